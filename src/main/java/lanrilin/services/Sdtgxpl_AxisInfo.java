/*
 * Holds one axis entry as six values: three strings (Axis, DataField, Order), an int Position, and
 * the booleans Subtotals and Visible. Each value sits behind a plain getter and setter that store
 * it without checks. getPropertyNames lists the six names in field order.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_AxisInfo extends GXSdt
{
   public Sdtgxpl_AxisInfo( int remoteHandle ,
                            ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_AxisInfo_Axis( )
   {
      return gxTv_Sdtgxpl_AxisInfo_Axis ;
   }

   public void setgxTv_Sdtgxpl_AxisInfo_Axis( String value )
   {
      gxTv_Sdtgxpl_AxisInfo_Axis = value ;
   }

   public String getgxTv_Sdtgxpl_AxisInfo_Datafield( )
   {
      return gxTv_Sdtgxpl_AxisInfo_Datafield ;
   }

   public void setgxTv_Sdtgxpl_AxisInfo_Datafield( String value )
   {
      gxTv_Sdtgxpl_AxisInfo_Datafield = value ;
   }

   public String getgxTv_Sdtgxpl_AxisInfo_Order( )
   {
      return gxTv_Sdtgxpl_AxisInfo_Order ;
   }

   public void setgxTv_Sdtgxpl_AxisInfo_Order( String value )
   {
      gxTv_Sdtgxpl_AxisInfo_Order = value ;
   }

   public int getgxTv_Sdtgxpl_AxisInfo_Position( )
   {
      return gxTv_Sdtgxpl_AxisInfo_Position ;
   }

   public void setgxTv_Sdtgxpl_AxisInfo_Position( int value )
   {
      gxTv_Sdtgxpl_AxisInfo_Position = value ;
   }

   public boolean getgxTv_Sdtgxpl_AxisInfo_Subtotals( )
   {
      return gxTv_Sdtgxpl_AxisInfo_Subtotals ;
   }

   public void setgxTv_Sdtgxpl_AxisInfo_Subtotals( boolean value )
   {
      gxTv_Sdtgxpl_AxisInfo_Subtotals = value ;
   }

   public boolean getgxTv_Sdtgxpl_AxisInfo_Visible( )
   {
      return gxTv_Sdtgxpl_AxisInfo_Visible ;
   }

   public void setgxTv_Sdtgxpl_AxisInfo_Visible( boolean value )
   {
      gxTv_Sdtgxpl_AxisInfo_Visible = value ;
   }

   protected String[] getPropertyNames( )
   {
      // DataField is spelled here with a capital F, while the accessors end in Datafield, so
      // matching a name to its accessor needs to ignore case.
      return new String[] {"Axis", "DataField", "Order", "Position", "Subtotals", "Visible"} ;
   }

   /**
    * Unset values read as an empty string, 0 or false rather than null, until a setter stores null
    * into a string field.
    */
   protected String gxTv_Sdtgxpl_AxisInfo_Axis = "" ;
   protected String gxTv_Sdtgxpl_AxisInfo_Datafield = "" ;
   protected String gxTv_Sdtgxpl_AxisInfo_Order = "" ;
   protected int gxTv_Sdtgxpl_AxisInfo_Position = 0 ;
   protected boolean gxTv_Sdtgxpl_AxisInfo_Subtotals = false ;
   protected boolean gxTv_Sdtgxpl_AxisInfo_Visible = false ;
}
