/*
 * Reads a JSON request body and answers the HTTP response with an object's default output, or with
 * an XML error. The body is parsed into a post-info object, and gxpl_decodedefaultoutputpostinfo
 * may replace that object. It is then passed with the private folder to
 * gxpl_getdefaultoutput_logic, which returns the output text, an error id and an error
 * description. Each callee reports back through one-element arrays: a slot is seeded, the call is
 * made, and the slot is read back into the matching field.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getdefaultoutput extends GXProcedure
{
   public gxpl_getdefaultoutput( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getdefaultoutput.class ), "" );
   }

   public gxpl_getdefaultoutput( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Public entry point with no return value; its arguments are the static folder, the private
    * folder and the JSON body, and its only result is what gets written to the response.
    */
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
      gxpl_getdefaultoutput.this.staticFolder = aP0;
      gxpl_getdefaultoutput.this.privateFolder = aP1;
      gxpl_getdefaultoutput.this.postInfoJson = aP2;
      // Must run after the arguments are stored and before privateExecute, because it creates the
      // post-info object and the one-element arrays that privateExecute writes into.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      postInfo.fromJSonString(postInfoJson, null);
      postInfoOut[0] = postInfo;
      // The decoder receives the slot rather than the object, so whatever it leaves in slot 0
      // becomes the post info used from here on.
      new lanrilin.services.gxpl_decodedefaultoutputpostinfo(remoteHandle, context).execute( postInfoOut);
      gxpl_getdefaultoutput.this.postInfo = postInfoOut[0];
      defaultOutputOut[0] = defaultOutput;
      errIdOut[0] = errId;
      errDscOut[0] = errDsc;
      new lanrilin.services.gxpl_getdefaultoutput_logic(remoteHandle, context).execute( postInfo, privateFolder, defaultOutputOut, errIdOut, errDscOut);
      gxpl_getdefaultoutput.this.defaultOutput = defaultOutputOut[0];
      gxpl_getdefaultoutput.this.errId = errIdOut[0];
      gxpl_getdefaultoutput.this.errDsc = errDscOut[0];
      // Zero means success; the logic procedure sets -1 when the object name is missing or not
      // found.
      if ( (errId == 0) )
      {
         new lanrilin.services.gxpl_addcontenttype(remoteHandle, context).execute( "text/plain") ;
         // The output is trimmed of surrounding blanks and sent as plain text.
         new lanrilin.services.gxpl_sendresponse(remoteHandle, context).execute( GXutil.trim( defaultOutput), false, "", "", "", "") ;
      }
      else
      {
         errDscOut[0] = errDsc;
         // The description is both the input and the seed of the output slot, so the XML form
         // replaces the plain text before it is sent.
         new lanrilin.services.gxpl_errortoxml(remoteHandle, context).execute( errDsc, errDscOut) ;
         errDsc = errDscOut[0];
         new lanrilin.services.gxpl_addcontenttype(remoteHandle, context).execute( "text/xml") ;
         new lanrilin.services.gxpl_sendresponse(remoteHandle, context).execute( errDsc, false, "", "", "", "") ;
      }
      // cleanup ends the procedure through exitApp, so nothing may follow it.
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
      postInfo = new Sdtgxpl_DefaultOutputPostInfo(remoteHandle, context);
      postInfoOut = new Sdtgxpl_DefaultOutputPostInfo[1] ;
      defaultOutput = "";
      defaultOutputOut = new String[1] ;
      errIdOut = new short[1] ;
      errDsc = "";
      errDscOut = new String[1] ;
      gxErr = (short)(0) ;
   }

   private short errId ;
   private short[] errIdOut ;
   private short gxErr ;
   private String staticFolder ;
   private String privateFolder ;
   private String postInfoJson ;
   private String defaultOutput ;
   private String[] defaultOutputOut ;
   private String errDsc ;
   private String[] errDscOut ;
   private Sdtgxpl_DefaultOutputPostInfo postInfo ;
   private Sdtgxpl_DefaultOutputPostInfo[] postInfoOut ;
}
