/*
 * Produces a recordset from a data provider: the provider's declared parameters are resolved
 * against the runtime values, the provider is run, and its structured output is flattened into
 * rows, has its field names updated and is then pivoted. Both public entry points go through
 * execute_int, which stores the arguments in fields, creates fresh working objects in initialize
 * and runs privateExecute. One-element arrays act as by-reference slots for the special-fields
 * info, the field list and the resulting recordset, and cleanup writes the final values back into
 * them. A parameter substitution error skips the data provider and is reported through the
 * recordset's error description instead.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_DPAccess;
import lanrilin.services.Sdtgxpl_DataproviderInfo;
import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Parameter;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_SDTStructCol;
import lanrilin.services.Sdtgxpl_SpecialFieldsInfo;

public final class gxpl_getrecordsetdataprovider extends GXProcedure {
	public gxpl_getrecordsetdataprovider(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_getrecordsetdataprovider.class), "");
	}

	public gxpl_getrecordsetdataprovider(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	/**
	 * Allocates its own output slot. The placeholder recordset put there is replaced in cleanup,
	 * so the returned value is the one built by privateExecute.
	 */
	public Sdtgxpl_Recordset executeUdp(Sdtgxpl_DataproviderInfo aP0, GXBaseCollection<Sdtgxpl_Parameter> aP1, Sdtgxpl_SpecialFieldsInfo[] aP2,
			GXBaseCollection<Sdtgxpl_Field>[] aP3) {
		recordsetOut = new Sdtgxpl_Recordset[]{new Sdtgxpl_Recordset()};
		execute_int(aP0, aP1, aP2, aP3, recordsetOut);
		return recordsetOut[0];
	}

	public void execute(Sdtgxpl_DataproviderInfo aP0, GXBaseCollection<Sdtgxpl_Parameter> aP1, Sdtgxpl_SpecialFieldsInfo[] aP2,
			GXBaseCollection<Sdtgxpl_Field>[] aP3, Sdtgxpl_Recordset[] aP4) {
		execute_int(aP0, aP1, aP2, aP3, aP4);
	}

	private void execute_int(Sdtgxpl_DataproviderInfo aP0, GXBaseCollection<Sdtgxpl_Parameter> aP1, Sdtgxpl_SpecialFieldsInfo[] aP2,
			GXBaseCollection<Sdtgxpl_Field>[] aP3, Sdtgxpl_Recordset[] aP4) {
		dataproviderInfo = aP0;
		runtimeParameters = aP1;
		// Only element 0 of each in-out array is read here. The arrays themselves are kept so
		// cleanup can write the possibly replaced objects back into the caller's slots.
		specialFieldsInfo = aP2[0];
		specialFieldsOut = aP2;
		fields = aP3[0];
		fieldsOut = aP3;
		recordsetOut = aP4;
		// initialize must run after the assignments above. It resets the working objects but does
		// not touch fields or specialFieldsInfo, so the caller's values survive into the pivot
		// step.
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		// Resolve the runtime values of the data provider parameters
		substitutedParametersHolder[0] = substitutedParameters;
		errDscHolder[0] = errDsc;
		(new lanrilin.services.data.recordset.gxpl_substituteparametervalues(remoteHandle, context)).execute(dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Parameters(), runtimeParameters,
				substitutedParametersHolder, errDscHolder);
		// Each helper procedure exchanges values through one-element holder arrays. After every
		// call the slot is copied back, because the helper may have put a different object there.
		substitutedParameters = substitutedParametersHolder[0];
		errDsc = errDscHolder[0];
		// An empty error description means substitution succeeded. Otherwise the fresh recordset
		// from initialize carries the message, and fields and specialFieldsInfo are returned as
		// they were passed in.
		if (GXutil.strcmp(errDsc, "") == 0) {
			// Run the data provider, flatten its output into a recordset and pivot it
			structCol = dpAccess.executedataprovider(dataproviderInfo, substitutedParameters);
			recordsetTemp = recordset;
			recordsetHolder[0] = recordsetTemp;
			(new gxpl_flattengenericsdt(remoteHandle, context)).execute(structCol, dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields(), recordsetHolder);
			recordsetTemp = recordsetHolder[0];
			recordset = recordsetTemp;
			recordsetHolder[0] = recordset;
			(new lanrilin.services.data.recordset.gxpl_updaterecordsetfieldnames(remoteHandle, context)).execute(dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields(), recordsetHolder);
			recordset = recordsetHolder[0];
			recordsetHolder[0] = recordset;
			fieldsHolder[0] = fields;
			specialFieldsInfoHolder[0] = specialFieldsInfo;
			(new gxpl_pivotrecordset(remoteHandle, context)).execute(recordsetHolder, fieldsHolder, specialFieldsInfoHolder, "");
			recordset = recordsetHolder[0];
			fields = fieldsHolder[0];
			specialFieldsInfo = specialFieldsInfoHolder[0];
		} else {
			recordset.setgxTv_Sdtgxpl_Recordset_Errdsc(errDsc);
		}
		cleanup();
	}

	protected void cleanup() {
		specialFieldsOut[0] = specialFieldsInfo;
		fieldsOut[0] = fields;
		recordsetOut[0] = recordset;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors() {
	}

	public void initialize() {
		recordset = new Sdtgxpl_Recordset(remoteHandle, context);
		substitutedParameters = new GXBaseCollection<>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle);
		substitutedParametersHolder = new GXBaseCollection[1];
		errDsc = "";
		errDscHolder = new String[1];
		structCol = new Sdtgxpl_SDTStructCol(remoteHandle, context);
		dpAccess = new Sdtgxpl_DPAccess(remoteHandle, context);
		recordsetTemp = new Sdtgxpl_Recordset(remoteHandle, context);
		recordsetHolder = new Sdtgxpl_Recordset[1];
		fieldsHolder = new GXBaseCollection[1];
		specialFieldsInfoHolder = new Sdtgxpl_SpecialFieldsInfo[1];
		err = (short) (0);
	}

	private GXBaseCollection<Sdtgxpl_Field> fields;
	private Sdtgxpl_Recordset recordset;
	private GXBaseCollection<Sdtgxpl_Parameter> substitutedParameters;
	private String errDsc;
	private Sdtgxpl_SDTStructCol structCol;
	private Sdtgxpl_DPAccess dpAccess;
	private Sdtgxpl_Recordset recordsetTemp;
	private Sdtgxpl_Recordset recordsetOut[];
	private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo;
	private Sdtgxpl_SpecialFieldsInfo specialFieldsOut[];
	private GXBaseCollection<Sdtgxpl_Field> fieldsOut[];
	private Sdtgxpl_DataproviderInfo dataproviderInfo;
	private GXBaseCollection<Sdtgxpl_Parameter> runtimeParameters;
	private GXBaseCollection<Sdtgxpl_Parameter> substitutedParametersHolder[];
	private String errDscHolder[];
	private Sdtgxpl_Recordset recordsetHolder[];
	private GXBaseCollection<Sdtgxpl_Field> fieldsHolder[];
	private Sdtgxpl_SpecialFieldsInfo specialFieldsInfoHolder[];
	private short err;
}
