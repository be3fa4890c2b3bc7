/*
 * Holds one result row: a lazily created collection of column values and a flag, false by default,
 * that records whether special fields have been filled.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_Row extends GXSdt
{
   public Sdtgxpl_Row( int remoteHandle ,
                       ModelContext context )
   {
      super( remoteHandle, context);
   }

   public GXBaseCollection<Sdtgxpl_Value> getgxTv_Sdtgxpl_Row_Columns( )
   {
      // The first read creates an empty value collection with this row's remoteHandle, so columns
      // can be appended straight away.
      if ( gxTv_Sdtgxpl_Row_Columns == null )
      {
         gxTv_Sdtgxpl_Row_Columns = new GXBaseCollection<Sdtgxpl_Value>(Sdtgxpl_Value.class, "gxpl_Value", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_Row_Columns ;
   }

   public void setgxTv_Sdtgxpl_Row_Columns( GXBaseCollection<Sdtgxpl_Value> value )
   {
      gxTv_Sdtgxpl_Row_Columns = value ;
   }

   public boolean getgxTv_Sdtgxpl_Row_Specialfieldsfilled( )
   {
      return gxTv_Sdtgxpl_Row_Specialfieldsfilled ;
   }

   public void setgxTv_Sdtgxpl_Row_Specialfieldsfilled( boolean value )
   {
      gxTv_Sdtgxpl_Row_Specialfieldsfilled = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Columns", "SpecialFieldsFilled"} ;
   }

   protected GXBaseCollection<Sdtgxpl_Value> gxTv_Sdtgxpl_Row_Columns ;
   /**
    * Only a stored mark; setting it does not touch the columns.
    */
   protected boolean gxTv_Sdtgxpl_Row_Specialfieldsfilled = false ;
}
