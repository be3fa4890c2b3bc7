/*
 * Resolves which query or data provider a request refers to and returns its metadata, an object
 * type, an error id and an error description. A request with no object name but a named inline
 * query is answered directly from that query. Every other request goes to
 * gxpl_getqueryordataproviderinfo in the metadata package. Either way the results collect in
 * fields, and cleanup writes them into slot 0 of the caller's five output arrays.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.metadata.gxpl_getqueryordataproviderinfo;

public final  class gxpl_getqueryordataproviderinfomain extends GXProcedure
{
   public gxpl_getqueryordataproviderinfomain( int remoteHandle )
   {
      super(remoteHandle, new ModelContext( gxpl_getqueryordataproviderinfomain.class ), "" );
   }

   public gxpl_getqueryordataproviderinfomain( int remoteHandle ,
                                               ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Same as execute, except that it allocates the error description holder itself and returns its
    * text.
    */
   public String executeUdp( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             int aP3 ,
                             Sdtgxpl_QueryInfo aP4 ,
                             String aP5 ,
                             String aP6 ,
                             String aP7 ,
                             String[] aP8 ,
                             Sdtgxpl_QueryInfo[] aP9 ,
                             Sdtgxpl_DataproviderInfo[] aP10 ,
                             int[] aP11 )
   {
      gxpl_getqueryordataproviderinfomain.this.aP12 = new String[] {""};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12);
      return aP12[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        int aP3 ,
                        Sdtgxpl_QueryInfo aP4 ,
                        String aP5 ,
                        String aP6 ,
                        String aP7 ,
                        String[] aP8 ,
                        Sdtgxpl_QueryInfo[] aP9 ,
                        Sdtgxpl_DataproviderInfo[] aP10 ,
                        int[] aP11 ,
                        String[] aP12 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12);
   }

   /**
    * Stores all inputs and output holders before initialize. initialize clears objectType, errDsc
    * and the metadata objects, so the inline branch returns a fresh, empty data provider object
    * rather than one left over from an earlier call.
    */
   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             int aP3 ,
                             Sdtgxpl_QueryInfo aP4 ,
                             String aP5 ,
                             String aP6 ,
                             String aP7 ,
                             String[] aP8 ,
                             Sdtgxpl_QueryInfo[] aP9 ,
                             Sdtgxpl_DataproviderInfo[] aP10 ,
                             int[] aP11 ,
                             String[] aP12 )
   {
      gxpl_getqueryordataproviderinfomain.this.applicationNamespace = aP0;
      gxpl_getqueryordataproviderinfomain.this.objectName = aP1;
      gxpl_getqueryordataproviderinfomain.this.altObjectType = aP2;
      gxpl_getqueryordataproviderinfomain.this.altObjectId = aP3;
      gxpl_getqueryordataproviderinfomain.this.postInfoQueryInfo = aP4;
      gxpl_getqueryordataproviderinfomain.this.outputType = aP5;
      gxpl_getqueryordataproviderinfomain.this.staticFolder = aP6;
      gxpl_getqueryordataproviderinfomain.this.privateFolder = aP7;
      gxpl_getqueryordataproviderinfomain.this.aP8 = aP8;
      gxpl_getqueryordataproviderinfomain.this.aP9 = aP9;
      gxpl_getqueryordataproviderinfomain.this.aP10 = aP10;
      gxpl_getqueryordataproviderinfomain.this.aP11 = aP11;
      gxpl_getqueryordataproviderinfomain.this.aP12 = aP12;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // A query passed inline (without object name) is used as is
      if ( ( GXutil.strcmp(objectName, "") == 0 ) && ( GXutil.strcmp(postInfoQueryInfo.getgxTv_Sdtgxpl_QueryInfo_Name(), "") != 0 ) )
      {
         // The caller's own query object is returned, not a copy, so changes through either
         // reference affect both. postInfoQueryInfo must be non-null whenever objectName is empty,
         // because the test above reads its name only in that case.
         queryInfo = postInfoQueryInfo;
         objectType = "Query" ;
         // Set explicitly because initialize does not reset errId, and the else branch is not run
         // to supply it.
         errId = 0 ;
         errDsc = "" ;
      }
      else
      {
         // Reached when an object name is given, or when neither a name nor a named inline query
         // is present; in the latter case the lookup receives an empty objectName. The holders are
         // seeded with the current values because the lookup reads and writes slot 0.
         tempInt = errId;
         objectTypeRef[0] = objectType;
         queryInfoRef[0] = queryInfo;
         dataproviderInfoRef[0] = dataproviderInfo;
         errDscRef[0] = errDsc;
         intRef[0] = tempInt;
         // Argument order differs from this class's own signature: both folders come before
         // objectName, and the error description holder comes before the error id holder. Keep
         // this order in mind when editing either call, since the two int-versus-String holders
         // and the folder strings are easy to misplace.
         new gxpl_getqueryordataproviderinfo(remoteHandle, context).execute( applicationNamespace ,
                                                                             staticFolder ,
                                                                             privateFolder ,
                                                                             objectName ,
                                                                             altObjectType ,
                                                                             altObjectId ,
                                                                             outputType ,
                                                                             objectTypeRef ,
                                                                             queryInfoRef ,
                                                                             dataproviderInfoRef ,
                                                                             errDscRef ,
                                                                             intRef );
         objectType = objectTypeRef[0];
         queryInfo = queryInfoRef[0];
         dataproviderInfo = dataproviderInfoRef[0];
         errDsc = errDscRef[0];
         tempInt = intRef[0];
         errId = tempInt;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Outputs go out in the order object type, query info, data provider info, error id, error
      // description. In the inline branch aP10 receives the empty data provider object created by
      // initialize.
      this.aP8[0] = objectType;
      this.aP9[0] = queryInfo;
      this.aP10[0] = dataproviderInfo;
      this.aP11[0] = errId;
      this.aP12[0] = errDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      objectType = "" ;
      queryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      errDsc = "" ;
      objectTypeRef = new String[1];
      queryInfoRef = new Sdtgxpl_QueryInfo[1] ;
      dataproviderInfoRef = new Sdtgxpl_DataproviderInfo[1] ;
      errDscRef = new String[1];
      intRef = new int[1];
      err = (short)(0) ;
   }

   private short err ;
   private int altObjectId ;
   private int errId ;
   private int tempInt ;
   private int [] intRef ;
   private String applicationNamespace ;
   private String objectName ;
   private String altObjectType ;
   private String outputType ;
   private String staticFolder ;
   private String privateFolder ;
   private String objectType ;
   private String errDsc ;
   private String objectTypeRef[] ;
   private String errDscRef[] ;
   private String aP12[] ;
   private String aP8[] ;
   private Sdtgxpl_QueryInfo aP9[] ;
   private Sdtgxpl_DataproviderInfo aP10[] ;
   private int [] aP11 ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_DataproviderInfo dataproviderInfoRef[] ;
   private Sdtgxpl_QueryInfo postInfoQueryInfo ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_QueryInfo queryInfoRef[] ;
}
