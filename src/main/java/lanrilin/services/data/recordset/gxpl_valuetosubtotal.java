/*
 * Builds a subtotal from one aggregated value and the name of its aggregation. A null value counts
 * as no items. For the aggregation named Count, the value text is the number of items and the
 * amount is zero. For any other aggregation, the value text is parsed as the amount and counts as
 * one item. initialize creates the subtotal fresh, and cleanup passes it back through the caller's
 * one-element array.
 */
package lanrilin.services.data.recordset;

import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Subtotal;
import lanrilin.services.Sdtgxpl_Value;

public final  class gxpl_valuetosubtotal extends GXProcedure
{
   public gxpl_valuetosubtotal( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_valuetosubtotal.class ), "" );
   }

   public gxpl_valuetosubtotal( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the subtotal directly. cleanup replaces the placeholder object in the array with the
    * one built in initialize.
    */
   public Sdtgxpl_Subtotal executeUdp( Sdtgxpl_Value aP0 ,
                                       String aP1 )
   {
      execute(aP0, aP1, new Sdtgxpl_Subtotal[] {new Sdtgxpl_Subtotal()});
      return aP2[0];
   }

   public void execute( Sdtgxpl_Value aP0 ,
                        String aP1 ,
                        Sdtgxpl_Subtotal[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( Sdtgxpl_Value aP0 ,
                             String aP1 ,
                             Sdtgxpl_Subtotal[] aP2 )
   {
      gxpl_valuetosubtotal.this.AV9Value = aP0;
      gxpl_valuetosubtotal.this.AV10Aggregation = aP1;
      gxpl_valuetosubtotal.this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The null check comes first, so a null value yields zero items whatever the aggregation.
      // The amount keeps whatever the newly built subtotal holds.
      if ( AV9Value.getgxTv_Sdtgxpl_Value_Isnull() )
      {
         AV8Subtotal.setgxTv_Sdtgxpl_Subtotal_Totitems( 0 );
      }
      else if ( GXutil.strcmp(AV10Aggregation, "Count") == 0 )
      {
         // Example: Count with value '7' gives 7 items and amount 0. The long from lval is
         // narrowed to int.
         AV8Subtotal.setgxTv_Sdtgxpl_Subtotal_Totitems( (int)(GXutil.lval( AV9Value.getgxTv_Sdtgxpl_Value_Value())) );
         AV8Subtotal.setgxTv_Sdtgxpl_Subtotal_Value( DecimalUtil.doubleToDec(0L) );
      }
      else
      {
         // Example: an aggregation such as Sum with value '12.5' gives 1 item and amount 12.5,
         // parsed with the period as the decimal separator.
         AV8Subtotal.setgxTv_Sdtgxpl_Subtotal_Totitems( 1 );
         AV8Subtotal.setgxTv_Sdtgxpl_Subtotal_Value( CommonUtil.decimalVal( AV9Value.getgxTv_Sdtgxpl_Value_Value(), ".") );
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = gxpl_valuetosubtotal.this.AV8Subtotal;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV8Subtotal = new Sdtgxpl_Subtotal(remoteHandle, context);
      Gx_err = 0;
   }

   private short Gx_err ;
   private String AV10Aggregation ;
   private Sdtgxpl_Subtotal AV8Subtotal ;
   private Sdtgxpl_Subtotal[] aP2 ;
   private Sdtgxpl_Value AV9Value ;
}
