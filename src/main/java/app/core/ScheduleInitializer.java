package app.core;

import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.network.response.ResMyRules;

/**
 * Basic info has separate entry points for new and existing schedules, while the comfy variant
 * takes an isNew flag instead.
 */
public interface ScheduleInitializer {
    String[] getScheduleDays();

    void initializeNewScheduleBasicInfo(ApplianceSchedule schedule);

    void initializeExistingScheduleBasicInfo(ApplianceSchedule schedule);

    void initializeCustomScheduleInfo(ApplianceSchedule schedule, CustomScheduleInfo customScheduleInfo);

    void initializePresetScheduleInfo(ApplianceSchedule schedule, ResBreezMaxPreset resBreezMaxPreset);

    void initializeComfyScheduleInfo(ApplianceSchedule schedule, ResMyRules.MyRules myRules, boolean isNew);
}
