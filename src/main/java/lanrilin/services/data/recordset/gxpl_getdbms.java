/*
 * Looks up the DBMS configured for a named datastore through a Sdtgxpl_Config created in
 * initialize. The result is returned by executeUdp or written into slot 0 of the caller's array by
 * execute.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Config;

public final  class gxpl_getdbms extends GXProcedure
{
	public gxpl_getdbms( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_getdbms.class), "" );
	}

	public gxpl_getdbms( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public String executeUdp( String dsName )
	{
		dbmsOut = new String[] {""};
		execute_int(dsName, dbmsOut);
		return dbmsOut [0] ;
	}

	public void execute( String dsName ,
			String[] dbms )
	{
		execute_int(dsName, dbms);
	}

	private void execute_int( String dsName ,
			String[] dbms )
	{
		this.AV8DSName = dsName;
		this.dbmsOut = dbms ;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The name goes to the config object as given, and whatever string it returns becomes the
		// result.
		AV9DBMS = AV10Config.getdbms( AV8DSName) ;
		cleanup();
	}

	protected void cleanup( )
	{
		// The caller's array receives the value only here, so it must have at least one slot.
		dbmsOut[0] = AV9DBMS;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV9DBMS = "";
		AV10Config = new Sdtgxpl_Config(remoteHandle, context);
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private String AV8DSName ;
	private String AV9DBMS ;
	private String dbmsOut[] ;
	private Sdtgxpl_Config AV10Config ;
}
