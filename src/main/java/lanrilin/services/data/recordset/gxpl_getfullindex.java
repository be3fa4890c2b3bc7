/*
 * Returns a recordset's index for a first data field plus remaining sort orders, and builds one
 * only when needed. gxpl_existsindex is asked first, and if it reports a match, the index it
 * returns is handed back as it is. Otherwise a compatible index on the same first data field is
 * re-sorted through gxpl_getindexfromcompatibleindex. Failing that, gxpl_getindex builds a full
 * index over every row. Either way the new index is added to the recordset's index list. The
 * recordset and the index travel in and out through one-element arrays that cleanup writes back
 * to.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_IndexOrder;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_SpecialFieldsInfo;

public final class gxpl_getfullindex extends GXProcedure
{
	public gxpl_getfullindex( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_getfullindex.class ), "" );
	}

	public gxpl_getfullindex( int remoteHandle ,
	                          ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Allocates the one-element output array, runs execute and returns the index left in it, so
	 * callers need not build the array themselves.
	 */
	public Sdtgxpl_Index executeUdp( String aP0 ,
	                                 GXBaseCollection<Sdtgxpl_IndexOrder> aP1 ,
	                                 GXBaseCollection<Sdtgxpl_Field> aP2 ,
	                                 Sdtgxpl_Recordset[] aP3 ,
	                                 Sdtgxpl_SpecialFieldsInfo aP4 )
	{
		aP5 = new Sdtgxpl_Index[] {new Sdtgxpl_Index()};
		execute(aP0, aP1, aP2, aP3, aP4, aP5);
		return aP5[0];
	}

	public void execute( String aP0 ,
	                     GXBaseCollection<Sdtgxpl_IndexOrder> aP1 ,
	                     GXBaseCollection<Sdtgxpl_Field> aP2 ,
	                     Sdtgxpl_Recordset[] aP3 ,
	                     Sdtgxpl_SpecialFieldsInfo aP4 ,
	                     Sdtgxpl_Index[] aP5 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
	}

	private void execute_int( String aP0 ,
	                          GXBaseCollection<Sdtgxpl_IndexOrder> aP1 ,
	                          GXBaseCollection<Sdtgxpl_Field> aP2 ,
	                          Sdtgxpl_Recordset[] aP3 ,
	                          Sdtgxpl_SpecialFieldsInfo aP4 ,
	                          Sdtgxpl_Index[] aP5 )
	{
		// Inputs are stored in fields before initialize runs, and initialize does not touch them.
		// The caller's arrays are kept so cleanup can write the results into them.
		gxpl_getfullindex.this.AV5firstDataField = aP0;
		gxpl_getfullindex.this.AV12remainingOrders = aP1;
		gxpl_getfullindex.this.AV13fields = aP2;
		gxpl_getfullindex.this.AV8recordSet = aP3[0];
		this.aP3 = aP3;
		gxpl_getfullindex.this.AV17specialFieldsInfo = aP4;
		this.aP5 = aP5;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The aux arrays act as output parameters: the callee writes its results into element 0,
		// and they are read back right after the call.
		AV10indexFound = AV9indexFound;
		AV6index_aux[0] = AV6index;
		AV7compatibleIndex_aux[0] = AV7compatibleIndex;
		AV10indexFound_aux[0] = AV10indexFound;
		new gxpl_existsindex(remoteHandle, context).execute( AV8recordSet,  AV5firstDataField,  AV12remainingOrders, AV6index_aux, AV7compatibleIndex_aux, AV10indexFound_aux) ;
		AV6index = AV6index_aux[0];
		AV7compatibleIndex = AV7compatibleIndex_aux[0];
		AV10indexFound = AV10indexFound_aux[0];
		AV9indexFound = AV10indexFound;
		if ( ! AV9indexFound )
		{
			/* Derive the index from a compatible one on the same first field, otherwise build it from all rows */
			if ( GXutil.strcmp(AV7compatibleIndex.getgxTv_Sdtgxpl_Index_Key().getgxTv_Sdtgxpl_Index_Key_Firstdatafield(), AV5firstDataField) == 0 )
			{
				AV11temp = AV6index;
				AV8recordSet_aux[0] = AV8recordSet;
				AV6index_aux[0] = AV11temp;
				new gxpl_getindexfromcompatibleindex(remoteHandle, context).execute( AV7compatibleIndex,  AV12remainingOrders,  AV13fields, AV8recordSet_aux,  AV17specialFieldsInfo, AV6index_aux) ;
				AV8recordSet = AV8recordSet_aux[0];
				AV11temp = AV6index_aux[0];
				AV6index = AV11temp;
			}
			else
			{
				AV11temp = AV6index;
				AV8recordSet_aux[0] = AV8recordSet;
				AV6index_aux[0] = AV11temp;
				// Passing false asks for a full index over all rows, so gxpl_getindex never reads
				// the row-number list and an empty collection is enough.
				new gxpl_getindex(remoteHandle, context).execute( false,  AV5firstDataField,  AV12remainingOrders, AV16rowNumbersDummy,  AV13fields, AV8recordSet_aux,  AV17specialFieldsInfo, AV6index_aux) ;
				AV8recordSet = AV8recordSet_aux[0];
				AV11temp = AV6index_aux[0];
				AV6index = AV11temp;
			}
			// The new index is stored in the recordset, which cleanup hands back through aP3. An
			// index reported as found by gxpl_existsindex is not added again.
			AV8recordSet.getgxTv_Sdtgxpl_Recordset_Indexes().add(AV6index, 0);
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// Runs at the end of privateExecute on both paths, so both outputs are set: the recordset
		// as last returned by a callee, and either the found index or the one just built.
		this.aP3[0] = gxpl_getfullindex.this.AV8recordSet;
		this.aP5[0] = gxpl_getfullindex.this.AV6index;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		// Creates the working objects and output holders that privateExecute fills. It is called
		// from execute_int after the inputs are stored and before privateExecute.
		AV6index = new Sdtgxpl_Index(remoteHandle, context);
		AV6index_aux = new Sdtgxpl_Index [1];
		AV7compatibleIndex = new Sdtgxpl_Index(remoteHandle, context);
		AV10indexFound_aux = new boolean [1];
		AV11temp = new Sdtgxpl_Index(remoteHandle, context);
		AV16rowNumbersDummy = new GXSimpleCollection(java.lang.Integer.class, "internal", "");
		AV8recordSet_aux = new Sdtgxpl_Recordset [1];
		AV7compatibleIndex_aux = new Sdtgxpl_Index [1];
		Gxexecutionerrorcode = (short)(0L);
	}

	private short Gxexecutionerrorcode ;
	private java.lang.String AV5firstDataField ;
	private boolean AV9indexFound ;
	private boolean AV10indexFound ;
	private boolean[] AV10indexFound_aux ;
	private GXSimpleCollection<Integer> AV16rowNumbersDummy ;
	private Sdtgxpl_Index[] aP5 ;
	private Sdtgxpl_Recordset[] aP3 ;
	private GXBaseCollection<Sdtgxpl_Field> AV13fields ;
	private GXBaseCollection<Sdtgxpl_IndexOrder> AV12remainingOrders ;
	private Sdtgxpl_Index AV6index ;
	private Sdtgxpl_Index[] AV6index_aux ;
	private Sdtgxpl_Index AV7compatibleIndex ;
	private Sdtgxpl_Index[] AV7compatibleIndex_aux ;
	private Sdtgxpl_Index AV11temp ;
	private Sdtgxpl_Recordset[] AV8recordSet_aux ;
	private Sdtgxpl_Recordset AV8recordSet ;
	private Sdtgxpl_SpecialFieldsInfo AV17specialFieldsInfo ;
}
