/*
 * Fetches data for a query or data provider and returns it as an XML string, an error id and a
 * description through caller-supplied one-slot arrays. It first resolves the object named in the
 * post info into an object type, query info and data-provider info. Only if that step reports
 * error id 0 does it ask the record-set paging procedure for page 1 with page size 0 and total
 * pages requested, passing fixed order and filter placeholders. A non-empty error text from the
 * paging step turns the error id into -1. cleanup copies the XML, id and description into the
 * caller's arrays on every path.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getdata_logic extends GXProcedure
{
   public gxpl_getdata_logic( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getdata_logic.class ), "" );
   }

   public gxpl_getdata_logic( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Creates the description array itself and returns its final value; aP5 and aP6 must still be
    * caller arrays with at least one slot, since cleanup writes index 0 of each.
    */
   public String executeUdp( Sdtgxpl_DataPostInfo aP0 ,
                             String aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 ,
                             String[] aP5 ,
                             int[] aP6 )
   {
      gxpl_getdata_logic.this.aP7 = new String[] {""};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7);
      return aP7[0] ;
   }

   /**
    * All three outputs come back through aP5 (XML), aP6 (error id) and aP7 (error description).
    */
   public void execute( Sdtgxpl_DataPostInfo aP0 ,
                        String aP1 ,
                        String aP2 ,
                        boolean aP3 ,
                        boolean aP4 ,
                        String[] aP5 ,
                        int[] aP6 ,
                        String[] aP7 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7);
   }

   /**
    * Keeps the inputs and the caller's output arrays in fields so cleanup can write results into
    * them once privateExecute finishes.
    */
   private void execute_int( Sdtgxpl_DataPostInfo aP0 ,
                             String aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 ,
                             String[] aP5 ,
                             int[] aP6 ,
                             String[] aP7 )
   {
      gxpl_getdata_logic.this.AV15PostInfo = aP0;
      gxpl_getdata_logic.this.AV30StaticFolder = aP1;
      gxpl_getdata_logic.this.AV31PrivateFolder = aP2;
      gxpl_getdata_logic.this.AV32ReadFromDisk = aP3;
      gxpl_getdata_logic.this.AV33SaveToDisk = aP4;
      gxpl_getdata_logic.this.aP5 = aP5;
      gxpl_getdata_logic.this.aP6 = aP6;
      gxpl_getdata_logic.this.aP7 = aP7;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Each holder is seeded with the current field value, so the callee starts from the defaults
      // set in initialize; results are copied back after the call.
      objectTypeHolder[0] = AV14ObjectType;
      queryInfoHolder[0] = AV17QueryInfo;
      dataproviderInfoHolder[0] = AV10DataproviderInfo;
      errIdHolder[0] = AV12ErrId;
      errDscHolder[0] = AV11ErrDsc;
      new lanrilin.services.gxpl_getqueryordataproviderinfomain(remoteHandle, context).execute( AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Applicationnamespace(), AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Objectname(), AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Alt_objecttype(), AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Alt_objectid(), AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Queryinfo(), AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Outputtype(), AV30StaticFolder, AV31PrivateFolder, objectTypeHolder, queryInfoHolder, dataproviderInfoHolder, errIdHolder, errDscHolder );
      gxpl_getdata_logic.this.AV14ObjectType = objectTypeHolder[0];
      gxpl_getdata_logic.this.AV17QueryInfo = queryInfoHolder[0];
      gxpl_getdata_logic.this.AV10DataproviderInfo = dataproviderInfoHolder[0];
      gxpl_getdata_logic.this.AV12ErrId = errIdHolder[0];
      gxpl_getdata_logic.this.AV11ErrDsc = errDscHolder[0];
      // Data is fetched only after a successful lookup; otherwise AV19XML stays the empty string
      // from initialize and the lookup's id and text are returned as they are.
      if ( AV12ErrId == 0 )
      {
         AV25PageNumber = 1;
         // These fixed values (page 1, size 0, total pages requested) are passed straight to the
         // paging procedure below.
         AV26PageSize = 0;
         AV28ReturnTotPages = true;
         xmlHolder[0] = AV19XML;
         errDscHolder[0] = AV11ErrDsc;
         // The false after the total-pages flag and the three Dummy arguments are fixed: the order
         // object and the order and filter collections are the ones newly created in initialize
         // and are never changed here.
         new lanrilin.services.gxpl_getrecordsetpagedata(remoteHandle, context).execute( AV30StaticFolder, AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Recordsetcacheinfo(), AV14ObjectType, AV17QueryInfo, AV10DataproviderInfo, AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Runtimefields(), AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Runtimeparameters(), AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Outputtype(), AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Allowelementsorderchange(), AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Appsettings(), AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Returnsampledata(), AV25PageNumber, AV26PageSize, AV28ReturnTotPages, false, AV15PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Sortascendingforced(), AV24FirstOrderDummy, AV29RemainingOrdersDummy, AV23FiltersDummy, AV32ReadFromDisk, AV33SaveToDisk, xmlHolder, errDscHolder );
         gxpl_getdata_logic.this.AV19XML = xmlHolder[0];
         gxpl_getdata_logic.this.AV11ErrDsc = errDscHolder[0];
         // The paging step reports failure only through its description, so any non-empty text
         // becomes error id -1 and the id and text stay consistent for the caller.
         if ( GXutil.strcmp(AV11ErrDsc, "") != 0 )
         {
            AV12ErrId = -1 ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Runs on both paths; for example, when resolution fails the caller gets empty XML plus the
      // lookup's nonzero id and its text.
      this.aP5[0] = gxpl_getdata_logic.this.AV19XML;
      this.aP6[0] = gxpl_getdata_logic.this.AV12ErrId;
      this.aP7[0] = gxpl_getdata_logic.this.AV11ErrDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Creates the objects and holder arrays that privateExecute relies on; execute_int calls it
    * after storing the inputs, so those inputs are not reset.
    */
   public void initialize( )
   {
      AV19XML = "";
      AV11ErrDsc = "";
      AV14ObjectType = "";
      AV17QueryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      queryInfoHolder = new Sdtgxpl_QueryInfo[1];
      AV10DataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      dataproviderInfoHolder = new Sdtgxpl_DataproviderInfo[1];
      errIdHolder = new int[1];
      AV24FirstOrderDummy = new Sdtgxpl_IndexOrder(remoteHandle, context);
      AV29RemainingOrdersDummy = new GXBaseCollection<Sdtgxpl_IndexOrder>(Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle);
      AV23FiltersDummy = new GXBaseCollection<Sdtgxpl_Filter>(Sdtgxpl_Filter.class, "gxpl_Filter", "QueryViewerServices", remoteHandle);
      xmlHolder = new String[1];
      objectTypeHolder = new String[1];
      errDscHolder = new String[1];
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int AV12ErrId ;
   private int[] errIdHolder  ;
   private int AV25PageNumber ;
   private int AV26PageSize ;
   private String AV30StaticFolder ;
   private String AV31PrivateFolder ;
   private String AV19XML ;
   private String AV11ErrDsc ;
   private String AV14ObjectType ;
   private String[] xmlHolder  ;
   private String[] objectTypeHolder  ;
   private String[] errDscHolder  ;
   private boolean AV32ReadFromDisk ;
   private boolean AV33SaveToDisk ;
   private boolean AV28ReturnTotPages ;
   private String[] aP5 ;
   private int[] aP6 ;
   private String[] aP7 ;
   private GXBaseCollection<Sdtgxpl_Filter> AV23FiltersDummy ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> AV29RemainingOrdersDummy ;
   private Sdtgxpl_DataproviderInfo AV10DataproviderInfo ;
   private Sdtgxpl_DataproviderInfo [] dataproviderInfoHolder  ;
   private Sdtgxpl_IndexOrder AV24FirstOrderDummy ;
   private Sdtgxpl_DataPostInfo AV15PostInfo ;
   private Sdtgxpl_QueryInfo AV17QueryInfo ;
   private Sdtgxpl_QueryInfo [] queryInfoHolder  ;
}
