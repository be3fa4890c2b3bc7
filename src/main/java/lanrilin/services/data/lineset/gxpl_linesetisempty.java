/*
 * Reports whether a line set holds nothing: it is empty only when its column headers, lines and
 * visible line numbers are all empty. The answer is returned through the one-element out array
 * aP1, or directly by executeUdp.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_linesetisempty extends GXProcedure
{
   public gxpl_linesetisempty( int remoteHandle ,
                               ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public gxpl_linesetisempty( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_linesetisempty.class ), "");
   }

   protected void cleanup( )
   {
      this.aP1[0] = this.AV9IsEmpty;
      CloseOpenCursors();
      exitApp();
   }

   public boolean executeUdp( lanrilin.services.Sdtgxpl_Lineset aP0 )
   {
      aP1 = new boolean[] {false};
      execute_int(aP0, aP1);
      return aP1[0];
   }

   public void execute( lanrilin.services.Sdtgxpl_Lineset aP0 ,
                        boolean [] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( lanrilin.services.Sdtgxpl_Lineset aP0 ,
                             boolean [] aP1 )
   {
      this.AV8Lineset = aP0;
      this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // A line set with headers but no lines, or the reverse, is not empty.
      AV9IsEmpty = (AV8Lineset.getgxTv_Sdtgxpl_Lineset_Columnheaders().size()==0) && (AV8Lineset.getgxTv_Sdtgxpl_Lineset_Lines().size()==0) && (AV8Lineset.getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers().size()==0) ;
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
   private boolean AV9IsEmpty ;
   private boolean [] aP1 ;
   private lanrilin.services.Sdtgxpl_Lineset AV8Lineset ;
}
