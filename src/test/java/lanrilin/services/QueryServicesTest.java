/*
 * Exercises the query services through HostCall against the SalesByCountry query. It covers raw
 * data with a date parameter and table pages with sorting, paging and filters. It also covers
 * pivot pages with sums, averages, subtotals and collapsed groups, distinct attribute values,
 * parameter listing and default output, the recordset cache, and parameter type checks. The counts
 * checked across tests agree with one data set of 12 sales, one of them with a null country. PIVOT
 * is a request template whose three %s slots take runtime fields, expand/collapse entries and
 * further axes, in that order.
 */
package lanrilin.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.genexus.GXBaseCollection;
import com.genexus.ModelContext;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import lanrilin.services.data.recordset.gxpl_substituteparametervalues;
import org.junit.jupiter.api.Test;

class QueryServicesTest
{
   /**
    * F4 is the visible measure and F3 is hidden, with F1 ascending on rows with subtotals, so a
    * pivot page shows one column of amounts per country.
    */
   private static final String PIVOT = "{\"ObjectName\":\"SalesByCountry\",\"PageNumber\":1,\"PageSize\":0,\"ReturnTotPages\":true,\"ShowDataLabelsIn\":\"Columns\",\"LayoutChanged\":true,"
      + "\"DataInfo\":[{\"DataField\":\"F4\",\"Position\":1,\"Visible\":true},{\"DataField\":\"F3\",\"Position\":2,\"Visible\":false}],\"RuntimeFields\":[%s],\"ExpandCollapse\":[%s],"
      + "\"AxesInfo\":[{\"DataField\":\"F1\",\"Axis\":\"Rows\",\"Position\":1,\"Order\":\"Ascending\",\"Subtotals\":true,\"Visible\":true}%s]}" ;

   @Test
   void dataAnswersTheRowsSelectedByTheParameter( )
   {
      // The date 01/01/2024 is sent percent-escaped; four 2024 sales come back, ordered by
      // country.
      HostCall answer = HostCall.post( "data", "{\"ObjectName\":\"SalesByCountry\",\"RuntimeParameters\":[{\"Name\":\"FromDate\",\"Value\":\"01%2F01%2F2024\"}]}") ;
      assertEquals( "text/xml; charset=utf-8", answer.contentType);
      assertEquals( "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Recordset RecordCount=\"4\" PageCount=\"1\"><Page PageNumber=\"1\">"
         + "<Record><F1>Argentina</F1><F2>2024-06-27</F2><F3>11</F3><F4>1475.35</F4></Record><Record><F1>Brazil</F1><F2>2024-04-18</F2><F3>8</F3><F4>1010.1</F4></Record>"
         + "<Record><F1>Chile</F1><F2>2024-01-15</F2><F3>6</F3><F4>780.6</F4></Record><Record><F1>Uruguay</F1><F2>2024-03-02</F2><F3>15</F3><F4>2105.25</F4></Record></Page></Recordset>", answer.body);
      // A month of 13 and a non-date text are both rejected with the same message.
      for ( String badDate : new String[] {"13%2F01%2F2024", "abc"} )
      {
         assertTrue( HostCall.post( "data", "{\"ObjectName\":\"SalesByCountry\",\"RuntimeParameters\":[{\"Name\":\"FromDate\",\"Value\":\"" + badDate + "\"}]}").body
            .contains( "is not a valid value for parameter FromDate."), badDate);
      }
   }

   @Test
   void tablePageIsSortedPagedAndFiltered( )
   {
      HostCall page = HostCall.post( "pagedatafortable", "{\"ObjectName\":\"SalesByCountry\",\"PageNumber\":1,\"PageSize\":5,\"ReturnTotPages\":true,\"Order\":{\"DataField\":\"F4\",\"Type\":\"Descending\"}}") ;
      // 12 records in pages of 5 give ceil(12 / 5) = 3 pages, and descending by F4 puts the
      // 2105.25 Uruguay sale first.
      assertTrue( page.body.contains( "<Recordset RecordCount=\"12\" PageCount=\"3\"><Page PageNumber=\"1\"><Record><F1>Uruguay</F1><F2>2024-03-02</F2><F3>15</F3><F4>2105.25</F4></Record>"));
      assertEquals( 5, count( page.body, "<Record>"));
      // Including Uruguay, Brazil and nulls leaves 7 records, so page 2 of size 5 holds 7 - 5 = 2,
      // and ascending order puts Uruguay there.
      HostCall last = HostCall.post( "pagedatafortable", "{\"ObjectName\":\"SalesByCountry\",\"PageNumber\":2,\"PageSize\":5,\"ReturnTotPages\":true,\"Order\":{\"DataField\":\"F1\",\"Type\":\"Ascending\"},"
         + "\"Filters\":[{\"DataField\":\"F1\",\"NullIncluded\":true,\"NotNullValues\":{\"DefaultAction\":\"Exclude\",\"Included\":[\"Uruguay\",\"Brazil\"],\"Excluded\":[]}}]}") ;
      assertTrue( last.body.contains( "<Recordset RecordCount=\"7\" PageCount=\"2\"><Page PageNumber=\"2\"><Record><F1>Uruguay</F1><F2>2023-07-04</F2>"));
      assertEquals( 2, count( last.body, "<Record>"));
   }

