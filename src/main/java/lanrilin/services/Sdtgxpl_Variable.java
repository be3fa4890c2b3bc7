/*
 * Pairs a Name string with a decimal Value that starts at DecimalUtil.ZERO, with plain accessors
 * and no checks.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXSdt;
import com.genexus.ModelContext;
import java.math.BigDecimal;

public final class Sdtgxpl_Variable extends GXSdt
{
   public Sdtgxpl_Variable( int remoteHandle ,
                            ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_Variable_Name( )
   {
      return gxTv_Sdtgxpl_Variable_Name ;
   }

   public void setgxTv_Sdtgxpl_Variable_Name( String value )
   {
      gxTv_Sdtgxpl_Variable_Name = value ;
   }

   public BigDecimal getgxTv_Sdtgxpl_Variable_Value( )
   {
      return gxTv_Sdtgxpl_Variable_Value ;
   }

   /**
    * Stores the BigDecimal reference as given. BigDecimal is immutable, so sharing it with the
    * caller cannot change this variable's value later.
    */
   public void setgxTv_Sdtgxpl_Variable_Value( BigDecimal value )
   {
      gxTv_Sdtgxpl_Variable_Value = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Name", "Value"} ;
   }

   protected String gxTv_Sdtgxpl_Variable_Name = "" ;
   protected BigDecimal gxTv_Sdtgxpl_Variable_Value = DecimalUtil.ZERO ;
}
