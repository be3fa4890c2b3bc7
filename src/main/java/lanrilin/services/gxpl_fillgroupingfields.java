/*
 * Inserts date-derived grouping columns into one result row so that its columns line up with the
 * recordset field names. The first pass records, for every enabled group-by type of every grouping
 * field, where its generated field name sits in recordsetFieldNames, what type it is and which
 * date field it comes from. The second pass computes each value from the row as it was before any
 * insertion, shifting source indexes to allow for grouping columns that are not in the row yet.
 * The third pass inserts the values in ascending field position. The row is taken from aP3[0] and
 * written back there by cleanup.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class gxpl_fillgroupingfields extends GXProcedure
{
   /**
    * aP3 must hold the row at index 0; the same slot receives the changed row.
    */
   public void execute( GXBaseCollection<Sdtgxpl_GroupingFieldInfo> aP0 ,
                        GXBaseCollection<Sdtgxpl_Field> aP1 ,
                        GXSimpleCollection<String> aP2 ,
                        Sdtgxpl_Row[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_GroupingFieldInfo> aP0 ,
                             GXBaseCollection<Sdtgxpl_Field> aP1 ,
                             GXSimpleCollection<String> aP2 ,
                             Sdtgxpl_Row[] aP3 )
   {
      gxpl_fillgroupingfields.this.groupingFieldsInfo = aP0;
      gxpl_fillgroupingfields.this.fields = aP1;
      gxpl_fillgroupingfields.this.recordsetFieldNames = aP2;
      gxpl_fillgroupingfields.this.row = aP3[0];
      this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      /* Positions, in the recordset field names, of the values to insert */
      positions.clear();
      // positions, groupByTypes and sourceDataFields are always filled together in S111, so entry
      // k of each one describes the same grouping column.
      groupByTypes.clear();
      sourceDataFields.clear();
      index = 1 ;
      while ( index <= groupingFieldsInfo.size() )
      {
         groupingFieldInfo = (Sdtgxpl_GroupingFieldInfo)groupingFieldsInfo.elementAt(-1+index);
         // offset counts the enabled types in the fixed order Year, Semester, Quarter, Month,
         // DayOfWeek, so with only Month and DayOfWeek enabled for field Date, S111 looks up
         // Date_1 for Month and Date_2 for DayOfWeek.
         offset = 0 ;
         if ( groupingFieldInfo.getgxTv_Sdtgxpl_GroupingFieldInfo_Groupbyyear() )
         {
            offset = (int)(offset+1) ;
            groupByType = "Year" ;
            S111();
         }
         if ( groupingFieldInfo.getgxTv_Sdtgxpl_GroupingFieldInfo_Groupbysemester() )
         {
            offset = (int)(offset+1) ;
            groupByType = "Semester" ;
            S111();
         }
         if ( groupingFieldInfo.getgxTv_Sdtgxpl_GroupingFieldInfo_Groupbyquarter() )
         {
            offset = (int)(offset+1) ;
            groupByType = "Quarter" ;
            S111();
         }
         if ( groupingFieldInfo.getgxTv_Sdtgxpl_GroupingFieldInfo_Groupbymonth() )
         {
            offset = (int)(offset+1) ;
            groupByType = "Month" ;
            S111();
         }
         if ( groupingFieldInfo.getgxTv_Sdtgxpl_GroupingFieldInfo_Groupbydayofweek() )
         {
            offset = (int)(offset+1) ;
            groupByType = "DayOfWeek" ;
            S111();
         }
         index = (int)(index+1) ;
      }
      /* Values computed from the date columns of the row as it was before the insertions */
      newValues.clear();
      index = 1 ;
      while ( index <= positions.size() )
      {
         position = ((Number) positions.elementAt(-1+index)).intValue() ;
         groupByType = (String)groupByTypes.elementAt(-1+index) ;
         // A name not found in the list gives an index of zero or less, so no shift is applied and
         // the value stays null.
         sourceIndex = recordsetFieldNames.indexof((String)sourceDataFields.elementAt(-1+index)) ;
         if ( sourceIndex > 0 )
         {
            previousIndex = 1 ;
            precedingInsertions = 0 ;
            // The recordset list already includes the grouping names but the row does not yet hold
            // their values. With names Amount, Date_1, Date and the row holding Amount, Date, the
            // source Date has index 3, one grouping position (2) lies before it, and it is read
            // from row column 2.
            while ( previousIndex <= positions.size() )
            {
               if ( ( ((Number) positions.elementAt(-1+previousIndex)).intValue() > 0 ) && ( ((Number) positions.elementAt(-1+previousIndex)).intValue() < sourceIndex ) )
               {
                  precedingInsertions = (int)(precedingInsertions+1) ;
               }
               previousIndex = (int)(previousIndex+1) ;
            }
            sourceIndex = (int)(sourceIndex-precedingInsertions) ;
         }
         // A new object is made for each grouping column, because newValues keeps a reference to
         // each one and a shared object would give every column the last value.
         newValue = new Sdtgxpl_Value(remoteHandle, context);
         newValue.setgxTv_Sdtgxpl_Value_Isnull( true );
         newValue.setgxTv_Sdtgxpl_Value_Value( "" );
         // Missing grouping names (position zero), missing source fields and indexes past the end
         // of the row keep the value null with an empty string.
         if ( ( position > 0 ) && ( sourceIndex > 0 ) && ( sourceIndex <= row.getgxTv_Sdtgxpl_Row_Columns().size() ) )
         {
            sourceValue = (Sdtgxpl_Value)row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+sourceIndex);
            if ( ! sourceValue.getgxTv_Sdtgxpl_Value_Isnull() )
            {
               S121();
            }
         }
         newValues.add(newValue, 0);
         index = (int)(index+1) ;
      }
      /* Insertions in ascending position, so that every value lands on its field name */
      position = 1 ;
      while ( position <= recordsetFieldNames.size() )
      {
         // Positions of zero never match here, because the loop starts at 1, so grouping names
         // missing from the recordset are never inserted.
         index = positions.indexof(position) ;
         if ( index > 0 )
         {
            // In the example above the row Amount, Date gets the value inserted at 2, giving
            // Amount, Date_1 value, Date; later positions still land correctly, because every
            // earlier slot is already filled.
            row.getgxTv_Sdtgxpl_Row_Columns().add((Sdtgxpl_Value)newValues.elementAt(-1+index), position);
         }
         position = (int)(position+1) ;
      }
      cleanup();
   }

   /* Records the position of the grouping field for the current group-by type. */
   public void S111( )
   {
      // The grouping field name is the source name plus an underscore and offset, such as Date_1;
      // indexof gives its position in recordsetFieldNames.
      dataField = groupingFieldInfo.getgxTv_Sdtgxpl_GroupingFieldInfo_Datafield()+"_"+GXutil.trim( GXutil.str( offset, 8, 0)) ;
      positions.add(recordsetFieldNames.indexof(dataField), 0);
      groupByTypes.add(groupByType, 0);
      sourceDataFields.add(groupingFieldInfo.getgxTv_Sdtgxpl_GroupingFieldInfo_Datafield(), 0);
   }

   /* Computes the grouping value for the current group-by type from the source date. */
   public void S121( )
   {
      dateText = GXutil.trim( sourceValue.getgxTv_Sdtgxpl_Value_Value()) ;
      // Text shorter than ten characters, or with year, month or day out of range, leaves the
      // value null.
      if ( GXutil.len( dateText) >= 10 )
      {
         // Reads 1-based fixed positions YYYY-MM-DD: characters 1-4 for the year, 6-7 for the
         // month and 9-10 for the day.
         year = (int)(GXutil.lval( GXutil.substring( dateText, 1, 4))) ;
         month = (int)(GXutil.lval( GXutil.substring( dateText, 6, 2))) ;
         day = (int)(GXutil.lval( GXutil.substring( dateText, 9, 2))) ;
         if ( ( year > 0 ) && ( month >= 1 ) && ( month <= 12 ) && ( day >= 1 ) && ( day <= 31 ) )
         {
            newValue.setgxTv_Sdtgxpl_Value_Isnull( false );
            if ( GXutil.strcmp(groupByType, "Year") == 0 )
            {
               newValue.setgxTv_Sdtgxpl_Value_Value( GXutil.trim( GXutil.str( year, 10, 0)) );
            }
            else if ( GXutil.strcmp(groupByType, "Semester") == 0 )
            {
               // Months 1-6 give semester 1 and months 7-12 give semester 2.
               newValue.setgxTv_Sdtgxpl_Value_Value( GXutil.trim( GXutil.str( ((month<=6) ? 1 : 2), 8, 0)) );
            }
            else if ( GXutil.strcmp(groupByType, "Quarter") == 0 )
            {
               // Integer division groups the months in threes: month 8 gives (7/3)+1 = 3, and
               // month 12 gives 4.
               newValue.setgxTv_Sdtgxpl_Value_Value( GXutil.trim( GXutil.str( ((month-1)/3)+1, 8, 0)) );
            }
            else if ( GXutil.strcmp(groupByType, "Month") == 0 )
            {
               S131();
            }
            else if ( GXutil.strcmp(groupByType, "DayOfWeek") == 0 )
            {
               S141();
            }
         }
      }
   }

   /* Month name, as listed in the custom order of the month field. */
   public void S131( )
   {
      // Month names come from localized messages; any month not matched above, which can only be
      // 12 after the range check, gets December.
      if ( month == 1 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinJanuary", "") );
      }
      else if ( month == 2 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinFebruary", "") );
      }
      else if ( month == 3 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinMarch", "") );
      }
      else if ( month == 4 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinApril", "") );
      }
      else if ( month == 5 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinMay", "") );
      }
      else if ( month == 6 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinJune", "") );
      }
      else if ( month == 7 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinJuly", "") );
      }
      else if ( month == 8 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinAugust", "") );
      }
      else if ( month == 9 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinSeptember", "") );
      }
      else if ( month == 10 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinOctober", "") );
      }
      else if ( month == 11 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinNovember", "") );
      }
      else
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinDecember", "") );
      }
   }

   /* Day of week name (Sunday first), as listed in the custom order of the day of week field. */
   public void S141( )
   {
      // January and February count toward the previous year before the formula is applied.
      dowYear = (int)((month<3) ? year-1 : year) ;
      // Picks the month-th digit of the table string by 1-based position.
      dowMonthOffset = (int)(GXutil.lval( GXutil.substring( "032503514624", month, 1))) ;
      dayOfWeek = (int)((dowYear+(dowYear/4)-(dowYear/100)+(dowYear/400)+dowMonthOffset+day)%7) ;
      // A result of 0 maps to Sunday, and the final else covers 6, Saturday.
      if ( dayOfWeek == 0 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinSunday", "") );
      }
      else if ( dayOfWeek == 1 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinMonday", "") );
      }
      else if ( dayOfWeek == 2 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinTuesday", "") );
      }
      else if ( dayOfWeek == 3 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinWednesday", "") );
      }
      else if ( dayOfWeek == 4 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinThursday", "") );
      }
      else if ( dayOfWeek == 5 )
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinFriday", "") );
      }
      else
      {
         newValue.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinSaturday", "") );
      }
   }

   protected void cleanup( )
   {
      // The changed row goes back into aP3[0], the same slot it was read from.
      this.aP3[0] = gxpl_fillgroupingfields.this.row;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      groupingFieldInfo = new Sdtgxpl_GroupingFieldInfo(remoteHandle, context);
      // The lists are recreated on every run by initialize, and privateExecute also clears them
      // before filling them.
      positions = new GXSimpleCollection<Integer>(Integer.class, "internal", "");
      groupByTypes = new GXSimpleCollection<String>(String.class, "internal", "");
      sourceDataFields = new GXSimpleCollection<String>(String.class, "internal", "");
      newValues = new GXBaseCollection<Sdtgxpl_Value>(Sdtgxpl_Value.class, "gxpl_Value", "QueryViewerServices", remoteHandle);
      newValue = new Sdtgxpl_Value(remoteHandle, context);
      sourceValue = new Sdtgxpl_Value(remoteHandle, context);
      groupByType = "" ;
      dataField = "" ;
      dateText = "" ;
      Gx_err = (short)(0) ;
   }

   public gxpl_fillgroupingfields( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_fillgroupingfields.class ), "");
   }

   public gxpl_fillgroupingfields( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private int index ;
   private int offset ;
   private int position ;
   private int sourceIndex ;
   private int previousIndex ;
   private int precedingInsertions ;
   private int year ;
   private int month ;
   private int day ;
   private int dowYear ;
   private int dowMonthOffset ;
   private int dayOfWeek ;
   private String groupByType ;
   private String dataField ;
   private String dateText ;
   private Sdtgxpl_Row[] aP3 ;
   private Sdtgxpl_Row row ;
   private Sdtgxpl_Value newValue ;
   private Sdtgxpl_Value sourceValue ;
   private Sdtgxpl_GroupingFieldInfo groupingFieldInfo ;
   private GXSimpleCollection<Integer> positions ;
   private GXSimpleCollection<String> groupByTypes ;
   private GXSimpleCollection<String> sourceDataFields ;
   private GXSimpleCollection<String> recordsetFieldNames ;
   private GXBaseCollection<Sdtgxpl_Value> newValues ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_GroupingFieldInfo> groupingFieldsInfo ;
}
