package app.core;

import android.widget.ImageView;

/**
 * Scaling behavior of an image within an {@link ImageView}.
 */
public enum ImageFitMode {

    FIT_INSIDE,

    CROP,
    ;

    /**
     * @return constant deduced from the {@link ImageView#getScaleType() scale type} of the given {@link ImageView}
     */
    public static ImageFitMode fromImageView(final ImageView v) {
        // MATRIX and any scale type not listed here fall through to CROP, so unknown types count
        // as cropping.
        switch(v.getScaleType()) {
            case FIT_CENTER:
            case FIT_XY:
            case FIT_START:
            case FIT_END:
            case CENTER_INSIDE:
                return FIT_INSIDE;

            case CENTER_CROP:
            case MATRIX:
            default:
                return CROP;
        }
    }
}
