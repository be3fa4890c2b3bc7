/*
 * Reads the Field elements of an output SDT from an open XML reader and turns them into a field
 * list for the given output type. It first asks for the sort options of the output type, then
 * flattens the XML into xmlField records and an SDTItem through gxpl_xmlfieldtofields. Each record
 * of type "R" becomes a Datum field, and every other record becomes an Axis field on "Rows".
 * Positions come from running counters. The new field list and the item are handed back through
 * the caller's arrays.
 */
package lanrilin.services.metadata;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_SDTItem;
import lanrilin.services.Sdtgxpl_xmlField;
import lanrilin.services.gxpl_getsortoptions;
import lanrilin.services.gxpl_makefield;

public final class gxpl_readoutputsdt extends GXProcedure
{
   public gxpl_readoutputsdt( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_readoutputsdt.class ), "" );
   }

   public gxpl_readoutputsdt( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle, context, "");
   }

   /**
    * Returns the SDTItem, while the field list still comes back through aP2[0].
    */
   public Sdtgxpl_SDTItem executeUdp( com.genexus.xml.XMLReader aP0 ,
                                      String aP1 ,
                                      GXBaseCollection<Sdtgxpl_Field>[] aP2 )
   {
      gxpl_readoutputsdt.this.aP3 = new Sdtgxpl_SDTItem[] {new Sdtgxpl_SDTItem()};
      execute_int(aP0, aP1, aP2, aP3);
      return aP3[0] ;
   }

   public void execute( com.genexus.xml.XMLReader aP0 ,
                        String aP1 ,
                        GXBaseCollection<Sdtgxpl_Field>[] aP2 ,
                        Sdtgxpl_SDTItem[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( com.genexus.xml.XMLReader aP0 ,
                             String aP1 ,
                             GXBaseCollection<Sdtgxpl_Field>[] aP2 ,
                             Sdtgxpl_SDTItem[] aP3 )
   {
      // The reader is shared with the caller, and the reads below move it forward, so it is not
      // left where it was.
      gxpl_readoutputsdt.this.xmlReader = aP0;
      gxpl_readoutputsdt.this.outputType = aP1;
      gxpl_readoutputsdt.this.aP2 = aP2;
      gxpl_readoutputsdt.this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      GXv_boolean1[0] = ignoreType ;
      GXv_boolean2[0] = ignoreAxis ;
      // Only ignoreType is used below, and it decides whether all fields share one position
      // sequence.
      new gxpl_getsortoptions(remoteHandle, context).execute( outputType, GXv_boolean1, GXv_boolean2) ;
      ignoreType = GXv_boolean1[0] ;
      ignoreAxis = GXv_boolean2[0] ;
      // This moves the reader to the Field element before the flattening helper starts reading
      // from it; the return value is kept but not checked.
      result = xmlReader.readType( xmlReader.getElementType(), "Field") ;
      xmlFields.clear();
      GXv_objcol_Sdtgxpl_xmlField4[0] = xmlFields ;
      GXv_Sdtgxpl_SDTItem5[0] = item ;
      // The flattening starts at level 0 with an empty prefix, filling xmlFields and replacing
      // item through the holder arrays.
      new gxpl_xmlfieldtofields(remoteHandle, context).execute( xmlReader, 0, "", GXv_objcol_Sdtgxpl_xmlField4, GXv_Sdtgxpl_SDTItem5) ;
      xmlFields = GXv_objcol_Sdtgxpl_xmlField4[0] ;
      item = GXv_Sdtgxpl_SDTItem5[0] ;
      index = 1 ;
      while ( ( index <= xmlFields.size() ) )
      {
         xmlField = (Sdtgxpl_xmlField)xmlFields.elementAt(-1+index);
         if ( ( GXutil.strcmp(xmlField.getgxTv_Sdtgxpl_xmlField_Type(), "R") == 0 ) )
         {
            // All three counters start at the int default of 0 and are never reset, so every run
            // of this object counts from 1.
            lastPosition = (int)(lastPosition+1) ;
            lastDataPosition = (int)(lastDataPosition+1) ;
            type = "Datum" ;
            // With types "D", "R", "D", separate numbering gives axis 1, datum 1, axis 2, while
            // ignoreType gives 1, 2, 3.
            position = (ignoreType ? lastPosition : lastDataPosition) ;
         }
         else
         {
            lastPosition = (int)(lastPosition+1) ;
            lastAxesPosition = (int)(lastAxesPosition+1) ;
            // axis is set only in this branch, so a Datum field passes whatever axis holds: empty
            // until the first axis field, "Rows" after it.
            type = "Axis" ;
            axis = "Rows" ;
            position = (ignoreType ? lastPosition : lastAxesPosition) ;
         }
         tmpField = field;
         GXv_Sdtgxpl_Field6[0] = tmpField ;
         // The XML name is passed in both of the first two arguments, followed by the description,
         // type and picture from the record; all other arguments are fixed values, apart from the
         // computed type, axis and position.
         new gxpl_makefield(remoteHandle, context).execute( xmlField.getgxTv_Sdtgxpl_xmlField_Name(), xmlField.getgxTv_Sdtgxpl_xmlField_Name(), xmlField.getgxTv_Sdtgxpl_xmlField_Description(), xmlField.getgxTv_Sdtgxpl_xmlField_Type(), xmlField.getgxTv_Sdtgxpl_xmlField_Picture(), "Yes", type, axis, position, false, specialFieldTypeDummy, true, true, "Sum", "", "Yes", "", "", false, "", GXv_Sdtgxpl_Field6) ;
         tmpField = GXv_Sdtgxpl_Field6[0] ;
         // field is replaced by the object makefield returns each time, so each pass of the loop
         // adds a different field object.
         field = tmpField ;
         fields.add(field, 0);
         index = (int)(index+1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The collection built in initialize replaces anything the caller put in aP2[0], so the
      // input slot is not read.
      this.aP2[0] = fields;
      this.aP3[0] = item;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      fields = new GXBaseCollection<Sdtgxpl_Field>(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
      item = new Sdtgxpl_SDTItem(remoteHandle, context);
      GXv_boolean1 = new boolean [1] ;
      GXv_boolean2 = new boolean [1] ;
      xmlFields = new GXBaseCollection<Sdtgxpl_xmlField>(Sdtgxpl_xmlField.class, "gxpl_xmlField", "QueryViewerServices", remoteHandle);
      GXv_objcol_Sdtgxpl_xmlField4 = new GXBaseCollection[1] ;
      GXv_Sdtgxpl_SDTItem5 = new Sdtgxpl_SDTItem [1] ;
      xmlField = new Sdtgxpl_xmlField(remoteHandle, context);
      type = "" ;
      axis = "" ;
      field = new Sdtgxpl_Field(remoteHandle, context);
      tmpField = new Sdtgxpl_Field(remoteHandle, context);
      specialFieldTypeDummy = "" ;
      GXv_Sdtgxpl_Field6 = new Sdtgxpl_Field [1] ;
      err = (short)(0) ;
   }

   private short err ;
   private int result ;
   private int index ;
   private int lastPosition ;
   private int lastDataPosition ;
   private int position ;
   private int lastAxesPosition ;
   private String outputType ;
   private String type ;
   private String axis ;
   private String specialFieldTypeDummy ;
   private boolean ignoreType ;
   private boolean ignoreAxis ;
   private boolean[] GXv_boolean1 ;
   private boolean[] GXv_boolean2 ;
   private com.genexus.xml.XMLReader xmlReader ;
   private GXBaseCollection<Sdtgxpl_Field>[] aP2 ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_xmlField> xmlFields ;
   private GXBaseCollection<Sdtgxpl_xmlField> GXv_objcol_Sdtgxpl_xmlField4[] ;
   private Sdtgxpl_SDTItem[] aP3 ;
   private Sdtgxpl_SDTItem item ;
   private Sdtgxpl_SDTItem[] GXv_Sdtgxpl_SDTItem5 ;
   private Sdtgxpl_xmlField xmlField ;
   private Sdtgxpl_Field field ;
   private Sdtgxpl_Field tmpField ;
   private Sdtgxpl_Field GXv_Sdtgxpl_Field6[] ;
}
