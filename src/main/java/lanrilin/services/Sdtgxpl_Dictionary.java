/*
 * Holds a key-value structure as two lazily created lists, plus two type-name strings for keys and
 * values. The first list is a collection of Sdtgxpl_KeyValuePair entries and the second is a list
 * of key strings. The list getters build an empty collection on first read, so callers can add
 * items without creating one first. The setters replace the stored reference with whatever they
 * are given. Nothing here derives Keys from Entries or keeps the two in step, so code that fills
 * one must fill the other itself.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final class Sdtgxpl_Dictionary extends GXSdt
{
   public Sdtgxpl_Dictionary( )
   {
      // With no handle or context supplied, the object gets handle -1 and a fresh ModelContext
      // built from this class.
      super( -1, new ModelContext(Sdtgxpl_Dictionary.class));
   }

   public Sdtgxpl_Dictionary( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle, context);
   }

   public GXBaseCollection<Sdtgxpl_KeyValuePair> getgxTv_Sdtgxpl_Dictionary_Entries( )
   {
      // A null field, whether never set or cleared by passing null to the setter, is replaced here
      // by a new empty collection, so this getter never returns null.
      if ( gxTv_Sdtgxpl_Dictionary_Entries == null )
      {
         gxTv_Sdtgxpl_Dictionary_Entries = new GXBaseCollection<Sdtgxpl_KeyValuePair>(Sdtgxpl_KeyValuePair.class, "gxpl_KeyValuePair", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_Dictionary_Entries ;
   }

   public void setgxTv_Sdtgxpl_Dictionary_Entries( GXBaseCollection<Sdtgxpl_KeyValuePair> value )
   {
      gxTv_Sdtgxpl_Dictionary_Entries = value ;
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_Dictionary_Keys( )
   {
      if ( gxTv_Sdtgxpl_Dictionary_Keys == null )
      {
         gxTv_Sdtgxpl_Dictionary_Keys = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_Dictionary_Keys ;
   }

   public void setgxTv_Sdtgxpl_Dictionary_Keys( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_Dictionary_Keys = value ;
   }

   public String getgxTv_Sdtgxpl_Dictionary_Keysgxtype( )
   {
      return gxTv_Sdtgxpl_Dictionary_Keysgxtype ;
   }

   public void setgxTv_Sdtgxpl_Dictionary_Keysgxtype( String value )
   {
      gxTv_Sdtgxpl_Dictionary_Keysgxtype = value ;
   }

   public String getgxTv_Sdtgxpl_Dictionary_Valuesgxtype( )
   {
      return gxTv_Sdtgxpl_Dictionary_Valuesgxtype ;
   }

   public void setgxTv_Sdtgxpl_Dictionary_Valuesgxtype( String value )
   {
      gxTv_Sdtgxpl_Dictionary_Valuesgxtype = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Entries", "Keys", "KeysGXType", "ValuesGXType"} ;
   }

   protected GXBaseCollection<Sdtgxpl_KeyValuePair> gxTv_Sdtgxpl_Dictionary_Entries ;
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_Dictionary_Keys ;
   protected String gxTv_Sdtgxpl_Dictionary_Keysgxtype = "" ;
   protected String gxTv_Sdtgxpl_Dictionary_Valuesgxtype = "" ;
}
