/*
 * Appends one or more lines to the current line set of a recordset and, for subtotal lines, adds
 * the values of the equivalent lines just above them into the subtotal and evaluates client-side
 * formulas. execute stores its arguments in fields, and initialize allocates the working objects.
 * privateExecute then decides whether to proceed and how many lines to add. S111 builds and
 * appends each line, and S121 or S131 fill in the subtotal, depending on whether data labels are
 * shown in columns or in rows. The fields hold the working state these steps share, and cleanup
 * writes the recordset back into the caller's one-element array.
 */
package lanrilin.services.data.lineset;

import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.math.BigDecimal;

import lanrilin.services.Sdtgxpl_DataFieldsInfo;
import lanrilin.services.Sdtgxpl_DataFieldsInfo_InfoItem;
import lanrilin.services.Sdtgxpl_ExpandCollapseInfo;
import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Header;
import lanrilin.services.Sdtgxpl_Line;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_Subtotal;
import lanrilin.services.Sdtgxpl_Variable;
import lanrilin.services.gxpl_evaluate;
import lanrilin.services.gxpl_getsubtotalvalue;
import lanrilin.services.gxpl_intdiv;
import lanrilin.services.gxpl_iscomponentinfoitem;

public final  class gxpl_newlines extends GXProcedure
{
	private short errorCode ;
	private int rowNumber ;
	private int axisIndexLimit ;
	private int axisIndexToCheck ;
	/**
	 * Field-name index passed to the header builder: 0 when data labels are not shown in rows,
	 * otherwise the current info item's own field-name index.
	 */
	private int dataFieldNameIndex ;
	private int infoItemNumber ;
	private int index ;
	private int columnsPerGroup ;
	/**
	 * In S121 this is the number of column groups, each with one column per info item; in S131 it
	 * is the number of columns of the subtotal lines.
	 */
	private int groupCount ;
	private int tempInt ;
	/**
	 * One-element holders like this let called procedures return a value through their last
	 * argument; the result is copied back into the scalar field after each call.
	 */
	private int [] tempIntRef ;
	private int groupNumber ;
	private int startColumn ;
	private int columnNumber ;
	private int rowsPerGroup ;
	private java.math.BigDecimal tempDecimal ;
	private java.math.BigDecimal [] tempDecimalRef ;
	private boolean isSubtotal ;
	private boolean doContinue ;
	/**
	 * Decides in S111 whether the new line's position is recorded among the visible line numbers.
	 */
	private boolean visibleLine ;
	/**
	 * Reset to false at the start of each subroutine, and checked by privateExecute after every
	 * call.
	 */
	private boolean returnInSubroutine ;
	private boolean tempBoolean ;
	private boolean [] tempBooleanRef ;
	private boolean condResult ;
	/**
	 * Read as 1-based positions through elementAt(-1+n), as are all the collections here.
	 */
	private GXSimpleCollection<Integer> axisIndexes ;
	private GXSimpleCollection<Integer> axisIndexesWithSubtotals ;
	private Sdtgxpl_Recordset [] recordsetArray ;
	private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> expandCollapseInfoCol ;
	private GXBaseCollection<Sdtgxpl_Field> fields ;
	private GXBaseCollection<Sdtgxpl_Line> subtotalLinesGroup ;
	private GXBaseCollection<Sdtgxpl_Line> linesGroup ;
	private GXBaseCollection<Sdtgxpl_Line> tempLineCollection ;
	private GXBaseCollection<Sdtgxpl_Line> [] tempLineCollectionRef ;
	private GXBaseCollection<Sdtgxpl_Variable> variables ;
	private Sdtgxpl_DataFieldsInfo dataFieldsInfo ;
	private Sdtgxpl_DataFieldsInfo_InfoItem infoItem ;
	private Sdtgxpl_Line line ;
	private Sdtgxpl_Line lineSubtotal ;
	private Sdtgxpl_Line [] tempLineRef ;
	private Sdtgxpl_Line firstLineSubtotal ;
	private Sdtgxpl_Line firstLine ;
	private Sdtgxpl_Header tempHeader ;
	private Sdtgxpl_Header [] tempHeaderRef ;
	private Sdtgxpl_Subtotal subtotal ;
	private Sdtgxpl_Recordset recordset ;
	private Sdtgxpl_Variable variable ;

