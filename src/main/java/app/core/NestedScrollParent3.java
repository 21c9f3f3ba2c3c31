package app.core;

import android.view.View;

/**
 * Callbacks through which a parent view takes part in the nested scrolling
 * of its descendants.
 */
public
interface NestedScrollParent3 extends NestedScrollCallbacks
{
	/**
	 * Overloads without a type argument sit beside the typed ones, so implementers must handle
	 * both forms.
	 */
	@Override
	void onStopNestedScroll(View child);

	@Override
	boolean onStartNestedScroll(View child, View target, int axes);

	@Override
	boolean onStartNestedScroll(View child, View target, int axes, int type);

	@Override
	void onNestedScrollAccepted(View child, View target, int axes);

	@Override
	void onNestedScrollAccepted(View child, View target, int axes, int type);

	@Override
	void onStopNestedScroll(View target, int type);

	/**
	 * consumed is an out-array: the parent writes the part of dx and dy it used before the target
	 * scrolls.
	 */
	@Override
	void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

	@Override
	void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

	@Override
	void onNestedScroll(
			View target,
			int dxConsumed,
			int dyConsumed,
			int dxUnconsumed,
			int dyUnconsumed);

	@Override
	void onNestedScroll(
			View target,
			int dxConsumed,
			int dyConsumed,
			int dxUnconsumed,
			int dyUnconsumed,
			int type);

	/**
	 * Variant of nested scroll that reports back, through {@code consumed}, how much of the
	 * unconsumed distance the parent used.
	 */
	void onNestedScroll(
			View target,
			int dxConsumed,
			int dyConsumed,
			int dxUnconsumed,
			int dyUnconsumed,
			int type,
			int[] consumed);

	@Override
	boolean onNestedPreFling(View target, float velocityX, float velocityY);

	@Override
	boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

	/**
	 * Returns the axes accepted by the current nested scroll.
	 */
	@Override
	int getNestedScrollAxes();
}
