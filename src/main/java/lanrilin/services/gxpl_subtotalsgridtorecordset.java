/*
 * Writes the per-row results of a subtotal grid into the matching rows of a recordset, changing
 * those rows in place. For each subtotal row and each aggregated column, it produces a value in
 * one of three ways. An average is rebuilt from two other columns' subtotals. A client-side
 * formula is evaluated over other columns' subtotal values. Any other column's own subtotal is
 * converted directly. The null flag and text of the result are then copied into the recordset row
 * at that column's target index. Sibling procedures do the conversion, evaluation and number
 * formatting, and each gets a one-element array as its output slot.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.math.BigDecimal;

public final  class gxpl_subtotalsgridtorecordset extends GXProcedure
{
   public  gxpl_subtotalsgridtorecordset( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_subtotalsgridtorecordset.class ), "" );
   }

   public  gxpl_subtotalsgridtorecordset( int remoteHandle ,
                                          ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   /**
    * Passes a freshly created recordset in a one-element array and returns whatever the run leaves
    * in that slot. Rows are looked up in that recordset by position, so its row list limits what
    * can be filled.
    */
   public Sdtgxpl_Recordset executeUdp( Sdtgxpl_SubtotalsGrid pSubTotalsGrid )
   {
      this.recordsetsOut = new Sdtgxpl_Recordset[] {new Sdtgxpl_Recordset()};
      execute_int(pSubTotalsGrid, recordsetsOut);
      return recordsetsOut[0] ;
   }

   /**
    * Form for callers that supply the recordset. recordsets[0] is the recordset whose rows get
    * overwritten, and the same object is put back into that slot at the end.
    */
   public void execute( Sdtgxpl_SubtotalsGrid pSubTotalsGrid ,
                        Sdtgxpl_Recordset[] recordsets )
   {
      execute_int(pSubTotalsGrid, recordsets);
   }

   private void execute_int( Sdtgxpl_SubtotalsGrid pSubTotalsGrid ,
                             Sdtgxpl_Recordset[] recordsets )
   {
      subtotalsGrid = pSubTotalsGrid;
      recordset = recordsets[0] ;
      recordsetsOut = recordsets;
      // Must run after the parameters are stored and before privateExecute, because it resets
      // every working field, including value, the reused subtotal and the variables collection.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The aggregations list drives the column loop. The formula flags, column indexes, average
      // numerators and denominators, and client-side formulas are all read at the same position,
      // so each list needs at least totColumns entries.
      totColumns = subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Aggregations().size() ;
      aggregations = subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Aggregations() ;
      rowNumber = 1 ;
      // Rows are paired by position: subtotal row n fills recordset row n, so the recordset needs
      // at least as many rows as the subtotal grid. Positions are 1-based, hence the minus one in
      // each elementAt call.
      while ( rowNumber <= subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Rows().size() )
      {
         row = ((Sdtgxpl_Row)recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(rowNumber-1));
         subtotalsRow = ((Sdtgxpl_SubtotalsRow)subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Rows().elementAt(rowNumber-1));
         column = 1 ;
         while ( column <= totColumns )
         {
            aggregation = (String)(aggregations.elementAt(column-1)) ;
            isClientSideFormula = (Boolean)(subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Isclientsideformula().elementAt(column-1)) ;
            // Target position in the recordset row, 1-based. For example, a column index of 4
            // writes to row.Columns element 3.
            columnIndex = ((Number) subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Columnindexes().elementAt(column-1)).intValue() ;
            if ( GXutil.strcmp(aggregation, "Average") == 0 )
            {
               // An average is rebuilt from the numerator's value and the denominator's item count
               dataFieldNumerator = (String)(subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Averagenumerators().elementAt(column-1)) ;
               dataFieldDenominator = (String)(subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Averagedenominators().elementAt(column-1)) ;
               // Datafields positions are 1-based and line up with the subtotal row's columns. For
               // example, a numerator field at position 2 and a denominator at position 3 give a
               // subtotal with column 2's value and column 3's item count.
               numeratorIndex = subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Datafields().indexof(dataFieldNumerator) ;
               denominatorIndex = subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Datafields().indexof(dataFieldDenominator) ;
               subtotalNumerator = ((Sdtgxpl_Subtotal)subtotalsRow.getgxTv_Sdtgxpl_SubtotalsRow_Columns().elementAt(numeratorIndex-1));
               subtotalDenominator = ((Sdtgxpl_Subtotal)subtotalsRow.getgxTv_Sdtgxpl_SubtotalsRow_Columns().elementAt(denominatorIndex-1));
               // One subtotal object is reused for every average cell; only its value and item
               // count are overwritten here.
               subtotal.setgxTv_Sdtgxpl_Subtotal_Value( subtotalNumerator.getgxTv_Sdtgxpl_Subtotal_Value() );
               subtotal.setgxTv_Sdtgxpl_Subtotal_Totitems( subtotalDenominator.getgxTv_Sdtgxpl_Subtotal_Totitems() );
               tempValue = value;
               tempValueOut[0] = tempValue;
               // The aggregation is passed on as Average, so the converter applies its own rule
               // and returns null when the denominator's item count is zero.
               new lanrilin.services.gxpl_subtotaltovalue(remoteHandle, context).execute( subtotal,  aggregation, tempValueOut) ;
               tempValue = tempValueOut[0];
               value = tempValue;
            }
            else
            {
               if ( isClientSideFormula )
               {
                  clientSideFormula = ((Sdtgxpl_SubtotalsGrid_ClientSideFormula)subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Clientsideformulas().elementAt(column-1));
                  // Formula cells take every operand from other columns of the same subtotal row.
                  // Clearing first stops operands from the previous formula cell from staying
                  // bound.
                  variables.clear();
                  itemNumber = 1 ;
                  while ( itemNumber <= clientSideFormula.getgxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Items().size() )
                  {
                     clientSideFormulaItem = (String)(clientSideFormula.getgxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Items().elementAt(itemNumber-1)) ;
                     // Each formula item names a data field. Its 1-based position selects both the
                     // operand's subtotal and that column's aggregation, so aggregations must also
                     // line up with Datafields.
                     itemIndex = subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Datafields().indexof(clientSideFormulaItem) ;
                     subtotalItem = ((Sdtgxpl_Subtotal)subtotalsRow.getgxTv_Sdtgxpl_SubtotalsRow_Columns().elementAt(itemIndex-1));
                     itemAggregation = (String)(aggregations.elementAt(itemIndex-1)) ;
                     tempDecimal = valueReal;
                     tempDecimalOut[0] = tempDecimal;
                     // Reduces the operand's subtotal to one decimal using the operand column's
                     // own aggregation, not the formula column's.
                     new lanrilin.services.gxpl_getsubtotalvalue(remoteHandle, context).execute( subtotalItem,  itemAggregation, tempDecimalOut) ;
                     tempDecimal = tempDecimalOut[0];
                     valueReal = tempDecimal;
                     variable = new Sdtgxpl_Variable(remoteHandle, context);
                     variable.setgxTv_Sdtgxpl_Variable_Name( clientSideFormulaItem );
                     variable.setgxTv_Sdtgxpl_Variable_Value( valueReal );
                     // Each operand is bound under the data field name listed in the formula's
                     // items.
                     variables.add(variable, 0);
                     itemNumber = (int)(itemNumber+1) ;
                  }
                  tempDecimal = valueReal;
                  tempDecimalOut[0] = tempDecimal;
                  // Evaluates the formula text against the bound variables; the old valueReal only
                  // seeds the output slot.
                  new lanrilin.services.gxpl_evaluate(remoteHandle, context).execute( clientSideFormula.getgxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Formula(),  variables, tempDecimalOut) ;
                  tempDecimal = tempDecimalOut[0];
                  valueReal = tempDecimal;
                  // A formula result is always marked non-null, whatever item counts its operands
                  // had.
                  value.setgxTv_Sdtgxpl_Value_Isnull( false );
                  tempString = "";
                  tempStringOut[0] = tempString;
                  // Uses the same number-to-text converter as gxpl_subtotaltovalue, so formula
                  // cells and converted subtotals share one format.
                  new lanrilin.services.gxpl_realtostring(remoteHandle, context).execute( valueReal, tempStringOut) ;
                  tempString = tempStringOut[0];
                  value.setgxTv_Sdtgxpl_Value_Value( tempString );
               }
               else
               {
                  tempValue = value;
                  tempValueOut[0] = tempValue;
                  // Plain columns convert the subtotal at their own position in the subtotal row.
                  new lanrilin.services.gxpl_subtotaltovalue(remoteHandle, context).execute( ((Sdtgxpl_Subtotal)subtotalsRow.getgxTv_Sdtgxpl_SubtotalsRow_Columns().elementAt(column-1)),  aggregation, tempValueOut) ;
                  tempValue = tempValueOut[0];
                  value = tempValue;
               }
            }
            ((Sdtgxpl_Value)row.getgxTv_Sdtgxpl_Row_Columns().elementAt(columnIndex-1)).setgxTv_Sdtgxpl_Value_Isnull( value.getgxTv_Sdtgxpl_Value_Isnull() );
            ((Sdtgxpl_Value)row.getgxTv_Sdtgxpl_Row_Columns().elementAt(columnIndex-1)).setgxTv_Sdtgxpl_Value_Value( value.getgxTv_Sdtgxpl_Value_Value() );
            column = (int)(column+1) ;
         }
         rowNumber = (int)(rowNumber+1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // recordset is recordsets[0] itself, so the slot ends up holding the same object, now
      // updated.
      recordsetsOut[0] = recordset;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // A fresh set of working objects on each run means nothing carries over between calls on the
      // same procedure object; aggregations is then replaced by the grid's own list.
      aggregations = new GXSimpleCollection(String.class, "internal", "");
      row = new Sdtgxpl_Row(remoteHandle, context);
      subtotalsRow = new Sdtgxpl_SubtotalsRow(remoteHandle, context);
      aggregation = "";
      dataFieldNumerator = "";
      dataFieldDenominator = "";
      subtotalNumerator = new Sdtgxpl_Subtotal(remoteHandle, context);
      subtotalDenominator = new Sdtgxpl_Subtotal(remoteHandle, context);
      subtotal = new Sdtgxpl_Subtotal(remoteHandle, context);
      value = new Sdtgxpl_Value(remoteHandle, context);
      clientSideFormula = new Sdtgxpl_SubtotalsGrid_ClientSideFormula(remoteHandle, context);
      variables = new GXBaseCollection(Sdtgxpl_Variable.class, "gxpl_Variable", "QueryViewerServices", remoteHandle);
      clientSideFormulaItem = "";
      subtotalItem = new Sdtgxpl_Subtotal(remoteHandle, context);
      itemAggregation = "";
      valueReal = DecimalUtil.ZERO;
      variable = new Sdtgxpl_Variable(remoteHandle, context);
      tempDecimal = DecimalUtil.ZERO;
      tempDecimalOut = new BigDecimal[1];
      tempString = "";
      tempStringOut = new String[1];
      tempValue = new Sdtgxpl_Value(remoteHandle, context);
      tempValueOut = new Sdtgxpl_Value[1];
      errCode = (short)(0) ;
   }

   private short errCode ;
   private int totColumns ;
   private int rowNumber ;
   private int column ;
   private int columnIndex ;
   private int numeratorIndex ;
   private int denominatorIndex ;
   private int itemNumber ;
   private int itemIndex ;
   private BigDecimal valueReal ;
   private BigDecimal tempDecimal ;
   private BigDecimal[] tempDecimalOut ;
   private String aggregation ;
   private String dataFieldNumerator ;
   private String dataFieldDenominator ;
   private String clientSideFormulaItem ;
   private String itemAggregation ;
   private String tempString ;
   private String[] tempStringOut ;
   private boolean isClientSideFormula ;
   private Sdtgxpl_Subtotal subtotal ;
   private GXSimpleCollection<String> aggregations ;
   private GXBaseCollection<Sdtgxpl_Variable> variables ;
   private Sdtgxpl_Row row ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_SubtotalsRow subtotalsRow ;
   private Sdtgxpl_Subtotal subtotalNumerator ;
   private Sdtgxpl_Subtotal subtotalDenominator ;
   private Sdtgxpl_Subtotal subtotalItem ;
   private Sdtgxpl_Value value ;
   private Sdtgxpl_Value tempValue ;
   private Sdtgxpl_Value[] tempValueOut ;
   private Sdtgxpl_Recordset[] recordsetsOut ;
   private Sdtgxpl_SubtotalsGrid subtotalsGrid ;
   private Sdtgxpl_SubtotalsGrid_ClientSideFormula clientSideFormula ;
   private Sdtgxpl_Variable variable ;
}
