/*
 * Exposes a six-argument procedure both as a Java call and as a command-line program. All actual
 * work is delegated to agxpl_getdefaultoutput_logicinterface with the same arguments. The
 * command-line path maps the program arguments onto those parameters positionally. Any argument
 * that is missing keeps its default instead of failing. The second parameter is never read from
 * the command line; a new Sdtgxpl_ObjectInfo is passed in its place. cleanup releases resources
 * through Application.cleanup rather than exitApp.
 */
package lanrilin.services;

import com.genexus.Application;
import com.genexus.GXProcedure;
import com.genexus.GXRuntime;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getdefaultoutput_logicinterface extends GXProcedure
{
   public static void main( String args[] )
   {
      // The configuration class is initialized before the program object is built, and the object
      // is registered as the main program before it runs.
      Application.init(GXcfg.class);
      gxpl_getdefaultoutput_logicinterface pgm = new gxpl_getdefaultoutput_logicinterface (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
      GXRuntime.exit();
   }

   public void executeCmdLine( String[] args )
   {
      String aP0 = "";
      // The argument at index 1 is skipped; this empty object is passed instead.
      Sdtgxpl_ObjectInfo aP1 = new Sdtgxpl_ObjectInfo() ;
      String aP2 = "";
      String[] aP3 = new String[] {""} ;
      int[] aP4 = new int[] {0} ;
      String[] aP5 = new String[] {""} ;

      // Each read is guarded on its own, so missing trailing arguments keep their defaults.
      // Example: with args {"a","b","c"}, aP0 is "a" and aP2 is "c", while aP3, aP4 and aP5 stay
      // "", 0 and "".
      try
      {
         aP0 = args[0];
      }
      catch ( ArrayIndexOutOfBoundsException e ) {}
      try
      {
         aP2 = args[2];
      }
      catch ( ArrayIndexOutOfBoundsException e ) {}
      try
      {
         aP3[0] = args[3];
      }
      catch ( ArrayIndexOutOfBoundsException e ) {}
      try
      {
         // GXutil.lval yields a long, and the cast narrows it to int.
         aP4[0] = (int)GXutil.lval( args[4]);
      }
      catch ( ArrayIndexOutOfBoundsException e ) {}
      try
      {
         aP5[0] = args[5];
      }
      catch ( ArrayIndexOutOfBoundsException e ) {}
      execute( aP0, aP1, aP2, aP3, aP4, aP5);
   }

   public String executeUdp( String aP0 ,
                             Sdtgxpl_ObjectInfo aP1 ,
                             String aP2 ,
                             String[] aP3 ,
                             int[] aP4 )
   {
      // Returns whatever the delegate leaves in the sixth slot.
      String[] aP5 = new String[] {""} ;
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
      return aP5[0];
   }

   public void execute( String aP0 ,
                        Sdtgxpl_ObjectInfo aP1 ,
                        String aP2 ,
                        String[] aP3 ,
                        int[] aP4 ,
                        String[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   private void execute_int( String aP0 ,
                             Sdtgxpl_ObjectInfo aP1 ,
                             String aP2 ,
                             String[] aP3 ,
                             int[] aP4 ,
                             String[] aP5 )
   {
      initialize();
      new lanrilin.services.agxpl_getdefaultoutput_logicinterface(remoteHandle, context).execute( aP0, aP1, aP2, aP3, aP4, aP5);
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
      gxErr = (short)(0) ;
   }

   /**
    * The no-argument constructor also initializes the application configuration, because it may be
    * used without main.
    */
   public gxpl_getdefaultoutput_logicinterface( )
   {
      super( -1, new ModelContext(gxpl_getdefaultoutput_logicinterface.class), "");
      Application.init(GXcfg.class);
   }

   public gxpl_getdefaultoutput_logicinterface( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getdefaultoutput_logicinterface.class ), "" );
   }

   public gxpl_getdefaultoutput_logicinterface( int remoteHandle ,
                                                ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   private short gxErr ;
}
