package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * Builds the data response for a post: from a file on disk, or by running gxpl_getdata_logic and
 * sending its XML or error.
 */
public final  class gxpl_getdata extends GXProcedure
{
   public gxpl_getdata( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getdata.class ), "" );
   }

   public gxpl_getdata( int remoteHandle ,
                        ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        boolean aP3 ,
                        boolean aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 )
   {
      gxpl_getdata.this.AV29StaticFolder = aP0;
      gxpl_getdata.this.AV28PrivateFolder = aP1;
      gxpl_getdata.this.AV20PostInfoJSON = aP2;
      gxpl_getdata.this.AV30ReadFromDisk = aP3;
      gxpl_getdata.this.AV31SaveToDisk = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV17PostInfo.fromJSonString(AV20PostInfoJSON, null);
      postInfoHolder[0] = AV17PostInfo;
      new lanrilin.services.gxpl_decodedatapostinfo(remoteHandle, context).execute( postInfoHolder );
      gxpl_getdata.this.AV17PostInfo = postInfoHolder[0];
      if ( AV30ReadFromDisk )
      {
         // The path is plain concatenation with no separator added, so StaticFolder must end with
         // one. For example "/s/" and "Sales" give "/s/Sales_Data.xml". This branch sets no
         // content type itself.
         new lanrilin.services.gxpl_sendfile(remoteHandle, context).execute( AV29StaticFolder+AV17PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Objectname()+"_Data.xml") ;
      }
      else
      {
         // Set once before both outcomes, because both the data and the converted error are XML.
         new lanrilin.services.gxpl_addcontenttype(remoteHandle, context).execute( "text/xml") ;
         xmlHolder[0] = AV19XML;
         errIdHolder[0] = AV23ErrId;
         errDscHolder[0] = AV11ErrDsc;
         // AV30ReadFromDisk is always false on this branch, so the logic is never asked to read
         // from disk.
         new lanrilin.services.gxpl_getdata_logic(remoteHandle, context).execute( AV17PostInfo, AV29StaticFolder, AV28PrivateFolder, AV30ReadFromDisk, AV31SaveToDisk, xmlHolder, errIdHolder, errDscHolder );
         gxpl_getdata.this.AV19XML = xmlHolder[0];
         gxpl_getdata.this.AV23ErrId = errIdHolder[0];
         gxpl_getdata.this.AV11ErrDsc = errDscHolder[0];
         if ( AV23ErrId != 0 )
         {
            errDscTemp = AV11ErrDsc;
            errDscHolder[0] = errDscTemp;
            new lanrilin.services.gxpl_errortoxml(remoteHandle, context).execute( AV11ErrDsc, errDscHolder) ;
            errDscTemp = errDscHolder[0];
            AV11ErrDsc = errDscTemp;
            // The error XML is sent with the same save flag, folder, object name and program name
            // as good data.
            new lanrilin.services.gxpl_sendresponse(remoteHandle, context).execute( AV11ErrDsc, AV31SaveToDisk, AV29StaticFolder, AV17PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Objectname(), "", AV34Pgmname) ;
         }
         else
         {
            new lanrilin.services.gxpl_sendresponse(remoteHandle, context).execute( AV19XML, AV31SaveToDisk, AV29StaticFolder, AV17PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Objectname(), "", AV34Pgmname) ;
         }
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

   public void initialize( )
   {
      AV17PostInfo = new Sdtgxpl_DataPostInfo(remoteHandle, context);
      postInfoHolder = new Sdtgxpl_DataPostInfo[1];
      AV19XML = "";
      xmlHolder = new String[1];
      errIdHolder = new int[1];
      AV11ErrDsc = "";
      errDscTemp = "";
      errDscHolder = new String[1];
      AV34Pgmname = "";
      // Program name passed to every gxpl_sendresponse call.
      AV34Pgmname = "gxpl_GetData";
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int AV23ErrId ;
   private int[] errIdHolder  ;
   private String AV29StaticFolder ;
   private String AV28PrivateFolder ;
   private String AV20PostInfoJSON ;
   private String AV19XML ;
   private String[] xmlHolder  ;
   private String AV11ErrDsc ;
   private String errDscTemp ;
   private String[] errDscHolder  ;
   private String AV34Pgmname ;
   private boolean AV30ReadFromDisk ;
   private boolean AV31SaveToDisk ;
   private Sdtgxpl_DataPostInfo AV17PostInfo ;
   private Sdtgxpl_DataPostInfo [] postInfoHolder  ;
}
