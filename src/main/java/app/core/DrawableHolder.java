/*
 * Contract for an object whose single drawable may be read and replaced, including with null.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

public interface DrawableHolder {

    @Nullable
    @CheckResult
    Drawable getDrawable();

    void setDrawable(@Nullable final Drawable drawable);
}
