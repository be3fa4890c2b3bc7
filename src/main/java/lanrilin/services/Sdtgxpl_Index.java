/*
 * Groups a Sdtgxpl_Index_Key with a collection of Sdtgxpl_Index_IndexEntry items (NotNullValues)
 * and a plain Integer collection (NullValueRowNumbers). All three members are created lazily in
 * their getters, so a new instance holds no child objects until they are read or set.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final class Sdtgxpl_Index extends GXSdt
{
   /**
    * The no-argument form passes remote handle -1 and a new ModelContext for this class to GXSdt.
    */
   public Sdtgxpl_Index( )
   {
      super( -1, new ModelContext(Sdtgxpl_Index.class));
   }

   public Sdtgxpl_Index( int remoteHandle ,
                         ModelContext context )
   {
      super( remoteHandle, context);
   }

   public Sdtgxpl_Index_Key getgxTv_Sdtgxpl_Index_Key( )
   {
      // Builds the key lazily with this object's remoteHandle and context, then keeps returning
      // that same instance.
      if ( gxTv_Sdtgxpl_Index_Key == null )
      {
         gxTv_Sdtgxpl_Index_Key = new Sdtgxpl_Index_Key(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_Index_Key ;
   }

   public void setgxTv_Sdtgxpl_Index_Key( Sdtgxpl_Index_Key value )
   {
      gxTv_Sdtgxpl_Index_Key = value ;
   }

   public GXBaseCollection<Sdtgxpl_Index_IndexEntry> getgxTv_Sdtgxpl_Index_Notnullvalues( )
   {
      if ( gxTv_Sdtgxpl_Index_Notnullvalues == null )
      {
         // The entry collection is given remoteHandle. Entries added through the returned
         // reference become part of this index.
         gxTv_Sdtgxpl_Index_Notnullvalues = new GXBaseCollection<Sdtgxpl_Index_IndexEntry>(Sdtgxpl_Index_IndexEntry.class, "gxpl_Index_IndexEntry", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_Index_Notnullvalues ;
   }

   public void setgxTv_Sdtgxpl_Index_Notnullvalues( GXBaseCollection<Sdtgxpl_Index_IndexEntry> value )
   {
      gxTv_Sdtgxpl_Index_Notnullvalues = value ;
   }

   public GXSimpleCollection<Integer> getgxTv_Sdtgxpl_Index_Nullvaluerownumbers( )
   {
      if ( gxTv_Sdtgxpl_Index_Nullvaluerownumbers == null )
      {
         // Unlike the object collections, this Integer collection is built without remoteHandle.
         // It starts empty.
         gxTv_Sdtgxpl_Index_Nullvaluerownumbers = new GXSimpleCollection<Integer>(Integer.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_Index_Nullvaluerownumbers ;
   }

   public void setgxTv_Sdtgxpl_Index_Nullvaluerownumbers( GXSimpleCollection<Integer> value )
   {
      gxTv_Sdtgxpl_Index_Nullvaluerownumbers = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Key", "NotNullValues", "NullValueRowNumbers"} ;
   }

   protected Sdtgxpl_Index_Key gxTv_Sdtgxpl_Index_Key ;
   protected GXBaseCollection<Sdtgxpl_Index_IndexEntry> gxTv_Sdtgxpl_Index_Notnullvalues ;
   protected GXSimpleCollection<Integer> gxTv_Sdtgxpl_Index_Nullvaluerownumbers ;
}
