/*
 * Pairs an int field index with a nested Sdtgxpl_Value to form a single axis entry. The Value
 * getter builds the nested object lazily from this object's remote handle and context.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_Header_Axis extends GXSdt
{
   public Sdtgxpl_Header_Axis( int remoteHandle ,
                               ModelContext context )
   {
      super( remoteHandle, context);
   }

   public int getgxTv_Sdtgxpl_Header_Axis_Fieldnameindex( )
   {
      return gxTv_Sdtgxpl_Header_Axis_Fieldnameindex ;
   }

   public void setgxTv_Sdtgxpl_Header_Axis_Fieldnameindex( int value )
   {
      gxTv_Sdtgxpl_Header_Axis_Fieldnameindex = value ;
   }

   public Sdtgxpl_Value getgxTv_Sdtgxpl_Header_Axis_Value( )
   {
      // If no value was set, or null was set, a new Sdtgxpl_Value sharing this object's handle and
      // context is created and stored. Later calls then return that same instance.
      if ( gxTv_Sdtgxpl_Header_Axis_Value == null )
      {
         gxTv_Sdtgxpl_Header_Axis_Value = new Sdtgxpl_Value(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_Header_Axis_Value ;
   }

   public void setgxTv_Sdtgxpl_Header_Axis_Value( Sdtgxpl_Value value )
   {
      gxTv_Sdtgxpl_Header_Axis_Value = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"FieldNameIndex", "Value"} ;
   }

   protected int gxTv_Sdtgxpl_Header_Axis_Fieldnameindex = 0 ;
   protected Sdtgxpl_Value gxTv_Sdtgxpl_Header_Axis_Value ;
}
