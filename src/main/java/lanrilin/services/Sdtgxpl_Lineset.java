/*
 * Aggregates column headers, lines and an Integer collection of visible line numbers. Each
 * collection is created lazily when first read, so the getters never return null, and the setters
 * replace the held reference outright. Each line in turn holds its own header and Subtotal
 * columns, so a lineset sits at the top of a nested Header/Line/Subtotal structure.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final class Sdtgxpl_Lineset extends GXSdt
{
   /**
    * Passes remote handle -1 and a new ModelContext for this class, so the collections created
    * later use handle -1.
    */
   public Sdtgxpl_Lineset( )
   {
      super( -1, new ModelContext(Sdtgxpl_Lineset.class));
   }

   public Sdtgxpl_Lineset( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle, context);
   }

   public GXBaseCollection<Sdtgxpl_Header> getgxTv_Sdtgxpl_Lineset_Columnheaders( )
   {
      if ( gxTv_Sdtgxpl_Lineset_Columnheaders == null )
      {
         // Uses this object's remoteHandle, like the lines collection below.
         gxTv_Sdtgxpl_Lineset_Columnheaders = new GXBaseCollection<Sdtgxpl_Header>(Sdtgxpl_Header.class, "gxpl_Header", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_Lineset_Columnheaders ;
   }

   public void setgxTv_Sdtgxpl_Lineset_Columnheaders( GXBaseCollection<Sdtgxpl_Header> value )
   {
      gxTv_Sdtgxpl_Lineset_Columnheaders = value ;
   }

   public GXBaseCollection<Sdtgxpl_Line> getgxTv_Sdtgxpl_Lineset_Lines( )
   {
      if ( gxTv_Sdtgxpl_Lineset_Lines == null )
      {
         // Created empty on first read. Lines added through the returned reference belong to this
         // lineset.
         gxTv_Sdtgxpl_Lineset_Lines = new GXBaseCollection<Sdtgxpl_Line>(Sdtgxpl_Line.class, "gxpl_Line", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_Lineset_Lines ;
   }

   public void setgxTv_Sdtgxpl_Lineset_Lines( GXBaseCollection<Sdtgxpl_Line> value )
   {
      gxTv_Sdtgxpl_Lineset_Lines = value ;
   }

   public GXSimpleCollection<Integer> getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers( )
   {
      // No check ties these numbers to the size of the lines collection, so any integers can be
      // stored, including duplicates and negatives.
      if ( gxTv_Sdtgxpl_Lineset_Visiblelinenumbers == null )
      {
         gxTv_Sdtgxpl_Lineset_Visiblelinenumbers = new GXSimpleCollection<Integer>(Integer.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_Lineset_Visiblelinenumbers ;
   }

   public void setgxTv_Sdtgxpl_Lineset_Visiblelinenumbers( GXSimpleCollection<Integer> value )
   {
      gxTv_Sdtgxpl_Lineset_Visiblelinenumbers = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"ColumnHeaders", "Lines", "VisibleLineNumbers"} ;
   }

   protected GXBaseCollection<Sdtgxpl_Header> gxTv_Sdtgxpl_Lineset_Columnheaders ;
   protected GXBaseCollection<Sdtgxpl_Line> gxTv_Sdtgxpl_Lineset_Lines ;
   protected GXSimpleCollection<Integer> gxTv_Sdtgxpl_Lineset_Visiblelinenumbers ;
}
