/*
 * Forwards a data request to gxpl_getdata_logic and hands its three results back through
 * one-element arrays that the caller supplies. execute_int stores the inputs in fields, initialize
 * allocates the holder arrays, and privateExecute packs namespace, query info, runtime parameters
 * and object name into one Sdtgxpl_DataPostInfo and calls the logic procedure. cleanup then copies
 * xml, error id and error description into the caller's arrays before exitApp. The steps must run
 * in this order, because privateExecute writes into holders that only initialize creates.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class agxpl_getdata_logicinterface extends GXProcedure
{
   /**
    * For callers that want the error description as the return value: it builds its own
    * one-element array for that output and returns element 0 after the run, while aP6 and aP7
    * still receive the xml and the error id.
    */
   public String executeUdp( String aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             GXBaseCollection<Sdtgxpl_Parameter> aP2 ,
                             String aP3 ,
                             String aP4 ,
                             String aP5 ,
                             String[] aP6 ,
                             int[] aP7 )
   {
      aP8 = new String[] {""};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8);
      return aP8[0];
   }

   /**
    * aP6, aP7 and aP8 must each have at least one element, because cleanup writes index 0 of every
    * one of them.
    */
   public void execute( String aP0 ,
                        Sdtgxpl_QueryInfo aP1 ,
                        GXBaseCollection<Sdtgxpl_Parameter> aP2 ,
                        String aP3 ,
                        String aP4 ,
                        String aP5 ,
                        String[] aP6 ,
                        int[] aP7 ,
                        String[] aP8 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8);
   }

   private void execute_int( String aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             GXBaseCollection<Sdtgxpl_Parameter> aP2 ,
                             String aP3 ,
                             String aP4 ,
                             String aP5 ,
                             String[] aP6 ,
                             int[] aP7 ,
                             String[] aP8 )
   {
      agxpl_getdata_logicinterface.this.applicationNamespace = aP0;
      agxpl_getdata_logicinterface.this.queryInfo = aP1;
      agxpl_getdata_logicinterface.this.runtimeParameters = aP2;
      agxpl_getdata_logicinterface.this.objName = aP3;
      agxpl_getdata_logicinterface.this.staticFolder = aP4;
      agxpl_getdata_logicinterface.this.privateFolder = aP5;
      this.aP6 = aP6;
      this.aP7 = aP7;
      this.aP8 = aP8;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      postInfo = new Sdtgxpl_DataPostInfo(remoteHandle, context);
      postInfo.setgxTv_Sdtgxpl_DataPostInfo_Applicationnamespace( applicationNamespace );
      // A null query info is skipped, so the post info keeps the value its constructor gave it.
      if ( queryInfo != null )
      {
         postInfo.setgxTv_Sdtgxpl_DataPostInfo_Queryinfo( queryInfo );
      }
      // Parameters are attached only when there is at least one, so a null collection and an empty
      // one are handled the same way.
      if ( ( runtimeParameters != null ) && ( runtimeParameters.size() > 0 ) )
      {
         postInfo.setgxTv_Sdtgxpl_DataPostInfo_Runtimeparameters( runtimeParameters );
      }
      postInfo.setgxTv_Sdtgxpl_DataPostInfo_Objectname( objName );
      // The logic procedure returns its results through arrays, so the current values go into the
      // holders first and are read back right after the call.
      xmlHolder[0] = xml ;
      errIdHolder[0] = errId ;
      errDscHolder[0] = errDsc ;
      // The two boolean arguments are fixed at false here, so this path never passes a caller's
      // choice for them.
      new gxpl_getdata_logic(remoteHandle, context).execute( postInfo, staticFolder, privateFolder, false, false, xmlHolder, errIdHolder, errDscHolder) ;
      xml = xmlHolder[0] ;
      errId = errIdHolder[0] ;
      errDsc = errDscHolder[0] ;
      cleanup();
   }

   protected void cleanup( )
   {
      // Results reach the caller only at this point, so any change to xml, errId or errDsc must
      // happen before cleanup runs.
      this.aP6[0] = agxpl_getdata_logicinterface.this.xml;
      this.aP7[0] = agxpl_getdata_logicinterface.this.errId;
      this.aP8[0] = agxpl_getdata_logicinterface.this.errDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      xml = "" ;
      errDsc = "" ;
      xmlHolder = new String[1] ;
      errIdHolder = new int[1] ;
      errDscHolder = new String[1] ;
      postInfo = new Sdtgxpl_DataPostInfo(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   public agxpl_getdata_logicinterface( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(agxpl_getdata_logicinterface.class ), "");
   }

   public agxpl_getdata_logicinterface( int remoteHandle ,
                                        ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private int errId ;
   private int[] errIdHolder ;
   private int[] aP7 ;
   private String applicationNamespace ;
   private String objName ;
   private String staticFolder ;
   private String privateFolder ;
   private String xml ;
   private String errDsc ;
   private String[] xmlHolder ;
   private String[] errDscHolder ;
   private String[] aP6 ;
   private String[] aP8 ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_DataPostInfo postInfo ;
   private GXBaseCollection<Sdtgxpl_Parameter> runtimeParameters ;
}
