/*
 * Builds a recordset from a collection of generic structures. If the collection carries an error
 * description, the result holds only that description. Otherwise each structure adds rows, one per
 * item. Each row's columns come from gxpl_sdtstructtocolumns and are padded with nulls to the
 * field count. The recordset is created in initialize and returned through the caller's
 * one-element array in cleanup.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_Row;
import lanrilin.services.Sdtgxpl_SDTStruct;
import lanrilin.services.Sdtgxpl_SDTStructCol;
import lanrilin.services.Sdtgxpl_Value;

/**
 * Recibe una coleccion de SDTStruct y pasa la informacion a un recordset
 */
public final  class gxpl_flattengenericsdt extends GXProcedure
{
	public gxpl_flattengenericsdt( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_flattengenericsdt.class ), "" );
	}

	public gxpl_flattengenericsdt( int remoteHandle ,
								   ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Returns the built recordset; cleanup replaces the placeholder put in the holder here.
	 */
	public lanrilin.services.Sdtgxpl_Recordset executeUdp( lanrilin.services.Sdtgxpl_SDTStructCol aP0 ,
														  com.genexus.GXBaseCollection<lanrilin.services.Sdtgxpl_Field> aP1 )
	{
		recordsetsOut = new Sdtgxpl_Recordset[] {new Sdtgxpl_Recordset()};
		execute(aP0, aP1, recordsetsOut);
		return recordsetsOut[0];
	}

	public void execute( lanrilin.services.Sdtgxpl_SDTStructCol aP0 ,
						 com.genexus.GXBaseCollection<lanrilin.services.Sdtgxpl_Field> aP1 ,
						 lanrilin.services.Sdtgxpl_Recordset[] aP2 )
	{
		gxpl_flattengenericsdt.this.sdtStructCol = aP0;
		gxpl_flattengenericsdt.this.fields = aP1;
		gxpl_flattengenericsdt.this.recordsetsOut = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// A non-empty error description short-circuits: no rows are built and the recordset
		// carries only the error.
		if ( GXutil.strcmp(sdtStructCol.getgxTv_Sdtgxpl_SDTStructCol_Errdsc(), "") != 0 )
		{
			recordset.setgxTv_Sdtgxpl_Recordset_Errdsc(sdtStructCol.getgxTv_Sdtgxpl_SDTStructCol_Errdsc());
		}
		else
		{
			structNo = (int) (1);
			// Structures are walked with a 1-based counter, hence elementAt(-1+structNo).
			while ( structNo <= sdtStructCol.getgxTv_Sdtgxpl_SDTStructCol_Sdtstructs().size() )
			{
				sdtStruct = ((Sdtgxpl_SDTStruct)sdtStructCol.getgxTv_Sdtgxpl_SDTStructCol_Sdtstructs().elementAt(-1+structNo));
				S111();
				if ( returnInSub )
				{
					returnInSub = true;
					cleanup();
					return  ;
				}
				structNo = (int) (structNo + 1);
			}
		}
		cleanup();
	}

	/** Agrega al recordset una fila por cada item del SDTStruct actual */
	public void S111( )
	{
		// fin starts false, so the loop body runs at least once and every structure adds at least
		// one row.
		returnInSub = false;
		fin = false;
		while ( ! fin )
		{
			// A new Row on each pass keeps every row added to the recordset a separate object.
			row = new Sdtgxpl_Row(remoteHandle, context);
			valuesTmp[0] = row.getgxTv_Sdtgxpl_Row_Columns();
			new gxpl_sdtstructtocolumns(remoteHandle, context).execute( sdtStruct, fields, "", valuesTmp );
			row.setgxTv_Sdtgxpl_Row_Columns(valuesTmp[0]);
			// A row whose column count differs from the field count goes to gxpl_fillwithnulls
			// with that count, so rows line up with the field list.
			if ( row.getgxTv_Sdtgxpl_Row_Columns().size() != fields.size() )
			{
				valuesTmp[0] = row.getgxTv_Sdtgxpl_Row_Columns();
				new gxpl_fillwithnulls(remoteHandle, context).execute( valuesTmp, fields.size() );
				row.setgxTv_Sdtgxpl_Row_Columns(valuesTmp[0]);
			}
			recordset.getgxTv_Sdtgxpl_Recordset_Rows().add(row, 0);
			boolTmp = fin;
			boolArrTmp[0] = boolTmp;
			// The flag returned by gxpl_movecurrentitem ends the loop once it is true.
			new gxpl_movecurrentitem(remoteHandle, context).execute( sdtStruct, boolArrTmp );
			boolTmp = boolArrTmp[0];
			fin = boolTmp;
		}
	}

	protected void cleanup( )
	{
		this.recordsetsOut[0] = recordset;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		recordset = new Sdtgxpl_Recordset(remoteHandle, context);
		sdtStruct = new Sdtgxpl_SDTStruct(remoteHandle, context);
		row = new Sdtgxpl_Row(remoteHandle, context);
		valuesTmp = new GXBaseCollection [1];
		boolArrTmp = new boolean[1];
		errCode = (short) (0);
	}

	private short errCode ;
	private int structNo ;
	private boolean returnInSub ;
	private boolean fin ;
	private boolean boolTmp ;
	private boolean[] boolArrTmp ;
	private Sdtgxpl_Recordset[] recordsetsOut ;
	private GXBaseCollection<Sdtgxpl_Value>[] valuesTmp ;
	private GXBaseCollection<Sdtgxpl_Field> fields ;
	private Sdtgxpl_Recordset recordset ;
	private Sdtgxpl_Row row ;
	private Sdtgxpl_SDTStruct sdtStruct ;
	private Sdtgxpl_SDTStructCol sdtStructCol ;
}
