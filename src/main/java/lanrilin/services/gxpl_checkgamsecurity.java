/*
 * Decides whether the current GAM session may execute an object and returns the answer through the
 * caller's boolean array in cleanup. The result is true only when the session is valid and not
 * anonymous, and either the security level is "SecurityLow" or the application grants a permission
 * named by the lowercased prefix plus "_Execute". Every other path, including an invalid session,
 * yields false.
 */
package lanrilin.services;

import com.genexus.GXExternalCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class  gxpl_checkgamsecurity extends GXProcedure
{
   public gxpl_checkgamsecurity( int remoteHandle )
   {
      super( remoteHandle,new ModelContext(gxpl_checkgamsecurity.class),"" );
   }

   public gxpl_checkgamsecurity( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public boolean executeUdp( String aP0 ,
                              String aP1 )
   {
      // executeUdp supplies a fresh one-element array defaulting to false and returns its slot
      // after cleanup fills it.
      gxpl_checkgamsecurity.this.aP2 = new boolean[] {false};
      execute(aP0, aP1, aP2);
      return aP2[0];
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        boolean[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             boolean[] aP2 )
   {
      gxpl_checkgamsecurity.this.AV12OwnerObjectSecurityLevel = aP0;
      gxpl_checkgamsecurity.this.AV11OwnerObjectPermissionPrefix = aP1;
      gxpl_checkgamsecurity.this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // isvalid takes the session and the error list through one-element arrays, so they are
      // seeded here and read back afterwards. The errors are read back but not otherwise used.
      GXv_SdtGAMSession1[0] = AV10GAMSession;
      GXv_objcol_SdtGAMError2[0] = AV9GAMErrors;
      if ( new SdtGAMSession(remoteHandle, context).isvalid( GXv_SdtGAMSession1,  GXv_objcol_SdtGAMError2) )
      {
         Cond_result = true ;
      }
      else
      {
         Cond_result = false ;
      }
      AV10GAMSession = GXv_SdtGAMSession1[0];
      AV9GAMErrors = GXv_objcol_SdtGAMError2[0];
      if ( Cond_result )
      {
         // Anonymous sessions are refused before the security level is looked at.
         if ( ! AV10GAMSession.getgxTv_SdtGAMSession_Isanonymous() )
         {
            // Only an exact "SecurityLow" skips the permission check; any other value, including
            // empty, goes through it.
            if ( GXutil.strcmp(AV12OwnerObjectSecurityLevel, "SecurityLow") == 0 )
            {
               AV14SecurityLevelOK = true ;
            }
            else
            {
               AV8GAMApplication = new SdtGAMApplication(remoteHandle, context).get();
               // Example: prefix "Report" gives the permission name "report_Execute"; only the
               // prefix is lowercased, not the suffix.
               AV13PermissionName = GXutil.lower( AV11OwnerObjectPermissionPrefix) + "_Execute" ;
               if ( AV8GAMApplication.checkpermission(AV13PermissionName) )
               {
                  AV14SecurityLevelOK = true ;
               }
               else
               {
                  AV14SecurityLevelOK = false ;
               }
            }
         }
         else
         {
            AV14SecurityLevelOK = false ;
         }
      }
      else
      {
         AV14SecurityLevelOK = false ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = gxpl_checkgamsecurity.this.AV14SecurityLevelOK;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Each run creates a fresh session, error list and application, and the GAM calls replace
      // them with the values they return.
      AV10GAMSession = new SdtGAMSession(remoteHandle, context);
      GXv_SdtGAMSession1 = new SdtGAMSession [1] ;
      AV9GAMErrors = new GXExternalCollection<SdtGAMError>(SdtGAMError.class, "GAMError", "http://tempuri.org/", remoteHandle);
      GXv_objcol_SdtGAMError2 = new GXExternalCollection [1] ;
      AV8GAMApplication = new SdtGAMApplication(remoteHandle, context);
      AV13PermissionName = "" ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV12OwnerObjectSecurityLevel ;
   private String AV11OwnerObjectPermissionPrefix ;
   private String AV13PermissionName ;
   private boolean AV14SecurityLevelOK ;
   private boolean Cond_result ;
   private boolean[] aP2 ;
   private GXExternalCollection<SdtGAMError> AV9GAMErrors ;
   private GXExternalCollection<SdtGAMError>[] GXv_objcol_SdtGAMError2 ;
   private SdtGAMApplication AV8GAMApplication ;
   private SdtGAMSession AV10GAMSession ;
   private SdtGAMSession[] GXv_SdtGAMSession1 ;
}
