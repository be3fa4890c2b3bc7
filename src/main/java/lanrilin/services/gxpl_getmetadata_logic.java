/*
 * Builds the metadata XML for one post-info request and reports it through three out arrays: the
 * XML, an error id and an error description. It first resolves the requested object into its type
 * plus query or dataprovider info through gxpl_getqueryordataproviderinfomain. Only when that step
 * reports error id 0 does it call gxpl_getmetadata_main to produce the XML. The call passes along
 * many post-info settings and the disk flags. cleanup always copies the three results into the
 * caller's arrays, so a failed lookup returns an empty XML together with its error id and
 * description.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getmetadata_logic extends GXProcedure
{
   public gxpl_getmetadata_logic( int remoteHandle )
   {
      super( remoteHandle,new ModelContext(gxpl_getmetadata_logic.class), "" );
   }

   public gxpl_getmetadata_logic( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "");

   }

   /**
    * Returns the error description (aP7). The XML and error id still go to the caller's aP5 and
    * aP6, which must each have a slot 0.
    */
   public String executeUdp( Sdtgxpl_MetadataPostInfo aP0 ,
                             String aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 ,
                             String[] aP5 ,
                             int[] aP6 )
   {
      this.aP7 = new String[] {""} ;
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7);
      return aP7[0] ;
   }

   public void execute( Sdtgxpl_MetadataPostInfo aP0 ,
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
    * The out arrays are stored before initialize because cleanup writes into them. initialize then
    * resets every working field except the inputs.
    */
   private void execute_int( Sdtgxpl_MetadataPostInfo aP0 ,
                             String aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 ,
                             String[] aP5 ,
                             int[] aP6 ,
                             String[] aP7 )
   {
      gxpl_getmetadata_logic.this.AV16PostInfo = aP0;
      gxpl_getmetadata_logic.this.AV22StaticFolder = aP1;
      gxpl_getmetadata_logic.this.AV23PrivateFolder = aP2;
      gxpl_getmetadata_logic.this.AV24ReadFromDisk = aP3;
      gxpl_getmetadata_logic.this.AV25SaveToDisk = aP4;
      gxpl_getmetadata_logic.this.aP5 = aP5;
      gxpl_getmetadata_logic.this.aP6 = aP6;
      gxpl_getmetadata_logic.this.aP7 = aP7;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // One-element temp arrays act as out parameters. Each is seeded with the current field and
      // copied back after the call.
      tempStr1[0] = AV15ObjectType;
      tempQueryInfo2[0] = AV18QueryInfo;
      tempDataproviderInfo3[0] = AV10DataproviderInfo;
      tempInt4[0] = AV12ErrId;
      tempStr5[0] = AV11ErrDsc;
      // Resolves the object from the namespace, name, alternate type and id, query info and output
      // type. It sets AV15ObjectType and fills either the query or the dataprovider info, plus an
      // error id and description.
      new gxpl_getqueryordataproviderinfomain(remoteHandle, context).execute( AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Applicationnamespace(), AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Objectname(), AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Alt_objecttype(), AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Alt_objectid(), AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Queryinfo(), AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Outputtype(), AV22StaticFolder, AV23PrivateFolder, tempStr1, tempQueryInfo2, tempDataproviderInfo3, tempInt4, tempStr5) ;
      gxpl_getmetadata_logic.this.AV15ObjectType = tempStr1[0];
      gxpl_getmetadata_logic.this.AV18QueryInfo = tempQueryInfo2[0];
      gxpl_getmetadata_logic.this.AV10DataproviderInfo = tempDataproviderInfo3[0];
      gxpl_getmetadata_logic.this.AV12ErrId = tempInt4[0];
      gxpl_getmetadata_logic.this.AV11ErrDsc = tempStr5[0];
      // A nonzero lookup error skips generation entirely. AV20XML stays "" from initialize, and
      // the lookup's id and description are returned unchanged.
      if ( AV12ErrId == 0 )
      {
         AV21TextForNullValues = "";
         // The null-value text is only taken from the query info when the object type is exactly
         // "Query"; for dataproviders it stays empty.
         if ( GXutil.strcmp(AV15ObjectType, "Query") == 0 )
         {
            AV21TextForNullValues = AV18QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Textfornullvalues();
         }
         // tempStr5 and tempStr1 are reused here as the XML and description out slots, in the
         // opposite roles from the lookup call.
         tempStr5[0] = AV20XML;
         tempStr1[0] = AV11ErrDsc;
         new gxpl_getmetadata_main(remoteHandle, context).execute( AV22StaticFolder, AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Recordsetcacheinfo(), AV15ObjectType, AV18QueryInfo, AV10DataproviderInfo, AV21TextForNullValues, AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Runtimefields(), AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Runtimeparameters(), AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Outputtype(), AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Allowelementsorderchange(), AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Appsettings(), AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Returnsampledata(), AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Rememberlayout(), AV16PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Showdatalabelsin(), AV24ReadFromDisk, AV25SaveToDisk, tempStr5, tempStr1) ;
         gxpl_getmetadata_logic.this.AV20XML = tempStr5[0];
         gxpl_getmetadata_logic.this.AV11ErrDsc = tempStr1[0];
         // gxpl_getmetadata_main reports failure only through a description. Any nonempty text is
         // mapped to error id -1 so callers can branch on the id alone. For example, a description
         // "x" yields id -1, while "" leaves id 0.
         if ( GXutil.strcmp(AV11ErrDsc, "") != 0 )
         {
            AV12ErrId = -1;
         }
      }
      cleanup();
   }

   /**
    * Runs on both the success and lookup-failure paths, publishing the XML, id and description in
    * that order before exitApp.
    */
   protected void cleanup( )
   {
      this.aP5[0] = gxpl_getmetadata_logic.this.AV20XML;
      this.aP6[0] = gxpl_getmetadata_logic.this.AV12ErrId;
      this.aP7[0] = gxpl_getmetadata_logic.this.AV11ErrDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Creates empty query and dataprovider info objects, so both can be passed to
    * gxpl_getmetadata_main even though the lookup fills only one of them.
    */
   public void initialize( )
   {
      AV20XML = "";
      AV11ErrDsc = "";
      AV15ObjectType = "";
      AV18QueryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      tempQueryInfo2 = new Sdtgxpl_QueryInfo [1] ;
      AV10DataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      tempDataproviderInfo3 = new Sdtgxpl_DataproviderInfo [1] ;
      tempInt4 = new int [1] ;
      AV21TextForNullValues = "";
      tempStr5 = new String [1] ;
      tempStr1 = new String [1] ;
      err = (short)(0) ;
   }

   private short err ;
   /**
    * 0 means success. A nonzero value comes either from the lookup or from the -1 mapping after
    * generation.
    */
   private int AV12ErrId ;
   private int[] tempInt4 ;
   private String AV22StaticFolder ;
   private String AV23PrivateFolder ;
   private String AV20XML ;
   private String AV11ErrDsc ;
   private String AV15ObjectType ;
   private String AV21TextForNullValues ;
   private String[] tempStr5 ;
   private String[] tempStr1 ;
   private boolean AV24ReadFromDisk ;
   private boolean AV25SaveToDisk ;
   private String[] aP7 ;
   private String[] aP5 ;
   private int[] aP6 ;
   private Sdtgxpl_DataproviderInfo AV10DataproviderInfo ;
   private Sdtgxpl_DataproviderInfo[] tempDataproviderInfo3 ;
   private Sdtgxpl_MetadataPostInfo AV16PostInfo ;
   private Sdtgxpl_QueryInfo AV18QueryInfo ;
   private Sdtgxpl_QueryInfo[] tempQueryInfo2 ;
}
