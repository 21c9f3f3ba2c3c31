/*
 * Exposes a fixed set of named theme color values. Each value is a long read once from
 * ColorPalette.INSTANCE when the class is initialized and returned unchanged by a matching getter.
 * Callers reach the values through the single INSTANCE, since the constructor is private. The
 * getters are instance methods, but each one returns a static field, so the instance holds no
 * state of its own. Several names share one palette entry, and SurfaceTint is copied from Primary,
 * so equal values come from the field setup, not from the getters.
 */
package app.core;

public final class ThemeColors {

    public static final int $stable = 0;
    /**
     * Assigned before the color fields in textual order. This is harmless only because the empty
     * constructor reads no field; a constructor that read a color would see 0.
     */
    public static final ThemeColors INSTANCE = new ThemeColors();

    /**
     * Each color field is evaluated once, in declaration order, when ThemeColors is initialized,
     * by calling a ColorPalette getter on its INSTANCE. The fields are final, so a later change in
     * what that getter returns is not seen here. Background, Surface and SurfaceDim all read the
     * Neutral6 entry and so are equal, but each is read separately.
     */
    private static final long Background = ColorPalette.INSTANCE.getNeutral6_0d7_KjU();

    /**
     * Error reads Error80 while ErrorContainer reads Error30. Each field names its palette entry
     * explicitly, so swapping two calls changes the theme without any error.
     */
    private static final long Error = ColorPalette.INSTANCE.getError80_0d7_KjU();

    private static final long ErrorContainer = ColorPalette.INSTANCE.getError30_0d7_KjU();

    private static final long InverseOnSurface = ColorPalette.INSTANCE.getNeutral20_0d7_KjU();

    private static final long InversePrimary = ColorPalette.INSTANCE.getPrimary40_0d7_KjU();

    private static final long InverseSurface = ColorPalette.INSTANCE.getNeutral90_0d7_KjU();

    /**
     * OnBackground, OnSurface and InverseSurface share the Neutral90 entry, so giving one of them
     * a different tone means changing only its own line.
     */
    private static final long OnBackground = ColorPalette.INSTANCE.getNeutral90_0d7_KjU();

    private static final long OnError = ColorPalette.INSTANCE.getError20_0d7_KjU();

    private static final long OnErrorContainer = ColorPalette.INSTANCE.getError90_0d7_KjU();

    private static final long OnPrimary = ColorPalette.INSTANCE.getPrimary20_0d7_KjU();

    private static final long OnPrimaryContainer = ColorPalette.INSTANCE.getPrimary90_0d7_KjU();

    private static final long OnPrimaryFixed = ColorPalette.INSTANCE.getPrimary10_0d7_KjU();

    private static final long OnPrimaryFixedVariant = ColorPalette.INSTANCE.getPrimary30_0d7_KjU();

    private static final long OnSecondary = ColorPalette.INSTANCE.getSecondary20_0d7_KjU();

    private static final long OnSecondaryContainer = ColorPalette.INSTANCE.getSecondary90_0d7_KjU();

    private static final long OnSecondaryFixed = ColorPalette.INSTANCE.getSecondary10_0d7_KjU();

    private static final long OnSecondaryFixedVariant = ColorPalette.INSTANCE.getSecondary30_0d7_KjU();

    private static final long OnSurface = ColorPalette.INSTANCE.getNeutral90_0d7_KjU();

    private static final long OnSurfaceVariant = ColorPalette.INSTANCE.getNeutralVariant80_0d7_KjU();

    private static final long OnTertiary = ColorPalette.INSTANCE.getTertiary20_0d7_KjU();

    private static final long OnTertiaryContainer = ColorPalette.INSTANCE.getTertiary90_0d7_KjU();

    private static final long OnTertiaryFixed = ColorPalette.INSTANCE.getTertiary10_0d7_KjU();

    private static final long OnTertiaryFixedVariant = ColorPalette.INSTANCE.getTertiary30_0d7_KjU();

    private static final long Outline = ColorPalette.INSTANCE.getNeutralVariant60_0d7_KjU();

    private static final long OutlineVariant = ColorPalette.INSTANCE.getNeutralVariant30_0d7_KjU();

