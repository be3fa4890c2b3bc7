/*
 * Exercises the gxpl_ value procedures through executeUdp: parsing date and date-time text into
 * one fixed text form, turning a JSON date-time string into a Date and back, writing decimals
 * without trailing zeros, comparing two texts under a type code, and finding a value's position in
 * a sorted collection. Each procedure is built fresh with remote handle -1 and the one shared
 * context. Out values come back in slot 0 of a one-element array, while the boolean result reports
 * success or a match.
 */
package lanrilin.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;
import java.math.BigDecimal;
import java.util.Date;
import org.junit.jupiter.api.Test;

class ValueRulesTest
{
   /**
    * One context made from the test class serves every procedure in these tests.
    */
   private final ModelContext context = new ModelContext( ValueRulesTest.class) ;

   @Test
   void dateTimeTextIsParsedAndWrittenBackAsJson( )
   {
      // One-element array used as an out parameter; the parse procedures write their result into
      // slot 0.
      String[] parsed = {""} ;
      // A 12-hour time with PM is expected to come out on the 24-hour clock with milliseconds
      // appended: 02:05:09 PM becomes 14:05:09.000.
      assertTrue( new gxpl_parsedatetime( -1, context).executeUdp( "03/15/2024 02:05:09 PM", parsed));
      assertEquals( "2024-03-15 14:05:09.000", parsed[0]);
      Date date = new gxpl_datetimefromjsonstring( -1, context).executeUdp( "2024-03-15T14:05:09");
      // Only the first 19 characters are compared, so whatever the writer appends after the
      // seconds does not affect the test.
      assertEquals( "2024-03-15T14:05:09", new gxpl_datetimetojsonstring( -1, context).executeUdp( date).substring( 0, 19));
      // Hour 25 is out of range, so the parse must fail.
      assertFalse( new gxpl_parsedatetime( -1, context).executeUdp( "03/15/2024 25:00", parsed));
      // A one-digit month is expected to be refused by the date parser.
      assertFalse( new gxpl_parsedate( -1, context).executeUdp( "3/15/2024", parsed));
   }

   @Test
   void realsAreWrittenWithoutTrailingZeros( )
   {
      // 12.500 loses its trailing zeros and gives 12.5, and -3.000 keeps its sign but drops the
      // fraction entirely.
      assertEquals( "12.5", new gxpl_realtostring( -1, context).executeUdp( new BigDecimal( "12.500")));
      assertEquals( "-3", new gxpl_realtostring( -1, context).executeUdp( new BigDecimal( "-3.000")));
      // Zero is expected to print as plain 0.
      assertEquals( "0", new gxpl_realtostring( -1, context).executeUdp( BigDecimal.ZERO));
   }

   @Test
   void valuesCompareByTheirType( )
   {
      assertEquals( -1, new gxpl_compare( -1, context).executeUdp( "9", "10", "I"));
      assertEquals( 1, new gxpl_compare( -1, context).executeUdp( "9", "10", "C"));
      // Under R, 1.50 and 1.5 are equal in value; under G, letter case is ignored; under D, the
      // earlier date gives -1.
      assertEquals( 0, new gxpl_compare( -1, context).executeUdp( "1.50", "1.5", "R"));
      assertEquals( 0, new gxpl_compare( -1, context).executeUdp( "ABCDEF00-0000-0000-0000-000000000000", "abcdef00-0000-0000-0000-000000000000", "G"));
      assertEquals( -1, new gxpl_compare( -1, context).executeUdp( "2023-12-31", "2024-01-01", "D"));
   }

   @Test
   void searchFindsTheInsertPositionInASortedCollection( )
   {
      GXSimpleCollection<String> values = new GXSimpleCollection<String>( String.class, "internal", "") ;
      for ( String value : new String[] {"2", "5", "9", "12", "40"} )
      {
         // Index 0 lies outside 1..size, so each add appends and the list stays in order: 2, 5, 9,
         // 12, 40.
         values.add( value, 0);
      }
      // Out parameter for the 1-based position the search reports.
      int[] position = {0} ;
      // 12 is found at 1-based position 4.
      assertTrue( new gxpl_searchvalueposition( -1, context).executeUdp( values, "12", "I", position));
      assertEquals( 4, position[0]);
      // 10 is missing; position 4 is where it would go, between 9 at 3 and 12 at 4.
      assertFalse( new gxpl_searchvalueposition( -1, context).executeUdp( values, "10", "I", position));
      assertEquals( 4, position[0]);
      // A value below every element gives position 1.
      assertFalse( new gxpl_searchvalueposition( -1, context).executeUdp( values, "1", "I", position));
      assertEquals( 1, position[0]);
      // A value above every element gives size + 1, here 5 + 1 = 6.
      assertFalse( new gxpl_searchvalueposition( -1, context).executeUdp( values, "41", "I", position));
      assertEquals( 6, position[0]);
   }
}
