/*
 * Builds one page of pivot-table data as an XML string from a recordset, and returns an error
 * description next to it. The procedure first settles the fields: design-time fields from the
 * query or the data provider are merged with the runtime fields. It then loads the recordset and
 * splits the field indexes into row, column and data groups. When the layout changed or no lineset
 * is cached, it rebuilds the lineset by walking the valid rows and adding detail and subtotal
 * lines as row values change. It then writes Recordset, Page, Columns and Rows elements, and the
 * S-routines share the current header, line and writer through instance fields.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.math.BigDecimal;

import lanrilin.services.data.lineset.gxpl_addvaluestocurrentline;
import lanrilin.services.data.lineset.gxpl_calculatelinesetcolumnheaders;
import lanrilin.services.data.lineset.gxpl_comparerows;
import lanrilin.services.data.lineset.gxpl_lastindexwithsubtotal;
import lanrilin.services.data.lineset.gxpl_linesetisempty;
import lanrilin.services.data.lineset.gxpl_linesetsetempty;
import lanrilin.services.data.lineset.gxpl_newlines;
import lanrilin.services.data.recordset.gxpl_firstvalidrow;
import lanrilin.services.data.recordset.gxpl_getfullindex;
import lanrilin.services.data.recordset.gxpl_getrecordset;
import lanrilin.services.data.recordset.gxpl_nextvalidrow;
import lanrilin.services.metadata.gxpl_mergeuiandmetadatainfo;

/**
 * Keeps every argument, intermediate value and output in instance fields, so the S-routines and
 * the helper calls work on shared state instead of parameters. One-element arrays carry values
 * into and out of the helper procedures.
 */
public final class gxpl_getlinesetpagedata extends GXProcedure
{
   /**
    * Builds a new ModelContext bound to this class instead of taking one from the caller.
    */
   public gxpl_getlinesetpagedata( int remoteHandle )
   {
	  super( remoteHandle, new ModelContext(gxpl_getlinesetpagedata.class),"");
   }

   /**
    * Runs inside the caller's ModelContext, so the helpers created later share that context.
    */
   public gxpl_getlinesetpagedata( int remoteHandle ,
                                   ModelContext context )
   {
	  super( remoteHandle, context, "");
   }

