package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * Implemented by views whose background tint list and tint mode can be set and read.
 */
public interface TintableBackground {
    /**
     * Applies a tint to the background drawable.
     *
     * @param tint the tint to apply
     */
    void setSupportBackgroundTintList(@Nullable ColorStateList tint);

    /**
     * @return the tint applied to the background drawable
     */
    @Nullable
    ColorStateList getSupportBackgroundTintList();

    /**
     * Specifies the blending mode used to apply the background tint.
     *
     * @param tintMode the blending mode used to apply the tint
     */
    void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * @return the blending mode used to apply the tint to the background
     * drawable
     */
    @Nullable
    PorterDuff.Mode getSupportBackgroundTintMode();
}
