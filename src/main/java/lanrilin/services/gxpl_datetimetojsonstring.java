/*
 * Formats a date-time as "YYYY-MM-DDTHH:MM:SS.mmm" text and returns it through the caller's string
 * array in cleanup.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class  gxpl_datetimetojsonstring extends GXProcedure
{
   public gxpl_datetimetojsonstring( int remoteHandle )
   {
      super( remoteHandle,new ModelContext(gxpl_datetimetojsonstring.class),"" );
   }

   public gxpl_datetimetojsonstring( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public String executeUdp( java.util.Date aP0 )
   {
      gxpl_datetimetojsonstring.this.aP1 = new String[] {""};
      execute(aP0, aP1);
      return aP1[0];
   }

   public void execute( java.util.Date aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( java.util.Date aP0 ,
                             String[] aP1 )
   {
      gxpl_datetimetojsonstring.this.AV8DateTime = aP0;
      gxpl_datetimetojsonstring.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Each part is formatted with str, trimmed of its padding, then left-padded with "0" to a
      // fixed width: 4 for the year, 3 for milliseconds, and 2 for the month, day, hour, minute
      // and second. Example: month 3 becomes "03" and 7 milliseconds become "007". The "T"
      // separator goes through httpContext.getMessage, unlike the literal "-", ":" and ".".
      AV9JSONDateTime = GXutil.padl( GXutil.trim( GXutil.str( GXutil.year( AV8DateTime), 10, 0)), 4, "0")+"-"+GXutil.padl( GXutil.trim( GXutil.str( GXutil.month( AV8DateTime), 10, 0)), 2, "0")+"-"+GXutil.padl( GXutil.trim( GXutil.str( GXutil.day( AV8DateTime), 10, 0)), 2, "0")+httpContext.getMessage( "T", "")+GXutil.padl( GXutil.trim( GXutil.str( GXutil.hour( AV8DateTime), 10, 0)), 2, "0")+":"+GXutil.padl( GXutil.trim( GXutil.str( GXutil.minute( AV8DateTime), 10, 0)), 2, "0")+":"+GXutil.padl( GXutil.trim( GXutil.str( GXutil.second( AV8DateTime), 10, 0)), 2, "0")+"."+GXutil.padl( GXutil.trim( GXutil.str( GXutil.millisecond( AV8DateTime), 10, 0)), 3, "0") ;
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP1[0] = gxpl_datetimetojsonstring.this.AV9JSONDateTime;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // The result starts empty, and privateExecute always overwrites it before cleanup copies it
      // out.
      AV9JSONDateTime = "" ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV9JSONDateTime ;
   private java.util.Date AV8DateTime ;
   private String[] aP1 ;
}
