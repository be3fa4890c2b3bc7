/*
 * Walks a collection of Sdtgxpl_Field objects and replaces, in place, their string properties with
 * the result of uri.decode. This covers the field's own strings, its grouping titles, the strings
 * in its order, expand/collapse and filter value lists, and the strings inside its value styles
 * and conditional styles. The collection arrives in aP1[0]. execute_int runs initialize,
 * privateExecute and cleanup in that order, and cleanup puts the same collection back in the slot.
 * gxpl_decodemetadatapostinfo runs this on its runtime fields.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_decodefields extends GXProcedure
{
   public gxpl_decodefields( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_decodefields.class ), "" );
   }

   public gxpl_decodefields( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle, context, "" );
   }

   /**
    * Starts from a new empty collection, so the loop has nothing to visit and an empty collection
    * comes back. To decode real fields, call execute with a filled array.
    */
   public GXBaseCollection<Sdtgxpl_Field> executeUdp( )
   {
      GXBaseCollection<Sdtgxpl_Field>[] aP1 = new GXBaseCollection[1] ;
      aP1[0] = new GXBaseCollection<Sdtgxpl_Field>() ;
      execute_int(aP1);
      return aP1[0];
   }

   /**
    * aP1[0] must hold a non-null collection, since privateExecute calls size() on it; the caller's
    * collection is changed in place.
    */
   public void execute( GXBaseCollection<Sdtgxpl_Field>[] aP1 )
   {
      execute_int(aP1);
   }

   /**
    * initialize must run before privateExecute because it creates uri, which the loop dereferences
    * for every string.
    */
   private void execute_int( GXBaseCollection<Sdtgxpl_Field>[] aP1 )
   {
      fields = aP1[0];
      gxpl_decodefields.this.aP1 = aP1;
      initialize();
      privateExecute();
      cleanup();
   }

   private void privateExecute( )
   {
      // fieldIndex is one-based, so elementAt receives fieldIndex-1. With three fields the loop
      // reads elements 0, 1 and 2 and stops when fieldIndex reaches 4.
      fieldIndex = 1;
      while ( fieldIndex <= fields.size() )
      {
         field = (Sdtgxpl_Field)(fields.elementAt(-1+fieldIndex));
         field.setgxTv_Sdtgxpl_Field_Caption( uri.decode( field.getgxTv_Sdtgxpl_Field_Caption()) );
         field.setgxTv_Sdtgxpl_Field_Datafield( uri.decode( field.getgxTv_Sdtgxpl_Field_Datafield()) );
         field.setgxTv_Sdtgxpl_Field_Name( uri.decode( field.getgxTv_Sdtgxpl_Field_Name()) );
         field.setgxTv_Sdtgxpl_Field_Picture( uri.decode( field.getgxTv_Sdtgxpl_Field_Picture()) );
         field.setgxTv_Sdtgxpl_Field_Style( uri.decode( field.getgxTv_Sdtgxpl_Field_Style()) );
         field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Yeartitle( uri.decode( field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Yeartitle()) );
         field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Semestertitle( uri.decode( field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Semestertitle()) );
         field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Quartertitle( uri.decode( field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Quartertitle()) );
         field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Monthtitle( uri.decode( field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Monthtitle()) );
         field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle( uri.decode( field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle()) );
         /* Start of decoding sorting values */
         total = field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().size();
         valueIndex = 1;
         // total is read once before the loop. That holds because each pass removes one string and
         // adds one back, leaving the list size unchanged.
         while ( valueIndex <= total )
         {
            // A string element cannot be changed in place, so the decoded value replaces the
            // stored one. elementAt takes a zero-based index, while removeItem and add take the
            // one-based position. For valueIndex 2 the loop reads element 1, removes item 2 and
            // inserts the decoded string as item 2, keeping the list order.
            value = (String)field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().elementAt(-1+valueIndex);
            value = uri.decode( value);
            field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().removeItem(valueIndex);
            field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(value, valueIndex);
            valueIndex = (int)(valueIndex+1);
         }
         /* End of decoding sorting values */
         /* Start of decoding expand/collapse values */
         total = field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().size();
         valueIndex = 1;
         // Same remove-and-reinsert pass as for the sort values, here on the expand/collapse value
         // list.
         while ( valueIndex <= total )
         {
            value = (String)field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().elementAt(-1+valueIndex);
            value = uri.decode( value);
            field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().removeItem(valueIndex);
            field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().add(value, valueIndex);
            valueIndex = (int)(valueIndex+1);
         }
         /* End of decoding expand/collapse values */
         /* Start of decoding filter values */
         total = field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().size();
         valueIndex = 1;
         // Same pass again, on the filter value list.
         while ( valueIndex <= total )
         {
            value = (String)field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().elementAt(-1+valueIndex);
            value = uri.decode( value);
            field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().removeItem(valueIndex);
            field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().add(value, valueIndex);
            valueIndex = (int)(valueIndex+1);
         }
         /* End of decoding filter values */
         /* Start of decoding valueStyles */
         total = field.getgxTv_Sdtgxpl_Field_Valuesstyles().size();
         valueIndex = 1;
         // Value styles are objects, so their value and style strings are set back through setters
         // instead of removing and re-adding list items.
         while ( valueIndex <= total )
         {
            valueStyle = (Sdtgxpl_ValueStyle)(field.getgxTv_Sdtgxpl_Field_Valuesstyles().elementAt(-1+valueIndex));
            value = valueStyle.getgxTv_Sdtgxpl_ValueStyle_Value();
            value = uri.decode( value);
            valueStyle.setgxTv_Sdtgxpl_ValueStyle_Value( value );
            style = valueStyle.getgxTv_Sdtgxpl_ValueStyle_Style();
            style = uri.decode( style);
            valueStyle.setgxTv_Sdtgxpl_ValueStyle_Style( style );
            valueIndex = (int)(valueIndex+1);
         }
         /* End of decoding valueStyles */
         /* Start of decoding conditionalStyles */
         total = field.getgxTv_Sdtgxpl_Field_Conditionalstyles().size();
         valueIndex = 1;
         // Three strings are decoded per conditional style: both comparison values and the style.
         while ( valueIndex <= total )
         {
            conditionalStyle = (Sdtgxpl_ConditionalStyle)(field.getgxTv_Sdtgxpl_Field_Conditionalstyles().elementAt(-1+valueIndex));
            value = conditionalStyle.getgxTv_Sdtgxpl_ConditionalStyle_Value1();
            value = uri.decode( value);
            conditionalStyle.setgxTv_Sdtgxpl_ConditionalStyle_Value1( value );
            value = conditionalStyle.getgxTv_Sdtgxpl_ConditionalStyle_Value2();
            value = uri.decode( value);
            conditionalStyle.setgxTv_Sdtgxpl_ConditionalStyle_Value2( value );
            style = conditionalStyle.getgxTv_Sdtgxpl_ConditionalStyle_Style();
            style = uri.decode( style);
            conditionalStyle.setgxTv_Sdtgxpl_ConditionalStyle_Style( style );
            valueIndex = (int)(valueIndex+1);
         }
         /* End of decoding conditionalStyles */
         fieldIndex = (int)(fieldIndex+1);
      }
   }

   protected void cleanup( )
   {
      // fields is the collection read from aP1[0] and decoded in place, so this store hands the
      // decoded collection back to the caller.
      this.aP1[0] = fields;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // These objects are placeholders. The loop overwrites field, valueStyle and conditionalStyle
      // with collection elements, while uri is the single instance used for every decode call.
      field = new Sdtgxpl_Field(remoteHandle, context);
      uri = new Sdtgxpl_URI(remoteHandle, context);
      value = "";
      valueStyle = new Sdtgxpl_ValueStyle(remoteHandle, context);
      style = "";
      conditionalStyle = new Sdtgxpl_ConditionalStyle(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   private int fieldIndex ;
   private int valueIndex ;
   private int total ;
   private String value ;
   private String style ;
   private short Gx_err ;
   private Sdtgxpl_URI uri ;
   private GXBaseCollection<Sdtgxpl_Field>[] aP1 ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private Sdtgxpl_ConditionalStyle conditionalStyle ;
   private Sdtgxpl_Field field ;
   private Sdtgxpl_ValueStyle valueStyle ;
}
