/*
 * Covers the remaining services and helpers. These are the dashboard spec as JSON, integrated
 * security decided by the referring page, a data provider as data source, and debug mode saving
 * answers to files. They also include the logic-interface procedures that return the same text as
 * the HTTP services, and the datastore status check that prints to standard output. Global
 * settings, the static folder and System.out are shared state, and each test that changes them
 * restores them in a finally block.
 */
package lanrilin.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.genexus.GXBaseCollection;
import com.genexus.ModelContext;
import com.genexus.internet.HttpContext;
import com.genexus.internet.HttpRequest;
import com.genexus.internet.HttpResponse;
import com.genexus.webpanels.WebSession;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import org.junit.jupiter.api.Test;

class OtherJobsTest
{
   /**
    * Both folders sit under the web root and are passed to the direct calls below as the static
    * and private folders.
    */
   private static final String PRIVATE = HostCall.WEB_ROOT + "/WEB-INF/private/" ;
   private static final String STATIC = HostCall.WEB_ROOT + "/static/" ;

   private final ModelContext context = new ModelContext( OtherJobsTest.class) ;

   @Test
   void dashboardSpecIsAnsweredAsJson( )
   {
      HostCall answer = HostCall.post( "dashboardspec", "{\"ApplicationNamespace\":\"\",\"ObjectName\":\"SalesDashboard\",\"Alt_ObjectId\":0}") ;
      assertEquals( "application/json; charset=utf-8", answer.contentType);
      assertTrue( answer.body.startsWith( "{\"Title\":\"Sales\",\"Items\":[{\"ObjectName\":\"SalesByCountry\""));
      // Errors are XML even though this service answers JSON on success.
      assertTrue( HostCall.post( "dashboardspec", "{\"ObjectName\":\"NoDashboard\"}").body.endsWith( "<Error><Description>The query or dataprovider NoDashboard does not exist.</Description></Error>"));
   }

   @Test
   void integratedSecurityServesOnlyUnprotectedOwners( )
   {
      // The setting is global to the process, so it is reset to false in finally to keep other
      // tests unaffected.
      Sdtgxpl_Config.settings().setProperty( "ENABLE_INTEGRATED_SECURITY", "true");
      try
      {
         String request = "{\"ObjectName\":\"SalesByCountry\"}" ;
         // The referrer's page decides: salespanel is allowed even with a query string after it.
         assertEquals( "PivotTable", HostCall.post( "defaultoutput", request, "http://127.0.0.1/app/salespanel?mode=1", false).body);
         // Both securepanel and unknownpanel are refused with the same error XML.
         for ( String referrer : new String[] {"http://127.0.0.1/app/securepanel", "http://127.0.0.1/app/unknownpanel"} )
         {
            HostCall refused = HostCall.post( "defaultoutput", request, referrer, false) ;
            assertEquals( "text/xml; charset=utf-8", refused.contentType);
            assertTrue( refused.body.contains( "<Description>User not authorized</Description>"), referrer);
         }
      }
      finally
      {
         Sdtgxpl_Config.settings().setProperty( "ENABLE_INTEGRATED_SECURITY", "false");
      }
   }

   @Test
   void dataProviderOutputIsFlattenedIntoTheServices( )
   {
      String metadata = HostCall.post( "metadata", "{\"ObjectName\":\"ProductsByCategory\"}").body ;
      // Data provider fields keep their own names as data fields, e.g. Price, instead of
      // F-numbered ones.
      assertTrue( metadata.contains( "<OLAPDimension name=\"ProductName\" displayName=\"Product\""));
      assertTrue( metadata.contains( "<OLAPMeasure name=\"Price\" displayName=\"Price\" description=\"Price\" dataField=\"Price\""));
      // CategoryId 2 selects two products, and each record lists its members by name.
      assertEquals( "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Recordset RecordCount=\"2\" PageCount=\"1\"><Page PageNumber=\"1\">"
         + "<Record><ProductName>Yerba 1kg</ProductName><Stock>200</Stock><Price>8.2</Price></Record><Record><ProductName>Dulce de leche</ProductName><Stock>0</Stock><Price>4.1</Price></Record></Page></Recordset>",
         HostCall.post( "data", "{\"ObjectName\":\"ProductsByCategory\",\"RuntimeParameters\":[{\"Name\":\"CategoryId\",\"Value\":\"2\"}]}").body);
      // Five products in pages of two give ceil(5 / 2) = 3 pages, and sorting by Price descending
      // puts Thermos first.
      String page = HostCall.post( "pagedatafortable", "{\"ObjectName\":\"ProductsByCategory\",\"PageNumber\":1,\"PageSize\":2,\"ReturnTotPages\":true,\"Order\":{\"DataField\":\"Price\",\"Type\":\"Descending\"}}").body ;
      assertTrue( page.contains( "<Recordset RecordCount=\"5\" PageCount=\"3\"><Page PageNumber=\"1\"><Record><ProductName>Thermos</ProductName><Price>35.9</Price>"));
   }

