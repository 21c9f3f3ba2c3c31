/*
 * Declares a map from composition keys to local values whose update methods return a map instead
 * of changing this one. A nested Builder batches edits and builds either a plain map or a value
 * map.
 */
package app.core;

import java.util.Map;

public interface PersistentValueMap extends PersistentMap, ValueMap, ValueLookup {

    interface Builder extends PersistentMap.Builder {
        @Override
        PersistentMap build();

        PersistentValueMap buildValueMap();
    }

    @Override
    PersistentMap.Builder builder();

    Builder valueMapBuilder();

    @Override
    PersistentMap clearMap();

    /**
     * Reads a typed value for the key by delegating to ValueReader with this map.
     */
    @Override
    default <T> T getCurrentValue(CompositionKey key) {
        return ValueReader.read(this, key);
    }

    @Override
    Object get(CompositionKey compositionKey);

    @Override
    EntrySet getEntries();

    @Override
    EntrySet getKeys();

    @Override
    ReadOnlyCollection getValues();

    @Override
    PersistentMap put(Object key, Object value);

    @Override
    PersistentMap putAllMap(Map map);

    /**
     * The typed update: unlike put, its result stays a PersistentValueMap.
     */
    PersistentValueMap putValue(CompositionKey key, CompositionLocalValue value);

    @Override
    PersistentMap remove(Object key);

    @Override
    PersistentMap removeMapping(Object key, Object value);
}
