/*
 * Describes one field through five string properties, DefValue, Description, Name, Picture and
 * Type, each with a direct getter and setter. All five start as non-null strings, and none is
 * parsed or validated here, so a Type string, for example, is kept exactly as supplied.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_xmlField extends GXSdt
{
   public Sdtgxpl_xmlField( int remoteHandle ,
                            ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_xmlField_Defvalue( )
   {
      return gxTv_Sdtgxpl_xmlField_Defvalue ;
   }

   public void setgxTv_Sdtgxpl_xmlField_Defvalue( String value )
   {
      gxTv_Sdtgxpl_xmlField_Defvalue = value ;
   }

   public String getgxTv_Sdtgxpl_xmlField_Description( )
   {
      return gxTv_Sdtgxpl_xmlField_Description ;
   }

   public void setgxTv_Sdtgxpl_xmlField_Description( String value )
   {
      gxTv_Sdtgxpl_xmlField_Description = value ;
   }

   public String getgxTv_Sdtgxpl_xmlField_Name( )
   {
      return gxTv_Sdtgxpl_xmlField_Name ;
   }

   public void setgxTv_Sdtgxpl_xmlField_Name( String value )
   {
      gxTv_Sdtgxpl_xmlField_Name = value ;
   }

   public String getgxTv_Sdtgxpl_xmlField_Picture( )
   {
      return gxTv_Sdtgxpl_xmlField_Picture ;
   }

   public void setgxTv_Sdtgxpl_xmlField_Picture( String value )
   {
      gxTv_Sdtgxpl_xmlField_Picture = value ;
   }

   public String getgxTv_Sdtgxpl_xmlField_Type( )
   {
      return gxTv_Sdtgxpl_xmlField_Type ;
   }

   public void setgxTv_Sdtgxpl_xmlField_Type( String value )
   {
      gxTv_Sdtgxpl_xmlField_Type = value ;
   }

   protected String[] getPropertyNames( )
   {
      // Returns a new array on each call, with the five names in alphabetical order, the same
      // order as the accessors and the fields below.
      return new String[] {"DefValue", "Description", "Name", "Picture", "Type"} ;
   }

   /**
    * The setters store references directly, so passing null replaces the non-null default and the
    * getter then returns null.
    */
   protected String gxTv_Sdtgxpl_xmlField_Defvalue = "" ;
   protected String gxTv_Sdtgxpl_xmlField_Description = "" ;
   protected String gxTv_Sdtgxpl_xmlField_Name = "" ;
   protected String gxTv_Sdtgxpl_xmlField_Picture = "" ;
   protected String gxTv_Sdtgxpl_xmlField_Type = "" ;
}
