/*
 * Looks up a key in a Sdtgxpl_Dictionary and returns the matching value together with a found
 * flag. privateExecute passes the dictionary's keys, their type and the key to
 * gxpl_searchvalueposition, which returns a position and a found flag through holder arrays. That
 * position is then used to index the dictionary's entries, so keys and entries must be kept in the
 * same order. cleanup writes the value and the flag to the caller's arrays.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class gxpl_dictionarygetvalue extends GXProcedure
{
   /**
    * Returns the found flag directly, while the value still comes back through aP2, which needs at
    * least one element.
    */
   public boolean executeUdp( Sdtgxpl_Dictionary aP0 ,
                              String aP1 ,
                              String[] aP2 )
   {
      aP3 = new boolean[] {false};
      execute_int(aP0, aP1, aP2, aP3);
      return aP3[0];
   }

   public void execute( Sdtgxpl_Dictionary aP0 ,
                        String aP1 ,
                        String[] aP2 ,
                        boolean[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( Sdtgxpl_Dictionary aP0 ,
                             String aP1 ,
                             String[] aP2 ,
                             boolean[] aP3 )
   {
      dictionary = aP0;
      key = aP1;
      this.aP2 = aP2;
      this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      positionHolder[0] = position ;
      foundHolder[0] = found ;
      // Each call starts from fresh holders made by initialize, so a result from an earlier lookup
      // is never read back.
      new gxpl_searchvalueposition(remoteHandle, context).execute( dictionary.getgxTv_Sdtgxpl_Dictionary_Keys(), key, dictionary.getgxTv_Sdtgxpl_Dictionary_Keysgxtype(), positionHolder, foundHolder) ;
      position = positionHolder[0] ;
      found = foundHolder[0] ;
      if ( found )
      {
         // The position is 1-based, which is why one is subtracted before elementAt; a position of
         // 1 reads the first entry.
         value = ((Sdtgxpl_KeyValuePair)dictionary.getgxTv_Sdtgxpl_Dictionary_Entries().elementAt(-1+position)).getgxTv_Sdtgxpl_KeyValuePair_Value() ;
      }
      else
      {
         found = false ;
         // On a miss the caller gets an empty string, so an empty value alone cannot tell a miss
         // from a stored empty value; the flag must be checked.
         value = "" ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      aP2[0] = value;
      aP3[0] = found;
      this.CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      value = "" ;
      positionHolder = new int[1] ;
      foundHolder = new boolean[1] ;
      Gx_err = (short)(0) ;
   }

   public gxpl_dictionarygetvalue( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_dictionarygetvalue.class ), "");
   }

   public gxpl_dictionarygetvalue( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private int position ;
   private int[] positionHolder ;
   private String key ;
   private String value ;
   private String[] aP2 ;
   private boolean found ;
   private boolean[] foundHolder ;
   private boolean aP3[] ;
   private Sdtgxpl_Dictionary dictionary ;
}
