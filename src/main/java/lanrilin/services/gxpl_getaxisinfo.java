/*
 * Finds the first axis description whose data field equals the given name, comparing with
 * GXutil.strcmp and stopping at the first match. The axis comes back through the holder array and
 * the found flag through the last array or executeUdp's return value. When nothing matches, the
 * returned axis is not a match: it is the last element checked, or a new blank axis for an empty
 * list. Callers must therefore test the flag.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getaxisinfo extends GXProcedure
{
	public gxpl_getaxisinfo( int remoteHandle )
	{
		super( remoteHandle, new ModelContext(gxpl_getaxisinfo.class), "" );
	}

	public gxpl_getaxisinfo( int remoteHandle ,
                             ModelContext context )
	{
		super( remoteHandle, context, "");
	}

	/**
	 * Allocates the flag array itself, so the caller only supplies the axis holder, which needs
	 * one element.
	 */
	public boolean executeUdp( GXBaseCollection<Sdtgxpl_AxisInfo> aP0 ,
							   String aP1 ,
							   Sdtgxpl_AxisInfo[] aP2 )
	{
		gxpl_getaxisinfo.this.foundOut = new boolean[] {false};
		execute(aP0, aP1, aP2, gxpl_getaxisinfo.this.foundOut);
		return gxpl_getaxisinfo.this.foundOut[0];
	}

	public void execute( GXBaseCollection<Sdtgxpl_AxisInfo> aP0 ,
						 String aP1 ,
						 Sdtgxpl_AxisInfo[] aP2 ,
						 boolean[] aP3 )
	{
		gxpl_getaxisinfo.this.axesInfo = aP0;
		gxpl_getaxisinfo.this.dataField = aP1;
		gxpl_getaxisinfo.this.axisInfoOut = aP2;
		gxpl_getaxisinfo.this.foundOut = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		found = false ;
		loopIndex = 1 ;
		// The loop is 1-based and reads elementAt with an offset of minus one, so an empty list
		// skips it entirely.
		while ( loopIndex <= axesInfo.size() )
		{
			axisInfo = (Sdtgxpl_AxisInfo)(axesInfo.elementAt(-1+loopIndex));
			if ( GXutil.strcmp(axisInfo.getgxTv_Sdtgxpl_AxisInfo_Datafield(), dataField) == 0 )
			{
				found = true ;
				break;
			}
			loopIndex = (int)(loopIndex+1) ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// Always writes whatever axisInfo last held, whether or not a match was found.
		this.axisInfoOut[0] = axisInfo;
		this.foundOut[0] = found;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		axisInfo = new Sdtgxpl_AxisInfo(remoteHandle, context);
		errorCode = (short)(0) ;
	}

	private short errorCode ;
	private int loopIndex ;
	private String dataField ;
	private boolean found ;
	private boolean[] foundOut ;
	private Sdtgxpl_AxisInfo[] axisInfoOut ;
	private GXBaseCollection<Sdtgxpl_AxisInfo> axesInfo ;
	private Sdtgxpl_AxisInfo axisInfo ;
}
