/*
 * Holds a result set: rows of column values, field definitions after pivoting, two lists of field
 * names, indexes, a current line set, special-fields info, an error description, a pivoted flag
 * and a last-accessed date. Every object and collection property is built lazily by its getter, so
 * readers can append to it directly, and setters replace it by reference. The date starts at the
 * library's null date and the flag starts at false.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import java.util.Date;

public final class Sdtgxpl_Recordset extends GXSdt
{
   public Sdtgxpl_Recordset( )
   {
      // Standalone construction uses handle -1 and a class-specific ModelContext. The collections
      // and special-fields info created lazily from this instance inherit that handle.
      super( -1, new ModelContext(Sdtgxpl_Recordset.class));
   }

   public Sdtgxpl_Recordset( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle, context);
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_Recordset_Allfieldnames( )
   {
      if ( gxTv_Sdtgxpl_Recordset_Allfieldnames == null )
      {
         // Both name lists are plain string collections with the fixed type name internal and an
         // empty namespace. The typed collections below instead carry the QueryViewerServices
         // namespace.
         gxTv_Sdtgxpl_Recordset_Allfieldnames = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_Recordset_Allfieldnames ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Allfieldnames( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_Recordset_Allfieldnames = value ;
   }

   public Sdtgxpl_Lineset getgxTv_Sdtgxpl_Recordset_Currentlineset( )
   {
      if ( gxTv_Sdtgxpl_Recordset_Currentlineset == null )
      {
         // Unlike the other lazy members, the line set is built with its no-argument constructor,
         // so it does not receive this recordset's remoteHandle or context.
         gxTv_Sdtgxpl_Recordset_Currentlineset = new Sdtgxpl_Lineset() ;
      }
      return gxTv_Sdtgxpl_Recordset_Currentlineset ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Currentlineset( Sdtgxpl_Lineset value )
   {
      gxTv_Sdtgxpl_Recordset_Currentlineset = value ;
   }

   public String getgxTv_Sdtgxpl_Recordset_Errdsc( )
   {
      return gxTv_Sdtgxpl_Recordset_Errdsc ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Errdsc( String value )
   {
      gxTv_Sdtgxpl_Recordset_Errdsc = value ;
   }

   public GXBaseCollection<Sdtgxpl_Field> getgxTv_Sdtgxpl_Recordset_Fieldsafterpivoting( )
   {
      if ( gxTv_Sdtgxpl_Recordset_Fieldsafterpivoting == null )
      {
         // Created empty on first read. This class never adds to it, so whatever fills it does so
         // through the returned reference.
         gxTv_Sdtgxpl_Recordset_Fieldsafterpivoting = new GXBaseCollection<Sdtgxpl_Field>(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_Recordset_Fieldsafterpivoting ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Fieldsafterpivoting( GXBaseCollection<Sdtgxpl_Field> value )
   {
      gxTv_Sdtgxpl_Recordset_Fieldsafterpivoting = value ;
   }

   public GXBaseCollection<Sdtgxpl_Index> getgxTv_Sdtgxpl_Recordset_Indexes( )
   {
      if ( gxTv_Sdtgxpl_Recordset_Indexes == null )
      {
         gxTv_Sdtgxpl_Recordset_Indexes = new GXBaseCollection<Sdtgxpl_Index>(Sdtgxpl_Index.class, "gxpl_Index", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_Recordset_Indexes ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Indexes( GXBaseCollection<Sdtgxpl_Index> value )
   {
      gxTv_Sdtgxpl_Recordset_Indexes = value ;
   }

   public Date getgxTv_Sdtgxpl_Recordset_Lastaccessed( )
   {
      return gxTv_Sdtgxpl_Recordset_Lastaccessed ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Lastaccessed( Date value )
   {
      // Stores the given Date reference itself, so a caller that later changes that Date also
      // changes this value.
      gxTv_Sdtgxpl_Recordset_Lastaccessed = value ;
   }

   public boolean getgxTv_Sdtgxpl_Recordset_Pivoted( )
   {
      return gxTv_Sdtgxpl_Recordset_Pivoted ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Pivoted( boolean value )
   {
      // Only stores the flag. Setting it does not reorganise the rows or field lists.
      gxTv_Sdtgxpl_Recordset_Pivoted = value ;
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_Recordset_Realfieldnames( )
   {
      if ( gxTv_Sdtgxpl_Recordset_Realfieldnames == null )
      {
         gxTv_Sdtgxpl_Recordset_Realfieldnames = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_Recordset_Realfieldnames ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Realfieldnames( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_Recordset_Realfieldnames = value ;
   }

   public GXBaseCollection<Sdtgxpl_Row> getgxTv_Sdtgxpl_Recordset_Rows( )
   {
      if ( gxTv_Sdtgxpl_Recordset_Rows == null )
      {
         gxTv_Sdtgxpl_Recordset_Rows = new GXBaseCollection<Sdtgxpl_Row>(Sdtgxpl_Row.class, "gxpl_Row", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_Recordset_Rows ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Rows( GXBaseCollection<Sdtgxpl_Row> value )
   {
      gxTv_Sdtgxpl_Recordset_Rows = value ;
   }

   public Sdtgxpl_SpecialFieldsInfo getgxTv_Sdtgxpl_Recordset_Specialfieldsinfo( )
   {
      if ( gxTv_Sdtgxpl_Recordset_Specialfieldsinfo == null )
      {
         // Created with this recordset's handle and context when first read, or after being set to
         // null.
         gxTv_Sdtgxpl_Recordset_Specialfieldsinfo = new Sdtgxpl_SpecialFieldsInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_Recordset_Specialfieldsinfo ;
   }

   public void setgxTv_Sdtgxpl_Recordset_Specialfieldsinfo( Sdtgxpl_SpecialFieldsInfo value )
   {
      gxTv_Sdtgxpl_Recordset_Specialfieldsinfo = value ;
   }

   protected String[] getPropertyNames( )
   {
      // Lists all ten properties in the order the fields are declared, using external spellings
      // such as LastAccessed and SpecialFieldsInfo.
      return new String[] {"AllFieldNames", "CurrentLineset", "ErrDsc", "FieldsAfterPivoting", "Indexes", "LastAccessed", "Pivoted", "RealFieldNames", "Rows", "SpecialFieldsInfo"} ;
   }

   protected GXSimpleCollection<String> gxTv_Sdtgxpl_Recordset_Allfieldnames ;
   protected Sdtgxpl_Lineset gxTv_Sdtgxpl_Recordset_Currentlineset ;
   protected String gxTv_Sdtgxpl_Recordset_Errdsc = "" ;
   protected GXBaseCollection<Sdtgxpl_Field> gxTv_Sdtgxpl_Recordset_Fieldsafterpivoting ;
   protected GXBaseCollection<Sdtgxpl_Index> gxTv_Sdtgxpl_Recordset_Indexes ;
   /**
    * Defaults to the library's null-date value instead of Java null, so the getter returns that
    * value before any set.
    */
   protected Date gxTv_Sdtgxpl_Recordset_Lastaccessed = GXutil.nullDate() ;
   protected boolean gxTv_Sdtgxpl_Recordset_Pivoted = false ;
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_Recordset_Realfieldnames ;
   protected GXBaseCollection<Sdtgxpl_Row> gxTv_Sdtgxpl_Recordset_Rows ;
   protected Sdtgxpl_SpecialFieldsInfo gxTv_Sdtgxpl_Recordset_Specialfieldsinfo ;
}
