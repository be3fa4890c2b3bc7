/*
 * Replaces the value string of every Sdtgxpl_Parameter in a collection with the result of
 * uri.decode, changing the collection in place. The collection arrives in aP1[0]. execute_int runs
 * initialize, which creates uri, before the decoding loop, and then has cleanup store the
 * collection back in the same slot.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_decodeparameters extends GXProcedure
{
   public gxpl_decodeparameters( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_decodeparameters.class ), "" );
   }

   public gxpl_decodeparameters( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle, context, "" );
   }

   /**
    * Decodes a new empty collection, so it returns an empty one.
    */
   public GXBaseCollection<Sdtgxpl_Parameter> executeUdp( )
   {
      GXBaseCollection<Sdtgxpl_Parameter>[] aP1 = new GXBaseCollection[1] ;
      aP1[0] = new GXBaseCollection<Sdtgxpl_Parameter>() ;
      execute_int(aP1);
      return aP1[0];
   }

   public void execute( GXBaseCollection<Sdtgxpl_Parameter>[] aP1 )
   {
      execute_int(aP1);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Parameter>[] aP1 )
   {
      parameters = aP1[0];
      gxpl_decodeparameters.this.aP1 = aP1;
      initialize();
      privateExecute();
      cleanup();
   }

   private void privateExecute( )
   {
      parameterIndex = 1;
      // parameterIndex counts from 1, so elementAt gets parameterIndex-1. With two parameters,
      // elements 0 and 1 are decoded; an empty collection is returned unchanged.
      while ( parameterIndex <= parameters.size() )
      {
         parameter = (Sdtgxpl_Parameter)(parameters.elementAt(-1+parameterIndex));
         parameter.setgxTv_Sdtgxpl_Parameter_Value( uri.decode( parameter.getgxTv_Sdtgxpl_Parameter_Value()) );
         parameterIndex = (int)(parameterIndex+1);
      }
   }

   protected void cleanup( )
   {
      this.aP1[0] = parameters;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      parameter = new Sdtgxpl_Parameter(remoteHandle, context);
      uri = new Sdtgxpl_URI(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   private int parameterIndex ;
   private short Gx_err ;
   private Sdtgxpl_URI uri ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] aP1 ;
   private GXBaseCollection<Sdtgxpl_Parameter> parameters ;
   private Sdtgxpl_Parameter parameter ;
}
