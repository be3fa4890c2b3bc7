// Stand-in for the GeneXus Java runtime: a client's web session values, written from this project's callers.
package com.genexus.webpanels;

import java.util.concurrent.ConcurrentHashMap;

public class WebSession {
   private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

   public WebSession() {
   }

   public String getValue(String key) {
      String value = key == null ? null : values.get(key);
      return value == null ? "" : value;
   }
}
