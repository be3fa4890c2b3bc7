/*
 * Checks that a trimmed string looks like a decimal number, accepting digits, one optional leading
 * minus and at most one dot, and returns the trimmed text plus a flag. The call path runs from
 * execute or executeUdp through execute_int, which stores the arguments, then initialize,
 * privateExecute and cleanup. cleanup writes aP1[0] and aP2[0].
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_parsereal extends GXProcedure
{
	public gxpl_parsereal( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(gxpl_parsereal.class), "");
	}

	public gxpl_parsereal( int remoteHandle ,
						   ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public boolean executeUdp( String aP0 ,
							   String[] aP1 )
	{
		aP2 = new boolean[] {false};
		execute(aP0, aP1, aP2);
		return aP2[0];
	}

	public void execute( String aP0 ,
						 String[] aP1 ,
						 boolean[] aP2 )
	{
		execute_int(aP0, aP1, aP2);
	}

	private void execute_int( String aP0 ,
							  String[] aP1 ,
							  boolean[] aP2 )
	{
		this.AV8Real = aP0;
		this.aP1 = aP1;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV10valid = true ;
		AV9trimmed_real = GXutil.trim( AV8Real) ;
		AV11i = 1 ;
		while ( ( AV11i <= GXutil.len( AV9trimmed_real) ) )
		{
			AV12currentChar = GXutil.substring( AV9trimmed_real, AV11i, 1) ;
			// The minus rule matches the integer check. The dot may appear at any position, so
			// strings such as ".5", "5." and "-.5" pass this per-character test.
			if ( ( ( GXutil.strcmp(AV12currentChar, "0") == 0 ) || ( GXutil.strcmp(AV12currentChar, "1") == 0 ) || ( GXutil.strcmp(AV12currentChar, "2") == 0 ) || ( GXutil.strcmp(AV12currentChar, "3") == 0 ) || ( GXutil.strcmp(AV12currentChar, "4") == 0 ) || ( GXutil.strcmp(AV12currentChar, "5") == 0 ) || ( GXutil.strcmp(AV12currentChar, "6") == 0 ) || ( GXutil.strcmp(AV12currentChar, "7") == 0 ) || ( GXutil.strcmp(AV12currentChar, "8") == 0 ) || ( GXutil.strcmp(AV12currentChar, "9") == 0 ) || ( ( GXutil.strcmp(AV12currentChar, "-") == 0 ) && ( AV11i == 1 ) && ( GXutil.len( AV9trimmed_real) > 1 ) ) || ( GXutil.strcmp(AV12currentChar, ".") == 0 ) ) )
			{
			}
			else
			{
				AV10valid = false ;
				if (true) break;
			}
			// An empty trimmed input skips the loop and stays valid.
			AV11i = (int)(AV11i+1) ;
		}
		if ( AV10valid )
		{
			// This compares the first dot found scanning forward with the last dot found scanning
			// backward. For "1.2.3" these are positions 2 and 4, so the input is rejected, while a
			// single dot gives the same position from both ends.
			if ( ( GXutil.strSearch( AV9trimmed_real, ".", 1) == GXutil.strSearchRev( AV9trimmed_real, ".", -1) ) )
			{
				AV13output = AV9trimmed_real ;
			}
			else
			{
				// A second dot invalidates the input after the character scan, so the output stays
				// "".
				AV10valid = false ;
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP1[0] = gxpl_parsereal.this.AV13output;
		this.aP2[0] = gxpl_parsereal.this.AV10valid;
		CloseOpenCursors();
		this.exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV13output = "" ;
		AV9trimmed_real = "" ;
		AV12currentChar = "" ;
		Gx_err = (short)(0) ;
	}

	private String AV8Real ;
	private String AV13output ;
	private String AV9trimmed_real ;
	private String AV12currentChar ;
	private short Gx_err ;
	private int AV11i ;
	private boolean AV10valid ;
	private String[] aP1 ;
	private boolean[] aP2 ;
}
