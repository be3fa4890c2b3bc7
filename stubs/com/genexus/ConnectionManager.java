// Stand-in for the GeneXus Java runtime: connection manager (the runtime keeps no connections here), written from this project's callers.
package com.genexus;

public class ConnectionManager {
   ConnectionManager() {
   }

   public void disconnect(int remoteHandle) {
   }
}
