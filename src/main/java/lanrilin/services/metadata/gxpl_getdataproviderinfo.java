/*
 * Reads a data provider's interface description from an XML file under the Interfaces subfolder of
 * the private folder. After checking that the file lies inside that folder and exists, it takes
 * the namespace from the CallableObject element and walks each Parameter element. The out
 * parameter goes to gxpl_readoutputsdt to fill the field list and output SDT. Every other
 * parameter goes to gxpl_readparameter and is added to the parameter list. Results collect in
 * dataproviderInfo, and cleanup passes it and the found flag to the caller's arrays.
 */
package lanrilin.services.metadata;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.util.GXFile;
import com.genexus.xml.XMLReader;

import java.io.File;
import java.io.IOException;

import lanrilin.services.Sdtgxpl_DataproviderInfo;
import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Parameter;
import lanrilin.services.Sdtgxpl_SDTItem;

public final  class gxpl_getdataproviderinfo extends GXProcedure
{
   public gxpl_getdataproviderinfo( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getdataproviderinfo.class ), "" );
   }

   public gxpl_getdataproviderinfo( int remoteHandle ,
                      ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   /**
    * Returns the found flag; the data provider description is written to aP3.
    */
   public boolean executeUdp( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        Sdtgxpl_DataproviderInfo[] aP3 )
   {
      gxpl_getdataproviderinfo.this.outFound = new boolean[] {false};
      execute_int(aP0, aP1, aP2, aP3, outFound);
      return outFound[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        Sdtgxpl_DataproviderInfo[] aP3 ,
                        boolean[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             Sdtgxpl_DataproviderInfo[] aP3 ,
                             boolean[] aP4 )
   {
      gxpl_getdataproviderinfo.this.privateFolder = aP0;
      gxpl_getdataproviderinfo.this.dataproviderName = aP1;
      gxpl_getdataproviderinfo.this.outputType = aP2;
      gxpl_getdataproviderinfo.this.outInfo = aP3;
      gxpl_getdataproviderinfo.this.outFound = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // With privateFolder "/p/", name "Orders" and separator "/", this gives
      // "/p/Interfaces/Orders.xml". privateFolder is joined as is, so without its own trailing
      // separator it runs into "Interfaces".
      xmlName = privateFolder + "Interfaces" + file.getSeparator() + dataproviderName + ".xml";
      file.setSource( xmlName);
      // Both checks must pass. A name such as "../x" whose canonical path leaves the Interfaces
      // folder, or a file that does not exist, is reported as not found and nothing is opened.
      if ( isInsideFolder( privateFolder + "Interfaces", xmlName) && file.exists() )
      {
         found = true;
         dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Name( dataproviderName );
         xmlReader.open( xmlName);
         dpNamespace = "";
         // Only the first CallableObject element is checked; if it is absent or has no namespace
         // attribute, the namespace stays empty.
         nReturn = xmlReader.readType(xmlReader.getElementType(), "CallableObject");
         if ( nReturn != 0 )
         {
            existNamespace = xmlReader.existsAttribute("namespace");
            // existsAttribute signals a present attribute with 1.
            if ( existNamespace == 1 )
            {
               dpNamespace = xmlReader.getAttributeByName("namespace");
            }
         }
         dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Namespace( dpNamespace );
         fin = false;
         while ( ! fin )
         {
            nReturn = xmlReader.readType(xmlReader.getElementType(), "Parameter");
            // This is read before the end check; when no Parameter remains, the value is not used.
            isCollection = GXutil.strcmp(xmlReader.getAttributeByName("collection"), "true") == 0 ;
            if ( nReturn == 0 )
            {
               fin = true;
            }
            else
            {
               // Any accessor value other than "out" is handled as an input parameter.
               if ( GXutil.strcmp(xmlReader.getAttributeByName("accessor"), "out") == 0 )
               {
                  tempFieldsArray[0] = fields;
                  tempSdtItemArray[0] = sdtItem;
                  // The sub-procedure reads on from the reader's current position and writes the
                  // field collection and SDT back through slot 0 of each array.
                  new gxpl_readoutputsdt(remoteHandle, context).execute( xmlReader, outputType, tempFieldsArray, tempSdtItemArray) ;
                  fields = tempFieldsArray[0];
                  sdtItem = tempSdtItemArray[0];
                  dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Fields( fields );
                  dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Outputsdt( sdtItem );
                  // The flag comes from whether the out Parameter element's collection attribute
                  // equals "true".
                  dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Iscollection( isCollection );
               }
               else
               {
                  tempParameterArray[0] = parameter;
                  tempStringArray[0] = errDsc;
                  new gxpl_readparameter(remoteHandle, context).execute( xmlReader, tempParameterArray, tempStringArray) ;
                  parameter = tempParameterArray[0];
                  errDsc = tempStringArray[0];
                  // On the first parameter error, the message is stored, the parameters collected
                  // so far are cleared and the loop ends. found stays true, so callers must also
                  // check Errdsc.
                  if ( GXutil.strcmp(errDsc, "") != 0 )
                  {
                     dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Errdsc( errDsc );
                     dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Parameters().clear();
                     break;
                  }
                  else
                  {
                     dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Parameters().add(parameter, 0);
                  }
               }
            }
         }
         // break leaves only the while loop, so the reader is still closed after a parameter
         // error.
         xmlReader.close();
      }
      else
      {
         found = false;
      }
      cleanup();
   }

   /**
    * Treats a path as inside only when its canonical form lies under the canonical folder.
    */
   private boolean isInsideFolder( String folder ,
                                   String path )
   {
      try
      {
         String base = new File(folder).getCanonicalPath();
         String target = new File(path).getCanonicalPath();
         // The separator is added before the prefix test so that "/p/Interfaces2/a.xml" does not
         // count as inside "/p/Interfaces". Canonical paths resolve ".." segments and symbolic
         // links.
         return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
      }
      catch ( IOException e )
      {
         // A path that cannot be made canonical counts as outside.
         return false;
      }
   }

   protected void cleanup( )
   {
      // When not found, outInfo still gets dataproviderInfo, holding only what initialize set.
      this.outInfo[0] = dataproviderInfo;
      this.outFound[0] = found;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Creates fresh per-run state, including the reader and empty collections, before
    * privateExecute runs.
    */
   public void initialize( )
   {
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      xmlName = "";
      file = new GXFile();
      xmlReader = new XMLReader();
      dpNamespace = "";
      fields = new GXBaseCollection(lanrilin.services.Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
      tempFieldsArray = new GXBaseCollection[1] ;
      sdtItem = new Sdtgxpl_SDTItem(remoteHandle, context);
      tempSdtItemArray = new Sdtgxpl_SDTItem[1] ;
      parameter = new Sdtgxpl_Parameter(remoteHandle, context);
      tempParameterArray = new Sdtgxpl_Parameter[1] ;
      errDsc = "";
      tempStringArray = new String[1] ;
      Gx_err = (short)(0) ;
   }

   private short existNamespace ;
   private short Gx_err ;
   private int nReturn ;
   private String privateFolder ;
   private String dataproviderName ;
   private String outputType ;
   private String xmlName ;
   private String dpNamespace ;
   private String errDsc ;
   private String[] tempStringArray ;
   private boolean found ;
   private boolean fin ;
   private boolean isCollection ;
   private GXFile file ;
   private boolean[] outFound ;
   private Sdtgxpl_DataproviderInfo[] outInfo ;
   private XMLReader xmlReader ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private GXBaseCollection<Sdtgxpl_Field>[] tempFieldsArray ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_SDTItem sdtItem ;
   private Sdtgxpl_SDTItem[] tempSdtItemArray ;
   private Sdtgxpl_Parameter parameter ;
   private Sdtgxpl_Parameter[] tempParameterArray ;
}
