/*
 * Fetches an index by delegating to gxpl_getindex with its first argument fixed to true,
 * forwarding the field name, index orders, rows, fields and special-fields info unchanged. The
 * recordset and the resulting index travel through one-element holder arrays, so the callee can
 * replace either object and the caller still sees the new one. The call order is execute or
 * executeUdp, then execute_int, initialize, privateExecute and finally cleanup, which writes both
 * results back into the caller's arrays.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_IndexOrder;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_SpecialFieldsInfo;

public final class gxpl_getpartialindex extends GXProcedure {
	public gxpl_getpartialindex(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_getpartialindex.class), "");
	}

	public gxpl_getpartialindex(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	/**
	 * Allocates its own one-element result array, runs the shared path and returns element 0, so
	 * callers get the index without supplying a holder.
	 */
	public Sdtgxpl_Index executeUdp(String aP0, GXBaseCollection<Sdtgxpl_IndexOrder> aP1,
			GXSimpleCollection<Integer> aP2, GXBaseCollection<Sdtgxpl_Field> aP3, Sdtgxpl_Recordset[] aP4,
			Sdtgxpl_SpecialFieldsInfo aP5) {
		aP6 = new Sdtgxpl_Index[] { new Sdtgxpl_Index() };
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
		return aP6[0];
	}

	public void execute(String aP0, GXBaseCollection<Sdtgxpl_IndexOrder> aP1, GXSimpleCollection<Integer> aP2,
			GXBaseCollection<Sdtgxpl_Field> aP3, Sdtgxpl_Recordset[] aP4, Sdtgxpl_SpecialFieldsInfo aP5,
			Sdtgxpl_Index[] aP6) {
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
	}

	private void execute_int(String aP0, GXBaseCollection<Sdtgxpl_IndexOrder> aP1, GXSimpleCollection<Integer> aP2,
			GXBaseCollection<Sdtgxpl_Field> aP3, Sdtgxpl_Recordset[] aP4, Sdtgxpl_SpecialFieldsInfo aP5,
			Sdtgxpl_Index[] aP6) {
		this.AV9FieldName = aP0;
		this.AV10IndexOrders = aP1;
		this.AV15Rows = aP2;
		this.AV11Fields = aP3;
		// aP4 is an in/out parameter: element 0 is read here and overwritten in cleanup with
		// whatever recordset gxpl_getindex left behind.
		this.AV8Recordset = aP4[0];
		this.aP4 = aP4;
		this.AV14SpecialFieldsInfo = aP5;
		this.aP6 = aP6;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		// AV16Index is the empty index created by initialize; it is staged through AV13IndexAux
		// into the holder array so the callee can fill or replace it.
		AV13IndexAux = AV16Index;
		GXt_Sdtgxpl_Recordset1[0] = AV8Recordset;
		GXv_Sdtgxpl_Index2[0] = AV13IndexAux;
		// The first argument is always true here; every other input is passed straight through,
		// and the recordset and index go in holder arrays so replaced objects can be read back.
		new gxpl_getindex(remoteHandle, context).execute(true, AV9FieldName, AV10IndexOrders, AV15Rows, AV11Fields,
				GXt_Sdtgxpl_Recordset1, AV14SpecialFieldsInfo, GXv_Sdtgxpl_Index2);
		AV8Recordset = GXt_Sdtgxpl_Recordset1[0];
		AV13IndexAux = GXv_Sdtgxpl_Index2[0];
		AV16Index = AV13IndexAux;
		cleanup();
	}

	protected void cleanup() {
		// Must run after privateExecute, because it copies the final recordset and index into the
		// caller's holder arrays.
		this.aP4[0] = AV8Recordset;
		this.aP6[0] = AV16Index;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors() {
	}

	/**
	 * Has to run before privateExecute, which writes into the holder arrays and reads the index
	 * objects created here.
	 */
	public void initialize() {
		AV16Index = new Sdtgxpl_Index(remoteHandle, context);
		AV13IndexAux = new Sdtgxpl_Index(remoteHandle, context);
		GXt_Sdtgxpl_Recordset1 = new Sdtgxpl_Recordset[1];
		GXv_Sdtgxpl_Index2 = new Sdtgxpl_Index[1];
		Gx_err = (short) (0);
	}

	private short Gx_err;
	private String AV9FieldName;
	private GXSimpleCollection<Integer> AV15Rows;
	private Sdtgxpl_Index[] aP6;
	private Sdtgxpl_Recordset[] aP4;
	private GXBaseCollection<Sdtgxpl_Field> AV11Fields;
	private GXBaseCollection<Sdtgxpl_IndexOrder> AV10IndexOrders;
	private Sdtgxpl_SpecialFieldsInfo AV14SpecialFieldsInfo;
	private Sdtgxpl_Index AV16Index;
	private Sdtgxpl_Index AV13IndexAux;
	private Sdtgxpl_Recordset[] GXt_Sdtgxpl_Recordset1;
	private Sdtgxpl_Index[] GXv_Sdtgxpl_Index2;
	private Sdtgxpl_Recordset AV8Recordset;
}
