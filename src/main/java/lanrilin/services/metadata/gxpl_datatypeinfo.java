/*
 * Derives a type code, default value and edit picture from a Properties block read from an
 * XMLReader. privateExecute copies the Name and Value of each Property element into a key-value
 * collection until it reads the closing Properties tag. It then looks up "Type", and "Decimals"
 * for numerics, through gxpl_getpropertyvalue and maps them to the three results. initialize must
 * run before privateExecute because it resets the results and creates the collection, and cleanup
 * copies the results into the caller's one-element arrays.
 */
package lanrilin.services.metadata;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLReader;

import lanrilin.services.Sdtgxpl_KeyValuePair;

public final  class gxpl_datatypeinfo extends GXProcedure
{
   public gxpl_datatypeinfo( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_datatypeinfo.class ), "" );
   }

   public gxpl_datatypeinfo( int remoteHandle ,
                      ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   /**
    * Returns the picture directly; gxType and defValue still go back through aP1 and aP2.
    */
   public String executeUdp( XMLReader aP0 ,
                        String[] aP1 ,
                        String[] aP2 )
   {
      gxpl_datatypeinfo.this.outPicture = new String[] {""};
      execute_int(aP0, aP1, aP2, outPicture);
      return outPicture[0] ;
   }

   public void execute( XMLReader aP0 ,
                        String[] aP1 ,
                        String[] aP2 ,
                        String[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( XMLReader aP0 ,
                             String[] aP1 ,
                             String[] aP2 ,
                             String[] aP3 )
   {
      // The reader is used from its current position, so parsing starts wherever the caller left
      // it.
      gxpl_datatypeinfo.this.xmlReader = aP0;
      gxpl_datatypeinfo.this.outGxType = aP1;
      gxpl_datatypeinfo.this.outDefValue = aP2;
      gxpl_datatypeinfo.this.outPicture = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Reset for each run; the loop stops only on the Properties end tag, so nothing after that
      // tag is read.
      fin = false;
      properties.clear();
      while ( ! fin )
      {
         nReturn = xmlReader.read();
         if ( ( GXutil.strcmp(xmlReader.getName(), "Property") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
         {
            // Each Property start tag gets a new pair, and the Name and Value start tags fill the
            // pair created most recently.
            property = new Sdtgxpl_KeyValuePair(remoteHandle, context);
         }
         else if ( ( GXutil.strcmp(xmlReader.getName(), "Name") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
         {
            property.setgxTv_Sdtgxpl_KeyValuePair_Key( xmlReader.getValue() );
         }
         else if ( ( GXutil.strcmp(xmlReader.getName(), "Value") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
         {
            property.setgxTv_Sdtgxpl_KeyValuePair_Value( xmlReader.getValue() );
         }
         else if ( ( GXutil.strcmp(xmlReader.getName(), "Property") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getEndTagType() ) )
         {
            // The pair is stored only at the Property end tag, after its Name and Value have been
            // set.
            properties.add(property, 0);
         }
         else if ( ( GXutil.strcmp(xmlReader.getName(), "Properties") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getEndTagType() ) )
         {
            fin = true;
         }
      }
      // propType goes out and back through slot 0 of tempStringArray, where gxpl_getpropertyvalue
      // writes the value for key "Type".
      tempString = propType;
      tempStringArray[0] = tempString;
      new gxpl_getpropertyvalue(remoteHandle, context).execute( properties, "Type", tempStringArray) ;
      tempString = tempStringArray[0];
      propType = tempString;
      if ( GXutil.strcmp(propType, "Numeric") == 0 )
      {
         tempString = propDecimals;
         tempStringArray[0] = tempString;
         new gxpl_getpropertyvalue(remoteHandle, context).execute( properties, "Decimals", tempStringArray) ;
         tempString = tempStringArray[0];
         propDecimals = tempString;
         // Decimals is parsed as a long and narrowed to int, so "2" selects the R branch and "0"
         // selects I.
         decimals = (int)(GXutil.lval( propDecimals));
         if ( decimals == 0 )
         {
            gxType = "I";
            defValue = "0";
            picture = "ZZZZZZZZZZZZZZ9";
         }
         else
         {
            gxType = "R";
            defValue = "0.0";
            picture = "ZZZZZZZZZZZZZZ9.99";
         }
      }
      else if ( ( GXutil.strcmp(propType, "Character") == 0 ) || ( GXutil.strcmp(propType, "VarChar") == 0 ) || ( GXutil.strcmp(propType, "LongVarChar") == 0 ) )
      {
         // Character, VarChar and LongVarChar all map to the same code, with an empty default and
         // an empty picture.
         gxType = "C";
         defValue = "";
         picture = "";
      }
      else if ( GXutil.strcmp(propType, "Date") == 0 )
      {
         gxType = "D";
         defValue = "0001-01-01";
         picture = "99/99/9999";
      }
      else if ( GXutil.strcmp(propType, "DateTime") == 0 )
      {
         gxType = "T";
         defValue = "0001-01-01 00:00:00";
         picture = "99/99/9999 99:99:99";
      }
      else if ( GXutil.strcmp(propType, "Boolean") == 0 )
      {
         gxType = "B";
         defValue = "false";
         picture = "";
      }
      else if ( GXutil.strcmp(propType, "GUID") == 0 )
      {
         gxType = "G";
         defValue = "00000000-0000-0000-0000-000000000000";
         picture = "XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX";
      }
      // Any other Type value leaves gxType, defValue and picture at the empty strings set by
      // initialize.
      cleanup();
   }

   protected void cleanup( )
   {
      // Results reach the caller only here, through slot 0 of the arrays it passed in.
      this.outGxType[0] = gxType;
      this.outDefValue[0] = defValue;
      this.outPicture[0] = picture;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * execute_int calls this before privateExecute, so values from an earlier call on the same
    * instance do not carry over.
    */
   public void initialize( )
   {
      gxType = "";
      defValue = "";
      picture = "";
      properties = new GXBaseCollection(lanrilin.services.Sdtgxpl_KeyValuePair.class, "gxpl_KeyValuePair", "QueryViewerServices", remoteHandle);
      property = new Sdtgxpl_KeyValuePair(remoteHandle, context);
      propType = "";
      propDecimals = "";
      tempString = "";
      tempStringArray = new String[1] ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int nReturn ;
   private int decimals ;
   private String gxType ;
   private String defValue ;
   private String picture ;
   private String propType ;
   private String propDecimals ;
   private String tempString ;
   private String[] tempStringArray ;
   private boolean fin ;
   private String[] outPicture ;
   private String[] outGxType ;
   private String[] outDefValue ;
   private XMLReader xmlReader ;
   private GXBaseCollection<Sdtgxpl_KeyValuePair> properties ;
   private Sdtgxpl_KeyValuePair property ;
}
