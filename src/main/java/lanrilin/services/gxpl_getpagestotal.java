/*
 * Computes how many pages a number of records needs at a given page size. A page size of zero is
 * treated as one page holding everything.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_getpagestotal extends GXProcedure
{
   public gxpl_getpagestotal( int remoteHandle )
   {
      super(remoteHandle, new ModelContext( gxpl_getpagestotal.class ), "" );
   }

   public gxpl_getpagestotal( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public int executeUdp( int aP0 ,
                          int aP1 )
   {
      gxpl_getpagestotal.this.aP2 = new int[] {0};
      execute_int(aP0, aP1, aP2);
      return aP2[0] ;
   }

   public void execute( int aP0 ,
                        int aP1 ,
                        int[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( int aP0 ,
                             int aP1 ,
                             int[] aP2 )
   {
      gxpl_getpagestotal.this.totRecords = aP0;
      gxpl_getpagestotal.this.pageSize = aP1;
      gxpl_getpagestotal.this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Besides defining the zero-size case, this branch keeps the remainder test below from
      // dividing by zero, which would throw ArithmeticException for int operands.
      if ( ( pageSize == 0 ) )
      {
         totPages = 1 ;
      }
      else
      {
         tempInt = totPages;
         intRef[0] = tempInt;
         // gxpl_intdiv receives both counts converted to decimals and writes its quotient into
         // intRef[0], which becomes the base page count.
         new lanrilin.services.gxpl_intdiv(remoteHandle, context).execute(  DecimalUtil.doubleToDec(totRecords), DecimalUtil.doubleToDec(pageSize), intRef) ;
         tempInt = intRef[0];
         totPages = tempInt ;
         // Count a partially filled last page
         if ( ( totRecords % pageSize ) != 0 )
         {
            // For example, 25 records at size 10 leave remainder 5, so one page is added to the
            // quotient. 20 records leave remainder 0 and add nothing.
            totPages = (int)(totPages+1) ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = totPages;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      intRef = new int[1] ;
      err = (short)(0) ;
   }

   private short err ;
   private int totRecords ;
   private int pageSize ;
   private int totPages ;
   private int aP2[] ;
   private int[] intRef ;
   private int tempInt ;
}
