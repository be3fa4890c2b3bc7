/*
 * Joins a directory and a subdirectory into one path that uses the platform separator reported by
 * GXFile, turning every "/" and "\" in both inputs into that separator. Each nonempty piece ends
 * with a separator. executeUdp makes its own one-element holder and returns its content, while
 * execute writes into the caller's array. Both go through execute_int, which stores the inputs,
 * resets state with initialize, then runs privateExecute, whose cleanup copies the path out.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.util.GXFile;

public final class gxpl_makepath extends GXProcedure {
	public gxpl_makepath(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_makepath.class), "");
	}

	public gxpl_makepath(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public String executeUdp(String dir, String subDir) {
		this.pathOut = new String[] { "" };
		execute_int(dir, subDir, this.pathOut);
		return this.pathOut[0];
	}

	public void execute(String dir, String subDir, String[] path) {
		execute_int(dir, subDir, path);
	}

	private void execute_int(String dir, String subDir, String[] path) {
		this.AV11Dir = dir;
		this.AV14SubDir = subDir;
		this.pathOut = path;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		// AV12File is created in initialize, so initialize must run before this line or the
		// separator lookup has no object.
		this.AV15Separator = this.AV12File.getSeparator();
		this.AV16DirAux = GXutil.strReplace(
				GXutil.strReplace(this.AV11Dir, "/", this.AV15Separator), "\\",
				this.AV15Separator);
		this.AV17SubDirAux = GXutil.strReplace(
				GXutil.strReplace(this.AV14SubDir, "/", this.AV15Separator),
				"\\", this.AV15Separator);
		this.AV13Path = "";
		if (GXutil.strcmp(this.AV16DirAux, "") != 0) {
			this.AV13Path += this.AV16DirAux;
			// GXutil.substring is 1-based, so starting at len takes the last character. For
			// example, dir "C:/tmp" with separator "\" becomes "C:\tmp" and then "C:\tmp\".
			if (GXutil.strcmp(GXutil.substring(this.AV13Path,
					GXutil.len(this.AV13Path), 1), this.AV15Separator) != 0) {
				this.AV13Path += this.AV15Separator;
			}
		}
		if (GXutil.strcmp(this.AV17SubDirAux, "") != 0) {
			// A single leading separator on the subdirectory is dropped so it is not doubled after
			// the directory's trailing one. For example, "\logs" after "C:\tmp\" gives
			// "C:\tmp\logs\".
			if (GXutil.strcmp(GXutil.substring(this.AV17SubDirAux, 1, 1),
					this.AV15Separator) == 0) {
				this.AV13Path += GXutil.substring(this.AV17SubDirAux, 2,
						GXutil.len(this.AV17SubDirAux) - 1);
			} else {
				this.AV13Path += this.AV17SubDirAux;
			}
			if (GXutil.strcmp(GXutil.substring(this.AV13Path,
					GXutil.len(this.AV13Path), 1), this.AV15Separator) != 0) {
				this.AV13Path += this.AV15Separator;
			}
		}
		cleanup();
	}

	protected void cleanup() {
		// The result reaches the caller only through this array slot, so it must be written before
		// exitApp.
		this.pathOut[0] = this.AV13Path;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors() {
		// No cursors are opened by this procedure.
	}

	public void initialize() {
		this.Gx_err = 0;
		this.AV13Path = "";
		this.AV15Separator = "";
		this.AV12File = new GXFile();
		this.AV16DirAux = "";
		this.AV17SubDirAux = "";
	}

	private short Gx_err;
	private String AV11Dir;
	private String AV14SubDir;
	private String AV13Path;
	private String AV15Separator;
	private String AV16DirAux;
	private String AV17SubDirAux;
	private GXFile AV12File;
	private String[] pathOut;
}
