// Stand-in for the GeneXus Java runtime: application start-up and clean-up, written from this project's callers.
package com.genexus;

public final class Application {
   public static Object realMainProgram;
   private static final ConnectionManager connectionManager = new ConnectionManager();

   private Application() {
   }

   public static void init(Class<?> cfg) {
      ClientPreferences.setting("LANGUAGE", "English");
   }

   public static void cleanup(ModelContext context, Object procedure, int remoteHandle) {
      System.out.flush();
   }

   public static ConnectionManager getConnectionManager() {
      return connectionManager;
   }

   public static void cleanupConnection(int remoteHandle) {
      connectionManager.disconnect(remoteHandle);
   }
}
