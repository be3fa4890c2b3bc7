/*
 * Links a style string to a value string and a Propagate flag. All three are plain properties with
 * direct accessors, starting at false and non-null strings, and nothing here applies the style or
 * reads the flag.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_ValueStyle extends GXSdt
{
   public Sdtgxpl_ValueStyle( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle, context);
   }

   public boolean getgxTv_Sdtgxpl_ValueStyle_Propagate( )
   {
      return gxTv_Sdtgxpl_ValueStyle_Propagate ;
   }

   public void setgxTv_Sdtgxpl_ValueStyle_Propagate( boolean value )
   {
      gxTv_Sdtgxpl_ValueStyle_Propagate = value ;
   }

   public String getgxTv_Sdtgxpl_ValueStyle_Style( )
   {
      return gxTv_Sdtgxpl_ValueStyle_Style ;
   }

   public void setgxTv_Sdtgxpl_ValueStyle_Style( String value )
   {
      gxTv_Sdtgxpl_ValueStyle_Style = value ;
   }

   public String getgxTv_Sdtgxpl_ValueStyle_Value( )
   {
      return gxTv_Sdtgxpl_ValueStyle_Value ;
   }

   public void setgxTv_Sdtgxpl_ValueStyle_Value( String value )
   {
      gxTv_Sdtgxpl_ValueStyle_Value = value ;
   }

   /**
    * Returns a new array on each call, listing Propagate, Style and Value in the same order as the
    * fields below.
    */
   protected String[] getPropertyNames( )
   {
      return new String[] {"Propagate", "Style", "Value"} ;
   }

   protected boolean gxTv_Sdtgxpl_ValueStyle_Propagate = false ;
   protected String gxTv_Sdtgxpl_ValueStyle_Style = "" ;
   protected String gxTv_Sdtgxpl_ValueStyle_Value = "" ;
}
