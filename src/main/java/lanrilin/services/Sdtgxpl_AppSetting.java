/*
 * Declares a structured type with no properties. Its constructor only forwards the handle and
 * context, and getPropertyNames returns an empty array.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_AppSetting extends GXSdt
{
   public Sdtgxpl_AppSetting( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle, context);
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {} ;
   }

}
