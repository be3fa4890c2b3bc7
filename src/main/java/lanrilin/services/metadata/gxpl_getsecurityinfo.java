/*
 * Looks up the security entry of the object that owns a query viewer in an application namespace.
 * It resolves the namespace and then the owner object through two helper procedures, and builds
 * the name of a per-namespace XML file in the private folder. It opens that file with schema
 * validation and scans its Object elements for one whose name matches the owner
 * case-insensitively. The name, security level and permission prefix of that entry are copied into
 * the result, and a flag says whether a match was found.
 */
package lanrilin.services.metadata;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_SecurityInfo;
import lanrilin.services.gxpl_getownerobject;

public final class gxpl_getsecurityinfo extends GXProcedure
{
   public gxpl_getsecurityinfo( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getsecurityinfo.class ), "" );
   }

   public gxpl_getsecurityinfo( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle, context, "");
   }

   /**
    * Returns the found flag and fills aP2[0]; the one-element boolean array it allocates is
    * replaced by the same array when execute_int stores aP3.
    */
   public boolean executeUdp( String aP0 ,
                              String aP1 ,
                              Sdtgxpl_SecurityInfo[] aP2 )
   {
      gxpl_getsecurityinfo.this.aP3 = new boolean[] {false};
      execute_int(aP0, aP1, aP2, aP3);
      return aP3[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        Sdtgxpl_SecurityInfo[] aP2 ,
                        boolean[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             Sdtgxpl_SecurityInfo[] aP2 ,
                             boolean[] aP3 )
   {
      gxpl_getsecurityinfo.this.parmAppNamespace = aP0;
      gxpl_getsecurityinfo.this.privateFolder = aP1;
      gxpl_getsecurityinfo.this.aP2 = aP2;
      gxpl_getsecurityinfo.this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // GXv_char1 is a one-element holder used as an out parameter; it is seeded with the current
      // value, and the helper's answer is read back from it after the call.
      GXv_char1[0] = appNamespace ;
      new gxpl_getnamespace(remoteHandle, context).execute( parmAppNamespace, GXv_char1) ;
      gxpl_getsecurityinfo.this.appNamespace = GXv_char1[0] ;
      GXv_char1[0] = ownerObject ;
      // The owner lookup uses the resolved namespace, so it must run after the namespace step.
      new gxpl_getownerobject(remoteHandle, context).execute( appNamespace, GXv_char1) ;
      gxpl_getsecurityinfo.this.ownerObject = GXv_char1[0] ;
      // A non-empty namespace adds a prefix plus a dot, e.g. folder "priv/" with namespace "App"
      // gives "priv/App.QueryViewerSecurity.xml", while an empty namespace gives
      // "priv/QueryViewerSecurity.xml".
      xmlName = privateFolder + ( (GXutil.strcmp(appNamespace, "")!=0) ? appNamespace + "." : "") + "QueryViewerSecurity.xml" ;
      xsdFile.setSource( privateFolder + "QueryViewerSecurity.xsd" );
      xsdAbsoluteName = xsdFile.getAbsoluteName() ;
      xmlReader.setValidationType( 3);
      // The schema must be registered before open so that the document is checked while it is
      // read.
      xmlReader.addSchema( xsdAbsoluteName, "qv");
      xmlReader.open( xmlName);
      // If the open fails, the loop is skipped and the result is reported as not found.
      if ( ( xmlReader.getErrCode() == 0 ) )
      {
         finished = false ;
         found = false ;
         // The loop stops at the first match or when readType returns 0 because no further Object
         // element is left.
         while ( ( ! finished ) && ( ! found ) )
         {
            result = xmlReader.readType( xmlReader.getElementType(), "Object") ;
            if ( ( result == 0 ) )
            {
               finished = true ;
            }
            else
            {
               // Both sides are upper-cased, so "Sales" in the file matches an owner named
               // "SALES".
               found = GXutil.strcmp(GXutil.upper( ownerObject),GXutil.upper( xmlReader.getAttributeByName( "name")))==0 ;
               if ( ( found ) )
               {
                  securityInfo.setgxTv_Sdtgxpl_SecurityInfo_Objectname( xmlReader.getAttributeByName( "name"));
                  securityInfo.setgxTv_Sdtgxpl_SecurityInfo_Securitylevel( xmlReader.getAttributeByName( "securityLevel"));
                  securityInfo.setgxTv_Sdtgxpl_SecurityInfo_Permissionprefix( xmlReader.getAttributeByName( "permissionPrefix"));
                  finished = true ;
               }
            }
         }
      }
      else
      {
         // securityInfo stays the empty object built in initialize, so callers get a non-null
         // value with blank fields.
         found = false ;
      }
      // Close runs on both the success and the failure path, before cleanup hands back the
      // outputs.
      xmlReader.close();
      cleanup();
   }

   protected void cleanup( )
   {
      // Outputs are written through the caller's arrays here, so they only become visible once
      // privateExecute reaches cleanup.
      this.aP2[0] = securityInfo;
      this.aP3[0] = found;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      securityInfo = new Sdtgxpl_SecurityInfo(remoteHandle, context);
      appNamespace = "" ;
      ownerObject = "" ;
      GXv_char1 = new String [1] ;
      xmlName = "" ;
      xsdFile = new com.genexus.util.GXFile();
      xsdAbsoluteName = "" ;
      xmlReader = new com.genexus.xml.XMLReader();
      err = (short)(0) ;
   }

   private short err ;
   private int result ;
   private String parmAppNamespace ;
   private String privateFolder ;
   private String appNamespace ;
   private String ownerObject ;
   private String GXv_char1[] ;
   private String xmlName ;
   private String xsdAbsoluteName ;
   private boolean found ;
   private boolean finished ;
   private com.genexus.xml.XMLReader xmlReader ;
   private com.genexus.util.GXFile xsdFile ;
   private boolean[] aP3 ;
   private Sdtgxpl_SecurityInfo[] aP2 ;
   private Sdtgxpl_SecurityInfo securityInfo ;
}
