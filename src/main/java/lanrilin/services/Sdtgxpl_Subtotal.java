/*
 * Holds one subtotal cell: a count, TotItems, starting at 0 and a decimal Value starting at
 * DecimalUtil.ZERO. It has direct accessors and a no-argument constructor that supplies handle -1
 * and its own context.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXSdt;
import com.genexus.ModelContext;
import java.math.BigDecimal;

public final class Sdtgxpl_Subtotal extends GXSdt
{
   public Sdtgxpl_Subtotal( )
   {
      super( -1, new ModelContext(Sdtgxpl_Subtotal.class));
   }

   public Sdtgxpl_Subtotal( int remoteHandle ,
                            ModelContext context )
   {
      super( remoteHandle, context);
   }

   public int getgxTv_Sdtgxpl_Subtotal_Totitems( )
   {
      return gxTv_Sdtgxpl_Subtotal_Totitems ;
   }

   public void setgxTv_Sdtgxpl_Subtotal_Totitems( int value )
   {
      gxTv_Sdtgxpl_Subtotal_Totitems = value ;
   }

   public BigDecimal getgxTv_Sdtgxpl_Subtotal_Value( )
   {
      return gxTv_Sdtgxpl_Subtotal_Value ;
   }

   /**
    * Stores the reference as given, so a null stored here comes back unchanged from the getter
    * rather than being reset to zero.
    */
   public void setgxTv_Sdtgxpl_Subtotal_Value( BigDecimal value )
   {
      gxTv_Sdtgxpl_Subtotal_Value = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"TotItems", "Value"} ;
   }

   protected int gxTv_Sdtgxpl_Subtotal_Totitems = 0 ;
   protected BigDecimal gxTv_Sdtgxpl_Subtotal_Value = DecimalUtil.ZERO ;
}