   @Test
   void sortPutsNullsFirstAscendingAndLastDescendingAndFiltersExclude( )
   {
      String ascending = HostCall.post( "pagedatafortable", "{\"ObjectName\":\"SalesByCountry\",\"PageNumber\":1,\"PageSize\":0,\"Order\":{\"DataField\":\"F1\",\"Type\":\"Ascending\"}}").body ;
      // The record with a null F1 has no F1 element and comes first when ascending.
      assertTrue( ascending.contains( "<Page PageNumber=\"1\"><Record><F2>2023-12-12</F2>"));
      String descending = HostCall.post( "pagedatafortable", "{\"ObjectName\":\"SalesByCountry\",\"PageNumber\":1,\"PageSize\":0,\"Order\":{\"DataField\":\"F1\",\"Type\":\"Descending\"}}").body ;
      assertTrue( descending.contains( "<Page PageNumber=\"1\"><Record><F1>Uruguay</F1>"));
      // Descending puts the same null record last.
      assertTrue( descending.endsWith( "<Record><F2>2023-12-12</F2><F3>2</F3><F4>199.9</F4></Record></Page></Recordset>"));
      String excluded = HostCall.post( "pagedatafortable", "{\"ObjectName\":\"SalesByCountry\",\"PageNumber\":1,\"PageSize\":0,\"ReturnTotPages\":true,"
         + "\"Filters\":[{\"DataField\":\"F1\",\"NullIncluded\":false,\"NotNullValues\":{\"DefaultAction\":\"Include\",\"Included\":[],\"Excluded\":[\"Uruguay\"]}}]}").body ;
      // Excluding Uruguay and nulls leaves 8 of 12, so together they account for 4 records.
      assertTrue( excluded.contains( "RecordCount=\"8\""));
      assertFalse( excluded.contains( "Uruguay"));
   }

   @Test
   void pivotPageSumsCellsWithSubtotals( )
   {
      HostCall answer = HostCall.post( "pagedataforpivottable", String.format( PIVOT, "{\"Name\":\"SaleDate\",\"Visible\":\"Never\"}", "", "")) ;
      assertEquals( "text/xml; charset=utf-8", answer.contentType);
      // With SaleDate never shown and F3 not visible, the only column header is the F4 subtotal.
      assertTrue( answer.body.contains( "<Columns><Header Subtotal=\"true\" DataField=\"F4\"/></Columns>"));
      // The null country is a row of its own, flagged IsNull, holding the single 199.9 sale.
      assertTrue( answer.body.contains( "<Row><Header><F1 IsNull=\"true\"/></Header><Cells><Cell>199.9</Cell></Cells></Row>"));
      assertTrue( answer.body.contains( "<Row><Header><F1>Argentina</F1></Header><Cells><Cell>3235.75</Cell></Cells></Row>"));
      // The grand total 12238.04 is the sum of all 12 amounts.
      assertTrue( answer.body.contains( "<Row><Header Subtotal=\"true\"/><Cells><Cell>12238.04</Cell></Cells></Row>"));
   }

