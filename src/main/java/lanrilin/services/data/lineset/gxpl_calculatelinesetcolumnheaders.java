/*
 * Adds line-set column header entries to a recordset by handing each entry to
 * gxpl_addlinesetcolumnheaderfordataindexes, and at cleanup writes the recordset, which a callee
 * may have replaced, back into the caller's one-element array. With no column indexes it adds a
 * single entry for row 0. Otherwise it takes the first valid order from the axes, may build a full
 * index on it, and walks the filtered rows in that order. Whenever gxpl_comparerows reports that a
 * row starts a different column, it closes the previous row's columns with flagged entries from
 * the last subtotal index down to the first index that differs, then opens an entry for the new
 * row; after the walk, the last row's columns are closed down to index 0. The one-element *Ref
 * arrays carry values into and out of each callee, so every call copies the field in first and
 * copies the result back after.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_AxisInfo;
import lanrilin.services.Sdtgxpl_DataFieldsInfo;
import lanrilin.services.Sdtgxpl_ExpandCollapseInfo;
import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Filter;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_IndexCursor;
import lanrilin.services.Sdtgxpl_IndexOrder;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_SpecialFieldsInfo;
import lanrilin.services.data.recordset.gxpl_firstvalidrow;
import lanrilin.services.data.recordset.gxpl_getfullindex;
import lanrilin.services.data.recordset.gxpl_nextvalidrow;
import lanrilin.services.gxpl_getvalidorders;
import lanrilin.services.gxpl_isvaliddatafield;

public final class gxpl_calculatelinesetcolumnheaders extends GXProcedure
{
   public gxpl_calculatelinesetcolumnheaders( int remoteHandle )
   {
      super( remoteHandle ,new ModelContext(gxpl_calculatelinesetcolumnheaders.class), "");
   }

   public gxpl_calculatelinesetcolumnheaders( int remoteHandle ,
                                              ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * aP0 is in and out: element 0 is read as the starting recordset and is overwritten in cleanup
    * with the recordset as it stands after every header addition.
    */
   public void execute( Sdtgxpl_Recordset[] aP0 ,
                        GXBaseCollection<Sdtgxpl_Field> aP1 ,
                        Sdtgxpl_SpecialFieldsInfo aP2 ,
                        GXBaseCollection<Sdtgxpl_Filter> aP3 ,
                        GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP4 ,
                        GXBaseCollection<Sdtgxpl_AxisInfo> aP5 ,
                        GXSimpleCollection<Integer> aP6 ,
                        GXSimpleCollection<Integer> aP7 ,
                        Sdtgxpl_DataFieldsInfo aP8 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8);
   }

   private void execute_int( Sdtgxpl_Recordset[] aP0 ,
                             GXBaseCollection<Sdtgxpl_Field> aP1 ,
                             Sdtgxpl_SpecialFieldsInfo aP2 ,
                             GXBaseCollection<Sdtgxpl_Filter> aP3 ,
                             GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP4 ,
                             GXBaseCollection<Sdtgxpl_AxisInfo> aP5 ,
                             GXSimpleCollection<Integer> aP6 ,
                             GXSimpleCollection<Integer> aP7 ,
                             Sdtgxpl_DataFieldsInfo aP8 )
   {
      gxpl_calculatelinesetcolumnheaders.this.AV30Recordset = aP0[0];
      // The array itself is kept so that cleanup can store the final recordset in it for the
      // caller.
      this.aP0 = aP0;
      gxpl_calculatelinesetcolumnheaders.this.AV20Fields = aP1;
      gxpl_calculatelinesetcolumnheaders.this.AV35SpecialFieldsInfo = aP2;
      gxpl_calculatelinesetcolumnheaders.this.AV21Filters = aP3;
      gxpl_calculatelinesetcolumnheaders.this.AV9ExpandCollapseInfoCol = aP4;
      gxpl_calculatelinesetcolumnheaders.this.AV8AxesInfo = aP5;
      gxpl_calculatelinesetcolumnheaders.this.AV11ColumnIndexes = aP6;
      gxpl_calculatelinesetcolumnheaders.this.AV12ColumnIndexesWithSubtotals = aP7;
      gxpl_calculatelinesetcolumnheaders.this.AV15DataFieldsInfo = aP8;
      // Runs after the parameters are stored and before the work starts, so every call gets fresh
      // working objects and reference arrays.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // With no column indexes there are no rows to group, so one entry is added for row 0 with
      // the flag set and start index 0, and no rows are read.
      if ( AV11ColumnIndexes.size() == 0 )
      {
         recordsetRef[0] = AV30Recordset;
         new gxpl_addlinesetcolumnheaderfordataindexes(remoteHandle, context).execute( recordsetRef, 0, AV20Fields, true, AV11ColumnIndexes, 0, AV12ColumnIndexesWithSubtotals, AV15DataFieldsInfo, AV9ExpandCollapseInfoCol );
         AV30Recordset = recordsetRef[0];
      }
      else
      {
         firstOrderRef[0] = AV23FirstOrder;
         remainingOrdersRef[0] = AV31RemainingOrders;
         // Only the first order drives the row walk; the remaining orders are used only to build
         // the full index.
         new gxpl_getvalidorders(remoteHandle, context).execute( AV8AxesInfo, AV20Fields, false, firstOrderRef, remainingOrdersRef );
         AV23FirstOrder = firstOrderRef[0];
         AV31RemainingOrders = remainingOrdersRef[0];
         boolTemp4 = AV36UseIndex ;
         boolRef5[0] = boolTemp4;
         new gxpl_isvaliddatafield(remoteHandle, context).execute( AV23FirstOrder.getgxTv_Sdtgxpl_IndexOrder_Datafield(), AV20Fields, boolRef5);
         boolTemp4 = boolRef5[0];
         // The index is used only when the first order names a data field and
         // gxpl_isvaliddatafield accepts it against the fields; an empty data field turns it off
         // whatever the check returned.
         AV36UseIndex = (GXutil.strcmp(AV23FirstOrder.getgxTv_Sdtgxpl_IndexOrder_Datafield(), "")!=0)&&boolTemp4 ;
         if ( AV36UseIndex )
         {
            indexTemp = AV25Index;
            recordsetRef[0] = AV30Recordset;
            indexRef[0] = indexTemp;
            // Builds the index that gxpl_firstvalidrow and gxpl_nextvalidrow later follow through
            // the cursor, so rows come back in the first order's sequence instead of recordset
            // order.
            new gxpl_getfullindex(remoteHandle, context).execute( AV23FirstOrder.getgxTv_Sdtgxpl_IndexOrder_Datafield(), AV31RemainingOrders, AV20Fields, recordsetRef, AV35SpecialFieldsInfo, indexRef);
            AV30Recordset = recordsetRef[0];
            indexTemp = indexRef[0];
            AV25Index = indexTemp;
         }
         // Zero means no valid row has been seen yet; the check after the walk relies on this.
         AV27LastRowNumber = 0 ;
         cursorRef[0] = AV13Cursor;
         intRef9[0] = AV33RowNumber;
         boolRef5[0] = AV18EOF;
         intRef10[0] = AV28LastValidPosition;
         // Positions the cursor on the first row that passes the filters and sets EOF when there
         // is none, in which case neither the opening entry nor the loop runs.
         new gxpl_firstvalidrow(remoteHandle, context).execute( AV30Recordset, AV36UseIndex, AV25Index, AV23FirstOrder, AV21Filters, cursorRef, 1, intRef9, boolRef5, intRef10);
         AV13Cursor = cursorRef[0];
         AV33RowNumber = intRef9[0];
         AV18EOF = boolRef5[0];
         AV28LastValidPosition = intRef10[0];
         if ( ! AV18EOF )
         {
            recordsetRef[0] = AV30Recordset;
            // The first valid row always opens an entry, with the flag cleared and start index 0.
            new gxpl_addlinesetcolumnheaderfordataindexes(remoteHandle, context).execute( recordsetRef, AV33RowNumber, AV20Fields, false, AV11ColumnIndexes, 0, AV12ColumnIndexesWithSubtotals, AV15DataFieldsInfo, AV9ExpandCollapseInfoCol );
            AV30Recordset = recordsetRef[0];
         }
         while ( ! AV18EOF )
         {
            // The current row is saved before advancing, because the comparison and the closing
            // entries below both refer to the previous row.
            AV27LastRowNumber = AV33RowNumber ;
            cursorRef[0] = AV13Cursor;
            intRef10[0] = AV33RowNumber;
            boolRef5[0] = AV18EOF;
            new gxpl_nextvalidrow(remoteHandle, context).execute( AV30Recordset, AV36UseIndex, AV25Index, AV23FirstOrder, AV21Filters, cursorRef, intRef10, boolRef5);
            AV13Cursor = cursorRef[0];
            AV33RowNumber = intRef10[0];
            AV18EOF = boolRef5[0];
            if ( ! AV18EOF )
            {
               boolRef5[0] = AV16DummyBoolean;
               intRef10[0] = AV17DummyInteger;
               boolRef11[0] = AV34SameColumn;
               intRef9[0] = AV22FirstColumnIndexWithDifferences;
               // The row indexes are passed as an empty collection with the flag set to compare
               // only the column indexes; only the same-column result and the first differing
               // column index are used here, and the other outputs go to dummy fields.
               new gxpl_comparerows(remoteHandle, context).execute( AV30Recordset, AV27LastRowNumber, AV33RowNumber, AV20Fields, false, AV32RowIndexes, true, AV11ColumnIndexes, AV9ExpandCollapseInfoCol, boolRef5, intRef10, boolRef11, intRef9);
               AV16DummyBoolean = boolRef5[0];
               AV17DummyInteger = intRef10[0];
               AV34SameColumn = boolRef11[0];
               // The index is narrowed to short here, so it must stay within the short range.
               AV22FirstColumnIndexWithDifferences = (short)(intRef9[0]);
               if ( ! AV34SameColumn )
               {
                  intTemp12 = AV26LastColumnIndexWithSubtotal ;
                  intRef10[0] = intTemp12;
                  // The last subtotal index is computed for the previous row, whose columns are
                  // being closed.
                  new gxpl_lastindexwithsubtotal(remoteHandle, context).execute( AV30Recordset, AV27LastRowNumber, AV9ExpandCollapseInfoCol, AV20Fields, AV11ColumnIndexes, intRef10);
                  intTemp12 = intRef10[0];
                  AV26LastColumnIndexWithSubtotal = intTemp12 ;
                  AV24i = AV26LastColumnIndexWithSubtotal ;
                  // Closes from the deepest level outward. For example, with a last subtotal index
                  // of 2 and a first differing index of 1, entries for the previous row are added
                  // at 2 and then at 1, and the new row is opened after that.
                  while ( AV24i >= AV22FirstColumnIndexWithDifferences )
                  {
                     recordsetRef[0] = AV30Recordset;
                     new gxpl_addlinesetcolumnheaderfordataindexes(remoteHandle, context).execute( recordsetRef, AV27LastRowNumber, AV20Fields, true, AV11ColumnIndexes, AV24i, AV12ColumnIndexesWithSubtotals, AV15DataFieldsInfo, AV9ExpandCollapseInfoCol );
                     AV30Recordset = recordsetRef[0];
                     AV24i = (int)(AV24i-1) ;
                  }
                  recordsetRef[0] = AV30Recordset;
                  // The new row is opened only after the previous row's closing entries, so the
                  // entries stay in row order.
                  new gxpl_addlinesetcolumnheaderfordataindexes(remoteHandle, context).execute( recordsetRef, AV33RowNumber, AV20Fields, false, AV11ColumnIndexes, 0, AV12ColumnIndexesWithSubtotals, AV15DataFieldsInfo, AV9ExpandCollapseInfoCol );
                  AV30Recordset = recordsetRef[0];
               }
            }
         }
         // With no valid rows the closing loop still runs once, at index 0 with row 0, so the
         // recordset gets one entry whether or not a row passed the filters.
         if ( AV27LastRowNumber == 0 )
         {
            AV26LastColumnIndexWithSubtotal = 0 ;
         }
         else
         {
            intTemp12 = AV26LastColumnIndexWithSubtotal ;
            intRef10[0] = intTemp12;
            new gxpl_lastindexwithsubtotal(remoteHandle, context).execute( AV30Recordset, AV27LastRowNumber, AV9ExpandCollapseInfoCol, AV20Fields, AV11ColumnIndexes, intRef10);
            intTemp12 = intRef10[0];
            AV26LastColumnIndexWithSubtotal = intTemp12 ;
         }
         AV24i = AV26LastColumnIndexWithSubtotal ;
         // Unlike the loop inside the walk, this one runs down to 0, closing every level of the
         // last row; a last subtotal index of 1 gives entries at 1 and then 0.
         while ( AV24i >= 0 )
         {
            recordsetRef[0] = AV30Recordset;
            new gxpl_addlinesetcolumnheaderfordataindexes(remoteHandle, context).execute( recordsetRef, AV27LastRowNumber, AV20Fields, true, AV11ColumnIndexes, AV24i, AV12ColumnIndexesWithSubtotals, AV15DataFieldsInfo, AV9ExpandCollapseInfoCol );
            AV30Recordset = recordsetRef[0];
            AV24i = (int)(AV24i-1) ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Publishes the recordset to the caller's array; every callee that took recordsetRef could
      // have replaced it.
      this.aP0[0] = gxpl_calculatelinesetcolumnheaders.this.AV30Recordset;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV23FirstOrder = new Sdtgxpl_IndexOrder(remoteHandle, context);
      firstOrderRef = new Sdtgxpl_IndexOrder[1];
      AV31RemainingOrders = new  GXBaseCollection<Sdtgxpl_IndexOrder>( Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle);
      remainingOrdersRef = new  GXBaseCollection[1];
      AV25Index = new Sdtgxpl_Index(remoteHandle, context);
      indexTemp = new Sdtgxpl_Index(remoteHandle, context);
      indexRef = new Sdtgxpl_Index[1];
      AV13Cursor = new Sdtgxpl_IndexCursor(remoteHandle, context);
      cursorRef = new Sdtgxpl_IndexCursor[1];
      // Stays empty; it is passed to gxpl_comparerows only to fill that parameter.
      AV32RowIndexes = new  GXSimpleCollection<Integer>(Integer.class, "internal", "");
      boolRef5 = new boolean[1];
      boolRef11 = new boolean[1];
      intRef9 = new int[1];
      intRef10 = new int[1];
      recordsetRef = new Sdtgxpl_Recordset[1];
      errorCode = 0;
   }

   private short errorCode ;
   private short AV22FirstColumnIndexWithDifferences ;
   private int AV27LastRowNumber ;
   private int AV33RowNumber ;
   private int AV28LastValidPosition ;
   private int AV17DummyInteger ;
   private int[] intRef9 ;
   private int AV26LastColumnIndexWithSubtotal ;
   private int AV24i ;
   private int intTemp12 ;
   private int[] intRef10 ;
   private boolean AV36UseIndex ;
   private boolean boolTemp4 ;
   private boolean AV18EOF ;
   private boolean AV16DummyBoolean ;
   private boolean[] boolRef5 ;
   private boolean AV34SameColumn ;
   private boolean[] boolRef11 ;
   private GXSimpleCollection<Integer> AV11ColumnIndexes ;
   private GXSimpleCollection<Integer> AV12ColumnIndexesWithSubtotals ;
   private GXSimpleCollection<Integer> AV32RowIndexes ;
   private Sdtgxpl_Recordset[] aP0 ;
   private GXBaseCollection<Sdtgxpl_AxisInfo> AV8AxesInfo ;
   private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> AV9ExpandCollapseInfoCol ;
   private GXBaseCollection<Sdtgxpl_Field> AV20Fields ;
   private GXBaseCollection<Sdtgxpl_Filter> AV21Filters ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> AV31RemainingOrders ;
   private GXBaseCollection<Sdtgxpl_IndexOrder>[] remainingOrdersRef ;
   private Sdtgxpl_IndexCursor AV13Cursor ;
   private Sdtgxpl_IndexCursor[] cursorRef ;
   private Sdtgxpl_DataFieldsInfo AV15DataFieldsInfo ;
   private Sdtgxpl_IndexOrder AV23FirstOrder ;
   private Sdtgxpl_IndexOrder[] firstOrderRef ;
   private Sdtgxpl_Index AV25Index ;
   private Sdtgxpl_Index indexTemp ;
   private Sdtgxpl_Index[] indexRef ;
   private Sdtgxpl_Recordset AV30Recordset ;
   private Sdtgxpl_Recordset[] recordsetRef ;
   private Sdtgxpl_SpecialFieldsInfo AV35SpecialFieldsInfo ;
}
