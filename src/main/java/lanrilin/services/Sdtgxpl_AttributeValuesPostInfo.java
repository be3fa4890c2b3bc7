/*
 * Carries a request of sixteen properties as one structured object: boolean, int and String values
 * plus nested structures and collections. The scalar properties have field initializers, so they
 * are not null after construction. The four collections and two nested objects start as null and
 * are created on first read by their getters, which pass on this object's remoteHandle and
 * context. getPropertyNames lists the sixteen names in field order, but with capitalization that
 * differs from the accessor suffixes.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_AttributeValuesPostInfo extends GXSdt
{
   /**
    * Without arguments, the object gets handle -1 and a fresh ModelContext built for this class,
    * so it needs no caller context.
    */
   public Sdtgxpl_AttributeValuesPostInfo( )
   {
      super( -1, new ModelContext(Sdtgxpl_AttributeValuesPostInfo.class));
   }

   /**
    * This form attaches the object to a caller's handle and context, which the lazy getters below
    * pass on to each nested object they create.
    */
   public Sdtgxpl_AttributeValuesPostInfo( int remoteHandle ,
                                           ModelContext context )
   {
      super( remoteHandle, context);
   }

   public boolean getgxTv_Sdtgxpl_AttributeValuesPostInfo_Allowelementsorderchange( )
   {
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Allowelementsorderchange ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Allowelementsorderchange( boolean value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Allowelementsorderchange = value ;
   }

   public int getgxTv_Sdtgxpl_AttributeValuesPostInfo_Alt_objectid( )
   {
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Alt_objectid ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Alt_objectid( int value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Alt_objectid = value ;
   }

   public String getgxTv_Sdtgxpl_AttributeValuesPostInfo_Alt_objecttype( )
   {
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Alt_objecttype ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Alt_objecttype( String value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Alt_objecttype = value ;
   }

   public String getgxTv_Sdtgxpl_AttributeValuesPostInfo_Applicationnamespace( )
   {
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Applicationnamespace ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Applicationnamespace( String value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Applicationnamespace = value ;
   }

   /**
    * The collection is created on the first read and kept. Repeated reads return the same
    * instance, and items added through it stay in this object. After a setter stores null, the
    * next read builds a new empty collection.
    */
   public GXBaseCollection<Sdtgxpl_AppSetting> getgxTv_Sdtgxpl_AttributeValuesPostInfo_Appsettings( )
   {
      if ( gxTv_Sdtgxpl_AttributeValuesPostInfo_Appsettings == null )
      {
         gxTv_Sdtgxpl_AttributeValuesPostInfo_Appsettings = new GXBaseCollection<Sdtgxpl_AppSetting>(Sdtgxpl_AppSetting.class, "gxpl_AppSetting", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Appsettings ;
   }

   /**
    * Replaces the collection outright and keeps the reference as given, so later changes the
    * caller makes to it show through this object.
    */
   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Appsettings( GXBaseCollection<Sdtgxpl_AppSetting> value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Appsettings = value ;
   }

   public String getgxTv_Sdtgxpl_AttributeValuesPostInfo_Datafield( )
   {
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Datafield ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Datafield( String value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Datafield = value ;
   }

   public String getgxTv_Sdtgxpl_AttributeValuesPostInfo_Filter( )
   {
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Filter ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Filter( String value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Filter = value ;
   }

   public String getgxTv_Sdtgxpl_AttributeValuesPostInfo_Objectname( )
   {
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Objectname ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Objectname( String value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Objectname = value ;
   }

   public String getgxTv_Sdtgxpl_AttributeValuesPostInfo_Outputtype( )
   {
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Outputtype ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Outputtype( String value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Outputtype = value ;
   }

   public int getgxTv_Sdtgxpl_AttributeValuesPostInfo_Pagenumber( )
   {
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Pagenumber ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Pagenumber( int value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Pagenumber = value ;
   }

   public int getgxTv_Sdtgxpl_AttributeValuesPostInfo_Pagesize( )
   {
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Pagesize ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Pagesize( int value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Pagesize = value ;
   }

   /**
    * Like the collections, the nested query structure is built lazily with the inherited
    * remoteHandle and context. A caller can fill its fields directly through the returned object.
    */
   public Sdtgxpl_QueryInfo getgxTv_Sdtgxpl_AttributeValuesPostInfo_Queryinfo( )
   {
      if ( gxTv_Sdtgxpl_AttributeValuesPostInfo_Queryinfo == null )
      {
         gxTv_Sdtgxpl_AttributeValuesPostInfo_Queryinfo = new Sdtgxpl_QueryInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Queryinfo ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Queryinfo( Sdtgxpl_QueryInfo value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Queryinfo = value ;
   }

   /**
    * The recordset cache structure is created the same lazy way, so a read here does not return
    * null.
    */
   public Sdtgxpl_RecordsetCacheInfo getgxTv_Sdtgxpl_AttributeValuesPostInfo_Recordsetcacheinfo( )
   {
      if ( gxTv_Sdtgxpl_AttributeValuesPostInfo_Recordsetcacheinfo == null )
      {
         gxTv_Sdtgxpl_AttributeValuesPostInfo_Recordsetcacheinfo = new Sdtgxpl_RecordsetCacheInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Recordsetcacheinfo ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Recordsetcacheinfo( Sdtgxpl_RecordsetCacheInfo value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Recordsetcacheinfo = value ;
   }

   public boolean getgxTv_Sdtgxpl_AttributeValuesPostInfo_Returnsampledata( )
   {
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Returnsampledata ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Returnsampledata( boolean value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Returnsampledata = value ;
   }

   /**
    * Elements are Sdtgxpl_Field objects, created with element name gxpl_Field and the same
    * QueryViewerServices namespace string as the other collections.
    */
   public GXBaseCollection<Sdtgxpl_Field> getgxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimefields( )
   {
      if ( gxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimefields == null )
      {
         gxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimefields = new GXBaseCollection<Sdtgxpl_Field>(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimefields ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimefields( GXBaseCollection<Sdtgxpl_Field> value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimefields = value ;
   }

   /**
    * Elements are Sdtgxpl_Parameter objects, the same type that Sdtgxpl_DBAccess binds to SQL
    * markers and Sdtgxpl_DPAccess converts into method arguments.
    */
   public GXBaseCollection<Sdtgxpl_Parameter> getgxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimeparameters( )
   {
      if ( gxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimeparameters == null )
      {
         gxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimeparameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimeparameters ;
   }

   public void setgxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimeparameters( GXBaseCollection<Sdtgxpl_Parameter> value )
   {
      gxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimeparameters = value ;
   }

   /**
    * The order follows the field declarations below, and the names use their own casing. For
    * example, AppSettings here matches the accessor suffix Appsettings only when case is ignored,
    * so any lookup from property name to accessor has to ignore case.
    */
   protected String[] getPropertyNames( )
   {
      return new String[] {"AllowElementsOrderChange", "Alt_ObjectId", "Alt_ObjectType", "ApplicationNamespace", "AppSettings", "DataField", "Filter", "ObjectName", "OutputType", "PageNumber", "PageSize", "QueryInfo", "RecordsetCacheInfo", "ReturnSampleData", "RuntimeFields", "RuntimeParameters"} ;
   }

   /**
    * Scalar defaults are false, 0 and the empty string, so an unset scalar property reads as that
    * value rather than null.
    */
   protected boolean gxTv_Sdtgxpl_AttributeValuesPostInfo_Allowelementsorderchange = false ;
   protected int gxTv_Sdtgxpl_AttributeValuesPostInfo_Alt_objectid = 0 ;
   protected String gxTv_Sdtgxpl_AttributeValuesPostInfo_Alt_objecttype = "" ;
   protected String gxTv_Sdtgxpl_AttributeValuesPostInfo_Applicationnamespace = "" ;
   /**
    * There is no initializer, so this stays null until the getter or the setter fills it.
    */
   protected GXBaseCollection<Sdtgxpl_AppSetting> gxTv_Sdtgxpl_AttributeValuesPostInfo_Appsettings ;
   protected String gxTv_Sdtgxpl_AttributeValuesPostInfo_Datafield = "" ;
   protected String gxTv_Sdtgxpl_AttributeValuesPostInfo_Filter = "" ;
   protected String gxTv_Sdtgxpl_AttributeValuesPostInfo_Objectname = "" ;
   protected String gxTv_Sdtgxpl_AttributeValuesPostInfo_Outputtype = "" ;
   /**
    * Page number and page size both default to 0 and are stored as given, with no range check in
    * this class.
    */
   protected int gxTv_Sdtgxpl_AttributeValuesPostInfo_Pagenumber = 0 ;
   protected int gxTv_Sdtgxpl_AttributeValuesPostInfo_Pagesize = 0 ;
   protected Sdtgxpl_QueryInfo gxTv_Sdtgxpl_AttributeValuesPostInfo_Queryinfo ;
   protected Sdtgxpl_RecordsetCacheInfo gxTv_Sdtgxpl_AttributeValuesPostInfo_Recordsetcacheinfo ;
   protected boolean gxTv_Sdtgxpl_AttributeValuesPostInfo_Returnsampledata = false ;
   protected GXBaseCollection<Sdtgxpl_Field> gxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimefields ;
   protected GXBaseCollection<Sdtgxpl_Parameter> gxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimeparameters ;
}
