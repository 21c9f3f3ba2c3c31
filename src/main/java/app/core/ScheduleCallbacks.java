package app.core;

import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.network.response.ResMyRules;

/**
 * Implemented by the schedule screen. The preset and rule callbacks receive network response
 * models directly, so changes to those types reach every implementer.
 */
public interface ScheduleCallbacks {
    void onCustomScheduleUI();
    void onDaysUI();
    void onTimePickerUI();
    void onIsRepeatUI();
    void showProgressDialog();
    void hideProgressDialog();
    void onPresetScheduleUI(ResBreezMaxPreset daysModelArrayList);
    void onComfyScheduleUI(ResMyRules.MyRules myRulesData, boolean isFromComfy);
    void onScheduleTypeUI(ScheduleType2 state);
    void onCustomTemplateNameUI(boolean isCustom);

}
