/*
 * Abstract holder of a Handler and a String key, each set and read through plain accessors; both
 * stay null until their setter runs.
 */
package app.core;

import android.os.Handler;

public abstract class HandlerHolder {
   private Handler handler;

   private String key;

   public HandlerHolder() {
   }

   public Handler getHandler() {
      return this.handler;
   }

   public String getKey() {
      return this.key;
   }

   public void setHandler(Handler handler) {
      this.handler = handler;
   }

   public void setKey(String key) {
      this.key = key;
   }
}
