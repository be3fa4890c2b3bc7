/*
 * Maps a two-letter comparison code for conditional styles to one or two operator names. A single
 * comparison fills only the first output and leaves the second empty. IN yields a lower-bound and
 * an upper-bound operator. Any code not listed leaves both outputs empty, as initialize set them.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_translatecondstylesoperators extends GXProcedure
{
   public  gxpl_translatecondstylesoperators( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_translatecondstylesoperators.class ), "" );
   }

   public  gxpl_translatecondstylesoperators( int remoteHandle ,
                                              ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   /**
    * Writes the first operator into outOp1[0] and returns the second. For example, LT puts "less"
    * in outOp1[0] and returns an empty string, while IN puts "greaterequal" there and returns
    * "lessequal".
    */
   public String executeUdp( String pInOp ,
                             String[] outOp1 )
   {
      this.outOp2Ref = new String[] {""};
      execute_int(pInOp, outOp1, outOp2Ref);
      return outOp2Ref[0] ;
   }

   public void execute( String pInOp ,
                        String[] outOp1 ,
                        String[] outOp2 )
   {
      execute_int(pInOp, outOp1, outOp2);
   }

   private void execute_int( String pInOp ,
                             String[] outOp1 ,
                             String[] outOp2 )
   {
      inOp = pInOp;
      // Both arrays are kept so cleanup can write the results into the caller's slots.
      outOp1Ref = outOp1;
      outOp2Ref = outOp2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      if ( GXutil.strcmp(inOp, "EQ") == 0 )
      {
         outOp1 = "equal";
         // The second operator is set empty explicitly, so every single-comparison branch yields a
         // complete pair by itself.
         outOp2 = "";
      }
      else if ( GXutil.strcmp(inOp, "LT") == 0 )
      {
         outOp1 = "less";
         outOp2 = "";
      }
      else if ( GXutil.strcmp(inOp, "GT") == 0 )
      {
         outOp1 = "greater";
         outOp2 = "";
      }
      else if ( GXutil.strcmp(inOp, "LE") == 0 )
      {
         outOp1 = "lessequal";
         outOp2 = "";
      }
      else if ( GXutil.strcmp(inOp, "GE") == 0 )
      {
         outOp1 = "greaterequal";
         outOp2 = "";
      }
      else if ( GXutil.strcmp(inOp, "NE") == 0 )
      {
         outOp1 = "notequal";
         outOp2 = "";
      }
      else if ( GXutil.strcmp(inOp, "IN") == 0 )
      {
         // A range becomes a lower and an upper bound
         outOp1 = "greaterequal";
         outOp2 = "lessequal";
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Results reach the caller only here, through the arrays stored by execute_int.
      outOp1Ref[0] = outOp1;
      outOp2Ref[0] = outOp2;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // These empty defaults are what an unrecognized code returns in both outputs.
      outOp1 = "";
      outOp2 = "";
      errCode = (short)(0) ;
   }

   private short errCode ;
   private String inOp ;
   private String outOp1 ;
   private String outOp2 ;
   private String[] outOp2Ref ;
   private String[] outOp1Ref ;
}
