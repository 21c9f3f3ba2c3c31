/*
 * Turns device action strings into comfy-rule state and schedule entities for one appliance.
 * parseComfyEnableDisable reads a rule type and a template id from fixed character positions. It
 * updates the mini-split's comfy flags, then rewrites the stored rule list so only the matching
 * rule stays enabled. parseScheduleMessage splits comma-separated records of colon-separated
 * fields into ScheduleEntity objects and fills them by schedule subtype. It then merges in old
 * schedules that are neither in the message nor in the delete list. getComfyType supplies each
 * parsed schedule's comfy rule type.
 */
package app.core

import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum

class ScheduleMessageParser {
    companion object {
        const val TAG="ReverseParsingEdge"
    }

    /**
     * COMFY_MAX and COMFY_HUMIDITY get their own types; every other subtype, including preset and
     * mode schedules, falls back to TYPE_COMFY.
     */
    private fun getComfyType(subType:Int):Int{
        return if (subType==ScheduleTypesEnum.COMFY_MAX.scheduleType)
            AppUtils.TYPE_COMFY_MAX
        else if (subType==ScheduleTypesEnum.COMFY_HUMIDITY.scheduleType)
            AppUtils.TYPE_COMFY_HUMIDITY
        else
            AppUtils.TYPE_COMFY
    }

    // The characters at index 2 and 3 hold the rule type and the template id
    fun parseComfyEnableDisable(entityDevice: ApplianceRulesController,actionString:String) {
        // Strings of length four or less change nothing. For example, "ab31x" gives ruleType 3 and
        // templateId 1.
        if (actionString.length > 4) {
            // Each value is a single character, so only 0–9 parse; any other character throws
            // NumberFormatException.
            val ruleType = actionString[2].toString().toInt()
            val templateId = actionString[3].toString().toInt()

            // The rule list is built from the myRules JSON as it stands before any flag below is
            // changed.
            val allDeviceRules = MyRulesManager.generateDeviceRules(entityDevice.entityDeviceMiniSplit.myRules)
            if (ruleType == AppUtils.TYPE_COMFY) {
                entityDevice.entityDeviceMiniSplit.comfyTempEnabled = templateId
            }else if (ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                entityDevice.entityDeviceMiniSplit.comfyHumidityEnabled = templateId
            }else if (ruleType ==AppUtils.TYPE_COMFY_MAX) {
                entityDevice.entityDeviceMiniSplit.comfyMaxEnabled = templateId
                entityDevice.entityDeviceMiniSplit.devFollowMe=0
            }else if(ruleType==5){
                entityDevice.entityDeviceMiniSplit.setComfyHumidControlActive(templateId)
            }else if (ruleType==0){
                entityDevice.entityDeviceMiniSplit.comfyTempEnabled=0
                entityDevice.entityDeviceMiniSplit.comfyMaxEnabled = 0
                entityDevice.entityDeviceMiniSplit.comfyHumidityEnabled = 0
            }

            // Every rule is rewritten: a rule is enabled only on an exact type and template match,
            // so enabling one disables all others. Every rule also gets a fresh timestamp, even
            // when unchanged.
            allDeviceRules.allRulesOfDevice.forEach {rule->
                if (rule.ruleType == ruleType && rule.templateId == templateId)
                    rule.isEnabled = 1
                else
                    rule.isEnabled = 0
                rule.updatedAt = AppUtils.getUTCtimestamp()
            }

            // Only this write-back makes the rule changes persist on the entity.
            entityDevice.entityDeviceMiniSplit.myRules = AppUtils.convertObjectJSONToString(allDeviceRules.allRulesOfDevice)

        }
    }

