/*
 * Model loader that supplies video thumbnails for media-store Uris. The nested Factory creates a
 * loader from a stored Context. handles accepts a Uri only if it is a media-store video Uri.
 * buildLoadData returns a fetch, keyed by the Uri, only for thumbnail-sized requests that ask for
 * the default frame.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

/**
 * A ModelLoader that handles video thumbnails.
 */
public class VideoThumbnailLoader implements ModelLoader {
  private final Context context;

  public static class Factory implements ObjectBuilder {
    private final Context context;

    public Factory(Context context) {
      this.context = context;
    }

    @Override
    public ModelLoader build(ModelLoaderFactories factory) {
      return new VideoThumbnailLoader(context);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public VideoThumbnailLoader(Context context) {
    // Stores the application context, so the loader does not keep the caller's shorter-lived
    // context alive.
    this.context = context.getApplicationContext();
  }

  private boolean isRequestingDefaultFrame(DecodeOptions options) {
    Long targetFrame = options.get(VideoDecoder.TARGET_FRAME);
    // Only an explicit -1 target frame matches. If the option is absent, the result is false.
    return targetFrame != null && targetFrame == -1;
  }

  @Override
  public ModelLoader.LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
    // Any model that is not a Uri fails here with ClassCastException.
    return buildLoadData((Uri) model, width, height, options);
  }

  @Override
  public boolean handles(Object model) {
    return handles((Uri) model);
  }

  public ModelLoader.LoadData buildLoadData(
          Uri uri, int width, int height, DecodeOptions options) {

    // Null means this loader declines. For example, a non-thumbnail size, or a request with no -1
    // target frame, is left to other loaders.
    if (!MediaStoreUtil.isThumbnailSize(width, height) || !isRequestingDefaultFrame(options)) {
      return null;
    }

    return new ModelLoader.LoadData(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
  }

  public boolean handles(Uri uri) {
    return MediaStoreUtil.isMediaStoreVideoUri(uri);
  }
}
