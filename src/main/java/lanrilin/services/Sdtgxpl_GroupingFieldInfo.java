/*
 * Holds one grouping description as plain state: a text value (DataField), six boolean flags and
 * an int (OldFieldNameIndex). Each value is read and written through a matching get/set pair that
 * has no checks or side effects. Only the constructor taking a remote handle and a ModelContext
 * exists, so callers must supply both, and it passes them to GXSdt unchanged. getPropertyNames
 * gives one external name per field, in the same order as the field declarations.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_GroupingFieldInfo extends GXSdt
{
   /**
    * Forwards both arguments to GXSdt and sets no field. A new instance therefore starts from the
    * declared defaults: empty text, all flags false and index 0.
    */
   public Sdtgxpl_GroupingFieldInfo( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_GroupingFieldInfo_Datafield( )
   {
      return gxTv_Sdtgxpl_GroupingFieldInfo_Datafield ;
   }

   public void setgxTv_Sdtgxpl_GroupingFieldInfo_Datafield( String value )
   {
      // Stores the reference as given. A null is accepted here and later returned by the getter in
      // place of the empty default.
      gxTv_Sdtgxpl_GroupingFieldInfo_Datafield = value ;
   }

   public boolean getgxTv_Sdtgxpl_GroupingFieldInfo_Groupbydayofweek( )
   {
      return gxTv_Sdtgxpl_GroupingFieldInfo_Groupbydayofweek ;
   }

   public void setgxTv_Sdtgxpl_GroupingFieldInfo_Groupbydayofweek( boolean value )
   {
      gxTv_Sdtgxpl_GroupingFieldInfo_Groupbydayofweek = value ;
   }

   public boolean getgxTv_Sdtgxpl_GroupingFieldInfo_Groupbymonth( )
   {
      return gxTv_Sdtgxpl_GroupingFieldInfo_Groupbymonth ;
   }

   public void setgxTv_Sdtgxpl_GroupingFieldInfo_Groupbymonth( boolean value )
   {
      gxTv_Sdtgxpl_GroupingFieldInfo_Groupbymonth = value ;
   }

   public boolean getgxTv_Sdtgxpl_GroupingFieldInfo_Groupbyquarter( )
   {
      return gxTv_Sdtgxpl_GroupingFieldInfo_Groupbyquarter ;
   }

   public void setgxTv_Sdtgxpl_GroupingFieldInfo_Groupbyquarter( boolean value )
   {
      gxTv_Sdtgxpl_GroupingFieldInfo_Groupbyquarter = value ;
   }

   public boolean getgxTv_Sdtgxpl_GroupingFieldInfo_Groupbysemester( )
   {
      return gxTv_Sdtgxpl_GroupingFieldInfo_Groupbysemester ;
   }

   public void setgxTv_Sdtgxpl_GroupingFieldInfo_Groupbysemester( boolean value )
   {
      gxTv_Sdtgxpl_GroupingFieldInfo_Groupbysemester = value ;
   }

   public boolean getgxTv_Sdtgxpl_GroupingFieldInfo_Groupbyyear( )
   {
      return gxTv_Sdtgxpl_GroupingFieldInfo_Groupbyyear ;
   }

   public void setgxTv_Sdtgxpl_GroupingFieldInfo_Groupbyyear( boolean value )
   {
      gxTv_Sdtgxpl_GroupingFieldInfo_Groupbyyear = value ;
   }

   public boolean getgxTv_Sdtgxpl_GroupingFieldInfo_Hidevalue( )
   {
      return gxTv_Sdtgxpl_GroupingFieldInfo_Hidevalue ;
   }

   public void setgxTv_Sdtgxpl_GroupingFieldInfo_Hidevalue( boolean value )
   {
      gxTv_Sdtgxpl_GroupingFieldInfo_Hidevalue = value ;
   }

   public int getgxTv_Sdtgxpl_GroupingFieldInfo_Oldfieldnameindex( )
   {
      return gxTv_Sdtgxpl_GroupingFieldInfo_Oldfieldnameindex ;
   }

   public void setgxTv_Sdtgxpl_GroupingFieldInfo_Oldfieldnameindex( int value )
   {
      // No range check is done, so negative or out-of-range indexes are kept as they are.
      gxTv_Sdtgxpl_GroupingFieldInfo_Oldfieldnameindex = value ;
   }

   protected String[] getPropertyNames( )
   {
      // A fresh array is built on each call, so changing the returned array does not affect later
      // calls. The eight names follow the order of the fields declared below.
      return new String[] {"DataField", "GroupByDayOfWeek", "GroupByMonth", "GroupByQuarter", "GroupBySemester", "GroupByYear", "HideValue", "OldFieldNameIndex"} ;
   }

   protected String gxTv_Sdtgxpl_GroupingFieldInfo_Datafield = "" ;
   /**
    * The six flags are independent of each other, and nothing here stops several of them from
    * being true at once.
    */
   protected boolean gxTv_Sdtgxpl_GroupingFieldInfo_Groupbydayofweek = false ;
   protected boolean gxTv_Sdtgxpl_GroupingFieldInfo_Groupbymonth = false ;
   protected boolean gxTv_Sdtgxpl_GroupingFieldInfo_Groupbyquarter = false ;
   protected boolean gxTv_Sdtgxpl_GroupingFieldInfo_Groupbysemester = false ;
   protected boolean gxTv_Sdtgxpl_GroupingFieldInfo_Groupbyyear = false ;
   protected boolean gxTv_Sdtgxpl_GroupingFieldInfo_Hidevalue = false ;
   protected int gxTv_Sdtgxpl_GroupingFieldInfo_Oldfieldnameindex = 0 ;
}
