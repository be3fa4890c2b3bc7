/*
 * Looks up a cached record set by key and returns the first entry whose key matches exactly and
 * that is not marked Deleted. The search runs only when caching is enabled and the key is
 * non-empty. It scans the entry list under a non-exclusive lock that is released in finally. Both
 * outputs are written in cleanup: the record set goes into the caller's array and the found flag
 * becomes the result.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_RecordsetCacheEntry;
import lanrilin.services.Sdtgxpl_RecordsetCacheInfo;
import lanrilin.services.Sdtgxpl_StaticRecordsetCache;

public final  class gxpl_staticrecordsetcachegetrecordset extends GXProcedure
{
	public gxpl_staticrecordsetcachegetrecordset( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_staticrecordsetcachegetrecordset.class), "" );
	}

	public gxpl_staticrecordsetcachegetrecordset( int remoteHandle ,
						  ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Returns the found flag, while the record set comes back through aP2, which needs at least
	 * one element.
	 */
	public boolean executeUdp( Sdtgxpl_RecordsetCacheInfo aP0 ,
							   String aP1 ,
							   Sdtgxpl_Recordset[] aP2 )
	{
		this.aP3 = new boolean [1] ;
		execute_int(aP0, aP1, aP2, this.aP3);
		return this.aP3[0];
	}

	public void execute( Sdtgxpl_RecordsetCacheInfo aP0 ,
						 String aP1 ,
						 Sdtgxpl_Recordset[] aP2 ,
						 boolean[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( Sdtgxpl_RecordsetCacheInfo aP0 ,
							  String aP1 ,
							  Sdtgxpl_Recordset[] aP2 ,
							  boolean[] aP3 )
	{
		this.AV12RecordsetCacheInfo = aP0;
		this.AV10Key = aP1;
		this.aP2 = aP2;
		this.aP3 = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV9Found = false ;
		if (new gxpl_staticrecordsetcacheenabled(remoteHandle, context).executeUdp(AV12RecordsetCacheInfo) )
		{
			Cond_result = true ;
		}
		else
		{
			Cond_result = false ;
		}
		// An empty key is never searched, so it always reports not found.
		if ( ( Cond_result ) && ( GXutil.strcmp(AV10Key, "") != 0 ) )
		{
			try
			{
				AV13StaticRecordsetCache.enternonexclusivelock();
				AV16GXV1 = 1 ;
				// The loop counter is 1-based and the list size is re-read on each pass.
				while ( AV16GXV1 <= AV13StaticRecordsetCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Entries().size() )
				{
					// The -1 converts the 1-based counter to elementAt's 0-based index, so counter
					// 1 reads element 0.
					AV8CacheEntry = (Sdtgxpl_RecordsetCacheEntry)AV13StaticRecordsetCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Entries().elementAt(-1+AV16GXV1);
					// Deleted entries are skipped even if their key still matches, and the break
					// returns the first live match when keys repeat.
					if ( ( GXutil.strcmp(AV8CacheEntry.getgxTv_Sdtgxpl_RecordsetCacheEntry_Key(), AV10Key) == 0 ) && ! AV8CacheEntry.getgxTv_Sdtgxpl_RecordsetCacheEntry_Deleted() )
					{
						AV11Recordset = AV8CacheEntry.getgxTv_Sdtgxpl_RecordsetCacheEntry_Recordset() ;
						AV9Found = true ;
						break;
					}
					AV16GXV1 = (int)(AV16GXV1+1) ;
				}
			}
			catch ( java.lang.Exception e )
			{
			}
			finally
			{
				AV13StaticRecordsetCache.exitnonexclusivelock();
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// When nothing is found, aP2[0] still receives the empty Sdtgxpl_Recordset made in
		// initialize, so callers must check the flag rather than test for null.
		this.aP2[0] = gxpl_staticrecordsetcachegetrecordset.this.AV11Recordset;
		this.aP3[0] = gxpl_staticrecordsetcachegetrecordset.this.AV9Found;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		// Becomes the output for the not-found case, including when caching is disabled or an
		// exception is caught.
		AV11Recordset = new Sdtgxpl_Recordset(remoteHandle, context);
		AV13StaticRecordsetCache = new Sdtgxpl_StaticRecordsetCache(remoteHandle, context);
		AV8CacheEntry = new Sdtgxpl_RecordsetCacheEntry(remoteHandle, context);
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private int AV16GXV1 ;
	private String AV10Key ;
	private boolean AV9Found ;
	private boolean Cond_result ;
	private boolean[] aP3 ;
	private Sdtgxpl_Recordset[] aP2 ;
	private Sdtgxpl_RecordsetCacheEntry AV8CacheEntry ;
	private Sdtgxpl_Recordset AV11Recordset ;
	private Sdtgxpl_RecordsetCacheInfo AV12RecordsetCacheInfo ;
	private Sdtgxpl_StaticRecordsetCache AV13StaticRecordsetCache ;
}
