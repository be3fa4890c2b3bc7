/*
 * Builds a "Quantity" field by calling gxpl_makefield with fixed settings and a title taken from
 * the message "GXPL_LanriLinQuantity". It then adds that field to the caller's field collection
 * and its data field name to the name collection. Both collections come in through one-element
 * arrays. cleanup writes the same collection objects back, so the caller sees them changed in
 * place. executeUdp supplies a fresh empty name collection and returns it, and only fields[0] of
 * the field array is read.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final class gxpl_makequantityfield extends GXProcedure {
	public gxpl_makequantityfield(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_makequantityfield.class), "");
	}

	public gxpl_makequantityfield(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public GXSimpleCollection<String> executeUdp(
			GXBaseCollection<Sdtgxpl_Field>[] fields) {
		// This placeholder collection is what execute_int reads as AV10AllFieldNames, so the
		// returned names hold only the one new entry.
		this.fieldNamesOut = new GXSimpleCollection[] { new GXSimpleCollection(
				String.class, "internal", "") };
		execute_int(fields, this.fieldNamesOut);
		return this.fieldNamesOut[0];
	}

	public void execute(GXBaseCollection<Sdtgxpl_Field>[] fields,
			GXSimpleCollection<String>[] allFieldNames) {
		execute_int(fields, allFieldNames);
	}

	private void execute_int(GXBaseCollection<Sdtgxpl_Field>[] fields,
			GXSimpleCollection<String>[] allFieldNames) {
		this.AV8Fields = fields[0];
		this.fieldsOut = fields;
		this.AV10AllFieldNames = allFieldNames[0];
		this.fieldNamesOut = allFieldNames;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		// gxpl_makefield returns the field through a one-element array. The copies before and
		// after the call feed that in/out slot, which initialize must already have allocated.
		this.newFieldTemp = this.AV9NewField;
		this.newFieldRef[0] = this.newFieldTemp;
		new gxpl_makefield(this.remoteHandle, this.context).execute(
				"Quantity",
				"F0",
				httpContext.getMessage("GXPL_LanriLinQuantity", ""),
				"I",
				"",
				"Always",
				"Datum",
				"",
				1,
				true,
				"Quantity",
				false,
				true,
				"Count",
				"",
				"Yes",
				"",
				"",
				false,
				"",
				this.newFieldRef);
		this.newFieldTemp = this.newFieldRef[0];
		this.AV9NewField = this.newFieldTemp;
		// The same collection object taken from fields[0] is changed here, so the caller's
		// collection grows even before cleanup runs.
		this.AV8Fields.add(this.AV9NewField, 0);
		// The name added is whatever data field gxpl_makefield set on the new field, which keeps
		// the two collections in step for this field.
		this.AV10AllFieldNames.add(
				this.AV9NewField.getgxTv_Sdtgxpl_Field_Datafield(), 0);
		cleanup();
	}

	protected void cleanup() {
		this.fieldsOut[0] = this.AV8Fields;
		this.fieldNamesOut[0] = this.AV10AllFieldNames;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors() {
		// No cursors are opened by this procedure.
	}

	public void initialize() {
		this.Gx_err = 0;
		this.AV9NewField = new Sdtgxpl_Field(this.remoteHandle, this.context);
		this.newFieldTemp = new Sdtgxpl_Field(this.remoteHandle, this.context);
		this.newFieldRef = new Sdtgxpl_Field[1];
	}

	private short Gx_err;
	private GXSimpleCollection<String>[] fieldNamesOut;
	private GXBaseCollection<Sdtgxpl_Field>[] fieldsOut;
	private GXSimpleCollection<String> AV10AllFieldNames;
	private GXBaseCollection<Sdtgxpl_Field> AV8Fields;
	private Sdtgxpl_Field AV9NewField;
	private Sdtgxpl_Field newFieldTemp;
	private Sdtgxpl_Field[] newFieldRef;
}
