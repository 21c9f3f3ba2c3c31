/*
 * Makes a Font.ResourceLoader usable as a PlatformFontLoader: both the suspending awaitLoad and
 * loadBlocking call the wrapped loader directly, and the cache key is an identity object unique to
 * each instance.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResourceFontLoader implements PlatformFontLoader {
    public static final int $stable = 8;
    private final Font.ResourceLoader loader;

    private final Object cacheKey;

    public ResourceFontLoader(Font.ResourceLoader resourceLoader) {
        this.loader = resourceLoader;
        // With a new Object per instance, two keys are equal only when they come from the same
        // wrapper, never across instances.
        this.cacheKey = new Object();
    }

    @Override
    public Object awaitLoad(Font font, Continuation<Object> continuation) {
        // Returns the loaded result straight away without suspending, so the continuation is never
        // used.
        return this.loader.load(font);
    }

    @Override
    public Object getCacheKey() {
        return this.cacheKey;
    }

    public final Font.ResourceLoader getLoader$ui_text() {
        return this.loader;
    }

    @Override
    public Object loadBlocking(Font font) {
        return this.loader.load(font);
    }
}
