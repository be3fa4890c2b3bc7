/*
 * Reports whether record set caching is on for a settings object, which holds only when both
 * MinutesToKeep and MaximumSize are non-zero. The other cache procedures call it first and skip
 * their work when it returns false.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_RecordsetCacheInfo;

public final  class gxpl_staticrecordsetcacheenabled extends GXProcedure
{
	public gxpl_staticrecordsetcacheenabled( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_staticrecordsetcacheenabled.class), "" );
	}

	public gxpl_staticrecordsetcacheenabled( int remoteHandle ,
						 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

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
		this.AV9RecordsetCacheInfo = aP0;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Either setting at zero disables caching. For example, MinutesToKeep 10 with MaximumSize
		// 0 gives false. Negative values are not zero, so they count as enabled.
		AV8Enabled = ( AV9RecordsetCacheInfo.getgxTv_Sdtgxpl_RecordsetCacheInfo_Minutestokeep() != 0 ) && ( AV9RecordsetCacheInfo.getgxTv_Sdtgxpl_RecordsetCacheInfo_Maximumsize() != 0 ) ;
		cleanup();
	}

	protected void cleanup( )
	{
		// Written before exitApp so that executeUdp can return it from the array.
		this.aP1[0] = gxpl_staticrecordsetcacheenabled.this.AV8Enabled;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private boolean AV8Enabled ;
	private boolean[] aP1 ;
	private Sdtgxpl_RecordsetCacheInfo AV9RecordsetCacheInfo ;
}
