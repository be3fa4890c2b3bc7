/*
 * Command-line and programmatic entry point that runs the metadata logic procedure
 * agxpl_getmetadata_logicinterface with ten parameters, three of which (object type, error id,
 * error description) are one-element arrays used as output slots. main initializes the
 * application, registers the instance as the real main program, parses the arguments and exits the
 * runtime. execute and executeUdp both go through execute_int, which resets state, delegates to
 * the logic class with this procedure's remote handle and context, and then releases resources
 * through cleanup. executeUdp differs only in returning the error description instead of writing
 * it to a caller array.
 */
package lanrilin.services;

import com.genexus.Application;
import com.genexus.GXProcedure;
import com.genexus.GXRuntime;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getmetadata_logicinterface extends GXProcedure
{
	public static void main( String args[] )
	{
		// Initialization must run before the procedure is built, because the instance is created
		// with remote handle -1 and its own context.
		Application.init( GXcfg.class);
		gxpl_getmetadata_logicinterface pgm = new gxpl_getmetadata_logicinterface (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
		GXRuntime.exit( );
	}

	/**
	 * Positional arguments map to parameters by index; index 1 is never read, so the query info is
	 * always a fresh empty object when run from the command line.
	 */
	public void executeCmdLine( String args[] )
	{
		String aP0_ApplicationNamespace = "";
		Sdtgxpl_QueryInfo aP1_QueryInfo = new Sdtgxpl_QueryInfo ();
		String aP2_ObjName = "";
		boolean aP3_ReadFromDisk = false;
		boolean aP4_SaveToDisk = false;
		String aP5_StaticFolder = "";
		String aP6_PrivateFolder = "";
		String[] aP7_ObjectType = new String[] {""};
		int[] aP8_ErrId = new int[] {0};
		String[] aP9_ErrDsc = new String[] {""};
		try
		{
			// Assignments run in index order, so a short argument list keeps every value parsed
			// before the first missing index: with five arguments, indexes 0, 2, 3 and 4 are set
			// and the folders and outputs stay at their defaults.
			aP0_ApplicationNamespace = args[0];
			aP2_ObjName = args[2];
			aP3_ReadFromDisk = GXutil.boolval( args[3]);
			aP4_SaveToDisk = GXutil.boolval( args[4]);
			aP5_StaticFolder = args[5];
			aP6_PrivateFolder = args[6];
			aP7_ObjectType[0] = args[7];
			// The long value is narrowed with an int cast, so a number outside the int range keeps
			// only its low 32 bits.
			aP8_ErrId[0] = (int)GXutil.lval( args[8]);
			aP9_ErrDsc[0] = args[9];
		}
		catch ( ArrayIndexOutOfBoundsException e)
		{
			// The parameters wil get their default values
		}

		execute( aP0_ApplicationNamespace, aP1_QueryInfo, aP2_ObjName, aP3_ReadFromDisk, aP4_SaveToDisk, aP5_StaticFolder, aP6_PrivateFolder, aP7_ObjectType, aP8_ErrId, aP9_ErrDsc);
	}

	/**
	 * Unlike the other constructors, this one also initializes the application, so it can be used
	 * without going through main.
	 */
	public gxpl_getmetadata_logicinterface( )
	{
		super( -1, new ModelContext(gxpl_getmetadata_logicinterface.class), "");
		Application.init( GXcfg.class);
	}

	public gxpl_getmetadata_logicinterface( int remoteHandle )
	{
		super( remoteHandle, new ModelContext(gxpl_getmetadata_logicinterface.class), "");
	}

	public gxpl_getmetadata_logicinterface( int remoteHandle ,
						ModelContext context )
	{
		super( remoteHandle, context, "");
	}

	/**
	 * The error description has no parameter here; a one-element array collects it and its single
	 * element is returned.
	 */
	public String executeUdp( String aP0_ApplicationNamespace ,
							  Sdtgxpl_QueryInfo aP1_QueryInfo ,
							  String aP2_ObjName ,
							  boolean aP3_ReadFromDisk ,
							  boolean aP4_SaveToDisk ,
							  String aP5_StaticFolder ,
							  String aP6_PrivateFolder ,
							  String[] aP7_ObjectType ,
							  int[] aP8_ErrId )
	{
		String [] gxrResult = new String [] {""} ;
		execute_int(aP0_ApplicationNamespace, aP1_QueryInfo, aP2_ObjName, aP3_ReadFromDisk, aP4_SaveToDisk, aP5_StaticFolder, aP6_PrivateFolder, aP7_ObjectType, aP8_ErrId, gxrResult);
		return gxrResult[0] ;
	}

	public void execute( String aP0_ApplicationNamespace ,
						 Sdtgxpl_QueryInfo aP1_QueryInfo ,
						 String aP2_ObjName ,
						 boolean aP3_ReadFromDisk ,
						 boolean aP4_SaveToDisk ,
						 String aP5_StaticFolder ,
						 String aP6_PrivateFolder ,
						 String[] aP7_ObjectType ,
						 int[] aP8_ErrId ,
						 String[] aP9_ErrDsc )
	{
		execute_int(aP0_ApplicationNamespace, aP1_QueryInfo, aP2_ObjName, aP3_ReadFromDisk, aP4_SaveToDisk, aP5_StaticFolder, aP6_PrivateFolder, aP7_ObjectType, aP8_ErrId, aP9_ErrDsc);
	}

	private void execute_int( String aP0_ApplicationNamespace ,
							  Sdtgxpl_QueryInfo aP1_QueryInfo ,
							  String aP2_ObjName ,
							  boolean aP3_ReadFromDisk ,
							  boolean aP4_SaveToDisk ,
							  String aP5_StaticFolder ,
							  String aP6_PrivateFolder ,
							  String[] aP7_ObjectType ,
							  int[] aP8_ErrId ,
							  String[] aP9_ErrDsc )
	{
		// Error state is reset before each run, and cleanup runs after the delegated call returns
		// so the application resources for this context are released once per call.
		initialize();
		(new agxpl_getmetadata_logicinterface(remoteHandle, context)).execute( aP0_ApplicationNamespace,  aP1_QueryInfo,  aP2_ObjName,  aP3_ReadFromDisk,  aP4_SaveToDisk,  aP5_StaticFolder,  aP6_PrivateFolder,  aP7_ObjectType,  aP8_ErrId,  aP9_ErrDsc );
		cleanup();
	}

	protected void cleanup( )
	{
		CloseOpenCursors();
		Application.cleanup( context, this, remoteHandle);
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
}
