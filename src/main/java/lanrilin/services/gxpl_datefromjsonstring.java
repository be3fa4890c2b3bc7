/*
 * Turns a "YYYY-MM-DD" date string into a date by reading fixed character positions and returns
 * the result through the caller's date array in cleanup.
 */
package lanrilin.services;

import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class  gxpl_datefromjsonstring extends GXProcedure
{
   public gxpl_datefromjsonstring( int remoteHandle )
   {
      super( remoteHandle,new ModelContext(gxpl_datefromjsonstring.class),"" );
   }

   public gxpl_datefromjsonstring( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public java.util.Date executeUdp( String aP0 )
   {
      // The result slot starts as the null date, and initialize also resets the working date to it
      // before parsing.
      gxpl_datefromjsonstring.this.aP1 = new java.util.Date[] {GXutil.nullDate()};
      execute(aP0, aP1);
      return aP1[0];
   }

   public void execute( String aP0 ,
                        java.util.Date[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String aP0 ,
                             java.util.Date[] aP1 )
   {
      gxpl_datefromjsonstring.this.AV9JSONDate = aP0;
      gxpl_datefromjsonstring.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // GXutil.substring is 1-based here: characters 1–4 are the year, 6–7 the month and 9–10 the
      // day. The separators at positions 5 and 8 are skipped, not checked. Each part goes through
      // decimalVal and is truncated to int before ymdtod builds the date.
      AV8Date = localUtil.ymdtod((int)(DecimalUtil.decToDouble(CommonUtil.decimalVal( GXutil.substring( AV9JSONDate, 1, 4), "."))), (int)(DecimalUtil.decToDouble(CommonUtil.decimalVal( GXutil.substring( AV9JSONDate, 6, 2), "."))), (int)(DecimalUtil.decToDouble(CommonUtil.decimalVal( GXutil.substring( AV9JSONDate, 9, 2), ".")))) ;
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP1[0] = gxpl_datefromjsonstring.this.AV8Date;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV8Date = GXutil.nullDate() ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV9JSONDate ;
   private java.util.Date AV8Date ;
   private java.util.Date[] aP1 ;
}
