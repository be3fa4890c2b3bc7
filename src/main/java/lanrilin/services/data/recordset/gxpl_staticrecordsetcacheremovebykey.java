/*
 * Marks the cache entry with a given key as deleted, and does nothing when caching is disabled or
 * the key is empty. It scans the entry list under the non-exclusive lock. For the first live entry
 * with an exactly matching key, it blanks the key and sets Deleted instead of removing the entry
 * from the list. Such entries stay in the list and still count toward the size that
 * gxpl_staticrecordsetcachecleanupneeded compares with MaximumSize.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_RecordsetCacheEntry;
import lanrilin.services.Sdtgxpl_RecordsetCacheInfo;
import lanrilin.services.Sdtgxpl_StaticRecordsetCache;

public final  class gxpl_staticrecordsetcacheremovebykey extends GXProcedure
{
	public gxpl_staticrecordsetcacheremovebykey( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_staticrecordsetcacheremovebykey.class), "" );
	}

	public gxpl_staticrecordsetcacheremovebykey( int remoteHandle ,
						     ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Has no output, so the caller cannot tell whether any entry matched.
	 */
	public void execute( Sdtgxpl_RecordsetCacheInfo aP0 ,
						 String aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( Sdtgxpl_RecordsetCacheInfo aP0 ,
							  String aP1 )
	{
		this.AV10RecordsetCacheInfo = aP0;
		this.AV9Key = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		if (new gxpl_staticrecordsetcacheenabled(remoteHandle, context).executeUdp(AV10RecordsetCacheInfo) )
		{
			Cond_result = true ;
		}
		else
		{
			Cond_result = false ;
		}
		if ( ( Cond_result ) && ( GXutil.strcmp(AV9Key, "") != 0 ) )
		{
			try
			{
				AV11StaticRecordsetCache.enternonexclusivelock();
				AV14GXV1 = 1 ;
				while ( AV14GXV1 <= AV11StaticRecordsetCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Entries().size() )
				{
					// The counter starts at 1, so -1 gives elementAt's 0-based index.
					AV8CacheEntry = (Sdtgxpl_RecordsetCacheEntry)AV11StaticRecordsetCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Entries().elementAt(-1+AV14GXV1);
					if ( ( GXutil.strcmp(AV8CacheEntry.getgxTv_Sdtgxpl_RecordsetCacheEntry_Key(), AV9Key) == 0 ) && ! AV8CacheEntry.getgxTv_Sdtgxpl_RecordsetCacheEntry_Deleted() )
					{
						// With its key blanked, the entry can no longer match a lookup, since
						// empty keys are never searched.
						AV8CacheEntry.setgxTv_Sdtgxpl_RecordsetCacheEntry_Key( "" );
						AV8CacheEntry.setgxTv_Sdtgxpl_RecordsetCacheEntry_Deleted( true );
						// Only the first live match is marked, and later live entries with the
						// same key remain findable.
						break;
					}
					AV14GXV1 = (int)(AV14GXV1+1) ;
				}
			}
			catch ( java.lang.Exception e )
			{
			}
			finally
			{
				// Releases the lock on every path, including after a caught exception.
				AV11StaticRecordsetCache.exitnonexclusivelock();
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
		AV11StaticRecordsetCache = new Sdtgxpl_StaticRecordsetCache(remoteHandle, context);
		AV8CacheEntry = new Sdtgxpl_RecordsetCacheEntry(remoteHandle, context);
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private int AV14GXV1 ;
	private String AV9Key ;
	private boolean Cond_result ;
	private Sdtgxpl_RecordsetCacheEntry AV8CacheEntry ;
	private Sdtgxpl_RecordsetCacheInfo AV10RecordsetCacheInfo ;
	private Sdtgxpl_StaticRecordsetCache AV11StaticRecordsetCache ;
}
