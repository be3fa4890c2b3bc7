/*
 * Keeps two string lists, Collapsed and Expanded, plus a DefaultAction string, for the non-null
 * values of an expand/collapse setting. Both lists are created empty on first read. DefaultAction
 * starts as "" and is stored exactly as given, with no check against any set of values.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final class Sdtgxpl_ExpandCollapseInfo_NotNullValues extends GXSdt
{
   /**
    * Only the two-argument constructor exists, so the owner must supply the handle and context;
    * Sdtgxpl_ExpandCollapseInfo passes its own when it builds this child.
    */
   public Sdtgxpl_ExpandCollapseInfo_NotNullValues( int remoteHandle ,
                                                    ModelContext context )
   {
      super( remoteHandle, context);
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Collapsed( )
   {
      // The string list is built from the element class and two fixed strings only, without the
      // remoteHandle that the entity collections in the other classes receive.
      if ( gxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Collapsed == null )
      {
         gxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Collapsed = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Collapsed ;
   }

   public void setgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Collapsed( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Collapsed = value ;
   }

   public String getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Defaultaction( )
   {
      return gxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Defaultaction ;
   }

   public void setgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Defaultaction( String value )
   {
      gxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Defaultaction = value ;
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Expanded( )
   {
      if ( gxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Expanded == null )
      {
         gxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Expanded = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Expanded ;
   }

   public void setgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Expanded( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Expanded = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Collapsed", "DefaultAction", "Expanded"} ;
   }

   /**
    * Collapsed and Expanded are separate objects, so adding a value to one leaves the other
    * unchanged, and nothing here removes a value from one list when it is added to the other.
    */
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Collapsed ;
   protected String gxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Defaultaction = "" ;
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Expanded ;
}
