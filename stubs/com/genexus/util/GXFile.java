// Stand-in for the GeneXus Java runtime: file name holder (absolute name, existence, path separator), written from this project's callers.
package com.genexus.util;

import java.io.File;

public class GXFile
{
   private String source = "";

   public GXFile()
   {
   }

   public void setSource(String path)
   {
      source = path == null ? "" : path;
   }

   public String getAbsoluteName()
   {
      return new File(source).getAbsolutePath();
   }

   public String getSeparator()
   {
      return File.separator;
   }

   public boolean exists()
   {
      return !source.isEmpty() && new File(source).exists();
   }
}
