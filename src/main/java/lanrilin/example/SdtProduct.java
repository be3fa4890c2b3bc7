/*
 * Holds one product as a name, a BigDecimal price and an int stock count, each read and written
 * through its own getter and setter. getPropertyNames reports the three property names in field
 * order, and Sdtgxpl_DPAccess can read the values back by name through the getters.
 */
package lanrilin.example;

import com.genexus.DecimalUtil;
import com.genexus.GXSdt;
import com.genexus.ModelContext;
import java.math.BigDecimal;

public final class SdtProduct extends GXSdt
{
   public SdtProduct( int remoteHandle ,
                      ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_SdtProduct_Productname( )
   {
      return gxTv_SdtProduct_Productname ;
   }

   public void setgxTv_SdtProduct_Productname( String value )
   {
      gxTv_SdtProduct_Productname = value ;
   }

   public BigDecimal getgxTv_SdtProduct_Price( )
   {
      return gxTv_SdtProduct_Price ;
   }

   public void setgxTv_SdtProduct_Price( BigDecimal value )
   {
      gxTv_SdtProduct_Price = value ;
   }

   public int getgxTv_SdtProduct_Stock( )
   {
      return gxTv_SdtProduct_Stock ;
   }

   public void setgxTv_SdtProduct_Stock( int value )
   {
      gxTv_SdtProduct_Stock = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"ProductName", "Price", "Stock"} ;
   }

   protected String gxTv_SdtProduct_Productname = "" ;
   /**
    * The name starts as an empty string and the price at DecimalUtil.ZERO, so a new product
    * returns no null until a setter stores one.
    */
   protected BigDecimal gxTv_SdtProduct_Price = DecimalUtil.ZERO ;
   protected int gxTv_SdtProduct_Stock = 0 ;
}
