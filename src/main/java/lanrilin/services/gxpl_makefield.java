/*
 * Builds one pivot-table field object from twenty caller-supplied settings plus a fixed set of
 * defaults. Both public entry points pass everything to execute_int, which copies the arguments
 * into instance fields, resets working state with initialize, then runs privateExecute.
 * privateExecute fills a new Sdtgxpl_Field, and cleanup places it in slot 0 of the one-element
 * output array. executeUdp allocates that array itself and returns its element, while execute
 * writes into an array the caller owns. Every call overwrites the instance fields, so one instance
 * carries the state of only one call at a time.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_makefield extends GXProcedure
{
   /**
    * Creates its own ModelContext bound to this class, for callers that have no context to share.
    */
   public gxpl_makefield( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_makefield.class ), "" );
   }
   /**
    * Reuses the caller's context, which is how gxpl_makegroupbyfields invokes this procedure, so
    * the built field shares the caller's context.
    */
   public gxpl_makefield( int remoteHandle ,
                          ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }
   /**
    * Returns the built field. The placeholder put in the array here is replaced by cleanup, so its
    * contents never reach the caller.
    */
   public Sdtgxpl_Field executeUdp( String name ,
                                    String dataField ,
                                    String caption ,
                                    String gxtype ,
                                    String picture ,
                                    String visible ,
                                    String itemType ,
                                    String axis ,
                                    int position ,
                                    boolean isSpecialField ,
                                    String specialFieldType ,
                                    boolean canDragToPages ,
                                    boolean raiseItemClick ,
                                    String aggregation ,
                                    String style ,
                                    String subtotal ,
                                    String averageNumerator ,
                                    String averageDenominator ,
                                    boolean isClientSideFormula ,
                                    String clientSideFormula )
   {
      aP20 = new Sdtgxpl_Field[] {new Sdtgxpl_Field()};
      execute_int(name, dataField, caption, gxtype, picture, visible, itemType, axis, position, isSpecialField, specialFieldType, canDragToPages, raiseItemClick, aggregation, style, subtotal, averageNumerator, averageDenominator, isClientSideFormula, clientSideFormula, aP20);
      return aP20[0];
   }

   /**
    * The caller must pass an array with at least one slot. Slot 0 is overwritten with a new field,
    * and whatever it held before is neither read nor modified.
    */
   public void execute( String name ,
                        String dataField ,
                        String caption ,
                        String gxtype ,
                        String picture ,
                        String visible ,
                        String itemType ,
                        String axis ,
                        int position ,
                        boolean isSpecialField ,
                        String specialFieldType ,
                        boolean canDragToPages ,
                        boolean raiseItemClick ,
                        String aggregation ,
                        String style ,
                        String subtotal ,
                        String averageNumerator ,
                        String averageDenominator ,
                        boolean isClientSideFormula ,
                        String clientSideFormula ,
                        Sdtgxpl_Field[] aP20 )
   {
      execute_int(name, dataField, caption, gxtype, picture, visible, itemType, axis, position, isSpecialField, specialFieldType, canDragToPages, raiseItemClick, aggregation, style, subtotal, averageNumerator, averageDenominator, isClientSideFormula, clientSideFormula, aP20);
   }

   /**
    * Arguments must be copied into fields before privateExecute runs, because privateExecute reads
    * only the instance fields, never the parameters.
    */
   private void execute_int( String name ,
                             String dataField ,
                             String caption ,
                             String gxtype ,
                             String picture ,
                             String visible ,
                             String itemType ,
                             String axis ,
                             int position ,
                             boolean isSpecialField ,
                             String specialFieldType ,
                             boolean canDragToPages ,
                             boolean raiseItemClick ,
                             String aggregation ,
                             String style ,
                             String subtotal ,
                             String averageNumerator ,
                             String averageDenominator ,
                             boolean isClientSideFormula ,
                             String clientSideFormula ,
                             Sdtgxpl_Field[] aP20 )
   {
      gxpl_makefield.this.name = name;
      gxpl_makefield.this.dataField = dataField;
      gxpl_makefield.this.caption = caption;
      gxpl_makefield.this.gxType = gxtype;
      gxpl_makefield.this.picture = picture;
      gxpl_makefield.this.visible = visible;
      // The itemType argument is kept as type and later becomes the field's Type property.
      gxpl_makefield.this.type = itemType;
      gxpl_makefield.this.axis = axis;
      gxpl_makefield.this.position = position;
      gxpl_makefield.this.isSpecialField = isSpecialField;
      gxpl_makefield.this.specialFieldType = specialFieldType;
      gxpl_makefield.this.canDragToPages = canDragToPages;
      gxpl_makefield.this.raiseItemClick = raiseItemClick;
      gxpl_makefield.this.aggregation = aggregation;
      gxpl_makefield.this.style = style;
      // The subtotal argument is stored as subtotals and copied unchanged to the Subtotals
      // property.
      gxpl_makefield.this.subtotals = subtotal;
      gxpl_makefield.this.averageNumerator = averageNumerator;
      gxpl_makefield.this.averageDenominator = averageDenominator;
      gxpl_makefield.this.isClientSideFormula = isClientSideFormula;
      gxpl_makefield.this.clientSideFormula = clientSideFormula;
      // Keeps the caller's array so cleanup can hand the result back through slot 0.
      gxpl_makefield.this.aP20 = aP20;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // A new object is created on each run, so two calls never return the same field instance.
      field = new Sdtgxpl_Field(remoteHandle, context);
      field.setgxTv_Sdtgxpl_Field_Isspecialfield( isSpecialField );
      field.setgxTv_Sdtgxpl_Field_Specialfieldtype( specialFieldType );
      // From here on, caller values are mixed with fixed defaults: grouping values are not hidden,
      // all values are expanded, the filter shows all values, and no ordering is applied.
      field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Hidevalue( false );
      field.setgxTv_Sdtgxpl_Field_Name( name );
      field.setgxTv_Sdtgxpl_Field_Caption( caption );
      field.setgxTv_Sdtgxpl_Field_Visible( visible );
      field.setgxTv_Sdtgxpl_Field_Type( type );
      field.setgxTv_Sdtgxpl_Field_Axis( axis );
      field.setgxTv_Sdtgxpl_Field_Position( position );
      field.setgxTv_Sdtgxpl_Field_Candragtopages( canDragToPages );
      field.setgxTv_Sdtgxpl_Field_Raiseitemclick( raiseItemClick );
      field.setgxTv_Sdtgxpl_Field_Datafield( dataField );
      field.getgxTv_Sdtgxpl_Field_Expandcollapse().setgxTv_Sdtgxpl_Field_ExpandCollapse_Type( "ExpandAllValues" );
      field.getgxTv_Sdtgxpl_Field_Filter().setgxTv_Sdtgxpl_Field_Filter_Type( "ShowAllValues" );
      field.setgxTv_Sdtgxpl_Field_Gxtype( gxType );
      // Percentage and translatable flags are always off, whatever the caller passed.
      field.setgxTv_Sdtgxpl_Field_Ispercentage( false );
      field.setgxTv_Sdtgxpl_Field_Istranslatable( false );
      field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( "None" );
      field.setgxTv_Sdtgxpl_Field_Picture( picture );
      // Target and maximum values start at decimal zero; callers that need other values must set
      // them on the returned field.
      field.setgxTv_Sdtgxpl_Field_Targetvalue( DecimalUtil.doubleToDec(0) );
      field.setgxTv_Sdtgxpl_Field_Maximumvalue( DecimalUtil.doubleToDec(0) );
      field.setgxTv_Sdtgxpl_Field_Style( style );
      field.setgxTv_Sdtgxpl_Field_Subtotals( subtotals );
      field.setgxTv_Sdtgxpl_Field_Isclientsideformula( isClientSideFormula );
      field.setgxTv_Sdtgxpl_Field_Clientsideformula( clientSideFormula );
      field.setgxTv_Sdtgxpl_Field_Aggregation( aggregation );
      field.setgxTv_Sdtgxpl_Field_Averagenumerator( averageNumerator );
      field.setgxTv_Sdtgxpl_Field_Averagedenominator( averageDenominator );
      // ForEachDataField is left empty and the field is never marked as a component.
      field.setgxTv_Sdtgxpl_Field_Foreachdatafield( "" );
      field.setgxTv_Sdtgxpl_Field_Iscomponent( false );
      // cleanup must run last, since it publishes the completed field to the caller's array.
      cleanup();
   }

   protected void cleanup( )
   {
      // This is the only place the result leaves the procedure; without it, execute callers would
      // see their array unchanged.
      this.aP20[0] = gxpl_makefield.this.field;
      CloseOpenCursors();
      exitApp();
   }

   /**
    * Empty because this procedure opens no cursors.
    */
   protected void CloseOpenCursors( )
   {
   }

   /**
    * Resets the working field and the error code to their start values before each run.
    */
   public void initialize( )
   {
      field = new Sdtgxpl_Field(remoteHandle, context);
      err = (short)(0) ;
   }

   /**
    * Output holder shared with the caller; only slot 0 is written.
    */
   private Sdtgxpl_Field aP20[] ;
   private short err ;
   private String name ;
   private String dataField ;
   private String caption ;
   private String gxType ;
   private String picture ;
   private String visible ;
   private String type ;
   private String axis ;
   private int position ;
   private String specialFieldType ;
   private String aggregation ;
   private String style ;
   private String subtotals ;
   private String averageNumerator ;
   private String averageDenominator ;
   private String clientSideFormula ;
   private boolean isSpecialField ;
   private boolean canDragToPages ;
   private boolean raiseItemClick ;
   private boolean isClientSideFormula ;
   /**
    * Field under construction, replaced by a new object in privateExecute.
    */
   private Sdtgxpl_Field field ;
}
