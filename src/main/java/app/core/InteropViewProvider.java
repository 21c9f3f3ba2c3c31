package app.core;

import android.view.View;

/**
 * Base interface for objects that could be provide android view.
 */
public interface InteropViewProvider {
    /**
     * Provides the android view.
     */
    View getInteropView();
}
