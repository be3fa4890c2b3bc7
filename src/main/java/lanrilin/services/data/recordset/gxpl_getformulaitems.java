/*
 * Collects the names of numbered items of a data field that appear in a formula. It builds
 * candidate names for 1, 2, 3, and so on, and keeps each one found anywhere in the formula. It
 * stops at the first number whose name is absent, so a gap ends the scan even if higher numbers
 * appear later. Without valueForEach the name is the field name plus "_" and the number; with it,
 * the number is placed before the first "_" plus valueForEach in the field name.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getformulaitems extends GXProcedure
{
	public gxpl_getformulaitems( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_getformulaitems.class), "" );
	}

	public gxpl_getformulaitems( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public GXSimpleCollection<String> executeUdp( String dataField ,
			String formula ,
			String valueForEach )
	{
		formulaItemsOut = new GXSimpleCollection[] {new GXSimpleCollection(String.class, "internal", "")};
		execute_int(dataField, formula, valueForEach, formulaItemsOut);
		return formulaItemsOut [0] ;
	}

	public void execute( String dataField ,
			String formula ,
			String valueForEach ,
			GXSimpleCollection<String>[] formulaItems )
	{
		execute_int(dataField, formula, valueForEach, formulaItems);
	}

	private void execute_int( String dataField ,
			String formula ,
			String valueForEach ,
			GXSimpleCollection<String>[] formulaItems )
	{
		this.AV8DataField = dataField;
		this.AV10Formula = formula;
		this.AV15ValueForEach = valueForEach;
		this.formulaItemsOut = formulaItems ;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The collection is already new from initialize, so clearing it here only guarantees that
		// the scan starts empty.
		AV12FormulaItems.clear();
		AV13i = 1 ;
		AV9Fin = false ;
		/* Collect the numbered items of the data field until one is missing from the formula */
		while ( ! AV9Fin )
		{
			if ( GXutil.strcmp(AV15ValueForEach, "") == 0 )
			{
				// str pads the number to width 8 and trim removes the padding, so field "Price"
				// with i = 2 gives "Price_2".
				AV11FormulaItem = AV8DataField+"_"+GXutil.trim( GXutil.str( AV13i, 8, 0)) ;
			}
			else
			{
				// Example: field "Price_A" and valueForEach "A" give Pos 6. The name becomes
				// "Price" + "_2" + substring(6, 7-6+1) = "_A", which is "Price_2_A".
				AV14Pos = GXutil.strSearch( AV8DataField, "_"+AV15ValueForEach, 1) ;
				AV11FormulaItem = GXutil.substring( AV8DataField, 1, AV14Pos-1)+"_"+GXutil.trim( GXutil.str( AV13i, 8, 0))+GXutil.substring( AV8DataField, AV14Pos, GXutil.len( AV8DataField)-AV14Pos+1) ;
			}
			// This is a plain substring search over the whole formula, so any occurrence counts.
			AV14Pos = GXutil.strSearch( AV10Formula, AV11FormulaItem, 1) ;
			if ( AV14Pos > 0 )
			{
				AV12FormulaItems.add(AV11FormulaItem, 0);
				// The counter advances only on a hit, so the item numbers found are consecutive
				// from 1.
				AV13i++ ;
			}
			else
			{
				AV9Fin = true ;
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// The collected names reach the caller only through slot 0 of the output array.
		formulaItemsOut[0] = AV12FormulaItems;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV12FormulaItems = new GXSimpleCollection(String.class, "internal", "");
		AV11FormulaItem = "";
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private int AV13i  ;
	private int AV14Pos ;
	private String AV8DataField ;
	private String AV10Formula ;
	private String AV15ValueForEach ;
	private String AV11FormulaItem ;
	private boolean AV9Fin ;
	private GXSimpleCollection<String> formulaItemsOut[] ;
	private GXSimpleCollection<String> AV12FormulaItems ;
}
