/*
 * Passes one string through the decode method of a Sdtgxpl_URI object and returns the result to
 * the caller through the same one-slot array it came in.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class gxpl_decodevalue extends GXProcedure
{
   /**
    * Runs on an empty string and returns the value field after processing.
    */
   public String executeUdp( )
   {
      execute(new String[] {""} );
      return value ;
   }

   public void execute( String[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( String[] aP0 )
   {
      value = aP0[0];
      this.aP0 = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // uri is created in initialize, so initialize has to run before this line. The return value
      // of decode replaces the input, and cleanup copies it into aP0[0].
      value = uri.decode(value) ;
      cleanup();
   }

   protected void cleanup( )
   {
      aP0[0] = value;
      this.CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      uri = new Sdtgxpl_URI(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   public gxpl_decodevalue( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_decodevalue.class ), "");
   }

   public gxpl_decodevalue( int remoteHandle ,
                            ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private Sdtgxpl_URI uri ;
   private String value ;
   private String[] aP0 ;
}
