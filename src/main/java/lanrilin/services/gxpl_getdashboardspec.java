/*
 * Answers a request for a dashboard's spec. The request body arrives as JSON and is parsed into a
 * post-info object. That object goes through a decoding step and is then used to look up dashboard
 * info by application namespace, object name and alternate object id within the given private
 * folder. On success the spec is sent as JSON; on a nonzero error id the error text is converted
 * to XML and sent as text/xml. Results from each callee come back through one-element holder
 * arrays and are copied into the matching fields after the call.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.metadata.gxpl_getdashboardinfomain;

public final  class gxpl_getdashboardspec extends GXProcedure
{
   public gxpl_getdashboardspec( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getdashboardspec.class ), "" );
   }

   public gxpl_getdashboardspec( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public void execute( String aP0 ,
                        String aP1 )
   {
      execute_int(aP0, aP1);
   }

   /**
    * Stores the private folder and the raw JSON before initialize creates the objects that
    * privateExecute fills; privateExecute ends in cleanup, which calls exitApp.
    */
   private void execute_int( String aP0 ,
                             String aP1 )
   {
      gxpl_getdashboardspec.this.AV14PrivateFolder = aP0;
      gxpl_getdashboardspec.this.AV13PostInfoJSON = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Fills the post-info object created by initialize, so initialize must already have run or
      // this would dereference null.
      AV12PostInfo.fromJSonString(AV13PostInfoJSON, null);
      postInfoHolder[0] = AV12PostInfo;
      // The decode step receives the post info through the holder and may replace it, so the field
      // is reread from the holder before its getters are used below.
      new lanrilin.services.gxpl_decodedashboardspecpostinfo(remoteHandle, context).execute( postInfoHolder );
      gxpl_getdashboardspec.this.AV12PostInfo = postInfoHolder[0];
      dashboardInfoHolder[0] = AV15DashboardInfo;
      errIdHolder[0] = AV9ErrId;
      errDscHolder[0] = AV8ErrDsc;
      new gxpl_getdashboardinfomain(remoteHandle, context).execute( AV12PostInfo.getgxTv_Sdtgxpl_DashboardSpecPostInfo_Applicationnamespace(), AV14PrivateFolder, AV12PostInfo.getgxTv_Sdtgxpl_DashboardSpecPostInfo_Objectname(), AV12PostInfo.getgxTv_Sdtgxpl_DashboardSpecPostInfo_Alt_objectid(), dashboardInfoHolder, errIdHolder, errDscHolder );
      gxpl_getdashboardspec.this.AV15DashboardInfo = dashboardInfoHolder[0];
      gxpl_getdashboardspec.this.AV9ErrId = errIdHolder[0];
      gxpl_getdashboardspec.this.AV8ErrDsc = errDscHolder[0];
      // Zero means the lookup succeeded and the spec is sent; any other value sends the error
      // description instead.
      if ( AV9ErrId == 0 )
      {
         new lanrilin.services.gxpl_addcontenttype(remoteHandle, context).execute( "application/json") ;
         new lanrilin.services.gxpl_sendresponse(remoteHandle, context).execute( AV15DashboardInfo.getgxTv_Sdtgxpl_DashboardInfo_Spec(), false, "", "", "", "") ;
      }
      else
      {
         // The converter reads AV8ErrDsc and writes its XML form back through the same holder, so
         // the description is replaced before it is sent.
         errDscHolder[0] = AV8ErrDsc;
         new lanrilin.services.gxpl_errortoxml(remoteHandle, context).execute( AV8ErrDsc, errDscHolder) ;
         AV8ErrDsc = errDscHolder[0];
         // As in the success branch, the content type is added before the body is sent.
         new lanrilin.services.gxpl_addcontenttype(remoteHandle, context).execute( "text/xml") ;
         new lanrilin.services.gxpl_sendresponse(remoteHandle, context).execute( AV8ErrDsc, false, "", "", "", "") ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Must run before privateExecute: it creates the post-info and dashboard-info objects and the
    * one-slot holder arrays that every callee call goes through.
    */
   public void initialize( )
   {
      AV12PostInfo = new Sdtgxpl_DashboardSpecPostInfo(remoteHandle, context);
      postInfoHolder = new Sdtgxpl_DashboardSpecPostInfo[1];
      AV15DashboardInfo = new Sdtgxpl_DashboardInfo(remoteHandle, context);
      dashboardInfoHolder = new Sdtgxpl_DashboardInfo[1];
      errIdHolder = new int[1];
      AV8ErrDsc = "";
      errDscHolder = new String[1];
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int AV9ErrId ;
   /**
    * One-element arrays act as out parameters for the callees; after each call, results are copied
    * back into the matching AV fields.
    */
   private int[] errIdHolder  ;
   private String AV14PrivateFolder ;
   private String AV13PostInfoJSON ;
   private String AV8ErrDsc ;
   private String[] errDscHolder  ;
   private Sdtgxpl_DashboardSpecPostInfo AV12PostInfo ;
   private Sdtgxpl_DashboardSpecPostInfo [] postInfoHolder  ;
   private Sdtgxpl_DashboardInfo AV15DashboardInfo ;
   private Sdtgxpl_DashboardInfo [] dashboardInfoHolder  ;
}
