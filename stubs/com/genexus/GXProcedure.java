// Stand-in for the GeneXus Java runtime: base class of the procedures, written from this project's callers.
package com.genexus;

import com.genexus.internet.HttpContext;

public abstract class GXProcedure {
   protected int remoteHandle;
   protected ModelContext context;
   protected HttpContext httpContext;
   protected LocalUtil localUtil;

   public GXProcedure(int remoteHandle, ModelContext context, String location) {
      this.remoteHandle = remoteHandle;
      this.context = context != null ? context : new ModelContext(getClass());
      this.httpContext = this.context.getHttpContext();
      this.localUtil = new LocalUtil();
   }

   protected void exitApp() {
   }

   protected void callSubmit(int id, Object[] parms) {
      ModelContext submitContext = context;
      Thread thread = new Thread(() -> submit(id, parms, submitContext), getClass().getSimpleName() + "-submit-" + id);
      thread.setDaemon(true);
      thread.start();
   }

   public void submit(int id, Object[] parms, ModelContext context) {
   }
}
