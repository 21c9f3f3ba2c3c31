/*
 * A bottom sheet for switching a thermostat's humidity accessory on or off and choosing its
 * humidity target. The host passes the device model and listener through the setters before the
 * sheet is shown. When the view is created, the sheet fills the switch, slider, percentage label
 * and accessory-type label from the device's preference and equipment settings. It then attaches
 * listeners that track what the user changed and enable Next only while the choice differs from
 * the stored settings. Next sends the slider value, the switch state and the change kind to the
 * listener, then closes the sheet.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.setVisibility
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum
import com.brinono.smart.app.thermostat.enums.HumidifierStateEnum
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HumidifierSettingsDialog : BottomSheetDialogFragment() {

    private var callback: HumidifierStateListener? = null
    private var entityDevice: CieloThermostatDeviceModel? = null
    private val binding by lazy { HumidityBottomSheetBinding.inflate(layoutInflater) }
    /**
     * Starts as NONE. A switch toggle sets STATE_CHANGED, which then sticks. Slider moves set
     * STATE_NOT_CHANGED only if the switch has not been toggled, so a slider-only edit reports
     * STATE_NOT_CHANGED.
     */
    private var enumStateChange = HumidifierStateEnum.NONE
    private var accessorType = AccessoryTypeEnum.ACCESSORY_TYPE_NONE.typeCode

    /**
     * Maps the switch to 1 or 0 so it can be compared with isAccessoryEnabled. Next is enabled if
     * the switch or the value differs from the stored settings. For example, with stored 1 and 45,
     * the switch on and a value of 50, Next is enabled; moving the slider back to 45 disables it
     * again.
     */
    private fun isButtonEnable(value: Int) {
        val isEnable = if (binding.swhEnabled.isChecked) 1 else 0
        binding.btnNext.isEnabled = entityDevice?.deviceThermostat?.getResThermostatPreferenceSettings()
            ?.isAccessoryEnabled != isEnable || entityDevice?.deviceThermostat?.getResThermostatPreferenceSettings()
            ?.humidity!!.toInt() != value
    }

    private fun listeners() {
        binding.apply {
            swhEnabled.setOnCheckedChangeListener { buttonView, isChecked ->
                enumStateChange = HumidifierStateEnum.STATE_CHANGED
                // isPressed tells a user tap apart from a programmatic change.
                onSwitchChange(isChecked, buttonView.isPressed)
                isButtonEnable(sliderHumidity.value.toInt())
            }
            sliderHumidity.addOnChangeListener { slider, value, fromUser ->
                // Keep STATE_CHANGED once the switch has been toggled
                if (enumStateChange != HumidifierStateEnum.STATE_CHANGED)
                    enumStateChange = HumidifierStateEnum.STATE_NOT_CHANGED
                onSliderChange(value, fromUser)
                isButtonEnable(value.toInt())
            }
            btnNext.setSafeOnClickListener {
                onButtonClick()
            }
            btnCancel.setSafeOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    private fun onButtonClick() {
        val isEnabled = binding.swhEnabled.isChecked
        callback?.humidifierStateChangedCallBack(
            binding.sliderHumidity.value.toInt(),
            isEnabled,
            enumStateChange
        )
        dialog?.dismiss()
    }

    private fun onSliderChange(value: Float, fromUser: Boolean) {
        // On the programmatic path, the given value replaces whatever the slider already holds.
        // setupData relies on this to override the stored humidity set by setSliderValue.
        if (!fromUser) {
            binding.sliderHumidity.value = value
        }
        binding.tvHumidityPercentage.text = value.toInt().toString().getValueInHumidity()
    }

    private fun onSwitchChange(isChecked: Boolean, fromUser: Boolean) {
        if (!fromUser) {
            binding.swhEnabled.isChecked = isChecked
        }
        binding.grpHumidity.setVisibility(
            isVisible = isChecked,
            makeInVisible = false
        )
    }

    private fun setSliderValue(entityDevice: ThermostatUiController?, humidityLowerLimit: Float, humidityUpperLimit: Float) {
        binding.sliderHumidity.value =
            entityDevice?.getResThermostatPreferenceSettings()?.humidity?.toFloat()
                ?: 45.0f
        binding.sliderHumidity.valueFrom = humidityLowerLimit
        binding.sliderHumidity.valueTo = humidityUpperLimit
    }

    private fun setupData() {
        binding.run {
            entityDevice?.run {
                try {
                    val humidityValue: Int = this.deviceThermostat?.getResThermostatPreferenceSettings()?.humidity!!.toInt()
                    val isEnable =
                        this.deviceThermostat?.getResThermostatPreferenceSettings()?.isAccessoryEnabled != 0
                    val humidityLowerLimit : Float = entityDevice?.deviceThermostat?.getResThermostatPreferenceSettings()?.humidityLowerLimit?.toFloat() ?: 20F
                    val humidityUpperLimit : Float = entityDevice?.deviceThermostat?.getResThermostatPreferenceSettings()?.humidityUpperLimit?.toFloat() ?: 90F
                    accessorType =  entityDevice?.deviceThermostat?.getResThermostatEquipmentSettings()?.accessoryType ?: AccessoryTypeEnum.ACCESSORY_TYPE_NONE.typeCode
                    // A stored humidity outside the limits resets to the lower limit rather than
                    // the nearest bound. With limits 20 to 90, a stored 95 shows as 20, while 50
                    // stays 50.
                    val sliderValue = if(humidityValue in humidityLowerLimit.toInt() .. humidityUpperLimit.toInt()) humidityValue else humidityLowerLimit.toInt()
                    // The label stays empty for any accessory type other than humidifier or
                    // dehumidifier.
                    tvTYpe.text = if(accessorType == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER.typeCode) getString(StringIds.humidifier)
                    else if(accessorType == AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER.typeCode) getString(StringIds.dehumidifier) else ""
                    setSliderValue(entityDevice?.deviceThermostat,humidityLowerLimit,humidityUpperLimit)
                    onSliderChange(
                        sliderValue.toFloat(),
                        false
                    )
                    onSwitchChange(isEnable, false)
                } catch (e: Exception) {
                    e.localizedMessage?.let {
                        ErrorLogHelper()
                            .logException(e, it, logContext = ErrorLogContext())
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, ThemeResources.CustomBottomSheetDialogThemeForCompose)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Opens fully expanded instead of in the peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created lazily, so this and every other binding access share one inflated
        // view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values are filled in before the listeners are attached, so the initial setup neither
        // marks a state change nor updates Next.
        setupData()
        listeners()
    }

    /**
     * With a null listener, Next only dismisses the sheet.
     */
    fun setCallback(callback: HumidifierStateListener?) {
        this.callback = callback
    }

    /**
     * Must be set before the view is created, because setupData reads it only once, in
     * onViewCreated.
     */
    fun setEntityDevice(entityDevice: CieloThermostatDeviceModel?) {
        this.entityDevice = entityDevice
    }
}
