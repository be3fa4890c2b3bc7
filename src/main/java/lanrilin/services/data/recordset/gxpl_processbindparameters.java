/*
 * Reorders a list of bind parameters to follow their use in the SQL text for some generator and
 * DBMS combinations. The generator name comes from gxpl_getgenerator. It qualifies when it is
 * Java, or the DBMS is MySQL with CSharp, or the DBMS is Informix, DB2iSeries, DB2UDB or SAPHana.
 * Then each "&Name&" occurrence in the sentence is recorded as a position and parameter-number
 * pair. The pairs are sorted by position with gxpl_bubblesort when needed and turned into the
 * output list. Any other combination returns the input list as given, and the result leaves
 * through aP3[0] in cleanup.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_KeyValuePair;
import lanrilin.services.Sdtgxpl_Parameter;
import lanrilin.services.gxpl_bubblesort;
import lanrilin.services.gxpl_getgenerator;

public final  class gxpl_processbindparameters extends GXProcedure
{
   public gxpl_processbindparameters( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_processbindparameters.class ), "" );
   }

   public gxpl_processbindparameters( int remoteHandle ,
                                      ModelContext context )
   {
      super( remoteHandle, context, "" );
   }

   /**
    * Wraps execute_int with a fresh one-element holder and returns the list it receives.
    */
   public GXBaseCollection<Sdtgxpl_Parameter> executeUdp( String aP0 ,
                                                          String aP1 ,
                                                          GXBaseCollection<Sdtgxpl_Parameter> aP2 )
   {
      gxpl_processbindparameters.this.aP3 = new GXBaseCollection[] {new GXBaseCollection()};
      execute_int(aP0, aP1, aP2, aP3);
      return aP3[0];
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        GXBaseCollection<Sdtgxpl_Parameter> aP2 ,
                        GXBaseCollection<Sdtgxpl_Parameter>[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             GXBaseCollection<Sdtgxpl_Parameter> aP2 ,
                             GXBaseCollection<Sdtgxpl_Parameter>[] aP3 )
   {
      gxpl_processbindparameters.this.AV10DBMS = aP0;
      gxpl_processbindparameters.this.AV16SQLSentence = aP1;
      gxpl_processbindparameters.this.AV9BindParameters = aP2;
      gxpl_processbindparameters.this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      GXt_char1 = AV22Generator ;
      GXv_char2[0] = GXt_char1 ;
      new gxpl_getgenerator(remoteHandle, context).execute( GXv_char2) ;
      GXt_char1 = GXv_char2[0] ;
      AV22Generator = GXt_char1 ;
      if ( ( GXutil.strcmp(AV22Generator, "Java") == 0 ) || ( ( GXutil.strcmp(AV10DBMS, "MySQL") == 0 ) && ( GXutil.strcmp(AV22Generator, "CSharp") == 0 ) ) || ( GXutil.strcmp(AV10DBMS, "Informix") == 0 ) || ( GXutil.strcmp(AV10DBMS, "DB2iSeries") == 0 ) || ( GXutil.strcmp(AV10DBMS, "DB2UDB") == 0 ) || ( GXutil.strcmp(AV10DBMS, "SAPHana") == 0 ) )
      {
         /* Emit one bind parameter per occurrence, ordered by its position in the SQL sentence */
         AV15Sorted = true ;
         // Each pair is keyed by a position in the sentence and valued by the 1-based index of the
         // parameter in AV9BindParameters.
         AV12KeyValuePairList.clear();
         AV14ParNumber = 1 ;
         while ( AV14ParNumber <= AV9BindParameters.size() )
         {
            AV8BindParameter = ((Sdtgxpl_Parameter)AV9BindParameters.elementAt(-1+AV14ParNumber)) ;
            // The name is searched with its surrounding ampersands, so "&Id&" does not match
            // inside "&IdOrder&".
            AV13ParName = "&"+AV8BindParameter.getgxTv_Sdtgxpl_Parameter_Name()+"&" ;
            AV17StartPosition = 1 ;
            // The search starts at 1 and resumes one character after each hit; a result of 0 means
            // no further occurrence and ends the inner loop. A parameter never found adds no pair
            // and is dropped from the output.
            while ( AV17StartPosition > 0 )
            {
               AV17StartPosition = GXutil.strSearch( AV16SQLSentence, AV13ParName, AV17StartPosition) ;
               if ( AV17StartPosition > 0 )
               {
                  AV11KeyValuePair = new Sdtgxpl_KeyValuePair(remoteHandle, context);
                  // Position and parameter number are stored as right-aligned text of fixed width
                  // 10, so comparing keys as text orders them numerically, e.g. 9 before 12.
                  AV11KeyValuePair.setgxTv_Sdtgxpl_KeyValuePair_Key( GXutil.padl( GXutil.str( AV17StartPosition, 8, 0), (short)(10), "0") );
                  AV11KeyValuePair.setgxTv_Sdtgxpl_KeyValuePair_Value( GXutil.padl( GXutil.str( AV14ParNumber, 8, 0), (short)(10), "0") );
                  AV12KeyValuePairList.add(AV11KeyValuePair, 0);
                  // AV20LastPosition starts at 0, so the first hit never clears AV15Sorted. Hits
                  // of one parameter rise, so disorder only shows when a later parameter occurs
                  // before the previous hit.
                  if ( AV17StartPosition < AV20LastPosition )
                  {
                     AV15Sorted = false ;
                  }
                  AV20LastPosition = AV17StartPosition ;
                  AV17StartPosition = (int)(AV17StartPosition+1) ;
               }
            }
            AV14ParNumber = (int)(AV14ParNumber+1) ;
         }
         // Example: parameters [A, B], with A at 10 and 30 and B at 20, give pairs (10,1), (30,1),
         // (20,2). Since 20 < 30 the flag is cleared, sorting yields (10,1), (20,2), (30,1), and
         // the output is [A, B, A].
         if ( ! AV15Sorted )
         {
            AV18Ascending = true ;
            GXv_objcol_Sdtgxpl_KeyValuePair3[0] = AV12KeyValuePairList ;
            new gxpl_bubblesort(remoteHandle, context).execute( AV18Ascending, "C", GXv_objcol_Sdtgxpl_KeyValuePair3) ;
            AV12KeyValuePairList = GXv_objcol_Sdtgxpl_KeyValuePair3[0] ;
         }
         AV21ProcessedBindParameters.clear();
         AV19i = 1 ;
         while ( AV19i <= AV12KeyValuePairList.size() )
         {
            AV11KeyValuePair = ((Sdtgxpl_KeyValuePair)AV12KeyValuePairList.elementAt(-1+AV19i)) ;
            // The stored 1-based parameter number is read back with lval to pick the element, so a
            // parameter used twice appears twice.
            AV14ParNumber = (int)(GXutil.lval( AV11KeyValuePair.getgxTv_Sdtgxpl_KeyValuePair_Value())) ;
            AV21ProcessedBindParameters.add(((Sdtgxpl_Parameter)AV9BindParameters.elementAt(-1+AV14ParNumber)), 0);
            AV19i = (int)(AV19i+1) ;
         }
      }
      else
      {
         // The caller's collection object itself becomes the result, so later changes to the
         // output also show in the input list.
         AV21ProcessedBindParameters = AV9BindParameters ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP3[0] = gxpl_processbindparameters.this.AV21ProcessedBindParameters;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV21ProcessedBindParameters = new GXBaseCollection(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle);
      AV22Generator = "" ;
      GXt_char1 = "" ;
      GXv_char2 = new String[1] ;
      AV12KeyValuePairList = new GXBaseCollection(Sdtgxpl_KeyValuePair.class, "gxpl_KeyValuePair", "QueryViewerServices", remoteHandle);
      AV8BindParameter = new Sdtgxpl_Parameter(remoteHandle, context);
      AV13ParName = "" ;
      AV11KeyValuePair = new Sdtgxpl_KeyValuePair(remoteHandle, context);
      GXv_objcol_Sdtgxpl_KeyValuePair3 = new GXBaseCollection[1] ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int AV14ParNumber ;
   private int AV17StartPosition ;
   private int AV20LastPosition ;
   private int AV19i ;
   private String AV10DBMS ;
   private String AV16SQLSentence ;
   private String AV22Generator ;
   private String GXt_char1 ;
   private String[] GXv_char2 ;
   private String AV13ParName ;
   private boolean AV15Sorted ;
   private boolean AV18Ascending ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] aP3 ;
   private GXBaseCollection<Sdtgxpl_Parameter> AV9BindParameters ;
   private GXBaseCollection<Sdtgxpl_Parameter> AV21ProcessedBindParameters ;
   private GXBaseCollection<Sdtgxpl_KeyValuePair> AV12KeyValuePairList ;
   private GXBaseCollection<Sdtgxpl_KeyValuePair>[] GXv_objcol_Sdtgxpl_KeyValuePair3 ;
   private Sdtgxpl_Parameter AV8BindParameter ;
   private Sdtgxpl_KeyValuePair AV11KeyValuePair ;
}
