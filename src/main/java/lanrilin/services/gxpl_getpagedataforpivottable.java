/*
 * Web entry point that answers a pivot-table page-data request. privateExecute parses the posted
 * JSON into a post-info object and has gxpl_decodepivottablepagedatapostinfo decode it in place.
 * If ReadFromDisk is set, it sends the cached file for the object. Otherwise it sets an XML
 * content type and runs gxpl_getpagedataforpivottable_logic, then sends either the XML or an error
 * converted to XML through gxpl_sendresponse. One-element holder arrays carry values into and out
 * of each called procedure and are copied back to the fields right after the call.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_getpagedataforpivottable extends GXProcedure
{
	public gxpl_getpagedataforpivottable( int remoteHandle )
	{
		super( remoteHandle, new ModelContext(gxpl_getpagedataforpivottable.class), "");
	}

	public gxpl_getpagedataforpivottable( int remoteHandle ,
										  ModelContext context )
	{
		super( remoteHandle, context, "");
	}

	public void execute( String aP0_StaticFolder ,
						 String aP1_PrivateFolder ,
						 String aP2_PostInfoJSON ,
						 boolean aP3_ReadFromDisk ,
						 boolean aP4_SaveToDisk )
	{
		execute_int(aP0_StaticFolder, aP1_PrivateFolder, aP2_PostInfoJSON, aP3_ReadFromDisk, aP4_SaveToDisk);
	}

	private void execute_int( String aP0_StaticFolder ,
							  String aP1_PrivateFolder ,
							  String aP2_PostInfoJSON ,
							  boolean aP3_ReadFromDisk ,
							  boolean aP4_SaveToDisk )
	{
		this.AV22StaticFolder = aP0_StaticFolder;
		this.AV21PrivateFolder = aP1_PrivateFolder;
		this.AV15PostInfoJSON = aP2_PostInfoJSON;
		this.AV23ReadFromDisk = aP3_ReadFromDisk;
		this.AV24SaveToDisk = aP4_SaveToDisk;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The JSON is parsed into the object that initialize creates fresh, so every field the
		// JSON leaves out keeps its default.
		AV14PostInfo.fromJSonString(AV15PostInfoJSON, null);
		postInfoHolder[0] = AV14PostInfo ;
		new gxpl_decodepivottablepagedatapostinfo(remoteHandle, context).execute( postInfoHolder) ;
		AV14PostInfo = postInfoHolder[0] ;
		if ( AV23ReadFromDisk )
		{
			// The path is a plain concatenation with no separator added: folder "static/" and
			// object "Sales" give "static/Sales_Pagedata.xml", so the folder string must carry its
			// own trailing separator.
			new gxpl_sendfile(remoteHandle, context).execute( AV22StaticFolder+AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Objectname()+"_Pagedata.xml") ;
		}
		else
		{
			// The content type is set before any body is produced; the cached-file branch leaves
			// it to gxpl_sendfile.
			new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml") ;
			xmlHolder[0] = AV18XML ;
			errIdHolder[0] = AV10ErrId ;
			errDscHolder[0] = AV9ErrDsc ;
			// Here ReadFromDisk is always false; SaveToDisk is passed through so the logic and
			// gxpl_sendresponse can decide whether to write the result to disk.
			new gxpl_getpagedataforpivottable_logic(remoteHandle, context).execute( AV14PostInfo, AV22StaticFolder, AV21PrivateFolder, AV23ReadFromDisk, AV24SaveToDisk, xmlHolder, errIdHolder, errDscHolder) ;
			AV18XML = xmlHolder[0] ;
			AV10ErrId = errIdHolder[0] ;
			AV9ErrDsc = errDscHolder[0] ;
			// Any nonzero error id, including -1 from the logic procedure, selects the error path;
			// the XML result is then ignored.
			if ( AV10ErrId != 0 )
			{
				errDscTemp = AV9ErrDsc ;
				errDscHolder[0] = errDscTemp ;
				// The error text is rewritten as XML into the same holder, so the client receives
				// XML in both branches.
				new gxpl_errortoxml(remoteHandle, context).execute( AV9ErrDsc, errDscHolder) ;
				errDscTemp = errDscHolder[0] ;
				AV9ErrDsc = errDscTemp ;
				new gxpl_sendresponse(remoteHandle, context).execute( AV9ErrDsc, AV24SaveToDisk, AV22StaticFolder, AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Objectname(), "", AV27Pgmname) ;
			}
			else
			{
				new gxpl_sendresponse(remoteHandle, context).execute( AV18XML, AV24SaveToDisk, AV22StaticFolder, AV14PostInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Objectname(), "", AV27Pgmname) ;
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
		AV14PostInfo = new Sdtgxpl_PivotTablePageDataPostInfo(remoteHandle, context);
		postInfoHolder = new Sdtgxpl_PivotTablePageDataPostInfo[1] ;
		AV18XML = "" ;
		xmlHolder = new String[1] ;
		errIdHolder = new int[1] ;
		AV9ErrDsc = "" ;
		errDscTemp = "" ;
		errDscHolder = new String[1] ;
		AV27Pgmname = "" ;
		// The program name is passed to gxpl_sendresponse along with the folder and object name.
		AV27Pgmname = "gxpl_GetPageDataForPivotTable" ;
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private int AV10ErrId ;
	private int[] errIdHolder ;
	private String AV22StaticFolder ;
	private String AV21PrivateFolder ;
	private String AV15PostInfoJSON ;
	private String AV18XML ;
	private String[] xmlHolder ;
	private String AV9ErrDsc ;
	private String errDscTemp ;
	private String[] errDscHolder ;
	private String AV27Pgmname ;
	private boolean AV23ReadFromDisk ;
	private boolean AV24SaveToDisk ;
	private Sdtgxpl_PivotTablePageDataPostInfo AV14PostInfo ;
	private Sdtgxpl_PivotTablePageDataPostInfo[] postInfoHolder ;
}
