/*
 * Decodes a data post info in place in three steps: runtime parameters, then runtime fields, then
 * query info. Each goes through its own procedure, and the result is set back on the object.
 * Unlike the attribute-values variant, there is no filter step. Input comes through execute's
 * one-slot array or, for executeUdp, a new empty post info, and cleanup returns the object in slot
 * 0.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_decodedatapostinfo extends GXProcedure
{
  public gxpl_decodedatapostinfo( int remoteHandle )
  {
    super( remoteHandle , new ModelContext( gxpl_decodedatapostinfo.class ), "" );
  }
  public gxpl_decodedatapostinfo( int remoteHandle ,
                                  ModelContext context )
  {
    super( remoteHandle , context, "" );
  }
  public Sdtgxpl_DataPostInfo executeUdp( )
  {
    this.aP0 = new Sdtgxpl_DataPostInfo[] {new Sdtgxpl_DataPostInfo()};
    execute_int(aP0);
    return this.aP0[0];
  }
  public void execute( Sdtgxpl_DataPostInfo[] aP0 )
  {
    execute_int(aP0);
  }
  private void execute_int( Sdtgxpl_DataPostInfo[] aP0 )
  {

    this.aP0 = aP0;
    this.AV8PostInfo = aP0[0];
    initialize();
    privateExecute() ;
  }

  private void privateExecute( )
  {
    // The slot is filled from the getter, the callee may replace its content, and the setter
    // stores whatever the slot holds afterwards. Leaving out the setter would lose a replaced
    // collection.
    GXv_objcol_Sdtgxpl_Parameter1[0] = AV8PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Runtimeparameters();
    new gxpl_decodeparameters(remoteHandle, context).execute(GXv_objcol_Sdtgxpl_Parameter1);
    AV8PostInfo.setgxTv_Sdtgxpl_DataPostInfo_Runtimeparameters(GXv_objcol_Sdtgxpl_Parameter1[0]);
    GXv_objcol_Sdtgxpl_Field2[0] = AV8PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Runtimefields();
    new gxpl_decodefields(remoteHandle, context).execute(GXv_objcol_Sdtgxpl_Field2);
    AV8PostInfo.setgxTv_Sdtgxpl_DataPostInfo_Runtimefields(GXv_objcol_Sdtgxpl_Field2[0]);
    GXv_Sdtgxpl_QueryInfo3[0] = AV8PostInfo.getgxTv_Sdtgxpl_DataPostInfo_Queryinfo();
    new gxpl_dereferencequeryinfo(remoteHandle, context).execute(GXv_Sdtgxpl_QueryInfo3);
    AV8PostInfo.setgxTv_Sdtgxpl_DataPostInfo_Queryinfo(GXv_Sdtgxpl_QueryInfo3[0]);
    cleanup();
  }

  protected void cleanup( )
  {
    aP0[0] = AV8PostInfo;
    CloseOpenCursors();
    exitApp();
  }

  protected void CloseOpenCursors( )
  {
  }

  public void initialize( )
  {
    // Each holder has exactly one element, matching the single-slot in/out arrays the callees read
    // and write.
    GXv_objcol_Sdtgxpl_Parameter1 = new GXBaseCollection[1];
    GXv_objcol_Sdtgxpl_Field2 = new GXBaseCollection[1];
    GXv_Sdtgxpl_QueryInfo3 = new Sdtgxpl_QueryInfo[1];
    errorCode = (short)(0);
  }

  private short errorCode ;
  private Sdtgxpl_DataPostInfo AV8PostInfo ;
  private Sdtgxpl_DataPostInfo[] aP0 ;
  private Sdtgxpl_QueryInfo[] GXv_Sdtgxpl_QueryInfo3 ;
  private GXBaseCollection<Sdtgxpl_Parameter>[] GXv_objcol_Sdtgxpl_Parameter1 ;
  private GXBaseCollection<Sdtgxpl_Field>[] GXv_objcol_Sdtgxpl_Field2 ;
}
