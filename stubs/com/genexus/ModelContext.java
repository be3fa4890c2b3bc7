// Stand-in for the GeneXus Java runtime: the context a procedure runs in (its HTTP context and preferences), written from this project's callers.
package com.genexus;

import com.genexus.internet.HttpContext;

public class ModelContext {
   private final Class<?> packageClass;
   private HttpContext httpContext;

   public ModelContext(Class<?> packageClass) {
      this.packageClass = packageClass;
   }

   public synchronized HttpContext getHttpContext() {
      if (httpContext == null) {
         httpContext = new HttpContext();
      }
      return httpContext;
   }

   public synchronized void setHttpContext(HttpContext httpContext) {
      this.httpContext = httpContext;
   }

   public ClientPreferences getClientPreferences() {
      return new ClientPreferences();
   }
}
