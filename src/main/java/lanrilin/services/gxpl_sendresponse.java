/*
 * Writes a response string to the HTTP response and, when saveToDisk is set, also saves a copy
 * under staticFolder. The saved file's name is objectName, an underscore and a name chosen from
 * the service name. The copy is written only when the resolved path stays inside staticFolder.
 */
package lanrilin.services;

import java.io.File;
import java.io.IOException;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.internet.HttpResponse;
import com.genexus.xml.XMLWriter;

public final  class gxpl_sendresponse extends GXProcedure
{
   public gxpl_sendresponse( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_sendresponse.class), "" );
   }

   public gxpl_sendresponse( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( String aP0 ,
                        boolean aP1 ,
                        String aP2 ,
                        String aP3 ,
                        String aP4 ,
                        String aP5 )
   {
      execute_int( aP0 ,
                   aP1 ,
                   aP2 ,
                   aP3 ,
                   aP4 ,
                   aP5 ) ;
   }

   private void execute_int( String aP0 ,
                             boolean aP1 ,
                             String aP2 ,
                             String aP3 ,
                             String aP4 ,
                             String aP5 )
   {
      gxpl_sendresponse.this.responseString = aP0;
      gxpl_sendresponse.this.saveToDisk = aP1;
      gxpl_sendresponse.this.staticFolder = aP2;
      gxpl_sendresponse.this.objectName = aP3;
      gxpl_sendresponse.this.parameter = aP4;
      gxpl_sendresponse.this.serviceName = aP5;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      httpResponse.addString(responseString);
      /* Save the response to disk */
      if ( saveToDisk )
      {
         // Service names are compared in lower case, so the match ignores case. An unlisted name
         // leaves responseFileName empty, as initialize set it, so the file is named objectName
         // followed only by an underscore.
         if ( GXutil.strcmp(GXutil.lower( serviceName), "gxpl_getmetadata") == 0 )
         {
            responseFileName = "Metadata.xml" ;
         }
         else
         {
            if ( GXutil.strcmp(GXutil.lower( serviceName), "gxpl_getdata") == 0 )
            {
               responseFileName = "Data.xml" ;
            }
            else
            {
               if ( GXutil.strcmp(GXutil.lower( serviceName), "gxpl_getpagedatafortable") == 0 )
               {
                  responseFileName = "Pagedata.xml" ;
               }
               else
               {
                  if ( GXutil.strcmp(GXutil.lower( serviceName), "gxpl_getpagedataforpivottable") == 0 )
                  {
                     responseFileName = "Pagedata.xml" ;
                  }
                  else
                  {
                     if ( GXutil.strcmp(GXutil.lower( serviceName), "gxpl_getattributevalues") == 0 )
                     {
                        // The %1 placeholder takes parameter; e.g. parameter Country gives
                        // AttributeValues_Country.json.
                        responseFileName = GXutil.format( "AttributeValues_%1.json", parameter, "", "", "", "", "", "", "", "") ;
                     }
                  }
               }
            }
         }
         // staticFolder is joined without a separator, so it needs a trailing one for the file to
         // land inside it.
         responseFileName = staticFolder + objectName + "_" + responseFileName ;
         // When the path resolves outside the folder the write is skipped, and nothing reports the
         // skip.
         if ( isInsideFolder(staticFolder, responseFileName) )
         {
            // The string is written raw, so JSON responses are saved unchanged even though an XML
            // writer is used.
            xmlWriter.openURL(responseFileName);
            xmlWriter.writeRawText(responseString);
            xmlWriter.close();
         }
      }
      cleanup();
   }

   /**
    * Both paths are made canonical, which resolves ".." and links, and Path.startsWith compares
    * whole name elements, so a sibling such as static2 does not count as inside static. Appending
    * "x" and taking the parent turns "/srv/static/" into "/srv/static", but turns "/srv/static"
    * into "/srv".
    */
   private static boolean isInsideFolder( String folder ,
                                          String fileName )
   {
      try
      {
         File baseFolder = new File(folder + "x").getAbsoluteFile().getParentFile().getCanonicalFile();
         File target = new File(fileName).getCanonicalFile();
         return target.toPath().startsWith(baseFolder.toPath());
      }
      catch ( IOException e )
      {
         // An IOException while resolving either path counts as outside, so nothing is written.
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
      httpResponse = httpContext.getHttpResponse();
      responseFileName = "" ;
      xmlWriter = new com.genexus.xml.XMLWriter();
      errorCode = (short)(0) ;
   }

   private short errorCode ;
   private String responseString ;
   private String staticFolder ;
   private String objectName ;
   private String parameter ;
   private String serviceName ;
   private String responseFileName ;
   private boolean saveToDisk ;
   private XMLWriter xmlWriter ;
   private HttpResponse httpResponse ;
}
