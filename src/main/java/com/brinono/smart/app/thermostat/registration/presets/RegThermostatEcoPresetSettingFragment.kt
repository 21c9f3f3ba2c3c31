/*
 * Lets the user set the heating and cooling setpoints for a home, away or sleep preset during
 * thermostat registration, then sends them to the device over BLE. onViewCreated reads presetId
 * and passes the model from DeviceState to onBleModelUpdated, which fills the screen only while a
 * preset screen is the current navigation destination. initValueToDisplay picks default setpoints
 * or parses the preset string stored on the model. The plus and minus buttons hand the current
 * values to TempRangeController, which reports results back through the SetpointListener
 * callbacks. Done builds a comma-separated payload and sends the command that matches the preset.
 */
package com.brinono.smart.app.thermostat.registration.presets

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.model.WifiModel
import app.core.BleActionSender
import com.clj.fastble.data.BleDevice
import app.core.BleListener
import app.core.BluetoothMessagingModel
import app.core.CommonHelper
import androidx.core.content.ContextCompat
import app.core.DeviceState
import app.core.DeviceInfo5
import app.core.DrawableIds4
import app.core.HtmlUtils
import app.core.NavigationHelper
import app.core.ResourceIds3
import app.core.TempRangeController.SetpointListener
import app.core.StringIds2
import app.core.TempRangeController
import app.core.EcoPresetSettingBinding
import app.core.ViewClickUtils

