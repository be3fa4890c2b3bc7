/*
 * Turns an output type into two sort flags: IgnoreType is true only for "Table", and IgnoreAxis is
 * true for every type except "PivotTable". They correspond to the two boolean inputs that
 * gxpl_getsortableposition takes.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getsortoptions extends GXProcedure
{
   public gxpl_getsortoptions( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getsortoptions.class), "" );
   }

   public gxpl_getsortoptions( int remoteHandle ,
                               ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the IgnoreAxis flag and writes IgnoreType into aP1[0], so aP1 must have at least one
    * element.
    */
   public boolean executeUdp( String aP0 ,
                              boolean[] aP1 )
   {
      ignoreAxisOut = new boolean[] {false} ;
      execute_int(aP0, aP1, ignoreAxisOut );
      return ignoreAxisOut[0] ;
   }

   public void execute( String aP0 ,
                        boolean[] aP1 ,
                        boolean[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             boolean[] aP1 ,
                             boolean[] aP2 )
   {
      gxpl_getsortoptions.this.AV8OutputType = aP0;
      gxpl_getsortoptions.this.ignoreTypeOut = aP1;
      gxpl_getsortoptions.this.ignoreAxisOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The flag pair is (IgnoreType, IgnoreAxis). "Table" gives (true, true), "PivotTable" gives
      // (false, false), and any other type, for example "Chart", gives (false, true). The
      // comparisons are exact, so an empty type falls into the last case.
      AV9IgnoreType = GXutil.strcmp(AV8OutputType, "Table") == 0 ;
      AV10IgnoreAxis = GXutil.strcmp(AV8OutputType, "PivotTable") != 0 ;
      cleanup();
   }

   protected void cleanup( )
   {
      this.ignoreTypeOut[0] = AV9IgnoreType;
      this.ignoreAxisOut[0] = AV10IgnoreAxis;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private String AV8OutputType ;
   private boolean AV9IgnoreType ;
   private boolean AV10IgnoreAxis ;
   private boolean[] ignoreAxisOut ;
   private boolean[] ignoreTypeOut ;
}
