/*
 * Builds an index over one field of a recordset. Each row's value is placed into a list of
 * distinct non-null values, at the position chosen by gxpl_searchvalueposition, and each value
 * entry holds the numbers of the rows that have it. Rows with a null value are collected apart.
 * execute_int stores the inputs, initialize creates the working objects, and privateExecute walks
 * either all rows or only the listed row numbers, calling S111 for each one. Afterwards each
 * entry's row numbers are passed for sorting when remaining orders exist, and a Custom field order
 * pulls its listed values to the front.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_IndexOrder;
import lanrilin.services.Sdtgxpl_Index_IndexEntry;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_Row;
import lanrilin.services.Sdtgxpl_SpecialFieldsInfo;
import lanrilin.services.Sdtgxpl_Value;
import lanrilin.services.gxpl_fillspecialfields;
import lanrilin.services.gxpl_searchvalueposition;

public final class gxpl_getindex extends GXProcedure
{
	public gxpl_getindex( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_getindex.class ), "" );
	}

	public gxpl_getindex( int remoteHandle ,
	                      ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public Sdtgxpl_Index executeUdp( boolean aP0 ,
	                                 String aP1 ,
	                                 GXBaseCollection<Sdtgxpl_IndexOrder> aP2 ,
	                                 GXSimpleCollection<Integer> aP3 ,
	                                 GXBaseCollection<Sdtgxpl_Field> aP4 ,
	                                 Sdtgxpl_Recordset[] aP5 ,
	                                 Sdtgxpl_SpecialFieldsInfo aP6 )
	{
		aP7 = new Sdtgxpl_Index[] {new Sdtgxpl_Index()};
		execute(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7);
		return aP7[0];
	}

	public void execute( boolean aP0 ,
	                     String aP1 ,
	                     GXBaseCollection<Sdtgxpl_IndexOrder> aP2 ,
	                     GXSimpleCollection<Integer> aP3 ,
	                     GXBaseCollection<Sdtgxpl_Field> aP4 ,
	                     Sdtgxpl_Recordset[] aP5 ,
	                     Sdtgxpl_SpecialFieldsInfo aP6 ,
	                     Sdtgxpl_Index[] aP7 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7);
	}

	private void execute_int( boolean aP0 ,
	                          String aP1 ,
	                          GXBaseCollection<Sdtgxpl_IndexOrder> aP2 ,
	                          GXSimpleCollection<Integer> aP3 ,
	                          GXBaseCollection<Sdtgxpl_Field> aP4 ,
	                          Sdtgxpl_Recordset[] aP5 ,
	                          Sdtgxpl_SpecialFieldsInfo aP6 ,
	                          Sdtgxpl_Index[] aP7 )
	{
		gxpl_getindex.this.AV7isPartialIndex = aP0;
		gxpl_getindex.this.AV5firstDataField = aP1;
		gxpl_getindex.this.AV12remainingOrders = aP2;
		gxpl_getindex.this.AV16rowNumbers = aP3;
		gxpl_getindex.this.AV13fields = aP4;
		gxpl_getindex.this.AV8recordSet = aP5[0];
		this.aP5 = aP5;
		gxpl_getindex.this.AV17specialFieldsInfo = aP6;
		this.aP7 = aP7;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The key records what the index was built for: the first data field and the remaining
		// orders.
		AV6index = new Sdtgxpl_Index(remoteHandle, context);
		AV6index.getgxTv_Sdtgxpl_Index_Key().setgxTv_Sdtgxpl_Index_Key_Firstdatafield( AV5firstDataField );
		AV6index.getgxTv_Sdtgxpl_Index_Key().setgxTv_Sdtgxpl_Index_Key_Remainingorders( AV12remainingOrders );
		AV15fields_i = 1;
		// Finds the field definition for the first data field; its type drives value comparison
		// and its order drives custom ordering. When no name matches, AV8field is left as the last
		// field examined, or as the blank field from initialize if the list is empty.
		while ( ( AV15fields_i <= AV13fields.size() ) )
		{
			AV8field = (Sdtgxpl_Field)(AV13fields.elementAt(-1+AV15fields_i));
			if ( GXutil.strcmp(AV8field.getgxTv_Sdtgxpl_Field_Datafield(), AV5firstDataField) == 0 )
			{
				if (true) break;
			}
			AV15fields_i = (int)(AV15fields_i+1);
		}
		// This column position is used 1-based, as the elementAt(-1+...) in S111 shows.
		AV11fieldNameIndex = AV8recordSet.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(AV5firstDataField);
		// AV9notNullValues is a plain string copy of the entry values. It is kept at the same
		// length and order as the index's Notnullvalues, so a position found in one applies to the
		// other.
		AV9notNullValues.clear();
		AV6index.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers().clear();
		AV6index.getgxTv_Sdtgxpl_Index_Notnullvalues().clear();
		// A partial index visits only the given row numbers, in the order listed. A full index
		// visits rows 1 up to the row count.
		if ( AV7isPartialIndex )
		{
			AV14partialIndex_i = 1;
			while ( ( AV14partialIndex_i <= AV16rowNumbers.size() ) )
			{
				AV17rowNumber = (int)(((Number) AV16rowNumbers.elementAt(-1+AV14partialIndex_i)).intValue());
				S111 ();
				if ( returnInSub )
				{
					returnInSub = true;
					cleanup();
					if (true) return;
				}
				AV14partialIndex_i = (int)(AV14partialIndex_i+1);
			}
		}
		else
		{
			AV17rowNumber = 1;
			while ( ( AV17rowNumber <= AV8recordSet.getgxTv_Sdtgxpl_Recordset_Rows().size() ) )
			{
				S111 ();
				if ( returnInSub )
				{
					returnInSub = true;
					cleanup();
					if (true) return;
				}
				AV17rowNumber = (int)(AV17rowNumber+1);
			}
		}
		// With remaining orders, the index is passed with the recordset, the fields and the
		// special-field info to gxpl_sortallindexentryrownumbers, and both are read back. Without
		// them, each entry keeps its row numbers as S111 added them.
		if ( AV12remainingOrders.size() > 0 )
		{
			AV18sortAllIndexEntryRowNumbersAux[0] = AV6index;
			AV8recordSet_aux[0] = AV8recordSet;
			new gxpl_sortallindexentryrownumbers(remoteHandle, context).execute( AV18sortAllIndexEntryRowNumbersAux, AV12remainingOrders, AV8recordSet_aux, AV13fields, AV17specialFieldsInfo) ;
			AV6index = AV18sortAllIndexEntryRowNumbersAux[0];
			AV8recordSet = AV8recordSet_aux[0];
		}
		/* Move the values listed in the custom order to the front, in the listed order */
		if ( GXutil.strcmp(AV8field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "Custom") == 0 )
		{
			AV22i = AV8field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().size();
			// The listed values are walked from last to first, and each one found is moved to
			// position 1, which leaves them in listed order. Example: the list B, A over values A,
			// B, C first moves A to the front, giving A, B, C, then moves B, giving B, A, C.
			// Unlisted values keep their relative order behind them, and listed values that are
			// absent are skipped.
			while ( ( AV22i >= 1 ) )
			{
				AV13customOrderValue = (String)AV8field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().elementAt(-1+AV22i);
				AV19position = 0;
				AV20j = 1;
				while ( ( AV20j <= AV9notNullValues.size() ) )
				{
					// The match ignores spaces trimmed from both sides, and the first match wins.
					if ( ( GXutil.strcmp(GXutil.trim( (String)AV9notNullValues.elementAt(-1+AV20j)), GXutil.trim( AV13customOrderValue)) == 0 ) )
					{
						AV19position = (int)(AV20j);
						if (true) break;
					}
					AV20j = (int)(AV20j+1);
				}
				if ( AV19position > 0 )
				{
					// The string list and the entry list are moved in step, so their positions
					// stay aligned.
					AV12notNullValue = (String)AV9notNullValues.elementAt(-1+AV19position);
					AV9notNullValues.removeItem(AV19position);
					AV9notNullValues.add(AV12notNullValue, 1);
					AV10indexEntry = (Sdtgxpl_Index_IndexEntry)AV6index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+AV19position);
					AV6index.getgxTv_Sdtgxpl_Index_Notnullvalues().removeItem(AV19position);
					AV6index.getgxTv_Sdtgxpl_Index_Notnullvalues().add(AV10indexEntry, 1);
				}
				AV22i = (int)(AV22i-1);
			}
		}
		cleanup();
	}

	/**
	 * Indexes the row at AV17rowNumber, which the caller sets before each call. The results build
	 * up in AV6index and AV9notNullValues across calls.
	 */
	public void S111( )
	{
		returnInSub = false;
		AV21row = (Sdtgxpl_Row)AV8recordSet.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+AV17rowNumber);
		AV23fillSpecialFieldsAux[0] = AV21row;
		// The row goes in and comes back through a one-element array, and the returned row is the
		// one whose column is read.
		new gxpl_fillspecialfields(remoteHandle, context).execute( AV23fillSpecialFieldsAux, AV13fields, AV8recordSet.getgxTv_Sdtgxpl_Recordset_Allfieldnames(), AV17specialFieldsInfo) ;
		AV21row = AV23fillSpecialFieldsAux[0];
		AV24value = (Sdtgxpl_Value)AV21row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV11fieldNameIndex);
		if ( AV24value.getgxTv_Sdtgxpl_Value_Isnull() )
		{
			// A null value forms no entry; its row number goes to a separate list on the index.
			AV6index.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers().add(AV17rowNumber, 0);
		}
		else
		{
			AV19position_aux[0] = AV19position;
			AV23valueAlreadyExists_aux[0] = AV23valueAlreadyExists;
			// Gets the position where the value belongs among the existing values, compared using
			// the field's type, and whether the value is already there. The same position is then
			// used in both parallel lists.
			new gxpl_searchvalueposition(remoteHandle, context).execute(AV9notNullValues, AV24value.getgxTv_Sdtgxpl_Value_Value(), AV8field.getgxTv_Sdtgxpl_Field_Gxtype(), AV19position_aux, AV23valueAlreadyExists_aux) ;
			AV19position = AV19position_aux[0];
			AV23valueAlreadyExists = AV23valueAlreadyExists_aux[0];
			if ( AV23valueAlreadyExists )
			{
				AV10indexEntry = (Sdtgxpl_Index_IndexEntry)AV6index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+AV19position);
			}
			else
			{
				AV10indexEntry = new Sdtgxpl_Index_IndexEntry(remoteHandle, context);
				AV10indexEntry.setgxTv_Sdtgxpl_Index_IndexEntry_Value( AV24value.getgxTv_Sdtgxpl_Value_Value() );
				AV6index.getgxTv_Sdtgxpl_Index_Notnullvalues().add(AV10indexEntry, AV19position);
				AV9notNullValues.add(AV24value.getgxTv_Sdtgxpl_Value_Value(), AV19position);
			}
			// Each non-null row visited is added to exactly one entry, either the existing one or
			// the one just inserted.
			AV10indexEntry.getgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers().add(AV17rowNumber, 0);
		}
	}

	protected void cleanup( )
	{
		// Reached at the end of privateExecute and on its early return, so the caller's arrays
		// receive the recordset and the built index.
		this.aP5[0] = gxpl_getindex.this.AV8recordSet;
		this.aP7[0] = gxpl_getindex.this.AV6index;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV6index = new Sdtgxpl_Index(remoteHandle, context);
		AV8field = new Sdtgxpl_Field(remoteHandle, context);
		AV9notNullValues = new GXSimpleCollection(java.lang.String.class, "internal", "");
		AV18sortAllIndexEntryRowNumbersAux = new Sdtgxpl_Index [1];
		AV8recordSet_aux = new Sdtgxpl_Recordset [1];
		AV13customOrderValue = "";
		AV12notNullValue = "";
		AV10indexEntry = new Sdtgxpl_Index_IndexEntry(remoteHandle, context);
		AV21row = new Sdtgxpl_Row(remoteHandle, context);
		AV23fillSpecialFieldsAux = new Sdtgxpl_Row [1];
		AV24value = new Sdtgxpl_Value(remoteHandle, context);
		AV19position_aux = new int [1];
		AV23valueAlreadyExists_aux = new boolean [1];
		Gxexecutionerrorcode = (short)(0L);
	}

	private short Gxexecutionerrorcode ;
	private int AV15fields_i ;
	private int AV11fieldNameIndex ;
	private int AV14partialIndex_i ;
	private int AV17rowNumber ;
	private int AV22i ;
	private int AV20j ;
	private int AV19position ;
	private int[] AV19position_aux ;
	private java.lang.String AV5firstDataField ;
	private java.lang.String AV13customOrderValue ;
	private java.lang.String AV12notNullValue ;
	private boolean AV7isPartialIndex ;
	private boolean returnInSub ;
	private boolean AV23valueAlreadyExists ;
	private boolean[] AV23valueAlreadyExists_aux ;
	private GXSimpleCollection<Integer> AV16rowNumbers ;
	private Sdtgxpl_Index[] aP7 ;
	private Sdtgxpl_Recordset[] aP5 ;
	private GXSimpleCollection<java.lang.String> AV9notNullValues ;
	private GXBaseCollection<Sdtgxpl_Field> AV13fields ;
	private GXBaseCollection<Sdtgxpl_IndexOrder> AV12remainingOrders ;
	private Sdtgxpl_Index AV6index ;
	private Sdtgxpl_Index[] AV18sortAllIndexEntryRowNumbersAux ;
	private Sdtgxpl_Recordset[] AV8recordSet_aux ;
	private Sdtgxpl_Recordset AV8recordSet ;
	private Sdtgxpl_SpecialFieldsInfo AV17specialFieldsInfo ;
	private Sdtgxpl_Index_IndexEntry AV10indexEntry ;
	private Sdtgxpl_Row AV21row ;
	private Sdtgxpl_Row[] AV23fillSpecialFieldsAux ;
	private Sdtgxpl_Value AV24value ;
	private Sdtgxpl_Field AV8field ;
}
