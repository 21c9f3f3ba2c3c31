/*
 * Builds the option lists a settings screen offers for one appliance (temperature set points,
 * modes, fan speeds and swing positions) from colon-separated strings on the EntityAppliance. Each
 * generate method builds its list synchronously and passes it to the matching listener interface
 * before returning; none of them returns a value. Temperature lists go through parseRange, which
 * may limit values to a configured lower:upper window, and generateTempRange, which expands each
 * start:end pair by the appliance step and may convert Celsius to Fahrenheit. Mode, fan and swing
 * entries are RuleItem objects whose text and image come from AppUtils lookups on the context.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.content.Context
import kotlin.math.roundToInt
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.network.response.ResMyRulesConfiguration
import app.core.AppUtils.getResourceIdentifierValue
import app.core.AppUtils.getSwingScheduleResourceViaValue
import app.core.AppUtils.getModeScheduleResourceViaValue

/**
 * Every call reads entityAppliance fields at call time, so changes made to that object between
 * calls show up in the next list built.
 */
class ApplianceSettingManager(
    val entityAppliance: EntityAppliance,
    val context: Context
) {
    interface TempListListener {
        fun onTempListReady(model: MiniSplitTempRangeDataModel)
    }

    interface ModeListListener {
        fun onModeListReady(list: List<RuleItem>)
    }

    interface FanSpeedListener {
        fun onFanSpeedListReady(list: List<RuleItem>)
    }

    /**
     * horizontalSwingList is passed first; it is empty when the appliance does not report internal
     * swing support.
     */
    interface SwingListListener {
        fun onSwingListReady(horizontalSwingList: List<RuleItem>, swingList: List<RuleItem>)
    }

    /**
     * tempRangeList maps a mode name to its set points, and commonTempRange is the single list for
     * a picker. The two indices point into commonTempRange at lowerRangeSp and upperRangeSp, or at
     * its first and last slots when those values are not in it.
     */
    data class MiniSplitTempRangeDataModel(
        val tempRangeList: HashMap<String, List<Int>>,
        val commonTempRange: List<Int>,
        val minRangeCenterPointIndex: Int,
        val maxRangeCenterPointIndex: Int,
        val rangeApplied: Boolean = false,
        val lowerRangeSp: Int = 0,
        val upperRangeSp: Int = 0,
    )

    /*--------------------------------------------Public functions--------------------------------------------*/
    fun generateTempList(
        skipRange: Boolean = false,
        configData: ResMyRulesConfiguration?,
        tempListenerCallback: TempListListener,
    ) {
        /**
         * Filled by generateTempRange, one entry per mode whose start:end string parses.
         */
        val listOfTempRange = hashMapOf<String, List<Int>>()
        /**
         * With no valid configured range, both set points are 0 and applyRange is false.
         */
        val (lowerRangeSp, upperRangeSp, applyRange) = parseRange(configData)

        var commonTempRange: MutableList<Int> = ArrayList()
        /**
         * Multi-mode appliances store one start:end string per mode, and the common range is the
         * set of values found in both the cool and heat lists.
         */
        if (entityAppliance.isMultiModeTempRange == 1) {
            entityAppliance.multiModeTempRangeList.forEach { it ->
                val tempRange =
                    if (entityAppliance.convertedUnit == 1 && entityAppliance.isFahrenheit == 1) {
                        it.tempOriginal.split(":")
                    } else {
                        it.temp.split(":")
                    }

                generateTempRange(
                    mode = it.mode,
                    temp = tempRange,
                    listOfTempRange = listOfTempRange,
                    convertedUnit = entityAppliance.convertedUnit,
                    isFahrenheit = entityAppliance.isFahrenheit,
                    skipRange = skipRange,
                    applyRange = applyRange,
                    lowerRangeSp = lowerRangeSp,
                    upperRangeSp = upperRangeSp
                )
            }
            // A missing cool or heat entry becomes an empty list, which leaves commonTempRange
            // empty.
            val coolRange = listOfTempRange["cool"] ?: emptyList()
            val heatRange = listOfTempRange["heat"] ?: emptyList()
            val heatRangeSet = heatRange.toSet()

            // Keeps cool's order. For example, cool 16:30 and heat 10:28 with step 1 give 16 to
            // 28.
            val commonElements = mutableListOf<Int>()
            for (element in coolRange) {
                if (heatRangeSet.contains(element)) {
                    commonElements.add(element)
                }
            }
            commonTempRange.addAll(commonElements)
        } else {
            val tempRange =
                if (entityAppliance.convertedUnit == 1 && entityAppliance.isFahrenheit == 1) {
                    entityAppliance.applianceTempRangeOriginal.split(":")
                } else {
                    entityAppliance.applianceTemp.split(":")
                }
            // mode is omitted, so this single range is stored under the default key cool, which
            // the line below reads back.
            generateTempRange(
                temp = tempRange,
                listOfTempRange = listOfTempRange,
                convertedUnit = entityAppliance.convertedUnit,
                isFahrenheit = entityAppliance.isFahrenheit,
                skipRange = skipRange,
                applyRange = applyRange,
                lowerRangeSp = lowerRangeSp,
                upperRangeSp = upperRangeSp
            )
            commonTempRange.addAll(listOfTempRange["cool"] ?: emptyList())
        }

        /**
         * When skipRange is true the full list is kept, and the indices below still mark where the
         * configured limits sit inside it.
         */
        if (applyRange && skipRange.not()) {
            commonTempRange = commonTempRange.filter { it in lowerRangeSp..upperRangeSp }.toMutableList()
        }

        /**
         * indexOf needs an exact match. A limit that is not one of the steps, such as 17 in 16,
         * 18, 20, gives -1 and falls back to the first slot. If commonTempRange is empty, the max
         * index becomes -1.
         */
        var minRangeCenterPointIndex = commonTempRange.indexOf(lowerRangeSp)
        if (minRangeCenterPointIndex < 0) {
            minRangeCenterPointIndex = 0
        }
        var maxRangeCenterPointIndex = commonTempRange.indexOf(upperRangeSp)
        if (maxRangeCenterPointIndex < 0) {
            maxRangeCenterPointIndex = commonTempRange.size - 1
        }

        tempListenerCallback.onTempListReady(
            MiniSplitTempRangeDataModel(
                listOfTempRange,
                commonTempRange,
                minRangeCenterPointIndex,
                maxRangeCenterPointIndex,
                applyRange,
                lowerRangeSp,
                upperRangeSp,
            )
        )
    }

    private fun generateTempRange(
        mode: String = "cool",
        temp: List<String>,
        listOfTempRange: HashMap<String, List<Int>>,
        convertedUnit: Int = 0,
        isFahrenheit: Int = 1,
        skipRange: Boolean,
        applyRange: Boolean,
        lowerRangeSp: Int,
        upperRangeSp: Int,
    ) {
        val result: MutableList<Int> = ArrayList()
        // A missing or non-numeric start or end returns early and stores nothing for this mode.
        val start = temp.getOrNull(0)?.toIntOrNull() ?: return
        val end = temp.getOrNull(1)?.toIntOrNull() ?: return
        // Kotlin's step throws IllegalArgumentException for a zero or negative value. A start
        // above end gives an empty progression, so an empty list is stored.
        val step = entityAppliance.tempIncrement

        // For example, 16:30 with step 1 yields 15 values; with conversion they run from 61 to 86.
        for (i in start..end step step) {
            var convertedTemp = i
            if (convertedUnit == 1 && isFahrenheit == 1) {
                convertedTemp = cToF(i)
            }
            // The limits are compared with the value after conversion, not with the raw step.
            if (applyRange) {
                if (skipRange || convertedTemp in lowerRangeSp..upperRangeSp) {
                    result.add(convertedTemp)
                }
            } else {
                result.add(convertedTemp)
            }
        }
        // A mode appearing twice in multiModeTempRangeList keeps only its last list.
        listOfTempRange[mode] = result
    }

    fun generateModeList(
        addOffMode: Boolean,
        showOffModeAtStart: Boolean,
        listener: ModeListListener,
    ) {
        val modeList = mutableListOf<RuleItem>()
        val applianceMode = entityAppliance.applianceMode
        // A null mode string yields an empty list even when addOffMode is true, because off is
        // only added inside this block.
        applianceMode?.let {
            val splitArray = it.split(":")
            for (i in splitArray.indices) {
                modeList.add(getModeModel(splitArray[i]))
            }
            if (addOffMode) {
                modeList.add(getModeModel("off"))
                if (showOffModeAtStart) {
                    // Moves off from last to first, so cool:heat becomes off, cool, heat.
                    moveItem(modeList, modeList.lastIndex, 0)
                }
            }
        }
        listener.onModeListReady(modeList)
    }

    fun generateModeListForPreset(listener: ModeListListener) {
        val modeList = mutableListOf<RuleItem>()
        // Screenless appliances get only on, followed by the off entry added below.
        if (entityAppliance.isApplianceScreeLess) {
            modeList.add(getModeModel("on"))
        } else {
            // The smart entry leads the list when cool or heat is available; off is added last in
            // every case.
            if ((entityAppliance.isCoolModeAvailable || entityAppliance.isHeatModeAvailable)) {
                modeList.add(getSmartModeModel())
            }
            val applianceMode = entityAppliance.applianceMode
            applianceMode?.let {
                val splitArray = it.split(":")
                for (i in splitArray.indices) {
                    modeList.add(getModeModel(splitArray[i]))
                }
            }
        }
        modeList.add(getModeModel("off"))
        listener.onModeListReady(modeList)
    }

    fun generateFanSpeedList(fanValuesAccordingToModel: Boolean, listener: FanSpeedListener) {
        val fanSpeedList = mutableListOf<RuleItem>();
        val separatedFanSpeeds: String = entityAppliance.fan;
        val fanSpeeds = FanSpeedFilter.getFanValuesAccordingToDevice(
            fanValuesAccordingToModel,
            separatedFanSpeeds
        );
        // Order follows the FanSpeedSettings entries, not the fan string. Values with no matching
        // title are dropped, and each entry appears at most once.
        val entityModelList = FanSpeedSettings.entries.filter { it.title in fanSpeeds };

        entityModelList.forEach { it ->
            val rowItemFan = RuleItem();
            // Unlike swing items, id comes from the enum rather than the position in the string.
            rowItemFan.id = it.id;
            rowItemFan.type = 3;
            rowItemFan.originalValue = it.title;
            rowItemFan.displayValue = getResourceIdentifierValue(context, it.title);
            rowItemFan.imageResource = it.image;
            fanSpeedList.add(rowItemFan);
        }
        listener.onFanSpeedListReady(fanSpeedList)
    }

    fun generateSwingList(listener: SwingListListener) {
        val swingList = mutableListOf<RuleItem>();
        val horizontalSwingList = mutableListOf<RuleItem>();


        val applianceSwing = entityAppliance.applianceSwing;
        applianceSwing?.let {
            val splitArray = it.split(":");
            for (i in 0..<splitArray.size) {
                val rowItemSwing = RuleItem();
                // id is the position in the split string, so ids restart at 0 for the horizontal
                // list.
                rowItemSwing.id = i;
                rowItemSwing.type = 2;
                rowItemSwing.originalValue = splitArray[i];
                rowItemSwing.displayValue = getResourceIdentifierValue(context, splitArray[i]);
                rowItemSwing.imageResource =
                    getSwingScheduleResourceViaValue(context, splitArray[i]);
                swingList.add(rowItemSwing);
            }
        }

        // The horizontal list is built only when isInternalSwingSupportedInAppliance(true) returns
        // true; otherwise it is passed on empty.
        if (entityAppliance.isInternalSwingSupportedInAppliance(true)) {
            val applianceHorizontalSwing = entityAppliance.applianceHorizontalSwing
            applianceHorizontalSwing?.apply {
                val splitArray = split(":")
                for (i in splitArray.indices) {
                    val rowItemSwing = RuleItem()
                    rowItemSwing.id = i;
                    rowItemSwing.type = 10;
                    rowItemSwing.originalValue = splitArray[i];
                    rowItemSwing.displayValue =
                        getResourceIdentifierValue(context, splitArray[i]);
                    rowItemSwing.imageResource =
                        getSwingScheduleResourceViaValue(context, splitArray[i]);
                    horizontalSwingList.add(rowItemSwing)
                }
            }
        }

        listener.onSwingListReady(horizontalSwingList, swingList)
    }


    @Suppress("SameParameterValue")
    private fun cToF(celsius: Int): Int {
        // Inputs 7 to 32 return fixed table values. Any other input uses 9 * c / 5 + 32 rounded to
        // the nearest integer, so 40 gives 104 and 0 gives 32.
        return when (celsius) {
            7 -> 45
            8 -> 46
            9 -> 48
            10 -> 50
            11 -> 52
            12 -> 54
            13 -> 55
            14 -> 57
            15 -> 59
            16 -> 61
            17 -> 63
            18 -> 64
            19 -> 66
            20 -> 68
            21 -> 70
            22 -> 72
            23 -> 73
            24 -> 75
            25 -> 77
            26 -> 79
            27 -> 81
            28 -> 82
            29 -> 84
            30 -> 86
            31 -> 88
            32 -> 90
            else -> (9 * celsius / 5.0 + 32).roundToInt()
        }
    }

    private fun <T> moveItem(list: MutableList<T>, fromIndex: Int, toIndex: Int) {
        // Out-of-range indices leave the list unchanged, without throwing.
        if (fromIndex in list.indices && toIndex in list.indices) {
            val item = list.removeAt(fromIndex)
            list.add(toIndex, item)
        }
    }

    fun getRangeAccordingToMode(
        listOfRanges: HashMap<String, List<Int>>,
        currentMode: String?
    ): List<Int> {
        // A null or unknown mode gives an empty list. In the single-range case, only cool has an
        // entry.
        return listOfRanges[currentMode] ?: emptyList()
    }

    /*---------------------------------------------Private functions-------------------------------------------*/
    private fun getModeModel(mode: String): RuleItem {
        val rowItemMode = RuleItem()
        // type is not set here, unlike fan and swing items.
        rowItemMode.id = EdgeModesEnum.Companion.getModeByTitle(mode).id
        rowItemMode.originalValue = mode
        rowItemMode.displayValue = getResourceIdentifierValue(context, mode)
        rowItemMode.imageResource = getModeScheduleResourceViaValue(context, mode)
        return rowItemMode
    }

    private fun getSmartModeModel(): RuleItem {
        val rowItemMode = RuleItem();
        rowItemMode.id = EdgeModesEnum.Companion.getModeByTitle("smart").id;
        // originalValue is smart mode while both lookups use smart, so code matching on
        // originalValue has to compare against smart mode.
        rowItemMode.originalValue = "smart mode";
        rowItemMode.displayValue = getResourceIdentifierValue(context, "smart");
        rowItemMode.imageResource = getModeScheduleResourceViaValue(context, "smart");
        return rowItemMode;
    }

    private fun isRangeApplied(configData: ResMyRulesConfiguration?): Boolean {
        // Only the exact string 1,1 counts, and a null configData gives false.
        return configData?.devRange == "1,1"
    }

    private fun parseRange(configData: ResMyRulesConfiguration?): Triple<Int, Int, Boolean> {
        if (!isRangeApplied(configData)) {
            return Triple(0, 0, false)
        }

        // tempRangeLimit is read as lower:upper, so 18:26 gives (18, 26, true). A missing or
        // non-numeric half turns the range off entirely. If lower exceeds upper, the filters in
        // the methods above keep nothing.
        val split = configData?.tempRangeLimit?.split(":")
        val lower = split?.getOrNull(0)?.toIntOrNull()
        val upper = split?.getOrNull(1)?.toIntOrNull()

        return if (lower != null && upper != null) {
            Triple(lower, upper, true)
        } else {
            Triple(0, 0, false)
        }
    }
}
