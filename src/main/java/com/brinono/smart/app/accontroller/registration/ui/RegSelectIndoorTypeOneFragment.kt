/*
 * Lets the user choose between wall-mounted and cassette indoor units during registration.
 * onViewCreated reads "deviceName" and "isFromBle" from the arguments, sets up the view model and
 * attaches listeners. The two radio buttons set airHandlerType to 1 or 2 and uncheck each other.
 * The add button stays disabled until a type is chosen, then forwards the choice and the incoming
 * "wifiModel" string to the next indoor-type step.
 */
package com.brinono.smart.app.accontroller.registration.ui

import app.core.ApplianceRulesController
import app.core.BaseFragment
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.DrawableIds
import app.core.IndoorTypeSelectBinding
import app.core.ViewIds3
import app.core.VmStateListener
import androidx.core.os.bundleOf
import com.brinono.smart.app.core.utils.setSafeOnClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.brinono.smart.app.core.enums.EnumVMState

class RegSelectIndoorTypeOneFragment : BaseFragment() {

    /**
     * Lazy, so repeated onCreateView calls return the same inflated view tree.
     */
    private val binding: IndoorTypeSelectBinding by lazy { IndoorTypeSelectBinding.inflate(layoutInflater) }
    private var isFromRegistration: Boolean = false
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Must be assigned before onViewCreated whenever isFromRegistration is false; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    private var entityDevice: ApplianceRulesController? = null
    private var deviceName: String? = null
    /**
     * 0 means no choice yet, 1 means wall-mounted and 2 means cassette; 0 keeps the add button
     * disabled.
     */
    private var airHandlerType = 0
    private var isFromBle: Boolean = false
    private var isFromGrp = false
    private var grpID: String = "0"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, deviceName stays null and isFromBle stays false.
        arguments?.let {
            deviceName = it.getString("deviceName", null)
            isFromBle = it.getBoolean("isFromBle", false)
        }
        initBaseSettings()
        listeners()
    }

    private fun initBaseSettings() {
        // Runs first, so the button starts disabled while airHandlerType is still 0.
        isButtonEnable()
        if (!isFromRegistration) {
            // Scoped to the activity, so the model is shared with other fragments in it; the
            // observer is tied to the view lifecycle and stops when the view is destroyed.
            ctrlDeviceViewModel =
                ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)
            ctrlDeviceViewModel.onDeviceReady2()
                .observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
                    override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                        // Only ApplianceRulesController models are kept; other DeviceModel values
                        // are ignored.
                        if (value is ApplianceRulesController) {
                            entityDevice = value
                        }
                    }
                })
        }
    }

    /**
     * For example, airHandlerType 2 gives an enabled button at alpha 1f, and 0 gives a disabled
     * one at 0.4f.
     */
    private fun isButtonEnable() {
        binding.btnAddDev.apply {
            isEnabled = when (airHandlerType) {
                0 -> false
                else -> true
            }
            alpha =
                when (isEnabled) {
                    true -> 1f
                    else -> 0.4f
                }
        }
    }

    private fun listeners() {
        binding.run {

            imgBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            // Tapping a card checks its radio button, which fires the check listener below.
            cardWallMounted.setSafeOnClickListener {
                rbWallMounted.isChecked = true
            }

            cardCasette.setSafeOnClickListener {
                rbCasette.isChecked = true
            }

            // Keeps the two buttons exclusive by hand. Unchecking the other button fires its
            // listener with false, which does nothing, so the two listeners cannot loop.
            rbWallMounted.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    airHandlerType = 1
                    rbCasette.isChecked = false
                    clWallMounted.setBackgroundResource(DrawableIds.selected_card_stroke_bg)
                    clCasette.setBackgroundResource(0)
                    isButtonEnable()
                }
            }

            rbCasette.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    airHandlerType = 2
                    rbWallMounted.isChecked = false
                    clCasette.setBackgroundResource(DrawableIds.selected_card_stroke_bg)
                    clWallMounted.setBackgroundResource(0)
                    isButtonEnable()
                }
            }

            btnAddDev.setSafeOnClickListener {

                // The "wifiModel" string is passed on unchanged from this fragment's arguments and
                // is null if none was given.
                val bundle = bundleOf(
                    "deviceName" to deviceName,
                    "wifiModel" to arguments?.getString("wifiModel"),
                    "airHandlerType" to airHandlerType,
                    "isFromBle" to isFromBle
                )
                findNavController().navigate(
                    ViewIds3.action_to_regSelectIndoorTypeTwoFragment,
                    bundle
                )
            }
        }
    }
}
