/*
 * Adds the named file to the current HTTP response. initialize must run first because it takes the
 * response object from httpContext, and cleanup then ends the procedure through exitApp.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.internet.HttpResponse;

public final  class gxpl_sendfile extends GXProcedure
{
   public gxpl_sendfile( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_sendfile.class), "" );
   }

   public gxpl_sendfile( int remoteHandle ,
                         ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( String aP0 )
   {
      execute_int( aP0 ) ;
   }

   private void execute_int( String aP0 )
   {
      gxpl_sendfile.this.fileName = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The name is passed on unchanged; what is actually sent is up to HttpResponse.addFile.
      httpResponse.addFile(fileName);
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
      httpResponse = httpContext.getHttpResponse();
      errorCode = (short)(0) ;
   }

   private short errorCode ;
   private String fileName ;
   private HttpResponse httpResponse ;
}
