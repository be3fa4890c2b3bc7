/*
 * Describes a filter on one data field: the field name, a nested Sdtgxpl_Filter_NotNullValues for
 * the non-null values, and a NullIncluded flag. The nested object is made on first read with this
 * filter's handle and context.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_Filter extends GXSdt
{
   public Sdtgxpl_Filter( )
   {
      // Without arguments the filter gets handle -1 and a new ModelContext for this class, which
      // its child later reuses.
      super( -1, new ModelContext(Sdtgxpl_Filter.class));
   }

   public Sdtgxpl_Filter( int remoteHandle ,
                          ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_Filter_Datafield( )
   {
      return gxTv_Sdtgxpl_Filter_Datafield ;
   }

   public void setgxTv_Sdtgxpl_Filter_Datafield( String value )
   {
      gxTv_Sdtgxpl_Filter_Datafield = value ;
   }

   public Sdtgxpl_Filter_NotNullValues getgxTv_Sdtgxpl_Filter_Notnullvalues( )
   {
      if ( gxTv_Sdtgxpl_Filter_Notnullvalues == null )
      {
         gxTv_Sdtgxpl_Filter_Notnullvalues = new Sdtgxpl_Filter_NotNullValues(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_Filter_Notnullvalues ;
   }

   public void setgxTv_Sdtgxpl_Filter_Notnullvalues( Sdtgxpl_Filter_NotNullValues value )
   {
      gxTv_Sdtgxpl_Filter_Notnullvalues = value ;
   }

   /**
    * NullIncluded defaults to false, so a new filter reports null as not included until the setter
    * is called with true.
    */
   public boolean getgxTv_Sdtgxpl_Filter_Nullincluded( )
   {
      return gxTv_Sdtgxpl_Filter_Nullincluded ;
   }

   public void setgxTv_Sdtgxpl_Filter_Nullincluded( boolean value )
   {
      gxTv_Sdtgxpl_Filter_Nullincluded = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"DataField", "NotNullValues", "NullIncluded"} ;
   }

   protected String gxTv_Sdtgxpl_Filter_Datafield = "" ;
   protected Sdtgxpl_Filter_NotNullValues gxTv_Sdtgxpl_Filter_Notnullvalues ;
   protected boolean gxTv_Sdtgxpl_Filter_Nullincluded = false ;
}
