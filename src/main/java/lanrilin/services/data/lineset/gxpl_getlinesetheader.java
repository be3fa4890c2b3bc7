/*
 * Builds a header for one 1-based row of a recordset. The header holds the data-field name index,
 * the subtotal flag, and one axis per entry in a list of field positions. Each axis records a
 * field's position in Allfieldnames and that row's value at that position. Axes are added in list
 * order and stop early at the first value that fails the expanded-value check, so later fields are
 * left out.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_ExpandCollapseInfo;
import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Header;
import lanrilin.services.Sdtgxpl_Header_Axis;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_Row;
import lanrilin.services.Sdtgxpl_Value;

public final class gxpl_getlinesetheader extends GXProcedure
{
   public gxpl_getlinesetheader( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getlinesetheader.class ), "" );
   }

   public gxpl_getlinesetheader( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle, context, "" );
   }

   /**
    * Returns the built header, using a fresh one-element holder array in place of a
    * caller-supplied one.
    */
   public Sdtgxpl_Header executeUdp( Sdtgxpl_Recordset aP0 ,
                                     int aP1 ,
                                     GXBaseCollection<Sdtgxpl_Field> aP2 ,
                                     boolean aP3 ,
                                     GXSimpleCollection<Integer> aP4 ,
                                     int aP5 ,
                                     int aP6 ,
                                     GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP7 )
   {
      gxpl_getlinesetheader.this.headerOut = new Sdtgxpl_Header[] {new Sdtgxpl_Header()};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, headerOut);
      return headerOut[0] ;
   }

   public void execute( Sdtgxpl_Recordset aP0 ,
                        int aP1 ,
                        GXBaseCollection<Sdtgxpl_Field> aP2 ,
                        boolean aP3 ,
                        GXSimpleCollection<Integer> aP4 ,
                        int aP5 ,
                        int aP6 ,
                        GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP7 ,
                        Sdtgxpl_Header[] aP8 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8);
   }

   private void execute_int( Sdtgxpl_Recordset aP0 ,
                             int aP1 ,
                             GXBaseCollection<Sdtgxpl_Field> aP2 ,
                             boolean aP3 ,
                             GXSimpleCollection<Integer> aP4 ,
                             int aP5 ,
                             int aP6 ,
                             GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> aP7 ,
                             Sdtgxpl_Header[] aP8 )
   {
      gxpl_getlinesetheader.this.AV17Recordset = aP0;
      gxpl_getlinesetheader.this.AV18RowNumber = aP1;
      gxpl_getlinesetheader.this.AV20Fields = aP2;
      gxpl_getlinesetheader.this.AV16IsSubtotal = aP3;
      gxpl_getlinesetheader.this.AV8AxisIndexes = aP4;
      gxpl_getlinesetheader.this.AV9AxisIndexesTope = aP5;
      gxpl_getlinesetheader.this.AV22DataFieldNameIndex = aP6;
      gxpl_getlinesetheader.this.AV10ExpandCollapseInfoCol = aP7;
      gxpl_getlinesetheader.this.headerOut = aP8;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // A new header is created for each run, so nothing from a previous run carries over.
      AV13Header = new Sdtgxpl_Header(remoteHandle, context);
      AV13Header.setgxTv_Sdtgxpl_Header_Datafieldnameindex(AV22DataFieldNameIndex);
      AV13Header.setgxTv_Sdtgxpl_Header_Issubtotal(AV16IsSubtotal);
      // For a subtotal, only the first AxisIndexesTope entries of the list are used; otherwise
      // every entry is used. Example: a list of 4 with a limit of 2 gives at most 2 axes for a
      // subtotal and at most 4 for a normal row.
      AV19Tope = (int)(AV16IsSubtotal ? AV9AxisIndexesTope : AV8AxisIndexes.size());
      AV15i = 1;
      while ( AV15i <= AV19Tope )
      {
         AV14HeaderAxis = new Sdtgxpl_Header_Axis(remoteHandle, context);
         // Each list entry is a 1-based position in AV20Fields.
         AV21Field = (Sdtgxpl_Field)(AV20Fields.elementAt(-1+((Number) AV8AxisIndexes.elementAt(-1+AV15i)).intValue()));
         // The field's Datafield name is looked up in Allfieldnames. The resulting index is then
         // treated as a 1-based column in the row and in Allfieldnames.
         AV14HeaderAxis.setgxTv_Sdtgxpl_Header_Axis_Fieldnameindex(AV17Recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(AV21Field.getgxTv_Sdtgxpl_Field_Datafield()));
         // The value is read from the row at RowNumber, so RowNumber = 2 reads elementAt(1) of the
         // recordset's rows.
         AV14HeaderAxis.setgxTv_Sdtgxpl_Header_Axis_Value((Sdtgxpl_Value)((Sdtgxpl_Row)AV17Recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+AV18RowNumber)).getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV14HeaderAxis.getgxTv_Sdtgxpl_Header_Axis_Fieldnameindex()));
         // The axis is added before the check below, so the axis whose value fails the check is
         // still part of the header. With three axes where the second fails, the header ends with
         // two.
         AV13Header.getgxTv_Sdtgxpl_Header_Axes().add(AV14HeaderAxis, 0);
         // The check receives the field's name from Allfieldnames, the collection of
         // expand/collapse entries, and the value just read.
         Cond_result = !( (new lanrilin.services.data.lineset.gxpl_isexpandedvalueadv(remoteHandle, context).executeUdp((String)AV17Recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt(-1+AV14HeaderAxis.getgxTv_Sdtgxpl_Header_Axis_Fieldnameindex()), AV10ExpandCollapseInfoCol, AV14HeaderAxis.getgxTv_Sdtgxpl_Header_Axis_Value())) );
         if ( Cond_result )
         {
            if (true) break;
         }
         else
         {
            AV15i = (int)(AV15i+1);
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.headerOut[0] = AV13Header;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV13Header = new Sdtgxpl_Header(remoteHandle, context);
      AV14HeaderAxis = new Sdtgxpl_Header_Axis(remoteHandle, context);
      AV21Field = new Sdtgxpl_Field(remoteHandle, context);
      Gx_err = (short)(0);
   }

   private short Gx_err ;
   private int AV18RowNumber ;
   private int AV9AxisIndexesTope ;
   private int AV22DataFieldNameIndex ;
   private int AV19Tope ;
   private int AV15i ;
   private boolean AV16IsSubtotal ;
   private boolean Cond_result ;
   private GXSimpleCollection<Integer> AV8AxisIndexes ;
   private Sdtgxpl_Header[] headerOut ;
   private GXBaseCollection<Sdtgxpl_ExpandCollapseInfo> AV10ExpandCollapseInfoCol ;
   private GXBaseCollection<Sdtgxpl_Field> AV20Fields ;
   private Sdtgxpl_Field AV21Field ;
   private Sdtgxpl_Header AV13Header ;
   private Sdtgxpl_Header_Axis AV14HeaderAxis ;
   private Sdtgxpl_Recordset AV17Recordset ;
}
