package lanrilin.services;

import com.genexus.Application;
import com.genexus.GXProcedure;
import com.genexus.GXRuntime;
import com.genexus.ModelContext;

public final  class  gxpl_checkservicesstatus extends GXProcedure
{
   public gxpl_checkservicesstatus( )
   {
      super( -1,new ModelContext(gxpl_checkservicesstatus.class),"" );
      Application.init(GXcfg.class);
   }

   public static void main( String args[] )
   {
      Application.init(GXcfg.class);
      gxpl_checkservicesstatus pr = new gxpl_checkservicesstatus(-1);
      Application.realMainProgram = pr;
   
      pr.executeCmdLine(args);
   
      GXRuntime.exit();
   }

   public void executeCmdLine( String args[] )
   {
      String aP0 = "";
      try
      {
         aP0 = (String) (args[0]);
      }
      catch ( ArrayIndexOutOfBoundsException e )
      {
      }
      execute(aP0);
   }

   public gxpl_checkservicesstatus( int remoteHandle )
   {
      super( remoteHandle,new ModelContext(gxpl_checkservicesstatus.class),"" );
   }

   public gxpl_checkservicesstatus( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public void execute( String aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( String aP0 )
   {
      gxpl_checkservicesstatus.this.AV2DatastoreName = aP0;
      initialize();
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
   private String AV2DatastoreName ;
}
