/*
 * Orders a list of recordset row numbers by a chain of sort orders and hands back a new list. The
 * first order's field splits the rows into a partial index: one set of rows with null values and
 * groups of rows that share a non-null value. Each group is then sorted by the next order through
 * a recursive call of this same procedure with one order fewer. The groups are appended in
 * ascending or descending order. The recordset passes in and out through a one-element array, so
 * any replacement made while the index is built reaches the caller.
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
import lanrilin.services.Sdtgxpl_SpecialFieldsInfo;

public final  class gxpl_sortindexentryrownumbers extends GXProcedure
{
   public gxpl_sortindexentryrownumbers( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gxpl_sortindexentryrownumbers.class), "");
   }

   public gxpl_sortindexentryrownumbers( int remoteHandle ,
                                         ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Supplies a fresh output holder, runs the same steps as execute, and returns whatever the
    * procedure leaves in the holder's first slot.
    */
   public GXSimpleCollection<Integer> executeUdp( GXSimpleCollection<Integer> aP0 ,
                                                  Sdtgxpl_IndexOrder aP1 ,
                                                  GXBaseCollection<Sdtgxpl_IndexOrder> aP2 ,
                                                  Sdtgxpl_Recordset[] aP3 ,
                                                  GXBaseCollection<Sdtgxpl_Field> aP4 ,
                                                  Sdtgxpl_SpecialFieldsInfo aP5 )
   {
      outRowNumbersRef = new GXSimpleCollection[] {new GXSimpleCollection(Integer.class, "internal", "")};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, outRowNumbersRef);
      return outRowNumbersRef[0] ;
   }

   public void execute( GXSimpleCollection<Integer> aP0 ,
                        Sdtgxpl_IndexOrder aP1 ,
                        GXBaseCollection<Sdtgxpl_IndexOrder> aP2 ,
                        Sdtgxpl_Recordset[] aP3 ,
                        GXBaseCollection<Sdtgxpl_Field> aP4 ,
                        Sdtgxpl_SpecialFieldsInfo aP5 ,
                        GXSimpleCollection<Integer>[] aP6 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
   }

   /**
    * Arguments are copied into fields before initialize runs, and initialize resets only the
    * working collections, so the inputs survive. aP3 and aP6 are kept as arrays so cleanup can
    * write the final recordset and row list back through them.
    */
   private void execute_int( GXSimpleCollection<Integer> aP0 ,
                             Sdtgxpl_IndexOrder aP1 ,
                             GXBaseCollection<Sdtgxpl_IndexOrder> aP2 ,
                             Sdtgxpl_Recordset[] aP3 ,
                             GXBaseCollection<Sdtgxpl_Field> aP4 ,
                             Sdtgxpl_SpecialFieldsInfo aP5 ,
                             GXSimpleCollection<Integer>[] aP6 )
   {
      this.rowNumbersIn = aP0;
      this.firstOrder = aP1;
      this.remainingOrders = aP2;
      this.recordset = aP3[0];
      this.recordsetsRef = aP3;
      this.fields = aP4;
      this.specialFieldsInfo = aP5;
      this.outRowNumbersRef = aP6;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // A list of zero or one row needs no ordering, and an order with an empty field name ends
      // the recursion. In both cases the same input collection object is handed back, not a copy.
      if ( rowNumbersIn.size() > 1 )
      {
         if ( GXutil.strcmp(firstOrder.getgxTv_Sdtgxpl_IndexOrder_Datafield(), "") == 0 )
         {
            rowNumbersOut = rowNumbersIn ;
         }
         else
         {
            // The newly created index object fills the in/out slot. gxpl_getpartialindex gets the
            // rows, the field to split on and the remaining orders, and the index it leaves in the
            // slot becomes partialIndex.
            tempIndex = partialIndex ;
            tempRecordsetRef[0] = recordset ;
            tempIndexRef[0] = tempIndex ;
            new gxpl_getpartialindex(remoteHandle, context).execute( firstOrder.getgxTv_Sdtgxpl_IndexOrder_Datafield(), remainingOrders, rowNumbersIn, fields, tempRecordsetRef, specialFieldsInfo, tempIndexRef );
            recordset = tempRecordsetRef[0];
            tempIndex = tempIndexRef[0];
            partialIndex = tempIndex ;
            rowNumbersOut.clear();
            // Only the exact type text Ascending takes this branch; any other value, including
            // empty, sorts descending. Example: for rows 3, 1, 2, where row 3 is null and the
            // index holds the groups [2] then [1], this branch gives 3, 2, 1 and the other gives
            // 1, 2, 3.
            if ( GXutil.strcmp(firstOrder.getgxTv_Sdtgxpl_IndexOrder_Type(), "Ascending") == 0 )
            {
               /* Null values first, then the non-null entries in index order */
               auxRowNumbersIn = partialIndex.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers() ;
               /* Execute user subroutine: SORTREMAINING */
               S111 ();
               if ( returnInSub )
               {
                  cleanup();
                  return;
               }
               // The loop counts index entries from 1 and subtracts one for the 0-based elementAt.
               indexEntryIndex = 1 ;
               while ( indexEntryIndex <= partialIndex.getgxTv_Sdtgxpl_Index_Notnullvalues().size() )
               {
                  auxRowNumbersIn = ((Sdtgxpl_Index_IndexEntry)partialIndex.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+indexEntryIndex)).getgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers() ;
                  /* Execute user subroutine: SORTREMAINING */
                  S111 ();
                  if ( returnInSub )
                  {
                     cleanup();
                     return;
                  }
                  indexEntryIndex = (int) (indexEntryIndex+1) ;
               }
            }
            else
            {
               /* Non-null entries in reverse index order, then the null values */
               indexEntryIndex = partialIndex.getgxTv_Sdtgxpl_Index_Notnullvalues().size() ;
               while ( indexEntryIndex >= 1 )
               {
                  auxRowNumbersIn = ((Sdtgxpl_Index_IndexEntry)partialIndex.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+indexEntryIndex)).getgxTv_Sdtgxpl_Index_IndexEntry_Rownumbers() ;
                  /* Execute user subroutine: SORTREMAINING */
                  S111 ();
                  if ( returnInSub )
                  {
                     cleanup();
                     return;
                  }
                  indexEntryIndex = (int) (indexEntryIndex+-1) ;
               }
               auxRowNumbersIn = partialIndex.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers() ;
               /* Execute user subroutine: SORTREMAINING */
               S111 ();
               if ( returnInSub )
               {
                  cleanup();
                  return;
               }
            }
         }
      }
      else
      {
         rowNumbersOut = rowNumbersIn ;
      }
      cleanup();
   }

   /**
    * Sorts the group in auxRowNumbersIn by the next order and appends the result to rowNumbersOut.
    * The rest of the orders come from a JSON copy of remainingOrders with item 1 removed, so
    * remainingOrders itself stays whole for later groups. When no orders remain, the field name is
    * blanked and the recursive call returns the group unchanged. Each level drops one order, so
    * the depth of recursion is bounded by the number of orders.
    */
   public void S111( )
   {
      /* 'SORTREMAINING' Routine */
      returnInSub = false;
      if ( remainingOrders.size() > 0 )
      {
         secondOrder = ((Sdtgxpl_IndexOrder)remainingOrders.elementAt(0));
         restRemainingOrders.fromJSonString(remainingOrders.toJSonString(false), null);
         restRemainingOrders.removeItem(1);
      }
      else
      {
         secondOrder.setgxTv_Sdtgxpl_IndexOrder_Datafield( "");
         restRemainingOrders.clear();
      }
      // The previous result object is offered as the output slot, but the recursive call
      // overwrites that slot in its cleanup, so only the list it returns is read.
      tempRowNumbers = auxRowNumbersOut ;
      tempRecordsetRef[0] = recordset ;
      tempRowNumbersRef[0] = tempRowNumbers ;
      new gxpl_sortindexentryrownumbers(remoteHandle, context).execute( auxRowNumbersIn, secondOrder, restRemainingOrders, tempRecordsetRef, fields, specialFieldsInfo, tempRowNumbersRef );
      recordset = tempRecordsetRef[0];
      tempRowNumbers = tempRowNumbersRef[0];
      auxRowNumbersOut = tempRowNumbers ;
      loopIndex = 1 ;
      while ( loopIndex <= auxRowNumbersOut.size() )
      {
         rowNumber = ((Number) auxRowNumbersOut.elementAt(-1+loopIndex)).intValue() ;
         // Position 0 appends, so the groups land in the order this method is called, and the rows
         // keep the order the recursive sort gave them.
         rowNumbersOut.add(rowNumber, 0);
         loopIndex = (int) (loopIndex+1) ;
      }
   }

   /**
    * Publishes the current recordset and the output list through the caller's arrays; every exit
    * path ends here.
    */
   protected void cleanup( )
   {
      this.recordsetsRef[0] = this.recordset;
      this.outRowNumbersRef[0] = this.rowNumbersOut;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Each run gets a new output list, so results from earlier executions never mix into this
      // one.
      rowNumbersOut = new GXSimpleCollection(Integer.class, "internal", "");
      partialIndex = new Sdtgxpl_Index(remoteHandle, context);
      tempIndex = new Sdtgxpl_Index(remoteHandle, context);
      tempIndexRef = new Sdtgxpl_Index[1];
      auxRowNumbersIn = new GXSimpleCollection(Integer.class, "internal", "");
      secondOrder = new Sdtgxpl_IndexOrder(remoteHandle, context);
      restRemainingOrders = new GXBaseCollection(Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle);
      auxRowNumbersOut = new GXSimpleCollection(Integer.class, "internal", "");
      tempRowNumbers = new GXSimpleCollection(Integer.class, "internal", "");
      tempRecordsetRef = new Sdtgxpl_Recordset[1];
      tempRowNumbersRef = new GXSimpleCollection[1];
      errorCode = (short)(0) ;
   }

   private short errorCode ;
   private int indexEntryIndex ;
   private int loopIndex ;
   private int rowNumber ;
   private boolean returnInSub ;
   private GXSimpleCollection<Integer> rowNumbersIn ;
   private GXSimpleCollection<Integer> rowNumbersOut ;
   private GXSimpleCollection<Integer> auxRowNumbersIn ;
   private GXSimpleCollection<Integer> auxRowNumbersOut ;
   private GXSimpleCollection<Integer> tempRowNumbers ;
   private GXSimpleCollection<Integer>[] tempRowNumbersRef ;
   private GXSimpleCollection<Integer>[] outRowNumbersRef ;
   private Sdtgxpl_Recordset[] recordsetsRef ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> remainingOrders ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> restRemainingOrders ;
   private Sdtgxpl_IndexOrder firstOrder ;
   private Sdtgxpl_IndexOrder secondOrder ;
   private Sdtgxpl_Index partialIndex ;
   private Sdtgxpl_Index tempIndex ;
   private Sdtgxpl_Index[] tempIndexRef ;
   private Sdtgxpl_Recordset recordset ;
   private Sdtgxpl_Recordset[] tempRecordsetRef ;
   private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo ;
}
