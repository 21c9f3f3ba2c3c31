package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.app.AppController
import com.brinono.app.cielohome.model.ScheduleMergeModel
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResSchedule
import com.brinono.smart.app.core.network.response.ResVocationSchedule
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.ParseException
import java.text.SimpleDateFormat
import app.core.DateTimeUtils2
import app.core.DateUtils
import com.aventrix.jnanoid.jnanoid.NanoIdUtils

object ScheduleManager2 {

    private const val STRING_LENGTH = 6
    private val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')


    /**
     * Merge [entitySchedule] into the existing [scheduleList].
     *
     * @param entitySchedule - Schedule to be added to existing list.
     * @param scheduleList - Existing list of schedule.
     *
     * @return [ScheduleMergeModel]..
     */
    fun mergeScheduleV2(
        entitySchedule: ScheduleEntity,
        scheduleList: List<ScheduleEntity>,
        entityDevice: EntityDeviceBasicInfoCopy,
        deleteSchedule: Boolean = false,
    ): ScheduleMergeModel {
        // One stamp serves the whole call. It is written to the created and updated fields and
        // returned in the model, so isScheduleSaved can compare cloud lastUpdatedAt against it.
        var dateTimeStamp = DateUtils.getUnixTimeStampOfDevice()
        /*  When we need to delete the schedule and the list has fewer than two
         schedules then we return from here only. */
        if (deleteSchedule && scheduleList.size < 2) {
            // With fewer than two schedules a delete returns an empty list whatever the id, so
            // deleting the last schedule clears the list.
            return ScheduleMergeModel(dateTimeStamp, false, emptyList(), entitySchedule.scheduleId)
        }

        // Dropping the entry with the same id first keeps an edited schedule from merging or
        // clashing with its own old copy. A null id removes nothing.
        var tempList = if (entitySchedule.scheduleId != null) {
            /*  When schedule scheduleId is not null then we are removing it from
            list and keeping the rest of the schedules. */
            scheduleList.filterNot { it.scheduleId == entitySchedule.scheduleId }.toMutableList()
        } else
            scheduleList.toMutableList()

        if (deleteSchedule) {
            // Deletes return here, before any merge or clash check.
            return ScheduleMergeModel(dateTimeStamp, false, tempList, entitySchedule.scheduleId)
        }

        var tempScheduleEntity: ScheduleEntity? = null
        var tempScheduleEntityPos = 0
        var mergedDays = ""
        // Branch order matters. For a nonzero presetSettingsId the first three branches cover
        // every case, so the temperature and fan comparisons below only run when presetSettingsId
        // is 0.
        tempList.forEachIndexed { listIndex, entitySchTemp ->

            when {
                /** This condition is used for adding schedule on different
                 time.*/
                entitySchedule.presetSettingsId != 0
                        && entitySchTemp.scheduleTime != entitySchedule.scheduleTime -> {
                }

                /** This condition is used for adding different schedule on same
                time.*/
                entitySchedule.presetSettingsId != 0
                        && entitySchTemp.scheduleTime == entitySchedule.scheduleTime
                        && entitySchTemp.presetSettingsId != entitySchedule.presetSettingsId -> {
                    // A clash is a same-time entry enabled on at least one shared day. The whole
                    // merge stops here and returns the list with the conflict flag set, adding
                    // nothing.
                    val isExist = isScheduleSameDayExist(entitySchTemp.days, entitySchedule.days)
                    if (isExist) {
                       return ScheduleMergeModel(
                            dateTimeStamp,
                            true,
                            tempList,
                            entitySchedule.scheduleId
                        )
                    }
                }


                /** This condition is used for adding same schedule on same
                time.*/
                entitySchedule.presetSettingsId != 0
                        && entitySchTemp.scheduleTime == entitySchedule.scheduleTime
                        && entitySchTemp.presetSettingsId == entitySchedule.presetSettingsId -> {

                    // Merge here for the current entity
                    val selectedDays: List<String> = entitySchedule.days.split(",")

                    // The matching entry is changed in place. Its days become the union of both
                    // day lists and it takes the new update stamp, instead of entitySchedule being
                    // added.
                    tempScheduleEntity = entitySchTemp
                    tempScheduleEntityPos = listIndex

                    mergedDays =
                        mergeScheduleDays(selectedDays, entitySchTemp.days.split(","))
                }

                // Condition to add same settings on same schedule time
                !(entitySchTemp.scheduleTime != entitySchedule.scheduleTime
                || entitySchTemp.heatTemp != entitySchedule.heatTemp
                || entitySchTemp.coolTemp != entitySchedule.coolTemp
                || entitySchTemp.heatFan != entitySchedule.heatFan
                || entitySchTemp.coolFan != entitySchedule.coolFan) -> {
                    // Merge here for the current entity

                    val selectedDays: List<String> = entitySchedule.days.split(",")

                    tempScheduleEntity = entitySchTemp
                    tempScheduleEntityPos = listIndex

                    mergedDays =
                        mergeScheduleDays(selectedDays, entitySchTemp.days.split(","))
                }

                // Condition to check different settings on same schedule time.

                entitySchTemp.scheduleTime == entitySchedule.scheduleTime -> {
                    // Same clash rule as above, for entries with an equal time but different
                    // temperatures or fans.
                    val isExist = isScheduleSameDayExist(entitySchTemp.days, entitySchedule.days)
                    if (isExist) {
                        return ScheduleMergeModel(
                            dateTimeStamp,
                            true,
                            tempList,
                            entitySchedule.scheduleId
                        )
                    }
                }


            }
        }

        // On a merge, entitySchedule itself is not added, and the returned scheduleId is still
        // entitySchedule's, not the id of the entry it merged into.
        if (tempScheduleEntity != null) {
            tempScheduleEntity?.days = mergedDays
            tempScheduleEntity?.lastUpdatedAt = dateTimeStamp
            // Update the timestamp from the schedule time
            tempScheduleEntity?.adjustScheduleTime()
            tempList[tempScheduleEntityPos] = tempScheduleEntity!!
        } else {
            // Only new schedules get an id and the device fields. Both time zone fields start as
            // the device's zone name.
            if (entitySchedule.scheduleId == null) {
                // set some data only for newly added items
                entitySchedule.scheduleId = generateScheduleId()
                entitySchedule.deviceId = entityDevice.deviceId
                entitySchedule.deviceLocalId = entityDevice.id
                entitySchedule.userId = entityDevice.userId
                entitySchedule.macAddress = entityDevice.macAddress
                entitySchedule.timeZoneName = entityDevice.deviceTimeZoneName
                entitySchedule.currAppTimeZone = entityDevice.deviceTimeZoneName
                entitySchedule.scheduleCreatedAt = dateTimeStamp
                entitySchedule.lastUpdatedAt = entitySchedule.scheduleCreatedAt
            } else {
                entitySchedule.lastUpdatedAt = dateTimeStamp
            }
            entitySchedule.adjustScheduleTime()
            tempList.add(entitySchedule)
        }

        return ScheduleMergeModel(dateTimeStamp, false, tempList, entitySchedule.scheduleId)
    }

