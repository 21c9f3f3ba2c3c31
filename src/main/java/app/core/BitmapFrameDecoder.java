package app.core;

/**
 * A {@link ResourceDecoder} that decodes the current frame from
 * {@link AnimatedFrameSource}s as {@link android.graphics.Bitmap}s.
 *
 * <p>Always returns true from
 * {@link #handles(AnimatedFrameSource, DecodeOptions)}.
 */
public final class BitmapFrameDecoder implements ResourceDecoder {
    private final BitmapPool2 bitmapPool;

    /**
     * @param bitmapPool A {@link BitmapPool2} to use to obtain and return reusable {@link
     *                   android.graphics.Bitmap}s.
     */
    public BitmapFrameDecoder(BitmapPool2 bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public RecyclableResource decode(Object source, int width, int height,
                                     DecodeOptions options) {
        return decode((AnimatedFrameSource) source, width, height, options);
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) {
        // Both untyped overloads cast, so a source that is not an AnimatedFrameSource throws
        // ClassCastException instead of being declined.
        return handles((AnimatedFrameSource) source, options);
    }

    public RecyclableResource decode(AnimatedFrameSource source, int width, int height,
                                     DecodeOptions options) {
        // width, height and options are ignored; the next frame is wrapped at its own size, with
        // the pool passed for reuse.
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }

    public boolean handles(AnimatedFrameSource source, DecodeOptions options) {
        return true;
    }
}
