/*
 * Builds a subtotal table from eight collections. Six are lists of plain values: Aggregations,
 * AverageNumerators, AverageDenominators, ColumnIndexes, DataFields and IsClientSideFormula. The
 * other two hold objects: Sdtgxpl_SubtotalsGrid_ClientSideFormula entries, and
 * Sdtgxpl_SubtotalsRow rows that each hold Sdtgxpl_Subtotal columns. Each list is created the
 * first time its getter runs. The setters replace a list outright.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final class Sdtgxpl_SubtotalsGrid extends GXSdt
{
   public Sdtgxpl_SubtotalsGrid( )
   {
      // Passes -1 and a ModelContext built from this class, for callers that have no handle or
      // context of their own.
      super( -1, new ModelContext(Sdtgxpl_SubtotalsGrid.class));
   }

   public Sdtgxpl_SubtotalsGrid( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle, context);
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_SubtotalsGrid_Aggregations( )
   {
      // Plain-value lists are built with the element class and the fixed arguments "internal" and
      // "", not with the type name, namespace and remote handle that the object-valued lists
      // receive.
      if ( gxTv_Sdtgxpl_SubtotalsGrid_Aggregations == null )
      {
         gxTv_Sdtgxpl_SubtotalsGrid_Aggregations = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_SubtotalsGrid_Aggregations ;
   }

   /**
    * The setter keeps the caller's own list rather than a copy, so later changes the caller makes
    * to that list show through this grid.
    */
   public void setgxTv_Sdtgxpl_SubtotalsGrid_Aggregations( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_SubtotalsGrid_Aggregations = value ;
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_SubtotalsGrid_Averagedenominators( )
   {
      if ( gxTv_Sdtgxpl_SubtotalsGrid_Averagedenominators == null )
      {
         gxTv_Sdtgxpl_SubtotalsGrid_Averagedenominators = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_SubtotalsGrid_Averagedenominators ;
   }

   public void setgxTv_Sdtgxpl_SubtotalsGrid_Averagedenominators( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_SubtotalsGrid_Averagedenominators = value ;
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_SubtotalsGrid_Averagenumerators( )
   {
      if ( gxTv_Sdtgxpl_SubtotalsGrid_Averagenumerators == null )
      {
         gxTv_Sdtgxpl_SubtotalsGrid_Averagenumerators = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_SubtotalsGrid_Averagenumerators ;
   }

   public void setgxTv_Sdtgxpl_SubtotalsGrid_Averagenumerators( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_SubtotalsGrid_Averagenumerators = value ;
   }

   public GXBaseCollection<Sdtgxpl_SubtotalsGrid_ClientSideFormula> getgxTv_Sdtgxpl_SubtotalsGrid_Clientsideformulas( )
   {
      // Object-valued lists like this one get the element type name, the QueryViewerServices
      // namespace and this object's remoteHandle.
      if ( gxTv_Sdtgxpl_SubtotalsGrid_Clientsideformulas == null )
      {
         gxTv_Sdtgxpl_SubtotalsGrid_Clientsideformulas = new GXBaseCollection<Sdtgxpl_SubtotalsGrid_ClientSideFormula>(Sdtgxpl_SubtotalsGrid_ClientSideFormula.class, "gxpl_SubtotalsGrid_ClientSideFormula", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_SubtotalsGrid_Clientsideformulas ;
   }

   public void setgxTv_Sdtgxpl_SubtotalsGrid_Clientsideformulas( GXBaseCollection<Sdtgxpl_SubtotalsGrid_ClientSideFormula> value )
   {
      gxTv_Sdtgxpl_SubtotalsGrid_Clientsideformulas = value ;
   }

   public GXSimpleCollection<Integer> getgxTv_Sdtgxpl_SubtotalsGrid_Columnindexes( )
   {
      if ( gxTv_Sdtgxpl_SubtotalsGrid_Columnindexes == null )
      {
         gxTv_Sdtgxpl_SubtotalsGrid_Columnindexes = new GXSimpleCollection<Integer>(Integer.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_SubtotalsGrid_Columnindexes ;
   }

   public void setgxTv_Sdtgxpl_SubtotalsGrid_Columnindexes( GXSimpleCollection<Integer> value )
   {
      gxTv_Sdtgxpl_SubtotalsGrid_Columnindexes = value ;
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_SubtotalsGrid_Datafields( )
   {
      if ( gxTv_Sdtgxpl_SubtotalsGrid_Datafields == null )
      {
         gxTv_Sdtgxpl_SubtotalsGrid_Datafields = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_SubtotalsGrid_Datafields ;
   }

   public void setgxTv_Sdtgxpl_SubtotalsGrid_Datafields( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_SubtotalsGrid_Datafields = value ;
   }

   public GXSimpleCollection<Boolean> getgxTv_Sdtgxpl_SubtotalsGrid_Isclientsideformula( )
   {
      if ( gxTv_Sdtgxpl_SubtotalsGrid_Isclientsideformula == null )
      {
         gxTv_Sdtgxpl_SubtotalsGrid_Isclientsideformula = new GXSimpleCollection<Boolean>(Boolean.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_SubtotalsGrid_Isclientsideformula ;
   }

   public void setgxTv_Sdtgxpl_SubtotalsGrid_Isclientsideformula( GXSimpleCollection<Boolean> value )
   {
      gxTv_Sdtgxpl_SubtotalsGrid_Isclientsideformula = value ;
   }

   public GXBaseCollection<Sdtgxpl_SubtotalsRow> getgxTv_Sdtgxpl_SubtotalsGrid_Rows( )
   {
      // Rows nest two levels deep: each Sdtgxpl_SubtotalsRow lazily owns a list of
      // Sdtgxpl_Subtotal columns, and each column has an item count and a decimal value.
      if ( gxTv_Sdtgxpl_SubtotalsGrid_Rows == null )
      {
         gxTv_Sdtgxpl_SubtotalsGrid_Rows = new GXBaseCollection<Sdtgxpl_SubtotalsRow>(Sdtgxpl_SubtotalsRow.class, "gxpl_SubtotalsRow", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_SubtotalsGrid_Rows ;
   }

   public void setgxTv_Sdtgxpl_SubtotalsGrid_Rows( GXBaseCollection<Sdtgxpl_SubtotalsRow> value )
   {
      gxTv_Sdtgxpl_SubtotalsGrid_Rows = value ;
   }

   protected String[] getPropertyNames( )
   {
      // Returns a new array on each call, listing the eight names in case-insensitive alphabetical
      // order, the same order as the accessors and fields.
      return new String[] {"Aggregations", "AverageDenominators", "AverageNumerators", "ClientSideFormulas", "ColumnIndexes", "DataFields", "IsClientSideFormula", "Rows"} ;
   }

   /**
    * All eight fields start null and are filled only by their getters or setters. Code in the
    * package that reads a field directly, instead of through its getter, can therefore see null.
    */
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_SubtotalsGrid_Aggregations ;
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_SubtotalsGrid_Averagedenominators ;
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_SubtotalsGrid_Averagenumerators ;
   protected GXBaseCollection<Sdtgxpl_SubtotalsGrid_ClientSideFormula> gxTv_Sdtgxpl_SubtotalsGrid_Clientsideformulas ;
   protected GXSimpleCollection<Integer> gxTv_Sdtgxpl_SubtotalsGrid_Columnindexes ;
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_SubtotalsGrid_Datafields ;
   protected GXSimpleCollection<Boolean> gxTv_Sdtgxpl_SubtotalsGrid_Isclientsideformula ;
   protected GXBaseCollection<Sdtgxpl_SubtotalsRow> gxTv_Sdtgxpl_SubtotalsGrid_Rows ;
}
