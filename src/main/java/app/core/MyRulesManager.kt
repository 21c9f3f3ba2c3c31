/*
 * Keeps a mini-split's rule list in step with the device's active comfy templates, and turns that
 * list into display models, UI rows and comma- and colon-joined action strings. The list is stored
 * as a JSON string in the entity's myRules field. The sync methods parse that string through
 * AppUtils or Gson, keep at most one non-range rule enabled, call the entity's setComfy* setters
 * or resetAllComfy, and then write the list back as JSON. The reader methods parse the same string
 * and never write it back. The object holds no mutable state of its own: every change is made in
 * place on the entities, rule objects and action details passed in.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail

import android.content.Context
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.network.response.ResMyRules
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.util.Comparator

object MyRulesManager {
    /**
     * Values of ActionList.subType. fetchRulesLimit compares them ignoring case, extractLimits
     * lowercases first, and setFpString and updateComfyStr compare them exactly.
     */
    const val DEVICE_RULE_SUB_TYPE_UPPER = "upper"
    const val DEVICE_RULE_SUB_TYPE_LOWER = "lower"
    /**
     * Rule type for humidity control. It is checked next to the AppUtils TYPE_* codes and routed
     * to setComfyHumidControlActive.
     */
    const val DEVICE_RULE_HUMIDITY_CONTROL = 5
    /**
     * Calls the matching setter once for each enabled rule, in list order, so several enabled
     * rules each reach the entity. Disabled rules reset nothing. A null entity still parses the
     * list but changes nothing.
     */
    fun syncDeviceWithMyRules(
        entityDevice: EntityDeviceMiniSplitCopy?,
        myRulesListStr: String?
    ) {
        try {
            // Handle null, empty, or whitespace-only strings
            if (myRulesListStr == null || myRulesListStr.trim { it <= ' ' }.isEmpty()) {
                return
            }
            
            // A string that cannot be parsed also returns early, before myRules is overwritten.
            val myRulesList = AppUtils.convertStringToObjects(myRulesListStr) ?: return

            for (myRules in myRulesList) {
                if (myRules.ruleType == AppUtils.TYPE_COMFY) {
                    if (myRules.isEnabled == 1) {
                        entityDevice?.setComfyTempEnabled(myRules.templateId)
                    }
                } else if (myRules.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                    if (myRules.isEnabled == 1) {
                        entityDevice?.setComfyHumidityEnabled(myRules.templateId)
                    }
                } else if (myRules.ruleType == AppUtils.TYPE_COMFY_MAX) {
                    if (myRules.isEnabled == 1) {
                        entityDevice?.setComfyMaxEnabled(myRules.templateId)
                    }
                } else if (myRules.ruleType == DEVICE_RULE_HUMIDITY_CONTROL) {
                    if (myRules.isEnabled == 1) {
                        entityDevice?.setComfyHumidControlActive(myRules.templateId)
                    }
                }
            }
            // Stores the caller's string as given, not a re-serialized list, so any enabled flags
            // in it are kept unchanged.
            entityDevice?.myRules = myRulesListStr
        } catch (exception: Exception) {
            // Only a fixed message is logged and the exception is dropped. Setters that already
            // ran stay applied, but myRules is not updated.
            FirebaseCrashlytics.getInstance().log("Unable to sync my rules")
        }
    }

    /**
     * Merges the old and new rule lists on the key (ruleType, templateId). A new rule replaces the
     * old one in place, or is appended if it has no match. The enabled non-range rule with the
     * largest updatedAt becomes the only enabled one. Example: old (COMFY, 1, enabled, updatedAt
     * 100) and new (COMFY_HUMIDITY, 2, enabled, 200) leave humidity 2 enabled and COMFY 1
     * disabled. Range rules keep their own flag.
     */
    fun syncDeviceWithMyRulesWithOldRules(
        entityDevice: ApplianceRulesController,
        newRulesJson: String?,
        oldRulesJson: String?,
        enabledRuleType: Int,
        enabledTemplateId: Int
    ) {
        // A blank new list returns before anything changes, so neither the old rules nor the
        // device state are touched.
        if (newRulesJson.isNullOrBlank()) {
            return
        }

        val miniSplit = entityDevice.entityDeviceMiniSplit
        val newRules = AppUtils.convertStringToRuleListObjects(newRulesJson) ?: return
        // A null parse result from the old JSON becomes an empty list, so the new rules alone form
        // the merge.
        val oldRules = AppUtils.convertStringToRuleListObjects(oldRulesJson).orEmpty()

        val mergedRules = mutableListOf<ResMyRules.MyRules>()
        mergedRules.addAll(oldRules)

        // The key is searched inside mergedRules, which already holds earlier new rules. A
        // duplicate key inside newRules therefore replaces its own earlier copy.
        newRules.forEach { incomingRule ->
            val existingIndex = mergedRules.indexOfFirst {
                it.ruleType == incomingRule.ruleType && it.templateId == incomingRule.templateId
            }
            if (existingIndex >= 0) {
                mergedRules[existingIndex] = incomingRule
            } else {
                mergedRules.add(incomingRule)
            }
        }

        val enabledRules = mergedRules.filter { it.ruleType != AppUtils.TYPE_RANGE && it.isEnabled == 1 }
        // maxByOrNull returns the first of equal maxima, so on an updatedAt tie the earlier rule
        // in merged order wins.
        val latestEnabledRule = enabledRules.maxByOrNull { it.updatedAt }

        // Sets the flags on the shared rule objects in place. Afterwards exactly one non-range
        // rule is 1, or none when no rule was enabled.
        mergedRules.forEach { rule ->
            if (rule.ruleType != AppUtils.TYPE_RANGE) {
                rule.isEnabled = if (
                    latestEnabledRule != null &&
                    rule.ruleType == latestEnabledRule.ruleType &&
                    rule.templateId == latestEnabledRule.templateId
                ) {
                    1
                } else {
                    0
                }
            }
        }

        if (latestEnabledRule != null) {
            // Reaches the entity only if the winner matches the caller's enabledRuleType and
            // enabledTemplateId. Otherwise the JSON marks a rule enabled that was never applied to
            // the device.
            updateDeviceState(entityDevice, latestEnabledRule, enabledRuleType, enabledTemplateId)
        } else {
            // With no enabled non-range rule, every comfy state on the entity is cleared.
            miniSplit.resetAllComfy()
        }

        // Written last, so the stored JSON always reflects the normalized enabled flags, even when
        // updateDeviceState returned early.
        miniSplit.myRules = GsonProvider.getGson().toJson(mergedRules)
    }

    /**
     * Reads a four-character status string. Index 3 is the humidity template, 2 the temperature
     * template, 1 comfy max, and index 0 is not read. Each of these must be a decimal digit, or
     * digitToInt throws. Example: "0030" gives TYPE_COMFY with template 3. Strings of any other
     * length change nothing.
     */
    fun syncDevRuleAndRuleConfiguration(entityDevice: ApplianceRulesController, fourBitString: String) {
        var type = 0
        var typeTemplateId = 0

        if (fourBitString.length == 4) {
            val miniSplit = entityDevice.entityDeviceMiniSplit

            val humidityStatus = fourBitString[3].digitToInt()
            val tempStatus = fourBitString[2].digitToInt()
            val comfyMaxStatus = fourBitString[1].digitToInt()

            // The else-if chain sets precedence humidity > temperature > comfy max, so "0120"
            // selects temperature template 2 and ignores comfy max 1.
            if (humidityStatus > 0) {
                type = AppUtils.TYPE_COMFY_HUMIDITY
                typeTemplateId = humidityStatus
            } else if (tempStatus > 0) {
                type = AppUtils.TYPE_COMFY
                typeTemplateId = tempStatus
            } else if (comfyMaxStatus > 0) {
                // Follow-me is turned off only when comfy max is the selected type.
                miniSplit.devFollowMe = 0
                type = AppUtils.TYPE_COMFY_MAX
                typeTemplateId = comfyMaxStatus
            }

            // When the stored list is empty or cannot be parsed, nothing below runs, including
            // resetAllComfy for an all-zero string.
            val list = AppUtils.convertStringToObjects(miniSplit.myRules)?.filterNotNull()?.toMutableList()
            if (!list.isNullOrEmpty()) {
                // All three digits are zero: clear the entity and disable every non-range rule.
                if (type == 0) {
                    miniSplit.resetAllComfy()
                    list.forEach { rule ->
                        if (rule.ruleType != AppUtils.TYPE_RANGE) {
                            rule.isEnabled = 0
                        }
                    }
                } else {
                    // Enables only the rule matching both type and template. If none matches, all
                    // non-range rules end up disabled and no setter is called.
                    list.forEach { rule ->
                        if (rule.ruleType != AppUtils.TYPE_RANGE) {
                            val shouldEnable = rule.ruleType == type && rule.templateId == typeTemplateId
                            rule.isEnabled = if (shouldEnable) 1 else 0

                            if (shouldEnable) {
                                activateRule(miniSplit, rule)
                            }
                        }
                    }
                }

                // Written back only in this branch, using AppUtils's serializer.
                miniSplit.myRules = AppUtils.convertObjectJSONToString(list)
            }
        }
    }

    /**
     * Maps a rule type to its entity setter. Range rules and any other type are ignored.
     */
    private fun activateRule(entityDevice: EntityDeviceMiniSplitCopy, rule: ResMyRules.MyRules) {
        when (rule.ruleType) {
            AppUtils.TYPE_COMFY -> entityDevice.setComfyTempEnabled(rule.templateId)
            AppUtils.TYPE_COMFY_HUMIDITY -> entityDevice.setComfyHumidityEnabled(rule.templateId)
            AppUtils.TYPE_COMFY_MAX -> entityDevice.setComfyMaxEnabled(rule.templateId)
            DEVICE_RULE_HUMIDITY_CONTROL -> entityDevice.setComfyHumidControlActive(rule.templateId)
        }
    }

    /**
     * Guard so the device only follows the exact rule the caller chose to enable. A type, template
     * or enabled mismatch leaves the entity unchanged.
     */
    private fun updateDeviceState(
        entityDevice: ApplianceRulesController,
        selectedRule: ResMyRules.MyRules,
        selectedRuleType: Int,
        selectedTemplateId: Int
    ) {
        if (selectedRule.ruleType != selectedRuleType ||
            selectedRule.templateId != selectedTemplateId ||
            selectedRule.isEnabled != 1
        ) {
            return
        }

        val miniSplit = entityDevice.entityDeviceMiniSplit
        when (selectedRule.ruleType) {
            AppUtils.TYPE_COMFY -> miniSplit.setComfyTempEnabled(selectedRule.templateId)
            AppUtils.TYPE_COMFY_HUMIDITY -> miniSplit.setComfyHumidityEnabled(selectedRule.templateId)
            AppUtils.TYPE_COMFY_MAX -> miniSplit.setComfyMaxEnabled(selectedRule.templateId)
            DEVICE_RULE_HUMIDITY_CONTROL -> miniSplit.setComfyHumidControlActive(selectedRule.templateId)
        }
    }

    /**
     * Clears comfy max on the entity first, so that happens even when myRules is null, blank or
     * cannot be parsed.
     */
    fun disableComfyMaxInMyRulesList(entityDevice: EntityDeviceMiniSplitCopy) {
        entityDevice.setComfyMaxEnabled(0)
        if (entityDevice.myRules != null) {
            if (entityDevice.myRules!!.trim { it <= ' ' }.isEmpty()) {
                return
            }
            val myRulesList = AppUtils.convertStringToRuleListObjects(entityDevice.myRules) ?: return
            val updatedRulesList = ArrayList<ResMyRules.MyRules>()
            // An empty parsed list falls through and stores "[]". Otherwise every comfy max rule
            // is disabled, other rules are kept in their order, and the list is serialized with a
            // new Gson rather than GsonProvider.
            if (myRulesList.isNotEmpty()) {
                for (rule in myRulesList) {
                    if (rule.ruleType == AppUtils.TYPE_COMFY_MAX) {
                        rule.isEnabled = 0
                    }
                    updatedRulesList.add(rule)
                }
            }
            entityDevice.myRules = Gson().toJson(updatedRulesList)
        }
    }

    /**
     * Sorts the stored rules into the groups used by DeviceRulesListingModel. Each recent* value
     * is the last enabled rule of its type in list order. COMFY template 6 is held apart as the
     * freeze protection rule. For range and humidity control rules, the last one seen wins.
     */
    fun generateDeviceRules(myRulesStr: String?): DeviceRulesListingModel {
        val activeEmptyHumidity = ArrayList<ResMyRules.MyRules>()
        val activeComfy = ArrayList<ResMyRules.MyRules>()
        val activeComfyMax = ArrayList<ResMyRules.MyRules>()
        val activeRules = ArrayList<ResMyRules.MyRules>()

        // Handle null, empty, or whitespace-only strings
        if (myRulesStr == null || myRulesStr.trim { it <= ' ' }.isEmpty()) {
            // Blank input gives empty lists, null single rules and an empty selection list. Both
            // catch blocks below build the same result.
            return DeviceRulesListingModel(
                null,
                null,
                null,
                activeComfy,
                activeEmptyHumidity,
                activeComfyMax,
                emptyList(),
                null,
                activeRules,
                null,
                null
            )
        }

        return try {
            // Parsed as an array and nulls are dropped, so the loop only sees real rules.
            val myRulesList = GsonProvider.getGson()
                .fromJson(myRulesStr, Array<ResMyRules.MyRules>::class.java)
                .filterNotNull()
            var recentComfyRule: ResMyRules.MyRules? = null
            var recentComfyHumidity: ResMyRules.MyRules? = null
            var recentComfyMax: ResMyRules.MyRules? = null
            var rangeRule: ResMyRules.MyRules? = null
            var humidControlRule: ResMyRules.MyRules? = null
            var freezeProtectionRule: ResMyRules.MyRules? = null

            for (myRules in myRulesList) {
                if (myRules.ruleType == AppUtils.TYPE_RANGE) {
                    rangeRule = myRules
                    // Every range rule goes into activeRules, while rangeRule keeps only the last
                    // one.
                    activeRules.add(myRules)
                } else if (myRules.ruleType == AppUtils.TYPE_COMFY) {
                    if (myRules.templateId == 6) {
                        freezeProtectionRule = myRules
                    } else {
                        activeComfy.add(myRules)
                        if (myRules.isEnabled == 1) {
                            recentComfyRule = myRules
                        }
                    }
                } else if (myRules.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                    activeEmptyHumidity.add(myRules)
                    if (myRules.isEnabled == 1) {
                        recentComfyHumidity = myRules
                    }
                } else if (myRules.ruleType == AppUtils.TYPE_COMFY_MAX) {
                    activeComfyMax.add(myRules)
                    if (myRules.isEnabled == 1) {
                        recentComfyMax = myRules
                    }
                } else if (myRules.ruleType == DEVICE_RULE_HUMIDITY_CONTROL) {
                    humidControlRule = myRules
                }
            }

            // Copied before filterListByTemplateId2 runs, so this selection list holds the comfy
            // rules as parsed and can differ from activeComfy afterwards.
            val selectRecentRulesList = ArrayList<ResMyRules.MyRules>()
            if (!activeComfy.isNullOrEmpty()) {
                selectRecentRulesList.addAll(activeComfy)
            }
            if (!activeEmptyHumidity.isNullOrEmpty()) {
                selectRecentRulesList.addAll(activeEmptyHumidity)
            }
            // The humidity list is not passed through this filter, unlike the temperature and
            // comfy max lists.
            TemplateRules.filterListByTemplateId2(activeComfy)
            TemplateRules.filterListByTemplateId2(activeComfyMax)

            // activeRules is built in a fixed order: range rules, temperature rules, freeze
            // protection, humidity, comfy max, then humidity control.
            if (!activeComfy.isNullOrEmpty()) {
                activeRules.addAll(activeComfy)
                // Add freeze protection rule separately
                if (freezeProtectionRule != null) {
                    activeRules.add(freezeProtectionRule)
                }
            }
            if (!activeEmptyHumidity.isNullOrEmpty()) {
                activeRules.addAll(activeEmptyHumidity)
            }
            if (!activeComfyMax.isNullOrEmpty()) {
                activeRules.addAll(activeComfyMax)
            }
            if (humidControlRule != null) {
                activeRules.add(humidControlRule)
            }


            DeviceRulesListingModel(
                recentComfyRule,
                recentComfyHumidity,
                recentComfyMax,
                activeComfy,
                activeEmptyHumidity,
                activeComfyMax,
                selectRecentRulesList,
                rangeRule,
                activeRules,
                humidControlRule,
                freezeProtectionRule
            )
        } catch (jsonException: JsonSyntaxException) {
            // Parsing fails before the loop runs, so the lists returned here are still empty.
            jsonException.printStackTrace()

            DeviceRulesListingModel(
                null,
                null,
                null,
                activeComfy,
                activeEmptyHumidity,
                activeComfyMax,
                emptyList(),
                null,
                activeRules,
                null,
                null
            )
        } catch (jsonException: JsonIOException) {
            jsonException.printStackTrace()

            DeviceRulesListingModel(
                null,
                null,
                null,
                activeComfy,
                activeEmptyHumidity,
                activeComfyMax,
                emptyList(),
                null,
                activeRules,
                null,
                null
            )
        }
    }

    /**
     * Returns the given template unchanged. Only a null input builds a disabled COMFY template 6
     * with lower/upper limits of 45/48 in Fahrenheit or 7/9 in Celsius, each with empty Actions.
     */
    fun generateMyFpComfyTemplate(
        fpTemplate: ResMyRules.MyRules?,
        devMacAddress: String,
        isFahrenheit: Boolean
    ): ResMyRules.MyRules {
        return fpTemplate ?: ResMyRules.MyRules().apply {
            isEnabled = 0
            macAddress = devMacAddress
            templateId = 6

            ruleType = AppUtils.TYPE_COMFY
            templateName = "Freeze Protection"

            val lowerRule = ResMyRules.ActionList().apply {
                limit = if (isFahrenheit) {
                    "45"
                } else {
                    "7"
                }
                subType = DEVICE_RULE_SUB_TYPE_LOWER
                actions = ResMyRules.Actions()
            }

            val upperRule = ResMyRules.ActionList().apply {
                limit = if (isFahrenheit) {
                    "48"
                } else {
                    "9"
                }
                subType = DEVICE_RULE_SUB_TYPE_UPPER
                actions = ResMyRules.Actions()
            }

            status = mutableListOf(lowerRule, upperRule)
        }
    }

    /**
     * Returns the updatedAt of the first rule matching both type and template. With no list or no
     * match it returns the given fallback.
     */
    fun getUpdatedAtFromMyRulesListing(
        updatedAt: Long,
        list: List<ResMyRules.MyRules>?,
        ruleType: Int,
        templateId: Int
    ): Long {
        if (list.isNullOrEmpty()) {
            return updatedAt
        }
        val rule = list.find { it.ruleType == ruleType && it.templateId == templateId } ?: return updatedAt
        return rule.updatedAt
    }
    /**
     * Result is [lower, upper], and both stay 0 for a null rule. Any entry whose subType is not
     * "lower" in any case writes index 1, and later entries overwrite earlier ones.
     */
    fun fetchRulesLimit(myRules: ResMyRules.MyRules?): IntArray {
        val arr = IntArray(2)
        if (myRules != null) {
            myRules.status.forEach {
                if (it.subType.equals(DEVICE_RULE_SUB_TYPE_LOWER, true)) {
                    arr[0] = AppUtils.convertStringToInt(it.limit)
                } else {
                    arr[1] = AppUtils.convertStringToInt(it.limit)
                }
            }
        }
        return arr
    }

    /**
     * Pair of (range enabled, limits). The limits array is empty when no range rule exists and has
     * two values when one does.
     */
    fun getRangeRulesFromStr(myRulesStr: String?): android.util.Pair<Boolean, IntArray> {
        if (myRulesStr == null || myRulesStr.trim { it <= ' ' }.isEmpty()) {
            return android.util.Pair(false, IntArray(0))
        }
        val myRulesArr = AppUtils.convertStringToObjects(myRulesStr)
            ?: return android.util.Pair(false, IntArray(0))
        val rangeRule = isRangeRuleEnabledInArr(myRulesArr)
        if (rangeRule != null) {
            return android.util.Pair(rangeRule.isEnabled == 1, fetchRulesLimit(rangeRule))
        }
        return android.util.Pair(false, IntArray(0))
    }

    /**
     * Picks the first enabled rule of the type in list order. If none is enabled, it falls back to
     * the most recently updated rule, or null for no rules of that type.
     */
    fun getRecentRuleTempFromArr(myRulesArr: List<ResMyRules.MyRules>, myRulesType: Int): ResMyRules.MyRules? {
        val list = myRulesArr.filter {
            it.ruleType == myRulesType
        }
        val recentRule = list.find { it.isEnabled == 1 }
        if (recentRule != null)
            return recentRule

        return list.maxByOrNull { it.updatedAt }
    }

    /**
     * Returns the first range rule in array order, or null.
     */
    fun isRangeRuleEnabledInArr(myRulesArr: Array<ResMyRules.MyRules>): ResMyRules.MyRules? {
        if (myRulesArr.isEmpty())
            return null
        myRulesArr.forEach {
            if (it != null && it.ruleType == AppUtils.TYPE_RANGE) {
                return it
            }
        }
        return null
    }

    /**
     * Same lookup as getRangeRulesFromStr, but the limits come from extractLimits. When no range
     * rule is found, the default-constructed status is returned.
     */
    fun getDevRangeRules(myRulesStr: String?): MyDevRangeRulesStatus {
        myRulesStr?.takeIf { it.isNotBlank() }?.let { content ->
            val rules = AppUtils.convertStringToObjects(content)
            val rangeRule = rules?.find { it.ruleType == AppUtils.TYPE_RANGE }
            if (rangeRule != null) {
                val status = extractLimits(rangeRule)
                return MyDevRangeRulesStatus(rangeRule.isEnabled == 1, status.first, status.second)
            }
        }
        return MyDevRangeRulesStatus()
    }

    /**
     * Returns a new list with only rules of the given type, passed through
     * filterListByTemplateId2. Blank or unparseable input gives an empty list.
     */
    fun getMyRules(powerModeStr: String?, myRulesType: Int): List<ResMyRules.MyRules> {
        val rulesList = ArrayList<ResMyRules.MyRules>()
        // Handle null, empty, or whitespace-only strings
        if (powerModeStr == null || powerModeStr.trim { it <= ' ' }.isEmpty()) {
            return rulesList
        }
        val myRulesArr = AppUtils.convertStringToObjects(powerModeStr) ?: return rulesList
        for (myRules in myRulesArr) {
            if (myRulesType == myRules.ruleType) {
                rulesList.add(myRules)
            }
        }
        TemplateRules.filterListByTemplateId2(rulesList)
        return rulesList
    }

    fun getRuleTypesForSchedule(powerModeStr: String?, myRulesType: Int): List<ResMyRules.MyRules> {
        val rulesList = ArrayList<ResMyRules.MyRules>()
        // Handle null, empty, or whitespace-only strings
        if (powerModeStr == null || powerModeStr.trim { it <= ' ' }.isEmpty()) {
            return rulesList
        }
        val myRulesArr = AppUtils.convertStringToObjects(powerModeStr) ?: return rulesList
        for (myRules in myRulesArr) {
            // Template 6 is the freeze protection rule and is left out of schedule choices.
            if (myRulesType == myRules.ruleType && 6 != myRules.templateId) {//Freeze protection of FP
                rulesList.add(myRules)
            }
        }
        TemplateRules.filterListByTemplateId2(rulesList)
        return rulesList
    }

    private fun getComfyModelList(powerModeStr: String?, myRulesType: Int): List<ResMyRules.MyRules> {
        return getRuleTypesForSchedule(powerModeStr, myRulesType)
    }

    /**
     * Builds "max:temp:humidity", plus ":control" when isRecentHumidityRule is true. Each segment
     * comes from a separate fresh parse of existingRulesString. With no rules at all the result is
     * "::" or ":::".
     */
    fun generateComfyActionString(
        rulesTypeToUpdate: Int,
        updatedRule: ResMyRules.MyRules?,
        existingRulesString: String?,
        isRecentHumidityRule: Boolean
    ): String {
        val actionBuilder = StringBuilder()
        val freshRuleComfyMax = getMyRules(
            existingRulesString,
            AppUtils.TYPE_COMFY_MAX
        ).toMutableList()
        val freshRuleComfyTemp = getMyRules(
            existingRulesString,
            AppUtils.TYPE_COMFY
        ).toMutableList()

        val freshRuleComfyHumidnity = getMyRules(
            existingRulesString,
            AppUtils.TYPE_COMFY_HUMIDITY
        ).toMutableList()
        
        val freshRuleComfyHumidnityConfig = getMyRules(
            existingRulesString,
            DEVICE_RULE_HUMIDITY_CONTROL
        ).toMutableList()

        // objectList is the same list object as one of the fresh lists, so a replacement made
        // through it appears in that segment. An unknown type gets a throwaway list and the update
        // has no effect.
        val objectList = when (rulesTypeToUpdate) {
            AppUtils.TYPE_COMFY_MAX -> freshRuleComfyMax
            AppUtils.TYPE_COMFY -> {
                freshRuleComfyTemp
            }
            AppUtils.TYPE_COMFY_HUMIDITY -> freshRuleComfyHumidnity
            DEVICE_RULE_HUMIDITY_CONTROL -> freshRuleComfyHumidnityConfig
            else -> ArrayList<ResMyRules.MyRules>()
        }

        // Only replaces a rule whose templateId already exists in that list. An updatedRule with a
        // new templateId is not added.
        if (updatedRule != null) {
            val oldRule = objectList.find {
                it.templateId == updatedRule.templateId
            }
            if (oldRule != null) {
                val index = objectList.indexOf(oldRule)
                objectList[index] = updatedRule
            }
        }

        val objectComfyMaxList = freshRuleComfyMax
        val objectComfyTempList = freshRuleComfyTemp
        val objectComfyHumidList = freshRuleComfyHumidnity

        val humidityControlRules = freshRuleComfyHumidnityConfig

        val comfyMaxStr = getComfyMaxActionString(objectComfyMaxList)
        val comfyTempStr = getComfyActionString(objectComfyTempList)
        val comfyEmptyHumidityStr = getComfyActionString(objectComfyHumidList)
        val comfyHumidityControlSettingsStr = getComfyActionString(humidityControlRules)

        actionBuilder.append(comfyMaxStr)
        actionBuilder.append(":")
        actionBuilder.append(comfyTempStr)
        actionBuilder.append(":")
        actionBuilder.append(comfyEmptyHumidityStr)

        if (isRecentHumidityRule) {
            actionBuilder.append(":")
            actionBuilder.append(comfyHumidityControlSettingsStr)
        }

        return actionBuilder.toString()
    }

    /**
     * Example: (1, 0) gives "S91000000". Values with several digits make the string longer.
     */
    fun generateComfyEnableDisableActionString(firstVal: Int, secondVal: Int): String {
        return "S9$firstVal$secondVal" + "00000"
    }

    /**
     * Writes nine comma-separated fields per rule, sorted by templateId: name, limits of status[0]
     * and status[1], then mode id, temp and fan id for each. Entries are picked by position, not
     * by subType, and each rule needs at least two of them. All rules share one flat
     * comma-separated list.
     */
    private fun getComfyActionString(list: List<ResMyRules.MyRules>): String {
        val actionBuilder = StringBuilder()
        val sortedActions = list.sortedWith(ComfyActionComparator())
        sortedActions.forEachIndexed { index, currentAction ->
            val firstStatus = currentAction.status[0]
            val secondStatus = currentAction.status[1]

            // When power equals the OFF title, the power value is looked up instead of the mode,
            // so an off action encodes as the OFF mode.
            val firstMode =
                EdgeModesEnum.getModeByTitle(if (firstStatus.actions.power == EdgeModesEnum.OFF.title) firstStatus.actions.power else firstStatus.actions.mode)
            val secondMode =
                EdgeModesEnum.getModeByTitle(if (secondStatus.actions.power == EdgeModesEnum.OFF.title) secondStatus.actions.power else secondStatus.actions.mode)

            val firstFan = FanSpeedSettings.getFanViaTitle(firstStatus.actions.fanSpeed)
            val secondFan = FanSpeedSettings.getFanViaTitle(secondStatus.actions.fanSpeed)

            val firstTemp = firstStatus.actions.temp
            val secondTemp = secondStatus.actions.temp

            actionBuilder.append(currentAction.templateName)
                .append(",")

            actionBuilder.append(firstStatus.limit)
                .append(",")
            actionBuilder.append(secondStatus.limit)
                .append(",")

            actionBuilder.append(firstMode.id)
                .append(",")
            actionBuilder.append(firstTemp)
                .append(",")
            actionBuilder.append(firstFan.id)
                .append(",")
            actionBuilder.append(secondMode.id)
                .append(",")
            actionBuilder.append(secondTemp)
                .append(",")
            actionBuilder.append(secondFan.id)


            if (index != sortedActions.lastIndex) {
                actionBuilder.append(",")
            }
        }

        return actionBuilder.toString()
    }

    /**
     * Writes six comma-separated fields per rule, sorted by templateId: name, heatTemp, coolTemp,
     * heatFan, coolFan and homeAwayCategory.
     */
    private fun getComfyMaxActionString(list: List<ResMyRules.MyRules>): String {
        val builder = StringBuilder()
        val sortedList = list.sortedWith(ComfyMaxActionComparator())

        sortedList.forEachIndexed { index, current ->

            val heatTemp = current.heatTemp
            val coolTemp = current.coolTemp
            val heatFan = current.heatFan
            val coolFan = current.coolFan

            builder.append(current.templateName)
                .append(",")

            builder.append(heatTemp)
                .append(",")
            builder.append(coolTemp)
                .append(",")

            builder.append(heatFan)
                .append(",")
            builder.append(coolFan)
                .append(",")

            builder.append(current.homeAwayCategory)
            if (index != sortedList.lastIndex) {
                builder.append(",")
            }
        }

        return builder.toString()
    }

    /**
     * Both comparators sort by templateId ascending, so the rule order in action strings does not
     * depend on stored order.
     */
    class ComfyMaxActionComparator : Comparator<ResMyRules.MyRules> {
        override fun compare(first: ResMyRules.MyRules, second: ResMyRules.MyRules): Int {
            return compareValues(first.templateId, second.templateId)
        }
    }

    class ComfyActionComparator : Comparator<ResMyRules.MyRules> {
        override fun compare(first: ResMyRules.MyRules, second: ResMyRules.MyRules): Int {
            return compareValues(first.templateId, second.templateId)
        }
    }

    /**
     * Returns (lower, upper) limits. Only subTypes that lowercase to exactly "lower" or "upper"
     * count, and a missing one stays 0.
     */
    private fun extractLimits(rule: ResMyRules.MyRules): Pair<Int, Int> {
        var min = 0
        var max = 0
        rule.status.forEach { action ->
            when (action.subType?.lowercase()) {
                DEVICE_RULE_SUB_TYPE_LOWER -> min = AppUtils.convertStringToInt(action.limit)
                DEVICE_RULE_SUB_TYPE_UPPER -> max = AppUtils.convertStringToInt(action.limit)
            }
        }
        return min to max
    }

    const val MINI_SPLIT_RULE_ENABLED = "1,1"

    const val MINI_SPLIT_RULE_DISABLED = "1,0"

    const val MINI_SPLIT_RULE_NOT_SET = "0,0"
    /**
     * Sets the upper freeze protection action to power off, heat, auto fan, turbo off and
     * follow-me 0. It changes the passed detail and returns that same object.
     */
    fun generateUpperFpString(
        miniSplitDetail: MiniSplitActionDetail,
        temp: Int
    ): MiniSplitActionDetail {
        miniSplitDetail.isWithScheduleAndComfy = true
        miniSplitDetail.temp = temp
        miniSplitDetail.fanSpeed = "auto"
        miniSplitDetail.mode = "heat"
        miniSplitDetail.power = "off"
        miniSplitDetail.setTurbo("off")
        miniSplitDetail.devFollowMe = 0
        return miniSplitDetail
    }

    /**
     * The lower counterpart differs only in power on and low fan, so the unit heats at the lower
     * limit and switches off at the upper one.
     */
    fun generateLowerFpString(
        miniSplitDetail: MiniSplitActionDetail,
        temp: Int
    ): MiniSplitActionDetail {
        miniSplitDetail.isWithScheduleAndComfy = true
        miniSplitDetail.temp = temp
        miniSplitDetail.fanSpeed = "low"
        miniSplitDetail.mode = "heat"
        miniSplitDetail.power = "on"
        miniSplitDetail.setTurbo("off")
        miniSplitDetail.devFollowMe = 0
        return miniSplitDetail
    }

    /**
     * Fills every status entry whose subType matches exactly, with case counting. If actions is
     * null, the field copies are skipped but actionString, cs0, cs1 and pix are still set. Blank
     * cs0 or cs1 become "0", while pix is stored as given, including null.
     */
    fun setFpString(
        actionDetail: MiniSplitActionDetail,
        baseString: String,
        fpRules: ResMyRules.MyRules,
        subType: String,
        cs0: String?,
        cs1: String?,
        pix: String?
    ) {
        fpRules.status?.forEach {
            if (it.subType == subType) {
                it.actionString = baseString
                val actions = it.actions
                actions?.light = actionDetail.light
                actions?.temp = actionDetail.temp.toString()
                actions?.fanSpeed = actionDetail.fanSpeed
                actions?.mode = actionDetail.mode
                actions?.power = actionDetail.power
                actions?.uiRules = "default:default:default"
                actions?.modeRules = "default:default:default"
                it.cs0 = if (cs0.isNullOrBlank()) "0" else cs0
                it.cs1 = if (cs1.isNullOrBlank()) "0" else cs1
                it.pix = pix
                it.actions = actions
            }
        }
    }

    /**
     * Only COMFY rules are matched, so a rule of another type with the same templateId is never
     * returned.
     */
    fun getDevRuleFromListByTemplateId(
        myRulesList: List<ResMyRules.MyRules>,
        templateId: Int
    ): ResMyRules.MyRules? {

        if (myRulesList.isEmpty()) {
            return null
        }

        myRulesList.forEach { it ->
            if (it.templateId == templateId &&
                it.ruleType == AppUtils.TYPE_COMFY
            ) {
                return it
            }
        }
        return null
    }
    /**
     * Returns temperature items, then humidity items, each in input order. Other rule types are
     * skipped. With showSeparatorLabel, a label item of type 11 comes before each group, even an
     * empty one.
     */
    fun getDevDisplayList(
        showSelection: Boolean,
        type: Int,
        displayRuleList: List<ResMyRules.MyRules>,
        _context: Context,
        showSeparatorLabel: Boolean
    ): List<RuleItem> {
        val deviceActionsList = ArrayList<RuleItem>()
        val comfyTemp = ArrayList<RuleItem>()
        val comfyHumidity = ArrayList<RuleItem>()

        for (myRules in displayRuleList) {
            if (myRules.ruleType == AppUtils.TYPE_COMFY) {
                val deviceAction = RuleItem()
                deviceAction.displayValue = myRules.templateName
                deviceAction.originalValue = "" + myRules.templateId
                deviceAction.type = type

                // When showSelection is false, isComfySelected keeps the RuleItem default.
                if (showSelection) {
                    deviceAction.isComfySelected = myRules.isEnabled == 1
                }
                deviceAction.comfyRules = myRules
                comfyTemp.add(deviceAction)
            } else if (myRules.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                val deviceAction = RuleItem()
                deviceAction.displayValue = myRules.templateName
                deviceAction.originalValue = "" + myRules.templateId
                if (showSelection)
                    deviceAction.isComfySelected = myRules.isEnabled == 1
                deviceAction.type = type
                deviceAction.comfyRules = myRules
                comfyHumidity.add(deviceAction)
            }
        }

        if (showSeparatorLabel)
            deviceActionsList.add(
                RuleItem().apply {
                    displayValue = _context.getString(StringResources.temp)
                    this.type = 11
                }
            )
        deviceActionsList.addAll(comfyTemp)

        if (showSeparatorLabel)
            deviceActionsList.add(
                RuleItem().apply {
                    displayValue =
                        _context.getString(StringResources.control_str_unit_humidity)
                    this.type = 11
                }
            )
        deviceActionsList.addAll(comfyHumidity)
        return deviceActionsList
    }

    /**
     * Makes one item per rule with no type filter, carrying coolTemp and heatTemp as strings.
     */
    fun getDevRuleMaxDisplayList(
        showSelection: Boolean,
        type: Int,
        displayRuleList: List<ResMyRules.MyRules>,
        context: Context?
    ): List<RuleItem> {
        val deviceActionsList = ArrayList<RuleItem>()

        for (myRules in displayRuleList) {
            val deviceAction = RuleItem()
            deviceAction.displayValue = myRules.templateName
            deviceAction.originalValue = "" + myRules.templateId
            if (showSelection)
                deviceAction.isComfySelected = myRules.isEnabled == 1
            deviceAction.type = type
            deviceAction.coolSetVal = myRules.coolTemp.toString()
            deviceAction.heatSetVal = myRules.heatTemp.toString()
            deviceAction.comfyRules = myRules
            deviceActionsList.add(deviceAction)

        }
        return deviceActionsList
    }

    /**
     * Replaces the last three characters of both the lower and upper actionString with the comfy
     * max, temp and humidity flags, in the order positions 1 to 3 are read in
     * syncDevRuleAndRuleConfiguration. Example: "...X001" with flags 0, 2, 0 becomes "...X020".
     * Both entries must exist, or !! throws. Each string needs at least three characters.
     */
    fun updateComfyStr(
        myRules: ResMyRules.MyRules,
        actionDetail: MiniSplitActionDetail
    ) {
        val comfyStatusStr = StringBuilder().apply {
            append(actionDetail.comfyMaxEnabled)
            append(actionDetail.comfyTempEnabled)
            append(actionDetail.comfyHumidityEnabled)
        }.toString()
        val lower = myRules.status.find { it.subType == "lower" }
        val upper = myRules.status.find { it.subType == "upper" }

        var lowatActionStr =
            "${lower!!.actionString.substring(0, lower.actionString.length - 3)}$comfyStatusStr"
        var upperStr =
            "${upper!!.actionString.substring(0, upper.actionString.length - 3)}$comfyStatusStr"
        lower.actionString = lowatActionStr
        upper.actionString = upperStr
    }

}
