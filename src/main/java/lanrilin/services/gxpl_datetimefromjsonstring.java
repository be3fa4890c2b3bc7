/*
 * Turns a "YYYY-MM-DDTHH:MM:SS" date-time string into a date-time value by reading fixed character
 * positions and returns it through the caller's array in cleanup.
 */
package lanrilin.services;

import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class  gxpl_datetimefromjsonstring extends GXProcedure
{
   public gxpl_datetimefromjsonstring( int remoteHandle )
   {
      super( remoteHandle,new ModelContext(gxpl_datetimefromjsonstring.class),"" );
   }

   public gxpl_datetimefromjsonstring( int remoteHandle ,
                                       ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public java.util.Date executeUdp( String aP0 )
   {
      gxpl_datetimefromjsonstring.this.aP1 = new java.util.Date[] {GXutil.nullDate()};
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
      gxpl_datetimefromjsonstring.this.AV9JSONDateTime = aP0;
      gxpl_datetimefromjsonstring.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Positions are 1-based: year 1–4, month 6–7, day 9–10, hour 12–13 and minute 15–16, while
      // seconds start at 18 with length -1 instead of 2. The separators between fields are
      // skipped, not checked. Each part is parsed with "." as the decimal separator and cast to
      // short or byte, so a seconds value parsed as 5.25 becomes 5.
      AV8DateTime = localUtil.ymdhmsToT((short)(DecimalUtil.decToDouble(CommonUtil.decimalVal( GXutil.substring( AV9JSONDateTime, 1, 4), "."))), (byte)(DecimalUtil.decToDouble(CommonUtil.decimalVal( GXutil.substring( AV9JSONDateTime, 6, 2), "."))), (byte)(DecimalUtil.decToDouble(CommonUtil.decimalVal( GXutil.substring( AV9JSONDateTime, 9, 2), "."))), (byte)(DecimalUtil.decToDouble(CommonUtil.decimalVal( GXutil.substring( AV9JSONDateTime, 12, 2), "."))), (byte)(DecimalUtil.decToDouble(CommonUtil.decimalVal( GXutil.substring( AV9JSONDateTime, 15, 2), "."))), (byte)(DecimalUtil.decToDouble(CommonUtil.decimalVal( GXutil.substring( AV9JSONDateTime, 18, -1), ".")))) ;
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP1[0] = gxpl_datetimefromjsonstring.this.AV8DateTime;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // The working value starts as the null date with its time reset, and the parsed value always
      // replaces it.
      AV8DateTime = GXutil.resetTime( GXutil.nullDate() );
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV9JSONDateTime ;
   private java.util.Date AV8DateTime ;
   private java.util.Date[] aP1 ;
}
