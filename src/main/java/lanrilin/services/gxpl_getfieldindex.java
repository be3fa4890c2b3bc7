/*
 * Finds the 1-based position of the first field whose data field equals the given name, using a
 * linear scan. The result is 0 when the collection is empty or has no match. When names repeat,
 * the earliest position wins. The result reaches the caller only when cleanup writes it into the
 * supplied slot.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getfieldindex extends GXProcedure
{
   public gxpl_getfieldindex( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getfieldindex.class ), "" );
   }

   public gxpl_getfieldindex( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Variant that allocates its own slot and returns the position.
    */
   public int executeUdp( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                          String aP1 )
   {
      indexOut = new int[] {0};
      execute_int(aP0, aP1, indexOut);
      return indexOut[0];
   }

   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                        String aP1 ,
                        int[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                             String aP1 ,
                             int[] aP2 )
   {
      gxpl_getfieldindex.this.fields = aP0;
      gxpl_getfieldindex.this.dataField = aP1;
      gxpl_getfieldindex.this.indexOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      fieldIndex = 0;
      index = 1;
      // The counter runs from 1 to size and is shifted by -1 for elementAt. Example: a match on
      // the second element gives 2.
      while ( index <= fields.size() )
      {
         if ( GXutil.strcmp(((Sdtgxpl_Field)fields.elementAt(-1+index))
                                                    .getgxTv_Sdtgxpl_Field_Datafield() , dataField) == 0 )
         {
            fieldIndex = index;
            // Stopping at the first match makes the earliest duplicate win.
            if (true) break;
         }
         index = index+1;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      indexOut[0] = fieldIndex;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      gxErr = (short)(0) ;
   }

   private short gxErr ;
   private int fieldIndex ;
   private int[] indexOut ;
   private int index ;
   private String dataField ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
}
