/*
 * Computes the source and destination rectangles for drawing a bitmap into a fixed target size.
 * One scaled side is pinned to the target and the other may run past it; the excess is cropped
 * evenly from both ends. fork returns a copy built through the copy constructor.
 */
package app.core;

import android.graphics.Rect;

class CenterCropTransformation extends FrameDecoder {

    public CenterCropTransformation(BufferSource3 src, int targetWidth, int targetHeight) {
        super(src, targetWidth, targetHeight);
    }

    @Override
    protected void getBounds(Dimensions bitmapInfo, int targetWidth, int targetHeight, Rect src, Rect dst) {

        int bitmapWidth = bitmapInfo.width();
        int bitmapHeight = bitmapInfo.height();
        int destinationWidth = targetWidth;
        int destinationHeight = targetHeight;
        int calculatedWidth = ScaleUtil.getHeight(bitmapWidth, bitmapHeight, targetWidth);
        // If the ScaleUtil result for targetWidth reaches targetHeight, the width is pinned to the
        // target. Otherwise the height is pinned and the width comes from ScaleUtil.getWidth.
        if (calculatedWidth >= destinationHeight) {
            destinationWidth = targetWidth;
            destinationHeight = calculatedWidth;
        } else {
            destinationWidth = ScaleUtil.getWidth(bitmapWidth, bitmapHeight, targetHeight);
            destinationHeight = targetHeight;
        }

        // An offset is negative when the scaled size is larger than the target. For example, a
        // 400x200 bitmap scaled to 200x100 in a 100x100 target gives widthOffset -50 and scaleX
        // 0.5. The source rectangle then spans x 100 to 300 and y 0 to 200.
        int widthOffset = (targetWidth - destinationWidth) / 2;
        int heightOffset = (targetHeight - destinationHeight) / 2;

        float scaleX = (float) destinationWidth / bitmapWidth;
        float scaleY = (float) destinationHeight / bitmapHeight;

        if (src != null) {
            src.left = Math.round(-widthOffset / scaleX);
            src.top = Math.round(-heightOffset / scaleY);
            src.right = src.left + Math.round(targetWidth / scaleX);
            src.bottom = src.top + Math.round(targetHeight / scaleY);
        }

        if (dst != null) {
            dst.set(0, 0, targetWidth, targetHeight);
        }
    }

    protected CenterCropTransformation(CenterCropTransformation other) {
        super(other);
    }

    @Override
    public FrameDecoder fork() {
        return new CenterCropTransformation(this);
    }
}
