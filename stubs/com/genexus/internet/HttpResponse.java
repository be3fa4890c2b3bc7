// Stand-in for the GeneXus Java runtime: one request's response headers and body, written from this project's callers.
package com.genexus.internet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpResponse {
   private final Map<String, String> headers = new LinkedHashMap<>();
   private final ByteArrayOutputStream body = new ByteArrayOutputStream();
   private final OutputStream out;

   public HttpResponse() {
      this.out = body;
   }

   HttpResponse(OutputStream out) {
      this.out = out;
   }

   public synchronized void addString(String s) {
      write(s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8));
   }

   public synchronized void addHeader(String name, String value) {
      headers.put(name, value == null ? "" : value);
   }

   public synchronized void addFile(String fileName) {
      if (fileName == null) {
         return;
      }
      Path path = Paths.get(fileName);
      if (!Files.isRegularFile(path)) {
         return;
      }
      try {
         write(Files.readAllBytes(path));
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   public synchronized Map<String, String> getHeaders() {
      return new LinkedHashMap<>(headers);
   }

   public synchronized byte[] getBody() {
      return body.toByteArray();
   }

   private void write(byte[] bytes) {
      try {
         out.write(bytes);
         out.flush();
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }
}
