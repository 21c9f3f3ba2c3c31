/*
 * Holds one shared, initially empty, insertion-ordered set of keys; the getter returns the live
 * mutable set.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class MigrationKeys {
   private static final Set<String> MIGRATE_ALL_KEYS = new LinkedHashSet<>();

   public static final Set<String> getMIGRATE_ALL_KEYS() {
      return MIGRATE_ALL_KEYS;
   }
}
