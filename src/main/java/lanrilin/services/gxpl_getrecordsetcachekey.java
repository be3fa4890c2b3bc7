/*
 * Produces a recordset cache key. The posted JSON is parsed into a
 * Sdtgxpl_RecordsetCacheKeyPostInfo, the response content type is set to text/plain, and a new
 * random UUID is written as the response body through gxpl_addresponsestring. Nothing comes back
 * through parameters, so the key reaches the caller only via the response.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import java.util.UUID;

public final  class gxpl_getrecordsetcachekey extends GXProcedure
{
   public gxpl_getrecordsetcachekey( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getrecordsetcachekey.class), "" );
   }

   public gxpl_getrecordsetcachekey( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 )
   {
      gxpl_getrecordsetcachekey.this.AV18StaticFolder = aP0;
      gxpl_getrecordsetcachekey.this.AV17PrivateFolder = aP1;
      gxpl_getrecordsetcachekey.this.AV12PostInfoJSON = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV11PostInfo.fromJSonString(AV12PostInfoJSON, null);
      new gxpl_addcontenttype(remoteHandle, context).execute( "text/plain") ;
      // randomUUID gives a different key on every call, even when the JSON input is identical.
      AV8GUID = UUID.randomUUID( );
      new gxpl_addresponsestring(remoteHandle, context).execute( AV8GUID.toString()) ;
      cleanup();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV11PostInfo = new Sdtgxpl_RecordsetCacheKeyPostInfo(remoteHandle, context);
      // This initial value never reaches the response, because privateExecute replaces it before
      // anything is written.
      AV8GUID = UUID.fromString("00000000-0000-0000-0000-000000000000") ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV18StaticFolder ;
   private String AV17PrivateFolder ;
   private String AV12PostInfoJSON ;
   private UUID AV8GUID ;
   private Sdtgxpl_RecordsetCacheKeyPostInfo AV11PostInfo ;
}
