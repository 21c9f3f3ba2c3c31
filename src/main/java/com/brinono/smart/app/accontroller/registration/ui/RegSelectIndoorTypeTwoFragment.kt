/*
 * Lets the user choose between a single-unit and a multi-unit indoor setup during registration,
 * then moves on with that choice. Incoming arguments are read when the view is created, the
 * continue button is set from the current choice, and only then are the click and check listeners
 * wired. Picking a card or radio button sets miniSplitType and enables the button. Pressing the
 * button builds a bundle and navigates either to the BLE step or to the internet check screen.
 */
package com.brinono.smart.app.accontroller.registration.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.core.DeviceState
import app.core.BaseFragment
import app.core.DeviceActionCallback
import app.core.DrawableIds
import app.core.FragmentRegSelectIndoorTypeTwoBinding
import app.core.ViewIds
import androidx.core.os.bundleOf
import com.brinono.smart.app.core.utils.setSafeOnClickListener

class RegSelectIndoorTypeTwoFragment : BaseFragment() {

    private var deviceName: String? = null
    private var airHandlerType: Int = 0
    /**
     * 0 means no choice yet, 1 means single unit and 2 means multi unit; the continue button stays
     * disabled while it is 0.
     */
    private var miniSplitType: Int = 0
    private var isFromBle: Boolean = false
    private var homeScreenCallBack: DeviceActionCallback? = null

    /**
     * Created on first access and kept for the fragment's life, so every onCreateView call returns
     * the same root view.
     */
    private val binding by lazy { FragmentRegSelectIndoorTypeTwoBinding.inflate(layoutInflater) }

    private fun isButtonEnable() {
        binding.btnAddDev.apply {
            isEnabled = miniSplitType != 0
            // A disabled button is drawn at 40% opacity, so with miniSplitType 0 the user sees it
            // dimmed.
            alpha = if (isEnabled) 1.0f else 0.4f
        }
    }

    /**
     * Listens to back and continue button click
     */
    private fun listeners() {
        binding.imgBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        // Tapping a card only checks its radio button; the selection work happens in that button's
        // change listener below.
        binding.cardSingleUnit.setSafeOnClickListener {
            binding.rbSingleUnit.isChecked = true
        }

        binding.cardMultiUnit.setSafeOnClickListener {
            binding.rbMultiUnit.isChecked = true
        }

        // Checking one button unchecks the other by hand. That second change arrives with
        // isChecked false and is ignored, so the two listeners do not loop. Resource 0 clears the
        // other card's highlight.
        binding.rbSingleUnit.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                miniSplitType = 1
                binding.rbMultiUnit.isChecked = false
                binding.clSingleUnit.setBackgroundResource(DrawableIds.selected_card_stroke_bg)
                binding.clMultiUnit.setBackgroundResource(0)
                isButtonEnable()

            }
        }
        binding.rbMultiUnit.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                miniSplitType = 2
                binding.rbSingleUnit.isChecked = false
                binding.clMultiUnit.setBackgroundResource(DrawableIds.selected_card_stroke_bg)
                binding.clSingleUnit.setBackgroundResource(0)
                isButtonEnable()
            }
        }

        binding.btnAddDev.setSafeOnClickListener {
            onButtonClick()
        }
    }

    private fun onButtonClick() {
        openInternetFragment()
    }

    private fun openInternetFragment() {
        val bundle = bundleOf(
            "deviceName" to deviceName,
            "wifiModel" to arguments?.getString("wifiModel"),
            "airHandlerType" to airHandlerType,
            "miniSplitType" to miniSplitType
        )
        if (isFromBle){
            // Keep the selected types in the shared add-device state for the BLE flow.
            DeviceState.airHandlerType = airHandlerType
            DeviceState.miniSplitType = miniSplitType
            findNavController().navigate(ViewIds.action_regSelectIndoorTypeTwoFragment_to_regStepFive,bundle)
        }else{
            findNavController().navigate(ViewIds.action_to_regDevInternetCheckFragment, bundle)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement DeviceActionCallback.
        homeScreenCallBack = context as DeviceActionCallback?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing keys fall back to null, 0 and false. miniSplitType is not read here, so a new
        // instance starts with no choice.
        arguments?.let {
            deviceName = it.getString("deviceName",null)
            airHandlerType = it.getInt("airHandlerType",0)
            isFromBle = it.getBoolean("isFromBle",false)
        }

        // Runs before listeners are attached, so the button starts disabled until a unit type is
        // picked.
        isButtonEnable()
        listeners()
    }

}
