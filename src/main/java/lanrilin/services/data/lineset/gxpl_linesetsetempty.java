/*
 * Clears a line set's column headers, lines and visible line numbers, and hands the line set back
 * through the one-element array aP0. execute empties the caller's own line set in place.
 * executeUdp empties a new line set and returns it.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_linesetsetempty extends GXProcedure
{
   public gxpl_linesetsetempty( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public gxpl_linesetsetempty( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_linesetsetempty.class ), "");
   }

   protected void cleanup( )
   {
      this.aP0[0] = this.AV8Lineset;
      CloseOpenCursors();
      exitApp();
   }

   public lanrilin.services.Sdtgxpl_Lineset executeUdp( )
   {
      // The array is seeded with a new line set, so executeUdp never touches an existing one.
      aP0 = new lanrilin.services.Sdtgxpl_Lineset[] {new lanrilin.services.Sdtgxpl_Lineset()};
      execute_int(aP0);
      return aP0[0];
   }

   public void execute( lanrilin.services.Sdtgxpl_Lineset [] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( lanrilin.services.Sdtgxpl_Lineset [] aP0 )
   {
      // The line set is taken from the array's first element, so callers of execute must put a
      // line set there; the same object is written back in cleanup.
      this.AV8Lineset = aP0[0];
      this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV8Lineset.getgxTv_Sdtgxpl_Lineset_Columnheaders().clear();
      AV8Lineset.getgxTv_Sdtgxpl_Lineset_Lines().clear();
      AV8Lineset.getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers().clear();
      cleanup();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      errorCode = 0 ;
   }

   private short errorCode ;
   private lanrilin.services.Sdtgxpl_Lineset [] aP0 ;
   private lanrilin.services.Sdtgxpl_Lineset AV8Lineset ;
}
