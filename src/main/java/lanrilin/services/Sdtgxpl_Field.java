/*
 * Describes one field of a query layout with a set of scalar properties and a set of nested ones.
 * The scalar properties are its name and data field, caption, axis, aggregation, picture, style,
 * position, several boolean flags and two BigDecimal values. The nested ones are expand/collapse,
 * filter, grouping and order objects, plus collections of conditional styles and value styles.
 * Scalars are plain fields with defaults of "", false, 0 or zero. Nested objects and collections
 * are created on first read with this object's remoteHandle and context. Clone returns a typed
 * copy obtained through the inherited cloneSdt.
 */
package lanrilin.services;

import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;
import java.math.BigDecimal;

public final class Sdtgxpl_Field extends GXSdt
{
   public Sdtgxpl_Field( )
   {
      // The no-argument form uses handle -1 and a new ModelContext for this class; children
      // created later inherit that same handle and context.
      super( -1, new ModelContext(Sdtgxpl_Field.class));
   }

   public Sdtgxpl_Field( int remoteHandle ,
                         ModelContext context )
   {
      super( remoteHandle, context);
   }

   /**
    * Aggregation, like the average numerator and denominator strings below, is free text: any
    * value, including "", is stored without validation.
    */
   public String getgxTv_Sdtgxpl_Field_Aggregation( )
   {
      return gxTv_Sdtgxpl_Field_Aggregation ;
   }

