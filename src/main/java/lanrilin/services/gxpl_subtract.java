/*
 * Returns a copy of the first string list that keeps only the items also found in the second list.
 * Order and repeats from the first list are preserved: [a, b, c, a] checked against [a, c] gives
 * [a, c, a]. Neither input list is changed.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final  class gxpl_subtract extends GXProcedure
{
   public  gxpl_subtract( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_subtract.class ), "" );
   }

   public  gxpl_subtract( int remoteHandle ,
                          ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public GXSimpleCollection<String> executeUdp( GXSimpleCollection<String> pSet1 ,
                                                 GXSimpleCollection<String> pSet2 )
   {
      // The empty collection placed here is replaced in the slot by cleanup before it is returned.
      this.setsOut = new GXSimpleCollection[] {new GXSimpleCollection(String.class, "internal", "")};
      execute_int(pSet1, pSet2, setsOut);
      return setsOut[0] ;
   }

   public void execute( GXSimpleCollection<String> pSet1 ,
                        GXSimpleCollection<String> pSet2 ,
                        GXSimpleCollection<String>[] sets )
   {
      execute_int(pSet1, pSet2, sets);
   }

   private void execute_int( GXSimpleCollection<String> pSet1 ,
                             GXSimpleCollection<String> pSet2 ,
                             GXSimpleCollection<String>[] sets )
   {
      set1 = pSet1;
      set2 = pSet2;
      setsOut = sets;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Copying through JSON text fills set3 as a separate collection, so the removals below leave
      // set1 as it was.
      set3.fromJSonString(set1.toJSonString(false), null);
      // Walk backwards so removals don't shift the items still to be checked
      for (index = set3.size() ; index >= 1 ; index -= 1)
      {
         // An index of zero or less means the item is not in set2. removeItem takes the same
         // 1-based index that elementAt gets shifted from.
         if ( set2.indexof((String)set3.elementAt(index-1)) <= 0 )
         {
            set3.removeItem(index);
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      setsOut[0] = set3;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Each run builds a new result collection, so results already handed out are not changed by
      // later calls.
      set3 = new GXSimpleCollection(String.class, "internal", "");
      errCode = (short)(0) ;
   }

   private short errCode ;
   private int index ;
   private GXSimpleCollection<String>[] setsOut ;
   private GXSimpleCollection<String> set1 ;
   private GXSimpleCollection<String> set2 ;
   private GXSimpleCollection<String> set3 ;
}
