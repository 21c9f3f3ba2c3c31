/*
 * A view model that keeps handles keyed by string in insertion order and hands out its live,
 * mutable map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedHandleStore extends BaseViewModel {

    private final Map<String, androidx.lifecycle.z> handles = new LinkedHashMap<>();

    public final Map<String, androidx.lifecycle.z> getHandles() {
        return handles;
    }
}
