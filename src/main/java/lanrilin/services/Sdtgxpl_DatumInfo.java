/*
 * Holds one string, one int and one boolean as a mutable value on GXSdt, each behind a getter and
 * setter that store values as given without validation.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_DatumInfo extends GXSdt
{
   /**
    * This is the only constructor, so an instance always needs a remote handle and context, which
    * go straight to the base.
    */
   public Sdtgxpl_DatumInfo( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_DatumInfo_Datafield( )
   {
      return gxTv_Sdtgxpl_DatumInfo_Datafield ;
   }

   public void setgxTv_Sdtgxpl_DatumInfo_Datafield( String value )
   {
      gxTv_Sdtgxpl_DatumInfo_Datafield = value ;
   }

   /**
    * Position is stored as given, so negative or duplicate positions across instances are not
    * rejected here.
    */
   public int getgxTv_Sdtgxpl_DatumInfo_Position( )
   {
      return gxTv_Sdtgxpl_DatumInfo_Position ;
   }

   public void setgxTv_Sdtgxpl_DatumInfo_Position( int value )
   {
      gxTv_Sdtgxpl_DatumInfo_Position = value ;
   }

   public boolean getgxTv_Sdtgxpl_DatumInfo_Visible( )
   {
      return gxTv_Sdtgxpl_DatumInfo_Visible ;
   }

   public void setgxTv_Sdtgxpl_DatumInfo_Visible( boolean value )
   {
      gxTv_Sdtgxpl_DatumInfo_Visible = value ;
   }

   /**
    * Returns a new array each call, in the same order as the fields declared below.
    */
   protected String[] getPropertyNames( )
   {
      return new String[] {"DataField", "Position", "Visible"} ;
   }

   /**
    * Defaults are an empty string, 0 and false, so a fresh instance has its Visible flag off until
    * it is set.
    */
   protected String gxTv_Sdtgxpl_DatumInfo_Datafield = "" ;
   protected int gxTv_Sdtgxpl_DatumInfo_Position = 0 ;
   protected boolean gxTv_Sdtgxpl_DatumInfo_Visible = false ;
}
