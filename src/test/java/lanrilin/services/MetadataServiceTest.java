/*
 * Checks the metadata service through HostCall. A known query answers OLAPCube XML describing its
 * dimensions and measures, and unknown or blank object names answer an error XML with the same
 * content type.
 */
package lanrilin.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MetadataServiceTest
{
   @Test
   void metadataDescribesTheQueryFields( )
   {
      HostCall answer = HostCall.post( "metadata", "{\"ObjectName\":\"SalesByCountry\",\"OutputType\":\"PivotTable\",\"RuntimeParameters\":[],\"RecordsetCacheInfo\":{\"MinutesToKeep\":0,\"MaximumSize\":0}}") ;
      assertEquals( "text/xml; charset=utf-8", answer.contentType);
      assertTrue( answer.body.contains( "<OLAPCube Version=\"2\""));
      // CountryName is bound to data field F1 on the rows axis; F2 goes to columns and carries a
      // date type.
      assertTrue( answer.body.contains( "<OLAPDimension name=\"CountryName\" displayName=\"Country\" description=\"Country\" dataField=\"F1\" visible=\"Yes\" axis=\"Rows\""));
      assertTrue( answer.body.contains( "dataField=\"F2\" visible=\"Yes\" axis=\"Columns\""));
      assertTrue( answer.body.contains( "dataType=\"date\""));
      // A runtime custom order on CountryName must appear as order="custom", with the values kept
      // in the given order.
      String custom = HostCall.post( "metadata", "{\"ObjectName\":\"SalesByCountry\",\"RuntimeFields\":[{\"Name\":\"CountryName\",\"Order\":{\"Type\":\"Custom\",\"Values\":[\"Uruguay\",\"Chile\"]}}]}").body ;
      assertTrue( custom.contains( "order=\"custom\"") && custom.contains( "<customOrder><value>Uruguay</value><value>Chile</value></customOrder>"), custom);
      assertTrue( answer.body.contains( "<OLAPMeasure name=\"Amount\" displayName=\"Amount\" description=\"Amount\" dataField=\"F4\" visible=\"Yes\" aggregation=\"sum\" align=\"right\" picture=\"ZZZZZZZZZZZZZZ9.99\""));
   }

   @Test
   void unknownAndMissingObjectsAnswerTheErrorXml( )
   {
      // The name contains markup; the description quotes only Nope, so that part of the name is
      // not echoed.
      HostCall unknown = HostCall.post( "metadata", "{\"ObjectName\":\"Nope<script>\"}") ;
      assertEquals( "text/xml; charset=utf-8", unknown.contentType);
      assertTrue( unknown.body.contains( "<Description>The query or dataprovider Nope does not exist.</Description>"));
      // An empty name gets a different message from an unknown one.
      assertTrue( HostCall.post( "metadata", "{\"ObjectName\":\"\"}").body.contains( "<Description>The query or dataprovider has not been assigned.</Description>"));
   }
}
