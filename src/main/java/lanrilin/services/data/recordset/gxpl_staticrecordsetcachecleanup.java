/*
 * Prunes the static recordset cache while holding its exclusive lock. First it drops each entry
 * that is marked deleted or whose recordset was last accessed more than minutesToKeep minutes ago.
 * If more than maximumSize entries still remain, it ranks their keys by idle seconds and keeps
 * only the entries whose key falls in the first half. It then records the clean time. Exceptions
 * are swallowed, and the lock is released in the finally block.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.util.Date;

import lanrilin.services.Sdtgxpl_RecordsetCacheEntry;
import lanrilin.services.Sdtgxpl_StaticRecordsetCache;
import lanrilin.services.gxpl_searchvalueposition;

public final  class gxpl_staticrecordsetcachecleanup extends GXProcedure
{
   public gxpl_staticrecordsetcachecleanup( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gxpl_staticrecordsetcachecleanup.class), "");
   }

   public gxpl_staticrecordsetcachecleanup( int remoteHandle ,
                                            ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public void execute( int aP0 ,
                        int aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( int aP0 ,
                             int aP1 )
   {
      this.minutesToKeep = aP0;
      this.maximumSize = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      try
      {
         staticCache.enterexclusivelock();
         // The time is read once, after the lock is taken, so every entry is measured against the
         // same instant.
         now = GXutil.now( );
         totalEntries = staticCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Entries().size();
         index = totalEntries ;
         // Walks from the end because removeItem takes a 1-based position and shifts later items
         // down; going backwards keeps the positions not yet visited valid.
         while ( index >= 1 )
         {
            cacheEntry = ((Sdtgxpl_RecordsetCacheEntry)staticCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Entries().elementAt(-1+index));
            // The limit is in seconds: minutesToKeep 5 gives 300, so an entry idle for 301 seconds
            // is removed. With 0, any idle time above zero removes the entry.
            if ( cacheEntry.getgxTv_Sdtgxpl_RecordsetCacheEntry_Deleted() || ( GXutil.dtdiff( now , cacheEntry.getgxTv_Sdtgxpl_RecordsetCacheEntry_Recordset().getgxTv_Sdtgxpl_Recordset_Lastaccessed()) > 60 * minutesToKeep ) )
            {
               staticCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Entries().removeItem(index);
            }
            index = (int) (index+-1) ;
         }
         totalEntries = staticCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Entries().size();
         if ( totalEntries > maximumSize )
         {
            /* Order the keys by seconds since last access */
            index = 1 ;
            while ( index <= totalEntries )
            {
               cacheEntry = ((Sdtgxpl_RecordsetCacheEntry)staticCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Entries().elementAt(-1+index));
               diffSeconds = (int)(GXutil.dtdiff( now , cacheEntry.getgxTv_Sdtgxpl_RecordsetCacheEntry_Recordset().getgxTv_Sdtgxpl_Recordset_Lastaccessed())) ;
               // Idle seconds become trimmed text of up to eight digits. gxpl_searchvalueposition
               // returns the insert position that keeps diffSecondsArr ordered, and keysArr is
               // inserted at the same position so the two lists stay aligned.
               diffSecondsStr = GXutil.trim( GXutil.str( diffSeconds, 8, 0)) ;
               positionRef[0] = position;
               alreadyExistsRef[0] = alreadyExists;
               new gxpl_searchvalueposition(remoteHandle, context).execute( diffSecondsArr, diffSecondsStr, "I", positionRef, alreadyExistsRef );
               position = positionRef[0];
               alreadyExists = alreadyExistsRef[0];
               diffSecondsArr.add(diffSecondsStr, position);
               keysArr.add(cacheEntry.getgxTv_Sdtgxpl_RecordsetCacheEntry_Key(), position);
               index = (int) (index+1) ;
            }
            /* Keep only the most recently accessed half */
            index = totalEntries ;
            // Removes keys from the end down to the first index below maximumSize / 2 + 1, which
            // keeps the first half rounded up. For example, maximumSize 10 with 15 entries removes
            // keys 15 to 6 and keeps 5, and maximumSize 7 keeps 4. A maximumSize of 0 removes
            // every key.
            while ( index >= ( maximumSize / (double) (2) + 1 ) )
            {
               keysArr.removeItem(index);
               index = (int) (index+-1) ;
            }
            index = totalEntries ;
            while ( index >= 1 )
            {
               cacheEntry = ((Sdtgxpl_RecordsetCacheEntry)staticCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Entries().elementAt(-1+index));
               // indexof is 1-based and returns 0 when the key is not found, so entries whose key
               // was trimmed above are removed. An entry stays if its key matches any kept key.
               if ( ! ( keysArr.indexof(cacheEntry.getgxTv_Sdtgxpl_RecordsetCacheEntry_Key()) > 0 ) )
               {
                  staticCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Entries().removeItem(index);
               }
               index = (int) (index+-1) ;
            }
         }
         // The clean time is set even when nothing was removed; an exception thrown earlier skips
         // this and leaves the previous clean time.
         staticCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().setgxTv_Sdtgxpl_RecordsetCache_Lastcleantime( GXutil.now( ) );
      }
      catch ( Exception e )
      {
      }
      finally {
         staticCache.exitexclusivelock();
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
      now = GXutil.resetTime( GXutil.nullDate() );
      cacheEntry = new Sdtgxpl_RecordsetCacheEntry(remoteHandle, context);
      diffSecondsStr = "" ;
      diffSecondsArr = new GXSimpleCollection(String.class, "internal", "");
      positionRef = new int[1];
      alreadyExistsRef = new boolean[1];
      keysArr = new GXSimpleCollection(String.class, "internal", "");
      errorCode = (short)(0) ;
   }

   private short errorCode ;
   private int minutesToKeep ;
   private int maximumSize ;
   private int totalEntries ;
   private int index ;
   private int diffSeconds ;
   private int position ;
   private int[] positionRef ;
   private String diffSecondsStr ;
   private Date now ;
   private boolean alreadyExists ;
   private boolean[] alreadyExistsRef ;
   private GXSimpleCollection<String> diffSecondsArr ;
   private GXSimpleCollection<String> keysArr ;
   private Sdtgxpl_RecordsetCacheEntry cacheEntry ;
   private Sdtgxpl_StaticRecordsetCache staticCache ;
}
