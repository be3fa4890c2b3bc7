/*
 * Resolves which namespace a caller should use. It asks gxpl_getgenerator for the current
 * generator name. Two namespace and generator pairings take the namespace from Sdtgxpl_Config, and
 * any other input is returned unchanged. Both entry points go through execute_int, which stores
 * the input and the output holder, resets state in initialize and runs privateExecute; cleanup
 * then writes the result into slot 0 of the holder.
 */
package lanrilin.services.metadata;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Config;
import lanrilin.services.gxpl_getgenerator;

public final  class gxpl_getnamespace extends GXProcedure
{
   public gxpl_getnamespace( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gxpl_getnamespace.class), "");
   }

   public gxpl_getnamespace( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Builds its own one-slot holder so the resolved namespace can be returned as a plain value.
    */
   public String executeUdp( String aP0 )
   {
      gxpl_getnamespace.this.aP1 = new String[] {""};
      execute_int(aP0, aP1);
      return aP1[0];
   }

   public void execute( String aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String aP0 ,
                             String[] aP1 )
   {
      gxpl_getnamespace.this.namespace = aP0;
      gxpl_getnamespace.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // gxpl_getgenerator returns its result by writing into slot 0 of a one-element array, so the
      // value travels in and out through tmp and GXv_char1.
      tmp = generator;
      GXv_char1[0] = tmp ;
      new gxpl_getgenerator (remoteHandle, context).execute( GXv_char1) ;
      gxpl_getnamespace.this.tmp = GXv_char1[0] ;
      generator = gxpl_getnamespace.this.tmp ;
      // Exact comparisons: only "lanrilin.services" with "Java", or "QueryViewer.Services" with
      // "CSharp" or "NETCore", use the configured namespace; for example "QueryViewer.Services"
      // with "Java" keeps the input.
      if ( ( ( com.genexus.GXutil.strcmp(namespace, "lanrilin.services")==0 ) && ( com.genexus.GXutil.strcmp(generator, "Java")==0 ) ) || ( ( com.genexus.GXutil.strcmp(namespace, "QueryViewer.Services")==0 ) && ( ( com.genexus.GXutil.strcmp(generator, "CSharp")==0 ) || ( com.genexus.GXutil.strcmp(generator, "NETCore")==0 ) ) ) )
      {
         resultNamespace = config.getnamespace();
      }
      else
      {
         resultNamespace = namespace;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The caller's array must have at least one slot; execute writes into whatever array it was
      // given.
      this.aP1[0] = gxpl_getnamespace.this.resultNamespace;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Runs at the start of each execution, so a reused instance starts with empty strings and a new
    * config object.
    */
   public void initialize( )
   {
      resultNamespace = "";
      generator = "";
      tmp = "";
      GXv_char1 = new String [1] ;
      config = new Sdtgxpl_Config(remoteHandle, context);
      err = (short)(0) ;
   }

   private short err ;
   private String resultNamespace ;
   private String namespace ;
   private String generator ;
   private String tmp ;
   private String[] GXv_char1 ;
   private Sdtgxpl_Config config ;
   private String[] aP1 ;
}
