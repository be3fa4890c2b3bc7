/*
 * Decodes an attribute-values post info in place. Its runtime parameters, runtime fields, filter
 * text and query info are each passed to their own procedure, and each result is stored back on
 * the same object. Callers use execute with a one-slot array they own, or executeUdp, which starts
 * from a new empty post info. execute_int keeps both the array and its first element, initialize
 * allocates the one-slot holders, and cleanup writes the object back into slot 0.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_decodeattributevaluespostinfo extends GXProcedure
{
  public gxpl_decodeattributevaluespostinfo( int remoteHandle )
  {
    super( remoteHandle , new ModelContext( gxpl_decodeattributevaluespostinfo.class ), "" );
  }
  public gxpl_decodeattributevaluespostinfo( int remoteHandle ,
                                             ModelContext context )
  {
    super( remoteHandle , context, "" );
  }
  public Sdtgxpl_AttributeValuesPostInfo executeUdp( )
  {
    // executeUdp takes no input, so it decodes a freshly built post info and returns whatever
    // cleanup left in slot 0.
    this.aP0 = new Sdtgxpl_AttributeValuesPostInfo[] {new Sdtgxpl_AttributeValuesPostInfo()};
    execute_int(aP0);
    return this.aP0[0];
  }
  public void execute( Sdtgxpl_AttributeValuesPostInfo[] aP0 )
  {
    execute_int(aP0);
  }
  private void execute_int( Sdtgxpl_AttributeValuesPostInfo[] aP0 )
  {

    this.aP0 = aP0;
    this.AV8PostInfo = aP0[0];
    // initialize has to run before privateExecute, because the holder arrays it allocates are null
    // until then and the first store into one would throw.
    initialize();
    privateExecute() ;
  }

  private void privateExecute( )
  {
    // Each callee takes a one-element array as an in/out parameter and may put a new value in slot
    // 0. That is why every value is read back from the slot after the call instead of being kept
    // from before it.
    GXv_objcol_Sdtgxpl_Parameter1[0] = AV8PostInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimeparameters();
    new gxpl_decodeparameters(remoteHandle, context).execute(GXv_objcol_Sdtgxpl_Parameter1);
    AV8PostInfo.setgxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimeparameters(GXv_objcol_Sdtgxpl_Parameter1[0]);
    GXv_objcol_Sdtgxpl_Field2[0] = AV8PostInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimefields();
    new gxpl_decodefields(remoteHandle, context).execute(GXv_objcol_Sdtgxpl_Field2);
    AV8PostInfo.setgxTv_Sdtgxpl_AttributeValuesPostInfo_Runtimefields(GXv_objcol_Sdtgxpl_Field2[0]);
    GXv_char3[0] = AV8PostInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Filter();
    new gxpl_decodevalue(remoteHandle, context).execute(GXv_char3);
    AV8PostInfo.setgxTv_Sdtgxpl_AttributeValuesPostInfo_Filter(GXv_char3[0]);
    GXv_Sdtgxpl_QueryInfo4[0] = AV8PostInfo.getgxTv_Sdtgxpl_AttributeValuesPostInfo_Queryinfo();
    new gxpl_dereferencequeryinfo(remoteHandle, context).execute(GXv_Sdtgxpl_QueryInfo4);
    AV8PostInfo.setgxTv_Sdtgxpl_AttributeValuesPostInfo_Queryinfo(GXv_Sdtgxpl_QueryInfo4[0]);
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
    GXv_objcol_Sdtgxpl_Parameter1 = new GXBaseCollection[1];
    GXv_objcol_Sdtgxpl_Field2 = new GXBaseCollection[1];
    GXv_char3 = new String[1];
    GXv_Sdtgxpl_QueryInfo4 = new Sdtgxpl_QueryInfo[1];
    errorCode = (short)(0);
  }

  private short errorCode ;
  private String[] GXv_char3 ;
  private Sdtgxpl_AttributeValuesPostInfo AV8PostInfo ;
  private Sdtgxpl_AttributeValuesPostInfo[] aP0 ;
  private Sdtgxpl_QueryInfo[] GXv_Sdtgxpl_QueryInfo4 ;
  private GXBaseCollection<Sdtgxpl_Parameter>[] GXv_objcol_Sdtgxpl_Parameter1 ;
  private GXBaseCollection<Sdtgxpl_Field>[] GXv_objcol_Sdtgxpl_Field2 ;
}
