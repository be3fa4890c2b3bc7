// Stand-in for the GAM security API (a sign-in service, not rebuilt): no permission is ever granted.
package lanrilin.services;

import com.genexus.ModelContext;

public final class SdtGAMApplication
{
   public SdtGAMApplication( int remoteHandle ,
                             ModelContext context )
   {
   }

   public SdtGAMApplication get( )
   {
      return this ;
   }

   public boolean checkpermission( String permissionName )
   {
      return false ;
   }
}
