/*
 * Turns thermostat schedules into device messages and checks the cloud's reply against the last
 * change. performAction merges one create, update or delete into the caller's list through
 * ScheduleManager2.mergeScheduleV2. It rejects a same-time schedule or a result of more than 20
 * entries. Otherwise it stores the merged ID and update time, sorts the list by dateTimeStamp and
 * hands an MQTT action string to the callback. checkIsScheduleDeleted and
 * checkScheduleExistAtCloud later compare a cloud list with that stored ID and time. entityDevice
 * must be assigned before performAction, because both the merge and createActionString read it.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy

import android.content.Context
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.model.ScheduleMergeModel
import com.brinono.smart.app.core.network.response.ResSchedule
import app.core.DateTimeUtils2

/**
 * This class to handle Schedules for models
 */
class ScheduleManager(private val context: Context) {

    /**
     * ID of the schedule from the last accepted merge; it stays null until performAction passes
     * its checks and keeps its value across later calls.
     */
    private var generatedID: String? = null
    /**
     * Update time from the last accepted merge, compared with the cloud's lastUpdatedAt in
     * checkScheduleExistAtCloud.
     */
    private var updatedAt: Long? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before performAction.
     */
    lateinit var entityDevice: EntityDeviceBasicInfoCopy

    /* This method is used to convert List of Schedule to an action string to push to device*/
    private fun createActionString(list: MutableList<ScheduleEntity>): String {
        // Each schedule becomes one colon-separated record: days with commas removed, a fixed 1,
        // time, ID, lastUpdatedAt and preset ID; for example days "1,0,1" is written as "101".
        val sb = StringBuilder()
        list.forEachIndexed { index, scheduleEntity ->
            sb.append(scheduleEntity.days.replace(",", "")).append(":").append("1").append(":")
                .append(scheduleEntity.scheduleTime).append(":")
                .append(scheduleEntity.scheduleId).append(":").append(scheduleEntity.lastUpdatedAt)
                .append(":").append(scheduleEntity.presetSettingsId)

            // Only preset ID 0 appends heat temp, cool temp, heat fan and cool fan, so records
            // differ in field count depending on the preset.
            if (scheduleEntity.presetSettingsId == 0) {
                sb.append(":").append(scheduleEntity.heatTemp).append(":")
                    .append(scheduleEntity.coolTemp).append(":")
                    .append(scheduleEntity.heatFan).append(":")
                    .append(scheduleEntity.coolFan)
            }
            // Commas go only between records, so three schedules give two commas; an empty list
            // gives an empty AStr with SchCount 0.
            if (index != list.lastIndex) {
                sb.append(",")
            }
        }
        // UAT carries the time the message is built, not any schedule's lastUpdatedAt.
        val currentTime = AppUtils.getCurrentTimeStamp()
        val actionCode = "1"
        return ActionMessage.MqttMessageBuilder()
            .withCustomVal("AStr", sb.toString())
            .withCustomVal("SchCount", list.size.toString())
            .withCustomVal("UAT", currentTime.toString())
            .withCustomVal("Type", actionCode)
            .withMsgId(entityDevice.macAddress, false)
            .withCommand("SchRec1")
            .withActionSource("Android", false)
            .withMobileDeviceId(
                AppController.getInstance().mobileDevId,
                entityDevice.isActionFromParentSide
            )
            .withCustomVal(
                "RTC",
                DateTimeUtils2.getDateFormatForThermostat(
                    entityDevice.deviceTimeZoneName,
                    entityDevice.deviceTimeZone
                )
            )
            .Build().jSonValue
    }

    /* This method is used to create Model of Schedules from a schedule response */
    private fun getSchedule(
        entityDevice: EntityDeviceBasicInfoCopy,
        res: ResSchedule.ListOfSchedules
    ): ScheduleEntity {
        // Entities built from cloud responses always get isRepeat 1 and isSyncedWithDevice 0,
        // whatever the response holds.
        return ScheduleEntity().also {
            it.macAddress = entityDevice.macAddress
            it.scheduleCreatedAt = res.scheduleCreatedAt
            it.userId = res.userId
            it.isRepeat = 1
            it.disabledDays = res.disabledDays
            it.isEnabled = res.isEnabled
            it.apiVersion = res.apiVersion
            it.lastUpdatedAt = res.lastUpdatedAt
            it.scheduleTime = res.scheduleTime
            it.label = res.label
            it.isSyncedWithDevice = 0
            it.scheduleDaysTimestamps = res.scheduleDaysTimestamps
            it.scheduleId = res.scheduleId
            it.deviceId = res.deviceId
            it.isExecuted = res.isExecuted
            it.currAppTimeZone = res.currAppTimeZone
            it.days = ScheduleManager2.getDays(res.days)
            it.timeZoneName = res.timeZoneName
            it.deviceLocalId = entityDevice.id
            it.presetSettingsId = res.presetId
            // When actions is null, the temperatures and fans keep whatever ScheduleEntity sets by
            // default.
            if (res.actions != null) {
                it.heatTemp = res.actions.heatSetPoint
                it.coolTemp = res.actions.coolSetPoint
                it.heatFan = res.actions.heatFan
                it.coolFan = res.actions.coolFan
            }
        }
    }

    /**
     * Returns true when an ID is stored and the list is null, empty or lacks that ID; with no
     * stored ID it always returns false.
     */
    fun checkIsScheduleDeleted(schList: List<ResSchedule.ListOfSchedules>?): Boolean {
        if (generatedID != null) {
            if (schList.isNullOrEmpty()) {
                return true
            }
            val update = schList.find { it.scheduleId == generatedID }
            return update == null
        }
        return false
    }

