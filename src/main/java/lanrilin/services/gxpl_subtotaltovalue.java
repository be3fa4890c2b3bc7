/*
 * Turns one subtotal and its aggregation name into a recordset value: either the aggregated number
 * as text, or a null value when there is nothing to aggregate. gxpl_getsubtotalvalue computes the
 * number and gxpl_realtostring formats it, and the result goes back through a one-element array.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.math.BigDecimal;

public final  class gxpl_subtotaltovalue extends GXProcedure
{
   public  gxpl_subtotaltovalue( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_subtotaltovalue.class ), "" );
   }

   public  gxpl_subtotaltovalue( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public Sdtgxpl_Value executeUdp( Sdtgxpl_Subtotal pSubTotal ,
                                    String pAggregation )
   {
      // The placeholder created here is replaced in the slot by cleanup, so the returned value is
      // the computed one.
      this.valuesOut = new Sdtgxpl_Value[] {new Sdtgxpl_Value()};
      execute_int(pSubTotal, pAggregation, valuesOut);
      return valuesOut[0] ;
   }

   public void execute( Sdtgxpl_Subtotal pSubTotal ,
                        String pAggregation ,
                        Sdtgxpl_Value[] values )
   {
      execute_int(pSubTotal, pAggregation, values);
   }

   private void execute_int( Sdtgxpl_Subtotal pSubTotal ,
                             String pAggregation ,
                             Sdtgxpl_Value[] values )
   {
      subtotal = pSubTotal;
      aggregation = pAggregation;
      valuesOut = values;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Without items only a count has a meaningful value
      if ( ( subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems() == 0 ) && ( GXutil.strcmp(aggregation, "Count") != 0 ) )
      {
         // For example, a Sum over zero items comes back null, with its text left as a new Value
         // has it. A Count over zero items still takes the number path below.
         value.setgxTv_Sdtgxpl_Value_Isnull( true );
      }
      else
      {
         value.setgxTv_Sdtgxpl_Value_Isnull( false );
         tempDecimal = valueReal;
         tempDecimalOut[0] = tempDecimal;
         // The aggregation name decides how the subtotal is reduced to one decimal.
         new lanrilin.services.gxpl_getsubtotalvalue(remoteHandle, context).execute( subtotal,  aggregation, tempDecimalOut) ;
         tempDecimal = tempDecimalOut[0];
         valueReal = tempDecimal;
         tempString = "";
         tempStringOut[0] = tempString;
         new lanrilin.services.gxpl_realtostring(remoteHandle, context).execute( valueReal, tempStringOut) ;
         tempString = tempStringOut[0];
         value.setgxTv_Sdtgxpl_Value_Value( tempString );
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // initialize creates value anew on each run, so every call hands back a separate object that
      // callers can keep.
      valuesOut[0] = value;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      value = new Sdtgxpl_Value(remoteHandle, context);
      valueReal = DecimalUtil.ZERO;
      tempDecimal = DecimalUtil.ZERO;
      tempDecimalOut = new BigDecimal[1];
      tempString = "";
      tempStringOut = new String[1];
      errCode = (short)(0) ;
   }

   private short errCode ;
   private BigDecimal valueReal ;
   private BigDecimal tempDecimal ;
   private BigDecimal[] tempDecimalOut ;
   private String aggregation ;
   private String tempString ;
   private String[] tempStringOut ;
   private Sdtgxpl_Subtotal subtotal ;
   private Sdtgxpl_Value value ;
   private Sdtgxpl_Value[] valuesOut ;
}
