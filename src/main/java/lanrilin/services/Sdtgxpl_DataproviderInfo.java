/*
 * Holds four scalar values (an error text, a collection flag, a name and a namespace) together
 * with two lazily created collections and one lazily created nested object, all on GXSdt. Each
 * object-valued getter builds an empty value on first read from this instance's remote handle, so
 * callers can populate it directly. Apart from that creation, every accessor just reads or writes
 * its field.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_DataproviderInfo extends GXSdt
{
   /**
    * This is the only constructor, so a remote handle and context are always required. The handle
    * is reused when the getters create the collections, and both values are reused for the nested
    * object.
    */
   public Sdtgxpl_DataproviderInfo( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle, context);
   }

   /**
    * The error description starts empty, and nothing in this class sets it except its setter.
    */
   public String getgxTv_Sdtgxpl_DataproviderInfo_Errdsc( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Errdsc ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Errdsc( String value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Errdsc = value ;
   }

   /**
    * On first call this builds an empty Sdtgxpl_Field collection tagged "gxpl_Field" and
    * "QueryViewerServices". Later calls return the same instance, and after a null set the next
    * call builds a new empty one.
    */
   public GXBaseCollection<Sdtgxpl_Field> getgxTv_Sdtgxpl_DataproviderInfo_Fields( )
   {
      if ( gxTv_Sdtgxpl_DataproviderInfo_Fields == null )
      {
         gxTv_Sdtgxpl_DataproviderInfo_Fields = new GXBaseCollection<Sdtgxpl_Field>(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_DataproviderInfo_Fields ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Fields( GXBaseCollection<Sdtgxpl_Field> value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Fields = value ;
   }

   /**
    * This flag is stored independently. Setting it does not change the Fields collection or the
    * nested output object.
    */
   public boolean getgxTv_Sdtgxpl_DataproviderInfo_Iscollection( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Iscollection ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Iscollection( boolean value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Iscollection = value ;
   }

   public String getgxTv_Sdtgxpl_DataproviderInfo_Name( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Name( String value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Name = value ;
   }

   public String getgxTv_Sdtgxpl_DataproviderInfo_Namespace( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Namespace ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Namespace( String value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Namespace = value ;
   }

   /**
    * Creates the nested Sdtgxpl_SDTItem on first read with this instance's handle and context. It
    * is then returned unchanged until the setter replaces it.
    */
   public Sdtgxpl_SDTItem getgxTv_Sdtgxpl_DataproviderInfo_Outputsdt( )
   {
      if ( gxTv_Sdtgxpl_DataproviderInfo_Outputsdt == null )
      {
         gxTv_Sdtgxpl_DataproviderInfo_Outputsdt = new Sdtgxpl_SDTItem(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_DataproviderInfo_Outputsdt ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Outputsdt( Sdtgxpl_SDTItem value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Outputsdt = value ;
   }

   /**
    * Follows the same lazy create-once rule as Fields, using Sdtgxpl_Parameter and
    * "gxpl_Parameter".
    */
   public GXBaseCollection<Sdtgxpl_Parameter> getgxTv_Sdtgxpl_DataproviderInfo_Parameters( )
   {
      if ( gxTv_Sdtgxpl_DataproviderInfo_Parameters == null )
      {
         gxTv_Sdtgxpl_DataproviderInfo_Parameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_DataproviderInfo_Parameters ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Parameters( GXBaseCollection<Sdtgxpl_Parameter> value )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Parameters = value ;
   }

   /**
    * Returns a new seven-element array in field declaration order. Names such as OutputSDT and
    * ErrDsc differ from the field suffixes only in capitalisation.
    */
   protected String[] getPropertyNames( )
   {
      return new String[] {"ErrDsc", "Fields", "IsCollection", "Name", "Namespace", "OutputSDT", "Parameters"} ;
   }

   /**
    * Strings start empty and the flag starts false. The two collections and the nested object stay
    * null until their getter or setter runs.
    */
   protected String gxTv_Sdtgxpl_DataproviderInfo_Errdsc = "" ;
   protected GXBaseCollection<Sdtgxpl_Field> gxTv_Sdtgxpl_DataproviderInfo_Fields ;
   protected boolean gxTv_Sdtgxpl_DataproviderInfo_Iscollection = false ;
   protected String gxTv_Sdtgxpl_DataproviderInfo_Name = "" ;
   protected String gxTv_Sdtgxpl_DataproviderInfo_Namespace = "" ;
   protected Sdtgxpl_SDTItem gxTv_Sdtgxpl_DataproviderInfo_Outputsdt ;
   protected GXBaseCollection<Sdtgxpl_Parameter> gxTv_Sdtgxpl_DataproviderInfo_Parameters ;
}
