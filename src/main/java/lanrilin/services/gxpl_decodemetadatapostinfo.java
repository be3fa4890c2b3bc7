/*
 * Decodes a Sdtgxpl_MetadataPostInfo in three steps, in this order: its runtime parameters go to
 * gxpl_decodeparameters, its runtime fields to gxpl_decodefields, and its query info to
 * gxpl_dereferencequeryinfo. Each part travels through a one-element array, because those
 * procedures take and return their argument through aP1[0]. Each result is then set back on
 * postInfo, and cleanup returns postInfo through the caller's array.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_decodemetadatapostinfo extends GXProcedure
{
   public gxpl_decodemetadatapostinfo( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_decodemetadatapostinfo.class ), "" );
   }

   public gxpl_decodemetadatapostinfo( int remoteHandle ,
                                       ModelContext context )
   {
      super( remoteHandle, context, "" );
   }

   /**
    * Works on a freshly constructed Sdtgxpl_MetadataPostInfo rather than caller data; execute is
    * the entry point for decoding an existing object.
    */
   public Sdtgxpl_MetadataPostInfo executeUdp( )
   {
      Sdtgxpl_MetadataPostInfo[] aP1 = new Sdtgxpl_MetadataPostInfo[1] ;
      aP1[0] = new Sdtgxpl_MetadataPostInfo() ;
      execute_int(aP1);
      return aP1[0];
   }

   public void execute( Sdtgxpl_MetadataPostInfo[] aP1 )
   {
      execute_int(aP1);
   }

   private void execute_int( Sdtgxpl_MetadataPostInfo[] aP1 )
   {
      postInfo = aP1[0];
      gxpl_decodemetadatapostinfo.this.aP1 = aP1;
      initialize();
      privateExecute();
      cleanup();
   }

   private void privateExecute( )
   {
      // The holder arrays are created in initialize, so without it this line throws a
      // NullPointerException.
      runtimeParameters[0] = postInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Runtimeparameters();
      (new gxpl_decodeparameters(remoteHandle, context)).execute(runtimeParameters);
      // Setting the slot's value back also covers a callee that leaves a different object in the
      // slot than the one it was given.
      postInfo.setgxTv_Sdtgxpl_MetadataPostInfo_Runtimeparameters(runtimeParameters[0]);
      runtimeFields[0] = postInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Runtimefields();
      (new gxpl_decodefields(remoteHandle, context)).execute(runtimeFields);
      postInfo.setgxTv_Sdtgxpl_MetadataPostInfo_Runtimefields(runtimeFields[0]);
      queryInfo[0] = postInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Queryinfo();
      (new gxpl_dereferencequeryinfo(remoteHandle, context)).execute(queryInfo);
      postInfo.setgxTv_Sdtgxpl_MetadataPostInfo_Queryinfo(queryInfo[0]);
   }

   protected void cleanup( )
   {
      this.aP1[0] = postInfo;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      runtimeParameters = new GXBaseCollection[1];
      runtimeFields = new GXBaseCollection[1];
      queryInfo = new Sdtgxpl_QueryInfo[1];
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private Sdtgxpl_MetadataPostInfo[] aP1 ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] runtimeParameters ;
   private GXBaseCollection<Sdtgxpl_Field>[] runtimeFields ;
   private Sdtgxpl_MetadataPostInfo postInfo ;
   private Sdtgxpl_QueryInfo[] queryInfo ;
}
