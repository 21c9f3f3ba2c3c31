/*
 * Builds or edits a link action that sets a thermostat's humidity control. setUpDevState fills in
 * the device header, takes the slider range from the thermostat's preference limits, and picks the
 * start value and on/off state. The buttons and the slider then update isControlOn and the label.
 * On Next, createAction reads isControlOn and the slider into a LinkAction. An update replaces the
 * action on the existing link and calls ActivityBackStack.removeFromTop with 2; a new action wraps
 * the LinkAction in a fresh Link built from the device info and calls it with 3.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.model.link.LinkAction

/**
 * Action that sets a thermostat's humidity control: off, or on at the chosen humidity. Off is
 * stored as thermostatHumidity "0", which the action list shows as "disable humidity control".
 * The result goes to the "action" listener like the other action screens.
 */
class HumidityControlFragment(
    private val entityDevice: CieloThermostatDeviceModel,
    private val isUpdate: Boolean = false,
    private var link: Link? = null,
) : Fragment() {

    /**
     * Lazy, so the first access in onCreateView inflates the binding and later calls reuse it.
     */
    private val binding by lazy { HumidityControlActionBinding.inflate(layoutInflater) }
    /**
     * Starts as true, but setUpDevState always overwrites it before the user can press Next.
     */
    private var isControlOn = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvLinkTitle.text = getString(StringRes.then_change_humidity_of)
        setUpDevState()
        listeners()
    }

    private fun createAction() {
        val linkAction = LinkAction()
        // When on, the slider's float becomes a whole-number string, for example 45.0 gives "45".
        linkAction.thermostatHumidity = if (isControlOn) binding.sliderTemp.value.toInt().toString() else "0"
        if (isUpdate) {
            link?.linkAction = linkAction
            // The same link object is returned, now carrying the new action and flagged as an
            // update.
            setFragmentResult("action", bundleOf("link" to link, "is_update" to true))
            ActivityBackStack.removeFromTop(requireActivity(), 2)
        } else {
            // A new link takes its fields from the device info; an ownerId of "-1" is replaced by
            // the device's userId.
            setFragmentResult(
                "action", bundleOf(
                    "link" to Link(
                        linkAction = linkAction,
                        macAddress = entityDevice.deviceBasicInfo.macAddress,
                        deviceId = entityDevice.deviceBasicInfo.deviceId,
                        deviceName = entityDevice.deviceBasicInfo.deviceName,
                        createdAt = entityDevice.deviceBasicInfo.createdAt,
                        deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion,
                        ownerId = if (entityDevice.deviceBasicInfo.ownerId == "-1") entityDevice.deviceBasicInfo.userId
                        else entityDevice.deviceBasicInfo.ownerId
                    ), "is_update" to false
                )
            )
            // Uses 3 here against 2 for an update, because the count of entries passed differs
            // between the two flows.
            ActivityBackStack.removeFromTop(requireActivity(), 3)
        }
    }

    private fun listeners() {
        binding.appBar.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.llPowerOn.setSafeOnClickListener { setControlOn(true) }
        binding.llPowerOff.setSafeOnClickListener { setControlOn(false) }
        // Only the label follows the slider; createAction reads the slider value itself when Next
        // is pressed.
        binding.sliderTemp.addOnChangeListener { _, value, _ ->
            binding.tvSelectedTemperature.text = getValueInHumidity(value.toInt().toString())
        }
        binding.btnNext.setSafeOnClickListener { createAction() }
    }

    /** Off hides the humidity slider; the chosen state is marked selected. */
    private fun setControlOn(on: Boolean) {
        isControlOn = on
        binding.llPowerOn.isSelected = on
        binding.llPowerOff.isSelected = !on
        if (on) binding.grpSlider.makeVisible() else binding.grpSlider.makeVisibilityGone()
    }

    private fun setUpDevState() {
        binding.deviceData.tvDeviceName.text = entityDevice.deviceBasicInfo.deviceName
        binding.deviceData.tvDeviceTemperature.text =
            getValueInTemp(entityDevice.deviceBasicInfo.roomTemp.toString())
        binding.deviceData.tvDeviceHumidity.text =
            setHumidityWithPercentage(entityDevice.deviceBasicInfo.roomHumidity.toString())
        binding.deviceData.ivDeviceImage.setImageResource(
            DeviceImageResolver.getImageResources(entityDevice.deviceBasicInfo, 0, 0)
        )
        // The slider's unit label is fixed to a percent sign.
        binding.tvTemperatureUnit.text = "%"

        // The range is the thermostat's humidity limits, 20..90 when it has none stored.
        val settings = entityDevice.deviceThermostat?.getResThermostatPreferenceSettings()
        // A missing or non-numeric limit falls back to the default; for example "abc" gives 20.
        val lower = settings?.humidityLowerLimit?.toIntOrNull() ?: 20
        val upper = settings?.humidityUpperLimit?.toIntOrNull() ?: 90
        binding.sliderTemp.valueFrom = lower.toFloat()
        binding.sliderTemp.valueTo = upper.toFloat()
        binding.sliderTemp.stepSize = 1f
        binding.tvTempSpinnerStartPoint.text = getValueInHumidity(lower.toString())
        binding.tvTempSpinnerEndPoint.text = getValueInHumidity(upper.toString())

        // An existing action starts from its stored value; "0" is humidity control off.
        val stored = link?.linkAction?.thermostatHumidity
        // Uses the stored action value first, then the thermostat's humidity, then lower, and
        // clamps the result. With limits 30 to 70, a stored "80" gives 70, and a stored "0" gives
        // 30.
        val start = (stored?.toIntOrNull() ?: settings?.humidity?.toIntOrNull() ?: lower).coerceIn(lower, upper)
        binding.sliderTemp.value = start.toFloat()
        binding.tvSelectedTemperature.text = getValueInHumidity(start.toString())
        // A new action has no stored value, and null != "0", so humidity control starts on.
        setControlOn(stored != "0")
    }
}
