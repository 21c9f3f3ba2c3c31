/*
 * A mini-split air-conditioner controller fragment built on AbsAcController, with three TimerTask
 * inner classes that all synchronize on the lock returned by getTimerLock. Each task reads a flag
 * under that lock, acts if the flag is set, and cancels itself once its work is done or no longer
 * needed. A queued history update is handed to the UI thread once, connection polling repeats
 * until its flag clears, and the connecting timeout marks firmware status before reporting the
 * timeout. The callback overrides shown here have empty bodies.
 */
package com.brinono.app.cielohome.fragments;
import android.content.DialogInterface;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.ble.MyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.enums.EnumRulesTypes;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.network.EnumNetworkReqType;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AppUtils;
import java.util.TimerTask;

/**
 * Implementing these interfaces lets one instance act as the callback for seek-arc, timer,
 * network, rule, Bluetooth, permission and dialog-dismiss events.
 */
public class FragmentMiniSplitController extends AbsAcController
        implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished,
        IOnBaseStringListener2, UiRulesCallBack, NetworkResponse,
        CountDownTimerCallBack, CallbackSetTemp,
        CallbackRevertActions<CieloMiniSplitDeviceModel>,
        CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule, CallbackAppAlertBuilder,
        CallbackMyBlueToothCommunication,
        CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>,
        DialogInterface.OnDismissListener, CallbackBleBaseOperation,
        AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {

    // Once the queued history is due, clears the flag and re-applies the pending state on the UI thread.
    private class HistoryQueueCheckTask extends TimerTask {
        @Override
        public void run() {
            // All three tasks share this lock, so their flag checks and updates cannot interleave
            // with each other.
            synchronized (getTimerLock(FragmentMiniSplitController.this)) {
                if (isHistoryReceivingInQueue(FragmentMiniSplitController.this)) {
                    // The flag is cleared inside the lock, so any later check of it finds false
                    // and does not apply the same pending state a second time.
                    setHistoryReceivingInQueue(FragmentMiniSplitController.this, false);
                    // The UI work is posted to the main thread. requireActivity throws if the
                    // fragment is no longer attached when the timer fires.
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The pending values are read when the runnable executes, not when it
                            // is posted, so any pending state set in between is the one applied.
                            processDeviceState(FragmentMiniSplitController.this, getPendingSyncFlag(FragmentMiniSplitController.this), getPendingParser(FragmentMiniSplitController.this), getPendingStateCommand(FragmentMiniSplitController.this), false);
                        }
                    });
                }
                // This cancels whether or not the flag was set, so the task runs at most once.
                cancel();
            }
        }
    }

    // Repeats the poll while it is still active, otherwise stops itself.
    private class BleConnectingPollTask extends TimerTask {
        @Override
        public void run() {
            synchronized (getTimerLock(FragmentMiniSplitController.this)) {
                // Polling runs again on every timer tick while the flag holds. Clearing the flag
                // elsewhere is what stops it, on the next tick.
                if (isConnectingPollActive(FragmentMiniSplitController.this)) {
                    runConnectingPoll(FragmentMiniSplitController.this);
                } else {
                    cancel();
                }
            }
        }
    }

    // Runs once when the BLE connecting timer elapses while still in progress.
    private class FwProcessTimeoutTask extends TimerTask {
        @Override
        public void run() {
            synchronized (getTimerLock(FragmentMiniSplitController.this)) {
                // If connecting finished before the timer elapsed, the flag is already false and
                // the task only cancels.
                if (isBleConnectingTimerInProgress(FragmentMiniSplitController.this)) {
                    AppUtils.logMsg("INVALID_CALLBACK_ACTION", "timer executed after 5 second");
                    // The flag is cleared before the timeout handler runs, so code that checks it
                    // during that handler sees the timer as finished.
                    setBleConnectingTimerInProgress(FragmentMiniSplitController.this, false);
                    // The firmware process status is set before the timeout handler is called, so
                    // the handler sees the updated status.
                    MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                    onBleConnectingTimeout(FragmentMiniSplitController.this);
                }
                cancel();
            }
        }
    }

    /**
     * Empty override: screenless temperature sync messages are accepted and ignored.
     */
    @Override
    public void sendSyncScreenLessTempMsg(String temperature, String tempUnit, String curDeviceMode, String curTemp) {
    }

    @Override
    public void willUserUpdatedRecord(EnumNetworkReqType enumNetworkReqType, int requestCode, boolean updateInDb, String errorInfo, int errorType) {
    }

    @Override
    public void onRulesAppliedError(String ruleName, EnumRulesTypes rulesTypes, EnumRulesUtils rulesUtils) {
    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {
    }

    @Override
    public void onTimerProgress(EnumTimer enumTimer, long millSeconds) {
    }

    /**
     * Both circular timer track events are ignored, so neither the start nor the end of a drag
     * changes state here.
     */
    @Override
    public void onTimerTrackStarted(CircleSeekBarTimerUtils dialog) {
    }

    @Override
    public void onTimerTrackEnded(CircleSeekBarTimerUtils dialog, int timerCount, int timerMinutes) {
    }

    @Override
    public void openNextFragmentScreen() {
    }

    /**
     * Empty, so horizontal swing updates leave the UI unchanged.
     */
    @Override
    public void updateHorizontalSwingUI() {
    }
}
