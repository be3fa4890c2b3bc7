/*
 * Groups thirteen properties on GXSdt: three flags, one int, four strings, two nested objects and
 * three collections. Their getters create the nested objects and collections lazily, using this
 * instance's remote handle and, for the two objects, its context. A caller can therefore fill them
 * in place right after construction. The scalar properties are plain getter and setter pairs with
 * no checks.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_DataPostInfo extends GXSdt
{
   /**
    * The no-argument form uses -1 as the remote handle and a new ModelContext keyed on this class.
    * Nested objects that the getters create later receive that same handle and context.
    */
   public Sdtgxpl_DataPostInfo( )
   {
      super( -1, new ModelContext(Sdtgxpl_DataPostInfo.class));
   }

   public Sdtgxpl_DataPostInfo( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle, context);
   }

   public boolean getgxTv_Sdtgxpl_DataPostInfo_Allowelementsorderchange( )
   {
      return gxTv_Sdtgxpl_DataPostInfo_Allowelementsorderchange ;
   }

   public void setgxTv_Sdtgxpl_DataPostInfo_Allowelementsorderchange( boolean value )
   {
      gxTv_Sdtgxpl_DataPostInfo_Allowelementsorderchange = value ;
   }

   public int getgxTv_Sdtgxpl_DataPostInfo_Alt_objectid( )
   {
      return gxTv_Sdtgxpl_DataPostInfo_Alt_objectid ;
   }

   public void setgxTv_Sdtgxpl_DataPostInfo_Alt_objectid( int value )
   {
      gxTv_Sdtgxpl_DataPostInfo_Alt_objectid = value ;
   }

   public String getgxTv_Sdtgxpl_DataPostInfo_Alt_objecttype( )
   {
      return gxTv_Sdtgxpl_DataPostInfo_Alt_objecttype ;
   }

   public void setgxTv_Sdtgxpl_DataPostInfo_Alt_objecttype( String value )
   {
      gxTv_Sdtgxpl_DataPostInfo_Alt_objecttype = value ;
   }

   public String getgxTv_Sdtgxpl_DataPostInfo_Applicationnamespace( )
   {
      return gxTv_Sdtgxpl_DataPostInfo_Applicationnamespace ;
   }

   public void setgxTv_Sdtgxpl_DataPostInfo_Applicationnamespace( String value )
   {
      gxTv_Sdtgxpl_DataPostInfo_Applicationnamespace = value ;
   }

   /**
    * On first call this builds an empty collection tagged "gxpl_AppSetting" and
    * "QueryViewerServices". Later calls return that same object, so additions made through it
    * persist on this instance.
    */
   public GXBaseCollection<Sdtgxpl_AppSetting> getgxTv_Sdtgxpl_DataPostInfo_Appsettings( )
   {
      if ( gxTv_Sdtgxpl_DataPostInfo_Appsettings == null )
      {
         gxTv_Sdtgxpl_DataPostInfo_Appsettings = new GXBaseCollection<Sdtgxpl_AppSetting>(Sdtgxpl_AppSetting.class, "gxpl_AppSetting", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_DataPostInfo_Appsettings ;
   }

   /**
    * Setting null is allowed, and the next get then creates a new empty collection instead of
    * returning null.
    */
   public void setgxTv_Sdtgxpl_DataPostInfo_Appsettings( GXBaseCollection<Sdtgxpl_AppSetting> value )
   {
      gxTv_Sdtgxpl_DataPostInfo_Appsettings = value ;
   }

   public String getgxTv_Sdtgxpl_DataPostInfo_Objectname( )
   {
      return gxTv_Sdtgxpl_DataPostInfo_Objectname ;
   }

   public void setgxTv_Sdtgxpl_DataPostInfo_Objectname( String value )
   {
      gxTv_Sdtgxpl_DataPostInfo_Objectname = value ;
   }

   public String getgxTv_Sdtgxpl_DataPostInfo_Outputtype( )
   {
      return gxTv_Sdtgxpl_DataPostInfo_Outputtype ;
   }

   public void setgxTv_Sdtgxpl_DataPostInfo_Outputtype( String value )
   {
      gxTv_Sdtgxpl_DataPostInfo_Outputtype = value ;
   }

   /**
    * Creates the nested query object on first read, using this instance's remote handle and
    * context. The same object is returned afterwards, so changes made on it change this instance's
    * data.
    */
   public Sdtgxpl_QueryInfo getgxTv_Sdtgxpl_DataPostInfo_Queryinfo( )
   {
      if ( gxTv_Sdtgxpl_DataPostInfo_Queryinfo == null )
      {
         gxTv_Sdtgxpl_DataPostInfo_Queryinfo = new Sdtgxpl_QueryInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_DataPostInfo_Queryinfo ;
   }

   /**
    * A value set here replaces any object the getter created earlier. References obtained before
    * the call still point to the old object.
    */
   public void setgxTv_Sdtgxpl_DataPostInfo_Queryinfo( Sdtgxpl_QueryInfo value )
   {
      gxTv_Sdtgxpl_DataPostInfo_Queryinfo = value ;
   }

   /**
    * Uses the same lazy rule as QueryInfo: the object is created with this instance's handle and
    * context only when it is first read.
    */
   public Sdtgxpl_RecordsetCacheInfo getgxTv_Sdtgxpl_DataPostInfo_Recordsetcacheinfo( )
   {
      if ( gxTv_Sdtgxpl_DataPostInfo_Recordsetcacheinfo == null )
      {
         gxTv_Sdtgxpl_DataPostInfo_Recordsetcacheinfo = new Sdtgxpl_RecordsetCacheInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_DataPostInfo_Recordsetcacheinfo ;
   }

   /**
    * Passing null here makes the next get build a new empty cache object.
    */
   public void setgxTv_Sdtgxpl_DataPostInfo_Recordsetcacheinfo( Sdtgxpl_RecordsetCacheInfo value )
   {
      gxTv_Sdtgxpl_DataPostInfo_Recordsetcacheinfo = value ;
   }

   public boolean getgxTv_Sdtgxpl_DataPostInfo_Returnsampledata( )
   {
      return gxTv_Sdtgxpl_DataPostInfo_Returnsampledata ;
   }

   public void setgxTv_Sdtgxpl_DataPostInfo_Returnsampledata( boolean value )
   {
      gxTv_Sdtgxpl_DataPostInfo_Returnsampledata = value ;
   }

   /**
    * RuntimeFields follows the create-once rule of AppSettings, with Sdtgxpl_Field as the item
    * class and "gxpl_Field" as the type name.
    */
   public GXBaseCollection<Sdtgxpl_Field> getgxTv_Sdtgxpl_DataPostInfo_Runtimefields( )
   {
      if ( gxTv_Sdtgxpl_DataPostInfo_Runtimefields == null )
      {
         gxTv_Sdtgxpl_DataPostInfo_Runtimefields = new GXBaseCollection<Sdtgxpl_Field>(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_DataPostInfo_Runtimefields ;
   }

   public void setgxTv_Sdtgxpl_DataPostInfo_Runtimefields( GXBaseCollection<Sdtgxpl_Field> value )
   {
      gxTv_Sdtgxpl_DataPostInfo_Runtimefields = value ;
   }

   /**
    * RuntimeParameters applies the same rule with Sdtgxpl_Parameter and "gxpl_Parameter". Each of
    * the three collections is independent, so filling one never creates another.
    */
   public GXBaseCollection<Sdtgxpl_Parameter> getgxTv_Sdtgxpl_DataPostInfo_Runtimeparameters( )
   {
      if ( gxTv_Sdtgxpl_DataPostInfo_Runtimeparameters == null )
      {
         gxTv_Sdtgxpl_DataPostInfo_Runtimeparameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_DataPostInfo_Runtimeparameters ;
   }

   public void setgxTv_Sdtgxpl_DataPostInfo_Runtimeparameters( GXBaseCollection<Sdtgxpl_Parameter> value )
   {
      gxTv_Sdtgxpl_DataPostInfo_Runtimeparameters = value ;
   }

   public boolean getgxTv_Sdtgxpl_DataPostInfo_Sortascendingforced( )
   {
      return gxTv_Sdtgxpl_DataPostInfo_Sortascendingforced ;
   }

   public void setgxTv_Sdtgxpl_DataPostInfo_Sortascendingforced( boolean value )
   {
      gxTv_Sdtgxpl_DataPostInfo_Sortascendingforced = value ;
   }

   /**
    * Returns a new thirteen-element array in field declaration order. Names such as AppSettings
    * and QueryInfo differ from the field suffixes only in capitalisation.
    */
   protected String[] getPropertyNames( )
   {
      return new String[] {"AllowElementsOrderChange", "Alt_ObjectId", "Alt_ObjectType", "ApplicationNamespace", "AppSettings", "ObjectName", "OutputType", "QueryInfo", "RecordsetCacheInfo", "ReturnSampleData", "RuntimeFields", "RuntimeParameters", "SortAscendingForced"} ;
   }

   /**
    * Scalars default to false, 0 or empty strings. The five object-valued fields stay null until
    * their getter or setter runs.
    */
   protected boolean gxTv_Sdtgxpl_DataPostInfo_Allowelementsorderchange = false ;
   protected int gxTv_Sdtgxpl_DataPostInfo_Alt_objectid = 0 ;
   protected String gxTv_Sdtgxpl_DataPostInfo_Alt_objecttype = "" ;
   protected String gxTv_Sdtgxpl_DataPostInfo_Applicationnamespace = "" ;
   protected GXBaseCollection<Sdtgxpl_AppSetting> gxTv_Sdtgxpl_DataPostInfo_Appsettings ;
   protected String gxTv_Sdtgxpl_DataPostInfo_Objectname = "" ;
   protected String gxTv_Sdtgxpl_DataPostInfo_Outputtype = "" ;
   protected Sdtgxpl_QueryInfo gxTv_Sdtgxpl_DataPostInfo_Queryinfo ;
   protected Sdtgxpl_RecordsetCacheInfo gxTv_Sdtgxpl_DataPostInfo_Recordsetcacheinfo ;
   protected boolean gxTv_Sdtgxpl_DataPostInfo_Returnsampledata = false ;
   protected GXBaseCollection<Sdtgxpl_Field> gxTv_Sdtgxpl_DataPostInfo_Runtimefields ;
   protected GXBaseCollection<Sdtgxpl_Parameter> gxTv_Sdtgxpl_DataPostInfo_Runtimeparameters ;
   protected boolean gxTv_Sdtgxpl_DataPostInfo_Sortascendingforced = false ;
}
