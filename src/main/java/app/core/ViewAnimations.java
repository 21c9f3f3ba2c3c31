/*
 * Static helpers: one fades a view in from transparent to opaque over a given duration in
 * milliseconds, the other checks whether any argument is zero.
 */
package app.core;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class ViewAnimations
{
	public static void animate(final View view, final int duration)
	{
		final Animation alpha = new AlphaAnimation(0.0F, 1.0F);

		alpha.setDuration(duration);

		view.startAnimation(alpha);
	}

	/**
	 * Returns false when called with no arguments; hasZero(3, 0, 5) returns true on the second
	 * value.
	 */
	public static boolean hasZero(final int... in)
	{
		for (final int i : in)
			if (i == 0)
				return true;

		return false;
	}

}
