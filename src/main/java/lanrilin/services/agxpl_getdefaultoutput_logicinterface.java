/*
 * Asks gxpl_getdefaultoutput_logic for the default output of one object and returns that output,
 * an error id and an error description through one-element arrays owned by the caller. execute_int
 * stores the inputs, initialize allocates the holders, and privateExecute puts the namespace and
 * the optional object info into a Sdtgxpl_DefaultOutputPostInfo and calls the logic procedure.
 * cleanup then writes the three results to the caller's arrays and calls exitApp. initialize must
 * run before privateExecute, because the holders do not exist until it has run.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class agxpl_getdefaultoutput_logicinterface extends GXProcedure
{
   /**
    * Returns the error description directly by making its own one-element array for it; the
    * default output and the error id still come back through aP3 and aP4.
    */
   public String executeUdp( String aP0 ,
                             Sdtgxpl_ObjectInfo aP1 ,
                             String aP2 ,
                             String[] aP3 ,
                             int[] aP4 )
   {
      aP5 = new String[] {""};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
      return aP5[0];
   }

   /**
    * aP3, aP4 and aP5 each need at least one element, because cleanup writes index 0 of each.
    */
   public void execute( String aP0 ,
                        Sdtgxpl_ObjectInfo aP1 ,
                        String aP2 ,
                        String[] aP3 ,
                        int[] aP4 ,
                        String[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   private void execute_int( String aP0 ,
                             Sdtgxpl_ObjectInfo aP1 ,
                             String aP2 ,
                             String[] aP3 ,
                             int[] aP4 ,
                             String[] aP5 )
   {
      agxpl_getdefaultoutput_logicinterface.this.applicationNamespace = aP0;
      agxpl_getdefaultoutput_logicinterface.this.objectInfo = aP1;
      agxpl_getdefaultoutput_logicinterface.this.privateFolder = aP2;
      this.aP3 = aP3;
      this.aP4 = aP4;
      this.aP5 = aP5;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      postInfo = new Sdtgxpl_DefaultOutputPostInfo(remoteHandle, context);
      postInfo.setgxTv_Sdtgxpl_DefaultOutputPostInfo_Applicationnamespace( applicationNamespace );
      // With no object info, the post info keeps whatever its constructor set.
      if ( objectInfo != null )
      {
         postInfo.setgxTv_Sdtgxpl_DefaultOutputPostInfo_Objectinfo( objectInfo );
      }
      defaultOutputHolder[0] = defaultOutput ;
      // The logic procedure takes the error id as a short, so the int is cast down here and
      // widened back to int after the call.
      errIdHolder[0] = (short)(errId) ;
      errDscHolder[0] = errDsc ;
      new gxpl_getdefaultoutput_logic(remoteHandle, context).execute( postInfo, privateFolder, defaultOutputHolder, errIdHolder, errDscHolder) ;
      defaultOutput = defaultOutputHolder[0] ;
      errId = errIdHolder[0] ;
      errDsc = errDscHolder[0] ;
      cleanup();
   }

   protected void cleanup( )
   {
      // These three writes are the only way the results reach the caller, and they happen before
      // exitApp.
      this.aP3[0] = agxpl_getdefaultoutput_logicinterface.this.defaultOutput;
      this.aP4[0] = agxpl_getdefaultoutput_logicinterface.this.errId;
      this.aP5[0] = agxpl_getdefaultoutput_logicinterface.this.errDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      defaultOutput = "" ;
      errDsc = "" ;
      defaultOutputHolder = new String[1] ;
      errIdHolder = new short[1] ;
      errDscHolder = new String[1] ;
      postInfo = new Sdtgxpl_DefaultOutputPostInfo(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   public agxpl_getdefaultoutput_logicinterface( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(agxpl_getdefaultoutput_logicinterface.class ), "");
   }

   public agxpl_getdefaultoutput_logicinterface( int remoteHandle ,
                                                 ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private short[] errIdHolder ;
   private int errId ;
   private int[] aP4 ;
   private String applicationNamespace ;
   private String privateFolder ;
   private String defaultOutput ;
   private String errDsc ;
   private String[] defaultOutputHolder ;
   private String[] errDscHolder ;
   private String[] aP3 ;
   private String[] aP5 ;
   private Sdtgxpl_ObjectInfo objectInfo ;
   private Sdtgxpl_DefaultOutputPostInfo postInfo ;
}
