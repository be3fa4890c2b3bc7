/*
 * Combines a Sdtgxpl_Header with a collection of Sdtgxpl_Subtotal items exposed as Columns. Both
 * are created lazily in their getters from this line's remote handle and context.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_Line extends GXSdt
{
   public Sdtgxpl_Line( int remoteHandle ,
                        ModelContext context )
   {
      super( remoteHandle, context);
   }

   public GXBaseCollection<Sdtgxpl_Subtotal> getgxTv_Sdtgxpl_Line_Columns( )
   {
      if ( gxTv_Sdtgxpl_Line_Columns == null )
      {
         // Built on first read and then kept. Subtotal items added through the returned reference
         // stay with this line.
         gxTv_Sdtgxpl_Line_Columns = new GXBaseCollection<Sdtgxpl_Subtotal>(Sdtgxpl_Subtotal.class, "gxpl_Subtotal", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_Line_Columns ;
   }

   public void setgxTv_Sdtgxpl_Line_Columns( GXBaseCollection<Sdtgxpl_Subtotal> value )
   {
      gxTv_Sdtgxpl_Line_Columns = value ;
   }

   public Sdtgxpl_Header getgxTv_Sdtgxpl_Line_Header( )
   {
      if ( gxTv_Sdtgxpl_Line_Header == null )
      {
         // The header receives this line's remoteHandle and context, so it shares them instead of
         // building its own context as the no-argument Sdtgxpl_Header constructor does.
         gxTv_Sdtgxpl_Line_Header = new Sdtgxpl_Header(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_Line_Header ;
   }

   public void setgxTv_Sdtgxpl_Line_Header( Sdtgxpl_Header value )
   {
      gxTv_Sdtgxpl_Line_Header = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Columns", "Header"} ;
   }

   protected GXBaseCollection<Sdtgxpl_Subtotal> gxTv_Sdtgxpl_Line_Columns ;
   protected Sdtgxpl_Header gxTv_Sdtgxpl_Line_Header ;
}
