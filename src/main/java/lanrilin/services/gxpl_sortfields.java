/*
 * Sorts a collection of gxpl_Field items and renumbers their Position values, using options
 * derived from an output-type string. privateExecute first asks gxpl_getsortoptions for two flags,
 * IgnoreType and IgnoreAxis. It builds one key per field with gxpl_getsortableposition, pairs that
 * key with the field's 1-based input index, and calls gxpl_bubblesort only if the keys are out of
 * order. It then walks the sorted pairs and assigns positions from separate counters chosen by the
 * flags and by each field's Type and Axis. The result is handed back through the one-element array
 * filled in cleanup.
 */
package lanrilin.services;

import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_sortfields extends GXProcedure
{

	public gxpl_sortfields( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( gxpl_sortfields.class ), "" );
	}

	public gxpl_sortfields( int remoteHandle ,
						 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Supplies its own one-element holder for the output, runs execute, and returns slot 0 as
	 * filled by cleanup.
	 */
	public GXBaseCollection<Sdtgxpl_Field> executeUdp( GXBaseCollection<Sdtgxpl_Field> aP0 ,
											   String aP1 )
	{
		aP2 = new GXBaseCollection[] {new GXBaseCollection()};
		execute(aP0, aP1, aP2);
		return aP2[0];
	}

	public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 ,
						 String aP1 ,
						 GXBaseCollection<Sdtgxpl_Field>[] aP2 )
	{
		execute_int(aP0, aP1, aP2);
	}

	private void execute_int( GXBaseCollection<Sdtgxpl_Field> aP0 ,
						 String aP1 ,
						 GXBaseCollection<Sdtgxpl_Field>[] aP2 )
	{
		this.AV18FieldsIn = aP0;
		// The output type is used only to look up the two sort flags.
		this.AV34OutputType = aP1;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV17Sorted = true ;
		AV15KeyValuePairList.clear();
		// Both flags go out and come back through one-element arrays, so the values set by
		// gxpl_getsortoptions are read back afterwards.
		GXv_boolean1[0] = AV28IgnoreType ;
		GXv_boolean2[0] = AV27IgnoreAxis ;
		new gxpl_getsortoptions(remoteHandle, context).execute( AV34OutputType, GXv_boolean1, GXv_boolean2) ;
		AV28IgnoreType = GXv_boolean1[0] ;
		AV27IgnoreAxis = GXv_boolean2[0] ;
		AV10FieldNumber = 1 ;
		while ( AV10FieldNumber <= AV18FieldsIn.size() )
		{
			AV9Field = (Sdtgxpl_Field)(AV18FieldsIn.elementAt(-1+AV10FieldNumber));
			AV14KeyValuePair = new Sdtgxpl_KeyValuePair(remoteHandle, context);
			GXt_char3 = "" ;
			GXv_char4[0] = GXt_char3 ;
			// The key string comes entirely from gxpl_getsortableposition, so its format, together
			// with the two flags, decides the final order.
			new gxpl_getsortableposition(remoteHandle, context).execute( AV9Field, AV28IgnoreType, AV27IgnoreAxis, GXv_char4) ;
			GXt_char3 = GXv_char4[0] ;
			AV14KeyValuePair.setgxTv_Sdtgxpl_KeyValuePair_Key( GXt_char3 );
			// The value stores the field's 1-based input index, used after sorting to fetch the
			// field again.
			AV14KeyValuePair.setgxTv_Sdtgxpl_KeyValuePair_Value( GXutil.padl( GXutil.str( AV10FieldNumber, 8, 0), (short)(10), "0") );
			AV15KeyValuePairList.add(AV14KeyValuePair, 0);
			// Only a strictly smaller key marks the list unsorted. Equal keys leave Sorted set, so
			// for an already ordered list, including an empty one, the sort is skipped.
			if ( GXutil.strcmp(AV14KeyValuePair.getgxTv_Sdtgxpl_KeyValuePair_Key(), AV21LastKey) < 0 )
			{
				AV17Sorted = false ;
			}
			AV21LastKey = AV14KeyValuePair.getgxTv_Sdtgxpl_KeyValuePair_Key() ;
			AV10FieldNumber = (int)(AV10FieldNumber+1) ;
		}
		if ( ! AV17Sorted )
		{
			AV8Ascending = true ;
			GXv_objcol_Sdtgxpl_KeyValuePair5[0] = AV15KeyValuePairList;
			new gxpl_bubblesort(remoteHandle, context).execute( AV8Ascending, "C", GXv_objcol_Sdtgxpl_KeyValuePair5) ;
			AV15KeyValuePairList = GXv_objcol_Sdtgxpl_KeyValuePair5[0];
		}
		AV19FieldsOut.clear();
		AV13i = 1 ;
		while ( AV13i <= AV15KeyValuePairList.size() )
		{
			AV14KeyValuePair = (Sdtgxpl_KeyValuePair)(AV15KeyValuePairList.elementAt(-1+AV13i));
			// Parses the stored index back to a number. A value of 3 fetches elementAt(2), the
			// third input field.
			AV9Field = (Sdtgxpl_Field)(AV18FieldsIn.elementAt(-1+(int)(DecimalUtil.decToDouble(CommonUtil.decimalVal(AV14KeyValuePair.getgxTv_Sdtgxpl_KeyValuePair_Value(),".")))));
			// Positions are renumbered per group, depending on the sort options
			if ( AV28IgnoreType )
			{
				// With IgnoreType set, a single counter numbers every field 1..n in sorted order.
				AV32LastPosition = (int)(AV32LastPosition+1) ;
				AV9Field.setgxTv_Sdtgxpl_Field_Position( AV32LastPosition );
			}
			else
			{
				// Only a Type of exactly "Axis" takes this branch. Every other Type falls through
				// to the data counter.
				if ( GXutil.strcmp(AV9Field.getgxTv_Sdtgxpl_Field_Type(), "Axis") == 0 )
				{
					if ( AV27IgnoreAxis )
					{
						// With IgnoreAxis set, all Axis fields share one counter whatever their
						// Axis value.
						AV29LastAxesPosition = (int)(AV29LastAxesPosition+1) ;
						AV9Field.setgxTv_Sdtgxpl_Field_Position( AV29LastAxesPosition );
					}
					else
					{
						// Otherwise Rows, Columns and Pages each keep their own counter. For
						// example, sorted fields Rows, Columns, Rows get positions 1, 1, 2.
						if ( GXutil.strcmp(AV9Field.getgxTv_Sdtgxpl_Field_Axis(), "Rows") == 0 )
						{
							AV33LastRowsPosition = (int)(AV33LastRowsPosition+1) ;
							AV9Field.setgxTv_Sdtgxpl_Field_Position( AV33LastRowsPosition );
						}
						else
						{
							if ( GXutil.strcmp(AV9Field.getgxTv_Sdtgxpl_Field_Axis(), "Columns") == 0 )
							{
								AV30LastColumnsPosition = (int)(AV30LastColumnsPosition+1) ;
								AV9Field.setgxTv_Sdtgxpl_Field_Position( AV30LastColumnsPosition );
							}
							else
							{
								// An Axis field whose Axis is none of the three keeps its existing
								// Position, but it is still added to the output below.
								if ( GXutil.strcmp(AV9Field.getgxTv_Sdtgxpl_Field_Axis(), "Pages") == 0 )
								{
									AV31LastPagesPosition = (int)(AV31LastPagesPosition+1) ;
									AV9Field.setgxTv_Sdtgxpl_Field_Position( AV31LastPagesPosition );
								}
							}
						}
					}
				}
				else
				{
					// Non-Axis fields are numbered by their own counter, separate from the axis
					// counters.
					AV26LastDataPosition = (int)(AV26LastDataPosition+1) ;
					AV9Field.setgxTv_Sdtgxpl_Field_Position( AV26LastDataPosition );
				}
			}
			AV19FieldsOut.add(AV9Field, 0);
			AV13i = (int)(AV13i+1) ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// The result reaches the caller only through aP2[0], and it must be stored before exitApp
		// runs.
		this.aP2[0] = gxpl_sortfields.this.AV19FieldsOut;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV19FieldsOut = new GXBaseCollection<Sdtgxpl_Field>(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
		AV15KeyValuePairList = new GXBaseCollection<Sdtgxpl_KeyValuePair>(Sdtgxpl_KeyValuePair.class, "gxpl_KeyValuePair", "QueryViewerServices", remoteHandle);
		GXv_boolean1 = new boolean[1] ;
		GXv_boolean2 = new boolean[1] ;
		AV9Field = new Sdtgxpl_Field(remoteHandle, context);
		AV14KeyValuePair = new Sdtgxpl_KeyValuePair(remoteHandle, context);
		GXt_char3 = "" ;
		GXv_char4 = new String[1] ;
		AV21LastKey = "" ;
		GXv_objcol_Sdtgxpl_KeyValuePair5 = new GXBaseCollection[1] ;
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	private int AV10FieldNumber ;
	private int AV13i ;
	private int AV32LastPosition ;
	private int AV29LastAxesPosition ;
	private int AV33LastRowsPosition ;
	private int AV30LastColumnsPosition ;
	private int AV31LastPagesPosition ;
	private int AV26LastDataPosition ;
	private String AV34OutputType ;
	private String GXt_char3 ;
	private String GXv_char4[] ;
	private String AV21LastKey ;
	private boolean AV17Sorted ;
	private boolean AV28IgnoreType ;
	private boolean GXv_boolean1[] ;
	private boolean AV27IgnoreAxis ;
	private boolean GXv_boolean2[] ;
	private boolean AV8Ascending ;
	private GXBaseCollection<Sdtgxpl_Field> AV18FieldsIn ;
	private GXBaseCollection<Sdtgxpl_Field> AV19FieldsOut ;
	private GXBaseCollection<Sdtgxpl_Field>[] aP2 ;
	private GXBaseCollection<Sdtgxpl_KeyValuePair> AV15KeyValuePairList ;
	private GXBaseCollection<Sdtgxpl_KeyValuePair>[] GXv_objcol_Sdtgxpl_KeyValuePair5 ;
	private Sdtgxpl_Field AV9Field ;
	private Sdtgxpl_KeyValuePair AV14KeyValuePair ;
}
