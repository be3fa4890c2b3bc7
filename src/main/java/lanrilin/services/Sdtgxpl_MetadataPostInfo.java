/*
 * Carries the settings of a metadata request as one mutable object. It holds flags, an int id,
 * several text values, two nested objects (QueryInfo and RecordsetCacheInfo) and three object
 * collections (AppSettings, RuntimeFields and RuntimeParameters). Scalars default to false, 0 or
 * empty text. Nested objects and collections stay null until their getter first runs, which
 * creates and keeps them using this object's remoteHandle, plus context for the nested objects.
 * Setters store the given reference with no copy or validation, and getPropertyNames lists one
 * external name for each of the fourteen fields.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_MetadataPostInfo extends GXSdt
{
   /**
    * Lets the object be built with no arguments. GXSdt receives remote handle -1 and a
    * ModelContext created for this class, and nested members made later inherit that handle.
    */
   public Sdtgxpl_MetadataPostInfo( )
   {
      super( -1, new ModelContext(Sdtgxpl_MetadataPostInfo.class));
   }

   /**
    * Used when an existing handle and context should be shared. Nested members created later reuse
    * these values.
    */
   public Sdtgxpl_MetadataPostInfo( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle, context);
   }

   public boolean getgxTv_Sdtgxpl_MetadataPostInfo_Allowelementsorderchange( )
   {
      return gxTv_Sdtgxpl_MetadataPostInfo_Allowelementsorderchange ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Allowelementsorderchange( boolean value )
   {
      gxTv_Sdtgxpl_MetadataPostInfo_Allowelementsorderchange = value ;
   }

   public int getgxTv_Sdtgxpl_MetadataPostInfo_Alt_objectid( )
   {
      return gxTv_Sdtgxpl_MetadataPostInfo_Alt_objectid ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Alt_objectid( int value )
   {
      // Any int is accepted, including 0, which is also the default.
      gxTv_Sdtgxpl_MetadataPostInfo_Alt_objectid = value ;
   }

   public String getgxTv_Sdtgxpl_MetadataPostInfo_Alt_objecttype( )
   {
      return gxTv_Sdtgxpl_MetadataPostInfo_Alt_objecttype ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Alt_objecttype( String value )
   {
      gxTv_Sdtgxpl_MetadataPostInfo_Alt_objecttype = value ;
   }

   public String getgxTv_Sdtgxpl_MetadataPostInfo_Applicationnamespace( )
   {
      return gxTv_Sdtgxpl_MetadataPostInfo_Applicationnamespace ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Applicationnamespace( String value )
   {
      gxTv_Sdtgxpl_MetadataPostInfo_Applicationnamespace = value ;
   }

   public GXBaseCollection<Sdtgxpl_AppSetting> getgxTv_Sdtgxpl_MetadataPostInfo_Appsettings( )
   {
      // Built empty on first read. Items added through the returned reference are kept in this
      // object.
      if ( gxTv_Sdtgxpl_MetadataPostInfo_Appsettings == null )
      {
         gxTv_Sdtgxpl_MetadataPostInfo_Appsettings = new GXBaseCollection<Sdtgxpl_AppSetting>(Sdtgxpl_AppSetting.class, "gxpl_AppSetting", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_MetadataPostInfo_Appsettings ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Appsettings( GXBaseCollection<Sdtgxpl_AppSetting> value )
   {
      gxTv_Sdtgxpl_MetadataPostInfo_Appsettings = value ;
   }

   public String getgxTv_Sdtgxpl_MetadataPostInfo_Objectname( )
   {
      return gxTv_Sdtgxpl_MetadataPostInfo_Objectname ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Objectname( String value )
   {
      gxTv_Sdtgxpl_MetadataPostInfo_Objectname = value ;
   }

   public String getgxTv_Sdtgxpl_MetadataPostInfo_Outputtype( )
   {
      return gxTv_Sdtgxpl_MetadataPostInfo_Outputtype ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Outputtype( String value )
   {
      gxTv_Sdtgxpl_MetadataPostInfo_Outputtype = value ;
   }

   public Sdtgxpl_QueryInfo getgxTv_Sdtgxpl_MetadataPostInfo_Queryinfo( )
   {
      if ( gxTv_Sdtgxpl_MetadataPostInfo_Queryinfo == null )
      {
         // Created on first read with this object's remoteHandle and context, then reused, so
         // repeated calls return the same Sdtgxpl_QueryInfo and edits to it accumulate.
         gxTv_Sdtgxpl_MetadataPostInfo_Queryinfo = new Sdtgxpl_QueryInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_MetadataPostInfo_Queryinfo ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Queryinfo( Sdtgxpl_QueryInfo value )
   {
      // Replaces the nested object outright. Passing null lets the next get build a new empty one,
      // so anything set on the old instance is no longer seen here.
      gxTv_Sdtgxpl_MetadataPostInfo_Queryinfo = value ;
   }

   public Sdtgxpl_RecordsetCacheInfo getgxTv_Sdtgxpl_MetadataPostInfo_Recordsetcacheinfo( )
   {
      if ( gxTv_Sdtgxpl_MetadataPostInfo_Recordsetcacheinfo == null )
      {
         // Created lazily in the same way as QueryInfo, with the same handle and context.
         gxTv_Sdtgxpl_MetadataPostInfo_Recordsetcacheinfo = new Sdtgxpl_RecordsetCacheInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_MetadataPostInfo_Recordsetcacheinfo ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Recordsetcacheinfo( Sdtgxpl_RecordsetCacheInfo value )
   {
      gxTv_Sdtgxpl_MetadataPostInfo_Recordsetcacheinfo = value ;
   }

   public boolean getgxTv_Sdtgxpl_MetadataPostInfo_Rememberlayout( )
   {
      return gxTv_Sdtgxpl_MetadataPostInfo_Rememberlayout ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Rememberlayout( boolean value )
   {
      gxTv_Sdtgxpl_MetadataPostInfo_Rememberlayout = value ;
   }

   public boolean getgxTv_Sdtgxpl_MetadataPostInfo_Returnsampledata( )
   {
      return gxTv_Sdtgxpl_MetadataPostInfo_Returnsampledata ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Returnsampledata( boolean value )
   {
      gxTv_Sdtgxpl_MetadataPostInfo_Returnsampledata = value ;
   }

   public GXBaseCollection<Sdtgxpl_Field> getgxTv_Sdtgxpl_MetadataPostInfo_Runtimefields( )
   {
      if ( gxTv_Sdtgxpl_MetadataPostInfo_Runtimefields == null )
      {
         // The runtime fields collection is created empty on first access with remoteHandle and
         // then kept.
         gxTv_Sdtgxpl_MetadataPostInfo_Runtimefields = new GXBaseCollection<Sdtgxpl_Field>(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_MetadataPostInfo_Runtimefields ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Runtimefields( GXBaseCollection<Sdtgxpl_Field> value )
   {
      gxTv_Sdtgxpl_MetadataPostInfo_Runtimefields = value ;
   }

   public GXBaseCollection<Sdtgxpl_Parameter> getgxTv_Sdtgxpl_MetadataPostInfo_Runtimeparameters( )
   {
      if ( gxTv_Sdtgxpl_MetadataPostInfo_Runtimeparameters == null )
      {
         // Holds Sdtgxpl_Parameter items and is created lazily like the other collections.
         gxTv_Sdtgxpl_MetadataPostInfo_Runtimeparameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_MetadataPostInfo_Runtimeparameters ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Runtimeparameters( GXBaseCollection<Sdtgxpl_Parameter> value )
   {
      gxTv_Sdtgxpl_MetadataPostInfo_Runtimeparameters = value ;
   }

   public String getgxTv_Sdtgxpl_MetadataPostInfo_Showdatalabelsin( )
   {
      // Returned exactly as stored, with no check against any fixed set of values.
      return gxTv_Sdtgxpl_MetadataPostInfo_Showdatalabelsin ;
   }

   public void setgxTv_Sdtgxpl_MetadataPostInfo_Showdatalabelsin( String value )
   {
      gxTv_Sdtgxpl_MetadataPostInfo_Showdatalabelsin = value ;
   }

   protected String[] getPropertyNames( )
   {
      // The casing here differs from the field names, for example Alt_ObjectId against the field
      // suffix Alt_objectid. Adding a member therefore means editing this list as well as the
      // fields, keeping the same position.
      return new String[] {"AllowElementsOrderChange", "Alt_ObjectId", "Alt_ObjectType", "ApplicationNamespace", "AppSettings", "ObjectName", "OutputType", "QueryInfo", "RecordsetCacheInfo", "RememberLayout", "ReturnSampleData", "RuntimeFields", "RuntimeParameters", "ShowDataLabelsIn"} ;
   }

   /**
    * Scalar fields get explicit defaults, while the reference-typed members have none.
    */
   protected boolean gxTv_Sdtgxpl_MetadataPostInfo_Allowelementsorderchange = false ;
   protected int gxTv_Sdtgxpl_MetadataPostInfo_Alt_objectid = 0 ;
   protected String gxTv_Sdtgxpl_MetadataPostInfo_Alt_objecttype = "" ;
   protected String gxTv_Sdtgxpl_MetadataPostInfo_Applicationnamespace = "" ;
   /**
    * Stays null until its getter or setter runs.
    */
   protected GXBaseCollection<Sdtgxpl_AppSetting> gxTv_Sdtgxpl_MetadataPostInfo_Appsettings ;
   protected String gxTv_Sdtgxpl_MetadataPostInfo_Objectname = "" ;
   protected String gxTv_Sdtgxpl_MetadataPostInfo_Outputtype = "" ;
   protected Sdtgxpl_QueryInfo gxTv_Sdtgxpl_MetadataPostInfo_Queryinfo ;
   protected Sdtgxpl_RecordsetCacheInfo gxTv_Sdtgxpl_MetadataPostInfo_Recordsetcacheinfo ;
   protected boolean gxTv_Sdtgxpl_MetadataPostInfo_Rememberlayout = false ;
   protected boolean gxTv_Sdtgxpl_MetadataPostInfo_Returnsampledata = false ;
   protected GXBaseCollection<Sdtgxpl_Field> gxTv_Sdtgxpl_MetadataPostInfo_Runtimefields ;
   protected GXBaseCollection<Sdtgxpl_Parameter> gxTv_Sdtgxpl_MetadataPostInfo_Runtimeparameters ;
   protected String gxTv_Sdtgxpl_MetadataPostInfo_Showdatalabelsin = "" ;
}
