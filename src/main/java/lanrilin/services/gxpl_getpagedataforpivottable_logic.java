/*
 * Computes the XML page data for a pivot table from a decoded post-info object in two steps.
 * First, gxpl_getqueryordataproviderinfomain resolves the object type, query info and data
 * provider info for the application namespace and object, with "PivotTable" as the requesting
 * control. Only when that step reports error id 0 does gxpl_getlinesetpagedata build the page XML
 * from those results and from the paging, axes, filter, expand/collapse and settings fields of the
 * post info. cleanup writes the XML, error id and description to the caller's arrays, so it must
 * run on every path. executeUdp returns the description instead of filling a third array.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getpagedataforpivottable_logic extends GXProcedure
{
	public gxpl_getpagedataforpivottable_logic( int remoteHandle )
	{
		super( remoteHandle, new ModelContext(gxpl_getpagedataforpivottable_logic.class), "");
	}

	public gxpl_getpagedataforpivottable_logic( int remoteHandle ,
												ModelContext context )
	{
		super( remoteHandle, context, "");
	}

	public String executeUdp( Sdtgxpl_PivotTablePageDataPostInfo aP0_PostInfo ,
							  String aP1_StaticFolder ,
							  String aP2_PrivateFolder ,
							  boolean aP3_ReadFromDisk ,
							  boolean aP4_SaveToDisk ,
							  String[] aP5_XML ,
							  int[] aP6_ErrId )
	{
		String [] gxrResult = new String [] {""} ;
		execute_int(aP0_PostInfo, aP1_StaticFolder, aP2_PrivateFolder, aP3_ReadFromDisk, aP4_SaveToDisk, aP5_XML, aP6_ErrId, gxrResult);
		return gxrResult[0] ;
	}

	public void execute( Sdtgxpl_PivotTablePageDataPostInfo aP0_PostInfo ,
						 String aP1_StaticFolder ,
						 String aP2_PrivateFolder ,
						 boolean aP3_ReadFromDisk ,
						 boolean aP4_SaveToDisk ,
						 String[] aP5_XML ,
						 int[] aP6_ErrId ,
						 String[] aP7_ErrDsc )
	{
		execute_int(aP0_PostInfo, aP1_StaticFolder, aP2_PrivateFolder, aP3_ReadFromDisk, aP4_SaveToDisk, aP5_XML, aP6_ErrId, aP7_ErrDsc);
	}

	private void execute_int( Sdtgxpl_PivotTablePageDataPostInfo aP0_PostInfo ,
							  String aP1_StaticFolder ,
							  String aP2_PrivateFolder ,
							  boolean aP3_ReadFromDisk ,
							  boolean aP4_SaveToDisk ,
							  String[] aP5_XML ,
							  int[] aP6_ErrId ,
							  String[] aP7_ErrDsc )
	{
		this.AV14PostInfo = aP0_PostInfo;
		this.AV17StaticFolder = aP1_StaticFolder;
		this.AV18PrivateFolder = aP2_PrivateFolder;
		this.AV19ReadFromDisk = aP3_ReadFromDisk;
		this.AV20SaveToDisk = aP4_SaveToDisk;
		this.aP5_XML = aP5_XML;
		this.aP6_ErrId = aP6_ErrId;
		this.aP7_ErrDsc = aP7_ErrDsc;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The holders are loaded from the freshly reset fields and read back straight after the
		// call; the two string holders are reused with different roles in the second call.
		stringHolderA[0] = AV13ObjectType ;
		queryInfoHolder[0] = AV15QueryInfo ;
		dataproviderInfoHolder[0] = AV9DataproviderInfo ;
		intHolder[0] = AV11ErrId ;
		stringHolderB[0] = AV10ErrDsc ;
		// Fills the object type, query info, data provider info, error id and description; the
		// alternative object type and id in the post info are passed as well.
		new gxpl_getqueryordataproviderinfomain(remoteHandle, context).execute( AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Applicationnamespace(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Objectname(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Alt_objecttype(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Alt_objectid(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Queryinfo(), "PivotTable", AV17StaticFolder, AV18PrivateFolder, stringHolderA, queryInfoHolder, dataproviderInfoHolder, intHolder, stringHolderB) ;
		AV13ObjectType = stringHolderA[0] ;
		AV15QueryInfo = queryInfoHolder[0] ;
		AV9DataproviderInfo = dataproviderInfoHolder[0] ;
		AV11ErrId = intHolder[0] ;
		AV10ErrDsc = stringHolderB[0] ;
		// A nonzero error id from metadata resolution skips page generation, so the caller gets an
		// empty XML along with that id and description.
		if ( AV11ErrId == 0 )
		{
			// Roles swap for the second call: holder B now carries the XML and holder A the error
			// description, which is why both were read back first.
			stringHolderB[0] = AV16XML ;
			stringHolderA[0] = AV10ErrDsc ;
			new gxpl_getlinesetpagedata(remoteHandle, context).execute( AV17StaticFolder, AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Recordsetcacheinfo(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Layoutchanged(), AV13ObjectType, AV15QueryInfo, AV9DataproviderInfo, AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimefields(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Runtimeparameters(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Allowelementsorderchange(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Showdatalabelsin(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Appsettings(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Returnsampledata(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Pagenumber(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Pagesize(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Returntotpages(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Axesinfo(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Datainfo(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Filters(), AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Expandcollapse(), AV19ReadFromDisk, AV20SaveToDisk, stringHolderB, stringHolderA) ;
			AV16XML = stringHolderB[0] ;
			AV10ErrDsc = stringHolderA[0] ;
			// Page generation reports failure only through a nonempty description, so it is mapped
			// to error id -1; an empty description keeps id 0.
			if ( GXutil.strcmp(AV10ErrDsc, "") != 0 )
			{
				AV11ErrId = -1 ;
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// These three copies are how results reach the caller; any early return that skips cleanup
		// would leave the caller's arrays unchanged.
		this.aP5_XML[0] = gxpl_getpagedataforpivottable_logic.this.AV16XML;
		this.aP6_ErrId[0] = gxpl_getpagedataforpivottable_logic.this.AV11ErrId;
		this.aP7_ErrDsc[0] = gxpl_getpagedataforpivottable_logic.this.AV10ErrDsc;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Runs on each execution, so results from an earlier run on the same instance never leak into
	 * the next.
	 */
	public void initialize( )
	{
		AV16XML = "" ;
		AV10ErrDsc = "" ;
		AV13ObjectType = "" ;
		AV15QueryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
		queryInfoHolder = new Sdtgxpl_QueryInfo[1] ;
		AV9DataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
		dataproviderInfoHolder = new Sdtgxpl_DataproviderInfo[1] ;
		intHolder = new int[1] ;
		stringHolderB = new String[1] ;
		stringHolderA = new String[1] ;
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private int AV11ErrId ;
	private int[] intHolder ;
	private String AV17StaticFolder ;
	private String AV18PrivateFolder ;
	private String AV16XML ;
	private String AV10ErrDsc ;
	private String AV13ObjectType ;
	private String[] stringHolderB ;
	private String[] stringHolderA ;
	private boolean AV19ReadFromDisk ;
	private boolean AV20SaveToDisk ;
	private String aP5_XML[] ;
	private int aP6_ErrId[] ;
	private String aP7_ErrDsc[] ;
	private Sdtgxpl_DataproviderInfo AV9DataproviderInfo ;
	private Sdtgxpl_DataproviderInfo[] dataproviderInfoHolder ;
	private Sdtgxpl_PivotTablePageDataPostInfo AV14PostInfo ;
	private Sdtgxpl_QueryInfo AV15QueryInfo ;
	private Sdtgxpl_QueryInfo[] queryInfoHolder ;
}
