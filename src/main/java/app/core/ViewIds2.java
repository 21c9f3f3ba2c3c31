package app.core;

/**
 * Holds int constants only; final with a private constructor, so it is never instantiated.
 */
public final class ViewIds2 {
    public static final int CropOverlayView;
    public static final int CropProgressBar;
    public static final int ImageView_image;
    public static final int center = 2131428066;
    public static final int centerCrop = 2131428068;
    public static final int centerInside = 2131428070;
    public static final int cropImageView = 2131428273;
    public static final int crop_image_menu_crop;
    public static final int fitCenter = 2131428479;
    public static final int ic_flip_24;
    public static final int ic_flip_24_horizontally;
    public static final int ic_flip_24_vertically;
    public static final int ic_rotate_left_24;
    public static final int ic_rotate_right_24;
    public static final int off = 2131429492;
    public static final int on = 2131429494;
    public static final int onTouch = 2131429499;
    public static final int oval = 2131429530;
    public static final int rectangle = 2131429712;
    public static final int rectangleHorizontalOnly = 2131429713;
    public static final int rectangleVerticalOnly = 2131429714;

    static {
        // Assigned here rather than at declaration, so these are not compile-time constants:
        // callers read them at class load instead of inlining them.
        CropOverlayView = 2131427339;
        CropProgressBar = 2131427340;
        ImageView_image = 2131427345;
        crop_image_menu_crop = 2131428276;
        ic_flip_24 = 2131428735;
        ic_flip_24_horizontally = 2131428736;
        ic_flip_24_vertically = 2131428737;
        ic_rotate_left_24 = 2131428738;
        ic_rotate_right_24 = 2131428739;
    }

    private ViewIds2() {
    }
}
