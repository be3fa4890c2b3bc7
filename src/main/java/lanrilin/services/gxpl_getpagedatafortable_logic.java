/*
 * Fetches one page of table data for a posted request in two steps. First,
 * gxpl_getqueryordataproviderinfomain resolves the request's object into an object type plus query
 * or data provider metadata. Only when that step reports error id 0 does gxpl_getrecordsetpagedata
 * run, taking that metadata, the page, order, filter, cache and runtime settings held in postInfo,
 * and the disk read and save flags. Values pass to and from both calls through shared
 * single-element holder arrays and are copied into fields. cleanup then puts the page XML, error
 * id and error description into the caller's three output arrays.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getpagedatafortable_logic extends GXProcedure
{
   public gxpl_getpagedatafortable_logic( int remoteHandle )
   {
      super(remoteHandle, new ModelContext( gxpl_getpagedatafortable_logic.class ), "" );
   }

   public gxpl_getpagedatafortable_logic( int remoteHandle ,
                                          ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Allocates its own holder for the error description and returns that text, so callers need
    * only pass aP5 and aP6. The XML and the error id still come back through slot 0 of those two
    * arrays.
    */
   public String executeUdp( Sdtgxpl_TablePageDataPostInfo aP0 ,
                             String aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 ,
                             String[] aP5 ,
                             int[] aP6 )
   {
      gxpl_getpagedatafortable_logic.this.aP7 = new String[] {""};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7);
      return aP7[0] ;
   }

   /**
    * aP5 receives the page XML, aP6 the error id and aP7 the error description. Each array needs
    * at least one slot, because cleanup writes index 0 of all three.
    */
   public void execute( Sdtgxpl_TablePageDataPostInfo aP0 ,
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
    * Each public entry point ends up here. Parameters must be stored before initialize runs, and
    * initialize must run before privateExecute: it resets the strings, metadata objects and holder
    * arrays that privateExecute reads, so nothing from an earlier call on the same instance
    * carries over.
    */
   private void execute_int( Sdtgxpl_TablePageDataPostInfo aP0 ,
                             String aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 ,
                             String[] aP5 ,
                             int[] aP6 ,
                             String[] aP7 )
   {
      gxpl_getpagedatafortable_logic.this.postInfo = aP0;
      gxpl_getpagedatafortable_logic.this.staticFolder = aP1;
      gxpl_getpagedatafortable_logic.this.privateFolder = aP2;
      gxpl_getpagedatafortable_logic.this.readFromDisk = aP3;
      gxpl_getpagedatafortable_logic.this.saveToDisk = aP4;
      gxpl_getpagedatafortable_logic.this.aP5 = aP5;
      gxpl_getpagedatafortable_logic.this.aP6 = aP6;
      gxpl_getpagedatafortable_logic.this.aP7 = aP7;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Seeds each holder with the current field value because the called procedure reads and
      // writes through slot 0. The results are copied back into the fields right after the call.
      stringRef1[0] = objectType;
      queryInfoRef[0] = queryInfo;
      dataproviderInfoRef[0] = dataproviderInfo;
      intRef[0] = errId;
      stringRef2[0] = errDsc;
      new gxpl_getqueryordataproviderinfomain(remoteHandle, context).execute( postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Applicationnamespace() ,
                                                                              postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Objectname() ,
                                                                              postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Alt_objecttype() ,
                                                                              postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Alt_objectid() ,
                                                                              postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Queryinfo() ,
                                                                              "Table" ,
                                                                              staticFolder ,
                                                                              privateFolder ,
                                                                              stringRef1 ,
                                                                              queryInfoRef ,
                                                                              dataproviderInfoRef ,
                                                                              intRef ,
                                                                              stringRef2 );
      objectType = stringRef1[0];
      queryInfo = queryInfoRef[0];
      dataproviderInfo = dataproviderInfoRef[0];
      errId = intRef[0];
      errDsc = stringRef2[0];
      // When resolution fails, the page fetch is skipped and xml keeps the empty value from
      // initialize. The caller then gets the resolver's error id and description unchanged.
      if ( ( errId == 0 ) )
      {
         // The two string holders are reused with new roles: stringRef2 now carries the XML and
         // stringRef1 the error description, the opposite of how stringRef1 was used for
         // objectType above. Mixing them up would send the XML out as the error text.
         stringRef2[0] = xml;
         stringRef1[0] = errDsc;
         // The literal true and false, remainingOrders and the two disk flags are positional
         // arguments. remainingOrders is always the fresh, empty collection built by initialize.
         new gxpl_getrecordsetpagedata(remoteHandle, context).execute( staticFolder ,
                                                                       postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Recordsetcacheinfo() ,
                                                                       objectType ,
                                                                       queryInfo ,
                                                                       dataproviderInfo ,
                                                                       postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Runtimefields() ,
                                                                       postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Runtimeparameters() ,
                                                                       "Table" ,
                                                                       postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Allowelementsorderchange() ,
                                                                       postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Appsettings() ,
                                                                       postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Returnsampledata() ,
                                                                       postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Pagenumber() ,
                                                                       postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Pagesize() ,
                                                                       postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Returntotpages() ,
                                                                       true ,
                                                                       false ,
                                                                       postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Order() ,
                                                                       remainingOrders ,
                                                                       postInfo.getgxTv_Sdtgxpl_TablePageDataPostInfo_Filters() ,
                                                                       readFromDisk ,
                                                                       saveToDisk ,
                                                                       stringRef2 ,
                                                                       stringRef1 );
         // Only the XML and the description come back from the page fetch. errId keeps the
         // resolver's 0 unless the description check below sets it to -1.
         xml = stringRef2[0];
         errDsc = stringRef1[0];
         // Any error description marks the call as failed
         if ( ( GXutil.strcmp(errDsc, "") != 0 ) )
         {
            errId = -1;
         }
      }
      cleanup();
   }

   /**
    * Runs on both the success and the failure path, because privateExecute always ends here. The
    * three results reach the caller only through these writes, before exitApp.
    */
   protected void cleanup( )
   {
      this.aP5[0] = xml;
      this.aP6[0] = errId;
      this.aP7[0] = errDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Runs on every call. A failed resolution therefore returns empty XML rather than leftover
    * data. errId is not reset here, but it is always overwritten from the resolver's holder before
    * anything reads it.
    */
   public void initialize( )
   {
      xml = "" ;
      errDsc = "" ;
      objectType = "" ;
      queryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      queryInfoRef = new Sdtgxpl_QueryInfo[1] ;
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      dataproviderInfoRef = new Sdtgxpl_DataproviderInfo[1] ;
      intRef = new int[1];
      // The collection is built empty each time and typed for gxpl_IndexOrder items in the
      // QueryViewerServices namespace.
      remainingOrders = new GXBaseCollection<Sdtgxpl_IndexOrder>(Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle);
      stringRef2 = new String[1];
      stringRef1 = new String[1];
      err = (short)(0) ;
   }

   private short err ;
   private int errId ;
   private int [] intRef ;
   private String staticFolder ;
   private String privateFolder ;
   private String xml ;
   private String errDsc ;
   private String objectType ;
   private String [] stringRef2 ;
   private String [] stringRef1 ;
   private boolean readFromDisk ;
   private boolean saveToDisk ;
   private String [] aP7 ;
   private String [] aP5 ;
   private int [] aP6 ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> remainingOrders ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_DataproviderInfo [] dataproviderInfoRef ;
   private Sdtgxpl_TablePageDataPostInfo postInfo ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_QueryInfo [] queryInfoRef ;
}
