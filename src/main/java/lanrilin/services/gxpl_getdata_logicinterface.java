/*
 * An entry wrapper that runs either as a command-line program or in process. Either way it
 * forwards nine arguments unchanged to agxpl_getdata_logicinterface and then hands cleanup to
 * Application. From the command line it reads args positions 0 and 3 to 8, parsing position 7 as
 * an integer. The query info and parameter collection are always fresh empty objects in that case.
 * Outputs come back through the last three one-slot arrays.
 */
package lanrilin.services;

import com.genexus.Application;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXRuntime;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getdata_logicinterface extends GXProcedure
{
   /**
    * Initializes the application configuration, registers this instance as the main program, runs
    * it on the arguments, then exits the runtime.
    */
   public static void main( String args[] )
   {
      Application.init(GXcfg.class);
      gxpl_getdata_logicinterface program = new gxpl_getdata_logicinterface(-1);
      Application.realMainProgram = program;
      program.executeCmdLine(args);
      GXRuntime.exit( );
   }

   public void executeCmdLine( String args[] )
   {
      String aP0 ;
      aP0 = "" ;
      Sdtgxpl_QueryInfo aP1 ;
      aP1 = new Sdtgxpl_QueryInfo() ;
      GXBaseCollection aP2 ;
      aP2 = new GXBaseCollection() ;
      String aP3 ;
      aP3 = "" ;
      String aP4 ;
      aP4 = "" ;
      String aP5 ;
      aP5 = "" ;
      String[] aP6 ;
      aP6 = new String[] {""};
      int[] aP7 ;
      aP7 = new int[] {0};
      String[] aP8 ;
      aP8 = new String[] {""};
      // Arguments are read in order, so a short args array stops at the first missing index and
      // the swallowed exception leaves later values at their defaults; with five arguments, for
      // example, aP5, aP6 and aP8 stay empty and aP7 stays 0.
      try
      {
         aP0 = args[0] ;
         aP3 = args[3] ;
         aP4 = args[4] ;
         aP5 = args[5] ;
         aP6[0] = args[6] ;
         // GXutil.lval turns the text into a long, which is then narrowed to int.
         aP7[0] = (int)(GXutil.lval( args[7])) ;
         aP8[0] = args[8] ;
      }
      catch ( ArrayIndexOutOfBoundsException e )
      {
      }
      execute(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8);
   }

   public gxpl_getdata_logicinterface( )
   {
      super( -1, new ModelContext( gxpl_getdata_logicinterface.class ), "" );
      Application.init(GXcfg.class);
   }

   public gxpl_getdata_logicinterface( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getdata_logicinterface.class ), "" );
   }

   public gxpl_getdata_logicinterface( int remoteHandle ,
                                       ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public String executeUdp( String aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             GXBaseCollection<Sdtgxpl_Parameter> aP2 ,
                             String aP3 ,
                             String aP4 ,
                             String aP5 ,
                             String[] aP6 ,
                             int[] aP7 )
   {
      // The returned value is whatever the delegate leaves in index 0 of this fresh array, which
      // starts as the empty string; aP6 and aP7 must still be caller arrays.
      String[] aP8 = new String[] {""};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8);
      return aP8[0] ;
   }

   public void execute( String aP0 ,
                        Sdtgxpl_QueryInfo aP1 ,
                        GXBaseCollection<Sdtgxpl_Parameter> aP2 ,
                        String aP3 ,
                        String aP4 ,
                        String aP5 ,
                        String[] aP6 ,
                        int[] aP7 ,
                        String[] aP8 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8);
   }

   private void execute_int( String aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             GXBaseCollection<Sdtgxpl_Parameter> aP2 ,
                             String aP3 ,
                             String aP4 ,
                             String aP5 ,
                             String[] aP6 ,
                             int[] aP7 ,
                             String[] aP8 )
   {
      initialize();
      new lanrilin.services.agxpl_getdata_logicinterface(remoteHandle, context).execute( aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8) ;
      cleanup();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      // Cleanup goes through Application with this context, instance and handle, instead of the
      // exitApp call used by the other procedures here.
      Application.cleanup(context, this, remoteHandle);
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
}
