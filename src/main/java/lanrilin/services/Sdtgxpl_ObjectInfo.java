/*
 * Holds four text values (ChartType, Name, OutputType and Type) with plain accessors and no
 * validation. It can be built with no arguments or with a caller's remote handle and context.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_ObjectInfo extends GXSdt
{
   /**
    * Passes remote handle -1 and a new ModelContext for this class to GXSdt.
    */
   public Sdtgxpl_ObjectInfo( )
   {
      super( -1, new ModelContext(Sdtgxpl_ObjectInfo.class));
   }

   public Sdtgxpl_ObjectInfo( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Charttype( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Charttype ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Charttype( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Charttype = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Name( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Name( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Name = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Outputtype( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Outputtype ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Outputtype( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Outputtype = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Type( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Type ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Type( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Type = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"ChartType", "Name", "OutputType", "Type"} ;
   }

   /**
    * All four fields default to empty text. A setter given null stores null, and the getter then
    * returns null.
    */
   protected String gxTv_Sdtgxpl_ObjectInfo_Charttype = "" ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Name = "" ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Outputtype = "" ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Type = "" ;
}
