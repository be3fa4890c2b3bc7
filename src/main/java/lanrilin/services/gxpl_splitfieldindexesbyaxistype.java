/*
 * Turns a pivot field list and a recordset's field names into the lists a caller needs: row and
 * column axis indexes with their subtotal subsets, and ordered data info items. privateExecute
 * walks the fields once and keeps only visible, included fields. Axis fields go to the row or
 * column lists, and datum fields are slotted by Position through S111, with a quantity special
 * field kept as a fallback. It then builds one info item per datum through S141, after S121 and
 * S131 add hidden component items for client-side formulas and averages. The subroutines share
 * state through fields such as field, infoItem, index and componentDataField rather than
 * parameters, so their call order matters.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.data.recordset.gxpl_getformulaitems;

public final class gxpl_splitfieldindexesbyaxistype extends GXProcedure
{
   /**
    * Wraps the eighth output in a fresh one-slot holder so the data fields info can be returned
    * directly. The four index lists still come back through aP3 to aP6, each of which needs at
    * least one slot.
    */
   public Sdtgxpl_DataFieldsInfo executeUdp( Sdtgxpl_Recordset aP0 ,
                                             GXBaseCollection<Sdtgxpl_Field> aP1 ,
                                             String aP2 ,
                                             GXSimpleCollection<Integer>[] aP3 ,
                                             GXSimpleCollection<Integer>[] aP4 ,
                                             GXSimpleCollection<Integer>[] aP5 ,
                                             GXSimpleCollection<Integer>[] aP6 )
   {
      aP7 = new Sdtgxpl_DataFieldsInfo[] {new Sdtgxpl_DataFieldsInfo(remoteHandle, context)};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7);
      return aP7[0];
   }

   public void execute( Sdtgxpl_Recordset aP0 ,
                        GXBaseCollection<Sdtgxpl_Field> aP1 ,
                        String aP2 ,
                        GXSimpleCollection<Integer>[] aP3 ,
                        GXSimpleCollection<Integer>[] aP4 ,
                        GXSimpleCollection<Integer>[] aP5 ,
                        GXSimpleCollection<Integer>[] aP6 ,
                        Sdtgxpl_DataFieldsInfo[] aP7 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7);
   }

   private void execute_int( Sdtgxpl_Recordset aP0 ,
                             GXBaseCollection<Sdtgxpl_Field> aP1 ,
                             String aP2 ,
                             GXSimpleCollection<Integer>[] aP3 ,
                             GXSimpleCollection<Integer>[] aP4 ,
                             GXSimpleCollection<Integer>[] aP5 ,
                             GXSimpleCollection<Integer>[] aP6 ,
                             Sdtgxpl_DataFieldsInfo[] aP7 )
   {
      gxpl_splitfieldindexesbyaxistype.this.recordset = aP0;
      gxpl_splitfieldindexesbyaxistype.this.fields = aP1;
      gxpl_splitfieldindexesbyaxistype.this.showDataLabelsIn = aP2;
      this.aP3 = aP3;
      this.aP4 = aP4;
      this.aP5 = aP5;
      this.aP6 = aP6;
      this.aP7 = aP7;
      // initialize must run first because it creates the empty collections and the result object
      // that privateExecute writes into; without it, dataFieldsInfo is still null when the label
      // setting is stored.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // indexof on this collection gives a 1-based position, or 0 when the name is absent, so
      // every "> 0" test on a field name index below means "the recordset has this column".
      allFieldNames = recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames() ;
      dataFieldsInfo.setgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin( showDataLabelsIn );
      // A quantityFieldIndex of 0 means that no usable quantity field was found. fieldIndex, and
      // every index stored in the lists, is a 1-based position in fields, which is why elementAt
      // is called with -1 added.
      quantityFieldIndex = 0 ;
      fieldIndex = 1 ;
      while ( fieldIndex <= fields.size() )
      {
         field = (Sdtgxpl_Field)fields.elementAt(-1+fieldIndex);
         // Only a Visible value of exactly "Yes" or "Always" lets a field through; any other value
         // skips the field entirely.
         if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Visible(), "Yes") == 0 ) || ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Visible(), "Always") == 0 ) )
         {
            // A visible field is still dropped when gxpl_includefield returns false for it.
            if ( new gxpl_includefield(remoteHandle, context).executeUdp( field) )
            {
               condResult = true ;
            }
            else
            {
               condResult = false ;
            }
            if ( condResult )
            {
               fieldNameIndex = allFieldNames.indexof(field.getgxTv_Sdtgxpl_Field_Datafield()) ;
               if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Type(), "Axis") == 0 )
               {
                  // An axis field whose data field is not a recordset column adds nothing. An Axis
                  // value other than "Rows" or "Columns" also adds nothing.
                  if ( fieldNameIndex > 0 )
                  {
                     if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axis(), "Rows") == 0 )
                     {
                        // Indexes are appended in field-list order, not Position order. Each
                        // subtotal list is a subset of its axis list.
                        rowIndexes.add(fieldIndex, 0);
                        if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Subtotals(), "Yes") == 0 )
                        {
                           rowIndexesWithSubtotals.add(fieldIndex, 0);
                        }
                     }
                     else if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axis(), "Columns") == 0 )
                     {
                        columnIndexes.add(fieldIndex, 0);
                        if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Subtotals(), "Yes") == 0 )
                        {
                           columnIndexesWithSubtotals.add(fieldIndex, 0);
                        }
                     }
                  }
               }
               else if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Type(), "Datum") == 0 )
               {
                  // The quantity special field never enters the data field list here. When several
                  // qualify, each later one overwrites quantityFieldIndex, so the last one in the
                  // list wins.
                  if ( field.getgxTv_Sdtgxpl_Field_Isspecialfield() && ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Specialfieldtype(), "Quantity") == 0 ) )
                  {
                     if ( fieldNameIndex > 0 )
                     {
                        quantityFieldIndex = fieldIndex ;
                     }
                  }
                  else if ( ! field.getgxTv_Sdtgxpl_Field_Iscomponent() && ( ( fieldNameIndex > 0 ) || field.getgxTv_Sdtgxpl_Field_Isclientsideformula() ) )
                  {
                     S111();
                  }
               }
            }
         }
         fieldIndex = (int)(fieldIndex+1) ;
      }
      // The quantity field is used only as a fallback. For example, if no other datum qualified
      // and the quantity field sits at position 4 of fields, dataFieldIndexes becomes [4] and only
      // that field gets an info item.
      if ( ( dataFieldIndexes.size() == 0 ) && ( quantityFieldIndex > 0 ) )
      {
         dataFieldIndexes.add(quantityFieldIndex, 0);
      }
      /* One info item per datum, each preceded by the components its formula or average needs */
      dataIndex = 1 ;
      while ( dataIndex <= dataFieldIndexes.size() )
      {
         // dataFieldIndexes is sorted by Position, so the datum info items come out in that order.
         datumField = (Sdtgxpl_Field)fields.elementAt(-1+((Number) dataFieldIndexes.elementAt(-1+dataIndex)).intValue());
         if ( datumField.getgxTv_Sdtgxpl_Field_Isclientsideformula() && ( GXutil.strcmp(datumField.getgxTv_Sdtgxpl_Field_Clientsideformula(), "") != 0 ) )
         {
            // S121 runs only for a non-empty formula, because an empty formula has no items to
            // add.
            S121();
         }
         // An average gets components only when both the numerator and the denominator are named.
         // Both go through S131 with isFormulaItem false, which marks them as average components.
         if ( ( GXutil.strcmp(datumField.getgxTv_Sdtgxpl_Field_Aggregation(), "Average") == 0 ) && ( GXutil.strcmp(datumField.getgxTv_Sdtgxpl_Field_Averagenumerator(), "") != 0 ) && ( GXutil.strcmp(datumField.getgxTv_Sdtgxpl_Field_Averagedenominator(), "") != 0 ) )
         {
            componentDataField = datumField.getgxTv_Sdtgxpl_Field_Averagenumerator() ;
            isFormulaItem = false ;
            S131();
            componentDataField = datumField.getgxTv_Sdtgxpl_Field_Averagedenominator() ;
            isFormulaItem = false ;
            S131();
         }
         // S131 reassigns field and infoItem while it describes components, so field must be set
         // back to the datum before S141 builds the datum's own item.
         field = datumField ;
         S141();
         // Appending after the components places each datum after the items it depends on.
         dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().add(infoItem, 0);
         dataIndex = (int)(dataIndex+1) ;
      }
      cleanup();
   }

   /* Inserts the current datum field among the data field indexes, ordered by position. */
   public void S111( )
   {
      // Inserts before the first stored datum whose Position is strictly greater; if none is
      // found, insertPosition stays 0 and the add call appends. Example: for stored Positions 1
      // and 3 and a new field at Position 2, index 2 holds 3, which is greater than 2, so
      // insertPosition becomes 2 and the order becomes 1, 2, 3. A new field at Position 3 finds
      // nothing greater and goes after the existing 3, so ties keep field-list order.
      insertPosition = 0 ;
      index = 1 ;
      while ( index <= dataFieldIndexes.size() )
      {
         if ( ((Sdtgxpl_Field)fields.elementAt(-1+((Number) dataFieldIndexes.elementAt(-1+index)).intValue())).getgxTv_Sdtgxpl_Field_Position() > field.getgxTv_Sdtgxpl_Field_Position() )
         {
            insertPosition = index ;
            if (true) break;
         }
         index = (int)(index+1) ;
      }
      // The value stored is the caller's loop variable fieldIndex, so S111 depends on field and
      // fieldIndex referring to the same field.
      dataFieldIndexes.add(fieldIndex, insertPosition);
   }

   /* Adds the items of the client-side formula of the current datum as components. */
   public void S121( )
   {
      // formulaItemsOut is a one-slot in/out holder: the current collection is handed in, and
      // whatever gxpl_getformulaitems leaves in the slot is read back.
      formulaItemsOut[0] = formulaItems ;
      new gxpl_getformulaitems(remoteHandle, context).execute( datumField.getgxTv_Sdtgxpl_Field_Datafield(), datumField.getgxTv_Sdtgxpl_Field_Clientsideformula(), "", formulaItemsOut) ;
      formulaItems = formulaItemsOut[0] ;
      // Finds the last "_" in the data field name as a 1-based position, or 0 when the name has
      // none. Example: in "Amount_North" (length 12) the underscore is at 7, so the substring
      // starts at 8 and runs for 12 - 7 = 5 characters, giving "North".
      pos = GXutil.strSearchRev( datumField.getgxTv_Sdtgxpl_Field_Datafield(), "_", -1) ;
      if ( pos > 0 )
      {
         valueForEach = GXutil.substring( datumField.getgxTv_Sdtgxpl_Field_Datafield(), pos+1, GXutil.len( datumField.getgxTv_Sdtgxpl_Field_Datafield())-pos) ;
         formulaItemsOut[0] = formulaItemsForEach ;
         new gxpl_getformulaitems(remoteHandle, context).execute( datumField.getgxTv_Sdtgxpl_Field_Datafield(), datumField.getgxTv_Sdtgxpl_Field_Clientsideformula(), valueForEach, formulaItemsOut) ;
         formulaItemsForEach = formulaItemsOut[0] ;
         // An empty result counts as not found, and so does any item missing from the recordset.
         // The for-each items replace the plain ones only when the list is non-empty and every
         // item is a column.
         allItemsFound = ( formulaItemsForEach.size() > 0 ) ;
         index = 1 ;
         while ( index <= formulaItemsForEach.size() )
         {
            if ( allFieldNames.indexof((String)formulaItemsForEach.elementAt(-1+index)) == 0 )
            {
               allItemsFound = false ;
            }
            index = (int)(index+1) ;
         }
         if ( allItemsFound )
         {
            formulaItems = formulaItemsForEach ;
         }
      }
      itemIndex = 1 ;
      while ( itemIndex <= formulaItems.size() )
      {
         // Each formula item goes through S131 with isFormulaItem true; S131 skips items that have
         // no recordset column.
         componentDataField = (String)formulaItems.elementAt(-1+itemIndex) ;
         isFormulaItem = true ;
         S131();
         itemIndex = (int)(itemIndex+1) ;
      }
   }

   /* Adds the component data field as a hidden info item, once. */
   public void S131( )
   {
      // A component that is not a recordset column gets no item and no flag.
      componentFieldNameIndex = allFieldNames.indexof(componentDataField) ;
      if ( componentFieldNameIndex > 0 )
      {
         // componentDataFields and componentInfoIndexes are parallel lists: the info item of the
         // n-th name sits at the Info position stored n-th. A component needed by several data, or
         // by both a formula and an average, therefore gets one item, and the flag is set on that
         // item. A datum that is also a component still gets its own separate datum item.
         componentIndex = componentDataFields.indexof(componentDataField) ;
         if ( componentIndex > 0 )
         {
            infoItem = (Sdtgxpl_DataFieldsInfo_InfoItem)dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+((Number) componentInfoIndexes.elementAt(-1+componentIndex)).intValue());
         }
         else
         {
            // gxpl_getfieldindex gives a position in fields, used here as 1-based, or 0. A
            // component that is not in the field list gets a synthetic field with only its data
            // field and a "Sum" aggregation, so that S141 can still describe it.
            componentFieldIndex = new gxpl_getfieldindex(remoteHandle, context).executeUdp( fields, componentDataField) ;
            if ( componentFieldIndex > 0 )
            {
               field = (Sdtgxpl_Field)fields.elementAt(-1+componentFieldIndex);
            }
            else
            {
               field = new Sdtgxpl_Field(remoteHandle, context);
               field.setgxTv_Sdtgxpl_Field_Datafield( componentDataField );
               field.setgxTv_Sdtgxpl_Field_Aggregation( "Sum" );
            }
            S141();
            dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().add(infoItem, 0);
            componentDataFields.add(componentDataField, 0);
            // The Info size right after the append is the 1-based position of the item just added;
            // for example, the third item stores 3.
            componentInfoIndexes.add(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size(), 0);
         }
         // S141 clears both flags on a new item. A reused item keeps any flag set earlier and may
         // gain the other one, because nothing clears flags on reuse.
         if ( isFormulaItem )
         {
            infoItem.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformulaitem( true );
         }
         else
         {
            infoItem.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isaveragecomponent( true );
         }
      }
   }

   /* Builds the info item of the current field. */
   public void S141( )
   {
      // S141 reads the shared field, so callers must set field first. A new object is created on
      // each call, so items already stored in Info are never changed here.
      infoItem = new Sdtgxpl_DataFieldsInfo_InfoItem(remoteHandle, context);
      // This is 0 when the data field is not a recordset column, as can happen for a client-side
      // formula datum.
      infoItem.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex( allFieldNames.indexof(field.getgxTv_Sdtgxpl_Field_Datafield()) );
      infoItem.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation( field.getgxTv_Sdtgxpl_Field_Aggregation() );
      infoItem.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformula( field.getgxTv_Sdtgxpl_Field_Isclientsideformula() );
      infoItem.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Clientsideformula( field.getgxTv_Sdtgxpl_Field_Clientsideformula() );
      infoItem.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumerator( field.getgxTv_Sdtgxpl_Field_Averagenumerator() );
      infoItem.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominator( field.getgxTv_Sdtgxpl_Field_Averagedenominator() );
      // An empty name gives 0 without a lookup, and a name absent from the recordset also gives 0
      // through indexof, so 0 means that no column is available in either case.
      infoItem.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumeratorfieldnameindex( ((GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Averagenumerator(), "")==0) ? 0 : allFieldNames.indexof(field.getgxTv_Sdtgxpl_Field_Averagenumerator())) );
      infoItem.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominatorfieldnameindex( ((GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Averagedenominator(), "")==0) ? 0 : allFieldNames.indexof(field.getgxTv_Sdtgxpl_Field_Averagedenominator())) );
      infoItem.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformulaitem( false );
      infoItem.setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isaveragecomponent( false );
   }

   protected void cleanup( )
   {
      // The results go back through slot 0 of each caller array. An array with no slot throws
      // here, after all the work has been done.
      this.aP3[0] = rowIndexes;
      this.aP4[0] = rowIndexesWithSubtotals;
      this.aP5[0] = columnIndexes;
      this.aP6[0] = columnIndexesWithSubtotals;
      this.aP7[0] = dataFieldsInfo;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // These objects are recreated on every run, so a second call on the same instance starts
      // with empty lists and does not see components recorded earlier.
      rowIndexes = new GXSimpleCollection<Integer>(Integer.class, "internal", "");
      rowIndexesWithSubtotals = new GXSimpleCollection<Integer>(Integer.class, "internal", "");
      columnIndexes = new GXSimpleCollection<Integer>(Integer.class, "internal", "");
      columnIndexesWithSubtotals = new GXSimpleCollection<Integer>(Integer.class, "internal", "");
      dataFieldsInfo = new Sdtgxpl_DataFieldsInfo(remoteHandle, context);
      dataFieldIndexes = new GXSimpleCollection<Integer>(Integer.class, "internal", "");
      componentDataFields = new GXSimpleCollection<String>(String.class, "internal", "");
      componentInfoIndexes = new GXSimpleCollection<Integer>(Integer.class, "internal", "");
      formulaItems = new GXSimpleCollection<String>(String.class, "internal", "");
      formulaItemsForEach = new GXSimpleCollection<String>(String.class, "internal", "");
      formulaItemsOut = new GXSimpleCollection[1] ;
      field = new Sdtgxpl_Field(remoteHandle, context);
      datumField = new Sdtgxpl_Field(remoteHandle, context);
      infoItem = new Sdtgxpl_DataFieldsInfo_InfoItem(remoteHandle, context);
      componentDataField = "" ;
      valueForEach = "" ;
      Gx_err = (short)(0) ;
   }

   public gxpl_splitfieldindexesbyaxistype( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_splitfieldindexesbyaxistype.class ), "");
   }

   public gxpl_splitfieldindexesbyaxistype( int remoteHandle ,
                                            ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private int fieldIndex ;
   private int fieldNameIndex ;
   private int quantityFieldIndex ;
   private int dataIndex ;
   private int insertPosition ;
   private int index ;
   private int itemIndex ;
   private int pos ;
   private int componentFieldNameIndex ;
   private int componentIndex ;
   private int componentFieldIndex ;
   private String showDataLabelsIn ;
   private String componentDataField ;
   private String valueForEach ;
   private boolean condResult ;
   private boolean isFormulaItem ;
   private boolean allItemsFound ;
   private GXSimpleCollection<Integer>[] aP3 ;
   private GXSimpleCollection<Integer>[] aP4 ;
   private GXSimpleCollection<Integer>[] aP5 ;
   private GXSimpleCollection<Integer>[] aP6 ;
   private Sdtgxpl_DataFieldsInfo[] aP7 ;
   private GXSimpleCollection<Integer> rowIndexes ;
   private GXSimpleCollection<Integer> rowIndexesWithSubtotals ;
   private GXSimpleCollection<Integer> columnIndexes ;
   private GXSimpleCollection<Integer> columnIndexesWithSubtotals ;
   /**
    * Holds 1-based positions in fields of the datum fields, kept sorted by Position through S111.
    */
   private GXSimpleCollection<Integer> dataFieldIndexes ;
   private GXSimpleCollection<Integer> componentInfoIndexes ;
   private GXSimpleCollection<String> componentDataFields ;
   private GXSimpleCollection<String> formulaItems ;
   private GXSimpleCollection<String> formulaItemsForEach ;
   private GXSimpleCollection<String>[] formulaItemsOut ;
   private GXSimpleCollection<String> allFieldNames ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private Sdtgxpl_Field field ;
   private Sdtgxpl_Field datumField ;
   private Sdtgxpl_DataFieldsInfo dataFieldsInfo ;
   private Sdtgxpl_DataFieldsInfo_InfoItem infoItem ;
   private Sdtgxpl_Recordset recordset ;
}
