/*
 * Normalizes boolean text. After trimming and lowercasing, "true" or "false" is returned in
 * lowercase with a valid flag, and any other input is flagged invalid. executeUdp returns the flag
 * and writes the text into the caller's array.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final class gxpl_parseboolean extends GXProcedure {
	public gxpl_parseboolean(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_parseboolean.class), "");
	}

	public gxpl_parseboolean(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public boolean executeUdp(String booleanIn, String[] booleanOut) {
		this.validOut = new boolean[] { false };
		execute_int(booleanIn, booleanOut, this.validOut);
		return this.validOut[0];
	}

	public void execute(String booleanIn, String[] booleanOut, boolean[] isValid) {
		execute_int(booleanIn, booleanOut, isValid);
	}

	private void execute_int(String booleanIn, String[] booleanOut, boolean[] isValid) {
		this.AV8BooleanIn = booleanIn;
		this.stringOut = booleanOut;
		this.validOut = isValid;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		this.AV10IsValid = true;
		// Trim and lowercase run before each comparison, so " TRUE " yields "true" and is valid.
		if (GXutil.strcmp(GXutil.lower(GXutil.trim(this.AV8BooleanIn)), "true") == 0) {
			this.AV9BooleanOut = "true";
		} else if (GXutil.strcmp(GXutil.lower(GXutil.trim(this.AV8BooleanIn)), "false") == 0) {
			this.AV9BooleanOut = "false";
		} else {
			// On invalid input the output keeps the "" set by initialize, so the caller gets an
			// empty string together with false.
			this.AV10IsValid = false;
		}
		cleanup();
	}

	protected void cleanup() {
		this.stringOut[0] = this.AV9BooleanOut;
		this.validOut[0] = this.AV10IsValid;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors() {
		// No cursors are opened by this procedure.
	}

	public void initialize() {
		this.Gx_err = 0;
		this.AV9BooleanOut = "";
	}

	private short Gx_err;
	private String AV8BooleanIn;
	private String AV9BooleanOut;
	private boolean AV10IsValid;
	private boolean[] validOut;
	private String[] stringOut;
}
