/*
 * Checks whether a data field name matches the data field of any field in a collection. It scans
 * the collection in order and stops at the first match. The answer is returned from executeUdp or
 * placed in slot 0 of the array passed to execute.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_isvaliddatafield extends GXProcedure
{
   public gxpl_isvaliddatafield( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_isvaliddatafield.class ), "" );
   }

   public gxpl_isvaliddatafield( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns false for an empty collection, since the loop body never runs.
    */
   public boolean executeUdp( String aP0 ,
                              GXBaseCollection<Sdtgxpl_Field> aP1 )
   {
      aP2 = new boolean[] {false};
      execute(aP0, aP1, aP2);
      return aP2[0];
   }

   public void execute( String aP0 ,
                        GXBaseCollection<Sdtgxpl_Field> aP1 ,
                        boolean[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             GXBaseCollection<Sdtgxpl_Field> aP1 ,
                             boolean[] aP2 )
   {
      gxpl_isvaliddatafield.this.dataField = aP0;
      gxpl_isvaliddatafield.this.fields = aP1;
      gxpl_isvaliddatafield.this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // isValid starts false and only a match sets it, so a name that matches no field gives
      // false.
      isValid = false ;
      index = (int)(1) ;
      while ( ( index <= fields.size() ) )
      {
         field = (Sdtgxpl_Field)(fields.elementAt(-1+index));
         // The comparison uses GXutil.strcmp against the field's data field, with a result of 0
         // meaning a match.
         if ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Datafield(), dataField) == 0 )
         {
            isValid = true ;
            // Breaking out on the first match skips the remaining fields; duplicate matches do not
            // change the result.
            break ;
         }
         index = (int)(index+1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The answer reaches the caller only through this slot; executeUdp reads it back from the
      // array it created.
      aP2[0] = isValid;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      field = new Sdtgxpl_Field(remoteHandle, context);
      errorCode = (short)(0);
   }

   private short errorCode ;
   private int index ;
   private String dataField ;
   private boolean isValid ;
   private boolean[] aP2 ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private Sdtgxpl_Field field ;
}
