/*
 * Pairs a lazily created collection of Sdtgxpl_DataFieldsInfo_InfoItem elements with one string
 * setting on GXSdt. Because the collection getter builds an empty collection on first use, callers
 * can add items without calling the setter first.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_DataFieldsInfo extends GXSdt
{
   public Sdtgxpl_DataFieldsInfo( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle, context);
   }

   /**
    * On first call this creates the collection, tagged with the item class, an item type name,
    * "QueryViewerServices" and this object's remote handle. Later calls return that same instance,
    * so items added through it stay attached to this object.
    */
   public GXBaseCollection<Sdtgxpl_DataFieldsInfo_InfoItem> getgxTv_Sdtgxpl_DataFieldsInfo_Info( )
   {
      if ( gxTv_Sdtgxpl_DataFieldsInfo_Info == null )
      {
         gxTv_Sdtgxpl_DataFieldsInfo_Info = new GXBaseCollection<Sdtgxpl_DataFieldsInfo_InfoItem>(Sdtgxpl_DataFieldsInfo_InfoItem.class, "gxpl_DataFieldsInfo_InfoItem", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_DataFieldsInfo_Info ;
   }

   /**
    * Storing null is allowed, and the next get then replaces it with a fresh empty collection.
    */
   public void setgxTv_Sdtgxpl_DataFieldsInfo_Info( GXBaseCollection<Sdtgxpl_DataFieldsInfo_InfoItem> value )
   {
      gxTv_Sdtgxpl_DataFieldsInfo_Info = value ;
   }

   public String getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin( )
   {
      return gxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin ;
   }

   public void setgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin( String value )
   {
      gxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Info", "ShowDataLabelsIn"} ;
   }

   /**
    * Stays null until the getter or setter first runs.
    */
   protected GXBaseCollection<Sdtgxpl_DataFieldsInfo_InfoItem> gxTv_Sdtgxpl_DataFieldsInfo_Info ;
   protected String gxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin = "" ;
}
