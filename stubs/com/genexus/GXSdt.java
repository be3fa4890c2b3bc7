// Stand-in for the GeneXus Java runtime: base of the Sdt data types, reading and writing any of them as JSON and XML through its accessors, written from this project's callers.
package com.genexus;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import javax.xml.parsers.DocumentBuilderFactory;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public abstract class GXSdt
{
   public GXSdt( )
   {
      this( -1, null);
   }

   public GXSdt( int remoteHandle ,
                 ModelContext context )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
   }

   protected abstract String[] getPropertyNames( ) ;

   /**
    * The messages argument is ignored, so a parse failure only returns false; GeneXus FromJson
    * also records the error in messages.
    */
   public boolean fromJSonString( String json ,
                                  Object messages )
   {
      try
      {
         fromJSON( new JSONObject( new JSONTokener( json)));
         return true ;
      }
      catch ( RuntimeException e )
      {
         return false ;
      }
   }

   /**
    * Both flags are ignored, so every property in getPropertyNames is always written,
    * uninitialized ones included; in GeneXus, includeNonInitialized false leaves uninitialized
    * properties out.
    */
   public String toJSonString( boolean includeState ,
                               boolean includeNonInitialized )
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
      return document( includeHeader, name, namespace, sb) ;
   }

   /**
    * The messages and name arguments are ignored, so the root element is read whatever its name,
    * and a failure only returns false with no error recorded.
    */
   public boolean fromxml( String xml ,
                           Object messages ,
                           String name )
   {
      try
      {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance() ;
         factory.setNamespaceAware( true);
         fromXML( factory.newDocumentBuilder().parse( new InputSource( new StringReader( xml))).getDocumentElement());
         return true ;
      }
      catch ( Exception e )
      {
         return false ;
      }
   }

   protected Object cloneSdt( )
   {
      GXSdt copy = newInstance( getClass(), remoteHandle, context) ;
      copy.fromJSON( new JSONObject( toJSonString( false, true)));
      return copy ;
   }

   void writeJSON( StringBuilder sb )
   {
      sb.append( '{');
      String[] names = getPropertyNames() ;
      for ( int i = 0 ; i < names.length ; i++ )
      {
         if ( i > 0 )
         {
            sb.append( ',');
         }
         sb.append( JSONObject.quote( names[i])).append( ':');
         writeJSONValue( sb, get( names[i]));
      }
      sb.append( '}');
   }

   void fromJSON( JSONObject json )
   {
      JSONObject byLowerName = new JSONObject() ;
      for ( String key : json.keySet() )
      {
         byLowerName.put( key.toLowerCase(), json.get( key));
      }
      for ( String name : getPropertyNames() )
      {
         Object value = byLowerName.opt( name.toLowerCase()) ;
         if ( value == null || value == JSONObject.NULL )
         {
            continue;
         }
         Method getter = accessor( "get", name) ;
         Class<?> type = getter.getReturnType() ;
         if ( GXSdt.class.isAssignableFrom( type) )
         {
            ((GXSdt) get( name)).fromJSON( (JSONObject) value);
         }
         else if ( GXBaseCollection.class.isAssignableFrom( type) )
         {
            ((GXBaseCollection<?>) get( name)).fromJSON( (JSONArray) value);
         }
         else if ( GXSimpleCollection.class.isAssignableFrom( type) )
         {
            ((GXSimpleCollection<?>) get( name)).fromJSON( (JSONArray) value);
         }
         else
         {
            set( name, type, scalar( type, value));
         }
      }
   }

   void writeXML( StringBuilder sb )
   {
      for ( String name : getPropertyNames() )
      {
         Object value = get( name) ;
         sb.append( '<').append( name).append( '>');
         if ( value instanceof GXSdt )
         {
            ((GXSdt) value).writeXML( sb);
         }
         else if ( value instanceof GXBaseCollection )
         {
            ((GXBaseCollection<?>) value).writeXML( sb);
         }
         else if ( value instanceof GXSimpleCollection )
         {
            ((GXSimpleCollection<?>) value).writeXML( sb);
         }
         else
         {
            sb.append( escape( text( value)));
         }
         sb.append( "</").append( name).append( '>');
      }
   }

   void fromXML( Element element )
   {
      for ( String name : getPropertyNames() )
      {
         Element child = child( element, name) ;
         if ( child == null )
         {
            continue;
         }
         Class<?> type = accessor( "get", name).getReturnType() ;
         if ( GXSdt.class.isAssignableFrom( type) )
         {
            ((GXSdt) get( name)).fromXML( child);
         }
         else if ( GXBaseCollection.class.isAssignableFrom( type) )
         {
            ((GXBaseCollection<?>) get( name)).fromXML( child);
         }
         else if ( GXSimpleCollection.class.isAssignableFrom( type) )
         {
            ((GXSimpleCollection<?>) get( name)).fromXML( child);
         }
         else
         {
            set( name, type, scalar( type, child.getTextContent()));
         }
      }
   }

   static String document( boolean includeHeader ,
                           String name ,
                           String namespace ,
                           StringBuilder content )
   {
      String namespaceAttribute = ( namespace == null || namespace.length() == 0 ) ? "" : " xmlns=\"" + escape( namespace) + "\"" ;
      return ( includeHeader ? "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" : "") + "<" + name + namespaceAttribute + ">" + content + "</" + name + ">" ;
   }

   static void writeJSONArray( StringBuilder sb ,
                               java.util.List<?> items )
   {
      sb.append( '[');
      for ( int i = 0 ; i < items.size() ; i++ )
      {
         if ( i > 0 )
         {
            sb.append( ',');
         }
         writeJSONValue( sb, items.get( i));
      }
      sb.append( ']');
   }

   static Element child( Element element ,
                         String name )
   {
      for ( Node node = element.getFirstChild() ; node != null ; node = node.getNextSibling() )
      {
         if ( node instanceof Element && name.equalsIgnoreCase( localName( node)) )
         {
            return (Element) node ;
         }
      }
      return null ;
   }

   static String localName( Node node )
   {
      return node.getLocalName() != null ? node.getLocalName() : node.getNodeName() ;
   }

   static GXSdt newInstance( Class<?> type ,
                             int remoteHandle ,
                             ModelContext context )
   {
      try
      {
         try
         {
            return (GXSdt) type.getConstructor( int.class, ModelContext.class).newInstance( remoteHandle, context) ;
         }
         catch ( NoSuchMethodException e )
         {
            return (GXSdt) type.getConstructor().newInstance() ;
         }
      }
      catch ( ReflectiveOperationException e )
      {
         throw new IllegalStateException( e) ;
      }
   }

   static void writeJSONValue( StringBuilder sb ,
                               Object value )
   {
      if ( value instanceof GXSdt )
      {
         ((GXSdt) value).writeJSON( sb);
      }
      else if ( value instanceof GXBaseCollection )
      {
         ((GXBaseCollection<?>) value).writeJSON( sb);
      }
      else if ( value instanceof GXSimpleCollection )
      {
         ((GXSimpleCollection<?>) value).writeJSON( sb);
      }
      else if ( value instanceof Number || value instanceof Boolean )
      {
         sb.append( text( value));
      }
      else
      {
         sb.append( JSONObject.quote( text( value)));
      }
   }

   static String text( Object value )
   {
      if ( value == null )
      {
         return "" ;
      }
      if ( value instanceof BigDecimal )
      {
         return ((BigDecimal) value).toPlainString() ;
      }
      if ( value instanceof Date )
      {
         Date date = (Date) value ;
         boolean timeless = GXutil.resetTime( date).getTime() == date.getTime() ;
         return new SimpleDateFormat( timeless ? "yyyy-MM-dd" : "yyyy-MM-dd'T'HH:mm:ss").format( date) ;
      }
      return value.toString() ;
   }

   static Object scalar( Class<?> type ,
                         Object value )
   {
      String text = value.toString().trim() ;
      if ( type == String.class )
      {
         return value.toString() ;
      }
      if ( type == int.class || type == Integer.class )
      {
         return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf( text) ;
      }
      if ( type == boolean.class || type == Boolean.class )
      {
         if ( value instanceof Boolean )
         {
            return value ;
         }
         if ( text.equalsIgnoreCase( "true") || text.equalsIgnoreCase( "false") )
         {
            return Boolean.valueOf( text) ;
         }
         throw new IllegalArgumentException( text) ;
      }
      if ( type == BigDecimal.class )
      {
         return new BigDecimal( text) ;
      }
      if ( type == Date.class )
      {
         try
         {
            return new SimpleDateFormat( text.length() > 10 ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd").parse( text.length() > 19 ? text.substring( 0, 19) : text) ;
         }
         catch ( java.text.ParseException e )
         {
            throw new IllegalArgumentException( text) ;
         }
      }
      if ( type == UUID.class )
      {
         return UUID.fromString( text) ;
      }
      throw new IllegalArgumentException( type.getName()) ;
   }

   static String escape( String text )
   {
      return text.replace( "&", "&amp;").replace( "<", "&lt;").replace( ">", "&gt;").replace( "\"", "&quot;") ;
   }

   private Object get( String name )
   {
      try
      {
         return accessor( "get", name).invoke( this) ;
      }
      catch ( ReflectiveOperationException e )
      {
         throw new IllegalStateException( e) ;
      }
   }

   private void set( String name ,
                     Class<?> type ,
                     Object value )
   {
      try
      {
         getClass().getMethod( "setgxTv_" + getClass().getSimpleName() + "_" + accessorName( name), type).invoke( this, value);
      }
      catch ( ReflectiveOperationException e )
      {
         throw new IllegalStateException( e) ;
      }
   }

   private Method accessor( String prefix ,
                            String name )
   {
      try
      {
         return getClass().getMethod( prefix + "gxTv_" + getClass().getSimpleName() + "_" + accessorName( name)) ;
      }
      catch ( NoSuchMethodException e )
      {
         throw new IllegalStateException( e) ;
      }
   }

   private static String accessorName( String name )
   {
      return name.substring( 0, 1).toUpperCase() + name.substring( 1).toLowerCase() ;
   }

   protected int remoteHandle ;
   protected ModelContext context ;
}