    /**
     * Primary and PrimaryFixedDim both read Primary80, and SurfaceTint is copied from Primary
     * further down.
     */
    private static final long Primary = ColorPalette.INSTANCE.getPrimary80_0d7_KjU();

    private static final long PrimaryContainer = ColorPalette.INSTANCE.getPrimary30_0d7_KjU();

    private static final long PrimaryFixed = ColorPalette.INSTANCE.getPrimary90_0d7_KjU();

    private static final long PrimaryFixedDim = ColorPalette.INSTANCE.getPrimary80_0d7_KjU();

    private static final long Scrim = ColorPalette.INSTANCE.getNeutral0_0d7_KjU();

    private static final long Secondary = ColorPalette.INSTANCE.getSecondary80_0d7_KjU();

    private static final long SecondaryContainer = ColorPalette.INSTANCE.getSecondary30_0d7_KjU();

    private static final long SecondaryFixed = ColorPalette.INSTANCE.getSecondary90_0d7_KjU();

    private static final long SecondaryFixedDim = ColorPalette.INSTANCE.getSecondary80_0d7_KjU();

    private static final long Surface = ColorPalette.INSTANCE.getNeutral6_0d7_KjU();

    private static final long SurfaceBright = ColorPalette.INSTANCE.getNeutral24_0d7_KjU();

    private static final long SurfaceContainer = ColorPalette.INSTANCE.getNeutral12_0d7_KjU();

    private static final long SurfaceContainerHigh = ColorPalette.INSTANCE.getNeutral17_0d7_KjU();

    private static final long SurfaceContainerHighest = ColorPalette.INSTANCE.getNeutral22_0d7_KjU();

    private static final long SurfaceContainerLow = ColorPalette.INSTANCE.getNeutral10_0d7_KjU();

    private static final long SurfaceContainerLowest = ColorPalette.INSTANCE.getNeutral4_0d7_KjU();

    private static final long SurfaceDim = ColorPalette.INSTANCE.getNeutral6_0d7_KjU();

    /**
     * Copies Primary instead of calling the palette, which works only because Primary is declared
     * earlier. Moving this line above Primary's declaration is an illegal forward reference and
     * would not compile, and a qualified reference from there would read 0.
     */
    private static final long SurfaceTint = Primary;

    /**
     * SurfaceVariant and OutlineVariant both read NeutralVariant30.
     */
    private static final long SurfaceVariant = ColorPalette.INSTANCE.getNeutralVariant30_0d7_KjU();

    private static final long Tertiary = ColorPalette.INSTANCE.getTertiary80_0d7_KjU();

    private static final long TertiaryContainer = ColorPalette.INSTANCE.getTertiary30_0d7_KjU();

    private static final long TertiaryFixed = ColorPalette.INSTANCE.getTertiary90_0d7_KjU();

    private static final long TertiaryFixedDim = ColorPalette.INSTANCE.getTertiary80_0d7_KjU();

    /**
     * Private and empty, so INSTANCE is the only instance and construction does no work.
     */
    private ThemeColors() {
    }

    /**
     * Each getter below returns its static field with no computation. Because the fields are
     * final, every call after initialization returns the same value.
     */
    public final long getBackground_0d7_KjU() {
        return Background;
    }

    public final long getError_0d7_KjU() {
        return Error;
    }

    public final long getErrorContainer_0d7_KjU() {
        return ErrorContainer;
    }

    public final long getInverseOnSurface_0d7_KjU() {
        return InverseOnSurface;
    }

    public final long getInversePrimary_0d7_KjU() {
        return InversePrimary;
    }

    public final long getInverseSurface_0d7_KjU() {
        return InverseSurface;
    }

    public final long getOnBackground_0d7_KjU() {
        return OnBackground;
    }

    public final long getOnError_0d7_KjU() {
        return OnError;
    }

    public final long getOnErrorContainer_0d7_KjU() {
        return OnErrorContainer;
    }

    public final long getOnPrimary_0d7_KjU() {
        return OnPrimary;
    }

    public final long getOnPrimaryContainer_0d7_KjU() {
        return OnPrimaryContainer;
    }

    public final long getOnPrimaryFixed_0d7_KjU() {
        return OnPrimaryFixed;
    }

