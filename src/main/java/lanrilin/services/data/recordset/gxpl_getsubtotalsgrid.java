/*
 * Builds a subtotals grid from a recordset. For each field picked by a 1-based index list, it
 * records the field's data field, aggregation, average numerator and denominator, client-side
 * formula details and its column position in the recordset; then it turns every recordset row into
 * a subtotals row. These per-column lists are parallel, so position k in each refers to the same
 * chosen field and to column k of every subtotals row. Per-value conversion is delegated to
 * gxpl_valuetosubtotal and formula parsing to gxpl_getformulaitems; cleanup hands the grid back
 * through the caller's one-element array.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_Row;
import lanrilin.services.Sdtgxpl_Subtotal;
import lanrilin.services.Sdtgxpl_SubtotalsGrid;
import lanrilin.services.Sdtgxpl_SubtotalsGrid_ClientSideFormula;
import lanrilin.services.Sdtgxpl_SubtotalsRow;
import lanrilin.services.Sdtgxpl_Value;

public final  class gxpl_getsubtotalsgrid extends GXProcedure
{
   public gxpl_getsubtotalsgrid( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getsubtotalsgrid.class ), "" );
   }

   public gxpl_getsubtotalsgrid( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the grid directly by giving execute_int a fresh one-element holder.
    */
   public Sdtgxpl_SubtotalsGrid executeUdp( Sdtgxpl_Recordset aP0 ,
                                            GXBaseCollection<Sdtgxpl_Field> aP1 ,
                                            GXSimpleCollection<Integer> aP2 )
   {
      this.aP3 = new Sdtgxpl_SubtotalsGrid[] {new Sdtgxpl_SubtotalsGrid()};
      execute_int(aP0, aP1, aP2, aP3);
      return aP3[0];
   }

   public void execute( Sdtgxpl_Recordset aP0 ,
                        GXBaseCollection<Sdtgxpl_Field> aP1 ,
                        GXSimpleCollection<Integer> aP2 ,
                        Sdtgxpl_SubtotalsGrid[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   /**
    * The inputs are stored by reference, not copied; initialize must run first because it creates
    * the empty grid that the loops fill.
    */
   private void execute_int( Sdtgxpl_Recordset aP0 ,
                             GXBaseCollection<Sdtgxpl_Field> aP1 ,
                             GXSimpleCollection<Integer> aP2 ,
                             Sdtgxpl_SubtotalsGrid[] aP3 )
   {
      gxpl_getsubtotalsgrid.this.AV38recordset = aP0;
      gxpl_getsubtotalsgrid.this.AV23fields = aP1;
      gxpl_getsubtotalsgrid.this.AV13aggregableFieldIndexes = aP2;
      gxpl_getsubtotalsgrid.this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Each aggregable index is a 1-based position in the fields collection, hence the -1 when
      // reading it; for example, indexes [2, 4] pick the second and fourth fields.
      AV16totColumns = AV13aggregableFieldIndexes.size();
      AV11column = 1;
      while ( AV11column <= AV16totColumns )
      {
         AV25field = (Sdtgxpl_Field)AV23fields.elementAt(-1+((Number) AV13aggregableFieldIndexes.elementAt(-1+AV11column)).intValue());
         AV14subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Datafields().add(AV25field.getgxTv_Sdtgxpl_Field_Datafield(), 0);
         AV14subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Aggregations().add(AV25field.getgxTv_Sdtgxpl_Field_Aggregation(), 0);
         AV14subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Averagenumerators().add(AV25field.getgxTv_Sdtgxpl_Field_Averagenumerator(), 0);
         AV14subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Averagedenominators().add(AV25field.getgxTv_Sdtgxpl_Field_Averagedenominator(), 0);
         AV14subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Isclientsideformula().add(AV25field.getgxTv_Sdtgxpl_Field_Isclientsideformula(), 0);
         // A new formula object per column keeps columns from sharing one items list.
         AV15clientSideFormula = new Sdtgxpl_SubtotalsGrid_ClientSideFormula(remoteHandle, context);
         AV15clientSideFormula.setgxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Formula( AV25field.getgxTv_Sdtgxpl_Field_Clientsideformula());
         if ( AV25field.getgxTv_Sdtgxpl_Field_Isclientsideformula() )
         {
            // The text after the last underscore of the data field becomes the per-value key for
            // the formula; for "Amount_North" the underscore is at position 7, and the substring
            // from 8 of length 12-7 is "North".
            AV37pos = (int)(GXutil.strSearchRev( AV25field.getgxTv_Sdtgxpl_Field_Datafield(), "_", -1));
            AV31valueForEach = GXutil.substring( AV25field.getgxTv_Sdtgxpl_Field_Datafield(), AV37pos+1, GXutil.len( AV25field.getgxTv_Sdtgxpl_Field_Datafield())-AV37pos);
            AV19formulaItems = new GXSimpleCollection(String.class, "internal", "");
            GXv_objcol_char1[0] = AV19formulaItems;
            new gxpl_getformulaitems(remoteHandle, context).execute( AV25field.getgxTv_Sdtgxpl_Field_Datafield(), AV25field.getgxTv_Sdtgxpl_Field_Clientsideformula(), AV31valueForEach, GXv_objcol_char1) ;
            AV19formulaItems = GXv_objcol_char1[0];
            AV15clientSideFormula.setgxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Items(AV19formulaItems);
         }
         else
         {
            // Non-formula columns still get a formula entry, with its items emptied, so the
            // formulas list stays aligned with the other per-column lists.
            AV15clientSideFormula.getgxTv_Sdtgxpl_SubtotalsGrid_ClientSideFormula_Items().clear();
         }
         AV14subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Clientsideformulas().add(AV15clientSideFormula, 0);
         // indexof gives the field's 1-based position among all field names of the recordset,
         // which the row loop uses with -1 to pick the matching value from each row.
         AV14subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Columnindexes().add(AV38recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(AV25field.getgxTv_Sdtgxpl_Field_Datafield()), 0);
         AV11column = (int)(AV11column+1);
      }
      // This is the grid's own aggregations list, read by position in the row loop.
      AV20aggregations = AV14subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Aggregations();
      AV27rowNumber = 1;
      // One subtotals row is produced per recordset row, in the same order.
      while ( AV27rowNumber <= AV38recordset.getgxTv_Sdtgxpl_Recordset_Rows().size() )
      {
         AV24row = (Sdtgxpl_Row)AV38recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+AV27rowNumber);
         AV26subtotalsRow = new Sdtgxpl_SubtotalsRow(remoteHandle, context);
         AV11column = 1;
         while ( AV11column <= AV16totColumns )
         {
            AV12columnIndex = ((Number) AV14subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Columnindexes().elementAt(-1+AV11column)).intValue();
            AV9aggregation = (String)AV20aggregations.elementAt(-1+AV11column);
            // The value comes from the recordset column found for this chosen field, not from
            // position AV11column, since the chosen fields need not be contiguous.
            AV39value = (Sdtgxpl_Value)AV24row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV12columnIndex);
            // The last subtotal is passed in, and whatever the call returns is kept in
            // AV28subtotal and appended, so each column of the subtotals row holds that call's
            // result.
            AV33subtotalTemp = AV28subtotal;
            GXv_Sdtgxpl_Subtotal2[0] = AV33subtotalTemp;
            new gxpl_valuetosubtotal(remoteHandle, context).execute( AV39value, AV9aggregation, GXv_Sdtgxpl_Subtotal2) ;
            AV33subtotalTemp = GXv_Sdtgxpl_Subtotal2[0];
            AV28subtotal = AV33subtotalTemp;
            AV26subtotalsRow.getgxTv_Sdtgxpl_SubtotalsRow_Columns().add(AV28subtotal, 0);
            AV11column = (int)(AV11column+1);
         }
         AV14subtotalsGrid.getgxTv_Sdtgxpl_SubtotalsGrid_Rows().add(AV26subtotalsRow, 0);
         AV27rowNumber = (int)(AV27rowNumber+1);
      }
      cleanup();
   }

   protected void cleanup( )
   {
     // Only the grid is written back; the recordset, fields and index list are not returned.
     this.aP3[0] = AV14subtotalsGrid;
     CloseOpenCursors();
     exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV14subtotalsGrid = new Sdtgxpl_SubtotalsGrid(remoteHandle, context);
      AV25field = new Sdtgxpl_Field(remoteHandle, context);
      AV15clientSideFormula = new Sdtgxpl_SubtotalsGrid_ClientSideFormula(remoteHandle, context);
      AV31valueForEach = "";
      AV19formulaItems = new GXSimpleCollection(String.class, "internal", "");
      GXv_objcol_char1 = new GXSimpleCollection [1] ;
      AV20aggregations = new GXSimpleCollection(String.class, "internal", "");
      AV24row = new Sdtgxpl_Row(remoteHandle, context);
      AV26subtotalsRow = new Sdtgxpl_SubtotalsRow(remoteHandle, context);
      AV9aggregation = "";
      AV39value = new Sdtgxpl_Value(remoteHandle, context);
      AV28subtotal = new Sdtgxpl_Subtotal(remoteHandle, context);
      AV33subtotalTemp = new Sdtgxpl_Subtotal(remoteHandle, context);
      GXv_Sdtgxpl_Subtotal2 = new Sdtgxpl_Subtotal [1] ;
      Gx_err = (short)(0);
   }

   private short Gx_err ;
   private int AV16totColumns ;
   private int AV11column ;
   private int AV37pos ;
   private int AV27rowNumber ;
   private int AV12columnIndex ;
   private String AV31valueForEach ;
   private String AV9aggregation ;
   private Sdtgxpl_SubtotalsGrid AV14subtotalsGrid ;
   private Sdtgxpl_SubtotalsGrid [] aP3 ;
   private GXBaseCollection<Sdtgxpl_Field> AV23fields ;
   private GXSimpleCollection<String> AV19formulaItems ;
   private GXSimpleCollection<String> GXv_objcol_char1[] ;
   private GXSimpleCollection<String> AV20aggregations ;
   private GXSimpleCollection<Integer> AV13aggregableFieldIndexes ;
   private Sdtgxpl_Field AV25field ;
   private Sdtgxpl_Recordset AV38recordset ;
   private Sdtgxpl_Row AV24row ;
   private Sdtgxpl_SubtotalsRow AV26subtotalsRow ;
   private Sdtgxpl_Value AV39value ;
   private Sdtgxpl_Subtotal AV28subtotal ;
   private Sdtgxpl_Subtotal AV33subtotalTemp ;
   private Sdtgxpl_Subtotal GXv_Sdtgxpl_Subtotal2[] ;
   private Sdtgxpl_SubtotalsGrid_ClientSideFormula AV15clientSideFormula ;
}
