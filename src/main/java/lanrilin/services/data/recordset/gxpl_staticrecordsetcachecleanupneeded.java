/*
 * Decides whether the record set cache needs a cleanup. It returns true only when caching is
 * enabled for the given settings and either more than MinutesToKeep minutes have passed since the
 * last clean time or the entry list has grown past MaximumSize. The enabled check runs first
 * through gxpl_staticrecordsetcacheenabled. The cache is then read inside a non-exclusive lock
 * that the finally block releases, and cleanup copies the flag to the caller's one-element array.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.util.Date;

import lanrilin.services.Sdtgxpl_RecordsetCacheInfo;
import lanrilin.services.Sdtgxpl_StaticRecordsetCache;

public final  class gxpl_staticrecordsetcachecleanupneeded extends GXProcedure
{
	public gxpl_staticrecordsetcachecleanupneeded( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_staticrecordsetcachecleanupneeded.class), "" );
	}

	public gxpl_staticrecordsetcachecleanupneeded( int remoteHandle ,
						ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Allocates its own one-element result array so the caller gets the flag as a return value
	 * instead of passing an out array.
	 */
	public boolean executeUdp( Sdtgxpl_RecordsetCacheInfo aP0 )
	{
		this.aP1 = new boolean [1] ;
		execute_int(aP0, this.aP1);
		return this.aP1[0];
	}

	public void execute( Sdtgxpl_RecordsetCacheInfo aP0 ,
					  boolean[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( Sdtgxpl_RecordsetCacheInfo aP0 ,
					   boolean[] aP1 )
	{
		this.AV10RecordsetCacheInfo = aP0;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Starts false, so a disabled cache, or an exception thrown while the lock is held,
		// reports that no cleanup is needed.
		AV8CleanUpNeeded = false ;
		if (new gxpl_staticrecordsetcacheenabled(remoteHandle, context).executeUdp(AV10RecordsetCacheInfo) )
		{
			Cond_result = true ;
		}
		else
		{
			Cond_result = false ;
		}
		if ( Cond_result )
		{
			try
			{
				AV11StaticRecordsetCache.enternonexclusivelock();
				AV9Now = GXutil.now() ;
				// An unset last clean time starts counting from now
				if ( GXutil.dateCompare(GXutil.nullDate(), AV11StaticRecordsetCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Lastcleantime()) )
				{
					AV11StaticRecordsetCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().setgxTv_Sdtgxpl_RecordsetCache_Lastcleantime( AV9Now );
				}
				// The time test compares against 60 times MinutesToKeep, so MinutesToKeep 5 gives
				// a threshold of 300. The size test is strict: with MaximumSize 100, a list of
				// exactly 100 entries does not trigger cleanup. size() counts every entry,
				// including ones marked Deleted.
				if ( ( GXutil.dtdiff( AV9Now , AV11StaticRecordsetCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Lastcleantime()) > 60 * AV10RecordsetCacheInfo.getgxTv_Sdtgxpl_RecordsetCacheInfo_Minutestokeep() ) || ( AV11StaticRecordsetCache.getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache().getgxTv_Sdtgxpl_RecordsetCache_Entries().size() > AV10RecordsetCacheInfo.getgxTv_Sdtgxpl_RecordsetCacheInfo_Maximumsize() ) )
				{
					AV8CleanUpNeeded = true ;
				}
			}
			catch ( java.lang.Exception e )
			{
			}
			finally
			{
				// Runs after success and after a caught exception, so the lock taken above is
				// released on every path.
				AV11StaticRecordsetCache.exitnonexclusivelock();
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// Must run before exitApp, because executeUdp reads the flag back from this array.
		this.aP1[0] = gxpl_staticrecordsetcachecleanupneeded.this.AV8CleanUpNeeded;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		// A new Sdtgxpl_StaticRecordsetCache is created on each run, and the cache is reached
		// through its Recordsetcache accessor.
		AV11StaticRecordsetCache = new Sdtgxpl_StaticRecordsetCache(remoteHandle, context);
		AV9Now = GXutil.resetTime( GXutil.nullDate() );
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private Date AV9Now ;
	private boolean AV8CleanUpNeeded ;
	private boolean Cond_result ;
	private boolean[] aP1 ;
	private Sdtgxpl_RecordsetCacheInfo AV10RecordsetCacheInfo ;
	private Sdtgxpl_StaticRecordsetCache AV11StaticRecordsetCache ;
}