    public final long getOnPrimaryFixedVariant_0d7_KjU() {
        return OnPrimaryFixedVariant;
    }

    public final long getOnSecondary_0d7_KjU() {
        return OnSecondary;
    }

    public final long getOnSecondaryContainer_0d7_KjU() {
        return OnSecondaryContainer;
    }

    public final long getOnSecondaryFixed_0d7_KjU() {
        return OnSecondaryFixed;
    }

    public final long getOnSecondaryFixedVariant_0d7_KjU() {
        return OnSecondaryFixedVariant;
    }

    public final long getOnSurface_0d7_KjU() {
        // Returns the same value as getOnBackground_0d7_KjU and getInverseSurface_0d7_KjU, since
        // all three read Neutral90.
        return OnSurface;
    }

    public final long getOnSurfaceVariant_0d7_KjU() {
        return OnSurfaceVariant;
    }

    public final long getOnTertiary_0d7_KjU() {
        return OnTertiary;
    }

    public final long getOnTertiaryContainer_0d7_KjU() {
        return OnTertiaryContainer;
    }

    public final long getOnTertiaryFixed_0d7_KjU() {
        return OnTertiaryFixed;
    }

    public final long getOnTertiaryFixedVariant_0d7_KjU() {
        return OnTertiaryFixedVariant;
    }

    public final long getOutline_0d7_KjU() {
        return Outline;
    }

    public final long getOutlineVariant_0d7_KjU() {
        return OutlineVariant;
    }

    public final long getPrimary_0d7_KjU() {
        return Primary;
    }

    public final long getPrimaryContainer_0d7_KjU() {
        return PrimaryContainer;
    }

    public final long getPrimaryFixed_0d7_KjU() {
        return PrimaryFixed;
    }

    /**
     * Equal to the result of getPrimary_0d7_KjU, because both fields read Primary80.
     */
    public final long getPrimaryFixedDim_0d7_KjU() {
        return PrimaryFixedDim;
    }

    public final long getScrim_0d7_KjU() {
        return Scrim;
    }

    public final long getSecondary_0d7_KjU() {
        return Secondary;
    }

    public final long getSecondaryContainer_0d7_KjU() {
        return SecondaryContainer;
    }

    public final long getSecondaryFixed_0d7_KjU() {
        return SecondaryFixed;
    }

    public final long getSecondaryFixedDim_0d7_KjU() {
        return SecondaryFixedDim;
    }

    public final long getSurface_0d7_KjU() {
        return Surface;
    }

    public final long getSurfaceBright_0d7_KjU() {
        return SurfaceBright;
    }

    public final long getSurfaceContainer_0d7_KjU() {
        return SurfaceContainer;
    }

    public final long getSurfaceContainerHigh_0d7_KjU() {
        return SurfaceContainerHigh;
    }

    public final long getSurfaceContainerHighest_0d7_KjU() {
        return SurfaceContainerHighest;
    }

    public final long getSurfaceContainerLow_0d7_KjU() {
        return SurfaceContainerLow;
    }

    public final long getSurfaceContainerLowest_0d7_KjU() {
        return SurfaceContainerLowest;
    }

    public final long getSurfaceDim_0d7_KjU() {
        // Same value as getBackground_0d7_KjU and getSurface_0d7_KjU, since all three read
        // Neutral6.
        return SurfaceDim;
    }

    /**
     * Returns the same value as getPrimary_0d7_KjU, since SurfaceTint is assigned from Primary.
     */
    public final long getSurfaceTint_0d7_KjU() {
        return SurfaceTint;
    }

    public final long getSurfaceVariant_0d7_KjU() {
        return SurfaceVariant;
    }

    public final long getTertiary_0d7_KjU() {
        return Tertiary;
    }

    public final long getTertiaryContainer_0d7_KjU() {
        return TertiaryContainer;
    }

    public final long getTertiaryFixed_0d7_KjU() {
        return TertiaryFixed;
    }

    /**
     * Equal to the result of getTertiary_0d7_KjU, as both fields read Tertiary80 from the palette.
     */
    public final long getTertiaryFixedDim_0d7_KjU() {
        return TertiaryFixedDim;
    }
}
