/*
 * Looks up one named query in a queries XML file and returns its description as a
 * Sdtgxpl_QueryInfo, plus a flag that says whether the query was found. execute or executeUdp
 * stores the arguments in fields, and initialize builds fresh working objects. privateExecute then
 * resolves the application namespace, builds the XML and XSD paths, opens a schema-validating
 * XMLReader and scans Query elements for a case-insensitive name match. On a match, S111 reads the
 * query's SQL, datastore, fields and parameters from the reader's current position. cleanup copies
 * the result and the flag into the caller's one-slot arrays, so every path must end there.
 */
package lanrilin.services.metadata;

import com.genexus.CommonUtil;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.util.GXFile;
import com.genexus.xml.XMLReader;

import java.util.Date;

import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Parameter;
import lanrilin.services.Sdtgxpl_QueryInfo;
import lanrilin.services.gxpl_getsortoptions;
import lanrilin.services.gxpl_hasgroupingoptions;

/**
 * Each call goes through execute_int. It overwrites all input fields and rebuilds the working
 * objects in initialize, but it does not reset the position counters.
 */
public final  class gxpl_getqueryinfo extends GXProcedure
{
   /**
    * Builds a ModelContext for this class itself, for callers that have no context to pass.
    */
   public gxpl_getqueryinfo( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getqueryinfo.class ), "" );
   }

   /**
    * Runs inside the caller's existing ModelContext.
    */
   public gxpl_getqueryinfo( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the found flag directly, and the query description still comes back through aP4[0].
    * aP4 must be a non-null array with at least one slot, because cleanup writes index 0.
    */
   public boolean executeUdp( String aP0 ,
                              String aP1 ,
                              String aP2 ,
                              String aP3 ,
                              Sdtgxpl_QueryInfo[] aP4 )
   {
      // The flag array is created here because execute_int replaces outFound with whatever array
      // it receives.
      outFound = new boolean[] {false};
      execute_int(aP0, aP1, aP2, aP3, aP4, outFound);
      return outFound[0] ;
   }

   /**
    * aP5 must also have at least one slot, since cleanup stores the found flag in aP5[0].
    */
   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String aP3 ,
                        Sdtgxpl_QueryInfo[] aP4 ,
                        boolean[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String aP3 ,
                             Sdtgxpl_QueryInfo[] aP4 ,
                             boolean[] aP5 )
   {
      AV43parm_AppNamespace = aP0;
      AV45PrivateFolder = aP1;
      AV17QueryName = aP2;
      AV52OutputType = aP3;
      // Only the caller's array references are kept here; the outputs are written into them at the
      // end, in cleanup.
      outQueryInfo = aP4;
      outFound = aP5;
      // initialize must run before privateExecute: it creates the reader, the result object and
      // the collections, and it sets Gx_date to today's date.
      initialize();
      privateExecute();
   }

   public void initialize( )
   {
      AV16QueryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      AV31AppNamespace = "";
      GXt_char1 = "";
      GXv_char2 = new String [1] ;
      AV18XMLName = "";
      AV47File = new GXFile();
      AV48XSDAbsoluteName = "";
      AV19XMLReader = new XMLReader();
      AV44TodayStr = "";
      Gx_date = GXutil.nullDate();
      GXv_boolean3 = new boolean [1] ;
      GXv_boolean4 = new boolean [1] ;
      AV8Field = new Sdtgxpl_Field(remoteHandle, context);
      AV26GXType = "";
      AV9FieldAxis = "";
      AV34FieldSubtotals = "";
      AV27FieldOrderType = "";
      AV28FieldOrderValues = "";
      AV30Values = new GXSimpleCollection(String.class, "internal", "");
      AV29Value = "";
      AV25FieldExpandCollapse = "";
      AV32ExpandedValues = "";
      AV33FieldFilterType = "";
      AV35ShowedValues = "";
      AV36ValuesStylesJSON = "";
      AV37ConditionalStylesJSON = "";
      AV20Parameter = new Sdtgxpl_Parameter(remoteHandle, context);
      // Today's date is captured once per run, and S111 later formats it for the Today parameter
      // and for any "&today" value.
      Gx_date = GXutil.today( ) ;
      Gx_err = (short)(0) ;
   }

   protected void cleanup( )
   {
      // The result object is handed back even when no query matched; in that case it is the empty
      // object built in initialize.
      this.outQueryInfo[0] = AV16QueryInfo;
      this.outFound[0] = AV13Found;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   private void privateExecute( )
   {
      // gxpl_getnamespace returns its result through the one-slot array GXv_char2, which is read
      // back into AV31AppNamespace.
      GXt_char1 = AV31AppNamespace ;
      GXv_char2[0] = GXt_char1 ;
      new gxpl_getnamespace(remoteHandle, context).execute( AV43parm_AppNamespace, GXv_char2) ;
      GXt_char1 = GXv_char2[0] ;
      AV31AppNamespace = GXt_char1 ;
      // The namespace, when not empty, becomes a dotted prefix of the file name. For example,
      // folder "/p/" with namespace "App" gives "/p/App.QueryViewerQueries.xml", and an empty
      // namespace gives "/p/QueryViewerQueries.xml".
      AV18XMLName = AV45PrivateFolder + (GXutil.strcmp(AV31AppNamespace, "")!=0 ? AV31AppNamespace+"." : "") + "QueryViewerQueries.xml" ;
      // The schema path takes no namespace prefix, so one XSD in the private folder serves every
      // namespaced queries file.
      AV47File.setSource( AV45PrivateFolder + "QueryViewerQueries.xsd");
      AV48XSDAbsoluteName = AV47File.getAbsoluteName() ;
      /* Validate the queries file against its schema */
      AV19XMLReader.setValidationType( 3);
      AV19XMLReader.addSchema( AV48XSDAbsoluteName, "qv");
      AV19XMLReader.open( AV18XMLName);
      // If opening the file fails, the scan is skipped and the found flag is false, but the reader
      // is still closed below.
      if ( AV19XMLReader.getErrCode() == 0 )
      {
         AV11Fin = false ;
         AV13Found = false ;
         // The loop ends either when no further Query element exists or right after the matching
         // one has been parsed.
         while ( ! ( AV11Fin ) && ! ( AV13Found ) )
         {
            // readType advances to the next Query start element; a return of 0 means none is left.
            AV15nReturn = AV19XMLReader.readType(AV19XMLReader.getElementType(), "Query") ;
            if ( AV15nReturn == 0 )
            {
               AV11Fin = true ;
            }
            else
            {
               // Both names are upper-cased before comparing, so a request for "sales" matches a
               // query named "Sales".
               AV13Found = GXutil.strcmp(GXutil.upper( AV17QueryName), GXutil.upper( AV19XMLReader.getAttributeByName("name"))) == 0 ;
               if ( AV13Found )
               {
                  // S111 reads on from the matched Query element, so the reader must still be
                  // positioned on it at this call.
                  S111 ();
                  if (returnInSub) {
                     returnInSub = true;
                     cleanup();
                     return;
                  }
                  // Setting the end flag, and not only Found, makes sure the scan stops even if
                  // later changes touch Found.
                  AV11Fin = true ;
               }
            }
         }
      }
      else
      {
         AV13Found = false ;
      }
      AV19XMLReader.close();
      cleanup();
   }

/**
 * Fills AV16QueryInfo from the current Query element. The reader must stand on that element's
 * start tag, and every readType below moves only forward, so the child elements must come in the
 * order this method reads them.
 */
public void S111( )
{
   returnInSub = false ;
   // Builds the date as year-month-day with hyphens: the year is left-padded with zeros to four
   // digits, and the month and day to two, so month 3 becomes "03".
   AV44TodayStr = GXutil.padl( GXutil.str( GXutil.year( Gx_date), 10, 0), (short)(4), "0") + "-" + GXutil.padl( GXutil.str( GXutil.month( Gx_date), 10, 0), (short)(2), "0") + "-" + GXutil.padl( GXutil.str( GXutil.day( Gx_date), 10, 0), (short)(2), "0") ;
   AV16QueryInfo.setgxTv_Sdtgxpl_QueryInfo_Name( AV19XMLReader.getAttributeByName("name"));
   AV16QueryInfo.setgxTv_Sdtgxpl_QueryInfo_Textfornullvalues( AV19XMLReader.getAttributeByName("textForNullValues"));
   // The error description is cleared because a found query is reported without an error.
   AV16QueryInfo.setgxTv_Sdtgxpl_QueryInfo_Errdsc( "");
   // The first CDATA node after the Query start tag holds the SQL text, which is stored trimmed.
   AV15nReturn = AV19XMLReader.readType(AV19XMLReader.getCDataType(), "") ;
   AV16QueryInfo.setgxTv_Sdtgxpl_QueryInfo_Sqlsentence( GXutil.trim( AV19XMLReader.getValue()));
   AV12Fin2 = false ;
   // Reads node by node until the Fields start element. Along the way, an IsDefault element sets
   // the datastore to "Default" and a DataStore element sets it to that element's value.
   while ( ! ( AV12Fin2 ) )
   {
      AV15nReturn = AV19XMLReader.read() ;
      if ( ( GXutil.strcmp(AV19XMLReader.getName(), "IsDefault") == 0 ) && ( AV19XMLReader.getNodeType() == AV19XMLReader.getElementType() ) )
      {
         AV16QueryInfo.setgxTv_Sdtgxpl_QueryInfo_Datastore( "Default");
      }
      if ( ( GXutil.strcmp(AV19XMLReader.getName(), "DataStore") == 0 ) && ( AV19XMLReader.getNodeType() == AV19XMLReader.getElementType() ) )
      {
         AV16QueryInfo.setgxTv_Sdtgxpl_QueryInfo_Datastore( AV19XMLReader.getValue());
      }
      if ( ( GXutil.strcmp(AV19XMLReader.getName(), "Fields") == 0 ) && ( AV19XMLReader.getNodeType() == AV19XMLReader.getElementType() ) )
      {
         AV12Fin2 = true ;
      }
   }
   GXv_boolean3[0] = AV53IgnoreType ;
   GXv_boolean4[0] = AV54IgnoreAxis ;
   // The output type decides the two flags that choose how field positions are numbered below.
   new gxpl_getsortoptions(remoteHandle, context).execute( AV52OutputType, GXv_boolean3, GXv_boolean4) ;
   AV53IgnoreType = GXv_boolean3[0] ;
   AV54IgnoreAxis = GXv_boolean4[0] ;
   AV12Fin2 = false ;
   // Reads node by node until the end tag of Query. On the way, each Field and each Parameter
   // start element is parsed in full with forward readType calls.
   while ( ! ( AV12Fin2 ) )
   {
      AV15nReturn = AV19XMLReader.read() ;
      if ( ( GXutil.strcmp(AV19XMLReader.getName(), "Field") == 0 ) && ( AV19XMLReader.getNodeType() == AV19XMLReader.getElementType() ) )
      {
         // A fresh Field object for each Field element keeps values set for the previous field,
         // such as conditional ones, from carrying over.
         AV8Field = new Sdtgxpl_Field(remoteHandle, context);
         AV8Field.setgxTv_Sdtgxpl_Field_Isspecialfield( false);
         AV8Field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Hidevalue( false);
         // These flags come from attributes of the Field start tag, so they must be read before
         // the first readType moves the reader into child elements.
         AV8Field.setgxTv_Sdtgxpl_Field_Ispercentage( GXutil.boolval( AV19XMLReader.getAttributeByName("ispercentage")));
         AV8Field.setgxTv_Sdtgxpl_Field_Istranslatable( GXutil.boolval( AV19XMLReader.getAttributeByName("translatable")));
         AV8Field.setgxTv_Sdtgxpl_Field_Isclientsideformula( GXutil.boolval( AV19XMLReader.getAttributeByName("IsClientSideFormula")));
         AV8Field.setgxTv_Sdtgxpl_Field_Clientsideformula( GXutil.trim( AV19XMLReader.getAttributeByName("ClientSideFormula")));
         AV8Field.setgxTv_Sdtgxpl_Field_Iscomponent( GXutil.boolval( AV19XMLReader.getAttributeByName("IsComponent")));
         AV8Field.setgxTv_Sdtgxpl_Field_Aggregation( AV19XMLReader.getAttributeByName("Aggregation"));
         // Numerator and Denominator are read only when Aggregation is exactly "Average"; for any
         // other aggregation they are left unset.
         if ( GXutil.strcmp(AV8Field.getgxTv_Sdtgxpl_Field_Aggregation(), "Average") == 0 )
         {
            AV8Field.setgxTv_Sdtgxpl_Field_Averagenumerator( GXutil.trim( AV19XMLReader.getAttributeByName("Numerator")));
            AV8Field.setgxTv_Sdtgxpl_Field_Averagedenominator( GXutil.trim( AV19XMLReader.getAttributeByName("Denominator")));
         }
         AV8Field.setgxTv_Sdtgxpl_Field_Foreachdatafield( GXutil.trim( AV19XMLReader.getAttributeByName("ForEach")));
         // Name, Caption and GXType are read in this fixed order, each by moving forward to that
         // element.
         AV19XMLReader.readType(AV19XMLReader.getElementType(), "Name") ;
         AV8Field.setgxTv_Sdtgxpl_Field_Name( GXutil.trim( AV19XMLReader.getValue()));
         AV19XMLReader.readType(AV19XMLReader.getElementType(), "Caption") ;
         AV8Field.setgxTv_Sdtgxpl_Field_Caption( AV19XMLReader.getValue());
         AV19XMLReader.readType(AV19XMLReader.getElementType(), "GXType") ;
         AV26GXType = AV19XMLReader.getValue() ;
         // Maps the type name to a one-letter code, with any other name falling to "C". For
         // example "Integer" gives "I", while an unlisted name such as "VarChar" gives "C".
         if ( GXutil.strcmp(AV26GXType, "Boolean") == 0 )
         {
            AV8Field.setgxTv_Sdtgxpl_Field_Gxtype( "B");
         }
         else if ( GXutil.strcmp(AV26GXType, "Date") == 0 )
         {
            AV8Field.setgxTv_Sdtgxpl_Field_Gxtype( "D");
         }
         else if ( GXutil.strcmp(AV26GXType, "DateTime") == 0 )
         {
            AV8Field.setgxTv_Sdtgxpl_Field_Gxtype( "T");
         }
         else if ( GXutil.strcmp(AV26GXType, "Real") == 0 )
         {
            AV8Field.setgxTv_Sdtgxpl_Field_Gxtype( "R");
         }
         else if ( GXutil.strcmp(AV26GXType, "Integer") == 0 )
         {
            AV8Field.setgxTv_Sdtgxpl_Field_Gxtype( "I");
         }
         else if ( GXutil.strcmp(AV26GXType, "GUID") == 0 )
         {
            AV8Field.setgxTv_Sdtgxpl_Field_Gxtype( "G");
         }
         else
         {
            AV8Field.setgxTv_Sdtgxpl_Field_Gxtype( "C");
         }
         // The grouping elements are read only when gxpl_hasgroupingoptions accepts the field. By
         // this point the field's type code is set, so that check can use it.
         if ( new gxpl_hasgroupingoptions(remoteHandle, context).executeUdp( AV8Field) )
         {
            Cond_result = true ;
         }
         else
         {
            Cond_result = false ;
         }
         if ( Cond_result )
         {
            // Each GroupByX flag is read in turn, and its title element is read only when that
            // flag is true. Because the reader moves only forward, this order must match the file.
            AV19XMLReader.readType(AV19XMLReader.getElementType(), "GroupByYear") ;
            AV8Field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbyyear( GXutil.boolval( AV19XMLReader.getValue()));
            if ( AV8Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbyyear() )
            {
               AV19XMLReader.readType(AV19XMLReader.getElementType(), "YearTitle") ;
               AV8Field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Yeartitle( AV19XMLReader.getValue());
            }
            AV19XMLReader.readType(AV19XMLReader.getElementType(), "GroupBySemester") ;
            AV8Field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbysemester( GXutil.boolval( AV19XMLReader.getValue()));
            if ( AV8Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbysemester() )
            {
               AV19XMLReader.readType(AV19XMLReader.getElementType(), "SemesterTitle") ;
               AV8Field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Semestertitle( AV19XMLReader.getValue());
            }
            AV19XMLReader.readType(AV19XMLReader.getElementType(), "GroupByQuarter") ;
            AV8Field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter( GXutil.boolval( AV19XMLReader.getValue()));
            if ( AV8Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbyquarter() )
            {
               AV19XMLReader.readType(AV19XMLReader.getElementType(), "QuarterTitle") ;
               AV8Field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Quartertitle( AV19XMLReader.getValue());
            }
            AV19XMLReader.readType(AV19XMLReader.getElementType(), "GroupByMonth") ;
            AV8Field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbymonth( GXutil.boolval( AV19XMLReader.getValue()));
            if ( AV8Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbymonth() )
            {
               AV19XMLReader.readType(AV19XMLReader.getElementType(), "MonthTitle") ;
               AV8Field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Monthtitle( AV19XMLReader.getValue());
            }
            AV19XMLReader.readType(AV19XMLReader.getElementType(), "GroupByDayOfWeek") ;
            AV8Field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek( GXutil.boolval( AV19XMLReader.getValue()));
            if ( AV8Field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Groupbydayofweek() )
            {
               AV19XMLReader.readType(AV19XMLReader.getElementType(), "DayOfWeekTitle") ;
               AV8Field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Dayofweektitle( AV19XMLReader.getValue());
            }
            AV19XMLReader.readType(AV19XMLReader.getElementType(), "HideValue") ;
            AV8Field.getgxTv_Sdtgxpl_Field_Grouping().setgxTv_Sdtgxpl_Field_Grouping_Hidevalue( GXutil.boolval( AV19XMLReader.getValue()));
         }
         // ColumnName holds the result column name, which is stored trimmed as the field's data
         // field.
         AV19XMLReader.readType(AV19XMLReader.getElementType(), "ColumnName") ;
         AV8Field.setgxTv_Sdtgxpl_Field_Datafield( GXutil.trim( AV19XMLReader.getValue()));
         // The display settings below are all attributes of the Format element, so they are read
         // while the reader stands on it.
         AV19XMLReader.readType(AV19XMLReader.getElementType(), "Format") ;
         AV8Field.setgxTv_Sdtgxpl_Field_Visible( AV19XMLReader.getAttributeByName("Visible"));
         AV8Field.setgxTv_Sdtgxpl_Field_Type( AV19XMLReader.getAttributeByName("Type"));
         // A field whose Visible is "Never" gets no position and no format settings. It is still
         // added to the field list below.
         if ( GXutil.strcmp(AV8Field.getgxTv_Sdtgxpl_Field_Visible(), "Never") != 0 )
         {
            // Fields of type "Axis" are counted on an axis; any other type is treated as a data
            // field in the else branch.
            if ( GXutil.strcmp(AV8Field.getgxTv_Sdtgxpl_Field_Type(), "Axis") == 0 )
            {
               AV9FieldAxis = AV19XMLReader.getAttributeByName("Axis");
               // Three counters rise for each axis field: overall, all axes, and this axis. For
               // example, with Rows, Columns, Rows, the position is 1, 2, 3 if IgnoreType is true.
               // It is also 1, 2, 3 if only IgnoreAxis is true. With neither flag it is 1, 1, 2,
               // as each axis counts on its own.
               if ( GXutil.strcmp(AV9FieldAxis, "Columns") == 0 )
               {
                  AV8Field.setgxTv_Sdtgxpl_Field_Axis( "Columns");
                  AV56LastPosition = (int)(AV56LastPosition+1) ;
                  AV55LastAxesPosition = (int)(AV55LastAxesPosition+1) ;
                  AV49LastColumnsPosition = (int)(AV49LastColumnsPosition+1) ;
                  AV8Field.setgxTv_Sdtgxpl_Field_Position( (int)(AV53IgnoreType ? AV56LastPosition : AV54IgnoreAxis ? AV55LastAxesPosition : AV49LastColumnsPosition));
               }
               else if ( GXutil.strcmp(AV9FieldAxis, "Pages") == 0 )
               {
                  AV8Field.setgxTv_Sdtgxpl_Field_Axis( "Pages");
                  AV56LastPosition = (int)(AV56LastPosition+1) ;
                  AV55LastAxesPosition = (int)(AV55LastAxesPosition+1) ;
                  AV50LastPagesPosition = (int)(AV50LastPagesPosition+1) ;
                  AV8Field.setgxTv_Sdtgxpl_Field_Position( (int)(AV53IgnoreType ? AV56LastPosition : AV54IgnoreAxis ? AV55LastAxesPosition : AV50LastPagesPosition));
               }
               else
               {
                  // Any Axis value other than "Columns" or "Pages", including a missing one, puts
                  // the field on Rows.
                  AV8Field.setgxTv_Sdtgxpl_Field_Axis( "Rows");
                  AV56LastPosition = (int)(AV56LastPosition+1) ;
                  AV55LastAxesPosition = (int)(AV55LastAxesPosition+1) ;
                  AV51LastRowsPosition = (int)(AV51LastRowsPosition+1) ;
                  AV8Field.setgxTv_Sdtgxpl_Field_Position( (int)(AV53IgnoreType ? AV56LastPosition : AV54IgnoreAxis ? AV55LastAxesPosition : AV51LastRowsPosition));
               }
               // Only "Yes", "Hidden" and "No" are copied; any other value leaves the field's
               // subtotals setting unchanged.
               AV34FieldSubtotals = AV19XMLReader.getAttributeByName("Subtotals");
               if ( GXutil.strcmp(AV34FieldSubtotals, "Yes") == 0 )
               {
                  AV8Field.setgxTv_Sdtgxpl_Field_Subtotals( "Yes");
               }
               else if ( GXutil.strcmp(AV34FieldSubtotals, "Hidden") == 0 )
               {
                  AV8Field.setgxTv_Sdtgxpl_Field_Subtotals( "Hidden");
               }
               else if ( GXutil.strcmp(AV34FieldSubtotals, "No") == 0 )
               {
                  AV8Field.setgxTv_Sdtgxpl_Field_Subtotals( "No");
               }
               AV8Field.setgxTv_Sdtgxpl_Field_Candragtopages( GXutil.boolval( AV19XMLReader.getAttributeByName("CanDragToPages")));
               // Only the four listed order types are copied. The Custom check below reads the
               // stored type, so an unlisted value never triggers the OrderValues read.
               AV27FieldOrderType = AV19XMLReader.getAttributeByName("OrderType");
               if ( GXutil.strcmp(AV27FieldOrderType, "None") == 0 )
               {
                  AV8Field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( "None");
               }
               else if ( GXutil.strcmp(AV27FieldOrderType, "Ascending") == 0 )
               {
                  AV8Field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( "Ascending");
               }
               else if ( GXutil.strcmp(AV27FieldOrderType, "Descending") == 0 )
               {
                  AV8Field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( "Descending");
               }
               else if ( GXutil.strcmp(AV27FieldOrderType, "Custom") == 0 )
               {
                  AV8Field.getgxTv_Sdtgxpl_Field_Order().setgxTv_Sdtgxpl_Field_Order_Type( "Custom");
               }
               if ( GXutil.strcmp(AV8Field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "Custom") == 0 )
               {
                  // OrderValues holds a JSON array of strings. Each element is added to the
                  // field's order values in array order.
                  AV28FieldOrderValues = AV19XMLReader.getAttributeByName("OrderValues");
                  AV30Values.fromJSonString(AV28FieldOrderValues, null);
                  AV60GXV1 = 1 ;
                  while ( AV60GXV1 <= AV30Values.size() )
                  {
                     // The loop counter is 1-based while elementAt is 0-based, hence the -1.
                     AV29Value = (String)AV30Values.elementAt(-1+AV60GXV1) ;
                     AV8Field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().add(AV29Value, 0);
                     AV60GXV1 = (int)(AV60GXV1+1) ;
                  }
               }
               // ExpandedValues is parsed only when the stored type is ExpandSomeValues, and its
               // strings go into the field's expand/collapse values.
               AV25FieldExpandCollapse = AV19XMLReader.getAttributeByName("ExpandCollapse");
               if ( GXutil.strcmp(AV25FieldExpandCollapse, "ExpandAllValues") == 0 )
               {
                  AV8Field.getgxTv_Sdtgxpl_Field_Expandcollapse().setgxTv_Sdtgxpl_Field_ExpandCollapse_Type( "ExpandAllValues");
               }
               else if ( GXutil.strcmp(AV25FieldExpandCollapse, "CollapseAllValues") == 0 )
               {
                  AV8Field.getgxTv_Sdtgxpl_Field_Expandcollapse().setgxTv_Sdtgxpl_Field_ExpandCollapse_Type( "CollapseAllValues");
               }
               else if ( GXutil.strcmp(AV25FieldExpandCollapse, "ExpandSomeValues") == 0 )
               {
                  AV8Field.getgxTv_Sdtgxpl_Field_Expandcollapse().setgxTv_Sdtgxpl_Field_ExpandCollapse_Type( "ExpandSomeValues");
               }
               if ( GXutil.strcmp(AV8Field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Type(), "ExpandSomeValues") == 0 )
               {
                  AV32ExpandedValues = AV19XMLReader.getAttributeByName("ExpandedValues");
                  AV30Values.fromJSonString(AV32ExpandedValues, null);
                  AV61GXV2 = 1 ;
                  while ( AV61GXV2 <= AV30Values.size() )
                  {
                     AV29Value = (String)AV30Values.elementAt(-1+AV61GXV2) ;
                     AV8Field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().add(AV29Value, 0);
                     AV61GXV2 = (int)(AV61GXV2+1) ;
                  }
               }
               // ShowedValues is parsed only when the stored filter type is ShowSomeValues, and
               // its strings go into the field's filter values.
               AV33FieldFilterType = AV19XMLReader.getAttributeByName("FilterType");
               if ( GXutil.strcmp(AV33FieldFilterType, "ShowAllValues") == 0 )
               {
                  AV8Field.getgxTv_Sdtgxpl_Field_Filter().setgxTv_Sdtgxpl_Field_Filter_Type( "ShowAllValues");
               }
               else if ( GXutil.strcmp(AV33FieldFilterType, "HideAllValues") == 0 )
               {
                  AV8Field.getgxTv_Sdtgxpl_Field_Filter().setgxTv_Sdtgxpl_Field_Filter_Type( "HideAllValues");
               }
               else if ( GXutil.strcmp(AV33FieldFilterType, "ShowSomeValues") == 0 )
               {
                  AV8Field.getgxTv_Sdtgxpl_Field_Filter().setgxTv_Sdtgxpl_Field_Filter_Type( "ShowSomeValues");
               }
               if ( GXutil.strcmp(AV8Field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type(), "ShowSomeValues") == 0 )
               {
                  AV35ShowedValues = AV19XMLReader.getAttributeByName("ShowedValues");
                  // AV30Values is a shared scratch collection, reused for the order, expanded and
                  // shown value lists of every field.
                  AV30Values.fromJSonString(AV35ShowedValues, null);
                  AV62GXV3 = 1 ;
                  while ( AV62GXV3 <= AV30Values.size() )
                  {
                     AV29Value = (String)AV30Values.elementAt(-1+AV62GXV3) ;
                     AV8Field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().add(AV29Value, 0);
                     AV62GXV3 = (int)(AV62GXV3+1) ;
                  }
               }
               AV36ValuesStylesJSON = AV19XMLReader.getAttributeByName("ValuesStyles");
               // ValuesStyles is stored as parsed from its JSON attribute text.
               AV8Field.getgxTv_Sdtgxpl_Field_Valuesstyles().fromJSonString(AV36ValuesStylesJSON, null);
            }
            else
            {
               // Data fields raise the overall counter and the data counter. They take the overall
               // position only when IgnoreType is true, because IgnoreAxis does not affect data
               // fields.
               AV56LastPosition = (int)(AV56LastPosition+1) ;
               AV42LastDataPosition = (int)(AV42LastDataPosition+1) ;
               AV8Field.setgxTv_Sdtgxpl_Field_Position( (int)(AV53IgnoreType ? AV56LastPosition : AV42LastDataPosition));
               // TargetValue and MaximumValue are parsed as decimals with "." as the decimal
               // separator.
               AV8Field.setgxTv_Sdtgxpl_Field_Targetvalue( CommonUtil.decimalVal( AV19XMLReader.getAttributeByName("TargetValue"), "."));
               AV8Field.setgxTv_Sdtgxpl_Field_Maximumvalue( CommonUtil.decimalVal( AV19XMLReader.getAttributeByName("MaximumValue"), "."));
               AV37ConditionalStylesJSON = AV19XMLReader.getAttributeByName("ConditionalStyles");
               AV8Field.getgxTv_Sdtgxpl_Field_Conditionalstyles().fromJSonString(AV37ConditionalStylesJSON, null);
            }
            // Picture and Style apply to both axis and data fields. They are read while the reader
            // is still on the Format element, before moving to Actions.
            AV8Field.setgxTv_Sdtgxpl_Field_Picture( AV19XMLReader.getAttributeByName("Picture"));
            AV8Field.setgxTv_Sdtgxpl_Field_Style( AV19XMLReader.getAttributeByName("Style"));
            // RaiseItemClick is an attribute of the Actions element, which follows Format.
            AV19XMLReader.readType(AV19XMLReader.getElementType(), "Actions") ;
            AV8Field.setgxTv_Sdtgxpl_Field_Raiseitemclick( GXutil.boolval( AV19XMLReader.getAttributeByName("RaiseItemClick")));
         }
         // Every Field element is added here, whether or not it is visible.
         AV16QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields().add(AV8Field, 0);
      }
      // This check runs on the same node as the Field check above. After a Field is parsed, the
      // reader stands on its last child element, so that node cannot be a Parameter start tag.
      if ( ( GXutil.strcmp(AV19XMLReader.getName(), "Parameter") == 0 ) && ( AV19XMLReader.getNodeType() == AV19XMLReader.getElementType() ) )
      {
         AV20Parameter = new Sdtgxpl_Parameter(remoteHandle, context);
         AV19XMLReader.readType(AV19XMLReader.getElementType(), "Name") ;
         // A parameter named "today" in any letter case is skipped entirely, because a Today
         // parameter is always appended at the end.
         if ( GXutil.strcmp(GXutil.lower( AV19XMLReader.getValue()), "today") != 0 )
         {
            AV20Parameter.setgxTv_Sdtgxpl_Parameter_Name( AV19XMLReader.getValue());
            AV19XMLReader.readType(AV19XMLReader.getElementType(), "Description") ;
            AV20Parameter.setgxTv_Sdtgxpl_Parameter_Description( AV19XMLReader.getValue());
            AV19XMLReader.readType(AV19XMLReader.getElementType(), "Type") ;
            AV26GXType = AV19XMLReader.getValue() ;
            // Uses the same type-name to one-letter mapping as fields, with "C" for any unlisted
            // name.
            if ( GXutil.strcmp(AV26GXType, "Boolean") == 0 )
            {
               AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "B");
            }
            else if ( GXutil.strcmp(AV26GXType, "Date") == 0 )
            {
               AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "D");
            }
            else if ( GXutil.strcmp(AV26GXType, "DateTime") == 0 )
            {
               AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "T");
            }
            else if ( GXutil.strcmp(AV26GXType, "Real") == 0 )
            {
               AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "R");
            }
            else if ( GXutil.strcmp(AV26GXType, "Integer") == 0 )
            {
               AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "I");
            }
            else if ( GXutil.strcmp(AV26GXType, "GUID") == 0 )
            {
               AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "G");
            }
            else
            {
               AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "C");
            }
            AV19XMLReader.readType(AV19XMLReader.getElementType(), "IsCollection") ;
            AV20Parameter.setgxTv_Sdtgxpl_Parameter_Iscollection( GXutil.boolval( AV19XMLReader.getValue()));
            AV19XMLReader.readType(AV19XMLReader.getElementType(), "Value") ;
            // A value of "&today" in any letter case is replaced by the formatted current date.
            if ( GXutil.strcmp(GXutil.lower( AV19XMLReader.getValue()), "&today") == 0 )
            {
               AV20Parameter.setgxTv_Sdtgxpl_Parameter_Value( AV44TodayStr);
            }
            else
            {
               AV20Parameter.setgxTv_Sdtgxpl_Parameter_Value( AV19XMLReader.getValue());
            }
            AV16QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters().add(AV20Parameter, 0);
         }
      }
      // Only the end tag of Query stops this loop.
      if ( ( GXutil.strcmp(AV19XMLReader.getName(), "Query") == 0 ) && ( AV19XMLReader.getNodeType() == AV19XMLReader.getEndTagType() ) )
      {
         AV12Fin2 = true ;
      }
   }
   /* The built-in Today parameter is always appended */
   AV20Parameter = new Sdtgxpl_Parameter(remoteHandle, context);
   // The Today parameter gets the same formatted date that replaces "&today" values, so both agree
   // within one run.
   AV20Parameter.setgxTv_Sdtgxpl_Parameter_Name( "Today");
   AV20Parameter.setgxTv_Sdtgxpl_Parameter_Type( "D");
   AV20Parameter.setgxTv_Sdtgxpl_Parameter_Value( AV44TodayStr);
   AV16QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters().add(AV20Parameter, 0);
}

   /**
    * Set to zero in initialize; no other shown code reads or changes it.
    */
   private short Gx_err ;
   /**
    * Holds the last readType or read result; only the scan loop in privateExecute tests it.
    */
   private int AV15nReturn ;
   /**
    * Overall position counter across all non-hidden fields, both axis and data.
    */
   private int AV56LastPosition ;
   /**
    * Position counter across all axis fields, whichever axis they are on.
    */
   private int AV55LastAxesPosition ;
   /**
    * Per-axis counters for Columns, Pages and Rows. Each rises only for fields placed on its axis.
    */
   private int AV49LastColumnsPosition ;
   private int AV50LastPagesPosition ;
   private int AV51LastRowsPosition ;
   private int AV60GXV1 ;
   private int AV61GXV2 ;
   private int AV62GXV3 ;
   /**
    * Position counter for non-hidden fields that are not of type Axis.
    */
   private int AV42LastDataPosition ;
   private String AV43parm_AppNamespace ;
   private String AV45PrivateFolder ;
   private String AV17QueryName ;
   private String AV52OutputType ;
   private String AV31AppNamespace ;
   /**
    * GXt_char1 and GXv_char2 carry the namespace in and out of gxpl_getnamespace through a
    * one-slot array.
    */
   private String GXt_char1 ;
   private String GXv_char2[] ;
   private String AV18XMLName ;
   private String AV48XSDAbsoluteName ;
   /**
    * Today's date as year-month-day text, set at the start of S111 and used for every Today or
    * "&today" value.
    */
   private String AV44TodayStr ;
   private String AV26GXType ;
   private String AV9FieldAxis ;
   private String AV34FieldSubtotals ;
   private String AV27FieldOrderType ;
   private String AV28FieldOrderValues ;
   private String AV29Value ;
   private String AV25FieldExpandCollapse ;
   private String AV32ExpandedValues ;
   private String AV33FieldFilterType ;
   private String AV35ShowedValues ;
   private String AV36ValuesStylesJSON ;
   private String AV37ConditionalStylesJSON ;
   private Date Gx_date ;
   private boolean AV13Found ;
   private boolean AV11Fin ;
   private boolean returnInSub ;
   private boolean AV12Fin2 ;
   /**
    * IgnoreType makes every field use the overall counter, and IgnoreAxis makes axis fields use
    * the all-axes counter. Both flags are set by gxpl_getsortoptions from the output type.
    */
   private boolean AV53IgnoreType ;
   /**
    * GXv_boolean3 and GXv_boolean4 are one-slot arrays that carry the two flags in and out of
    * gxpl_getsortoptions.
    */
   private boolean GXv_boolean3[] ;
   private boolean AV54IgnoreAxis ;
   private boolean GXv_boolean4[] ;
   private boolean Cond_result ;
   /**
    * The caller's array for the found flag, written at index 0 in cleanup.
    */
   private boolean[] outFound ;
   private GXFile AV47File ;
   private XMLReader AV19XMLReader ;
   /**
    * Scratch list of strings parsed from the JSON value attributes, reused for each field.
    */
   private GXSimpleCollection<String> AV30Values ;
   /**
    * The caller's array for the result, written at index 0 in cleanup.
    */
   private Sdtgxpl_QueryInfo[] outQueryInfo ;
   private Sdtgxpl_Field AV8Field ;
   private Sdtgxpl_Parameter AV20Parameter ;
   /**
    * The result being built: name, SQL text, datastore, fields and parameters of the matched
    * query.
    */
   private Sdtgxpl_QueryInfo AV16QueryInfo ;
}
