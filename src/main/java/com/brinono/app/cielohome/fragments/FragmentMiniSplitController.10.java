package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.bleoperation.MyTimerScheduleBleOperation;
import com.brinono.app.cielohome.enumeration.EnumBleCloudOperation;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.DualSwingBottomSheet;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.ble.MyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Controller of Mini-split
 */

public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication, CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>,
        DialogInterface.OnDismissListener, CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {

    private final Timer crcTimer;
    private CieloMiniSplitDeviceModel entityDevice;
    private EntityAppliance entityAppliance;
    private EnumAddDeviceType enumAddDeviceType;
    private boolean isBleConnectingTimerIsInProgress;
    private MyTimerScheduleBleOperation myTimerScheduleBleOperation;
    private int timerType;
    private boolean isHistoryReceivingInQueue;
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting;
    private Context _context;


    private class HistoryQueueCheckTask extends TimerTask {
        public void run() {
            // Both timer tasks run on the Timer's background thread and lock on crcTimer, so their
            // flag checks and clears do not interleave.
            synchronized (crcTimer) {
                // Acts only if the flag is still set when the 45-second delay ends; clearing it
                // first means a later run of this task cannot dispatch a second time.
                if (isHistoryReceivingInQueue) {
                    isHistoryReceivingInQueue = false;
                    // The dispatch touches the UI, so it is posted to the main thread instead of
                    // running on the timer thread.
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dispatchSyncBleStatWithOtherSettings((isFwUnSyncWithCloud2()), getBleValueParser(), getLastEnumMiniStatCommands(), false);
                        }
                    });
                }
                // Cancelling after the check keeps this task from running again, whether or not it
                // dispatched.
                cancel();
            }
        }
    }

    private class FwProcessTimeoutTask extends TimerTask {
        public void run() {
            synchronized (crcTimer) {
                // The reconnect happens only if the flag set by startDelayForStFw is still true
                // when the 15-second delay ends.
                if (isBleConnectingTimerIsInProgress) {
                    AppUtils.logMsg("INVALID_CALLBACK_ACTION", "timer executed after 5 second");
                    isBleConnectingTimerIsInProgress = false;
                    // The firmware status is set to in progress before reconnecting, so the
                    // connection runs with the firmware process already marked as under way.
                    MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                    callConnectWithBle();
                }
                cancel();
            }
        }
    }


    /**
     * start St-Fw process
     */
    private void startFwProcess() {
        // start fw process
        EnumBleActionErrorStatus status = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

        // The loader is shown and the connection interval is read only when the readiness check
        // succeeds; any other status shows the matching Bluetooth error instead.
        if (status == EnumBleActionErrorStatus.SUCCESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(false, 0);
            MyBlueToothCommunication.getInstance().readConnectionIntervalTime(EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW, this);
        } else showBluetoothErrorAccordingToErrorStatus(status, _context, enumAddDeviceType, this);
    }

    private void startMakingBluetoothConnection() {
        // A missing device or a null or blank MAC means there is nothing to connect to, so nothing
        // is sent.
        if (entityDevice == null || entityDevice.deviceBasicInfo.getMacAddress() == null || entityDevice.deviceBasicInfo.getMacAddress().trim().isEmpty())
            return;
        MyBlueToothCommunication.getInstance().willSendConnectionInterval(CieloMiniSplitProductsUtils.INSTANCE.willSendConnectionIntervalToBle(entityDevice));
        String macAddress = AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        // An active scan is cancelled before any connect or send.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING)
            BleManager.getInstance().cancelScan();

        // A background firmware success is consumed here: the status goes back to NONE and this
        // one call skips connecting, so the next call connects normally.
        if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_SUCCESS_IN_BACKGROUND) {
            MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
            return;
        } else if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_WAS_RESUMED) {
            MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
            showAlertWithMsgUsingContinueBtn(_context.getString(R.string.str_important), _context.getString(R.string.fw_st_failure_msg), _context.getString(R.string.str_ok), EnumAppAlertAction.FW_RESUMED_MSG, FragmentMiniSplitController.this);

            return;
        }

        EnumBleActionErrorStatus status = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

        if (status == EnumBleActionErrorStatus.SUCCESS) {

            // Any firmware status other than NONE blocks state requests while that process owns
            // the link.
            if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() != EnumCurFwProcessStatus.NONE)
                return;
            // There are three cases. With no active device, the state is requested directly. An
            // active device with a different MAC is reconnected to this unit. The same device is
            // asked again only when willGetAgainStat is set.
            BleDevice bleDevice = MyBlueToothCommunication.getInstance().getActiveBleDevice();
            if (bleDevice == null)
                MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION, FragmentMiniSplitController.this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());

            else if (!bleDevice.getMac().equals(macAddress))
                MyBlueToothCommunication.getInstance().connectAfterDisconnect(entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.entityDeviceMiniSplit.getBluetoothPin(), this);

            else if (AppController.getInstance().willGetAgainStat) {
                MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION, FragmentMiniSplitController.this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            }

        } else MyBlueToothCommunication.getInstance().connectAfterDisconnect(entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.entityDeviceMiniSplit.getBluetoothPin(), this);
    }

    private void startLoadingHisotyr() {
        isHistoryReceivingInQueue = true;
        // History is dispatched after 45 seconds unless the flag is cleared first.
        crcTimer.schedule(new HistoryQueueCheckTask(), 45000);
    }

    private void showSwingBottomSheet(List<MTFSModel> list, List<MTFSModel> list2) {
        if (entityAppliance == null) return;
        DualSwingBottomSheet dualSwingBottomSheet = new DualSwingBottomSheet(list, list2, this.entityAppliance, acBottomSheetEnumSetting, this);
        dualSwingBottomSheet.show(getChildFragmentManager(), "swingBottomSheet");
    }

    private void showSwingList(Context context, String arrayList, String str2, EnumComfyType enumComfyType, boolean z) {
        // A null or empty list string shows nothing.
        if (arrayList == null) return;

        if (arrayList.isEmpty()) return;

        List<MTFSModel> list = new ArrayList<>();
        int idCount = 0;
        // The list is colon-separated. For example, "a:b:c" yields three items with ids 0, 1 and
        // 2.
        for (String str : AppUtils.splitConversion(arrayList, ":")) {
            MTFSModel model = new MTFSModel();
            model.setOriginalValue(str);
            model.setDisplayValue(AppUtils.getResourceIdentifierValue(context, str));
            model.setImageResource(AppUtils.getSwingScheduleResourceViaValue(context, str));
            // The item equal to str2 is marked both old and selected. When str2 is null or blank,
            // no item is preselected.
            if (str2 != null && !str2.trim().isEmpty()) {
                model.setOld(str2.equals(str));
                model.setSelected(model.isOld());
            }
            // Items get type 10 when z is true and type 2 otherwise.
            model.setType(z ? 10 : 2);
            model.setId(idCount);

            list.add(model);

            idCount = idCount + 1;
        }

        showRcvItemsList(list, str2, enumComfyType);
    }

    private void startDelayForStFw() {
        isBleConnectingTimerIsInProgress = true;
        // The firmware reconnect fallback fires after 15 seconds.
        crcTimer.schedule(new FwProcessTimeoutTask(), 15000);
    }

    private void startBleTimerProcess(ReqDevTimer reqDevTimer) {
        // The operation object is created lazily on first use and reused for every later timer.
        if (myTimerScheduleBleOperation == null)
            myTimerScheduleBleOperation = new MyTimerScheduleBleOperation(_context);

        // A timerType of 1 maps to the on-schedule action and any other value maps to off. The
        // single request is wrapped in an array.
        myTimerScheduleBleOperation.onStartBleOperation(EnumCrudType.ADD, entityDevice, EnumBleCloudOperation.DEFAULT, FragmentMiniSplitController.this, timerType == 1 ? EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE : EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, new ReqDevTimer[]{reqDevTimer});
    }



}
