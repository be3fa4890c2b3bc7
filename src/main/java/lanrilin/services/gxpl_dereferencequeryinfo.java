/*
 * Replaces reference keys in a query-info object with values stored in the web session. A
 * non-empty SQL sentence is used as a key: the session value under "gxqrySQLSentence_" plus that
 * key becomes the new sentence. A non-empty connection-info name selects the session value under
 * "gxqryConnectionInfo_" plus the name; that JSON is parsed into a connection-info object, which
 * then replaces the old one. Empty fields are left unchanged, and the object goes back to the
 * caller through aP0[0].
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.webpanels.WebSession;

public final class gxpl_dereferencequeryinfo extends GXProcedure
{
   public Sdtgxpl_QueryInfo executeUdp( )
   {
      execute(new Sdtgxpl_QueryInfo[] {new Sdtgxpl_QueryInfo() } );
      return queryInfo ;
   }

   public void execute( Sdtgxpl_QueryInfo[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( Sdtgxpl_QueryInfo[] aP0 )
   {
      queryInfo = aP0[0];
      this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      sqlsentenceid = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Sqlsentence() ;
      // Example: a sentence of "42" is replaced by the session value stored under
      // "gxqrySQLSentence_42".
      if ( ( GXutil.strcmp(sqlsentenceid, "") != 0 ) )
      {
         queryInfo.setgxTv_Sdtgxpl_QueryInfo_Sqlsentence( webSession.getValue("gxqrySQLSentence_"+sqlsentenceid) );
      }
      connectioninfoid = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Connectioninfo().getgxTv_Sdtgxpl_ConnectionInfo_Name() ;
      if ( ( GXutil.strcmp(connectioninfoid, "") != 0 ) )
      {
         connectioninfojson = webSession.getValue("gxqryConnectionInfo_"+connectioninfoid) ;
         // connectioninfo is the single instance created in initialize. It is filled from the
         // session JSON and then set as the whole connection info, replacing the previous object
         // rather than merging into it.
         connectioninfo.fromJSonString(connectioninfojson, null);
         queryInfo.setgxTv_Sdtgxpl_QueryInfo_Connectioninfo( connectioninfo );
      }
      cleanup();
   }

   protected void cleanup( )
   {
      aP0[0] = queryInfo;
      this.CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      sqlsentenceid = "" ;
      // The session comes from the HTTP context, so the lookups depend on values stored earlier in
      // that session under the same key prefixes.
      webSession = httpContext.getWebSession();
      connectioninfoid = "" ;
      connectioninfojson = "" ;
      connectioninfo = new Sdtgxpl_ConnectionInfo(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   public gxpl_dereferencequeryinfo( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_dereferencequeryinfo.class ), "");
   }

   public gxpl_dereferencequeryinfo( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private String sqlsentenceid ;
   private String connectioninfoid ;
   private String connectioninfojson ;
   private WebSession webSession ;
   private Sdtgxpl_QueryInfo[] aP0 ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_ConnectionInfo connectioninfo ;
}
