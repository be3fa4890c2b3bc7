/*
 * Merges runtime settings into a set of field definitions. The input fields are first sorted by
 * gxpl_sortfields. Each field is then cloned and matched by name against the runtime collection
 * with gxpl_getfieldindexbyname. Non-empty runtime properties overwrite the clone, and defaults
 * are filled in or layout is cleared depending on visibility. Every clone is appended to the
 * output, matched or not. If a type or axis changed, or element reordering is allowed, the output
 * is renumbered and sorted again. The result reaches the caller through a one-slot array that
 * cleanup fills.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * Every working variable is an instance field set up by initialize, so two executions on one
 * instance share that state.
 */
public final  class gxpl_substitutefieldvalues extends GXProcedure
{
   public gxpl_substitutefieldvalues( int remoteHandle )
   {
      super( remoteHandle ,new ModelContext(lanrilin.services.gxpl_substitutefieldvalues.class), "" );
   }

   public gxpl_substitutefieldvalues( int remoteHandle ,
                                      ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Returns the merged field collection directly by creating its own one-slot output holder and
    * reading slot 0 back after execute_int fills it.
    */
   public GXBaseCollection<Sdtgxpl_Field> executeUdp( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                                                      GXBaseCollection<Sdtgxpl_Field> aP1 ,
                                                      String aP2 ,
                                                      String aP3 ,
                                                      boolean aP4 )
   {
      // The placeholder collection is replaced, because cleanup stores fieldsOut into slot 0 at
      // the end of the run.
      outFields = new GXBaseCollection[] {new GXBaseCollection()};
      execute_int(aP0, aP1, aP2, aP3, aP4, outFields);
      return outFields[0] ;
   }

   /**
    * Same processing as executeUdp, but the caller supplies aP5 and receives the merged collection
    * in aP5[0].
    */
   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                        GXBaseCollection<Sdtgxpl_Field> aP1 ,
                        String aP2 ,
                        String aP3 ,
                        boolean aP4 ,
                        GXBaseCollection<Sdtgxpl_Field>[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   /**
    * Stores the arguments in fields before initialize runs, because privateExecute reads them only
    * through those fields.
    */
   private void execute_int( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                             GXBaseCollection<Sdtgxpl_Field> aP1 ,
                             String aP2 ,
                             String aP3 ,
                             boolean aP4 ,
                             GXBaseCollection<Sdtgxpl_Field>[] aP5 )
   {
      this.fieldsIn = aP0;
      this.runtimeFields = aP1;
      this.objectType = aP2;
      this.outputType = aP3;
      this.allowElementsOrderChange = aP4;
      this.outFields = aP5;
      // Must precede privateExecute: it creates the empty output collection and the one-slot
      // holders that the lookups and sort write into, and without it those are null.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // gxpl_sortfields returns its result through a one-slot array, so the holder is seeded with
      // the current collection and read back after the call.
      fieldsTemp = fieldsInSorted ;
      fieldsTempArray[0] = fieldsTemp ;
      (new lanrilin.services.gxpl_sortfields(remoteHandle, context)).execute( fieldsIn ,  outputType , fieldsTempArray) ;
      fieldsTemp = fieldsTempArray[0] ;
      fieldsInSorted = fieldsTemp ;
      sortFields = false ;
      // Starts at the field count so each field moved by a type or axis change gets a position
      // beyond the original ones; each move raises it by one more.
      fieldOffset = (int) fieldsInSorted.size() ;
      i = (int) 1 ;
      while ( ( i <= fieldsInSorted.size() ) )
      {
         field = ((Sdtgxpl_Field)fieldsInSorted.elementAt(-1+i)).Clone() ;
         // Only a "DataProvider" object type lets a field name match a runtime name partially;
         // every other type needs an exact match.
         allowPartialMatch = (GXutil.strcmp(objectType, "DataProvider")==0) ;
         // indexHolder and exactHolder act as out-parameters: the lookup writes a 1-based runtime
         // index (0 when nothing matches) and whether the match was exact.
         indexHolder[0] = runtimeFieldIndex ;
         exactHolder[0] = exactMatch ;
         (new lanrilin.services.gxpl_getfieldindexbyname(remoteHandle, context)).execute( runtimeFields ,  field.getgxTv_Sdtgxpl_Field_Name() ,  allowPartialMatch , indexHolder, exactHolder) ;
         runtimeFieldIndex = indexHolder[0] ;
         exactMatch = exactHolder[0] ;
         // A partial match is dropped if the matched runtime name exactly names some input field,
         // so that runtime entry is kept for its exact owner. Example: "Total" partially matching
         // runtime "TotalSales" is discarded when an input field "TotalSales" exists.
         if ( ( runtimeFieldIndex != 0 ) && ! exactMatch )
         {
            indexHolder[0] = fieldIndexExact ;
            exactHolder[0] = dummyBoolean ;
            (new lanrilin.services.gxpl_getfieldindexbyname(remoteHandle, context)).execute( fieldsInSorted ,  ((Sdtgxpl_Field)runtimeFields.elementAt(-1+runtimeFieldIndex)).getgxTv_Sdtgxpl_Field_Name() ,  false , indexHolder, exactHolder) ;
            fieldIndexExact = indexHolder[0] ;
            dummyBoolean = exactHolder[0] ;
            if ( fieldIndexExact != 0 )
            {
               runtimeFieldIndex = (int) 0 ;
            }
         }
         // From here on, an empty string or zero in a runtime property means "not set", and the
         // clone keeps its own value.
         if ( runtimeFieldIndex != 0 )
         {
            runtimeField = (Sdtgxpl_Field)runtimeFields.elementAt(-1+runtimeFieldIndex) ;
            if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Caption(), "") != 0 ) )
            {
               field.setgxTv_Sdtgxpl_Field_Caption( runtimeField.getgxTv_Sdtgxpl_Field_Caption() );
            }
            if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Aggregation(), "") != 0 ) )
            {
               field.setgxTv_Sdtgxpl_Field_Aggregation( runtimeField.getgxTv_Sdtgxpl_Field_Aggregation() );
            }
            if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Visible(), "") != 0 ) )
            {
               field.setgxTv_Sdtgxpl_Field_Visible( runtimeField.getgxTv_Sdtgxpl_Field_Visible() );
               // A "Never" visibility clears axis, picture, subtotals, order, filter,
               // expand/collapse, styles and numeric targets, so the hidden field carries no
               // layout state.
               if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Visible(), "Never") == 0 ) )
               {
                  field.setgxTv_Sdtgxpl_Field_Axis( "" );
                  field.setgxTv_Sdtgxpl_Field_Picture( "" );
                  field.setgxTv_Sdtgxpl_Field_Subtotals( "" );
                  field.setgxTv_Sdtgxpl_Field_Candragtopages( false );
                  field.setgxTv_Sdtgxpl_Field_Targetvalue( DecimalUtil.doubleToDec(0L) );
                  field.setgxTv_Sdtgxpl_Field_Maximumvalue( DecimalUtil.doubleToDec(0L) );
                  field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( "" );
                  field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().clear();
                  field.getgxTv_Sdtgxpl_Field_Filter().setgxTv_Sdtgxpl_Field_Filter_Type( "" );
                  field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().clear();
                  field.getgxTv_Sdtgxpl_Field_Expandcollapse().setgxTv_Sdtgxpl_Field_ExpandCollapse_Type( "" );
                  field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().clear();
                  field.setgxTv_Sdtgxpl_Field_Style( "" );
                  field.getgxTv_Sdtgxpl_Field_Valuesstyles().clear();
                  field.getgxTv_Sdtgxpl_Field_Conditionalstyles().clear();
               }
               else
               {
                  // For any other visibility, empty layout properties get defaults: axis "Rows",
                  // subtotals "Yes", order "None", filter "ShowAllValues", expand
                  // "ExpandAllValues". Each default clears its matching value list.
                  if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axis(), "") == 0 ) )
                  {
                     field.setgxTv_Sdtgxpl_Field_Axis( "Rows" );
                  }
                  if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Subtotals(), "") == 0 ) )
                  {
                     field.setgxTv_Sdtgxpl_Field_Subtotals( "Yes" );
                  }
                  if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "") == 0 ) )
                  {
                     field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( "None" );
                     field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().clear();
                  }
                  if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type(), "") == 0 ) )
                  {
                     field.getgxTv_Sdtgxpl_Field_Filter().setgxTv_Sdtgxpl_Field_Filter_Type( "ShowAllValues" );
                     field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().clear();
                  }
                  if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Type(), "") == 0 ) )
                  {
                     field.getgxTv_Sdtgxpl_Field_Expandcollapse().setgxTv_Sdtgxpl_Field_ExpandCollapse_Type( "ExpandAllValues" );
                     field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().clear();
                  }
               }
            }
            changeFieldPosition = false ;
            // A type differing from the runtime one is taken over, and the field is flagged for
            // repositioning and the whole output for a final sort.
            if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Type(), "") != 0 ) && ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Type(), runtimeField.getgxTv_Sdtgxpl_Field_Type()) != 0 ) )
            {
               field.setgxTv_Sdtgxpl_Field_Type( runtimeField.getgxTv_Sdtgxpl_Field_Type() );
               // An "Axis" type with no runtime axis gets "Rows" here, so the axis comparison
               // below copies "Rows" whenever the clone's axis differs.
               if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Type(), "Axis") == 0 ) && ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Axis(), "") == 0 ) )
               {
                  runtimeField.setgxTv_Sdtgxpl_Field_Axis( "Rows" );
               }
               changeFieldPosition = true ;
               sortFields = true ;
            }
            if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Axis(), "") != 0 ) && ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axis(), runtimeField.getgxTv_Sdtgxpl_Field_Axis()) != 0 ) )
            {
               field.setgxTv_Sdtgxpl_Field_Axis( runtimeField.getgxTv_Sdtgxpl_Field_Axis() );
               changeFieldPosition = true ;
               sortFields = true ;
            }
            // Worked example with three input fields: fieldOffset starts at 3. The first moved
            // field, at position 2, becomes 2+4=6. The next moved field, at position 1, becomes
            // 1+5=6.
            if ( changeFieldPosition )
            {
               fieldOffset = (int) (fieldOffset+1) ;
               field.setgxTv_Sdtgxpl_Field_Position( (int)(field.getgxTv_Sdtgxpl_Field_Position()+fieldOffset) );
            }
            // The runtime expand type is copied first, because the value-list rule below depends
            // on the resulting type, not on the runtime one.
            if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Type(), "") != 0 ) )
            {
               field.getgxTv_Sdtgxpl_Field_Expandcollapse().setgxTv_Sdtgxpl_Field_ExpandCollapse_Type( runtimeField.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Type() );
            }
            // Only "ExpandSomeValues" keeps a value list. It is replaced by the runtime list when
            // that list has entries, otherwise the clone's own list stays. Any other type empties
            // the list.
            if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Type(), "ExpandSomeValues") == 0 ) )
            {
               if ( runtimeField.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().size() > 0 )
               {
                  field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().clear();
                  expandValueIndex = (int) 1 ;
                  while ( ( expandValueIndex <= runtimeField.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().size() ) )
                  {
                     value = (String)runtimeField.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().elementAt(-1+expandValueIndex) ;
                     field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().add(value, 0);
                     expandValueIndex = (int) (expandValueIndex+1) ;
                  }
               }
            }
            else
            {
               field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().clear();
            }
            if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type(), "") != 0 ) )
            {
               field.getgxTv_Sdtgxpl_Field_Filter().setgxTv_Sdtgxpl_Field_Filter_Type( runtimeField.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type() );
            }
            // Same rule for the filter: only "ShowSomeValues" keeps values, replaced by the
            // runtime values when there are any.
            if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type(), "ShowSomeValues") == 0 ) )
            {
               if ( runtimeField.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().size() > 0 )
               {
                  field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().clear();
                  filterValueIndex = (int) 1 ;
                  while ( ( filterValueIndex <= runtimeField.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().size() ) )
                  {
                     value = (String)runtimeField.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().elementAt(-1+filterValueIndex) ;
                     field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().add(value, 0);
                     filterValueIndex = (int) (filterValueIndex+1) ;
                  }
               }
            }
            else
            {
               field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().clear();
            }
            if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Picture(), "") != 0 ) )
            {
               field.setgxTv_Sdtgxpl_Field_Picture( runtimeField.getgxTv_Sdtgxpl_Field_Picture() );
            }
            // Target and maximum values are overridden only when the runtime value is nonzero, so
            // a runtime zero cannot reset them.
            if ( runtimeField.getgxTv_Sdtgxpl_Field_Targetvalue().doubleValue() != 0 )
            {
               field.setgxTv_Sdtgxpl_Field_Targetvalue( runtimeField.getgxTv_Sdtgxpl_Field_Targetvalue() );
            }
            if ( runtimeField.getgxTv_Sdtgxpl_Field_Maximumvalue().doubleValue() != 0 )
            {
               field.setgxTv_Sdtgxpl_Field_Maximumvalue( runtimeField.getgxTv_Sdtgxpl_Field_Maximumvalue() );
            }
            if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Subtotals(), "") != 0 ) )
            {
               field.setgxTv_Sdtgxpl_Field_Subtotals( runtimeField.getgxTv_Sdtgxpl_Field_Subtotals() );
               // Setting subtotals also gives an empty filter type the "ShowAllValues" default;
               // its value list is not touched here.
               if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type(), "") == 0 ) )
               {
                  field.getgxTv_Sdtgxpl_Field_Filter().setgxTv_Sdtgxpl_Field_Filter_Type( "ShowAllValues" );
               }
            }
            // These flags are copied only when the runtime value is false, so the runtime can
            // switch them off but never on.
            if ( ! runtimeField.getgxTv_Sdtgxpl_Field_Candragtopages() )
            {
               field.setgxTv_Sdtgxpl_Field_Candragtopages( runtimeField.getgxTv_Sdtgxpl_Field_Candragtopages() );
            }
            if ( ! runtimeField.getgxTv_Sdtgxpl_Field_Raiseitemclick() )
            {
               field.setgxTv_Sdtgxpl_Field_Raiseitemclick( runtimeField.getgxTv_Sdtgxpl_Field_Raiseitemclick() );
            }
            if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "") != 0 ) )
            {
               field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type() );
            }
            // Same rule for ordering: only "Custom" keeps values, replaced by the runtime order
            // values when any exist.
            if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "Custom") == 0 ) )
            {
               if ( runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().size() > 0 )
               {
                  field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().clear();
                  orderValueIndex = (int) 1 ;
                  while ( ( orderValueIndex <= runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().size() ) )
                  {
                     value = (String)runtimeField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().elementAt(-1+orderValueIndex) ;
                     field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(value, 0);
                     orderValueIndex = (int) (orderValueIndex+1) ;
                  }
               }
            }
            else
            {
               field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().clear();
            }
            if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Style(), "") != 0 ) )
            {
               field.setgxTv_Sdtgxpl_Field_Style( runtimeField.getgxTv_Sdtgxpl_Field_Style() );
            }
            // Value styles and conditional styles are replaced as whole lists, and only when the
            // runtime field has at least one entry.
            if ( runtimeField.getgxTv_Sdtgxpl_Field_Valuesstyles().size() > 0 )
            {
               field.getgxTv_Sdtgxpl_Field_Valuesstyles().clear();
               valueStyleIndex = (int) 1 ;
               while ( ( valueStyleIndex <= runtimeField.getgxTv_Sdtgxpl_Field_Valuesstyles().size() ) )
               {
                  valueStyle = (Sdtgxpl_ValueStyle)runtimeField.getgxTv_Sdtgxpl_Field_Valuesstyles().elementAt(-1+valueStyleIndex) ;
                  field.getgxTv_Sdtgxpl_Field_Valuesstyles().add(valueStyle, 0);
                  valueStyleIndex = (int) (valueStyleIndex+1) ;
               }
            }
            if ( runtimeField.getgxTv_Sdtgxpl_Field_Conditionalstyles().size() > 0 )
            {
               field.getgxTv_Sdtgxpl_Field_Conditionalstyles().clear();
               conditionalStyleIndex = (int) 1 ;
               while ( ( conditionalStyleIndex <= runtimeField.getgxTv_Sdtgxpl_Field_Conditionalstyles().size() ) )
               {
                  conditionalStyle = (Sdtgxpl_ConditionalStyle)runtimeField.getgxTv_Sdtgxpl_Field_Conditionalstyles().elementAt(-1+conditionalStyleIndex) ;
                  field.getgxTv_Sdtgxpl_Field_Conditionalstyles().add(conditionalStyle, 0);
                  conditionalStyleIndex = (int) (conditionalStyleIndex+1) ;
               }
            }
            // Grouping is merged only for fields that gxpl_hasgroupingoptions accepts. It also
            // needs at least one non-empty grouping title on the runtime side.
            if ( (new lanrilin.services.gxpl_hasgroupingoptions(remoteHandle, context)).executeUdp( field) )
            {
               condResult = true ;
            }
            else
            {
               condResult = false ;
            }
            if ( condResult && ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Yeartitle(), "") != 0 ) || ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Semestertitle(), "") != 0 ) || ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Quartertitle(), "") != 0 ) || ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Monthtitle(), "") != 0 ) || ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle(), "") != 0 ) ) )
            {
               // Once grouping is merged, all five group-by flags and the hide-value flag are
               // copied unconditionally. Each title is copied only when non-empty.
               field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbyyear( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbyyear() );
               if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Yeartitle(), "") != 0 ) )
               {
                  field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Yeartitle( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Yeartitle() );
               }
               field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbysemester( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbysemester() );
               if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Semestertitle(), "") != 0 ) )
               {
                  field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Semestertitle( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Semestertitle() );
               }
               field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter() );
               if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Quartertitle(), "") != 0 ) )
               {
                  field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Quartertitle( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Quartertitle() );
               }
               field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbymonth( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbymonth() );
               if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Monthtitle(), "") != 0 ) )
               {
                  field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Monthtitle( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Monthtitle() );
               }
               field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek() );
               if ( ( GXutil.strcmp(runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle(), "") != 0 ) )
               {
                  field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle() );
               }
               field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Hidevalue( runtimeField.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Hidevalue() );
            }
         }
         // Every clone is appended, matched or not, so the output holds as many fields as the
         // input.
         fieldsOut.add(field, 0);
         i = (int) (i+1) ;
      }
      // Repositioning runs only when a type or axis changed or the caller allows reordering;
      // otherwise the output keeps the input's sorted order.
      if ( sortFields || allowElementsOrderChange )
      {
         if ( allowElementsOrderChange )
         {
            // First every position is raised by the runtime count, then each runtime field's
            // matching output field gets the runtime's 1-based index. Example: runtime [B, A] and
            // output A=1, B=2, C=3 shift to 3, 4, 5, then become B=1, A=2, C=5.
            positionIndex = (int) 1 ;
            while ( ( positionIndex <= fieldsOut.size() ) )
            {
               field = (Sdtgxpl_Field)fieldsOut.elementAt(-1+positionIndex) ;
               field.setgxTv_Sdtgxpl_Field_Position( (int)(field.getgxTv_Sdtgxpl_Field_Position()+runtimeFields.size()) );
               positionIndex = (int) (positionIndex+1) ;
            }
            j = (int) 1 ;
            while ( ( j <= runtimeFields.size() ) )
            {
               runtimeField = (Sdtgxpl_Field)runtimeFields.elementAt(-1+j) ;
               innerIndex = (int) 1 ;
               while ( ( innerIndex <= fieldsOut.size() ) )
               {
                  field = (Sdtgxpl_Field)fieldsOut.elementAt(-1+innerIndex) ;
                  // Names are compared case-insensitively. The loop stops at the first output
                  // field that matches, so a duplicate name further on keeps its shifted position.
                  if ( ( GXutil.strcmp(GXutil.upper( runtimeField.getgxTv_Sdtgxpl_Field_Name()), GXutil.upper( field.getgxTv_Sdtgxpl_Field_Name())) == 0 ) )
                  {
                     field.setgxTv_Sdtgxpl_Field_Position( j );
                     break;
                  }
                  innerIndex = (int) (innerIndex+1) ;
               }
               j = (int) (j+1) ;
            }
         }
         // The final sort orders the output by the positions assigned above, using the same holder
         // pattern as the initial sort.
         fieldsTemp = fieldsOut ;
         fieldsTempArray[0] = fieldsTemp ;
         (new lanrilin.services.gxpl_sortfields(remoteHandle, context)).execute( fieldsOut ,  outputType , fieldsTempArray) ;
         fieldsTemp = fieldsTempArray[0] ;
         fieldsOut = fieldsTemp ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Publishing the result here lets both entry points read it from slot 0 of their array.
      this.outFields[0] = fieldsOut;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Fresh collections are created on each call, so fieldsOut starts empty and fieldsInSorted
      // is only the sort's seed.
      fieldsOut = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
      fieldsInSorted = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
      field = new Sdtgxpl_Field(remoteHandle, context);
      indexHolder = new int[1] ;
      exactHolder = new boolean[1] ;
      runtimeField = new Sdtgxpl_Field(remoteHandle, context);
      value = "" ;
      valueStyle = new Sdtgxpl_ValueStyle(remoteHandle, context);
      conditionalStyle = new Sdtgxpl_ConditionalStyle(remoteHandle, context);
      fieldsTemp = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
      fieldsTempArray = new GXBaseCollection[1] ;
      err = (short) 0 ;
   }

   private short err ;
   /**
    * Offset added to the positions of fields moved by a type or axis change; it grows by one for
    * each move.
    */
   private int fieldOffset ;
   private int i ;
   /**
    * 1-based index into runtimeFields of the current field's match, 0 when there is none.
    */
   private int runtimeFieldIndex ;
   /**
    * Result of checking whether a partially matched runtime name exactly names an input field;
    * nonzero cancels the partial match.
    */
   private int fieldIndexExact ;
   private int[] indexHolder ;
   private int expandValueIndex ;
   private int filterValueIndex ;
   private int orderValueIndex ;
   private int valueStyleIndex ;
   private int conditionalStyleIndex ;
   private int positionIndex ;
   private int j ;
   private int innerIndex ;
   private String objectType ;
   private String outputType ;
   private String value ;
   private boolean allowElementsOrderChange ;
   /**
    * Set when any field's type or axis changes; it forces the final sort.
    */
   private boolean sortFields ;
   private boolean allowPartialMatch ;
   private boolean exactMatch ;
   private boolean dummyBoolean ;
   private boolean[] exactHolder ;
   /**
    * Per-field flag telling whether the current clone's position must be raised by fieldOffset.
    */
   private boolean changeFieldPosition ;
   private boolean condResult ;
   private GXBaseCollection<Sdtgxpl_Field>[] outFields ;
   private GXBaseCollection<Sdtgxpl_Field> fieldsIn ;
   private GXBaseCollection<Sdtgxpl_Field> runtimeFields ;
   private GXBaseCollection<Sdtgxpl_Field> fieldsOut ;
   private GXBaseCollection<Sdtgxpl_Field> fieldsInSorted ;
   private GXBaseCollection<Sdtgxpl_Field> fieldsTemp ;
   /**
    * One-slot holder through which gxpl_sortfields returns its sorted collection.
    */
   private GXBaseCollection<Sdtgxpl_Field>[] fieldsTempArray ;
   private Sdtgxpl_ConditionalStyle conditionalStyle ;
   private Sdtgxpl_Field field ;
   private Sdtgxpl_Field runtimeField ;
   private Sdtgxpl_ValueStyle valueStyle ;
}
