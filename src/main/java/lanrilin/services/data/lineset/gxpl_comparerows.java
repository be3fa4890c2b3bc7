/*
 * Compares two 1-based rows of a recordset over chosen lists of field positions, once for the
 * row-axis list and once for the column-axis list, each run only when its flag is set. Both runs
 * go through the shared routine S111, which steps through the list and maps each entry to a field,
 * then to a name position, then to a value in each row. It reports through fields AV26SameValues
 * and AV14FirstIndexWithDifferences, which privateExecute copies into row or column results right
 * after each call. cleanup then writes the four results into the caller's one-element arrays.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_ExpandCollapseInfo;
import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_Row;
import lanrilin.services.Sdtgxpl_Value;

public final class gxpl_comparerows extends GXProcedure
{
   public gxpl_comparerows( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_comparerows.class ), "" );
   }

   public gxpl_comparerows( int remoteHandle ,
                            ModelContext context )
   {
      super( remoteHandle, context, "" );
   }

   /**
    * Returns only the first column index with differences; the same-row flag, first row index and
    * same-column flag are written into aP9, aP10 and aP11, so each must be an array of at least
    * one element.
    */
   public int executeUdp( Sdtgxpl_Recordset aP0 ,
                          int aP1 ,
                          int aP2 ,
                          GXBaseCollection<Sdtgxpl_Field> aP3 ,
                          boolean aP4 ,
                          GXSimpleCollection<Integer> aP5 ,
                          boolean aP6 ,
                          GXSimpleCollection<Integer> aP7 ,
                          GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP8 ,
                          boolean[] aP9 ,
                          int[] aP10 ,
                          boolean[] aP11 )
   {
      // A fresh one-element array takes the column index that cleanup writes, and its element is
      // then returned.
      gxpl_comparerows.this.firstColumnIndexOut = new int[] {0};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, firstColumnIndexOut);
      return firstColumnIndexOut[0] ;
   }

   public void execute( Sdtgxpl_Recordset aP0 ,
                        int aP1 ,
                        int aP2 ,
                        GXBaseCollection<Sdtgxpl_Field> aP3 ,
                        boolean aP4 ,
                        GXSimpleCollection<Integer> aP5 ,
                        boolean aP6 ,
                        GXSimpleCollection<Integer> aP7 ,
                        GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP8 ,
                        boolean[] aP9 ,
                        int[] aP10 ,
                        boolean[] aP11 ,
                        int[] aP12 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12);
   }

   private void execute_int( Sdtgxpl_Recordset aP0 ,
                             int aP1 ,
                             int aP2 ,
                             GXBaseCollection<Sdtgxpl_Field> aP3 ,
                             boolean aP4 ,
                             GXSimpleCollection<Integer> aP5 ,
                             boolean aP6 ,
                             GXSimpleCollection<Integer> aP7 ,
                             GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP8 ,
                             boolean[] aP9 ,
                             int[] aP10 ,
                             boolean[] aP11 ,
                             int[] aP12 )
   {
      gxpl_comparerows.this.AV18Recordset = aP0;
      gxpl_comparerows.this.AV22RowNumber1 = aP1;
      gxpl_comparerows.this.AV23RowNumber2 = aP2;
      gxpl_comparerows.this.AV31Fields = aP3;
      gxpl_comparerows.this.AV9CheckRows = aP4;
      gxpl_comparerows.this.AV21RowIndexes = aP5;
      gxpl_comparerows.this.AV8CheckColumns = aP6;
      gxpl_comparerows.this.AV12ColumnIndexes = aP7;
      gxpl_comparerows.this.AV10ExpandCollapseInfoCol = aP8;
      gxpl_comparerows.this.sameRowOut = aP9;
      gxpl_comparerows.this.firstRowIndexOut = aP10;
      gxpl_comparerows.this.sameColumnOut = aP11;
      gxpl_comparerows.this.firstColumnIndexOut = aP12;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Both flags start true, so a check whose flag is off reports its rows or columns as the
      // same.
      AV25SameRow = true;
      AV24SameColumn = true;
      // Row numbers are 1-based: RowNumber1 = 3 reads elementAt(2), and a number of 0 or beyond
      // the row count cannot be read.
      AV19Row1 = (Sdtgxpl_Row)gxpl_comparerows.this.AV18Recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+AV22RowNumber1);
      AV20Row2 = (Sdtgxpl_Row)gxpl_comparerows.this.AV18Recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+AV23RowNumber2);
      if ( AV9CheckRows )
      {
         // S111 reads its list from AV30FieldIndexes, so that field must point at the right list
         // before each call.
         AV30FieldIndexes = AV21RowIndexes;
         /* Execute user subroutine: S111 */
         S111 ();
         if ( returnInSub )
         {
            returnInSub = true;
            cleanup();
            if (true) return;
         }
         // S111 reuses AV26SameValues and AV14FirstIndexWithDifferences on every call, so the row
         // results are copied out here before the column run overwrites them.
         AV25SameRow = AV26SameValues;
         AV15FirstRowIndexWithDifferences = AV14FirstIndexWithDifferences;
      }
      if ( AV8CheckColumns )
      {
         AV30FieldIndexes = AV12ColumnIndexes;
         /* Execute user subroutine: S111 */
         S111 ();
         if ( returnInSub )
         {
            returnInSub = true;
            cleanup();
            if (true) return;
         }
         AV24SameColumn = AV26SameValues;
         AV13FirstColumnIndexWithDifferences = AV14FirstIndexWithDifferences;
      }
      // When a check is skipped, its first-index field is never set in this run, so cleanup
      // reports whatever it holds, which is 0 on a new instance.
      cleanup();
   }

   /**
    * Walks AV30FieldIndexes in order and stops at the first position where the two rows' values
    * differ, or at the first position where the second value fails the expanded-value check.
    */
   public void S111( )
   {
      returnInSub = false;
      AV26SameValues = true;
      // The starting value is one past the list, so with four indexes a run that finds no
      // difference reports 5.
      AV14FirstIndexWithDifferences = (int)(AV30FieldIndexes.size()+1);
      AV16i = 1;
      while ( AV16i <= AV30FieldIndexes.size() )
      {
         // Each list entry is a 1-based position in AV31Fields; that field's Datafield name is
         // looked up in Allfieldnames, and the result is used as a 1-based column position in both
         // rows.
         AV33FieldIndex = ((Number) AV30FieldIndexes.elementAt(-1+AV16i)).intValue() ;
         AV35Field = (Sdtgxpl_Field)(gxpl_comparerows.this.AV31Fields.elementAt(-1+AV33FieldIndex));
         AV34FieldNameIndex = AV18Recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(AV35Field.getgxTv_Sdtgxpl_Field_Datafield()) ;
         AV27Value1 = (Sdtgxpl_Value)AV19Row1.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV34FieldNameIndex);
         AV28Value2 = (Sdtgxpl_Value)AV20Row2.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV34FieldNameIndex);
         // A false result from gxpl_samevalue marks a difference; the reported index is the
         // position within the index list, not the field index itself.
         Cond_result = !( (new lanrilin.services.data.lineset.gxpl_samevalue(remoteHandle, context).executeUdp(AV27Value1, AV28Value2)) );
         if ( Cond_result )
         {
            AV14FirstIndexWithDifferences = AV16i;
            AV26SameValues = false;
            if (true) break;
         }
         else
         {
            // Only the second row's value is passed to the expanded-value check. When the check
            // returns false, the loop stops with SameValues still true and the index still at its
            // past-the-end start value.
            Cond_result = !( (new lanrilin.services.data.lineset.gxpl_isexpandedvalueadv(remoteHandle, context).executeUdp((String)AV18Recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt(-1+AV34FieldNameIndex), AV10ExpandCollapseInfoCol, AV28Value2)) );
            if ( Cond_result )
            {
               if (true) break;
            }
            else
            {
               AV16i = (int)(AV16i+1);
            }
         }
      }
   }

   protected void cleanup( )
   {
      // The caller's arrays receive the results here, and each early-return path also goes through
      // this method.
      this.sameRowOut[0] = AV25SameRow;
      this.firstRowIndexOut[0] = AV15FirstRowIndexWithDifferences;
      this.sameColumnOut[0] = AV24SameColumn;
      this.firstColumnIndexOut[0] = AV13FirstColumnIndexWithDifferences;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV19Row1 = new Sdtgxpl_Row(remoteHandle, context);
      AV20Row2 = new Sdtgxpl_Row(remoteHandle, context);
      AV30FieldIndexes = new GXSimpleCollection(Integer.class, "internal", "");
      AV35Field = new Sdtgxpl_Field(remoteHandle, context);
      AV27Value1 = new Sdtgxpl_Value(remoteHandle, context);
      AV28Value2 = new Sdtgxpl_Value(remoteHandle, context);
      Gx_err = (short)(0);
   }

   private short Gx_err ;
   private int AV22RowNumber1 ;
   private int AV23RowNumber2 ;
   private int AV15FirstRowIndexWithDifferences ;
   private int AV13FirstColumnIndexWithDifferences ;
   private int AV14FirstIndexWithDifferences ;
   private int AV16i ;
   private int AV33FieldIndex ;
   private int AV34FieldNameIndex ;
   private boolean AV9CheckRows ;
   private boolean AV8CheckColumns ;
   private boolean AV25SameRow ;
   private boolean AV24SameColumn ;
   private boolean returnInSub ;
   private boolean AV26SameValues ;
   private boolean Cond_result ;
   private GXSimpleCollection<Integer> AV21RowIndexes ;
   private GXSimpleCollection<Integer> AV12ColumnIndexes ;
   private GXSimpleCollection<Integer> AV30FieldIndexes ;
   private int[] firstColumnIndexOut ;
   private boolean[] sameRowOut ;
   private int[] firstRowIndexOut ;
   private boolean[] sameColumnOut ;
   private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> AV10ExpandCollapseInfoCol ;
   private GXBaseCollection<Sdtgxpl_Field> AV31Fields ;
   private Sdtgxpl_Field AV35Field ;
   private Sdtgxpl_Row AV19Row1 ;
   private Sdtgxpl_Row AV20Row2 ;
   private Sdtgxpl_Value AV27Value1 ;
   private Sdtgxpl_Value AV28Value2 ;
   private Sdtgxpl_Recordset AV18Recordset ;
}
