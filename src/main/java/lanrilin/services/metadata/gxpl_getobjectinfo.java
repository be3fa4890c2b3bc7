/*
 * Finds one object in an XML catalogue and describes it. The namespace comes from
 * gxpl_getnamespace and, with the private folder, gives the catalogue file name. The file is
 * opened with validation against a schema in the same folder, and its "Object" elements are then
 * read in order. A case-insensitive name match ends the scan at once. Otherwise the first element
 * whose type and id match is recorded, and the scan goes on in case a name match follows. S111
 * copies the current element into objectInfo, and cleanup hands objectInfo and the found flag to
 * the caller.
 */
package lanrilin.services.metadata;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_ObjectInfo;

public final  class gxpl_getobjectinfo extends GXProcedure
{
   public gxpl_getobjectinfo( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gxpl_getobjectinfo.class), "");
   }

   public gxpl_getobjectinfo( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Returns the found flag; aP5[0] always receives objectInfo, which stays an empty new object
    * when nothing matched.
    */
   public boolean executeUdp( String aP0 ,
                              String aP1 ,
                              String aP2 ,
                              String aP3 ,
                              int aP4 ,
                              Sdtgxpl_ObjectInfo[] aP5 )
   {
      gxpl_getobjectinfo.this.aP6 = new boolean[] {false};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
      return aP6[0];
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String aP3 ,
                        int aP4 ,
                        Sdtgxpl_ObjectInfo[] aP5 ,
                        boolean[] aP6 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String aP3 ,
                             int aP4 ,
                             Sdtgxpl_ObjectInfo[] aP5 ,
                             boolean[] aP6 )
   {
      gxpl_getobjectinfo.this.inNamespace = aP0;
      gxpl_getobjectinfo.this.privateFolder = aP1;
      gxpl_getobjectinfo.this.objectName = aP2;
      gxpl_getobjectinfo.this.altObjectType = aP3;
      gxpl_getobjectinfo.this.altObjectId = aP4;
      gxpl_getobjectinfo.this.aP5 = aP5;
      gxpl_getobjectinfo.this.aP6 = aP6;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      tmp = appNamespace;
      GXv_char1[0] = tmp ;
      // The namespace given by the caller is not used directly; the resolved one decides the file
      // prefix.
      new gxpl_getnamespace (remoteHandle, context).execute( inNamespace, GXv_char1) ;
      gxpl_getobjectinfo.this.tmp = GXv_char1[0] ;
      appNamespace = gxpl_getobjectinfo.this.tmp ;
      // Example: privateFolder "data/" and namespace "App" give "data/App.QueryViewerObjects.xml",
      // and an empty namespace gives "data/QueryViewerObjects.xml". The folder is concatenated as
      // is, so it must end with its separator.
      xmlName = privateFolder + ( ( com.genexus.GXutil.strcmp(appNamespace, "")!=0 ) ? appNamespace + "." : "" ) + "QueryViewerObjects.xml";
      // The schema name never takes the namespace prefix; its absolute path is registered under
      // the prefix "qv".
      file.setSource( privateFolder + "QueryViewerObjects.xsd" );
      xsdAbsoluteName = file.getAbsoluteName();
      xmlReader.setValidationType( 3 );
      xmlReader.addSchema(xsdAbsoluteName, "qv" );
      xmlReader.open(xmlName);
      // If the file could not be opened, no element is read and found is false.
      if ( xmlReader.getErrCode() == 0 )
      {
         fin = false;
         foundByName = false;
         foundByTypeId = false;
         // A match by name ends the search; a match by type and id is kept while a name match is still looked for
         while ( (!fin) && (!foundByName) )
         {
            // readType returns 0 when no further "Object" element remains, which ends the scan.
            readResult = xmlReader.readType( xmlReader.getElementType(), "Object");
            if ( readResult == 0 )
            {
               fin = true;
            }
            else
            {
               // Both sides are upper-cased, so objectName "sales" matches name="Sales".
               foundByName = com.genexus.GXutil.strcmp(com.genexus.GXutil.upper( objectName), com.genexus.GXutil.upper( xmlReader.getAttributeByName("name"))) == 0;
               if ( foundByName )
               {
                  S111();
                  if ( returnInSub )
                  {
                     returnInSub = true;
                     cleanup();
                     if (true) return;
                  }
                  else
                  {
                     fin = true;
                  }
               }
               else
               {
                  // Once a type/id match is held, later elements are checked only by name, so
                  // objectInfo is overwritten only by a name match.
                  if ( ! foundByTypeId )
                  {
                     // The id attribute is parsed as a decimal with "." as separator and compared
                     // with the int; id="12" matches altObjectId 12, and so does id="12.0".
                     foundByTypeId = ( com.genexus.GXutil.strcmp(com.genexus.GXutil.upper( altObjectType), com.genexus.GXutil.upper( xmlReader.getAttributeByName("type"))) == 0 ) && ( altObjectId == com.genexus.CommonUtil.decimalVal( xmlReader.getAttributeByName("id"), ".").doubleValue() );
                     if ( foundByTypeId )
                     {
                        S111();
                        if ( returnInSub )
                        {
                           returnInSub = true;
                           cleanup();
                           if (true) return;
                        }
                     }
                  }
               }
            }
         }
         // A type/id match counts as found only when the file ended without any name match.
         found = foundByName || foundByTypeId;
      }
      else
      {
         found = false;
      }
      xmlReader.close();
      cleanup();
   }

   // Fills the object info from the current "Object" element and its default output
   public void S111( )
   {
      returnInSub = false;
      objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Name( xmlReader.getAttributeByName("name") );
      // Any type other than exactly "Query" is reported as "DataProvider".
      objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Type( ( com.genexus.GXutil.strcmp(xmlReader.getAttributeByName("type"), "Query")==0 ) ? "Query" : "DataProvider" );
      // Moves the reader forward to the next "DefaultOutput" element, and outputType is taken from
      // that element's type attribute.
      readResult = xmlReader.readType( xmlReader.getElementType(), "DefaultOutput");
      outputType = xmlReader.getAttributeByName("type");
      if ( com.genexus.GXutil.strcmp(outputType, "OutputTypeCard")==0 )
      {
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Outputtype( "Card" );
      }
      else if ( com.genexus.GXutil.strcmp(outputType, "OutputTypeTable")==0 )
      {
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Outputtype( "Table" );
      }
      else if ( com.genexus.GXutil.strcmp(outputType, "OutputTypePivotTable")==0 )
      {
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Outputtype( "PivotTable" );
      }
      else
      {
         // Any unlisted output type is treated as a chart. The chart type is what remains after
         // "OutputTypeChart" is removed, so "OutputTypeChartLine" gives "Line".
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Outputtype( "Chart" );
         objectInfo.setgxTv_Sdtgxpl_ObjectInfo_Charttype( com.genexus.GXutil.strReplace( outputType, "OutputTypeChart", "") );
      }
   }

   protected void cleanup( )
   {
      // Reached both from the end of the scan and from the returns inside the loop, so both
      // holders are filled on every path.
      this.aP5[0] = gxpl_getobjectinfo.this.objectInfo;
      this.aP6[0] = gxpl_getobjectinfo.this.found;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // A fresh objectInfo on each run keeps a not-found result from carrying data from an earlier
      // lookup.
      objectInfo = new Sdtgxpl_ObjectInfo(remoteHandle, context);
      appNamespace = "";
      tmp = "";
      GXv_char1 = new String [1] ;
      xmlName = "";
      file = new com.genexus.util.GXFile();
      xsdAbsoluteName = "";
      xmlReader = new com.genexus.xml.XMLReader();
      outputType = "";
      err = (short)(0) ;
   }

   private short err ;
   private int altObjectId ;
   private int readResult ;
   private String inNamespace ;
   private String privateFolder ;
   private String objectName ;
   private String altObjectType ;
   private String appNamespace ;
   private String tmp ;
   private String[] GXv_char1 ;
   private String xmlName ;
   private String xsdAbsoluteName ;
   private String outputType ;
   private boolean found ;
   private boolean fin ;
   private boolean foundByName ;
   private boolean foundByTypeId ;
   private boolean returnInSub ;
   private com.genexus.xml.XMLReader xmlReader ;
   private com.genexus.util.GXFile file ;
   private Sdtgxpl_ObjectInfo objectInfo ;
   private boolean[] aP6 ;
   private Sdtgxpl_ObjectInfo[] aP5 ;
}
