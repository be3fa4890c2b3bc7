// Stand-in for the GeneXus Java runtime: one request's variables, referrer and web-app folder, written from this project's callers.
package com.genexus.internet;

import java.nio.file.Paths;
import java.util.Map;

public class HttpRequest {
   private final Map<String, String> variables;
   private final String referrer;
   private final String realPath;

   public HttpRequest(Map<String, String> variables, String referrer, String realPath) {
      this.variables = variables;
      this.referrer = referrer;
      this.realPath = realPath;
   }

   public String getVariable(String name) {
      return variables.getOrDefault(name, "");
   }

   public String getReferrer() {
      return referrer;
   }

   public String getRealPath(String path) {
      return Paths.get(realPath).resolve(path.replaceFirst("^[/\\\\]+", "")).toString();
   }
}
