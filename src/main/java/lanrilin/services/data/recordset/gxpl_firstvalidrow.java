/*
 * Finds the row at a 1-based position among the recordset rows that pass a list of filters, and
 * reports its row number, an end-of-data flag, the moved index cursor and, when rows run out, how
 * many valid rows were found. With no filters and no index, the position is the row number. With
 * an index and no filters, or one filter on the index key's first data field, gxpl_setindexcursor
 * answers. Otherwise this procedure calls itself to get a starting row, tests rows with
 * gxpl_isvalidrow and steps with gxpl_nextvalidrow, counting valid rows.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Filter;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_IndexCursor;
import lanrilin.services.Sdtgxpl_IndexOrder;
import lanrilin.services.Sdtgxpl_Recordset;

/**
 * Devuelve la informacion de la fila correspondiente a la posicion indicada filtrando los registros del recordset
 */
public final  class gxpl_firstvalidrow extends GXProcedure
{
	public gxpl_firstvalidrow( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_firstvalidrow.class ), "" );
	}

	public gxpl_firstvalidrow( int remoteHandle ,
							   ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Supplies its own holder for the last valid position and returns it; cursor, row number and
	 * eof still come back through aP5, aP7 and aP8.
	 */
	public int executeUdp( lanrilin.services.Sdtgxpl_Recordset aP0 ,
						   boolean aP1 ,
						   lanrilin.services.Sdtgxpl_Index aP2 ,
						   lanrilin.services.Sdtgxpl_IndexOrder aP3 ,
						   com.genexus.GXBaseCollection<lanrilin.services.Sdtgxpl_Filter> aP4 ,
						   lanrilin.services.Sdtgxpl_IndexCursor[] aP5 ,
						   int aP6 ,
						   int[] aP7 ,
						   boolean[] aP8 )
	{
		lastValidOut = new int[] {0};
		execute(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, lastValidOut);
		return lastValidOut[0];
	}

	/**
	 * aP5 is both input and output: its first element is the starting cursor and later receives
	 * the moved one. The other arrays are one-element holders that cleanup fills.
	 */
	public void execute( lanrilin.services.Sdtgxpl_Recordset aP0 ,
						 boolean aP1 ,
						 lanrilin.services.Sdtgxpl_Index aP2 ,
						 lanrilin.services.Sdtgxpl_IndexOrder aP3 ,
						 com.genexus.GXBaseCollection<lanrilin.services.Sdtgxpl_Filter> aP4 ,
						 lanrilin.services.Sdtgxpl_IndexCursor[] aP5 ,
						 int aP6 ,
						 int[] aP7 ,
						 boolean[] aP8 ,
						 int[] aP9 )
	{
		gxpl_firstvalidrow.this.recordset = aP0;
		gxpl_firstvalidrow.this.useIndex = aP1;
		gxpl_firstvalidrow.this.index = aP2;
		gxpl_firstvalidrow.this.firstOrder = aP3;
		gxpl_firstvalidrow.this.filters = aP4;
		gxpl_firstvalidrow.this.cursor = aP5[0];
		gxpl_firstvalidrow.this.cursorsOut = aP5;
		gxpl_firstvalidrow.this.position = aP6;
		gxpl_firstvalidrow.this.rowNumberOut = aP7;
		gxpl_firstvalidrow.this.eofOut = aP8;
		gxpl_firstvalidrow.this.lastValidOut = aP9;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// -1 means the end of the rows was not reached; it is replaced by a count only on eof in
		// the scan or direct branches, or by gxpl_setindexcursor in the index branch.
		lastValidPosition = -1;
		// The scan is needed when there are filters and the index alone cannot apply them: no
		// index in use, more than one filter, or a single filter on a field other than the index
		// key's first data field. Example: useIndex true with one filter on that first field skips
		// to the index branch.
		if ( filters.size() != 0 && ( ! useIndex || filters.size() != 1 || GXutil.strcmp(((Sdtgxpl_Filter)filters.elementAt(0)).getgxTv_Sdtgxpl_Filter_Datafield(), index.getgxTv_Sdtgxpl_Index_Key().getgxTv_Sdtgxpl_Index_Key_Firstdatafield()) != 0 ) )
		{
			// Holds at most the one filter the index can apply; cleared so a reused instance
			// carries no earlier filter.
			onlyFilterOverIndex.clear();
			if ( useIndex )
			{
				boolTmp2[0] = filterOverIndex;
				filterTmp[0] = filter;
				// Picks from the filters the one on the index key's first data field, if any, so
				// only that one goes to the recursive call.
				new gxpl_getfilter(remoteHandle, context).execute( index.getgxTv_Sdtgxpl_Index_Key().getgxTv_Sdtgxpl_Index_Key_Firstdatafield(), filters, boolTmp2, filterTmp );
				filterOverIndex = boolTmp2[0];
				filter = filterTmp[0];
				if ( filterOverIndex )
				{
					onlyFilterOverIndex.add(filter, 0);
				}
			}
			cursorTmp[0] = cursor;
			intTmp3[0] = rowNumber;
			boolTmp2[0] = eof;
			intTmp5[0] = lastValidPosition;
			// Recursive call with position 1 finds a first candidate row using only the index
			// filter, or none; an empty list sends it to the direct branches below, so it does not
			// recurse again. The candidate may still fail the other filters.
			new gxpl_firstvalidrow(remoteHandle, context).execute( recordset, useIndex, index, firstOrder, onlyFilterOverIndex, cursorTmp, 1, intTmp3, boolTmp2, intTmp5 );
			cursor = cursorTmp[0];
			rowNumber = intTmp3[0];
			eof = boolTmp2[0];
			lastValidPosition = intTmp5[0];
			if ( ! eof )
			{
				isValidTmp = isValidRow;
				boolTmp2[0] = isValidTmp;
				// The candidate counts as the first valid row only if it passes every filter.
				new gxpl_isvalidrow(remoteHandle, context).execute( recordset, rowNumber, filters, boolTmp2 );
				isValidTmp = boolTmp2[0];
				isValidRow = isValidTmp;
				validCount = (int) ((isValidRow) ? 1 : 0);
				// Each step that does not hit eof adds one to the count until it reaches the
				// requested position. Example: position 3 with a valid first row gives count 1,
				// then two steps reach 3 and the loop stops on that row.
				while ( ( ! eof ) && ( validCount < position ) )
				{
					cursorTmp[0] = cursor;
					intTmp5[0] = rowNumber;
					boolTmp2[0] = eof;
					new gxpl_nextvalidrow(remoteHandle, context).execute( recordset, useIndex, index, firstOrder, filters, cursorTmp, intTmp5, boolTmp2 );
					cursor = cursorTmp[0];
					rowNumber = intTmp5[0];
					eof = boolTmp2[0];
					if ( ! eof )
					{
						validCount = (int) (validCount + 1);
					}
				}
				// On eof the number of valid rows found becomes the last valid position, e.g.
				// position 5 with only 2 matching rows yields eof and 2.
				if ( eof )
				{
					lastValidPosition = (int) (validCount);
				}
			}
		}
		else if ( useIndex )
		{
			// No filters moves the cursor by position alone; otherwise the outer condition leaves
			// exactly one filter, on the index key's first data field, for the cursor to apply.
			if ( filters.size() == 0 )
			{
				filterOverIndex = false;
			}
			else
			{
				filterOverIndex = true;
				filter = ((Sdtgxpl_Filter)filters.elementAt(0));
			}
			cursorTmp[0] = cursor;
			boolTmp2[0] = eof;
			intTmp3[0] = lastValidPosition;
			new gxpl_setindexcursor(remoteHandle, context).execute( index, position, firstOrder, filterOverIndex, filter, cursorTmp, boolTmp2, intTmp3 );
			cursor = cursorTmp[0];
			eof = boolTmp2[0];
			lastValidPosition = intTmp3[0];
			// With an index the row number comes from the cursor's current row, not from the
			// position.
			rowNumber = cursor.getgxTv_Sdtgxpl_IndexCursor_Currentrowvalue();
		}
		else
		{
			// Every row counts here, so position is the row number. Example: 10 rows and position
			// 12 give eof and last valid position 10; position 4 gives row 4 and -1.
			rowNumber = (int) (position);
			eof = position > recordset.getgxTv_Sdtgxpl_Recordset_Rows().size();
			if ( eof )
			{
				lastValidPosition = (int) (recordset.getgxTv_Sdtgxpl_Recordset_Rows().size());
			}
		}
		cleanup();
	}

	/**
	 * Copies the results into the caller's holders once the whole search is over.
	 */
	protected void cleanup( )
	{
		this.cursorsOut[0] = cursor;
		this.rowNumberOut[0] = rowNumber;
		this.eofOut[0] = eof;
		this.lastValidOut[0] = lastValidPosition;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		filter = new Sdtgxpl_Filter(remoteHandle, context);
		onlyFilterOverIndex = new GXBaseCollection<Sdtgxpl_Filter>(lanrilin.services.Sdtgxpl_Filter.class, "gxpl_Filter", "QueryViewerServices", remoteHandle);
		filterTmp = new Sdtgxpl_Filter [1];
		intTmp3 = new int[1];
		cursorTmp = new Sdtgxpl_IndexCursor [1];
		intTmp5 = new int[1];
		boolTmp2 = new boolean[1];
		errCode = (short) (0);
	}

	private short errCode ;
	private int position ;
	private int rowNumber ;
	private int lastValidPosition ;
	private int[] intTmp3 ;
	private int validCount ;
	private int[] intTmp5 ;
	private int[] rowNumberOut ;
	private int[] lastValidOut ;
	private boolean useIndex ;
	private boolean eof ;
	private boolean filterOverIndex ;
	private boolean isValidRow ;
	private boolean isValidTmp ;
	private boolean[] boolTmp2 ;
	private boolean[] eofOut ;
	private GXBaseCollection<Sdtgxpl_Filter> filters ;
	private GXBaseCollection<Sdtgxpl_Filter> onlyFilterOverIndex ;
	private Sdtgxpl_IndexCursor cursor ;
	private Sdtgxpl_IndexCursor[] cursorsOut ;
	private Sdtgxpl_IndexCursor[] cursorTmp ;
	private Sdtgxpl_Filter filter ;
	private Sdtgxpl_Filter[] filterTmp ;
	private Sdtgxpl_IndexOrder firstOrder ;
	private Sdtgxpl_Index index ;
	private Sdtgxpl_Recordset recordset ;
}
