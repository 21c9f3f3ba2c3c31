/*
 * Holds a vacation schedule's leave and arrive thermostat settings, its observable start and end
 * timestamps, and screen flags. copy duplicates the editable parts, and isSame detects whether
 * those parts differ.
 */
package app.core;

import androidx.databinding.ObservableField;

import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;

import java.util.Objects;

public class VacationSchedule {

    public ThermostatSettings arriveSetting = new ThermostatSettings();

    public ThermostatSettings leaveSetting = new ThermostatSettings();

    public boolean enabled;

    public String scheduleId = null;

    public long scheduleCreatedAt = 0L;

    /**
     * Evaluated per instance, so each new schedule, including each copy, starts with timestamps
     * taken at construction before copy overwrites them.
     */
    public ObservableField<Long> startDate = new ObservableField<>(AppUtils.getCurrentTimeStamp());

    public ObservableField<Long> endDate = new ObservableField<>(AppUtils.getOneHrsFromNow());

    public String dateTimeFormat = EnumDateFormat.VOCATION_SCHEDULE_DISPLAY_DT.getFormat();

    public ThermostatBaseSettings.EquipmentTypes equipmentTypes = ThermostatBaseSettings.EquipmentTypes.DEFAULT_EQUIPMENT;

    public int isRunning = 0;

    public boolean emptyScreenGrp = true;

    public boolean isFanSupported = true;

    public boolean isVacationEdit = false;

    /**
     * Only the two settings and the two dates are carried over. enabled, scheduleId, isRunning and
     * the other flags keep their defaults, so a copy of a schedule with isRunning 2 has isRunning
     * 0.
     */
    public VacationSchedule copy() {
        VacationSchedule vacationSchedule = new VacationSchedule();
        vacationSchedule.arriveSetting = arriveSetting.copy();
        vacationSchedule.leaveSetting = leaveSetting.copy();
        vacationSchedule.startDate.set(startDate.get());
        vacationSchedule.endDate.set(endDate.get());
        return vacationSchedule;
    }

    public boolean isSame(VacationSchedule other) {

        if (other == null) {
            return false;
        }
        // A value of 2 makes isSame report a difference even when every compared field matches,
        // including when other is this same object.
        if (isRunning == 2) {
            return false;
        }

        // Compares the fan values and set points of both settings and the two dates.
        // Objects.equals treats two null values as equal, and fields such as enabled or scheduleId
        // are ignored.
        return Objects.equals(startDate.get(), other.startDate.get()) && Objects.equals(arriveSetting.heatFanVal.get(), other.arriveSetting.heatFanVal.get()) && Objects.equals(arriveSetting.heatSetPoint.get(), other.arriveSetting.heatSetPoint.get()) && Objects.equals(arriveSetting.coolSetPoint.get(), other.arriveSetting.coolSetPoint.get()) && Objects.equals(arriveSetting.coolFanVal.get(), other.arriveSetting.coolFanVal.get()) && Objects.equals(leaveSetting.heatFanVal.get(), other.leaveSetting.heatFanVal.get()) && Objects.equals(leaveSetting.heatSetPoint.get(), other.leaveSetting.heatSetPoint.get()) && Objects.equals(leaveSetting.coolSetPoint.get(), other.leaveSetting.coolSetPoint.get()) && Objects.equals(leaveSetting.coolFanVal.get(), other.leaveSetting.coolFanVal.get())&& Objects.equals(startDate.get(), other.startDate.get())&& Objects.equals(endDate.get(), other.endDate.get());

    }
}
