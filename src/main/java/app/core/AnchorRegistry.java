/*
 * Keeps float positions per key in insertion order; reusing a key overwrites its value in place,
 * and the getter returns the live map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnchorRegistry {
   public static final int $stable = 8;
   private final Map<Object, Float> anchors = new LinkedHashMap<Object, Float>();

   public final void at(Object key, float position) {
      this.anchors.put(key, position);
   }

   public final Map<Object, Float> getAnchors$material() {
      return this.anchors;
   }
}
