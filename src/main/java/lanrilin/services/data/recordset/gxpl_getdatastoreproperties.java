/*
 * Resolves the DBMS and the DB2 iSeries date datatype setting for the datastore a query uses. The
 * datastore name comes from the query info and falls back to its connection info when the query's
 * own name is empty. The name is then passed to gxpl_getdbms and to the Sdtgxpl_Config created in
 * initialize. Both results are written into the callers' one-element arrays in cleanup, and
 * executeUdp returns the date datatype while leaving the DBMS in the dbms array.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Config;
import lanrilin.services.Sdtgxpl_QueryInfo;

public final  class gxpl_getdatastoreproperties extends GXProcedure
{
	public gxpl_getdatastoreproperties( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_getdatastoreproperties.class), "" );
	}

	public gxpl_getdatastoreproperties( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * dbms must be a non-null array with at least one slot, because cleanup writes the DBMS into
	 * slot 0.
	 */
	public String executeUdp( Sdtgxpl_QueryInfo queryInfo ,
			String[] dbms )
	{
		db2DateDatatypeOut = new String[] {""};
		execute_int(queryInfo, dbms, db2DateDatatypeOut);
		return db2DateDatatypeOut [0] ;
	}

	public void execute( Sdtgxpl_QueryInfo queryInfo ,
			String[] dbms ,
			String[] db2DateDatatype )
	{
		execute_int(queryInfo, dbms, db2DateDatatype);
	}

	private void execute_int( Sdtgxpl_QueryInfo queryInfo ,
			String[] dbms ,
			String[] db2DateDatatype )
	{
		this.AV8QueryInfo = queryInfo;
		this.dbmsOut = dbms ;
		this.db2DateDatatypeOut = db2DateDatatype ;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		/* Prefer the query's own datastore, else the connection's */
		if ( GXutil.strcmp(AV8QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Datastore(), "") != 0 )
		{
			AV11Datastore = AV8QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Datastore();
		}
		else
		{
			// If the connection's datastore is also empty, the empty name is passed on to both
			// lookups unchanged.
			AV11Datastore = AV8QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Connectioninfo().getgxTv_Sdtgxpl_ConnectionInfo_Datastore();
		}
		// gxpl_getdbms returns its result through a one-element array, which is read back from
		// slot 0 after the call.
		dbmsTemp = AV10DBMS ;
		dbmsRef[0] = dbmsTemp;
		new gxpl_getdbms(remoteHandle, context).execute( AV11Datastore, dbmsRef ) ;
		dbmsTemp = dbmsRef[0];
		AV10DBMS = dbmsTemp ;
		// This is looked up by the same datastore name as the DBMS, so both outputs describe one
		// datastore.
		AV9DB2iSeriesDateDatatype = AV12Config.getdb2iseriesdatedatatype( AV11Datastore) ;
		cleanup();
	}

	protected void cleanup( )
	{
		// Each output reaches the caller only through its array slot, and these are written just
		// before exitApp.
		dbmsOut[0] = AV10DBMS;
		db2DateDatatypeOut[0] = AV9DB2iSeriesDateDatatype;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV10DBMS = "";
		AV9DB2iSeriesDateDatatype = "";
		AV11Datastore = "";
		dbmsTemp = "";
		dbmsRef = new String[1] ;
		AV12Config = new Sdtgxpl_Config(remoteHandle, context);
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private String AV10DBMS ;
	private String AV9DB2iSeriesDateDatatype ;
	private String AV11Datastore ;
	private String dbmsTemp ;
	private String[] dbmsRef ;
	private String dbmsOut[] ;
	private String db2DateDatatypeOut[] ;
	private Sdtgxpl_QueryInfo AV8QueryInfo ;
	private Sdtgxpl_Config AV12Config ;
}
