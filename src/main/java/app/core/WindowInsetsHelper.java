/*
 * Creates a WindowInsets.Builder initialised with the values of existing insets.
 */
package app.core;

import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsets.Builder createBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
