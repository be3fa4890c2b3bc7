/*
 * Describes one parameter with text values (Description, Name, SDTName, Type and Value) and an
 * IsCollection flag, all through plain accessors. Value is kept as text whatever Type holds, and
 * no conversion or check happens here. Clone returns a copy made by the inherited cloneSdt.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_Parameter extends GXSdt
{
   /**
    * Passes remote handle -1 and a new ModelContext for this class.
    */
   public Sdtgxpl_Parameter( )
   {
      super( -1, new ModelContext(Sdtgxpl_Parameter.class));
   }

   public Sdtgxpl_Parameter( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_Parameter_Description( )
   {
      return gxTv_Sdtgxpl_Parameter_Description ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Description( String value )
   {
      gxTv_Sdtgxpl_Parameter_Description = value ;
   }

   public boolean getgxTv_Sdtgxpl_Parameter_Iscollection( )
   {
      return gxTv_Sdtgxpl_Parameter_Iscollection ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Iscollection( boolean value )
   {
      gxTv_Sdtgxpl_Parameter_Iscollection = value ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Name( )
   {
      return gxTv_Sdtgxpl_Parameter_Name ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Name( String value )
   {
      gxTv_Sdtgxpl_Parameter_Name = value ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Sdtname( )
   {
      return gxTv_Sdtgxpl_Parameter_Sdtname ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Sdtname( String value )
   {
      gxTv_Sdtgxpl_Parameter_Sdtname = value ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Type( )
   {
      return gxTv_Sdtgxpl_Parameter_Type ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Type( String value )
   {
      gxTv_Sdtgxpl_Parameter_Type = value ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Value( )
   {
      return gxTv_Sdtgxpl_Parameter_Value ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Value( String value )
   {
      gxTv_Sdtgxpl_Parameter_Value = value ;
   }

   public Sdtgxpl_Parameter Clone( )
   {
      // Casts the result of the inherited cloneSdt. The cast succeeds only if that method returns
      // an object of this class; otherwise a ClassCastException is thrown.
      return (Sdtgxpl_Parameter)cloneSdt() ;
   }

   protected String[] getPropertyNames( )
   {
      // SDTName keeps its upper-case spelling although the field suffix is Sdtname.
      return new String[] {"Description", "IsCollection", "Name", "SDTName", "Type", "Value"} ;
   }

   /**
    * Text fields default to empty and the flag to false, so a fresh parameter has an empty Name
    * and Value.
    */
   protected String gxTv_Sdtgxpl_Parameter_Description = "" ;
   protected boolean gxTv_Sdtgxpl_Parameter_Iscollection = false ;
   protected String gxTv_Sdtgxpl_Parameter_Name = "" ;
   protected String gxTv_Sdtgxpl_Parameter_Sdtname = "" ;
   protected String gxTv_Sdtgxpl_Parameter_Type = "" ;
   protected String gxTv_Sdtgxpl_Parameter_Value = "" ;
}
