/*
 * Walks a group's lines and their matching subtotal lines together by position. For each position
 * whose data-field info entry is not a client-side formula, it hands that line and its subtotal
 * line to gxpl_addlines, with one column per group and "Rows" as the label mode. The subtotal line
 * travels through a one-element array so gxpl_addlines can hand it back. execute_int sets the
 * fields, then initialize and privateExecute run, and privateExecute ends in cleanup.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_DataFieldsInfo;
import lanrilin.services.Sdtgxpl_DataFieldsInfo_InfoItem;
import lanrilin.services.Sdtgxpl_Line;

public final  class gxpl_addgroupoflines extends GXProcedure
{

	public gxpl_addgroupoflines( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_addgroupoflines .class ), "" );
	}

	public gxpl_addgroupoflines( int remoteHandle ,
								 ModelContext context )
	{
		super( remoteHandle, context, "" );
	}

	public void execute( GXBaseCollection<Sdtgxpl_Line > aP0 ,
						 GXBaseCollection<Sdtgxpl_Line > aP1 ,
						 Sdtgxpl_DataFieldsInfo aP2 ,
						 int aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( GXBaseCollection<Sdtgxpl_Line > aP0 ,
							  GXBaseCollection<Sdtgxpl_Line > aP1 ,
							  Sdtgxpl_DataFieldsInfo aP2 ,
							  int aP3 )
	{
		gxpl_addgroupoflines.this.linesGroup = aP0;
		gxpl_addgroupoflines.this.subtotalLinesGroup = aP1;
		gxpl_addgroupoflines.this.dataFieldsInfo = aP2;
		gxpl_addgroupoflines.this.totGroups = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Positions are 1-based and shifted by -1 for elementAt. The subtotal list and the
		// data-field info list must hold at least as many entries as linesGroup, because all three
		// are read with the same index.
		totLinesPerGroup = linesGroup.size() ;
		lineIndex = 1 ;
		while ( ( lineIndex <= totLinesPerGroup ) )
		{
			// Formula positions are skipped, so their subtotal lines are not passed on.
			if ( ! ((Sdtgxpl_DataFieldsInfo_InfoItem)dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+lineIndex)).getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformula() )
			{
				line = ((Sdtgxpl_Line)linesGroup.elementAt(-1+lineIndex)) ;
				lineSubtotal = ((Sdtgxpl_Line)subtotalLinesGroup.elementAt(-1+lineIndex)) ;
				// gxpl_addlines reads slot 0 on entry and stores its subtotal line back there in
				// its cleanup, which is why slot 0 is read again after the call.
				lineSubtotalOut[0] = lineSubtotal ;
				new gxpl_addlines(remoteHandle,context).execute(  line ,  lineSubtotalOut ,  dataFieldsInfo ,  totGroups ,  1 ,  "Rows" ) ;
				lineSubtotal = lineSubtotalOut[0] ;
			}
			lineIndex = (int)(lineIndex+1) ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		line = new Sdtgxpl_Line(remoteHandle, context);
		lineSubtotal = new Sdtgxpl_Line(remoteHandle, context);
		lineSubtotalOut = new Sdtgxpl_Line [1] ;
		errorCode = (short)(0) ;
	}

	private short errorCode ;
	private int totGroups ;
	private int totLinesPerGroup ;
	private int lineIndex ;
	private GXBaseCollection<Sdtgxpl_Line > linesGroup ;
	private GXBaseCollection<Sdtgxpl_Line > subtotalLinesGroup ;
	private Sdtgxpl_Line line ;
	private Sdtgxpl_Line lineSubtotal ;
	private Sdtgxpl_Line[] lineSubtotalOut ;
	private Sdtgxpl_DataFieldsInfo dataFieldsInfo ;
}
