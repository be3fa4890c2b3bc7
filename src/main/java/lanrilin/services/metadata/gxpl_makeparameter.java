/*
 * Builds one Sdtgxpl_Parameter from a name, type, SDT name, value and collection flag, and returns
 * it through the caller's one-element array. The name is used as the description as well. The SDT
 * name is kept only for type "S".
 */
package lanrilin.services.metadata;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Parameter;

public final class gxpl_makeparameter extends GXProcedure
{
   public gxpl_makeparameter( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_makeparameter.class ), "" );
   }

   public gxpl_makeparameter( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle, context, "");
   }

   /**
    * Wraps execute for callers that want a return value, allocating the holder array and returning
    * its single element.
    */
   public Sdtgxpl_Parameter executeUdp( String aP0 ,
                                        String aP1 ,
                                        String aP2 ,
                                        String aP3 ,
                                        boolean aP4 )
   {
      gxpl_makeparameter.this.aP5 = new Sdtgxpl_Parameter[] {new Sdtgxpl_Parameter()};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
      return aP5[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String aP3 ,
                        boolean aP4 ,
                        Sdtgxpl_Parameter[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String aP3 ,
                             boolean aP4 ,
                             Sdtgxpl_Parameter[] aP5 )
   {
      gxpl_makeparameter.this.name = aP0;
      gxpl_makeparameter.this.type = aP1;
      gxpl_makeparameter.this.sdtName = aP2;
      gxpl_makeparameter.this.value = aP3;
      gxpl_makeparameter.this.isCollection = aP4;
      // The caller's array is kept so that cleanup can put the new parameter into slot 0,
      // replacing anything already there.
      gxpl_makeparameter.this.aP5 = aP5;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // A fresh object is built on every run, so the caller never receives the instance that
      // initialize created.
      parameter = new Sdtgxpl_Parameter(remoteHandle, context);
      parameter.setgxTv_Sdtgxpl_Parameter_Name( name );
      // The description is not a separate input; it always equals the name.
      parameter.setgxTv_Sdtgxpl_Parameter_Description( name );
      parameter.setgxTv_Sdtgxpl_Parameter_Iscollection( isCollection );
      parameter.setgxTv_Sdtgxpl_Parameter_Type( type );
      // For any type other than "S" the SDT name is cleared, e.g. type "N" with sdtName "Order"
      // stores "". Type "S" with "Order" keeps "Order".
      parameter.setgxTv_Sdtgxpl_Parameter_Sdtname( (GXutil.strcmp(type, "S")==0) ? sdtName : "" );
      parameter.setgxTv_Sdtgxpl_Parameter_Value( value );
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP5[0] = parameter;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      parameter = new Sdtgxpl_Parameter(remoteHandle, context);
      err = (short)(0) ;
   }

   private short err ;
   private String name ;
   private String type ;
   private String sdtName ;
   private String value ;
   private boolean isCollection ;
   private Sdtgxpl_Parameter[] aP5 ;
   private Sdtgxpl_Parameter parameter ;
}
