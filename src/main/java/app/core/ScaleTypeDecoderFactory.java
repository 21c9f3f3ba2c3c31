/*
 * Creates frame decoders that all share one ImageView scale type, fixed when the factory is built.
 * Each createFramedDecoder call passes that scale type to FrameDecoder.newInstance, together with
 * the given source and size.
 */
package app.core;

import android.widget.ImageView;

public class ScaleTypeDecoderFactory extends FramedDecoderFactory {

    private ImageView.ScaleType mScaleType;

    public ScaleTypeDecoderFactory(ImageView.ScaleType scaleType) {
        mScaleType = scaleType;
    }

    @Override
    public FrameDecoder createFramedDecoder(final BufferSource3 bufferSource,
                                            final int width,
                                            final int height) {
        return FrameDecoder.newInstance(
                bufferSource, width, height, mScaleType);
    }
}
