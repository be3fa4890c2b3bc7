/*
 * Hands a query-parameters post-info object straight back: execute keeps the argument,
 * privateExecute does no work before cleanup, and cleanup writes the same reference into aP0[0]
 * before exitApp.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class gxpl_decodequeryparameterspostinfo extends GXProcedure
{
   /**
    * Runs on a new, empty post-info object and returns that same object.
    */
   public Sdtgxpl_QueryParametersPostInfo executeUdp( )
   {
      execute(new Sdtgxpl_QueryParametersPostInfo[] {new Sdtgxpl_QueryParametersPostInfo() } );
      return postInfo ;
   }

   public void execute( Sdtgxpl_QueryParametersPostInfo[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( Sdtgxpl_QueryParametersPostInfo[] aP0 )
   {
      postInfo = aP0[0];
      this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      cleanup();
   }

   protected void cleanup( )
   {
      aP0[0] = postInfo;
      this.CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      Gx_err = (short)(0) ;
   }

   public gxpl_decodequeryparameterspostinfo( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_decodequeryparameterspostinfo.class ), "");
   }

   public gxpl_decodequeryparameterspostinfo( int remoteHandle ,
                                              ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private Sdtgxpl_QueryParametersPostInfo aP0[] ;
   private Sdtgxpl_QueryParametersPostInfo postInfo ;
}