	/**
	 * Creates a ModelContext for this class; the other constructor takes the caller's context
	 * instead.
	 */
	public gxpl_newlines( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(gxpl_newlines.class), "" );
	}

	public gxpl_newlines( int remoteHandle ,
						  ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * aP0 is a one-element in/out holder whose recordset is changed and stored back into aP0[0].
	 * aP5 is the position of the last axis index in aP4 to consider, and aP6 lists the axis
	 * indexes that have subtotals.
	 */
	public  void execute( Sdtgxpl_Recordset [] aP0 ,
						  int aP1 ,
						  GXBaseCollection<Sdtgxpl_Field> aP2 ,
						  boolean aP3 ,
						  GXSimpleCollection<Integer> aP4 ,
						  int aP5 ,
						  GXSimpleCollection<Integer> aP6 ,
						  Sdtgxpl_DataFieldsInfo aP7 ,
						  GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP8 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8);
	}

	private void execute_int( Sdtgxpl_Recordset [] aP0 ,
							  int aP1 ,
							  GXBaseCollection<Sdtgxpl_Field> aP2 ,
							  boolean aP3 ,
							  GXSimpleCollection<Integer> aP4 ,
							  int aP5 ,
							  GXSimpleCollection<Integer> aP6 ,
							  Sdtgxpl_DataFieldsInfo aP7 ,
							  GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP8 )
	{
		this.recordset = aP0[0];
		this.recordsetArray = aP0;
		this.rowNumber = aP1;
		this.fields = aP2;
		this.isSubtotal = aP3;
		this.axisIndexes = aP4;
		this.axisIndexLimit = aP5;
		this.axisIndexesWithSubtotals = aP6;
		this.dataFieldsInfo = aP7;
		this.expandCollapseInfoCol = aP8;
		// Must run before privateExecute, because the subroutines write into the ref arrays and
		// collections that initialize allocates.
		initialize();
		privateExecute();
	}

	private  void privateExecute( )
	{
		// A subtotal line is added only when the axis at position axisIndexLimit appears in
		// axisIndexesWithSubtotals; a limit of 0 leaves no axis to check, so the work goes ahead.
		if ( isSubtotal )
		{
			if ( ( axisIndexLimit == 0 ) )
			{
				doContinue = true;
			}
			else
			{
				axisIndexToCheck = ((Number) axisIndexes.elementAt(-1+axisIndexLimit)).intValue() ;
				// Needs a positive position from indexof; a miss skips all line creation and goes
				// straight to cleanup.
				doContinue = axisIndexesWithSubtotals.indexof(axisIndexToCheck) > 0 ;
			}
		}
		else
		{
			doContinue = true;
		}
		if ( doContinue )
		{
			// Any value other than "Rows" yields a single line that carries all data fields as
			// columns.
			if ( GXutil.strcmp(dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin(), "Rows") != 0 )
			{
				dataFieldNameIndex = 0;
				visibleLine = true;
				S111();
				if (returnInSubroutine) {
					returnInSubroutine = true;
					cleanup();
					return;
				}
				if ( isSubtotal )
				{
					S121();
					if (returnInSubroutine) {
						returnInSubroutine = true;
						cleanup();
						return;
					}
				}
			}
			else
			{
				// In "Rows" mode one line is added per info item, so a subtotal spans that many
				// consecutive lines.
				infoItemNumber = 1;
				while ( infoItemNumber <= dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size() )
				{
					infoItem = (Sdtgxpl_DataFieldsInfo_InfoItem) dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+infoItemNumber);
					dataFieldNameIndex = infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex() ;
					// visibleLine is passed in as the initial value of the out argument; the
					// result is inverted, so lines of component info items are hidden.
					tempBoolean = visibleLine;
					tempBooleanRef [0] = tempBoolean ;
					new gxpl_iscomponentinfoitem(remoteHandle, context).execute( infoItem, tempBooleanRef) ;
					tempBoolean = tempBooleanRef [0] ;
					visibleLine = !( tempBoolean );
					S111();
					if (returnInSubroutine) {
						returnInSubroutine = true;
						cleanup();
						return;
					}
					infoItemNumber = (int) (infoItemNumber+1);
				}
				// S131 runs once, after all rows are added, because it reads the last rowsPerGroup
				// lines as one group.
				if ( isSubtotal )
				{
					S131();
					if (returnInSubroutine) {
						returnInSubroutine = true;
						cleanup();
						return;
					}
				}
			}
		}
		cleanup();
	}

	/* Appends a new line with one empty subtotal per column header to the current line set. */
	public  void S111( )
	{
		returnInSubroutine = false;
		line = new Sdtgxpl_Line(remoteHandle, context);
		tempHeader = new Sdtgxpl_Header( );
		tempHeaderRef [0] = tempHeader ;
		// The header is built from the row number, the axis limit and dataFieldNameIndex, and
		// comes back through tempHeaderRef.
		new gxpl_getlinesetheader(remoteHandle, context).execute( recordset, rowNumber, fields, isSubtotal, axisIndexes, axisIndexLimit, dataFieldNameIndex, expandCollapseInfoCol, tempHeaderRef) ;
		tempHeader = tempHeaderRef [0] ;
		line.setgxTv_Sdtgxpl_Line_Header(tempHeader);
		index = 1;
		// One empty Sdtgxpl_Subtotal per column header, so the line's columns line up with the
		// headers by position.
		while ( index <= recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Columnheaders().size() )
		{
			subtotal = new Sdtgxpl_Subtotal(remoteHandle, context);
			line.getgxTv_Sdtgxpl_Line_Columns().add(subtotal, 0);
			index = (int) (index+1);
		}
		recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().add(line, 0);
		if ( visibleLine )
		{
			// The size after adding equals the new line's 1-based position; for example, the
			// fourth line records 4.
			recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Visiblelinenumbers().add(recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().size(), 0);
		}
	}

	/* Accumulates the preceding equivalent lines into the last (subtotal) line and evaluates client side formulas. */
	public  void S121( )
	{
		returnInSubroutine = false;
		columnsPerGroup = dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size();
		lineSubtotal = (Sdtgxpl_Line)(recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().elementAt(-1+recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().size()));
		tempInt = groupCount;
		tempIntRef [0] = tempInt ;
		// groupCount is the column count divided by columnsPerGroup as gxpl_intdiv computes it;
		// for example, 6 columns and 3 info items give 2 groups.
		new gxpl_intdiv(remoteHandle, context).execute( DecimalUtil.doubleToDec(lineSubtotal.getgxTv_Sdtgxpl_Line_Columns().size()), DecimalUtil.doubleToDec(columnsPerGroup), tempIntRef) ;
		tempInt = tempIntRef [0] ;
		groupCount = tempInt;
		// Starts at the line just before the subtotal: with 5 lines, index 4 reads position 4,
		// then 3, 2 and 1.
		index = (int) (recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().size()-1);
		while ( index > 0 )
		{
			line = (Sdtgxpl_Line)(recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().elementAt(-1+index));
			// Earlier subtotal lines are skipped but do not stop the scan.
			if ( ! line.getgxTv_Sdtgxpl_Line_Header().getgxTv_Sdtgxpl_Header_Issubtotal() )
			{
				if ( new gxpl_equivalentheaders(remoteHandle, context).executeUdp(lineSubtotal.getgxTv_Sdtgxpl_Line_Header(), line.getgxTv_Sdtgxpl_Line_Header()) )
				{
					condResult = true;
				}
				else
				{
					condResult = false;
				}
				if ( ! condResult )
				{
					// The first non-subtotal line with a different header ends the run of lines
					// this subtotal covers.
					break;
				}
				tempLineRef [0] = lineSubtotal ;
				// Adds this line into lineSubtotal, which comes back through tempLineRef.
				new gxpl_addlines(remoteHandle, context).execute( line, tempLineRef, dataFieldsInfo, groupCount, columnsPerGroup, dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Showdatalabelsin()) ;
				lineSubtotal = tempLineRef [0] ;
			}
			index = (int) (index-1);
		}
		groupNumber = 1;
		while ( groupNumber <= groupCount )
		{
			// With 3 columns per group, group 2 starts at column 4 and covers columns 4 to 6.
			startColumn = (int) (((groupNumber-1)*columnsPerGroup)+1);
			// Variables are scoped to one group, so a formula sees only the values from its own
			// group.
			variables.clear();
			index = 1;
			while ( index <= columnsPerGroup )
			{
				columnNumber = (int) (startColumn+index-1);
				infoItem = (Sdtgxpl_DataFieldsInfo_InfoItem) dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+index);
				subtotal = (Sdtgxpl_Subtotal)(lineSubtotal.getgxTv_Sdtgxpl_Line_Columns().elementAt(-1+columnNumber));
				// Info items are walked in order, so a formula can use only the variables of items
				// listed before it.
				if ( infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformulaitem() )
				{
					variable = new Sdtgxpl_Variable(remoteHandle, context);
					// The variable is named after the field at the item's 1-based field-name index
					// and takes the subtotal's value under the item's aggregation.
					variable.setgxTv_Sdtgxpl_Variable_Name( (String)recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt(-1+infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex()) );
					tempDecimal = DecimalUtil.ZERO;
					tempDecimalRef [0] = tempDecimal ;
					new gxpl_getsubtotalvalue(remoteHandle, context).execute( subtotal, infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation(), tempDecimalRef) ;
					tempDecimal = tempDecimalRef [0] ;
					variable.setgxTv_Sdtgxpl_Variable_Value(tempDecimal);
					variables.add(variable, 0);
				}
				else if ( infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformula() )
				{
					tempDecimal = DecimalUtil.ZERO;
					tempDecimalRef [0] = tempDecimal ;
					new gxpl_evaluate(remoteHandle, context).execute( infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Clientsideformula(), variables, tempDecimalRef) ;
					tempDecimal = tempDecimalRef [0] ;
					// The evaluated value replaces the accumulated one, with an item count of 1.
					subtotal.setgxTv_Sdtgxpl_Subtotal_Value(tempDecimal);
					subtotal.setgxTv_Sdtgxpl_Subtotal_Totitems(1);
				}
				index = (int) (index+1);
			}
			groupNumber = (int) (groupNumber+1);
		}
	}

	/* Same as S121 when data labels are shown in rows: lines are handled in groups of one row per data field. */
	public  void S131( )
	{
		returnInSubroutine = false;
		rowsPerGroup = dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().size();
		tempLineCollection = subtotalLinesGroup;
		tempLineCollectionRef [0] = tempLineCollection ;
		new gxpl_getgroupoflines(remoteHandle, context).execute( recordset, recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().size()-rowsPerGroup+1, rowsPerGroup, tempLineCollectionRef) ;
		tempLineCollection = tempLineCollectionRef [0] ;
		subtotalLinesGroup = tempLineCollection ;
		firstLineSubtotal = (Sdtgxpl_Line)(subtotalLinesGroup.elementAt(0));
		// Here groupCount counts columns, because each column of the row group is evaluated
		// separately.
		groupCount = firstLineSubtotal.getgxTv_Sdtgxpl_Line_Columns().size();
		// Starts at the group just before the subtotal group and steps back by rowsPerGroup: with
		// 9 lines and 3 rows, groups start at 4 and then 1, and index -2 ends the loop.
		index = (int) (recordset.getgxTv_Sdtgxpl_Recordset_Currentlineset().getgxTv_Sdtgxpl_Lineset_Lines().size()-(2*rowsPerGroup)+1);
		while ( index > 0 )
		{
			tempLineCollection = linesGroup;
			tempLineCollectionRef [0] = tempLineCollection ;
			new gxpl_getgroupoflines(remoteHandle, context).execute( recordset, index, rowsPerGroup, tempLineCollectionRef) ;
			tempLineCollection = tempLineCollectionRef [0] ;
			linesGroup = tempLineCollection ;
			firstLine = (Sdtgxpl_Line)(linesGroup.elementAt(0));
			// Only the group's first line is checked for subtotal status and header equivalence.
			if ( ! firstLine.getgxTv_Sdtgxpl_Line_Header().getgxTv_Sdtgxpl_Header_Issubtotal() )
			{
				if ( new gxpl_equivalentheaders(remoteHandle, context).executeUdp(firstLineSubtotal.getgxTv_Sdtgxpl_Line_Header(), firstLine.getgxTv_Sdtgxpl_Line_Header()) )
				{
					condResult = true;
				}
				else
				{
					condResult = false;
				}
				if ( ! condResult )
				{
					break;
				}
				// Adds linesGroup into subtotalLinesGroup in place, passing groupCount as the
				// column count.
				new gxpl_addgroupoflines(remoteHandle, context).execute( linesGroup, subtotalLinesGroup, dataFieldsInfo, groupCount) ;
			}
			index = (int) (index-rowsPerGroup);
		}
		groupNumber = 1;
		while ( groupNumber <= groupCount )
		{
			variables.clear();
			index = 1;
			while ( index <= rowsPerGroup )
			{
				infoItem = (Sdtgxpl_DataFieldsInfo_InfoItem) dataFieldsInfo.getgxTv_Sdtgxpl_DataFieldsInfo_Info().elementAt(-1+index);
				// The row index picks the subtotal line for this info item, and groupNumber picks
				// the column.
				subtotal = (Sdtgxpl_Subtotal)(((Sdtgxpl_Line)subtotalLinesGroup.elementAt(-1+index)).getgxTv_Sdtgxpl_Line_Columns().elementAt(-1+groupNumber));
				if ( infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformulaitem() )
				{
					variable = new Sdtgxpl_Variable(remoteHandle, context);
					variable.setgxTv_Sdtgxpl_Variable_Name( (String)recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt(-1+infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex()) );
					tempDecimal = DecimalUtil.ZERO;
					tempDecimalRef [0] = tempDecimal ;
					new gxpl_getsubtotalvalue(remoteHandle, context).execute( subtotal, infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation(), tempDecimalRef) ;
					tempDecimal = tempDecimalRef [0] ;
					variable.setgxTv_Sdtgxpl_Variable_Value(tempDecimal);
					variables.add(variable, 0);
				}
				else if ( infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformula() )
				{
					tempDecimal = DecimalUtil.ZERO;
					tempDecimalRef [0] = tempDecimal ;
					new gxpl_evaluate(remoteHandle, context).execute( infoItem.getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Clientsideformula(), variables, tempDecimalRef) ;
					tempDecimal = tempDecimalRef [0] ;
					subtotal.setgxTv_Sdtgxpl_Subtotal_Value(tempDecimal);
					subtotal.setgxTv_Sdtgxpl_Subtotal_Totitems(1);
				}
				index = (int) (index+1);
			}
			groupNumber = (int) (groupNumber+1);
		}
	}

	protected  void cleanup( )
	{
		// Stores the recordset back into the holder, so the caller sees the changes through aP0.
		recordsetArray [0] = recordset ;
		CloseOpenCursors();
		exitApp();
	}

	protected  void CloseOpenCursors( )
	{
	}

	public  void initialize( )
	{
		// Allocates the working objects and one-element holders; S121 and S131 rely on the
		// variables and line collections created here.
		infoItem = new Sdtgxpl_DataFieldsInfo_InfoItem(remoteHandle, context);
		tempBooleanRef = new boolean[1];
		line = new Sdtgxpl_Line(remoteHandle, context);
		tempHeader = new Sdtgxpl_Header(remoteHandle, context);
		tempHeaderRef = new Sdtgxpl_Header[1];
		subtotal = new Sdtgxpl_Subtotal(remoteHandle, context);
		lineSubtotal = new Sdtgxpl_Line(remoteHandle, context);
		tempIntRef = new int[1];
		tempLineRef = new Sdtgxpl_Line[1];
		variables = new GXBaseCollection<Sdtgxpl_Variable>(Sdtgxpl_Variable.class, "gxpl_Variable", "QueryViewerServices", remoteHandle);
		variable = new Sdtgxpl_Variable(remoteHandle, context);
		subtotalLinesGroup = new GXBaseCollection<Sdtgxpl_Line>(Sdtgxpl_Line.class, "gxpl_Line", "QueryViewerServices", remoteHandle);
		firstLineSubtotal = new Sdtgxpl_Line(remoteHandle, context);
		linesGroup = new GXBaseCollection<Sdtgxpl_Line>(Sdtgxpl_Line.class, "gxpl_Line", "QueryViewerServices", remoteHandle);
		tempLineCollection = new GXBaseCollection<Sdtgxpl_Line>(Sdtgxpl_Line.class, "gxpl_Line", "QueryViewerServices", remoteHandle);
		tempLineCollectionRef = new GXBaseCollection[1];
		firstLine = new Sdtgxpl_Line(remoteHandle, context);
		tempDecimal = DecimalUtil.ZERO;
		tempDecimalRef = new java.math.BigDecimal[1];
		errorCode = (short)(0);
	}

}