   @Test
   void pivotAveragesAndCollapsedGroups( )
   {
      String averages = HostCall.post( "pagedataforpivottable", String.format( PIVOT, "{\"Name\":\"SaleDate\",\"Visible\":\"Never\"},{\"Name\":\"Amount\",\"Aggregation\":\"Average\"}", "", "")).body ;
      // Argentina's 3235.75 over three sales averages 1078.58333.
      assertTrue( averages.contains( "<F1>Argentina</F1></Header><Cells><Cell>1078.58333"));
      // The grand-total row averages all 12 sales: 12238.04 / 12 = 1019.83666.
      assertTrue( averages.contains( "<Header Subtotal=\"true\"/><Cells><Cell>1019.83666"));
      // Adds F2 as a second row axis and collapses only Uruguay, while the default action expands
      // every other country.
      String collapsed = HostCall.post( "pagedataforpivottable", String.format( PIVOT, "",
         "{\"DataField\":\"F1\",\"NullExpanded\":true,\"NotNullValues\":{\"DefaultAction\":\"Expand\",\"Expanded\":[],\"Collapsed\":[\"Uruguay\"]}}",
         ",{\"DataField\":\"F2\",\"Axis\":\"Rows\",\"Position\":2,\"Order\":\"Ascending\",\"Subtotals\":true,\"Visible\":true}")).body ;
      assertTrue( collapsed.contains( "<Header><F1>Chile</F1><F2>2024-01-15</F2></Header><Cells><Cell>780.6</Cell></Cells>"));
      // Collapsed, Uruguay is a single row whose cell is the sum of its sales, 4255.74.
      assertTrue( collapsed.contains( "<Row><Header><F1>Uruguay</F1></Header><Cells><Cell>4255.74</Cell></Cells></Row>"));
      // No Uruguay row carries an F2 value.
      assertFalse( collapsed.contains( "<F1>Uruguay</F1><F2>"));
   }

   @Test
   void attributeValuesArePagedAndFiltered( )
   {
      // Template for a page of distinct F1 values with page size 2, taking the page number and the
      // filter text.
      String first = "{\"ObjectName\":\"SalesByCountry\",\"OutputType\":\"PivotTable\",\"DataField\":\"F1\",\"PageNumber\":%d,\"PageSize\":2,\"Filter\":\"%s\"}" ;
      HostCall answer = HostCall.post( "attributevalues", String.format( first, 1, "")) ;
      assertEquals( "application/json; charset=utf-8", answer.contentType);
      // The null value takes one slot of the first page, so page 1 holds null and Argentina; four
      // countries plus null make five values and ceil(5 / 2) = 3 pages.
      assertEquals( "{\"NotNullValues\":[\"Argentina\"],\"Null\":true,\"PageNumber\":1,\"PagesCount\":3,\"ValuesCount\":5}", answer.body);
      assertEquals( "{\"NotNullValues\":[\"Brazil\",\"Chile\"],\"Null\":false,\"PageNumber\":2,\"PagesCount\":3,\"ValuesCount\":5}", HostCall.post( "attributevalues", String.format( first, 2, "")).body);
      // With filter U only Uruguay remains, and null is not counted.
      assertEquals( "{\"NotNullValues\":[\"Uruguay\"],\"Null\":false,\"PageNumber\":1,\"PagesCount\":1,\"ValuesCount\":1}", HostCall.post( "attributevalues", String.format( first, 1, "U")).body);
   }

   @Test
   void queryParametersAndDefaultOutput( )
   {
      HostCall parameters = HostCall.post( "queryparameters", "{\"ObjectName\":\"SalesByCountry\"}") ;
      assertTrue( parameters.body.startsWith( "<gxpl_ParameterCollection xmlns=\"QueryViewerServices\"><gxpl_Parameter>"));
      assertTrue( parameters.body.contains( "<Name>FromDate</Name>"));
      // Besides FromDate, the query lists a Today parameter.
      assertTrue( parameters.body.contains( "<Name>Today</Name>"));
      assertEquals( "PivotTable", HostCall.post( "defaultoutput", "{\"ObjectName\":\"SalesByCountry\"}").body);
      for ( String service : new String[] {"queryparameters", "defaultoutput"} )
      {
         HostCall unknown = HostCall.post( service, "{\"ObjectName\":\"Nope\"}") ;
         assertEquals( "text/xml; charset=utf-8", unknown.contentType);
         // Both services answer an unknown object with error XML, not their usual format.
         assertTrue( unknown.body.endsWith( "<Error><Description>The query or dataprovider Nope does not exist.</Description></Error>"), unknown.body);
      }
   }

