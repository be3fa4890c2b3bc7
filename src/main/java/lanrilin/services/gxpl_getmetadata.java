/*
 * Handles a metadata request described by a JSON string. It parses and decodes the post info, then
 * either streams a prebuilt metadata XML file from the static folder, or builds the metadata
 * through gxpl_getmetadata_logic and sends the result or an XML error through gxpl_sendresponse.
 * The read-from-disk flag chooses between the two paths, and the save-to-disk flag is passed on to
 * both the logic and the response sender.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_getmetadata extends GXProcedure
{

   public gxpl_getmetadata( int remoteHandle )
   {
      super( remoteHandle,new ModelContext(gxpl_getmetadata.class), "" );
   }

   public gxpl_getmetadata( int remoteHandle ,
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
      gxpl_getmetadata.this.AV30StaticFolder = aP0;
      gxpl_getmetadata.this.AV29PrivateFolder = aP1;
      gxpl_getmetadata.this.AV21PostInfoJSON = aP2;
      gxpl_getmetadata.this.AV31ReadFromDisk = aP3;
      gxpl_getmetadata.this.AV32SaveToDisk = aP4;
      initialize();
      privateExecute();
   }

   /**
    * On every path, cleanup runs once at the end after the response has been handed off.
    */
   private void privateExecute( )
   {
      // Fills the preallocated AV18PostInfo from the request JSON; initialize must already have
      // created it.
      AV18PostInfo.fromJSonString(AV21PostInfoJSON, null);
      tempPostInfo1[0] = AV18PostInfo;
      // The decoder may replace the object, so it is passed in a one-element array and read back
      // afterwards.
      new gxpl_decodemetadatapostinfo(remoteHandle, context).execute( tempPostInfo1 );
      gxpl_getmetadata.this.AV18PostInfo = tempPostInfo1[0];
      if ( AV31ReadFromDisk )
      {
         // The path is plain concatenation, so AV30StaticFolder must end with a separator. For
         // example, "static/" plus object "Sales" gives "static/Sales_Metadata.xml".
         new gxpl_sendfile(remoteHandle, context).execute( AV30StaticFolder+AV18PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Objectname()+"_Metadata.xml") ;
      }
      else
      {
         // The content type is set to text/xml before generation because both the success and
         // error responses are XML.
         new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml") ;
         tempStr2[0] = AV20XML;
         tempInt3[0] = AV24ErrId;
         tempStr4[0] = AV11ErrDsc;
         // The last three arguments are out slots for the XML, the error id and the error
         // description. Each is copied back into its field right after the call.
         new gxpl_getmetadata_logic(remoteHandle, context).execute( AV18PostInfo, AV30StaticFolder, AV29PrivateFolder, AV31ReadFromDisk, AV32SaveToDisk, tempStr2, tempInt3, tempStr4) ;
         gxpl_getmetadata.this.AV20XML = tempStr2[0];
         gxpl_getmetadata.this.AV24ErrId = tempInt3[0];
         gxpl_getmetadata.this.AV11ErrDsc = tempStr4[0];
         // A nonzero id, including the -1 set by the logic for a nonempty description, sends the
         // error text instead of the XML.
         if ( AV24ErrId != 0 )
         {
            tempStr5 = AV11ErrDsc;
            tempStr4[0] = tempStr5;
            // Turns the plain description into an XML error body, reusing tempStr4 as the out
            // slot.
            new gxpl_errortoxml(remoteHandle, context).execute( AV11ErrDsc, tempStr4) ;
            tempStr5 = tempStr4[0];
            gxpl_getmetadata.this.AV11ErrDsc = tempStr5;
            new gxpl_sendresponse(remoteHandle, context).execute( AV11ErrDsc, AV32SaveToDisk, AV30StaticFolder, AV18PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Objectname(), "", AV35Pgmname) ;
         }
         else
         {
            new gxpl_sendresponse(remoteHandle, context).execute( AV20XML, AV32SaveToDisk, AV30StaticFolder, AV18PostInfo.getgxTv_Sdtgxpl_MetadataPostInfo_Objectname(), "", AV35Pgmname) ;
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
      AV18PostInfo = new Sdtgxpl_MetadataPostInfo(remoteHandle, context);
      tempPostInfo1 = new Sdtgxpl_MetadataPostInfo [1] ;
      AV20XML = "";
      tempStr2 = new String [1] ;
      tempInt3 = new int [1] ;
      AV11ErrDsc = "";
      tempStr5 = "";
      tempStr4 = new String [1] ;
      AV35Pgmname = "";
      // Procedure name passed to gxpl_sendresponse along with the object name.
      AV35Pgmname = "gxpl_GetMetadata";
      err = (short)(0) ;
   }

   private short err ;
   private int AV24ErrId ;
   private int[] tempInt3 ;
   private String AV30StaticFolder ;
   private String AV29PrivateFolder ;
   private String AV21PostInfoJSON ;
   private String AV20XML ;
   private String[] tempStr2 ;
   private String AV11ErrDsc ;
   private String tempStr5 ;
   private String[] tempStr4 ;
   private String AV35Pgmname ;
   private boolean AV31ReadFromDisk ;
   private boolean AV32SaveToDisk ;
   private Sdtgxpl_MetadataPostInfo AV18PostInfo ;
   private Sdtgxpl_MetadataPostInfo[] tempPostInfo1 ;
}
