/*
 * Holds one int and two strings as a mutable value object on the GXSdt base. Each value is read
 * and written only through its own getter and setter pair, with no validation or side effects.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_DashboardInfo extends GXSdt
{
   /**
    * This is the only constructor, so callers must supply a remote handle and a ModelContext,
    * which are passed unchanged to the base.
    */
   public Sdtgxpl_DashboardInfo( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle, context);
   }

   public int getgxTv_Sdtgxpl_DashboardInfo_Id( )
   {
      return gxTv_Sdtgxpl_DashboardInfo_Id ;
   }

   public void setgxTv_Sdtgxpl_DashboardInfo_Id( int value )
   {
      gxTv_Sdtgxpl_DashboardInfo_Id = value ;
   }

   public String getgxTv_Sdtgxpl_DashboardInfo_Name( )
   {
      return gxTv_Sdtgxpl_DashboardInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_DashboardInfo_Name( String value )
   {
      gxTv_Sdtgxpl_DashboardInfo_Name = value ;
   }

   public String getgxTv_Sdtgxpl_DashboardInfo_Spec( )
   {
      return gxTv_Sdtgxpl_DashboardInfo_Spec ;
   }

   public void setgxTv_Sdtgxpl_DashboardInfo_Spec( String value )
   {
      gxTv_Sdtgxpl_DashboardInfo_Spec = value ;
   }

   /**
    * Returns a new array on each call, listing the properties in the same order as the fields
    * below.
    */
   protected String[] getPropertyNames( )
   {
      return new String[] {"Id", "Name", "Spec"} ;
   }

   /**
    * Fields start as 0 and empty strings, so a fresh instance never returns null for Name or Spec
    * unless a setter stored null.
    */
   protected int gxTv_Sdtgxpl_DashboardInfo_Id = 0 ;
   protected String gxTv_Sdtgxpl_DashboardInfo_Name = "" ;
   protected String gxTv_Sdtgxpl_DashboardInfo_Spec = "" ;
}
