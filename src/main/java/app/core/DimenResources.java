/*
 * Holds dimension resource ids as int constants, in a class that cannot be instantiated.
 */
package app.core;

public final class DimenResources {
    /**
     * These are compile-time constants, so code that reads them has the value copied in when
     * compiled; changing one means rebuilding those callers.
     */
    public static final int compat_button_inset_horizontal_material = 2131166058;
    public static final int compat_button_inset_vertical_material = 2131166059;
    public static final int compat_button_padding_horizontal_material = 2131166060;
    public static final int compat_button_padding_vertical_material = 2131166061;
    public static final int compat_control_corner_material = 2131166062;
    public static final int compat_notification_large_icon_max_height = 2131166063;
    public static final int compat_notification_large_icon_max_width = 2131166064;
    /**
     * Declared without an initializer and assigned in the static block, so this one is not a
     * compile-time constant and readers load it from this class at runtime.
     */
    public static final int def_drawer_elevation;
    public static final int notification_action_icon_size = 2131167106;
    public static final int notification_action_text_size = 2131167107;
    public static final int notification_big_circle_margin = 2131167108;
    public static final int notification_content_margin_start = 2131167109;
    public static final int notification_large_icon_height = 2131167110;
    public static final int notification_large_icon_width = 2131167111;
    public static final int notification_main_column_padding_top = 2131167112;
    public static final int notification_media_narrow_margin = 2131167113;
    public static final int notification_right_icon_size = 2131167114;
    public static final int notification_right_side_padding_top = 2131167115;
    public static final int notification_small_icon_background_padding = 2131167116;
    public static final int notification_small_icon_size_as_large = 2131167117;
    public static final int notification_subtext_size = 2131167118;
    public static final int notification_top_pad = 2131167119;
    public static final int notification_top_pad_large_text = 2131167120;

    static {
        def_drawer_elevation = 2131166068;
    }

    /**
     * Private constructor blocks instantiation; the class only serves its static fields.
     */
    private DimenResources() {
    }
}
