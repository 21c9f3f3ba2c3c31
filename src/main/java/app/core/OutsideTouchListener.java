/*
 * Touch listener that passes touches landing outside a dialog's content area to the dialog as
 * outside events. The constructor stores the left and top insets from the given rectangle and the
 * platform window touch slop. onTouch rebuilds the content bounds from those insets, ignores
 * touches inside them, and sends a rewritten copy of any other touch to Dialog.onTouchEvent.
 */
package app.core;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    private final Dialog dialog;
    private final int leftInset;
    private final int prePieSlop;
    private final int topInset;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.leftInset = rect.left;
        this.topInset = rect.top;
        this.prePieSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        // The bounds are the content view's position shifted by the insets; for example, a
        // leftInset of 16 with content left 0 and width 300 gives an x range of 16 to 316.
        int left = this.leftInset + content.getLeft();
        int right = content.getWidth() + left;
        int top = this.topInset + content.getTop();
        if (new RectF(left, top, right, content.getHeight() + top).contains(motionEvent.getX(), motionEvent.getY())) {
            // Touches inside the content return false so normal view handling goes on.
            return false;
        }
        // A copy is changed so the original event reaches other receivers unaltered.
        MotionEvent copy = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Older platforms need a down event placed just outside the window.
            copy.setAction(MotionEvent.ACTION_DOWN);
            int slop = this.prePieSlop;
            // With a slop of 8 the point becomes (-9, -9), one pixel past the slop margin on both
            // axes.
            copy.setLocation(-slop - 1, -slop - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(copy);
    }
}
