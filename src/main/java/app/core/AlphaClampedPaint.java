/*
 * Paint that clamps any alpha into 0–255 before applying it and ignores text locale changes.
 * Constructors can add flags and a PorterDuff transfer mode.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class AlphaClampedPaint extends Paint {
    public AlphaClampedPaint() {
    }

    public AlphaClampedPaint(int flags) {
        super(flags);
    }

    public AlphaClampedPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaClampedPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
        // Below API 30, alpha goes in through setColor. For example, alpha 300 with color
        // 0x80FF0000 yields 0xFFFF0000, keeping the RGB.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            setColor(Color.argb(MathUtils.clamp(alpha, 0, 255), Color.red(color), Color.green(color), Color.blue(color)));
            return;
        }
        super.setAlpha(MathUtils.clamp(alpha, 0, 255));
    }

    /**
     * Empty body, so the locale list is dropped.
     */
    @Override
    public void setTextLocales(LocaleList localeList) {
    }
}
