/*
 * Holds a field's ordering setting as a Type string and a list of value strings. The list is
 * created empty on first read, and Type defaults to "" and is stored as given.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final class Sdtgxpl_Field_Order extends GXSdt
{
   public Sdtgxpl_Field_Order( int remoteHandle ,
                               ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_Field_Order_Type( )
   {
      return gxTv_Sdtgxpl_Field_Order_Type ;
   }

   public void setgxTv_Sdtgxpl_Field_Order_Type( String value )
   {
      gxTv_Sdtgxpl_Field_Order_Type = value ;
   }

   public GXSimpleCollection<String> getgxTv_Sdtgxpl_Field_Order_Values( )
   {
      // Lazy creation means this getter never returns null, even after the setter was given null;
      // the next read then starts a new empty list.
      if ( gxTv_Sdtgxpl_Field_Order_Values == null )
      {
         gxTv_Sdtgxpl_Field_Order_Values = new GXSimpleCollection<String>(String.class, "internal", "") ;
      }
      return gxTv_Sdtgxpl_Field_Order_Values ;
   }

   public void setgxTv_Sdtgxpl_Field_Order_Values( GXSimpleCollection<String> value )
   {
      gxTv_Sdtgxpl_Field_Order_Values = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Type", "Values"} ;
   }

   protected String gxTv_Sdtgxpl_Field_Order_Type = "" ;
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_Field_Order_Values ;
}
