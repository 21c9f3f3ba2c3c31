/*
 * Non-instantiable holder of three static int constants.
 */
package app.core;

public final class IndicatorLayoutIds {
    public static final int dot_layout;
    public static final int worm_dot_layout = 2131624789;
    public static final int spring_dot_layout;

    static {
        // These two are assigned in the static block rather than inline, so they are not
        // compile-time constants and callers read them at run time, while worm_dot_layout is
        // inlined.
        dot_layout = 2131624244;
        spring_dot_layout = 2131624741;
    }

    private IndicatorLayoutIds() {
    }
}
