/*
 * Holds a leading data field name and a lazily created collection of Sdtgxpl_IndexOrder items
 * exposed as RemainingOrders. The text value and the collection are set independently, and neither
 * is checked against the other.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_Index_Key extends GXSdt
{
   public Sdtgxpl_Index_Key( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_Index_Key_Firstdatafield( )
   {
      return gxTv_Sdtgxpl_Index_Key_Firstdatafield ;
   }

   public void setgxTv_Sdtgxpl_Index_Key_Firstdatafield( String value )
   {
      gxTv_Sdtgxpl_Index_Key_Firstdatafield = value ;
   }

   public GXBaseCollection<Sdtgxpl_IndexOrder> getgxTv_Sdtgxpl_Index_Key_Remainingorders( )
   {
      if ( gxTv_Sdtgxpl_Index_Key_Remainingorders == null )
      {
         // Created with this key's remoteHandle on first read. The returned collection is the
         // stored one, so changes made through it persist.
         gxTv_Sdtgxpl_Index_Key_Remainingorders = new GXBaseCollection<Sdtgxpl_IndexOrder>(Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_Index_Key_Remainingorders ;
   }

   public void setgxTv_Sdtgxpl_Index_Key_Remainingorders( GXBaseCollection<Sdtgxpl_IndexOrder> value )
   {
      gxTv_Sdtgxpl_Index_Key_Remainingorders = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"FirstDataField", "RemainingOrders"} ;
   }

   /**
    * Defaults to empty text, while the collection below stays null until its getter runs.
    */
   protected String gxTv_Sdtgxpl_Index_Key_Firstdatafield = "" ;
   protected GXBaseCollection<Sdtgxpl_IndexOrder> gxTv_Sdtgxpl_Index_Key_Remainingorders ;
}
