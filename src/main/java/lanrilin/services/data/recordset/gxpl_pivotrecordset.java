/*
 * Pivots a recordset on "for each" fields. For each entry that gxpl_getforeachfieldsinfo returns,
 * each listed target column is split into one column per distinct value of a source column, plus a
 * leading column for nulls when any occur. The source column is then dropped from the rows, the
 * field list and the field name list. When a split target field carries an aggregation, rows that
 * match on every non-aggregated field are folded together through a subtotals grid, which is then
 * written back into the recordset. All routines share instance fields set by execute and change
 * the passed objects, which cleanup hands back through the one-element argument arrays.
 */
package lanrilin.services.data.recordset;

import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Dictionary;
import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_ForEachFieldInfo;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_IndexOrder;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_Row;
import lanrilin.services.Sdtgxpl_SpecialFieldsInfo;
import lanrilin.services.Sdtgxpl_SubtotalsGrid;
import lanrilin.services.Sdtgxpl_Value;
import lanrilin.services.gxpl_dictionaryadd;
import lanrilin.services.gxpl_dictionarycontains;
import lanrilin.services.gxpl_dictionarygetvalue;
import lanrilin.services.gxpl_getfieldindex;
import lanrilin.services.gxpl_getforeachfieldsinfo;
import lanrilin.services.gxpl_makefield;
import lanrilin.services.gxpl_newdictionary;
import lanrilin.services.gxpl_searchvalueposition;
import lanrilin.services.gxpl_subtotalsgridtorecordset;
import lanrilin.services.gxpl_subtract;

/**
 * One instance holds all working state in fields, so execute_int runs initialize before
 * privateExecute on every call.
 */
