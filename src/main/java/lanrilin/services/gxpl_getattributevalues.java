/*
 * Serves the attribute-values service for one posted request. It parses the posted JSON and lets a
 * decoder rewrite the parsed object. When readFromDisk is set, it streams a stored JSON file from
 * the static folder, named after the object and data field, but only if that name stays directly
 * inside the folder. Otherwise it runs the attribute-values logic and sends either its JSON or an
 * XML error. Each path ends in exactly one send call.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;

public final  class gxpl_getattributevalues extends GXProcedure
{
   public gxpl_getattributevalues( int remoteHandle )
   {
      super( remoteHandle,  new ModelContext( gxpl_getattributevalues.class ), "" );
   }

   public gxpl_getattributevalues( int remoteHandle ,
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
      gxpl_getattributevalues.this.staticFolder = aP0;
      gxpl_getattributevalues.this.privateFolder = aP1;
      gxpl_getattributevalues.this.postInfoJson = aP2;
      gxpl_getattributevalues.this.readFromDisk = aP3;
      gxpl_getattributevalues.this.saveToDisk = aP4;
      initialize();
      S111 ();
      cleanup();
   }

   private void S111( )
   {
      /* 'MAIN_LOGIC' Routine */
      postInfo.fromJSonString(postInfoJson, null);
      // The decoder may replace the object in the holder, so postInfo is re-read; everything below
      // uses the decoded values.
      postInfoHolder[0] = postInfo ;
      new gxpl_decodeattributevaluespostinfo(remoteHandle, context).execute( postInfoHolder) ;
      postInfo = postInfoHolder[0] ;
      if ( readFromDisk )
      {
         // %1 is the data field and %2 the object name; for object "Sales" and field "Country" the
         // name becomes "Sales_AttributeValues_Country.json".
         String fileName = GXutil.format( "%2_AttributeValues_%1.json", postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Datafield(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Objectname(), "", "", "", "", "", "", "") ;
         // Only the path's placement is tested; whether the file actually exists is not checked
         // before sending it.
         if ( isFileInFolder( staticFolder, fileName) )
         {
            new lanrilin.services.gxpl_sendfile(remoteHandle, context).execute( staticFolder+fileName) ;
         }
         else
         {
            // A name that escapes the folder is reported as an XML error, sent with empty
            // disk-save arguments.
            errDsc = "Invalid data field" ;
            errDscHolder[0] = errDsc ;
            new gxpl_errortoxml(remoteHandle, context).execute( errDsc, errDscHolder) ;
            errDsc = errDscHolder[0] ;
            new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml") ;
            new gxpl_sendresponse(remoteHandle, context).execute( errDsc, false, "", "", "", "") ;
         }
      }
      else
      {
         // The JSON content type is set before the logic runs, for both of the outcomes that
         // follow.
         new gxpl_addcontenttype(remoteHandle, context).execute( "application/json") ;
         jsonHolder[0] = json ;
         errIdHolder[0] = errId ;
         errDscHolder[0] = errDsc ;
         // Holders are seeded with the current values (empty strings, zero id); the logic writes
         // json, error id and description back into slot 0.
         new gxpl_getattributevalues_logic(remoteHandle, context).execute( postInfo, staticFolder, privateFolder, readFromDisk, saveToDisk, jsonHolder, errIdHolder, errDscHolder) ;
         json = jsonHolder[0] ;
         errId = errIdHolder[0] ;
         errDsc = errDscHolder[0] ;
         // Any nonzero id takes the error path, including -1, which the logic sets whenever it
         // returns a description.
         if ( errId != 0 )
         {
            tempErrDsc = errDsc ;
            errDscHolder[0] = tempErrDsc ;
            new gxpl_errortoxml(remoteHandle, context).execute( errDsc, errDscHolder) ;
            tempErrDsc = errDscHolder[0] ;
            errDsc = tempErrDsc ;
                     // Both outcomes pass the same saveToDisk, folder, object name, data field and
                     // program name; only the body differs, XML error here and JSON below.
                     new gxpl_sendresponse(remoteHandle, context).execute( errDsc, saveToDisk, staticFolder, postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Objectname(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Datafield(), pgmname) ;
                  }
                  else
                  {
                     new gxpl_sendresponse(remoteHandle, context).execute( json, saveToDisk, staticFolder, postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Objectname(), postInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Datafield(), pgmname) ;
                  }
               }
            }

            /**
             * Returns true when folder+fileName, made absolute with "." and ".." removed, has the
             * same parent as folder+"_". For folder "/srv/static/" and
             * "Sales_AttributeValues_Country.json", both parents are /srv/static, so the result is
             * true. A name of "../x.json" normalizes to parent /srv, so the result is false.
             */
            private boolean isFileInFolder( String folder ,
                                            String fileName )
            {
               try
               {
                  Path file = Paths.get(folder + fileName).toAbsolutePath().normalize();
                  // Appending "_" and taking the parent joins folder and name the same way as the
                  // file path does, so both sides compare alike whether or not folder ends in a
                  // separator.
                  Path base = Paths.get(folder + "_").toAbsolutePath().normalize().getParent();
                  // A null base, which occurs when there is no parent to take, yields false rather
                  // than a comparison.
                  return base != null && base.equals(file.getParent());
               }
               catch ( InvalidPathException e )
               {
                  // A string the platform cannot turn into a path counts as not being in the
                  // folder.
                  return false;
               }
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
               postInfo = new Sdtgxpl_AttributeValuesPostInfo(remoteHandle, context);
               postInfoHolder = new Sdtgxpl_AttributeValuesPostInfo[1] ;
               json = "" ;
               jsonHolder = new String[1] ;
               errIdHolder = new int[1] ;
               errDsc = "" ;
               tempErrDsc = "" ;
               errDscHolder = new String[1] ;
               pgmname = "" ;
               // This name is passed to every send call on the computed path.
               pgmname = "gxpl_GetAttributeValues";
               errorCode = 0 ;
            }

            private short errorCode ;
            private int errId ;
            private String postInfoJson ;
            private String json ;
            private String errDsc ;
            private String tempErrDsc ;
            private String pgmname ;
            private String staticFolder ;
            private String privateFolder ;
            private boolean readFromDisk ;
            private boolean saveToDisk ;
            private String[] jsonHolder ;
            private int[] errIdHolder ;
            private String[] errDscHolder ;
            private Sdtgxpl_AttributeValuesPostInfo postInfo ;
            private Sdtgxpl_AttributeValuesPostInfo[] postInfoHolder ;
         }
