/*
 * Folds one recordset row into the subtotal cells of the last line or lines of the current line
 * set, working through the column headers group by group. execute stores its arguments in fields
 * and initialize creates the working objects. privateExecute then fetches the row, lets
 * gxpl_fillspecialfields update it, and splits the column headers into groups whose width is the
 * number of Info items or one. For each group the header check accepts, S111 walks the Info items,
 * merges each aggregated value into its cell's subtotal through gxpl_addsubtotals, and computes
 * client-side formulas with gxpl_evaluate from the variables gathered earlier in the same group.
 * All per-call state is held in instance fields shared by these methods.
 */
package lanrilin.services.data.lineset;

import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.math.BigDecimal;

import lanrilin.services.Sdtgxpl_DataFieldsInfo;
import lanrilin.services.Sdtgxpl_DataFieldsInfo_InfoItem;
import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Header;
import lanrilin.services.Sdtgxpl_Line;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_Row;
import lanrilin.services.Sdtgxpl_SpecialFieldsInfo;
import lanrilin.services.Sdtgxpl_Subtotal;
import lanrilin.services.Sdtgxpl_Value;
import lanrilin.services.Sdtgxpl_Variable;
import lanrilin.services.gxpl_addsubtotals;
import lanrilin.services.gxpl_evaluate;
import lanrilin.services.gxpl_fillspecialfields;
import lanrilin.services.gxpl_getsubtotalvalue;
import lanrilin.services.gxpl_intdiv;

