/*
 * Sorts a collection of gxpl_DatumInfo items by their Position and renumbers them 1, 2, 3 and so
 * on in that order. privateExecute pairs each item's Position, as a text key, with its 1-based
 * input index. It calls gxpl_bubblesort only when the keys are out of order. It then walks the
 * ordered pairs, uses each stored index to fetch the input item, and assigns consecutive
 * positions. The caller gets the result through the one-element array that cleanup fills.
 */
package lanrilin.services;

import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_sortdatainfo extends GXProcedure
{

	public gxpl_sortdatainfo( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( gxpl_sortdatainfo.class ), "" );
	}

	public gxpl_sortdatainfo( int remoteHandle ,
						 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Supplies its own one-element holder, runs execute, and returns whatever cleanup placed in
	 * slot 0.
	 */
	public GXBaseCollection<Sdtgxpl_DatumInfo> executeUdp( GXBaseCollection<Sdtgxpl_DatumInfo> aP0 )
	{
		aP1 = new GXBaseCollection[] {new GXBaseCollection()};
		execute(aP0, aP1);
		return aP1[0];
	}

	public void execute( GXBaseCollection<Sdtgxpl_DatumInfo> aP0 ,
						 GXBaseCollection<Sdtgxpl_DatumInfo>[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( GXBaseCollection<Sdtgxpl_DatumInfo> aP0 ,
						 GXBaseCollection<Sdtgxpl_DatumInfo>[] aP1 )
	{
		this.AV15DataInfoIn = aP0;
		this.aP1 = aP1;
		// initialize has to run before privateExecute, because it creates the output and pair
		// collections that privateExecute clears and fills.
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV14Sorted = true ;
		AV11KeyValuePairList.clear();
		AV17DatumNumber = 1 ;
		// Keys and values are zero-padded so that string comparison follows numeric order
		while ( AV17DatumNumber <= AV15DataInfoIn.size() )
		{
			// The collection is read with a zero-based index while the loop counter starts at 1,
			// hence the -1.
			AV18DatumInfo = (Sdtgxpl_DatumInfo)(AV15DataInfoIn.elementAt(-1+AV17DatumNumber));
			AV10KeyValuePair = new Sdtgxpl_KeyValuePair(remoteHandle, context);
			AV10KeyValuePair.setgxTv_Sdtgxpl_KeyValuePair_Key( GXutil.padl( GXutil.str( AV18DatumInfo.getgxTv_Sdtgxpl_DatumInfo_Position(), 8, 0), (short)(10), "0") );
			// The value keeps the item's 1-based input index, so the item can still be found after
			// the pairs are reordered.
			AV10KeyValuePair.setgxTv_Sdtgxpl_KeyValuePair_Value( GXutil.padl( GXutil.str( AV17DatumNumber, 8, 0), (short)(10), "0") );
			AV11KeyValuePairList.add(AV10KeyValuePair, 0);
			// Only a key strictly smaller than the one before it clears Sorted. With Positions 3
			// then 1, the second key is lower and a sort follows; equal Positions leave Sorted
			// set.
			if ( GXutil.strcmp(AV10KeyValuePair.getgxTv_Sdtgxpl_KeyValuePair_Key(), AV13LastKey) < 0 )
			{
				AV14Sorted = false ;
			}
			AV13LastKey = AV10KeyValuePair.getgxTv_Sdtgxpl_KeyValuePair_Key() ;
			AV17DatumNumber = (int)(AV17DatumNumber+1) ;
		}
		// The sort is skipped when the keys already ascend. Empty input also lands here with
		// Sorted still true and yields an empty output.
		if ( ! AV14Sorted )
		{
			AV8Ascending = true ;
			GXv_objcol_Sdtgxpl_KeyValuePair1[0] = AV11KeyValuePairList;
			// The list goes in and comes back through a one-element array, so the sorted list is
			// read back from slot 0.
			new gxpl_bubblesort(remoteHandle, context).execute( AV8Ascending, "C", GXv_objcol_Sdtgxpl_KeyValuePair1) ;
			AV11KeyValuePairList = GXv_objcol_Sdtgxpl_KeyValuePair1[0];
		}
		AV16DataInfoOut.clear();
		AV9i = 1 ;
		while ( AV9i <= AV11KeyValuePairList.size() )
		{
			AV10KeyValuePair = (Sdtgxpl_KeyValuePair)(AV11KeyValuePairList.elementAt(-1+AV9i));
			// The value string is parsed back to a number. A value of 2 fetches elementAt(1), the
			// second input item.
			AV18DatumInfo = (Sdtgxpl_DatumInfo)(AV15DataInfoIn.elementAt(-1+(int)(DecimalUtil.decToDouble(CommonUtil.decimalVal(AV10KeyValuePair.getgxTv_Sdtgxpl_KeyValuePair_Value(),".")))));
			// This counts up from the field's default of 0, so Positions 5, 9, 20 in sorted order
			// become 1, 2, 3.
			AV12LastDataPosition = (int)(AV12LastDataPosition+1) ;
			AV18DatumInfo.setgxTv_Sdtgxpl_DatumInfo_Position( AV12LastDataPosition );
			AV16DataInfoOut.add(AV18DatumInfo, 0);
			AV9i = (int)(AV9i+1) ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// The result reaches the caller only through aP1[0], and it must be stored before exitApp
		// runs.
		this.aP1[0] = gxpl_sortdatainfo.this.AV16DataInfoOut;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV16DataInfoOut = new GXBaseCollection<Sdtgxpl_DatumInfo>(Sdtgxpl_DatumInfo.class, "gxpl_DatumInfo", "QueryViewerServices", remoteHandle);
		AV11KeyValuePairList = new GXBaseCollection<Sdtgxpl_KeyValuePair>(Sdtgxpl_KeyValuePair.class, "gxpl_KeyValuePair", "QueryViewerServices", remoteHandle);
		AV18DatumInfo = new Sdtgxpl_DatumInfo(remoteHandle, context);
		AV10KeyValuePair = new Sdtgxpl_KeyValuePair(remoteHandle, context);
		AV13LastKey = "" ;
		GXv_objcol_Sdtgxpl_KeyValuePair1 = new GXBaseCollection[1] ;
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private int AV17DatumNumber ;
	private int AV9i ;
	private int AV12LastDataPosition ;
	private String AV13LastKey ;
	private boolean AV14Sorted ;
	private boolean AV8Ascending ;
	private GXBaseCollection<Sdtgxpl_KeyValuePair> AV11KeyValuePairList ;
	private GXBaseCollection<Sdtgxpl_KeyValuePair>[] GXv_objcol_Sdtgxpl_KeyValuePair1 ;
	private GXBaseCollection<Sdtgxpl_DatumInfo> AV15DataInfoIn ;
	private GXBaseCollection<Sdtgxpl_DatumInfo> AV16DataInfoOut ;
	private GXBaseCollection<Sdtgxpl_DatumInfo>[] aP1 ;
	private Sdtgxpl_KeyValuePair AV10KeyValuePair ;
	private Sdtgxpl_DatumInfo AV18DatumInfo ;
}
