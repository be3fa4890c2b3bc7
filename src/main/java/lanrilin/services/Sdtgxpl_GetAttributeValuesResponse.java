/*
 * Carries one page of attribute values in a response. It holds the non-null values as a string
 * list, a Null flag, the page number, the page count and a value count. The list is created on
 * first read, and the three counters default to 0 and are stored without checks.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final class Sdtgxpl_GetAttributeValuesResponse extends GXSdt
{
   public Sdtgxpl_GetAttributeValuesResponse( int remoteHandle ,
                                              ModelContext context )
   {
      super( remoteHandle, context);
   }

   /**
    * This getter builds an empty list on first read, so a response with no values still returns a
    * usable, empty collection rather than null.
    */
   public GXSimpleCollection<String> getgxTv_Sdtgxpl_GetAttributeValuesResponse_Notnullvalues( )
   {
      if ( gxTv_Sdtgxpl_GetAttributeValuesResponse_Notnullvalues == null )
      {
         gxTv_Sdtgxpl_GetAttributeValuesResponse_Notnullvalues = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_GetAttributeValuesResponse_Notnullvalues ;
   }

   public void setgxTv_Sdtgxpl_GetAttributeValuesResponse_Notnullvalues( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_GetAttributeValuesResponse_Notnullvalues = value ;
   }

   /**
    * Null is held apart from the list, so a response can report a null value alongside an empty
    * NotNullValues list.
    */
   public boolean getgxTv_Sdtgxpl_GetAttributeValuesResponse_Null( )
   {
      return gxTv_Sdtgxpl_GetAttributeValuesResponse_Null ;
   }

   public void setgxTv_Sdtgxpl_GetAttributeValuesResponse_Null( boolean value )
   {
      gxTv_Sdtgxpl_GetAttributeValuesResponse_Null = value ;
   }

   /**
    * PageNumber, PagesCount and ValuesCount are independent ints. Nothing here checks PageNumber
    * against PagesCount or ValuesCount against the list size, so the code that fills the response
    * must keep them consistent. For example, the second page of a three-page result would be
    * PageNumber 2 with PagesCount 3.
    */
   public int getgxTv_Sdtgxpl_GetAttributeValuesResponse_Pagenumber( )
   {
      return gxTv_Sdtgxpl_GetAttributeValuesResponse_Pagenumber ;
   }

   public void setgxTv_Sdtgxpl_GetAttributeValuesResponse_Pagenumber( int value )
   {
      gxTv_Sdtgxpl_GetAttributeValuesResponse_Pagenumber = value ;
   }

   public int getgxTv_Sdtgxpl_GetAttributeValuesResponse_Pagescount( )
   {
      return gxTv_Sdtgxpl_GetAttributeValuesResponse_Pagescount ;
   }

   public void setgxTv_Sdtgxpl_GetAttributeValuesResponse_Pagescount( int value )
   {
      gxTv_Sdtgxpl_GetAttributeValuesResponse_Pagescount = value ;
   }

   public int getgxTv_Sdtgxpl_GetAttributeValuesResponse_Valuescount( )
   {
      return gxTv_Sdtgxpl_GetAttributeValuesResponse_Valuescount ;
   }

   public void setgxTv_Sdtgxpl_GetAttributeValuesResponse_Valuescount( int value )
   {
      gxTv_Sdtgxpl_GetAttributeValuesResponse_Valuescount = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"NotNullValues", "Null", "PageNumber", "PagesCount", "ValuesCount"} ;
   }

   protected GXSimpleCollection<String> gxTv_Sdtgxpl_GetAttributeValuesResponse_Notnullvalues ;
   protected boolean gxTv_Sdtgxpl_GetAttributeValuesResponse_Null = false ;
   protected int gxTv_Sdtgxpl_GetAttributeValuesResponse_Pagenumber = 0 ;
   protected int gxTv_Sdtgxpl_GetAttributeValuesResponse_Pagescount = 0 ;
   protected int gxTv_Sdtgxpl_GetAttributeValuesResponse_Valuescount = 0 ;
}
