package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuff.Mode;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

/**
 * Static helpers that forward check-mark drawable and tint calls to the given view. A null view
 * ends in a NullPointerException.
 */
public final class CheckedTextViewCompat {

    private CheckedTextViewCompat() {
    }

    /**
     * Return the {@code android.R.attr#checkMarkDrawable} attribute's value.
     */
    @Deprecated
    public static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
       // This reads the drawable straight from the view.
       return checkedTextView.getCheckMarkDrawable();
    }

    /**
     * Returns the tint applied to the check mark drawable, if specified.
     *
     * @return the tint applied to the check mark drawable
     * @see #setCheckMarkTintList(CheckedTextView, ColorStateList)
     */
    public static ColorStateList getCheckMarkTintList(CheckedTextView checkedTextView) {
       return CheckedTextViewImpl.getCheckMarkTintList(checkedTextView);
    }

    /**
     * Returns the tint mode of the check mark drawable.
     *
     * @return the blending mode used to apply the tint to the check mark drawable
     */
    public static Mode getCheckMarkTintMode(CheckedTextView checkedTextView) {
       return CheckedTextViewImpl.getCheckMarkTintMode(checkedTextView);
    }

    /**
     * Applies a tint to the check mark drawable.
     *
     * @param tint the tint to apply
     */
    public static void setCheckMarkTintList(CheckedTextView checkedTextView,
                                            ColorStateList tint) {
       CheckedTextViewImpl.setCheckMarkTintList(checkedTextView, tint);
    }

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setCheckMarkTintList(CheckedTextView, ColorStateList)} to the
     * check mark drawable.
     *
     * @param tintMode the blending mode used to apply the tint
     */
    public static void setCheckMarkTintMode(CheckedTextView checkedTextView,
                                            PorterDuff.Mode tintMode) {
       CheckedTextViewImpl.setCheckMarkTintMode(checkedTextView, tintMode);
    }

    /**
     * Every call goes directly to the CheckedTextView method with no platform-version check, so
     * the running platform must provide those methods.
     */
    private static class CheckedTextViewImpl {
        static ColorStateList getCheckMarkTintList(CheckedTextView obj) {
            return obj.getCheckMarkTintList();
        }

        static void setCheckMarkTintList(CheckedTextView obj, ColorStateList tint) {
            obj.setCheckMarkTintList(tint);
        }

        static Mode getCheckMarkTintMode(CheckedTextView obj) {
            return obj.getCheckMarkTintMode();
        }

        static void setCheckMarkTintMode(CheckedTextView obj, Mode tintMode) {
            obj.setCheckMarkTintMode(tintMode);
        }
    }
}
