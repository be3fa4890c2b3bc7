/*
 * Moves a cursor one step through an index that groups row numbers by value, ascending or
 * descending, and reports whether the cursor ran off the end. The cursor holds an entry position
 * plus a position within that entry's row-number list. Entry 0 names the group of rows with null
 * values, and entries 1 upward name the non-null entries. A step first tries to move within the
 * current list. When that list is used up, it moves entry by entry, asking
 * gxpl_checkvalidindexentry whether each new entry passes the filter, until one does or none
 * remain. On success the cursor's current row value is set from the new position, and cleanup
 * writes the cursor back through the caller's array along with the end flag.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Filter;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_IndexCursor;
import lanrilin.services.Sdtgxpl_IndexOrder;
import lanrilin.services.Sdtgxpl_Index_IndexEntry;

	public final  class gxpl_moveindexcursor extends GXProcedure
	{
		public gxpl_moveindexcursor( int remoteHandle )
		{
			super( remoteHandle,  new ModelContext(gxpl_moveindexcursor.class), "" );

		}
	
		public gxpl_moveindexcursor( int remoteHandle ,
									 ModelContext context )
		{
			super( remoteHandle, context, "");
		}

		/**
		 * Returns the end-of-data flag, while the moved cursor comes back through element zero of
		 * the cursor array.
		 */
		public boolean executeUdp( Sdtgxpl_Index aP0 ,
                                Sdtgxpl_IndexOrder aP1 ,
                                boolean aP2 ,
                                Sdtgxpl_Filter aP3 ,
									     Sdtgxpl_IndexCursor[] aP4 )
		{       
			outEof = new boolean[] {false} ;
			execute_int(aP0, aP1, aP2, aP3, aP4, outEof) ;
			return outEof[0] ;
		}

		public void execute( Sdtgxpl_Index aP0 ,
                             Sdtgxpl_IndexOrder aP1 ,
                             boolean aP2 ,
                             Sdtgxpl_Filter aP3 ,
                                 Sdtgxpl_IndexCursor[] aP4 ,
										   boolean[] aP5 )
		{
			execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
		}

		private void execute_int( Sdtgxpl_Index aP0 ,
                                     Sdtgxpl_IndexOrder aP1 ,
                                     boolean aP2 ,
                                     Sdtgxpl_Filter aP3 ,
										    Sdtgxpl_IndexCursor[] aP4 ,
											   boolean[] aP5 )
		{
			index = aP0;
			firstOrder = aP1;
			filterOverIndex = aP2;
			filter = aP3;
			cursor = aP4[0];
			this.cursorOut = aP4;
			outEof = aP5;
			initialize();
			privateExecute();
		}

		private void privateExecute( )
		{
			eof = false;
			entryIndexChanged = false;
			// Decides whether a backward walk may fall back to entry 0, the null group.
			nullValuesInIndex = (index.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers().size()>0);
			// Entry 0 selects the null-value row numbers; any other entry selects that non-null
			// entry's row numbers, addressed 1-based.
			if ( cursor.getgxTv_Sdtgxpl_IndexCursor_Indexentryindex()==0 )
			{
				currentValueRowNumbers = index.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers();
			}
			else
			{
				currentValueRowNumbers = ((Sdtgxpl_Index_IndexEntry)index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+cursor.getgxTv_Sdtgxpl_IndexCursor_Indexentryindex())).getgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers();
			}
			// Only the exact type text "Ascending" moves forward; any other order type walks
			// backward.
			if ( GXutil.strcmp(firstOrder.getgxTv_Sdtgxpl_IndexOrder_Type(), "Ascending")==0 )
			{
				if ( (cursor.getgxTv_Sdtgxpl_IndexCursor_Rownumberindex()+1<=currentValueRowNumbers.size()) )
				{
					cursor.setgxTv_Sdtgxpl_IndexCursor_Rownumberindex( (int)(cursor.getgxTv_Sdtgxpl_IndexCursor_Rownumberindex()+1) );
				}
				else
				{
					isValidIndexEntry = false;
					while ( ! ( eof ) && ! ( isValidIndexEntry ) )
					{
						// Moving forward only ever raises the entry position, so the null group at
						// entry 0 is visited only if the cursor already sits there.
						if ( (cursor.getgxTv_Sdtgxpl_IndexCursor_Indexentryindex()+1<=index.getgxTv_Sdtgxpl_Index_Notnullvalues().size()) )
						{
							cursor.setgxTv_Sdtgxpl_IndexCursor_Indexentryindex( (int)(cursor.getgxTv_Sdtgxpl_IndexCursor_Indexentryindex()+1) );
							// Each new entry is entered at its first row number.
							cursor.setgxTv_Sdtgxpl_IndexCursor_Rownumberindex( 1 );
							entryIndexChanged = true;
							tempBoolean = isValidIndexEntry;
							tempBooleanOut[0] = tempBoolean;
							// Entries that fail the check are skipped; the loop ends at the first
							// passing entry, or with eof when entries run out.
							new gxpl_checkvalidindexentry(remoteHandle, context).execute( index, cursor.getgxTv_Sdtgxpl_IndexCursor_Indexentryindex(), filterOverIndex, filter, tempBooleanOut );
							tempBoolean = tempBooleanOut[0];
							isValidIndexEntry = tempBoolean;
						}
						else
						{
							eof = true;
						}
					}
				}
			}
			else if ( (cursor.getgxTv_Sdtgxpl_IndexCursor_Rownumberindex()-1>=1) )
			{
				cursor.setgxTv_Sdtgxpl_IndexCursor_Rownumberindex( (int)(cursor.getgxTv_Sdtgxpl_IndexCursor_Rownumberindex()-1) );
			}
			else
			{
				isValidIndexEntry = false;
				while ( ! ( eof ) && ! ( isValidIndexEntry ) )
				{
					// The lower bound is 0 only when the index has null rows; otherwise the walk
					// stops at entry 1. Example: at entry 3, position 1, with null rows present,
					// the cursor moves to entry 2 and to the last position in its list, which is 4
					// if entry 2 holds four rows.
					if ( (cursor.getgxTv_Sdtgxpl_IndexCursor_Indexentryindex()-1>=(nullValuesInIndex?0:1)) )
					{
						cursor.setgxTv_Sdtgxpl_IndexCursor_Indexentryindex( (int)(cursor.getgxTv_Sdtgxpl_IndexCursor_Indexentryindex()-1) );
						// Going backward, a new entry is entered at its last row number, which is
						// the size of its list.
						cursor.setgxTv_Sdtgxpl_IndexCursor_Rownumberindex( (int)(cursor.getgxTv_Sdtgxpl_IndexCursor_Indexentryindex()==0?index.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers().size():((Sdtgxpl_Index_IndexEntry)index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+cursor.getgxTv_Sdtgxpl_IndexCursor_Indexentryindex())).getgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers().size()) );
						entryIndexChanged = true;
						tempBoolean = isValidIndexEntry;
						tempBooleanOut[0] = tempBoolean;
						new gxpl_checkvalidindexentry(remoteHandle, context).execute( index, cursor.getgxTv_Sdtgxpl_IndexCursor_Indexentryindex(), filterOverIndex, filter, tempBooleanOut );
						tempBoolean = tempBooleanOut[0];
						isValidIndexEntry = tempBoolean;
					}
					else
					{
						eof = true;
					}
				}
			}
			if ( ! ( eof ) )
			{
				// The list read at the start belongs to the old entry, so it must be reloaded
				// after an entry change before the row number is read.
				if ( entryIndexChanged )
				{
					if ( cursor.getgxTv_Sdtgxpl_IndexCursor_Indexentryindex()==0 )
					{
						currentValueRowNumbers = index.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers();
					}
					else
					{
						currentValueRowNumbers = ((Sdtgxpl_Index_IndexEntry)index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+cursor.getgxTv_Sdtgxpl_IndexCursor_Indexentryindex())).getgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers();
					}
				}
				// Skipped on eof, which leaves the previous row value in place; otherwise the
				// 1-based position picks the stored row number.
				cursor.setgxTv_Sdtgxpl_IndexCursor_Currentrowvalue( ((Number) currentValueRowNumbers.elementAt(-1+cursor.getgxTv_Sdtgxpl_IndexCursor_Rownumberindex())).intValue() );
			}
			cleanup();
		}

		protected void cleanup( )
		{
			this.cursorOut[0] = cursor;
			this.outEof[0] = eof;
			CloseOpenCursors();
			exitApp();
		}

		protected void CloseOpenCursors( )
		{
		}

		public void initialize( )
		{
			currentValueRowNumbers = new GXSimpleCollection<Integer>(Integer.class, "internal", "");
			tempBooleanOut = new boolean[1];
			errorCode = 0;
		}

		private short errorCode ;
		private boolean filterOverIndex ;
		private boolean eof ;
		private boolean entryIndexChanged ;
		private boolean nullValuesInIndex ;
		private boolean isValidIndexEntry ;
		private boolean tempBoolean ;
		private boolean[] tempBooleanOut ;
		private GXSimpleCollection<Integer> currentValueRowNumbers ;
		private boolean[] outEof ;
		private Sdtgxpl_IndexCursor[] cursorOut ;
		private Sdtgxpl_IndexCursor cursor ;
		private Sdtgxpl_Filter filter ;
		private Sdtgxpl_IndexOrder firstOrder ;
		private Sdtgxpl_Index index ;
	}
