/*
 * Lets image loading accept java.net.URL models by wrapping each URL in a UrlModel and passing it
 * to the loader registered for UrlModel to InputStream. Width, height and options go through
 * unchanged. The Factory builds the wrapper, and the wrapper reports that it handles every URL.
 */
package app.core;

import java.io.InputStream;
import java.net.URL;

public class GlideUrlLoaderWrapper implements ResourceLoader {
    private final ResourceLoader glideUrlLoader;

    public static class Factory implements ResourceLoaderFactory {
        @Override
        public ResourceLoader build(ModelLoaderFactories factories) {
            // Looks up the existing UrlModel to InputStream loader from the registry and wraps it.
            return new GlideUrlLoaderWrapper(factories.build(UrlModel.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }


    public GlideUrlLoaderWrapper(ResourceLoader glideUrlLoader) {
        super();
        this.glideUrlLoader = glideUrlLoader;
    }

    public ResourceLoader.LoadData buildLoadData(URL url, int width, int height, DecodeOptions options) {
        return this.glideUrlLoader.buildLoadData(new UrlModel(url), width, height, options);
    }

    @Override   public ResourceLoader.LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
        // The cast throws ClassCastException when the model is not a URL.
        return this.buildLoadData(((URL) model), width, height, options);
    }

    public boolean handles(URL url) {
        // Returns true for every URL, null included, so any URL model is routed here.
        return true;
    }

    @Override   public boolean handles(Object model) {
        return this.handles(((URL) model));
    }
}
