// Stand-in for the GeneXus Java runtime: a collection of Sdt items (add and removeItem 1-based, elementAt 0-based), read and written as JSON and XML, written from this project's callers.
package com.genexus;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GXBaseCollection<T>
{
   public GXBaseCollection( )
   {
      this( null, "", "", -1);
   }

   public GXBaseCollection( Class itemClass ,
                            String itemName ,
                            String namespace ,
                            int remoteHandle )
   {
      this.itemClass = itemClass ;
      this.itemName = itemName ;
      this.remoteHandle = remoteHandle ;
   }

   public synchronized void add( T item ,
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

   public synchronized T elementAt( int index )
   {
      return items.get( index) ;
   }

   public synchronized int size( )
   {
      return items.size() ;
   }

   public synchronized void clear( )
   {
      items.clear();
   }

   public synchronized void removeItem( int index )
   {
      items.remove( index - 1);
   }

   /**
    * The messages argument is ignored here, so a parse failure only returns false; in GeneXus,
    * FromJson also adds the error to the messages collection.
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

   public String toxml( boolean includeHeader ,
                        boolean includeState ,
                        String name ,
                        String namespace )
   {
      StringBuilder sb = new StringBuilder() ;
      writeXML( sb);
      return GXSdt.document( includeHeader, name, namespace, sb) ;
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
         GXSdt item = GXSdt.newInstance( itemClass, remoteHandle, null) ;
         item.fromJSON( (JSONObject) array.get( i));
         read.add( (T) item);
      }
      items = read ;
   }

   void writeXML( StringBuilder sb )
   {
      for ( T item : items )
      {
         sb.append( '<').append( itemName).append( '>');
         ((GXSdt) item).writeXML( sb);
         sb.append( "</").append( itemName).append( '>');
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
            GXSdt item = GXSdt.newInstance( itemClass, remoteHandle, null) ;
            item.fromXML( (Element) node);
            items.add( (T) item);
         }
      }
   }

   private ArrayList<T> items = new ArrayList<T>() ;
   private Class itemClass ;
   private String itemName ;
   private int remoteHandle ;
}
