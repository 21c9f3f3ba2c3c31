package com.brinono.app.cielohome.edge.ui.helper

import android.content.Context
import android.content.ContextWrapper
import app.core.ApplianceRulesController
import app.core.MultiZoneHelper
import app.core.MyRulesManager
import app.core.ScheduleEntity
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule

/**
 * Checks a schedule of an edge unit against the multi-zone rule before it is saved: a unit that is
 * part of a multi-zone split may not be scheduled in auto mode. The mode is the schedule's own for
 * a custom schedule, the preset's for a preset schedule and the rule's modes for a comfy schedule.
 * The result is told as (passes, message); the message is set when the check fails.
 */
class EdgeScheduleMultiZoneCheckHelper(context: Context) : ContextWrapper(context) {

    fun checkMultiZoneConditionAgainstSchedule(
        entityDevice: ApplianceRulesController?,
        schedule: ScheduleEntity?,
        onResult: (Boolean, String?) -> Unit
    ) {
        check(
            entityDevice, schedule?.scheduleSubType, schedule?.mode, schedule?.presetSettingsId,
            schedule?.comfyRuleType, schedule?.comfyRuleTemplate, onResult
        )
    }

    fun checkMultiZoneConditionAgainstSchedule(
        entityDevice: ApplianceRulesController?,
        schedule: EntitySchedule?,
        onResult: (Boolean, String?) -> Unit
    ) {
        check(
            entityDevice, schedule?.scheduleSubType, schedule?.mode, schedule?.presetSettingsId,
            schedule?.comfyRuleType, schedule?.comfyRuleTemplate, onResult
        )
    }

    private fun check(
        entityDevice: ApplianceRulesController?,
        scheduleSubType: Int?,
        mode: String?,
        presetId: Int?,
        comfyRuleType: Int?,
        comfyRuleTemplate: Int?,
        onResult: (Boolean, String?) -> Unit
    ) {
        val miniSplit = entityDevice?.entityDeviceMiniSplit
        if (miniSplit == null || scheduleSubType == null) {
            onResult(true, null)
            return
        }
        val modes = when (scheduleSubType) {
            ScheduleTypesEnum.CUSTOM.scheduleType -> mode
            ScheduleTypesEnum.PRESET.scheduleType ->
                miniSplit.resBreezMaxList.firstOrNull { it.presetId == presetId }?.mode
            ScheduleTypesEnum.COMFY_TEMP.scheduleType, ScheduleTypesEnum.COMFY_HUMIDITY.scheduleType ->
                MultiZoneHelper.getModesFromMyRules(
                    MyRulesManager.getRuleTypesForSchedule(miniSplit.myRules, comfyRuleType ?: 0),
                    comfyRuleTemplate ?: 0
                )
            else -> null
        }
        if (MultiZoneHelper.isDeviceMultiZonePartAndIsModeAuto(miniSplit.multiZoneSplitId, modes)) {
            onResult(false, getString(R.string.auto_mode_for_multi_zone_fail))
        } else {
            onResult(true, null)
        }
    }
}
