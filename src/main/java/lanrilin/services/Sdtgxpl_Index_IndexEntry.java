/*
 * Holds one text value together with a lazily created Integer collection of row numbers. The
 * collection getter builds an empty collection whenever none is held, so readers never get null
 * from it.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final class Sdtgxpl_Index_IndexEntry extends GXSdt
{
   public Sdtgxpl_Index_IndexEntry( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle, context);
   }

   public GXSimpleCollection<Integer> getgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers( )
   {
      if ( gxTv_Sdtgxpl_Index_IndexEntry_Rownumbers == null )
      {
         // Built without remoteHandle. If the setter is given null, the next get creates a fresh
         // empty collection, and any row numbers held before are no longer reachable from this
         // entry.
         gxTv_Sdtgxpl_Index_IndexEntry_Rownumbers = new GXSimpleCollection<Integer>(Integer.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_Index_IndexEntry_Rownumbers ;
   }

   public void setgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers( GXSimpleCollection<Integer> value )
   {
      gxTv_Sdtgxpl_Index_IndexEntry_Rownumbers = value ;
   }

   public String getgxTv_Sdtgxpl_Index_IndexEntry_Value( )
   {
      return gxTv_Sdtgxpl_Index_IndexEntry_Value ;
   }

   public void setgxTv_Sdtgxpl_Index_IndexEntry_Value( String value )
   {
      // Stored as given. A fresh entry has empty text.
      gxTv_Sdtgxpl_Index_IndexEntry_Value = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"RowNumbers", "Value"} ;
   }

   protected GXSimpleCollection<Integer> gxTv_Sdtgxpl_Index_IndexEntry_Rownumbers ;
   protected String gxTv_Sdtgxpl_Index_IndexEntry_Value = "" ;
}
