/*
 * Central request dispatcher. It reads the JSON posted in the "Data" request variable and parses
 * it to get the application namespace. It then asks the security check whether that namespace is
 * allowed, given the private folder. On success it routes the raw JSON string to the one service
 * procedure whose name equals the service argument. On failure it turns the error text into XML
 * and sends it as a text/xml response. The two disk flags reach only the services that accept
 * them.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.internet.HttpRequest;

public final  class gxpl_get_main extends GXProcedure
{
   public gxpl_get_main( int remoteHandle )
   {
      super( remoteHandle,  new ModelContext( gxpl_get_main.class ), "" );
   }

   public gxpl_get_main( int remoteHandle ,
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
      gxpl_get_main.this.service = aP0;
      gxpl_get_main.this.staticFolder = aP1;
      gxpl_get_main.this.privateFolder = aP2;
      gxpl_get_main.this.readFromDisk = aP3;
      gxpl_get_main.this.saveToDisk = aP4;
      initialize();
      S111 ();
      cleanup();
   }

   private void S111( )
   {
      /* 'MAIN_LOGIC' Routine */
      postInfoJson = httpRequest.getVariable("Data") ;
      // Parsed here only to get the namespace for the security check; every service below receives
      // the unparsed postInfoJson instead.
      postInfo.fromJSonString(postInfoJson, null);
      // Holders are seeded with the current values, and the security check's verdict and error
      // text are read back from slot 0 afterwards.
      booleanHolder[0] = securityLevelOk ;
      stringHolder[0] = errDsc ;
      new gxpl_securitylevelok(remoteHandle, context).execute( postInfo.getgxTv_Sdtgxpl_PostInfo_Applicationnamespace(), privateFolder, booleanHolder, stringHolder) ;
      securityLevelOk = booleanHolder[0] ;
      errDsc = stringHolder[0] ;
      if ( securityLevelOk )
      {
         // A service name that matches no branch leads to no call and therefore no response from
         // this procedure.
         if ( GXutil.strcmp(service, "defaultoutput") == 0 )
         {
            // Default output, cache key and query parameters get both folders but no disk flags;
            // dashboardspec, further down, gets only the private folder.
            new gxpl_getdefaultoutput(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson) ;
         }
         else if ( GXutil.strcmp(service, "recordsetcachekey") == 0 )
         {
            new gxpl_getrecordsetcachekey(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson) ;
         }
         else if ( GXutil.strcmp(service, "metadata") == 0 )
         {
            // Metadata, data, attribute values and both page-data services receive readFromDisk
            // and saveToDisk exactly as passed in.
            new gxpl_getmetadata(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, readFromDisk, saveToDisk) ;
         }
         else if ( GXutil.strcmp(service, "data") == 0 )
         {
            new gxpl_getdata(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, readFromDisk, saveToDisk) ;
         }
         else if ( GXutil.strcmp(service, "attributevalues") == 0 )
         {
            new gxpl_getattributevalues(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, readFromDisk, saveToDisk) ;
         }
         else if ( GXutil.strcmp(service, "pagedatafortable") == 0 )
         {
            new gxpl_getpagedatafortable(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, readFromDisk, saveToDisk) ;
         }
         else if ( GXutil.strcmp(service, "pagedataforpivottable") == 0 )
         {
            new gxpl_getpagedataforpivottable(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, readFromDisk, saveToDisk) ;
         }
         else if ( GXutil.strcmp(service, "queryparameters") == 0 )
         {
            new gxpl_getqueryparameters(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson) ;
         }
         else if ( GXutil.strcmp(service, "dashboardspec") == 0 )
         {
            new gxpl_getdashboardspec(remoteHandle, context).execute( privateFolder, postInfoJson) ;
         }
      }
      else
      {
         // The error text goes in as plain text and comes back through the holder in XML form,
         // which then replaces errDsc.
         tempString = errDsc ;
         stringHolder[0] = tempString ;
         new gxpl_errortoxml(remoteHandle, context).execute( errDsc, stringHolder) ;
         tempString = stringHolder[0] ;
         errDsc = tempString ;
         new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml") ;
         // The false flag and empty strings mean no disk-save details go with this error response.
         new gxpl_sendresponse(remoteHandle, context).execute( errDsc, false, "", "", "", "") ;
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
      postInfoJson = "" ;
      // Taken from the current HTTP context, so the "Data" variable must be present in the request
      // being served.
      httpRequest = httpContext.getHttpRequest();
      postInfo = new Sdtgxpl_PostInfo(remoteHandle, context);
      booleanHolder = new boolean[1] ;
      errDsc = "" ;
      tempString = "" ;
      stringHolder = new String[1] ;
      errorCode = 0 ;
   }

   private short errorCode ;
   private String postInfoJson ;
   private String errDsc ;
   private String tempString ;
   private String service ;
   private String staticFolder ;
   private String privateFolder ;
   private boolean readFromDisk ;
   private boolean saveToDisk ;
   private boolean securityLevelOk ;
   private boolean[] booleanHolder ;
   private String[] stringHolder ;
   private HttpRequest httpRequest ;
   private Sdtgxpl_PostInfo postInfo ;
}
