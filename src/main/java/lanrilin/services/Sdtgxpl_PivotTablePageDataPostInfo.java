/*
 * Carries the inputs for one page of pivot table data as a single mutable object. It holds paging
 * numbers, flags, text values, nested QueryInfo and RecordsetCacheInfo objects, and seven object
 * collections (app settings, axes, data, expand/collapse entries, filters, runtime fields and
 * runtime parameters). Compared with Sdtgxpl_MetadataPostInfo it drops RememberLayout and
 * OutputType and adds the paging, layout, axis, data, expand/collapse and filter members.
 * Collections and nested objects are null until their getter first runs, then are created with
 * this object's remoteHandle (and context for nested objects) and kept. getPropertyNames gives one
 * external name for each of the twenty fields, in declaration order.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_PivotTablePageDataPostInfo extends GXSdt
{
   /**
    * No-argument form. GXSdt gets remote handle -1 and a new ModelContext for this class, so
    * nested members created later inherit that handle and context.
    */
   public Sdtgxpl_PivotTablePageDataPostInfo( )
   {
      super( -1, new ModelContext(Sdtgxpl_PivotTablePageDataPostInfo.class));
   }

   /**
    * Shares the caller's handle and context with every nested object and collection this instance
    * creates lazily.
    */
   public Sdtgxpl_PivotTablePageDataPostInfo( int remoteHandle ,
                                              ModelContext context )
   {
      super( remoteHandle, context);
   }

   public boolean getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Allowelementsorderchange( )
   {
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Allowelementsorderchange ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Allowelementsorderchange( boolean value )
   {
      // Plain flag stored as given. It has no effect on any other member here.
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Allowelementsorderchange = value ;
   }

   public int getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Alt_objectid( )
   {
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Alt_objectid ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Alt_objectid( int value )
   {
      // Stored as given. Since 0 is both the default and a value a caller can set, this field
      // alone cannot show whether it was set.
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Alt_objectid = value ;
   }

   public String getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Alt_objecttype( )
   {
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Alt_objecttype ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Alt_objecttype( String value )
   {
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Alt_objecttype = value ;
   }

   public String getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Applicationnamespace( )
   {
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Applicationnamespace ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Applicationnamespace( String value )
   {
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Applicationnamespace = value ;
   }

   public GXBaseCollection<Sdtgxpl_AppSetting> getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Appsettings( )
   {
      if ( gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Appsettings == null )
      {
         // Built empty on first read using remoteHandle. Items added through the returned
         // reference stay in this object.
         gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Appsettings = new GXBaseCollection<Sdtgxpl_AppSetting>(Sdtgxpl_AppSetting.class, "gxpl_AppSetting", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Appsettings ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Appsettings( GXBaseCollection<Sdtgxpl_AppSetting> value )
   {
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Appsettings = value ;
   }

   public GXBaseCollection<Sdtgxpl_AxisInfo> getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Axesinfo( )
   {
      if ( gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Axesinfo == null )
      {
         // The axes info collection follows the same lazy pattern. Replacing it through the setter
         // drops the items held here before.
         gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Axesinfo = new GXBaseCollection<Sdtgxpl_AxisInfo>(Sdtgxpl_AxisInfo.class, "gxpl_AxisInfo", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Axesinfo ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Axesinfo( GXBaseCollection<Sdtgxpl_AxisInfo> value )
   {
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Axesinfo = value ;
   }

   public GXBaseCollection<Sdtgxpl_DatumInfo> getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Datainfo( )
   {
      if ( gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Datainfo == null )
      {
         // Created on demand like the other collections. The getter never returns null, even after
         // null was set.
         gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Datainfo = new GXBaseCollection<Sdtgxpl_DatumInfo>(Sdtgxpl_DatumInfo.class, "gxpl_DatumInfo", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Datainfo ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Datainfo( GXBaseCollection<Sdtgxpl_DatumInfo> value )
   {
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Datainfo = value ;
   }

   public GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Expandcollapse( )
   {
      if ( gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Expandcollapse == null )
      {
         // Expand/collapse entries are held in their own collection, which is created empty on
         // first read and kept apart from the axes and filters.
         gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Expandcollapse = new GXBaseCollection<Sdtgxpl_ExpandCollapseInfo>(Sdtgxpl_ExpandCollapseInfo.class, "gxpl_ExpandCollapseInfo", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Expandcollapse ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Expandcollapse( GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> value )
   {
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Expandcollapse = value ;
   }

   public GXBaseCollection<Sdtgxpl_Filter> getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Filters( )
   {
      if ( gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Filters == null )
      {
         // Filters start absent and appear as an empty collection on first read. An empty
         // collection and one never read therefore give the same getter result.
         gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Filters = new GXBaseCollection<Sdtgxpl_Filter>(Sdtgxpl_Filter.class, "gxpl_Filter", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Filters ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Filters( GXBaseCollection<Sdtgxpl_Filter> value )
   {
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Filters = value ;
   }

   public boolean getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Layoutchanged( )
   {
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Layoutchanged ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Layoutchanged( boolean value )
   {
      // Plain flag with no side effect. Setting it does not touch the axes, filters or any other
      // member.
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Layoutchanged = value ;
   }

   public String getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Objectname( )
   {
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Objectname ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Objectname( String value )
   {
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Objectname = value ;
   }

   public int getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Pagenumber( )
   {
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Pagenumber ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Pagenumber( int value )
   {
      // No range check, so zero, negative or very large page numbers are stored unchanged.
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Pagenumber = value ;
   }

   public int getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Pagesize( )
   {
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Pagesize ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Pagesize( int value )
   {
      // Like the page number, it is not checked and defaults to 0. Nothing here multiplies or
      // divides the two values.
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Pagesize = value ;
   }

   public Sdtgxpl_QueryInfo getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Queryinfo( )
   {
      if ( gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Queryinfo == null )
      {
         // The nested QueryInfo is created with this object's remoteHandle and context and then
         // reused, so repeated calls edit the same instance.
         gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Queryinfo = new Sdtgxpl_QueryInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Queryinfo ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Queryinfo( Sdtgxpl_QueryInfo value )
   {
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Queryinfo = value ;
   }

   public Sdtgxpl_RecordsetCacheInfo getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Recordsetcacheinfo( )
   {
      if ( gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Recordsetcacheinfo == null )
      {
         // Created lazily in the same way as QueryInfo.
         gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Recordsetcacheinfo = new Sdtgxpl_RecordsetCacheInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Recordsetcacheinfo ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Recordsetcacheinfo( Sdtgxpl_RecordsetCacheInfo value )
   {
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Recordsetcacheinfo = value ;
   }

   public boolean getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Returnsampledata( )
   {
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Returnsampledata ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Returnsampledata( boolean value )
   {
      // Plain flag, default false.
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Returnsampledata = value ;
   }

   public boolean getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Returntotpages( )
   {
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Returntotpages ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Returntotpages( boolean value )
   {
      // Independent of the paging values, and nothing here computes a page count.
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Returntotpages = value ;
   }

   public GXBaseCollection<Sdtgxpl_Field> getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimefields( )
   {
      if ( gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimefields == null )
      {
         // Runtime fields use the same lazy collection pattern with remoteHandle.
         gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimefields = new GXBaseCollection<Sdtgxpl_Field>(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimefields ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimefields( GXBaseCollection<Sdtgxpl_Field> value )
   {
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimefields = value ;
   }

   public GXBaseCollection<Sdtgxpl_Parameter> getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimeparameters( )
   {
      if ( gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimeparameters == null )
      {
         // Holds Sdtgxpl_Parameter items, each of which offers its own Clone.
         gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimeparameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimeparameters ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimeparameters( GXBaseCollection<Sdtgxpl_Parameter> value )
   {
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimeparameters = value ;
   }

   public String getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Showdatalabelsin( )
   {
      return gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Showdatalabelsin ;
   }

   public void setgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Showdatalabelsin( String value )
   {
      // Text stored as given, empty by default.
      gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Showdatalabelsin = value ;
   }

   protected String[] getPropertyNames( )
   {
      // Twenty names, one for each field below and in the same order. Their casing differs from
      // the field names, so both lists need editing together when a member is added.
      return new String[] {"AllowElementsOrderChange", "Alt_ObjectId", "Alt_ObjectType", "ApplicationNamespace", "AppSettings", "AxesInfo", "DataInfo", "ExpandCollapse", "Filters", "LayoutChanged", "ObjectName", "PageNumber", "PageSize", "QueryInfo", "RecordsetCacheInfo", "ReturnSampleData", "ReturnTotPages", "RuntimeFields", "RuntimeParameters", "ShowDataLabelsIn"} ;
   }

   /**
    * Scalar fields get explicit defaults. The reference-typed members below have none and stay
    * null until first read.
    */
   protected boolean gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Allowelementsorderchange = false ;
   protected int gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Alt_objectid = 0 ;
   protected String gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Alt_objecttype = "" ;
   protected String gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Applicationnamespace = "" ;
   /**
    * Stays null until its getter or setter runs, and the same holds for the other collections and
    * nested objects below.
    */
   protected GXBaseCollection<Sdtgxpl_AppSetting> gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Appsettings ;
   protected GXBaseCollection<Sdtgxpl_AxisInfo> gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Axesinfo ;
   protected GXBaseCollection<Sdtgxpl_DatumInfo> gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Datainfo ;
   protected GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Expandcollapse ;
   protected GXBaseCollection<Sdtgxpl_Filter> gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Filters ;
   protected boolean gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Layoutchanged = false ;
   protected String gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Objectname = "" ;
   /**
    * Both paging fields start at 0.
    */
   protected int gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Pagenumber = 0 ;
   protected int gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Pagesize = 0 ;
   protected Sdtgxpl_QueryInfo gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Queryinfo ;
   protected Sdtgxpl_RecordsetCacheInfo gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Recordsetcacheinfo ;
   protected boolean gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Returnsampledata = false ;
   protected boolean gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Returntotpages = false ;
   protected GXBaseCollection<Sdtgxpl_Field> gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimefields ;
   protected GXBaseCollection<Sdtgxpl_Parameter> gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimeparameters ;
   protected String gxTv_Sdtgxpl_PivotTablePageDataPostInfo_Showdatalabelsin = "" ;
}
