/*
 * Holds a header entry made of a collection of Sdtgxpl_Header_Axis items, an int index and a
 * subtotal flag. The Axes getter creates an empty collection the first time it is read, so it
 * never returns null. The setter can replace that collection or clear it.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_Header extends GXSdt
{
   /**
    * Builds an instance without a caller-supplied context by passing remote handle -1 and a new
    * ModelContext made for this class.
    */
   public Sdtgxpl_Header( )
   {
      super( -1, new ModelContext(Sdtgxpl_Header.class));
   }

   public Sdtgxpl_Header( int remoteHandle ,
                          ModelContext context )
   {
      super( remoteHandle, context);
   }

   public GXBaseCollection<Sdtgxpl_Header_Axis> getgxTv_Sdtgxpl_Header_Axes( )
   {
      // The collection is created on demand with this object's remoteHandle. The getter returns
      // the live field, so items added through the returned reference change this header.
      if ( gxTv_Sdtgxpl_Header_Axes == null )
      {
         gxTv_Sdtgxpl_Header_Axes = new GXBaseCollection<Sdtgxpl_Header_Axis>(Sdtgxpl_Header_Axis.class, "gxpl_Header_Axis", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_Header_Axes ;
   }

   public void setgxTv_Sdtgxpl_Header_Axes( GXBaseCollection<Sdtgxpl_Header_Axis> value )
   {
      // Setting null makes the next get build a new, empty collection.
      gxTv_Sdtgxpl_Header_Axes = value ;
   }

   public int getgxTv_Sdtgxpl_Header_Datafieldnameindex( )
   {
      return gxTv_Sdtgxpl_Header_Datafieldnameindex ;
   }

   public void setgxTv_Sdtgxpl_Header_Datafieldnameindex( int value )
   {
      gxTv_Sdtgxpl_Header_Datafieldnameindex = value ;
   }

   public boolean getgxTv_Sdtgxpl_Header_Issubtotal( )
   {
      return gxTv_Sdtgxpl_Header_Issubtotal ;
   }

   public void setgxTv_Sdtgxpl_Header_Issubtotal( boolean value )
   {
      gxTv_Sdtgxpl_Header_Issubtotal = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Axes", "DataFieldNameIndex", "IsSubtotal"} ;
   }

   protected GXBaseCollection<Sdtgxpl_Header_Axis> gxTv_Sdtgxpl_Header_Axes ;
   protected int gxTv_Sdtgxpl_Header_Datafieldnameindex = 0 ;
   protected boolean gxTv_Sdtgxpl_Header_Issubtotal = false ;
}