    /**
     * Sets the timestamp of this schedule from its HH:mm schedule time.
     */
    private fun ScheduleEntity.adjustScheduleTime() = try {
        // SimpleDateFormat parses "HH:mm" onto 1 Jan 1970 in the default time zone, so the stamp
        // is a time-of-day offset; "08:30" in UTC gives 30,600,000 ms. If parsing fails, the old
        // stamp is kept.
        val format = SimpleDateFormat("HH:mm")
        val date = format.parse(scheduleTime)
        date?.let {
            dateTimeStamp = it.time
        }
    }catch (e: ParseException){
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
    }


    /**
     * This function is used for generate Random Schedule ID
     */
    private fun generateScheduleId(): String {
        return NanoIdUtils.randomNanoId()
    }

    /**
     * Check if both schedules are enabled on any same day
     */
    private fun isScheduleSameDayExist(sch1: String, sch2: String): Boolean {
        val scheduleDays1 = sch1.split(",")
        val scheduleDays2 = sch2.split(",")
        // Days are compared by position, so both strings need the same comma-separated layout,
        // with sch2 having at least as many entries as sch1. For example, "1,0,1" and "0,0,1"
        // overlap at index 2.
        scheduleDays1.forEachIndexed { index, _ ->
            if (scheduleDays1[index] == scheduleDays2[index]) {
                // This is used for checking schedule days are same or not
                if (scheduleDays1[index] == "1") {
                    return true
                }
            }
        }
        return false
    }

