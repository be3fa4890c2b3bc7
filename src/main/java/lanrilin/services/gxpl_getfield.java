/*
 * Returns the field whose data field matches a given name from a field collection. It relies on
 * gxpl_getfieldindex for the 1-based position of the first match. A positive position is converted
 * to the collection's 0-based element index. When nothing matches, the empty Sdtgxpl_Field created
 * in initialize is returned instead of null.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_getfield extends GXProcedure
{
   public gxpl_getfield( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getfield.class ), "" );
   }

   public gxpl_getfield( int remoteHandle ,
                         ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Variant that allocates its own result slot and returns its content.
    */
   public Sdtgxpl_Field executeUdp( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                                    String aP1 )
   {
      fieldOut = new Sdtgxpl_Field[] {new Sdtgxpl_Field()};
      execute_int(aP0, aP1, fieldOut);
      return fieldOut[0];
   }

   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                        String aP1 ,
                        Sdtgxpl_Field[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                             String aP1 ,
                             Sdtgxpl_Field[] aP2 )
   {
      gxpl_getfield.this.fields = aP0;
      gxpl_getfield.this.dataField = aP1;
      gxpl_getfield.this.fieldOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      tempIndex = fieldIndex;
      indexOut[0] = tempIndex;
      new lanrilin.services.gxpl_getfieldindex(remoteHandle, context).execute( fields, dataField, indexOut) ;
      tempIndex = indexOut[0];
      fieldIndex = tempIndex;
      // Zero means no match. Example: position 3 reads elementAt(2).
      if ( fieldIndex > 0 )
      {
         field = (Sdtgxpl_Field)(fields.elementAt(-1+fieldIndex));
      }
      cleanup();
   }

   protected void cleanup( )
   {
      fieldOut[0] = field;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Recreated on every run, so a miss never returns the field found by an earlier call.
      field = new Sdtgxpl_Field(remoteHandle, context);
      indexOut = new int[1] ;
      gxErr = (short)(0) ;
   }

   private short gxErr ;
   private int fieldIndex ;
   private int tempIndex ;
   private int[] indexOut ;
   private String dataField ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private Sdtgxpl_Field field ;
   private Sdtgxpl_Field[] fieldOut ;
}
