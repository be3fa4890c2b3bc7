/*
 * Builds one page of a recordset as an XML string and returns it, along with any error
 * description, through single-element output arrays. It merges runtime field settings into the
 * design-time fields of a query or data provider, derives special-field info and loads the
 * recordset. When loading reports no error, it adds special fields, picks a sort order and an
 * optional index, walks the filtered rows from the page's first position, and can also compute
 * record and page totals. Every helper procedure receives single-element arrays as in/out holders,
 * and each result is copied back into a field right after the call, so the fields carry the state
 * from step to step.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

public final class gxpl_getrecordsetpagedata extends GXProcedure {
   /**
    * Creates a ModelContext bound to this class; the second constructor instead reuses a context
    * supplied by the caller.
    */
   public gxpl_getrecordsetpagedata(int remoteHandle) {
      super(remoteHandle, new ModelContext(gxpl_getrecordsetpagedata.class), "");
   }

   public gxpl_getrecordsetpagedata(int remoteHandle, ModelContext context) {
      super(remoteHandle, context, "");
   }

   /**
    * Variant that returns the error description: the XML still arrives in the caller's aP21[0],
    * while the error text comes back as the return value, an empty string when loading succeeded.
    */
   public String executeUdp(
      String aP0,
      Sdtgxpl_RecordsetCacheInfo aP1,
      String aP2,
      Sdtgxpl_QueryInfo aP3,
      Sdtgxpl_DataproviderInfo aP4,
      GXBaseCollection<Sdtgxpl_Field> aP5,
      GXBaseCollection<Sdtgxpl_Parameter> aP6,
      String aP7,
      boolean aP8,
      GXBaseCollection<Sdtgxpl_AppSetting> aP9,
      boolean aP10,
      int aP11,
      int aP12,
      boolean aP13,
      boolean aP14,
      boolean aP15,
      Sdtgxpl_IndexOrder aP16,
      GXBaseCollection<Sdtgxpl_IndexOrder> aP17,
      GXBaseCollection<Sdtgxpl_Filter> aP18,
      boolean aP19,
      boolean aP20,
      String[] aP21)
   {
      // A fresh holder is created here because cleanup writes the error description into its
      // element 0, and the return value is read from that element afterwards.
      aP22 = new String[] {""};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12, aP13, aP14, aP15, aP16, aP17, aP18, aP19, aP20, aP21, aP22);
      return aP22[0];
   }

   /**
    * Both outputs go into element 0 of the caller's arrays, so each array needs at least one
    * element: aP21 gets the XML, left empty when loading fails, and aP22 gets the error
    * description.
    */
   public void execute( String aP0 ,
                        Sdtgxpl_RecordsetCacheInfo aP1 ,
                        String aP2 ,
                        Sdtgxpl_QueryInfo aP3 ,
                        Sdtgxpl_DataproviderInfo aP4 ,
                        GXBaseCollection<Sdtgxpl_Field> aP5 ,
                        GXBaseCollection<Sdtgxpl_Parameter> aP6 ,
                        String aP7 ,
                        boolean aP8 ,
                        GXBaseCollection<Sdtgxpl_AppSetting> aP9 ,
                        boolean aP10 ,
                        int aP11 ,
                        int aP12 ,
                        boolean aP13 ,
                        boolean aP14 ,
                        boolean aP15 ,
                        Sdtgxpl_IndexOrder aP16 ,
                        GXBaseCollection<Sdtgxpl_IndexOrder> aP17 ,
                        GXBaseCollection<Sdtgxpl_Filter> aP18 ,
                        boolean aP19 ,
                        boolean aP20 ,
                        String[] aP21 ,
                        String[] aP22 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12, aP13, aP14, aP15, aP16, aP17, aP18, aP19, aP20, aP21, aP22);
   }

   private void execute_int(String aP0,
                            Sdtgxpl_RecordsetCacheInfo aP1,
                            String aP2,
                            Sdtgxpl_QueryInfo aP3,
                            Sdtgxpl_DataproviderInfo aP4,
                            GXBaseCollection<Sdtgxpl_Field> aP5,
                            GXBaseCollection<Sdtgxpl_Parameter> aP6,
                            String aP7,
                            boolean aP8,
                            GXBaseCollection<Sdtgxpl_AppSetting> aP9,
                            boolean aP10,
                            int aP11,
                            int aP12,
                            boolean aP13,
                            boolean aP14,
                            boolean aP15,
                            Sdtgxpl_IndexOrder aP16,
                            GXBaseCollection<Sdtgxpl_IndexOrder> aP17,
                            GXBaseCollection<Sdtgxpl_Filter> aP18,
                            boolean aP19,
                            boolean aP20,
                            String[] aP21,
                            String[] aP22)
   {
      this.AV67StaticFolder = aP0;
      this.AV30RecordsetCacheInfo = aP1;
      this.AV24ObjectType = aP2;
      this.AV28QueryInfo = aP3;
      this.AV11DataproviderInfo = aP4;
      this.AV33RuntimeFields = aP5;
      this.AV34RuntimeParameters = aP6;
      this.AV75OutputType = aP7;
      this.AV74AllowElementsOrderChange = aP8;
      this.AV9AppSettings = aP9;
      this.AV66ReturnSampleData = aP10;
      this.AV26PageNumber = aP11;
      this.AV27PageSize = aP12;
      this.AV47ReturnTotPages = aP13;
      this.AV61OrderSetInUI = aP14;
      this.AV65SortAscendingForced = aP15;
      this.AV49FirstOrder = aP16;
      this.AV62RemainingOrders = aP17;
      this.AV20Filters = aP18;
      this.AV68ReadFromDisk = aP19;
      this.AV69SaveToDisk = aP20;
      this.aP21 = aP21;
      this.aP22 = aP22;
      // initialize runs after the parameters are stored and before privateExecute, replacing every
      // working collection, holder and output string with a new instance, so nothing from an
      // earlier run on the same object carries into this one.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The object type "Query" takes its design-time fields from the query info; any other value
      // takes them from the data provider info, so the unused one of the two may be left unset by
      // the caller.
      AV59DesigntimeFields = (GXutil.strcmp(AV24ObjectType, "Query") == 0) ? AV28QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields() : AV11DataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields() ;
      /* Merge runtime field settings into the design-time fields and build the special fields info */
      GXv_objcol_Sdtgxpl_Field1[0] = AV18Fields;
      // The merged list returned in the holder becomes AV18Fields, and every later step works on
      // this merged list rather than on the design-time or runtime lists.
      new lanrilin.services.gxpl_substitutefieldvalues(remoteHandle, context).execute( AV59DesigntimeFields, AV33RuntimeFields, AV24ObjectType, AV75OutputType, AV74AllowElementsOrderChange, GXv_objcol_Sdtgxpl_Field1) ;
      AV18Fields = GXv_objcol_Sdtgxpl_Field1[0];
      GXt_Sdtgxpl_SpecialFieldsInfo2 = AV35SpecialFieldsInfo;
      GXv_Sdtgxpl_SpecialFieldsInfo3[0] = GXt_Sdtgxpl_SpecialFieldsInfo2;
      // AV60DummyDataInfo is passed as the empty collection created in initialize.
      new lanrilin.services.gxpl_getspecialfieldsinfo(remoteHandle, context).execute( AV18Fields, AV59DesigntimeFields, AV60DummyDataInfo, AV75OutputType, GXv_Sdtgxpl_SpecialFieldsInfo3) ;
      GXt_Sdtgxpl_SpecialFieldsInfo2 = GXv_Sdtgxpl_SpecialFieldsInfo3[0];
      AV35SpecialFieldsInfo = GXt_Sdtgxpl_SpecialFieldsInfo2;
      /* Load the recordset */
      GXv_Sdtgxpl_SpecialFieldsInfo3[0] = AV35SpecialFieldsInfo;
      GXv_objcol_Sdtgxpl_Field1[0] = AV18Fields;
      GXv_Sdtgxpl_Recordset4[0] = AV29Recordset;
      // gxpl_getrecordset may replace the special-fields info, the field list and the recordset,
      // so all three are read back from their holders before being used again.
      new lanrilin.services.data.recordset.gxpl_getrecordset(remoteHandle, context).execute( AV67StaticFolder, AV30RecordsetCacheInfo, GXv_Sdtgxpl_SpecialFieldsInfo3, AV24ObjectType, AV28QueryInfo, AV11DataproviderInfo, AV34RuntimeParameters, AV9AppSettings, AV66ReturnSampleData, AV68ReadFromDisk, AV69SaveToDisk, GXv_objcol_Sdtgxpl_Field1, GXv_Sdtgxpl_Recordset4) ;
      AV35SpecialFieldsInfo = GXv_Sdtgxpl_SpecialFieldsInfo3[0];
      AV18Fields = GXv_objcol_Sdtgxpl_Field1[0];
      AV29Recordset = GXv_Sdtgxpl_Recordset4[0];
      // A non-empty Errdsc skips all page building, so the XML stays the empty string set in
      // initialize while the error text is still copied out below.
      if ( GXutil.strcmp(AV29Recordset.getgxTv_Sdtgxpl_Recordset_Errdsc(), "") == 0 )
      {
         GXv_objcol_Sdtgxpl_Field1[0] = AV18Fields;
         GXv_Sdtgxpl_Recordset4[0] = AV29Recordset;
         GXv_Sdtgxpl_SpecialFieldsInfo3[0] = AV35SpecialFieldsInfo;
         new lanrilin.services.gxpl_addspecialfields(remoteHandle, context).execute( GXv_objcol_Sdtgxpl_Field1, GXv_Sdtgxpl_Recordset4, GXv_Sdtgxpl_SpecialFieldsInfo3, AV75OutputType) ;
         AV18Fields = GXv_objcol_Sdtgxpl_Field1[0];
         AV29Recordset = GXv_Sdtgxpl_Recordset4[0];
         AV35SpecialFieldsInfo = GXv_Sdtgxpl_SpecialFieldsInfo3[0];
         // A page size of zero means the whole filtered recordset forms a single page: the page
         // number is forced to 1 and totals are always returned, whatever the caller passed.
         if ( AV27PageSize == 0 )
         {
            AV73PageNumberAux = 1 ;
            AV72ReturnTotPagesAux = true ;
         }
         else
         {
            AV73PageNumberAux = AV26PageNumber ;
            AV72ReturnTotPagesAux = AV47ReturnTotPages ;
         }
         // Start is the 1-based position of the page's first row, for example page 3 with page
         // size 10 gives (3-1)*10+1 = 21, and page size 0 gives 1.
         AV36Start = ((AV73PageNumberAux-1)*AV27PageSize)+1 ;
         // Without an order set in the UI, the order is derived from the fields' own settings with
         // SortAscendingForced passed along; otherwise the caller's first and remaining orders are
         // used unchanged.
         if ( ! AV61OrderSetInUI )
         {
            GXv_Sdtgxpl_IndexOrder5[0] = AV70FirstOrderAux;
            GXv_objcol_Sdtgxpl_IndexOrder6[0] = AV71RemainingOrdersAux;
            new lanrilin.services.gxpl_getindexordersfromfields(remoteHandle, context).execute( AV18Fields, AV65SortAscendingForced, GXv_Sdtgxpl_IndexOrder5, GXv_objcol_Sdtgxpl_IndexOrder6) ;
            AV70FirstOrderAux = GXv_Sdtgxpl_IndexOrder5[0];
            AV71RemainingOrdersAux = GXv_objcol_Sdtgxpl_IndexOrder6[0];
         }
         else
         {
            AV70FirstOrderAux = AV49FirstOrder ;
            AV71RemainingOrdersAux = AV62RemainingOrders ;
         }
         GXt_boolean7 = AV38UseIndex;
         GXv_boolean8[0] = GXt_boolean7;
         new lanrilin.services.gxpl_isvaliddatafield(remoteHandle, context).execute( AV70FirstOrderAux.getgxTv_Sdtgxpl_IndexOrder_Datafield() , AV18Fields, GXv_boolean8) ;
         gxpl_getrecordsetpagedata.this.GXt_boolean7 = GXv_boolean8[0] ;
         // The index is used only when the first order names a data field and
         // gxpl_isvaliddatafield accepted that field against the merged list; an empty data field
         // disables the index even if the check returned true.
         AV38UseIndex = (GXutil.strcmp(AV70FirstOrderAux.getgxTv_Sdtgxpl_IndexOrder_Datafield(), "") != 0) && GXt_boolean7 ;
         if ( AV38UseIndex )
         {
            GXt_Sdtgxpl_Index9 = AV22Index;
            GXv_Sdtgxpl_Recordset4[0] = AV29Recordset;
            GXv_Sdtgxpl_Index10[0] = GXt_Sdtgxpl_Index9;
            // gxpl_getfullindex can also hand back a changed recordset, which replaces
            // AV29Recordset before any row is walked.
            new lanrilin.services.data.recordset.gxpl_getfullindex(remoteHandle, context).execute( AV70FirstOrderAux.getgxTv_Sdtgxpl_IndexOrder_Datafield() , AV71RemainingOrdersAux, AV18Fields, GXv_Sdtgxpl_Recordset4, AV35SpecialFieldsInfo, GXv_Sdtgxpl_Index10) ;
            lanrilin.services.gxpl_getrecordsetpagedata.this.AV29Recordset = GXv_Sdtgxpl_Recordset4[0];
            GXt_Sdtgxpl_Index9 = GXv_Sdtgxpl_Index10[0];
            lanrilin.services.gxpl_getrecordsetpagedata.this.AV22Index = GXt_Sdtgxpl_Index9;
         }
         GXv_Sdtgxpl_IndexCursor11[0] = AV10Cursor;
         GXv_int12[0] = AV32RowNumber;
         GXv_boolean8[0] = AV12EOF;
         GXv_int13[0] = AV46LastValidPosition;
         // The cursor, row number, EOF flag and last valid position all come from
         // gxpl_firstvalidrow, which gets the filters, the chosen order and index, and the page
         // start; the row walk below continues from this state.
         new lanrilin.services.data.recordset.gxpl_firstvalidrow(remoteHandle, context).execute( AV29Recordset, AV38UseIndex, AV22Index, AV70FirstOrderAux, AV20Filters, GXv_Sdtgxpl_IndexCursor11, AV36Start, GXv_int12, GXv_boolean8, GXv_int13) ;
         AV10Cursor = GXv_Sdtgxpl_IndexCursor11[0];
         AV32RowNumber = GXv_int12[0] ;
         AV12EOF = GXv_boolean8[0] ;
         AV46LastValidPosition = GXv_int13[0] ;
         // The total can be requested without gxpl_calculatetotrecords managing to compute it;
         // AV44TotRecordsCalculated records which case occurred, and when it is false the total is
         // derived from the row walk instead.
         if ( AV72ReturnTotPagesAux )
         {
            GXv_int13[0] = AV41TotRecords ;
            GXv_boolean8[0] = AV44TotRecordsCalculated ;
            new lanrilin.services.data.recordset.gxpl_calculatetotrecords(remoteHandle, context).execute( AV29Recordset, AV20Filters, GXv_int13, GXv_boolean8) ;
            AV41TotRecords = GXv_int13[0] ;
            AV44TotRecordsCalculated = GXv_boolean8[0] ;
         }
         /* Collect the row numbers of the current page; keep counting rows when the total is still needed */
         AV45TotRows = 0 ;
         AV43CurrentPageRowNumbers.clear();
         // Walking continues while the page is not yet full, or while a total is still needed and
         // was not computed, and always stops at EOF. Rows past the page are only counted in
         // AV45TotRows, not stored. With page size 0 every remaining row is stored.
         while ( ( ( AV27PageSize == 0 ) || ( AV45TotRows < AV27PageSize ) || ( AV72ReturnTotPagesAux && ! AV44TotRecordsCalculated ) ) && ! AV12EOF )
         {
            if ( ( AV27PageSize == 0 ) || ( AV45TotRows < AV27PageSize ) )
            {
               AV43CurrentPageRowNumbers.add(AV32RowNumber, 0);
            }
            AV45TotRows++ ;
            GXv_Sdtgxpl_IndexCursor11[0] = AV10Cursor;
            GXv_int13[0] = AV32RowNumber;
            GXv_boolean8[0] = AV12EOF;
            new lanrilin.services.data.recordset.gxpl_nextvalidrow(remoteHandle, context).execute( AV29Recordset, AV38UseIndex, AV22Index, AV70FirstOrderAux, AV20Filters, GXv_Sdtgxpl_IndexCursor11, GXv_int13, GXv_boolean8) ;
            AV10Cursor = GXv_Sdtgxpl_IndexCursor11[0];
            AV32RowNumber = GXv_int13[0] ;
            AV12EOF = GXv_boolean8[0] ;
         }
         /* Write the page as XML */
         AV40XMLWriter.openToString();
         AV40XMLWriter.writeStartDocument("UTF-8", 0);
         AV40XMLWriter.writeStartElement("Recordset");
         if ( AV72ReturnTotPagesAux )
         {
            if ( ! AV44TotRecordsCalculated )
            {
               // AV45TotRows counted rows from the start position onward, so the rows before the
               // page are added back. For example, start 21 with 35 rows counted gives 35+20 = 55.
               // When the page is empty, the last valid position reported by gxpl_firstvalidrow is
               // added instead of Start-1.
               AV41TotRecords = AV45TotRows + ((AV43CurrentPageRowNumbers.size() > 0) ? AV36Start-1 : AV46LastValidPosition) ;
            }
            GXt_int14 = AV42TotPages;
            GXv_int13[0] = GXt_int14;
            // The page count comes from gxpl_getpagestotal, given the total records and the page
            // size (which may be 0).
            new lanrilin.services.gxpl_getpagestotal(remoteHandle, context).execute( AV41TotRecords, AV27PageSize, GXv_int13) ;
            GXt_int14 = GXv_int13[0];
            AV42TotPages = GXt_int14;
            // ltrimstr with length 8 and 0 decimals writes the counts as integers without padding
            // or decimal places.
            AV40XMLWriter.writeAttribute("RecordCount", GXutil.ltrimstr( DecimalUtil.doubleToDec(AV41TotRecords), 8, 0));
            AV40XMLWriter.writeAttribute("PageCount", GXutil.ltrimstr( DecimalUtil.doubleToDec(AV42TotPages), 8, 0));
         }
         AV40XMLWriter.writeStartElement("Page");
         AV40XMLWriter.writeAttribute("PageNumber", GXutil.ltrimstr( DecimalUtil.doubleToDec(AV73PageNumberAux), 8, 0));
         GXt_objcol_int15 = AV55TranslatableFieldNameIndexes;
         GXv_objcol_int16[0] = GXt_objcol_int15;
         // The translatable indexes are positions in the recordset's Allfieldnames list, the same
         // numbering used to pick row columns below.
         new lanrilin.services.gxpl_gettranslatablefieldnameindexes(remoteHandle, context).execute( AV18Fields, AV29Recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames(), GXv_objcol_int16) ;
         GXt_objcol_int15 = GXv_objcol_int16[0];
         AV55TranslatableFieldNameIndexes = GXt_objcol_int15;
         GXt_objcol_char17 = AV58VisibleDataFields;
         GXv_objcol_char18[0] = GXt_objcol_char17;
         new lanrilin.services.gxpl_getvisibledatafields(remoteHandle, context).execute( AV18Fields, GXv_objcol_char18) ;
         GXt_objcol_char17 = GXv_objcol_char18[0];
         AV58VisibleDataFields = GXt_objcol_char17;
         // AV78GXV1 is a 1-based position in the stored row numbers, hence the -1 when calling
         // elementAt.
         AV78GXV1 = 1 ;
         while ( AV78GXV1 <= AV43CurrentPageRowNumbers.size() )
         {
            AV32RowNumber = ((Number) AV43CurrentPageRowNumbers.elementAt(-1+AV78GXV1)).intValue() ;
            // Stored row numbers are 1-based positions in the recordset's Rows collection.
            AV31Row = (Sdtgxpl_Row)AV29Recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+AV32RowNumber);
            GXv_Sdtgxpl_Row19[0] = AV31Row;
            // Special-field values are filled only for rows that are written to the page, not for
            // rows merely counted toward the total.
            new lanrilin.services.gxpl_fillspecialfields(remoteHandle, context).execute( GXv_Sdtgxpl_Row19, AV18Fields, AV29Recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames(), AV35SpecialFieldsInfo) ;
            AV31Row = GXv_Sdtgxpl_Row19[0];
            AV40XMLWriter.writeStartElement("Record");
            AV79GXV2 = 1 ;
            while ( AV79GXV2 <= AV18Fields.size() )
            {
               AV14Field = (Sdtgxpl_Field)AV18Fields.elementAt(-1+AV79GXV2);
               // indexof returns a 1-based position with 0 meaning absent, so > 0 tests
               // membership; fields whose data field is not visible produce no element.
               if ( AV58VisibleDataFields.indexof(AV14Field.getgxTv_Sdtgxpl_Field_Datafield()) > 0 )
               {
                  AV57FieldNameIndex = AV29Recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(AV14Field.getgxTv_Sdtgxpl_Field_Datafield()) ;
                  // A row's columns follow the order of Allfieldnames, so the field's position in
                  // that list selects its column.
                  AV23IsNull = ((Sdtgxpl_Value)AV31Row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV57FieldNameIndex)).getgxTv_Sdtgxpl_Value_Isnull() ;
                  // A null value writes no element at all, so records on the same page can carry
                  // different sets of elements.
                  if ( ! AV23IsNull )
                  {
                     AV56FieldValue = ((Sdtgxpl_Value)AV31Row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV57FieldNameIndex)).getgxTv_Sdtgxpl_Value_Value() ;
                     if ( AV55TranslatableFieldNameIndexes.indexof(AV57FieldNameIndex) > 0 )
                     {
                        // Values of translatable fields are passed through httpContext.getMessage
                        // before being written.
                        AV56FieldValue = httpContext.getMessage( AV56FieldValue, "") ;
                     }
                     // The element is named after the field's data field, with the value as its
                     // text.
                     AV40XMLWriter.writeElement(AV14Field.getgxTv_Sdtgxpl_Field_Datafield(), AV56FieldValue);
                  }
               }
               AV79GXV2 = (int)(AV79GXV2+1) ;
            }
            // Closes Record; the two closes after the loop end Page and then Recordset, matching
            // the three opened elements.
            AV40XMLWriter.writeEndElement();
            AV78GXV1 = (int)(AV78GXV1+1) ;
         }
         AV40XMLWriter.writeEndElement();
         AV40XMLWriter.writeEndElement();
         AV39XML = AV40XMLWriter.getResultingString() ;
         AV40XMLWriter.close();
      }
      // The error description is read whether or not the page was built, so an empty string here
      // means the load succeeded.
      AV13ErrDsc = AV29Recordset.getgxTv_Sdtgxpl_Recordset_Errdsc() ;
      cleanup();
   }

   /**
    * Copies the XML and error description into the callers' holder arrays, then closes cursors and
    * exits; execute_int has no other way to return results.
    */
   protected void cleanup( )
   {
      this.aP21[0] = gxpl_getrecordsetpagedata.this.AV39XML;
      this.aP22[0] = gxpl_getrecordsetpagedata.this.AV13ErrDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

 

   /**
    * Sets the output strings to empty and creates fresh collections, objects and single-element
    * holder arrays; the holders must exist before privateExecute writes into element 0.
    */
   public void initialize( )
   {
      AV39XML = "" ;
      AV13ErrDsc = "" ;
      AV59DesigntimeFields = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
      AV18Fields = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
      AV35SpecialFieldsInfo = new Sdtgxpl_SpecialFieldsInfo(remoteHandle, context);
      GXt_Sdtgxpl_SpecialFieldsInfo2 = new Sdtgxpl_SpecialFieldsInfo(remoteHandle, context);
      AV60DummyDataInfo = new GXBaseCollection(Sdtgxpl_DatumInfo.class, "gxpl_DatumInfo", "QueryViewerServices", remoteHandle);
      AV29Recordset = new Sdtgxpl_Recordset(remoteHandle, context);
      GXv_objcol_Sdtgxpl_Field1 = new GXBaseCollection [1] ;
      GXv_Sdtgxpl_SpecialFieldsInfo3 = new Sdtgxpl_SpecialFieldsInfo [1] ;
      AV70FirstOrderAux = new Sdtgxpl_IndexOrder(remoteHandle, context);
      GXv_Sdtgxpl_IndexOrder5 = new Sdtgxpl_IndexOrder [1] ;
      AV71RemainingOrdersAux = new GXBaseCollection(Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle);
      GXv_objcol_Sdtgxpl_IndexOrder6 = new GXBaseCollection [1] ;
      AV22Index = new Sdtgxpl_Index(remoteHandle, context);
      GXt_Sdtgxpl_Index9 = new Sdtgxpl_Index(remoteHandle, context);
      GXv_Sdtgxpl_Recordset4 = new Sdtgxpl_Recordset [1] ;
      GXv_Sdtgxpl_Index10 = new Sdtgxpl_Index [1] ;
      AV10Cursor = new Sdtgxpl_IndexCursor(remoteHandle, context);
      GXv_int12 = new int [1] ;
      AV43CurrentPageRowNumbers = new GXSimpleCollection(Integer.class, "internal", "");
      GXv_Sdtgxpl_IndexCursor11 = new Sdtgxpl_IndexCursor [1] ;
      GXv_boolean8 = new boolean [1] ;
      AV40XMLWriter = new XMLWriter();
      GXv_int13 = new int [1] ;
      AV55TranslatableFieldNameIndexes = new GXSimpleCollection(Integer.class, "internal", "");
      GXt_objcol_int15 = new GXSimpleCollection(Integer.class, "internal", "");
      GXv_objcol_int16 = new GXSimpleCollection [1] ;
      AV58VisibleDataFields = new GXSimpleCollection(String.class, "internal", "");
      GXt_objcol_char17 = new GXSimpleCollection(String.class, "internal", "");
      GXv_objcol_char18 = new GXSimpleCollection [1] ;
      AV31Row = new Sdtgxpl_Row(remoteHandle, context);
      GXv_Sdtgxpl_Row19 = new Sdtgxpl_Row [1] ;
      AV14Field = new Sdtgxpl_Field(remoteHandle, context);
      AV56FieldValue = "" ;
      Gx_err = (short)(0) ;
   }
   private short Gx_err ;
   private int AV26PageNumber ;
   private int AV27PageSize ;
   private int AV73PageNumberAux ;
   /**
    * 1-based position of the first row of the requested page.
    */
   private int AV36Start ;
   private int AV32RowNumber ;
   /**
    * Single-element holders like this one pass ints in and out of helper procedures and are reused
    * across several calls.
    */
   private int [] GXv_int12 ;
   /**
    * Set by gxpl_firstvalidrow and used for the total only when the requested page has no rows.
    */
   private int AV46LastValidPosition ;
   private int AV41TotRecords ;
   /**
    * Number of rows walked from the start position, which includes rows past the page while a
    * total is still being counted.
    */
   private int AV45TotRows ;
   private int AV42TotPages ;
   private int GXt_int14 ;
   private int [] GXv_int13 ;
   private int AV78GXV1 ;
   private int AV79GXV2 ;
   private int AV57FieldNameIndex ;
   private String AV67StaticFolder ;
   private String AV24ObjectType ;
   private String AV75OutputType ;
   private String AV56FieldValue ;
   private boolean AV74AllowElementsOrderChange ;
   private boolean AV66ReturnSampleData ;
   private boolean AV47ReturnTotPages ;
   private boolean AV61OrderSetInUI ;
   private boolean AV65SortAscendingForced ;
   private boolean AV68ReadFromDisk ;
   private boolean AV69SaveToDisk ;
   private boolean AV72ReturnTotPagesAux ;
   private boolean AV38UseIndex ;
   private boolean GXt_boolean7 ;
   private boolean AV12EOF ;
   /**
    * True only when gxpl_calculatetotrecords reported that it computed AV41TotRecords itself.
    */
   private boolean AV44TotRecordsCalculated ;
   private boolean [] GXv_boolean8 ;
   private boolean AV23IsNull ;
   private String AV39XML ;
   private String AV13ErrDsc ;
   /**
    * Row numbers of the rows written on the current page, in walk order, each a 1-based position
    * in the recordset's Rows.
    */
   private GXSimpleCollection<Integer> AV43CurrentPageRowNumbers ;
   private GXSimpleCollection<Integer> AV55TranslatableFieldNameIndexes ;
   private GXSimpleCollection<Integer> GXt_objcol_int15 ;
   private GXSimpleCollection<Integer> [] GXv_objcol_int16 ;
   private String[] aP21 ;
   private String[] aP22 ;
   private XMLWriter AV40XMLWriter ;
   private GXSimpleCollection<String> AV58VisibleDataFields ;
   private GXSimpleCollection<String> GXt_objcol_char17 ;
   private GXSimpleCollection<String> [] GXv_objcol_char18 ;
   private GXBaseCollection<Sdtgxpl_AppSetting> AV9AppSettings ;
   private GXBaseCollection<Sdtgxpl_Field> AV33RuntimeFields ;
   private GXBaseCollection<Sdtgxpl_Field> AV59DesigntimeFields ;
   private GXBaseCollection<Sdtgxpl_Field> AV18Fields ;
   private GXBaseCollection<Sdtgxpl_Field> [] GXv_objcol_Sdtgxpl_Field1 ;
   private GXBaseCollection<Sdtgxpl_Parameter> AV34RuntimeParameters ;
   private GXBaseCollection<Sdtgxpl_DatumInfo> AV60DummyDataInfo ;
   private GXBaseCollection<Sdtgxpl_Filter> AV20Filters ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> AV62RemainingOrders ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> AV71RemainingOrdersAux ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> [] GXv_objcol_Sdtgxpl_IndexOrder6 ;
   private Sdtgxpl_IndexCursor AV10Cursor ;
   private Sdtgxpl_IndexCursor [] GXv_Sdtgxpl_IndexCursor11 ;
   private Sdtgxpl_DataproviderInfo AV11DataproviderInfo ;
   private Sdtgxpl_Field AV14Field ;
   private Sdtgxpl_IndexOrder AV49FirstOrder ;
   private Sdtgxpl_IndexOrder AV70FirstOrderAux ;
   private Sdtgxpl_IndexOrder [] GXv_Sdtgxpl_IndexOrder5 ;
   private Sdtgxpl_Index AV22Index ;
   private Sdtgxpl_Index GXt_Sdtgxpl_Index9 ;
   private Sdtgxpl_Index [] GXv_Sdtgxpl_Index10 ;
   private Sdtgxpl_QueryInfo AV28QueryInfo ;
   private Sdtgxpl_Recordset AV29Recordset ;
   private Sdtgxpl_Recordset [] GXv_Sdtgxpl_Recordset4 ;
   private Sdtgxpl_Row AV31Row ;
   private Sdtgxpl_Row [] GXv_Sdtgxpl_Row19 ;
   private Sdtgxpl_SpecialFieldsInfo AV35SpecialFieldsInfo ;
   private Sdtgxpl_SpecialFieldsInfo GXt_Sdtgxpl_SpecialFieldsInfo2 ;
   private Sdtgxpl_SpecialFieldsInfo [] GXv_Sdtgxpl_SpecialFieldsInfo3 ;
   private Sdtgxpl_RecordsetCacheInfo AV30RecordsetCacheInfo ;
}
