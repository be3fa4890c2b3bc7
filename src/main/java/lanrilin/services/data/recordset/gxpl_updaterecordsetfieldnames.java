/*
 * Rebuilds a recordset's two field-name lists from a list of fields. Both lists are cleared, then
 * each receives the Datafield value of each field, so afterwards each list holds one name per
 * input field. The recordset passed in aP1[0] is changed in place, and cleanup writes it back to
 * aP1[0].
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Recordset;

public final  class gxpl_updaterecordsetfieldnames extends GXProcedure
{
   public gxpl_updaterecordsetfieldnames( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_updaterecordsetfieldnames.class ), "" );
   }

   public gxpl_updaterecordsetfieldnames( int remoteHandle ,
                                          ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Supplies a new recordset and returns it once its name lists are filled.
    */
   public Sdtgxpl_Recordset executeUdp( GXBaseCollection<Sdtgxpl_Field> aP0 )
   {
      execute(aP0, new Sdtgxpl_Recordset[] {new Sdtgxpl_Recordset()});
      return aP1[0];
   }

   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                        Sdtgxpl_Recordset[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                             Sdtgxpl_Recordset[] aP1 )
   {
      gxpl_updaterecordsetfieldnames.this.AV9Fields = aP0;
      gxpl_updaterecordsetfieldnames.this.AV11Recordset = aP1[0];
      gxpl_updaterecordsetfieldnames.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Clearing first drops names from an earlier fill. With an empty field list, both lists stay
      // empty.
      AV11Recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().clear();
      AV11Recordset.getgxTv_Sdtgxpl_Recordset_Realfieldnames().clear();
      AV14GXV1 = 1 ;
      while ( AV14GXV1 <= AV9Fields.size() )
      {
         AV8Field = (Sdtgxpl_Field)(AV9Fields.elementAt(-1+AV14GXV1));
         // Both lists receive the same Datafield value for each field.
         AV11Recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().add(AV8Field.getgxTv_Sdtgxpl_Field_Datafield(), 0);
         AV11Recordset.getgxTv_Sdtgxpl_Recordset_Realfieldnames().add(AV8Field.getgxTv_Sdtgxpl_Field_Datafield(), 0);
         AV14GXV1 = (int)(AV14GXV1+1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP1[0] = gxpl_updaterecordsetfieldnames.this.AV11Recordset;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV8Field = new Sdtgxpl_Field(remoteHandle, context);
      Gx_err = 0;
   }

   private short Gx_err ;
   private int AV14GXV1 ;
   private GXBaseCollection<Sdtgxpl_Field> AV9Fields ;
   private Sdtgxpl_Field AV8Field ;
   private Sdtgxpl_Recordset AV11Recordset ;
   private Sdtgxpl_Recordset[] aP1 ;
}
