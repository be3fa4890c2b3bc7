/*
 * Builds the sort orders for a set of axes. Each axis entry is resolved to its field through
 * gxpl_getfield, and only fields with visibility Yes or Always are kept. Of those, Columns fields
 * are always used and Rows fields only when rowsIncluded is true. Each kept entry becomes an index
 * order carrying the entry's data field and order type. The first kept order goes back through the
 * aP3 holder and the rest through the aP4 collection; when the first is Descending, the later ones
 * have their direction flipped. Both entry points run execute_int, then initialize, then
 * privateExecute, which ends in cleanup writing both outputs.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getvalidorders extends GXProcedure
{
   public gxpl_getvalidorders( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getvalidorders.class ), "" );
   }

   public gxpl_getvalidorders( int remoteHandle ,
                               ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * aP3 is an out-parameter for the first order and must have at least one slot; the remaining
    * orders are the return value.
    */
   public GXBaseCollection<Sdtgxpl_IndexOrder> executeUdp( GXBaseCollection<Sdtgxpl_AxisInfo> aP0 ,
                                                           GXBaseCollection<Sdtgxpl_Field> aP1 ,
                                                           boolean aP2 ,
                                                           Sdtgxpl_IndexOrder[] aP3 )
   {
      aP4 = new GXBaseCollection[] {new GXBaseCollection()};
      execute(aP0, aP1, aP2, aP3, aP4);
      return aP4[0];
   }

   public void execute( GXBaseCollection<Sdtgxpl_AxisInfo> aP0 ,
                        GXBaseCollection<Sdtgxpl_Field> aP1 ,
                        boolean aP2 ,
                        Sdtgxpl_IndexOrder[] aP3 ,
                        GXBaseCollection<Sdtgxpl_IndexOrder>[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_AxisInfo> aP0 ,
                             GXBaseCollection<Sdtgxpl_Field> aP1 ,
                             boolean aP2 ,
                             Sdtgxpl_IndexOrder[] aP3 ,
                             GXBaseCollection<Sdtgxpl_IndexOrder>[] aP4 )
   {
      gxpl_getvalidorders.this.axesInfo = aP0;
      gxpl_getvalidorders.this.fields = aP1;
      gxpl_getvalidorders.this.rowsIncluded = aP2;
      gxpl_getvalidorders.this.aP3 = aP3;
      gxpl_getvalidorders.this.aP4 = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Both pieces of state are reset so that the first qualifying axis entry, and only that one,
      // becomes firstOrder.
      firstOrderFound = false ;
      remainingOrders.clear();
      index = (int)(1) ;
      while ( ( index <= axesInfo.size() ) )
      {
         axisInfo = (Sdtgxpl_AxisInfo)(axesInfo.elementAt(-1+index));
         // The previous field object goes in through a one-element holder, and whatever
         // gxpl_getfield leaves in that slot becomes the current field.
         tempField = field ;
         tempFieldHolder[0] = tempField;
         new gxpl_getfield(remoteHandle, context).execute( fields , axisInfo.getgxTv_Sdtgxpl_AxisInfo_Datafield() , tempFieldHolder );
         tempField = tempFieldHolder[0];
         field = tempField ;
         // The visibility test needs an exact match with Yes or Always; any other value skips the
         // entry without producing an order.
         if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Visible(), "Yes") == 0 ) || ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Visible(), "Always") == 0 ) )
         {
            axis = field.getgxTv_Sdtgxpl_Field_Axis() ;
            // An axis of Rows follows the rowsIncluded flag, Columns is always included, and any
            // other axis value is never included.
            if ( GXutil.strcmp(axis, "Rows") == 0 )
            {
               orderIncluded = rowsIncluded ;
            }
            else if ( GXutil.strcmp(axis, "Columns") == 0 )
            {
               orderIncluded = true ;
            }
            else
            {
               orderIncluded = false ;
            }
            if ( orderIncluded )
            {
               // A new order object is made for each kept entry, so firstOrder and the collection
               // items are separate instances.
               order = new Sdtgxpl_IndexOrder(remoteHandle, context);
               order.setgxTv_Sdtgxpl_IndexOrder_Datafield( axisInfo.getgxTv_Sdtgxpl_AxisInfo_Datafield() );
               order.setgxTv_Sdtgxpl_IndexOrder_Type( axisInfo.getgxTv_Sdtgxpl_AxisInfo_Order() );
               if ( ! firstOrderFound )
               {
                  firstOrder = order ;
                  firstOrderFound = true ;
               }
               else
               {
                  // Direction is relative to the first order. If the first is Descending, a later
                  // Ascending becomes Descending and a later Descending becomes Ascending. Because
                  // of the ternary, any value other than Ascending also becomes Ascending. If the
                  // first is Ascending or anything else, later types are kept as given.
                  if ( GXutil.strcmp(firstOrder.getgxTv_Sdtgxpl_IndexOrder_Type(), "Descending") == 0 )
                  {
                     order.setgxTv_Sdtgxpl_IndexOrder_Type( (GXutil.strcmp( order.getgxTv_Sdtgxpl_IndexOrder_Type(), "Ascending")==0) ? "Descending" : "Ascending" );
                  }
                  // Only orders after the first go into this collection, so with three kept
                  // entries it holds two.
                  remainingOrders.add(order, 0);
               }
            }
         }
         index = (int)(index+1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // If no entry qualified, this is still the blank order built in initialize, not null, and
      // the collection is empty.
      aP3[0] = firstOrder;
      aP4[0] = remainingOrders;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      firstOrder = new Sdtgxpl_IndexOrder(remoteHandle, context);
      remainingOrders = new GXBaseCollection(Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle);
      axisInfo = new Sdtgxpl_AxisInfo(remoteHandle, context);
      field = new Sdtgxpl_Field(remoteHandle, context);
      tempField = new Sdtgxpl_Field(remoteHandle, context);
      tempFieldHolder = new Sdtgxpl_Field[1];
      axis = "";
      order = new Sdtgxpl_IndexOrder(remoteHandle, context);
      errorCode = (short)(0);
   }

   private short errorCode ;
   private int index ;
   private String axis ;
   private boolean rowsIncluded ;
   private boolean firstOrderFound ;
   private boolean orderIncluded ;
   private Sdtgxpl_IndexOrder[] aP3 ;
   private GXBaseCollection<Sdtgxpl_IndexOrder>[] aP4 ;
   private GXBaseCollection<Sdtgxpl_AxisInfo> axesInfo ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_IndexOrder> remainingOrders ;
   private Sdtgxpl_AxisInfo axisInfo ;
   private Sdtgxpl_Field field ;
   private Sdtgxpl_Field tempField ;
   private Sdtgxpl_Field[] tempFieldHolder ;
   private Sdtgxpl_IndexOrder firstOrder ;
   private Sdtgxpl_IndexOrder order ;
}
