/*
 * Holds cache settings: a current key and an older key as strings, plus integer limits for maximum
 * size and minutes to keep. Every value is a plain field with a direct getter and setter, and none
 * is created lazily.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_RecordsetCacheInfo extends GXSdt
{
   public Sdtgxpl_RecordsetCacheInfo( int remoteHandle ,
                                      ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_RecordsetCacheInfo_Actualkey( )
   {
      return gxTv_Sdtgxpl_RecordsetCacheInfo_Actualkey ;
   }

   public void setgxTv_Sdtgxpl_RecordsetCacheInfo_Actualkey( String value )
   {
      gxTv_Sdtgxpl_RecordsetCacheInfo_Actualkey = value ;
   }

   public int getgxTv_Sdtgxpl_RecordsetCacheInfo_Maximumsize( )
   {
      return gxTv_Sdtgxpl_RecordsetCacheInfo_Maximumsize ;
   }

   public void setgxTv_Sdtgxpl_RecordsetCacheInfo_Maximumsize( int value )
   {
      gxTv_Sdtgxpl_RecordsetCacheInfo_Maximumsize = value ;
   }

   public int getgxTv_Sdtgxpl_RecordsetCacheInfo_Minutestokeep( )
   {
      return gxTv_Sdtgxpl_RecordsetCacheInfo_Minutestokeep ;
   }

   public void setgxTv_Sdtgxpl_RecordsetCacheInfo_Minutestokeep( int value )
   {
      gxTv_Sdtgxpl_RecordsetCacheInfo_Minutestokeep = value ;
   }

   public String getgxTv_Sdtgxpl_RecordsetCacheInfo_Oldkey( )
   {
      return gxTv_Sdtgxpl_RecordsetCacheInfo_Oldkey ;
   }

   public void setgxTv_Sdtgxpl_RecordsetCacheInfo_Oldkey( String value )
   {
      gxTv_Sdtgxpl_RecordsetCacheInfo_Oldkey = value ;
   }

   protected String[] getPropertyNames( )
   {
      // External names in field order; ActualKey and OldKey name the two key strings.
      return new String[] {"ActualKey", "MaximumSize", "MinutesToKeep", "OldKey"} ;
   }

   protected String gxTv_Sdtgxpl_RecordsetCacheInfo_Actualkey = "" ;
   /**
    * Both limits default to 0, so an instance whose setters were never called reports zero for
    * size and minutes. Neither setter checks the range of its value.
    */
   protected int gxTv_Sdtgxpl_RecordsetCacheInfo_Maximumsize = 0 ;
   protected int gxTv_Sdtgxpl_RecordsetCacheInfo_Minutestokeep = 0 ;
   protected String gxTv_Sdtgxpl_RecordsetCacheInfo_Oldkey = "" ;
}
