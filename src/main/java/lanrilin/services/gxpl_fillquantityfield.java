/*
 * Adds a value holding the text "1" and marked as not null to the columns of the row in slot 0 of
 * a one-element array, using index 0, which appends it. execute_int copies the row out, initialize
 * and privateExecute build and add the value, and cleanup writes the row back into the same slot.
 * The caller therefore sees the change through both its row object and the array.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class gxpl_fillquantityfield extends GXProcedure
{
   public void execute( Sdtgxpl_Row[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( Sdtgxpl_Row[] aP0 )
   {
      // An empty array throws here, and a null row fails when privateExecute adds to its columns.
      gxpl_fillquantityfield.this.row = aP0[0];
      this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      value = new Sdtgxpl_Value(remoteHandle, context);
      value.setgxTv_Sdtgxpl_Value_Isnull( false );
      value.setgxTv_Sdtgxpl_Value_Value( "1" );
      row.getgxTv_Sdtgxpl_Row_Columns().add(value, 0);
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP0[0] = gxpl_fillquantityfield.this.row;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      value = new Sdtgxpl_Value(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   public gxpl_fillquantityfield( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_fillquantityfield.class ), "");
   }

   public gxpl_fillquantityfield( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private Sdtgxpl_Row[] aP0 ;
   private Sdtgxpl_Row row ;
   private Sdtgxpl_Value value ;
}
