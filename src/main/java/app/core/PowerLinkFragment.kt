/*
 * Lets the user pick power on or off as a link trigger for one appliance. onViewCreated fills the
 * device card, then seeds powerValue from the link being edited or from the device's current power
 * and highlights the matching tile. Tapping a tile updates powerValue and the highlight. Next
 * packs the device info and powerValue into a MyLink, posts it as the "trigger" fragment result,
 * and pops the back stack.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.link.setMiniSplitDeviceCardDataForCieloLinked
import com.brinono.smart.app.core.model.link.MyLink
import androidx.core.content.ContextCompat

class PowerLinkFragment(
    private val entityDevice: ApplianceRulesController,
    private val isUpdate: Boolean = false,
    private val link: MyLink? = null

) : Fragment() {


    /**
     * Inflated on first access, after which the same binding and root view are reused.
     * onCreateView returns that root and ignores its inflater argument.
     */
    private val binding: FragmentPowerStateTriggerBinding by lazy {
        FragmentPowerStateTriggerBinding.inflate(layoutInflater)
    }

    /**
     * The tiles only ever set "on" or "off", but setupPowerVal may copy in another string.
     * Anything other than "on" is shown as off.
     */
    private var powerValue ="on"

    /**
     * The result reaches listeners registered for the "trigger" key, with the MyLink under the
     * "link" entry.
     */
    private fun createTrigger() {
        setFragmentResult(
            "trigger",
            bundleOf(
                "link" to MyLink(
                    macAddress = entityDevice.deviceBasicInfo.macAddress,
                    deviceId = entityDevice.deviceBasicInfo.deviceId,
                    deviceName = entityDevice.deviceBasicInfo.deviceName,
                    createdAt = entityDevice.deviceBasicInfo.createdAt,
                    title = getTitle(TriggerTypes.POWER, powerValue, context = context),
                    triggerType = TriggerTypes.POWER.title,
                    value = powerValue,
                    deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion
                )
            )
        )
        // Removes 2 entries from the top when editing and 3 when creating, e.g. isUpdate=false
        // gives 3.
        ActivityBackStack.removeFromTop(requireActivity(), if (isUpdate) 2 else 3)
    }

    private fun listeners() {
        ViewClickUtils.setSafeOnClickListener(binding.llPowerOn) {
            powerOn()
        }
        ViewClickUtils.setSafeOnClickListener(binding.llPowerOff) {
            powerOff()
        }
        ViewClickUtils.setSafeOnClickListener(binding.btnNext) {
            createTrigger()
        }
        ViewClickUtils.setSafeOnClickListener(binding.appBar.imgBackArrow) {
            requireActivity().onBackPressed()
        }
    }

    /**
     * checkedTint is a color resource id, resolved through getColor only while active. An inactive
     * tile loses its background and gets grey text and icon.
     */
    private fun powerBackgroundSetting(
        imageView: ImageView,
        checkedTint: Int,
        textView: TextView,
        linearLayout: LinearLayout,
        isActive: Boolean
    ) {
        linearLayout.background =
            if (isActive) ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_link_ac_state_active
            ) else null
        textView.setTextColor(ContextCompat.getColor(requireContext(), if (isActive) R.color.black else R.color.grey))
        imageView.setColorFilter(ContextCompat.getColor(requireContext(), if (isActive) checkedTint else R.color.grey))
    }

    /**
     * The on tile is cleared before the off tile is highlighted, so only one tile ever looks
     * selected. powerOn mirrors this.
     */
    private fun powerOff() {
        powerValue= "off"
        powerBackgroundSetting(
            imageView = binding.ivPowerOn,
            checkedTint = R.color.green_active,
            textView = binding.tvPowerOn,
            linearLayout = binding.llPowerOn,
            isActive = false
        )
        powerBackgroundSetting(
            imageView = binding.ivPowerOff,
            checkedTint = R.color.red_active,
            textView = binding.tvPowerOff,
            linearLayout = binding.llPowerOff,
            isActive = true
        )

    }

    private fun powerOn() {
        powerValue="on"
        powerBackgroundSetting(
            imageView = binding.ivPowerOff,
            checkedTint = R.color.red_active,
            textView = binding.tvPowerOff,
            linearLayout = binding.llPowerOff,
            isActive = false
        )
        powerBackgroundSetting(
            imageView = binding.ivPowerOn,
            checkedTint = R.color.green_active,
            textView = binding.tvPowerOn,
            linearLayout = binding.llPowerOn,
            isActive = true
        )
    }


    private fun setupPowerVal() {
        // A link's stored value takes precedence over the device's live power state when editing.
        powerValue = link?.value ?: entityDevice.entityDeviceMiniSplit.power
        // The description is set only here from the initial value, so later tile taps do not
        // change it.
        binding.deviceData.tvDeviceDescription.text = if (powerValue == "on"){
            powerOn()
            getString(R.string.powered_on)
        } else{
            powerOff()
            getString(R.string.powered_off)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card is filled before the power state is applied, and listeners are attached last,
        // once the initial highlight is set.
        setMiniSplitDeviceCardDataForCieloLinked(context, entityDevice, binding.deviceData)
        setupPowerVal()
        listeners()
    }


}
