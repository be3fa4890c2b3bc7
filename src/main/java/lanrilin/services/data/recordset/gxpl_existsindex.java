/*
 * Searches a recordset's indexes for one whose key starts with a given data field and whose
 * remaining orders begin with the requested orders. Indexes are scanned in collection order, and
 * the first full match stops the search. Three results go back through one-element arrays: the
 * last index examined, the last index whose first data field matched, and whether a full match was
 * found. When a match exists, the first two are the same object.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Index;
import lanrilin.services.Sdtgxpl_IndexOrder;
import lanrilin.services.Sdtgxpl_Recordset;

public final  class gxpl_existsindex extends GXProcedure
{
   public gxpl_existsindex( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_existsindex.class), "" );
   }

   public gxpl_existsindex( int remoteHandle ,
                            ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( Sdtgxpl_Recordset aP0 ,
                              String aP1 ,
                              GXBaseCollection<Sdtgxpl_IndexOrder> aP2 ,
                              Sdtgxpl_Index[] aP3 ,
                              Sdtgxpl_Index[] aP4 )
   {
      aP5 = new boolean[] {false} ;
      execute(aP0, aP1, aP2, aP3, aP4, aP5) ;
      return aP5[0];
   }

   public void execute( Sdtgxpl_Recordset aP0 ,
                        String aP1 ,
                        GXBaseCollection<Sdtgxpl_IndexOrder> aP2 ,
                        Sdtgxpl_Index[] aP3 ,
                        Sdtgxpl_Index[] aP4 ,
                        boolean[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   private void execute_int( Sdtgxpl_Recordset aP0 ,
                             String aP1 ,
                             GXBaseCollection<Sdtgxpl_IndexOrder> aP2 ,
                             Sdtgxpl_Index[] aP3 ,
                             Sdtgxpl_Index[] aP4 ,
                             boolean[] aP5 )
   {
      this.recordSet = aP0;
      this.firstDataField = aP1;
      this.remainingOrders = aP2;
      this.aP3 = aP3;
      this.aP4 = aP4;
      this.aP5 = aP5;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      indexFound = false ;
      loopIndex = (int)(1) ;
      while ( loopIndex <= recordSet.getgxTv_Sdtgxpl_Recordset_Indexes().size() )
      {
         index = ((Sdtgxpl_Index)recordSet.getgxTv_Sdtgxpl_Recordset_Indexes().elementAt(-1+loopIndex)) ;
         // Only the key's first data field is compared here, with GXutil.strcmp. Indexes on other
         // fields are passed over without touching compatibleIndex.
         if ( GXutil.strcmp(index.getgxTv_Sdtgxpl_Index_Key().getgxTv_Sdtgxpl_Index_Key_Firstdatafield(), firstDataField) == 0 )
         {
            // This is recorded before the order check, so an index on the right field is reported
            // in aP4 even when its orders differ.
            compatibleIndex = index ;
            // An empty request is met by any index on the field, so the first one found wins.
            if ( remainingOrders.size() == 0 )
            {
               indexFound = true ;
               break;
            }
            // An index with fewer remaining orders than requested cannot hold them all, so it is
            // rejected without comparing.
            if ( index.getgxTv_Sdtgxpl_Index_Key().getgxTv_Sdtgxpl_Index_Key_Remainingorders().size() >= remainingOrders.size() )
            {
               differentOrderFound = false ;
               i = (int)(1) ;
               // The requested orders must equal the first positions of the index's remaining
               // orders, in both data field and type, while extra trailing orders in the index are
               // allowed. Example: an index on X with remaining orders Y then Z matches a request
               // of Y, or of Y then Z, but not Z alone.
               while ( i <= remainingOrders.size() )
               {
                  indexOrder = ((Sdtgxpl_IndexOrder)index.getgxTv_Sdtgxpl_Index_Key().getgxTv_Sdtgxpl_Index_Key_Remainingorders().elementAt(-1+i)) ;
                  indexOrderSearched = ((Sdtgxpl_IndexOrder)remainingOrders.elementAt(-1+i)) ;
                  if ( ! ( ( GXutil.strcmp(indexOrder.getgxTv_Sdtgxpl_IndexOrder_Datafield(), indexOrderSearched.getgxTv_Sdtgxpl_IndexOrder_Datafield()) == 0 ) && ( GXutil.strcmp(indexOrder.getgxTv_Sdtgxpl_IndexOrder_Type(), indexOrderSearched.getgxTv_Sdtgxpl_IndexOrder_Type()) == 0 ) ) )
                  {
                     differentOrderFound = true ;
                     break;
                  }
                  i = (int)(i+1) ;
               }
            }
            else
            {
               differentOrderFound = true ;
            }
            if ( ! differentOrderFound )
            {
               indexFound = true ;
               break;
            }
         }
         loopIndex = (int)(loopIndex+1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // index holds the last one examined. With no match it is the collection's last index, or the
      // new placeholder from initialize when there are no indexes.
      this.aP3[0] = gxpl_existsindex.this.index;
      this.aP4[0] = gxpl_existsindex.this.compatibleIndex;
      this.aP5[0] = gxpl_existsindex.this.indexFound;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      index = new Sdtgxpl_Index(remoteHandle, context);
      compatibleIndex = new Sdtgxpl_Index(remoteHandle, context);
      indexOrder = new Sdtgxpl_IndexOrder(remoteHandle, context);
      indexOrderSearched = new Sdtgxpl_IndexOrder(remoteHandle, context);
      err = (short)(0) ;
   }

   private short err ;
   private int loopIndex ;
   private int i ;
   private String firstDataField ;
   private boolean indexFound ;
   private boolean differentOrderFound ;
   private boolean[] aP5 ;
   private Sdtgxpl_Index[] aP3 ;
   private Sdtgxpl_Index[] aP4 ;
   private Sdtgxpl_Index index ;
   private Sdtgxpl_Index compatibleIndex ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> remainingOrders ;
   private Sdtgxpl_IndexOrder indexOrder ;
   private Sdtgxpl_IndexOrder indexOrderSearched ;
   private Sdtgxpl_Recordset recordSet ;
}
