/*
 * Resolves the parameter list of a query or data provider described by a posted request.
 * execute_int stores the post info, the two folders and the caller's out arrays in fields.
 * initialize then resets the working state, and privateExecute asks
 * gxpl_getqueryordataproviderinfomain for an object type, both info objects and an error code, and
 * picks one parameter list from them. cleanup writes the parameters, error id and error text into
 * element 0 of the caller's arrays, so results reach the caller only after privateExecute has run
 * to its end.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getqueryparameters_logic extends GXProcedure
{
   public gxpl_getqueryparameters_logic( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getqueryparameters_logic.class), "" );
   }

   public gxpl_getqueryparameters_logic( int remoteHandle ,
                                         ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Allocates its own error-text holder and returns that text. The parameter collection and error
    * id still come back through aP3[0] and aP4[0], so the caller must pass arrays with at least
    * one element.
    */
   public String executeUdp( Sdtgxpl_QueryParametersPostInfo aP0 ,
                             String aP1 ,
                             String aP2 ,
                             GXBaseCollection<Sdtgxpl_Parameter>[] aP3 ,
                             int[] aP4 )
   {
      outErrDsc = new String[] {""} ;
      execute_int(aP0, aP1, aP2, aP3, aP4, outErrDsc );
      return outErrDsc[0] ;
   }

   public void execute( Sdtgxpl_QueryParametersPostInfo aP0 ,
                        String aP1 ,
                        String aP2 ,
                        GXBaseCollection<Sdtgxpl_Parameter>[] aP3 ,
                        int[] aP4 ,
                        String[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   private void execute_int( Sdtgxpl_QueryParametersPostInfo aP0 ,
                             String aP1 ,
                             String aP2 ,
                             GXBaseCollection<Sdtgxpl_Parameter>[] aP3 ,
                             int[] aP4 ,
                             String[] aP5 )
   {
      gxpl_getqueryparameters_logic.this.AV17PostInfo = aP0;
      gxpl_getqueryparameters_logic.this.AV19StaticFolder = aP1;
      gxpl_getqueryparameters_logic.this.AV20PrivateFolder = aP2;
      gxpl_getqueryparameters_logic.this.outParameters = aP3;
      gxpl_getqueryparameters_logic.this.outErrId = aP4;
      gxpl_getqueryparameters_logic.this.outErrDsc = aP5;
      // initialize must run before privateExecute, because it creates the empty parameter
      // collection and the one-element holder arrays that privateExecute fills and reads.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // A fixed output type is passed to the callee, overwriting the empty value from initialize
      // on every run.
      AV21OutputType = "Default" ;
      // Each local is copied into a one-element array so the callee can write back through it, and
      // the lines after the call copy element 0 back into the locals.
      GXv_char1[0] = AV15ObjectType ;
      GXv_Sdtgxpl_QueryInfo3[0] = AV18QueryInfo ;
      GXv_Sdtgxpl_DataproviderInfo4[0] = AV10DataproviderInfo ;
      GXv_int5[0] = AV12ErrId ;
      GXv_char6[0] = AV11ErrDsc ;
      new gxpl_getqueryordataproviderinfomain(remoteHandle, context).execute( AV17PostInfo.getgxTv_Sdtgxpl_QueryParametersPostInfo_Applicationnamespace(), AV17PostInfo.getgxTv_Sdtgxpl_QueryParametersPostInfo_Objectname(), AV17PostInfo.getgxTv_Sdtgxpl_QueryParametersPostInfo_Alt_objecttype(), AV17PostInfo.getgxTv_Sdtgxpl_QueryParametersPostInfo_Alt_objectid(), AV17PostInfo.getgxTv_Sdtgxpl_QueryParametersPostInfo_Queryinfo(), AV21OutputType, AV19StaticFolder, AV20PrivateFolder, GXv_char1, GXv_Sdtgxpl_QueryInfo3, GXv_Sdtgxpl_DataproviderInfo4, GXv_int5, GXv_char6) ;
      AV15ObjectType = GXv_char1[0] ;
      AV18QueryInfo = GXv_Sdtgxpl_QueryInfo3[0] ;
      AV10DataproviderInfo = GXv_Sdtgxpl_DataproviderInfo4[0] ;
      AV12ErrId = GXv_int5[0] ;
      AV11ErrDsc = GXv_char6[0] ;
      // With a nonzero error id neither info object is read, so the out collection stays the empty
      // one from initialize and the caller gets only the error id and text.
      if ( ( AV12ErrId == 0 ) )
      {
         // Only an exact "Query" object type takes the query info's parameters. Any other value,
         // including an empty one, reads AV10DataproviderInfo instead.
         if ( ( GXutil.strcmp(AV15ObjectType, "Query") == 0 ) )
         {
            AV16Parameters = AV18QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters() ;
         }
         else
         {
            AV16Parameters = AV10DataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Parameters() ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Results go into element 0 of the arrays captured in execute_int, where the caller reads
      // them after the call returns.
      this.outParameters[0] = AV16Parameters;
      this.outErrId[0] = AV12ErrId;
      this.outErrDsc[0] = AV11ErrDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // A fresh empty collection is created on each run, and this is what the caller receives when
      // the lookup reports an error.
      AV16Parameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle);
      AV11ErrDsc = "" ;
      AV21OutputType = "" ;
      AV15ObjectType = "" ;
      GXv_char1 = new String [1] ;
      AV18QueryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      GXv_Sdtgxpl_QueryInfo3 = new Sdtgxpl_QueryInfo [1] ;
      AV10DataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      GXv_Sdtgxpl_DataproviderInfo4 = new Sdtgxpl_DataproviderInfo [1] ;
      GXv_int5 = new int [1] ;
      GXv_char6 = new String [1] ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int AV12ErrId ;
   private int[] GXv_int5 ;
   private String AV19StaticFolder ;
   private String AV20PrivateFolder ;
   private String AV11ErrDsc ;
   private String AV21OutputType ;
   private String AV15ObjectType ;
   private String[] GXv_char1 ;
   private String[] GXv_char6 ;
   private String[] outErrDsc ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] outParameters ;
   private int[] outErrId ;
   private GXBaseCollection<Sdtgxpl_Parameter> AV16Parameters ;
   private Sdtgxpl_DataproviderInfo AV10DataproviderInfo ;
   private Sdtgxpl_DataproviderInfo[] GXv_Sdtgxpl_DataproviderInfo4 ;
   private Sdtgxpl_QueryParametersPostInfo AV17PostInfo ;
   private Sdtgxpl_QueryInfo AV18QueryInfo ;
   private Sdtgxpl_QueryInfo[] GXv_Sdtgxpl_QueryInfo3 ;
}
