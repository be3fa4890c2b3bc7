/*
 * Describes one item: a name, description and type string, an integer current-item value, flags
 * for being a collection or a simple item, and two lazily created collections, one of strings and
 * one of structures. The getters create both collections on first read, so readers never get null.
 * The two flags are independent booleans that the class does not keep consistent with each other
 * or with the collections.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final class Sdtgxpl_SDTItem extends GXSdt
{
   /**
    * Standalone constructor using handle -1 and a ModelContext built for this class.
    */
   public Sdtgxpl_SDTItem( )
   {
      super( -1, new ModelContext(Sdtgxpl_SDTItem.class));
   }

   public Sdtgxpl_SDTItem( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle, context);
   }

   public int getgxTv_Sdtgxpl_SDTItem_Curentitem( )
   {
      return gxTv_Sdtgxpl_SDTItem_Curentitem ;
   }

   public void setgxTv_Sdtgxpl_SDTItem_Curentitem( int value )
   {
      gxTv_Sdtgxpl_SDTItem_Curentitem = value ;
   }

   public String getgxTv_Sdtgxpl_SDTItem_Description( )
   {
      return gxTv_Sdtgxpl_SDTItem_Description ;
   }

   public void setgxTv_Sdtgxpl_SDTItem_Description( String value )
   {
      gxTv_Sdtgxpl_SDTItem_Description = value ;
   }

   public boolean getgxTv_Sdtgxpl_SDTItem_Iscollection( )
   {
      return gxTv_Sdtgxpl_SDTItem_Iscollection ;
   }

   public void setgxTv_Sdtgxpl_SDTItem_Iscollection( boolean value )
   {
      gxTv_Sdtgxpl_SDTItem_Iscollection = value ;
   }

   public boolean getgxTv_Sdtgxpl_SDTItem_Issimpleitem( )
   {
      return gxTv_Sdtgxpl_SDTItem_Issimpleitem ;
   }

   public void setgxTv_Sdtgxpl_SDTItem_Issimpleitem( boolean value )
   {
      gxTv_Sdtgxpl_SDTItem_Issimpleitem = value ;
   }

   public String getgxTv_Sdtgxpl_SDTItem_Name( )
   {
      return gxTv_Sdtgxpl_SDTItem_Name ;
   }

   public void setgxTv_Sdtgxpl_SDTItem_Name( String value )
   {
      gxTv_Sdtgxpl_SDTItem_Name = value ;
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_SDTItem_Simplecol( )
   {
      if ( gxTv_Sdtgxpl_SDTItem_Simplecol == null )
      {
         // String values use the plain internal collection with an empty namespace. Nothing here
         // clears it when the item is flagged as structured instead.
         gxTv_Sdtgxpl_SDTItem_Simplecol = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_SDTItem_Simplecol ;
   }

   public void setgxTv_Sdtgxpl_SDTItem_Simplecol( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_SDTItem_Simplecol = value ;
   }

   public GXBaseCollection<Sdtgxpl_SDTStruct> getgxTv_Sdtgxpl_SDTItem_Structcol( )
   {
      if ( gxTv_Sdtgxpl_SDTItem_Structcol == null )
      {
         // Structure elements go into a typed collection tied to the QueryViewerServices namespace
         // and this item's remoteHandle.
         gxTv_Sdtgxpl_SDTItem_Structcol = new GXBaseCollection<Sdtgxpl_SDTStruct>(Sdtgxpl_SDTStruct.class, "gxpl_SDTStruct", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_SDTItem_Structcol ;
   }

   public void setgxTv_Sdtgxpl_SDTItem_Structcol( GXBaseCollection<Sdtgxpl_SDTStruct> value )
   {
      gxTv_Sdtgxpl_SDTItem_Structcol = value ;
   }

   public String getgxTv_Sdtgxpl_SDTItem_Type( )
   {
      return gxTv_Sdtgxpl_SDTItem_Type ;
   }

   public void setgxTv_Sdtgxpl_SDTItem_Type( String value )
   {
      gxTv_Sdtgxpl_SDTItem_Type = value ;
   }

   protected String[] getPropertyNames( )
   {
      // Eight names in field declaration order, spelled as the external properties, for example
      // CurentItem and StructCol.
      return new String[] {"CurentItem", "Description", "IsCollection", "IsSimpleItem", "Name", "SimpleCol", "StructCol", "Type"} ;
   }

   /**
    * Defaults to 0 and has no bounds check, so any int, including a negative one, is stored as
    * given.
    */
   protected int gxTv_Sdtgxpl_SDTItem_Curentitem = 0 ;
   protected String gxTv_Sdtgxpl_SDTItem_Description = "" ;
   protected boolean gxTv_Sdtgxpl_SDTItem_Iscollection = false ;
   protected boolean gxTv_Sdtgxpl_SDTItem_Issimpleitem = false ;
   protected String gxTv_Sdtgxpl_SDTItem_Name = "" ;
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_SDTItem_Simplecol ;
   protected GXBaseCollection<Sdtgxpl_SDTStruct> gxTv_Sdtgxpl_SDTItem_Structcol ;
   protected String gxTv_Sdtgxpl_SDTItem_Type = "" ;
}
