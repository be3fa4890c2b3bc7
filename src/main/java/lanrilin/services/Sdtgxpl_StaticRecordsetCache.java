/*
 * Keeps one Sdtgxpl_RecordsetCache and one read-write lock in static fields shared by all
 * instances. The enter and exit pairs take and release shared or exclusive holds on that single
 * lock.
 */
package lanrilin.services;

import com.genexus.ModelContext;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class Sdtgxpl_StaticRecordsetCache
{
   public Sdtgxpl_StaticRecordsetCache( int remoteHandle ,
                                        ModelContext context )
   {
      // Locking on the class makes the check and the creation atomic, so only the first
      // constructor's handle and context are used.
      synchronized ( Sdtgxpl_StaticRecordsetCache.class )
      {
         if ( recordsetCache == null )
         {
            recordsetCache = new Sdtgxpl_RecordsetCache(remoteHandle, context) ;
         }
      }
   }

   public Sdtgxpl_RecordsetCache getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache( )
   {
      return recordsetCache ;
   }

   public void enternonexclusivelock( )
   {
      lock.readLock().lock();
   }

   public void exitnonexclusivelock( )
   {
      lock.readLock().unlock();
   }

   public void enterexclusivelock( )
   {
      // A thread that holds only the read lock blocks forever here. It must release its read hold
      // before asking for exclusive access.
      lock.writeLock().lock();
   }

   public void exitexclusivelock( )
   {
      lock.writeLock().unlock();
   }

   private static Sdtgxpl_RecordsetCache recordsetCache ;
   private static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock() ;
}
