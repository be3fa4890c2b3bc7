/*
 * Returns the longest leading run of a name made of ASCII letters, digits, "_" and ".". It does
 * not filter the whole string; it stops at the first other character, so "ab-cd" yields "ab" and
 * "-ab" yields "". execute_int stores the name, initialize clears the result, privateExecute
 * builds it, and cleanup writes it into aP1[0].
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_sanitizename extends GXProcedure
{
	public gxpl_sanitizename( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(gxpl_sanitizename.class), "");
	}

	public gxpl_sanitizename( int remoteHandle ,
							  ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public String executeUdp( String aP0 )
	{
		aP1 = new String[] {""};
		execute(aP0, aP1);
		return aP1[0];
	}

	public void execute( String aP0 ,
						 String[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( String aP0 ,
							  String[] aP1 )
	{
		this.AV9name = aP0;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV10spermitted = "" ;
		AV8i = 1 ;
		// An empty name skips the loop and yields "".
		while ( ( AV8i <= GXutil.len( AV9name) ) )
		{
			AV11c = GXutil.charAt( AV9name, AV8i) ;
			// The letter bounds are obtained through httpContext.getMessage, using the letters
			// themselves as keys. Each character is compared as a string against those bounds and
			// against the digit range, and "_" and "." are accepted individually.
			if ( ( ( GXutil.strcmp(AV11c, httpContext.getMessage( "a", "")) >= 0 ) && ( GXutil.strcmp(AV11c, httpContext.getMessage( "z", "")) <= 0 ) ) || ( ( GXutil.strcmp(AV11c, httpContext.getMessage( "A", "")) >= 0 ) && ( GXutil.strcmp(AV11c, httpContext.getMessage( "Z", "")) <= 0 ) ) || ( ( GXutil.strcmp(AV11c, "0") >= 0 ) && ( GXutil.strcmp(AV11c, "9") <= 0 ) ) || ( ( GXutil.strcmp(AV11c, "_") == 0 ) ) || ( ( GXutil.strcmp(AV11c, ".") == 0 ) ) )
			{
				AV10spermitted += AV11c ;
			}
			else
			{
				// This stops at the first rejected character rather than skipping it, so nothing
				// after it is kept, even characters that would be allowed.
				if (true) break;
			}
			AV8i = (int)(AV8i+1) ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// The caller receives the accumulated prefix, which may be shorter than the input.
		this.aP1[0] = gxpl_sanitizename.this.AV10spermitted;
		CloseOpenCursors();
		this.exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV10spermitted = "" ;
		AV11c = "" ;
		Gx_err = (short)(0) ;
	}

	private String AV9name ;
	private String AV10spermitted ;
	private String AV11c ;
	private short Gx_err ;
	private int AV8i ;
	private String[] aP1 ;
}
