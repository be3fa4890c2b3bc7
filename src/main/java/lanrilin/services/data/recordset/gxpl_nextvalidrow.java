/*
 * Advances a row position through a recordset until it reaches a row that passes the given filters
 * or runs past the end. In index mode, each step gets the filter on the index key's first data
 * field from gxpl_getfilter, moves the index cursor with gxpl_moveindexcursor and reads the row
 * number from the cursor; otherwise the row number just counts up by one. Each candidate row that
 * is not past the end is checked with gxpl_isvalidrow. Cursor, row number and end flag go back to
 * the caller through one-element arrays, written in cleanup.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Filter;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_IndexCursor;
import lanrilin.services.Sdtgxpl_IndexOrder;
import lanrilin.services.Sdtgxpl_Recordset;

public final  class gxpl_nextvalidrow extends GXProcedure
{
   public gxpl_nextvalidrow( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_nextvalidrow.class ), "" );
   }

   public gxpl_nextvalidrow( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle, context, "" );
   }

   /**
    * Returns the end-of-data flag, not whether the row is valid; the row number and cursor come
    * back through aP6 and aP5.
    */
   public boolean executeUdp( Sdtgxpl_Recordset aP0 ,
                              boolean aP1 ,
                              Sdtgxpl_Index aP2 ,
                              Sdtgxpl_IndexOrder aP3 ,
                              GXBaseCollection<Sdtgxpl_Filter> aP4 ,
                              Sdtgxpl_IndexCursor[] aP5 ,
                              int[] aP6 )
   {
      gxpl_nextvalidrow.this.aP7 = new boolean[] {false};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7);
      return aP7[0];
   }

   public void execute( Sdtgxpl_Recordset aP0 ,
                        boolean aP1 ,
                        Sdtgxpl_Index aP2 ,
                        Sdtgxpl_IndexOrder aP3 ,
                        GXBaseCollection<Sdtgxpl_Filter> aP4 ,
                        Sdtgxpl_IndexCursor[] aP5 ,
                        int[] aP6 ,
                        boolean[] aP7 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7);
   }

   private void execute_int( Sdtgxpl_Recordset aP0 ,
                             boolean aP1 ,
                             Sdtgxpl_Index aP2 ,
                             Sdtgxpl_IndexOrder aP3 ,
                             GXBaseCollection<Sdtgxpl_Filter> aP4 ,
                             Sdtgxpl_IndexCursor[] aP5 ,
                             int[] aP6 ,
                             boolean[] aP7 )
   {
      gxpl_nextvalidrow.this.AV14RecordSet = aP0;
      gxpl_nextvalidrow.this.AV16UseIndex = aP1;
      gxpl_nextvalidrow.this.AV11Index = aP2;
      gxpl_nextvalidrow.this.AV20FirstOrder = aP3;
      gxpl_nextvalidrow.this.AV10Filters = aP4;
      // Only element 0 of aP5 and aP6 is read here and overwritten in cleanup, so each array
      // carries the position both in and out.
      gxpl_nextvalidrow.this.AV8Cursor = aP5[0];
      this.aP5 = aP5;
      gxpl_nextvalidrow.this.AV15RowNumber = aP6[0];
      this.aP6 = aP6;
      gxpl_nextvalidrow.this.aP7 = aP7;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV12IsValidRow = false;
      // The loop stops at the first row the filters accept, or when EOF is set; each rejected row
      // costs one more pass.
      while ( ! ( AV12IsValidRow || AV9EOF ) )
      {
         if ( AV16UseIndex )
         {
            GXv_boolean1[0] = AV18FilterOverIndex ;
            GXv_Sdtgxpl_Filter2[0] = AV17Filter ;
            // The filter lookup repeats on every pass with the same index and filters, and its
            // flag and filter are handed on to the cursor move.
            new gxpl_getfilter(remoteHandle, context).execute( AV11Index.getgxTv_Sdtgxpl_Index_Key().getgxTv_Sdtgxpl_Index_Key_Firstdatafield(), AV10Filters, GXv_boolean1, GXv_Sdtgxpl_Filter2) ;
            AV18FilterOverIndex = GXv_boolean1[0] ;
            AV17Filter = GXv_Sdtgxpl_Filter2[0] ;
            GXv_Sdtgxpl_IndexCursor3[0] = AV8Cursor ;
            GXv_boolean1[0] = AV9EOF ;
            new gxpl_moveindexcursor(remoteHandle, context).execute( AV11Index, AV20FirstOrder, AV18FilterOverIndex, AV17Filter, GXv_Sdtgxpl_IndexCursor3, GXv_boolean1) ;
            AV8Cursor = GXv_Sdtgxpl_IndexCursor3[0] ;
            AV9EOF = GXv_boolean1[0] ;
            AV15RowNumber = AV8Cursor.getgxTv_Sdtgxpl_IndexCursor_Currentrowvalue() ;
         }
         else
         {
            // Row numbers are 1-based: starting from 0, the first pass tests row 1, and with 5
            // rows a step from 5 to 6 sets EOF.
            AV15RowNumber = (int)(AV15RowNumber+1) ;
            AV9EOF = (AV15RowNumber>AV14RecordSet.getgxTv_Sdtgxpl_Recordset_Rows().size()) ;
         }
         // Past the end there is no row to test, so AV12IsValidRow stays false and the loop exits
         // on EOF alone. Example without index: 5 rows, start at 2, row 3 rejected and row 4
         // accepted gives row 4 with EOF false.
         if ( ! AV9EOF )
         {
            GXt_boolean4 = AV12IsValidRow ;
            GXv_boolean1[0] = GXt_boolean4 ;
            new gxpl_isvalidrow(remoteHandle, context).execute( AV14RecordSet, AV15RowNumber, AV10Filters, GXv_boolean1) ;
            GXt_boolean4 = GXv_boolean1[0] ;
            AV12IsValidRow = GXt_boolean4 ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // On EOF without index, the row number written back is one past the last row (6 for 5 rows),
      // so callers need the flag before using it.
      this.aP5[0] = gxpl_nextvalidrow.this.AV8Cursor;
      this.aP6[0] = gxpl_nextvalidrow.this.AV15RowNumber;
      this.aP7[0] = gxpl_nextvalidrow.this.AV9EOF;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV17Filter = new Sdtgxpl_Filter(remoteHandle, context);
      GXv_Sdtgxpl_Filter2 = new Sdtgxpl_Filter[1] ;
      GXv_Sdtgxpl_IndexCursor3 = new Sdtgxpl_IndexCursor[1] ;
      GXv_boolean1 = new boolean[1] ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int AV15RowNumber ;
   private boolean AV16UseIndex ;
   private boolean AV9EOF ;
   private boolean AV12IsValidRow ;
   private boolean AV18FilterOverIndex ;
   private boolean GXt_boolean4 ;
   private boolean[] GXv_boolean1 ;
   private boolean[] aP7 ;
   private Sdtgxpl_IndexCursor[] aP5 ;
   private int[] aP6 ;
   private GXBaseCollection<Sdtgxpl_Filter> AV10Filters ;
   private Sdtgxpl_IndexCursor AV8Cursor ;
   private Sdtgxpl_IndexCursor[] GXv_Sdtgxpl_IndexCursor3 ;
   private Sdtgxpl_Filter AV17Filter ;
   private Sdtgxpl_Filter[] GXv_Sdtgxpl_Filter2 ;
   private Sdtgxpl_IndexOrder AV20FirstOrder ;
   private Sdtgxpl_Index AV11Index ;
   private Sdtgxpl_Recordset AV14RecordSet ;
}
