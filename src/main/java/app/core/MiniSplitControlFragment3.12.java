package app.core;

import android.content.Context;
import android.content.DialogInterface;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;

/**
 * Control screen for one device; it handles BLE callbacks for that device and drives loaders,
 * alerts and firmware status from them.
 */
public class MiniSplitControlFragment3 extends AcControlBase2 implements SeekArc.OnSeekArcChangeListener,
        ActionWaitListener, ActionResultListener, DeviceStateListener, ActionCallback, CountDownListener,
        TempAdjustListener, MapperListener, CircleSeekBarTimerUtils.OnTimerChangeListener, BleLoaderListener,
        AlertDialogListener, BleCallbackView, BleCallbackView.BleLoadingListener, DialogInterface.OnDismissListener,
        BleOperationCallback, BlePermissionHelper.BlePermissionCallback, SelectionListener {

    private boolean isBleConnectingTimerIsInProgress;
    private EnumAddDeviceType enumAddDeviceType;
    private Context _context;
    private ProgressDialogs appProgressDialogs;

    // Entity Device
    private DeviceEntity entityDevice;

    /**
     * Failure order matters: a pending reconnect comes first, then firmware states, then plain
     * connection errors.
     */
    @Override
    public void onBleFailed(final BleDevice bleDevice, final EnumMyBluetoothConnectionErrors errors, final EnumMiniStateCommands commands) {
        //Only handle failures of the current device while the activity is running
        if (bleDevice != null && bleDevice.getMac().equals(AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())) &&
                AppController.getInstance().isActivityRunning) {

            //Check if there is scan times is going
            if (isBleConnectingTimerIsInProgress) {
                //Log the reconnection, cancel the timer and connect again
                AppUtils.logMsg("TAG_BLE_FAILED", "Reconnected and time canceld");
                // Cleared before reconnecting so that a failure of the new attempt falls through
                // to normal handling instead of retrying again.
                isBleConnectingTimerIsInProgress = false;
                // Marks the ST firmware process as running, so a failure of this reconnect is
                // reported as FW_ST_FAILED below.
                BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                connectWithBle();
                return;
            }

            if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                // While ST firmware is being sent, failure is reported only by broadcast with
                // progress 0; the loader and device state are left alone here.
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_ST_FAILED.getType(), 0);
                return;
            }
            if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS) {
                //show the message
                ((HomeActivity) _context).dismissLoadingBars();
                // getString and the alert need the fragment attached to an activity.
                if (getActivity() == null) {
                    return;
                }

                showAlertWithMsgUsingContinueBtn(getString(R.string.error), getString(R.string.fw_ble_module_failure_msg), getString(R.string.str_ok), EnumAppAlertAction.FW_DISPLAY_ERROR_MSG, this);

                return;
            }

            if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
            }

            //Dismiss the loader and update UI accordingly
            if (errors == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED || errors == EnumMyBluetoothConnectionErrors.ON_DISCONNECT) {
                if (AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()).equals(bleDevice.getMac())) {
                    dismissLoadingProgressBar();
                    syncOldState(entityDevice, true);
                    // Only a connect failure shows a Bluetooth error; a disconnect just dismisses
                    // the loader and syncs the old state.
                    if (errors == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
                        showBluetoothErrorAccordingToErrorStatus(BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context, enumAddDeviceType, this);
                    }
                } else {
                    dismissLoadingProgressBar();
                }
                return;
            }
            // Any other error dismisses the loader and syncs the old state without a message.
            dismissLoadingProgressBar();
            syncOldState(entityDevice, true);

        }
    }


    @Override
    public void onBleLoadingBarStatus(EnumLastBleAction enumLastBleAction, boolean isCancelable, boolean isAllowStopping) {
        // A non-cancelable status means the loader should be hidden.
        if (isCancelable) {
            if (appProgressDialogs != null)
                appProgressDialogs.showProgressDialog(null, isAllowStopping, enumAddDeviceType);
        } else {
            dismissLoadingProgressBar();
        }
    }

    @Override
    public <T> void onBleOperationSuccess(CrudOperation crudOperation, EnumLastBleAction lastBleAction, DeviceEntity deviceEntity, boolean isSuccess, T... data) {
        // Only timer on/off schedule results are saved; every other action is ignored.
        if (lastBleAction != EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE
                && lastBleAction != EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE) {
            return;
        }
        // data must hold at least one element, or this throws ArrayIndexOutOfBoundsException.
        saveTimerReqResponse(lastBleAction, crudOperation, true, isSuccess, data[0], 0);
    }

    @Override
    public void onBleProcessSuccess(EnumLastBleAction lastBleAction, Object deviceEntity) {
        // Passes on to the DeviceEntity overload; any other object type throws ClassCastException.
        onBleProcessSuccess(lastBleAction, (DeviceEntity) deviceEntity);
    }

    /**
     * Unlike onBleFailed, this does not check which device failed; it always rebuilds the screen
     * and shows an error.
     */
    @Override
    public void onBleProcessFailed(final BleDevice bleDevice, final EnumLastBleAction lastBleAction, final EnumMyBluetoothConnectionErrors errors,
                                   EnumMiniStateCommands commands) {
        //Show the msg error accordingly

        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }

        //Set UI according to the old state
        setUpGuiMainScreen();

        //Check if ble connectivity is there then show ERROR_MSG, Else ble error msg
        showBluetoothErrorAccordingToErrorStatus(BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context, enumAddDeviceType, this);
    }
}
