// Stand-in for the GeneXus Java runtime: XML writer to a string or to a UTF-8 file, written from this project's callers.
package com.genexus.xml;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;

// A start tag stays open for writeAttribute until the next write; writeElement keeps its
// start tag open the same way and writes its value and end tag when the tag is closed.
public class XMLWriter
{
   private Writer out;
   private StringWriter stringOut;
   private final Deque<String> open = new ArrayDeque<>();
   private boolean tagOpen;
   private String elementName;
   private String elementValue;

   public XMLWriter()
   {
   }

   public int openToString()
   {
      reset();
      stringOut = new StringWriter();
      out = stringOut;
      return 0;
   }

   public int openURL(String fileName)
   {
      reset();
      try
      {
         out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName), StandardCharsets.UTF_8));
      }
      catch (Exception e)
      {
         out = null;
      }
      return 0;
   }

   private void reset()
   {
      close();
      out = null;
      stringOut = null;
      open.clear();
      tagOpen = false;
      elementName = null;
      elementValue = null;
   }

   private void put(String s)
   {
      if (out == null)
      {
         return;
      }
      try
      {
         out.write(s);
      }
      catch (Exception e)
      {
         out = null;
      }
   }

   // Ends a start tag left open by writeStartElement or writeElement.
   private void closeTag()
   {
      if (!tagOpen)
      {
         return;
      }
      tagOpen = false;
      if (elementName != null)
      {
         if (elementValue.isEmpty())
         {
            put("/>");
         }
         else
         {
            put(">" + escape(elementValue, false) + "</" + elementName + ">");
         }
         elementName = null;
         elementValue = null;
      }
      else
      {
         put(">");
      }
   }

   public void writeStartDocument(String encoding, int standalone)
   {
      closeTag();
      put("<?xml version=\"1.0\" encoding=\"" + encoding + "\"" + (standalone == 1 ? " standalone=\"yes\"" : "") + "?>");
   }

   public void writeStartElement(String name)
   {
      closeTag();
      put("<" + name);
      open.push(name);
      tagOpen = true;
   }

   public void writeAttribute(String name, String value)
   {
      if (tagOpen)
      {
         put(" " + name + "=\"" + escape(value, true) + "\"");
      }
   }

   public void writeElement(String name, String value)
   {
      closeTag();
      put("<" + name);
      tagOpen = true;
      elementName = name;
      elementValue = value == null ? "" : value;
   }

   public void writeText(String text)
   {
      closeTag();
      put(escape(text, false));
   }

   public void writeEndElement()
   {
      if (tagOpen && elementName == null)
      {
         tagOpen = false;
         put("/>");
         open.poll();
         return;
      }
      closeTag();
      String name = open.poll();
      if (name != null)
      {
         put("</" + name + ">");
      }
   }

   public void writeRawText(String text)
   {
      closeTag();
      put(text == null ? "" : text);
   }

   public String getResultingString()
   {
      closeTag();
      return stringOut == null ? "" : stringOut.toString();
   }

   public int close()
   {
      closeTag();
      if (out != null && out != stringOut)
      {
         try
         {
            out.close();
         }
         catch (Exception e)
         {
         }
         out = null;
      }
      return 0;
   }

   private static String escape(String s, boolean attribute)
   {
      if (s == null)
      {
         return "";
      }
      StringBuilder b = new StringBuilder(s.length() + 16);
      for (int i = 0; i < s.length(); i++)
      {
         char c = s.charAt(i);
         switch (c)
         {
            case '&': b.append("&amp;"); break;
            case '<': b.append("&lt;"); break;
            case '>': b.append("&gt;"); break;
            case '"': b.append(attribute ? "&quot;" : "\""); break;
            case '\r': b.append("&#13;"); break;
            case '\n': b.append(attribute ? "&#10;" : "\n"); break;
            case '\t': b.append(attribute ? "&#9;" : "\t"); break;
            default: b.append(c);
         }
      }
      return b.toString();
   }
}
