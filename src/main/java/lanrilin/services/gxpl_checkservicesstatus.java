/*
 * Reports whether a named datastore is reachable and prints one status line to standard output.
 * gxpl_getdbms looks up the datastore's DBMS, and an empty result means the datastore is not
 * configured. Otherwise a "SELECT 1" query runs through Sdtgxpl_DBAccess, and its error
 * description decides between an OK and a Failed message. The procedure runs from the command line
 * through main, or is called with a handle and context.
 */
package lanrilin.services;

import com.genexus.Application;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXRuntime;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import lanrilin.services.data.recordset.gxpl_getdbms;

public final  class  gxpl_checkservicesstatus extends GXProcedure
{
   public gxpl_checkservicesstatus( )
   {
      super( -1,new ModelContext(gxpl_checkservicesstatus.class),"" );
      Application.init(GXcfg.class);
   }

   public static void main( String args[] )
   {
      // The application configuration is initialised before the procedure is built; the procedure
      // then runs with the command-line arguments and the runtime exits.
      Application.init(GXcfg.class);
      gxpl_checkservicesstatus pr = new gxpl_checkservicesstatus(-1);
      Application.realMainProgram = pr;
   
      pr.executeCmdLine(args);
   
      GXRuntime.exit();
   }

   public void executeCmdLine( String args[] )
   {
      // With no argument the datastore name stays empty and the lookup proceeds with it.
      String aP0 = "";
      try
      {
         aP0 = args[0];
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
      privateExecute();
   }

   private void privateExecute( )
   {
      dbmsHolder[0] = dbms ;
      // gxpl_getdbms returns the DBMS name through a one-element array seeded with the current
      // value.
      new gxpl_getdbms(remoteHandle, context).execute( AV2DatastoreName, dbmsHolder) ;
      dbms = dbmsHolder[0] ;
      if ( GXutil.strcmp(dbms, "") == 0 )
      {
         status = "Failed: the datastore " + AV2DatastoreName + " is not configured" ;
      }
      else
      {
         // The single type code "I" matches the one integer column that "SELECT 1" returns.
         gxTypes.add("I", 0);
         // The query goes out with new connection info, an empty parameter list and an empty
         // settings collection, so only the datastore name and DBMS change between runs.
         recordset = new Sdtgxpl_DBAccess(remoteHandle, context).executesql( AV2DatastoreName, dbms, new Sdtgxpl_ConnectionInfo(remoteHandle, context), "SELECT 1", gxTypes, new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle), new GXBaseCollection<Sdtgxpl_AppSetting>()) ;
         // Only an empty error description counts as success; the returned rows are not inspected.
         if ( GXutil.strcmp(recordset.getgxTv_Sdtgxpl_Recordset_Errdsc(), "") == 0 )
         {
            status = "OK: the datastore " + AV2DatastoreName + " (" + dbms + ") is reachable" ;
         }
         else
         {
            status = "Failed: the datastore " + AV2DatastoreName + " (" + dbms + ") is not reachable: " + recordset.getgxTv_Sdtgxpl_Recordset_Errdsc() ;
         }
      }
      System.out.println( status);
      cleanup();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      // cleanup hands back to Application.cleanup instead of calling exitApp and returns no value
      // to the caller.
      Application.cleanup(context, this, remoteHandle);
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      Gx_err = (short)(0) ;
      dbms = "" ;
      dbmsHolder = new String[1] ;
      status = "" ;
      gxTypes = new GXSimpleCollection<String>(String.class, "internal", "");
   }

   private short Gx_err ;
   private String AV2DatastoreName ;
   private String dbms ;
   private String[] dbmsHolder ;
   private String status ;
   private GXSimpleCollection<String> gxTypes ;
   private Sdtgxpl_Recordset recordset ;
}
