/*
 * Holds one string property, the application namespace, which starts as an empty string and is
 * read and replaced through a plain getter and setter; an instance can only be built with a
 * caller-supplied handle and context.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_PostInfo extends GXSdt
{
   public Sdtgxpl_PostInfo( int remoteHandle ,
                            ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_PostInfo_Applicationnamespace( )
   {
      return gxTv_Sdtgxpl_PostInfo_Applicationnamespace ;
   }

   public void setgxTv_Sdtgxpl_PostInfo_Applicationnamespace( String value )
   {
      gxTv_Sdtgxpl_PostInfo_Applicationnamespace = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"ApplicationNamespace"} ;
   }

   protected String gxTv_Sdtgxpl_PostInfo_Applicationnamespace = "" ;
}
