/*
 * Carries one int and two strings as a mutable value on GXSdt, through plain getter and setter
 * pairs that perform no checks. Unlike types that take only a handle and context, it can also be
 * built with no arguments.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_DashboardSpecPostInfo extends GXSdt
{
   /**
    * The no-argument form uses -1 as the remote handle and creates a new ModelContext keyed on
    * this class, so an instance can be made without an existing context.
    */
   public Sdtgxpl_DashboardSpecPostInfo( )
   {
      super( -1, new ModelContext(Sdtgxpl_DashboardSpecPostInfo.class));
   }

   public Sdtgxpl_DashboardSpecPostInfo( int remoteHandle ,
                                         ModelContext context )
   {
      super( remoteHandle, context);
   }

   public int getgxTv_Sdtgxpl_DashboardSpecPostInfo_Alt_objectid( )
   {
      return gxTv_Sdtgxpl_DashboardSpecPostInfo_Alt_objectid ;
   }

   public void setgxTv_Sdtgxpl_DashboardSpecPostInfo_Alt_objectid( int value )
   {
      gxTv_Sdtgxpl_DashboardSpecPostInfo_Alt_objectid = value ;
   }

   public String getgxTv_Sdtgxpl_DashboardSpecPostInfo_Applicationnamespace( )
   {
      return gxTv_Sdtgxpl_DashboardSpecPostInfo_Applicationnamespace ;
   }

   public void setgxTv_Sdtgxpl_DashboardSpecPostInfo_Applicationnamespace( String value )
   {
      gxTv_Sdtgxpl_DashboardSpecPostInfo_Applicationnamespace = value ;
   }

   public String getgxTv_Sdtgxpl_DashboardSpecPostInfo_Objectname( )
   {
      return gxTv_Sdtgxpl_DashboardSpecPostInfo_Objectname ;
   }

   public void setgxTv_Sdtgxpl_DashboardSpecPostInfo_Objectname( String value )
   {
      gxTv_Sdtgxpl_DashboardSpecPostInfo_Objectname = value ;
   }

   /**
    * Names follow field declaration order. They differ from the field suffixes only in letter
    * case, so Alt_ObjectId pairs with the field ending in Alt_objectid.
    */
   protected String[] getPropertyNames( )
   {
      return new String[] {"Alt_ObjectId", "ApplicationNamespace", "ObjectName"} ;
   }

   /**
    * Defaults are 0 and empty strings, and setters store whatever they receive, including null for
    * the strings.
    */
   protected int gxTv_Sdtgxpl_DashboardSpecPostInfo_Alt_objectid = 0 ;
   protected String gxTv_Sdtgxpl_DashboardSpecPostInfo_Applicationnamespace = "" ;
   protected String gxTv_Sdtgxpl_DashboardSpecPostInfo_Objectname = "" ;
}
