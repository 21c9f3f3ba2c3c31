/*
 * Keeps an in-memory working list of schedules and encodes its enabled entries as one action
 * string, with fields separated by colons and entries ending in a comma. Callers first load the
 * list with setScheduleList. They then call mergeScheduleList to add, replace or drop one
 * schedule, or deleteSchedules to leave out some ids. The merge path enforces the schedule limit,
 * rejects a time-and-day clash that is not a full match, and folds a full match into the existing
 * entry by OR-ing their day flags. Results and errors go to the registered ActionStringCallback.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper

import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum

/**
 * Extends ContextWrapper so getString can resolve labels and error messages from resources.
 */
class EdgeScheduleMessageGenerator(val context: Context) : ContextWrapper(context) {


    companion object {
        /**
         * The limit is checked before a new schedule is added, so at most 20 enabled schedules can
         * result from a merge.
         */
        const val MAX_SCHEDULE_LIMIT = 20
    }

    /**
     * Null until set; while null, every result and error is dropped by the safe calls.
     */
    private var edgeScheduleMessageGeneratorInterface: ActionStringCallback? = null


    /**
     * Holds the copies made in setScheduleList. Merged entries are the same objects that appear in
     * validSchedule, so day merges made there also show here.
     */
    private val scheduleList: MutableList<ScheduleEntity> = ArrayList()

    /**
     * Returns the live list, so changes the caller makes affect later merges.
     */
    fun getCurrentScheduleList(): MutableList<ScheduleEntity> = scheduleList

    fun setEdgeScheduleMessageGeneratorInterface(edgeScheduleMessageGeneratorInterface: ActionStringCallback) {
        this.edgeScheduleMessageGeneratorInterface = edgeScheduleMessageGeneratorInterface
    }

    private fun actionStringCallback(
        isDuplicateScheduleMessage: Boolean,
        validSchedule: List<ScheduleEntity>,
        deleteSchedule: String
    ) {
        // Every result passes 1 as the third argument and the size of the encoded list as the
        // last.
        generateScheduleActionString(isDuplicateScheduleMessage, validSchedule) { actionString, count ->
            edgeScheduleMessageGeneratorInterface?.onSuccessfullyActionStringGenerated(actionString, deleteSchedule, 1, count)
        }
    }

    private fun generateBasicInfoActionString(schedule: ScheduleEntity): String {
        // Six fields: the days with commas removed (for example "1,0,1,0,0,0,0" becomes
        // "1010000"), the repeat flag, the time, the id, the creation time and the sub-type.
        return "${schedule.days.replace(",", "")}:${schedule.isRepeat}:${schedule.scheduleTime}:${schedule.scheduleId}:${schedule.scheduleCreatedAt}:${schedule.scheduleSubType}"
    }

    private fun generateComfyActionString(
        schedule: ScheduleEntity,
        isDuplicateScheduleMessage: Boolean
    ): String {
        // Holds the template id and a label of at most nine characters, followed by seven fixed
        // 255 fields. The duplicate form adds an eighth field, and the trailing comma separates
        // entries.
        return StringBuilder().apply {
            append(schedule.comfyRuleTemplate)
            append(":")
            append(getLabelForComfySchedule(schedule.scheduleSubType))
            append(":")
            append(255)
            append(":")
            append(255)
            append(":")
            append(255)
            append(":")
            append(255)
            append(":")
            append(255)
            append(":")
            append(255)
            append(":")
            append(255)
            if (isDuplicateScheduleMessage)
                append(":255")
            append(",")
        }.toString()
    }

    private fun generateCustomActionString(
        schedule: ScheduleEntity,
        isDuplicateScheduleMessage: Boolean
    ): String {
        // Holds 255, the label, the mode id, the cool and heat temperatures and the fan id, then
        // three 255 fields, plus one more in the duplicate form.
        return StringBuilder().apply {
            append(255)
            append(":")
            append(schedule.label)
            append(":")
            // An OFF power setting overrides the mode, and this writes OFF into the schedule
            // object itself, not only into the string.
            if (schedule.power == EdgeModesEnum.OFF.title) schedule.mode =
                EdgeModesEnum.OFF.title
            append(EdgeModesEnum.getModeByTitle(schedule.mode).id)
            append(":")
            append(schedule.coolTemp)
            append(":")
            append(schedule.heatTemp)
            append(":")
            append(FanSpeedSettings.getFanViaTitle(schedule.fanSpeed).id)
            append(":")
            append(255)
            append(":")
            append(255)
            append(":")
            append(255)
            if (isDuplicateScheduleMessage)
                append(":255")
            append(",")
        }.toString()
    }

