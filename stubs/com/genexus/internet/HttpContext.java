// Stand-in for the GeneXus Java runtime: the HTTP context of one request (or of a command-line run), messages and language settings, written from this project's callers.
package com.genexus.internet;

import com.genexus.ClientPreferences;
import com.genexus.webpanels.WebSession;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class HttpContext {
   private static final Map<String, Properties> messages = new ConcurrentHashMap<>();
   private final HttpRequest request;
   private final HttpResponse response;
   private final WebSession session;

   public HttpContext() {
      this(new HttpRequest(Collections.emptyMap(), "", System.getProperty("user.dir")), new HttpResponse(System.out), new WebSession());
   }

   public HttpContext(HttpRequest request, HttpResponse response, WebSession session) {
      this.request = request;
      this.response = response;
      this.session = session;
   }

   public String getMessage(String id, String lang) {
      String language = lang.trim().isEmpty() ? getLanguage() : lang.trim();
      return messages.computeIfAbsent(language.toLowerCase(Locale.ROOT), HttpContext::loadMessages).getProperty(id, id);
   }

   public String getLanguage() {
      return ClientPreferences.setting("LANGUAGE", "English");
   }

   public String getLanguageProperty(String name) {
      String defaultValue = "date_fmt".equals(name) ? "MDY" : "time_fmt".equals(name) ? "12" : "";
      return ClientPreferences.setting(getLanguage() + "." + name, defaultValue);
   }

   public HttpRequest getHttpRequest() {
      return request;
   }

   public HttpRequest getRequest() {
      return request;
   }

   public HttpResponse getHttpResponse() {
      return response;
   }

   public WebSession getWebSession() {
      return session;
   }

   /**
    * Always false in this stub, whatever the request, unlike the GeneXus runtime, where the answer
    * depends on how the request was made.
    */
   public boolean isAjaxRequest() {
      return false;
   }

   private static Properties loadMessages(String language) {
      Properties result = new Properties();
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      if (loader == null) {
         loader = HttpContext.class.getClassLoader();
      }
      try (InputStream in = loader.getResourceAsStream("messages_" + language + ".properties")) {
         if (in != null) {
            result.load(new InputStreamReader(in, StandardCharsets.UTF_8));
         }
      } catch (IOException e) {
         result.clear();
      }
      return result;
   }
}
