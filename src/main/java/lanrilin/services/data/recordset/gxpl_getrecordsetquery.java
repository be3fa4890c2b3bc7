/*
 * Produces a recordset by running SQL against a datastore. The datastore's DBMS and date datatype
 * are looked up first, then used to build the SQL sentence and its bind parameters from the
 * runtime parameter values. When that succeeds, one gx type per query field is collected and the
 * SQL is executed with the connection info and application settings. The field names are then
 * updated and the result is pivoted using the query's text for null values. Argument storage and
 * the write-back of special-fields info, fields and recordset through one-element arrays work as
 * in gxpl_getrecordsetdataprovider, with errors reported in the recordset's error description.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_AppSetting;
import lanrilin.services.Sdtgxpl_DBAccess;
import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Parameter;
import lanrilin.services.Sdtgxpl_QueryInfo;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_SpecialFieldsInfo;

public final class gxpl_getrecordsetquery extends GXProcedure {
	public gxpl_getrecordsetquery(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_getrecordsetquery.class), "");
	}

	public gxpl_getrecordsetquery(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public Sdtgxpl_Recordset executeUdp(Sdtgxpl_QueryInfo aP0, GXBaseCollection<Sdtgxpl_Parameter> aP1, GXBaseCollection<Sdtgxpl_AppSetting> aP2,
			Sdtgxpl_SpecialFieldsInfo[] aP3, GXBaseCollection<Sdtgxpl_Field>[] aP4) {
		recordsetOut = new Sdtgxpl_Recordset[]{new Sdtgxpl_Recordset()};
		execute_int(aP0, aP1, aP2, aP3, aP4, recordsetOut);
		return recordsetOut[0];
	}

	public void execute(Sdtgxpl_QueryInfo aP0, GXBaseCollection<Sdtgxpl_Parameter> aP1, GXBaseCollection<Sdtgxpl_AppSetting> aP2,
			Sdtgxpl_SpecialFieldsInfo[] aP3, GXBaseCollection<Sdtgxpl_Field>[] aP4, Sdtgxpl_Recordset[] aP5) {
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
	}

	private void execute_int(Sdtgxpl_QueryInfo aP0, GXBaseCollection<Sdtgxpl_Parameter> aP1, GXBaseCollection<Sdtgxpl_AppSetting> aP2,
			Sdtgxpl_SpecialFieldsInfo[] aP3, GXBaseCollection<Sdtgxpl_Field>[] aP4, Sdtgxpl_Recordset[] aP5) {
		queryInfo = aP0;
		runtimeParameters = aP1;
		appSettings = aP2;
		// Element 0 of each in-out array is read before initialize, which leaves fields and
		// specialFieldsInfo alone, so the caller's values reach the pivot step. The arrays are
		// kept for cleanup.
		specialFieldsInfo = aP3[0];
		specialFieldsOut = aP3;
		fields = aP4[0];
		fieldsOut = aP4;
		recordsetOut = aP5;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		// Two string holders are reused. Here they carry dbms and the date datatype; below,
		// stringHolder2 carries the SQL sentence and stringHolder1 the error description, so each
		// value is copied out right after its call.
		stringHolder1[0] = dbms;
		stringHolder2[0] = db2iSeriesDateDatatype;
		(new lanrilin.services.data.recordset.gxpl_getdatastoreproperties(remoteHandle, context)).execute(queryInfo, stringHolder1, stringHolder2);
		dbms = stringHolder1[0];
		db2iSeriesDateDatatype = stringHolder2[0];
		// Build the SQL sentence and its bind parameters from the runtime values
		stringHolder2[0] = sqlSentence;
		bindParametersHolder[0] = bindParameters;
		stringHolder1[0] = errDsc;
		(new gxpl_sustituteselectparameters(remoteHandle, context)).execute(queryInfo, dbms, db2iSeriesDateDatatype, runtimeParameters, stringHolder2, bindParametersHolder, stringHolder1);
		sqlSentence = stringHolder2[0];
		bindParameters = bindParametersHolder[0];
		errDsc = stringHolder1[0];
		// A non-empty error description skips execution entirely. The recordset created in
		// initialize is returned with only its error description set, and fields and
		// specialFieldsInfo go back unchanged.
		if (GXutil.strcmp(errDsc, "") == 0) {
			index = (int) (1);
			// The loop counts fields from 1 and reads them with elementAt(index - 1); for three
			// fields, index runs 1, 2, 3 and reads elements 0, 1, 2. gxTypes is created anew in
			// initialize on each call, so with no fields it stays empty.
			while (index <= queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().size()) {
				field = (Sdtgxpl_Field) queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().elementAt(-1 + index);
				gxTypes.add(field.getgxTv_Sdtgxpl_Field_Gxtype(), 0);
				index = (int) (index + 1);
			}
			// The recordset returned by executesql replaces the one created in initialize.
			recordset = dbAccess.executesql(queryInfo.getgxTv_Sdtgxpl_QueryInfo_Datastore(), dbms, queryInfo.getgxTv_Sdtgxpl_QueryInfo_Connectioninfo(), sqlSentence, gxTypes, bindParameters, appSettings);
			recordsetHolder[0] = recordset;
			(new lanrilin.services.data.recordset.gxpl_updaterecordsetfieldnames(remoteHandle, context)).execute(queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields(), recordsetHolder);
			recordset = recordsetHolder[0];
			recordsetHolder[0] = recordset;
			fieldsHolder[0] = fields;
			specialFieldsInfoHolder[0] = specialFieldsInfo;
			(new gxpl_pivotrecordset(remoteHandle, context)).execute(recordsetHolder, fieldsHolder, specialFieldsInfoHolder, queryInfo.getgxTv_Sdtgxpl_QueryInfo_Textfornullvalues());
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
		dbms = "";
		db2iSeriesDateDatatype = "";
		sqlSentence = "";
		stringHolder2 = new String[1];
		bindParameters = new GXBaseCollection<>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle);
		bindParametersHolder = new GXBaseCollection[1];
		errDsc = "";
		stringHolder1 = new String[1];
		field = new Sdtgxpl_Field(remoteHandle, context);
		gxTypes = new GXSimpleCollection<>(String.class, "internal", "");
		dbAccess = new Sdtgxpl_DBAccess(remoteHandle, context);
		recordsetHolder = new Sdtgxpl_Recordset[1];
		fieldsHolder = new GXBaseCollection[1];
		specialFieldsInfoHolder = new Sdtgxpl_SpecialFieldsInfo[1];
		err = (short) (0);
	}

	private GXBaseCollection<Sdtgxpl_Field> fields;
	private Sdtgxpl_Recordset recordset;
	private String dbms;
	private String db2iSeriesDateDatatype;
	private String sqlSentence;
	private GXBaseCollection<Sdtgxpl_Parameter> bindParameters;
	private String errDsc;
	private Sdtgxpl_Field field;
	private GXSimpleCollection<String> gxTypes;
	private Sdtgxpl_Recordset recordsetOut[];
	private Sdtgxpl_DBAccess dbAccess;
	private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo;
	private Sdtgxpl_SpecialFieldsInfo specialFieldsOut[];
	private int index;
	private GXBaseCollection<Sdtgxpl_Field> fieldsOut[];
	private Sdtgxpl_QueryInfo queryInfo;
	private GXBaseCollection<Sdtgxpl_Parameter> runtimeParameters;
	private String stringHolder2[];
	private GXBaseCollection<Sdtgxpl_Parameter> bindParametersHolder[];
	private String stringHolder1[];
	private Sdtgxpl_Recordset recordsetHolder[];
	private GXBaseCollection<Sdtgxpl_Field> fieldsHolder[];
	private Sdtgxpl_SpecialFieldsInfo specialFieldsInfoHolder[];
	private GXBaseCollection<Sdtgxpl_AppSetting> appSettings;
	private short err;
}
