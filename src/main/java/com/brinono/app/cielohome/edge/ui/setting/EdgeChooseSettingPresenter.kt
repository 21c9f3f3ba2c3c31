/*
 * Connects ApplianceSettingManager list callbacks to an EdgeChooseSettingView and maps mode names
 * to colors and drawable resources. setEntityDevice creates a manager for the device's appliance
 * and asks it to build temperature, mode, fan speed and, optionally, swing lists, passing this
 * presenter as the listener. Mode, fan and swing lists go straight to the view. Temperature ranges
 * are cached by mode and are only sent to the view when getTempRange is called. Callbacks that
 * arrive while no view is set are dropped.
 */
package com.brinono.app.cielohome.edge.ui.setting

import app.core.ApplianceRulesController
import android.content.Context
import android.content.ContextWrapper
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import app.core.ApplianceSettingManager
import app.core.EdgeChooseSettingView
import app.core.RuleItem

class EdgeChooseSettingPresenter(context: Context) : ContextWrapper(context),
    ApplianceSettingManager.ModeListListener,
    ApplianceSettingManager.FanSpeedListener,
    ApplianceSettingManager.TempListListener,
    ApplianceSettingManager.SwingListListener {
    private var tempRangeList = hashMapOf<String, List<Int>>()
    private var miniSplitApplianceSettings: ApplianceSettingManager? = null
    private var entityDevice: ApplianceRulesController? = null
    private var edgeChooseSettingViewInterface: EdgeChooseSettingView? = null

    fun setEdgeChooseSettingViewInterface(edgeChooseSettingViewInterface: EdgeChooseSettingView?) {
        this.edgeChooseSettingViewInterface = edgeChooseSettingViewInterface
    }

    /**
     * Returns the LED-on icon for "on" in any letter case and with surrounding spaces ignored;
     * every other name gives the LED-off icon.
     */
    private fun getLightIcon(modeName: String): Int {
        val lightAccordingToMode = modeName.lowercase().trim()
        return when (lightAccordingToMode) {
            "on" -> R.drawable.ic_svg_led_on
            else -> R.drawable.ic_svg_led_off
        }
    }

    /**
     * Scans EdgeModesEnum and compares modeName to each title exactly, including case, returning
     * the first match's color. A name that matches no title falls back to black.
     */
    fun getModeColor(modeName: String?): Int {
        val enumValues = EdgeModesEnum.values()
        enumValues.forEach { item ->
            if (modeName == item.title) {
                return item.color
            }
        }
        return R.color.black
    }

    /**
     * Looks up the range by the exact mode key. For example, "dry" with a missing or empty list
     * falls back to the "cool" list, and if that is also missing, the view is not called.
     */
    fun getTempRange(mode: String) {
        var tempList = tempRangeList[mode]
        // Fall back to the cool range when the mode has none
        if (tempList == null || tempList.isEmpty()) {
            tempList = tempRangeList["cool"]
        }
        tempList?.let {
            edgeChooseSettingViewInterface?.onTempUI(it)
        }
    }

    override fun onFanSpeedListReady(fanSpeedList: List<RuleItem>) {
        edgeChooseSettingViewInterface?.onFanSpeedUI(fanSpeedList)
    }

    override fun onModeListReady(modeList: List<RuleItem>) {
        edgeChooseSettingViewInterface?.onModeUI(modeList)
    }

    override fun onSwingListReady(
        horizontalSwingList: List<RuleItem>,
        verticalSwingList: List<RuleItem>
    ) {
        // The vertical swing list is sent to the view before the horizontal one.
        edgeChooseSettingViewInterface?.onVerticalSwingUI(verticalSwingList)
        edgeChooseSettingViewInterface?.onHorizontalSwingUI(horizontalSwingList)
    }

    override fun onTempListReady(tempRangeDataModel: ApplianceSettingManager.MiniSplitTempRangeDataModel) {
        // Replaces the whole cache, so ranges from an earlier device do not carry over.
        tempRangeList = tempRangeDataModel.tempRangeList
    }

    /**
     * If the device or its entityAppliance is null, no manager is created and no lists are
     * requested. Passing false for isSwingAvailable skips the swing request, so this call does not
     * lead to onSwingListReady.
     */
    fun setEntityDevice(device: ApplianceRulesController?, isSwingAvailable: Boolean = true) {
        entityDevice = device
        entityDevice?.entityAppliance?.let {
            miniSplitApplianceSettings = ApplianceSettingManager(it, this)
            miniSplitApplianceSettings?.generateTempList(
                false,
                entityDevice!!.entityDeviceMiniSplit.myRulesConfiguration,
                this
            )
            miniSplitApplianceSettings?.generateModeList(true, true, this)
            miniSplitApplianceSettings?.generateFanSpeedList(true, this)
            if (isSwingAvailable) {
                miniSplitApplianceSettings?.generateSwingList(this)
            }
        }
    }

    /**
     * The mode is lowercased and trimmed before matching, so " Heat " gives the heating
     * background. A null or unknown mode gives the auto background.
     */
    fun tempBackgroundsAccordingToMode(mode: String?): Int {
        val tempBackgroundAccordingToMode = mode?.lowercase()?.trim()
        return when (tempBackgroundAccordingToMode) {
            "dry" -> R.drawable.dry_set_point_bg
            "fan" -> R.drawable.fan_set_point_bg
            "cool" -> R.drawable.cooling_thermostat_set_point_bg
            "heat" -> R.drawable.heating_thermostat_set_point_bg
            else -> R.drawable.auto_set_point_bg
        }

    }
}
