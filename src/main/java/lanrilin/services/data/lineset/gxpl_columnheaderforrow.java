/*
 * Decides whether a row falls under a column header. Each axis of the header names one of the
 * row's columns by a 1-based field-name index, and the value there must equal the axis value
 * according to gxpl_samevalue. The answer is returned by executeUdp or written to element 0 of the
 * caller's array in cleanup.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Header;
import lanrilin.services.Sdtgxpl_Header_Axis;
import lanrilin.services.Sdtgxpl_Row;
import lanrilin.services.Sdtgxpl_Value;

public final class gxpl_columnheaderforrow extends GXProcedure
{
   public gxpl_columnheaderforrow( int remoteHandle )
   {
      super( remoteHandle ,new ModelContext(gxpl_columnheaderforrow.class), "");
   }

   public gxpl_columnheaderforrow( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public boolean executeUdp( Sdtgxpl_Header aP0 ,
                              Sdtgxpl_Row aP1 )
   {
      // Allocates its own result array starting at false and returns the element that cleanup
      // fills.
      gxpl_columnheaderforrow.this.aP2 = new boolean[] {false};
      execute_int(aP0, aP1, aP2);
      return aP2[0];
   }

   public void execute( Sdtgxpl_Header aP0 ,
                        Sdtgxpl_Row aP1 ,
                        boolean[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( Sdtgxpl_Header aP0 ,
                             Sdtgxpl_Row aP1 ,
                             boolean[] aP2 )
   {
      gxpl_columnheaderforrow.this.AV8ColumnHeader = aP0;
      gxpl_columnheaderforrow.this.AV11Row = aP1;
      gxpl_columnheaderforrow.this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Starts true, so a header with no axes matches any row; the loop can only turn it false.
      AV10ColumnHeaderForRow = true ;
      AV15GXV1 = 1 ;
      while ( AV15GXV1 <= AV8ColumnHeader.getgxTv_Sdtgxpl_Header_Axes().size() )
      {
         AV9HeaderAxis = AV8ColumnHeader.getgxTv_Sdtgxpl_Header_Axes().elementAt(-1+AV15GXV1);
         // The field-name index is 1-based, hence the -1; an index of 3 reads the row's third
         // column.
         AV12Value = AV11Row.getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV9HeaderAxis.getgxTv_Sdtgxpl_Header_Axis_Fieldnameindex());
         if ( new gxpl_samevalue(remoteHandle, context).executeUdp( AV12Value, AV9HeaderAxis.getgxTv_Sdtgxpl_Header_Axis_Value()) )
         {
            condResult = false ;
         }
         else
         {
            condResult = true ;
         }
         // The first mismatch settles the answer, so the remaining axes are not compared.
         if ( condResult )
         {
            AV10ColumnHeaderForRow = false ;
            break;
         }
         AV15GXV1 = (int)(AV15GXV1+1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = gxpl_columnheaderforrow.this.AV10ColumnHeaderForRow;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV9HeaderAxis = new Sdtgxpl_Header_Axis(remoteHandle, context);
      AV12Value = new Sdtgxpl_Value(remoteHandle, context);
      errorCode = 0;
   }

   private short errorCode ;
   private int AV15GXV1 ;
   private boolean AV10ColumnHeaderForRow ;
   private boolean condResult ;
   private boolean[] aP2 ;
   private Sdtgxpl_Header AV8ColumnHeader ;
   private Sdtgxpl_Header_Axis AV9HeaderAxis ;
   private Sdtgxpl_Value AV12Value ;
   private Sdtgxpl_Row AV11Row ;
}
