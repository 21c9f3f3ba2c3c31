/*
 * Fixed integer resource ids for three dot indicator styles; the class cannot be instantiated.
 */
package app.core;

public final class IndicatorResIds {
    public static final int dot = 2131428355;
    public static final int spring_dot = 2131430017;
    public static final int worm_dot = 2131431078;

    private IndicatorResIds() {
    }
}
