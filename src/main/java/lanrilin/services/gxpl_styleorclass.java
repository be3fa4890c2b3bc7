/*
 * Returns the given text after GXutil.trim, either as executeUdp's return value or through slot 0
 * of the array passed to execute.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class gxpl_styleorclass extends GXProcedure
{
   public String executeUdp( String aP0 )
   {
      // executeUdp supplies its own one-slot holder so the result can be returned directly;
      // execute instead writes into the caller's array, which needs at least one slot.
      aP1 = new String[] {""};
      execute_int(aP0, aP1);
      return aP1[0];
   }

   public void execute( String aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String aP0 ,
                             String[] aP1 )
   {
      gxpl_styleorclass.this.style = aP0;
      gxpl_styleorclass.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The content is not examined, so style text and class names come back alike, changed only
      // by trimming.
      format = GXutil.trim( style) ;
      cleanup();
   }

   protected void cleanup( )
   {
      aP1[0] = format;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      format = "" ;
      Gx_err = (short)(0) ;
   }

   public gxpl_styleorclass( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_styleorclass.class ), "");
   }

   public gxpl_styleorclass( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private String style ;
   private String format ;
   private String[] aP1 ;
}
