/*
 * Derives an index for new remaining orders from an existing index on the same first data field,
 * without scanning the rows again. privateExecute copies the given index, replaces the remaining
 * orders in the copy's key, and passes it to gxpl_sortallindexentryrownumbers with the recordset,
 * fields and special-field info. The values, entries and null-value row numbers come over from the
 * copy unchanged by this class. cleanup returns the index and the recordset through the caller's
 * arrays.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_IndexOrder;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_SpecialFieldsInfo;

public final class gxpl_getindexfromcompatibleindex extends GXProcedure
{
	public gxpl_getindexfromcompatibleindex( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_getindexfromcompatibleindex.class ), "" );
	}

	public gxpl_getindexfromcompatibleindex( int remoteHandle ,
	                                         ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Allocates the one-element output array, runs execute and returns the index left in it.
	 */
	public Sdtgxpl_Index executeUdp( Sdtgxpl_Index aP0 ,
	                                 GXBaseCollection<Sdtgxpl_IndexOrder> aP1 ,
	                                 GXBaseCollection<Sdtgxpl_Field> aP2 ,
	                                 Sdtgxpl_Recordset[] aP3 ,
	                                 Sdtgxpl_SpecialFieldsInfo aP4 )
	{
		aP5 = new Sdtgxpl_Index[] {new Sdtgxpl_Index()};
		execute(aP0, aP1, aP2, aP3, aP4, aP5);
		return aP5[0];
	}

	public void execute( Sdtgxpl_Index aP0 ,
	                     GXBaseCollection<Sdtgxpl_IndexOrder> aP1 ,
	                     GXBaseCollection<Sdtgxpl_Field> aP2 ,
	                     Sdtgxpl_Recordset[] aP3 ,
	                     Sdtgxpl_SpecialFieldsInfo aP4 ,
	                     Sdtgxpl_Index[] aP5 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
	}

	private void execute_int( Sdtgxpl_Index aP0 ,
	                          GXBaseCollection<Sdtgxpl_IndexOrder> aP1 ,
	                          GXBaseCollection<Sdtgxpl_Field> aP2 ,
	                          Sdtgxpl_Recordset[] aP3 ,
	                          Sdtgxpl_SpecialFieldsInfo aP4 ,
	                          Sdtgxpl_Index[] aP5 )
	{
		// Inputs are stored before initialize runs; the caller's arrays are kept so cleanup can
		// write the results into them.
		gxpl_getindexfromcompatibleindex.this.AV7compatibleIndex = aP0;
		gxpl_getindexfromcompatibleindex.this.AV8remainingOrders = aP1;
		gxpl_getindexfromcompatibleindex.this.AV11fields = aP2;
		gxpl_getindexfromcompatibleindex.this.AV10recordSet = aP3[0];
		this.aP3 = aP3;
		gxpl_getindexfromcompatibleindex.this.AV12specialFieldsInfo = aP4;
		this.aP5 = aP5;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		/* Copy the compatible index through JSON and re-sort its row numbers by the new remaining orders */
		AV6index.fromJSonString(AV7compatibleIndex.toJSonString(false, true), null);
		// The first data field stays as copied, and only the remaining orders are replaced, so the
		// key describes the ordering the caller asked for.
		AV6index.getgxTv_Sdtgxpl_Index_Key().setgxTv_Sdtgxpl_Index_Key_Remainingorders( AV8remainingOrders );
		// The sort receives and returns the index and the recordset through one-element arrays,
		// and both are read back before cleanup.
		AV9sortAllIndexEntryRowNumbersAux[0] = AV6index;
		AV10recordSet_aux[0] = AV10recordSet;
		new gxpl_sortallindexentryrownumbers(remoteHandle, context).execute( AV9sortAllIndexEntryRowNumbersAux, AV8remainingOrders, AV10recordSet_aux, AV11fields, AV12specialFieldsInfo) ;
		AV6index = AV9sortAllIndexEntryRowNumbersAux[0];
		AV10recordSet = AV10recordSet_aux[0];
		cleanup();
	}

	protected void cleanup( )
	{
		// Written once on the single path through privateExecute: the recordset as returned by the
		// sort, and the re-sorted copy.
		this.aP3[0] = gxpl_getindexfromcompatibleindex.this.AV10recordSet;
		this.aP5[0] = gxpl_getindexfromcompatibleindex.this.AV6index;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		// Created fresh each run, because privateExecute fills this object in place from the JSON
		// copy and does not replace it before the sort.
		AV6index = new Sdtgxpl_Index(remoteHandle, context);
		AV9sortAllIndexEntryRowNumbersAux = new Sdtgxpl_Index [1];
		AV10recordSet_aux = new Sdtgxpl_Recordset [1];
		Gxexecutionerrorcode = (short)(0L);
	}

	private short Gxexecutionerrorcode ;
	private Sdtgxpl_Index[] aP5 ;
	private Sdtgxpl_Recordset[] aP3 ;
	private GXBaseCollection<Sdtgxpl_IndexOrder> AV8remainingOrders ;
	private GXBaseCollection<Sdtgxpl_Field> AV11fields ;
	private Sdtgxpl_Index AV6index ;
	private Sdtgxpl_Index AV7compatibleIndex ;
	private Sdtgxpl_Index[] AV9sortAllIndexEntryRowNumbersAux ;
	private Sdtgxpl_Recordset[] AV10recordSet_aux ;
	private Sdtgxpl_Recordset AV10recordSet ;
	private Sdtgxpl_SpecialFieldsInfo AV12specialFieldsInfo ;
}
