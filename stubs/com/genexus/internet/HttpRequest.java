// Stand-in for the GeneXus Java runtime: one request's variables, referrer and web-app folder, written from this project's callers.
package com.genexus.internet;

import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {
   private final Map<String, String> variables;
   private final String referrer;
   private final String realPath;

   public HttpRequest(Map<String, String> variables, String referrer, String realPath) {
      this.variables = variables == null ? new LinkedHashMap<>() : new LinkedHashMap<>(variables);
      this.referrer = referrer == null ? "" : referrer;
      this.realPath = realPath == null ? "" : realPath;
   }

   public String getVariable(String name) {
      String value = variables.get(name);
      return value == null ? "" : value;
   }

   public String getReferrer() {
      return referrer;
   }

   public String getRealPath(String path) {
      String relative = path == null ? "" : path.replaceFirst("^[/\\\\]+", "");
      if (relative.isEmpty()) {
         return realPath;
      }
      return Paths.get(realPath).resolve(relative).toString();
   }
}
