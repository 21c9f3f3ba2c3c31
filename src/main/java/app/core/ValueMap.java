/*
 * Declares a key-based lookup whose get returns a value of the type the caller infers. A companion
 * singleton exposes one shared empty instance built by PersistentCompositionLocalHashMaps.
 */
package app.core;

public interface ValueMap {
    public static final ValueMapCompanion Companion = ValueMapCompanion.$$INSTANCE;

    <T> T get(CompositionKey compositionKey);

    public static final class ValueMapCompanion {
        static final ValueMapCompanion $$INSTANCE = new ValueMapCompanion();

        private ValueMapCompanion() {
        }

        public final ValueMap getEmpty() {
            return Empty;
        }

        private static final ValueMap Empty = PersistentCompositionLocalHashMaps.persistentCompositionLocalHashMapOf();
    }
}
