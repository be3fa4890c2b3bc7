/*
 * Holds ten independent scalar values on GXSdt: four strings, three ints and three booleans. Each
 * has its own getter and setter, and nothing cross-checks them. The class is named as the element
 * class of the collection held by Sdtgxpl_DataFieldsInfo.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_DataFieldsInfo_InfoItem extends GXSdt
{
   /**
    * This is the only constructor, so every item must be built with a remote handle and context,
    * which go to the base unchanged.
    */
   public Sdtgxpl_DataFieldsInfo_InfoItem( int remoteHandle ,
                                           ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation( )
   {
      return gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation ;
   }

   public void setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation( String value )
   {
      gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation = value ;
   }

   /**
    * The denominator text and its field-name index are stored separately, and setting one never
    * changes the other, so callers must keep the pair consistent themselves.
    */
   public String getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominator( )
   {
      return gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominator ;
   }

   public void setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominator( String value )
   {
      gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominator = value ;
   }

   /**
    * Defaults to 0. Nothing here distinguishes an unset index from an explicit 0, and negative or
    * out-of-range values are stored as given.
    */
   public int getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominatorfieldnameindex( )
   {
      return gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominatorfieldnameindex ;
   }

   public void setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominatorfieldnameindex( int value )
   {
      gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominatorfieldnameindex = value ;
   }

   /**
    * The numerator follows the same rule: its text and its index are independent fields.
    */
   public String getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumerator( )
   {
      return gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumerator ;
   }

   public void setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumerator( String value )
   {
      gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumerator = value ;
   }

   public int getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumeratorfieldnameindex( )
   {
      return gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumeratorfieldnameindex ;
   }

   public void setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumeratorfieldnameindex( int value )
   {
      gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumeratorfieldnameindex = value ;
   }

   /**
    * The formula text and the IsClientSideFormula flag are not linked. Setting a formula leaves
    * the flag false until it is set separately, and clearing the formula does not reset the flag.
    */
   public String getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Clientsideformula( )
   {
      return gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Clientsideformula ;
   }

   public void setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Clientsideformula( String value )
   {
      gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Clientsideformula = value ;
   }

   /**
    * Stored as given, with no range check against any field list.
    */
   public int getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex( )
   {
      return gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex ;
   }

   public void setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex( int value )
   {
      gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex = value ;
   }

   /**
    * All three flags default to false and are independent of one another and of the string fields.
    */
   public boolean getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isaveragecomponent( )
   {
      return gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isaveragecomponent ;
   }

   public void setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isaveragecomponent( boolean value )
   {
      gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isaveragecomponent = value ;
   }

   public boolean getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformula( )
   {
      return gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformula ;
   }

   public void setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformula( boolean value )
   {
      gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformula = value ;
   }

   public boolean getgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformulaitem( )
   {
      return gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformulaitem ;
   }

   public void setgxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformulaitem( boolean value )
   {
      gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformulaitem = value ;
   }

   /**
    * Returns a new ten-element array in field declaration order. Names differ from the field
    * suffixes only in capitalisation; for example AverageDenominatorFieldNameIndex matches the
    * field ending in Averagedenominatorfieldnameindex.
    */
   protected String[] getPropertyNames( )
   {
      return new String[] {"Aggregation", "AverageDenominator", "AverageDenominatorFieldNameIndex", "AverageNumerator", "AverageNumeratorFieldNameIndex", "ClientSideFormula", "FieldNameIndex", "IsAverageComponent", "IsClientSideFormula", "IsClientSideFormulaItem"} ;
   }

   /**
    * Strings start empty, ints start at 0 and booleans start false, so a fresh item has every text
    * empty, every index 0 and every flag off.
    */
   protected String gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Aggregation = "" ;
   protected String gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominator = "" ;
   protected int gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagedenominatorfieldnameindex = 0 ;
   protected String gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumerator = "" ;
   protected int gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Averagenumeratorfieldnameindex = 0 ;
   protected String gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Clientsideformula = "" ;
   protected int gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Fieldnameindex = 0 ;
   protected boolean gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isaveragecomponent = false ;
   protected boolean gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformula = false ;
   protected boolean gxTv_Sdtgxpl_DataFieldsInfo_InfoItem_Isclientsideformulaitem = false ;
}
