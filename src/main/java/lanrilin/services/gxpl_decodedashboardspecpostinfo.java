/*
 * Returns a dashboard-spec post info unchanged, because privateExecute does no decoding and goes
 * straight to cleanup. cleanup puts the same object back into slot 0. executeUdp runs this on a
 * new empty post info and returns it, while execute works on the caller's one-slot array.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_decodedashboardspecpostinfo extends GXProcedure
{
  public gxpl_decodedashboardspecpostinfo( int remoteHandle )
  {
    super( remoteHandle , new ModelContext( gxpl_decodedashboardspecpostinfo.class ), "" );
  }
  public gxpl_decodedashboardspecpostinfo( int remoteHandle ,
                                           ModelContext context )
  {
    super( remoteHandle , context, "" );
  }
  public Sdtgxpl_DashboardSpecPostInfo executeUdp( )
  {
    this.aP0 = new Sdtgxpl_DashboardSpecPostInfo[] {new Sdtgxpl_DashboardSpecPostInfo()};
    execute_int(aP0);
    return this.aP0[0];
  }
  public void execute( Sdtgxpl_DashboardSpecPostInfo[] aP0 )
  {
    execute_int(aP0);
  }
  private void execute_int( Sdtgxpl_DashboardSpecPostInfo[] aP0 )
  {

    this.aP0 = aP0;
    this.AV8PostInfo = aP0[0];
    initialize();
    privateExecute() ;
  }

  private void privateExecute( )
  {
    cleanup();
  }

  protected void cleanup( )
  {
    // Writing the object back keeps the slot-0 in/out convention used by the other decode
    // procedures, even though nothing here replaces it.
    aP0[0] = AV8PostInfo;
    CloseOpenCursors();
    exitApp();
  }

  protected void CloseOpenCursors( )
  {
  }

  public void initialize( )
  {
    errorCode = (short)(0);
  }

  private short errorCode ;
  private Sdtgxpl_DashboardSpecPostInfo AV8PostInfo ;
  private Sdtgxpl_DashboardSpecPostInfo[] aP0 ;
}
