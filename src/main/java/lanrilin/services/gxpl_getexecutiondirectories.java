/*
 * Computes the static and private folder paths used by the services. It asks gxpl_getgenerator for
 * the generator name. For "Java", the base is the web application's real root path, the static
 * part is the client preferences' image directory, and the private part is WEB-INF joined to
 * "private". For any other generator, the base and the static part are empty and the private part
 * is just "private". Each base is combined with its part by gxpl_makepath, and both results are
 * written to the caller's slots in cleanup.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.internet.HttpContext;
import com.genexus.util.GXFile;

public final  class gxpl_getexecutiondirectories extends GXProcedure
{
   public gxpl_getexecutiondirectories( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getexecutiondirectories.class ), "" );
   }

   public gxpl_getexecutiondirectories( int remoteHandle ,
                                        ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Variant that returns the private folder; the static folder still goes to the caller's array.
    */
   public String executeUdp( String[] aP0 )
   {
      privateFolderOut = new String[] {""};
      execute_int(aP0, privateFolderOut);
      return privateFolderOut[0];
   }

   public void execute( String[] aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String[] aP0 ,
                             String[] aP1 )
   {
      gxpl_getexecutiondirectories.this.staticFolderOut = aP0;
      gxpl_getexecutiondirectories.this.privateFolderOut = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      tempText = generator;
      textOut[0] = tempText;
      new lanrilin.services.gxpl_getgenerator(remoteHandle, context).execute( textOut) ;
      tempText = textOut[0];
      generator = tempText;
      // The Java branch needs an HTTP request in the context, because the base path comes from its
      // real path for "/".
      if ( GXutil.strcmp(generator, "Java") == 0 )
      {
         webAppPath = ((HttpContext) context.getHttpContext()).getRequest().getRealPath("/") ;
         staticFolderAux = context.getClientPreferences().getWEB_IMAGE_DIR();
         // Uses the platform file separator, so on a system whose separator is "/" this gives
         // "WEB-INF/private".
         privateFolderAux = "WEB-INF" + file.getSeparator() + "private";
      }
      else
      {
         webAppPath = "";
         staticFolderAux = "";
         privateFolderAux = "private";
      }
      tempText = staticFolder;
      textOut[0] = tempText;
      // The slot is seeded with the current value, and gxpl_makepath's result replaces it.
      new lanrilin.services.gxpl_makepath(remoteHandle, context).execute( webAppPath, staticFolderAux, textOut) ;
      tempText = textOut[0];
      staticFolder = tempText;
      tempText = privateFolder;
      textOut[0] = tempText;
      new lanrilin.services.gxpl_makepath(remoteHandle, context).execute( webAppPath, privateFolderAux, textOut) ;
      tempText = textOut[0];
      privateFolder = tempText;
      cleanup();
   }

   protected void cleanup( )
   {
      staticFolderOut[0] = staticFolder;
      privateFolderOut[0] = privateFolder;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      staticFolder = "";
      privateFolder = "";
      generator = "";
      webAppPath = "";
      staticFolderAux = "";
      privateFolderAux = "";
      file = new GXFile();
      tempText = "";
      textOut = new String[1] ;
      gxErr = (short)(0) ;
   }

   private short gxErr ;
   private String staticFolder ;
   private String privateFolder ;
   private String generator ;
   private String webAppPath ;
   private String staticFolderAux ;
   private String privateFolderAux ;
   private String tempText ;
   private String[] textOut ;
   private GXFile file ;
   private String[] privateFolderOut ;
   private String[] staticFolderOut ;
}
