/*
 * Groups fields by the value of their ForEachDataField: each distinct non-empty value becomes one
 * info entry whose target list holds the DataField of every field carrying that value.
 * privateExecute walks the fields once. For each field, S111 searches the entries collected so far
 * and leaves any match in AV15ForEachFieldInfo, which is either reused or replaced by a new entry
 * before the target is appended. The collection goes back through aP1[0] in cleanup. For fields A
 * and B with ForEachDataField "X" and C with none, the result is one entry, source "X", with
 * targets A and B.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

@SuppressWarnings("unchecked")
public final  class gxpl_getforeachfieldsinfo extends GXProcedure
{
	public gxpl_getforeachfieldsinfo( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(gxpl_getforeachfieldsinfo.class), "");
	}

	public gxpl_getforeachfieldsinfo( int remoteHandle ,
			ModelContext context )
	{
		super(remoteHandle,context,"");
	}

	public GXBaseCollection<Sdtgxpl_ForEachFieldInfo> executeUdp( GXBaseCollection<Sdtgxpl_Field> aP0 )
	{
		this.aP1 = new GXBaseCollection[] {new GXBaseCollection()};
		execute(aP0, this.aP1);
		return aP1[0];
	}

	public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 ,
			GXBaseCollection<Sdtgxpl_ForEachFieldInfo>[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( GXBaseCollection<Sdtgxpl_Field> aP0 ,
			GXBaseCollection<Sdtgxpl_ForEachFieldInfo>[] aP1 )
	{
		this.AV8Fields = aP0;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV9i = 1;
		while ( AV9i <= AV8Fields.size() )
		{
			AV18Field = ((Sdtgxpl_Field)AV8Fields.elementAt(-1+AV9i));
			// Fields with an empty ForEachDataField are skipped, so they appear in no entry.
			if ( GXutil.strcmp(AV18Field.getgxTv_Sdtgxpl_Field_Foreachdatafield(), "") != 0 )
			{
				AV14SourceDataField = AV18Field.getgxTv_Sdtgxpl_Field_Foreachdatafield();
				S111();
				if (returnInSub) {
					cleanup();
					if (true) return;
				}
				// S111 must run first: it sets AV12Found and, on a hit, points
				// AV15ForEachFieldInfo at the existing entry that the append below then extends.
				if ( ! AV12Found )
				{
					AV15ForEachFieldInfo = new Sdtgxpl_ForEachFieldInfo(remoteHandle, context);
					AV15ForEachFieldInfo.setgxTv_Sdtgxpl_ForEachFieldInfo_Sourcedatafield( AV18Field.getgxTv_Sdtgxpl_Field_Foreachdatafield());
					AV11ForEachFieldsInfo.add(AV15ForEachFieldInfo, 0);
				}
				// This append reaches whichever entry AV15ForEachFieldInfo now refers to, the
				// found one or the one just added, so a source value never gets two entries.
				AV15ForEachFieldInfo.getgxTv_Sdtgxpl_ForEachFieldInfo_Targetdatafields().add(AV18Field.getgxTv_Sdtgxpl_Field_Datafield(), 0);
			}
			AV9i = (int)(AV9i+1);
		}
		cleanup();
	}

	/* Looks for an entry already collected for AV14SourceDataField. */
	public void S111( )
	{
		returnInSub = false;
		AV12Found = false;
		AV10ii = 1;
		// The search is linear over the entries so far and stops at the first whose source value
		// compares equal.
		while ( AV10ii <= AV11ForEachFieldsInfo.size() )
		{
			AV13aux = ((Sdtgxpl_ForEachFieldInfo)AV11ForEachFieldsInfo.elementAt(-1+AV10ii));
			if ( GXutil.strcmp(AV13aux.getgxTv_Sdtgxpl_ForEachFieldInfo_Sourcedatafield(), AV14SourceDataField) == 0 )
			{
				AV12Found = true;
				AV15ForEachFieldInfo = AV13aux;
				if (true) break;
			}
			AV10ii = (int)(AV10ii+1);
		}
	}

	protected void cleanup( )
	{
		this.aP1[0] = gxpl_getforeachfieldsinfo.this.AV11ForEachFieldsInfo;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV11ForEachFieldsInfo = new GXBaseCollection(Sdtgxpl_ForEachFieldInfo.class, "gxpl_ForEachFieldInfo", "QueryViewerServices", remoteHandle);
		AV18Field = new Sdtgxpl_Field(remoteHandle, context);
		AV14SourceDataField = "";
		AV15ForEachFieldInfo = new Sdtgxpl_ForEachFieldInfo(remoteHandle, context);
		AV13aux = new Sdtgxpl_ForEachFieldInfo(remoteHandle, context);
		Gx_err = (short)(0);
	}

	private short Gx_err ;
	private int AV9i ;
	private int AV10ii ;
	private String AV14SourceDataField ;
	private GXBaseCollection<Sdtgxpl_Field> AV8Fields ;
	private GXBaseCollection<Sdtgxpl_ForEachFieldInfo>[] aP1 ;
	private boolean returnInSub ;
	private boolean AV12Found ;
	private Sdtgxpl_Field AV18Field ;
	private GXBaseCollection<Sdtgxpl_ForEachFieldInfo> AV11ForEachFieldsInfo ;
	private Sdtgxpl_ForEachFieldInfo AV13aux ;
	private Sdtgxpl_ForEachFieldInfo AV15ForEachFieldInfo ;
}
