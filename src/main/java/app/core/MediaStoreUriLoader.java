/*
 * Model loader for MediaStore image Uris that produces load data only at thumbnail sizes, keyed by
 * the Uri with a thumbnail fetcher. The Object-typed overrides cast the model to Uri and delegate
 * to the Uri overloads, and the nested Factory builds a new loader from its stored Context on each
 * call.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

/**
 * Loads thumbnail-sized images for MediaStore image Uris.
 */
public class MediaStoreUriLoader implements ModelLoader {
    private final Context context;

    public MediaStoreUriLoader(Context context) {
        // Keeps the application context so the loader does not hold onto a shorter-lived context
        // passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return handles((Uri) model);
    }

    public boolean handles(Uri model) {
        return MediaStoreHelper.isMediaStoreImageUri(model);
    }

    public ModelLoader.LoadData buildLoadData(
            Uri model, int width, int height, DecodeOptions options) {
        if (MediaStoreHelper.isThumbnailSize(width, height)) {
            return new ModelLoader.LoadData(new ObjectKey(model), ThumbnailFetcher.buildImageFetcher(context, model));
        } else {
            // For any size that is not a thumbnail size, no load data is produced.
            return null;
        }
    }

    /** Creates {@link MediaStoreUriLoader} instances. */
    public static class Factory implements ModelLoaderFactory {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader build(ModelLoaderFactories multiFactory) {
            return new MediaStoreUriLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
