/*
 * Flattens a nested structure into a row of values laid out by a field list. Each item of the
 * structure is taken in turn. A simple item yields one value: it is taken from its simple
 * collection at the item's current index, or marked null when that index is past the end, and
 * placed at the position gxpl_getfieldindex reports for its dotted name. A nested item recurses
 * into the structure at its current index, with the name plus "." as the new prefix. All levels
 * append to one shared column collection, returned through aP3[0].
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_SDTItem;
import lanrilin.services.Sdtgxpl_SDTStruct;
import lanrilin.services.Sdtgxpl_Value;
import lanrilin.services.gxpl_getfieldindex;

public final  class gxpl_sdtstructtocolumns extends GXProcedure
{
   public gxpl_sdtstructtocolumns( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_sdtstructtocolumns.class ), "" );
   }

   public gxpl_sdtstructtocolumns( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle, context, "" );
   }

   /**
    * Starts from an empty collection, whereas the execute form appends to whatever aP3[0] already
    * holds.
    */
   public GXBaseCollection<Sdtgxpl_Value> executeUdp( Sdtgxpl_SDTStruct aP0 ,
                                                      GXBaseCollection<Sdtgxpl_Field> aP1 ,
                                                      String aP2 )
   {
      gxpl_sdtstructtocolumns.this.aP3 = new GXBaseCollection[] {new GXBaseCollection()};
      execute_int(aP0, aP1, aP2, aP3);
      return aP3[0];
   }

   public void execute( Sdtgxpl_SDTStruct aP0 ,
                        GXBaseCollection<Sdtgxpl_Field> aP1 ,
                        String aP2 ,
                        GXBaseCollection<Sdtgxpl_Value>[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( Sdtgxpl_SDTStruct aP0 ,
                             GXBaseCollection<Sdtgxpl_Field> aP1 ,
                             String aP2 ,
                             GXBaseCollection<Sdtgxpl_Value>[] aP3 )
   {
      gxpl_sdtstructtocolumns.this.AV11SDTStruct = aP0;
      gxpl_sdtstructtocolumns.this.AV9Fields = aP1;
      gxpl_sdtstructtocolumns.this.AV14NamePrefix = aP2;
      gxpl_sdtstructtocolumns.this.AV8Columns = aP3[0];
      this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV17GXV1 = 1 ;
      while ( AV17GXV1 <= AV11SDTStruct.getgxTv_Sdtgxpl_SDTStruct_Items().size() )
      {
         AV10SDTItem = ((Sdtgxpl_SDTItem)AV11SDTStruct.getgxTv_Sdtgxpl_SDTStruct_Items().elementAt(-1+AV17GXV1)) ;
         // A current index of 0 is treated as 1, and the item in the caller's structure is
         // updated, so later reads also see 1.
         if ( AV10SDTItem.getgxTv_Sdtgxpl_SDTItem_Curentitem() == 0 )
         {
            AV10SDTItem.setgxTv_Sdtgxpl_SDTItem_Curentitem( 1) ;
         }
         if ( AV10SDTItem.getgxTv_Sdtgxpl_SDTItem_Issimpleitem() )
         {
            AV12Value = new Sdtgxpl_Value(remoteHandle, context);
            // Current indexes are 1-based; an index beyond the simple collection, including an
            // empty one, gives a null value instead of failing.
            if ( AV10SDTItem.getgxTv_Sdtgxpl_SDTItem_Curentitem() <= AV10SDTItem.getgxTv_Sdtgxpl_SDTItem_Simplecol().size() )
            {
               AV12Value.setgxTv_Sdtgxpl_Value_Value( (String)AV10SDTItem.getgxTv_Sdtgxpl_SDTItem_Simplecol().elementAt(-1+AV10SDTItem.getgxTv_Sdtgxpl_SDTItem_Curentitem()) );
               AV12Value.setgxTv_Sdtgxpl_Value_Isnull( false );
            }
            else
            {
               AV12Value.setgxTv_Sdtgxpl_Value_Isnull( true );
            }
            GXt_int1 = AV13FieldIndex ;
            GXv_int2[0] = GXt_int1 ;
            // The lookup name joins prefix and item name, e.g. prefix "Order." with item "Id"
            // gives "Order.Id".
            new gxpl_getfieldindex(remoteHandle, context).execute( AV9Fields, AV14NamePrefix+AV10SDTItem.getgxTv_Sdtgxpl_SDTItem_Name(), GXv_int2) ;
            GXt_int1 = GXv_int2[0] ;
            AV13FieldIndex = GXt_int1 ;
            /* Pad preceding columns with nulls so the value lands at its field's position */
            if ( AV8Columns.size() != AV13FieldIndex-1 )
            {
               // Example: with 1 column so far and field index 4, the collection is filled toward
               // 3 entries so the value becomes the 4th; when the size already equals index-1, no
               // call is made.
               GXv_objcol_Sdtgxpl_Value3[0] = AV8Columns ;
               new gxpl_fillwithnulls(remoteHandle, context).execute( GXv_objcol_Sdtgxpl_Value3, AV13FieldIndex-1) ;
               AV8Columns = GXv_objcol_Sdtgxpl_Value3[0] ;
            }
            AV8Columns.add(AV12Value, 0);
         }
         else
         {
            // When the current index is past the nested collection, this item adds no values, and
            // its fields stay unfilled unless a later simple item pads over them.
            if ( AV10SDTItem.getgxTv_Sdtgxpl_SDTItem_Curentitem() <= AV10SDTItem.getgxTv_Sdtgxpl_SDTItem_Structcol().size() )
            {
               GXv_objcol_Sdtgxpl_Value3[0] = AV8Columns ;
               // The recursive call gets the same column collection and adds to it, and the
               // trailing dot builds names such as "Order.Line.Id" at deeper levels.
               new gxpl_sdtstructtocolumns(remoteHandle, context).execute( ((Sdtgxpl_SDTStruct)AV10SDTItem.getgxTv_Sdtgxpl_SDTItem_Structcol().elementAt(-1+AV10SDTItem.getgxTv_Sdtgxpl_SDTItem_Curentitem())), AV9Fields, AV14NamePrefix+AV10SDTItem.getgxTv_Sdtgxpl_SDTItem_Name()+".", GXv_objcol_Sdtgxpl_Value3) ;
               AV8Columns = GXv_objcol_Sdtgxpl_Value3[0] ;
            }
         }
         AV17GXV1 = (int)(AV17GXV1+1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP3[0] = gxpl_sdtstructtocolumns.this.AV8Columns;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV10SDTItem = new Sdtgxpl_SDTItem(remoteHandle, context);
      AV12Value = new Sdtgxpl_Value(remoteHandle, context);
      GXv_int2 = new int[1] ;
      GXv_objcol_Sdtgxpl_Value3 = new GXBaseCollection[1] ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int AV17GXV1 ;
   private int AV13FieldIndex ;
   private int GXt_int1 ;
   private int[] GXv_int2 ;
   private String AV14NamePrefix ;
   private GXBaseCollection<Sdtgxpl_Value>[] aP3 ;
   private GXBaseCollection<Sdtgxpl_Value> AV8Columns ;
   private GXBaseCollection<Sdtgxpl_Value>[] GXv_objcol_Sdtgxpl_Value3 ;
   private GXBaseCollection<Sdtgxpl_Field> AV9Fields ;
   private Sdtgxpl_Value AV12Value ;
   private Sdtgxpl_SDTItem AV10SDTItem ;
   private Sdtgxpl_SDTStruct AV11SDTStruct ;
}
