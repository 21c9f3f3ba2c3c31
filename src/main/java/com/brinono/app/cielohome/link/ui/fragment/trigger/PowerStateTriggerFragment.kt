/*
 * A trigger-setup screen where the user picks whether a device being switched on or off should
 * fire a link, then hands back a MyLink describing that choice. The selected state lives in
 * powerValue. It is seeded from an existing link or from the device's current power. Tapping
 * either option overwrites it and restyles both options, and the Next button reads it to build the
 * result. After posting the result under the "trigger" key, the screen pops itself and the screens
 * beneath it off the back stack.
 */
package com.brinono.app.cielohome.link.ui.fragment.trigger

import app.core.ApplianceRulesController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.brinono.app.cielohome.R
import app.core.FragmentPowerStateTriggerBinding
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.link.setMiniSplitDeviceCardDataForCieloLinked
import com.brinono.smart.app.core.model.link.MyLink
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.setSafeOnClickListener

/**
 * isUpdate decides how many fragments are removed after saving. When link is given, its value
 * seeds the initial selection.
 */
class PowerStateTriggerFragment(
    private val entityDevice: ApplianceRulesController,
    private val isUpdate: Boolean = false,
    private val link: MyLink? = null
) : Fragment() {

    /**
     * Inflated lazily from the fragment's own layoutInflater, so onCreateView and every later
     * access share one view tree.
     */
    private val binding by lazy { FragmentPowerStateTriggerBinding.inflate(layoutInflater) }
    /**
     * Holds "on" or "off" once setupPowerVal has run. createTrigger copies it into both the link's
     * value and its display title.
     */
    private var powerValue = "on"


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card is filled first. setupPowerVal then writes the card's description to match the
        // selected state.
        context.setMiniSplitDeviceCardDataForCieloLinked(entityDevice, binding.deviceData)
        setupPowerVal()
        listeners()
    }


    private fun createTrigger() {
        val link = MyLink(
            deviceMAC = entityDevice.deviceBasicInfo.macAddress,
            deviceId = entityDevice.deviceBasicInfo.deviceId,
            deviceName = entityDevice.deviceBasicInfo.deviceName,
            deviceCreatedAt = entityDevice.deviceBasicInfo.createdAt.toString(),
            actionParam = TriggerTypes.POWER.getTitle(value = powerValue, context = context),
            featureParam = TriggerTypes.POWER.title,
            value = powerValue,
            linkType = entityDevice.deviceBasicInfo.deviceTypeVersion
        )
        // The MyLink is delivered in the bundle under "link" to whichever fragment listens for the
        // "trigger" request key.
        setFragmentResult("trigger", bundleOf("link" to link))
        // Removes two fragments when editing an existing trigger and three when creating a new
        // one.
        FragmentUtil.removeFromTop(
            requireActivity(),
            if (isUpdate) 2 else 3
        )
    }

    private fun listeners() {
        binding.llPowerOn.setSafeOnClickListener {
            powerOn()
        }
        binding.llPowerOff.setSafeOnClickListener {
            powerOff()
        }
        binding.btnNext.setSafeOnClickListener {
            createTrigger()
        }
        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * An active option gets the highlight background, black text and the given icon tint. An
     * inactive one loses its background and gets grey text and icon.
     */
    private fun powerBackgroundSetting(
        imageView: ImageView,
        imgTintColor: Int,
        textView: TextView,
        linearLayout: LinearLayout,
        isActive: Boolean
    ) {
        linearLayout.background = if (isActive) {
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_link_ac_state_active)
        } else {
            null
        }
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isActive) R.color.black else R.color.grey
            )
        )

        imageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                if (isActive) imgTintColor else R.color.grey
            )
        )
    }

    /**
     * Sets the state, then dims "on" and highlights "off", so only one option ever looks selected.
     */
    private fun powerOff() {
        powerValue = "off"
        powerBackgroundSetting(
            binding.ivPowerOn,
            R.color.green_active,
            binding.tvPowerOn,
            binding.llPowerOn,
            false
        )
        powerBackgroundSetting(
            binding.ivPowerOff,
            R.color.red_active,
            binding.tvPowerOff,
            binding.llPowerOff,
            true
        )
    }

    /**
     * Mirror of powerOff: dims "off" and highlights "on".
     */
    private fun powerOn() {
        powerValue = "on"
        powerBackgroundSetting(
            binding.ivPowerOff,
            R.color.red_active,
            binding.tvPowerOff,
            binding.llPowerOff,
            false
        )
        powerBackgroundSetting(
            binding.ivPowerOn,
            R.color.green_active,
            binding.tvPowerOn,
            binding.llPowerOn,
            true
        )
    }

    private fun setupPowerVal() {
        // An existing link's saved value wins over the device's live power state.
        powerValue = link?.value ?: entityDevice.entityDeviceMiniSplit.power
        // Only the exact string "on" selects on. Any other value, such as "OFF", goes to powerOff,
        // which rewrites powerValue to "off".
        binding.deviceData.tvDeviceDescription.text = if (powerValue == "on") {
            powerOn()
            getString(R.string.powered_on)
        } else {
            powerOff()
            getString(R.string.powered_off)
        }
    }


}
