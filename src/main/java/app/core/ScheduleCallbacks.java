/*
 * Declares the UI hooks an implementer must supply: switching between schedule editing views,
 * showing or hiding a progress dialog, and rendering preset or rule data received as
 * ResBreezMaxPreset and ResMyRules.MyRules responses.
 */
package app.core;

import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.network.response.ResMyRules;

public interface ScheduleCallbacks {
    void onCustomScheduleUI();
    void onDaysUI();
    void onTimePickerUI();
    void onIsRepeatUI();
    void showProgressDialog();
    void hideProgressDialog();
    void onPresetScheduleUI(ResBreezMaxPreset daysModelArrayList);
    void onComfyScheduleUI(ResMyRules.MyRules myRulesData, boolean isFromComfy);
    void onScheduleTypeUI(ScheduleTypesEnum state);
    void onCustomTemplateNameUI(boolean isCustom);

}
