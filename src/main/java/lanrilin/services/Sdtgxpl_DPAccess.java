/*
 * Runs a data provider class found by name through reflection and turns its output into a
 * Sdtgxpl_SDTStructCol of named text items. executedataprovider builds the class name, creates the
 * object with its (int, ModelContext) constructor, converts each Sdtgxpl_Parameter with argument
 * and calls a matching executeUdp. rootStruct and struct then walk the result against the output
 * description, with member reading properties through getters, elements flattening collections and
 * valueText rendering scalars. For example, namespace lanrilin.example with name
 * ProductsByCategory loads lanrilin.example.productsbycategory and calls its one-argument
 * executeUdp.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public final class Sdtgxpl_DPAccess
{
   public Sdtgxpl_DPAccess( int remoteHandle ,
                            ModelContext context )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
   }

   public Sdtgxpl_SDTStructCol executedataprovider( Sdtgxpl_DataproviderInfo dataproviderInfo ,
                                                    GXBaseCollection<Sdtgxpl_Parameter> parameters )
   {
      Sdtgxpl_SDTStructCol structCol = new Sdtgxpl_SDTStructCol( remoteHandle, context) ;
      String namespace = dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Namespace().trim() ;
      // The name is lowercased before lookup, so it resolves only to a class whose simple name is
      // all lowercase, such as productsbycategory.
      String className = dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Name().trim().toLowerCase( Locale.ROOT) ;
      if ( ! namespace.equals( "") )
      {
         className = namespace + "." + className ;
      }
      try
      {
         Class<?> dataproviderClass = Class.forName( className) ;
         Object dataprovider = dataproviderClass.getConstructor( int.class, ModelContext.class).newInstance( remoteHandle, context) ;
         Method executeUdp = null ;
         // The method is chosen by name and argument count alone, from getMethods, whose order
         // Java leaves unspecified.
         for ( Method method : dataproviderClass.getMethods() )
         {
            if ( method.getName().equals( "executeUdp") && ( method.getParameterCount() == parameters.size() ) )
            {
               executeUdp = method ;
               break;
            }
         }
         if ( executeUdp == null )
         {
            throw new NoSuchMethodException( "The data provider class " + className + " has no public executeUdp method with " + parameters.size() + " parameters") ;
         }
         Class<?>[] parameterTypes = executeUdp.getParameterTypes() ;
         Object[] arguments = new Object[parameters.size()] ;
         int index = 0 ;
         while ( index < parameters.size() )
         {
            // Parameters are matched by position, not by name: the first Sdtgxpl_Parameter feeds
            // the first method parameter.
            arguments[index] = argument( parameters.elementAt( index), parameterTypes[index]) ;
            index = index + 1 ;
         }
         Object output = executeUdp.invoke( dataprovider, arguments) ;
         Sdtgxpl_SDTItem outputSdt = dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Outputsdt() ;
         // This check comes after the call, so the data provider has already run by the time a
         // missing output description is reported.
         if ( ! outputSdt.getgxTv_Sdtgxpl_SDTItem_Issimpleitem() && ( outputSdt.getgxTv_Sdtgxpl_SDTItem_Structcol().size() == 0 ) )
         {
            throw new IllegalStateException( "The output of data provider " + dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Name() + " is not described") ;
         }
         // A collection result yields one struct per element, a single object yields one struct,
         // and a null result yields none.
         for ( Object element : elements( output) )
         {
            structCol.getgxTv_Sdtgxpl_SDTStructCol_Sdtstructs().add( rootStruct( element, outputSdt), 0);
         }
      }
      catch ( ClassNotFoundException e )
      {
         structCol.setgxTv_Sdtgxpl_SDTStructCol_Errdsc( "The data provider class " + className + " was not found");
      }
      catch ( InvocationTargetException e )
      {
         // The exception thrown inside the data provider is unwrapped, so the error shows its own
         // message instead of the reflection wrapper's.
         structCol.setgxTv_Sdtgxpl_SDTStructCol_Errdsc( message( e.getCause()));
      }
      catch ( ReflectiveOperationException | RuntimeException e )
      {
         // This catch has to follow the two above, because both of their exception types are
         // subclasses of ReflectiveOperationException. It also receives the NoSuchMethodException
         // and IllegalArgumentException thrown within this class.
         structCol.setgxTv_Sdtgxpl_SDTStructCol_Errdsc( message( e));
      }
      if ( ! structCol.getgxTv_Sdtgxpl_SDTStructCol_Errdsc().equals( "") )
      {
         // Structs added before the failure are removed, so a result with an error description
         // carries no structs.
         structCol.getgxTv_Sdtgxpl_SDTStructCol_Sdtstructs().clear();
      }
      return structCol ;
   }

   /**
    * Converts the parameter's text to the Java type of the matching executeUdp parameter. Types
    * not listed here, and text that does not fit the type, raise IllegalArgumentException naming
    * the parameter.
    */
   private Object argument( Sdtgxpl_Parameter parameter ,
                            Class<?> target )
   {
      String value = parameter.getgxTv_Sdtgxpl_Parameter_Value() ;
      String trimmed = value.trim() ;
      try
      {
         if ( target == String.class )
         {
            return value ;
         }
         else if ( ( target == boolean.class ) || ( target == Boolean.class ) )
         {
            // Only "true", in any case, gives true; everything else, including an empty value,
            // gives false.
            return Boolean.valueOf( trimmed.equalsIgnoreCase( "true")) ;
         }
         else if ( target == BigDecimal.class )
         {
            return number( trimmed) ;
         }
         else if ( ( target == int.class ) || ( target == Integer.class ) )
         {
            // Exact conversion rejects fractions and overflow with ArithmeticException. "7.0"
            // gives 7, while "7.5" or "3000000000" fail and are reported as invalid values.
            return Integer.valueOf( number( trimmed).intValueExact()) ;
         }
         else if ( ( target == long.class ) || ( target == Long.class ) )
         {
            return Long.valueOf( number( trimmed).longValueExact()) ;
         }
         else if ( ( target == short.class ) || ( target == Short.class ) )
         {
            return Short.valueOf( number( trimmed).shortValueExact()) ;
         }
         else if ( ( target == byte.class ) || ( target == Byte.class ) )
         {
            return Byte.valueOf( number( trimmed).byteValueExact()) ;
         }
         else if ( ( target == double.class ) || ( target == Double.class ) )
         {
            return Double.valueOf( number( trimmed).doubleValue()) ;
         }
         else if ( target == Date.class )
         {
            if ( trimmed.equals( "") )
            {
               // An empty value passes GXutil.nullDate() instead of null.
               return GXutil.nullDate() ;
            }
            // T becomes a space for Timestamp.valueOf, and text of ten characters or fewer gets
            // 00:00:00 appended, so a date alone means midnight. Other layouts throw
            // IllegalArgumentException.
            String datetime = trimmed.replace( 'T', ' ') ;
            return new Date( Timestamp.valueOf( ( datetime.length() <= 10 ) ? datetime + " 00:00:00" : datetime).getTime()) ;
         }
         else if ( target == UUID.class )
         {
            return trimmed.equals( "") ? new UUID( 0, 0) : UUID.fromString( trimmed) ;
         }
      }
      catch ( IllegalArgumentException | ArithmeticException e )
      {
         throw new IllegalArgumentException( "The value '" + value + "' of parameter " + parameter.getgxTv_Sdtgxpl_Parameter_Name() + " is not valid for type " + parameter.getgxTv_Sdtgxpl_Parameter_Type(), e) ;
      }
      throw new IllegalArgumentException( "The parameter " + parameter.getgxTv_Sdtgxpl_Parameter_Name() + " cannot be passed as " + target.getName()) ;
   }

   /**
    * An empty text counts as zero, so an empty numeric parameter passes 0.
    */
   private BigDecimal number( String text )
   {
      return text.equals( "") ? BigDecimal.ZERO : new BigDecimal( text) ;
   }

   /**
    * A simple output becomes a struct holding one item named after the output description, with
    * the value's text. Otherwise the element is mapped by the first struct description in
    * Structcol.
    */
   private Sdtgxpl_SDTStruct rootStruct( Object element ,
                                         Sdtgxpl_SDTItem outputSdt ) throws ReflectiveOperationException
   {
      if ( outputSdt.getgxTv_Sdtgxpl_SDTItem_Issimpleitem() )
      {
         Sdtgxpl_SDTStruct sdtStruct = new Sdtgxpl_SDTStruct( remoteHandle, context) ;
         Sdtgxpl_SDTItem item = new Sdtgxpl_SDTItem( remoteHandle, context) ;
         item.setgxTv_Sdtgxpl_SDTItem_Name( outputSdt.getgxTv_Sdtgxpl_SDTItem_Name());
         item.setgxTv_Sdtgxpl_SDTItem_Issimpleitem( true);
         item.setgxTv_Sdtgxpl_SDTItem_Iscollection( false);
         String text = valueText( element, outputSdt.getgxTv_Sdtgxpl_SDTItem_Type()) ;
         if ( text != null )
         {
            item.getgxTv_Sdtgxpl_SDTItem_Simplecol().add( text, 0);
         }
         sdtStruct.getgxTv_Sdtgxpl_SDTStruct_Items().add( item, 0);
         return sdtStruct ;
      }
      return struct( element, outputSdt.getgxTv_Sdtgxpl_SDTItem_Structcol().elementAt( 0)) ;
   }

   /**
    * Builds one struct by walking the description's items in order. For each item it reads the
    * member of the same name, marks whether that member is a collection, and fills in either text
    * values or nested structs, recursing on the item's first nested description. A null sdt gives
    * items with no values, and a non-simple item without a nested description stays empty. With
    * SdtProduct and the items ProductName, Price and Stock, a product priced 12.50 with stock 40
    * yields the texts "12.5" and "40".
    */
   private Sdtgxpl_SDTStruct struct( Object sdt ,
                                     Sdtgxpl_SDTStruct description ) throws ReflectiveOperationException
   {
      Sdtgxpl_SDTStruct sdtStruct = new Sdtgxpl_SDTStruct( remoteHandle, context) ;
      int index = 0 ;
      while ( index < description.getgxTv_Sdtgxpl_SDTStruct_Items().size() )
      {
         Sdtgxpl_SDTItem itemDescription = description.getgxTv_Sdtgxpl_SDTStruct_Items().elementAt( index) ;
         Sdtgxpl_SDTItem item = new Sdtgxpl_SDTItem( remoteHandle, context) ;
         item.setgxTv_Sdtgxpl_SDTItem_Name( itemDescription.getgxTv_Sdtgxpl_SDTItem_Name());
         item.setgxTv_Sdtgxpl_SDTItem_Issimpleitem( itemDescription.getgxTv_Sdtgxpl_SDTItem_Issimpleitem());
         Object member = ( sdt == null ) ? null : member( sdt, itemDescription.getgxTv_Sdtgxpl_SDTItem_Name()) ;
         item.setgxTv_Sdtgxpl_SDTItem_Iscollection( ( member instanceof GXBaseCollection ) || ( member instanceof GXSimpleCollection ));
         for ( Object element : elements( member) )
         {
            if ( itemDescription.getgxTv_Sdtgxpl_SDTItem_Issimpleitem() )
            {
               String text = valueText( element, itemDescription.getgxTv_Sdtgxpl_SDTItem_Type()) ;
               if ( text != null )
               {
                  item.getgxTv_Sdtgxpl_SDTItem_Simplecol().add( text, 0);
               }
            }
            else if ( itemDescription.getgxTv_Sdtgxpl_SDTItem_Structcol().size() > 0 )
            {
               item.getgxTv_Sdtgxpl_SDTItem_Structcol().add( struct( element, itemDescription.getgxTv_Sdtgxpl_SDTItem_Structcol().elementAt( 0)), 0);
            }
         }
         sdtStruct.getgxTv_Sdtgxpl_SDTStruct_Items().add( item, 0);
         index = index + 1 ;
      }
      return sdtStruct ;
   }

   private Object member( Object sdt ,
                          String name ) throws ReflectiveOperationException
   {
      // Accessor names are matched without regard to case, so the item ProductName on SdtProduct
      // finds getgxTv_SdtProduct_Productname. Only public zero-argument methods qualify.
      String getterName = "getgxTv_" + sdt.getClass().getSimpleName() + "_" + name ;
      for ( Method method : sdt.getClass().getMethods() )
      {
         if ( ( method.getParameterCount() == 0 ) && method.getName().equalsIgnoreCase( getterName) )
         {
            return method.invoke( sdt) ;
         }
      }
      throw new NoSuchMethodException( "The data provider output " + sdt.getClass().getName() + " has no accessor " + getterName) ;
   }

   /**
    * Flattens a value into a list: collection elements in index order, a single non-null value as
    * one element, and null as an empty list.
    */
   private ArrayList<Object> elements( Object value )
   {
      ArrayList<Object> list = new ArrayList<Object>() ;
      if ( value instanceof GXBaseCollection )
      {
         GXBaseCollection<?> collection = (GXBaseCollection<?>) value ;
         int index = 0 ;
         while ( index < collection.size() )
         {
            list.add( collection.elementAt( index));
            index = index + 1 ;
         }
      }
      else if ( value instanceof GXSimpleCollection )
      {
         GXSimpleCollection<?> collection = (GXSimpleCollection<?>) value ;
         int index = 0 ;
         while ( index < collection.size() )
         {
            list.add( collection.elementAt( index));
            index = index + 1 ;
         }
      }
      else if ( value != null )
      {
         list.add( value);
      }
      return list ;
   }

   private String valueText( Object value ,
                             String gxType )
   {
      // Null, and any date that GXutil.dateCompare finds equal to the null date, yield null, so no
      // text is added for them.
      if ( value == null )
      {
         return null ;
      }
      else if ( value instanceof Date )
      {
         if ( GXutil.dateCompare( GXutil.nullDate(), (Date) value) )
         {
            return null ;
         }
         // Dates carry a time unless the item type is D.
         return Sdtgxpl_DBAccess.dateText( (Date) value, ! gxType.equals( "D")) ;
      }
      else if ( value instanceof BigDecimal )
      {
         return ((BigDecimal) value).stripTrailingZeros().toPlainString() ;
      }
      else if ( ( value instanceof Double ) || ( value instanceof Float ) )
      {
         // Going through toString keeps the short decimal form: 35.9 gives "35.9", whereas new
         // BigDecimal(35.9) on the double would spell out its binary expansion.
         return new BigDecimal( value.toString()).stripTrailingZeros().toPlainString() ;
      }
      else if ( value instanceof UUID )
      {
         return value.toString().toLowerCase() ;
      }
      // Other values, such as Integer, Boolean and String, use toString, so stock 40 gives "40".
      return value.toString() ;
   }

   private String message( Throwable e )
   {
      // Falls back to toString when the exception has no message, so the error description at
      // least names the exception class.
      return ( e.getMessage() == null ) ? e.toString() : e.getMessage() ;
   }

   private int remoteHandle ;
   private ModelContext context ;
}
