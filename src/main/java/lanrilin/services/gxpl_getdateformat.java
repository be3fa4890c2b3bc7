/*
 * Looks up the date format for the current request's language. It reads the language from the HTTP
 * context and asks the config object for the matching format. cleanup writes the result to the
 * caller's one-slot array, and executeUdp returns it directly.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_getdateformat extends GXProcedure
{
   public gxpl_getdateformat( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getdateformat.class ), "" );
   }

   public gxpl_getdateformat( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public String executeUdp( )
   {
      gxpl_getdateformat.this.aP0 = new String[] {""};
      execute_int(aP0);
      return aP0[0] ;
   }

   public void execute( String[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( String[] aP0 )
   {
      gxpl_getdateformat.this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV8Language = httpContext.getLanguage( );
      // The config object comes from initialize, which execute_int always runs before this.
      AV9DateFormat = AV10Config.getdatefmt(AV8Language);
      cleanup();
   }

   protected void cleanup( )
   {
      // Writes index 0, so an array passed to execute needs at least one slot.
      this.aP0[0] = gxpl_getdateformat.this.AV9DateFormat;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV9DateFormat = "";
      AV8Language = "";
      AV10Config = new Sdtgxpl_Config(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV9DateFormat ;
   private String AV8Language ;
   private String[] aP0 ;
   private Sdtgxpl_Config AV10Config ;
}
