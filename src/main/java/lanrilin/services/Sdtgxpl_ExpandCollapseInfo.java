/*
 * Describes expand/collapse state for one data field: the field name, a nested
 * Sdtgxpl_ExpandCollapseInfo_NotNullValues object for the non-null values, and a flag for the null
 * value. The nested object is created on first read and shares this object's remoteHandle and
 * context.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_ExpandCollapseInfo extends GXSdt
{
   public Sdtgxpl_ExpandCollapseInfo( )
   {
      super( -1, new ModelContext(Sdtgxpl_ExpandCollapseInfo.class));
   }

   public Sdtgxpl_ExpandCollapseInfo( int remoteHandle ,
                                      ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_ExpandCollapseInfo_Datafield( )
   {
      return gxTv_Sdtgxpl_ExpandCollapseInfo_Datafield ;
   }

   public void setgxTv_Sdtgxpl_ExpandCollapseInfo_Datafield( String value )
   {
      gxTv_Sdtgxpl_ExpandCollapseInfo_Datafield = value ;
   }

   public Sdtgxpl_ExpandCollapseInfo_NotNullValues getgxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues( )
   {
      // A new instance holds no child until this getter is first called. If the setter is later
      // given null, the next read builds a fresh empty child rather than returning null.
      if ( gxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues == null )
      {
         gxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues = new Sdtgxpl_ExpandCollapseInfo_NotNullValues(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues ;
   }

   public void setgxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues( Sdtgxpl_ExpandCollapseInfo_NotNullValues value )
   {
      gxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues = value ;
   }

   public boolean getgxTv_Sdtgxpl_ExpandCollapseInfo_Nullexpanded( )
   {
      return gxTv_Sdtgxpl_ExpandCollapseInfo_Nullexpanded ;
   }

   public void setgxTv_Sdtgxpl_ExpandCollapseInfo_Nullexpanded( boolean value )
   {
      gxTv_Sdtgxpl_ExpandCollapseInfo_Nullexpanded = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"DataField", "NotNullValues", "NullExpanded"} ;
   }

   protected String gxTv_Sdtgxpl_ExpandCollapseInfo_Datafield = "" ;
   protected Sdtgxpl_ExpandCollapseInfo_NotNullValues gxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues ;
   protected boolean gxTv_Sdtgxpl_ExpandCollapseInfo_Nullexpanded = false ;
}
