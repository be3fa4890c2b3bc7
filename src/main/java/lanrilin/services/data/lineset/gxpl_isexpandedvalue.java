/*
 * Decides whether one value of a field shows as expanded, using that field's expand/collapse info.
 * A null value takes the NullExpanded flag. A non-null value is looked up first in the expanded
 * list, then in the collapsed list, and otherwise follows the default action. The answer is
 * returned through the one-element out array aP2.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_isexpandedvalue extends GXProcedure
{
   public gxpl_isexpandedvalue( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public gxpl_isexpandedvalue( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_isexpandedvalue.class ), "");
   }

   protected void cleanup( )
   {
      this.aP2[0] = this.AV9IsExpandedValue;
      CloseOpenCursors();
      exitApp();
   }

   /**
    * Wraps execute with its own out array and returns the flag; the array starts as false but is
    * always overwritten in cleanup.
    */
   public boolean executeUdp( lanrilin.services.Sdtgxpl_Value aP0 ,
                              lanrilin.services.Sdtgxpl_ExpandCollapseInfo aP1 )
   {
      aP2 = new boolean[] {false};
      execute_int(aP0, aP1, aP2);
      return aP2[0];
   }

   public void execute( lanrilin.services.Sdtgxpl_Value aP0 ,
                        lanrilin.services.Sdtgxpl_ExpandCollapseInfo aP1 ,
                        boolean [] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( lanrilin.services.Sdtgxpl_Value aP0 ,
                             lanrilin.services.Sdtgxpl_ExpandCollapseInfo aP1 ,
                             boolean [] aP2 )
   {
      this.AV10Value = aP0;
      this.AV8ExpandCollapseInfo = aP1;
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      if ( AV10Value.getgxTv_Sdtgxpl_Value_Isnull() )
      {
         AV9IsExpandedValue = AV8ExpandCollapseInfo.getgxTv_Sdtgxpl_ExpandCollapseInfo_Nullexpanded();
      }
      else
      {
         // The expanded list is checked before the collapsed list, so a value that appears in both
         // counts as expanded.
         if ( AV8ExpandCollapseInfo.getgxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues().getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Expanded().indexof(AV10Value.getgxTv_Sdtgxpl_Value_Value())> 0 )
         {
            AV9IsExpandedValue = true;
         }
         else
         {
            if ( AV8ExpandCollapseInfo.getgxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues().getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Collapsed().indexof(AV10Value.getgxTv_Sdtgxpl_Value_Value())> 0 )
            {
               AV9IsExpandedValue = false;
            }
            else
            {
               // Only the exact default action "Expand" gives true; any other text, including an
               // empty one, makes unlisted values collapsed.
               AV9IsExpandedValue = GXutil.strcmp(AV8ExpandCollapseInfo.getgxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues().getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Defaultaction(), "Expand") == 0 ;
            }
         }
      }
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
   private boolean AV9IsExpandedValue ;
   private boolean [] aP2 ;
   private lanrilin.services.Sdtgxpl_ExpandCollapseInfo AV8ExpandCollapseInfo ;
   private lanrilin.services.Sdtgxpl_Value AV10Value ;
}
