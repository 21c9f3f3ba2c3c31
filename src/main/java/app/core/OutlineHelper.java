/*
 * Copies a path into an Outline through one shared instance. Only AndroidPath wrappers carry an
 * android.graphics.Path, so any other kind throws.
 */
package app.core;

import android.graphics.Outline;

public final class OutlineHelper {

   public static final OutlineHelper INSTANCE = new OutlineHelper();

   private OutlineHelper() {
   }

   public final void setPath(Outline outline, PathWrapper path) {
      if (path instanceof AndroidPath) {
         outline.setPath(((AndroidPath)path).getInternalPath());
      } else {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
   }
}
