/*
 * Maps a one-letter type code to a lowercase type name: I, R, C, D, T, B and G give integer, real,
 * character, date, datetime, boolean and guid. The caller gets the name either as executeUdp's
 * return value or in slot 0 of the array passed to execute.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_gxtypedescription extends GXProcedure
{
   public gxpl_gxtypedescription( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_gxtypedescription.class ), "" );
   }

   public gxpl_gxtypedescription( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * The holder is made with an empty string, but privateExecute always replaces that value before
    * cleanup copies it out.
    */
   public String executeUdp( String aP0 )
   {
      aP1 = new String[] {""};
      execute(aP0, aP1);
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
      gxpl_gxtypedescription.this.gxType = aP0;
      gxpl_gxtypedescription.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The checks run in order and stop at the first match, so each code selects exactly one
      // branch.
      if ( GXutil.strcmp(gxType, "I") == 0 )
      {
         gxTypeDescription = "integer" ;
      }
      else if ( GXutil.strcmp(gxType, "R") == 0 )
      {
         gxTypeDescription = "real" ;
      }
      else if ( GXutil.strcmp(gxType, "C") == 0 )
      {
         gxTypeDescription = "character" ;
      }
      else if ( GXutil.strcmp(gxType, "D") == 0 )
      {
         gxTypeDescription = "date" ;
      }
      else if ( GXutil.strcmp(gxType, "T") == 0 )
      {
         gxTypeDescription = "datetime" ;
      }
      else if ( GXutil.strcmp(gxType, "B") == 0 )
      {
         gxTypeDescription = "boolean" ;
      }
      else if ( GXutil.strcmp(gxType, "G") == 0 )
      {
         gxTypeDescription = "guid" ;
      }
      else
      {
         // Any code not listed above falls back to character, the same name that C gives, so the
         // result is never an empty string.
         gxTypeDescription = "character" ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      aP1[0] = gxTypeDescription;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      gxTypeDescription = "" ;
      errorCode = (short)(0);
   }

   private short errorCode ;
   private String gxTypeDescription ;
   private String[] aP1 ;
   private String gxType ;
}
