// Stand-in for the GeneXus Java runtime: a collection of simple values (add, removeItem and indexof 1-based, elementAt 0-based), read and written as JSON and XML, written from this project's callers.
package com.genexus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GXSimpleCollection<T>
{
   public GXSimpleCollection( Class itemClass ,
                              String itemName ,
                              String namespace )
   {
      this.itemClass = itemClass ;
   }

   public void add( T item ,
                    int index )
   {
      if ( index >= 1 && index <= items.size() )
      {
         items.add( index - 1, item);
      }
      else
      {
         items.add( item);
      }
   }

   public T elementAt( int index )
   {
      return items.get( index) ;
   }

   public int size( )
   {
      return items.size() ;
   }

   public void clear( )
   {
      items.clear();
   }

   public void removeItem( int index )
   {
      items.remove( index - 1);
   }

   public int indexof( T value )
   {
      return items.indexOf( value) + 1 ;
   }

   public GXSimpleCollection<T> Clone( )
   {
      GXSimpleCollection<T> copy = new GXSimpleCollection<T>( itemClass, "internal", "") ;
      copy.items.addAll( items);
      return copy ;
   }

   /**
    * The messages argument is ignored; a parse failure only returns false, where GeneXus FromJson
    * also adds the error to messages.
    */
   public boolean fromJSonString( String json ,
                                  Object messages )
   {
      try
      {
         fromJSON( new JSONArray( new JSONTokener( json)));
         return true ;
      }
      catch ( RuntimeException e )
      {
         return false ;
      }
   }

   public String toJSonString( boolean includeState )
   {
      StringBuilder sb = new StringBuilder() ;
      writeJSON( sb);
      return sb.toString() ;
   }

   void writeJSON( StringBuilder sb )
   {
      GXSdt.writeJSONArray( sb, items);
   }

   @SuppressWarnings("unchecked")
   void fromJSON( JSONArray array )
   {
      ArrayList<T> read = new ArrayList<T>() ;
      for ( int i = 0 ; i < array.length() ; i++ )
      {
         Object value = array.get( i) ;
         boolean valid ;
         if ( itemClass == String.class )
         {
            valid = !(value instanceof JSONObject || value instanceof JSONArray || value == JSONObject.NULL) ;
         }
         else if ( itemClass == Integer.class || itemClass == BigDecimal.class )
         {
            valid = value instanceof Number ;
         }
         else if ( itemClass == Boolean.class )
         {
            valid = value instanceof Boolean ;
         }
         else
         {
            valid = value instanceof String ;
         }
         if ( !valid )
         {
            throw new IllegalArgumentException( String.valueOf( value)) ;
         }
         if ( itemClass == Integer.class && new BigDecimal( value.toString()).stripTrailingZeros().scale() > 0 )
         {
            throw new IllegalArgumentException( value.toString()) ;
         }
         read.add( (T) GXSdt.scalar( itemClass, value));
      }
      items = read ;
   }

   void writeXML( StringBuilder sb )
   {
      for ( T item : items )
      {
         sb.append( "<item>").append( GXSdt.escape( GXSdt.text( item))).append( "</item>");
      }
   }

   @SuppressWarnings("unchecked")
   void fromXML( Element element )
   {
      items.clear();
      for ( Node node = element.getFirstChild() ; node != null ; node = node.getNextSibling() )
      {
         if ( node instanceof Element )
         {
            items.add( (T) GXSdt.scalar( itemClass, node.getTextContent()));
         }
      }
   }

   private ArrayList<T> items = new ArrayList<T>() ;
   private Class itemClass ;
}
