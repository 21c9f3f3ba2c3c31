package app.core;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for clickable rows: the view shrinks a little while touched and springs back
 * when the finger lifts. The touch is not consumed, so the view's click listener still fires.
 */
public class AnimationUtils {

    private static final float PRESSED_SCALE = 0.95f;
    private static final long DURATION_MS = 100;

    public static void addAnimTo(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION_MS).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start();
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
