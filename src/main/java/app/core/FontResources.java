/*
 * Holder of fixed int constants, one per font name, for code that looks fonts up by number.
 */
package app.core;

public final class FontResources {

    public static final int helvetica = 2131296268;
    public static final int helveticaneue = 2131296269;
    public static final int montserrat_bold = 2131296270;
    public static final int montserrat_light = 2131296271;
    public static final int montserrat_medium = 2131296272;
    public static final int montserrat_regular = 2131296273;
    public static final int montserrat_semibold = 2131296274;
    public static final int roboto = 2131296275;
    public static final int roboto_bold = 2131296276;
    public static final int roboto_medium = 2131296277;
    public static final int roboto_regular = 2131296278;
    public static final int robotomedium = 2131296279;

    /**
     * The private constructor blocks instances, so the values are reached only statically.
     */
    private FontResources() {
    }
}
