/*
 * Picks ripple colour and alpha from the content colour's luminance and the theme, using 0.5 as
 * the cutoff.
 */
package app.core;

public final class RippleColors {
    public static final int $stable = 0;
    public static final RippleColors INSTANCE = new RippleColors();

    private RippleColors() {
    }

    public final long rippleColor_5vOe2sY(long contentColor, boolean lightTheme) {
        float luminance = ArgbColor.luminance_8_81llA(contentColor);
        // On a dark theme with dim content, white is returned; for example, luminance 0.3 gives
        // white, while 0.7 keeps contentColor.
        return (!lightTheme && ((double) luminance) < 0.5d) ? Color2.Companion.getWhite_0d7_KjU() : contentColor;
    }

    public final RippleAlpha rippleAlpha_DxMtmZc(long contentColor, boolean lightTheme) {
        // On a light theme, luminance above 0.5 picks the high-contrast alpha and anything else
        // the low-contrast one; a dark theme always gets DarkThemeRippleAlpha.
        return lightTheme ? ((double) ArgbColor.luminance_8_81llA(contentColor)) > 0.5d ? RippleTokens.LightThemeHighContrastRippleAlpha : RippleTokens.LightThemeLowContrastRippleAlpha : RippleTokens.DarkThemeRippleAlpha;
    }
}
