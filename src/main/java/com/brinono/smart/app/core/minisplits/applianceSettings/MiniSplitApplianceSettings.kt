/*
 * Builds the option lists a mini-split settings screen offers for one appliance: modes, vertical
 * and horizontal swing, fan speeds and temperature ranges. Each list is parsed from the
 * colon-separated strings and flags on the EntityAppliance given at construction. Each list is
 * turned into MTFSModel items or integer lists and handed back synchronously through its own
 * listener interface. The generate methods share no mutable state, so they can be called in any
 * order. Temperature lists may be converted from Celsius to Fahrenheit and narrowed by an optional
 * user range rule.
 */
package com.brinono.smart.app.core.minisplits.applianceSettings

import android.content.Context
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.model.MTFSModel
import com.brinono.smart.app.core.network.response.ResMyRulesConfiguration
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.FanSpeedSettingsUtils
import kotlin.math.roundToInt

class MiniSplitApplianceSettings(
    val entityAppliance: EntityAppliance,
    val context: Context
) {

    interface IApplianceModeListener {
        fun onModeListReady(modeList: List<MTFSModel>)
    }

    interface IApplianceSwingListener {
        fun onSwingListReady(horizontalSwingList: List<MTFSModel>, verticalSwingList: List<MTFSModel>)
    }

    interface IApplianceFanSpeedListener {
        fun onFanSpeedListReady(fanSpeedList: List<MTFSModel>)
    }

    interface IApplianceTempRangesListener {
        fun onTempListReady(tempRangeDataModel: MiniSplitTempRangeDataModel)
    }

    /**
     * Result of generateTempList: per-mode temperature lists keyed by mode name, the list shared
     * by all modes, the indexes in that shared list where the rule's lower and upper limits sit
     * (or 0 and the last index when no rule applies), and whether a rule was applied.
     */
    data class MiniSplitTempRangeDataModel constructor(
        val tempRangeList: HashMap<String, List<Int>>,
        val commonTempRange: List<Int>,
        val minRangeCenterPointIndex: Int,
        val maxRangeCenterPointIndex: Int,
        val rangeApplied: Boolean = false
    )

    /**
     * Maps Fahrenheit to Celsius through a fixed table for 45 to 90, where neighbouring values
     * such as 46 and 47 both give 8. Outside that span it uses the rounded formula, e.g. 100 gives
     * (68*5/9.0)=37.8, rounded to 38.
     */
    private fun fToC(fahrenheit: Int): Int {
        return when (fahrenheit) {
            45 -> 7
            46, 47 -> 8
            48, 49 -> 9
            50 -> 10
            51, 52 -> 11
            53, 54 -> 12
            55, 56 -> 13
            57, 58 -> 14
            59 -> 15
            60, 61 -> 16
            62, 63 -> 17
            64, 65 -> 18
            66, 67 -> 19
            68 -> 20
            69, 70 -> 21
            71, 72 -> 22
            73, 74 -> 23
            75, 76 -> 24
            77 -> 25
            78, 79 -> 26
            80, 81 -> 27
            82, 83 -> 28
            84, 85 -> 29
            86 -> 30
            87, 88 -> 31
            89, 90 -> 32
            else -> ((fahrenheit - 32) * 5 / 9.0).roundToInt()
        }
    }

    /**
     * Maps Celsius to Fahrenheit through a fixed table for 7 to 32, so cToF(8) is 46 even though
     * fToC(47) is also 8. Outside the table it uses the rounded formula, e.g. 35 gives 63+32=95.
     */
    private fun cToF(celsius: Int): Int {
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

    /**
     * Returns the index within temp and the value of one end of a "lower:upper" limits string, or
     * the first or last entry of temp when limits is null or empty. A null or empty temp gives (0,
     * 0). When the value is not in temp, indexOf makes the index -1 while the value is still the
     * parsed limit.
     */
    private fun fetchIndexOfVal(
        temp: List<Int>?,
        limits: String?,
        lookForUpperIndex: Boolean = false
    ): Pair<Int,Int> {
        var index = 0
        var selectedVal = 0
        temp?.run {
            if (this.isEmpty())
                return Pair(index,selectedVal)

            if (limits.isNullOrEmpty()) {
                if (lookForUpperIndex) {
                    index = temp.size - 1
                    selectedVal = temp[temp.size - 1]
                } else {
                    index = 0
                    selectedVal = temp[0]
                }
            } else {
                limits.split(":").run {
                    if (isEmpty()) {
                        if (lookForUpperIndex) {
                            index = temp.size - 1
                            selectedVal = temp[temp.size - 1]
                        } else {
                            index = 0
                            selectedVal = temp[0]
                        }
                    } else {
                        if (lookForUpperIndex) {
                            // Reading this[1] needs the limits string to contain a colon. A single
                            // value such as "65" has only one part here.
                            index = temp.indexOf(this[1].toInt())
                            selectedVal = this[1].toInt()
                        } else {
                            index = temp.indexOf(this[0].toInt())
                            selectedVal = this[0].toInt()
                        }
                    }
                }

            }
        }

        return Pair(index,selectedVal)
    }

    /**
     * function to generate temp range according to fahrenheit & celsius
     * tempList : hashmap of mode vs its temp range
     * mode : mode of the appliance
     * ranges : min and max temp of the range, the step is the appliance's temp increment
     * convertibleAppliance : flag to tell whether appliance can be converted to fahrenheit & celsius
     * fahrenheit : flag to tell whether appliance can show temp range WRT fahrenheit & celsius
     * willReturnAllRange: flag to tell whether appliance will return all supported ranges or only which are required by App
     */
    private fun generateTempRange(
        mode: String = "cool",
        ranges: List<String>,
        tempList: HashMap<String,List<Int>>,
        convertibleAppliance: Int = 0,
        fahrenheit: Int = 1,
        willReturnAllRange: Boolean,
        isRangeApplied: Boolean,
        rangeLowerSp: Int,
        rangeUpperSp: Int
    ) {
        val tempItems = arrayListOf<Int>()
        if (convertibleAppliance == 1) {
            val minTemp = ranges[0].toInt()
            val maxTemp = ranges[1].toInt();
            val step = entityAppliance.tempIncrement

            // For a convertible appliance, the loop walks the raw values and converts each one
            // with cToF when fahrenheit is 1. With ["16","30"] and step 1 this yields 61, 63, 64 …
            // 86. With a 64:75 rule applied and willReturnAllRange false, only 64 through 75 are
            // kept.
            for (temp in minTemp.toInt()..maxTemp step step) {
                if (fahrenheit == 1) {
                    val tempInFahrenheit = cToF(temp)
                    if (isRangeApplied && !willReturnAllRange) {
                        if (rangeLowerSp <= tempInFahrenheit && tempInFahrenheit <= rangeUpperSp) tempItems.add(
                            tempInFahrenheit
                        )
                    } else {
                        tempItems.add(tempInFahrenheit)
                    }
                } else {
                    if (isRangeApplied && !willReturnAllRange) {
                        if (rangeLowerSp <= temp && temp  <= rangeUpperSp) tempItems.add(temp)
                    } else {
                        tempItems.add(temp)
                    }
                }
            }

        } else {
            val minTemp = ranges[0].toInt()
            val maxTemp = ranges[1].toInt();
            val step = entityAppliance.tempIncrement

            for (temp in minTemp.toInt()..maxTemp step step) {
                if (isRangeApplied && !willReturnAllRange) {
                    if (rangeLowerSp <= temp && temp <= rangeUpperSp) tempItems.add(temp)
                } else {
                    tempItems.add(temp)
                }
            }
        }

        // Any list already stored for the same mode is overwritten.
        tempList[mode] = tempItems
    }

    private fun getModeModel(mode: String): MTFSModel {
        return MTFSModel().apply {
            id = EdgeModesEnum.getModeByTitle(mode).id
            originalValue = mode
            displayValue = AppUtils.getResourceIdentifierValue(context, mode)
            imageResource = AppUtils.getModeScheduleResourceViaValue(context, mode)
        }
    }

    private fun getSmartModeModel(): MTFSModel {
        return MTFSModel().apply {
            id = EdgeModesEnum.getModeByTitle("smart").id
            originalValue = "smart mode"
            displayValue = AppUtils.getResourceIdentifierValue(context, "smart")
            imageResource = AppUtils.getModeScheduleResourceViaValue(context, "smart")
        }
    }

    /**
     * A rule counts only when devRange is exactly "1,1". A null configuration or a null devRange
     * gives false.
     */
    private fun isRangeApplied(resMyRulesConfiguration: ResMyRulesConfiguration?): Boolean {
        return resMyRulesConfiguration?.devRange.equals("1,1")
    }

    /**
     * Does nothing when either index is out of range, so calling it on an empty list is harmless.
     */
    private fun <T> MutableList<T>.moveItem(fromIndex: Int, toIndex: Int) {
        if (fromIndex in indices && toIndex in indices) {
            val element = removeAt(fromIndex)
            add(toIndex, element)
        }
    }

    fun generateModeList(
        willAddPowerMode: Boolean,
        willDisplayPowerModeAtStart: Boolean,
        listener: IApplianceModeListener
    ) {
        val modesList = arrayListOf<MTFSModel>()

        // A null applianceMode skips the power entry as well, so the listener receives an empty
        // list. For example, "cool:heat" with the power mode requested at the start gives off,
        // cool, heat.
        entityAppliance.applianceMode?.split(":")?.let { modes ->
            //convert mode string into models
            for (mode in modes) {
                modesList.add(getModeModel(mode))
            }

            if (willAddPowerMode) {
                modesList.add(getModeModel("off"))
                // The "off" entry has just been appended, so lastIndex points to it.
                if (willDisplayPowerModeAtStart) modesList.moveItem(modesList.lastIndex,0)
            }
        }

        listener.onModeListReady(modesList)
    }

    /**
     * For a screenless appliance the list is just "on" followed by "off". Otherwise the smart
     * entry comes first when cool or heat is available, then the appliance's modes, and "off"
     * always comes last.
     */
    fun generateModeListForPreset(listener: IApplianceModeListener) {
        val modesList = arrayListOf<MTFSModel>()

        if (entityAppliance.isApplianceScreeLess)
            modesList.add(getModeModel("on"))
        else {
            if (entityAppliance.isCoolModeAvailable || entityAppliance.isHeatModeAvailable)
                modesList.add(getSmartModeModel())

            entityAppliance.applianceMode?.split(":")?.let { modes ->
                //convert mode string into models
                for (mode in modes) {
                    modesList.add(getModeModel(mode))
                }
            }
        }

        modesList.add(getModeModel("off"))

        listener.onModeListReady(modesList)
    }

    fun generateSwingList(listener: IApplianceSwingListener) {
        val verticalSwingList = arrayListOf<MTFSModel>()
        val horizontalSwingList = arrayListOf<MTFSModel>()
        // Each swing model's id is its position in the colon-separated string, so ids restart at 0
        // for each list. The type field is 2 for vertical entries and 10 for horizontal ones.
        entityAppliance.applianceSwing?.split(":")?.let { data ->
            for (i in data.indices) {

                val mode = MTFSModel().apply {
                    id = i
                    type = 2
                    originalValue = data[i]
                    displayValue = AppUtils.getResourceIdentifierValue(context, data[i])
                    imageResource = AppUtils.getSwingScheduleResourceViaValue(context,data[i])
                }
                verticalSwingList.add(mode)
            }
        }

        // The horizontal list stays empty unless the appliance reports internal swing support for
        // the flag passed here.
        if (entityAppliance.isInternalSwingSupportedInAppliance(true)) {
            entityAppliance.applianceHorizontalSwing?.split(":")?.let { data ->
                for (i in data.indices) {
                    val mode = MTFSModel().apply {
                        id = i
                        type = 10
                        originalValue = data[i]
                        displayValue = AppUtils.getResourceIdentifierValue(context, data[i])
                        imageResource = AppUtils.getSwingScheduleResourceViaValue(context,data[i])
                    }
                    horizontalSwingList.add(mode)
                }
            }
        }

        listener.onSwingListReady(horizontalSwingList, verticalSwingList)
    }

    fun generateFanSpeedList(
        isDeviceBreezMaxWithVersion110: Boolean,
        listener: IApplianceFanSpeedListener
    ) {
        val fanList = arrayListOf<MTFSModel>()

        // The order of the result follows the FanSpeedSettings enum, not the order of the device
        // values. Titles in the device list with no matching enum entry are dropped, and map is
        // used only to add each match to fanList.
        FanSpeedSettingsUtils.getFanValuesAccordingToDevice(
            isDeviceBreezMaxWithVersion110,
            entityAppliance.fan
        ).let { appFanList ->
            FanSpeedSettings.values().filter { fanValue ->
                appFanList.contains(fanValue.title)
            }.map {
                fanList.add(
                    MTFSModel().apply {
                        id = it.id
                        type = 3
                        originalValue = it.title
                        displayValue = AppUtils.getResourceIdentifierValue(context, it.title)
                        imageResource = it.image
                    }
                )
            }
        }

        listener.onFanSpeedListReady(fanList)
    }

    fun generateTempList(willReturnAllRange: Boolean = false, myRangeRule: ResMyRulesConfiguration?, tempListenerCallback: IApplianceTempRangesListener) {
        val commonTempList = arrayListOf<Int>()
        val tempRangeList = hashMapOf<String, List<Int>>()
        // The range rule stays active only if tempRangeLimit has at least two colon-separated
        // parts. For example, "64:75" sets the limits to 64 and 75, while "64" or a null value
        // disables the rule.
        var isRangeApplied = isRangeApplied(myRangeRule)
        var rangeLowerSp = 0
        var rangeUpperSp = 0
        if (isRangeApplied) {
            val tempRangeLimits = myRangeRule?.tempRangeLimit?.split(":")
            if (tempRangeLimits == null || tempRangeLimits.isEmpty() || tempRangeLimits.size <= 1) isRangeApplied =
                false
            else {
                rangeLowerSp = tempRangeLimits[0].toInt()
                rangeUpperSp = tempRangeLimits[1].toInt()
            }
        }

        // Intersects the cool and heat lists in the cool list's order, then keeps only values
        // inside the rule limits unless all values were requested. Both modes must be present in
        // tempRangeList, or the !! throws NullPointerException.
        fun getCommonTempList(): List<Int> {
            val commonTempList = tempRangeList["cool"]!!.intersect(tempRangeList["heat"]!!)
            commonTempList.let {
                if (isRangeApplied) {
                    if (willReturnAllRange) {
                        return commonTempList.toMutableList()
                    } else {
                        val list = arrayListOf<Int>()
                        for (temp in it) {
                            if(rangeLowerSp <= temp && temp  <= rangeUpperSp) list.add(temp)
                        }
                        return list.toMutableList()
                    }
                } else {
                    return commonTempList.toMutableList()
                }
            }
        }

        // With multi-mode ranges, each mode builds its own list, and the shared list is the cool
        // and heat overlap. For example, cool 61..86 and heat 61..82 share 61..82. When the
        // appliance is convertible and shows Fahrenheit, the original-range strings are passed in
        // and converted by cToF.
        if (entityAppliance.isMultiModeTempRange == 1) {// multimode temp range appliance
            for (item in entityAppliance.multiModeTempRangeList) {
                generateTempRange(
                    mode = item.mode,
                    ranges = if (entityAppliance.convertedUnit == 1 && entityAppliance.isFahrenheit == 1) item.tempOriginal.split(
                        ":"
                    ) else item.temp.split(":"),
                    tempList = tempRangeList,
                    convertibleAppliance = entityAppliance.convertedUnit,
                    fahrenheit = entityAppliance.isFahrenheit,
                    willReturnAllRange = willReturnAllRange,
                    isRangeApplied = isRangeApplied,
                    rangeLowerSp = rangeLowerSp,
                    rangeUpperSp = rangeUpperSp
                )
            }
            commonTempList.addAll(getCommonTempList())
        } else {// normal single mode temp range appliance

            // A single-range appliance stores its one range under "cool", and that list also
            // becomes the shared list.
            generateTempRange(
                mode = "cool",
                ranges = if (entityAppliance.convertedUnit == 1 && entityAppliance.isFahrenheit == 1) entityAppliance.applianceTempRangeOriginal.split(
                    ":"
                ) else entityAppliance.applianceTemp.split(":"),
                tempList = tempRangeList,
                convertibleAppliance = entityAppliance.convertedUnit,
                fahrenheit = entityAppliance.isFahrenheit,
                willReturnAllRange = willReturnAllRange,
                isRangeApplied = isRangeApplied,
                rangeLowerSp = rangeLowerSp,
                rangeUpperSp = rangeUpperSp
            )

            // When a rule is applied and willReturnAllRange is false, the values were already
            // limited in generateTempRange. With willReturnAllRange true, the full unfiltered list
            // is copied.
            tempRangeList["cool"]!!.let {
                if (isRangeApplied) {
                    if (willReturnAllRange) {
                        commonTempList.addAll(it)
                    } else {
                        for (temp in it) {
                            if(rangeLowerSp <= temp && temp  <= rangeUpperSp) commonTempList.add(temp)
                        }
                    }
                } else {
                    commonTempList.addAll(it)
                }
            }
        }

        // with a range rule the center points are the rule's limits, otherwise the whole list
        val minRangeIndex: Int
        val maxRangeIndex: Int
        // indexOf gives -1 when a limit is not in the shared list. This happens when the step
        // skips it, e.g. a limit of 62 with the 61, 63, 64 sequence.
        if (isRangeApplied) {
            minRangeIndex = commonTempList.indexOf(rangeLowerSp)
            maxRangeIndex = commonTempList.indexOf(rangeUpperSp)
        } else {
            minRangeIndex = 0
            // An empty shared list makes maxRangeIndex -1.
            maxRangeIndex = commonTempList.size - 1
        }

        tempListenerCallback.onTempListReady(
            MiniSplitTempRangeDataModel(
                tempRangeList = tempRangeList,
                commonTempRange = commonTempList,
                minRangeCenterPointIndex = minRangeIndex,
                maxRangeCenterPointIndex = maxRangeIndex,
                rangeApplied = isRangeApplied
            )
        )
    }
}
