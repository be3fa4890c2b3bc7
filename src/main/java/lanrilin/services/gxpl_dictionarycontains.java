/*
 * Reports whether a key exists in a dictionary. It runs the same gxpl_searchvalueposition lookup
 * that gxpl_dictionaryadd uses, over the keys collection and key type, and returns only the found
 * flag through aP2[0]. The reported position is not used, and this procedure does not write to the
 * dictionary.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class gxpl_dictionarycontains extends GXProcedure
{
   /**
    * Wraps execute with a new result array and returns the found field, which cleanup has also
    * copied into that array.
    */
   public boolean executeUdp( Sdtgxpl_Dictionary aP0 ,
                              String aP1 )
   {
      execute(aP0, aP1, new boolean[] {false} );
      return found ;
   }

   public void execute( Sdtgxpl_Dictionary aP0 ,
                        String aP1 ,
                        boolean[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( Sdtgxpl_Dictionary aP0 ,
                             String aP1 ,
                             boolean[] aP2 )
   {
      dictionary = aP0;
      key = aP1;
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The holders are seeded from the fields, which start at 0 and false on a new instance,
      // before the search fills them in.
      positionHolder[0] = position ;
      foundHolder[0] = found ;
      new gxpl_searchvalueposition(remoteHandle, context).execute( dictionary.getgxTv_Sdtgxpl_Dictionary_Keys(), key, dictionary.getgxTv_Sdtgxpl_Dictionary_Keysgxtype(), positionHolder, foundHolder) ;
      position = positionHolder[0] ;
      found = foundHolder[0] ;
      cleanup();
   }

   protected void cleanup( )
   {
      // Only the found flag reaches the caller. The position from the search stays in a private
      // field and is dropped.
      aP2[0] = found;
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
      Gx_err = (short)(0) ;
   }

   public gxpl_dictionarycontains( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_dictionarycontains.class ), "");
   }

   public gxpl_dictionarycontains( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private int position ;
   private int[] positionHolder ;
   private String key ;
   private boolean found ;
   private boolean[] foundHolder ;
   private boolean aP2[] ;
   private Sdtgxpl_Dictionary dictionary ;
}
