/*
 * Creates an empty Sdtgxpl_Dictionary that records the type names given for its keys and its
 * values. execute_int stores the two names and the output holder, and initialize builds a new
 * dictionary. privateExecute sets the type names and empties the key and entry lists, and cleanup
 * places the dictionary in the caller's array. executeUdp returns that same object.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class gxpl_newdictionary extends GXProcedure {
	public gxpl_newdictionary(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_newdictionary.class), "");
	}

	public gxpl_newdictionary(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public Sdtgxpl_Dictionary executeUdp(String keysGXType, String valuesGXType) {
		// This preallocated dictionary only fills the holder slot. cleanup overwrites it with the
		// one built in initialize.
		this.dictionaryOut = new Sdtgxpl_Dictionary[] { new Sdtgxpl_Dictionary() };
		execute_int(keysGXType, valuesGXType, this.dictionaryOut);
		return this.dictionaryOut[0];
	}

	public void execute(String keysGXType, String valuesGXType, Sdtgxpl_Dictionary[] dictionary) {
		execute_int(keysGXType, valuesGXType, dictionary);
	}

	private void execute_int(String keysGXType, String valuesGXType, Sdtgxpl_Dictionary[] dictionary) {
		this.AV9KeysGXType = keysGXType;
		this.AV10ValuesGXType = valuesGXType;
		this.dictionaryOut = dictionary;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		this.AV8Dictionary.setgxTv_Sdtgxpl_Dictionary_Keysgxtype(this.AV9KeysGXType);
		this.AV8Dictionary.setgxTv_Sdtgxpl_Dictionary_Valuesgxtype(this.AV10ValuesGXType);
		// Both the key list and the entry list are cleared, so the dictionary starts empty and the
		// two lists start in step.
		this.AV8Dictionary.getgxTv_Sdtgxpl_Dictionary_Keys().clear();
		this.AV8Dictionary.getgxTv_Sdtgxpl_Dictionary_Entries().clear();
		cleanup();
	}

	protected void cleanup() {
		this.dictionaryOut[0] = this.AV8Dictionary;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors() {
		// No cursors are opened by this procedure.
	}

	public void initialize() {
		this.Gx_err = 0;
		// A new object is made on every call, so two calls never hand back the same dictionary.
		this.AV8Dictionary = new Sdtgxpl_Dictionary(this.remoteHandle, this.context);
	}

	private short Gx_err;
	private String AV9KeysGXType;
	private String AV10ValuesGXType;
	private Sdtgxpl_Dictionary[] dictionaryOut;
	private Sdtgxpl_Dictionary AV8Dictionary;
}
