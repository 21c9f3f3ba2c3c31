package com.brinono.app.cielohome.fragments.schedule.create

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.fragments.schedule.custom.CustomScheduleFragment
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication
import com.brinono.smart.app.core.comfy.ICallbackBsAskingName
import com.brinono.smart.app.core.comfy.TemplateNameFragment
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.getValueInTemp
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils
import java.util.ArrayList
import java.util.Locale

class CreateScheduleMiniStatFragment : NewAcBaseFragment(), IOnBaseStringListener2 ,
    NetworkResponse, CallbackNetworkMapper, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication {

    private lateinit var entityDevice: CieloMiniSplitDeviceModel
    private lateinit var entityAppliance: EntityAppliance
    private var isRuleRangeAvailable: Boolean = false
    private var swingInternalSupported: Boolean = false
    private lateinit var scheduleDays: Array<String>
    private var scheduleName: List<EntitySchedule> = ArrayList()
    private lateinit var entitySchedule: EntitySchedule
    private lateinit var rangeRuleValues: IntArray

    private fun onCustomSettingSelection(item: AcSettings) {
        val layoutCustom = binding.layoutCustom
        hideConfigCustomSetting()
        // The mode is stored before the icons and colour are looked up, so the mapped mode drives
        // them.
        entitySchedule.mode = item.mode
        // freeze-point settings are kept as heat mode
        if(item.mode == "freezepoint"){
            entitySchedule.mode = "heat"
        }
        var powerIcon = MiniSplitSettingUtils.powerIcon(item.power)
        var modeIcon = entitySchedule.mode.let { MiniSplitSettingUtils.modeIcon(it) }
        var modeColor = MiniSplitSettingUtils.modeColor(entitySchedule.mode)
        var fanIcon = MiniSplitSettingUtils.fanIcon(item.fan)
        var swingIcon = MiniSplitSettingUtils.swingIcon(item.swing)
        var swingInternalIcon = MiniSplitSettingUtils.swingIcon(item.swingInternal)
        var lightIcon = MiniSplitSettingUtils.lightIcon(item.light)

        layoutCustom.ivPower.setImageResource(powerIcon)
        layoutCustom.ivMode.setImageResource(modeIcon)
        layoutCustom.ivMode.setColorFilter(ContextCompat.getColor(requireContext(), modeColor))
        layoutCustom.ivFan.setImageResource(fanIcon)
        layoutCustom.ivSwing.setImageResource(swingIcon)
        layoutCustom.ivSwingInternal.setImageResource(swingInternalIcon)
        layoutCustom.ivLight.setImageResource(lightIcon)

        entitySchedule.power = item.power
        layoutCustom.tvPowerValue.text = if (item.power.trim().equals("on", ignoreCase = true)) getString(R.string.on) else getString(R.string.off)
        layoutCustom.tvModeValue.text = AppUtils.getResourceIdentifierValue(requireContext(), entitySchedule.mode)
        entitySchedule.temp = item.temp
        layoutCustom.tvTempValue.text = item.temp.toString().getValueInTemp()
        entitySchedule.fanSpeed = item.fan
        layoutCustom.tvFanValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.fan)
        entitySchedule.swing = item.swing
        layoutCustom.tvSwingValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.swing)
        // swingInternal is only written when the device flag and the base string both allow it.
        // Otherwise the schedule keeps its previous swingInternal value.
        if (swingInternalSupported)
        {
            if (entityAppliance.multiBaseString.isSwingInternalAvailable())
            {
                layoutCustom.grpSwingInternal.makeVisible()
                entitySchedule.swingInternal = item.swingInternal
                layoutCustom.tvSwingInternalValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.swingInternal)
            }
            else
                layoutCustom.grpSwingInternal.makeVisibilityGone()
        }

        entitySchedule.light = item.light
        layoutCustom.tvLightValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.light)
        // Visibility is applied after all values are stored, so hidden rows still hold the chosen
        // settings.
        powerOnVisibility(entitySchedule.power)
        enableSaveButton()
    }

    private fun powerOnVisibility(power: String)
    {
        val layoutCustom = binding.layoutCustom
            if (power == "on")
                screenLessVisibility()
            else
                hideAllCustomViewsExceptPower()

    }


    private fun screenLessVisibility()
    {
        val layoutCustom = binding.layoutCustom
        // Only a value of 0 shows the mode, temp, fan, swing and light rows. Any other value
        // leaves just power visible.
        if (entityAppliance.isScreenLess == 0)
        {
            layoutCustom.grpMode.makeVisible()
            layoutCustom.grpTemp.makeVisible()
            layoutCustom.grpFan.makeVisible()

            // Both swing rows are updated, one call for each flag value.
            swingVisibility(true)
            swingVisibility(false)

            lightVisibility()
        }
        else hideAllCustomViewsExceptPower()
    }




    private val onCustomSettingSelect = { it: AcSettings -> onCustomSettingSelection(it) }

    private val onCustomScheduleBackPress : () -> Unit = {
        AndroidFragmentUtils(requireActivity()).removeLastFragmentWithoutAnimation()
    }



    private val listener: ICallbackBsAskingName = object : ICallbackBsAskingName {
        override fun onNameSelected(name: String) {
            entitySchedule.label = name
            val layoutComfy = binding.inCreateCustomTemplate
            // The custom-set group is only revealed once a name has been chosen.
            layoutComfy.grpCustomSet.makeVisible()
            layoutComfy.btnAddTemplateName.text = name
            enableSaveButton()
        }
    }
    /**
     * The two buttons are kept mutually exclusive. Any other id leaves the selection unchanged but
     * still re-evaluates the save button.
     */
    private fun onToggleActionPerform(checkId: Int) {
        val layoutComfy = binding.layoutComfy
        when (checkId) {
            R.id.btnEnable -> {
                layoutComfy.btnEnable.setSelected(true)
                layoutComfy.btnDisable.setSelected(false)
                onComfySelected(true)
            }
            R.id.btnDisable -> {
                layoutComfy.btnEnable.setSelected(false)
                layoutComfy.btnDisable.setSelected(true)
                onComfySelected(false)
            }
        }
        enableSaveButton()
    }

    private fun openComfyNameAskingView() {
        // Only labels of CUSTOM-subtype schedules are handed to the name screen. Other subtypes'
        // labels are left out.
        var list = scheduleName.filter { it.scheduleSubType == ScheduleTypesEnum.CUSTOM.scheduleType }.map { it.label }

        TemplateNameFragment(true, binding.inCreateCustomTemplate.btnAddTemplateName.text.toString().trim(), listener, list)
            .let { fragment ->
                AndroidFragmentUtils(requireActivity()).addFragment(fragment,
                    R.id.fragContainer,
                    TemplateNameFragment::class.java.name
                )
            }
    }

    private fun openCustomScheduleScreen() {

        var previousSelectedSetting: AcSettings? = null

        // With no power set yet, null is passed and the custom screen opens with no preselected
        // setting.
        if(entitySchedule.power != null) {
            previousSelectedSetting = AcSettings.Builder().setPower(entitySchedule.power)
                .setMode(entitySchedule.mode)
                .setTemp(entitySchedule.temp)
                .setFan(entitySchedule.fanSpeed)
                .setSwing(entitySchedule.swing)
                .setSwingInternal(entitySchedule.swingInternal)
                .setLight(entitySchedule.light)
                .build()
        }

        CustomScheduleFragment(entityDevice, previousSelectedSetting,swingInternalSupported).also { fragment ->

            fragment.setOnBackPressListener(onCustomScheduleBackPress)
            fragment.setOnDoneClickListener(onCustomSettingSelect)
            AndroidFragmentUtils(requireActivity()).addFragment(fragment, R.id.fragContainer, CustomScheduleFragment::class.java.name)
        }
    }

    /**
     * Days are kept as "1"/"0" flags. With isUserAction false, only the view is synced to the
     * stored flag without toggling it.
     */
    private fun selectDaysBubbles(tvDay: TextView, position: Int, isUserAction: Boolean = false) {
        binding.run {
            if (isUserAction) {
                // Unticking a selected day is refused when checkNumberOfDays() returns true.
                // Ticking a day is never blocked.
                if (scheduleDays[position] == "1") {
                    if (checkNumberOfDays()) return
                }
                scheduleDays[position] = if (scheduleDays[position] == "1")  "0" else "1"
            }
            tvDay.setSelected(scheduleDays[position] == "1")
            // This is stored comma-joined; for example, ["1","0","1"] becomes "1,0,1".
            entitySchedule.days = TextUtils.join(",", scheduleDays)
            enableSaveButton()
        }
    }
    /**
     * Days are written back first so the generated string always carries the current day
     * selection. The temperature range check runs only when a range rule exists and power is on;
     * otherwise generateString() is called directly.
     */
    private fun performOtherAcAction(){
        entitySchedule.days = TextUtils.join(",", scheduleDays)
        if (isRuleRangeAvailable)
        {
            if (entitySchedule.power.lowercase(Locale.getDefault()).equals("on", ignoreCase = true))
            {
                // The bounds are inclusive, and rangeRuleValues must hold at least two entries.
                // For example, with [16, 30] a temp of 30 passes and 31 shows the alert. In that
                // case nothing is generated.
                if (entitySchedule.temp < rangeRuleValues[0] || entitySchedule.temp > rangeRuleValues[1])
                {
                    val errMsg = String.format(getString(
                        R.string.comfy_range_out),
                        getString(R.string.schedule_str_name))

                    showAlertWithMsgAndBtnTitle(getString(R.string.error),
                        str = errMsg,
                        btnTitle = getString(R.string.str_ok))
                }
                else
                    generateString()
            }
            else
            {
                generateString()
            }
        }
        else
        generateString()
    }

    private fun proceedToNext() {
        performOtherAcAction()
    }

}
