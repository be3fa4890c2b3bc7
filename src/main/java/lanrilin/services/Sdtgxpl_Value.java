/*
 * Holds one value as a string together with a separate IsNull flag. The flag defaults to false and
 * the string to a non-null value, and the no-argument constructor supplies handle -1 and its own
 * context.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_Value extends GXSdt
{
   public Sdtgxpl_Value( )
   {
      super( -1, new ModelContext(Sdtgxpl_Value.class));
   }

   public Sdtgxpl_Value( int remoteHandle ,
                         ModelContext context )
   {
      super( remoteHandle, context);
   }

   public boolean getgxTv_Sdtgxpl_Value_Isnull( )
   {
      return gxTv_Sdtgxpl_Value_Isnull ;
   }

   /**
    * Setting IsNull does not clear the string, so a value and a true flag can be stored at the
    * same time.
    */
   public void setgxTv_Sdtgxpl_Value_Isnull( boolean value )
   {
      gxTv_Sdtgxpl_Value_Isnull = value ;
   }

   public String getgxTv_Sdtgxpl_Value_Value( )
   {
      return gxTv_Sdtgxpl_Value_Value ;
   }

   public void setgxTv_Sdtgxpl_Value_Value( String value )
   {
      gxTv_Sdtgxpl_Value_Value = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"IsNull", "Value"} ;
   }

   protected boolean gxTv_Sdtgxpl_Value_Isnull = false ;
   protected String gxTv_Sdtgxpl_Value_Value = "" ;
}
