// Stand-in for the GeneXus Java runtime: user information carrying a connection handle, written from this project's callers.
package com.genexus.db;

public class UserInformation {
   private final int handle;

   public UserInformation(int handle) {
      this.handle = handle;
   }

   public int getHandle() {
      return handle;
   }
}
