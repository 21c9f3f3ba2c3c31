/*
 * Checks whether the temperatures in a mini-split appliance's schedules, comfy rules, comfy-max
 * rules and geofence locations fall inside the appliance's allowed range, and reports each answer
 * to a callback as (passes, error message or null). setEntityDevice must be called first. It
 * stores the device and asks ApplianceSettingManager to build the temperature list, which arrives
 * through onTempListReady and fills tempRangeDataModel. Every range test picks that model's
 * temperature list for a mode and allows the span between the entries at the model's min and max
 * center-point indexes. If the model says its range is not applied, the checks pass; while the
 * model is still null, isInRange answers false.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation
import app.core.AppUtils.TYPE_COMFY
import app.core.AppUtils.TYPE_COMFY_MAX
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum

class TempRangeChecker(context: Context) : ContextWrapper(context), ApplianceSettingManager.TempListListener {
    /**
     * Set only by onTempListReady. While it is null, the rangeApplied short-circuits are skipped
     * and every isInRange call fails.
     */
    private var tempRangeDataModel: ApplianceSettingManager.MiniSplitTempRangeDataModel? = null
    private var miniSplitApplianceSettings: ApplianceSettingManager? = null;
    private var entityDevice: ApplianceRulesController? = null;

    /**
     * Powered-off schedules always pass. A powered-on schedule is tested with its heat temperature
     * in heat mode and its cool temperature in any other mode, unless that mode's UI rule is
     * vanish.
     */
    private fun checkCustomScheduleIsInRange(
        entitySchedule: ScheduleEntity,
        applianceRepository: ApplianceManager,
        function: (Boolean, String?) -> Unit
    ) {

        tempRangeDataModel?.let {
            if (!it.rangeApplied) {
                function(true, null)
                return
            }
        }
        if (entitySchedule.power == "on") {
            val uiRuleList = getUiRuleList(applianceRepository, entitySchedule.mode)
            if (isModeUiRuleIsVanish(uiRuleList)) {
                function(true, null)
                return
            }
            val temp = if (entitySchedule.mode == EdgeModesEnum.HEAT.title) {
                entitySchedule.heatTemp
            } else {
                entitySchedule.coolTemp
            }
            // The stored temperature is truncated with toInt before comparison, so 28.9 is tested
            // as 28.
            if (isInRange(temp.toInt(), entitySchedule.mode)) {
                function(true, null)
            } else
                function(false, generateErrorMessageForSchedule(entitySchedule))
        } else {
            function(true, null)
        }

    }

    /**
     * Finds the device rule of the schedule's comfy type whose template id matches. If no rule
     * matches, the plain comfy check passes because it treats a null rule as in range, while comfy
     * max uses 0 for the missing heat and cool temperatures.
     */
    private fun checkComfyScheduleIsInRange(
        entitySchedule: ScheduleEntity,
        applianceRepository: ApplianceManager,
        function: (Boolean, String?) -> Unit
    ) {
        val comfyItem = getComfyItem(entitySchedule.comfyRuleTemplate, entitySchedule.comfyRuleType)
        if (entitySchedule.comfyRuleType == TYPE_COMFY_MAX)
            checkComfyMaxIsInRange(comfyItem, function)
        else
            checkComfyIsInRange(comfyItem, applianceRepository, function)
    }

    // Builds the out-of-range error message for the given schedule or template name
    private fun errorMessage(
        comfyType: String
    ): String {
        // The resource string is used as a format pattern, and the schedule or template label is
        // inserted into it.
        return String.format(getString(R.string.comfy_range_out), comfyType)
    }

    // this method generates error for comfy temperature and humidity
    private fun generateErrorMessageForComfy(comfyOrHumidity: Int): String {
        return if (comfyOrHumidity == TYPE_COMFY)
            errorMessage(getString(R.string.schedule_str_comfy))
        else
            errorMessage(getString(R.string.comfyhumidity))
    }

    private fun generateErrorMessageForComfyMax(): String {
        return errorMessage(getString(R.string.comfy_max))
    }

    //this method returns error message based on the schedule type i.e custom, comfy, comfy max template
    private fun generateErrorMessageForSchedule(entitySchedule: ScheduleEntity): String {
        // Any subtype not listed here yields an empty message rather than null.
        return when (entitySchedule.scheduleSubType) {
            ScheduleTypesEnum.CUSTOM.scheduleType -> {
                errorMessage(getString(R.string.schedule_str_name))
            }
            ScheduleTypesEnum.COMFY_MAX.scheduleType -> {
                generateErrorMessageForComfyMax()
            }
            ScheduleTypesEnum.COMFY_TEMP.scheduleType, ScheduleTypesEnum.COMFY_HUMIDITY.scheduleType -> {
                generateErrorMessageForComfy(entitySchedule.comfyRuleType)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Returns the first rule with a matching template id, or null when there is none or the device
     * is unset.
     */
    private fun getComfyItem(comfyRuleTemplate: Int, comfyRuleType: Int): ResMyRules.MyRules? {
        for (comfyItem in getComfyList(entityDevice, comfyRuleType)) {
            if (comfyItem.templateId == comfyRuleTemplate)
                return comfyItem
        }
        return null
    }

    private fun getComfyList(
        device: ApplianceRulesController?,
        uiRuleTypeSchedule: Int
    ): List<ResMyRules.MyRules> {
        return MyRulesManager.getRuleTypesForSchedule(
            device?.entityDeviceMiniSplit?.myRules,
            uiRuleTypeSchedule
        )
    }

    private fun getTempListFromHashMapUsingMode(mode: String): List<Int> {
        // A mode with no list, or an empty one, falls back to the cool list. For example, a "fan"
        // mode without its own entry is judged against the cool temperatures.
        var tempRangeList = tempRangeDataModel?.tempRangeList?.get(mode)
        if (tempRangeList.isNullOrEmpty())
            tempRangeList = tempRangeDataModel?.tempRangeList?.get("cool")
        return tempRangeList ?: emptyList<Int>()
    }

    /**
     * The stored UI rules are one colon-separated string. A missing row gives an empty list, and
     * an unset device queries with appliance id 0.
     */
    private fun getUiRuleList(applianceRepository: ApplianceManager, mode: String): List<String> {
        val applianceRules = applianceRepository.applianceRulesDao.getApplianceRules(
            entityDevice?.entityAppliance?.applianceId ?: 0,
            mode
        )
        return applianceRules?.uiRules?.split(":") ?: emptyList()
    }

    /**
     * The range is inclusive. With the list 16..30 and indexes 2 and 10, the range is 18..28, so
     * 28 passes and 29 fails. A null temperature or an out-of-bounds index gives false.
     */
    private fun isInRange(temp: Int?, mode: String): Boolean {
        tempRangeDataModel ?: return false
        val tempList: List<Int> = getTempListFromHashMapUsingMode(mode)

        if (tempList.isNullOrEmpty()) return false

        val minRangeCenterPointIndex: Int = tempRangeDataModel?.minRangeCenterPointIndex ?: 0
        val maxRangeCenterPointIndex: Int = tempRangeDataModel?.maxRangeCenterPointIndex ?: 0

        return if ((minRangeCenterPointIndex in 0 until tempList.size) && (maxRangeCenterPointIndex in 0 until tempList.size)) {
            IntRange(
                tempList[minRangeCenterPointIndex],
                tempList[maxRangeCenterPointIndex]
            ).contains(temp)
        } else false
    }

    /**
     * Only a rule string that splits into more than one part can count as vanish. "vanish:x" is
     * vanish, but a plain "vanish" is not.
     */
    private fun isModeUiRuleIsVanish(list: List<String>): Boolean {
        if (list.size > 1) {
            return list[0] == "vanish"
        }
        return false
    }

    /*  This method checks whether this appliance is comply the condition for comfy max template.
       1) if step difference between min temp and max temp is less than 2 then this appliance
          will not support comfy max.
       2) if temp list fetch using api is null then this appliance will not support comfy max

   */
    fun checkApplianceIsCompatibleForComfyMax(
        onResult: (Boolean, String?) -> Unit
    ) {

        val tempList: List<Int> = getTempListFromHashMapUsingMode("cool")
        val minRangeCenterPointIndex: Int = tempRangeDataModel?.minRangeCenterPointIndex ?: 0
        val maxRangeCenterPointIndex: Int = tempRangeDataModel?.maxRangeCenterPointIndex ?: 0
        // The span minus this step must be at least 2. In Celsius, a cool list of 16..30 gives
        // 30-16-6=8, which is supported; selected bounds 18..24 give 24-18-6=0, which fails.
        val step: Int = if (entityDevice?.entityAppliance?.isApplianceFahrenheit == true)
            10
        else 6

        // The whole list is tested first, so an empty list or a too-narrow list reports the
        // not-supported message. Only after that are the selected indexes checked.
        if (tempList.isEmpty() || tempList[tempList.size - 1] - tempList[0] - step < 2)
            onResult(false, getString(R.string.str_comfy_max_not_supported))
        else if ((minRangeCenterPointIndex in 0 until tempList.size) && (maxRangeCenterPointIndex in 0 until tempList.size)) {
            if (tempList[maxRangeCenterPointIndex] - tempList[minRangeCenterPointIndex] - step < 2)
                onResult(false, generateErrorMessageForComfyMax())
            else
                onResult(true, null)
        } else
            onResult(false, generateErrorMessageForComfyMax())
    }

    //Method to check the powered-on actions of a comfy rule are with in range or not
    fun checkComfyIsInRange(
        rules: ResMyRules.MyRules?,
        applianceRepository: ApplianceManager,
        onResult: (Boolean, String?) -> Unit
    ) {
        // With the range not applied, the rule passes without looking at its statuses.
        tempRangeDataModel?.let {
            if (!it.rangeApplied) {
                onResult(true, null)
                return
            }
        }
        if (rules != null) {
            // A null status list passes. The loop stops at the first powered-on status whose mode
            // is not vanish and whose truncated temperature is out of range.
            rules.status?.forEach { status ->
                val mode = status.actions.mode
                val temp = status.actions.temp.toInt()
                if (status.actions.power == "on") {
                    if ((!isModeUiRuleIsVanish(getUiRuleList(applianceRepository, mode))) &&
                        (!isInRange(temp, mode))//If the temp is not in range no need to check for other status.
                    ) {
                        onResult(false, generateErrorMessageForComfy(rules.ruleType))
                        return
                    }
                }

            }
        }
        onResult(true, null)
    }

    /**
     * The compatibility check calls its callback inline, so the result below is delivered before
     * this method returns.
     */
    fun checkComfyMaxIsInRange(
        rules: ResMyRules.MyRules?,
        onResult: (Boolean, String?) -> Unit
    ) {

        tempRangeDataModel?.let {
            if (!it.rangeApplied) {
                onResult(true, null)
                return
            }
        }
        checkApplianceIsCompatibleForComfyMax { result, errorMessage ->
            if (result) {
                // The comfy-max band is widened by 5 in Fahrenheit or 3 otherwise. In Celsius,
                // heat 20 and cool 24 become 17 and 27, and against a range of 18..28 the 17
                // fails.
                val tolerance: Int = if (entityDevice?.entityAppliance?.isApplianceFahrenheit == true)
                    5 else 3
                val calculatedMinTemp: Int = (rules?.heatTemp ?: 0) - tolerance
                val calculatedMaxTemp: Int = (rules?.coolTemp ?: 0) + tolerance
                // Both ends are judged against the cool-mode list, whatever modes the rule uses.
                val isStartInRange: Boolean = isInRange(calculatedMinTemp, "cool")
                val isEndInRange: Boolean = isInRange(calculatedMaxTemp, "cool")
                if (isStartInRange && isEndInRange)
                    onResult(true, null)
                else
                    onResult(false, generateErrorMessageForComfyMax())
            } else {
                // Forwards the compatibility error, either the not-supported text or the comfy-max
                // range message.
                onResult(false, errorMessage)
            }
        }


    }

    fun checkGeofenceIsInRange(
        entityLocation: EntityLocation,
        onResult: (Boolean, String?) -> Unit
    ) {
        tempRangeDataModel?.let {
            if (!it.rangeApplied) {
                onResult(true, null)
                return
            }
        }
        // Both the entering and the leaving temperature must be in range for their own modes. A
        // failure carries no error message.
        onResult(
            isInRange(entityLocation.enteringTemp, entityLocation.enteringMode) &&
                    isInRange(entityLocation.leavingTemp, entityLocation.leavingMode),
            null
        )
    }

    fun checkScheduleIsInRange(
        entitySchedule: ScheduleEntity,
        applianceRepository: ApplianceManager,
        onResult: (Boolean, String?) -> Unit
    ) {
        // Custom schedules are checked directly, and the three comfy subtypes are checked through
        // their rule. Any other subtype passes.
        when (entitySchedule.scheduleSubType) {
            ScheduleTypesEnum.CUSTOM.scheduleType -> {
                checkCustomScheduleIsInRange(entitySchedule, applianceRepository, onResult)

            }
            ScheduleTypesEnum.COMFY_MAX.scheduleType, ScheduleTypesEnum.COMFY_TEMP.scheduleType, ScheduleTypesEnum.COMFY_HUMIDITY.scheduleType -> {
                checkComfyScheduleIsInRange(entitySchedule, applianceRepository, onResult)
            }
            else -> {
                onResult(true, null)
            }
        }

    }

    /**
     * Invoked by ApplianceSettingManager once generateTempList has built the list. It replaces any
     * earlier model.
     */
    override fun onTempListReady(tempRangeDataModel: ApplianceSettingManager.MiniSplitTempRangeDataModel) {
        this.tempRangeDataModel = tempRangeDataModel
    }

    fun setEntityDevice(entityDevice: ApplianceRulesController?) {
        // A null device is ignored and the previous device and model are kept. Otherwise a new
        // ApplianceSettingManager is created on each call, with this object as its listener.
        entityDevice?.let {
            this.entityDevice = it;
            miniSplitApplianceSettings = ApplianceSettingManager(it.entityAppliance, this)
            miniSplitApplianceSettings?.generateTempList(
                true,
                it.entityDeviceMiniSplit?.myRulesConfiguration,
                this
            )
        }

    }

}
