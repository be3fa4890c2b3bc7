/*
 * Folds one subtotals row into another and then drops the folded row from the grid. Both row
 * positions are 1-based. For each aggregation column, gxpl_addsubtotals adds the deleted row's
 * subtotal into the kept row's subtotal. "Average" columns and columns flagged as client-side
 * formulas are skipped. The grid is changed in place, and cleanup writes the same object back to
 * aP0[0].
 */
package lanrilin.services.data.recordset;

import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Subtotal;
import lanrilin.services.Sdtgxpl_SubtotalsGrid;
import lanrilin.services.Sdtgxpl_SubtotalsRow;
import lanrilin.services.gxpl_addsubtotals;

public final  class gxpl_addsubtotalsgridrows extends GXProcedure
{
   public gxpl_addsubtotalsgridrows( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_addsubtotalsgridrows.class), "" );
   }

   public gxpl_addsubtotalsgridrows( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( Sdtgxpl_SubtotalsGrid[] aP0 ,
                        int aP1 ,
                        int aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( Sdtgxpl_SubtotalsGrid[] aP0 ,
                             int aP1 ,
                             int aP2 )
   {
      // aP0 is an in/out slot: the grid is read from element 0 here and stored there again in
      // cleanup.
      subtotalsGrid = aP0[0] ;
      this.aP0 = aP0 ;
      rowToKeepIndex = aP1 ;
      rowToDeleteIndex = aP2 ;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Row positions arrive 1-based, hence the -1 for elementAt, and both must lie within the
      // grid's rows.
      subtotalsRowToKeep = ((Sdtgxpl_SubtotalsRow)subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Rows().elementAt(-1+rowToKeepIndex)) ;
      subtotalsRowToDelete = ((Sdtgxpl_SubtotalsRow)subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Rows().elementAt(-1+rowToDeleteIndex)) ;
      aggregations = subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Aggregations() ;
      // The number of aggregations sets how many columns are merged, so each row's Columns and the
      // Isclientsideformula list need at least that many entries.
      totColumns = (int)(aggregations.size()) ;
      i = (int)(1) ;
      while ( i <= totColumns )
      {
         subtotalToKeep = ((Sdtgxpl_Subtotal)subtotalsRowToKeep.getgxTv_Sdtgxpl_SubtotalsRow_Columns().elementAt(-1+i)) ;
         subtotalToDelete = ((Sdtgxpl_Subtotal)subtotalsRowToDelete.getgxTv_Sdtgxpl_SubtotalsRow_Columns().elementAt(-1+i)) ;
         aggregation = (String)aggregations.elementAt(-1+i) ;
         isClientSideFormula = (Boolean)subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Isclientsideformula().elementAt(-1+i) ;
         // Example: aggregations Sum, Average, Count with client-side flags false, false, true
         // merge only column 1. Average is skipped by its name and Count by its flag.
         if ( ( GXutil.strcmp(aggregation, "Average") != 0 ) && ( ! isClientSideFormula ) )
         {
            /* Merge the subtotal of the row being deleted into the kept row */
            GXt_Sdtgxpl_Subtotal1[0] = subtotalToKeep ;
            // The kept subtotal travels in a one-element array so the callee can update it, and
            // the next line reads the result back.
            new gxpl_addsubtotals(remoteHandle, context).execute( aggregation, subtotalToDelete, GXt_Sdtgxpl_Subtotal1) ;
            subtotalToKeep = GXt_Sdtgxpl_Subtotal1[0] ;
         }
         i = (int)(i+1) ;
      }
      // Removal comes after all merges, since the row's subtotals are read above. removeItem gets
      // the 1-based position unchanged, unlike the elementAt calls.
      subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Rows().removeItem(rowToDeleteIndex);
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP0[0] = gxpl_addsubtotalsgridrows.this.subtotalsGrid;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // privateExecute replaces these placeholder objects before it reads them.
      subtotalsRowToKeep = new Sdtgxpl_SubtotalsRow(remoteHandle, context);
      subtotalsRowToDelete = new Sdtgxpl_SubtotalsRow(remoteHandle, context);
      aggregations = new GXSimpleCollection(String.class, "internal", "");
      subtotalToKeep = new Sdtgxpl_Subtotal(remoteHandle, context);
      subtotalToDelete = new Sdtgxpl_Subtotal(remoteHandle, context);
      aggregation = "";
      GXt_Sdtgxpl_Subtotal1 = new Sdtgxpl_Subtotal[1] ;
      err = (short)(0) ;
   }

   private short err ;
   private int rowToKeepIndex ;
   private int rowToDeleteIndex ;
   private int totColumns ;
   private int i ;
   private String aggregation ;
   private boolean isClientSideFormula ;
   private Sdtgxpl_SubtotalsGrid[] aP0 ;
   private GXSimpleCollection<String> aggregations ;
   private Sdtgxpl_SubtotalsGrid subtotalsGrid ;
   private Sdtgxpl_SubtotalsRow subtotalsRowToKeep ;
   private Sdtgxpl_SubtotalsRow subtotalsRowToDelete ;
   private Sdtgxpl_Subtotal subtotalToKeep ;
   private Sdtgxpl_Subtotal subtotalToDelete ;
   private Sdtgxpl_Subtotal[] GXt_Sdtgxpl_Subtotal1 ;
}
