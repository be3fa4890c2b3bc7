/*
 * Represents one row of subtotals as a single lazily created collection of Sdtgxpl_Subtotal
 * columns, each carrying an item count and a decimal value.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_SubtotalsRow extends GXSdt
{
   public Sdtgxpl_SubtotalsRow( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle, context);
   }

   public GXBaseCollection<Sdtgxpl_Subtotal> getgxTv_Sdtgxpl_SubtotalsRow_Columns( )
   {
      // The collection is built with the Sdtgxpl_Subtotal type name, the QueryViewerServices
      // namespace and this row's remoteHandle, so the getter never returns null.
      if ( gxTv_Sdtgxpl_SubtotalsRow_Columns == null )
      {
         gxTv_Sdtgxpl_SubtotalsRow_Columns = new GXBaseCollection<Sdtgxpl_Subtotal>(Sdtgxpl_Subtotal.class, "gxpl_Subtotal", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_SubtotalsRow_Columns ;
   }

   public void setgxTv_Sdtgxpl_SubtotalsRow_Columns( GXBaseCollection<Sdtgxpl_Subtotal> value )
   {
      gxTv_Sdtgxpl_SubtotalsRow_Columns = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Columns"} ;
   }

   protected GXBaseCollection<Sdtgxpl_Subtotal> gxTv_Sdtgxpl_SubtotalsRow_Columns ;
}
