/*
 * Rewrites a formula so that each numbered item of a data field is tagged with a given value. It
 * asks gxpl_getformulaitems for the items of the field that appear in the base formula, passing an
 * empty valueForEach so the items are the field name plus "_" and a number. Then, for each item in
 * turn, it replaces the item's first occurrence in the working formula with the item followed by
 * "_" and the value. executeUdp returns the rewritten formula, while execute writes it into slot 0
 * of the caller's array.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getclientsideformulaforvalue extends GXProcedure
{
	public gxpl_getclientsideformulaforvalue( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_getclientsideformulaforvalue.class), "" );
	}

	public gxpl_getclientsideformulaforvalue( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public String executeUdp( String dataField ,
			String value ,
			String baseFormula )
	{
		formulaOut = new String[] {""};
		execute_int(dataField, value, baseFormula, formulaOut);
		return formulaOut [0] ;
	}

	public void execute( String dataField ,
			String value ,
			String baseFormula ,
			String[] formula )
	{
		execute_int(dataField, value, baseFormula, formula);
	}

	private void execute_int( String dataField ,
			String value ,
			String baseFormula ,
			String[] formula )
	{
		this.AV9DataField = dataField;
		this.AV13Value = value;
		this.AV8BaseFormula = baseFormula;
		this.formulaOut = formula ;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		formulaItemsTemp = AV14FormulaItems ;
		// The called procedure hands its result back through this one-element array, so the
		// collection is read back from slot 0 after the call.
		formulaItemsRef[0] = formulaItemsTemp;
		new gxpl_getformulaitems(remoteHandle, context).execute( AV9DataField, AV8BaseFormula, "", formulaItemsRef ) ;
		formulaItemsTemp = formulaItemsRef[0];
		AV14FormulaItems = formulaItemsTemp ;
		AV10Formula= AV8BaseFormula;
		// The loop index is one-based; elementAt below is zero-based, hence the -1 when reading an
		// item.
		AV17ItemIndex = 1;
		while ( AV17ItemIndex <= AV14FormulaItems.size() )
		{
			AV11FormulaItem=((String)AV14FormulaItems.elementAt(-1+AV17ItemIndex));
			// Example: formula "Price_1+Price_2", item "Price_1", value "7" gives Pos 1. The
			// prefix is substring(1, 0) = "", then "Price_1_7" is added, then the rest from
			// position 8 for 15-1-7+1 = 8 characters ("+Price_2"), which yields
			// "Price_1_7+Price_2".
			AV12Pos = GXutil.strSearch( AV10Formula, AV11FormulaItem, 1) ;
			/* Suffix the first occurrence of the item with "_" and the value */
			AV10Formula= GXutil.substring( AV10Formula, 1, AV12Pos-1)+AV11FormulaItem+"_"+AV13Value+GXutil.substring( AV10Formula, AV12Pos+GXutil.len( AV11FormulaItem), GXutil.len( AV10Formula)-AV12Pos-GXutil.len( AV11FormulaItem)+1);
			AV17ItemIndex++ ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// The result reaches the caller only here, through the output array, before exitApp ends
		// the procedure.
		formulaOut[0] = AV10Formula;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV10Formula = "";
		AV14FormulaItems = new GXSimpleCollection(String.class, "internal", "");
		formulaItemsTemp = new GXSimpleCollection(String.class, "internal", "");
		formulaItemsRef = new GXSimpleCollection[1] ;
		AV11FormulaItem = "";
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private int AV17ItemIndex ;
	private int AV12Pos ;
	private String AV9DataField ;
	private String AV13Value ;
	private String AV8BaseFormula ;
	private String AV10Formula ;
	private String AV11FormulaItem ;
	private String formulaOut[] ;
	private GXSimpleCollection<String> AV14FormulaItems ;
	private GXSimpleCollection<String> formulaItemsTemp ;
	private GXSimpleCollection<String> formulaItemsRef[] ;
}
