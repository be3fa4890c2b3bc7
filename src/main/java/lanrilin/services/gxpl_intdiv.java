/*
 * Divides one decimal by another and returns the quotient truncated to an int. The quotient is cut
 * to 18 decimal places with RoundingMode.DOWN, then converted to a double and cast to int.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_intdiv extends GXProcedure
{
   public gxpl_intdiv( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_intdiv.class ), "" );
   }

   public gxpl_intdiv( int remoteHandle ,
                       ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * The result comes back through a one-slot int array made here; execute callers must supply
    * their own.
    */
   public int executeUdp( java.math.BigDecimal aP0 ,
                          java.math.BigDecimal aP1 )
   {
      aP2 = new int[] {0};
      execute(aP0, aP1, aP2);
      return aP2[0];
   }

   public void execute( java.math.BigDecimal aP0 ,
                        java.math.BigDecimal aP1 ,
                        int[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( java.math.BigDecimal aP0 ,
                             java.math.BigDecimal aP1 ,
                             int[] aP2 )
   {
      gxpl_intdiv.this.numerator = aP0;
      gxpl_intdiv.this.denominator = aP1;
      gxpl_intdiv.this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The remainder is dropped toward zero: 7 divided by 2 gives 3.5 and then 3, and -7 divided
      // by 2 gives -3.5 and then -3. A zero denominator makes BigDecimal.divide throw
      // ArithmeticException. Under Java's cast rules, a quotient outside the int range is clamped
      // to Integer.MAX_VALUE or Integer.MIN_VALUE.
      result = (int)(com.genexus.DecimalUtil.decToDouble(numerator.divide(denominator, 18, java.math.RoundingMode.DOWN))) ;
      cleanup();
   }

   protected void cleanup( )
   {
      aP2[0] = result;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      errorCode = (short)(0);
   }

   private short errorCode ;
   private int result ;
   private int[] aP2 ;
   private java.math.BigDecimal numerator ;
   private java.math.BigDecimal denominator ;
}
