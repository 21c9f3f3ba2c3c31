/*
 * Stateless singleton that returns a ViewConfiguration's scaled horizontal or vertical scroll
 * factor. Both ViewConfiguration methods require API level 26.
 */
package app.core;

import android.view.ViewConfiguration;

final class ViewScrollFactors {
    public static final ViewScrollFactors INSTANCE = new ViewScrollFactors();

    private ViewScrollFactors() {
    }

    public final float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public final float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