public final  class gxpl_pivotrecordset extends GXProcedure
{
   /**
    * Builds its own ModelContext bound to this class.
    */
   public gxpl_pivotrecordset( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_pivotrecordset.class ), "" );
   }

   public gxpl_pivotrecordset( int remoteHandle ,
                               ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * The first three arguments are in/out: slot 0 is read here and overwritten with the final
    * object in cleanup, so each array needs at least one element. aP3 is the caption given to the
    * column that gathers null source values.
    */
   public void execute( Sdtgxpl_Recordset[] aP0 ,
                        GXBaseCollection<Sdtgxpl_Field>[] aP1 ,
                        Sdtgxpl_SpecialFieldsInfo[] aP2 ,
                        String aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( Sdtgxpl_Recordset[] aP0 ,
                             GXBaseCollection<Sdtgxpl_Field>[] aP1 ,
                             Sdtgxpl_SpecialFieldsInfo[] aP2 ,
                             String aP3 )
   {
      // Both the object and its holder array are kept so that cleanup can write the results back
      // into the holder.
      this.recordset = aP0[0];
      this.aP0 = aP0;
      this.fields = aP1[0];
      this.aP1 = aP1;
      this.specialFieldsInfo = aP2[0];
      this.aP2 = aP2;
      this.textForNullValues = aP3;
      // initialize must come first, because it allocates the collections and the one-element _Out
      // holders that the routines write into.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The temp/_Out steps pass a value through a one-element array so the called procedure can
      // replace it; the result is read back from slot 0.
      tempForEachFieldsInfo = forEachFieldsInfo;
      forEachFieldsInfo_Out[0] = tempForEachFieldsInfo;
      new gxpl_getforeachfieldsinfo(remoteHandle, context).execute( fields, forEachFieldsInfo_Out) ;
      tempForEachFieldsInfo = forEachFieldsInfo_Out[0];
      forEachFieldsInfo = tempForEachFieldsInfo;
      forEachFieldIndex = 1 ;
      // Positions in these collections are 1-based, hence elementAt(-1+i) throughout.
      while ( forEachFieldIndex <= forEachFieldsInfo.size() )
      {
         forEachFieldInfo = ((Sdtgxpl_ForEachFieldInfo)forEachFieldsInfo.elementAt(-1+forEachFieldIndex));
         sourceDataField = forEachFieldInfo.getgxTv_Sdtgxpl_ForEachFieldInfo_Sourcedatafield();
         tempInt = sourceFieldIndex;
         int_Out[0] = tempInt;
         // This is the 1-based position of the source data field in the field list; S111 treats
         // zero or less as not found and leaves the entry untouched.
         new gxpl_getfieldindex(remoteHandle, context).execute( fields, sourceDataField, int_Out) ;
         tempInt = int_Out[0];
         sourceFieldIndex = tempInt;
         // The position in the recordset's field name list, which is the order of the cells in
         // each row.
         sourceColumnIndex = recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(sourceDataField);
         tempStringCollection = targetDataFields;
         stringCollection_Out[0] = tempStringCollection;
         // targetDataFields receives what gxpl_subtract yields from all field names and this
         // entry's target data fields; these are the columns S111 splits.
         new gxpl_subtract(remoteHandle, context).execute( recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames(), forEachFieldInfo.getgxTv_Sdtgxpl_ForEachFieldInfo_Targetdatafields(), stringCollection_Out) ;
         tempStringCollection = stringCollection_Out[0];
         targetDataFields = tempStringCollection;
         // Reset for each entry; S111 sets it when a split target field has a non-empty
         // aggregation, and only then does S121 run.
         aggregateRows = false ;
         /* Execute user subroutine: pivotcolumns */
         S111 ();
         // An early exit still goes through cleanup, so the caller gets back the objects as they
         // stand.
         if ( returnInSub )
         {
            returnInSub = true;
            cleanup();
            return;
         }
         if ( aggregateRows )
         {
            /* Execute user subroutine: makesubtotals */
            S121 ();
            if ( returnInSub )
            {
               returnInSub = true;
               cleanup();
               return;
            }
         }
         forEachFieldIndex = (int)(forEachFieldIndex+1);
      }
      // When some data field is needed but no quantity field is, and the recordset has ended with
      // no rows, the quantity field is flagged as needed.
      if ( specialFieldsInfo.getgxTv_Sdtgxpl_SpecialFieldsInfo_Somedatafieldneeded() && ! specialFieldsInfo.getgxTv_Sdtgxpl_SpecialFieldsInfo_Quantityfieldneeded() )
      {
         if ( (0==recordset.getgxTv_Sdtgxpl_Recordset_Rows().size()) )
         {
            specialFieldsInfo.setgxTv_Sdtgxpl_SpecialFieldsInfo_Quantityfieldneeded(true);
         }
      }
      if ( forEachFieldsInfo.size() > 0 )
      {
         // Copies all field names into the real field names through a JSON round trip, so the real
         // names match the layout after pivoting.
         recordset.getgxTv_Sdtgxpl_Recordset_Realfieldnames().fromJSonString(recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().toJSonString(false), null);
         // Set whenever at least one for-each entry exists, even if none of their source fields
         // was found.
         recordset.setgxTv_Sdtgxpl_Recordset_Pivoted(true);
         recordset.setgxTv_Sdtgxpl_Recordset_Fieldsafterpivoting(fields);
      }
      cleanup();
   }

   /**
    * Splits each target column by the distinct values of the source column in three passes: it
    * collects the distinct non-null values, rewrites the cells of every row, then rewrites the
    * field metadata and the field name list. The row pass reads positions from the field name
    * list, so that list must still hold the original layout until the metadata pass.
    */
   public void S111( )
   {
      /* 'PIVOTCOLUMNS' Routine */
      returnInSub = false ;
      // Zero means the source field is not in the field list, and this entry is skipped.
      if ( sourceFieldIndex > 0 )
      {
         sourceField = ((Sdtgxpl_Field)fields.elementAt(-1+sourceFieldIndex));
         nullIncludedInSource = false ;
         // This list is shared state reused by every entry, so it is emptied first.
         sourceNotNullValues.clear();
         sourceScanRow = 1 ;
         while ( sourceScanRow <= recordset.getgxTv_Sdtgxpl_Recordset_Rows().size() )
         {
            row = ((Sdtgxpl_Row)recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+sourceScanRow));
            sourceValue = ((Sdtgxpl_Value)row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+sourceColumnIndex));
            if ( sourceValue.getgxTv_Sdtgxpl_Value_Isnull() )
            {
               nullIncludedInSource = true ;
            }
            else
            {
               int_Out[0] = valuePosition;
               boolean_Out[0] = valueAlreadyExists;
               // gxpl_searchvalueposition compares values using the source field's type and
               // reports where the value sits or would go and whether it is already there;
               // inserting only when absent keeps the list free of duplicates, in the order that
               // procedure gives.
               new gxpl_searchvalueposition(remoteHandle, context).execute( sourceNotNullValues, sourceValue.getgxTv_Sdtgxpl_Value_Value(), sourceField.getgxTv_Sdtgxpl_Field_Gxtype(), int_Out, boolean_Out) ;
               valuePosition = int_Out[0];
               valueAlreadyExists = boolean_Out[0];
               if ( ! valueAlreadyExists )
               {
                  sourceNotNullValues.add(sourceValue.getgxTv_Sdtgxpl_Value_Value(), valuePosition);
               }
            }
            sourceScanRow = (int)(sourceScanRow+1);
         }
         /* A leading column is reserved for null source values */
         offset = (nullIncludedInSource ? 1 : 0) ;
         // With source values "B", null, "A", "B" there are two distinct non-null values and one
         // null column, so newFieldCount is 3.
         newFieldCount = (int)(offset+sourceNotNullValues.size()) ;
         pivotRow = 1 ;
         while ( pivotRow <= recordset.getgxTv_Sdtgxpl_Recordset_Rows().size() )
         {
            row = ((Sdtgxpl_Row)recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+pivotRow));
            sourceValue = ((Sdtgxpl_Value)row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+sourceColumnIndex));
            if ( sourceValue.getgxTv_Sdtgxpl_Value_Isnull() )
            {
               // A null cell always lands in the first new column, which exists only when
               // nullIncludedInSource is true.
               valuePosition = 1 ;
            }
            else
            {
               int_Out[0] = valuePosition;
               boolean_Out[0] = valueAlreadyExists;
               new gxpl_searchvalueposition(remoteHandle, context).execute( sourceNotNullValues, sourceValue.getgxTv_Sdtgxpl_Value_Value(), sourceField.getgxTv_Sdtgxpl_Field_Gxtype(), int_Out, boolean_Out) ;
               valuePosition = int_Out[0];
               valueAlreadyExists = boolean_Out[0];
               // Shifts the position past the null column: when a null was seen, the value at list
               // position 2 goes to new column 3.
               valuePosition = (int)(valuePosition+offset) ;
            }
            // Targets are handled from the end of the list backwards. Each is split in place:
            // cells are inserted after the target cell, then the target cell is removed.
            loopIndex = targetDataFields.size() ;
            while ( loopIndex >= 1 )
            {
               targetDataField = (String)targetDataFields.elementAt(-1+loopIndex);
               // The name list is unchanged until the metadata pass, so this is the column's
               // position before any split.
               targetColumnIndex = recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(targetDataField);
               targetValue = ((Sdtgxpl_Value)row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+targetColumnIndex));
               newFieldNo = 1 ;
               // Inserts newFieldCount cells right after the target cell, and only the cell
               // numbered valuePosition copies the target's value and null flag. For a target at
               // column 4 with three new columns, the cells go to 5, 6 and 7, and removing column
               // 4 then leaves them at 4 to 6.
               while ( newFieldNo <= newFieldCount )
               {
                  newValue = new Sdtgxpl_Value(remoteHandle, context);
                  if ( newFieldNo == valuePosition )
                  {
                     newValue.setgxTv_Sdtgxpl_Value_Isnull(targetValue.getgxTv_Sdtgxpl_Value_Isnull());
                     newValue.setgxTv_Sdtgxpl_Value_Value(targetValue.getgxTv_Sdtgxpl_Value_Value());
                  }
                  else
                  {
                     newValue.setgxTv_Sdtgxpl_Value_Isnull(true);
                  }
                  row.getgxTv_Sdtgxpl_Row_Columns().add(newValue, (int)(targetColumnIndex+newFieldNo));
                  newFieldNo = (int)(newFieldNo+1);
               }
               row.getgxTv_Sdtgxpl_Row_Columns().removeItem(targetColumnIndex);
               loopIndex = (int)(loopIndex-1);
            }
            // Looked up again from the name list, which is still unchanged, and the source cell is
            // dropped from this row.
            sourceColumnIndex = recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(sourceDataField);
            row.getgxTv_Sdtgxpl_Row_Columns().removeItem(sourceColumnIndex);
            pivotRow = (int)(pivotRow+1);
         }
         // The metadata pass repeats the row pass for the field list and the field name list, in
         // the same backward order.
         loopIndex = targetDataFields.size() ;
         while ( loopIndex >= 1 )
         {
            targetDataField = (String)targetDataFields.elementAt(-1+loopIndex);
            targetColumnIndex = recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(targetDataField);
            tempInt = targetFieldIndex;
            int_Out[0] = tempInt;
            // A field's position in the field list can differ from its column position, so it is
            // looked up separately.
            new gxpl_getfieldindex(remoteHandle, context).execute( fields, targetDataField, int_Out) ;
            tempInt = int_Out[0];
            targetFieldIndex = tempInt;
            targetField = ((Sdtgxpl_Field)fields.elementAt(-1+targetFieldIndex));
            // A single aggregated target is enough to make privateExecute run S121 for this entry.
            if ( GXutil.strcmp(targetField.getgxTv_Sdtgxpl_Field_Aggregation(), "") != 0 )
            {
               aggregateRows = true ;
            }
            newFieldNo = 1 ;
            while ( newFieldNo <= newFieldCount )
            {
               // The first new column takes textForNullValues when nulls were seen; the other
               // columns map onto the distinct values, shifted back by offset.
               if ( newFieldNo == 1 && nullIncludedInSource )
               {
                  newValueStr = textForNullValues;
               }
               else
               {
                  newValueStr = GXutil.trim( (String)sourceNotNullValues.elementAt(-1+newFieldNo-offset));
               }
               caption = newValueStr;
               // The name gets the value text as suffix and the data field gets the column number.
               // A field named Sales with data field Amt, split on value B at column 2, becomes
               // Sales_B and Amt_2.
               name = targetField.getgxTv_Sdtgxpl_Field_Name()+"_"+GXutil.trim( newValueStr)+"";
               dataField = targetField.getgxTv_Sdtgxpl_Field_Datafield()+"_"+GXutil.trim( GXutil.str( newFieldNo, 8, 0))+"";
               // New fields take positions right after the target's position, counting from one.
               position = (int)(targetField.getgxTv_Sdtgxpl_Field_Position()+newFieldNo) ;
               // For Average, separate numerator and denominator data field names are built from
               // the messages for "_N_" and "_D_" and the column number.
               if ( GXutil.strcmp(targetField.getgxTv_Sdtgxpl_Field_Aggregation(), "Average") == 0 )
               {
                  averageNumerator = targetField.getgxTv_Sdtgxpl_Field_Datafield()+httpContext.getMessage( "_N_", "")+GXutil.trim( GXutil.str( newFieldNo, 8, 0))+"";
                  averageDenominator = targetField.getgxTv_Sdtgxpl_Field_Datafield()+httpContext.getMessage( "_D_", "")+GXutil.trim( GXutil.str( newFieldNo, 8, 0))+"";
               }
               else
               {
                  averageNumerator = "";
                  averageDenominator = "";
               }
               // A client-side formula is rewritten for each value by
               // gxpl_getclientsideformulaforvalue, given the target data field and the value
               // text.
               if ( targetField.getgxTv_Sdtgxpl_Field_Isclientsideformula() )
               {
                  isClientSideFormula = true ;
                  tempString = clientSideFormula;
                  string_Out[0] = tempString;
                  new gxpl_getclientsideformulaforvalue(remoteHandle, context).execute( targetDataField, GXutil.trim( newValueStr), targetField.getgxTv_Sdtgxpl_Field_Clientsideformula(), string_Out) ;
                  tempString = string_Out[0];
                  clientSideFormula = tempString;
               }
               else
               {
                  isClientSideFormula = false ;
                  clientSideFormula = "";
               }
               tempField = newField;
               field_Out[0] = tempField;
               // The new field copies type, picture, visibility, kind, axis, drag and click
               // settings and aggregation from the target field; the literal false, "" and "Yes"
               // arguments are the same for every generated field.
               new gxpl_makefield(remoteHandle, context).execute( name, dataField, caption, targetField.getgxTv_Sdtgxpl_Field_Gxtype(), targetField.getgxTv_Sdtgxpl_Field_Picture(), targetField.getgxTv_Sdtgxpl_Field_Visible(), targetField.getgxTv_Sdtgxpl_Field_Type(), targetField.getgxTv_Sdtgxpl_Field_Axis(), position, false, specialFieldTypeDummy, targetField.getgxTv_Sdtgxpl_Field_Candragtopages(), targetField.getgxTv_Sdtgxpl_Field_Raiseitemclick(), targetField.getgxTv_Sdtgxpl_Field_Aggregation(), "", "Yes", averageNumerator, averageDenominator, isClientSideFormula, clientSideFormula, field_Out) ;
               tempField = field_Out[0];
               newField = tempField;
               // Inserting at targetFieldIndex+newFieldNo keeps the new fields after the target in
               // order, as in the row pass; the target entry itself is removed once all are added.
               fields.add(newField, (int)(targetFieldIndex+newFieldNo));
               recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().add(newField.getgxTv_Sdtgxpl_Field_Datafield(), (int)(targetColumnIndex+newFieldNo));
               newFieldNo = (int)(newFieldNo+1);
            }
            fields.removeItem(targetFieldIndex);
            recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().removeItem(targetColumnIndex);
            loopIndex = (int)(loopIndex-1);
         }
         // Both indexes are looked up again because the splits above shifted entries in both
         // lists.
         sourceColumnIndex = recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(sourceDataField);
         tempInt = sourceFieldIndex;
         int_Out[0] = tempInt;
         new gxpl_getfieldindex(remoteHandle, context).execute( fields, sourceDataField, int_Out) ;
         tempInt = int_Out[0];
         sourceFieldIndex = tempInt;
         recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().removeItem(sourceColumnIndex);
         fields.removeItem(sourceFieldIndex);
      }
   }

   /**
    * Folds equivalent rows into one, combining the values of the aggregated fields in a subtotals
    * grid that gxpl_subtotalsgridtorecordset then writes back into the recordset. Both removal
    * loops stop at row 2, so row 1 is never removed.
    */
   public void S121( )
   {
      /* 'MAKESUBTOTALS' Routine */
      returnInSub = false ;
      // These lists are shared state, so they are emptied first; they hold 1-based positions in
      // the field list.
      aggregableFieldIndexes.clear();
      notAggregableFieldIndexes.clear();
      loopIndex = 1 ;
      while ( loopIndex <= fields.size() )
      {
         fieldAux = ((Sdtgxpl_Field)fields.elementAt(-1+loopIndex));
         if ( GXutil.strcmp(fieldAux.getgxTv_Sdtgxpl_Field_Aggregation(), "") != 0 )
         {
            aggregableFieldIndexes.add(loopIndex, 0);
         }
         else
         {
            notAggregableFieldIndexes.add(loopIndex, 0);
         }
         loopIndex = (int)(loopIndex+1);
      }
      tempSubtotalsGrid = subtotalsGrid;
      subtotalsGrid_Out[0] = tempSubtotalsGrid;
      // The grid is built before any row is removed; because removal runs backwards, each rowIndex
      // later passed to gxpl_addsubtotalsgridrows still equals that row's original position.
      new gxpl_getsubtotalsgrid(remoteHandle, context).execute( recordset, fields, aggregableFieldIndexes, subtotalsGrid_Out) ;
      tempSubtotalsGrid = subtotalsGrid_Out[0];
      subtotalsGrid = tempSubtotalsGrid;
      /* Aggregate rows that are equivalent on the non aggregable fields */
      if ( notAggregableFieldIndexes.size() > 0 )
      {
         // Existing indexes are discarded, so the count stored below starts from the indexes built
         // here.
         recordset.getgxTv_Sdtgxpl_Recordset_Indexes().clear();
         tempDictionary = indexPositions;
         dictionary_Out[0] = tempDictionary;
         new gxpl_newdictionary(remoteHandle, context).execute( "C", "I", dictionary_Out) ;
         tempDictionary = dictionary_Out[0];
         indexPositions = tempDictionary;
         loopIndex = 1 ;
         while ( loopIndex <= notAggregableFieldIndexes.size() )
         {
            fieldAux = ((Sdtgxpl_Field)fields.elementAt((int)(-1+((Number) notAggregableFieldIndexes.elementAt(-1+loopIndex)).intValue())));
            tempIndex = index;
            recordset_Out[0] = recordset;
            index_Out[0] = tempIndex;
            // gxpl_getfullindex may replace the recordset through recordset_Out, so the field is
            // reassigned from slot 0.
            new gxpl_getfullindex(remoteHandle, context).execute( fieldAux.getgxTv_Sdtgxpl_Field_Datafield(), ordersDummy, fields, recordset_Out, specialFieldsInfo, index_Out) ;
            recordset = recordset_Out[0];
            tempIndex = index_Out[0];
            index = tempIndex;
            dictionary_Out[0] = indexPositions;
            // Maps the field's data field to the number of indexes the recordset holds right after
            // that call, as trimmed text; gxpl_getequivalentrows receives this map.
            new gxpl_dictionaryadd(remoteHandle, context).execute( dictionary_Out, fieldAux.getgxTv_Sdtgxpl_Field_Datafield(), GXutil.trim( GXutil.str( recordset.getgxTv_Sdtgxpl_Recordset_Indexes().size(), 9, 0))) ;
            indexPositions = dictionary_Out[0];
            loopIndex = (int)(loopIndex+1);
         }
         tempDictionary = equivalentRows;
         dictionary_Out[0] = tempDictionary;
         new gxpl_newdictionary(remoteHandle, context).execute( "I", "I", dictionary_Out) ;
         tempDictionary = dictionary_Out[0];
         equivalentRows = tempDictionary;
         rowIndex = 1 ;
         while ( rowIndex <= recordset.getgxTv_Sdtgxpl_Recordset_Rows().size() )
         {
            // Rows already mapped as equivalents are skipped, so each group is looked up once.
            // Keys are trimmed row numbers, so row 12 is "12".
            if ( ! new gxpl_dictionarycontains(remoteHandle, context).executeUdp( equivalentRows, GXutil.trim( GXutil.str( rowIndex, 8, 0))) )
            {
               condResult = true ;
            }
            else
            {
               condResult = false ;
            }
            if ( condResult )
            {
               row = ((Sdtgxpl_Row)recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+rowIndex));
               intCollection_Out[0] = equivalentRowIndexes;
               int_Out[0] = equivalentToIndex;
               new gxpl_getequivalentrows(remoteHandle, context).execute( recordset, rowIndex, indexPositions, intCollection_Out, int_Out) ;
               equivalentRowIndexes = intCollection_Out[0];
               equivalentToIndex = int_Out[0];
               // Zero means the row folds into nothing; otherwise every listed row is mapped to
               // equivalentToIndex.
               if ( equivalentToIndex != 0 )
               {
                  loopIndex = 1 ;
                  while ( loopIndex <= equivalentRowIndexes.size() )
                  {
                     dictionary_Out[0] = equivalentRows;
                     new gxpl_dictionaryadd(remoteHandle, context).execute( dictionary_Out, GXutil.trim( GXutil.str( ((Number) equivalentRowIndexes.elementAt(-1+loopIndex)).intValue(), 8, 0)), GXutil.trim( GXutil.str( equivalentToIndex, 8, 0))) ;
                     equivalentRows = dictionary_Out[0];
                     loopIndex = (int)(loopIndex+1);
                  }
               }
            }
            rowIndex = (int)(rowIndex+1);
         }
         // Walks from the last row down to row 2, so removing a row never shifts the rows still to
         // be checked.
         rowIndex = recordset.getgxTv_Sdtgxpl_Recordset_Rows().size() ;
         while ( rowIndex > 1 )
         {
            tempBoolean = found;
            string_Out[0] = equivalentToIndexStr;
            boolean_Out[0] = tempBoolean;
            new gxpl_dictionarygetvalue(remoteHandle, context).execute( equivalentRows, GXutil.trim( GXutil.str( rowIndex, 8, 0)), string_Out, boolean_Out) ;
            equivalentToIndexStr = string_Out[0];
            tempBoolean = boolean_Out[0];
            found = tempBoolean;
            if ( found )
            {
               subtotalsGrid_Out[0] = subtotalsGrid;
               // The mapped row number comes back as text and is parsed as a decimal; the row's
               // values are added into the grid under that row, and then the row is dropped.
               new gxpl_addsubtotalsgridrows(remoteHandle, context).execute( subtotalsGrid_Out, (int)(DecimalUtil.decToDouble(CommonUtil.decimalVal( equivalentToIndexStr, "."))), rowIndex) ;
               subtotalsGrid = subtotalsGrid_Out[0];
               recordset.getgxTv_Sdtgxpl_Recordset_Rows().removeItem(rowIndex);
            }
            rowIndex = (int)(rowIndex-1);
         }
      }
      else
      {
         // With no non-aggregated fields, all rows form a single group: each row from the last
         // down to the second is added into row 1 and removed, leaving at most one row.
         rowIndex = recordset.getgxTv_Sdtgxpl_Recordset_Rows().size() ;
         while ( rowIndex > 1 )
         {
            subtotalsGrid_Out[0] = subtotalsGrid;
            new gxpl_addsubtotalsgridrows(remoteHandle, context).execute( subtotalsGrid_Out, 1, rowIndex) ;
            subtotalsGrid = subtotalsGrid_Out[0];
            recordset.getgxTv_Sdtgxpl_Recordset_Rows().removeItem(rowIndex);
            rowIndex = (int)(rowIndex-1);
         }
      }
      recordset_Out[0] = recordset;
      new gxpl_subtotalsgridtorecordset(remoteHandle, context).execute( subtotalsGrid, recordset_Out) ;
      recordset = recordset_Out[0];
      // The indexes built for grouping are cleared so they are not left on the recordset that is
      // returned.
      recordset.getgxTv_Sdtgxpl_Recordset_Indexes().clear();
   }

   /**
    * Runs on every exit path, so the holder arrays always receive the changed recordset, field
    * list and special fields info.
    */
   protected void cleanup( )
   {
      this.aP0[0] = recordset;
      this.aP1[0] = fields;
      this.aP2[0] = specialFieldsInfo;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Replaces all working state with fresh objects at the start of each execute; within one run
    * the same objects are reused across for-each entries.
    */
   public void initialize( )
   {
      forEachFieldsInfo = new GXBaseCollection<Sdtgxpl_ForEachFieldInfo>( Sdtgxpl_ForEachFieldInfo.class, "gxpl_ForEachFieldInfo", "QueryViewerServices", remoteHandle) ;
      tempForEachFieldsInfo = new GXBaseCollection<Sdtgxpl_ForEachFieldInfo>( Sdtgxpl_ForEachFieldInfo.class, "gxpl_ForEachFieldInfo", "QueryViewerServices", remoteHandle) ;
      forEachFieldsInfo_Out = new GXBaseCollection[1] ;
      forEachFieldInfo = new Sdtgxpl_ForEachFieldInfo(remoteHandle, context);
      sourceDataField = "";
      targetDataFields = new GXSimpleCollection<String>(String.class, "internal", "");
      tempStringCollection = new GXSimpleCollection<String>(String.class, "internal", "");
      stringCollection_Out = new GXSimpleCollection[1] ;
      sourceField = new Sdtgxpl_Field(remoteHandle, context);
      sourceNotNullValues = new GXSimpleCollection<String>(String.class, "internal", "");
      row = new Sdtgxpl_Row(remoteHandle, context);
      sourceValue = new Sdtgxpl_Value(remoteHandle, context);
      targetDataField = "";
      targetValue = new Sdtgxpl_Value(remoteHandle, context);
      newValue = new Sdtgxpl_Value(remoteHandle, context);
      targetField = new Sdtgxpl_Field(remoteHandle, context);
      newValueStr = "";
      caption = "";
      name = "";
      dataField = "";
      averageNumerator = "";
      averageDenominator = "";
      clientSideFormula = "";
      tempString = "";
      newField = new Sdtgxpl_Field(remoteHandle, context);
      tempField = new Sdtgxpl_Field(remoteHandle, context);
      specialFieldTypeDummy = "";
      field_Out = new Sdtgxpl_Field[1] ;
      aggregableFieldIndexes = new GXSimpleCollection<Integer>(Integer.class, "internal", "");
      notAggregableFieldIndexes = new GXSimpleCollection<Integer>(Integer.class, "internal", "");
      fieldAux = new Sdtgxpl_Field(remoteHandle, context);
      subtotalsGrid = new Sdtgxpl_SubtotalsGrid(remoteHandle, context);
      tempSubtotalsGrid = new Sdtgxpl_SubtotalsGrid(remoteHandle, context);
      indexPositions = new Sdtgxpl_Dictionary(remoteHandle, context);
      index = new Sdtgxpl_Index(remoteHandle, context);
      tempIndex = new Sdtgxpl_Index(remoteHandle, context);
      ordersDummy = new GXBaseCollection<Sdtgxpl_IndexOrder>( Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle) ;
      index_Out = new Sdtgxpl_Index[1] ;
      equivalentRows = new Sdtgxpl_Dictionary(remoteHandle, context);
      tempDictionary = new Sdtgxpl_Dictionary(remoteHandle, context);
      equivalentRowIndexes = new GXSimpleCollection<Integer>(Integer.class, "internal", "");
      intCollection_Out = new GXSimpleCollection[1] ;
      int_Out = new int [1] ;
      dictionary_Out = new Sdtgxpl_Dictionary[1] ;
      equivalentToIndexStr = "";
      string_Out = new String [1] ;
      boolean_Out = new boolean [1] ;
      subtotalsGrid_Out = new Sdtgxpl_SubtotalsGrid[1] ;
      recordset_Out = new Sdtgxpl_Recordset[1] ;
      errorCode = (short)(0) ;
   }

   private short errorCode ;
   private int forEachFieldIndex ;
   private int sourceFieldIndex ;
   private int sourceColumnIndex ;
   private int sourceScanRow ;
   /**
    * The new column number, from 1 to newFieldCount, that receives a row's target value.
    */
   private int valuePosition ;
   /**
    * 1 when a null source value was seen, otherwise 0.
    */
   private int offset ;
   private int newFieldCount ;
   private int pivotRow ;
   private int loopIndex ;
   private int targetColumnIndex ;
   private int newFieldNo ;
   private int targetFieldIndex ;
   private int position ;
   private int tempInt ;
   private int rowIndex ;
   private int equivalentToIndex ;
   /**
    * This and the other _Out arrays hold one element each, through which the called procedures
    * return or replace values.
    */
   private int[] int_Out ;
   private String textForNullValues ;
   private String sourceDataField ;
   private String targetDataField ;
   private String newValueStr ;
   private String caption ;
   private String name ;
   private String dataField ;
   private String averageNumerator ;
   private String averageDenominator ;
   private String clientSideFormula ;
   private String tempString ;
   private String specialFieldTypeDummy ;
   private String equivalentToIndexStr ;
   private String[] string_Out ;
   private boolean aggregateRows ;
   private boolean returnInSub ;
   private boolean nullIncludedInSource ;
   private boolean valueAlreadyExists ;
   private boolean isClientSideFormula ;
   private boolean condResult ;
   private boolean found ;
   private boolean tempBoolean ;
   private boolean[] boolean_Out ;
   private GXSimpleCollection<Integer> aggregableFieldIndexes ;
   private GXSimpleCollection<Integer> notAggregableFieldIndexes ;
   private GXSimpleCollection<Integer> equivalentRowIndexes ;
   private GXSimpleCollection<Integer>[] intCollection_Out ;
   private Sdtgxpl_Recordset[] aP0 ;
   private GXBaseCollection<Sdtgxpl_Field>[] aP1 ;
   private Sdtgxpl_SpecialFieldsInfo[] aP2 ;
   private GXSimpleCollection<String> targetDataFields ;
   private GXSimpleCollection<String> tempStringCollection ;
   private GXSimpleCollection<String>[] stringCollection_Out ;
   /**
    * The distinct non-null source values of the current entry; a value's list position plus offset
    * gives its new column number.
    */
   private GXSimpleCollection<String> sourceNotNullValues ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_ForEachFieldInfo> forEachFieldsInfo ;
   private GXBaseCollection<Sdtgxpl_ForEachFieldInfo> tempForEachFieldsInfo ;
   private GXBaseCollection<Sdtgxpl_ForEachFieldInfo>[] forEachFieldsInfo_Out ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> ordersDummy ;
   /**
    * Maps the data field of each non-aggregated field to its index count, as text.
    */
   private Sdtgxpl_Dictionary indexPositions ;
   /**
    * Maps a row number to the row it folds into, both as trimmed text.
    */
   private Sdtgxpl_Dictionary equivalentRows ;
   private Sdtgxpl_Dictionary tempDictionary ;
   private Sdtgxpl_Dictionary[] dictionary_Out ;
   private Sdtgxpl_Field sourceField ;
   private Sdtgxpl_Field targetField ;
   private Sdtgxpl_Field newField ;
   private Sdtgxpl_Field tempField ;
   private Sdtgxpl_Field[] field_Out ;
   private Sdtgxpl_Field fieldAux ;
   private Sdtgxpl_ForEachFieldInfo forEachFieldInfo ;
   private Sdtgxpl_Index index ;
   private Sdtgxpl_Index tempIndex ;
   private Sdtgxpl_Index[] index_Out ;
   private Sdtgxpl_Value sourceValue ;
   private Sdtgxpl_Value targetValue ;
   private Sdtgxpl_Value newValue ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_Recordset[] recordset_Out ;
   private Sdtgxpl_Row row ;
   private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo ;
   private Sdtgxpl_SubtotalsGrid subtotalsGrid ;
   private Sdtgxpl_SubtotalsGrid tempSubtotalsGrid ;
   private Sdtgxpl_SubtotalsGrid[] subtotalsGrid_Out ;
}
