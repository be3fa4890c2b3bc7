package lanrilin.services.data.recordset;

import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

import lanrilin.services.gxpl_datetimetojsonstring;
import lanrilin.services.gxpl_datetojsonstring;

/**
 * Recibe un array en formato JSON contenido en un string y el tipo de sus elementos,
 * y devuelve una coleccion de string con el contenido de cada elemento del array
 */
public final  class gxpl_fromjson extends GXProcedure
{
	public gxpl_fromjson( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_fromjson.class ), "" );
	}

	public gxpl_fromjson( int remoteHandle ,
						  ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Returns the validity flag; the string collection comes back through aP2[0].
	 */
	public boolean executeUdp( String aP0 ,
							   String aP1 ,
							   com.genexus.GXSimpleCollection<String>[] aP2 )
	{
		validOut = new boolean[] {false};
		execute(aP0, aP1, aP2, validOut);
		return validOut[0];
	}

	/**
	 * aP2 and aP3 are one-element output holders set in cleanup; aP2[0] receives a new collection
	 * rather than having the caller's filled in.
	 */
	public void execute( String aP0 ,
						 String aP1 ,
						 com.genexus.GXSimpleCollection<String>[] aP2 ,
						 boolean[] aP3 )
	{
		gxpl_fromjson.this.colStr = aP0;
		gxpl_fromjson.this.type = aP1;
		gxpl_fromjson.this.colsOut = aP2;
		gxpl_fromjson.this.validOut = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Starts empty, so a failed parse returns an empty collection together with false.
		col.clear();
		if ( GXutil.strcmp(type, "I") == 0 )
		{
			// Elements are copied only when fromJSonString reports success, so invalid JSON leaves
			// col empty.
			validJson = colInteger.fromJSonString(colStr, null);
			if ( validJson )
			{
				integerIndex = (int) (1);
				while ( integerIndex <= colInteger.size() )
				{
					integer = ((Number)colInteger.elementAt(-1+integerIndex)).intValue();
					// Formats with length 8 and no decimals and trims the padding, so 42 becomes
					// "42".
					col.add(GXutil.trim( GXutil.str( integer, 8, 0)), 0);
					integerIndex = (int) (integerIndex + 1);
				}
			}
		}
		else if ( GXutil.strcmp(type, "R") == 0 )
		{
			validJson = colReal.fromJSonString(colStr, null);
			if ( validJson )
			{
				realIndex = (int) (1);
				while ( realIndex <= colReal.size() )
				{
					real = ((BigDecimal)colReal.elementAt(-1+realIndex));
					// Keeps two decimals, so 3.5 becomes "3.50" once trimmed.
					col.add(GXutil.trim( GXutil.str( real, 18, 2)), 0);
					realIndex = (int) (realIndex + 1);
				}
			}
		}
		else if ( GXutil.strcmp(type, "B") == 0 )
		{
			validJson = colBoolean.fromJSonString(colStr, null);
			if ( validJson )
			{
				boolIndex = (int) (1);
				while ( boolIndex <= colBoolean.size() )
				{
					bool = ((Boolean)colBoolean.elementAt(-1+boolIndex)).booleanValue();
					// Stores the trimmed text form of each boolean.
					col.add(GXutil.trim( GXutil.booltostr( bool)), 0);
					boolIndex = (int) (boolIndex + 1);
				}
			}
		}
		else if ( GXutil.strcmp(type, "D") == 0 )
		{
			validJson = colDate.fromJSonString(colStr, null);
			if ( validJson )
			{
				dateIndex = (int) (1);
				while ( dateIndex <= colDate.size() )
				{
					date = ((Date)colDate.elementAt(-1+dateIndex));
					// Each date becomes the string produced by gxpl_datetojsonstring; date-times
					// below use gxpl_datetimetojsonstring the same way.
					col.add(new gxpl_datetojsonstring(remoteHandle, context).executeUdp( date ), 0);
					dateIndex = (int) (dateIndex + 1);
				}
			}
		}
		else if ( GXutil.strcmp(type, "T") == 0 )
		{
			validJson = colDateTime.fromJSonString(colStr, null);
			if ( validJson )
			{
				dateTimeIndex = (int) (1);
				while ( dateTimeIndex <= colDateTime.size() )
				{
					dateTime = ((Date)colDateTime.elementAt(-1+dateTimeIndex));
					col.add(new gxpl_datetimetojsonstring(remoteHandle, context).executeUdp( dateTime ), 0);
					dateTimeIndex = (int) (dateTimeIndex + 1);
				}
			}
		}
		else if ( GXutil.strcmp(type, "G") == 0 )
		{
			validJson = colGuid.fromJSonString(colStr, null);
			if ( validJson )
			{
				guidIndex = (int) (1);
				while ( guidIndex <= colGuid.size() )
				{
					guid = ((UUID)colGuid.elementAt(-1+guidIndex));
					// UUIDs are stored in their standard textual form.
					col.add(GXutil.trim( guid.toString()), 0);
					guidIndex = (int) (guidIndex + 1);
				}
			}
		}
		else
		{
			// An unrecognised type code, empty included, treats the array as strings and parses
			// directly into the result.
			validJson = col.fromJSonString(colStr, null);
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.colsOut[0] = col;
		this.validOut[0] = validJson;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Runs on every execute, so typed collections and the result start empty and keep no elements
	 * from an earlier call on the same instance.
	 */
	public void initialize( )
	{
		col = new GXSimpleCollection<String>(String.class, "internal", "");
		colInteger = new GXSimpleCollection<Integer>(Integer.class, "internal", "");
		colReal = new GXSimpleCollection<BigDecimal>(BigDecimal.class, "internal", "");
		real = DecimalUtil.ZERO;
		colBoolean = new GXSimpleCollection<Boolean>(Boolean.class, "internal", "");
		colDate = new GXSimpleCollection<Date>(Date.class, "internal", "");
		date = GXutil.nullDate();
		colDateTime = new GXSimpleCollection<Date>(Date.class, "internal", "");
		dateTime = GXutil.resetTime( GXutil.nullDate() );
		colGuid = new GXSimpleCollection<java.util.UUID>(java.util.UUID.class, "internal", "");
		guid = java.util.UUID.fromString("00000000-0000-0000-0000-000000000000");
		errCode = (short) (0);
	}

	private short errCode ;
	private int integer ;
	private int integerIndex ;
	private int realIndex ;
	private int boolIndex ;
	private int dateIndex ;
	private int dateTimeIndex ;
	private int guidIndex ;
	private BigDecimal real ;
	private String colStr ;
	private String type ;
	private Date dateTime ;
	private Date date ;
	private boolean validJson ;
	private boolean bool ;
	private java.util.UUID guid ;
	private GXSimpleCollection<Integer> colInteger ;
	private GXSimpleCollection<BigDecimal> colReal ;
	private GXSimpleCollection<Date> colDate ;
	private GXSimpleCollection<Date> colDateTime ;
	private GXSimpleCollection<Boolean> colBoolean ;
	private GXSimpleCollection<java.util.UUID> colGuid ;
	private boolean[] validOut ;
	private GXSimpleCollection<String>[] colsOut ;
	private GXSimpleCollection<String> col ;
}
