/*
 * Holds integer attribute identifiers as public static final constants, so other code can refer to
 * these RecyclerView-related attributes by name instead of by raw number; the private constructor
 * keeps the class from ever being instantiated.
 */
package app.core;

/**
 * RecyclerView attributes
 */
public final class AttrIds {

    public static final int fastScrollEnabled = 2130969339;
    public static final int fastScrollHorizontalThumbDrawable = 2130969340;
    public static final int fastScrollHorizontalTrackDrawable = 2130969341;
    public static final int fastScrollVerticalThumbDrawable = 2130969342;
    public static final int fastScrollVerticalTrackDrawable = 2130969343;
    public static final int layoutManager = 2130969574;
    public static final int recyclerViewStyle = 2130970065;
    public static final int reverseLayout = 2130970072;
    public static final int spanCount = 2130970185;
    public static final int stackFromEnd = 2130970202;

    private AttrIds() {
    }
}
