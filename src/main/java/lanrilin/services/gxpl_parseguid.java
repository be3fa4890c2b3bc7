/*
 * Checks whether a string has the 8-4-4-4-12 GUID shape and hands back its normalized form. The
 * input is trimmed and lowercased first. It then needs exactly 36 characters, with hyphens at
 * positions 9, 14, 19 and 24 and the hex digits 0-9 or a-f everywhere else. The entry methods run
 * a fixed sequence: execute_int stores the arguments in fields, initialize resets the working
 * values, privateExecute validates, and cleanup writes the text into aP1[0] and the flag into
 * aP2[0].
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_parseguid extends GXProcedure
{
	public gxpl_parseguid( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(gxpl_parseguid.class), "");
	}

	public gxpl_parseguid( int remoteHandle ,
							ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public boolean executeUdp( String aP0 ,
							   String[] aP1 )
	{
		// Creates a fresh flag holder so the result can be returned directly, while the normalized
		// text still goes into the caller's aP1 array.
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
		this.AV8GUID = aP0;
		this.aP1 = aP1;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV10valid = true ;
		// Lowercasing first means uppercase hex is accepted, and trimming means surrounding blanks
		// are allowed; for example " ABCDEF01-2345-6789-ABCD-EF0123456789 " yields the lowercase
		// string without blanks.
		AV9trimmed_guid = GXutil.lower( GXutil.trim( AV8GUID)) ;
		// Any length other than 36 fails at once without scanning the characters.
		if ( ( GXutil.len( AV9trimmed_guid) == 36 ) )
		{
			AV11i = 1 ;
			while ( ( AV11i <= 36 ) )
			{
				AV13currentChar = GXutil.substring( AV9trimmed_guid, AV11i, 1) ;
				// Positions are 1-based, so 8 hex digits come before position 9 and 12 hex digits
				// follow position 24 (positions 25 to 36).
				if ( ( ( ( AV11i == 9 ) ) || ( ( AV11i == 14 ) ) || ( ( AV11i == 19 ) ) || ( ( AV11i == 24 ) ) ) )
				{
					if ( ( GXutil.strcmp(AV13currentChar, "-") != 0 ) )
					{
						AV10valid = false ;
						// The first wrong character ends the scan; the flag is already false.
						if (true) break;
					}
				}
				else
				{
					if ( ( ( GXutil.strcmp(AV13currentChar, "0") == 0 ) || ( GXutil.strcmp(AV13currentChar, "1") == 0 ) || ( GXutil.strcmp(AV13currentChar, "2") == 0 ) || ( GXutil.strcmp(AV13currentChar, "3") == 0 ) || ( GXutil.strcmp(AV13currentChar, "4") == 0 ) || ( GXutil.strcmp(AV13currentChar, "5") == 0 ) || ( GXutil.strcmp(AV13currentChar, "6") == 0 ) || ( GXutil.strcmp(AV13currentChar, "7") == 0 ) || ( GXutil.strcmp(AV13currentChar, "8") == 0 ) || ( GXutil.strcmp(AV13currentChar, "9") == 0 ) || ( GXutil.strcmp(AV13currentChar, "a") == 0 ) || ( GXutil.strcmp(AV13currentChar, "b") == 0 ) || ( GXutil.strcmp(AV13currentChar, "c") == 0 ) || ( GXutil.strcmp(AV13currentChar, "d") == 0 ) || ( GXutil.strcmp(AV13currentChar, "e") == 0 ) || ( GXutil.strcmp(AV13currentChar, "f") == 0 ) ) )
					{
					}
					else
					{
						AV10valid = false ;
						if (true) break;
					}
				}
				AV11i = (int)(AV11i+1) ;
			}
		}
		else
		{
			AV10valid = false ;
		}
		if ( AV10valid )
		{
			// When the input is invalid, the output keeps the empty string set in initialize.
			AV12output = AV9trimmed_guid ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// Both outputs are written only here, so callers see no result until privateExecute
		// reaches cleanup.
		this.aP1[0] = gxpl_parseguid.this.AV12output;
		this.aP2[0] = gxpl_parseguid.this.AV10valid;
		CloseOpenCursors();
		this.exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV12output = "" ;
		AV9trimmed_guid = "" ;
		AV13currentChar = "" ;
		Gx_err = (short)(0) ;
	}

	private String AV8GUID ;
	private String AV12output ;
	private String AV9trimmed_guid ;
	private String AV13currentChar ;
	private short Gx_err ;
	private int AV11i ;
	private boolean AV10valid ;
	private String[] aP1 ;
	private boolean[] aP2 ;
}
