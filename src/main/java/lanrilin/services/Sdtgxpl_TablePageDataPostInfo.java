/*
 * Bundles sixteen properties for one table page. Nine are scalars: identifiers, page counters and
 * flags. Four are lazily created collections of settings, filters, fields and parameters, and
 * three are lazily created nested objects for order, query info and recordset cache info. The
 * collections get a type name, the QueryViewerServices namespace and remoteHandle, while the
 * nested objects get remoteHandle and the inherited context. The scalars start at 0, false or a
 * non-null string, so a fresh instance has no null scalar strings.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_TablePageDataPostInfo extends GXSdt
{
   public Sdtgxpl_TablePageDataPostInfo( )
   {
      // The no-argument form supplies -1 and a context built from this class. Nested objects
      // created later are passed the inherited remoteHandle and context fields.
      super( -1, new ModelContext(Sdtgxpl_TablePageDataPostInfo.class));
   }

   public Sdtgxpl_TablePageDataPostInfo( int remoteHandle ,
                                         ModelContext context )
   {
      super( remoteHandle, context);
   }

   public boolean getgxTv_Sdtgxpl_TablePageDataPostInfo_Allowelementsorderchange( )
   {
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Allowelementsorderchange ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Allowelementsorderchange( boolean value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Allowelementsorderchange = value ;
   }

   public int getgxTv_Sdtgxpl_TablePageDataPostInfo_Alt_objectid( )
   {
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Alt_objectid ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Alt_objectid( int value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Alt_objectid = value ;
   }

   /**
    * Alt_ObjectType is a string kept beside the numeric Alt_ObjectId. The two are set
    * independently, and nothing here ties one to the other.
    */
   public String getgxTv_Sdtgxpl_TablePageDataPostInfo_Alt_objecttype( )
   {
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Alt_objecttype ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Alt_objecttype( String value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Alt_objecttype = value ;
   }

   /**
    * ApplicationNamespace is stored as given and is separate from the fixed QueryViewerServices
    * namespace passed to this class's collections.
    */
   public String getgxTv_Sdtgxpl_TablePageDataPostInfo_Applicationnamespace( )
   {
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Applicationnamespace ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Applicationnamespace( String value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Applicationnamespace = value ;
   }

   public GXBaseCollection<Sdtgxpl_AppSetting> getgxTv_Sdtgxpl_TablePageDataPostInfo_Appsettings( )
   {
      // Each of the four collection getters creates its list on first read. Loops over settings,
      // filters, runtime fields or runtime parameters therefore need no null check.
      if ( gxTv_Sdtgxpl_TablePageDataPostInfo_Appsettings == null )
      {
         gxTv_Sdtgxpl_TablePageDataPostInfo_Appsettings = new GXBaseCollection<Sdtgxpl_AppSetting>(Sdtgxpl_AppSetting.class, "gxpl_AppSetting", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Appsettings ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Appsettings( GXBaseCollection<Sdtgxpl_AppSetting> value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Appsettings = value ;
   }

   public GXBaseCollection<Sdtgxpl_Filter> getgxTv_Sdtgxpl_TablePageDataPostInfo_Filters( )
   {
      if ( gxTv_Sdtgxpl_TablePageDataPostInfo_Filters == null )
      {
         gxTv_Sdtgxpl_TablePageDataPostInfo_Filters = new GXBaseCollection<Sdtgxpl_Filter>(Sdtgxpl_Filter.class, "gxpl_Filter", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Filters ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Filters( GXBaseCollection<Sdtgxpl_Filter> value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Filters = value ;
   }

   /**
    * ObjectName is an ordinary string property, and no lookup happens when it is set.
    */
   public String getgxTv_Sdtgxpl_TablePageDataPostInfo_Objectname( )
   {
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Objectname ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Objectname( String value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Objectname = value ;
   }

   public Sdtgxpl_IndexOrder getgxTv_Sdtgxpl_TablePageDataPostInfo_Order( )
   {
      // Nested objects are created the same lazy way but take remoteHandle and the inherited
      // context instead of a type name. A fresh Sdtgxpl_IndexOrder is created here even if no
      // ordering was ever set.
      if ( gxTv_Sdtgxpl_TablePageDataPostInfo_Order == null )
      {
         gxTv_Sdtgxpl_TablePageDataPostInfo_Order = new Sdtgxpl_IndexOrder(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Order ;
   }

   /**
    * Storing null here lasts only until the next get, which builds a new Sdtgxpl_IndexOrder. The
    * same holds for QueryInfo and RecordsetCacheInfo.
    */
   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Order( Sdtgxpl_IndexOrder value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Order = value ;
   }

   /**
    * PageNumber and PageSize are plain ints with no range check. Both start at 0, and the setters
    * store any int unchanged, including negatives.
    */
   public int getgxTv_Sdtgxpl_TablePageDataPostInfo_Pagenumber( )
   {
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Pagenumber ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Pagenumber( int value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Pagenumber = value ;
   }

   public int getgxTv_Sdtgxpl_TablePageDataPostInfo_Pagesize( )
   {
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Pagesize ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Pagesize( int value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Pagesize = value ;
   }

   /**
    * Like Order and RecordsetCacheInfo, QueryInfo is built on demand, so merely reading it leaves
    * a new object stored in the field.
    */
   public Sdtgxpl_QueryInfo getgxTv_Sdtgxpl_TablePageDataPostInfo_Queryinfo( )
   {
      if ( gxTv_Sdtgxpl_TablePageDataPostInfo_Queryinfo == null )
      {
         gxTv_Sdtgxpl_TablePageDataPostInfo_Queryinfo = new Sdtgxpl_QueryInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Queryinfo ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Queryinfo( Sdtgxpl_QueryInfo value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Queryinfo = value ;
   }

   public Sdtgxpl_RecordsetCacheInfo getgxTv_Sdtgxpl_TablePageDataPostInfo_Recordsetcacheinfo( )
   {
      if ( gxTv_Sdtgxpl_TablePageDataPostInfo_Recordsetcacheinfo == null )
      {
         gxTv_Sdtgxpl_TablePageDataPostInfo_Recordsetcacheinfo = new Sdtgxpl_RecordsetCacheInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Recordsetcacheinfo ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Recordsetcacheinfo( Sdtgxpl_RecordsetCacheInfo value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Recordsetcacheinfo = value ;
   }

   /**
    * ReturnSampleData and ReturnTotPages are independent booleans that default to false, so both
    * stay off until a caller sets them.
    */
   public boolean getgxTv_Sdtgxpl_TablePageDataPostInfo_Returnsampledata( )
   {
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Returnsampledata ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Returnsampledata( boolean value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Returnsampledata = value ;
   }

   public boolean getgxTv_Sdtgxpl_TablePageDataPostInfo_Returntotpages( )
   {
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Returntotpages ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Returntotpages( boolean value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Returntotpages = value ;
   }

   public GXBaseCollection<Sdtgxpl_Field> getgxTv_Sdtgxpl_TablePageDataPostInfo_Runtimefields( )
   {
      if ( gxTv_Sdtgxpl_TablePageDataPostInfo_Runtimefields == null )
      {
         gxTv_Sdtgxpl_TablePageDataPostInfo_Runtimefields = new GXBaseCollection<Sdtgxpl_Field>(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Runtimefields ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Runtimefields( GXBaseCollection<Sdtgxpl_Field> value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Runtimefields = value ;
   }

   public GXBaseCollection<Sdtgxpl_Parameter> getgxTv_Sdtgxpl_TablePageDataPostInfo_Runtimeparameters( )
   {
      if ( gxTv_Sdtgxpl_TablePageDataPostInfo_Runtimeparameters == null )
      {
         gxTv_Sdtgxpl_TablePageDataPostInfo_Runtimeparameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_TablePageDataPostInfo_Runtimeparameters ;
   }

   public void setgxTv_Sdtgxpl_TablePageDataPostInfo_Runtimeparameters( GXBaseCollection<Sdtgxpl_Parameter> value )
   {
      gxTv_Sdtgxpl_TablePageDataPostInfo_Runtimeparameters = value ;
   }

   protected String[] getPropertyNames( )
   {
      // Lists the sixteen names in case-insensitive alphabetical order, the same order as the
      // accessors and fields. For example, ApplicationNamespace comes before AppSettings because l
      // sorts before s.
      return new String[] {"AllowElementsOrderChange", "Alt_ObjectId", "Alt_ObjectType", "ApplicationNamespace", "AppSettings", "Filters", "ObjectName", "Order", "PageNumber", "PageSize", "QueryInfo", "RecordsetCacheInfo", "ReturnSampleData", "ReturnTotPages", "RuntimeFields", "RuntimeParameters"} ;
   }

   /**
    * The scalar fields have explicit defaults. The seven object-valued fields start null, and only
    * their getters replace that null with a new object.
    */
   protected boolean gxTv_Sdtgxpl_TablePageDataPostInfo_Allowelementsorderchange = false ;
   protected int gxTv_Sdtgxpl_TablePageDataPostInfo_Alt_objectid = 0 ;
   protected String gxTv_Sdtgxpl_TablePageDataPostInfo_Alt_objecttype = "" ;
   protected String gxTv_Sdtgxpl_TablePageDataPostInfo_Applicationnamespace = "" ;
   protected GXBaseCollection<Sdtgxpl_AppSetting> gxTv_Sdtgxpl_TablePageDataPostInfo_Appsettings ;
   protected GXBaseCollection<Sdtgxpl_Filter> gxTv_Sdtgxpl_TablePageDataPostInfo_Filters ;
   protected String gxTv_Sdtgxpl_TablePageDataPostInfo_Objectname = "" ;
   protected Sdtgxpl_IndexOrder gxTv_Sdtgxpl_TablePageDataPostInfo_Order ;
   protected int gxTv_Sdtgxpl_TablePageDataPostInfo_Pagenumber = 0 ;
   protected int gxTv_Sdtgxpl_TablePageDataPostInfo_Pagesize = 0 ;
   protected Sdtgxpl_QueryInfo gxTv_Sdtgxpl_TablePageDataPostInfo_Queryinfo ;
   protected Sdtgxpl_RecordsetCacheInfo gxTv_Sdtgxpl_TablePageDataPostInfo_Recordsetcacheinfo ;
   protected boolean gxTv_Sdtgxpl_TablePageDataPostInfo_Returnsampledata = false ;
   protected boolean gxTv_Sdtgxpl_TablePageDataPostInfo_Returntotpages = false ;
   protected GXBaseCollection<Sdtgxpl_Field> gxTv_Sdtgxpl_TablePageDataPostInfo_Runtimefields ;
   protected GXBaseCollection<Sdtgxpl_Parameter> gxTv_Sdtgxpl_TablePageDataPostInfo_Runtimeparameters ;
}
