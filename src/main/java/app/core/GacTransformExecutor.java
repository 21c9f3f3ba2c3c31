/*
 * Builds one executor when the class loads, from zat with a GAC_Transform named thread factory;
 * every getExecutor call returns that same instance.
 */
package app.core;

import com.google.android.gms.internal.base.zat;

import java.util.concurrent.ExecutorService;

public abstract class GacTransformExecutor {
   private static final ExecutorService executor;

   static {
      executor = zat.zaa().zaa(new NamedThreadFactory2("GAC_Transform"), 1);
   }

   public static ExecutorService getExecutor() {
      return executor;
   }
}
