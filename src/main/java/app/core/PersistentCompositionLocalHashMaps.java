/*
 * Factory for persistent maps from composition keys to local values; the no-argument form returns
 * the shared empty map.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Factory functions for persistent composition-local hash maps.
 */
public abstract class PersistentCompositionLocalHashMaps {
    public static PersistentHashMap persistentCompositionLocalHashMapOf(){
        return PersistentHashMap.Companion.getEmpty();
    }

    public static PersistentHashMap persistentCompositionLocalHashMapOf(Pair <? extends CompositionKey,? extends CompositionLocalValue>... pairs){
        // Pairs go into a mutable builder in order, so a repeated key keeps its last value;
        // build() then yields the persistent map.
        var builder = PersistentHashMap.Companion.getEmpty().builder();
        MapsKt.putAll(builder,pairs);
        return builder.build();
    }
}
