/*
 * Tests two lower-level steps directly, without the HTTP entry point. One is gxpl_evaluate
 * computing a formula from named numeric variables. The other is gxpl_getrecordsetquery running a
 * query definition whose SQL has &Name& placeholders bound from runtime parameters. The query test
 * first loads SalesByCountry with gxpl_getqueryinfo, then replaces its SQL and adds a parameter
 * before each run.
 */
package lanrilin.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.genexus.GXBaseCollection;
import com.genexus.ModelContext;
import java.math.BigDecimal;
import lanrilin.services.data.recordset.gxpl_getrecordsetquery;
import lanrilin.services.metadata.gxpl_getqueryinfo;
import org.junit.jupiter.api.Test;

class ExternalObjectsTest
{
   private final ModelContext context = new ModelContext( ExternalObjectsTest.class) ;

   @Test
   void formulaIsEvaluatedOverItsVariables( )
   {
      GXBaseCollection<Sdtgxpl_Variable> variables = new GXBaseCollection<Sdtgxpl_Variable>( Sdtgxpl_Variable.class, "gxpl_Variable", "QueryViewerServices", -1) ;
      // F3_1 and F3_10 share a prefix, so the expected results only hold if each name is matched
      // whole.
      String[][] values = {{"F3_1", "3"}, {"F3_10", "5"}, {"F4", "10"}} ;
      for ( String[] value : values )
      {
         Sdtgxpl_Variable variable = new Sdtgxpl_Variable( -1, context) ;
         variable.setgxTv_Sdtgxpl_Variable_Name( value[0]);
         variable.setgxTv_Sdtgxpl_Variable_Value( new BigDecimal( value[1]));
         variables.add( variable, 0);
      }
      // (3 + 5) * 2 - 10 / 4 = 16 - 2.5 = 13.5, compared with compareTo so the scale of the result
      // does not matter.
      assertEquals( 0, new BigDecimal( "13.5").compareTo( evaluate( "(F3_1 + F3_10) * 2 - F4 / 4", variables)));
      // A leading minus is accepted: -3 - 10 = -13.
      assertEquals( 0, new BigDecimal( "-13").compareTo( evaluate( "-F3_1 - F4", variables)));
      // F3_1 - 3 is zero, and the division by zero is expected to give 0 rather than an exception.
      assertEquals( 0, BigDecimal.ZERO.compareTo( evaluate( "F4 / (F3_1 - 3)", variables)));
      // An unknown variable makes the whole result 0, not 1, so it is not treated as a zero
      // operand.
      assertEquals( 0, BigDecimal.ZERO.compareTo( evaluate( "F9 + 1", variables)));
   }

   @Test
   void querySqlRunsWithBoundParametersAndReportsErrors( )
   {
      Sdtgxpl_QueryInfo[] query = {null} ;
      // The query definition is read from the private folder into query[0], and the call must
      // report success.
      assertTrue( new gxpl_getqueryinfo( -1, context).executeUdp( "", "src/main/webapp/WEB-INF/private/", "SalesByCountry", "Table", query));
      query[0].setgxTv_Sdtgxpl_QueryInfo_Sqlsentence( "SELECT COUNTRY_NAME, SALE_DATE, QUANTITY, AMOUNT FROM SALES WHERE SALE_DATE >= &FromDate& AND QUANTITY >= &MinQuantity& ORDER BY SALE_ID");
      Sdtgxpl_Parameter minQuantity = new Sdtgxpl_Parameter( -1, context) ;
      minQuantity.setgxTv_Sdtgxpl_Parameter_Name( "MinQuantity");
      minQuantity.setgxTv_Sdtgxpl_Parameter_Type( "I");
      minQuantity.setgxTv_Sdtgxpl_Parameter_Value( "0");
      query[0].getgxTv_Sdtgxpl_QueryInfo_Parameters().add( minQuantity, 0);
      GXBaseCollection<Sdtgxpl_Parameter> runtime = new GXBaseCollection<Sdtgxpl_Parameter>( Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", -1) ;
      runtime.fromJSonString( "[{\"Name\":\"FromDate\",\"Value\":\"01/01/2024\"},{\"Name\":\"MinQuantity\",\"Value\":\"8\"}]", null);
      Sdtgxpl_Recordset recordset = run( query[0], runtime) ;
      assertEquals( "", recordset.getgxTv_Sdtgxpl_Recordset_Errdsc());
      assertEquals( 3, recordset.getgxTv_Sdtgxpl_Recordset_Rows().size());
      Sdtgxpl_Row first = recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt( 0) ;
      assertEquals( "Uruguay", first.getgxTv_Sdtgxpl_Row_Columns().elementAt( 0).getgxTv_Sdtgxpl_Value_Value());
      // The date column comes back in year-month-day form although FromDate was sent as
      // month/day/year.
      assertEquals( "2024-03-02", first.getgxTv_Sdtgxpl_Row_Columns().elementAt( 1).getgxTv_Sdtgxpl_Value_Value());
      assertEquals( "2105.25", first.getgxTv_Sdtgxpl_Row_Columns().elementAt( 3).getgxTv_Sdtgxpl_Value_Value());
      runtime.clear();
      // February 30 does not exist; the error quotes it as 2023-02-30 and no rows are returned.
      runtime.fromJSonString( "[{\"Name\":\"FromDate\",\"Value\":\"02/30/2023\"}]", null);
      recordset = run( query[0], runtime) ;
      assertTrue( recordset.getgxTv_Sdtgxpl_Recordset_Errdsc().contains( "2023-02-30' of parameter FromDate is not valid"));
      assertEquals( 0, recordset.getgxTv_Sdtgxpl_Recordset_Rows().size());
      // The reported error for a missing column names that column.
      query[0].setgxTv_Sdtgxpl_QueryInfo_Sqlsentence( "SELECT NO_SUCH_COLUMN FROM SALES");
      assertTrue( run( query[0], runtime).getgxTv_Sdtgxpl_Recordset_Errdsc().contains( "NO_SUCH_COLUMN"));
   }

   private BigDecimal evaluate( String formula ,
                                GXBaseCollection<Sdtgxpl_Variable> variables )
   {
      // Seeded with ONE so that a 0 in the assertions can only come from the evaluator.
      BigDecimal[] result = {BigDecimal.ONE} ;
      new gxpl_evaluate( -1, context).execute( formula, variables, result);
      return result[0] ;
   }

   /**
    * Runs with no app settings, a default special-fields holder, and the query's own fields, each
    * holder wrapped in a one-element array.
    */
   private Sdtgxpl_Recordset run( Sdtgxpl_QueryInfo query ,
                                  GXBaseCollection<Sdtgxpl_Parameter> runtime )
   {
      return new gxpl_getrecordsetquery( -1, context).executeUdp( query, runtime, new GXBaseCollection<Sdtgxpl_AppSetting>(),
         new Sdtgxpl_SpecialFieldsInfo[] {new Sdtgxpl_SpecialFieldsInfo( -1, context)}, new GXBaseCollection[] {query.getgxTv_Sdtgxpl_QueryInfo_Fields()}) ;
   }
}
