/*
 * Looks up the row numbers recorded in an index for one value. A null value takes the index's own
 * list of null-value row numbers, while any other value is matched by string comparison against
 * the index's non-null entries.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_Index_IndexEntry;
import lanrilin.services.Sdtgxpl_Value;

public final class gxpl_getrownumbers extends GXProcedure {
	public gxpl_getrownumbers(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_getrownumbers.class), "");
	}

	public gxpl_getrownumbers(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public GXSimpleCollection<Integer> executeUdp(Sdtgxpl_Index aP0, Sdtgxpl_Value aP1) {
		rowNumbersOut = new GXSimpleCollection[]{new GXSimpleCollection(Integer.class, "internal", "")};
		execute_int(aP0, aP1, rowNumbersOut);
		return rowNumbersOut[0];
	}

	public void execute(Sdtgxpl_Index aP0, Sdtgxpl_Value aP1, GXSimpleCollection<Integer>[] aP2) {
		execute_int(aP0, aP1, aP2);
	}

	private void execute_int(Sdtgxpl_Index aP0, Sdtgxpl_Value aP1, GXSimpleCollection<Integer>[] aP2) {
		index = aP0;
		value = aP1;
		rowNumbersOut = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		// Null values keep their own row list; otherwise look up the matching index entry
		if (!value.getgxTv_Sdtgxpl_Value_Isnull()) {
			i = (int) (1);
			while (i <= index.getgxTv_Sdtgxpl_Index_Notnullvalues().size()) {
				indexEntry = (Sdtgxpl_Index_IndexEntry) index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1 + i);
				if (GXutil.strcmp(indexEntry.getgxTv_Sdtgxpl_Index_IndexEntry_Value(), value.getgxTv_Sdtgxpl_Value_Value()) == 0) {
					rowNumbers = indexEntry.getgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers();
					break;
				}
				i = (int) (i + 1);
			}
		} else {
			rowNumbers = index.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers();
		}
		cleanup();
	}

	protected void cleanup() {
		// When no entry matches, rowNumbers is still the empty collection created in initialize,
		// so the caller gets an empty list rather than null.
		rowNumbersOut[0] = rowNumbers;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors() {
	}

	public void initialize() {
		rowNumbers = new GXSimpleCollection<>(Integer.class, "internal", "");
		indexEntry = new Sdtgxpl_Index_IndexEntry(remoteHandle, context);
		err = (short) (0);
	}

	private int i;
	private Sdtgxpl_Index_IndexEntry indexEntry;
	private GXSimpleCollection<Integer> rowNumbers;
	private Sdtgxpl_Index index;
	private Sdtgxpl_Value value;
	private GXSimpleCollection<Integer> rowNumbersOut[];
	private short err;
}
