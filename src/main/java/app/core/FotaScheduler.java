/*
 * Runs a countdown that ticks once per second and reports it as local broadcasts with action
 * "event_dev_schedule", whose "job_schedule_type" extra is "progress" on reminder ticks and "end"
 * on finish. The constructor builds the timer but does not start it. scheduleFotaTime cancels,
 * rebuilds and starts the timer with a new length, and cancelTimer stops it. The in-progress flag
 * is shared by the timer callbacks and the getter.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.brinono.smart.app.core.enums.EnumFotaTimerVal;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class FotaScheduler {
        private int reminder;
        private int timeVal;
        private Context _context;
        private CountDownTimer countDownTimer;
        private boolean isTimerIsInProgress = false;
        public FotaScheduler(Context context) {
            reminder = EnumFotaTimerVal.DEFAULT.getReminder();
            timeVal = EnumFotaTimerVal.DEFAULT.getTimeLimit();
            countDownTimer = buildTimer();
            this._context = context;
        }

        private CountDownTimer buildTimer() {
            return new CountDownTimer((timeVal * 1000L), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isTimerIsInProgress = true;
                    // Integer division truncates the remaining milliseconds to whole seconds. With
                    // reminder 10, a tick at 50,000 ms gives 50 % 10 = 0 and broadcasts, while
                    // 49,000 ms does not. A reminder of zero makes the modulus throw.
                    if (((millisUntilFinished / 1000) % reminder) == 0){
                        timerMethod("progress");
                    }
                }

                @Override
                public void onFinish() {
                    timerMethod("end");
                    isTimerIsInProgress = false;
                }
            };
        }

        private void timerMethod(String value) {
            Intent intent = new Intent("event_dev_schedule");
            intent.putExtra("job_schedule_type", value);
            LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);
        }

        public void cancelTimer() {
            isTimerIsInProgress = false;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

        public boolean getTimerIsInProgress() {
            return isTimerIsInProgress;
        }

        public void scheduleFotaTime(int m) {
            // The reminder is reset to the default here, so a value passed to setTimerReminder
            // takes effect only if it is set after scheduling.
            reminder = EnumFotaTimerVal.DEFAULT.getReminder();
            timeVal = m;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = buildTimer();
                countDownTimer.start();
            }
        }

        public void setTimerReminder(int r) {
            this.reminder = r;
        }
    }
