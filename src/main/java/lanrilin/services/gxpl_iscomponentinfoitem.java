/*
 * Reports whether an info item is a component, meaning it is either a client-side formula item or
 * an average component. The answer is returned from executeUdp or placed in slot 0 of the array
 * passed to execute.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_iscomponentinfoitem extends GXProcedure
{
   public gxpl_iscomponentinfoitem( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_iscomponentinfoitem.class ), "" );
   }

   public gxpl_iscomponentinfoitem( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( Sdtgxpl_DataFieldsInfo_InfoItem aP0 )
   {
      aP1 = new boolean[] {false};
      execute(aP0, aP1);
      return aP1[0];
   }

   public void execute( Sdtgxpl_DataFieldsInfo_InfoItem aP0 ,
                        boolean[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( Sdtgxpl_DataFieldsInfo_InfoItem aP0 ,
                             boolean[] aP1 )
   {
      gxpl_iscomponentinfoitem.this.infoItem = aP0;
      gxpl_iscomponentinfoitem.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Either flag is enough, so an item with both flags set also gives true, and an item with
      // neither gives false.
      isComponent = ((infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformulaitem()||infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isaveragecomponent())) ;
      cleanup();
   }

   protected void cleanup( )
   {
      // cleanup is the only place that writes the answer out, so the holder keeps false until
      // privateExecute has run.
      aP1[0] = isComponent;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      errorCode = (short)(0);
   }

   private short errorCode ;
   private boolean isComponent ;
   private boolean[] aP1 ;
   private Sdtgxpl_DataFieldsInfo_InfoItem infoItem ;
}
