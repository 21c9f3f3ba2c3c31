/*
 * Fails fast with IllegalStateException when a required value is null, naming the expected class.
 */
package app.core;

public abstract class BindingChecks {
    public static void requireSet(Object value, Class<?> cls) {
        if (value == null) {
            throw new IllegalStateException(String.valueOf(cls.getCanonicalName()).concat(" must be set"));
        }
    }
}
