// Stand-in for the GeneXus Java runtime: hands out user information (connection handles), written from this project's callers.
package com.genexus;

import com.genexus.db.UserInformation;
import java.util.concurrent.atomic.AtomicInteger;

public final class GXObjectHelper {
   private static final AtomicInteger lastHandle = new AtomicInteger();

   private GXObjectHelper() {
   }

   public static UserInformation getUserInformation(ModelContext context, int remoteHandle) {
      return new UserInformation(lastHandle.incrementAndGet());
   }
}
