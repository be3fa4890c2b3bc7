/*
 * Updates the layout of a field list from saved axis and data settings, and re-sorts the list when
 * an axis field changed axis or position. A first pass looks up each field that is not "Never"
 * visible among the axes, copying its axis, position, visibility and subtotal mode. A second pass
 * looks up the same fields, except Quantity special fields, among the data settings, copying
 * visibility and position. The two passes share the found flag and the holder arrays. The
 * collection passed in slot 0 is changed in place and put back into that slot, or replaced by the
 * sorted collection.
 */
package lanrilin.services.metadata;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_AxisInfo;
import lanrilin.services.Sdtgxpl_DatumInfo;
import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.gxpl_getaxisinfo;
import lanrilin.services.gxpl_getdatuminfo;
import lanrilin.services.gxpl_sortfields;

public final class gxpl_mergeuiandmetadatainfo extends GXProcedure
{
   public gxpl_mergeuiandmetadatainfo( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_mergeuiandmetadatainfo.class ), "" );
   }

   public gxpl_mergeuiandmetadatainfo( int remoteHandle ,
                                       ModelContext context )
   {
      super( remoteHandle, context, "");
   }

   /**
    * Allocates an empty collection as input, so in this form there are no fields to merge and that
    * empty collection is returned.
    */
   public GXBaseCollection<Sdtgxpl_Field> executeUdp( String aP0 ,
                                                      GXBaseCollection<Sdtgxpl_AxisInfo> aP1 ,
                                                      GXBaseCollection<Sdtgxpl_DatumInfo> aP2 )
   {
      gxpl_mergeuiandmetadatainfo.this.aP3 = new GXBaseCollection[] {new GXBaseCollection()};
      execute_int(aP0, aP1, aP2, aP3);
      return aP3[0] ;
   }

   public void execute( String aP0 ,
                        GXBaseCollection<Sdtgxpl_AxisInfo> aP1 ,
                        GXBaseCollection<Sdtgxpl_DatumInfo> aP2 ,
                        GXBaseCollection<Sdtgxpl_Field>[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             GXBaseCollection<Sdtgxpl_AxisInfo> aP1 ,
                             GXBaseCollection<Sdtgxpl_DatumInfo> aP2 ,
                             GXBaseCollection<Sdtgxpl_Field>[] aP3 )
   {
      gxpl_mergeuiandmetadatainfo.this.outputType = aP0;
      gxpl_mergeuiandmetadatainfo.this.axesInfo = aP1;
      gxpl_mergeuiandmetadatainfo.this.dataInfo = aP2;
      // The input fields are read from slot 0 of the output array, so callers of execute must put
      // the list to update there first.
      gxpl_mergeuiandmetadatainfo.this.fields = aP3[0];
      gxpl_mergeuiandmetadatainfo.this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // This flag is set only by axis changes in the first pass, and it alone decides whether the
      // list is re-sorted at the end.
      someAxisChangedPosition = false ;
      index = 1 ;
      // The index is 1-based and shifted by one for elementAt, so a list of 3 fields is visited at
      // offsets 0, 1 and 2.
      while ( ( index <= fields.size() ) )
      {
         field = (Sdtgxpl_Field)fields.elementAt(-1+index);
         // Fields marked "Never" are skipped in both passes, so their axis, position and
         // visibility stay as given.
         if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Visible(), "Never") != 0 ) )
         {
            // The holders are seeded with the current values, and the lookup's axis info and found
            // flag are read back from them after the call.
            GXv_Sdtgxpl_AxisInfo3[0] = axisInfo ;
            GXv_boolean4[0] = found ;
            new gxpl_getaxisinfo(remoteHandle, context).execute( axesInfo, field.getgxTv_Sdtgxpl_Field_Datafield(), GXv_Sdtgxpl_AxisInfo3, GXv_boolean4) ;
            axisInfo = GXv_Sdtgxpl_AxisInfo3[0] ;
            found = GXv_boolean4[0] ;
            // When the data field has no axis entry, the field keeps its values from the input
            // list.
            if ( ( found ) )
            {
               if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Axis(), axisInfo.getgxTv_Sdtgxpl_AxisInfo_Axis()) != 0 ) )
               {
                  field.setgxTv_Sdtgxpl_Field_Axis( axisInfo.getgxTv_Sdtgxpl_AxisInfo_Axis() );
                  someAxisChangedPosition = true ;
               }
               if ( ( field.getgxTv_Sdtgxpl_Field_Position() != axisInfo.getgxTv_Sdtgxpl_AxisInfo_Position() ) )
               {
                  field.setgxTv_Sdtgxpl_Field_Position( axisInfo.getgxTv_Sdtgxpl_AxisInfo_Position() );
                  someAxisChangedPosition = true ;
               }
               if ( ( axisInfo.getgxTv_Sdtgxpl_AxisInfo_Visible() ) )
               {
                  field.setgxTv_Sdtgxpl_Field_Visible( "Yes" );
               }
               else
               {
                  field.setgxTv_Sdtgxpl_Field_Visible( "No" );
               }
               // A subtotal mode of "No" is kept; any other value becomes "Yes" or "Hidden" from
               // the axis flag, e.g. "Yes" with the flag false becomes "Hidden".
               if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Subtotals(), "No") != 0 ) )
               {
                  field.setgxTv_Sdtgxpl_Field_Subtotals( (axisInfo.getgxTv_Sdtgxpl_AxisInfo_Subtotals()) ? "Yes" : "Hidden" );
               }
            }
         }
         index = (int)(index+1) ;
      }
      index = 1 ;
      while ( ( index <= fields.size() ) )
      {
         field = (Sdtgxpl_Field)fields.elementAt(-1+index);
         // Quantity special fields are left out of the data lookup, so only the axis pass can
         // change them.
         if ( ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Visible(), "Never") != 0 ) && ( ! (field.getgxTv_Sdtgxpl_Field_Isspecialfield() && GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Specialfieldtype(), "Quantity")==0) ) )
         {
            GXv_Sdtgxpl_DatumInfo5[0] = datumInfo ;
            GXv_boolean4[0] = found ;
            new gxpl_getdatuminfo(remoteHandle, context).execute( dataInfo, field.getgxTv_Sdtgxpl_Field_Datafield(), GXv_Sdtgxpl_DatumInfo5, GXv_boolean4) ;
            datumInfo = GXv_Sdtgxpl_DatumInfo5[0] ;
            found = GXv_boolean4[0] ;
            if ( ( found ) )
            {
               if ( ( datumInfo.getgxTv_Sdtgxpl_DatumInfo_Visible() ) )
               {
                  field.setgxTv_Sdtgxpl_Field_Visible( "Yes" );
               }
               else
               {
                  field.setgxTv_Sdtgxpl_Field_Visible( "No" );
               }
               // Position changes here do not set someAxisChangedPosition, so on their own they
               // never lead to a re-sort.
               if ( ( field.getgxTv_Sdtgxpl_Field_Position() != datumInfo.getgxTv_Sdtgxpl_DatumInfo_Position() ) )
               {
                  field.setgxTv_Sdtgxpl_Field_Position( datumInfo.getgxTv_Sdtgxpl_DatumInfo_Position() );
               }
            }
         }
         index = (int)(index+1) ;
      }
      if ( ( someAxisChangedPosition ) )
      {
         GXv_objcol_Sdtgxpl_Field2[0] = fields ;
         // The sort gets the output type and hands back a collection that replaces fields, and
         // that collection is what cleanup returns.
         new gxpl_sortfields(remoteHandle, context).execute( fields, outputType, GXv_objcol_Sdtgxpl_Field2) ;
         fields = GXv_objcol_Sdtgxpl_Field2[0] ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP3[0] = fields;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      field = new Sdtgxpl_Field(remoteHandle, context);
      axisInfo = new Sdtgxpl_AxisInfo(remoteHandle, context);
      GXv_Sdtgxpl_AxisInfo3 = new Sdtgxpl_AxisInfo [1] ;
      datumInfo = new Sdtgxpl_DatumInfo(remoteHandle, context);
      GXv_Sdtgxpl_DatumInfo5 = new Sdtgxpl_DatumInfo [1] ;
      GXv_boolean4 = new boolean [1] ;
      GXv_objcol_Sdtgxpl_Field2 = new GXBaseCollection[1] ;
      err = (short)(0) ;
   }

   private short err ;
   private int index ;
   private String outputType ;
   private boolean someAxisChangedPosition ;
   private boolean found ;
   private boolean[] GXv_boolean4 ;
   private GXBaseCollection<Sdtgxpl_Field>[] aP3 ;
   private GXBaseCollection<Sdtgxpl_AxisInfo> axesInfo ;
   private GXBaseCollection<Sdtgxpl_DatumInfo> dataInfo ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_Field> GXv_objcol_Sdtgxpl_Field2[] ;
   private Sdtgxpl_AxisInfo axisInfo ;
   private Sdtgxpl_AxisInfo[] GXv_Sdtgxpl_AxisInfo3 ;
   private Sdtgxpl_DatumInfo datumInfo ;
   private Sdtgxpl_DatumInfo[] GXv_Sdtgxpl_DatumInfo5 ;
   private Sdtgxpl_Field field ;
}
