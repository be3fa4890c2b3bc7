/*
 * Adds a content-type header to the current HTTP response, using the given media type with ";
 * charset=utf-8" appended. If the request is an Ajax request, nothing is written.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.internet.HttpResponse;

public final  class gxpl_addcontenttype extends GXProcedure
{
   public gxpl_addcontenttype( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_addcontenttype.class), "" );
   }

   public gxpl_addcontenttype( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( String aP0_ContentType )
   {
      execute_int(aP0_ContentType);
   }

   private void execute_int( String aP0_ContentType )
   {
      this.AV10ContentType = aP0_ContentType;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The header is written only for ordinary requests, so an Ajax request keeps whatever
      // content type the response already had.
      if ( ! httpContext.isAjaxRequest( ) )
      {
         AV8HttpResponse.addHeader("content-type", AV10ContentType + "; charset=utf-8");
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
      // initialize has to run before privateExecute, because this line fetches the response object
      // that privateExecute writes the header to.
      AV8HttpResponse = httpContext.getHttpResponse();
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV10ContentType ;
   private HttpResponse AV8HttpResponse ;
}
