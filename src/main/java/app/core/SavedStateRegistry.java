package app.core;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Manages saving and restoring state values by key.
 */
public interface SavedStateRegistry {
    /**
     * Reports whether this registry can store the given value.
     */
    boolean canBeSaved(Object value);

    /**
     * Reads the value restored for the given key.
     *
     * @param key The identifier of the provider whose value you want to read.
     * @return a value restored from a previous state.
     */
    Object consumeRestored(String key);

    /**
     * Collects the values to save, grouped per key as a list.
     */
    Map<String, List<Object>> performSave();

    /**
     * Registers a provider of state to save.
     *
     * @param key   The identifier of the provider whose value you want to read.
     * @param provider A provider of state to save
     * @return A {@link Registration} that can be used to unregister this provider.
     */
    Registration registerProvider(String key, Function0<?> provider);

    /**
     * A class allowing unregistering the previously registered provider
     *
     * @see #registerProvider(String, Function0)
     */
    public interface Registration {

        /**
         * Unregisters previously registered provider
         */
        void unregister();
    }
}
