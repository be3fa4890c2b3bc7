/*
 * Positions an index cursor at a 1-based record position over an index whose entry 0 holds the
 * rows with null values and whose entries 1..n hold the rows of each non-null value. It walks the
 * entries forward when the first order is "Ascending" and backward otherwise. Entries rejected by
 * gxpl_checkvalidindexentry for the given filter are skipped and add no rows. A running row total
 * picks the entry, and the row within it, that holds the target position. The cursor, an
 * end-of-data flag and, at end of data, the count of rows actually available are written back
 * through single-slot output arrays in cleanup.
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

public final  class gxpl_setindexcursor extends GXProcedure
{
   public gxpl_setindexcursor( int remoteHandle )
   {
	   super( remoteHandle , new ModelContext( gxpl_setindexcursor.class ), "" );
   }

   public gxpl_setindexcursor( int remoteHandle ,
                               ModelContext context )
   {
	   super( remoteHandle , context, "");
   }

   /**
    * Publishes the results into the callers' arrays, so each output array must hold at least one
    * slot; cursor is the one made in initialize and keeps its defaults when no entry reached the
    * position.
    */
   protected void cleanup( )
   {
      this.cursorsOut[0] = this.cursor;
      this.eofOut[0] = this.eof;
      this.lastValidPositionOut[0] = this.lastValidPosition;
      this.CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Allocates its own holder for the last valid position and returns that value, which is -1
    * unless the walk ran out of rows before reaching the position.
    */
   public int executeUdp( Sdtgxpl_Index aP0 ,
                          int aP1 ,
                          Sdtgxpl_IndexOrder aP2 ,
                          boolean aP3 ,
                          Sdtgxpl_Filter aP4 ,
                          Sdtgxpl_IndexCursor[] aP5 ,
                          boolean[] aP6 )
   {
	   gxpl_setindexcursor.this.lastValidPositionOut = new int[ 1 ];
	   gxpl_setindexcursor.this.execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, lastValidPositionOut);
	   return lastValidPositionOut[0] ;
   }

   public void execute( Sdtgxpl_Index aP0 ,
                        int aP1 ,
                        Sdtgxpl_IndexOrder aP2 ,
                        boolean aP3 ,
                        Sdtgxpl_Filter aP4 ,
                        Sdtgxpl_IndexCursor[] aP5 ,
                        boolean[] aP6 ,
                        int[] aP7 )
   {
	   execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7);
   }

   /**
    * Parameters are stored in fields before initialize because privateExecute and cleanup read
    * them from there; the output arrays are kept so cleanup can write into them.
    */
   private void execute_int( Sdtgxpl_Index aP0 ,
                             int aP1 ,
                             Sdtgxpl_IndexOrder aP2 ,
                             boolean aP3 ,
                             Sdtgxpl_Filter aP4 ,
                             Sdtgxpl_IndexCursor[] aP5 ,
                             boolean[] aP6 ,
                             int[] aP7 )
   {
      this.index = aP0;
      this.position = aP1;
      this.firstOrder = aP2;
      this.filterOverIndex = aP3;
      this.filter = aP4;
      this.cursorsOut = aP5;
      this.eofOut = aP6;
      this.lastValidPositionOut = aP7;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      this.eof = false;
      this.lastValidPosition = -1;
      // The null-value bucket at entry 0 takes part in the walk only when it holds rows; otherwise
      // entry 1 is the first entry visited, or the last one when descending.
      this.nullValuesInIndex = index.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers().size() > 0;
      // Any order type other than "Ascending" takes the descending branch.
      if ( GXutil.strcmp(this.firstOrder.getgxTv_Sdtgxpl_IndexOrder_Type(), "Ascending") == 0 )
      {
         // Starts one before the first candidate entry (-1 with null rows, else 0) because the
         // search loop increments before it checks.
         this.indexEntryIndex = (nullValuesInIndex?0:1)-1;
         this.isValidIndexEntry = false;
         // Stops at the last non-null entry; if no entry passes the check, isValidIndexEntry stays
         // false and eof is set without counting any rows.
         while ( ! this.isValidIndexEntry && ( this.indexEntryIndex < this.index.getgxTv_Sdtgxpl_Index_Notnullvalues().size() ) )
         {
            this.indexEntryIndex = (int)(this.indexEntryIndex+1);
            tempBoolean = this.isValidIndexEntry;
            gxpl_setindexcursor.this.boolOut[0] = tempBoolean;
            new lanrilin.services.data.recordset.gxpl_checkvalidindexentry(remoteHandle, context).execute( this.index ,  this.indexEntryIndex ,  this.filterOverIndex ,  this.filter , boolOut);
            tempBoolean = gxpl_setindexcursor.this.boolOut[0];
            this.isValidIndexEntry = tempBoolean;
         }
         if ( this.isValidIndexEntry )
         {
            this.totRecords = 0;
            // Adds whole entries' row counts until the total reaches position; the bound ends the
            // loop once the entry index has run past the last entry.
            while ( ( this.totRecords < this.position ) && ( this.indexEntryIndex <= this.index.getgxTv_Sdtgxpl_Index_Notnullvalues().size() ) )
            {
               if ( this.indexEntryIndex == 0 )
               {
                  this.currentValueRowNumbers = this.index.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers();
               }
               else
               {
                  this.currentValueRowNumbers = ((Sdtgxpl_Index_IndexEntry)this.index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+this.indexEntryIndex)).getgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers();
               }
               // The target row lies in the first entry whose rows bring the total to position or
               // beyond. Example: position 5 with valid entries of 3 and 4 rows gives totals 3
               // then 7, so the cursor lands on the second entry at row index 5 - 3 = 2.
               if ( ( this.totRecords + this.currentValueRowNumbers.size() ) >= this.position )
               {
                  this.cursor.setgxTv_Sdtgxpl_IndexCursor_Indexentryindex(this.indexEntryIndex);
                  this.cursor.setgxTv_Sdtgxpl_IndexCursor_Rownumberindex(((this.position - this.totRecords) > (1) ? (this.position - this.totRecords) : (1) ));
                  // The row number index is 1-based, hence the -1 when reading the collection.
                  this.cursor.setgxTv_Sdtgxpl_IndexCursor_Currentrowvalue(((Number) this.currentValueRowNumbers.elementAt(-1+this.cursor.getgxTv_Sdtgxpl_IndexCursor_Rownumberindex())).intValue() );
               }
               // Once the cursor has been set, the total reaches at least position, and this ends
               // the outer loop.
               this.totRecords = (int)(this.totRecords+this.currentValueRowNumbers.size());
               this.isValidIndexEntry = false;
               // Finds the next valid entry; stepping past the last entry ends the search by
               // marking it valid, and the outer loop's bound then stops the walk.
               while ( ! this.isValidIndexEntry )
               {
                  this.indexEntryIndex = (int)(this.indexEntryIndex+1);
                  if ( this.indexEntryIndex <= this.index.getgxTv_Sdtgxpl_Index_Notnullvalues().size() )
                  {
                     tempBoolean = this.isValidIndexEntry;
                     gxpl_setindexcursor.this.boolOut[0] = tempBoolean;
                     new lanrilin.services.data.recordset.gxpl_checkvalidindexentry(remoteHandle, context).execute( this.index ,  this.indexEntryIndex ,  this.filterOverIndex ,  this.filter , boolOut);
                     tempBoolean = gxpl_setindexcursor.this.boolOut[0];
                     this.isValidIndexEntry = tempBoolean;
                  }
                  else
                  {
                     this.isValidIndexEntry = true;
                  }
               }
            }
            // End of data is set only when the rows ran out before position; with a position of 0
            // or less the loop never runs and eof stays false.
            this.eof = ( this.totRecords < this.position ) && ( this.indexEntryIndex > this.index.getgxTv_Sdtgxpl_Index_Notnullvalues().size() );
         }
         else
         {
            this.eof = true;
         }
      }
      else
      {
         // Starts one past the last non-null entry so that the first decrement reaches it.
         this.indexEntryIndex = this.index.getgxTv_Sdtgxpl_Index_Notnullvalues().size()+1;
         this.isValidIndexEntry = false;
         while ( ! this.isValidIndexEntry && ( this.indexEntryIndex > (nullValuesInIndex?0:1) ) )
         {
            this.indexEntryIndex = (int)(this.indexEntryIndex-1);
            tempBoolean = this.isValidIndexEntry;
            gxpl_setindexcursor.this.boolOut[0] = tempBoolean;
            new lanrilin.services.data.recordset.gxpl_checkvalidindexentry(remoteHandle, context).execute( this.index ,  this.indexEntryIndex ,  this.filterOverIndex ,  this.filter , boolOut);
            tempBoolean = gxpl_setindexcursor.this.boolOut[0];
            this.isValidIndexEntry = tempBoolean;
         }
         if ( this.isValidIndexEntry )
         {
            this.totRecords = 0;
            while ( ( this.totRecords < this.position ) && ( this.indexEntryIndex >= (nullValuesInIndex?0:1) ) )
            {
               if ( this.indexEntryIndex == 0 )
               {
                  this.currentValueRowNumbers = this.index.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers();
               }
               else
               {
                  this.currentValueRowNumbers = ((Sdtgxpl_Index_IndexEntry)this.index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+this.indexEntryIndex)).getgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers();
               }
               if ( ( this.totRecords + this.currentValueRowNumbers.size() ) >= this.position )
               {
                  this.cursor.setgxTv_Sdtgxpl_IndexCursor_Indexentryindex(this.indexEntryIndex);
                  // Counts from the end of the entry's rows, because descending order reads them
                  // in reverse. Example: an entry of 4 rows with 0 rows before it and position 2
                  // gives 4 + 0 - 2 + 1 = 3, the second row from the end; the min caps the index
                  // at the entry's size.
                  this.cursor.setgxTv_Sdtgxpl_IndexCursor_Rownumberindex(((this.currentValueRowNumbers.size() + this.totRecords - this.position + 1) < this.currentValueRowNumbers.size() ? (this.currentValueRowNumbers.size() + this.totRecords - this.position + 1) : this.currentValueRowNumbers.size()));
                  this.cursor.setgxTv_Sdtgxpl_IndexCursor_Currentrowvalue(((Number) this.currentValueRowNumbers.elementAt(-1+this.cursor.getgxTv_Sdtgxpl_IndexCursor_Rownumberindex())).intValue() );
               }
               this.totRecords = (int)(this.totRecords+this.currentValueRowNumbers.size());
               this.isValidIndexEntry = false;
               // Mirrors the ascending search; dropping below the lower bound (0 with null rows,
               // else 1) ends it.
               while ( ! this.isValidIndexEntry )
               {
                  this.indexEntryIndex = (int)(this.indexEntryIndex-1);
                  if ( this.indexEntryIndex >= (nullValuesInIndex?0:1) )
                  {
                     tempBoolean = this.isValidIndexEntry;
                     gxpl_setindexcursor.this.boolOut[0] = tempBoolean;
                     new lanrilin.services.data.recordset.gxpl_checkvalidindexentry(remoteHandle, context).execute( this.index ,  this.indexEntryIndex ,  this.filterOverIndex ,  this.filter , boolOut);
                     tempBoolean = gxpl_setindexcursor.this.boolOut[0];
                     this.isValidIndexEntry = tempBoolean;
                  }
                  else
                  {
                     this.isValidIndexEntry = true;
                  }
               }
            }
            this.eof = ( this.totRecords < this.position ) && ( this.indexEntryIndex < (nullValuesInIndex?0:1) );
         }
         else
         {
            this.eof = true;
         }
      }
      // lastValidPosition stays -1 unless the walk ended short, in which case it holds how many
      // rows the valid entries contained. Example: position 10 with 7 valid rows in total gives 7.
      if ( this.eof )
      {
         this.lastValidPosition = this.totRecords;
      }
      cleanup();
   }

   public void initialize( )
   {
      // Creates a fresh cursor and fresh holders on every run, so nothing from an earlier execute
      // carries over.
      this.cursor = new Sdtgxpl_IndexCursor(remoteHandle, context);
      this.currentValueRowNumbers = new GXSimpleCollection(Integer.class, "internal", "");
      // Reused one-slot holder for gxpl_checkvalidindexentry's boolean result, which is copied
      // into and out of isValidIndexEntry around each call.
      gxpl_setindexcursor.this.boolOut = new boolean[ 1 ] ;
      this.error = (short)(0) ;
   }

   private short error ;
   private int position ;
   private int lastValidPosition ;
   /**
    * 0 means the null-value entry; a value n from 1 upward addresses Notnullvalues at zero-based
    * position n-1.
    */
   private int indexEntryIndex ;
   /**
    * Rows counted in the entries already passed.
    */
   private int totRecords ;
   private boolean filterOverIndex ;
   private boolean eof ;
   private boolean nullValuesInIndex ;
   private boolean isValidIndexEntry ;
   private boolean tempBoolean ;
   private boolean[] boolOut ;
   private GXSimpleCollection<Integer> currentValueRowNumbers ;
   private int[] lastValidPositionOut ;
   private Sdtgxpl_IndexCursor[] cursorsOut ;
   private boolean[] eofOut ;
   private Sdtgxpl_IndexCursor cursor ;
   private Sdtgxpl_Filter filter ;
   private Sdtgxpl_IndexOrder firstOrder ;
   private Sdtgxpl_Index index ;
}
