/*
 * Works out the name of the page that made the current HTTP request from its referrer and returns
 * it through the caller's one-element array. privateExecute lowercases the referrer, drops any
 * query string, keeps the last path segment, removes a leading namespace prefix through S111, and,
 * for the CSharp and NETCore generators, removes a trailing .aspx through S121. The two
 * subroutines work on the shared fields AV11OwnerObject and AV14ToSearch, which privateExecute
 * sets before each call. cleanup copies the result to the output array, so it must run before the
 * procedure exits.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.internet.HttpRequest;

public final  class gxpl_getownerobject extends GXProcedure
{
	public gxpl_getownerobject( int remoteHandle )
	{
		super( remoteHandle, new ModelContext(gxpl_getownerobject.class), "");
	}

	public gxpl_getownerobject( int remoteHandle ,
								ModelContext context )
	{
		super( remoteHandle, context, "");
	}

	public String executeUdp( String aP0_AppNamespace )
	{
		String [] gxrResult = new String [] {""} ;
		execute_int(aP0_AppNamespace, gxrResult);
		return gxrResult[0] ;
	}

	public void execute( String aP0_AppNamespace ,
						 String[] aP1_OwnerObject )
	{
		execute_int(aP0_AppNamespace, aP1_OwnerObject);
	}

	private void execute_int( String aP0_AppNamespace ,
							  String[] aP1_OwnerObject )
	{
		this.AV8AppNamespace = aP0_AppNamespace;
		this.aP1_OwnerObject = aP1_OwnerObject;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Example: referrer "/app/MyNs.Page.aspx?x=1" with namespace "MyNs" becomes
		// "/app/myns.page.aspx?x=1", then "/app/myns.page.aspx", then "myns.page.aspx", then
		// "page.aspx", and with a .NET generator "page".
		AV11OwnerObject = GXutil.lower( AV10HttpRequest.getReferrer()) ;
		AV12Pos = GXutil.strSearch( AV11OwnerObject, "?", 1) ;
		// strSearch returns a 1-based position, so a '?' at position 9 keeps characters 1 to 8.
		if ( AV12Pos > 0 )
		{
			AV11OwnerObject = GXutil.substring( AV11OwnerObject, 1, AV12Pos-1) ;
		}
		// Starting one past the last '/' keeps only the final path segment.
		AV11OwnerObject = GXutil.substring( AV11OwnerObject, GXutil.strSearchRev( AV11OwnerObject, "/", -1)+1, -1) ;
		// With an empty namespace no prefix is removed; the namespace is lowercased to match the
		// referrer, which was lowercased above.
		if ( GXutil.strcmp(AV8AppNamespace, "") != 0 )
		{
			AV14ToSearch = GXutil.lower( AV8AppNamespace) + "." ;
			/* Execute user subroutine: S111 */
			S111 ();
			if ( returnInSub )
			{
				returnInSub = true;
				cleanup();
				if (true) return;
			}
		}
		// The generator name is read through a one-element holder that gxpl_getgenerator fills.
		generatorTemp = AV9Generator ;
		generatorHolder[0] = generatorTemp ;
		new gxpl_getgenerator(remoteHandle, context).execute( generatorHolder) ;
		generatorTemp = generatorHolder[0] ;
		AV9Generator = generatorTemp ;
		if ( ( GXutil.strcmp(AV9Generator, "CSharp") == 0 ) || ( GXutil.strcmp(AV9Generator, "NETCore") == 0 ) )
		{
			AV14ToSearch = ".aspx" ;
			/* Execute user subroutine: S121 */
			S121 ();
			if ( returnInSub )
			{
				returnInSub = true;
				cleanup();
				if (true) return;
			}
		}
		cleanup();
	}

	public void S111( )
	{
		/* Strips the namespace prefix from the owner object name */
		returnInSub = false ;
		if ( GXutil.startsWith(AV11OwnerObject, AV14ToSearch) )
		{
			// The start is just after the prefix and the length is the remainder: "myns.page" with
			// prefix "myns." gives start 6, length 4, so "page".
			AV11OwnerObject = GXutil.substring( AV11OwnerObject, GXutil.len( AV14ToSearch)+1, GXutil.len( AV11OwnerObject)-GXutil.len( AV14ToSearch)) ;
		}
	}

	public void S121( )
	{
		/* Strips the page extension from the owner object name */
		returnInSub = false ;
		if ( GXutil.endsWith(AV11OwnerObject, AV14ToSearch) )
		{
			// Keeps the first len(name) minus len(extension) characters: "page.aspx" gives 4
			// characters, so "page".
			AV11OwnerObject = GXutil.substring( AV11OwnerObject, 1, GXutil.len( AV11OwnerObject)-GXutil.len( AV14ToSearch)) ;
		}
	}

	protected void cleanup( )
	{
		this.aP1_OwnerObject[0] = gxpl_getownerobject.this.AV11OwnerObject;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV11OwnerObject = "" ;
		AV10HttpRequest = httpContext.getHttpRequest() ;
		AV14ToSearch = "" ;
		AV9Generator = "" ;
		generatorTemp = "" ;
		generatorHolder = new String[1] ;
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private int AV12Pos ;
	private String AV8AppNamespace ;
	private String AV11OwnerObject ;
	private String AV14ToSearch ;
	private String AV9Generator ;
	private String generatorTemp ;
	private String[] generatorHolder ;
	private boolean returnInSub ;
	private HttpRequest AV10HttpRequest ;
	private String aP1_OwnerObject[] ;
}
