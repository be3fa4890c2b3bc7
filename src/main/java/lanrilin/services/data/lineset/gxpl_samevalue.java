/*
 * Decides whether two Sdtgxpl_Value items are equal, checking nullness first and the text value
 * second. executeUdp and execute both go through execute_int, which stores the arguments and then
 * runs privateExecute. cleanup then copies the result into the caller's one-element array.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Value;

public final  class gxpl_samevalue extends GXProcedure
{
   public gxpl_samevalue( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_samevalue.class), "" );
   }

   public gxpl_samevalue( int remoteHandle ,
                          ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( Sdtgxpl_Value value1 ,
                              Sdtgxpl_Value value2 )
   {
      // A fresh one-element array is the output slot, so executeUdp can return what cleanup writes
      // into it.
      aP2 = new boolean[] {false} ;
      execute_int(value1, value2, aP2) ;
      return aP2[0];
   }

   public void execute( Sdtgxpl_Value value1 ,
                        Sdtgxpl_Value value2 ,
                        boolean[] aP2 )
   {
      execute_int(value1, value2, aP2);
   }

   private void execute_int( Sdtgxpl_Value value1 ,
                             Sdtgxpl_Value value2 ,
                             boolean[] aP2 )
   {
      this.value1 = value1 ;
      this.value2 = value2 ;
      this.aP2 = aP2 ;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Two nulls are equal whatever their Value text, and a null never equals a non-null;
      // otherwise the strings must match under GXutil.strcmp. For example, null "a" against null
      // "b" gives true, while non-null "a" against non-null "b" gives false.
      sameValue = (((value1.getgxTv_Sdtgxpl_Value_Isnull() && value2.getgxTv_Sdtgxpl_Value_Isnull()) || (value1.getgxTv_Sdtgxpl_Value_Isnull()==value2.getgxTv_Sdtgxpl_Value_Isnull() && GXutil.strcmp(value1.getgxTv_Sdtgxpl_Value_Value(), value2.getgxTv_Sdtgxpl_Value_Value())==0))) ;
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = gxpl_samevalue.this.sameValue;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      err = (short)(0) ;
   }

   private short err ;
   private boolean sameValue ;
   private boolean[] aP2 ;
   private Sdtgxpl_Value value1 ;
   private Sdtgxpl_Value value2 ;
}
