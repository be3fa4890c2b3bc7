/*
 * Pairs a formula string with a list of string items. The list is created lazily as a plain-value
 * collection, and the formula starts as a non-null string. There is no no-argument constructor, so
 * the creator must supply a remote handle and a ModelContext.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final class Sdtgxpl_SubtotalsGrid_ClientSideFormula extends GXSdt
{
   public Sdtgxpl_SubtotalsGrid_ClientSideFormula( int remoteHandle ,
                                                   ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Formula( )
   {
      return gxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Formula ;
   }

   public void setgxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Formula( String value )
   {
      gxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Formula = value ;
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Items( )
   {
      // Because the getter creates the list, callers can add items right after construction. A
      // stored null is replaced by a new list on the next read.
      if ( gxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Items == null )
      {
         gxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Items = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Items ;
   }

   public void setgxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Items( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Items = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Formula", "Items"} ;
   }

   protected String gxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Formula = "" ;
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Items ;
}
