/*
 * Re-sorts the row numbers inside every entry of an index, starting with the null-value entry 0
 * and then entries 1..n, using the given list of orders, so that rows sharing an index value end
 * up ordered by the next keys. Each entry's rows go to gxpl_sortindexentryrownumbers along with
 * the first remaining order and the rest of the list. The sorted collection it returns replaces
 * that entry's rows. The recordset is passed through each call in a one-slot holder and, together
 * with the updated index, written back to the callers' arrays in cleanup.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_IndexOrder;
import lanrilin.services.Sdtgxpl_Index_IndexEntry;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_SpecialFieldsInfo;

public final  class gxpl_sortallindexentryrownumbers extends GXProcedure
{
   public gxpl_sortallindexentryrownumbers( int remoteHandle )
   {
	   super( remoteHandle , new ModelContext( gxpl_sortallindexentryrownumbers.class ), "" );
   }

   public gxpl_sortallindexentryrownumbers( int remoteHandle ,
                                            ModelContext context )
   {
	   super( remoteHandle , context, "");
   }

   protected void cleanup( )
   {
      this.indexesOut[0] = this.index;
      this.recordsetsOut[0] = this.recordSet;
      this.CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void execute( Sdtgxpl_Index[] aP0 ,
                        GXBaseCollection<Sdtgxpl_IndexOrder> aP1 ,
                        Sdtgxpl_Recordset[] aP2 ,
                        GXBaseCollection<Sdtgxpl_Field> aP3 ,
                        Sdtgxpl_SpecialFieldsInfo aP4 )
   {
	   execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   /**
    * aP0 and aP2 are in-out single-slot arrays: their first element is read here and overwritten
    * in cleanup.
    */
   private void execute_int( Sdtgxpl_Index[] aP0 ,
                             GXBaseCollection<Sdtgxpl_IndexOrder> aP1 ,
                             Sdtgxpl_Recordset[] aP2 ,
                             GXBaseCollection<Sdtgxpl_Field> aP3 ,
                             Sdtgxpl_SpecialFieldsInfo aP4 )
   {
      this.index = aP0[0];
      this.indexesOut = aP0;
      this.remainingOrders = aP1;
      this.recordSet = aP2[0];
      this.recordsetsOut = aP2;
      this.fields = aP3;
      this.specialFieldsInfo = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // remainingOrders must contain at least one order, since element 0 is read without a check.
      this.secondOrder = (Sdtgxpl_IndexOrder)this.remainingOrders.elementAt(0);
      // The remaining orders without the first one are applied to each entry's row numbers
      this.restRemainingOrders.fromJSonString(this.remainingOrders.toJSonString(false), null);
      this.restRemainingOrders.removeItem(1);
      this.indexEntryIndex = 0;
      // Entry 0 is visited even when it holds no null-value rows; the bound includes the last
      // non-null entry, at index size.
      while ( this.indexEntryIndex <= this.index.getgxTv_Sdtgxpl_Index_Notnullvalues().size() )
      {
         if ( this.indexEntryIndex == 0 )
         {
            // A new collection is made for each entry, so each entry receives its own result
            // object instead of sharing the one filled for the previous entry.
            this.tempRowNumbers = new GXSimpleCollection(Integer.class, "internal", "");
            gxpl_sortallindexentryrownumbers.this.recordsetHolder[0] = this.recordSet;
            gxpl_sortallindexentryrownumbers.this.rowNumbersOut[0] = this.tempRowNumbers;
            new lanrilin.services.data.recordset.gxpl_sortindexentryrownumbers(remoteHandle, context).execute( this.index.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers() ,  this.secondOrder , this.restRemainingOrders ,  recordsetHolder ,  this.fields ,  this.specialFieldsInfo ,  rowNumbersOut );
            // Takes the recordset back from the holder because the callee may replace it, and the
            // next entry's sort must see the latest one.
            this.recordSet = recordsetHolder[0];
            this.tempRowNumbers = rowNumbersOut[0];
            this.index.setgxTv_Sdtgxpl_Index_Nullvaluerownumbers(tempRowNumbers);
         }
         else
         {
            this.tempRowNumbers = new GXSimpleCollection(Integer.class, "internal", "");
            gxpl_sortallindexentryrownumbers.this.recordsetHolder[0] = this.recordSet;
            gxpl_sortallindexentryrownumbers.this.rowNumbersOut[0] = this.tempRowNumbers;
            // Entry n is stored at zero-based position n-1 of Notnullvalues.
            new lanrilin.services.data.recordset.gxpl_sortindexentryrownumbers(remoteHandle, context).execute( ((Sdtgxpl_Index_IndexEntry)this.index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+this.indexEntryIndex)).getgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers() ,  this.secondOrder , this.restRemainingOrders ,  recordsetHolder ,  this.fields ,  this.specialFieldsInfo ,  rowNumbersOut );
            this.recordSet = recordsetHolder[0];
            this.tempRowNumbers = rowNumbersOut[0];
            ((Sdtgxpl_Index_IndexEntry)this.index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+this.indexEntryIndex)).setgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers(tempRowNumbers);
         }
         this.indexEntryIndex = (int)(this.indexEntryIndex+1);
      }
      cleanup();
   }

   public void initialize( )
   {
      this.secondOrder = new Sdtgxpl_IndexOrder(remoteHandle, context);
      // Holds the orders after the first one; it is filled on each run in privateExecute.
      this.restRemainingOrders = new GXBaseCollection(Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle);
      this.tempRowNumbers = new GXSimpleCollection(Integer.class, "internal", "");
      gxpl_sortallindexentryrownumbers.this.recordsetHolder = new Sdtgxpl_Recordset[ 1 ] ;
      gxpl_sortallindexentryrownumbers.this.rowNumbersOut = new GXSimpleCollection[ 1 ] ;
      this.error = (short)(0) ;
   }

   private short error ;
   private int indexEntryIndex ;
   private GXSimpleCollection<Integer> tempRowNumbers ;
   private GXSimpleCollection<Integer>[] rowNumbersOut ;
   private Sdtgxpl_Index[] indexesOut ;
   private Sdtgxpl_Recordset[] recordsetsOut ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> remainingOrders ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> restRemainingOrders ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private Sdtgxpl_IndexOrder secondOrder ;
   private Sdtgxpl_Index index ;
   private Sdtgxpl_Recordset recordSet ;
   private Sdtgxpl_Recordset[] recordsetHolder ;
   private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo ;
}
