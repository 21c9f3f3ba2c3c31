/*
 * Declares only callback and preparation contracts for Bluetooth Low Energy work, with no behavior
 * of its own. The outer methods report firmware progress, loader state, failures and successful
 * results. BlePreparer builds command strings, or a firmware file, and hands them to typed
 * listeners. BleLoadingListener and BleSyncListener carry follow-up steps and outcomes, each
 * tagged with an EnumLastBleAction. Devices are passed as plain Object, so implementers receive
 * them untyped.
 */
package app.core;

import android.content.Context;

import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.request.ReqToggleSchedule;

import com.clj.fastble.data.BleDevice;
import java.util.List;
import java.util.TreeSet;

public abstract interface BleCallbacks {
    /**
     * The contract does not fix the unit or range of progress; the caller decides what the number
     * means.
     */
    void onBackgroundFwProcess(EnumFwSendingBle enumFwSendingBle, int progress);

    void onBleDismissLoader(boolean isSuccess);

    /**
     * show and cancelable arrive as independent flags, so a listener also sees a hidden but
     * cancelable combination and must decide what it means.
     */
    void onBleDisplayLoader(boolean show, boolean cancelable);

    void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors enumMyBluetoothConnectionErrors, EnumMiniStateCommands enumMiniStateCommands);

    /**
     * One callback serves different commands: a numeric code, a text response and raw bytes come
     * together, and the EnumMiniStateCommands value tells the listener which command produced
     * them.
     */
    void onBleProcessSuccessfullyDone(int code, String response, EnumMiniStateCommands enumMiniStateCommands, byte[] data);

    void onBleSystemErrors(EnumBleActionErrorStatus enumBleActionErrorStatus);

    void onBluetoothPinHasBeenReset();

    void onReconnectAgain();

    /**
     * Every event is tagged with the EnumLastBleAction it belongs to, so one listener can follow
     * several kinds of action; success delivers an untyped result that the listener interprets per
     * action.
     */
    public interface BleLoadingListener {
        void onBleDeviceFailed(EnumLastBleAction enumLastBleAction, EnumBleActionErrorStatus enumBleActionErrorStatus);

        void onBleLoadingBarStatus(EnumLastBleAction enumLastBleAction, boolean show, boolean cancelable);

        void onBleProcessFailed(BleDevice bleDevice, EnumLastBleAction enumLastBleAction, EnumMyBluetoothConnectionErrors enumMyBluetoothConnectionErrors, EnumMiniStateCommands enumMiniStateCommands);

        void onBleProcessSuccess(EnumLastBleAction enumLastBleAction, Object result);
    }

    /**
     * Each device-specific step receives a BleLoadingListener through which to report its outcome,
     * while syncComfyWithCloud takes neither a device nor a listener.
     */
    public interface BleSyncListener {
        void afterFwModuleSuccess(Object device, BleLoadingListener bleLoadingListener);

        void afterFwStSuccess(Object device, List<ScheduleEntity> schedules, BleLoadingListener bleLoadingListener);

        void onDelDevice(Object device, BleLoadingListener bleLoadingListener);

        void onStatSyncWithBle(Object device, BleLoadingListener bleLoadingListener);

        void onVacationSyncWithBle(Object device, BleLoadingListener bleLoadingListener);

        void syncComfyWithCloud();
    }

    /**
     * Every method here returns void, so prepared commands, readiness answers and files arrive
     * only through the listener passed in, never as a return value.
     */
    public interface BlePreparer {
        /**
         * Base contract shared by the narrower listeners below; onNextProcess hands back a device
         * together with a BleAction.
         */
        public interface BleActionListener {
            void onBleConnected(BleDevice bleDevice, Object device, boolean isConnected);

            void onBleFailed(EnumBleActionErrorStatus enumBleActionErrorStatus);

            void onCheckBeforeSendToCloud(boolean isReady);

            void onNextProcess(Object device, BleAction bleAction);
        }

        /**
         * Redeclares the base methods unchanged and adds one ready callback per command kind, so a
         * single implementation can receive the output of several prepare methods.
         */
        public interface PreparationListener extends BleActionListener {
            void onBleBtnStatusStrReady(String command);

            @Override
            void onBleConnected(BleDevice bleDevice, Object device, boolean isConnected);

            @Override
            void onBleFailed(EnumBleActionErrorStatus enumBleActionErrorStatus);

            /**
             * The only ready callback that delivers raw bytes instead of a command string;
             * downloadFwModuleFile takes this listener type.
             */
            void onBleFwModuleFileReady(byte[] fileBytes);

            void onBlePowerSavingStrReady(String command);

            void onBluetoothPinStrReady(String command);

            @Override
            void onCheckBeforeSendToCloud(boolean isReady);

            void onComfyStrReady(String command);

            void onDevScreenPreferenceStrReady(String command);

            @Override
            void onNextProcess(Object device, BleAction bleAction);

            void onRangeStrReady(String command);

            void onScheduleStrReady(String command);

            void onStatSyncStrReady(String command);

            void onTimeSyncStrReady(String command);

            /**
             * Unlike its siblings it carries no argument, so it only signals that an event
             * happened.
             */
            void onTimerIntervalReady();

            void onUnitConversionStrReady(String command);
        }

        /**
         * Single-callback listener taken by prepareServiceFunctionActionStr, which delivers its
         * command through onStringReady whatever the action.
         */
        public interface StringReadyListener extends BleActionListener {
            void onStringReady(String command);
        }

        /**
         * Narrow listener for timer schedule commands: it redeclares the base callbacks and adds
         * one ready method.
         */
        public interface TimerScheduleListener extends BleActionListener {
            @Override
            void onBleConnected(BleDevice bleDevice, Object device, boolean isConnected);

            @Override
            void onBleFailed(EnumBleActionErrorStatus enumBleActionErrorStatus);

            @Override
            void onCheckBeforeSendToCloud(boolean isReady);

            @Override
            void onNextProcess(Object device, BleAction bleAction);

            void onTimerScheduleStrReady(String command);
        }

        /**
         * Same shape as TimerScheduleListener, but its ready method is named for vocation
         * schedules.
         */
        public interface VocationScheduleListener extends BleActionListener {
            @Override
            void onBleConnected(BleDevice bleDevice, Object device, boolean isConnected);

            @Override
            void onBleFailed(EnumBleActionErrorStatus enumBleActionErrorStatus);

            @Override
            void onCheckBeforeSendToCloud(boolean isReady);

            @Override
            void onNextProcess(Object device, BleAction bleAction);

            void onVocationScheduleStrReady(String command);
        }

        void downloadFwModuleFile(Context context, PreparationListener preparationListener);

        /**
         * The answer comes back through the BleActionListener callbacks; isBackground is passed
         * straight to the implementation.
         */
        void isActionReady(Context context, Object device, boolean isBackground, BleActionListener bleActionListener);

        /**
         * A TreeSet keeps the actions sorted by BleAction's ordering and drops any entry that
         * compares equal to one already present, so two actions with the same ordering position
         * cannot both be queued.
         */
        void prepareBleBtnStatus(Object device, TreeSet<BleAction> actions, PreparationListener preparationListener);

        void prepareBlePowerSaving(Object device, TreeSet<BleAction> actions, PreparationListener preparationListener);

        void prepareBluetoothPin(Object device, TreeSet<BleAction> actions, PreparationListener preparationListener);

        void prepareComfyStr(Object device, TreeSet<BleAction> actions, PreparationListener preparationListener);

        void prepareDevScreenPreference(Object device, TreeSet<BleAction> actions, PreparationListener preparationListener);

        void prepareRangeStr(Object device, TreeSet<BleAction> actions, PreparationListener preparationListener);

        void prepareScheduleStr(Object device, List<ScheduleEntity> schedules, TreeSet<BleAction> actions, PreparationListener preparationListener);

        /**
         * options is a raw boolean array whose positions have no names in this contract; only the
         * implementation gives each index its meaning.
         */
        void prepareServiceFunctionActionStr(Object device, TreeSet<BleAction> actions, EnumLastBleAction enumLastBleAction, boolean[] options, StringReadyListener stringReadyListener);

        void prepareStatSyncStr(Object device, TreeSet<BleAction> actions, PreparationListener preparationListener);

        void prepareTimeSyncStr(Object device, TreeSet<BleAction> actions, PreparationListener preparationListener);

        void prepareTimerScheduleDelStr(Object device, EnumLastBleAction enumLastBleAction, TreeSet<BleAction> actions, ReqDeleteSchedule reqDeleteSchedule, TimerScheduleListener timerScheduleListener);

        /**
         * The argument order differs from prepareTimerScheduleDelStr, where the EnumLastBleAction
         * comes before the action set.
         */
        void prepareTimerScheduleStr(Object device, TreeSet<BleAction> actions, ReqDevTimer reqDevTimer, EnumLastBleAction enumLastBleAction, TimerScheduleListener timerScheduleListener);

        void prepareUnitConversion(Object device, TreeSet<BleAction> actions, PreparationListener preparationListener);

        void prepareVocationScheduleDelStr(Object device, TreeSet<BleAction> actions, ReqDeleteSchedule reqDeleteSchedule, VocationScheduleListener vocationScheduleListener);

        /**
         * Overload of the method above, chosen by the static type of the third argument; passing a
         * bare null literal there would be ambiguous and fail to compile.
         */
        void prepareVocationScheduleDelStr(Object device, TreeSet<BleAction> actions, ReqToggleSchedule reqToggleSchedule, VocationScheduleListener vocationScheduleListener);

        void prepareVocationScheduleStr(Object device, TreeSet<BleAction> actions, Object schedule, VocationScheduleListener vocationScheduleListener);
    }
}
