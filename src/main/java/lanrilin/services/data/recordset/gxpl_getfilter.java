/*
 * Searches a filter collection for the first filter whose data field equals a given name,
 * reporting whether one was found and which filter. The scan stops at the first match. With no
 * match, the found flag is false and the filter handed back is the last one compared, or the new
 * empty filter from initialize when the collection is empty, so callers must check the flag first.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Filter;

public final  class gxpl_getfilter extends GXProcedure
{
	public gxpl_getfilter( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(gxpl_getfilter.class), "" );
	}

	public gxpl_getfilter( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * found must be a one-element array, because cleanup writes the flag into its slot 0.
	 */
	public Sdtgxpl_Filter executeUdp( String dataField ,
			GXBaseCollection<Sdtgxpl_Filter> filters ,
			boolean[] found )
	{
		filterOut = new Sdtgxpl_Filter[] {new Sdtgxpl_Filter()};
		execute_int(dataField, filters, found, filterOut);
		return filterOut [0];
	}

	public void execute( String dataField ,
			GXBaseCollection<Sdtgxpl_Filter> filters ,
			boolean[] found ,
			Sdtgxpl_Filter[] filter )
	{
		execute_int(dataField, filters, found, filter);
	}

	private void execute_int( String dataField ,
			GXBaseCollection<Sdtgxpl_Filter> filters ,
			boolean[] found ,
			Sdtgxpl_Filter[] filter )
	{
		this.AV12DataField = dataField;
		this.AV9Filters = filters;
		this.foundOut = found ;
		this.filterOut = filter ;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV10Found = false ;
		AV15FilterIndex = 1 ;
		// The index is one-based, hence the -1 for the zero-based elementAt.
		while ( AV15FilterIndex <= AV9Filters.size() )
		{
			AV8Filter = ((Sdtgxpl_Filter)AV9Filters.elementAt(-1+AV15FilterIndex)) ;
			// GXutil.strcmp returns 0 for equal strings, and the break keeps the first match even
			// if later filters share the field.
			if ( GXutil.strcmp(AV8Filter.getgxTv_Sdtgxpl_Filter_Datafield(), AV12DataField) == 0 )
			{
				AV10Found = true ;
				break;
			}
			AV15FilterIndex++ ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// Both outputs are written together, so the flag always describes the filter placed in
		// filterOut.
		foundOut[0] = AV10Found;
		filterOut[0] = AV8Filter;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV8Filter = new Sdtgxpl_Filter(remoteHandle, context);
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private int AV15FilterIndex ;
	private String AV12DataField ;
	private boolean AV10Found ;
	private Sdtgxpl_Filter filterOut[] ;
	private boolean foundOut[] ;
	private GXBaseCollection<Sdtgxpl_Filter> AV9Filters ;
	private Sdtgxpl_Filter AV8Filter ;
}
