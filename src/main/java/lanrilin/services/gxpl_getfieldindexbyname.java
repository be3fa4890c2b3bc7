/*
 * Finds the 1-based position of a field in a collection by name, comparing both names in upper
 * case. A first pass looks for an equal name. Only when that fails and partial matching is allowed
 * does a second pass look for a field whose name, after a dot, ends the requested name. cleanup
 * writes the position, or 0 when nothing matched, to aP3[0], and whether the match was exact to
 * aP4[0].
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getfieldindexbyname extends GXProcedure
{
	public gxpl_getfieldindexbyname( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(gxpl_getfieldindexbyname.class), "");
	}

	public gxpl_getfieldindexbyname( int remoteHandle ,
			ModelContext context )
	{
		super(remoteHandle,context,"");
	}

	/**
	 * Returns the exact-match flag; the position still comes back through aP3[0], so the caller
	 * must pass an array of at least one element.
	 */
	public boolean executeUdp( GXBaseCollection<Sdtgxpl_Field> aP0 ,
			String aP1 ,
			boolean aP2 ,
			int[] aP3 )
	{
		this.aP4 = new boolean[] {false};
		execute_int(aP0, aP1, aP2, aP3, this.aP4);
		return aP4[0];
	}

	public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 ,
			String aP1 ,
			boolean aP2 ,
			int[] aP3 ,
			boolean[] aP4 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4);
	}

	private void execute_int( GXBaseCollection<Sdtgxpl_Field> aP0 ,
			String aP1 ,
			boolean aP2 ,
			int[] aP3 ,
			boolean[] aP4 )
	{
		this.AV8Fields = aP0;
		this.AV11FieldName = aP1;
		this.AV9AllowPartialMatch = aP2;
		this.aP3 = aP3;
		this.aP4 = aP4;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV12FieldIndex = 0;
		AV10i = 1;
		while ( AV10i <= AV8Fields.size() )
		{
			// The loop counter is 1-based, so one is subtracted for elementAt; the break keeps the
			// first equal name when several fields share it.
			if ( ( GXutil.strcmp(GXutil.upper( ((Sdtgxpl_Field)AV8Fields.elementAt(-1+AV10i)).getgxTv_Sdtgxpl_Field_Name()), GXutil.upper( AV11FieldName)) == 0 ) )
			{
				AV12FieldIndex = AV10i;
				AV13ExactMatch = true;
				if (true) break;
			}
			AV10i = (int)(AV10i+1);
		}
		/* Fall back to a name ending in "." followed by the field name. */
		if ( ( AV12FieldIndex == 0 ) && AV9AllowPartialMatch )
		{
			AV10i = 1;
			while ( AV10i <= AV8Fields.size() )
			{
				// For example, the name "Orders.Amount" matches a field named "amount", since
				// "ORDERS.AMOUNT" ends with ".AMOUNT"; the result is that field's position with
				// the exact flag false.
				if ( GXutil.endsWith( GXutil.upper( AV11FieldName), "."+GXutil.upper( ((Sdtgxpl_Field)AV8Fields.elementAt(-1+AV10i)).getgxTv_Sdtgxpl_Field_Name())) )
				{
					AV12FieldIndex = AV10i;
					AV13ExactMatch = false;
					if (true) break;
				}
				AV10i = (int)(AV10i+1);
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP3[0] = gxpl_getfieldindexbyname.this.AV12FieldIndex;
		this.aP4[0] = gxpl_getfieldindexbyname.this.AV13ExactMatch;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		Gx_err = (short)(0);
	}

	private short Gx_err ;
	private int AV10i ;
	private int AV12FieldIndex ;
	private String AV11FieldName ;
	private boolean AV9AllowPartialMatch ;
	private boolean AV13ExactMatch ;
	private boolean[] aP4 ;
	private int[] aP3 ;
	private GXBaseCollection<Sdtgxpl_Field> AV8Fields ;
}
