package app.core;

import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.network.response.ResMyRules;

/**
 * Basic info has separate entry points for new and existing schedules, while the comfy variant
 * takes an isNew flag instead.
 */
public interface ScheduleInitializer {
    String[] getScheduleDays();

    void initializeNewScheduleBasicInfo(ScheduleEntity schedule);

    void initializeExistingScheduleBasicInfo(ScheduleEntity schedule);

    void initializeCustomScheduleInfo(ScheduleEntity schedule, AcSettings acSettings);

    void initializePresetScheduleInfo(ScheduleEntity schedule, ResBreezMaxPreset resBreezMaxPreset);

    void initializeComfyScheduleInfo(ScheduleEntity schedule, ResMyRules.MyRules myRules, boolean isNew);
}
