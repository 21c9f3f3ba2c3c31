/*
 * Re-exports two generated R ids as constants; the private constructor prevents instances.
 */
package app.core;

public final class ResourceIds {
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int fw_module = R.raw.fw_module;

    private ResourceIds() {
    }
}