   public void setgxTv_Sdtgxpl_Field_Aggregation( String value )
   {
      gxTv_Sdtgxpl_Field_Aggregation = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Averagedenominator( )
   {
      return gxTv_Sdtgxpl_Field_Averagedenominator ;
   }

   public void setgxTv_Sdtgxpl_Field_Averagedenominator( String value )
   {
      gxTv_Sdtgxpl_Field_Averagedenominator = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Averagenumerator( )
   {
      return gxTv_Sdtgxpl_Field_Averagenumerator ;
   }

   public void setgxTv_Sdtgxpl_Field_Averagenumerator( String value )
   {
      gxTv_Sdtgxpl_Field_Averagenumerator = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Axis( )
   {
      return gxTv_Sdtgxpl_Field_Axis ;
   }

   public void setgxTv_Sdtgxpl_Field_Axis( String value )
   {
      gxTv_Sdtgxpl_Field_Axis = value ;
   }

   /**
    * CanDragToPages and the other boolean flags default to false, so a new field has every flag
    * off until a setter turns it on.
    */
   public boolean getgxTv_Sdtgxpl_Field_Candragtopages( )
   {
      return gxTv_Sdtgxpl_Field_Candragtopages ;
   }

   public void setgxTv_Sdtgxpl_Field_Candragtopages( boolean value )
   {
      gxTv_Sdtgxpl_Field_Candragtopages = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Caption( )
   {
      return gxTv_Sdtgxpl_Field_Caption ;
   }

   public void setgxTv_Sdtgxpl_Field_Caption( String value )
   {
      gxTv_Sdtgxpl_Field_Caption = value ;
   }

   /**
    * The formula text and the IsClientSideFormula flag are stored independently; setting one does
    * not change the other, so code that adds a formula must set both.
    */
   public String getgxTv_Sdtgxpl_Field_Clientsideformula( )
   {
      return gxTv_Sdtgxpl_Field_Clientsideformula ;
   }

   public void setgxTv_Sdtgxpl_Field_Clientsideformula( String value )
   {
      gxTv_Sdtgxpl_Field_Clientsideformula = value ;
   }

   public GXBaseCollection<Sdtgxpl_ConditionalStyle> getgxTv_Sdtgxpl_Field_Conditionalstyles( )
   {
      // Like the other collection getters here, this builds an empty typed collection on first
      // read from the element class, its type-name string, a fixed second string and this object's
      // handle. It therefore never returns null.
      if ( gxTv_Sdtgxpl_Field_Conditionalstyles == null )
      {
         gxTv_Sdtgxpl_Field_Conditionalstyles = new GXBaseCollection<Sdtgxpl_ConditionalStyle>(Sdtgxpl_ConditionalStyle.class, "gxpl_ConditionalStyle", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_Field_Conditionalstyles ;
   }

   public void setgxTv_Sdtgxpl_Field_Conditionalstyles( GXBaseCollection<Sdtgxpl_ConditionalStyle> value )
   {
      gxTv_Sdtgxpl_Field_Conditionalstyles = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Datafield( )
   {
      return gxTv_Sdtgxpl_Field_Datafield ;
   }

   public void setgxTv_Sdtgxpl_Field_Datafield( String value )
   {
      gxTv_Sdtgxpl_Field_Datafield = value ;
   }

   public Sdtgxpl_Field_ExpandCollapse getgxTv_Sdtgxpl_Field_Expandcollapse( )
   {
      // ExpandCollapse, Filter, Grouping and Order are created on demand with this field's handle
      // and context. A child that is never read stays null in its field, and a null passed to the
      // setter is replaced on the next read.
      if ( gxTv_Sdtgxpl_Field_Expandcollapse == null )
      {
         gxTv_Sdtgxpl_Field_Expandcollapse = new Sdtgxpl_Field_ExpandCollapse(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_Field_Expandcollapse ;
   }

   public void setgxTv_Sdtgxpl_Field_Expandcollapse( Sdtgxpl_Field_ExpandCollapse value )
   {
      gxTv_Sdtgxpl_Field_Expandcollapse = value ;
   }

   public Sdtgxpl_Field_Filter getgxTv_Sdtgxpl_Field_Filter( )
   {
      if ( gxTv_Sdtgxpl_Field_Filter == null )
      {
         gxTv_Sdtgxpl_Field_Filter = new Sdtgxpl_Field_Filter(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_Field_Filter ;
   }

   public void setgxTv_Sdtgxpl_Field_Filter( Sdtgxpl_Field_Filter value )
   {
      gxTv_Sdtgxpl_Field_Filter = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Foreachdatafield( )
   {
      return gxTv_Sdtgxpl_Field_Foreachdatafield ;
   }

   public void setgxTv_Sdtgxpl_Field_Foreachdatafield( String value )
   {
      gxTv_Sdtgxpl_Field_Foreachdatafield = value ;
   }

   public Sdtgxpl_Field_Grouping getgxTv_Sdtgxpl_Field_Grouping( )
   {
      if ( gxTv_Sdtgxpl_Field_Grouping == null )
      {
         gxTv_Sdtgxpl_Field_Grouping = new Sdtgxpl_Field_Grouping(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_Field_Grouping ;
   }

   public void setgxTv_Sdtgxpl_Field_Grouping( Sdtgxpl_Field_Grouping value )
   {
      gxTv_Sdtgxpl_Field_Grouping = value ;
   }

   /**
    * GXType and Type are two separate strings with no link between them in this class.
    */
   public String getgxTv_Sdtgxpl_Field_Gxtype( )
   {
      return gxTv_Sdtgxpl_Field_Gxtype ;
   }

   public void setgxTv_Sdtgxpl_Field_Gxtype( String value )
   {
      gxTv_Sdtgxpl_Field_Gxtype = value ;
   }

   public boolean getgxTv_Sdtgxpl_Field_Isclientsideformula( )
   {
      return gxTv_Sdtgxpl_Field_Isclientsideformula ;
   }

   public void setgxTv_Sdtgxpl_Field_Isclientsideformula( boolean value )
   {
      gxTv_Sdtgxpl_Field_Isclientsideformula = value ;
   }

   public boolean getgxTv_Sdtgxpl_Field_Iscomponent( )
   {
      return gxTv_Sdtgxpl_Field_Iscomponent ;
   }

   public void setgxTv_Sdtgxpl_Field_Iscomponent( boolean value )
   {
      gxTv_Sdtgxpl_Field_Iscomponent = value ;
   }

   public boolean getgxTv_Sdtgxpl_Field_Ispercentage( )
   {
      return gxTv_Sdtgxpl_Field_Ispercentage ;
   }

   public void setgxTv_Sdtgxpl_Field_Ispercentage( boolean value )
   {
      gxTv_Sdtgxpl_Field_Ispercentage = value ;
   }

   public boolean getgxTv_Sdtgxpl_Field_Isspecialfield( )
   {
      return gxTv_Sdtgxpl_Field_Isspecialfield ;
   }

   public void setgxTv_Sdtgxpl_Field_Isspecialfield( boolean value )
   {
      gxTv_Sdtgxpl_Field_Isspecialfield = value ;
   }

   public boolean getgxTv_Sdtgxpl_Field_Istranslatable( )
   {
      return gxTv_Sdtgxpl_Field_Istranslatable ;
   }

   public void setgxTv_Sdtgxpl_Field_Istranslatable( boolean value )
   {
      gxTv_Sdtgxpl_Field_Istranslatable = value ;
   }

   /**
    * MaximumValue and TargetValue start at DecimalUtil.ZERO rather than null, but the setters
    * accept null, and the getter then returns null, so arithmetic on the result must handle that
    * case.
    */
   public BigDecimal getgxTv_Sdtgxpl_Field_Maximumvalue( )
   {
      return gxTv_Sdtgxpl_Field_Maximumvalue ;
   }

   public void setgxTv_Sdtgxpl_Field_Maximumvalue( BigDecimal value )
   {
      gxTv_Sdtgxpl_Field_Maximumvalue = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Name( )
   {
      return gxTv_Sdtgxpl_Field_Name ;
   }

   public void setgxTv_Sdtgxpl_Field_Name( String value )
   {
      gxTv_Sdtgxpl_Field_Name = value ;
   }

   public Sdtgxpl_Field_Order getgxTv_Sdtgxpl_Field_Order( )
   {
      if ( gxTv_Sdtgxpl_Field_Order == null )
      {
         gxTv_Sdtgxpl_Field_Order = new Sdtgxpl_Field_Order(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_Field_Order ;
   }

   public void setgxTv_Sdtgxpl_Field_Order( Sdtgxpl_Field_Order value )
   {
      gxTv_Sdtgxpl_Field_Order = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Picture( )
   {
      return gxTv_Sdtgxpl_Field_Picture ;
   }

   public void setgxTv_Sdtgxpl_Field_Picture( String value )
   {
      gxTv_Sdtgxpl_Field_Picture = value ;
   }

   /**
    * Position is a plain int starting at 0 with no range check, so negative values or the same
    * position on several fields are stored unchanged.
    */
   public int getgxTv_Sdtgxpl_Field_Position( )
   {
      return gxTv_Sdtgxpl_Field_Position ;
   }

   public void setgxTv_Sdtgxpl_Field_Position( int value )
   {
      gxTv_Sdtgxpl_Field_Position = value ;
   }

   public boolean getgxTv_Sdtgxpl_Field_Raiseitemclick( )
   {
      return gxTv_Sdtgxpl_Field_Raiseitemclick ;
   }

   public void setgxTv_Sdtgxpl_Field_Raiseitemclick( boolean value )
   {
      gxTv_Sdtgxpl_Field_Raiseitemclick = value ;
   }

   /**
    * SpecialFieldType is a string held apart from the IsSpecialField flag; setting the type does
    * not set the flag.
    */
   public String getgxTv_Sdtgxpl_Field_Specialfieldtype( )
   {
      return gxTv_Sdtgxpl_Field_Specialfieldtype ;
   }

   public void setgxTv_Sdtgxpl_Field_Specialfieldtype( String value )
   {
      gxTv_Sdtgxpl_Field_Specialfieldtype = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Style( )
   {
      return gxTv_Sdtgxpl_Field_Style ;
   }

   public void setgxTv_Sdtgxpl_Field_Style( String value )
   {
      gxTv_Sdtgxpl_Field_Style = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Subtotals( )
   {
      return gxTv_Sdtgxpl_Field_Subtotals ;
   }

   public void setgxTv_Sdtgxpl_Field_Subtotals( String value )
   {
      gxTv_Sdtgxpl_Field_Subtotals = value ;
   }

   public BigDecimal getgxTv_Sdtgxpl_Field_Targetvalue( )
   {
      return gxTv_Sdtgxpl_Field_Targetvalue ;
   }

   public void setgxTv_Sdtgxpl_Field_Targetvalue( BigDecimal value )
   {
      gxTv_Sdtgxpl_Field_Targetvalue = value ;
   }

   public String getgxTv_Sdtgxpl_Field_Type( )
   {
      return gxTv_Sdtgxpl_Field_Type ;
   }

   public void setgxTv_Sdtgxpl_Field_Type( String value )
   {
      gxTv_Sdtgxpl_Field_Type = value ;
   }

   public GXBaseCollection<Sdtgxpl_ValueStyle> getgxTv_Sdtgxpl_Field_Valuesstyles( )
   {
      if ( gxTv_Sdtgxpl_Field_Valuesstyles == null )
      {
         gxTv_Sdtgxpl_Field_Valuesstyles = new GXBaseCollection<Sdtgxpl_ValueStyle>(Sdtgxpl_ValueStyle.class, "gxpl_ValueStyle", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_Field_Valuesstyles ;
   }

   public void setgxTv_Sdtgxpl_Field_Valuesstyles( GXBaseCollection<Sdtgxpl_ValueStyle> value )
   {
      gxTv_Sdtgxpl_Field_Valuesstyles = value ;
   }

   /**
    * Visible is a string, not a boolean, so its meaning depends on the values callers agree on; it
    * starts as "".
    */
   public String getgxTv_Sdtgxpl_Field_Visible( )
   {
      return gxTv_Sdtgxpl_Field_Visible ;
   }

   public void setgxTv_Sdtgxpl_Field_Visible( String value )
   {
      gxTv_Sdtgxpl_Field_Visible = value ;
   }

   public Sdtgxpl_Field Clone( )
   {
      // Casts the inherited cloneSdt result to this class so callers receive an Sdtgxpl_Field
      // without casting it themselves.
      return (Sdtgxpl_Field)cloneSdt() ;
   }

   protected String[] getPropertyNames( )
   {
      // The 32 names are alphabetical and match the field declarations one for one. Their
      // capitalization differs from the field suffixes, for example "DataField" for the Datafield
      // field and "GXType" for Gxtype. A new property needs a name added here in the same position
      // as its field.
      return new String[] {"Aggregation", "AverageDenominator", "AverageNumerator", "Axis", "CanDragToPages", "Caption", "ClientSideFormula", "ConditionalStyles", "DataField", "ExpandCollapse", "Filter", "ForEachDataField", "Grouping", "GXType", "IsClientSideFormula", "IsComponent", "IsPercentage", "IsSpecialField", "IsTranslatable", "MaximumValue", "Name", "Order", "Picture", "Position", "RaiseItemClick", "SpecialFieldType", "Style", "Subtotals", "TargetValue", "Type", "ValuesStyles", "Visible"} ;
   }

   protected String gxTv_Sdtgxpl_Field_Aggregation = "" ;
   protected String gxTv_Sdtgxpl_Field_Averagedenominator = "" ;
   protected String gxTv_Sdtgxpl_Field_Averagenumerator = "" ;
   protected String gxTv_Sdtgxpl_Field_Axis = "" ;
   protected boolean gxTv_Sdtgxpl_Field_Candragtopages = false ;
   protected String gxTv_Sdtgxpl_Field_Caption = "" ;
   protected String gxTv_Sdtgxpl_Field_Clientsideformula = "" ;
   protected GXBaseCollection<Sdtgxpl_ConditionalStyle> gxTv_Sdtgxpl_Field_Conditionalstyles ;
   protected String gxTv_Sdtgxpl_Field_Datafield = "" ;
   protected Sdtgxpl_Field_ExpandCollapse gxTv_Sdtgxpl_Field_Expandcollapse ;
   protected Sdtgxpl_Field_Filter gxTv_Sdtgxpl_Field_Filter ;
   protected String gxTv_Sdtgxpl_Field_Foreachdatafield = "" ;
   protected Sdtgxpl_Field_Grouping gxTv_Sdtgxpl_Field_Grouping ;
   protected String gxTv_Sdtgxpl_Field_Gxtype = "" ;
   protected boolean gxTv_Sdtgxpl_Field_Isclientsideformula = false ;
   protected boolean gxTv_Sdtgxpl_Field_Iscomponent = false ;
   protected boolean gxTv_Sdtgxpl_Field_Ispercentage = false ;
   protected boolean gxTv_Sdtgxpl_Field_Isspecialfield = false ;
   protected boolean gxTv_Sdtgxpl_Field_Istranslatable = false ;
   /**
    * Both BigDecimal defaults refer to the shared DecimalUtil.ZERO value rather than to a new
    * number per object.
    */
   protected BigDecimal gxTv_Sdtgxpl_Field_Maximumvalue = DecimalUtil.ZERO ;
   protected String gxTv_Sdtgxpl_Field_Name = "" ;
   protected Sdtgxpl_Field_Order gxTv_Sdtgxpl_Field_Order ;
   protected String gxTv_Sdtgxpl_Field_Picture = "" ;
   protected int gxTv_Sdtgxpl_Field_Position = 0 ;
   protected boolean gxTv_Sdtgxpl_Field_Raiseitemclick = false ;
   protected String gxTv_Sdtgxpl_Field_Specialfieldtype = "" ;
   protected String gxTv_Sdtgxpl_Field_Style = "" ;
   protected String gxTv_Sdtgxpl_Field_Subtotals = "" ;
   protected BigDecimal gxTv_Sdtgxpl_Field_Targetvalue = DecimalUtil.ZERO ;
   protected String gxTv_Sdtgxpl_Field_Type = "" ;
   protected GXBaseCollection<Sdtgxpl_ValueStyle> gxTv_Sdtgxpl_Field_Valuesstyles ;
   protected String gxTv_Sdtgxpl_Field_Visible = "" ;
}
