/*
 * Resolves an object by name, or by its alternate type and id, through gxpl_getobjectinfo. It then
 * loads the detailed description with gxpl_getqueryinfo for "Query" objects and
 * gxpl_getdataproviderinfo for all others, passing the requested output type. The outcome is given
 * as errId and errDsc: 0 on success; -1 with the "NotAssigned" message for an empty name; -2 with
 * the "NotFound" message for an object that is not found; -3 when the detail info carries its own
 * error description. cleanup writes the object type, both info objects, the message and the code
 * into the caller's holders. The info object of the branch that did not run stays a fresh, empty
 * object.
 */
package lanrilin.services.metadata;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_DataproviderInfo;
import lanrilin.services.Sdtgxpl_ObjectInfo;
import lanrilin.services.Sdtgxpl_QueryInfo;
import lanrilin.services.gxpl_getmessage;
import lanrilin.services.gxpl_sanitizename;

public final  class gxpl_getqueryordataproviderinfo extends GXProcedure
{
   public gxpl_getqueryordataproviderinfo( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gxpl_getqueryordataproviderinfo.class), "");
   }

   public gxpl_getqueryordataproviderinfo( int remoteHandle ,
                                           ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Returns errId; the other results go to aP7 through aP10, and each of those arrays must have
    * at least one slot.
    */
   public int executeUdp( String aP0 ,
                          String aP1 ,
                          String aP2 ,
                          String aP3 ,
                          String aP4 ,
                          int aP5 ,
                          String aP6 ,
                          String[] aP7 ,
                          Sdtgxpl_QueryInfo[] aP8 ,
                          Sdtgxpl_DataproviderInfo[] aP9 ,
                          String[] aP10 )
   {
      gxpl_getqueryordataproviderinfo.this.aP11 = new int[] {0};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11);
      return aP11[0];
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String aP3 ,
                        String aP4 ,
                        int aP5 ,
                        String aP6 ,
                        String[] aP7 ,
                        Sdtgxpl_QueryInfo[] aP8 ,
                        Sdtgxpl_DataproviderInfo[] aP9 ,
                        String[] aP10 ,
                        int[] aP11 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String aP3 ,
                             String aP4 ,
                             int aP5 ,
                             String aP6 ,
                             String[] aP7 ,
                             Sdtgxpl_QueryInfo[] aP8 ,
                             Sdtgxpl_DataproviderInfo[] aP9 ,
                             String[] aP10 ,
                             int[] aP11 )
   {
      gxpl_getqueryordataproviderinfo.this.appNamespace = aP0;
      gxpl_getqueryordataproviderinfo.this.staticFolder = aP1;
      gxpl_getqueryordataproviderinfo.this.privateFolder = aP2;
      gxpl_getqueryordataproviderinfo.this.objectName = aP3;
      gxpl_getqueryordataproviderinfo.this.altObjectType = aP4;
      gxpl_getqueryordataproviderinfo.this.altObjectId = aP5;
      gxpl_getqueryordataproviderinfo.this.outputType = aP6;
      gxpl_getqueryordataproviderinfo.this.aP7 = aP7;
      gxpl_getqueryordataproviderinfo.this.aP8 = aP8;
      gxpl_getqueryordataproviderinfo.this.aP9 = aP9;
      gxpl_getqueryordataproviderinfo.this.aP10 = aP10;
      gxpl_getqueryordataproviderinfo.this.aP11 = aP11;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Stays 0 unless one of the failure branches below sets it.
      errId = 0;
      if ( com.genexus.GXutil.strcmp(objectName, "") == 0 )
      {
         errId = -1;
         tmp = errDsc;
         GXv_char1[0] = tmp ;
         new gxpl_getmessage (remoteHandle, context).execute( "NotAssigned", GXv_char1) ;
         gxpl_getqueryordataproviderinfo.this.tmp = GXv_char1[0] ;
         errDsc = gxpl_getqueryordataproviderinfo.this.tmp ;
      }
      else
      {
         // The callees return through one-slot arrays, so found goes in and comes out through
         // tmpFound and GXv_boolean3.
         tmpFound = found;
         GXv_Sdtgxpl_ObjectInfo2[0] = objectInfo ;
         GXv_boolean3[0] = tmpFound ;
         new gxpl_getobjectinfo (remoteHandle, context).execute( appNamespace, privateFolder, objectName, altObjectType, altObjectId, GXv_Sdtgxpl_ObjectInfo2, GXv_boolean3) ;
         objectInfo = GXv_Sdtgxpl_ObjectInfo2[0] ;
         gxpl_getqueryordataproviderinfo.this.tmpFound = GXv_boolean3[0] ;
         found = tmpFound;
         if ( found )
         {
            // objectType is set before the detail lookup, so it is still returned when that lookup
            // fails and errId becomes -2.
            objectType = objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Type();
            if ( com.genexus.GXutil.strcmp(objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Type(), "Query") == 0 )
            {
               tmpFound = found;
               GXv_Sdtgxpl_QueryInfo5[0] = queryInfo ;
               GXv_boolean3[0] = tmpFound ;
               // Only the query lookup receives appNamespace; the data provider lookup gets the
               // folder, name and output type.
               new gxpl_getqueryinfo (remoteHandle, context).execute( appNamespace, privateFolder, objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Name(), outputType, GXv_Sdtgxpl_QueryInfo5, GXv_boolean3) ;
               queryInfo = GXv_Sdtgxpl_QueryInfo5[0] ;
               gxpl_getqueryordataproviderinfo.this.tmpFound = GXv_boolean3[0] ;
               // found now reflects the detail lookup, so an object listed in the catalogue but
               // without detail info still ends in the -2 branch.
               found = tmpFound;
            }
            else
            {
               tmpFound = found;
               GXv_Sdtgxpl_DataproviderInfo7[0] = dataproviderInfo ;
               GXv_boolean3[0] = tmpFound ;
               new gxpl_getdataproviderinfo (remoteHandle, context).execute( privateFolder, objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Name(), outputType, GXv_Sdtgxpl_DataproviderInfo7, GXv_boolean3) ;
               dataproviderInfo = GXv_Sdtgxpl_DataproviderInfo7[0] ;
               gxpl_getqueryordataproviderinfo.this.tmpFound = GXv_boolean3[0] ;
               found = tmpFound;
            }
         }
         // Covers both a missing catalogue entry and a failed detail lookup; the two cases give
         // the same code and message.
         if ( ! found )
         {
            errId = -2;
            tmp = errDsc;
            GXv_char1[0] = tmp ;
            new gxpl_getmessage (remoteHandle, context).execute( "NotFound", GXv_char1) ;
            gxpl_getqueryordataproviderinfo.this.tmp = GXv_char1[0] ;
            errDsc = gxpl_getqueryordataproviderinfo.this.tmp ;
            tmp = errDsc;
            GXv_char1[0] = tmp ;
            // The text that gxpl_sanitizename returns for objectName is what gets inserted into
            // the message.
            new gxpl_sanitizename (remoteHandle, context).execute( objectName, GXv_char1) ;
            gxpl_getqueryordataproviderinfo.this.tmp = GXv_char1[0] ;
            // Every "%1" in the "NotFound" text is replaced by that name.
            errDsc = com.genexus.GXutil.strReplace( errDsc, "%1", tmp);
         }
         else
         {
            // The detail info that was filled in is chosen with the objectType captured earlier.
            if ( com.genexus.GXutil.strcmp(objectType, "Query") == 0 )
            {
               errDsc = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Errdsc();
            }
            else
            {
               errDsc = dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Errdsc();
            }
            // Any non-empty description from the detail info becomes errId -3; the info objects
            // are still returned to the caller.
            if ( com.genexus.GXutil.strcmp(errDsc, "") != 0 )
            {
               errId = -3;
            }
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // All five holders are written on every path, including the -1 path, where objectType is ""
      // and both info objects are empty.
      this.aP7[0] = gxpl_getqueryordataproviderinfo.this.objectType;
      this.aP8[0] = gxpl_getqueryordataproviderinfo.this.queryInfo;
      this.aP9[0] = gxpl_getqueryordataproviderinfo.this.dataproviderInfo;
      this.aP10[0] = gxpl_getqueryordataproviderinfo.this.errDsc;
      this.aP11[0] = gxpl_getqueryordataproviderinfo.this.errId;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Reset on each run, so a reused instance never returns an earlier object's type, info or
      // message.
      objectType = "";
      queryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      errDsc = "";
      objectInfo = new Sdtgxpl_ObjectInfo(remoteHandle, context);
      GXv_Sdtgxpl_ObjectInfo2 = new Sdtgxpl_ObjectInfo [1] ;
      GXv_Sdtgxpl_QueryInfo5 = new Sdtgxpl_QueryInfo [1] ;
      GXv_Sdtgxpl_DataproviderInfo7 = new Sdtgxpl_DataproviderInfo [1] ;
      GXv_boolean3 = new boolean [1] ;
      tmp = "";
      GXv_char1 = new String [1] ;
      err = (short)(0) ;
   }

   private short err ;
   private int altObjectId ;
   private int errId ;
   private String appNamespace ;
   private String staticFolder ;
   private String privateFolder ;
   private String objectName ;
   private String altObjectType ;
   private String outputType ;
   private String objectType ;
   private String errDsc ;
   private String tmp ;
   private String[] GXv_char1 ;
   private boolean found ;
   private boolean tmpFound ;
   private boolean[] GXv_boolean3 ;
   private String[] aP10 ;
   private Sdtgxpl_ObjectInfo objectInfo ;
   private Sdtgxpl_ObjectInfo[] GXv_Sdtgxpl_ObjectInfo2 ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_QueryInfo[] GXv_Sdtgxpl_QueryInfo5 ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_DataproviderInfo[] GXv_Sdtgxpl_DataproviderInfo7 ;
   private String[] aP7 ;
   private Sdtgxpl_QueryInfo[] aP8 ;
   private int[] aP11 ;
   private Sdtgxpl_DataproviderInfo[] aP9 ;
}
