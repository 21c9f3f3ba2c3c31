/*
 * Callback surface of the vacation schedule screen. It joins device, error, comfort list, alert
 * display, MQTT receiver and dual selection callbacks to its own. The calls report the loaded
 * schedule and control-button state, the limit choices, progress, and the outcome of each
 * operation.
 */
package app.core;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;

import java.util.List;

/**
 * The vacation schedule screen as VacationPresenter drives it.
 */
public interface VacationView extends DeviceView<Object>, ErrorView, ComfortListView, AppAlertDisplay, IMqttMessagingProtocolReceiver,
        DualViewSelectionListener {

    /**
     * shouldUpdateCtrlBtn goes along with the schedule, and updateBtnStatus takes the same flag
     * alone.
     */
    void onVacationThermostatReady(VacationSchedule vacationSchedule, boolean shouldUpdateCtrlBtn);

    void updateBtnStatus(boolean shouldUpdateCtrlBtn);

    /**
     * The choices for the given setting with the current value, ready to show.
     */
    void onHeatingCoolingLimitReadyToDisplay(List<RuleItem> ruleItemList, String preSetVal, EnumMTFSType enumMTFSType, EnumComfyType enumComfyType);

    void onProgressBarDisplay(boolean shouldCancelable, EnumAddDeviceType enumAddDeviceType);

    void onProgressBarDismiss();

    /**
     * timerAction names the operation the message belongs to, including NACK for a device refusal.
     */
    void displayErrorMsg(String errorMsg, TimerAction timerAction);

    void displaySuccessMsg(String msg, TimerAction timerAction);
}
