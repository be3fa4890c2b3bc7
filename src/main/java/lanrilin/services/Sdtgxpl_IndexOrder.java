/*
 * Holds two text values, DataField and Type, each with a plain get/set pair and no check on its
 * content.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_IndexOrder extends GXSdt
{
   public Sdtgxpl_IndexOrder( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_IndexOrder_Datafield( )
   {
      return gxTv_Sdtgxpl_IndexOrder_Datafield ;
   }

   public void setgxTv_Sdtgxpl_IndexOrder_Datafield( String value )
   {
      gxTv_Sdtgxpl_IndexOrder_Datafield = value ;
   }

   public String getgxTv_Sdtgxpl_IndexOrder_Type( )
   {
      return gxTv_Sdtgxpl_IndexOrder_Type ;
   }

   public void setgxTv_Sdtgxpl_IndexOrder_Type( String value )
   {
      gxTv_Sdtgxpl_IndexOrder_Type = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"DataField", "Type"} ;
   }

   /**
    * Both fields default to empty text rather than null, though the setters accept null.
    */
   protected String gxTv_Sdtgxpl_IndexOrder_Datafield = "" ;
   protected String gxTv_Sdtgxpl_IndexOrder_Type = "" ;
}
