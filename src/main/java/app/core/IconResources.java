/*
 * Holds fixed integer resource ids for back, flip and rotate icons, and the private constructor
 * prevents instances.
 */
package app.core;

public final class IconResources {
    public static final int ic_flip_24 = 2131231374;
    public static final int ic_arrow_back_24;
    public static final int ic_rotate_left_24 = 2131231513;
    public static final int ic_rotate_right_24 = 2131231514;

    static {
        ic_arrow_back_24 = 2131231288;
    }

    private IconResources() {
    }
}
