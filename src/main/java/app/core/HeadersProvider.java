/*
 * Supplies a map of headers. NONE always yields an empty map, and DEFAULT is a StandardHeaders
 * instance built from a builder left unconfigured.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public interface HeadersProvider {

    @Deprecated
    HeadersProvider NONE = new HeadersProvider() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    /**
     * The default headers provider.
     *
     * @see StandardHeaders
     */
    HeadersProvider DEFAULT = new StandardHeaders.Builder().build();


    Map<String, String> getHeaders();
}
