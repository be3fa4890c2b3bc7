/*
 * Reports the generator name through aP0[0], or as the return value of executeUdp; privateExecute
 * sets it to "Java" before the check below.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getgenerator extends GXProcedure
{
	public gxpl_getgenerator( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(gxpl_getgenerator.class), "");
	}

	public gxpl_getgenerator( int remoteHandle ,
			ModelContext context )
	{
		super(remoteHandle,context,"");
	}

	public String executeUdp( )
	{
		// executeUdp supplies its own one-element holder and returns whatever cleanup stored in
		// it.
		this.aP0 = new String[] {""};
		execute(this.aP0);
		return aP0[0];
	}

	public void execute( String[] aP0 )
	{
		execute_int(aP0);
	}

	private void execute_int( String[] aP0 )
	{
		this.aP0 = aP0;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV8Generator = "Java";
		if ( ( GXutil.strcmp(AV8Generator, "CSharp") == 0 ) && ( AV9FrameworkMajor != 4 ) )
		{
			AV8Generator = "NETCore";
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// The result is written to the caller's array in cleanup, so the array passed to execute
		// needs at least one element.
		this.aP0[0] = gxpl_getgenerator.this.AV8Generator;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV8Generator = "";
		Gx_err = (short)(0);
	}

	private short Gx_err ;
	private int AV9FrameworkMajor ;
	private String AV8Generator ;
	private String[] aP0 ;
}
