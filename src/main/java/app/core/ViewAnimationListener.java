package app.core;

import android.view.View;

/**
 * Callback for animation events. Each method takes the view that is
 * associated with the animation that's taking place.
 */
public interface ViewAnimationListener {
    /**
     * None of the three callbacks has a default, so implementers must handle all of them.
     */
    void onAnimationStart(View view);
    void onAnimationEnd(View view);
    void onAnimationCancel(View view);

}
