/*
 * Drives the gxpl_get service entry point, or gxpl_get_debug when debug is set, as a web post
 * would. The request carries only a Data form value, a referrer and the web root. The captured
 * content type and UTF-8 body are kept for assertions.
 */
package lanrilin.services;

import com.genexus.ModelContext;
import com.genexus.internet.HttpContext;
import com.genexus.internet.HttpRequest;
import com.genexus.internet.HttpResponse;
import com.genexus.webpanels.WebSession;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class HostCall
{
   /**
    * Resolved once, against the working directory at class load.
    */
   static final String WEB_ROOT = new File( "src/main/webapp").getAbsolutePath() ;

   final String contentType ;
   final String body ;

   private HostCall( HttpResponse response )
   {
      // A response without a content-type header yields an empty string.
      contentType = response.getHeaders().getOrDefault( "content-type", "") ;
      body = new String( response.getBody(), StandardCharsets.UTF_8) ;
   }

   static HostCall post( String service ,
                         String data )
   {
      // Posts with an empty referrer and without debug.
      return post( service, data, "", false) ;
   }

   static HostCall post( String service ,
                         String data ,
                         String referrer ,
                         boolean debug )
   {
      HttpResponse response = new HttpResponse() ;
      ModelContext context = new ModelContext( gxpl_get.class) ;
      context.setHttpContext( new HttpContext( new HttpRequest( Map.of( "Data", data), referrer, WEB_ROOT), response, new WebSession()));
      if ( debug )
      {
         new gxpl_get_debug( -1, context).execute( service, "1");
      }
      else
      {
         new gxpl_get( -1, context).execute( service, "1");
      }
      return new HostCall( response) ;
   }
}
