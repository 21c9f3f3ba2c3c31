/*
 * Lets the user turn humidity control on or off and step a humidity set point, then sends both
 * values to the device over BLE. When the view is created it loads the shared device model from
 * DeviceState and sets the humidity LiveData and the enable/disable selection from it, then wires
 * the listeners. The arrow taps change only the LiveData. Its observer writes the value back into
 * the model and refreshes the label and arrow states, and Done turns the model's two fields into
 * one command.
 */
package com.brinono.smart.app.thermostat.registration.humidity

import app.core.DeviceInfo5
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.DeviceState
import app.core.BleActionSender
import app.core.BluetoothMessagingModel
import androidx.core.content.ContextCompat
import app.core.DrawableIds
import androidx.lifecycle.MutableLiveData
import app.core.HumiditySettingBinding
import app.core.StringIds
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.makeVisible
import app.core.makeVisibilityGone
import app.core.enableView
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands

class RegHumidityControlFragment : Fragment() {
    /**
     * Created on first access and kept for the fragment's lifetime, so onCreateView returns the
     * same view tree each time it is called.
     */
    private val binding by lazy {
        HumiditySettingBinding.inflate(layoutInflater)
    }

    /**
     * Shared device model taken from DeviceState; the toggles and the observer change it in place,
     * and sendHumidifierToDevice reads it, so while it is null those writes do nothing.
     */
    private var bleDevModel: DeviceInfo5? = null


    /**
     * Single source for the displayed set point; it starts at 45 but onBleModelUpdated overwrites
     * it from the model before anything observes it.
     */
    private var humidity = MutableLiveData(45)
    /**
     * Limits and step size; with a step of 1 the value lands exactly on 20 or 90, which the
     * observer's equality checks need in order to disable an arrow.
     */
    private var humidityLowerLimit = 20
    private var humidityUpperLimit = 90
    private var humidityJump = 1

    private fun listeners() {
        binding.apply {

            // Steps down by humidityJump, e.g. 21 becomes 20, and the observer then disables this
            // arrow.
            humiditySettingLayout.imgTempDec.setOnClickListener {
                if (humidity.value ?: 0 > humidityLowerLimit)
                    humidity.value = humidity.value?.minus(humidityJump)
            }

            humiditySettingLayout.imgTempInc.setOnClickListener {
                if (humidity.value ?: 0 < humidityUpperLimit)
                    humidity.value = humidity.value?.plus(humidityJump)
            }

            // Enabling marks the model, shows the set-point panel and brings the disable card back
            // to full opacity; nothing is sent until Done.
            clHumidityEnable.setSafeOnClickListener {
                bleDevModel?.isHumidityEnable = 1
                humiditySettingLayout.root.makeVisible()
                clHumidityEnable.isSelected = true
                clHumidityDisable.isSelected = false
                clHumidityDisable.animate().alpha(1f).setDuration(500)
            }

            // Disabling hides the panel and fades the disable card to 0.3 alpha over 500 ms.
            clHumidityDisable.setSafeOnClickListener {
                bleDevModel?.isHumidityEnable = 0
                humiditySettingLayout.root.makeVisibilityGone()
                clHumidityDisable.isSelected = true
                clHumidityEnable.isSelected = false
                clHumidityDisable.animate().alpha(0.3f).setDuration(500)
            }

            // LiveData hands the current value to a new observer once the view lifecycle is
            // started, so the value loaded earlier still reaches the label and the model.
            humidity.observe(viewLifecycleOwner) {
                bleDevModel?.accessoryHumidity = it!!
                humiditySettingLayout.tvSetPoint.text = it.toString()
                // Only the arrow at the limit just reached is disabled; any value strictly between
                // the limits enables both again.
                when (it) {
                    humidityUpperLimit -> humiditySettingLayout.imgTempInc.enableView(false)
                    humidityLowerLimit -> humiditySettingLayout.imgTempDec.enableView(false)
                    else -> {
                        humiditySettingLayout.imgTempInc.enableView(true)
                        humiditySettingLayout.imgTempDec.enableView(true)
                    }
                }
            }

            btnDone.setSafeOnClickListener {
                sendHumidifierToDevice()
            }
        }
    }

    /**
     * Copies the model's state into the UI; both branches set the same background and title and
     * differ only in panel visibility, selection and the disable card's alpha.
     */
    private fun onBleModelUpdated(bleDevice: DeviceInfo5?) {
        bleDevModel = bleDevice
        humidity.value = bleDevice?.accessoryHumidity

        if (bleDevModel?.isHumidityEnable == 1) {
            binding.humiditySettingLayout.root.makeVisible()
            binding.humiditySettingLayout.tvSetPoint.background =
                context?.let { ContextCompat.getDrawable(it, DrawableIds.fan_set_point_bg) }
            binding.humiditySettingLayout.tvTitle.text =
                getString(StringIds.humidity_control)
            binding.clHumidityDisable.isSelected = false
            binding.clHumidityEnable.isSelected = true
            binding.clHumidityDisable.animate().alpha(1f).setDuration(500)
        } else {
            binding.humiditySettingLayout.root.makeVisibilityGone()
            binding.humiditySettingLayout.tvSetPoint.background =
                context?.let { ContextCompat.getDrawable(it, DrawableIds.fan_set_point_bg) }
            binding.humiditySettingLayout.tvTitle.text =
                getString(StringIds.humidity_control)
            binding.clHumidityDisable.isSelected = true
            binding.clHumidityEnable.isSelected = false
            binding.clHumidityDisable.animate().alpha(0.3f).setDuration(500)
        }
    }

    /**
     * Builds a comma-terminated pair of enable flag then set point, e.g. enabled at 45 gives
     * "1,45,", and sends it with the humidify enable/disable command.
     */
    private fun sendHumidifierToDevice() {
        var paramsString = "${bleDevModel?.isHumidityEnable},"
        paramsString += "${bleDevModel?.accessoryHumidity},"
        BleActionSender.sendActionToBle(
            BluetoothMessagingModel(
                enumMiniStateCommands = EnumMiniStateCommands.CMD_SEND_HUMIDIFY_ENABLE_DISABLE,
                bleMsg = paramsString
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Model state is applied before listeners, so the first value the observer receives is the
        // loaded humidity rather than the default 45.
        onBleModelUpdated(DeviceState.getBleDevModel())
        listeners()
    }
}