   @Test
   void cachedRecordsetIsServedWithoutTheDatabase( ) throws InterruptedException
   {
      // A fresh key is requested first; it has the 36-character form of a UUID.
      String key = HostCall.post( "recordsetcachekey", "{}").body ;
      assertTrue( key.matches( "[0-9a-f-]{36}"), key);
      // MaximumSize 1 is set so that the cache should end with at most one entry, as checked at
      // the end.
      String request = "{\"ObjectName\":\"SalesByCountry\",\"RecordsetCacheInfo\":{\"ActualKey\":\"%s\",\"OldKey\":\"\",\"MinutesToKeep\":5,\"MaximumSize\":1}}" ;
      String first = HostCall.post( "data", String.format( request, key)).body ;
      String url = Sdtgxpl_Config.settings().getProperty( "Default.JDBC_URL") ;
      // The datastore URL is broken so any query fails; the setting is global and is restored in
      // finally.
      Sdtgxpl_Config.settings().setProperty( "Default.JDBC_URL", "jdbc:h2:mem:;INIT=SELECT NO_SUCH_THING") ;
      try
      {
         // The cached key still gets the same answer without a working database, while an uncached
         // key gets an error.
         assertEquals( first, HostCall.post( "data", String.format( request, key)).body);
         assertTrue( HostCall.post( "data", String.format( request, "other-key")).body.contains( "<Error>"));
      }
      finally
      {
         Sdtgxpl_Config.settings().setProperty( "Default.JDBC_URL", url);
      }
      Sdtgxpl_RecordsetCache cache = new Sdtgxpl_StaticRecordsetCache( -1, null).getgxTv_Sdtgxpl_StaticRecordsetCache_Recordsetcache() ;
      // Polls up to 50 × 100 ms = 5 s, since trimming to the size limit is not assumed to be
      // immediate.
      for ( int wait = 0 ; wait < 50 && cache.getgxTv_Sdtgxpl_RecordsetCache_Entries().size() > 1 ; wait++ )
      {
         Thread.sleep( 100);
      }
      assertTrue( cache.getgxTv_Sdtgxpl_RecordsetCache_Entries().size() <= 1);
   }

   @Test
   void parameterValuesAreCheckedByType( )
   {
      // Each case is type, collection flag and runtime value, with the expected validity at the
      // same index in valid.
      String[][] cases = {{"I", "false", "12"}, {"I", "false", "1.5"}, {"R", "false", "-3.25"}, {"R", "false", "x"}, {"B", "false", "true"}, {"B", "false", "yes"},
         {"G", "false", "c56a4180-65aa-42ec-a945-5fd21dec0538"}, {"G", "false", "c56a4180"}, {"I", "true", "[1,2]"}, {"I", "true", "[1,\"a\"]"}} ;
      boolean[] valid = {true, false, true, false, true, false, true, false, true, false} ;
      for ( int i = 0 ; i < cases.length ; i++ )
      {
         String error = substitute( cases[i][0], Boolean.parseBoolean( cases[i][1]), cases[i][2]) ;
         assertEquals( valid[i], error.isEmpty(), cases[i][0] + " " + cases[i][2] + ": " + error);
      }
   }

   private String substitute( String type ,
                              boolean collection ,
                              String value )
   {
      ModelContext context = new ModelContext( QueryServicesTest.class) ;
      GXBaseCollection<Sdtgxpl_Parameter> design = new GXBaseCollection<Sdtgxpl_Parameter>( Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", -1) ;
      // Declares one parameter P of the given type with an empty default value.
      design.fromJSonString( "[{\"Name\":\"P\",\"Type\":\"" + type + "\",\"IsCollection\":" + collection + ",\"Value\":\"\"}]", null);
      GXBaseCollection<Sdtgxpl_Parameter> runtime = new GXBaseCollection<Sdtgxpl_Parameter>( Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", -1) ;
      // Quotes are escaped so a collection value such as [1,"a"] stays one JSON string.
      runtime.fromJSonString( "[{\"Name\":\"P\",\"Value\":\"" + value.replace( "\"", "\\\"") + "\"}]", null);
      // Returns the error text from substituting runtime values into the design parameters, with
      // an empty collection in a one-element array as the output holder.
      return new gxpl_substituteparametervalues( -1, context).executeUdp( design, runtime, new GXBaseCollection[] {new GXBaseCollection<Sdtgxpl_Parameter>()}) ;
   }

   private static int count( String text ,
                             String part )
   {
      // The part is quoted so characters such as < are matched literally, and matches do not
      // overlap.
      Matcher matcher = Pattern.compile( Pattern.quote( part)).matcher( text) ;
      int found = 0 ;
      while ( matcher.find() )
      {
         found++ ;
      }
      return found ;
   }
}
