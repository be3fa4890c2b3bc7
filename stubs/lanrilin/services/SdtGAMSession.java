// Stand-in for the GAM security API (a sign-in service, not rebuilt): nobody is ever signed in.
package lanrilin.services;

import com.genexus.GXExternalCollection;
import com.genexus.ModelContext;

public final class SdtGAMSession
{
   public SdtGAMSession( int remoteHandle ,
                         ModelContext context )
   {
   }

   public boolean isvalid( SdtGAMSession[] session ,
                           GXExternalCollection<SdtGAMError>[] errors )
   {
      return false ;
   }

   public boolean getgxTv_SdtGAMSession_Isanonymous( )
   {
      return true ;
   }
}
