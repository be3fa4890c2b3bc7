/*
 * Decides whether an extra quantity field must be requested, and writes the answer into aP4[0]. It
 * is requested only when aP0 says some data field is needed and no field is both of type "Datum",
 * not "Never", and visible. privateExecute walks the fields, and for each one it calls S111, which
 * looks up the field's datum info through gxpl_getdatuminfo and sets AV12isVisible. For "Chart"
 * output, a first pass counts datum fields so that S111 can apply its chart rule.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_quantityfieldneeded extends GXProcedure
{
	public gxpl_quantityfieldneeded( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(gxpl_quantityfieldneeded.class), "");
	}

	public gxpl_quantityfieldneeded( int remoteHandle ,
									 ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public boolean executeUdp( boolean aP0 ,
							   String aP1 ,
							   GXBaseCollection<Sdtgxpl_Field> aP2 ,
							   GXBaseCollection<Sdtgxpl_DatumInfo> aP3 )
	{
		aP4 = new boolean[] {false};
		execute(aP0, aP1, aP2, aP3, aP4);
		return aP4[0];
	}

	public void execute( boolean aP0 ,
						 String aP1 ,
						 GXBaseCollection<Sdtgxpl_Field> aP2 ,
						 GXBaseCollection<Sdtgxpl_DatumInfo> aP3 ,
						 boolean[] aP4 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4);
	}

	private void execute_int( boolean aP0 ,
							  String aP1 ,
							  GXBaseCollection<Sdtgxpl_Field> aP2 ,
							  GXBaseCollection<Sdtgxpl_DatumInfo> aP3 ,
							  boolean[] aP4 )
	{
		this.AV11anyDataFieldNeeded = aP0;
		this.AV10outputType = aP1;
		this.AV9fields = aP2;
		this.AV8datumInfo = aP3;
		this.aP4 = aP4;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// When no data field is needed, the result is false without inspecting any field.
		if ( AV11anyDataFieldNeeded )
		{
			// Starts out true and is turned false by the first field that already supplies a
			// visible datum.
			AV16requested = true ;
			if ( ( GXutil.strcmp(AV10outputType, "Chart") == 0 ) )
			{
				// The count is only needed for "Chart" output because S111 reads it only in that
				// case; for other outputs it keeps its previous value.
				AV13countDatumFields = 0 ;
				AV15j = 1 ;
				while ( ( AV15j <= AV9fields.size() ) )
				{
					AV14Field = (Sdtgxpl_Field)(AV9fields.elementAt(-1+AV15j));
					// Counts fields whose Type is "Datum" and whose Visible is not "Never"; for
					// example, two such fields give a count of 2.
					if ( ( GXutil.strcmp(AV14Field.getgxTv_Sdtgxpl_Field_Visible(), "Never") != 0 ) && ( GXutil.strcmp(AV14Field.getgxTv_Sdtgxpl_Field_Type(), "Datum") == 0 ) )
					{
						AV13countDatumFields = (int)(AV13countDatumFields+1) ;
					}
					AV15j = (int)(AV15j+1) ;
				}
			}
			AV15j = 1 ;
			while ( ( AV15j <= AV9fields.size() ) )
			{
				AV14Field = (Sdtgxpl_Field)(AV9fields.elementAt(-1+AV15j));
				// S111 must run before the test below, because it sets AV12isVisible for AV14Field
				// and relies on the count computed above.
				S111( );
				if ( returnInSub )
				{
					returnInSub = true;
					cleanup();
					if (true) return;
				}
				// For example, with fields [Datum/"Never", Datum/"Yes" and visible], the second
				// field makes the result false and stops the loop.
				if ( ( GXutil.strcmp(AV14Field.getgxTv_Sdtgxpl_Field_Type(), "Datum") == 0 ) && ( GXutil.strcmp(AV14Field.getgxTv_Sdtgxpl_Field_Visible(), "Never") != 0 ) && AV12isVisible )
				{
					AV16requested = false ;
					if (true) break;
				}
				AV15j = (int)(AV15j+1) ;
			}
		}
		else
		{
			AV16requested = false ;
		}
		cleanup();
	}

	/**
	 * Reads AV14Field, AV8datumInfo, AV10outputType and AV13countDatumFields, and writes
	 * AV12isVisible and AV19Datum.
	 */
	public void S111( )
	{
		/* Decides whether the current field is visible, from its datum info if any */
		returnInSub = false ;
		// Values travel through one-element arrays so that the called procedure can return the
		// datum record and the found flag; they are copied back right after the call.
		GXt_boolean1 = AV21DatumInfoFound ;
		GXv_Sdtgxpl_DatumInfo2[0] = AV19Datum ;
		GXv_boolean3[0] = GXt_boolean1 ;
		// The datum info is matched by the field's Datafield.
		new gxpl_getdatuminfo(remoteHandle, context).execute( AV8datumInfo, AV14Field.getgxTv_Sdtgxpl_Field_Datafield(), GXv_Sdtgxpl_DatumInfo2, GXv_boolean3) ;
		AV19Datum = GXv_Sdtgxpl_DatumInfo2[0] ;
		GXt_boolean1 = GXv_boolean3[0] ;
		AV21DatumInfoFound = GXt_boolean1 ;
		if ( AV21DatumInfoFound )
		{
			// Visibility stored in the datum info takes precedence over the field's own Visible
			// setting.
			AV12isVisible = AV19Datum.getgxTv_Sdtgxpl_DatumInfo_Visible() ;
		}
		else
		{
			if ( ( GXutil.strcmp(AV10outputType, "Chart") == 0 ) )
			{
				// In a chart with exactly one datum field, the field's own setting decides. With
				// any other count, a field without datum info is treated as visible, so a count of
				// 2 makes every such field visible.
				if ( ( AV13countDatumFields == 1 ) )
				{
					AV12isVisible = ( GXutil.strcmp(AV14Field.getgxTv_Sdtgxpl_Field_Visible(), "Yes") == 0 ) || ( GXutil.strcmp(AV14Field.getgxTv_Sdtgxpl_Field_Visible(), "Always") == 0 ) ;
				}
				else
				{
					AV12isVisible = true ;
				}
			}
			else
			{
				// Outside charts, only "Yes" or "Always" counts as visible; any other value, such
				// as "No", hides the field.
				AV12isVisible = ( GXutil.strcmp(AV14Field.getgxTv_Sdtgxpl_Field_Visible(), "Yes") == 0 ) || ( GXutil.strcmp(AV14Field.getgxTv_Sdtgxpl_Field_Visible(), "Always") == 0 ) ;
			}
		}
	}

	protected void cleanup( )
	{
		// The flag is written only here, including the early return inside the loop.
		this.aP4[0] = gxpl_quantityfieldneeded.this.AV16requested;
		CloseOpenCursors();
		this.exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV14Field = new Sdtgxpl_Field(remoteHandle, context);
		AV19Datum = new Sdtgxpl_DatumInfo(remoteHandle, context);
		GXv_Sdtgxpl_DatumInfo2 = new Sdtgxpl_DatumInfo[1] ;
		GXv_boolean3 = new boolean[1] ;
		Gx_err = (short)(0) ;
	}

	private boolean AV11anyDataFieldNeeded ;
	private boolean AV16requested ;
	private boolean AV12isVisible ;
	private boolean returnInSub ;
	private boolean AV21DatumInfoFound ;
	private boolean GXt_boolean1 ;
	private boolean[] GXv_boolean3 ;
	private String AV10outputType ;
	private int AV13countDatumFields ;
	private int AV15j ;
	private short Gx_err ;
	private boolean[] aP4 ;
	private GXBaseCollection<Sdtgxpl_Field> AV9fields ;
	private GXBaseCollection<Sdtgxpl_DatumInfo> AV8datumInfo ;
	private Sdtgxpl_Field AV14Field ;
	private Sdtgxpl_DatumInfo AV19Datum ;
	private Sdtgxpl_DatumInfo[] GXv_Sdtgxpl_DatumInfo2 ;
}
