/*
 * Holds one structure whose only property, Items, is a collection of Sdtgxpl_SDTItem objects. The
 * collection is built on first read and can be replaced whole through the setter.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_SDTStruct extends GXSdt
{
   public Sdtgxpl_SDTStruct( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle, context);
   }

   public GXBaseCollection<Sdtgxpl_SDTItem> getgxTv_Sdtgxpl_SDTStruct_Items( )
   {
      // The getter creates the collection on first access, so it never returns null, even after
      // the setter has stored null.
      if ( gxTv_Sdtgxpl_SDTStruct_Items == null )
      {
         gxTv_Sdtgxpl_SDTStruct_Items = new GXBaseCollection<Sdtgxpl_SDTItem>(Sdtgxpl_SDTItem.class, "gxpl_SDTItem", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_SDTStruct_Items ;
   }

   public void setgxTv_Sdtgxpl_SDTStruct_Items( GXBaseCollection<Sdtgxpl_SDTItem> value )
   {
      gxTv_Sdtgxpl_SDTStruct_Items = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Items"} ;
   }

   protected GXBaseCollection<Sdtgxpl_SDTItem> gxTv_Sdtgxpl_SDTStruct_Items ;
}
