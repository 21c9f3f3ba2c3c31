/*
 * Declares nested-scroll parent callbacks, redeclaring the inherited ones and adding an overload
 * with a trailing int type for the start, accept, pre-scroll, scroll and stop steps. A parent
 * first answers onStartNestedScroll, is told of acceptance, sees distances before and after the
 * child scrolls, and finally gets onStopNestedScroll; the fling callbacks get no type overload.
 */
package app.core;

import android.view.View;

public interface NestedScrollCallbacks extends NestedScrollParent {

    @Override
    int getNestedScrollAxes();

    @Override
    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes);

    /**
     * Same decision as above, with a type argument that separates scroll sequences of different
     * kinds.
     */
    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type);

    @Override
    void onNestedScrollAccepted(View child, View target, int axes);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    @Override
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    /**
     * consumed is an output array: the parent writes into it how much of dx and dy it took before
     * the child scrolls.
     */
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    @Override
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    @Override
    void onStopNestedScroll(View target);

    void onStopNestedScroll(View target, int type);

    @Override
    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    @Override
    boolean onNestedPreFling(View target, float velocityX, float velocityY);
}
