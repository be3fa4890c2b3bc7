/*
 * Expands each date field that has grouping options into extra derived fields, one per enabled
 * period (year, semester, quarter, month, day of week). For each grouping entry, privateExecute
 * looks up the source field by data field, then for each enabled period in a fixed order calls
 * S111. S111 builds the derived field through gxpl_makefield, lets S121 set its value order, adds
 * it through gxpl_addfield, and inserts its data field into the name list. The counter offset
 * numbers the derived fields of the current source, so their suffixes, positions and name indexes
 * are consecutive. cleanup writes the updated field collection, special-fields info and name list
 * back to slot 0 of the caller's arrays.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_makegroupbyfields extends GXProcedure
{
   /**
    * Creates a fresh ModelContext for this class; the other constructor shares the caller's
    * context.
    */
   public gxpl_makegroupbyfields( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_makegroupbyfields.class ), "" );
   }
   public gxpl_makegroupbyfields( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }
   /**
    * Starts from a new, empty name list, so derived names are inserted into that empty list. Use
    * execute to supply an existing list.
    */
   public GXSimpleCollection<String> executeUdp( GXBaseCollection<Sdtgxpl_Field>[] aP0 ,
                                                 Sdtgxpl_SpecialFieldsInfo[] aP1 ,
                                                 String aP2 )
   {
      aP3 = new GXSimpleCollection[] {new GXSimpleCollection<String>(String.class, "internal", "")};
      execute_int(aP0, aP1, aP2, aP3);
      return aP3[0];
   }

   /**
    * Each array must have at least one slot; slot 0 of aP0, aP1 and aP3 is read on entry and
    * replaced with the updated value in cleanup.
    */
   public void execute( GXBaseCollection<Sdtgxpl_Field>[] aP0 ,
                        Sdtgxpl_SpecialFieldsInfo[] aP1 ,
                        String aP2 ,
                        GXSimpleCollection<String>[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Field>[] aP0 ,
                             Sdtgxpl_SpecialFieldsInfo[] aP1 ,
                             String aP2 ,
                             GXSimpleCollection<String>[] aP3 )
   {
      // Only slot 0 of each array is used; the arrays themselves are kept so cleanup can write
      // results back.
      gxpl_makegroupbyfields.this.fields = aP0[0];
      gxpl_makegroupbyfields.this.aP0 = aP0;
      gxpl_makegroupbyfields.this.specialFieldsInfo = aP1[0];
      gxpl_makegroupbyfields.this.aP1 = aP1;
      gxpl_makegroupbyfields.this.outputType = aP2;
      gxpl_makegroupbyfields.this.allFieldNames = aP3[0];
      gxpl_makegroupbyfields.this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The loop index is 1-based, hence the -1 when reading the zero-based elementAt.
      index = 1 ;
      while ( index <= specialFieldsInfo.getgxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo().size() )
      {
         groupingFieldInfo = specialFieldsInfo.getgxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo().elementAt(-1+index);
         // offset restarts at zero for each grouping entry, so each source field's derived fields
         // are numbered from 1.
         offset = 0 ;
         // gxpl_getfield returns its result through a one-element array seeded with the current
         // field; the looked-up field then replaces field.
         Sdtgxpl_Field gxpl_getfield_aP2[] = new Sdtgxpl_Field[1] ;
         gxpl_getfield_aP2[0] = field ;
         new gxpl_getfield(remoteHandle, context).execute( fields, groupingFieldInfo.getgxTv_Sdtgxpl_GroupingFieldInfo_Datafield(), gxpl_getfield_aP2);
         field = gxpl_getfield_aP2[0];
         // Position and name index of the source field are captured once, before any derived field
         // is added, so later insertions do not shift the base that S111 adds offset to.
         fieldOriginalPosition = field.getgxTv_Sdtgxpl_Field_Position() ;
         fieldNameOriginalPosition = allFieldNames.indexof(groupingFieldInfo.getgxTv_Sdtgxpl_GroupingFieldInfo_Datafield()) ;
         // The checks are independent and always run in this order, so the suffix number depends
         // on which periods are enabled. With year and month enabled, year becomes _1 and month
         // _2; with all five enabled, month becomes _4.
         if ( field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbyyear() )
         {
            offset = (int)(offset+1) ;
            groupByType = "Year" ;
            S111();
            // S111 clears returnInSub on entry; if it is set, processing stops and cleanup still
            // publishes the collections.
            if ( returnInSub )
            {
               returnInSub = true;
               cleanup();
               if (true) return;
            }
         }
         if ( field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbysemester() )
         {
            offset = (int)(offset+1) ;
            groupByType = "Semester" ;
            S111();
            if ( returnInSub )
            {
               returnInSub = true;
               cleanup();
               if (true) return;
            }
         }
         if ( field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter() )
         {
            offset = (int)(offset+1) ;
            groupByType = "Quarter" ;
            S111();
            if ( returnInSub )
            {
               returnInSub = true;
               cleanup();
               if (true) return;
            }
         }
         if ( field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbymonth() )
         {
            offset = (int)(offset+1) ;
            groupByType = "Month" ;
            S111();
            if ( returnInSub )
            {
               returnInSub = true;
               cleanup();
               if (true) return;
            }
         }
         if ( field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek() )
         {
            offset = (int)(offset+1) ;
            groupByType = "DayOfWeek" ;
            S111();
            if ( returnInSub )
            {
               returnInSub = true;
               cleanup();
               if (true) return;
            }
         }
         // Advances to the next grouping entry only after all five period checks for the current
         // one.
         index = (int)(index+1) ;
      }
      // Normal exit, reached after every grouping entry has been processed.
      cleanup();
   }

   /* Builds the grouped field for the current group-by type and adds it to the fields. */
   public void S111( )
   {
      // Cleared first so a value left over from an earlier call cannot stop the caller's loop.
      returnInSub = false ;
      // The caption is the grouping's custom title for the period when it is non-empty, otherwise
      // a localized default message. The year field gets type "I"; the other periods get "C".
      if ( GXutil.strcmp(groupByType, "Year") == 0 )
      {
         caption = (GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Yeartitle(), "")!=0) ? field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Yeartitle() : httpContext.getMessage( "GXPL_LanriLinYear", "") ;
         gxType = "I" ;
      }
      else if ( GXutil.strcmp(groupByType, "Semester") == 0 )
      {
         caption = (GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Semestertitle(), "")!=0) ? field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Semestertitle() : httpContext.getMessage( "GXPL_LanriLinSemester", "") ;
         gxType = "C" ;
      }
      else if ( GXutil.strcmp(groupByType, "Quarter") == 0 )
      {
         caption = (GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Quartertitle(), "")!=0) ? field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Quartertitle() : httpContext.getMessage( "GXPL_LanriLinQuarter", "") ;
         gxType = "C" ;
      }
      else if ( GXutil.strcmp(groupByType, "Month") == 0 )
      {
         caption = (GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Monthtitle(), "")!=0) ? field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Monthtitle() : httpContext.getMessage( "GXPL_LanriLinMonth", "") ;
         gxType = "C" ;
      }
      else if ( GXutil.strcmp(groupByType, "DayOfWeek") == 0 )
      {
         caption = (GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle(), "")!=0) ? field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle() : httpContext.getMessage( "GXPL_LanriLinDayOfWeek", "") ;
         gxType = "C" ;
      }
      // The suffix is the trimmed offset. For a source with data field OrderDate and offset 2,
      // this gives OrderDate_2, and the name is built the same way from the source name.
      dataField = field.getgxTv_Sdtgxpl_Field_Datafield()+"_"+GXutil.trim( GXutil.str( offset, 8, 0)) ;
      name = field.getgxTv_Sdtgxpl_Field_Name()+"_"+GXutil.trim( GXutil.str( offset, 8, 0)) ;
      fieldArray[0] = newField ;
      // The derived field copies visibility, type, axis, drag, click, style and subtotals from the
      // source. It is marked as a special field of type "Grouping" with Sum aggregation and an
      // empty picture. Its position is fieldOriginalPosition+offset-1: source at position 3 gives
      // 3, 4, 5 for offsets 1, 2, 3.
      new gxpl_makefield(remoteHandle, context).execute( name, dataField, caption, gxType, "", field.getgxTv_Sdtgxpl_Field_Visible(), field.getgxTv_Sdtgxpl_Field_Type(), field.getgxTv_Sdtgxpl_Field_Axis(), fieldOriginalPosition+offset-1, true, "Grouping", field.getgxTv_Sdtgxpl_Field_Candragtopages(), field.getgxTv_Sdtgxpl_Field_Raiseitemclick(), "Sum", field.getgxTv_Sdtgxpl_Field_Style(), field.getgxTv_Sdtgxpl_Field_Subtotals(), "", "", false, "", fieldArray);
      newField = fieldArray[0];
      // The order must be set before gxpl_addfield runs, so the field is added with its final
      // order.
      S121 ();
      if ( returnInSub )
      {
         return;
      }
      // The holder arrays are refilled before each call because the callee may replace slot 0, and
      // the replacement values are read back right after.
      fieldsArray[0] = fields ;
      fieldArray[0] = newField ;
      new gxpl_addfield(remoteHandle, context).execute( fieldsArray, outputType, fieldArray);
      fields = fieldsArray[0];
      newField = fieldArray[0];
      // Uses the same offset-1 pattern as the position: a source name at index 2 gives insertion
      // indexes 2, 3, 4 for successive derived fields.
      allFieldNames.add(newField.getgxTv_Sdtgxpl_Field_Datafield(), fieldNameOriginalPosition+offset-1);
   }

   /* Sets the value order of the new grouped field. */
   public void S121( )
   {
      // Year, semester and quarter get no ordering. Month and day of week get a custom order built
      // from localized names.
      returnInSub = false ;
      if ( GXutil.strcmp(groupByType, "Year") == 0 || GXutil.strcmp(groupByType, "Semester") == 0 || GXutil.strcmp(groupByType, "Quarter") == 0 )
      {
         newField.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( "None" );
      }
      else if ( GXutil.strcmp(groupByType, "Month") == 0 )
      {
         // The twelve localized month names are added January through December, all with index 0.
         newField.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( "Custom" );
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinJanuary", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinFebruary", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinMarch", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinApril", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinMay", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinJune", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinJuly", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinAugust", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinSeptember", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinOctober", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinNovember", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinDecember", ""), 0);
      }
      else if ( GXutil.strcmp(groupByType, "DayOfWeek") == 0 )
      {
         // The seven localized day names are added Sunday through Saturday, all with index 0.
         newField.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( "Custom" );
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinSunday", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinMonday", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinTuesday", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinWednesday", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinThursday", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinFriday", ""), 0);
         newField.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(httpContext.getMessage( "GXPL_LanriLinSaturday", ""), 0);
      }
   }

   /**
    * Also runs on an early stop, so the caller receives the collections with every derived field
    * added so far.
    */
   protected void cleanup( )
   {
      this.aP0[0] = gxpl_makegroupbyfields.this.fields;
      this.aP1[0] = gxpl_makegroupbyfields.this.specialFieldsInfo;
      this.aP3[0] = gxpl_makegroupbyfields.this.allFieldNames;
      CloseOpenCursors();
      exitApp();
   }

   /**
    * Empty because this procedure opens no cursors.
    */
   protected void CloseOpenCursors( )
   {
   }

   /**
    * Resets working values and allocates the one-slot holder arrays used for by-reference calls to
    * other procedures.
    */
   public void initialize( )
   {
      groupingFieldInfo = new Sdtgxpl_GroupingFieldInfo(remoteHandle, context);
      field = new Sdtgxpl_Field(remoteHandle, context);
      groupByType = "" ;
      caption = "" ;
      gxType = "" ;
      dataField = "" ;
      name = "" ;
      newField = new Sdtgxpl_Field(remoteHandle, context);
      fieldsArray = new GXBaseCollection [1] ;
      fieldArray = new Sdtgxpl_Field [1] ;
      err = (short)(0) ;
   }

   /**
    * Count of derived fields made so far for the current source field; it drives suffixes,
    * positions and name indexes.
    */
   private int offset ;
   private int index ;
   private int fieldOriginalPosition ;
   /**
    * Index of the source data field in the name list, read once per grouping entry.
    */
   private int fieldNameOriginalPosition ;
   private String groupByType ;
   private String caption ;
   private String gxType ;
   private String dataField ;
   private String name ;
   private String outputType ;
   /**
    * Set by S111 to signal that the caller must stop; it is cleared at the start of S111 and S121.
    */
   private boolean returnInSub ;
   private short err ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_Field> aP0[] ;
   private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo ;
   private Sdtgxpl_SpecialFieldsInfo aP1[] ;
   private GXSimpleCollection<String> allFieldNames ;
   private GXSimpleCollection<String> aP3[] ;
   private Sdtgxpl_Field newField ;
   private Sdtgxpl_GroupingFieldInfo groupingFieldInfo ;
   private Sdtgxpl_Field field ;
   /**
    * Reused one-slot holders that pass the field collection and a single field by reference to
    * gxpl_makefield and gxpl_addfield.
    */
   private GXBaseCollection<Sdtgxpl_Field> fieldsArray[] ;
   private Sdtgxpl_Field fieldArray[] ;
}
