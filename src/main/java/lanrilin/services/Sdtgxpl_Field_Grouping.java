/*
 * Stores date-grouping options for a field and nothing else: five flags for grouping by year,
 * semester, quarter, month or day of week, a HideValue flag, and one title string for each of the
 * five periods. All members are plain values that default to false or "", and the class has no
 * nested objects or collections, so reading any property never creates anything.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_Field_Grouping extends GXSdt
{
   /**
    * Only this two-argument constructor exists; Sdtgxpl_Field supplies its own handle and context
    * when it creates the grouping on first read.
    */
   public Sdtgxpl_Field_Grouping( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle, context);
   }

   /**
    * Each title pairs by name with the flag of the same period, such as DayOfWeekTitle with
    * GroupByDayOfWeek. Setting a title does not set its flag, and setting a flag does not set its
    * title.
    */
   public String getgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle( )
   {
      return gxTv_Sdtgxpl_Field_Grouping_Dayofweektitle ;
   }

   public void setgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle( String value )
   {
      gxTv_Sdtgxpl_Field_Grouping_Dayofweektitle = value ;
   }

   /**
    * The GroupBy flags are independent booleans and nothing here makes them exclusive, so several
    * may be true at once, for example GroupByYear and GroupByMonth together.
    */
   public boolean getgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek( )
   {
      return gxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek ;
   }

   public void setgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek( boolean value )
   {
      gxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek = value ;
   }

   public boolean getgxTv_Sdtgxpl_Field_Grouping_Groupbymonth( )
   {
      return gxTv_Sdtgxpl_Field_Grouping_Groupbymonth ;
   }

   public void setgxTv_Sdtgxpl_Field_Grouping_Groupbymonth( boolean value )
   {
      gxTv_Sdtgxpl_Field_Grouping_Groupbymonth = value ;
   }

   public boolean getgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter( )
   {
      return gxTv_Sdtgxpl_Field_Grouping_Groupbyquarter ;
   }

   public void setgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter( boolean value )
   {
      gxTv_Sdtgxpl_Field_Grouping_Groupbyquarter = value ;
   }

   public boolean getgxTv_Sdtgxpl_Field_Grouping_Groupbysemester( )
   {
      return gxTv_Sdtgxpl_Field_Grouping_Groupbysemester ;
   }

   public void setgxTv_Sdtgxpl_Field_Grouping_Groupbysemester( boolean value )
   {
      gxTv_Sdtgxpl_Field_Grouping_Groupbysemester = value ;
   }

   public boolean getgxTv_Sdtgxpl_Field_Grouping_Groupbyyear( )
   {
      return gxTv_Sdtgxpl_Field_Grouping_Groupbyyear ;
   }

   public void setgxTv_Sdtgxpl_Field_Grouping_Groupbyyear( boolean value )
   {
      gxTv_Sdtgxpl_Field_Grouping_Groupbyyear = value ;
   }

   /**
    * HideValue has no link to the grouping flags in this class; it keeps its own value whatever
    * they are set to.
    */
   public boolean getgxTv_Sdtgxpl_Field_Grouping_Hidevalue( )
   {
      return gxTv_Sdtgxpl_Field_Grouping_Hidevalue ;
   }

   public void setgxTv_Sdtgxpl_Field_Grouping_Hidevalue( boolean value )
   {
      gxTv_Sdtgxpl_Field_Grouping_Hidevalue = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Grouping_Monthtitle( )
   {
      return gxTv_Sdtgxpl_Field_Grouping_Monthtitle ;
   }

   public void setgxTv_Sdtgxpl_Field_Grouping_Monthtitle( String value )
   {
      gxTv_Sdtgxpl_Field_Grouping_Monthtitle = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Grouping_Quartertitle( )
   {
      return gxTv_Sdtgxpl_Field_Grouping_Quartertitle ;
   }

   public void setgxTv_Sdtgxpl_Field_Grouping_Quartertitle( String value )
   {
      gxTv_Sdtgxpl_Field_Grouping_Quartertitle = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Grouping_Semestertitle( )
   {
      return gxTv_Sdtgxpl_Field_Grouping_Semestertitle ;
   }

   public void setgxTv_Sdtgxpl_Field_Grouping_Semestertitle( String value )
   {
      gxTv_Sdtgxpl_Field_Grouping_Semestertitle = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Grouping_Yeartitle( )
   {
      return gxTv_Sdtgxpl_Field_Grouping_Yeartitle ;
   }

   public void setgxTv_Sdtgxpl_Field_Grouping_Yeartitle( String value )
   {
      gxTv_Sdtgxpl_Field_Grouping_Yeartitle = value ;
   }

   protected String[] getPropertyNames( )
   {
      // There are eleven names, in alphabetical order and matching the field declarations, with
      // capitalization such as "DayOfWeekTitle" that differs from the field suffix Dayofweektitle.
      return new String[] {"DayOfWeekTitle", "GroupByDayOfWeek", "GroupByMonth", "GroupByQuarter", "GroupBySemester", "GroupByYear", "HideValue", "MonthTitle", "QuarterTitle", "SemesterTitle", "YearTitle"} ;
   }

   protected String gxTv_Sdtgxpl_Field_Grouping_Dayofweektitle = "" ;
   protected boolean gxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek = false ;
   protected boolean gxTv_Sdtgxpl_Field_Grouping_Groupbymonth = false ;
   protected boolean gxTv_Sdtgxpl_Field_Grouping_Groupbyquarter = false ;
   protected boolean gxTv_Sdtgxpl_Field_Grouping_Groupbysemester = false ;
   protected boolean gxTv_Sdtgxpl_Field_Grouping_Groupbyyear = false ;
   protected boolean gxTv_Sdtgxpl_Field_Grouping_Hidevalue = false ;
   protected String gxTv_Sdtgxpl_Field_Grouping_Monthtitle = "" ;
   protected String gxTv_Sdtgxpl_Field_Grouping_Quartertitle = "" ;
   protected String gxTv_Sdtgxpl_Field_Grouping_Semestertitle = "" ;
   protected String gxTv_Sdtgxpl_Field_Grouping_Yeartitle = "" ;
}
