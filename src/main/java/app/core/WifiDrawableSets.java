/*
 * Holds four parallel arrays of drawable resource ids for Wi-Fi icons: secure, open, theme and
 * white theme. Each array has five entries in the same order, four numbered 0 to 3 and a last one
 * without a number. This keeps one index valid across all sets.
 */
package app.core;

public class WifiDrawableSets {
             // for secure wifi access points
    public static final int[] secureDrawables = new int[] {
        R.drawable.ic_svg_secwifi_0, R.drawable.ic_svg_secwifi_1, R.drawable.ic_svg_secwifi_2,
        R.drawable.ic_svg_secwifi_3, R.drawable.ic_svg_secwifi
    };
            //for open wifi access points
    public static final int[] wifiDrawables = new int[] {
            R.drawable.ic_svg_wifi_0, R.drawable.ic_svg_wifi_1, R.drawable.ic_svg_wifi_2,
            R.drawable.ic_svg_wifi_3, R.drawable.ic_svg_wifi_icon
    };
            // Theme Drawables
    public static final int[] wifiDrawablesTheme = new int[] {
            R.drawable.theme_ic_svg_wifi_0, R.drawable.theme_ic_svg_wifi_1, R.drawable.theme_ic_svg_wifi_2,
            R.drawable.theme_ic_svg_wifi_3, R.drawable.theme_ic_svg_wifi
    };

    /**
     * Uses the same five-slot layout as the other arrays, with the for_white drawable variants.
     */
    public static final int[] wifiDrawablesWhiteTheme = new int[] {
            R.drawable.theme_ic_svg_wifi_for_white_0, R.drawable.theme_ic_svg_wifi_for_white_1,
            R.drawable.theme_ic_svg_wifi_for_white_2, R.drawable.theme_ic_svg_wifi_for_white_3,
            R.drawable.theme_ic_svg_wifi_for_white
    };
}
