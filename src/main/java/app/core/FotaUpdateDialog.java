/*
 * Dialog fragment that shows firmware-update progress and reports the outcome through a
 * CallbackFota. The host creates it with newInstance, then calls setUpFotaCallback and usually
 * updateInitiateTime before it resumes. onResume runs init, which sets the device-specific message
 * and the starting progress and then starts the long HUNDRED_AND_120 countdown, whose ticks add
 * one point at a time; if that timer finishes first, the update is reported as failed. When the
 * host calls onFotaDone, the long timer is cancelled and a short REMINDER_TIMER fills the rest of
 * the bar, after which success is reported and the dialog is dismissed.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.brinono.smart.app.core.enums.CallbackFota;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumFotaTimerVal;
import com.brinono.smart.app.core.enums.EnumTimer;

public class FotaUpdateDialog extends DialogFragment implements CountDownListener {
    public static final String TAG = "FotaUpdateDialog";
    private Context _context;
    private boolean isDisplaying;
    private CountDownTimerCustom countDownTimerCustom;
    private CallbackFota callbackFota;
    private int fwInitiateTime = 0;
    private boolean isFotaResumed = false;
    /**
     * Points added per REMINDER_TIMER tick, computed in resetCountDownTimer, which overwrites the
     * raw remaining amount with the step.
     */
    int remainingProgress = 0;
    /**
     * Starting progress for a resumed update; read only when isFotaResumed is true.
     */
    private int resumedProgress = 10;
    private boolean isDevBreezWithOldFw = false;//Breez device running old firmware

    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    private DialogFotaUpdateProgressBinding binding;

    /**
     * The earlier timer is cancelled first, so re-running init on each onResume never leaves an
     * older timer still calling back into this dialog.
     */
    private void init() {
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        countDownTimerCustom = new CountDownTimerCustom(this);
        // Any other device type keeps the text textView7 already has.
        if (enumAddDeviceType == EnumAddDeviceType.THERMOSTAT || enumAddDeviceType == EnumAddDeviceType.THERMOSTAT_ECO) {
            binding.textView7.setText(_context.getString(StringResources.str_smart_thermostat_fw_updated));
        } else if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            binding.textView7.setText(_context.getString(StringResources.str_smart_remote_fw_updated));
        } else if (enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE) {
            binding.textView7.setText(_context.getString(StringResources.str_mini_stat_fw_updated));
        }
        if (isFotaResumed) {
            // A resumed progress above 100 means the update already finished: for example, 105
            // sets the bar to 100 and reports done at once, and no timer starts.
            if (resumedProgress > 100) {
                binding.progressBar.setProgress(100);
                callbackFota.onFotaDone(true);//Done
            } else {
                binding.progressBar.setProgress(resumedProgress);
                onFotaInitiate();//Run timer
            }
        } else {
            binding.progressBar.setProgress(0);
            onFotaInitiate();
        }

    }

    public static FotaUpdateDialog newInstance(EnumAddDeviceType enumAddDeviceType) {
        Bundle args = new Bundle();

        FotaUpdateDialog fragment = new FotaUpdateDialog();
        fragment.updateDeviceType(enumAddDeviceType);
        // Configuration travels through setters rather than the empty arguments bundle; the
        // displaying flag starts false and changes only through setIsDisplayingToUser.
        fragment.setIsDisplayingToUser(false);
        fragment.setArguments(args);
        return fragment;
    }

    private void onFotaInitiate() {
        // fwInitiateTime stays 0 unless updateInitiateTime was called before init.
        countDownTimerCustom.startTimerWithTime(EnumTimer.HUNDRED_AND_120, fwInitiateTime);
    }

    private void resetCountDownTimer() {
        // Example: with the bar at 40, the remaining amount is 60; with fewer than 10 points left,
        // success is reported at once without the short timer.
        remainingProgress = 100 - binding.progressBar.getProgress();
        if (remainingProgress < 10) {//If less than 10 we complete the progress and move to done
            callbackFota.onFotaDone(true);
            return;
        }
        //determine how much the progress bar increases per tick
        float totalParts = (float) remainingProgress / EnumFotaTimerVal.DEFAULT.getReminder();

        // The truncated quotient becomes the per-tick step, so if DEFAULT's reminder value were 6,
        // 60 remaining points would give 10 a tick; a step of 0 skips the short timer and reports
        // success.
        remainingProgress = (int) totalParts;
        if (remainingProgress > 0) {
            countDownTimerCustom.startTimerWithTime(EnumTimer.REMINDER_TIMER, 7);
        } else {
            callbackFota.onFotaDone(true);
        }
    }

    private void set100Progress() {
        binding.progressBar.setProgress(100);
    }

    /**
     * Adds [part] percentage points to the progress bar.
     **/
    private void updateProgress(int part) {
        binding.progressBar.incrementProgressBy(part);
    }

    public boolean isDisplaying() {
        return isDisplaying;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because init, run later from onResume, needs it to load strings.
        _context = getContext();
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutResources.dialog_fota_update_progress, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        // Cleared so a later init on this instance starts from 0 unless updateInitiateTime sets
        // resumption again.
        isFotaResumed = false;
    }

    /**
     * Called by the host when the update completes; it does nothing if init never ran, because the
     * timer is created there.
     */
    public void onFotaDone() {
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
            resetCountDownTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }


    @Override
    public void onTimerFinished(EnumTimer enumTimer) {
        if (enumTimer == EnumTimer.HUNDRED_AND_120) {
            // The long timer running out before onFotaDone is called is treated as a failed
            // update.
            callbackFota.onFotaFailed();
            dismiss();
        } else if (enumTimer == EnumTimer.REMINDER_TIMER) {
            callbackFota.onFotaDone(true);
            dismiss();
        }

    }

    @Override
    public void onTimerMinute(EnumTimer enumTimer, int minute) {

    }

    @Override
    public void onTimerProgress(EnumTimer enumTimer, long second) {
        if (enumTimer == EnumTimer.REMINDER_TIMER) {
            // From tick 5 on, the bar is pinned to 100 instead of stepped, which makes up any
            // shortfall from the truncated step.
            if (second >= 5) {
                set100Progress();
            } else {
                updateProgress(remainingProgress);
            }
        } else if (enumTimer == EnumTimer.HUNDRED_AND_120) {
            // Adds one point whenever the elapsed second is a multiple of DEFAULT's reminder
            // value.
            if (isDevBreezWithOldFw) {
                if (second % EnumFotaTimerVal.DEFAULT.getReminder() == 0) {
                    updateProgress(1);
                }
            } else {
                if (second % EnumFotaTimerVal.DEFAULT.getReminder() == 0) {
                    updateProgress(1);
                }
            }

        }
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setUpFotaCallback(CallbackFota callbackFota) {
        this.callbackFota = callbackFota;
    }

    /// Sets the timer length for the firmware update.
    /// [isResumed] is true when the update is resumed; only then [fotaProg] is used as the starting progress.
    public void updateInitiateTime(int time, boolean isResumed, int fotaProg, boolean isBrezWithOldFw) {
        this.fwInitiateTime = time;
        this.isFotaResumed = isResumed;
        this.resumedProgress = fotaProg;
        this.isDevBreezWithOldFw = isBrezWithOldFw;
    }

    public void setIsDisplayingToUser(boolean isDisplaying) {
        this.isDisplaying = isDisplaying;
    }

    public void updateDeviceType(EnumAddDeviceType deviceType) {
        this.enumAddDeviceType = deviceType;
    }

    public void setMiniStat(EnumAddDeviceType enumDeviceType) {
        this.enumAddDeviceType = enumDeviceType;
    }

    public void setFwProgress(int progress) {
        if (getActivity() == null) {
            return;
        }
        // The change is posted to the UI thread so callers on other threads can use it; the call
        // is ignored while the fragment has no activity.
        getActivity().runOnUiThread(() -> binding.progressBar.setProgress(progress));

    }

}
