/*
 * Reads settings from a client.cfg properties resource on the classpath and returns them by key,
 * with built-in defaults. settings loads the file once, on first use, into a static Properties
 * object shared by every instance. setting looks a key up there and trims the result. The getters
 * build keys from a datastore or language prefix, so getdbms("Sales") reads Sales.DBMS.
 */
package lanrilin.services;

import com.genexus.ModelContext;
import java.io.InputStream;
import java.util.Properties;

public final class Sdtgxpl_Config
{
   public Sdtgxpl_Config( int remoteHandle ,
                          ModelContext context )
   {
   }

   public String getnamespace( )
   {
      return setting( "NAMESPACE", "lanrilin.services") ;
   }

   public boolean getenableintegratedsecurity( )
   {
      return Boolean.parseBoolean( setting( "ENABLE_INTEGRATED_SECURITY", "false")) ;
   }

   public String getdbms( String datastore )
   {
      return setting( datastore + ".DBMS", "") ;
   }

   public String getdb2iseriesdatedatatype( String datastore )
   {
      return setting( datastore + ".DB2ISERIES_DATE_DATATYPE", "") ;
   }

   public String getdatefmt( String language )
   {
      return setting( language + ".date_fmt", "MDY") ;
   }

   public String getdecimalseparator( String language )
   {
      return setting( language + ".decimal_point", ".") ;
   }

   public int getyearlimit( )
   {
      // A YEAR_LIMIT value that is not an integer makes parseInt throw NumberFormatException.
      return Integer.parseInt( setting( "YEAR_LIMIT", "40")) ;
   }

   static String setting( String key ,
                          String defaultValue )
   {
      return settings().getProperty( key, defaultValue).trim() ;
   }

   /**
    * synchronized stops two first calls from loading the file twice. When the resource is missing,
    * the Properties object stays empty and every lookup returns its default.
    */
   static synchronized Properties settings( )
   {
      if ( settings == null )
      {
         settings = new Properties() ;
         try ( InputStream in = Sdtgxpl_Config.class.getResourceAsStream( "/client.cfg") )
         {
            if ( in != null )
            {
               settings.load( in);
            }
         }
         catch ( java.io.IOException e )
         {
         }
      }
      return settings ;
   }

   private static Properties settings ;
}
