/*
 * Picks an object's default output from its metadata. When the output type equals "Chart", the
 * chart type is returned. Otherwise the output type itself is returned. Example: output type
 * "Chart" with chart type "Pie" gives "Pie", while output type "Grid" gives "Grid". The result
 * reaches the caller only when cleanup writes it into the supplied slot.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getdefaultoutput_main extends GXProcedure
{
   public gxpl_getdefaultoutput_main( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getdefaultoutput_main.class ), "" );
   }

   public gxpl_getdefaultoutput_main( int remoteHandle ,
                                      ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Variant that allocates its own slot and returns its value.
    */
   public String executeUdp( Sdtgxpl_ObjectInfo aP0 )
   {
      defaultOutputOut = new String[] {""};
      execute_int(aP0, defaultOutputOut);
      return defaultOutputOut[0];
   }

   public void execute( Sdtgxpl_ObjectInfo aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( Sdtgxpl_ObjectInfo aP0 ,
                             String[] aP1 )
   {
      gxpl_getdefaultoutput_main.this.objectInfo = aP0;
      gxpl_getdefaultoutput_main.this.defaultOutputOut = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The comparison is with the exact string "Chart" through GXutil.strcmp; any other value,
      // including an empty one, falls to the output type.
      if ( GXutil.strcmp(objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Outputtype(), "Chart") == 0 )
      {
         defaultOutput = objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Charttype();
      }
      else
      {
         defaultOutput = objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Outputtype();
      }
      cleanup();
   }

   protected void cleanup( )
   {
      defaultOutputOut[0] = defaultOutput;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      defaultOutput = "";
      gxErr = (short)(0) ;
   }

   private short gxErr ;
   private String defaultOutput ;
   private String[] defaultOutputOut ;
   private Sdtgxpl_ObjectInfo objectInfo ;
}