    private fun mergeScheduleDays(
        selectedDays: List<String>,
        existingDays: List<String>
    ): String {
        val daysArray = ArrayList<String>()
        // This is a per-day OR over the length of selectedDays: "1,0,0" with "0,0,1" gives
        // "1,0,1". Any value other than "1" becomes "0".
        selectedDays.forEachIndexed { index, day ->
            var mergedValue = "0"
            if (day == "1" || existingDays[index] == "1")
                mergedValue = "1"
            daysArray.add(mergedValue)
        }
        return daysArray.joinToString(",")
    }

    /**
     * Get Schedule Day
     * Converts the first seven characters of [str] into comma separated days, eg 0110111 to 0,1,1,0,1,1,1
     */
    fun getDays(str: String): String {
        // Input shorter than seven characters gives all days off, and characters past the seventh
        // are ignored.
        val days = if (str.length >= 7) {
            "${str[0]},${str[1]},${str[2]},${str[3]},${str[4]},${str[5]},${str[6]}"
        } else "0,0,0,0,0,0,0"
        return days
    }


    /**
     * Check schedule data is saved or not
     */
    fun isScheduleSaved(
        scheduleDateTimeStamp: Long,
        list: List<ResSchedule.ListOfSchedules>
    ): Boolean {

        if (list.isEmpty())
            return false

        // Returns true as soon as any entry, not only the edited schedule, was updated at or after
        // the stamp.
        for (value in list) {
            if (value.lastUpdatedAt >= scheduleDateTimeStamp) {
                return true
            }
        }
        return false
    }

    /**
     * Check the vacation schedule response is saved on cloud end
     */
    fun isVacationSavedOnCloudEnd(
        vacationScheduleDateTimeStamp: Long,
        schedule: ResVocationSchedule
    ): Boolean {
        // Missing data or a missing schedule counts as not saved.
        if (schedule.data == null) return false
        if (schedule.data.schedule == null) return false
        return (schedule.data.schedule.lastUpdatedAt >= vacationScheduleDateTimeStamp)
    }


    /**
     * Fetch the position of a Schedule
     * @param list List of All schedule
     * @param scheduleId Schedule id
     * @return 'Integer' type schedule index position
     */
    fun fetchSchedulePositionInList(
        list: List<ScheduleEntity>,
        scheduleId: String
    ): Int {
        list.forEachIndexed { index, scheduleEntity ->
            if (scheduleEntity.scheduleId == scheduleId)
                return index
        }
        return -1
    }

    /**
     * Fetch the Schedule via id
     * @param list List of All schedule
     * @param scheduleId Schedule id
     * @return matching 'scheduleEntity' or null
     */
    fun fetchScheduleViaId(list: List<ScheduleEntity>, scheduleId: String):
            ScheduleEntity? {
        list.forEach { scheduleEntity ->
            if (scheduleEntity.scheduleId == scheduleId)
                return scheduleEntity
        }
        return null
    }