    private fun generatePresetActionString(
        schedule: ScheduleEntity,
        isDuplicateScheduleMessage: Boolean
    ): String {
        return StringBuilder().apply {
            // Holds the preset settings id and the localized preset name, then seven 255 fields.
            // Both branches end with the comma that separates entries.
            append(schedule.presetSettingsId)
            append(":")
            append(getString(ScheduleTypesEnum.PRESET.originalName))
            append(":")
            append(255)
            append(":")
            append(255)
            append(":")
            append(255)
            append(":")
            append(255)
            append(":")
            append(255)
            append(":")
            append(255)
            append(":")
            append(255)
            if (isDuplicateScheduleMessage) {
                append(":255")
                append(",")
            } else {
                append(",")
            }
        }.toString()
    }

    private fun generateScheduleActionString(
        isDuplicateScheduleMessage: Boolean,
        validSchedule: List<ScheduleEntity>,
        function: (String, Int) -> Unit
    ) {
        val scheduleBuilder = StringBuilder()

        // Entries are encoded in ascending dateTimeStamp order, not in list order.
        for (schedule in validSchedule.sortedWith(ScheduleTimeComparator())) {
            scheduleBuilder.append(generateBasicInfoActionString(schedule))
            scheduleBuilder.append(":")
            // A sub-type outside the five handled ones adds only the basic fields and a colon,
            // with no trailing comma.
            when (schedule.scheduleSubType) {
                ScheduleTypesEnum.PRESET.scheduleType -> scheduleBuilder.append(
                    generatePresetActionString(schedule, isDuplicateScheduleMessage)
                )
                ScheduleTypesEnum.CUSTOM.scheduleType -> scheduleBuilder.append(
                    generateCustomActionString(schedule, isDuplicateScheduleMessage)
                )
                ScheduleTypesEnum.COMFY_TEMP.scheduleType, ScheduleTypesEnum.COMFY_HUMIDITY.scheduleType, ScheduleTypesEnum.COMFY_MAX.scheduleType -> scheduleBuilder.append(
                    generateComfyActionString(schedule, isDuplicateScheduleMessage)
                )
            }
        }
        // The count is the size of the input list, including any entry that added no payload.
        function(scheduleBuilder.toString(), validSchedule.size)
    }

    /**
     * Gives a six-digit id from 111111 to 999999.
     */
    private fun generateScheduleRandomID(): Int =
        (111111..999999).random()

    // Repeating schedules use their days, one-time schedules prefer the disabled days
    private fun getDays(schedule: ScheduleEntity): String =
        if (schedule.isRepeat == 1) schedule.days!! else (schedule.disabledDays ?: schedule.days)!!

    private fun getLabelForComfySchedule(scheduleType: Int): String {

        val label = getString(ScheduleTypesEnum.findScheduleByID(scheduleType).originalName)

        // Labels longer than eight characters are cut to their first nine. An 11-character label
        // keeps 9 characters, and a 9-character label stays whole.
        return if (label.length > 8) label.substring(0, 9) else label
    }

    /**
     * Matches on time, rule template, rule type and repeat flag. Days are ignored, so two matching
     * entries can have their days merged.
     */
    private fun isComfyScheduleSame(
        schedule: ScheduleEntity,
        scheduleObj: ScheduleEntity
    ) = schedule.scheduleTime == scheduleObj.scheduleTime
            && schedule.comfyRuleTemplate == scheduleObj.comfyRuleTemplate
            && schedule.comfyRuleType == scheduleObj.comfyRuleType
            && schedule.isRepeat == scheduleObj.isRepeat

    /**
     * The parameter order here differs from the other matchers, but every check is symmetric, so
     * the result is the same.
     */
    private fun isCustomScheduleSame(
        scheduleObj: ScheduleEntity,
        schedule: ScheduleEntity
    ) = schedule.scheduleTime == scheduleObj.scheduleTime &&
            schedule.power == scheduleObj.power &&
            schedule.mode == scheduleObj.mode &&
            schedule.coolTemp == scheduleObj.coolTemp &&
            schedule.heatTemp == scheduleObj.heatTemp &&
            schedule.fanSpeed == scheduleObj.fanSpeed &&
            schedule.isRepeat == scheduleObj.isRepeat

