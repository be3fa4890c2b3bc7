// Stand-in for the GeneXus Java runtime: client preferences and the client.cfg settings, written from this project's callers.
package com.genexus;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ClientPreferences {
   private static volatile Properties settings;

   ClientPreferences() {
   }

   public String getWEB_IMAGE_DIR() {
      return setting("WEB_IMAGE_DIR", "static");
   }

   public static String setting(String key, String defaultValue) {
      String value = load().getProperty(key);
      return value == null ? defaultValue : value.trim();
   }

   private static Properties load() {
      Properties result = settings;
      if (result == null) {
         synchronized (ClientPreferences.class) {
            result = settings;
            if (result == null) {
               result = new Properties();
               ClassLoader loader = Thread.currentThread().getContextClassLoader();
               if (loader == null) {
                  loader = ClientPreferences.class.getClassLoader();
               }
               try (InputStream in = loader.getResourceAsStream("client.cfg")) {
                  if (in != null) {
                     result.load(in);
                  }
               } catch (IOException e) {
                  result.clear();
               }
               settings = result;
            }
         }
      }
      return result;
   }
}
