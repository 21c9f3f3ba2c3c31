/*
 * Final GradientDrawable subclass that adds only one constant field.
 */
package app.core;

import android.graphics.drawable.GradientDrawable;

public final class GradientBackgroundDrawable extends GradientDrawable
{
    public static final int $stable = 0;
}
