/*
 * Represents one cache slot: a string key, a deleted flag and the cached result set. The result
 * set is created by its getter on first read, using this entry's handle and context.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_RecordsetCacheEntry extends GXSdt
{
   public Sdtgxpl_RecordsetCacheEntry( int remoteHandle ,
                                       ModelContext context )
   {
      super( remoteHandle, context);
   }

   public boolean getgxTv_Sdtgxpl_RecordsetCacheEntry_Deleted( )
   {
      return gxTv_Sdtgxpl_RecordsetCacheEntry_Deleted ;
   }

   public void setgxTv_Sdtgxpl_RecordsetCacheEntry_Deleted( boolean value )
   {
      gxTv_Sdtgxpl_RecordsetCacheEntry_Deleted = value ;
   }

   public String getgxTv_Sdtgxpl_RecordsetCacheEntry_Key( )
   {
      return gxTv_Sdtgxpl_RecordsetCacheEntry_Key ;
   }

   public void setgxTv_Sdtgxpl_RecordsetCacheEntry_Key( String value )
   {
      gxTv_Sdtgxpl_RecordsetCacheEntry_Key = value ;
   }

   public Sdtgxpl_Recordset getgxTv_Sdtgxpl_RecordsetCacheEntry_Recordset( )
   {
      // Reading the result set of an entry that never had one creates and keeps an empty one
      // rather than returning null, so a read alone attaches an empty recordset.
      if ( gxTv_Sdtgxpl_RecordsetCacheEntry_Recordset == null )
      {
         gxTv_Sdtgxpl_RecordsetCacheEntry_Recordset = new Sdtgxpl_Recordset(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_RecordsetCacheEntry_Recordset ;
   }

   public void setgxTv_Sdtgxpl_RecordsetCacheEntry_Recordset( Sdtgxpl_Recordset value )
   {
      gxTv_Sdtgxpl_RecordsetCacheEntry_Recordset = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Deleted", "Key", "Recordset"} ;
   }

   /**
    * Defaults to false. Setting it only records the mark and leaves the key and result set in
    * place.
    */
   protected boolean gxTv_Sdtgxpl_RecordsetCacheEntry_Deleted = false ;
   protected String gxTv_Sdtgxpl_RecordsetCacheEntry_Key = "" ;
   protected Sdtgxpl_Recordset gxTv_Sdtgxpl_RecordsetCacheEntry_Recordset ;
}
