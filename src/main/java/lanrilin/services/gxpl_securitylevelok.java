/*
 * Decides whether the current user may use an application, putting the verdict in aP2[0] and a
 * message in aP3[0]. When integrated security is off, access is allowed. Otherwise the security
 * info is looked up by namespace and private folder. A missing entry denies access, level
 * "SecurityNone" allows it, and any other level is decided by gxpl_checkgamsecurity using the
 * permission prefix. A denial sets a localized not-authorized message; an allowed call leaves the
 * message empty.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.metadata.gxpl_getsecurityinfo;

public final  class gxpl_securitylevelok extends GXProcedure
{
   public gxpl_securitylevelok( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_securitylevelok.class), "" );
   }

   public gxpl_securitylevelok( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public String executeUdp( String aP0 ,
                             String aP1 ,
                             boolean[] aP2 )
   {
      // executeUdp supplies its own holder for the message and returns it, so the verdict reaches
      // callers only through aP2.
      errorDescriptionOut = new String[] {""};
      execute_int( aP0 ,
                   aP1 ,
                   aP2 ,
                   errorDescriptionOut ) ;
      return errorDescriptionOut[0];
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        boolean[] aP2 ,
                        String[] aP3 )
   {
      execute_int( aP0 ,
                   aP1 ,
                   aP2 ,
                   aP3 ) ;
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             boolean[] aP2 ,
                             String[] aP3 )
   {
      gxpl_securitylevelok.this.appNamespace = aP0;
      gxpl_securitylevelok.this.privateFolder = aP1;
      gxpl_securitylevelok.this.securityLevelOKOut = aP2;
      gxpl_securitylevelok.this.errorDescriptionOut = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The setting is read from the Sdtgxpl_Config that initialize creates, so initialize must
      // run first.
      enableIntegratedSecurity = config.getenableintegratedsecurity() ;
      if ( enableIntegratedSecurity )
      {
         // Out values travel through one-element arrays: the current values go into the holders,
         // the call fills them and they are read back right away. GXv_boolean2 is reused for the
         // check below, so found must be read first.
         securityInfoHolder[0] = securityInfo;
         GXv_boolean2[0] = found;
         new gxpl_getsecurityinfo(remoteHandle, context).execute( appNamespace, privateFolder, securityInfoHolder, GXv_boolean2) ;
         securityInfo = securityInfoHolder[0] ;
         found = GXv_boolean2[0] ;
         if ( found )
         {
            if ( GXutil.strcmp(securityInfo.getgxTv_Sdtgxpl_SecurityInfo_Securitylevel(), "SecurityNone") != 0 )
            {
               GXt_boolean3 = securityLevelOK ;
               GXv_boolean2[0] = GXt_boolean3 ;
               // gxpl_checkgamsecurity receives the level and the permission prefix, and writes
               // its verdict into GXv_boolean2[0].
               new gxpl_checkgamsecurity(remoteHandle, context).execute( securityInfo.getgxTv_Sdtgxpl_SecurityInfo_Securitylevel(), securityInfo.getgxTv_Sdtgxpl_SecurityInfo_Permissionprefix(), GXv_boolean2) ;
               GXt_boolean3 = GXv_boolean2[0] ;
               securityLevelOK = GXt_boolean3 ;
            }
            else
            {
               securityLevelOK = true ;
            }
         }
         else
         {
            securityLevelOK = false ;
         }
         // This covers both a missing security entry and a failed check; the message key is
         // resolved through httpContext.
         if ( ! securityLevelOK )
         {
            errorDescription = httpContext.getMessage( "GAM_UserNotAuthorized", "") ;
         }
      }
      else
      {
         securityLevelOK = true ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // errorDescription stays empty, as initialize set it, unless access was denied.
      this.securityLevelOKOut[0] = securityLevelOK;
      this.errorDescriptionOut[0] = errorDescription;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      errorDescription = "" ;
      config = new Sdtgxpl_Config(remoteHandle, context);
      securityInfo = new Sdtgxpl_SecurityInfo(remoteHandle, context);
      securityInfoHolder = new Sdtgxpl_SecurityInfo[1];
      GXv_boolean2 = new boolean[1];
      errorCode = (short)(0) ;
   }

   private short errorCode ;
   private String appNamespace ;
   private String privateFolder ;
   private String errorDescription ;
   private boolean securityLevelOK ;
   private boolean enableIntegratedSecurity ;
   private boolean found ;
   private boolean GXt_boolean3 ;
   private boolean[] GXv_boolean2 ;
   private Sdtgxpl_Config config ;
   private String[] errorDescriptionOut ;
   private boolean[] securityLevelOKOut ;
   private Sdtgxpl_SecurityInfo securityInfo ;
   private Sdtgxpl_SecurityInfo[] securityInfoHolder ;
}
