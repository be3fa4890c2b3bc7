/*
 * Carries a request about query parameters: an integer object id, strings for object type,
 * application namespace and object name, and a nested query-info object. The nested object is
 * created lazily on its first read with this holder's handle and context. A caller can therefore
 * fill it through the getter without constructing it first.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_QueryParametersPostInfo extends GXSdt
{
   /**
    * Builds a standalone instance with handle -1 and a ModelContext created for this class.
    */
   public Sdtgxpl_QueryParametersPostInfo( )
   {
      super( -1, new ModelContext(Sdtgxpl_QueryParametersPostInfo.class));
   }

   public Sdtgxpl_QueryParametersPostInfo( int remoteHandle ,
                                           ModelContext context )
   {
      super( remoteHandle, context);
   }

   public int getgxTv_Sdtgxpl_QueryParametersPostInfo_Alt_objectid( )
   {
      return gxTv_Sdtgxpl_QueryParametersPostInfo_Alt_objectid ;
   }

   public void setgxTv_Sdtgxpl_QueryParametersPostInfo_Alt_objectid( int value )
   {
      gxTv_Sdtgxpl_QueryParametersPostInfo_Alt_objectid = value ;
   }

   public String getgxTv_Sdtgxpl_QueryParametersPostInfo_Alt_objecttype( )
   {
      return gxTv_Sdtgxpl_QueryParametersPostInfo_Alt_objecttype ;
   }

   public void setgxTv_Sdtgxpl_QueryParametersPostInfo_Alt_objecttype( String value )
   {
      gxTv_Sdtgxpl_QueryParametersPostInfo_Alt_objecttype = value ;
   }

   public String getgxTv_Sdtgxpl_QueryParametersPostInfo_Applicationnamespace( )
   {
      return gxTv_Sdtgxpl_QueryParametersPostInfo_Applicationnamespace ;
   }

   public void setgxTv_Sdtgxpl_QueryParametersPostInfo_Applicationnamespace( String value )
   {
      gxTv_Sdtgxpl_QueryParametersPostInfo_Applicationnamespace = value ;
   }

   public String getgxTv_Sdtgxpl_QueryParametersPostInfo_Objectname( )
   {
      return gxTv_Sdtgxpl_QueryParametersPostInfo_Objectname ;
   }

   public void setgxTv_Sdtgxpl_QueryParametersPostInfo_Objectname( String value )
   {
      gxTv_Sdtgxpl_QueryParametersPostInfo_Objectname = value ;
   }

   public Sdtgxpl_QueryInfo getgxTv_Sdtgxpl_QueryParametersPostInfo_Queryinfo( )
   {
      // Creates the nested query info on first access, or after it was set to null. A QueryInfo
      // built this way also creates its own collections lazily, so a fresh chain of gets never
      // returns null.
      if ( gxTv_Sdtgxpl_QueryParametersPostInfo_Queryinfo == null )
      {
         gxTv_Sdtgxpl_QueryParametersPostInfo_Queryinfo = new Sdtgxpl_QueryInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_QueryParametersPostInfo_Queryinfo ;
   }

   public void setgxTv_Sdtgxpl_QueryParametersPostInfo_Queryinfo( Sdtgxpl_QueryInfo value )
   {
      gxTv_Sdtgxpl_QueryParametersPostInfo_Queryinfo = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"Alt_ObjectId", "Alt_ObjectType", "ApplicationNamespace", "ObjectName", "QueryInfo"} ;
   }

   /**
    * Starts at 0 rather than a sentinel, so an unset id cannot be told apart from an explicit 0.
    */
   protected int gxTv_Sdtgxpl_QueryParametersPostInfo_Alt_objectid = 0 ;
   protected String gxTv_Sdtgxpl_QueryParametersPostInfo_Alt_objecttype = "" ;
   protected String gxTv_Sdtgxpl_QueryParametersPostInfo_Applicationnamespace = "" ;
   protected String gxTv_Sdtgxpl_QueryParametersPostInfo_Objectname = "" ;
   protected Sdtgxpl_QueryInfo gxTv_Sdtgxpl_QueryParametersPostInfo_Queryinfo ;
}
