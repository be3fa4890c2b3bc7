/*
 * Appends the given string to the body of the current HTTP response. The response object is taken
 * from the request context during initialize.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.internet.HttpResponse;

public final  class gxpl_addresponsestring extends GXProcedure
{
   public gxpl_addresponsestring( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_addresponsestring.class), "" );
   }

   public gxpl_addresponsestring( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( String aP0_String )
   {
      execute_int(aP0_String);
   }

   private void execute_int( String aP0_String )
   {
      // The argument is stored before initialize. initialize resets only the response reference
      // and the error code, so the stored string is kept.
      this.AV9String = aP0_String;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The string is written exactly as passed. No header, content type or encoding is set here.
      AV8HttpResponse.addString(AV9String);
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
      AV8HttpResponse = httpContext.getHttpResponse();
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV9String ;
   private HttpResponse AV8HttpResponse ;
}
