/*
 * Computes the value shown for a subtotal under a given aggregation. "Average" divides the
 * accumulated value by the item count, "Count" returns the item count as a decimal, and any other
 * aggregation returns the accumulated value unchanged. The result comes back through element 0 of
 * the out array or as the executeUdp return value.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final  class gxpl_getsubtotalvalue extends GXProcedure
{
   public gxpl_getsubtotalvalue( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getsubtotalvalue.class), "" );
   }

   public gxpl_getsubtotalvalue( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public BigDecimal executeUdp( Sdtgxpl_Subtotal aP0 ,
                                 String aP1 )
   {
      valueOut = new BigDecimal[] {DecimalUtil.ZERO} ;
      execute_int(aP0, aP1, valueOut );
      return valueOut[0] ;
   }

   public void execute( Sdtgxpl_Subtotal aP0 ,
                        String aP1 ,
                        BigDecimal[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( Sdtgxpl_Subtotal aP0 ,
                             String aP1 ,
                             BigDecimal[] aP2 )
   {
      gxpl_getsubtotalvalue.this.AV8Subtotal = aP0;
      gxpl_getsubtotalvalue.this.AV9Aggregation = aP1;
      gxpl_getsubtotalvalue.this.valueOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      if ( ( GXutil.strcmp(AV9Aggregation, "Average") == 0 ) )
      {
         // The division keeps 18 decimal places and truncates toward zero, and a zero item count
         // yields 0 instead of dividing. For example, value 10 with 3 items gives
         // 3.333333333333333333, while value 10 with 0 items gives 0.
         AV10Value = (((AV8Subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems()!=0) ? AV8Subtotal.getgxTv_Sdtgxpl_Subtotal_Value().divide(DecimalUtil.doubleToDec(AV8Subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems()), 18, RoundingMode.DOWN) : DecimalUtil.doubleToDec(0))) ;
      }
      else if ( ( GXutil.strcmp(AV9Aggregation, "Count") == 0 ) )
      {
         // Only the item count matters here; the accumulated value is not read.
         AV10Value = DecimalUtil.doubleToDec(AV8Subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems()) ;
      }
      else
      {
         // Any aggregation name other than the two above, including an empty one, falls through to
         // the raw accumulated value.
         AV10Value = AV8Subtotal.getgxTv_Sdtgxpl_Subtotal_Value() ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.valueOut[0] = AV10Value;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV10Value = DecimalUtil.ZERO ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV9Aggregation ;
   private BigDecimal AV10Value ;
   private BigDecimal[] valueOut ;
   private Sdtgxpl_Subtotal AV8Subtotal ;
}
