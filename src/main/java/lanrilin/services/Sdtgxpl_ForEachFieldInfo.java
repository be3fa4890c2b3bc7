/*
 * Maps one source data field name to a list of target data field names. The list is created on
 * first read, and the source name defaults to "".
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final class Sdtgxpl_ForEachFieldInfo extends GXSdt
{
   public Sdtgxpl_ForEachFieldInfo( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_ForEachFieldInfo_Sourcedatafield( )
   {
      return gxTv_Sdtgxpl_ForEachFieldInfo_Sourcedatafield ;
   }

   public void setgxTv_Sdtgxpl_ForEachFieldInfo_Sourcedatafield( String value )
   {
      gxTv_Sdtgxpl_ForEachFieldInfo_Sourcedatafield = value ;
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_ForEachFieldInfo_Targetdatafields( )
   {
      // The getter keeps and returns the same list object on later calls, so values added through
      // it stay in this object. Reading it never yields null, even after the setter was given
      // null.
      if ( gxTv_Sdtgxpl_ForEachFieldInfo_Targetdatafields == null )
      {
         gxTv_Sdtgxpl_ForEachFieldInfo_Targetdatafields = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_ForEachFieldInfo_Targetdatafields ;
   }

   public void setgxTv_Sdtgxpl_ForEachFieldInfo_Targetdatafields( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_ForEachFieldInfo_Targetdatafields = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"SourceDataField", "TargetDataFields"} ;
   }

   protected String gxTv_Sdtgxpl_ForEachFieldInfo_Sourcedatafield = "" ;
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_ForEachFieldInfo_Targetdatafields ;
}
