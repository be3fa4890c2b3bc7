/*
 * Finds the rows of a recordset that hold the same values as a given row in every indexed field.
 * Each dictionary entry maps a data field to the one-based position of an index in the recordset.
 * For each entry it reads the row's value in that field's column and asks gxpl_getrownumbers for
 * the rows that index lists under that value. These row sets are intersected entry by entry,
 * stopping as soon as nothing is left. The first surviving row becomes the equivalent-to index and
 * the rest are returned as equivalent rows; with fewer than two survivors, the outputs are 0 and
 * an empty collection.
 */
package lanrilin.services.data.recordset;

import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Dictionary;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_KeyValuePair;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_Row;
import lanrilin.services.Sdtgxpl_Value;

public final  class gxpl_getequivalentrows extends GXProcedure
{
	public gxpl_getequivalentrows( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_getequivalentrows.class), "" );
	}

	public gxpl_getequivalentrows( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Returns the equivalent-to row, while the equivalent rows are written into slot 0 of
	 * equivalentRowIndexes.
	 */
	public int executeUdp( Sdtgxpl_Recordset recordset ,
			int rowIndex ,
			Sdtgxpl_Dictionary indexPositions ,
			GXSimpleCollection<Integer>[] equivalentRowIndexes )
	{
		indexOut = new int[] {0};
		execute_int(recordset, rowIndex, indexPositions, equivalentRowIndexes, indexOut);
		return indexOut [0];
	}

	public void execute( Sdtgxpl_Recordset recordset ,
			int rowIndex ,
			Sdtgxpl_Dictionary indexPositions ,
			GXSimpleCollection<Integer>[] equivalentRowIndexes ,
			int[] equivalentToIndex )
	{
		execute_int(recordset, rowIndex, indexPositions, equivalentRowIndexes, equivalentToIndex);
	}

	private void execute_int( Sdtgxpl_Recordset recordset ,
			int rowIndex ,
			Sdtgxpl_Dictionary indexPositions ,
			GXSimpleCollection<Integer>[] equivalentRowIndexes ,
			int[] equivalentToIndex )
	{
		this.AV18Recordset = recordset;
		this.AV20RowIndex = rowIndex;
		this.AV17IndexPositions = indexPositions;
		this.collectionsOut = equivalentRowIndexes;
		this.indexOut = equivalentToIndex ;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// rowIndex is one-based, and elementAt is zero-based.
		AV19Row = ((Sdtgxpl_Row)AV18Recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+AV20RowIndex)) ;
		AV11EntryIndex = 1 ;
		while ( AV11EntryIndex <= AV17IndexPositions.getgxTv_Sdtgxpl_Dictionary_Entries().size() )
		{
			AV10Entry = ((Sdtgxpl_KeyValuePair)AV17IndexPositions.getgxTv_Sdtgxpl_Dictionary_Entries().elementAt(-1+AV11EntryIndex)) ;
			AV9DataField = AV10Entry.getgxTv_Sdtgxpl_KeyValuePair_Key() ;
			// The entry's value is text holding the index position; it is parsed as a decimal with
			// "." as separator and truncated to int, so "2" selects elementAt(1), the second
			// index.
			AV15Index = ((Sdtgxpl_Index)AV18Recordset.getgxTv_Sdtgxpl_Recordset_Indexes().elementAt(-1+(int)(DecimalUtil.decToDouble(CommonUtil.decimalVal( AV10Entry.getgxTv_Sdtgxpl_KeyValuePair_Value(), ".")))));
			// indexof gives the one-based position of the field among all field names, which is
			// also its column in the row.
			AV8ColumnIndex = AV18Recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof( AV9DataField) ;
			AV22Value = ((Sdtgxpl_Value)AV19Row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV8ColumnIndex)) ;
			rowNumbersTemp = AV21RowNumbers ;
			rowNumbersRef[0] = rowNumbersTemp;
			// The index yields every row number stored under this value, returned through the
			// one-element array.
			new gxpl_getrownumbers(remoteHandle, context).execute( AV15Index, AV22Value, rowNumbersRef ) ;
			rowNumbersTemp = rowNumbersRef[0];
			AV21RowNumbers = rowNumbersTemp ;
			if ( AV11EntryIndex == 1 )
			{
				// A clone is taken so the removals on later entries change only this working set
				// and not the collection just returned.
				AV12EquivalentRowIndexes = AV21RowNumbers.Clone();
			}
			else
			{
				/* Keep only the rows that also match on this field */
				AV14i = AV12EquivalentRowIndexes.size() ;
				// Walking from the end means removing an item does not shift the positions still
				// to be visited; removeItem takes the same one-based position.
				while ( AV14i >= 1 )
				{
					// indexof gives 0 when the row is absent. Example: working set {3,5,8} and new
					// rows {5,8,9}: 8 and 5 stay, 3 is removed, leaving {5,8}.
					if ( AV21RowNumbers.indexof(((Number) AV12EquivalentRowIndexes.elementAt(-1+AV14i)).intValue()) <= 0 )
					{
						AV12EquivalentRowIndexes.removeItem(AV14i);
					}
					AV14i-- ;
				}
			}
			if ( AV12EquivalentRowIndexes.size() == 0 )
			{
				// An empty intersection cannot gain rows from later entries, so the remaining
				// entries are skipped.
				break;
			}
			AV11EntryIndex++ ;
		}
		/* The first matching row is the one the others are equivalent to */
		if ( AV12EquivalentRowIndexes.size() > 1 )
		{
			// elementAt(0) is zero-based and removeItem(1) is one-based, so both address the first
			// row. Example: {5,8,11} gives equivalent-to 5 and equivalent rows {8,11}.
			AV13EquivalentToIndex = ((Number) AV12EquivalentRowIndexes.elementAt(0)).intValue() ;
			AV12EquivalentRowIndexes.removeItem(1);
		}
		else
		{
			// Zero or one matching row means there is nothing to pair up, so both outputs are
			// reset.
			AV13EquivalentToIndex = 0 ;
			AV12EquivalentRowIndexes.clear();
		}
		cleanup();
	}

	protected void cleanup( )
	{
		collectionsOut[0] = AV12EquivalentRowIndexes;
		indexOut[0] = AV13EquivalentToIndex;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV12EquivalentRowIndexes = new GXSimpleCollection(Integer.class, "internal", "");
		AV19Row = new Sdtgxpl_Row(remoteHandle, context);
		AV10Entry = new Sdtgxpl_KeyValuePair(remoteHandle, context);
		AV9DataField = "";
		AV15Index = new Sdtgxpl_Index(remoteHandle, context);
		AV22Value = new Sdtgxpl_Value(remoteHandle, context);
		AV21RowNumbers = new GXSimpleCollection(Integer.class, "internal", "");
		rowNumbersTemp = new GXSimpleCollection(Integer.class, "internal", "");
		rowNumbersRef = new GXSimpleCollection[1] ;
		Gx_err = (short)(0) ;
	}

	private int AV20RowIndex ;
	private int AV13EquivalentToIndex ;
	private short Gx_err ;
	private int AV11EntryIndex  ;
	private int AV8ColumnIndex  ;
	private int AV14i  ;
	private String AV9DataField ;
	private GXSimpleCollection<Integer> AV12EquivalentRowIndexes ;
	private GXSimpleCollection<Integer> AV21RowNumbers ;
	private GXSimpleCollection<Integer> rowNumbersTemp ;
	private GXSimpleCollection<Integer> rowNumbersRef[] ;
	private int indexOut[] ;
	private GXSimpleCollection<Integer> collectionsOut[] ;
	private Sdtgxpl_KeyValuePair AV10Entry ;
	private Sdtgxpl_Index AV15Index ;
	private Sdtgxpl_Dictionary AV17IndexPositions ;
	private Sdtgxpl_Recordset AV18Recordset ;
	private Sdtgxpl_Row AV19Row ;
	private Sdtgxpl_Value AV22Value ;
}
