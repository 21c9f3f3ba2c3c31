/*
 * Baseline window operations that call View and WindowManager methods directly. Gesture exclusion
 * is not applied in this implementation.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

class WindowCompatBaseImpl implements WindowOperations {
    public WindowCompatBaseImpl() {
    }

    @Override
    public void getWindowVisibleDisplayFrame(View view, Rect rect) {
        view.getWindowVisibleDisplayFrame(rect);
    }

    @Override
    public void setGestureExclusionRects(View view, int x, int y) {
    }

    @Override
    public void updateViewLayout(WindowManager windowManager, View view, ViewGroup.LayoutParams layoutParams) {
        windowManager.updateViewLayout(view, layoutParams);
    }
}