   @Test
   void debugRequestsAlsoSaveTheResponseAndRecordset( ) throws Exception
   {
      // Debug posts write these three files into STATIC; finally deletes them so later tests do
      // not see them.
      Path metadata = Paths.get( STATIC, "SalesByCountry_Metadata.xml") ;
      Path recordset = Paths.get( STATIC, "SalesByCountry_Recordset.xml") ;
      Path data = Paths.get( STATIC, "SalesByCountry_Data.xml") ;
      try
      {
         HostCall answer = HostCall.post( "metadata", "{\"ObjectName\":\"SalesByCountry\"}", "", true) ;
         // The saved metadata file must equal the answer after UTF-8 decoding.
         assertEquals( answer.body, new String( Files.readAllBytes( metadata), StandardCharsets.UTF_8));
         HttpResponse response = new HttpResponse() ;
         ModelContext read = new ModelContext( gxpl_get.class) ;
         read.setHttpContext( new HttpContext( new HttpRequest( Map.of( "Data", "{\"ObjectName\":\"SalesByCountry\"}"), "", HostCall.WEB_ROOT), response, new WebSession()));
         // A direct call to gxpl_get_main with the static and private folders must answer the same
         // metadata as the debug post.
         new gxpl_get_main( -1, read).execute( "metadata", STATIC, PRIVATE, true, false);
         assertEquals( answer.body, new String( response.getBody(), StandardCharsets.UTF_8));
         HostCall rows = HostCall.post( "data", "{\"ObjectName\":\"SalesByCountry\"}", "", true) ;
         assertEquals( rows.body, new String( Files.readAllBytes( data), StandardCharsets.UTF_8));
         // The recordset is saved as gxpl_Recordset XML, not in the Recordset form the data
         // service answers.
         assertTrue( new String( Files.readAllBytes( recordset), StandardCharsets.UTF_8).startsWith( "<gxpl_Recordset xmlns=\"QueryViewerServices\">"));
      }
      finally
      {
         Files.deleteIfExists( metadata);
         Files.deleteIfExists( recordset);
         Files.deleteIfExists( data);
      }
   }

   @Test
   void logicInterfacesAnswerAsTheServices( )
   {
      // One-element arrays act as output parameters and are reused across the four calls, with
      // xml[0] overwritten each time.
      String[] xml = {""} ;
      int[] errId = {0} ;
      new gxpl_getmetadata_logicinterface( -1, context).executeUdp( "", new Sdtgxpl_QueryInfo( -1, context), "SalesByCountry", false, false, STATIC, PRIVATE, xml, errId);
      assertEquals( HostCall.post( "metadata", "{\"ObjectName\":\"SalesByCountry\"}").body, xml[0]);
      assertTrue( xml[0].contains( "<OLAPDimension name=\"CountryName\""));
      GXBaseCollection<Sdtgxpl_Parameter> parameters = new GXBaseCollection<Sdtgxpl_Parameter>( Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", -1) ;
      parameters.fromJSonString( "[{\"Name\":\"FromDate\",\"Value\":\"01/01/2024\"}]", null);
      new gxpl_getdata_logicinterface( -1, context).executeUdp( "", new Sdtgxpl_QueryInfo( -1, context), parameters, "SalesByCountry", STATIC, PRIVATE, xml, errId);
      // The HTTP request sends FromDate percent-escaped while the logic interface gets it plain;
      // equal answers show the HTTP path decodes it.
      assertEquals( HostCall.post( "data", "{\"ObjectName\":\"SalesByCountry\",\"RuntimeParameters\":[{\"Name\":\"FromDate\",\"Value\":\"01%2F01%2F2024\"}]}").body, xml[0]);
      assertTrue( xml[0].contains( "<Recordset RecordCount=\"4\""));
      Sdtgxpl_ObjectInfo objectInfo = new Sdtgxpl_ObjectInfo( -1, context) ;
      objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Name( "SalesByCountry");
      objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Type( "Query");
      objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Outputtype( "PivotTable");
      new gxpl_getdefaultoutput_logicinterface( -1, context).executeUdp( "", objectInfo, PRIVATE, xml, errId);
      assertEquals( HostCall.post( "defaultoutput", "{\"ObjectName\":\"SalesByCountry\"}").body, xml[0]);
      // Default output is plain text, not XML.
      assertEquals( "PivotTable", xml[0]);
      GXBaseCollection[] parametersOut = {null} ;
      new gxpl_getqueryparameters_logicinterface( -1, context).executeUdp( "", new Sdtgxpl_QueryInfo( -1, context), "SalesByCountry", PRIVATE, parametersOut, errId);
      // The parameter collection serialized as gxpl_ParameterCollection must match the
      // queryparameters body exactly.
      assertEquals( HostCall.post( "queryparameters", "{\"ObjectName\":\"SalesByCountry\"}").body, parametersOut[0].toxml( false, true, "gxpl_ParameterCollection", "QueryViewerServices"));
      assertEquals( "FromDate", ((Sdtgxpl_Parameter)parametersOut[0].elementAt( 0)).getgxTv_Sdtgxpl_Parameter_Name());
   }

   @Test
   void statusCheckReportsTheDatastore( )
   {
      PrintStream console = System.out ;
      ByteArrayOutputStream printed = new ByteArrayOutputStream() ;
      // Standard output is swapped for a buffer to capture the messages, and restored in finally
      // even if a call throws.
      System.setOut( new PrintStream( printed, true));
      try
      {
         new gxpl_checkservicesstatus( -1, context).execute( "Default");
         new gxpl_checkservicesstatus( -1, context).execute( "Nowhere");
      }
      finally
      {
         System.setOut( console);
      }
      // Carriage returns are removed so the expected text holds with either line ending; Nowhere
      // is reported as not configured rather than unreachable.
      assertEquals( "OK: the datastore Default (H2) is reachable\nFailed: the datastore Nowhere is not configured\n", printed.toString().replace( "\r", ""));
   }
}
