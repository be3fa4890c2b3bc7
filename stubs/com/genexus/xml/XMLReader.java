// Stand-in for the GeneXus Java runtime: pull reader over an XML file (optionally validated against an XSD), written from this project's callers.
package com.genexus.xml;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

// The document is parsed into a DOM and flattened, in document order, into a list of nodes:
// every element gives a start node and, after its content, an end-tag node (also when it is
// empty or holds only text); CDATA sections give CDATA nodes; other non-blank text between
// child elements gives text nodes; blank text, comments and processing instructions give none.
// The start node of an element without child elements carries its character data as value.
public class XMLReader
{
   private static final short NONE = 0;
   private static final short ELEMENT = 1;
   private static final short END_TAG = 2;
   private static final short TEXT = 3;
   private static final short CDATA = 4;

   private static final class Item
   {
      short type;
      String name = "";
      String value = "";
      Element element;
      boolean simple = true;
      int end;
   }

   private final List<Item> items = new ArrayList<>();
   private int pos = -1;
   private short errCode = 0;
   private String schemaPath = null;

   public XMLReader()
   {
   }

   /**
    * The type is ignored in this stub: open validates whenever addSchema has stored a path. The
    * GeneXus runtime uses this setting to choose whether and how to validate.
    */
   public void setValidationType(int type)
   {
   }

   public void addSchema(String xsdPath, String arg)
   {
      schemaPath = xsdPath;
   }

   public void open(String fileName)
   {
      items.clear();
      pos = -1;
      errCode = 0;
      File file = new File(fileName == null ? "" : fileName);
      if (!file.isFile() || !file.canRead())
      {
         errCode = 1;
         return;
      }
      if (schemaPath != null)
      {
         try
         {
            SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            sf.newSchema(new File(schemaPath)).newValidator().validate(new StreamSource(file));
         }
         catch (Exception e)
         {
            errCode = 2;
            return;
         }
      }
      try
      {
         DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
         dbf.setNamespaceAware(true);
         dbf.setIgnoringComments(true);
         dbf.setExpandEntityReferences(true);
         Document doc = dbf.newDocumentBuilder().parse(file);
         flatten(doc.getDocumentElement());
      }
      catch (Exception e)
      {
         items.clear();
         errCode = 3;
      }
   }

   private void flatten(Element e)
   {
      Item start = new Item();
      start.type = ELEMENT;
      start.name = e.getTagName();
      start.element = e;
      items.add(start);
      StringBuilder text = new StringBuilder();
      StringBuilder cdata = null;
      for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
      {
         if (c.getNodeType() == Node.ELEMENT_NODE)
         {
            start.simple = false;
         }
      }
      for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
      {
         short t = c.getNodeType();
         if (t == Node.CDATA_SECTION_NODE)
         {
            text.append(c.getNodeValue());
            if (cdata == null)
            {
               cdata = new StringBuilder();
            }
            cdata.append(c.getNodeValue());
            continue;
         }
         if (cdata != null)
         {
            addNode(CDATA, cdata.toString());
            cdata = null;
         }
         if (t == Node.TEXT_NODE)
         {
            text.append(c.getNodeValue());
            if (!start.simple && !c.getNodeValue().isBlank())
            {
               addNode(TEXT, c.getNodeValue());
            }
         }
         else if (t == Node.ELEMENT_NODE)
         {
            flatten((Element) c);
         }
      }
      if (cdata != null)
      {
         addNode(CDATA, cdata.toString());
      }
      if (start.simple)
      {
         start.value = text.toString();
      }
      Item end = new Item();
      end.type = END_TAG;
      end.name = start.name;
      items.add(end);
      start.end = items.size() - 1;
   }

   private void addNode(short type, String value)
   {
      Item it = new Item();
      it.type = type;
      it.value = value;
      items.add(it);
   }

   public short getErrCode()
   {
      return errCode;
   }

   public void close()
   {
      items.clear();
      pos = -1;
   }

   private Item current()
   {
      return (pos >= 0 && pos < items.size()) ? items.get(pos) : null;
   }

   public short read()
   {
      if (pos < items.size())
      {
         pos++;
      }
      return (short) (pos < items.size() ? 1 : 0);
   }

   public short readType(int nodeType, String name)
   {
      while (read() != 0)
      {
         Item it = items.get(pos);
         if (it.type == nodeType && (name == null || name.isEmpty() || name.equals(it.name)))
         {
            return 1;
         }
      }
      return 0;
   }

   public short getElementType()
   {
      return ELEMENT;
   }

   public short getEndTagType()
   {
      return END_TAG;
   }

   public short getCDataType()
   {
      return CDATA;
   }

   public short getNodeType()
   {
      Item it = current();
      return it == null ? NONE : it.type;
   }

   public String getName()
   {
      Item it = current();
      return it == null ? "" : it.name;
   }

   public String getValue()
   {
      Item it = current();
      return it == null ? "" : it.value;
   }

   public String getAttributeByName(String name)
   {
      Item it = current();
      if (it == null || it.type != ELEMENT || name == null)
      {
         return "";
      }
      return it.element.getAttribute(name);
   }

   public short existsAttribute(String name)
   {
      Item it = current();
      if (it == null || it.type != ELEMENT || name == null)
      {
         return 0;
      }
      return (short) (it.element.hasAttribute(name) ? 1 : 0);
   }

   public short getIsSimple()
   {
      Item it = current();
      return (short) (it != null && it.type == ELEMENT && !it.simple ? 0 : 1);
   }

   public String readRawXML()
   {
      Item it = current();
      if (it == null || it.type != ELEMENT)
      {
         return "";
      }
      pos = it.end;
      try
      {
         Transformer t = TransformerFactory.newInstance().newTransformer();
         t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
         StringWriter out = new StringWriter();
         t.transform(new DOMSource(it.element), new StreamResult(out));
         return out.toString();
      }
      catch (Exception e)
      {
         return "";
      }
   }
}
