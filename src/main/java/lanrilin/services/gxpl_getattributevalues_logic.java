/*
 * Resolves the query or data provider behind a posted attribute-values request, then computes its
 * attribute values as JSON. The first callee returns the object type, query info, data-provider
 * info and an error id and description. The second callee runs only when that id is zero. It
 * receives those resolved items plus the paging, filter, runtime field and parameter settings from
 * the post info. Results stay in fields until cleanup copies them into the caller's one-slot
 * arrays, so callers read json, errId and errDsc from slot 0 after the call returns.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getattributevalues_logic extends GXProcedure
{
   public gxpl_getattributevalues_logic( int remoteHandle )
   {
      super( remoteHandle,  new ModelContext( gxpl_getattributevalues_logic.class ), "" );
   }

   public gxpl_getattributevalues_logic( int remoteHandle ,
                                         ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Returns the error description directly, using a holder it creates itself. The caller's json
    * and error-id arrays are still filled as in the full form.
    */
   public String executeUdp( Sdtgxpl_AttributeValuesPostInfo aP0 ,
                             String aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 ,
                             String[] aP5 ,
                             int[] aP6 )
   {
      // A fresh holder per call, so the returned description comes from this run only.
      errDscOut = new String[] {""};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, errDscOut);
      return errDscOut[0];
   }

   public void execute( Sdtgxpl_AttributeValuesPostInfo aP0 ,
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

   private void execute_int( Sdtgxpl_AttributeValuesPostInfo aP0 ,
                             String aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 ,
                             String[] aP5 ,
                             int[] aP6 ,
                             String[] aP7 )
   {
      gxpl_getattributevalues_logic.this.postInfo = aP0;
      gxpl_getattributevalues_logic.this.staticFolder = aP1;
      gxpl_getattributevalues_logic.this.privateFolder = aP2;
      gxpl_getattributevalues_logic.this.readFromDisk = aP3;
      gxpl_getattributevalues_logic.this.saveToDisk = aP4;
      this.aP5 = aP5;
      this.aP6 = aP6;
      this.aP7 = aP7;
      initialize();
      S111 ();
      cleanup();
   }

   private void S111( )
   {
      /* 'MAIN_LOGIC' Routine */
      stringHolder2[0] = objectType ;
      // Holders are seeded with the current field values (empty strings, newly created info
      // objects, zero) before the resolver runs.
      queryInfoHolder[0] = queryInfo ;
      dataproviderInfoHolder[0] = dataproviderInfo ;
      errIdHolder[0] = errId ;
      stringHolder1[0] = errDsc ;
      // In this call stringHolder2 carries the object type and stringHolder1 the error
      // description; the read-back below must follow this mapping.
      new gxpl_getqueryordataproviderinfomain(remoteHandle, context).execute( postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Applicationnamespace(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Objectname(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Alt_objecttype(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Alt_objectid(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Queryinfo(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Outputtype(), staticFolder, privateFolder, stringHolder2, queryInfoHolder, dataproviderInfoHolder, errIdHolder, stringHolder1) ;
      objectType = stringHolder2[0] ;
      queryInfo = queryInfoHolder[0] ;
      dataproviderInfo = dataproviderInfoHolder[0] ;
      errId = errIdHolder[0] ;
      errDsc = stringHolder1[0] ;
      // On a nonzero id the second callee is skipped, json stays "", and the resolver's id and
      // description go back to the caller.
      if ( errId == 0 )
      {
         // The roles swap for this call: stringHolder1 now carries json and stringHolder2 the
         // error description.
         stringHolder1[0] = json ;
         stringHolder2[0] = errDsc ;
         new gxpl_getattributevalues_main(remoteHandle, context).execute( staticFolder, postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Recordsetcacheinfo(), objectType, queryInfo, dataproviderInfo, postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimefields(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimeparameters(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Outputtype(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Allowelementsorderchange(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Appsettings(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Returnsampledata(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Datafield(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Pagenumber(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Pagesize(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Filter(), readFromDisk, saveToDisk, stringHolder1, stringHolder2) ;
         json = stringHolder1[0] ;
         errDsc = stringHolder2[0] ;
         // The second callee reports failure only as text, so any non-empty description becomes
         // errId -1. For example, "Bad field" gives -1, while "" leaves errId at 0.
         if ( GXutil.strcmp(errDsc, "") != 0 )
         {
            errId = -1 ;
         }
      }
   }

   protected void cleanup( )
   {
      // Runs after S111 whether or not the second callee ran, so all three outputs are always
      // written.
      this.aP5[0] = gxpl_getattributevalues_logic.this.json;
      this.aP6[0] = gxpl_getattributevalues_logic.this.errId;
      this.aP7[0] = gxpl_getattributevalues_logic.this.errDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Defaults that reach the caller unchanged when a step does not overwrite them, for example
      // json "" after a failed resolve.
      json = "" ;
      errDsc = "" ;
      objectType = "" ;
      queryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      queryInfoHolder = new Sdtgxpl_QueryInfo[1] ;
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      dataproviderInfoHolder = new Sdtgxpl_DataproviderInfo[1] ;
      errIdHolder = new int[1] ;
      stringHolder1 = new String[1] ;
      stringHolder2 = new String[1] ;
      errorCode = 0 ;
   }

   private short errorCode ;
   private int errId ;
   private String errDsc ;
   private String objectType ;
   private String json ;
   private String staticFolder ;
   private String privateFolder ;
   private boolean readFromDisk ;
   private boolean saveToDisk ;
   private String[] errDscOut ;
   private String[] stringHolder1 ;
   private String[] stringHolder2 ;
   private int[] errIdHolder ;
   private int[] aP6 ;
   private String[] aP5 ;
   private String[] aP7 ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoHolder ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_QueryInfo[] queryInfoHolder ;
   private Sdtgxpl_AttributeValuesPostInfo postInfo ;
}
