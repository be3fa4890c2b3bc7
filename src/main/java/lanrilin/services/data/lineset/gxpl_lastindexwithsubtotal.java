/*
 * Finds, for one row of a recordset, the position of the first field among the given field indexes
 * whose value is collapsed. It walks the positions in order. For each one it finds the field,
 * locates the matching column of the row by the field's data field name, and asks
 * gxpl_isexpandedvalueadv whether that value is expanded. The first collapsed position is returned
 * through aP5; if none is collapsed, the result stays at size-1.
 */
package lanrilin.services.data.lineset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final  class gxpl_lastindexwithsubtotal extends GXProcedure
{
   public gxpl_lastindexwithsubtotal( int remoteHandle ,
                                      ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public gxpl_lastindexwithsubtotal( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_lastindexwithsubtotal.class ), "");
   }

   protected void cleanup( )
   {
      this.aP5[0] = this.AV12LastIndexWithSubtotal;
      CloseOpenCursors();
      exitApp();
   }

   public int executeUdp( lanrilin.services.Sdtgxpl_Recordset aP0 ,
                          int aP1 ,
                          GXBaseCollection<lanrilin.services.Sdtgxpl_ExpandCollapseInfo> aP2 ,
                          GXBaseCollection<lanrilin.services.Sdtgxpl_Field> aP3 ,
                          GXSimpleCollection<Integer> aP4 )
   {
      aP5 = new int[] {0};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
      return aP5[0] ;
   }

   public void execute( lanrilin.services.Sdtgxpl_Recordset aP0 ,
                        int aP1 ,
                        GXBaseCollection<lanrilin.services.Sdtgxpl_ExpandCollapseInfo> aP2 ,
                        GXBaseCollection<lanrilin.services.Sdtgxpl_Field> aP3 ,
                        GXSimpleCollection<Integer> aP4 ,
                        int [] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   private void execute_int( lanrilin.services.Sdtgxpl_Recordset aP0 ,
                             int aP1 ,
                             GXBaseCollection<lanrilin.services.Sdtgxpl_ExpandCollapseInfo> aP2 ,
                             GXBaseCollection<lanrilin.services.Sdtgxpl_Field> aP3 ,
                             GXSimpleCollection<Integer> aP4 ,
                             int [] aP5 )
   {
      this.AV13Recordset = aP0;
      this.AV14RowNumber = aP1;
      this.AV8ExpandCollapseInfoCol = aP2;
      this.AV16Fields = aP3;
      this.AV10FieldIndexes = aP4;
      this.aP5 = aP5;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Default result when nothing is collapsed; an empty FieldIndexes gives -1, and the loop
      // below does not run.
      AV12LastIndexWithSubtotal = (int)(AV10FieldIndexes.size()-1) ;
      AV11i = 1 ;
      // Only positions 1 to size-1 are checked, so the last field index is never tested; for
      // example with 4 indexes the default is 3, and if position 2 is collapsed the result is 2.
      while ( AV11i <= AV10FieldIndexes.size()-1 )
      {
         // Each entry of FieldIndexes is a 1-based position in Fields, hence the -1 offsets.
         AV9FieldIndex = ((Number) AV10FieldIndexes.elementAt(-1+AV11i)).intValue() ;
         AV17Field = (lanrilin.services.Sdtgxpl_Field)(AV16Fields.elementAt(-1+AV9FieldIndex));
         // The 1-based position of the data field name in AllFieldNames also serves as the column
         // position in each row.
         AV19FieldNameIndex = AV13Recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().indexof(AV17Field.getgxTv_Sdtgxpl_Field_Datafield()) ;
         // RowNumber is 1-based into the recordset's rows.
         AV15Value = (lanrilin.services.Sdtgxpl_Value)((lanrilin.services.Sdtgxpl_Row)AV13Recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+AV14RowNumber)).getgxTv_Sdtgxpl_Row_Columns().elementAt(-1+AV19FieldNameIndex);
         // The field name is read back from AllFieldNames at the found position, and that value's
         // expanded state is asked for; fields without expand/collapse info count as expanded, so
         // they never stop the loop.
         if ( ! new lanrilin.services.data.lineset.gxpl_isexpandedvalueadv(remoteHandle, context).executeUdp( (String)AV13Recordset.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt(-1+AV19FieldNameIndex), AV8ExpandCollapseInfoCol, AV15Value) )
         {
            condResult = true ;
         }
         else
         {
            condResult = false ;
         }
         /* Stop at the first field whose value is collapsed. */
         if ( condResult )
         {
            AV12LastIndexWithSubtotal = AV11i ;
            break;
         }
         AV11i = (int)(AV11i+1) ;
      }
      cleanup();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV17Field = new lanrilin.services.Sdtgxpl_Field(remoteHandle, context);
      AV15Value = new lanrilin.services.Sdtgxpl_Value(remoteHandle, context);
      errorCode = 0 ;
   }

   private short errorCode ;
   private int AV14RowNumber ;
   private int AV12LastIndexWithSubtotal ;
   private int AV11i ;
   private int AV9FieldIndex ;
   private int AV19FieldNameIndex ;
   private int [] aP5 ;
   private boolean condResult ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_ExpandCollapseInfo> AV8ExpandCollapseInfoCol ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Field> AV16Fields ;
   private GXSimpleCollection<Integer> AV10FieldIndexes ;
   private lanrilin.services.Sdtgxpl_Field AV17Field ;
   private lanrilin.services.Sdtgxpl_Recordset AV13Recordset ;
   private lanrilin.services.Sdtgxpl_Value AV15Value ;
}