   /**
    * Gives the error description as the return value, while the XML still comes back through
    * aP21[0].
    */
   public String executeUdp( String aP0 ,
                             Sdtgxpl_RecordsetCacheInfo aP1 ,
                             boolean aP2 ,
                             String aP3 ,
                             Sdtgxpl_QueryInfo aP4 ,
                             Sdtgxpl_DataproviderInfo aP5 ,
                             GXBaseCollection<Sdtgxpl_Field> aP6 ,
                             GXBaseCollection<Sdtgxpl_Parameter> aP7 ,
                             boolean aP8 ,
                             String aP9 ,
                             GXBaseCollection<Sdtgxpl_AppSetting> aP10 ,
                             boolean aP11 ,
                             int aP12 ,
                             int aP13 ,
                             boolean aP14 ,
                             GXBaseCollection<Sdtgxpl_AxisInfo> aP15 ,
                             GXBaseCollection<Sdtgxpl_DatumInfo> aP16 ,
                             GXBaseCollection<Sdtgxpl_Filter> aP17 ,
                             GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP18 ,
                             boolean aP19 ,
                             boolean aP20 ,
                             String[] aP21 )
   {
	   // Creates a fresh one-element holder, so callers of this overload need not pass an error
	   // array; cleanup fills its element.
	   gxpl_getlinesetpagedata.this.outErrDsc = new String[] {""};
	   execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12, aP13, aP14, aP15, aP16, aP17, aP18, aP19, aP20, aP21, outErrDsc);
	   return outErrDsc[0] ;
   }

   /**
    * Returns both results through caller arrays: the XML in aP21[0] and the error description in
    * aP22[0].
    */
   public void execute( String aP0 ,
                        Sdtgxpl_RecordsetCacheInfo aP1 ,
                        boolean aP2 ,
                        String aP3 ,
                        Sdtgxpl_QueryInfo aP4 ,
                        Sdtgxpl_DataproviderInfo aP5 ,
                        GXBaseCollection<Sdtgxpl_Field> aP6 ,
                        GXBaseCollection<Sdtgxpl_Parameter> aP7 ,
                        boolean aP8 ,
                        String aP9 ,
                        GXBaseCollection<Sdtgxpl_AppSetting> aP10 ,
                        boolean aP11 ,
                        int aP12 ,
                        int aP13 ,
                        boolean aP14 ,
                        GXBaseCollection<Sdtgxpl_AxisInfo> aP15 ,
                        GXBaseCollection<Sdtgxpl_DatumInfo> aP16 ,
                        GXBaseCollection<Sdtgxpl_Filter> aP17 ,
                        GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP18 ,
                        boolean aP19 ,
                        boolean aP20 ,
                        String[] aP21 ,
                        String[] aP22 )
   {
	   execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12, aP13, aP14, aP15, aP16, aP17, aP18, aP19, aP20, aP21, aP22);
   }

   /**
    * Copies each positional argument into its named field, then resets the working state and runs
    * the procedure. aP21 and aP22 are kept by reference so that cleanup can write the results into
    * the caller's arrays.
    */
   private void execute_int( String aP0 ,
                             Sdtgxpl_RecordsetCacheInfo aP1 ,
                             boolean aP2 ,
                             String aP3 ,
                             Sdtgxpl_QueryInfo aP4 ,
                             Sdtgxpl_DataproviderInfo aP5 ,
                             GXBaseCollection<Sdtgxpl_Field> aP6 ,
                             GXBaseCollection<Sdtgxpl_Parameter> aP7 ,
                             boolean aP8 ,
                             String aP9 ,
                             GXBaseCollection<Sdtgxpl_AppSetting> aP10 ,
                             boolean aP11 ,
                             int aP12 ,
                             int aP13 ,
                             boolean aP14 ,
                             GXBaseCollection<Sdtgxpl_AxisInfo> aP15 ,
                             GXBaseCollection<Sdtgxpl_DatumInfo> aP16 ,
                             GXBaseCollection<Sdtgxpl_Filter> aP17 ,
                             GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP18 ,
                             boolean aP19 ,
                             boolean aP20 ,
                             String[] aP21 ,
                             String[] aP22 )
   {
	   gxpl_getlinesetpagedata.this.staticFolder = aP0;
	   gxpl_getlinesetpagedata.this.recordsetCacheInfo = aP1;
	   gxpl_getlinesetpagedata.this.layoutChanged = aP2;
	   gxpl_getlinesetpagedata.this.objectType = aP3;
	   gxpl_getlinesetpagedata.this.queryInfo = aP4;
	   gxpl_getlinesetpagedata.this.dataproviderInfo = aP5;
	   gxpl_getlinesetpagedata.this.runtimeFields = aP6;
	   gxpl_getlinesetpagedata.this.runtimeParameters = aP7;
	   gxpl_getlinesetpagedata.this.allowElementsOrderChange = aP8;
	   gxpl_getlinesetpagedata.this.showDataLabelsIn = aP9;
	   gxpl_getlinesetpagedata.this.appSettings = aP10;
	   gxpl_getlinesetpagedata.this.returnSampleData = aP11;
	   gxpl_getlinesetpagedata.this.pageNumber = aP12;
	   gxpl_getlinesetpagedata.this.pageSize = aP13;
	   gxpl_getlinesetpagedata.this.returnTotPages = aP14;
	   gxpl_getlinesetpagedata.this.axesInfo = aP15;
	   gxpl_getlinesetpagedata.this.dataInfo = aP16;
	   gxpl_getlinesetpagedata.this.filters = aP17;
	   gxpl_getlinesetpagedata.this.expandCollapseInfoCol = aP18;
	   gxpl_getlinesetpagedata.this.readFromDisk = aP19;
	   gxpl_getlinesetpagedata.this.saveToDisk = aP20;
	   gxpl_getlinesetpagedata.this.outXml = aP21;
	   gxpl_getlinesetpagedata.this.outErrDsc = aP22;
	   // Must run after the argument copies and before privateExecute, because it creates the
	   // one-element out-arrays and collections that privateExecute writes into, and it clears xml
	   // and errDsc. It does not touch the argument fields.
	   initialize();
	   privateExecute();
   }

   private void privateExecute( )
   {
	   // Passed to every field and metadata helper below, so they all treat the output as a pivot
	   // table.
	   outputType = "PivotTable";
	   // Only an exact match with "Query" takes the query's fields; any other objectType takes the
	   // data provider's fields.
	   designtimeFields = ((GXutil.strcmp(objectType, "Query")) == 0)?queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields():dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields();
	   // Out-array pattern: seed the holder with the current value, let the helper replace it,
	   // then read it back on the next line.
	   fieldsOut[0] = fields;
	   new gxpl_substitutefieldvalues(remoteHandle, context).execute( designtimeFields, runtimeFields, objectType, outputType, allowElementsOrderChange, fieldsOut) ;
	   gxpl_getlinesetpagedata.this.fields = fieldsOut[0];
	   // Special-field info goes through a temporary and the holder, so the helper can replace the
	   // object; the result ends up in both specialFieldsInfo and specialFieldsInfoOut[0].
	   tempSpecialFieldsInfo = specialFieldsInfo ;
	   specialFieldsInfoOut[0] = tempSpecialFieldsInfo;
	   new gxpl_getspecialfieldsinfo(remoteHandle, context).execute( fields, designtimeFields, dataInfo, outputType, specialFieldsInfoOut) ;
	   tempSpecialFieldsInfo = specialFieldsInfoOut[0];
	   specialFieldsInfo = tempSpecialFieldsInfo;
	   specialFieldsInfoOut[0] = specialFieldsInfo;
	   fieldsOut[0] = fields;
	   recordsetOut[0] = recordset;
	   // May replace the special-field info, the fields and the recordset, all through their
	   // holders, which is why all three are read back right after.
	   new gxpl_getrecordset(remoteHandle, context).execute( staticFolder, recordsetCacheInfo, specialFieldsInfoOut, objectType, queryInfo, dataproviderInfo, runtimeParameters, appSettings, returnSampleData, readFromDisk, saveToDisk, fieldsOut, recordsetOut) ;
	   specialFieldsInfo = specialFieldsInfoOut[0];
	   gxpl_getlinesetpagedata.this.fields = fieldsOut[0];
	   recordset = recordsetOut[0];
	   // Work continues only when the recordset's error description is empty. Otherwise control
	   // jumps to the errDsc copy at the end, and xml stays empty as set by initialize.
	   if ( GXutil.strcmp(recordset.getgxTv_Sdtgxpl_Recordset_Errdsc(), "") == 0 )
	   {
		  fieldsOut[0] = fields;
		  recordsetOut[0] = recordset;
		  specialFieldsInfoOut[0] = specialFieldsInfo;
		  // Adds the special fields to both the field list and the recordset, and may update the
		  // special-field info.
		  new gxpl_addspecialfields(remoteHandle, context).execute( fieldsOut, recordsetOut, specialFieldsInfoOut, outputType) ;
		  gxpl_getlinesetpagedata.this.specialFieldsInfo = specialFieldsInfoOut[0];
		  fields = fieldsOut[0];
		  recordset = recordsetOut[0];
		  fieldsOut[0] = fields;
		  // Merges the axis and datum settings from the UI into the field metadata before the
		  // indexes are split by axis.
		  new gxpl_mergeuiandmetadatainfo(remoteHandle, context).execute( outputType, axesInfo, dataInfo, fieldsOut) ;
		  fields = fieldsOut[0];
		  rowIndexesOut[0] = rowIndexes;
		  rowIndexesWithSubtotalsOut[0] = rowIndexesWithSubtotals;
		  columnIndexesOut[0] = columnIndexes;
		  columnIndexesWithSubtotalsOut[0] = columnIndexesWithSubtotals;
		  dataFieldsInfoOut[0] = dataFieldsInfo;
		  // Splits the fields into row indexes, column indexes (each also with a with-subtotals
		  // variant) and data-field info, according to showDataLabelsIn.
		  new gxpl_splitfieldindexesbyaxistype(remoteHandle, context).execute( recordset, fields, showDataLabelsIn, rowIndexesOut, rowIndexesWithSubtotalsOut, columnIndexesOut, columnIndexesWithSubtotalsOut, dataFieldsInfoOut) ;
		  rowIndexes = rowIndexesOut[0];
		  rowIndexesWithSubtotals = rowIndexesWithSubtotalsOut[0];
		  columnIndexes = columnIndexesOut[0];
		  columnIndexesWithSubtotals = columnIndexesWithSubtotalsOut[0];
		  dataFieldsInfo = dataFieldsInfoOut[0];
		  // A page size of zero means no paging. For example, pageSize 0 with pageNumber 3 gives
		  // pageNumberAux 1 and forces the totals; the Rows range later spans every visible line.
		  if ( pageSize == 0 )
		  {
			 pageNumberAux = 1 ;
			 returnTotPagesAux = true ;
		  }
		  else
		  {
			 pageNumberAux = pageNumber ;
			 returnTotPagesAux = returnTotPages ;
		  }
		  // The lineset is rebuilt only when the layout changed or the recordset holds no lineset
		  // yet. Otherwise the existing lineset in the recordset is written out as is.
		  if ( ( layoutChanged ) || ( new gxpl_linesetisempty(remoteHandle, context).executeUdp( recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset()) ) )
		  {
			 condResult = true ;
		  }
		  else
		  {
			 condResult = false ;
		  }
		  if ( condResult )
		  {
			 // A changed layout passes the stale lineset through gxpl_linesetsetempty and stores
			 // it back before rebuilding, so the new lines are not built on top of the old ones.
			 if ( layoutChanged )
			 {
				linesetOut[0] = recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset();
				new gxpl_linesetsetempty(remoteHandle, context).execute( linesetOut) ;
				recordset.setgxTv_Sdtgxpl_Recordset_Currentlineset( linesetOut[0] );
			 }
			 firstOrderOut[0] = firstOrder;
			 remainingOrdersOut[0] = remainingOrders;
			 // Takes the valid sort orders from the axes: the first order decides whether an index
			 // is used, and the remaining orders refine it.
			 new gxpl_getvalidorders(remoteHandle, context).execute( axesInfo, fields, true, firstOrderOut, remainingOrdersOut) ;
			 firstOrder = firstOrderOut[0];
			 remainingOrders = remainingOrdersOut[0];
			 booleanOut[0] = useIndex;
			 // useIndex ends true only when the first order names a data field and
			 // gxpl_isvaliddatafield accepts it. An empty data field name always turns it off.
			 new gxpl_isvaliddatafield(remoteHandle, context).execute( firstOrder.getgxTv_Sdtgxpl_IndexOrder_Datafield(), fields, booleanOut) ;
			 useIndex = booleanOut[0];
			 useIndex = ( GXutil.strcmp(firstOrder.getgxTv_Sdtgxpl_IndexOrder_Datafield(), "") != 0 ) && useIndex ;
			 // Builds the full index on the first order's data field plus the remaining orders.
			 // Rows are then read in that order through indexInfo instead of recordset order.
			 if ( useIndex )
			 {
				tempIndex = indexInfo;
				recordsetOut[0] = recordset;
				indexOut[0] = tempIndex;
				new gxpl_getfullindex(remoteHandle, context).execute( firstOrder.getgxTv_Sdtgxpl_IndexOrder_Datafield(), remainingOrders, fields, recordsetOut, specialFieldsInfo, indexOut) ;
				recordset = recordsetOut[0];
				gxpl_getlinesetpagedata.this.tempIndex = indexOut[0];
				indexInfo = tempIndex;
			 }
			 recordsetOut[0] = recordset;
			 // Column headers are computed before any row is read, because the lines and the
			 // Columns element both depend on their count and order.
			 new gxpl_calculatelinesetcolumnheaders(remoteHandle, context).execute( recordsetOut, fields, specialFieldsInfo, filters, expandCollapseInfoCol, axesInfo, columnIndexes, columnIndexesWithSubtotals, dataFieldsInfo) ;
			 recordset = recordsetOut[0];
			 // Zero marks that no row has been read yet. It stays zero when no valid row exists,
			 // and the closing-subtotal step below depends on that.
			 lastRowNumber = 0 ;
			 cursorOut[0] = cursor;
			 rowNumberOut[0] = rowNumber;
			 booleanOut[0] = eof;
			 intOut[0] = lastValidPosition;
			 // Positions the cursor on the first row that passes the filters, using the index when
			 // useIndex is set. It returns the row number and an eof flag through the holders.
			 new gxpl_firstvalidrow(remoteHandle, context).execute( recordset, useIndex, indexInfo, firstOrder, filters, cursorOut, 1, rowNumberOut, booleanOut, intOut) ;
			 cursor = cursorOut[0];
			 rowNumber = rowNumberOut[0];
			 eof = booleanOut[0];
			 lastValidPosition = intOut[0];
			 // The first row always opens a detail line (subtotal flag false, level 0) before its
			 // values are added.
			 if ( ! eof )
			 {
				recordsetOut[0] = recordset;
				new gxpl_newlines(remoteHandle, context).execute( recordsetOut, rowNumber, fields, false, rowIndexes, 0, rowIndexesWithSubtotals, dataFieldsInfo, expandCollapseInfoCol) ;
				recordset = recordsetOut[0];
				// Adds this row's data-field values into the line that was just opened.
				new gxpl_addvaluestocurrentline(remoteHandle, context).execute( recordset, rowNumber, dataFieldsInfo, fields, specialFieldsInfo) ;
			 }
			 // Each pass keeps the previous row in lastRowNumber and then advances. The break on
			 // eof leaves lastRowNumber on the last valid row.
			 while ( ! eof )
			 {
				lastRowNumber = rowNumber ;
				cursorOut[0] = cursor;
				intOut[0] = rowNumber;
				booleanOut[0] = eof;
				new gxpl_nextvalidrow(remoteHandle, context).execute( recordset, useIndex, indexInfo, firstOrder, filters, cursorOut, intOut, booleanOut) ;
				cursor = cursorOut[0];
				rowNumber = intOut[0];
				eof = booleanOut[0];
				if ( eof )
				{
				   if (true) break;
				}
				booleanOut[0] = sameRow;
				intOut[0] = firstRowIndexWithDifferences;
				booleanOut2[0] = dummyBoolean;
				intOut2[0] = dummyInteger;
				// Compares the previous and current rows on the row and column indexes. It yields
				// whether they fall on the same line and the first row index that differs; the
				// other two results are not used.
				new gxpl_comparerows(remoteHandle, context).execute( recordset, lastRowNumber, rowNumber, fields, true, rowIndexes, true, columnIndexes, expandCollapseInfoCol, booleanOut, intOut, booleanOut2, intOut2) ;
				sameRow = booleanOut[0];
				firstRowIndexWithDifferences = intOut[0];
				dummyBoolean = booleanOut2[0];
				dummyInteger = intOut2[0];
				// When the line changes, subtotal lines for the previous row close from its
				// deepest subtotal level down to the first level that differs. For example, last
				// level 3 and first difference 2 give subtotals at 3 and 2, then a new detail
				// line; a first difference above the last level adds none.
				if ( ! sameRow )
				{
				   tempInt = lastRowIndexWithSubtotal;
				   intOut[0] = tempInt;
				   // Finds the deepest row index that carries a subtotal for the previous row,
				   // which is where the closing loop starts.
				   new gxpl_lastindexwithsubtotal(remoteHandle, context).execute( recordset, lastRowNumber, expandCollapseInfoCol, fields, rowIndexes, intOut) ;
				   gxpl_getlinesetpagedata.this.tempInt = intOut[0];
				   lastRowIndexWithSubtotal = tempInt;
				   index = lastRowIndexWithSubtotal ;
				   while ( index >= firstRowIndexWithDifferences )
				   {
					  recordsetOut[0] = recordset;
					  new gxpl_newlines(remoteHandle, context).execute( recordsetOut, lastRowNumber, fields, true, rowIndexes, index, rowIndexesWithSubtotals, dataFieldsInfo, expandCollapseInfoCol) ;
					  recordset = recordsetOut[0];
					  index = (int)(index+-1) ;
				   }
				   recordsetOut[0] = recordset;
				   new gxpl_newlines(remoteHandle, context).execute( recordsetOut, rowNumber, fields, false, rowIndexes, 0, rowIndexesWithSubtotals, dataFieldsInfo, expandCollapseInfoCol) ;
				   recordset = recordsetOut[0];
				}
				// Runs for every valid row: a row on the same line accumulates into the current
				// line, and a changed row fills the line just opened.
				new gxpl_addvaluestocurrentline(remoteHandle, context).execute( recordset, rowNumber, dataFieldsInfo, fields, specialFieldsInfo) ;
			 }
			 // With no valid rows, level 0 is used, so the closing loop below still runs once.
			 if ( lastRowNumber == 0 )
			 {
				lastRowIndexWithSubtotal = 0 ;
			 }
			 else
			 {
				// With at least one row, closing starts at the deepest subtotal level of the last
				// row read.
				tempInt = lastRowIndexWithSubtotal;
				intOut[0] = tempInt;
				new gxpl_lastindexwithsubtotal(remoteHandle, context).execute( recordset, lastRowNumber, expandCollapseInfoCol, fields, rowIndexes, intOut) ;
				gxpl_getlinesetpagedata.this.tempInt = intOut[0];
				lastRowIndexWithSubtotal = tempInt;
			 }
			 // The closing lines count as subtotals only when there are row fields. With none, the
			 // single level-0 line is a plain line.
			 isSubtotal = ( rowIndexes.size() > 0 ) ;
			 index = lastRowIndexWithSubtotal ;
			 // Closes every open level down to 0 inclusive. For example, a last level of 2 gives
			 // newlines calls for 2, 1 and 0, which is three calls.
			 while ( index >= 0 )
			 {
				recordsetOut[0] = recordset;
				new gxpl_newlines(remoteHandle, context).execute( recordsetOut, lastRowNumber, fields, isSubtotal, rowIndexes, index, rowIndexesWithSubtotals, dataFieldsInfo, expandCollapseInfoCol) ;
				recordset = recordsetOut[0];
				index = (int)(index+-1) ;
			 }
		  }
		  // The document is built in memory and taken out as a string at the end.
		  xmlWriter.openToString();
		  xmlWriter.writeStartDocument("UTF-8", 0);
		  xmlWriter.writeStartElement("Recordset");
		  // RecordCount is the number of visible lines, not of recordset rows. Both numbers are
		  // written as plain integers of up to 8 digits, with leading blanks trimmed.
		  if ( returnTotPagesAux )
		  {
			 totRecords = recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers().size() ;
			 tempInt = totPages;
			 intOut[0] = tempInt;
			 new gxpl_getpagestotal(remoteHandle, context).execute( totRecords, pageSize, intOut) ;
			 gxpl_getlinesetpagedata.this.tempInt = intOut[0];
			 totPages = tempInt;
			 xmlWriter.writeAttribute("RecordCount", GXutil.ltrimstr( DecimalUtil.doubleToDec(totRecords), 8, 0));
			 xmlWriter.writeAttribute("PageCount", GXutil.ltrimstr( DecimalUtil.doubleToDec(totPages), 8, 0));
		  }
		  // With data labels in rows, each group is one column wide and as tall as the data-field
		  // list. The loop sets dataFieldInfoStartIndex to the 1-based position of the first item
		  // that is not a component item; if every item is a component, it keeps its prior value.
		  if ( GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows") == 0 )
		  {
			 totColumnsPerGroup = 1 ;
			 totRowsPerGroup = (int)(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size()) ;
			 index = 1 ;
			 while ( index <= dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size() )
			 {
				if ( ( ! new gxpl_iscomponentinfoitem(remoteHandle, context).executeUdp( (Sdtgxpl_DataFieldsInfo_InfoItem)dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+index)) ) )
				{
				   condResult = true ;
				}
				else
				{
				   condResult = false ;
				}
				if ( condResult )
				{
				   dataFieldInfoStartIndex = index ;
				   break;
				}
				index = (int)(index+1) ;
			 }
		  }
		  else
		  {
			 // With data labels in columns, each group has one column per data-field item.
			 // dataFieldInfoStartIndex is not set in this branch.
			 totColumnsPerGroup = (int)(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size()) ;
			 totRowsPerGroup = 1 ;
		  }
		  xmlWriter.writeStartElement("Page");
		  xmlWriter.writeAttribute("PageNumber", GXutil.ltrimstr( DecimalUtil.doubleToDec(pageNumberAux), 8, 0));
		  // The Columns element is written only on the first page, so later pages carry only rows.
		  if ( pageNumberAux == 1 )
		  {
			 S111();
			 if ( returnFromSub )
			 {
				returnFromSub = true;
				cleanup();
				if (true) return;
			 }
		  }
		  xmlWriter.writeStartElement("Rows");
		  // start and end are 1-based positions in the visible line list. For example, page 2 with
		  // size 10 gives 11 to 20, and with 15 visible lines end is cut to 15. With pageSize 0,
		  // start is 1 and end is the full count.
		  start = (int)(((pageNumberAux-1)*pageSize)+1) ;
		  end = pageNumberAux*pageSize ;
		  if ( ( pageSize == 0 ) || ( end > recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers().size() ) )
		  {
			 end = (int)(recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers().size()) ;
		  }
		  translatableFieldNameIndexesOut[0] = translatableFieldNameIndexes;
		  // Lists the field name indexes whose values S121 passes through message translation.
		  new gxpl_gettranslatablefieldnameindexes(remoteHandle, context).execute( fields, recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames(), translatableFieldNameIndexesOut) ;
		  translatableFieldNameIndexes = translatableFieldNameIndexesOut[0];
		  // Starts one before the first data item, so the first increment in the loop lands on it.
		  dataFieldInfoIndex = (int)(dataFieldInfoStartIndex-1) ;
		  lineNumber = start ;
		  while ( lineNumber <= end )
		  {
			 // In rows mode, each line takes the next data item and wraps back to the start index
			 // after totRowsPerGroup. For example, three items starting at 1 give 1, 2, 3, 1, 2, 3
			 // across the lines of the page.
			 if ( GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows") == 0 )
			 {
				dataFieldInfoIndex = (int)(dataFieldInfoIndex+1) ;
				if ( dataFieldInfoIndex > totRowsPerGroup )
				{
				   dataFieldInfoIndex = dataFieldInfoStartIndex ;
				}
			 }
			 // Maps the page position to a 1-based line number in Lines; both elementAt calls
			 // subtract 1 because the collections are 0-based here.
			 visibleLineNumber = ((Number) recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers().elementAt(-1+lineNumber)).intValue() ;
			 line = (Sdtgxpl_Line)recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().elementAt(-1+visibleLineNumber);
			 xmlWriter.writeStartElement("Row");
			 // S121 reads the shared header field, so it must be set before the call. rowHeader
			 // keeps the line header for S131's subtotal test.
			 header = line.getgxTv_Sdtgxpl_Line_Header();
			 S121();
			 if ( returnFromSub )
			 {
				returnFromSub = true;
				cleanup();
				if (true) return;
			 }
			 rowHeader = line.getgxTv_Sdtgxpl_Line_Header();
			 S131();
			 if ( returnFromSub )
			 {
				returnFromSub = true;
				cleanup();
				if (true) return;
			 }
			 // Closes the Row element opened for this line.
			 xmlWriter.writeEndElement();
			 lineNumber = (int)(lineNumber+1) ;
		  }
		  // These three calls close Rows, Page and Recordset, innermost first.
		  xmlWriter.writeEndElement();
		  xmlWriter.writeEndElement();
		  xmlWriter.writeEndElement();
		  // The string is read before the writer is closed.
		  xml = xmlWriter.getResultingString();
		  xmlWriter.close();
	   }
	   // Runs on both paths, so a load error reaches the caller with an empty XML string.
	   errDsc = recordset.getgxTv_Sdtgxpl_Recordset_Errdsc();
	   // Copies xml and errDsc into the caller's arrays.
	   cleanup();
   }

   /* Writes the column headers element. */
   public void S111( )
   {
	   // Cleared on entry; it is set again only when a nested S121 call reports it.
	   returnFromSub = false ;
	   xmlWriter.writeStartElement("Columns");
	   tempInt = totGroups;
	   intOut[0] = tempInt;
	   // The number of column groups is the header count divided by the group width. For example,
	   // 12 headers with 3 per group give 4 groups; in rows mode the width is 1, so each header
	   // forms its own group.
	   new gxpl_intdiv(remoteHandle, context).execute( DecimalUtil.doubleToDec(recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders().size()), DecimalUtil.doubleToDec(totColumnsPerGroup), intOut) ;
	   gxpl_getlinesetpagedata.this.tempInt = intOut[0];
	   totGroups = tempInt;
	   groupNumber = 1 ;
	   while ( groupNumber <= totGroups )
	   {
		  // The first header position of the group. Group 2 with 3 per group starts at 4 and
		  // covers headers 4, 5 and 6, since startColumn+index-1 is used below.
		  startColumn = (int)((totColumnsPerGroup*(groupNumber-1))+1) ;
		  index = 1 ;
		  while ( index <= totColumnsPerGroup )
		  {
			 // The data item follows the position inside the group, so the same item governs the
			 // same slot in every group.
			 infoItem = (Sdtgxpl_DataFieldsInfo_InfoItem)dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+index);
			 // A component item is skipped only in columns mode. In rows mode every header in the
			 // group is written.
			 if ( ( new gxpl_iscomponentinfoitem(remoteHandle, context).executeUdp( infoItem) ) && ( GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows") != 0 ) )
			 {
				condResult = false ;
			 }
			 else
			 {
				condResult = true ;
			 }
			 if ( condResult )
			 {
				// Loads the shared header that S121 writes out.
				header = (Sdtgxpl_Header)recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders().elementAt(-1+startColumn+index-1);
				S121();
				if ( returnFromSub )
				{
				   returnFromSub = true;
				   if (true) return;
				}
			 }
			 index = (int)(index+1) ;
		  }
		  groupNumber = (int)(groupNumber+1) ;
	   }
	   xmlWriter.writeEndElement();
   }

   /* Writes the current header with its axis values. */
   public void S121( )
   {
	   // Cleared on entry; no path in this routine sets it to true.
	   returnFromSub = false ;
	   xmlWriter.writeStartElement("Header");
	   // The Subtotal attribute appears only on subtotal headers and is left out otherwise.
	   if ( header.getgxTv_Sdtgxpl_Header_Issubtotal() )
	   {
		  xmlWriter.writeAttribute("Subtotal", "true");
	   }
	   // A data-field name index of 0 means the header names no data field. Any other value is a
	   // 1-based position in the recordset's field names.
	   if ( header.getgxTv_Sdtgxpl_Header_Datafieldnameindex() != 0 )
	   {
		  xmlWriter.writeAttribute("DataField", (String)recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt(-1+header.getgxTv_Sdtgxpl_Header_Datafieldnameindex()));
	   }
	   axisIndex = 1 ;
	   // Each axis becomes an element named after its field that holds the axis value. A null
	   // value is written as empty text, with an IsNull attribute of true written right after the
	   // element.
	   while ( axisIndex <= header.getgxTv_Sdtgxpl_Header_Axes().size() )
	   {
		  headerAxis = (Sdtgxpl_Header_Axis)header.getgxTv_Sdtgxpl_Header_Axes().elementAt(-1+axisIndex);
		  if ( headerAxis.getgxTv_Sdtgxpl_Header_Axis_Value().getgxTv_Sdtgxpl_Value_Isnull() )
		  {
			 fieldValue = "" ;
		  }
		  else
		  {
			 fieldValue = headerAxis.getgxTv_Sdtgxpl_Header_Axis_Value().getgxTv_Sdtgxpl_Value_Value();
			 // A positive position means the field is translatable, so its value is replaced by
			 // the message lookup from httpContext.getMessage.
			 if ( translatableFieldNameIndexes.indexof(headerAxis.getgxTv_Sdtgxpl_Header_Axis_Fieldnameindex()) > 0 )
			 {
				fieldValue = httpContext.getMessage( fieldValue, "") ;
			 }
		  }
		  xmlWriter.writeElement((String)recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt(-1+headerAxis.getgxTv_Sdtgxpl_Header_Axis_Fieldnameindex()), fieldValue);
		  if ( headerAxis.getgxTv_Sdtgxpl_Header_Axis_Value().getgxTv_Sdtgxpl_Value_Isnull() )
		  {
			 xmlWriter.writeAttribute("IsNull", GXutil.booltostr( true));
		  }
		  axisIndex = (int)(axisIndex+1) ;
	   }
	   xmlWriter.writeEndElement();
   }

   /* Writes the cell values of the current line. */
   public void S131( )
   {
	   // Cleared on entry; this routine never sets it to true.
	   returnFromSub = false ;
	   xmlWriter.writeStartElement("Cells");
	   columnNumber = 0 ;
	   // Walks the columns in groups of totColumnsPerGroup. columnNumber advances inside the inner
	   // loop, so the outer test runs only between groups: 6 columns with 3 per group take two
	   // passes.
	   while ( columnNumber < line.getgxTv_Sdtgxpl_Line_Columns().size() )
	   {
		  infoIndex = 1 ;
		  while ( infoIndex <= totColumnsPerGroup )
		  {
			 columnNumber = (int)(columnNumber+1) ;
			 columnHeader = (Sdtgxpl_Header)recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders().elementAt(-1+columnNumber);
			 // In columns mode, the item follows the slot in the group and component items are not
			 // printed. In rows mode, the item comes from the line's dataFieldInfoIndex and every
			 // column prints.
			 if ( GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows") != 0 )
			 {
				infoItem = (Sdtgxpl_DataFieldsInfo_InfoItem)dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+infoIndex);
				booleanOut2[0] = printColumn;
				new gxpl_iscomponentinfoitem(remoteHandle, context).execute( infoItem, booleanOut2) ;
				printColumn = booleanOut2[0];
				printColumn = ! printColumn ;
			 }
			 else
			 {
				infoItem = (Sdtgxpl_DataFieldsInfo_InfoItem)dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+dataFieldInfoIndex);
				printColumn = true ;
			 }
			 if ( printColumn )
			 {
				subtotal = (Sdtgxpl_Subtotal)line.getgxTv_Sdtgxpl_Line_Columns().elementAt(-1+columnNumber);
				// A cell with no aggregated items is empty unless the row or column header is a
				// subtotal. For example, Totitems 0 on a plain line and plain column gives an
				// empty Cell. Otherwise the item's aggregation is applied and the result is
				// formatted as text.
				if ( ( subtotal.getgxTv_Sdtgxpl_Subtotal_Totitems() <= 0 ) && ( ! rowHeader.getgxTv_Sdtgxpl_Header_Issubtotal() ) && ( ! columnHeader.getgxTv_Sdtgxpl_Header_Issubtotal() ) )
				{
				   xmlWriter.writeElement("Cell", "");
				}
				else
				{
				   tempDecimal = subtotalValue;
				   decimalOut[0] = tempDecimal;
				   new gxpl_getsubtotalvalue(remoteHandle, context).execute( subtotal, infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation(), decimalOut) ;
				   gxpl_getlinesetpagedata.this.tempDecimal = decimalOut[0];
				   subtotalValue = tempDecimal;
				   xmlWriter.writeElement("Cell", new gxpl_realtostring(remoteHandle, context).executeUdp( subtotalValue));
				}
			 }
			 infoIndex = (int)(infoIndex+1) ;
		  }
	   }
	   xmlWriter.writeEndElement();
   }

   protected void cleanup( )
   {
      // Outputs are written into the caller's arrays before the cursor close and the exit, so they
      // are set on every path that reaches cleanup.
      this.outXml[0] = gxpl_getlinesetpagedata.this.xml;
      this.outErrDsc[0] = gxpl_getlinesetpagedata.this.errDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Only strings, collections, data objects, out-arrays and the XML writer are reset here.
      // Plain int and boolean working fields such as dataFieldInfoStartIndex keep whatever value
      // they had.
      xml = "" ;
      errDsc = "" ;
      outputType = "" ;
      designtimeFields = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
      fields = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
      specialFieldsInfo = new Sdtgxpl_SpecialFieldsInfo(remoteHandle, context);
      tempSpecialFieldsInfo = new Sdtgxpl_SpecialFieldsInfo(remoteHandle, context);
      recordset = new Sdtgxpl_Recordset(remoteHandle, context);
      specialFieldsInfoOut = new Sdtgxpl_SpecialFieldsInfo[1] ;
      fieldsOut = new GXBaseCollection[1] ;
      rowIndexes = new GXSimpleCollection(Integer.class, "internal", "");
      rowIndexesOut = new GXSimpleCollection[1] ;
      rowIndexesWithSubtotals = new GXSimpleCollection(Integer.class, "internal", "");
      rowIndexesWithSubtotalsOut = new GXSimpleCollection[1] ;
      columnIndexes = new GXSimpleCollection(Integer.class, "internal", "");
      columnIndexesOut = new GXSimpleCollection[1] ;
      columnIndexesWithSubtotals = new GXSimpleCollection(Integer.class, "internal", "");
      dataFieldsInfo = new Sdtgxpl_DataFieldsInfo(remoteHandle, context);
      dataFieldsInfoOut = new Sdtgxpl_DataFieldsInfo[1] ;
      linesetOut = new Sdtgxpl_Lineset[1] ;
      firstOrder = new Sdtgxpl_IndexOrder(remoteHandle, context);
      firstOrderOut = new Sdtgxpl_IndexOrder[1] ;
      remainingOrders = new GXBaseCollection(Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle);
      remainingOrdersOut = new GXBaseCollection[1] ;
      indexInfo = new Sdtgxpl_Index(remoteHandle, context);
      tempIndex = new Sdtgxpl_Index(remoteHandle, context);
      indexOut = new Sdtgxpl_Index[1] ;
      cursor = new Sdtgxpl_IndexCursor(remoteHandle, context);
      cursorOut = new Sdtgxpl_IndexCursor[1] ;
      booleanOut = new boolean[1] ;
      rowNumberOut = new int[1] ;
      recordsetOut = new Sdtgxpl_Recordset[1] ;
      // A new writer is created on each run, because the previous one is closed after its string
      // is taken.
      xmlWriter = new com.genexus.xml.XMLWriter();
      translatableFieldNameIndexes = new GXSimpleCollection(Integer.class, "internal", "");
      columnIndexesWithSubtotalsOut = new GXSimpleCollection[1] ;
      translatableFieldNameIndexesOut = new GXSimpleCollection[1] ;
      line = new Sdtgxpl_Line(remoteHandle, context);
      header = new Sdtgxpl_Header(remoteHandle, context);
      rowHeader = new Sdtgxpl_Header(remoteHandle, context);
      intOut = new int[1] ;
      infoItem = new Sdtgxpl_DataFieldsInfo_InfoItem(remoteHandle, context);
      headerAxis = new Sdtgxpl_Header_Axis(remoteHandle, context);
      fieldValue = "" ;
      columnHeader = new Sdtgxpl_Header(remoteHandle, context);
      booleanOut2 = new boolean[1] ;
      intOut2 = new int[1] ;
      subtotal = new Sdtgxpl_Subtotal(remoteHandle, context);
      subtotalValue = DecimalUtil.ZERO;
      tempDecimal = DecimalUtil.ZERO;
      decimalOut = new BigDecimal[1] ;
      errorCode = (short)(0) ;
   }

   private short errorCode ;
   private int pageNumber ;
   private int pageSize ;
   /**
    * The page actually written: 1 when pageSize is 0, otherwise pageNumber.
    */
   private int pageNumberAux ;
   /**
    * 1-based row number of the last valid row read, or 0 when none was read.
    */
   private int lastRowNumber ;
   private int rowNumber ;
   private int lastValidPosition ;
   private int firstRowIndexWithDifferences ;
   private int dummyInteger ;
   private int[] rowNumberOut ;
   private int lastRowIndexWithSubtotal ;
   private int index ;
   private int totRecords ;
   private int totPages ;
   private int totColumnsPerGroup ;
   private int totRowsPerGroup ;
   /**
    * 1-based position of the first data item that is not a component item; it is set only in rows
    * mode.
    */
   private int dataFieldInfoStartIndex ;
   private int start ;
   private int end ;
   /**
    * 1-based data-item position for the current line in rows mode; S131 reads it.
    */
   private int dataFieldInfoIndex ;
   private int lineNumber ;
   private int visibleLineNumber ;
   private int totGroups ;
   private int tempInt ;
   /**
    * Shared holder for int results from several helpers; its content is read back right after each
    * call.
    */
   private int[] intOut ;
   private int groupNumber ;
   private int startColumn ;
   private int axisIndex ;
   private int columnNumber ;
   private int infoIndex ;
   private String staticFolder ;
   private String objectType ;
   private String showDataLabelsIn ;
   private String xml ;
   private String errDsc ;
   private String outputType ;
   private String fieldValue ;
   private boolean layoutChanged ;
   private boolean allowElementsOrderChange ;
   private boolean returnSampleData ;
   private boolean returnTotPages ;
   private boolean readFromDisk ;
   private boolean saveToDisk ;
   /**
    * Effective flag for writing RecordCount and PageCount; it is forced true when pageSize is 0.
    */
   private boolean returnTotPagesAux ;
   private boolean condResult ;
   private boolean useIndex ;
   private boolean eof ;
   private boolean sameRow ;
   private boolean[] booleanOut ;
   private boolean dummyBoolean ;
   private boolean isSubtotal ;
   /**
    * Set by the S-routines and checked after each call to decide whether to run cleanup and return
    * early.
    */
   private boolean returnFromSub ;
   private boolean printColumn ;
   private boolean[] booleanOut2 ;
   private int[] intOut2 ;
   private BigDecimal subtotalValue ;
   private BigDecimal tempDecimal ;
   private BigDecimal[] decimalOut ;
   /**
    * Caller's array that receives the error description in cleanup.
    */
   private String[] outErrDsc ;
   /**
    * Caller's array that receives the XML in cleanup.
    */
   private String[] outXml ;
   private GXSimpleCollection<Integer> rowIndexes ;
   private GXSimpleCollection<Integer>[] rowIndexesOut ;
   private GXSimpleCollection<Integer> rowIndexesWithSubtotals ;
   private GXSimpleCollection<Integer>[] rowIndexesWithSubtotalsOut ;
   private GXSimpleCollection<Integer> columnIndexes ;
   private GXSimpleCollection<Integer>[] columnIndexesOut ;
   private GXSimpleCollection<Integer> columnIndexesWithSubtotals ;
   private GXSimpleCollection<Integer> translatableFieldNameIndexes ;
   private GXSimpleCollection<Integer>[] columnIndexesWithSubtotalsOut ;
   private GXSimpleCollection<Integer>[] translatableFieldNameIndexesOut ;
   private Sdtgxpl_SpecialFieldsInfo tempSpecialFieldsInfo ;
   private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo ;
   private Sdtgxpl_SpecialFieldsInfo[] specialFieldsInfoOut ;
   private com.genexus.xml.XMLWriter xmlWriter ;
   private Sdtgxpl_RecordsetCacheInfo recordsetCacheInfo ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_DataFieldsInfo dataFieldsInfo ;
   private Sdtgxpl_DataFieldsInfo[] dataFieldsInfoOut ;
   private Sdtgxpl_Lineset[] linesetOut ;
   /**
    * Current line being written; S131 reads its columns.
    */
   private Sdtgxpl_Line line ;
   private Sdtgxpl_Subtotal subtotal ;
   private Sdtgxpl_DataFieldsInfo_InfoItem infoItem ;
   /**
    * Header handed to S121: a column header inside S111, the line header inside the Rows loop.
    */
   private Sdtgxpl_Header header ;
   /**
    * Line header kept for S131, which uses its subtotal flag to decide between an empty cell and a
    * computed one.
    */
   private Sdtgxpl_Header rowHeader ;
   /**
    * Column header of the cell being written in S131.
    */
   private Sdtgxpl_Header columnHeader ;
   private Sdtgxpl_Header_Axis headerAxis ;
   private Sdtgxpl_IndexCursor cursor ;
   private Sdtgxpl_IndexCursor[] cursorOut ;
   private Sdtgxpl_IndexOrder firstOrder ;
   private Sdtgxpl_IndexOrder[] firstOrderOut ;
   /**
    * Index built on the first valid order; it is used only when useIndex is true.
    */
   private Sdtgxpl_Index indexInfo ;
   private Sdtgxpl_Index tempIndex ;
   private Sdtgxpl_Index[] indexOut ;
   /**
    * Recordset holding the fields, the field names, the column headers and the current lineset;
    * the helpers may replace it through recordsetOut.
    */
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_Recordset[] recordsetOut ;
   private GXBaseCollection<Sdtgxpl_Field> designtimeFields ;
   private GXBaseCollection<Sdtgxpl_Field> runtimeFields ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_Field>[] fieldsOut ;
   private GXBaseCollection<Sdtgxpl_Parameter> runtimeParameters ;
   private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> expandCollapseInfoCol ;
   private GXBaseCollection<Sdtgxpl_Filter> filters ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> remainingOrders ;
   private GXBaseCollection<Sdtgxpl_IndexOrder>[] remainingOrdersOut ;
   private GXBaseCollection<Sdtgxpl_AppSetting> appSettings ;
   private GXBaseCollection<Sdtgxpl_AxisInfo> axesInfo ;
   private GXBaseCollection<Sdtgxpl_DatumInfo> dataInfo ;
}
