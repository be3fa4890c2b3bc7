/*
 * Adds one line's column values into a subtotal line, column by column, by calling
 * gxpl_addsubtotals with each column's aggregation. Columns form totGroups consecutive blocks of
 * totColumnsPerGroup columns each. Every block reuses the same data-field info entries, picked by
 * the column's position within its block. The subtotal line arrives in slot 0 of a one-element
 * array and is stored back there in cleanup.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_DataFieldsInfo;
import lanrilin.services.Sdtgxpl_DataFieldsInfo_InfoItem;
import lanrilin.services.Sdtgxpl_Line;
import lanrilin.services.Sdtgxpl_Subtotal;
import lanrilin.services.gxpl_addsubtotals;

public final  class gxpl_addlines extends GXProcedure
{

	public gxpl_addlines( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_addlines .class ), "" );
	}

	public gxpl_addlines( int remoteHandle ,
						  ModelContext context )
	{
		super( remoteHandle, context, "" );
	}

	public void execute( Sdtgxpl_Line aP0 ,
						 Sdtgxpl_Line[] aP1 ,
						 Sdtgxpl_DataFieldsInfo aP2 ,
						 int aP3 ,
						 int aP4 ,
						 String aP5 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
	}

	private void execute_int( Sdtgxpl_Line aP0 ,
							  Sdtgxpl_Line[] aP1 ,
							  Sdtgxpl_DataFieldsInfo aP2 ,
							  int aP3 ,
							  int aP4 ,
							  String aP5 )
	{
		gxpl_addlines.this.line = aP0;
		gxpl_addlines.this.lineSubtotal = aP1[0];
		gxpl_addlines.this.lineSubtotalOut = aP1;
		gxpl_addlines.this.dataFieldsInfo = aP2;
		gxpl_addlines.this.totGroups = aP3;
		gxpl_addlines.this.totColumnsPerGroup = aP4;
		gxpl_addlines.this.showDataLabelsIn = aP5;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		groupNumber = 1 ;
		while ( ( groupNumber <= totGroups ) )
		{
			// This is the first column of the current block. For example, with 3 columns per
			// group, group 2 starts at 3*1+1 = 4 and covers columns 4 to 6. When totGroups is 0
			// the loop does not run and nothing is added.
			startColumn = (int)(totColumnsPerGroup*(groupNumber-1)+1) ;
			columnInGroup = 1 ;
			while ( ( columnInGroup <= totColumnsPerGroup ) )
			{
				infoItem = ((Sdtgxpl_DataFieldsInfo_InfoItem)dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+columnInGroup)) ;
				// Client-side formula columns are skipped unless labels are shown in "Rows", in
				// which case every column is added. gxpl_addgroupoflines always passes "Rows" with
				// one column per group, so its calls use info entry 1 for columns 1 to totGroups.
				if ( ( ! infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformula() ) || ( GXutil.strcmp(showDataLabelsIn, "Rows") == 0 ) )
				{
					columnNumber = (int)(startColumn+columnInGroup-1) ;
					// The subtotal column at the same overall number is placed in a one-element
					// array, which is the last argument of gxpl_addsubtotals, next to the line's
					// column with that number.
					subtotalOut[0] = (Sdtgxpl_Subtotal)lineSubtotal.getgxTv_Sdtgxpl_Line_Columns().elementAt(-1+columnNumber) ;
					new gxpl_addsubtotals(remoteHandle,context).execute(  infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation() ,  ((Sdtgxpl_Subtotal)line.getgxTv_Sdtgxpl_Line_Columns().elementAt(-1+columnNumber)) ,  subtotalOut ) ;
				}
				columnInGroup = (int)(columnInGroup+1) ;
			}
			groupNumber = (int)(groupNumber+1) ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// Writing the subtotal line back to slot 0 is what lets the caller read it after execute
		// returns.
		lineSubtotalOut[0] = lineSubtotal;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		infoItem = new Sdtgxpl_DataFieldsInfo_InfoItem(remoteHandle, context);
		subtotalOut = new Sdtgxpl_Subtotal [1] ;
		errorCode = (short)(0) ;
	}

	private short errorCode ;
	private int totGroups ;
	private int totColumnsPerGroup ;
	private int groupNumber ;
	private int startColumn ;
	private int columnInGroup ;
	private int columnNumber ;
	private String showDataLabelsIn ;
	private Sdtgxpl_Line[] lineSubtotalOut ;
	private Sdtgxpl_DataFieldsInfo dataFieldsInfo ;
	private Sdtgxpl_DataFieldsInfo_InfoItem infoItem ;
	private Sdtgxpl_Line line ;
	private Sdtgxpl_Line lineSubtotal ;
	private Sdtgxpl_Subtotal[] subtotalOut ;
}