public final class gxpl_addvaluestocurrentline extends GXProcedure
{
   public gxpl_addvaluestocurrentline( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gxpl_addvaluestocurrentline.class), "");
   }

   public gxpl_addvaluestocurrentline( int remoteHandle ,
                                       ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Public entry point, which returns nothing. pRowNumber is a 1-based index into the recordset's
    * Rows. The current line set must already hold the lines and column headers that this row is
    * added into.
    */
   public void execute( Sdtgxpl_Recordset pRecordset ,
                        int pRowNumber ,
                        Sdtgxpl_DataFieldsInfo pDataFieldsInfo ,
                        GXBaseCollection<Sdtgxpl_Field> pFields ,
                        Sdtgxpl_SpecialFieldsInfo pSpecialFieldsInfo )
   {
      execute_int(pRecordset, pRowNumber, pDataFieldsInfo, pFields, pSpecialFieldsInfo);
   }

   /**
    * initialize must run before privateExecute because it allocates the one-slot out arrays and
    * the variables collection that the later steps write into.
    */
   private void execute_int( Sdtgxpl_Recordset pRecordset ,
                             int pRowNumber ,
                             Sdtgxpl_DataFieldsInfo pDataFieldsInfo ,
                             GXBaseCollection<Sdtgxpl_Field> pFields ,
                             Sdtgxpl_SpecialFieldsInfo pSpecialFieldsInfo )
   {
      recordset = pRecordset ;
      rowNumber = pRowNumber ;
      dataFieldsInfo = pDataFieldsInfo ;
      fields = pFields ;
      specialFieldsInfo = pSpecialFieldsInfo ;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Rows is read 1-based, so rowNumber 1 reads element 0; this replaces the blank row created
      // by initialize.
      row = ((lanrilin.services.Sdtgxpl_Row)(recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+rowNumber)));
      rowOut[0] = row;
      // The one-slot array lets gxpl_fillspecialfields leave a different row object, and reading
      // rowOut back afterwards picks up whatever row it left there.
      new lanrilin.services.gxpl_fillspecialfields(remoteHandle, context).execute( rowOut , fields , recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames() , specialFieldsInfo );
      row = rowOut[0];
      // One of these two sizes equals the number of Info items and the other is 1: any
      // Showdatalabelsin other than "Rows" lays items side by side in columns, while "Rows" stacks
      // them in lines. With 3 Info items and a non-"Rows" setting, totColumnsPerGroup is 3 and
      // totLinesPerGroup is 1.
      totColumnsPerGroup = (int)((GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows")!=0) ? dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size() : 1);
      totLinesPerGroup = (int)((GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows")==0) ? dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size() : 1);
      // The group count comes back through groupsOut from gxpl_intdiv, which is given the number
      // of column headers and the number of columns per group.
      groupsTemp = totGroups;
      groupsOut[0] = groupsTemp;
      new lanrilin.services.gxpl_intdiv(remoteHandle, context).execute( DecimalUtil.doubleToDec(recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders().size()), DecimalUtil.doubleToDec(totColumnsPerGroup), groupsOut );
      groupsTemp = groupsOut[0];
      totGroups = groupsTemp;
      groupNumber = 1 ;
      while ( groupNumber <= totGroups )
      {
         // Groups are runs of adjacent 1-based columns. With 3 columns per group, group 2 starts
         // at column 3*1+1 = 4, and S111 covers columns 4 to 6.
         startColumn = (int)(totColumnsPerGroup*(groupNumber-1)+1) ;
         // Only the first column header of the group is checked against the row, and that result
         // decides whether S111 touches any cell of this group.
         if ( new gxpl_columnheaderforrow(remoteHandle, context).executeUdp( (lanrilin.services.Sdtgxpl_Header)recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders().elementAt(-1+startColumn), row) )
         {
            condResult = true;
         }
         else
         {
            condResult = false;
         }
         if ( condResult )
         {
            /* 
               ************************************************************************
                This group of columns has at least 1 column assigned to the 'row' row
               ************************************************************************
            */
            S111();
            if (returnFromSub) {
               returnFromSub = true;
               cleanup();
               return;
            }
         }
         groupNumber = (int)(groupNumber+1) ;
      }
      cleanup();
   }

   /**
    * Processes the group that starts at startColumn, taking one item per Info entry in order.
    * Because variables is cleared for each group, a client-side formula can only use formula-item
    * fields that come earlier in Info within the same group, so the order of Info matters.
    */
   public void S111( )
   {
      returnFromSub = false;
      // In column mode each item gets its own column, and in "Rows" mode each item gets its own
      // line.
      if ( GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows")!=0 )
      {
         totItemsPerGroup = (int)(totColumnsPerGroup) ;
      }
      else
      {
         totItemsPerGroup = (int)(totLinesPerGroup) ;
      }
      variables.clear();
      itemIndex = 1 ;
      while ( itemIndex <= totItemsPerGroup )
      {
         if ( GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows")!=0 )
         {
            // Column mode writes into the last line of the line set and moves one column to the
            // right for each item.
            lineNumber = (int)(recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().size()) ;
            columnNumber = (int)(startColumn+itemIndex-1) ;
            header = ((lanrilin.services.Sdtgxpl_Header)(recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders().elementAt(-1+columnNumber)));
         }
         else
         {
            lineNumber = (int)(recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().size()-totLinesPerGroup+itemIndex) ;
            columnNumber = (int)(startColumn) ;
            header = ((lanrilin.services.Sdtgxpl_Line)(recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().elementAt(-1+lineNumber))).getgxTv_Sdtgxpl_Line_Header();
         }
         // The cell's subtotal object is read from the line's Columns collection. Item i of every
         // group uses Info entry i.
         subtotal = ((lanrilin.services.Sdtgxpl_Subtotal)(((lanrilin.services.Sdtgxpl_Line)(recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().elementAt(-1+lineNumber))).getgxTv_Sdtgxpl_Line_Columns().elementAt(-1+columnNumber)));
         infoItem = ((lanrilin.services.Sdtgxpl_DataFieldsInfo_InfoItem)(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+itemIndex)));
         if ( ! infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformula() )
         {
            /* 
               *******************************************
               Not a client-side formula - Aggregate value
               *******************************************
            */
            newSubtotal = new lanrilin.services.Sdtgxpl_Subtotal(remoteHandle, context);
            // Datafieldnameindex is a 1-based index into the row's values.
            value = ((lanrilin.services.Sdtgxpl_Value)(row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+header.getgxTv_Sdtgxpl_Header_Datafieldnameindex())));
            // For Count the row value is parsed as an integer into Totitems and Value is set to 0.
            // A null value leaves Totitems at the new subtotal's default.
            if ( GXutil.strcmp(infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation(), "Count")==0 )
            {
               if ( ! value.getgxTv_Sdtgxpl_Value_Isnull() )
               {
                  newSubtotal.setgxTv_Sdtgxpl_Subtotal_Totitems( (int)(GXutil.lval( value.getgxTv_Sdtgxpl_Value_Value())) );
               }
               newSubtotal.setgxTv_Sdtgxpl_Subtotal_Value( DecimalUtil.doubleToDec(0));
            }
            else if ( GXutil.strcmp(infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation(), "Average")==0 && GXutil.strcmp(infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumerator(), "")!=0 && GXutil.strcmp(infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominator(), "")!=0 )
            {
               // Average with both numerator and denominator fields named takes the sum from the
               // numerator column and the item count from the denominator column, skipping each
               // one that is null. An Average missing either name falls through to the last
               // branch.
               valueSum = ((lanrilin.services.Sdtgxpl_Value)(row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumeratorfieldnameindex())));
               valueCount = ((lanrilin.services.Sdtgxpl_Value)(row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominatorfieldnameindex())));
               if ( ! valueSum.getgxTv_Sdtgxpl_Value_Isnull() )
               {
                  newSubtotal.setgxTv_Sdtgxpl_Subtotal_Value( CommonUtil.decimalVal( valueSum.getgxTv_Sdtgxpl_Value_Value(), ".") );
               }
               if ( ! valueCount.getgxTv_Sdtgxpl_Value_Isnull() )
               {
                  newSubtotal.setgxTv_Sdtgxpl_Subtotal_Totitems( (int)(GXutil.lval( valueCount.getgxTv_Sdtgxpl_Value_Value())) );
               }
            }
            else
            {
               // Any other aggregation counts this row as one item even when its value is null,
               // and parses a non-null value with "." as the decimal separator.
               newSubtotal.setgxTv_Sdtgxpl_Subtotal_Totitems( 1 );
               if ( ! value.getgxTv_Sdtgxpl_Value_Isnull() )
               {
                  newSubtotal.setgxTv_Sdtgxpl_Subtotal_Value( CommonUtil.decimalVal( value.getgxTv_Sdtgxpl_Value_Value(), ".") );
               }
            }
            // gxpl_addsubtotals receives the aggregation, the new subtotal and the cell's
            // subtotal, and whatever subtotal it leaves in subtotalOut becomes subtotal.
            subtotalOut[0] = subtotal;
            new lanrilin.services.gxpl_addsubtotals(remoteHandle, context).execute( infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation(), newSubtotal, subtotalOut );
            subtotal = subtotalOut[0];
            // A field that a formula uses is recorded as a variable named after that field. Its
            // value is what gxpl_getsubtotalvalue reports for the updated subtotal under this
            // aggregation.
            if ( infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformulaitem() )
            {
               variable = new lanrilin.services.Sdtgxpl_Variable(remoteHandle, context);
               variable.setgxTv_Sdtgxpl_Variable_Name( (String)recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt(-1+infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex()));
               decimalTemp = DecimalUtil.ZERO;
               decimalOut[0] = decimalTemp;
               new lanrilin.services.gxpl_getsubtotalvalue(remoteHandle, context).execute( subtotal, infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation(), decimalOut );
               decimalTemp = decimalOut[0];
               variable.setgxTv_Sdtgxpl_Variable_Value( decimalTemp );
               variables.add(variable, 0);
            }
         }
         else
         {
            /* 
               *******************************************************************
               This is a client-side formula
               *******************************************************************
            */
            subtotal.setgxTv_Sdtgxpl_Subtotal_Totitems( (int)(subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems()+1) );
            // After the item count is raised by one, the formula cell's Value is replaced rather
            // than added to, using the result of evaluating the formula over the variables
            // gathered so far in this group.
            decimalTemp = DecimalUtil.ZERO;
            decimalOut[0] = decimalTemp;
            new lanrilin.services.gxpl_evaluate(remoteHandle, context).execute( infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Clientsideformula(), variables, decimalOut );
            decimalTemp = decimalOut[0];
            subtotal.setgxTv_Sdtgxpl_Subtotal_Value( decimalTemp );
         }
         itemIndex = (int)(itemIndex+1) ;
      }
   }

   /**
    * exitApp runs after CloseOpenCursors, whose body here is empty.
    */
   protected void cleanup( )
   {
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Creates fresh working objects and out arrays on every run, so no row, subtotal or variable
    * carries over from an earlier call.
    */
   public void initialize( )
   {
      row = new lanrilin.services.Sdtgxpl_Row(remoteHandle, context);
      rowOut = new lanrilin.services.Sdtgxpl_Row[1];
      groupsOut = new int[1];
      variables = new GXBaseCollection(lanrilin.services.Sdtgxpl_Variable.class, "gxpl_Variable", "QueryViewerServices", remoteHandle);
      header = new lanrilin.services.Sdtgxpl_Header(remoteHandle, context);
      subtotal = new lanrilin.services.Sdtgxpl_Subtotal(remoteHandle, context);
      infoItem = new lanrilin.services.Sdtgxpl_DataFieldsInfo_InfoItem(remoteHandle, context);
      newSubtotal = new lanrilin.services.Sdtgxpl_Subtotal(remoteHandle, context);
      value = new lanrilin.services.Sdtgxpl_Value(remoteHandle, context);
      valueSum = new lanrilin.services.Sdtgxpl_Value(remoteHandle, context);
      valueCount = new lanrilin.services.Sdtgxpl_Value(remoteHandle, context);
      subtotalOut = new lanrilin.services.Sdtgxpl_Subtotal[1];
      variable = new lanrilin.services.Sdtgxpl_Variable(remoteHandle, context);
      decimalTemp = DecimalUtil.ZERO;
      decimalOut = new java.math.BigDecimal[1];
      err = (short)(0) ;
   }

   private short err ;
   private int rowNumber ;
   private int totColumnsPerGroup ;
   private int totLinesPerGroup ;
   /**
    * Number of column groups, set from gxpl_intdiv on each run.
    */
   private int totGroups ;
   private int groupsTemp ;
   private int[] groupsOut ;
   private int groupNumber ;
   private int startColumn ;
   private int totItemsPerGroup ;
   private int itemIndex ;
   private int lineNumber ;
   private int columnNumber ;
   private java.math.BigDecimal decimalTemp ;
   private java.math.BigDecimal[] decimalOut ;
   private boolean condResult ;
   /**
    * Set to false at the start of S111 and checked by privateExecute after each call.
    */
   private boolean returnFromSub ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   /**
    * Formula-item values gathered for the current group only, and read by gxpl_evaluate.
    */
   private GXBaseCollection<Sdtgxpl_Variable> variables ;
   private lanrilin.services.Sdtgxpl_Header header ;
   private lanrilin.services.Sdtgxpl_Value value ;
   private lanrilin.services.Sdtgxpl_Value valueSum ;
   private lanrilin.services.Sdtgxpl_Value valueCount ;
   private lanrilin.services.Sdtgxpl_Subtotal subtotal ;
   private lanrilin.services.Sdtgxpl_Subtotal newSubtotal ;
   private lanrilin.services.Sdtgxpl_Subtotal[] subtotalOut ;
   private lanrilin.services.Sdtgxpl_DataFieldsInfo dataFieldsInfo ;
   private lanrilin.services.Sdtgxpl_DataFieldsInfo_InfoItem infoItem ;
   private lanrilin.services.Sdtgxpl_Recordset recordset ;
   private lanrilin.services.Sdtgxpl_Row row ;
   private lanrilin.services.Sdtgxpl_Row[] rowOut ;
   private lanrilin.services.Sdtgxpl_SpecialFieldsInfo specialFieldsInfo ;
   private lanrilin.services.Sdtgxpl_Variable variable ;
}
