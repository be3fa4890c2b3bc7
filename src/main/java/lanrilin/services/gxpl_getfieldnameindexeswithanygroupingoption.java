/*
 * Collects grouping settings for each field that passes two checks, gxpl_hasgroupingoptions and
 * then gxpl_anygroupingfield, called on the field in that order. For each such field an info
 * object receives the field's data field and its year, semester, quarter, month, day-of-week and
 * hide-value grouping flags. It also receives the position that gxpl_getfieldindex reports for the
 * same data field within the design-time field collection. The list is built in
 * AV12GroupingFieldsInfo and handed back through aP2[0] in cleanup; executeUdp supplies that
 * holder and returns its content. Fields failing either check add nothing.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

@SuppressWarnings("unchecked")
public final  class gxpl_getfieldnameindexeswithanygroupingoption extends GXProcedure
{
	public gxpl_getfieldnameindexeswithanygroupingoption( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(gxpl_getfieldnameindexeswithanygroupingoption.class), "");
	}

	public gxpl_getfieldnameindexeswithanygroupingoption( int remoteHandle ,
			ModelContext context )
	{
		super(remoteHandle,context,"");
	}

	public GXBaseCollection<Sdtgxpl_GroupingFieldInfo> executeUdp( GXBaseCollection<Sdtgxpl_Field> aP0 ,
			GXBaseCollection<Sdtgxpl_Field> aP1 )
	{
		this.aP2 = new GXBaseCollection[] {new GXBaseCollection()};
		execute(aP0, aP1, this.aP2);
		return aP2[0];
	}

	public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 ,
			GXBaseCollection<Sdtgxpl_Field> aP1 ,
			GXBaseCollection<Sdtgxpl_GroupingFieldInfo>[] aP2 )
	{
		execute_int(aP0, aP1, aP2);
	}

	private void execute_int( GXBaseCollection<Sdtgxpl_Field> aP0 ,
			GXBaseCollection<Sdtgxpl_Field> aP1 ,
			GXBaseCollection<Sdtgxpl_GroupingFieldInfo>[] aP2 )
	{
		this.AV8Fields = aP0;
		this.AV9DesigntimeFields = aP1;
		this.aP2 = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The list starts the loop empty, so it holds only entries added below for the current
		// input.
		AV12GroupingFieldsInfo.clear();
		AV10i = 1;
		while ( AV10i <= AV8Fields.size() )
		{
			AV11Field = ((Sdtgxpl_Field)AV8Fields.elementAt(-1+AV10i));
			// The second check only runs for fields that pass the first, since the calls are
			// nested.
			if ( ( new gxpl_hasgroupingoptions(remoteHandle, context).executeUdp( AV11Field) ) )
			{
				if ( ( new gxpl_anygroupingfield(remoteHandle, context).executeUdp( AV11Field) ) )
				{
					// A new object for each matching field keeps every added entry separate from
					// the ones added before it.
					AV13GroupingFieldInfo = new Sdtgxpl_GroupingFieldInfo(remoteHandle, context);
					AV13GroupingFieldInfo.setgxTv_Sdtgxpl_GroupingFieldInfo_Datafield( AV11Field.getgxTv_Sdtgxpl_Field_Datafield());
					AV14OldFieldNameIndex = 0;
					// gxpl_getfieldindex gives its result through a one-element int array;
					// resetting the slot to 0 first means 0 is read back if the call leaves it
					// unchanged.
					oldFieldNameIndexHolder[0] = AV14OldFieldNameIndex;
					new gxpl_getfieldindex(remoteHandle, context).execute(AV9DesigntimeFields, AV11Field.getgxTv_Sdtgxpl_Field_Datafield(), oldFieldNameIndexHolder);
					AV14OldFieldNameIndex = oldFieldNameIndexHolder[0];
					AV13GroupingFieldInfo.setgxTv_Sdtgxpl_GroupingFieldInfo_Oldfieldnameindex( AV14OldFieldNameIndex);
					AV13GroupingFieldInfo.setgxTv_Sdtgxpl_GroupingFieldInfo_Groupbyyear( AV11Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbyyear());
					AV13GroupingFieldInfo.setgxTv_Sdtgxpl_GroupingFieldInfo_Groupbysemester( AV11Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbysemester());
					AV13GroupingFieldInfo.setgxTv_Sdtgxpl_GroupingFieldInfo_Groupbyquarter( AV11Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter());
					AV13GroupingFieldInfo.setgxTv_Sdtgxpl_GroupingFieldInfo_Groupbymonth( AV11Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbymonth());
					AV13GroupingFieldInfo.setgxTv_Sdtgxpl_GroupingFieldInfo_Groupbydayofweek( AV11Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek());
					AV13GroupingFieldInfo.setgxTv_Sdtgxpl_GroupingFieldInfo_Hidevalue( AV11Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Hidevalue());
					AV12GroupingFieldsInfo.add(AV13GroupingFieldInfo, 0);
				}
			}
			AV10i = (int)(AV10i+1);
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP2[0] = gxpl_getfieldnameindexeswithanygroupingoption.this.AV12GroupingFieldsInfo;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		// These objects give every field a value before privateExecute reads it, and
		// oldFieldNameIndexHolder must exist before the lookup made for each matching field.
		AV12GroupingFieldsInfo = new GXBaseCollection(Sdtgxpl_GroupingFieldInfo.class, "gxpl_GroupingFieldInfo", "QueryViewerServices", remoteHandle);
		AV11Field = new Sdtgxpl_Field(remoteHandle, context);
		AV13GroupingFieldInfo = new Sdtgxpl_GroupingFieldInfo(remoteHandle, context);
		oldFieldNameIndexHolder = new int[1];
		Gx_err = (short)(0);
	}

	private short Gx_err ;
	private int AV10i ;
	private int AV14OldFieldNameIndex ;
	private int[] oldFieldNameIndexHolder ;
	private GXBaseCollection<Sdtgxpl_Field> AV8Fields ;
	private GXBaseCollection<Sdtgxpl_Field> AV9DesigntimeFields ;
	private GXBaseCollection<Sdtgxpl_GroupingFieldInfo> AV12GroupingFieldsInfo ;
	private Sdtgxpl_Field AV11Field ;
	private Sdtgxpl_GroupingFieldInfo AV13GroupingFieldInfo ;
	private GXBaseCollection<Sdtgxpl_GroupingFieldInfo>[] aP2 ;
}
