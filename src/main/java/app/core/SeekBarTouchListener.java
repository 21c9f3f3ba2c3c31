/*
 * Two callbacks for when a tracking touch on a seek bar starts and ends.
 */
package app.core;

public interface SeekBarTouchListener {
    void onStartTrackingTouch(Object seekBar);

    void onStopTrackingTouch(Object seekBar);
}
