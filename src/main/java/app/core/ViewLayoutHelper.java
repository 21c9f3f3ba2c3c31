/*
 * Sets all four bounds of a view in one call through the platform View method, and turns itself
 * off on devices where that method is missing.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;

class ViewLayoutHelper extends ViewUtilsBase {
    /**
     * Static, so once the method is found missing, every instance stops trying.
     */
    private static boolean sTryHiddenSetLeftTopRightBottom = true;

    @SuppressLint("NewApi")
    @Override
    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        if (sTryHiddenSetLeftTopRightBottom) {
            // NoSuchMethodError is caught in place of an up-front API check. When it is thrown,
            // the view's bounds stay as they were.
            try {
                Api17Helper.setLeftTopRightBottom(v, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The method is missing on this device; don't try again
                sTryHiddenSetLeftTopRightBottom = false;
            }
        }
    }

    static class Api17Helper {
        private Api17Helper() {}

        static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
            v.setLeftTopRightBottom(left, top, right, bottom);
        }
    }
}
