/*
 * Tells whether a field offers grouping options. Special fields never do; any other field does
 * only when its type code is D or T, that is, date or datetime as gxpl_gxtypedescription names
 * them.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_hasgroupingoptions extends GXProcedure
{
   public gxpl_hasgroupingoptions( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_hasgroupingoptions.class ), "" );
   }

   public gxpl_hasgroupingoptions( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( Sdtgxpl_Field aP0 )
   {
      aP1 = new boolean[] {false};
      execute(aP0, aP1);
      return aP1[0];
   }

   public void execute( Sdtgxpl_Field aP0 ,
                        boolean[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( Sdtgxpl_Field aP0 ,
                             boolean[] aP1 )
   {
      gxpl_hasgroupingoptions.this.field = aP0;
      gxpl_hasgroupingoptions.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The special-field check comes first, so a special field gets false whatever its type code
      // is.
      if ( field.getgxTv_Sdtgxpl_Field_Isspecialfield() )
      {
         hasGroupingOptions = false ;
      }
      else
      {
         hasGroupingOptions = (((GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Gxtype(), "D")==0)||(GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Gxtype(), "T")==0))) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The result is returned through slot 0 of the caller's array; executeUdp supplies a
      // one-slot array of its own.
      aP1[0] = hasGroupingOptions;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      errorCode = (short)(0);
   }

   private short errorCode ;
   private boolean hasGroupingOptions ;
   private boolean[] aP1 ;
   private Sdtgxpl_Field field ;
}
