/*
 * Tests three recordset steps without HTTP: decoding a pivot-table page request, pivoting a
 * recordset by a ForEachDataField field, and reading a recordset back from its saved XML file.
 * Each test builds its input from JSON or in code, then calls the procedure. Where the result
 * replaces the argument, a one-element array carries it in and out, and the result is checked
 * field by field.
 */
package lanrilin.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.genexus.GXBaseCollection;
import com.genexus.ModelContext;
import java.nio.charset.StandardCharsets;
import lanrilin.services.data.recordset.gxpl_getrecordset;
import lanrilin.services.data.recordset.gxpl_pivotrecordset;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PostInfoAndRecordsetTest
{
   private final ModelContext context = new ModelContext( PostInfoAndRecordsetTest.class) ;

   @Test
   void pivotRequestIsReadSortedAndDecoded( )
   {
      Sdtgxpl_PivotTablePageDataPostInfo postInfo = new Sdtgxpl_PivotTablePageDataPostInfo( -1, context) ;
      // The JSON contains an Unknown member with nested content; the remaining members must still
      // be read.
      postInfo.fromJSonString( "{\"ObjectName\":\"SalesByCountry\",\"PageNumber\":2,\"Unknown\":{\"x\":[1]},"
         + "\"AxesInfo\":[{\"DataField\":\"F2\",\"Axis\":\"Columns\",\"Position\":1,\"Subtotals\":true,\"Visible\":true},"
         + "{\"DataField\":\"F1\",\"Axis\":\"Rows\",\"Position\":1,\"Subtotals\":false,\"Visible\":true}],"
         + "\"Filters\":[{\"DataField\":\"F1\",\"NullIncluded\":true,\"NotNullValues\":{\"DefaultAction\":\"Exclude\",\"Included\":[\"Costa%20Rica\"],\"Excluded\":[]}}]}", null);
      Sdtgxpl_PivotTablePageDataPostInfo[] holder = {postInfo} ;
      // The decoded result is taken from holder[0], which the call may replace.
      new gxpl_decodepivottablepagedatapostinfo( -1, context).execute( holder);
      postInfo = holder[0] ;
      assertEquals( "SalesByCountry", postInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Objectname());
      assertEquals( 2, postInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Pagenumber());
      GXBaseCollection<Sdtgxpl_AxisInfo> axes = postInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Axesinfo() ;
      // The JSON listed the Columns entry F2 first; after decoding, the Rows entry F1 comes first,
      // although both have Position 1.
      assertEquals( "F1", axes.elementAt( 0).getgxTv_Sdtgxpl_AxisInfo_Datafield());
      assertEquals( "F2", axes.elementAt( 1).getgxTv_Sdtgxpl_AxisInfo_Datafield());
      assertTrue( axes.elementAt( 1).getgxTv_Sdtgxpl_AxisInfo_Subtotals());
      Sdtgxpl_Filter filter = postInfo.getgxTv_Sdtgxpl_PivotTablePageDataPostInfo_Filters().elementAt( 0) ;
      assertTrue( filter.getgxTv_Sdtgxpl_Filter_Nullincluded());
      // Filter values are percent-decoded: Costa%20Rica becomes Costa Rica.
      assertEquals( "Costa Rica", filter.getgxTv_Sdtgxpl_Filter_Notnullvalues().getgxTv_Sdtgxpl_Filter_NotNullValues_Included().elementAt( 0));
   }

   @Test
   void pivotedValuesStayUnderTheirFieldNamesWhenTheSourceHasNulls( )
   {
      Sdtgxpl_Recordset recordset = new Sdtgxpl_Recordset( -1, context) ;
      // F1 is null in the first row and Chile in the second; F3 and F4 hold numeric strings.
      recordset.fromJSonString( "{\"AllFieldNames\":[\"F1\",\"F3\",\"F4\"],\"Rows\":[{\"Columns\":[{\"IsNull\":true},{\"Value\":\"5\"},{\"Value\":\"1.5\"}]},"
         + "{\"Columns\":[{\"Value\":\"Chile\"},{\"Value\":\"7\"},{\"Value\":\"2.5\"}]}]}", null);
      GXBaseCollection<Sdtgxpl_Field> fields = new GXBaseCollection<Sdtgxpl_Field>( Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", -1) ;
      // Quantity (F3) has ForEachDataField F1, so it is split into one column per F1 value, and F1
      // itself is not kept as a column.
      fields.fromJSonString( "[{\"Name\":\"Country\",\"DataField\":\"F1\",\"GXType\":\"Character\"},{\"Name\":\"Quantity\",\"DataField\":\"F3\",\"GXType\":\"Integer\",\"ForEachDataField\":\"F1\"},"
         + "{\"Name\":\"Amount\",\"DataField\":\"F4\",\"GXType\":\"Real\"}]", null);
      Sdtgxpl_Recordset[] pivoted = {recordset} ;
      new gxpl_pivotrecordset( -1, context).execute( pivoted, new GXBaseCollection[] {fields}, new Sdtgxpl_SpecialFieldsInfo[] {new Sdtgxpl_SpecialFieldsInfo( -1, context)}, "(none)");
      // Two F1 values, null and Chile, give F3_1 and F3_2, while F4 stays as it was.
      assertEquals( "[\"F3_1\",\"F3_2\",\"F4\"]", pivoted[0].getgxTv_Sdtgxpl_Recordset_Allfieldnames().toJSonString( false));
      // The first row's quantity 5 stays in F3_1 and its F3_2 cell is null, so the null key does
      // not shift values into another column; an absent IsNull is written as false.
      assertEquals( "[{\"IsNull\":false,\"Value\":\"5\"},{\"IsNull\":true,\"Value\":\"\"},{\"IsNull\":false,\"Value\":\"1.5\"}]",
         pivoted[0].getgxTv_Sdtgxpl_Recordset_Rows().elementAt( 0).getgxTv_Sdtgxpl_Row_Columns().toJSonString( false));
   }

   @Test
   void savedRecordsetIsReadBackFromDisk( @TempDir Path folder ) throws Exception
   {
      // Built in code with a value containing <, & and > and one null, so the round trip must
      // cover escaping and IsNull.
      Sdtgxpl_Recordset saved = new Sdtgxpl_Recordset( -1, context) ;
      saved.getgxTv_Sdtgxpl_Recordset_Allfieldnames().add( "F1", 0);
      saved.getgxTv_Sdtgxpl_Recordset_Allfieldnames().add( "F3", 0);
      for ( String[] values : new String[][] {{"Uruguay <&>", "12.5"}, {null, "7"}} )
      {
         Sdtgxpl_Row row = new Sdtgxpl_Row( -1, context) ;
         for ( String text : values )
         {
            Sdtgxpl_Value value = new Sdtgxpl_Value( -1, context) ;
            value.setgxTv_Sdtgxpl_Value_Isnull( text == null);
            value.setgxTv_Sdtgxpl_Value_Value( text == null ? "" : text);
            row.getgxTv_Sdtgxpl_Row_Columns().add( value, 0);
         }
         saved.getgxTv_Sdtgxpl_Recordset_Rows().add( row, 0);
      }
      // Written with an XML declaration under the name SalesByCountry_Recordset.xml, the query
      // name followed by _Recordset.xml, in the folder passed to the read below.
      Files.write( folder.resolve( "SalesByCountry_Recordset.xml"), ( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + saved.toxml( false, true, "gxpl_Recordset", "QueryViewerServices")).getBytes( StandardCharsets.UTF_8));
      Sdtgxpl_QueryInfo queryInfo = new Sdtgxpl_QueryInfo( -1, context) ;
      queryInfo.setgxTv_Sdtgxpl_QueryInfo_Name( "SalesByCountry");
      // Only the query name is set on queryInfo, with no SQL, so the two rows can only come from
      // the file.
      Sdtgxpl_Recordset read = new gxpl_getrecordset( -1, context).executeUdp( folder + "/", new Sdtgxpl_RecordsetCacheInfo( -1, context),
         new Sdtgxpl_SpecialFieldsInfo[] {new Sdtgxpl_SpecialFieldsInfo( -1, context)}, "Query", queryInfo, new Sdtgxpl_DataproviderInfo( -1, context),
         new GXBaseCollection<Sdtgxpl_Parameter>(), new GXBaseCollection<Sdtgxpl_AppSetting>(), false, true, false, new GXBaseCollection[] {new GXBaseCollection<Sdtgxpl_Field>()}) ;
      assertEquals( 2, read.getgxTv_Sdtgxpl_Recordset_Rows().size());
      // Field names come back in the order they were added, F1 then F3.
      assertEquals( "F3", read.getgxTv_Sdtgxpl_Recordset_Allfieldnames().elementAt( 1));
      Sdtgxpl_Row first = read.getgxTv_Sdtgxpl_Recordset_Rows().elementAt( 0) ;
      // The text <&> survives the write and read unchanged.
      assertEquals( "Uruguay <&>", first.getgxTv_Sdtgxpl_Row_Columns().elementAt( 0).getgxTv_Sdtgxpl_Value_Value());
      assertFalse( first.getgxTv_Sdtgxpl_Row_Columns().elementAt( 0).getgxTv_Sdtgxpl_Value_Isnull());
      // The second row's first value was null and must still be flagged as null.
      assertTrue( read.getgxTv_Sdtgxpl_Recordset_Rows().elementAt( 1).getgxTv_Sdtgxpl_Row_Columns().elementAt( 0).getgxTv_Sdtgxpl_Value_Isnull());
   }
}
