/*
 * Adds a key/value pair to a dictionary that holds a keys collection and an entries collection
 * side by side. gxpl_searchvalueposition looks for the key in the keys collection, using the
 * dictionary's key type, and reports a position and a found flag through one-slot arrays. When the
 * key is absent, the key and a new pair are inserted at that same position in both collections,
 * which keeps them index-aligned. When the key is already present, nothing changes, so an existing
 * value is not overwritten. The dictionary goes back to the caller through aP0[0].
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class gxpl_dictionaryadd extends GXProcedure
{
   public void execute( Sdtgxpl_Dictionary[] aP0 ,
                        String aP1 ,
                        String aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( Sdtgxpl_Dictionary[] aP0 ,
                             String aP1 ,
                             String aP2 )
   {
      dictionary = aP0[0];
      this.aP0 = aP0;
      key = aP1;
      value = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The holders are seeded from the fields, which start at 0 and false on a new instance. The
      // search procedure sets their final values.
      positionHolder[0] = position ;
      foundHolder[0] = found ;
      new gxpl_searchvalueposition(remoteHandle, context).execute( dictionary.getgxTv_Sdtgxpl_Dictionary_Keys(), key, dictionary.getgxTv_Sdtgxpl_Dictionary_Keysgxtype(), positionHolder, foundHolder) ;
      position = positionHolder[0] ;
      found = foundHolder[0] ;
      // A duplicate key is ignored silently: the value argument is dropped and the stored entry
      // stays as it was.
      if ( ! found )
      {
         // The key and the entry must be inserted at the same position. Inserting either one
         // elsewhere would pair keys with the wrong entries.
         dictionary.getgxTv_Sdtgxpl_Dictionary_Keys().add(key, position);
         entry = new Sdtgxpl_KeyValuePair(remoteHandle, context);
         entry.setgxTv_Sdtgxpl_KeyValuePair_Key( key );
         entry.setgxTv_Sdtgxpl_KeyValuePair_Value( value );
         dictionary.getgxTv_Sdtgxpl_Dictionary_Entries().add(entry, position);
      }
      cleanup();
   }

   protected void cleanup( )
   {
      aP0[0] = dictionary;
      this.CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      positionHolder = new int[1] ;
      foundHolder = new boolean[1] ;
      entry = new Sdtgxpl_KeyValuePair(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   public gxpl_dictionaryadd( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_dictionaryadd.class ), "");
   }

   public gxpl_dictionaryadd( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private int position ;
   private int[] positionHolder ;
   private String key ;
   private String value ;
   private boolean found ;
   private boolean[] foundHolder ;
   private Sdtgxpl_Dictionary[] aP0 ;
   private Sdtgxpl_Dictionary dictionary ;
   private Sdtgxpl_KeyValuePair entry ;
}
