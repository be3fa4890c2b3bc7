/*
 * Derives number separators from the current request's language. The decimal separator comes from
 * the config object. The thousands separator is then chosen as the other of "." and ",", so a
 * decimal "," gives thousands "." and a decimal "." gives thousands ",". Any other decimal
 * separator also gets ".". The thousands separator comes back as executeUdp's result or through
 * aP1, and the decimal separator through aP0.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getcultureseparators extends GXProcedure
{
	public gxpl_getcultureseparators( int remoteHandle )
	{
		super( remoteHandle, new ModelContext(gxpl_getcultureseparators.class), "" );
	}

	public gxpl_getcultureseparators( int remoteHandle ,
                                      ModelContext context )
	{
		super( remoteHandle, context, "");
	}

	/**
	 * The caller's aP0 must hold at least one element, because cleanup writes the decimal
	 * separator into it.
	 */
	public String executeUdp( String[] aP0 )
	{
		gxpl_getcultureseparators.this.thousandsSeparatorOut = new String[] {""};
		execute(aP0, gxpl_getcultureseparators.this.thousandsSeparatorOut);
		return gxpl_getcultureseparators.this.thousandsSeparatorOut[0];
	}

	public void execute( String[] aP0 ,
						 String[] aP1 )
	{
		gxpl_getcultureseparators.this.decimalSeparatorOut = aP0;
		gxpl_getcultureseparators.this.thousandsSeparatorOut = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		language = httpContext.getLanguage() ;
		decimalSeparator = config.getdecimalseparator( language) ;
		// Only an exact "." selects the comma, so any other value, an empty one included, maps to
		// ".".
		thousandsSeparator = GXutil.strcmp( decimalSeparator, ".") == 0 ? "," : "." ;
		cleanup();
	}

	protected void cleanup( )
	{
		// The separators are written back only here, after both have been computed.
		this.decimalSeparatorOut[0] = decimalSeparator;
		this.thousandsSeparatorOut[0] = thousandsSeparator;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		decimalSeparator = "" ;
		thousandsSeparator = "" ;
		language = "" ;
		config = new Sdtgxpl_Config(remoteHandle, context);
		errorCode = (short)(0) ;
	}

	private short errorCode ;
	private String decimalSeparator ;
	private String thousandsSeparator ;
	private String language ;
	private Sdtgxpl_Config config ;
	private String[] thousandsSeparatorOut ;
	private String[] decimalSeparatorOut ;
}
