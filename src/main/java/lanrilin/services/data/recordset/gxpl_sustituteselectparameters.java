/*
 * Rewrites a query's SQL text and builds its bind-parameter list from the query's declared
 * parameters and the runtime values. execute_int stores the inputs in fields and initialize resets
 * the working state. privateExecute then resolves values through gxpl_substituteparametervalues,
 * expands each collection parameter into numbered item placeholders plus a count parameter, and
 * hands the SQL and the collected parameters to gxpl_processbindparameters. cleanup copies the SQL
 * text, bind list and error text into the caller's one-element arrays, which are the only outputs.
 * When the query has no parameters, or substitution reports an error, the original SQL and an
 * empty bind list come back.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Parameter;
import lanrilin.services.Sdtgxpl_QueryInfo;

public final  class gxpl_sustituteselectparameters extends GXProcedure
{
   public gxpl_sustituteselectparameters( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_sustituteselectparameters.class ), "" );
   }

   public gxpl_sustituteselectparameters( int remoteHandle ,
                                          ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns only the error text. The SQL text and bind list still go out through aP4 and aP5, so
    * the caller must pass them as one-element arrays.
    */
   public String executeUdp( Sdtgxpl_QueryInfo aP0 ,
                             String aP1 ,
                             String aP2 ,
                             GXBaseCollection<Sdtgxpl_Parameter> aP3 ,
                             String[] aP4 ,
                             GXBaseCollection<Sdtgxpl_Parameter>[] aP5 )
   {
      aP6 = new String[] {""};
      execute(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
      return aP6[0];
   }

   public void execute( Sdtgxpl_QueryInfo aP0 ,
                        String aP1 ,
                        String aP2 ,
                        GXBaseCollection<Sdtgxpl_Parameter> aP3 ,
                        String[] aP4 ,
                        GXBaseCollection<Sdtgxpl_Parameter>[] aP5 ,
                        String[] aP6 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
   }

   private void execute_int( Sdtgxpl_QueryInfo aP0 ,
                             String aP1 ,
                             String aP2 ,
                             GXBaseCollection<Sdtgxpl_Parameter> aP3 ,
                             String[] aP4 ,
                             GXBaseCollection<Sdtgxpl_Parameter>[] aP5 ,
                             String[] aP6 )
   {
      // initialize resets the working fields but leaves these inputs untouched, and privateExecute
      // relies on both.
      gxpl_sustituteselectparameters.this.AV11QueryInfo = aP0;
      gxpl_sustituteselectparameters.this.AV20DBMS = aP1;
      gxpl_sustituteselectparameters.this.AV16DB2iSeriesDateDatatype = aP2;
      gxpl_sustituteselectparameters.this.AV13RuntimeParameters = aP3;
      gxpl_sustituteselectparameters.this.aP4 = aP4;
      gxpl_sustituteselectparameters.this.aP5 = aP5;
      gxpl_sustituteselectparameters.this.aP6 = aP6;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Starts from the query's raw SQL. Placeholders of the form &Name& are replaced below only
      // for collection parameters.
      AV14SQLSentence = AV11QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Sqlsentence() ;
      if ( AV11QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters().size() > 0 )
      {
         // The called procedure returns its outputs through these one-element holder arrays, and
         // the values are copied out right after the call.
         parameterCollectionHolder[0] = AV15ParamSubstituted;
         errorHolder[0] = AV21ErrDsc;
         new gxpl_substituteparametervalues(remoteHandle, context).execute( AV11QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters(), AV13RuntimeParameters, parameterCollectionHolder, errorHolder) ;
         AV15ParamSubstituted = parameterCollectionHolder[0];
         AV21ErrDsc = errorHolder[0];
         // An empty error text means substitution succeeded. Otherwise expansion is skipped and
         // the bind list stays empty.
         if ( GXutil.strcmp(AV21ErrDsc, "") == 0 )
         {
            AV31GXV1 = 1 ;
            while ( AV31GXV1 <= AV15ParamSubstituted.size() )
            {
               AV10Parameter = (Sdtgxpl_Parameter)(AV15ParamSubstituted.elementAt(-1+AV31GXV1));
               // A collection parameter is not bound as one value; it is turned into a
               // parenthesised list of scalar placeholders.
               if ( AV10Parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() )
               {
                  // An empty JSON array becomes a condition that matches no rows, e.g. SQL text
                  // such as x IN &Ids& turns into x IN  (NULL) and 1=2. Clearing AV8Col makes the
                  // count parameter below report 0.
                  if ( GXutil.strcmp(AV10Parameter.getgxTv_Sdtgxpl_Parameter_Value(), "[]") == 0 )
                  {
                     AV14SQLSentence = GXutil.strReplace( AV14SQLSentence, "&"+AV10Parameter.getgxTv_Sdtgxpl_Parameter_Name()+"&", " (NULL) and 1=2") ;
                     AV8Col.clear();
                  }
                  else
                  {
                     // AV8Col is shared across loop iterations. Here it is overwritten by the
                     // parser's result, and the other branches clear it, so the count below always
                     // reflects the current parameter.
                     stringCollectionHolder[0] = AV8Col;
                     validJsonHolder[0] = AV22ValidJSON;
                     new gxpl_fromjson(remoteHandle, context).execute( AV10Parameter.getgxTv_Sdtgxpl_Parameter_Value(), AV10Parameter.getgxTv_Sdtgxpl_Parameter_Type(), stringCollectionHolder, validJsonHolder) ;
                     AV8Col = stringCollectionHolder[0];
                     AV22ValidJSON = validJsonHolder[0];
                     // On invalid JSON the placeholder is left unchanged in the SQL text and the
                     // count becomes 0.
                     if ( AV22ValidJSON )
                     {
                        AV28NewCollectionValue = "" ;
                        AV9i = 1 ;
                        while ( AV9i <= AV8Col.size() )
                        {
                           AV27NewParameter = new Sdtgxpl_Parameter(remoteHandle, context);
                           // Example: a parameter named Ids whose value parses to two items yields
                           // Ids_Item_1 and Ids_Item_2, each carrying the original type and one
                           // item's text, and &Ids& in the SQL becomes
                           // (&Ids_Item_1&,&Ids_Item_2&).
                           AV27NewParameter.setgxTv_Sdtgxpl_Parameter_Name( AV10Parameter.getgxTv_Sdtgxpl_Parameter_Name() + "_Item_" + GXutil.trim( GXutil.str( AV9i, 8, 0)) );
                           AV27NewParameter.setgxTv_Sdtgxpl_Parameter_Iscollection( false );
                           AV27NewParameter.setgxTv_Sdtgxpl_Parameter_Type( AV10Parameter.getgxTv_Sdtgxpl_Parameter_Type() );
                           AV27NewParameter.setgxTv_Sdtgxpl_Parameter_Value( (String)AV8Col.elementAt(-1+AV9i) );
                           AV25BindParametersAux.add(AV27NewParameter, 0);
                           // A comma is inserted only once the list already has an entry, so no
                           // leading comma appears.
                           AV28NewCollectionValue = AV28NewCollectionValue + ((GXutil.strcmp(AV28NewCollectionValue, "")==0) ? "" : ",") + "&"+AV27NewParameter.getgxTv_Sdtgxpl_Parameter_Name()+"&" ;
                           AV9i = (int)(AV9i+1) ;
                        }
                        AV28NewCollectionValue = "("+AV28NewCollectionValue+")" ;
                        AV14SQLSentence = GXutil.strReplace( AV14SQLSentence, "&"+AV10Parameter.getgxTv_Sdtgxpl_Parameter_Name()+"&", AV28NewCollectionValue) ;
                     }
                     else
                     {
                        AV8Col.clear();
                     }
                  }
                  // Each collection parameter, whether empty, invalid or expanded, also gets a
                  // Name_Count integer parameter holding the item count, e.g. Ids_Count with value
                  // 2 in the example above.
                  AV27NewParameter = new Sdtgxpl_Parameter(remoteHandle, context);
                  AV27NewParameter.setgxTv_Sdtgxpl_Parameter_Name( AV10Parameter.getgxTv_Sdtgxpl_Parameter_Name() + "_Count" );
                  AV27NewParameter.setgxTv_Sdtgxpl_Parameter_Iscollection( false );
                  AV27NewParameter.setgxTv_Sdtgxpl_Parameter_Type( "I" );
                  AV27NewParameter.setgxTv_Sdtgxpl_Parameter_Value( GXutil.trim( GXutil.str( AV8Col.size(), 9, 0)) );
                  AV25BindParametersAux.add(AV27NewParameter, 0);
               }
               else
               {
                  // A scalar parameter is passed through as the same object, not a copy.
                  AV25BindParametersAux.add(AV10Parameter, 0);
               }
               AV31GXV1 = (int)(AV31GXV1+1) ;
            }
            // gxpl_processbindparameters turns the expanded SQL and the auxiliary list into the
            // final bind list, and it also receives the DBMS name.
            parameterCollectionHolder[0] = AV24BindParameters;
            new gxpl_processbindparameters(remoteHandle, context).execute( AV20DBMS, AV14SQLSentence, AV25BindParametersAux, parameterCollectionHolder) ;
            AV24BindParameters = parameterCollectionHolder[0];
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // These writes are how the results reach the caller. They run on every path, including the
      // error and no-parameter paths.
      this.aP4[0] = gxpl_sustituteselectparameters.this.AV14SQLSentence;
      this.aP5[0] = gxpl_sustituteselectparameters.this.AV24BindParameters;
      this.aP6[0] = gxpl_sustituteselectparameters.this.AV21ErrDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Gives every working variable a fresh value, so each call starts from empty collections and
    * blank strings.
    */
   public void initialize( )
   {
      AV14SQLSentence = "" ;
      AV24BindParameters = new GXBaseCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle);
      AV21ErrDsc = "" ;
      AV15ParamSubstituted = new GXBaseCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle);
      errorHolder = new String[1];
      AV10Parameter = new Sdtgxpl_Parameter(remoteHandle, context);
      AV8Col = new GXSimpleCollection<String>(String.class, "internal", "");
      stringCollectionHolder = new GXSimpleCollection[1];
      validJsonHolder = new boolean[1];
      AV28NewCollectionValue = "" ;
      AV27NewParameter = new Sdtgxpl_Parameter(remoteHandle, context);
      AV25BindParametersAux = new GXBaseCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle);
      parameterCollectionHolder = new GXBaseCollection[1];
      Gx_err = 0;
   }

   private short Gx_err ;
   private int AV31GXV1 ;
   private int AV9i ;
   private String AV20DBMS ;
   private String AV16DB2iSeriesDateDatatype ;
   private String AV14SQLSentence ;
   private String AV21ErrDsc ;
   private String[] errorHolder ;
   private String AV28NewCollectionValue ;
   private boolean AV22ValidJSON ;
   private boolean[] validJsonHolder ;
   private String[] aP4 ;
   private String[] aP6 ;
   private GXSimpleCollection<String> AV8Col ;
   private GXSimpleCollection<String>[] stringCollectionHolder ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] aP5 ;
   private GXBaseCollection<Sdtgxpl_Parameter> AV13RuntimeParameters ;
   private GXBaseCollection<Sdtgxpl_Parameter> AV24BindParameters ;
   private GXBaseCollection<Sdtgxpl_Parameter> AV15ParamSubstituted ;
   private GXBaseCollection<Sdtgxpl_Parameter> AV25BindParametersAux ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] parameterCollectionHolder ;
   private Sdtgxpl_Parameter AV10Parameter ;
   private Sdtgxpl_Parameter AV27NewParameter ;
   private Sdtgxpl_QueryInfo AV11QueryInfo ;
}
