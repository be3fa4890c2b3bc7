/*
 * Pads a collection of values up to a requested count by adding entries flagged as null. The
 * collection arrives in aP0[0], grows in place, and cleanup writes it back there.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Value;

public final  class gxpl_fillwithnulls extends GXProcedure
{
   public gxpl_fillwithnulls( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_fillwithnulls.class), "" );
   }

   public gxpl_fillwithnulls( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( GXBaseCollection<Sdtgxpl_Value>[] aP0 ,
                        int aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Value>[] aP0 ,
                             int aP1 )
   {
      columns = aP0[0] ;
      this.aP0 = aP0 ;
      totItems = aP1 ;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // If the collection already has totItems entries or more, this is zero or negative, the loop
      // does not run and nothing is removed. For example, 3 entries and totItems 5 add 2 nulls.
      totItemsToAdd = (int)(totItems-columns.size()) ;
      i = (int)(1) ;
      while ( i <= totItemsToAdd )
      {
         // A new object per pass keeps the added entries distinct; reusing one would put the same
         // instance in several slots.
         value = new Sdtgxpl_Value(remoteHandle, context);
         value.setgxTv_Sdtgxpl_Value_Isnull(true);
         columns.add(value, 0);
         i = (int)(i+1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP0[0] = gxpl_fillwithnulls.this.columns;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      value = new Sdtgxpl_Value(remoteHandle, context);
      err = (short)(0) ;
   }

   private short err ;
   private int totItems ;
   private int totItemsToAdd ;
   private int i ;
   private GXBaseCollection<Sdtgxpl_Value>[] aP0 ;
   private GXBaseCollection<Sdtgxpl_Value> columns ;
   private Sdtgxpl_Value value ;
}
