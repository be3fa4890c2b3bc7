// Stand-in for the web host (servlet container and GeneXus web layer, not rebuilt): serves POST /gxpl_get?<service>,<token> and /gxpl_get_debug?<service>,<token> on 127.0.0.1.
package webhost;

import com.genexus.ModelContext;
import com.genexus.internet.HttpContext;
import com.genexus.internet.HttpRequest;
import com.genexus.internet.HttpResponse;
import com.genexus.webpanels.WebSession;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import lanrilin.services.gxpl_get;
import lanrilin.services.gxpl_get_debug;

public final class WebHost
{
   public static void main( String[] args ) throws IOException
   {
      int port = args.length > 0 ? Integer.parseInt( args[0]) : 8080 ;
      String webRoot = new File( args.length > 1 ? args[1] : "src/main/webapp").getAbsolutePath() ;
      HttpServer server = HttpServer.create( new InetSocketAddress( "127.0.0.1", port), 0) ;
      server.createContext( "/gxpl_get", exchange -> serve( exchange, webRoot, false));
      server.createContext( "/gxpl_get_debug", exchange -> serve( exchange, webRoot, true));
      server.setExecutor( Executors.newFixedThreadPool( 4));
      server.start();
      System.out.println( "Serving " + webRoot + " on http://127.0.0.1:" + port + "/gxpl_get");
   }

   private static byte[] handle( String path ,
                                 String query ,
                                 String body ,
                                 String referrer ,
                                 WebSession session ,
                                 String webRoot ,
                                 Map<String, String> headers )
   {
      String[] parameters = ( query == null ? "" : query).split( ",", 2) ;
      HttpResponse response = new HttpResponse() ;
      ModelContext context = new ModelContext( gxpl_get.class) ;
      context.setHttpContext( new HttpContext( new HttpRequest( formVariables( body), referrer == null ? "" : referrer, webRoot), response, session));
      String service = decode( parameters[0]) ;
      String token = parameters.length > 1 ? decode( parameters[1]) : "" ;
      if ( path.equals( "/gxpl_get_debug") )
      {
         new gxpl_get_debug( -1, context).execute( service, token);
      }
      else
      {
         new gxpl_get( -1, context).execute( service, token);
      }
      headers.putAll( response.getHeaders());
      return response.getBody() ;
   }

   private static void serve( HttpExchange exchange ,
                              String webRoot ,
                              boolean debug ) throws IOException
   {
      try
      {
         String path = exchange.getRequestURI().getPath() ;
         if ( !path.equals( debug ? "/gxpl_get_debug" : "/gxpl_get") )
         {
            exchange.sendResponseHeaders( 404, -1);
            return;
         }
         String body = new String( exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) ;
         Map<String, String> headers = new HashMap<String, String>() ;
         byte[] answer = handle( path, exchange.getRequestURI().getRawQuery(), body, exchange.getRequestHeaders().getFirst( "Referer"),
            session( exchange), webRoot, headers) ;
         headers.forEach( ( name, value ) -> exchange.getResponseHeaders().set( name, value));
         exchange.sendResponseHeaders( 200, answer.length == 0 ? -1 : answer.length);
         try ( OutputStream out = exchange.getResponseBody() )
         {
            out.write( answer);
         }
      }
      catch ( RuntimeException e )
      {
         e.printStackTrace();
         exchange.sendResponseHeaders( 500, -1);
      }
      finally
      {
         exchange.close();
      }
   }

   private static WebSession session( HttpExchange exchange )
   {
      String cookie = exchange.getRequestHeaders().getFirst( "Cookie") ;
      if ( cookie != null )
      {
         for ( String part : cookie.split( ";") )
         {
            String[] pair = part.trim().split( "=", 2) ;
            if ( pair.length == 2 && pair[0].equals( "QVSESSION") && sessions.containsKey( pair[1]) )
            {
               return sessions.get( pair[1]) ;
            }
         }
      }
      String id = UUID.randomUUID().toString() ;
      WebSession session = new WebSession() ;
      sessions.put( id, session);
      exchange.getResponseHeaders().add( "Set-Cookie", "QVSESSION=" + id + "; Path=/; HttpOnly");
      return session ;
   }

   private static Map<String, String> formVariables( String body )
   {
      Map<String, String> variables = new HashMap<String, String>() ;
      for ( String pair : body.split( "&") )
      {
         if ( !pair.isEmpty() )
         {
            String[] nameValue = pair.split( "=", 2) ;
            variables.put( decode( nameValue[0]), nameValue.length > 1 ? decode( nameValue[1]) : "");
         }
      }
      return variables ;
   }

   private static String decode( String text )
   {
      return URLDecoder.decode( text, StandardCharsets.UTF_8) ;
   }

   /**
    * Sessions live for the life of the process and are never expired or removed in this stub. A
    * servlet container drops a session after its inactivity timeout.
    */
   private static final Map<String, WebSession> sessions = new ConcurrentHashMap<String, WebSession>() ;
}
