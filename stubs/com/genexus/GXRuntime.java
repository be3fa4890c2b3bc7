// Stand-in for the GeneXus Java runtime: end of a command-line program, written from this project's callers.
package com.genexus;

public final class GXRuntime {
   private GXRuntime() {
   }

   public static void exit() {
      System.out.flush();
      System.exit(0);
   }
}
