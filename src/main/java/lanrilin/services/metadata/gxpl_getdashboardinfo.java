/*
 * Finds one dashboard definition in a DashboardViewerObjects.xml file by matching an Object
 * element on name, or else on numeric id. The file name is built from the private folder and a
 * namespace resolved by gxpl_getnamespace. Before opening, the reader is set to validate against
 * the XSD in that folder. S111 copies the matched element's id, name and Spec text into
 * dashboardInfo, and cleanup hands that object and the found flag back through the caller's
 * arrays.
 */
package lanrilin.services.metadata;

import com.genexus.CommonUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.util.GXFile;
import com.genexus.xml.XMLReader;

import lanrilin.services.Sdtgxpl_DashboardInfo;

public final  class gxpl_getdashboardinfo extends GXProcedure
{
   public gxpl_getdashboardinfo( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getdashboardinfo.class ), "" );
   }

   public gxpl_getdashboardinfo( int remoteHandle ,
                      ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   /**
    * Returns the found flag directly, while the dashboard data still goes out through aP4.
    */
   public boolean executeUdp( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        int aP3 ,
                        Sdtgxpl_DashboardInfo[] aP4 )
   {
      gxpl_getdashboardinfo.this.outFound = new boolean[] {false};
      execute_int(aP0, aP1, aP2, aP3, aP4, outFound);
      return outFound[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        int aP3 ,
                        Sdtgxpl_DashboardInfo[] aP4 ,
                        boolean[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             int aP3 ,
                             Sdtgxpl_DashboardInfo[] aP4 ,
                             boolean[] aP5 )
   {
      gxpl_getdashboardinfo.this.inAppNamespace = aP0;
      gxpl_getdashboardinfo.this.inPrivateFolder = aP1;
      gxpl_getdashboardinfo.this.inObjectName = aP2;
      gxpl_getdashboardinfo.this.altObjectId = aP3;
      gxpl_getdashboardinfo.this.outInfo = aP4;
      gxpl_getdashboardinfo.this.outFound = aP5;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The resolved namespace comes back through slot 0 of tempStringArray.
      tempString = resolvedNamespace ;
      tempStringArray[0] = tempString;
      new gxpl_getnamespace(remoteHandle, context).execute( inAppNamespace, tempStringArray) ;
      tempString = tempStringArray[0];
      resolvedNamespace = tempString;
      // A private folder of "/p/" with namespace "App" gives "/p/App.DashboardViewerObjects.xml",
      // and an empty namespace gives "/p/DashboardViewerObjects.xml". The XSD is always taken from
      // the folder with no namespace prefix.
      xmlName = inPrivateFolder + ( GXutil.strcmp(resolvedNamespace, "") != 0 ? resolvedNamespace + "." : "") + "DashboardViewerObjects.xml";
      file.setSource( inPrivateFolder + "DashboardViewerObjects.xsd");
      xsdAbsoluteName = file.getAbsoluteName() ;
      // validate against the XSD schema added below
      xmlReader.setValidationType(3);
      xmlReader.addSchema(xsdAbsoluteName, "dv");
      xmlReader.open( xmlName);
      // A nonzero error code after opening skips the search and reports not found.
      if ( xmlReader.getErrCode() == 0 )
      {
         fin = false;
         foundByName = false;
         foundById = false;
         // Scanning continues after an id match, so a later name match still wins and overwrites
         // dashboardInfo. The loop stops at the first name match or when no Object element
         // remains.
         while ( ! fin && ! foundByName )
         {
            // readType moves to the next Object start tag and returns 0 when there is none.
            nReturn = xmlReader.readType(xmlReader.getElementType(), "Object");
            if ( nReturn == 0 )
            {
               fin = true;
            }
            else
            {
               // Both sides are upper-cased, so "sales" matches name="Sales".
               foundByName = ( GXutil.strcmp(GXutil.upper( inObjectName), GXutil.upper( xmlReader.getAttributeByName("name"))) == 0 ) ;
               if ( foundByName )
               {
                  S111();
                  if (returnInSub) {
                     returnInSub = true;
                     cleanup();
                     return;
                  }
                  fin = true;
               }
               else if ( ! foundById )
               {
                  // foundById guards this branch, so only the first id match is taken. The
                  // attribute is parsed as a decimal with "." as separator and compared as a
                  // double, so id="12" matches altObjectId 12.
                  foundById = altObjectId == CommonUtil.decimalVal( xmlReader.getAttributeByName("id"), ".").doubleValue() ;
                  if ( foundById )
                  {
                     S111();
                     if (returnInSub) {
                        returnInSub = true;
                        cleanup();
                        return;
                     }
                  }
               }
            }
         }
         // When only the id matched, dashboardInfo holds that element's data.
         found = (foundByName||foundById) ;
      }
      else
      {
         found = false ;
      }
      // close runs whether or not the open succeeded.
      xmlReader.close();
      cleanup();
   }

   // Reads id, name and spec of the current Object element into dashboardInfo
   public void S111( )
   {
      returnInSub = false;
      // The id attribute is parsed as a long and narrowed to int, and its name is passed through
      // httpContext.getMessage first.
      dashboardInfo.setgxTv_Sdtgxpl_DashboardInfo_Id( (int)(GXutil.lval( xmlReader.getAttributeByName( httpContext.getMessage( "id", "")))) );
      dashboardInfo.setgxTv_Sdtgxpl_DashboardInfo_Name( xmlReader.getAttributeByName("name") );
      // Moves the reader forward to the next Spec element and takes its text, so the outer loop
      // resumes scanning after that Spec.
      nReturn = xmlReader.readType(xmlReader.getElementType(), "Spec");
      dashboardInfo.setgxTv_Sdtgxpl_DashboardInfo_Spec( xmlReader.getValue() );
   }

   protected void cleanup( )
   {
      // When nothing matched, outInfo still receives the empty object created by initialize rather
      // than null.
      this.outInfo[0] = dashboardInfo;
      this.outFound[0] = found;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      dashboardInfo = new Sdtgxpl_DashboardInfo(remoteHandle, context);
      resolvedNamespace = "";
      tempString = "";
      tempStringArray = new String[1] ;
      xmlName = "";
      file = new GXFile();
      xsdAbsoluteName = "";
      // Each run gets a new reader, and privateExecute applies the schema and validation type to
      // it.
      xmlReader = new XMLReader();
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int altObjectId ;
   private int nReturn ;
   private String inAppNamespace ;
   private String inPrivateFolder ;
   private String inObjectName ;
   private String resolvedNamespace ;
   private String tempString ;
   private String[] tempStringArray ;
   private String xmlName ;
   private String xsdAbsoluteName ;
   private boolean found ;
   private boolean fin ;
   private boolean foundByName ;
   private boolean foundById ;
   private boolean returnInSub ;
   private XMLReader xmlReader ;
   private GXFile file ;
   private boolean[] outFound ;
   private Sdtgxpl_DashboardInfo[] outInfo ;
   private Sdtgxpl_DashboardInfo dashboardInfo ;
}
