/*
 * Records what extra fields are required: a lazily built collection of Sdtgxpl_GroupingFieldInfo
 * entries plus two boolean flags, QuantityFieldNeeded and SomeDataFieldNeeded, which both default
 * to false. Unlike several sibling types it has a no-argument constructor that supplies its own
 * handle and context.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_SpecialFieldsInfo extends GXSdt
{
   public Sdtgxpl_SpecialFieldsInfo( )
   {
      // The no-argument form passes -1 as the remote handle and a fresh ModelContext built from
      // this class, so the object can be created without a context from the caller.
      super( -1, new ModelContext(Sdtgxpl_SpecialFieldsInfo.class));
   }

   public Sdtgxpl_SpecialFieldsInfo( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle, context);
   }

   public GXBaseCollection<Sdtgxpl_GroupingFieldInfo> getgxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo( )
   {
      // Creating the collection here keeps the getter from returning null. If the setter later
      // stores null, the next read builds a fresh collection.
      if ( gxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo == null )
      {
         gxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo = new GXBaseCollection<Sdtgxpl_GroupingFieldInfo>(Sdtgxpl_GroupingFieldInfo.class, "gxpl_GroupingFieldInfo", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo ;
   }

   public void setgxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo( GXBaseCollection<Sdtgxpl_GroupingFieldInfo> value )
   {
      gxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo = value ;
   }

   public boolean getgxTv_Sdtgxpl_SpecialFieldsInfo_Quantityfieldneeded( )
   {
      return gxTv_Sdtgxpl_SpecialFieldsInfo_Quantityfieldneeded ;
   }

   public void setgxTv_Sdtgxpl_SpecialFieldsInfo_Quantityfieldneeded( boolean value )
   {
      gxTv_Sdtgxpl_SpecialFieldsInfo_Quantityfieldneeded = value ;
   }

   public boolean getgxTv_Sdtgxpl_SpecialFieldsInfo_Somedatafieldneeded( )
   {
      return gxTv_Sdtgxpl_SpecialFieldsInfo_Somedatafieldneeded ;
   }

   public void setgxTv_Sdtgxpl_SpecialFieldsInfo_Somedatafieldneeded( boolean value )
   {
      gxTv_Sdtgxpl_SpecialFieldsInfo_Somedatafieldneeded = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"GroupingFieldsInfo", "QuantityFieldNeeded", "SomeDataFieldNeeded"} ;
   }

   protected GXBaseCollection<Sdtgxpl_GroupingFieldInfo> gxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo ;
   protected boolean gxTv_Sdtgxpl_SpecialFieldsInfo_Quantityfieldneeded = false ;
   protected boolean gxTv_Sdtgxpl_SpecialFieldsInfo_Somedatafieldneeded = false ;
}
