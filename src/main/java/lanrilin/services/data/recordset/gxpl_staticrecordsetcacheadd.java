/*
 * Stores a recordset in the static recordset cache under a key. It does so only when
 * gxpl_staticrecordsetcacheenabled reports caching enabled for the given cache info and the key is
 * not empty. The entry is built and added while the cache's exclusive lock is held. The lock is
 * released in the finally block whether or not the add succeeds.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_RecordsetCacheEntry;
import lanrilin.services.Sdtgxpl_RecordsetCacheInfo;
import lanrilin.services.Sdtgxpl_StaticRecordsetCache;

public final  class gxpl_staticrecordsetcacheadd extends GXProcedure
{
   public gxpl_staticrecordsetcacheadd( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gxpl_staticrecordsetcacheadd.class), "");
   }

   public gxpl_staticrecordsetcacheadd( int remoteHandle ,
                                        ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public void execute( Sdtgxpl_RecordsetCacheInfo aP0 ,
                        String aP1 ,
                        Sdtgxpl_Recordset aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( Sdtgxpl_RecordsetCacheInfo aP0 ,
                             String aP1 ,
                             Sdtgxpl_Recordset aP2 )
   {
      this.cacheInfo = aP0;
      this.key = aP1;
      this.recordset = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      if ( new gxpl_staticrecordsetcacheenabled(remoteHandle, context).executeUdp( cacheInfo ) )
      {
         condResult = true ;
      }
      else
      {
         condResult = false ;
      }
      // An empty key skips caching entirely. Existing entries are not searched, so adding the same
      // key twice leaves two entries in the list.
      if ( condResult && ( GXutil.strcmp(key, "") != 0 ) )
      {
         // Any exception while adding is caught and ignored, so the caller is not told and the
         // recordset is simply not cached.
         try
         {
            staticCache.enterexclusivelock();
            cacheEntry = new Sdtgxpl_RecordsetCacheEntry(remoteHandle, context);
            cacheEntry.setgxTv_Sdtgxpl_RecordsetCacheEntry_Key( key );
            cacheEntry.setgxTv_Sdtgxpl_RecordsetCacheEntry_Recordset( recordset );
            // Marks the entry as live; the cleanup procedure removes entries flagged deleted.
            cacheEntry.setgxTv_Sdtgxpl_RecordsetCacheEntry_Deleted( false );
            staticCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Entries().add(cacheEntry, 0);
         }
         catch ( Exception e )
         {
         }
         finally {
            staticCache.exitexclusivelock();
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      staticCache = new Sdtgxpl_StaticRecordsetCache(remoteHandle, context);
      cacheEntry = new Sdtgxpl_RecordsetCacheEntry(remoteHandle, context);
      errorCode = (short)(0) ;
   }

   private short errorCode ;
   private String key ;
   private boolean condResult ;
   private Sdtgxpl_RecordsetCacheEntry cacheEntry ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_RecordsetCacheInfo cacheInfo ;
   private Sdtgxpl_StaticRecordsetCache staticCache ;
}
