/*
 * Adds computed fields to a recordset's field list and records the special-fields info on the
 * recordset. It copies the recordset's real field names into a working list. If there is any
 * grouping info, gxpl_makegroupbyfields extends the field list and the name list. If a quantity
 * field is needed, gxpl_makequantityfield does the same. The updated name list replaces the
 * recordset's full field-name list only when one of these steps ran. The list, recordset and info
 * object are returned through their one-element arrays.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final  class gxpl_addspecialfields extends GXProcedure
{
   public gxpl_addspecialfields( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_addspecialfields.class), "" );
   }

   public gxpl_addspecialfields( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public void execute( GXBaseCollection<Sdtgxpl_Field>[] aP0 ,
                        Sdtgxpl_Recordset[] aP1 ,
                        Sdtgxpl_SpecialFieldsInfo[] aP2 ,
                        String aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Field>[] aP0 ,
                             Sdtgxpl_Recordset[] aP1 ,
                             Sdtgxpl_SpecialFieldsInfo[] aP2 ,
                             String aP3 )
   {
      this.AV9Fields = aP0[0];
      this.aP0 = aP0;
      this.AV14Recordset = aP1[0];
      this.aP1 = aP1;
      this.AV13SpecialFieldsInfo = aP2[0];
      this.aP2 = aP2;
      this.AV16OutputType = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The real field names are copied by a JSON round trip, so the helper procedures grow a
      // separate collection and not the recordset's real-name list itself.
      AV15AllFieldNames.fromJSonString(AV14Recordset.getgxTv_Sdtgxpl_Recordset_Realfieldnames().toJSonString(false), null);
      // Grouping fields are handled before the quantity field. As a result, the quantity field's
      // additions come after any group-by additions in both lists.
      if ( AV13SpecialFieldsInfo.getgxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo().size() > 0 )
      {
         GXv_objcol_Sdtgxpl_Field1[0] = AV9Fields ;
         GXv_Sdtgxpl_SpecialFieldsInfo2[0] = AV13SpecialFieldsInfo ;
         GXv_objcol_char3[0] = AV15AllFieldNames ;
         // The helper may replace the list, the info object and the name collection. All three are
         // read back from the holder arrays afterwards.
         new lanrilin.services.gxpl_makegroupbyfields(remoteHandle, context).execute( GXv_objcol_Sdtgxpl_Field1, GXv_Sdtgxpl_SpecialFieldsInfo2, AV16OutputType, GXv_objcol_char3) ;
         AV9Fields = GXv_objcol_Sdtgxpl_Field1[0] ;
         AV13SpecialFieldsInfo = GXv_Sdtgxpl_SpecialFieldsInfo2[0] ;
         AV15AllFieldNames = GXv_objcol_char3[0] ;
      }
      // This flag is read from the info object after the grouping step, which may have replaced
      // that object.
      if ( AV13SpecialFieldsInfo.getgxTv_Sdtgxpl_SpecialFieldsInfo_Quantityfieldneeded() )
      {
         GXv_objcol_Sdtgxpl_Field1[0] = AV9Fields ;
         GXv_objcol_char3[0] = AV15AllFieldNames ;
         new lanrilin.services.gxpl_makequantityfield(remoteHandle, context).execute( GXv_objcol_Sdtgxpl_Field1, GXv_objcol_char3) ;
         AV9Fields = GXv_objcol_Sdtgxpl_Field1[0] ;
         AV15AllFieldNames = GXv_objcol_char3[0] ;
      }
      // The same two conditions are checked again, so the full field-name list is overwritten only
      // when a step above could have changed the names.
      if ( ( AV13SpecialFieldsInfo.getgxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo().size() > 0 ) || AV13SpecialFieldsInfo.getgxTv_Sdtgxpl_SpecialFieldsInfo_Quantityfieldneeded() )
      {
         AV14Recordset.setgxTv_Sdtgxpl_Recordset_Allfieldnames( AV15AllFieldNames );
      }
      // The special-fields info is stored on the recordset in every case, including when neither
      // step ran.
      AV14Recordset.setgxTv_Sdtgxpl_Recordset_Specialfieldsinfo( AV13SpecialFieldsInfo );
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP0[0] = AV9Fields;
      this.aP1[0] = AV14Recordset;
      this.aP2[0] = AV13SpecialFieldsInfo;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV15AllFieldNames = new GXSimpleCollection<String>(String.class, "internal", "");
      GXv_Sdtgxpl_SpecialFieldsInfo2 = new Sdtgxpl_SpecialFieldsInfo [1] ;
      GXv_objcol_Sdtgxpl_Field1 = new GXBaseCollection[1] ;
      GXv_objcol_char3 = new GXSimpleCollection[1] ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV16OutputType ;
   private GXSimpleCollection<String> AV15AllFieldNames ;
   private GXSimpleCollection<String>[] GXv_objcol_char3 ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Field> AV9Fields ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Field>[] GXv_objcol_Sdtgxpl_Field1 ;
   private Sdtgxpl_Recordset AV14Recordset ;
   private Sdtgxpl_Recordset[] aP1 ;
   private Sdtgxpl_SpecialFieldsInfo[] aP2 ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Field>[] aP0 ;
   private Sdtgxpl_SpecialFieldsInfo AV13SpecialFieldsInfo ;
   private Sdtgxpl_SpecialFieldsInfo[] GXv_Sdtgxpl_SpecialFieldsInfo2 ;
}
