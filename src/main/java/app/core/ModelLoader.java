/*
 * Contract for loaders: handles says whether a data object is accepted, and buildLoadData builds
 * LoadData for it at a given width, height and decode options; LoadData bundles the source cache
 * key, alternate keys and fetcher.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public interface ModelLoader {
    LoadData buildLoadData(Object data, int width, int height, DecodeOptions decodeOptions);

    boolean handles(Object data);
    
    class LoadData {
        public final List<CacheKey> alternateKeys;
        public final CacheKey sourceKey;
        public final DataFetcher fetcher;

        public LoadData(CacheKey sourceKey, DataFetcher fetcher) {
            // No alternate keys means an empty list.
            this(sourceKey, Collections.emptyList(), fetcher);
        }

        public LoadData(CacheKey sourceKey, List<CacheKey> alternateKeys, DataFetcher fetcher) {
            this.sourceKey = Preconditions.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcher);
        }
    }
}
