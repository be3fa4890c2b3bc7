/*
 * Compares two values held as strings and returns -1, 0 or 1 through the caller's int array,
 * choosing how to compare by a type code. Codes "I" and "R" compare the strings as decimal
 * numbers, "G" compares them ignoring letter case, and any other code compares the strings as
 * given. gxpl_bubblesort uses it to order keys.
 */
package lanrilin.services;

import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class  gxpl_compare extends GXProcedure
{
   public gxpl_compare( int remoteHandle )
   {
      super( remoteHandle,new ModelContext(gxpl_compare.class),"" );
   }

   public gxpl_compare( int remoteHandle ,
                        ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public int executeUdp( String aP0 ,
                          String aP1 ,
                          String aP2 )
   {
      gxpl_compare.this.aP3 = new int[] {0};
      execute(aP0, aP1, aP2, aP3);
      return aP3[0];
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        int[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             int[] aP3 )
   {
      gxpl_compare.this.AV8ValueA = aP0;
      gxpl_compare.this.AV11ValueB = aP1;
      gxpl_compare.this.AV9GXType = aP2;
      gxpl_compare.this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Numeric example: "10" against "9.5" with type "I" gives 1, because both are parsed as
      // decimals with "." as the separator rather than compared character by character.
      if ( ( GXutil.strcmp(AV9GXType, "I") == 0 ) || ( GXutil.strcmp(AV9GXType, "R") == 0 ) )
      {
         // Each branch compares up to twice, once for less-than and once for equality, so a pair
         // that is neither ends in the final else with 1.
         if ( DecimalUtil.compareTo(CommonUtil.decimalVal( AV8ValueA, "."), CommonUtil.decimalVal( AV11ValueB, ".")) < 0 )
         {
            AV10Result = -1 ;
         }
         else if ( DecimalUtil.compareTo(CommonUtil.decimalVal( AV8ValueA, "."), CommonUtil.decimalVal( AV11ValueB, ".")) == 0 )
         {
            AV10Result = 0 ;
         }
         else
         {
            AV10Result = 1 ;
         }
      }
      else if ( GXutil.strcmp(AV9GXType, "G") == 0 )
      {
         // Example: "apple" and "APPLE" under "G" give 0, since both sides are lowercased first.
         if ( GXutil.strcmp(GXutil.lower( AV8ValueA), GXutil.lower( AV11ValueB)) < 0 )
         {
            AV10Result = -1 ;
         }
         else if ( GXutil.strcmp(GXutil.lower( AV8ValueA), GXutil.lower( AV11ValueB)) == 0 )
         {
            AV10Result = 0 ;
         }
         else
         {
            AV10Result = 1 ;
         }
      }
      else
      {
         // Empty, unknown or any other type codes land here and compare the strings as given, with
         // case.
         if ( GXutil.strcmp(AV8ValueA, AV11ValueB) < 0 )
         {
            AV10Result = -1 ;
         }
         else if ( GXutil.strcmp(AV8ValueA, AV11ValueB) == 0 )
         {
            AV10Result = 0 ;
         }
         else
         {
            AV10Result = 1 ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP3[0] = gxpl_compare.this.AV10Result;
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
   private int AV10Result ;
   private String AV8ValueA ;
   private String AV11ValueB ;
   private String AV9GXType ;
   private int[] aP3 ;
}
