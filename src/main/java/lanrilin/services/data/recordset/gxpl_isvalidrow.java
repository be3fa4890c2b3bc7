/*
 * Decides whether one row of a recordset passes every filter in a collection. Either entry point
 * stores its arguments in fields, and then privateExecute walks the filters in order. For each
 * filter it finds the column by field name, reads that cell of the chosen row and hands it to
 * gxpl_isvalidvalue, and the first rejection stops the loop. cleanup copies the verdict into
 * element zero of the caller's boolean array, so callers of execute read the result there while
 * executeUdp returns it directly.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Filter;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_Row;
import lanrilin.services.Sdtgxpl_Value;

	public final  class gxpl_isvalidrow extends GXProcedure
	{
		public gxpl_isvalidrow( int remoteHandle )
		{
			super( remoteHandle,  new ModelContext(gxpl_isvalidrow.class), "" );

		}
	
		public gxpl_isvalidrow( int remoteHandle ,
									 ModelContext context )
		{
			super( remoteHandle, context, "");
		}

		/**
		 * Wraps execute with a fresh one-element array and returns its only element, for callers
		 * that want a plain boolean.
		 */
		public boolean executeUdp( Sdtgxpl_Recordset aP0 ,
                                int aP1 ,
									     GXBaseCollection<Sdtgxpl_Filter> aP2 )
		{       
			outIsValid = new boolean[] {false} ;
			execute_int(aP0, aP1, aP2, outIsValid) ;
			return outIsValid[0] ;
		}

		public void execute( Sdtgxpl_Recordset aP0 ,
                             int aP1 ,
                                 GXBaseCollection<Sdtgxpl_Filter> aP2 ,
										   boolean[] aP3 )
		{
			execute_int(aP0, aP1, aP2, aP3);
		}

		private void execute_int( Sdtgxpl_Recordset aP0 ,
                                     int aP1 ,
										    GXBaseCollection<Sdtgxpl_Filter> aP2 ,
											   boolean[] aP3 )
		{
			recordset = aP0;
			rowNumber = aP1;
			filters = aP2;
			outIsValid = aP3;
			initialize();
			privateExecute();
		}

		private void privateExecute( )
		{
			// Starts true so that an empty filter collection accepts the row.
			isValidRow = true;
			filterIndex = (int)(1);
			while ( (filterIndex<=filters.size()) )
			{
				filter = (Sdtgxpl_Filter)filters.elementAt(-1+filterIndex);
				// Column and row positions are treated as 1-based, hence the -1 before each
				// elementAt call.
				columnIndex = (int)(recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(filter.getgxTv_Sdtgxpl_Filter_Datafield()));
				row = (Sdtgxpl_Row)recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+rowNumber);
				value = (Sdtgxpl_Value)row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+columnIndex);
				// The current verdict goes in through the one-element array and is replaced by the
				// answer that gxpl_isvalidvalue writes back.
				tempBoolean = isValidRow;
				tempBooleanOut[0] = tempBoolean;
				new gxpl_isvalidvalue(remoteHandle, context).execute( value.getgxTv_Sdtgxpl_Value_Isnull(), value.getgxTv_Sdtgxpl_Value_Value(), filter, tempBooleanOut );
				tempBoolean = tempBooleanOut[0];
				isValidRow = tempBoolean;
				// Once one filter rejects the row, later filters are never checked and the result
				// stays false.
				if ( ! isValidRow )
				{
					if (true) break;
				}
				filterIndex = (int)(filterIndex+1);
			}
			cleanup();
		}

		protected void cleanup( )
		{
			this.outIsValid[0] = isValidRow;
			CloseOpenCursors();
			exitApp();
		}

		protected void CloseOpenCursors( )
		{
		}

		public void initialize( )
		{
			filter = new Sdtgxpl_Filter(remoteHandle, context);
			row = new Sdtgxpl_Row(remoteHandle, context);
			value = new Sdtgxpl_Value(remoteHandle, context);
			tempBooleanOut = new boolean[1];
			errorCode = 0;
		}

		private short errorCode ;
		private int rowNumber ;
		private int filterIndex ;
		private int columnIndex ;
		private boolean isValidRow ;
		private boolean tempBoolean ;
		private boolean[] tempBooleanOut ;
		private boolean[] outIsValid ;
		private GXBaseCollection<Sdtgxpl_Filter> filters ;
		private Sdtgxpl_Filter filter ;
		private Sdtgxpl_Recordset recordset ;
		private Sdtgxpl_Row row ;
		private Sdtgxpl_Value value ;
	}
