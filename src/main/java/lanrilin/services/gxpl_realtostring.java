/*
 * Turns a BigDecimal into its shortest decimal text. Zero becomes "0". Other values are formatted
 * with 15 decimals, and then trailing fractional zeros and a dangling dot are removed. The result
 * goes into aP1[0] through cleanup, after execute_int stores the value and initialize clears the
 * output.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_realtostring extends GXProcedure
{
	public gxpl_realtostring( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(gxpl_realtostring.class), "");
	}

	public gxpl_realtostring( int remoteHandle ,
							  ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public String executeUdp( java.math.BigDecimal aP0 )
	{
		aP1 = new String[] {""};
		execute(aP0, aP1);
		return aP1[0];
	}

	public void execute( java.math.BigDecimal aP0 ,
						 String[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( java.math.BigDecimal aP0 ,
							  String[] aP1 )
	{
		this.AV8value = aP0;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Comparing as a double sends zero of any scale, such as 0.000, to the "0" branch.
		if ( ( AV8value.doubleValue() == 0 ) )
		{
			AV9v = "0" ;
		}
		else
		{
			// Formats to width 30 with 15 decimals; trim removes the leading padding that str
			// adds.
			AV9v = GXutil.trim( GXutil.str( AV8value, 30, 15)) ;
			// Zeros are stripped only when a dot exists, so the zeros in a whole number such as
			// "100" are never removed.
			if ( ( GXutil.strSearch( AV9v, ".", 1) > 0 ) )
			{
				// Zeros are turned into blanks, trailing blanks are removed, and the blanks are
				// turned back into zeros, so only trailing zeros disappear. For example,
				// "12.500000000000000" becomes "12.5", and "100.000000000000000" becomes "100."
				// and then "100".
				AV9v = GXutil.strReplace( AV9v, "0", " ") ;
				AV9v = GXutil.rtrim( AV9v) ;
				AV9v = GXutil.strReplace( AV9v, " ", "0") ;
				if ( ( GXutil.strcmp(GXutil.substring( AV9v, GXutil.len( AV9v), 1), ".") == 0 ) )
				{
					AV9v = GXutil.substring( AV9v, 1, GXutil.len( AV9v)-1) ;
				}
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP1[0] = gxpl_realtostring.this.AV9v;
		CloseOpenCursors();
		this.exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV9v = "" ;
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private String AV9v ;
	private String[] aP1 ;
	private java.math.BigDecimal AV8value ;
}
