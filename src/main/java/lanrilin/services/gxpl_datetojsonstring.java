/*
 * Formats a date as zero-padded "YYYY-MM-DD" text and returns it through the caller's string array
 * in cleanup; the time of day is not used.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class  gxpl_datetojsonstring extends GXProcedure
{
   public gxpl_datetojsonstring( int remoteHandle )
   {
      super( remoteHandle,new ModelContext(gxpl_datetojsonstring.class),"" );
   }

   public gxpl_datetojsonstring( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public String executeUdp( java.util.Date aP0 )
   {
      // executeUdp starts the result slot empty and returns it after cleanup writes the formatted
      // text.
      gxpl_datetojsonstring.this.aP1 = new String[] {""};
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
      gxpl_datetojsonstring.this.AV8Date = aP0;
      gxpl_datetojsonstring.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Year, month and day are each formatted, trimmed and left-padded with "0" to 4, 2 and 2
      // characters; for example, year 987 becomes "0987" and day 5 becomes "05".
      // gxpl_datefromjsonstring reads this same layout back by position.
      AV9JSONDate = GXutil.padl( GXutil.trim( GXutil.str( GXutil.year( AV8Date), 10, 0)), 4, "0")+"-"+GXutil.padl( GXutil.trim( GXutil.str( GXutil.month( AV8Date), 10, 0)), 2, "0")+"-"+GXutil.padl( GXutil.trim( GXutil.str( GXutil.day( AV8Date), 10, 0)), 2, "0") ;
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP1[0] = gxpl_datetojsonstring.this.AV9JSONDate;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV9JSONDate = "" ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV9JSONDate ;
   private java.util.Date AV8Date ;
   private String[] aP1 ;
}
