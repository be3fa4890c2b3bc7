/*
 * Merges one subtotal into a running accumulator according to the named aggregation. Subtotals
 * with no items are skipped. An empty accumulator takes the incoming item count and value as they
 * are. Otherwise the item counts are added, and the value is combined by aggregation: "Count" sets
 * it to zero, "Max" and "Min" keep the larger or smaller value, and any other name adds the two
 * values. The accumulator is returned through aP2.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_addsubtotals extends GXProcedure
{
   public gxpl_addsubtotals( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_addsubtotals.class), "" );
   }

   public gxpl_addsubtotals( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public Sdtgxpl_Subtotal executeUdp( String aP0 ,
                                       Sdtgxpl_Subtotal aP1 )
   {
      // executeUdp starts from a new, empty accumulator. A single call therefore just copies a
      // non-empty subtotal.
      gxpl_addsubtotals.this.aP2 = new Sdtgxpl_Subtotal[] {new Sdtgxpl_Subtotal()};
      execute_int(aP0, aP1, aP2);
      return aP2[0];
   }

   public void execute( String aP0 ,
                        Sdtgxpl_Subtotal aP1 ,
                        Sdtgxpl_Subtotal[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             Sdtgxpl_Subtotal aP1 ,
                             Sdtgxpl_Subtotal[] aP2 )
   {
      this.AV8Aggregation = aP0;
      this.AV10Subtotal = aP1;
      this.AV9SubtotalAccumulator = aP2[0];
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // A subtotal with zero or negative Totitems adds nothing, and the accumulator is written
      // back unchanged.
      if ( AV10Subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems() > 0 )
      {
         // An accumulator with no items has no value to combine, so the incoming subtotal is
         // copied in instead of being merged.
         if ( AV9SubtotalAccumulator.getgxTv_Sdtgxpl_Subtotal_Totitems() > 0 )
         {
            AV9SubtotalAccumulator.setgxTv_Sdtgxpl_Subtotal_Totitems( AV9SubtotalAccumulator.getgxTv_Sdtgxpl_Subtotal_Totitems()+AV10Subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems() );
            if ( GXutil.strcmp(AV8Aggregation, "Count") == 0 )
            {
               // For "Count", only Totitems keeps the tally, and the merged value is set to zero.
               AV9SubtotalAccumulator.setgxTv_Sdtgxpl_Subtotal_Value( DecimalUtil.doubleToDec( 0L ));
            }
            else if ( GXutil.strcmp(AV8Aggregation, "Max") == 0 )
            {
               // If the two values are equal, the incoming subtotal's value is stored. Either one
               // gives the same number.
               AV9SubtotalAccumulator.setgxTv_Sdtgxpl_Subtotal_Value( (DecimalUtil.compareTo(AV9SubtotalAccumulator.getgxTv_Sdtgxpl_Subtotal_Value(), AV10Subtotal.getgxTv_Sdtgxpl_Subtotal_Value())>0) ? AV9SubtotalAccumulator.getgxTv_Sdtgxpl_Subtotal_Value() : AV10Subtotal.getgxTv_Sdtgxpl_Subtotal_Value() );
            }
            else if ( GXutil.strcmp(AV8Aggregation, "Min") == 0 )
            {
               AV9SubtotalAccumulator.setgxTv_Sdtgxpl_Subtotal_Value( (DecimalUtil.compareTo(AV9SubtotalAccumulator.getgxTv_Sdtgxpl_Subtotal_Value(), AV10Subtotal.getgxTv_Sdtgxpl_Subtotal_Value())<0) ? AV9SubtotalAccumulator.getgxTv_Sdtgxpl_Subtotal_Value() : AV10Subtotal.getgxTv_Sdtgxpl_Subtotal_Value() );
            }
            else
            {
               // Any aggregation name not matched above is treated as a sum. For example, an
               // accumulator of 3 items worth 10 plus a subtotal of 2 items worth 5 gives 5 items
               // worth 15.
               AV9SubtotalAccumulator.setgxTv_Sdtgxpl_Subtotal_Value( AV9SubtotalAccumulator.getgxTv_Sdtgxpl_Subtotal_Value().add(AV10Subtotal.getgxTv_Sdtgxpl_Subtotal_Value()) );
            }
         }
         else
         {
            // The accumulator takes both fields from the subtotal. For example, an empty
            // accumulator plus 4 items worth 12 becomes 4 items worth 12.
            AV9SubtotalAccumulator.setgxTv_Sdtgxpl_Subtotal_Totitems( AV10Subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems() );
            AV9SubtotalAccumulator.setgxTv_Sdtgxpl_Subtotal_Value( AV10Subtotal.getgxTv_Sdtgxpl_Subtotal_Value() );
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = AV9SubtotalAccumulator;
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
   private String AV8Aggregation ;
   private Sdtgxpl_Subtotal aP2[] ;
   private Sdtgxpl_Subtotal AV10Subtotal ;
   private Sdtgxpl_Subtotal AV9SubtotalAccumulator ;
}