    fun parseScheduleMessage(
        oldScheduleList: List<ScheduleEntity>,
        entityDevice: ApplianceRulesController,
        actionString: String,
        deleteScheduleActionString: String,
    ): List<ScheduleEntity> {
        // Any isEnabled value other than 1 counts as disabled here.
        val (listEnableOld, listDisableOld) = oldScheduleList.partition { it.isEnabled == 1 }
        val deleteList = deleteScheduleActionString.split(",")
        val scheduleList = mutableListOf<ScheduleEntity>()
        // Each comma-separated record is one schedule. Records with fewer than 16 colon fields are
        // skipped silently, even though no field past index 12 is read.
        actionString.split(",").forEach { str ->
            val messageArr = str.split(":")
            if (messageArr.size < 16) {
                return@forEach
            }
            val schedule = ScheduleEntity().apply {
                days = ScheduleManager2.getDays(messageArr[0].trim())
                disabledDays =days
                isRepeat = messageArr[1].toInt()
                // The time was split by the ":" field separator, so hours and minutes are rejoined
                // here.
                scheduleTime = messageArr[2] + ":" + messageArr[3]
                scheduleId = messageArr[4]
                lastUpdatedAt = messageArr[5].toLong()
                // Field 5 sets both the creation time and the last-update time.
                scheduleCreatedAt = messageArr[5].toLong()
                scheduleSubType = messageArr[6].toInt()
                comfyRuleType = getComfyType(scheduleSubType)
                label = messageArr[8]

                // The subtype decides which fields are read: field 7 for preset or comfy, fields
                // 9–12 for mode schedules.
                when (scheduleSubType) {
                    ScheduleTypesEnum.PRESET.scheduleType -> {
                        isComfyLinked = 0
                        presetSettingsId = messageArr[7].toInt()
                    }
                    ScheduleTypesEnum.COMFY_TEMP.scheduleType,ScheduleTypesEnum.COMFY_HUMIDITY.scheduleType,ScheduleTypesEnum.COMFY_MAX.scheduleType -> {
                        isComfyLinked = 1
                        val template = messageArr[7].toInt()
                        // A template of 0 keeps the schedule comfy-linked but disabled; any other
                        // value enables it.
                        if (template == 0)
                            isComfyEnabled = 0
                        else
                            isComfyEnabled = 1
                        comfyRuleTemplate = template


                    }
                    else -> {
                        isComfyLinked = 0
                        val mode = EdgeModesEnum.getModeById(messageArr[9].toInt())
                        // An OFF schedule keeps the device's current mode, so mode always holds a
                        // real mode title.
                        if (mode.title == EdgeModesEnum.OFF.title) {
                            power = "off"
                            this.mode = entityDevice.entityDeviceMiniSplit.mode
                        } else {
                            power = "on"
                            this.mode = mode.title
                        }
                        coolTemp = messageArr[10]
                        heatTemp = messageArr[11]
                        fanSpeed = FanSpeedSettings.getFanViaId(messageArr[12].toInt()).title
                    }
                }
                deviceLocalId = entityDevice.deviceBasicInfo.id
                deviceId = entityDevice.deviceBasicInfo.deviceId
                timeZoneName = entityDevice.deviceBasicInfo.deviceTimeZoneName
                // Both time zone fields take the device's time zone.
                currAppTimeZone = entityDevice.deviceBasicInfo.deviceTimeZoneName
                userId = entityDevice.deviceBasicInfo.userId
                macAddress = entityDevice.deviceBasicInfo.macAddress
            }
            scheduleList.add(schedule)
        }
        // Old schedules whose ids appear in this message are replaced by the parsed versions.
        val changedListId = scheduleList.map { it.scheduleId }
        val oldDisabled =
            listDisableOld.filter { schedule -> !changedListId.contains(schedule.scheduleId) }
                .filter { schedule -> !deleteList.contains(schedule.scheduleId) }.toList()
        scheduleList.addAll(oldDisabled)

        // Old enabled schedules that are neither in the message nor deleted are kept, but marked disabled.
        val oldDisabledList =
            listEnableOld.filter { schedule -> !changedListId.contains(schedule.scheduleId) }
                .filter { schedule -> !deleteList.contains(schedule.scheduleId) }.map {
                    // This sets isEnabled on the caller's own ScheduleEntity objects, not on
                    // copies.
                    it.isEnabled = 0
                    it
                }.toMutableList()
        scheduleList.addAll(oldDisabledList)
        // Parsed schedules come first, then kept old disabled ones, then old enabled ones now
        // disabled.
        return scheduleList
    }
}