    /**
     * Parse vacationSchedule message
     */
    fun parseVacationScheduleMsg(
        entityDevice: CieloThermostatDeviceModel,
        vacation: VacationSchedule,
        startDt: String,
        endDt: String,
        scheduleCount: Int,
    ): ThermostatVacationModel {

        val dateTimeStamp = DateUtils.getUnixTimeStampOfDevice()

        // The id is assigned before the message is built, so the message carries the generated id.
        if (vacation.scheduleId == null) {
            // set some data only for newly added items
            vacation.scheduleId = generateScheduleId()
            vacation.scheduleCreatedAt = dateTimeStamp
        }

        // Gives 2 for cooling-only and 1 for heating-only equipment, 3 for any other type, and 0
        // when the thermostat has no equipment settings.
        val equipmentType = entityDevice.deviceThermostat.resThermostatEquipmentSettings?.let {
            when (ThermostatBaseSettings.getEquipmentTypeViaId(it.equipmentType)) {
                ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL -> {
                    2 // Cooling only
                }
                ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT -> {
                    1 // Heating only
                }
                else -> {
                    3
                }
            }
        } ?: 0
        // The layout is start:end:id:S,equipment,heat,cool,heatFan,coolFan for the leave settings,
        // then a second S group in the same order for the arrive settings.
        val msgPart =
            startDt + ":" + endDt + ":" + vacation.scheduleId + ":" +
                    "S," +
                    "${equipmentType}," +
                    "${vacation.leaveSetting.heatSetPoint.get()}," +
                    "${vacation.leaveSetting.coolSetPoint.get()}," +
                    "${vacation.leaveSetting.heatFanVal.get()}," +
                    "${vacation.leaveSetting.coolFanVal.get()}" +
                    ":" + "S," +
                    "${equipmentType}," +
                    "${vacation.arriveSetting.heatSetPoint.get()}," +
                    "${vacation.arriveSetting.coolSetPoint.get()}," +
                    "${vacation.arriveSetting.heatFanVal.get()}," +
                    "${vacation.arriveSetting.coolFanVal.get()}"

        // Newer thermostats get the FAN_CUSTOM id in both fan slots of each group instead of the
        // vacation's fan values.
        val msgPart1 = if (entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion()) {
            (startDt + ":" + endDt + ":" + vacation.scheduleId + ":" +
                    "S," +
                    "${equipmentType}," +
                    "${vacation.leaveSetting.heatSetPoint.get()}," +
                    "${vacation.leaveSetting.coolSetPoint.get()}," +
                    "${ThermostatBaseSettings.Fan.FAN_CUSTOM.id}," +
                    "${ThermostatBaseSettings.Fan.FAN_CUSTOM.id}" +
                    ":" + "S," +
                    "${equipmentType}," +
                    "${vacation.arriveSetting.heatSetPoint.get()}," +
                    "${vacation.arriveSetting.coolSetPoint.get()}," +
                    "${ThermostatBaseSettings.Fan.FAN_CUSTOM.id}," +
                    "${ThermostatBaseSettings.Fan.FAN_CUSTOM.id}")
        } else msgPart

        val builders = ActionMessage.MqttMessageBuilder()
            .withCustomVal("AStr", msgPart1)
            .withCustomVal("SchCount", scheduleCount.toString())
            .withCustomVal("UAT", AppUtils.getCurrentTimeStamp().toString())
            .withCustomVal("Type", "2")
            .withMsgId(entityDevice.deviceBasicInfo.macAddress, false)
            .withCommand("SchRec1")
            .withActionSource("Android", false)
            .withMobileDeviceId( // Get unique device id
                AppController.getInstance().mobileDevId,
                entityDevice.deviceBasicInfo.isActionFromParentSide()
            )
            .withCustomVal(
                "RTC",
                DateTimeUtils2.getDateFormatForThermostat(
                    entityDevice.deviceBasicInfo.deviceTimeZoneName,
                    entityDevice.deviceBasicInfo.deviceTimeZone
                )
            )
            .Build()

        // The vacation is returned with its id and creation stamp filled in.
        return ThermostatVacationModel(
            dateTimeStamp,
            true,
            builders.jSonValue,
            vacation
        )
    }
}
