/*
 * Click listener that forwards a click to onSingleClick only when more than 900 ms of uptime have
 * passed since the previous click.
 */
package app.core;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 900;
    private long mLastClickTime = 0;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        // The time is stored even for clicks that get dropped, so taps at 1000, 1800 and 2600 ms
        // pass only the first, since each gap is just 800.
        mLastClickTime = currentClickTime;

        // ignore a click that follows the previous one too quickly
        if (elapsedTime <= MIN_CLICK_INTERVAL) return;



        onSingleClick(v);
    }
}
