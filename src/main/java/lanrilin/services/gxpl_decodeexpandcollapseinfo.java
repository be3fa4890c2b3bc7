/*
 * URI-decodes, through an Sdtgxpl_URI helper, every string in the expanded and collapsed lists of
 * each item in an expand/collapse info collection. privateExecute walks the outer collection and,
 * for each item, runs two matching inner loops, one per list. cleanup then returns the collection
 * through slot 0 of the caller's array. executeUdp starts from an empty collection, so it returns
 * an empty one.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_decodeexpandcollapseinfo extends GXProcedure
{
  public gxpl_decodeexpandcollapseinfo( int remoteHandle )
  {
    super( remoteHandle , new ModelContext( gxpl_decodeexpandcollapseinfo.class ), "" );
  }
  public gxpl_decodeexpandcollapseinfo( int remoteHandle ,
                                        ModelContext context )
  {
    super( remoteHandle , context, "" );
  }
  public GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> executeUdp( )
  {
    this.aP0 = new GXBaseCollection[] {new GXBaseCollection()};
    execute_int(aP0);
    return this.aP0[0];
  }
  public void execute( GXBaseCollection<Sdtgxpl_ExpandCollapseInfo>[] aP0 )
  {
    execute_int(aP0);
  }
  private void execute_int( GXBaseCollection<Sdtgxpl_ExpandCollapseInfo>[] aP0 )
  {

    this.aP0 = aP0;
    this.AV6InfoCol = aP0[0];
    initialize();
    privateExecute() ;
  }

  private void privateExecute( )
  {
    /* URI-decode every expanded and collapsed value in place (1-based indexes) */
    AV16GXV1 = 1;
    // The outer bound is re-read on every pass, and an empty collection skips the loop so the
    // input comes back as given. Example: two items, each with 3 expanded and 0 collapsed values,
    // make 6 decode calls.
    while ( AV16GXV1 <= AV6InfoCol.size() )
    {
      AV12ExpandCollapseInfo = (Sdtgxpl_ExpandCollapseInfo)AV6InfoCol.elementAt(-1+AV16GXV1);
      // The count is taken once before the loop. Removing and then adding at the same position
      // leaves the size unchanged, so the bound stays valid.
      AV9Total = AV12ExpandCollapseInfo.getgxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues().getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Expanded().size();
      AV8i = 1;
      while ( AV8i <= AV9Total )
      {
        // elementAt is 0-based while the loop counter is 1-based, hence the -1.
        AV11Value = (String)AV12ExpandCollapseInfo.getgxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues().getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Expanded().elementAt(-1+AV8i);
        AV11Value = AV10URI.decode(AV11Value);
        // removeItem and add take the same 1-based position, so the decoded value goes back into
        // the original's place and list order is kept. For AV8i = 2, the second entry is removed
        // and its decoded form becomes the new second entry.
        AV12ExpandCollapseInfo.getgxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues().getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Expanded().removeItem(AV8i);
        AV12ExpandCollapseInfo.getgxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues().getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Expanded().add(AV11Value, AV8i);
        AV8i = (int)(AV8i+1);
      }
      // The collapsed list goes through the same steps as the expanded one and reuses AV8i,
      // AV9Total and AV11Value, which is why the counter and total are set again here.
      AV9Total = AV12ExpandCollapseInfo.getgxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues().getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Collapsed().size();
      AV8i = 1;
      while ( AV8i <= AV9Total )
      {
        AV11Value = (String)AV12ExpandCollapseInfo.getgxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues().getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Collapsed().elementAt(-1+AV8i);
        AV11Value = AV10URI.decode(AV11Value);
        AV12ExpandCollapseInfo.getgxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues().getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Collapsed().removeItem(AV8i);
        AV12ExpandCollapseInfo.getgxTv_Sdtgxpl_ExpandCollapseInfo_Notnullvalues().getgxTv_Sdtgxpl_ExpandCollapseInfo_NotNullValues_Collapsed().add(AV11Value, AV8i);
        AV8i = (int)(AV8i+1);
      }
      AV16GXV1 = (int)(AV16GXV1+1);
    }
    cleanup();
  }

  protected void cleanup( )
  {
    aP0[0] = AV6InfoCol;
    CloseOpenCursors();
    exitApp();
  }

  protected void CloseOpenCursors( )
  {
  }

  public void initialize( )
  {
    AV12ExpandCollapseInfo = new Sdtgxpl_ExpandCollapseInfo(remoteHandle, context);
    AV11Value = "";
    AV10URI = new Sdtgxpl_URI(remoteHandle, context);
    errorCode = (short)(0);
  }

  private short errorCode ;
  private int AV16GXV1 ;
  private int AV9Total ;
  private int AV8i ;
  private String AV11Value ;
  private Sdtgxpl_URI AV10URI ;
  private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> AV6InfoCol ;
  private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo>[] aP0 ;
  private Sdtgxpl_ExpandCollapseInfo AV12ExpandCollapseInfo ;
}
