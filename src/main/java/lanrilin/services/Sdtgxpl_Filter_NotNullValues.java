/*
 * Lists the non-null values of a filter as two string lists, Included and Excluded, plus a
 * DefaultAction string. Each list is created empty on first read. DefaultAction defaults to "" and
 * is not checked against any set of values.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final class Sdtgxpl_Filter_NotNullValues extends GXSdt
{
   /**
    * Only the two-argument constructor exists; Sdtgxpl_Filter passes its own handle and context
    * when it creates this object.
    */
   public Sdtgxpl_Filter_NotNullValues( int remoteHandle ,
                                        ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_Filter_NotNullValues_Defaultaction( )
   {
      return gxTv_Sdtgxpl_Filter_NotNullValues_Defaultaction ;
   }

   public void setgxTv_Sdtgxpl_Filter_NotNullValues_Defaultaction( String value )
   {
      gxTv_Sdtgxpl_Filter_NotNullValues_Defaultaction = value ;
   }

   /**
    * Excluded and Included are separate list objects. Adding a value to one leaves the other
    * unchanged, and nothing here stops the same value from appearing in both.
    */
   public GXSimpleCollection<String> getgxTv_Sdtgxpl_Filter_NotNullValues_Excluded( )
   {
      if ( gxTv_Sdtgxpl_Filter_NotNullValues_Excluded == null )
      {
         gxTv_Sdtgxpl_Filter_NotNullValues_Excluded = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_Filter_NotNullValues_Excluded ;
   }

   public void setgxTv_Sdtgxpl_Filter_NotNullValues_Excluded( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_Filter_NotNullValues_Excluded = value ;
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_Filter_NotNullValues_Included( )
   {
      if ( gxTv_Sdtgxpl_Filter_NotNullValues_Included == null )
      {
         gxTv_Sdtgxpl_Filter_NotNullValues_Included = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_Filter_NotNullValues_Included ;
   }

   public void setgxTv_Sdtgxpl_Filter_NotNullValues_Included( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_Filter_NotNullValues_Included = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"DefaultAction", "Excluded", "Included"} ;
   }

   protected String gxTv_Sdtgxpl_Filter_NotNullValues_Defaultaction = "" ;
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_Filter_NotNullValues_Excluded ;
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_Filter_NotNullValues_Included ;
}
