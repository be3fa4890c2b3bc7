/*
 * Wraps an error description in a small XML document and returns it as a string: a UTF-8
 * declaration, a root Error element and a Description child holding the text. privateExecute opens
 * the writer to a string, writes the elements, reads the result and closes the writer, and cleanup
 * copies the string to the caller.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

public final class gxpl_errortoxml extends GXProcedure
{
   /**
    * Returns the XML directly instead of through an array given by the caller.
    */
   public String executeUdp( String aP0 )
   {
      aP1 = new String[] {""};
      execute_int(aP0, aP1);
      return aP1[0];
   }

   public void execute( String aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String aP0 ,
                             String[] aP1 )
   {
      gxpl_errortoxml.this.errDsc = aP0;
      gxpl_errortoxml.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      xmlWriter.openToString();
      xmlWriter.writeStartDocument("UTF-8", 0);
      // Error is the root element, and writeElement writes Description as a complete child
      // element.
      xmlWriter.writeStartElement("Error");
      xmlWriter.writeElement("Description", errDsc);
      xmlWriter.writeEndElement();
      // The string is read before close, while the writer is still open.
      xml = xmlWriter.getResultingString() ;
      xmlWriter.close();
      cleanup();
   }

   protected void cleanup( )
   {
      aP1[0] = xml;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      xml = "" ;
      xmlWriter = new XMLWriter();
      Gx_err = (short)(0) ;
   }

   public gxpl_errortoxml( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_errortoxml.class ), "");
   }

   public gxpl_errortoxml( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private String errDsc ;
   private String xml ;
   private String[] aP1 ;
   private XMLWriter xmlWriter ;
}