    /**
     * True when the times are equal and at least one weekday is set in both. mergeScheduleList
     * uses this to reject a clash that is not a full match.
     */
    private fun isDaysAndTimeSame(scheduleObj: ScheduleEntity, schedule: ScheduleEntity) =
        scheduleObj.scheduleTime == schedule.scheduleTime
                && isScheduleSameDayExist(scheduleObj.days!!, schedule.days!!)

    /**
     * Matches on time, preset settings id and repeat flag.
     */
    private fun isPresetScheduleSame(
        scheduleObj: ScheduleEntity,
        schedule: ScheduleEntity
    ) = scheduleObj.scheduleTime == schedule.scheduleTime
            && scheduleObj.presetSettingsId == schedule.presetSettingsId
            && scheduleObj.isRepeat == schedule.isRepeat


    /**
     * Different sub-types never match. Equal sub-types outside the five handled ones throw an
     * Exception, which mergeScheduleList does not catch.
     */
    private fun isScheduleSame(schedule: ScheduleEntity, scheduleObj: ScheduleEntity) =
        when (isScheduleTypeSame(schedule, scheduleObj)) {
            true -> when (scheduleObj.scheduleSubType) {
                ScheduleTypesEnum.PRESET.scheduleType -> isPresetScheduleSame(schedule, scheduleObj)
                ScheduleTypesEnum.CUSTOM.scheduleType -> isCustomScheduleSame(schedule, scheduleObj)
                ScheduleTypesEnum.COMFY_TEMP.scheduleType, ScheduleTypesEnum.COMFY_HUMIDITY.scheduleType, ScheduleTypesEnum.COMFY_MAX.scheduleType -> isComfyScheduleSame(schedule, scheduleObj)
                else -> throw Exception("Schedule Type Not Found")
            }
            false -> false
        }

    /**
     * Compares position by position. With "1,0,1" and "0,0,1", index 2 is "1" in both, so the
     * result is true. The second string needs at least as many entries as the first, or indexing
     * throws.
     */
    private fun isScheduleSameDayExist(scheduleOne: String, scheduleTwo: String): Boolean {
        scheduleOne.split(",").forEachIndexed { index: Int, day: String ->
            when (day) {
                scheduleTwo.split(",")[index] -> {
                    if (day == "1")
                        return true
                }
            }
        }
        return false
    }

    private fun isScheduleTypeSame(
        schedule: ScheduleEntity,
        scheduleObj: ScheduleEntity
    ): Boolean = schedule.scheduleSubType == scheduleObj.scheduleSubType

    /**
     * ORs the flags at each index, so "1,0,0" and "0,0,1" give "1,0,1". The length follows
     * currentDay, and newDay needs at least as many entries.
     */
    private fun mergeScheduleDays(
        currentDay: List<String>,
        newDay: List<String>
    ): String = mutableListOf<String>().apply {
        currentDay.indices.forEach {
            add(
                if (currentDay[it] == "1" || newDay[it] == "1")
                    "1"
                else "0"
            )
        }
    }.joinToString(",")


    /**
     * mergedSchedule is -1 for a new schedule, or else the index of the matching entry in
     * validSchedule.
     */
    private fun onExistingScheduleResult(
        validSchedule: MutableList<ScheduleEntity>,
        mergedSchedule: Int,
        scheduleObj: ScheduleEntity,
        function: (String) -> Unit
    ) {
        // A single device timestamp, the receiver `this`, serves as both the creation time and the
        // update time.
        DateUtils.getUnixTimeStampOfDevice().run {
            when (mergedSchedule) {
                -1 -> {
                    // Keeps an existing id and otherwise assigns a random one.
                    scheduleObj.scheduleId ?: scheduleObj.run { scheduleId = generateScheduleRandomID().toString() }
                    scheduleObj.days = getDays(scheduleObj)
                    scheduleObj.scheduleCreatedAt = this
                    scheduleObj.lastUpdatedAt = scheduleObj.scheduleCreatedAt
                    validSchedule.add(scheduleObj)
                    // Added to both lists, so the encoded string and the stored list both include
                    // it.
                    scheduleList.add(scheduleObj)
                }
                else -> {
                    // The matched entry keeps its own id and creation time, and its days become
                    // the union of both schedules' days. The incoming id, or "" if it has none, is
                    // passed on as the deleteSchedule argument.
                    validSchedule[mergedSchedule].also { schedule: ScheduleEntity ->
                        schedule.days = mergeScheduleDays(
                            getDays(scheduleObj).split(","),
                            getDays(schedule).split(",")
                        )
                        schedule.lastUpdatedAt = this
                        validSchedule[mergedSchedule] = schedule
                        function(scheduleObj.scheduleId ?: "")
                    }
                }
            }
        }
    }

