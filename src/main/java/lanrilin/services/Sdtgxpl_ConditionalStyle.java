/*
 * Holds one conditional style entry as four strings, Operator, Style, Value1 and Value2. Each has
 * a plain getter and setter that store the value as given. getPropertyNames returns the four names
 * in field order.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_ConditionalStyle extends GXSdt
{
   public Sdtgxpl_ConditionalStyle( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_ConditionalStyle_Operator( )
   {
      return gxTv_Sdtgxpl_ConditionalStyle_Operator ;
   }

   public void setgxTv_Sdtgxpl_ConditionalStyle_Operator( String value )
   {
      gxTv_Sdtgxpl_ConditionalStyle_Operator = value ;
   }

   public String getgxTv_Sdtgxpl_ConditionalStyle_Style( )
   {
      return gxTv_Sdtgxpl_ConditionalStyle_Style ;
   }

   public void setgxTv_Sdtgxpl_ConditionalStyle_Style( String value )
   {
      gxTv_Sdtgxpl_ConditionalStyle_Style = value ;
   }

   public String getgxTv_Sdtgxpl_ConditionalStyle_Value1( )
   {
      return gxTv_Sdtgxpl_ConditionalStyle_Value1 ;
   }

   public void setgxTv_Sdtgxpl_ConditionalStyle_Value1( String value )
   {
      gxTv_Sdtgxpl_ConditionalStyle_Value1 = value ;
   }

   public String getgxTv_Sdtgxpl_ConditionalStyle_Value2( )
   {
      return gxTv_Sdtgxpl_ConditionalStyle_Value2 ;
   }

   public void setgxTv_Sdtgxpl_ConditionalStyle_Value2( String value )
   {
      gxTv_Sdtgxpl_ConditionalStyle_Value2 = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Operator", "Style", "Value1", "Value2"} ;
   }

   /**
    * All four strings start empty. An entry with only Operator and Style set therefore reads
    * Value1 and Value2 as empty strings, not null.
    */
   protected String gxTv_Sdtgxpl_ConditionalStyle_Operator = "" ;
   protected String gxTv_Sdtgxpl_ConditionalStyle_Style = "" ;
   protected String gxTv_Sdtgxpl_ConditionalStyle_Value1 = "" ;
   protected String gxTv_Sdtgxpl_ConditionalStyle_Value2 = "" ;
}
