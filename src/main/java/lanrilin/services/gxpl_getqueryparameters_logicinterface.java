/*
 * Provides a command-line entry point and a wrapper for the parameters lookup. main or
 * executeCmdLine builds the seven arguments, and execute_int runs initialize, passes every
 * argument unchanged to agxpl_getqueryparameters_logicinterface, then lets cleanup call
 * Application.cleanup for this context and handle. Results come back through element 0 of the
 * array arguments.
 */
package lanrilin.services;

import com.genexus.Application;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXRuntime;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getqueryparameters_logicinterface extends GXProcedure
{
   public static void main( String args[] )
   {
      Application.init(GXcfg.class);
      // The standalone program uses a remote handle of -1, as the no-argument constructor does.
      gxpl_getqueryparameters_logicinterface pgm = new gxpl_getqueryparameters_logicinterface (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
      GXRuntime.exit();
   }

   public void executeCmdLine( String args[] )
   {
      // These defaults stand for any argument the command line does not supply.
      String aP0 = "" ;
      Sdtgxpl_QueryInfo aP1 = new Sdtgxpl_QueryInfo() ;
      String aP2 = "" ;
      String aP3 = "" ;
      // The query info and the parameter collection are always fresh objects here, because no
      // command-line position fills them.
      GXBaseCollection<Sdtgxpl_Parameter>[] aP4 = new GXBaseCollection[] {new GXBaseCollection()} ;
      int[] aP5 = new int[] {0} ;
      String[] aP6 = new String[] {""} ;
      try
      {
         // Arguments are read in the order 0, 2, 3, 5, 6. If the array is short, the exception
         // stops reading at the first missing index, so earlier arguments keep their values and
         // the rest keep their defaults. For example, with three arguments only aP0 and aP2 are
         // set.
         aP0 = args[0];
         aP2 = args[2];
         aP3 = args[3];
         // GXutil.lval parses the text to a number, which is then narrowed to int.
         aP5[0] = (int) GXutil.lval(args[5]);
         aP6[0] = args[6];
      }
      catch ( ArrayIndexOutOfBoundsException e )
      {
      }
      execute(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
   }

   public gxpl_getqueryparameters_logicinterface( )
   {
      super( -1 , new ModelContext(gxpl_getqueryparameters_logicinterface.class), "" );
      // Unlike the handle-taking constructors, this one also initializes the application with
      // GXcfg, as main does.
      Application.init(GXcfg.class);
   }

   public gxpl_getqueryparameters_logicinterface( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getqueryparameters_logicinterface.class), "" );
   }

   public gxpl_getqueryparameters_logicinterface( int remoteHandle ,
                                                  ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public String executeUdp( String aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             String aP2 ,
                             String aP3 ,
                             GXBaseCollection<Sdtgxpl_Parameter>[] aP4 ,
                             int[] aP5 )
   {
      // Allocates the last out holder itself and returns its text, while the other outputs still
      // go through aP4[0] and aP5[0].
      String[] aP6 = new String[] {""} ;
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
      return aP6[0] ;
   }

   public void execute( String aP0 ,
                        Sdtgxpl_QueryInfo aP1 ,
                        String aP2 ,
                        String aP3 ,
                        GXBaseCollection<Sdtgxpl_Parameter>[] aP4 ,
                        int[] aP5 ,
                        String[] aP6 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
   }

   private void execute_int( String aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             String aP2 ,
                             String aP3 ,
                             GXBaseCollection<Sdtgxpl_Parameter>[] aP4 ,
                             int[] aP5 ,
                             String[] aP6 )
   {
      initialize();
      new agxpl_getqueryparameters_logicinterface(remoteHandle, context).execute( aP0, aP1, aP2, aP3, aP4, aP5, aP6) ;
      cleanup();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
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
