/*
 * Debug entry point that runs the same flow as the plain get procedure: resolve the static and
 * private folders into one-slot holders, then hand one named service to the shared request
 * handler. The only change is that disk saving is switched on while disk reading stays off.
 */
package lanrilin.services;

import com.genexus.Application;
import com.genexus.GXProcedure;
import com.genexus.GXRuntime;
import com.genexus.ModelContext;

public final  class gxpl_get_debug extends GXProcedure
{
   public static void main( String args[] )
   {
      Application.init(GXcfg.class);
      gxpl_get_debug pgm = new gxpl_get_debug (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
      GXRuntime.exit();
   }

   public void executeCmdLine( String args[] )
   {
      String aP0 = "";
      String aP1 = "";

      try
      {
         // A missing argument leaves its variable as "" because the exception is swallowed.
         // args[0] is read first, so a lone service name still gets through.
         aP0 = args[ 0] ;
         aP1 = args[ 1] ;
      }
      catch ( ArrayIndexOutOfBoundsException e )
      {
      }
      execute(aP0, aP1);
   }

   public gxpl_get_debug( )
   {
      super( -1, new ModelContext( gxpl_get_debug.class ), "" );
      Application.init(GXcfg.class);
   }

   public gxpl_get_debug( int remoteHandle )
   {
      super( remoteHandle,  new ModelContext( gxpl_get_debug.class ), "" );
   }

   public gxpl_get_debug( int remoteHandle ,
                          ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public void execute( String aP0 ,
                        String aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String aP0 ,
                             String aP1 )
   {
      gxpl_get_debug.this.service = aP0;
      gxpl_get_debug.this.foolCache = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      new gxpl_getexecutiondirectories(remoteHandle, context).execute( staticFolderHolder, privateFolderHolder) ;
      // The final argument is true, which the handler forwards as saveToDisk to the metadata,
      // data, attribute-value and page-data services.
      new gxpl_get_main(remoteHandle, context).execute( service, staticFolderHolder[0], privateFolderHolder[0], false, true) ;
      cleanup();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      Application.cleanup(context, this, remoteHandle);
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      errorCode = 0 ;
      staticFolderHolder = new String[] {""} ;
      // Both folders default to "" in case the directory lookup does not set them.
      privateFolderHolder = new String[] {""} ;
   }

   private short errorCode ;
   private String service ;
   private String foolCache ;
   private String[] staticFolderHolder ;
   private String[] privateFolderHolder ;
}
