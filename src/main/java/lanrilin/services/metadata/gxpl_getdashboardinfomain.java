/*
 * Wraps gxpl_getdashboardinfo and turns its found flag into an error id and a message. An empty
 * object name is rejected with errId -1 and the "NotAssigned" message, and no lookup runs.
 * Otherwise the lookup runs, and a miss yields errId -2 with the "NotFound" message. errId 0 with
 * an empty errDsc means success, and cleanup writes the dashboard, errId and errDsc into the
 * caller's arrays.
 */
package lanrilin.services.metadata;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_DashboardInfo;
import lanrilin.services.gxpl_getmessage;

public final  class gxpl_getdashboardinfomain extends GXProcedure
{
   public gxpl_getdashboardinfomain( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getdashboardinfomain.class ), "" );
   }

   public gxpl_getdashboardinfomain( int remoteHandle ,
                      ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   /**
    * Returns the error description directly; the dashboard and error id still come back through
    * aP4 and aP5.
    */
   public String executeUdp( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        int aP3 ,
                        Sdtgxpl_DashboardInfo[] aP4 ,
                        int[] aP5 )
   {
      gxpl_getdashboardinfomain.this.outErrDsc = new String[] {""};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, outErrDsc);
      return outErrDsc[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        int aP3 ,
                        Sdtgxpl_DashboardInfo[] aP4 ,
                        int[] aP5 ,
                        String[] aP6 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             int aP3 ,
                             Sdtgxpl_DashboardInfo[] aP4 ,
                             int[] aP5 ,
                             String[] aP6 )
   {
      gxpl_getdashboardinfomain.this.appNamespace = aP0;
      gxpl_getdashboardinfomain.this.privateFolder = aP1;
      gxpl_getdashboardinfomain.this.objectName = aP2;
      gxpl_getdashboardinfomain.this.altObjectId = aP3;
      gxpl_getdashboardinfomain.this.outDashboardInfo = aP4;
      gxpl_getdashboardinfomain.this.outErrId = aP5;
      gxpl_getdashboardinfomain.this.outErrDsc = aP6;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Starts at success, and only the two failure branches below change it.
      errId = 0;
      if ( GXutil.strcmp(objectName, "") == 0 )
      {
         errId = -1;
         tempString = errDsc ;
         tempStringArray[0] = tempString;
         // gxpl_getmessage writes the text for the given key into slot 0, which is then copied
         // into errDsc.
         new gxpl_getmessage(remoteHandle, context).execute( "NotAssigned", tempStringArray) ;
         tempString = tempStringArray[0];
         errDsc = tempString;
      }
      else
      {
         // One-element arrays carry the lookup's output parameters; the previous found value only
         // fills the slot before the call.
         tempBoolean = found ;
         tempDashboardInfoArray[0] = dashboardInfo;
         tempBooleanArray[0] = tempBoolean;
         new gxpl_getdashboardinfo(remoteHandle, context).execute( appNamespace, privateFolder, objectName, altObjectId, tempDashboardInfoArray, tempBooleanArray) ;
         dashboardInfo = tempDashboardInfoArray[0];
         tempBoolean = tempBooleanArray[0];
         found = tempBoolean;
         if ( ! found )
         {
            errId = -2;
            tempString = errDsc ;
            tempStringArray[0] = tempString;
            new gxpl_getmessage(remoteHandle, context).execute( "NotFound", tempStringArray) ;
            tempString = tempStringArray[0];
            errDsc = tempString;
            // Each "%1" in the message is replaced with the object name, so a "NotFound" text
            // containing "%1" names, for example, Sales when objectName is "Sales".
            errDsc = GXutil.strReplace( errDsc, "%1", objectName);
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // On either error path outDashboardInfo still receives the empty object from initialize.
      this.outDashboardInfo[0] = dashboardInfo;
      this.outErrId[0] = errId;
      this.outErrDsc[0] = errDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      dashboardInfo = new Sdtgxpl_DashboardInfo(remoteHandle, context);
      errDsc = "";
      tempDashboardInfoArray = new Sdtgxpl_DashboardInfo[1] ;
      tempBooleanArray = new boolean[1] ;
      tempString = "";
      tempStringArray = new String[1] ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int altObjectId ;
   private int errId ;
   private String appNamespace ;
   private String privateFolder ;
   private String objectName ;
   private String errDsc ;
   private String tempString ;
   private String[] tempStringArray ;
   private boolean found ;
   private boolean tempBoolean ;
   private boolean[] tempBooleanArray ;
   private String[] outErrDsc ;
   private Sdtgxpl_DashboardInfo[] outDashboardInfo ;
   private int[] outErrId ;
   private Sdtgxpl_DashboardInfo dashboardInfo ;
   private Sdtgxpl_DashboardInfo[] tempDashboardInfoArray ;
}
