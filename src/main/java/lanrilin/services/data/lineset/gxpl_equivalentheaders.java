/*
 * Decides whether two headers match. They must have equal data-field name indexes, and each axis
 * value of the first header must match the value at the same position in the second, as judged by
 * gxpl_samevalue. The result goes to the caller through a one-element boolean array.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Header;
import lanrilin.services.Sdtgxpl_Header_Axis;

public final class gxpl_equivalentheaders extends GXProcedure
{
   public gxpl_equivalentheaders( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_equivalentheaders.class ), "" );
   }

   public gxpl_equivalentheaders( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle, context, "" );
   }

   /**
    * Returns the result directly, using its own one-element array in place of the caller's.
    */
   public boolean executeUdp( Sdtgxpl_Header aP0 ,
                              Sdtgxpl_Header aP1 )
   {
      gxpl_equivalentheaders.this.equivalentHeadersOut = new boolean[] {false};
      execute_int(aP0, aP1, equivalentHeadersOut);
      return equivalentHeadersOut[0] ;
   }

   public void execute( Sdtgxpl_Header aP0 ,
                        Sdtgxpl_Header aP1 ,
                        boolean[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( Sdtgxpl_Header aP0 ,
                             Sdtgxpl_Header aP1 ,
                             boolean[] aP2 )
   {
      gxpl_equivalentheaders.this.AV9LessAxesHeader = aP0;
      gxpl_equivalentheaders.this.AV8MoreAxesHeader = aP1;
      gxpl_equivalentheaders.this.equivalentHeadersOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Differing data-field name indexes settle the result as false without looking at any axes.
      if ( AV9LessAxesHeader.getgxTv_Sdtgxpl_Header_Datafieldnameindex() == AV8MoreAxesHeader.getgxTv_Sdtgxpl_Header_Datafieldnameindex() )
      {
         AV10EquivalentHeaders = true;
         AV11i = 1;
         // Only the first header's axes are visited, so the second header needs at least as many.
         // Axes beyond that count on the second header are ignored. If the first header has no
         // axes, matching name indexes alone give true.
         while ( AV11i <= AV9LessAxesHeader.getgxTv_Sdtgxpl_Header_Axes().size() )
         {
            Cond_result = !( (new lanrilin.services.data.lineset.gxpl_samevalue(remoteHandle, context).executeUdp(((Sdtgxpl_Header_Axis)AV9LessAxesHeader.getgxTv_Sdtgxpl_Header_Axes().elementAt(-1+AV11i)).getgxTv_Sdtgxpl_Header_Axis_Value(), ((Sdtgxpl_Header_Axis)AV8MoreAxesHeader.getgxTv_Sdtgxpl_Header_Axes().elementAt(-1+AV11i)).getgxTv_Sdtgxpl_Header_Axis_Value())) );
            if ( Cond_result )
            {
               // The first mismatching axis ends the loop; later axes are not compared.
               AV10EquivalentHeaders = false;
               if (true) break;
            }
            else
            {
               AV11i = (int)(AV11i+1);
            }
         }
      }
      else
      {
         AV10EquivalentHeaders = false;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.equivalentHeadersOut[0] = AV10EquivalentHeaders;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      Gx_err = (short)(0);
   }

   private short Gx_err ;
   private int AV11i ;
   private boolean AV10EquivalentHeaders ;
   private boolean Cond_result ;
   private boolean[] equivalentHeadersOut ;
   private Sdtgxpl_Header AV9LessAxesHeader ;
   private Sdtgxpl_Header AV8MoreAxesHeader ;
}
