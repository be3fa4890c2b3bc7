/*
 * Serves a query parameters request end to end. It parses the posted JSON into a post info object,
 * decodes it through gxpl_decodequeryparameterspostinfo, and asks gxpl_getqueryparameters_logic
 * for the parameter collection. The answer is written straight to the response rather than
 * returned: on success, the collection's XML sent with a text/plain content type; on failure, the
 * error description converted by gxpl_errortoxml and sent as text/xml.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_getqueryparameters extends GXProcedure
{
   public gxpl_getqueryparameters( int remoteHandle )
   {
      super(remoteHandle, new ModelContext( gxpl_getqueryparameters.class ), "" );
   }

   public gxpl_getqueryparameters( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "");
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
      gxpl_getqueryparameters.this.staticFolder = aP0;
      gxpl_getqueryparameters.this.privateFolder = aP1;
      gxpl_getqueryparameters.this.postInfoJson = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Parsing must come before decoding, because the decoder works on the populated object
      // passed through postInfoRef. postInfo is read back from slot 0 in case the decoder replaced
      // it.
      postInfo.fromJSonString(postInfoJson, null);
      postInfoRef[0] = postInfo;
      new gxpl_decodequeryparameterspostinfo(remoteHandle, context).execute(postInfoRef) ;
      postInfo = postInfoRef[0];
      parametersRef[0] = parameters;
      intRef[0] = errId;
      stringRef[0] = errDsc;
      new gxpl_getqueryparameters_logic(remoteHandle, context).execute( postInfo, staticFolder, privateFolder, parametersRef, intRef, stringRef) ;
      parameters = parametersRef[0];
      errId = intRef[0];
      errDsc = stringRef[0];
      // Only error id 0 counts as success. Any other value, negative or positive, takes the error
      // branch.
      if ( ( errId == 0 ) )
      {
         new gxpl_addcontenttype(remoteHandle, context).execute( "text/plain") ;
         // The collection is serialized with the gxpl_ParameterCollection name in the
         // QueryViewerServices namespace, matching the names used when initialize creates it.
         parametersXml = parameters.toxml(false, true, "gxpl_ParameterCollection", "QueryViewerServices") ;
         new gxpl_sendresponse(remoteHandle, context).execute( parametersXml, false, "", "", "", "") ;
      }
      else
      {
         stringRef[0] = errDsc;
         // errDsc is overwritten with its XML form, so the plain description is gone after this
         // step.
         new gxpl_errortoxml(remoteHandle, context).execute( errDsc, stringRef) ;
         errDsc = stringRef[0];
         new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml") ;
         new gxpl_sendresponse(remoteHandle, context).execute( errDsc, false, "", "", "", "") ;
      }
      cleanup();
   }

   /**
    * Has no output arrays to fill, since every result of this procedure goes to the response.
    */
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
      postInfo = new Sdtgxpl_QueryParametersPostInfo(remoteHandle, context);
      postInfoRef = new Sdtgxpl_QueryParametersPostInfo[1] ;
      parameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle);
      parametersRef = new GXBaseCollection[1] ;
      intRef = new int[1];
      errDsc = "" ;
      stringRef = new String[1];
      parametersXml = "" ;
      err = (short)(0) ;
   }

   private short err ;
   private int errId ;
   private int [] intRef ;
   private String staticFolder ;
   private String privateFolder ;
   private String postInfoJson ;
   private String errDsc ;
   private String stringRef[] ;
   private String parametersXml ;
   private GXBaseCollection<Sdtgxpl_Parameter> parameters ;
   private GXBaseCollection<Sdtgxpl_Parameter> parametersRef[] ;
   private Sdtgxpl_QueryParametersPostInfo postInfo ;
   private Sdtgxpl_QueryParametersPostInfo postInfoRef[] ;
}