    fun deleteSchedules(isDuplicateScheduleMessage: Boolean, deleteScheduleList: List<String>) {
        // Filters a copy, so scheduleList keeps the deleted entries. The ids are joined with
        // commas, so ["12","34"] becomes "12,34".
        val mergedList =
            scheduleList.filterNot { deleteScheduleList.contains(it.scheduleId) }.filter { it.isEnabled == 1 }

        actionStringCallback(isDuplicateScheduleMessage,mergedList, deleteScheduleList.joinToString(","))

    }

    /**
     * Builds the time, a random id, the device timestamp, the localized timer label and the value,
     * ending in a colon. The string is returned rather than sent to the callback, and no list
     * changes.
     */
    fun generateActionStringForTimerSchedule(time: String, value: Int): String =
        "$time:${generateScheduleRandomID()}:${DateUtils.getUnixTimeStampOfDevice()}:${getString(R.string.str_timer)}:$value:"

    fun mergeScheduleList(isDuplicateScheduleMessage: Boolean, newEntitySchedule: ScheduleEntity, shouldDeleteSchedule: Boolean) {
        // An incoming schedule with an id replaces its old copy. The old copy is removed first, so
        // it neither counts toward the limit nor clashes with itself.
        if (newEntitySchedule.scheduleId != null) {
            val temp = scheduleList.filter {
                it.scheduleId != newEntitySchedule.scheduleId
            }
            scheduleList.clear()
            scheduleList.addAll(temp)
        }

        val validSchedule = scheduleList.filter { it.isEnabled == 1 }
            .toMutableList()

        // With shouldDeleteSchedule set, the incoming schedule is not added. The remaining enabled
        // entries are encoded with an empty delete id.
        if (shouldDeleteSchedule)
            actionStringCallback(isDuplicateScheduleMessage,validSchedule, "")
        else {
            // The check runs before adding, so 19 enabled entries still allow a 20th.
            if (validSchedule.size < MAX_SCHEDULE_LIMIT) {
                var mergedSchedule = -1

                // If several entries match, the last index wins. Entries that neither match nor
                // clash have their days normalized with getDays.
                validSchedule.forEachIndexed { index: Int, schedule: ScheduleEntity ->
                    if (isScheduleSame(schedule, newEntitySchedule))
                        mergedSchedule = index
                    else if (isDaysAndTimeSame(schedule, newEntitySchedule)
                    ) {
                        edgeScheduleMessageGeneratorInterface?.onActionStringGeneratedError(
                            getString(R.string.error_same_schedule)
                        )
                        // This return leaves mergeScheduleList entirely, and days already
                        // normalized for earlier entries stay changed.
                        return
                    } else
                        validSchedule[index].days = getDays(schedule)
                }

                // Stays empty for a new schedule and is set to the incoming id only when that
                // schedule is merged.
                var scheduleId: String = ""
                onExistingScheduleResult(validSchedule, mergedSchedule, newEntitySchedule) {
                    scheduleId = it
                }
                actionStringCallback(isDuplicateScheduleMessage,validSchedule, scheduleId)
            } else edgeScheduleMessageGeneratorInterface?.onActionStringGeneratedError(
                String.format(
                    getString(R.string.schedule_str_max_limit_msg),
                    MAX_SCHEDULE_LIMIT
                )
            )
        }
    }

    fun setScheduleList(scheduleList: List<ScheduleEntity>) {
        this.scheduleList.clear()
        scheduleList.forEach {
            // Stores copy() results rather than the caller's objects.
            this.scheduleList.add(it.copy())
        }
    }


}
