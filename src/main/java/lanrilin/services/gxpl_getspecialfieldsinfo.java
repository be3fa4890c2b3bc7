/*
 * Gathers three facts about the special fields a result needs into one Sdtgxpl_SpecialFieldsInfo.
 * The grouping-field info comes from gxpl_getfieldnameindexeswithanygroupingoption, whether a
 * quantity field is needed comes from gxpl_quantityfieldneeded, and whether some data field is
 * needed is derived from the output type. privateExecute fills the object step by step, and
 * cleanup hands it back through element 0 of the caller's array.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getspecialfieldsinfo extends GXProcedure
{
   public gxpl_getspecialfieldsinfo( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getspecialfieldsinfo.class), "" );
   }

   public gxpl_getspecialfieldsinfo( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Allocates the out holder itself and returns the filled info object. The object first placed
    * in the holder is replaced in cleanup by the one built in initialize.
    */
   public Sdtgxpl_SpecialFieldsInfo executeUdp( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                                                GXBaseCollection<Sdtgxpl_Field> aP1 ,
                                                GXBaseCollection<Sdtgxpl_DatumInfo> aP2 ,
                                                String aP3 )
   {
      specialFieldsInfoOut = new Sdtgxpl_SpecialFieldsInfo[] {new Sdtgxpl_SpecialFieldsInfo() } ;
      execute_int(aP0, aP1, aP2, aP3, specialFieldsInfoOut );
      return specialFieldsInfoOut[0] ;
   }

   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                        GXBaseCollection<Sdtgxpl_Field> aP1 ,
                        GXBaseCollection<Sdtgxpl_DatumInfo> aP2 ,
                        String aP3 ,
                        Sdtgxpl_SpecialFieldsInfo[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                             GXBaseCollection<Sdtgxpl_Field> aP1 ,
                             GXBaseCollection<Sdtgxpl_DatumInfo> aP2 ,
                             String aP3 ,
                             Sdtgxpl_SpecialFieldsInfo[] aP4 )
   {
      gxpl_getspecialfieldsinfo.this.AV8Fields = aP0;
      gxpl_getspecialfieldsinfo.this.AV11DesigntimeFields = aP1;
      gxpl_getspecialfieldsinfo.this.AV12DataInfo = aP2;
      gxpl_getspecialfieldsinfo.this.AV13OutputType = aP3;
      gxpl_getspecialfieldsinfo.this.specialFieldsInfoOut = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Every output type except "Table" needs a data field, so "Chart" gives true and "Table"
      // gives false. This flag must be computed before the quantity call, which takes it as an
      // input.
      AV9SomeDataFieldNeeded = GXutil.strcmp(AV13OutputType, "Table") != 0 ;
      // The grouping call receives a newly constructed collection through a one-element holder and
      // may put a different collection there. That is why the value is read back from the holder
      // afterwards.
      groupingFieldsInfo = new GXBaseCollection<Sdtgxpl_GroupingFieldInfo>();
      GXv_objcol_Sdtgxpl_GroupingFieldInfo1[0] = groupingFieldsInfo ;
      new gxpl_getfieldnameindexeswithanygroupingoption(remoteHandle, context).execute( AV8Fields, AV11DesigntimeFields, GXv_objcol_Sdtgxpl_GroupingFieldInfo1) ;
      groupingFieldsInfo = GXv_objcol_Sdtgxpl_GroupingFieldInfo1[0] ;
      AV10SpecialFieldsInfo.setgxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo( groupingFieldsInfo);
      // The flag is reset before the call, and only the callee's answer in GXv_boolean2[0] is
      // stored.
      quantityFieldNeeded = false ;
      GXv_boolean2[0] = quantityFieldNeeded ;
      new gxpl_quantityfieldneeded(remoteHandle, context).execute( AV9SomeDataFieldNeeded, AV13OutputType, AV8Fields, AV12DataInfo, GXv_boolean2) ;
      quantityFieldNeeded = GXv_boolean2[0] ;
      AV10SpecialFieldsInfo.setgxTv_Sdtgxpl_SpecialFieldsInfo_Quantityfieldneeded( quantityFieldNeeded);
      AV10SpecialFieldsInfo.setgxTv_Sdtgxpl_SpecialFieldsInfo_Somedatafieldneeded( AV9SomeDataFieldNeeded);
      cleanup();
   }

   protected void cleanup( )
   {
      // Hands back the object created in initialize, so each run yields a fresh info object.
      this.specialFieldsInfoOut[0] = AV10SpecialFieldsInfo;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV10SpecialFieldsInfo = new Sdtgxpl_SpecialFieldsInfo(remoteHandle, context);
      groupingFieldsInfo = new GXBaseCollection<Sdtgxpl_GroupingFieldInfo>(Sdtgxpl_GroupingFieldInfo.class, "gxpl_GroupingFieldInfo", "QueryViewerServices", remoteHandle);
      GXv_objcol_Sdtgxpl_GroupingFieldInfo1 = new GXBaseCollection [1] ;
      GXv_boolean2 = new boolean [1] ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV13OutputType ;
   private boolean AV9SomeDataFieldNeeded ;
   private boolean quantityFieldNeeded ;
   private boolean[] GXv_boolean2 ;
   private Sdtgxpl_SpecialFieldsInfo[] specialFieldsInfoOut ;
   private GXBaseCollection<Sdtgxpl_DatumInfo> AV12DataInfo ;
   private GXBaseCollection<Sdtgxpl_Field> AV8Fields ;
   private GXBaseCollection<Sdtgxpl_Field> AV11DesigntimeFields ;
   private GXBaseCollection<Sdtgxpl_GroupingFieldInfo> groupingFieldsInfo ;
   private GXBaseCollection<Sdtgxpl_GroupingFieldInfo>[] GXv_objcol_Sdtgxpl_GroupingFieldInfo1 ;
   private Sdtgxpl_SpecialFieldsInfo AV10SpecialFieldsInfo ;
}
