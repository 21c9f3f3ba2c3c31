/*
 * Declares a view's nested scrolling contract by restating the parent interface's methods. These
 * cover enabling nested scrolling, starting and stopping a nested scroll, asking whether a parent
 * exists, and dispatching scroll and fling amounts. Several of these calls come in two forms, one
 * of which adds an int type argument.
 */
package app.core;

/**
 * A view that takes part in nested scrolling.
 */
public interface NestedScrollingHost extends TypedNestedScrollingChild {

    @Override
    boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed);

    @Override
    boolean dispatchNestedPreFling(float velocityX, float velocityY);

    @Override
    boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow);

    @Override
    boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type);

    void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int[] offsetInWindow, int type, int[] consumed);

    @Override
    boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int[] offsetInWindow);

    @Override
    boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int[] offsetInWindow, int type);

    @Override
    boolean hasNestedScrollingParent();

    @Override
    boolean hasNestedScrollingParent(int type);

    @Override
    boolean isNestedScrollingEnabled();

    @Override
    void setNestedScrollingEnabled(boolean enabled);

    @Override
    boolean startNestedScroll(int axes);

    @Override
    boolean startNestedScroll(int axes, int type);

    @Override
    void stopNestedScroll();

    @Override
    void stopNestedScroll(int type);
}
