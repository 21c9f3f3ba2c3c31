/*
 * Exposes six fixed elevation steps through a singleton: each value is built once at class load by
 * passing 0, 1, 3, 6, 8 and 12 through in3.constructor_impl, and each getter returns its stored
 * float unchanged.
 */
package app.core;

public final class ElevationLevels {
    public static final int $stable = 0;
    public static final ElevationLevels INSTANCE = new ElevationLevels();
    private static final float Level0 = in3.constructor_impl((float) 0);
    private static final float Level1 = in3.constructor_impl((float) 1);
    /**
     * Levels are not evenly spaced: Level2 is built from 3, and Level5 from 12.
     */
    private static final float Level2 = in3.constructor_impl((float) 3);
    private static final float Level3 = in3.constructor_impl((float) 6);
    private static final float Level4 = in3.constructor_impl((float) 8);
    private static final float Level5 = in3.constructor_impl((float) 12);

    private ElevationLevels() {
    }

    public final float getLevel0_D9Ej5fM() {
        return Level0;
    }

    public final float getLevel1_D9Ej5fM() {
        return Level1;
    }

    public final float getLevel2_D9Ej5fM() {
        return Level2;
    }

    public final float getLevel3_D9Ej5fM() {
        return Level3;
    }

    public final float getLevel4_D9Ej5fM() {
        return Level4;
    }

    public final float getLevel5_D9Ej5fM() {
        return Level5;
    }
}
