/*
 * Computes where a decoded frame lands when it is not scaled. Each axis is handled on its own. If
 * the source is larger than the target on an axis, a centred slice of the source is cropped so it
 * fills the target. Otherwise the whole source axis is kept and centred inside the target, leaving
 * equal margins. getBounds writes into a source-side subset rectangle and a destination out
 * rectangle, and either may be null to skip it. fork copies the decoder through the protected copy
 * constructor.
 */
package app.core;

import android.graphics.Rect;

class CenterInsideState extends FrameDecoder {
    public CenterInsideState(BufferSource3 source, int targetWidth, int targetHeight) {
        super(source, targetWidth, targetHeight);
    }

    @Override
    protected void getBounds(Dimensions unscaledDimensions, int scaledWidth, int scaledHeight,
                             Rect subset, Rect out) {
        final int sourceWidth = unscaledDimensions.width();
        final int sourceHeight = unscaledDimensions.height();

        // Example: source width 100 and scaled width 60 give x = 20, so subset spans 20..80 and
        // out spans 0..60. For an odd difference, integer division puts the extra pixel on the
        // right.
        if (sourceWidth > scaledWidth) {
            if (subset != null) {
                final int x = (sourceWidth - scaledWidth) / 2;
                subset.left = x;
                subset.right = subset.left + scaledWidth;
            }
            if (out != null) {
                out.left = 0;
                out.right = scaledWidth;
            }
        } else {
            // When the source fits, for example width 40 in a target of 60, subset is 0..40 and
            // out is 10..50, so both rectangles keep the source width and nothing is stretched.
            if (subset != null) {
                subset.left = 0;
                subset.right = sourceWidth;
            }
            if (out != null) {
                final int x = (scaledWidth - sourceWidth) / 2;
                out.left = x;
                out.right = out.left + sourceWidth;
            }
        }

        // Height uses the same rule but is decided apart from width, so one axis can crop while
        // the other pads.
        if (sourceHeight > scaledHeight) {
            if (subset != null) {
                final int y = (sourceHeight - scaledHeight) / 2;
                subset.top = y;
                subset.bottom = subset.top + scaledHeight;
            }
            if (out != null) {
                out.top = 0;
                out.bottom = scaledHeight;
            }
        } else {
            if (subset != null) {
                subset.top = 0;
                subset.bottom = sourceHeight;
            }
            if (out != null) {
                final int y = (scaledHeight - sourceHeight) / 2;
                out.top = y;
                out.bottom = out.top + sourceHeight;
            }
        }
    }

    /**
     * Hands this decoder to the superclass copy constructor so the new instance starts from the
     * same source and target size.
     */
    @Override
    public FrameDecoder fork() { return new CenterInsideState(this); }
    protected CenterInsideState(CenterInsideState decoder) { super(decoder); }
}
