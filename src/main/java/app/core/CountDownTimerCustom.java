package app.core;

import android.os.CountDownTimer;

import com.brinono.smart.app.core.enums.EnumTimer;

/**
 * One countdown at a time for a screen: a new start replaces the running one. startTimerWithTime
 * reports the seconds left every second, startMinuteTimer the minutes left every minute; both
 * report the end with onTimerFinished.
 */
public class CountDownTimerCustom {
    private final CountDownListener listener;
    private CountDownTimer countDownTimer;

    public CountDownTimerCustom(CountDownListener listener) {
        this.listener = listener;
    }

    public void startTimerWithTime(final EnumTimer enumTimer, long seconds) {
        cancelTimer();
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTimerProgress(enumTimer, millisUntilFinished / 1000L);
            }

            @Override
            public void onFinish() {
                listener.onTimerFinished(enumTimer);
            }
        }.start();
    }

    public void startMinuteTimer(final EnumTimer enumTimer, long seconds) {
        cancelTimer();
        countDownTimer = new CountDownTimer(seconds * 1000L, 60_000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Minutes still to run, a started minute counting whole: 7800 s left gives 130.
                listener.onTimerMinute(enumTimer, (int) ((millisUntilFinished + 59_999L) / 60_000L));
            }

            @Override
            public void onFinish() {
                listener.onTimerFinished(enumTimer);
            }
        }.start();
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