class RegThermostatEcoPresetSettingFragment : Fragment(), SetpointListener,
    BleListener {
    /**
     * Inflated lazily from layoutInflater on first access, so onCreateView and every later method
     * share the same binding instance.
     */
    private val binding: EcoPresetSettingBinding by lazy {
        EcoPresetSettingBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Assigned only in onBleModelUpdated; reading it before that first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bleDevModel: DeviceInfo5
    /**
     * 2 selects away and 3 selects sleep. 4 leaves the loaded values untouched, and any other
     * value is handled as home.
     */
    private var presetId = 1

    /**
     * Receives the current setpoints on each button press and answers through onHeatingSpChanged,
     * onCoolingSpChanged and onDisableUpDownBtn on this fragment.
     */
    private val sliderTempUpDown = TempRangeController()

    /**
     * Placeholders only; initValueToDisplay overwrites both for every presetId except 4.
     */
    private var heatingSp = 72f
    private var coolingSp = 86f

    /**
     * Replaced only when a stored preset string parses; otherwise FAN_CUSTOM's id is what gets
     * sent.
     */
    private var heatingFanId = ThermostatBaseSettings.Fan.FAN_CUSTOM.id
    private var coolingFanId = ThermostatBaseSettings.Fan.FAN_CUSTOM.id

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so a bundle without "presetId" yields 0 and
        // the home branches. The fallback of 1 applies only when there are no arguments at all.
        presetId = arguments?.getInt("presetId") ?: 1

        // Calling the listener method directly fills the screen from the model already held,
        // without waiting for a BLE update.
        onBleModelUpdated(DeviceState.bleDevModel)
        listeners()
    }

    private fun decTemp(isHeating: Boolean) {
        // Passes both setpoints in; the new value comes back through a callback, not as a return
        // value.
        sliderTempUpDown.tempDec(isHeating, heatingSp, coolingSp, this)
    }

    /**
     * Preset 4 and any unmatched id show the home icon.
     */
    private fun displayPresetIcon() {
        when (presetId) {
            2 -> {
                binding.ivPresetImage.setImageResource(DrawableIds4.ic_thermostat_away)
            }
            3 -> {
                binding.ivPresetImage.setImageResource(DrawableIds4.ic_thermostat_sleep)
            }
            else -> {
                binding.ivPresetImage.setImageResource(DrawableIds4.ic_thermosta_home)
            }
        }
    }

    private fun incTemp(isHeating: Boolean) {
        sliderTempUpDown.tempInc(isHeating, heatingSp, coolingSp, this)
    }

    private fun initValueToDisplay() {

        // Hides the card the equipment type has no use for; any other equipment type keeps both
        // cards visible.
        if (bleDevModel.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id) {
            binding.coolSettingLayout.cardView.visibility = View.GONE

        } else if (bleDevModel.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id) {
            binding.heatSettingLayout.cardView.visibility = View.GONE
        }

        // Hands the unit flag and equipment type to the controller before any press can reach
        // tempInc or tempDec.
        sliderTempUpDown.setFahrenheit(
            bleDevModel.fahrenheit,
            bleDevModel.equipmentType
        )
        when (presetId) {
            2 -> {
                coolingSp = 82f
                heatingSp = 62f // default value
                binding.btnDone.text = context?.getText(StringIds2.continue_)

                // A flag of 0 swaps in the second default pair, e.g. away becomes 16 and 27
                // instead of 62 and 82.
                if (bleDevModel.fahrenheit == 0) {
                    coolingSp = 27f
                    heatingSp = 16f // default value
                }

                if (!bleDevModel.awayPresetSetting.isNullOrEmpty()) {
                    // Field 0 is skipped; fields 1 to 4 are heating setpoint, cooling setpoint,
                    // heating fan and cooling fan. Fewer than five fields keeps the defaults.
                    // "2,60.0,80.0,3,3,2," splits into seven items, the last one empty, so it is
                    // accepted. A non-numeric field makes toFloat or toInt throw.
                    val tempData = bleDevModel.awayPresetSetting!!.split(",")

                    if (tempData.size > 4) {
                        heatingSp = tempData[1].toFloat()
                        coolingSp = tempData[2].toFloat()

                        heatingFanId = tempData[3].toInt()
                        coolingFanId = tempData[4].toInt()
                    }
                }
            }
            3 -> {
                coolingSp = 74f
                heatingSp = 67f // default value
                binding.btnDone.text = context?.getText(StringIds2.continue_)

                if (bleDevModel.fahrenheit == 0) {
                    coolingSp = 23f
                    heatingSp = 19f // default value
                }

                if (!bleDevModel.sleepPresetSetting.isNullOrEmpty()) {
                    val tempData = bleDevModel.sleepPresetSetting!!.split(",")

                    if (tempData.size > 4) {
                        heatingSp = tempData[1].toFloat()
                        coolingSp = tempData[2].toFloat()

                        heatingFanId = tempData[3].toInt()
                        coolingFanId = tempData[4].toInt()
                    }
                }
            }
            // Keeps whatever setpoints, fan ids and button text are already in place.
            4 -> {}
            else -> {
                coolingSp = 73f
                heatingSp = 68f // default value
                binding.btnDone.text = context?.getText(StringIds2.continue_)

                if (bleDevModel.fahrenheit == 0) {
                    coolingSp = 22f
                    heatingSp = 20f // default value
                }
                if (!bleDevModel.homePresetSetting.isNullOrEmpty()) {
                    val tempData = bleDevModel.homePresetSetting!!.split(",")

                    if (tempData.size > 4) {
                        heatingSp = tempData[1].toFloat()
                        coolingSp = tempData[2].toFloat()

                        heatingFanId = tempData[3].toInt()
                        coolingFanId = tempData[4].toInt()
                    }
                }
            }
        }
        // Redraws both set-point labels once the values are settled, including when only defaults
        // were applied.
        setCoolingSp()
        setHeatingSp()

        // As with the icon, preset 4 gets the home title.
        when (presetId) {
            2 -> {
                binding.tvTitle.text = HtmlUtils.fromHtml(
                    getString(StringIds2.preferred_settings_away),
                    63
                )
            }
            3 -> {
                binding.tvTitle.text = HtmlUtils.fromHtml(
                    getString(StringIds2.preferred_settings_sleep),
                    63
                )
            }
            else -> {
                binding.tvTitle.text = HtmlUtils.fromHtml(
                    getString(StringIds2.preferred_settings_home),
                    63
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun listeners() {
        // Done only sends the command; this screen does not navigate away on its own.
        ViewClickUtils.setSafeOnClickListener(binding.btnDone) {
            moveToNextStep()
        }

        // The heating card's buttons pass true and the cooling card's pass false, which the
        // controller uses to pick which setpoint to change.
        binding.heatSettingLayout.imgTempInc.setOnClickListener {
            incTemp(true)
        }

        binding.heatSettingLayout.imgTempDec.setOnClickListener {
            decTemp(true)
        }

        binding.coolSettingLayout.imgTempInc.setOnClickListener {
            incTemp(false)
        }

        binding.coolSettingLayout.imgTempDec.setOnClickListener {
            decTemp(false)
        }

        // Going back pops the stack without sending anything.
        ViewClickUtils.setSafeOnClickListener(binding.imgBack) {
            NavigationHelper.findNavController(
                binding.root
            ).popBackStack()
        }
    }

    private fun moveToNextStep() {
        // Uses the same mapping as the icon and title, so preset 4 sends the home command.
        when (presetId) {
            2 -> {
                sendAwayPresetSettingToDevice()
            }
            3 -> {
                sendSleepPresetSettingToDevice()
            }
            else -> {
                sendHomePresetSettingToDevice()
            }
        }
    }

    private fun sendAwayPresetSettingToDevice() {
        // Fields are written in the order initValueToDisplay parses them, then a sixth field and a
        // trailing comma. Floats print with a decimal part, e.g. "2,62.0,82.0,<fan>,<fan>,2,".
        // Only the away payload uses 2 in the sixth field.
        val data = "${presetId},${heatingSp},${coolingSp},${heatingFanId},${coolingFanId},2,"
        BleActionSender.sendActionToBle(
            BluetoothMessagingModel(
                EnumMiniStateCommands.CMD_SEND_AWAY_PRESET_TO_DEVICE,
                data
            )
        )
    }

    private fun sendHomePresetSettingToDevice() {
        // The sixth field is 1 here, the same as in the sleep payload.
        val data = "${presetId},${heatingSp},${coolingSp},${heatingFanId},${coolingFanId},1,"

        BleActionSender.sendActionToBle(
            BluetoothMessagingModel(
                EnumMiniStateCommands.CMD_SEND_HOME_PRESET_TO_DEVICE, data
            )
        )
    }

    private fun sendSleepPresetSettingToDevice() {
        val data = "${presetId},${heatingSp},${coolingSp},${heatingFanId},${coolingFanId},1,"
        BleActionSender.sendActionToBle(
            BluetoothMessagingModel(
                EnumMiniStateCommands.CMD_SEND_SLEEP_PRESET_TO_DEVICE,
                data
            )
        )
    }

    private fun setCoolingSp() {
        // coolingSp.toString() yields text such as "73.0"; CommonHelper formats it using the unit
        // flag.
        binding.coolSettingLayout.tvSetPoint.text = CommonHelper.getThermostatSetPoint(
            bleDevModel.fahrenheit,
            coolingSp.toString()
        )
    }

    private fun setHeatingSp() {
        binding.heatSettingLayout.tvSetPoint.text = CommonHelper.getThermostatSetPoint(
            bleDevModel.fahrenheit,
            heatingSp.toString()
        )
    }

    /**
     * Only the cooling card is given a title and background here; the heating card keeps its
     * layout defaults.
     */
    private fun setupCoolingSettingLayout() {
        binding.apply {
            coolSettingLayout.apply {
                tvTitle.text = getString(StringIds2.cooling_set__point)
                tvSetPoint.background =
                    ContextCompat.getDrawable(requireContext(), DrawableIds4.cooling_thermostat_set_point_bg)
            }
        }
    }

    ////////////////////////////////////////////////////////////////////

    //////////////// BLE RELATED METHODS////////////////////////////////

    ///////////////////////////////////////////////////////////////////

    override fun onBleCommunication(status: Boolean) {}
    override fun onBleConnectionStatus(status: Boolean) {}

    /**
     * The model is stored before the destination check, so an update that arrives while another
     * screen is showing still refreshes the field used by later button presses. requireActivity
     * throws if the fragment is not attached.
     */
    override fun onBleModelUpdated(bleDevM: DeviceInfo5) {
        bleDevModel = bleDevM

        val navController = NavigationHelper.findNavController(
            requireActivity(),
            ResourceIds3.nav_host_device_registration_container
        )
        val currentDestination = navController.currentDestination
        if (currentDestination?.id == ResourceIds3.regHomePreset || currentDestination?.id == ResourceIds3.regAwayPreset || currentDestination?.id == ResourceIds3.regSleepPreset) {
            setupCoolingSettingLayout()
            displayPresetIcon()
            initValueToDisplay()
        } else {
            return
        }

    }

    override fun onBleMsgReceived(msg: String) {}

    /**
     * Called by the controller after an increment or decrement; it stores the value and then
     * redraws the label.
     */
    override fun onCoolingSpChanged(tempSp: Float) {
        coolingSp = tempSp
        setCoolingSp()
    }

    /**
     * Disabling a button also fades it to half opacity, and enabling it restores full opacity. The
     * flags choose one of the four buttons.
     */
    override fun onDisableUpDownBtn(isUp: Boolean, isHeating: Boolean, btnStatus: Boolean) {
        val alpha = if (btnStatus) 1f else 0.5f

        if (isHeating) {
            if (isUp) {
                binding.heatSettingLayout.imgTempInc.animate().alpha(alpha)
                binding.heatSettingLayout.imgTempInc.isEnabled = btnStatus
            } else {
                binding.heatSettingLayout.imgTempDec.animate().alpha(alpha)
                binding.heatSettingLayout.imgTempDec.isEnabled = btnStatus
            }
        } else {
            if (isUp) {
                binding.coolSettingLayout.imgTempInc.animate().alpha(alpha)
                binding.coolSettingLayout.imgTempInc.isEnabled = btnStatus
            } else {
                binding.coolSettingLayout.imgTempDec.animate().alpha(alpha)
                binding.coolSettingLayout.imgTempDec.isEnabled = btnStatus
            }
        }
    }

    /**
     * Mirrors onCoolingSpChanged for the heating card.
     */
    override fun onHeatingSpChanged(tempSp: Float) {
        heatingSp = tempSp
        setHeatingSp()
    }

    /**
     * The scanning callbacks are required by BleListener and do nothing on this screen.
     */
    override fun onScanningBleList(scanningList: MutableList<BleDevice>) {}
    override fun onScanningBleWifiList(scanningList: MutableList<WifiModel>) {}
    override fun onScanningStatus(status: Boolean) {}
}