    /**
     * Returns true only when both values are stored and a schedule with the stored ID has exactly
     * the stored lastUpdatedAt; any other case gives false.
     */
    fun checkScheduleExistAtCloud(schList: List<ResSchedule.ListOfSchedules>?): Boolean {
        if (generatedID != null && updatedAt != null) {
            if (schList.isNullOrEmpty()) {
                return false
            }
            val entity = schList.find { it.scheduleId == generatedID }
            if (entity != null) {
                return entity.lastUpdatedAt == updatedAt
            }
            return false
        }
        return false
    }

    /**
     * All three actions fill the same format string, differing only in the lowercased saved,
     * updated or deleted word.
     */
    fun getErrorMsgOfSchedule(context: Context, currentCrudOperation: ScheduleAction): String {
        return when (currentCrudOperation) {
            ScheduleAction.CREATE -> {
                String.format(
                    context.getString(R.string.schedule_thermostat_error_case),
                    context.getString(R.string.str_saved).lowercase()
                )
            }

            ScheduleAction.UPDATE -> {
                String.format(
                    context.getString(R.string.schedule_thermostat_error_case),
                    context.getString(R.string.str_updated).lowercase()
                )
            }

            ScheduleAction.DELETE -> {
                String.format(
                    context.getString(R.string.schedule_thermostat_error_case),
                    context.getString(R.string.str_deleted).lowercase()
                )
            }
        }
    }

    /**
     * Each action picks its own format string, filled with the schedule name.
     */
    fun getSuccessMsgOfSchedule(context: Context, currentCrudOperation: ScheduleAction): String {
        return when (currentCrudOperation) {
            ScheduleAction.CREATE -> {
                String.format(
                    context.getString(R.string.thermo_common_setting_added_msg),
                    context.getString(R.string.schedule_str_name)
                )
            }

            ScheduleAction.UPDATE -> {
                String.format(
                    context.getString(R.string.thermo_common_setting_updated_msg),
                    context.getString(R.string.schedule_str_name)
                )
            }

            ScheduleAction.DELETE -> {
                String.format(
                    context.getString(R.string.thermo_common_setting_deleted_msg),
                    context.getString(R.string.schedule_str_name)
                )
            }
        }
    }

    fun onSaveThermostatSchedule(
        entityDevice: EntityDeviceBasicInfoCopy,
        schedules: List<ResSchedule.ListOfSchedules>,
    ): List<ScheduleEntity> {
        // Maps responses in order, one entity each; an empty list gives an empty result.
        return schedules.map { response -> getSchedule(entityDevice, response) }
    }

    fun performAction(
        crudType: ScheduleAction,
        entitySchedule: ScheduleEntity,
        entityScheduleList: MutableList<ScheduleEntity>,
        onError: (String) -> Unit,
        onActionStringGenerate: (actionString: String, list: List<ScheduleEntity>) -> Unit,
    ) {
        // The when covers every ScheduleAction value with no else branch, so adding a value stops
        // this from compiling until it is handled.
        val isDeleteAction: Boolean = when (crudType) {
            ScheduleAction.CREATE, ScheduleAction.UPDATE -> false
            ScheduleAction.DELETE -> true
        }

        val mergeModel: ScheduleMergeModel =
            ScheduleManager2.mergeScheduleV2(
                entitySchedule = entitySchedule,
                scheduleList = entityScheduleList,
                entityDevice = entityDevice, deleteSchedule = isDeleteAction
            )
        /**
         * Checking CRUD operation errors
         */
        if (!mergeModel.isSameTimeSchedule) {
            // A merged list of 21 or more entries is rejected, while exactly 20 passes; when
            // rejected, the stored ID, time and caller's list are left untouched.
            if (mergeModel.schedule.size > 20) {
                onError.invoke(String.format(context.getString(R.string.schedule_thermol_max_limit_msg), 20))
                return
            }
            /*
             store temporary information about currently CRUD operation schedule to validate it
             once we got response from cloud.
            */
            generatedID = mergeModel.lastSchGeneratedID
            updatedAt = mergeModel.updatedAt
            //Updating entity list
            val sortedList = mergeModel.schedule.toMutableList()
                .sortedWith(DateTimeStampComparator())
                .toMutableList()
            // The caller's list is cleared and refilled in place, so the caller ends up holding
            // the merged, sorted list, and the same list object goes to createActionString and the
            // callback.
            entityScheduleList.clear()
            entityScheduleList.addAll(sortedList)

            val actionString: String = createActionString(entityScheduleList)
            onActionStringGenerate.invoke(actionString, entityScheduleList)

        } else {
            // For a same-time schedule nothing is stored and the action callback is not called.
            onError.invoke(context.getString(R.string.error_same_schedule))
        }
    }

    /**
     * This comparator compare date time stamps of two entities
     */
    class DateTimeStampComparator : Comparator<ScheduleEntity> {
        /**
         * Orders entities ascending by dateTimeStamp; sortedWith is stable, so equal stamps keep
         * their merge order.
         */
        override fun compare(entity1: ScheduleEntity, entity2: ScheduleEntity): Int =
            compareValues(entity1.dateTimeStamp, entity2.dateTimeStamp)
    }

    companion object {
        const val TAG = "SchManagerRes"
    }
}
