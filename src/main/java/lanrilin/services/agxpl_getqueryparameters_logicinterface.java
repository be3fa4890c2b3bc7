/*
 * Asks gxpl_getqueryparameters_logic for the parameters of a query and returns them, together with
 * an error id and an error description, through one-element arrays owned by the caller.
 * execute_int stores the inputs, initialize prepares an empty parameter collection and the holder
 * arrays, and privateExecute fills a Sdtgxpl_QueryParametersPostInfo and calls the logic
 * procedure. cleanup then copies the collection and the error values into the caller's arrays and
 * calls exitApp. The calls must run in this order, because the holders and the starting collection
 * exist only after initialize.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class agxpl_getqueryparameters_logicinterface extends GXProcedure
{
   /**
    * Returns the error description directly through an array it creates itself; the parameter
    * collection and the error id still arrive through aP4 and aP5.
    */
   public String executeUdp( String aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             String aP2 ,
                             String aP3 ,
                             GXBaseCollection<Sdtgxpl_Parameter>[] aP4 ,
                             int[] aP5 )
   {
      aP6 = new String[] {""};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
      return aP6[0];
   }

   /**
    * aP4, aP5 and aP6 each need at least one element, because cleanup writes index 0 of every one.
    */
   public void execute( String aP0 ,
                        Sdtgxpl_QueryInfo aP1 ,
                        String aP2 ,
                        String aP3 ,
                        GXBaseCollection<Sdtgxpl_Parameter>[] aP4 ,
                        int[] aP5 ,
                        String[] aP6 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
   }

   private void execute_int( String aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             String aP2 ,
                             String aP3 ,
                             GXBaseCollection<Sdtgxpl_Parameter>[] aP4 ,
                             int[] aP5 ,
                             String[] aP6 )
   {
      agxpl_getqueryparameters_logicinterface.this.applicationNamespace = aP0;
      agxpl_getqueryparameters_logicinterface.this.queryInfo = aP1;
      agxpl_getqueryparameters_logicinterface.this.objectName = aP2;
      agxpl_getqueryparameters_logicinterface.this.privateFolder = aP3;
      this.aP4 = aP4;
      this.aP5 = aP5;
      this.aP6 = aP6;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      postInfo = new Sdtgxpl_QueryParametersPostInfo(remoteHandle, context);
      postInfo.setgxTv_Sdtgxpl_QueryParametersPostInfo_Applicationnamespace( applicationNamespace );
      postInfo.setgxTv_Sdtgxpl_QueryParametersPostInfo_Objectname( objectName );
      // The query info is set only when it is present; namespace and object name are set in all
      // cases.
      if ( queryInfo != null )
      {
         postInfo.setgxTv_Sdtgxpl_QueryParametersPostInfo_Queryinfo( queryInfo );
      }
      // The holder is seeded with the empty collection from initialize, so the call never receives
      // a null slot for it.
      parametersHolder[0] = parameters ;
      errIdHolder[0] = errId ;
      errDscHolder[0] = errDsc ;
      // An empty string takes the place of the static folder, so this path uses only
      // privateFolder.
      new gxpl_getqueryparameters_logic(remoteHandle, context).execute( postInfo, "", privateFolder, parametersHolder, errIdHolder, errDscHolder) ;
      parameters = parametersHolder[0] ;
      errId = errIdHolder[0] ;
      errDsc = errDscHolder[0] ;
      cleanup();
   }

   protected void cleanup( )
   {
      // The collection is handed back as it came out of the logic procedure, after the call has
      // run.
      this.aP4[0] = agxpl_getqueryparameters_logicinterface.this.parameters;
      this.aP5[0] = agxpl_getqueryparameters_logicinterface.this.errId;
      this.aP6[0] = agxpl_getqueryparameters_logicinterface.this.errDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // The type names passed here tell the collection how to label its items when it is
      // serialized.
      parameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle);
      parametersHolder = new GXBaseCollection[1] ;
      errDsc = "" ;
      errIdHolder = new int[1] ;
      errDscHolder = new String[1] ;
      postInfo = new Sdtgxpl_QueryParametersPostInfo(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   public agxpl_getqueryparameters_logicinterface( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(agxpl_getqueryparameters_logicinterface.class ), "");
   }

   public agxpl_getqueryparameters_logicinterface( int remoteHandle ,
                                                   ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private int errId ;
   private int[] errIdHolder ;
   private int[] aP5 ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] aP4 ;
   private String applicationNamespace ;
   private String objectName ;
   private String privateFolder ;
   private String errDsc ;
   private String[] errDscHolder ;
   private String[] aP6 ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_QueryParametersPostInfo postInfo ;
   private GXBaseCollection<Sdtgxpl_Parameter> parameters ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] parametersHolder ;
}
