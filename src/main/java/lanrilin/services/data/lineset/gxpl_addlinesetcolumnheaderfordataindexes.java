/*
 * Builds the column headers for a recordset row from the given data indexes and attaches them to
 * the recordset's current lineset. gxpl_addlinesetcolumnheaderfordataindexes does the building by
 * calling gxpl_getlinesetheadersfordataindexes. That call receives the row number, fields,
 * subtotal flag, both column index lists with their limit, the data-field info and the
 * expand/collapse state. It also gets a one-element array holding the header collection. Each
 * header that comes back is then added to the current lineset's column headers. The recordset is
 * taken from slot 0 of the caller's array and put back there in cleanup.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_DataFieldsInfo;
import lanrilin.services.Sdtgxpl_ExpandCollapseInfo;
import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Header;
import lanrilin.services.Sdtgxpl_Recordset;

public final  class gxpl_addlinesetcolumnheaderfordataindexes extends GXProcedure
{

	public gxpl_addlinesetcolumnheaderfordataindexes( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_addlinesetcolumnheaderfordataindexes .class ), "" );
	}

	public gxpl_addlinesetcolumnheaderfordataindexes( int remoteHandle ,
													  ModelContext context )
	{
		super( remoteHandle, context, "" );
	}

	public void execute( Sdtgxpl_Recordset[] aP0 ,
						 int aP1 ,
						 GXBaseCollection<Sdtgxpl_Field > aP2 ,
						 boolean aP3 ,
						 GXSimpleCollection<Integer > aP4 ,
						 int aP5 ,
						 GXSimpleCollection<Integer > aP6 ,
						 Sdtgxpl_DataFieldsInfo aP7 ,
						 GXBaseCollection<Sdtgxpl_ExpandCollapseInfo > aP8 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8);
	}

	private void execute_int( Sdtgxpl_Recordset[] aP0 ,
							  int aP1 ,
							  GXBaseCollection<Sdtgxpl_Field > aP2 ,
							  boolean aP3 ,
							  GXSimpleCollection<Integer > aP4 ,
							  int aP5 ,
							  GXSimpleCollection<Integer > aP6 ,
							  Sdtgxpl_DataFieldsInfo aP7 ,
							  GXBaseCollection<Sdtgxpl_ExpandCollapseInfo > aP8 )
	{
		gxpl_addlinesetcolumnheaderfordataindexes.this.recordset = aP0[0];
		gxpl_addlinesetcolumnheaderfordataindexes.this.recordsets = aP0;
		gxpl_addlinesetcolumnheaderfordataindexes.this.rowNumber = aP1;
		gxpl_addlinesetcolumnheaderfordataindexes.this.fields = aP2;
		gxpl_addlinesetcolumnheaderfordataindexes.this.isSubtotal = aP3;
		gxpl_addlinesetcolumnheaderfordataindexes.this.columnIndexes = aP4;
		gxpl_addlinesetcolumnheaderfordataindexes.this.columnIndexesLimit = aP5;
		gxpl_addlinesetcolumnheaderfordataindexes.this.columnIndexesWithSubtotals = aP6;
		gxpl_addlinesetcolumnheaderfordataindexes.this.dataFieldsInfo = aP7;
		gxpl_addlinesetcolumnheaderfordataindexes.this.expandCollapseInfoCol = aP8;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// initialize has just created columnHeaders empty, so the helper starts from an empty
		// collection on every call.
		columnHeadersTemp = columnHeaders ;
		columnHeadersOut[0] = columnHeadersTemp ;
		new gxpl_getlinesetheadersfordataindexes(remoteHandle,context).execute(  recordset ,  rowNumber ,  fields ,  isSubtotal ,  columnIndexes ,  columnIndexesLimit ,  columnIndexesWithSubtotals ,  dataFieldsInfo ,  expandCollapseInfoCol ,  columnHeadersOut ) ;
		// The result is taken from slot 0 rather than from the original reference, so whichever
		// collection the helper leaves there is the one used.
		columnHeadersTemp = columnHeadersOut[0] ;
		columnHeaders = columnHeadersTemp ;
		headerIndex = 1 ;
		// Headers are visited in collection order, 1-based with a -1 shift for elementAt. An empty
		// result adds nothing to the lineset.
		while ( ( headerIndex <= columnHeaders.size() ) )
		{
			columnHeader = ((Sdtgxpl_Header)columnHeaders.elementAt(-1+headerIndex)) ;
			// The header object is passed as is, with 0 as the position argument of the
			// collection's add.
			recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders().add(columnHeader, 0);
			headerIndex = (int)(headerIndex+1) ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// The recordset was changed through its current lineset. Storing it back keeps slot 0
		// pointing at it for the caller.
		recordsets[0] = recordset;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		// Fresh collections are created on each execute, so headers from an earlier run on the
		// same instance do not carry over.
		columnHeaders = new GXBaseCollection<Sdtgxpl_Header >(Sdtgxpl_Header.class, "gxpl_Header", "QueryViewerServices", remoteHandle);
		columnHeadersTemp = new GXBaseCollection<Sdtgxpl_Header >(Sdtgxpl_Header.class, "gxpl_Header", "QueryViewerServices", remoteHandle);
		columnHeadersOut = new GXBaseCollection [1] ;
		columnHeader = new Sdtgxpl_Header(remoteHandle, context);
		errorCode = (short)(0) ;
	}

	private short errorCode ;
	private int rowNumber ;
	private int columnIndexesLimit ;
	private int headerIndex ;
	private boolean isSubtotal ;
	private GXSimpleCollection<Integer > columnIndexes ;
	private GXSimpleCollection<Integer > columnIndexesWithSubtotals ;
	private Sdtgxpl_Recordset[] recordsets ;
	private GXBaseCollection<Sdtgxpl_Header > columnHeaders ;
	private GXBaseCollection<Sdtgxpl_Header > columnHeadersTemp ;
	private GXBaseCollection<Sdtgxpl_Header >[] columnHeadersOut ;
	private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo > expandCollapseInfoCol ;
	private GXBaseCollection<Sdtgxpl_Field > fields ;
	private Sdtgxpl_Header columnHeader ;
	private Sdtgxpl_DataFieldsInfo dataFieldsInfo ;
	private Sdtgxpl_Recordset recordset ;
}
