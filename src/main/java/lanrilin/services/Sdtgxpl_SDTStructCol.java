/*
 * Pairs an error description string with a lazily created collection of Sdtgxpl_SDTStruct records.
 * Each of those records holds its own item collection, so the data nests two levels deep.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_SDTStructCol extends GXSdt
{
   public Sdtgxpl_SDTStructCol( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_SDTStructCol_Errdsc( )
   {
      return gxTv_Sdtgxpl_SDTStructCol_Errdsc ;
   }

   public void setgxTv_Sdtgxpl_SDTStructCol_Errdsc( String value )
   {
      gxTv_Sdtgxpl_SDTStructCol_Errdsc = value ;
   }

   public GXBaseCollection<Sdtgxpl_SDTStruct> getgxTv_Sdtgxpl_SDTStructCol_Sdtstructs( )
   {
      // The collection is built on demand with the element type name and the QueryViewerServices
      // namespace, so callers can add to it without creating one first.
      if ( gxTv_Sdtgxpl_SDTStructCol_Sdtstructs == null )
      {
         gxTv_Sdtgxpl_SDTStructCol_Sdtstructs = new GXBaseCollection<Sdtgxpl_SDTStruct>(Sdtgxpl_SDTStruct.class, "gxpl_SDTStruct", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_SDTStructCol_Sdtstructs ;
   }

   public void setgxTv_Sdtgxpl_SDTStructCol_Sdtstructs( GXBaseCollection<Sdtgxpl_SDTStruct> value )
   {
      gxTv_Sdtgxpl_SDTStructCol_Sdtstructs = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"ErrDsc", "SDTStructs"} ;
   }

   /**
    * Starts as a non-null string, so the getter returns non-null until a caller stores null.
    */
   protected String gxTv_Sdtgxpl_SDTStructCol_Errdsc = "" ;
   protected GXBaseCollection<Sdtgxpl_SDTStruct> gxTv_Sdtgxpl_SDTStructCol_Sdtstructs ;
}
