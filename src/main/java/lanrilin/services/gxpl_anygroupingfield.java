/*
 * Reports whether a field has any date-part grouping turned on: year, semester, quarter, month or
 * day of week. The result is returned through aP1, or as the return value of executeUdp.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_anygroupingfield extends GXProcedure
{
   public gxpl_anygroupingfield( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_anygroupingfield.class), "" );
   }

   public gxpl_anygroupingfield( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( Sdtgxpl_Field aP0 )
   {
      // executeUdp uses its own holder starting at false, so it simply returns the computed flag.
      gxpl_anygroupingfield.this.aP1 = new boolean[] {false};
      execute_int(aP0, aP1);
      return aP1[0];
   }

   public void execute( Sdtgxpl_Field aP0 ,
                        boolean[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( Sdtgxpl_Field aP0 ,
                             boolean[] aP1 )
   {
      this.AV9Field = aP0;
      this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Because || short-circuits, the flags are read in order and reading stops at the first one
      // that is true. With none set, the result is false.
      AV8AnyGroupingField = AV9Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbyyear() || AV9Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbysemester() || AV9Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter() || AV9Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbymonth() || AV9Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek() ;
      cleanup();
   }

   protected void cleanup( )
   {
      // The result is copied into the caller's array only here, in cleanup, after the evaluation
      // finishes.
      this.aP1[0] = AV8AnyGroupingField;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private boolean AV8AnyGroupingField ;
   private boolean[] aP1 ;
   private Sdtgxpl_Field AV9Field ;
}
