/*
 * Holds a cache of result sets as a lazily created collection of cache entries, together with a
 * last-clean-time date that starts at the library's null date. It is only constructed with a
 * caller-supplied handle and context.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import java.util.Date;

public final class Sdtgxpl_RecordsetCache extends GXSdt
{
   public Sdtgxpl_RecordsetCache( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle, context);
   }

   public GXBaseCollection<Sdtgxpl_RecordsetCacheEntry> getgxTv_Sdtgxpl_RecordsetCache_Entries( )
   {
      // The entry collection is created on first read with this cache's remoteHandle, so callers
      // can add entries without setting it first. Setting null makes the next read start a new
      // empty collection.
      if ( gxTv_Sdtgxpl_RecordsetCache_Entries == null )
      {
         gxTv_Sdtgxpl_RecordsetCache_Entries = new GXBaseCollection<Sdtgxpl_RecordsetCacheEntry>(Sdtgxpl_RecordsetCacheEntry.class, "gxpl_RecordsetCacheEntry", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_RecordsetCache_Entries ;
   }

   public void setgxTv_Sdtgxpl_RecordsetCache_Entries( GXBaseCollection<Sdtgxpl_RecordsetCacheEntry> value )
   {
      gxTv_Sdtgxpl_RecordsetCache_Entries = value ;
   }

   public Date getgxTv_Sdtgxpl_RecordsetCache_Lastcleantime( )
   {
      return gxTv_Sdtgxpl_RecordsetCache_Lastcleantime ;
   }

   public void setgxTv_Sdtgxpl_RecordsetCache_Lastcleantime( Date value )
   {
      gxTv_Sdtgxpl_RecordsetCache_Lastcleantime = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Entries", "LastCleanTime"} ;
   }

   protected GXBaseCollection<Sdtgxpl_RecordsetCacheEntry> gxTv_Sdtgxpl_RecordsetCache_Entries ;
   protected Date gxTv_Sdtgxpl_RecordsetCache_Lastcleantime = GXutil.nullDate() ;
}
