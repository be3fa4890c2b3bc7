/*
 * Holds a text key and a text value with plain accessors. Nothing enforces unique or non-empty
 * keys.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_KeyValuePair extends GXSdt
{
   public Sdtgxpl_KeyValuePair( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_KeyValuePair_Key( )
   {
      return gxTv_Sdtgxpl_KeyValuePair_Key ;
   }

   public void setgxTv_Sdtgxpl_KeyValuePair_Key( String value )
   {
      gxTv_Sdtgxpl_KeyValuePair_Key = value ;
   }

   public String getgxTv_Sdtgxpl_KeyValuePair_Value( )
   {
      return gxTv_Sdtgxpl_KeyValuePair_Value ;
   }

   public void setgxTv_Sdtgxpl_KeyValuePair_Value( String value )
   {
      gxTv_Sdtgxpl_KeyValuePair_Value = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Key", "Value"} ;
   }

   /**
    * Both fields default to empty text, and either one can be set to null.
    */
   protected String gxTv_Sdtgxpl_KeyValuePair_Key = "" ;
   protected String gxTv_Sdtgxpl_KeyValuePair_Value = "" ;
}
