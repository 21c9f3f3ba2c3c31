/*
 * Provides int addition and subtraction that call a fallback instead of wrapping on overflow. It
 * also compares two rectangles by how near a packed point lies to each one's closest corner, where
 * a point inside or on the edge counts as distance zero.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class RectDistanceKt {
	public static final int addExactOrElse(int left, int right, @NotNull Function0<Integer> fallback) {
		// Example: Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE. Both operands are positive
		// and the result is negative, so the fallback's value is returned.
		int result = left + right;
		// overflow when both operands differ in sign from the result
		return (((left ^ result) & (right ^ result)) < 0 ? ((Number) fallback.invoke()).intValue() : result);
	}

	private static final float distanceSquaredToClosestCornerFromOutside_3MmeM6k(long point, BoundsRect rect) {
		if (RectBoundsKt.containsInclusive_Uv8p0NA(rect, point)) {
			return 0.0F;
		}
		float closest = Offset
			.getDistanceSquared_impl(Offset.minus_MK_Hz9U(rect.getTopLeft_F1C5BW0(), point));
		// Clamping the first corner turns NaN or infinity into Float.MAX_VALUE, and later NaN
		// corners fail the < test. The result therefore never exceeds Float.MAX_VALUE.
		if (!(closest < Float.MAX_VALUE)) {
			closest = Float.MAX_VALUE;
		}
		float topRight = Offset
			.getDistanceSquared_impl(Offset.minus_MK_Hz9U(rect.getTopRight_F1C5BW0(), point));
		if (topRight < closest) {
			closest = topRight;
		}
		float bottomLeft = Offset
			.getDistanceSquared_impl(Offset.minus_MK_Hz9U(rect.getBottomLeft_F1C5BW0(), point));
		if (bottomLeft < closest) {
			closest = bottomLeft;
		}
		float bottomRight = Offset
			.getDistanceSquared_impl(Offset.minus_MK_Hz9U(rect.getBottomRight_F1C5BW0(), point));
		if (bottomRight < closest) {
			return bottomRight;
		}
		return closest;
	}

	public static final int findClosestRect_9KIMszo(long point, BoundsRect first, BoundsRect second) {
		float firstDistance = RectDistanceKt.distanceSquaredToClosestCornerFromOutside_3MmeM6k(point, first);
		float secondDistance = RectDistanceKt.distanceSquaredToClosestCornerFromOutside_3MmeM6k(point, second);
		// Returns -1 when the first rectangle is nearer, 1 when the second is nearer, and 0 on a
		// tie, including when the point lies inside both.
		int comparison = firstDistance == secondDistance ? 0 : (firstDistance < secondDistance ? -1 : 1);
		return comparison;
	}

	public static final int subtractExactOrElse(int left, int right, @NotNull Function0<Integer> fallback) {
		// Example: Integer.MIN_VALUE - 1 wraps to Integer.MAX_VALUE, so the fallback runs, while 5
		// - 3 simply returns 2.
		int result = left - right;
		// overflow when the operands differ in sign and the result differs from the minuend
		return (((left ^ result) & (left ^ right)) < 0 ? ((Number) fallback.invoke()).intValue() : result);
	}
}
