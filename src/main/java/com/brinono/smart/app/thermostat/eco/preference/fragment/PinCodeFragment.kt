/*
 * Collects a four-digit PIN from a keypad and checks it in one of two modes, chosen by the
 * fragment arguments that initGui reads. Keypad callbacks change the shared pinCode buffer,
 * updatePinUI repaints the four circles from its length, and validateAndNavigate acts once four
 * digits are present. In entry mode it navigates on with isConfirmCode set to true and the digits
 * under "code", the same keys this class reads in confirm mode. In confirm mode a match posts the
 * PIN as the "pin" fragment result and returns to lockFragment, while a mismatch clears the buffer
 * and shows the error state.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.core.ColorRes3
import androidx.core.content.ContextCompat
import app.core.FragmentPinCodeBinding
import app.core.FragmentResults
import app.core.ResourceIds3
import app.core.StringIds2
import com.brinono.smart.app.core.utils.CircleBorderView
import com.brinono.smart.app.core.utils.NumberKeypadView

class PinCodeFragment : Fragment() {
    /**
     * The binding is inflated lazily, only once per fragment instance, so onCreateView returns the
     * same root view every time it runs.
     */
    private val binding: FragmentPinCodeBinding by lazy {
        FragmentPinCodeBinding.inflate(layoutInflater)
    }
    /**
     * Holds the digits entered so far, capped at four by onNumberChanged; onResume and a failed
     * confirmation empty it.
     */
    private val pinCode = StringBuilder()
    private var isConfirmingCode = false
    /**
     * Receives the first-pass PIN in confirm mode; Bundle.getString returns null when "code" is
     * absent.
     */
    private var oldPinCode: String? = ""
    private var isDeviceNewThermostat = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // The buffer is cleared on every resume, so returning to this screen from a later one
        // starts with four empty circles.
        pinCode.clear()
        updatePinUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGui()
        listeners()
    }
    private fun initGui(){
        val binding = binding
        // requireArguments throws when the fragment has no arguments bundle, and a missing boolean
        // key reads as false.
        isConfirmingCode = requireArguments().getBoolean("isConfirmCode")
        isDeviceNewThermostat = requireArguments().getBoolean("isDeviceNewThermostat")
        if (isConfirmingCode) {
            this@PinCodeFragment.oldPinCode = requireArguments().getString("code")
            binding.tvContent.text =
                getString(StringIds2.thermostat_please_confirm_your_passcode)

        } else {
            binding.tvContent.text =
                getString(StringIds2.thermostat_please_enter_your_passcode)
        }
        binding.tvTitle.text = getString(if(isDeviceNewThermostat)StringIds2.pin_lock else StringIds2.str_screen_lock)
    }

    private fun listeners() {
        val binding = binding
        binding.topAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.numberKeyPad.setOnNumberClickListener(object : NumberKeypadView.KeypadListener {
            override fun onNumberClicked(number: String) {
                this@PinCodeFragment.onNumberChanged(number)
            }

            override fun onDeleteClicked() {
                this@PinCodeFragment.onDeleteClick()
            }
        })
    }

    private fun onDeleteClick() {
        if (pinCode.isNotEmpty()) {
            pinCode.deleteCharAt(pinCode.length - 1)
            updatePinUI()
        }
    }

    private fun onNumberChanged(number: String) {
        // With four digits already entered, further presses are ignored; only delete can shorten
        // the entry.
        if (number.isNotEmpty() && pinCode.length < 4) {
            pinCode.append(number)
            updatePinUI()
            // Validation runs after the repaint, so the fourth circle is filled before any
            // navigation or error state.
            validateAndNavigate()
        }
    }
     private fun onValidationFailed() {

        val binding = binding
        error(binding.circleView1)
        error(binding.circleView2)
        error(binding.circleView3)
        error(binding.circleView4)


        // pinCode is already empty here, but the circles keep their red error borders until the
        // next keypress calls updatePinUI.
        binding.tvContent.text = getString(StringIds2.passcode_mismatch_please_try_again) // custom error message
        binding.tvContent.setTextColor(ContextCompat.getColor(requireContext(), ColorRes3.red_medium))
    }

    private fun error(circleView:CircleBorderView){
        circleView.setBorderColor(ContextCompat.getColor(requireContext(),ColorRes3.red_medium))
        circleView.setBackgroundColor(ContextCompat.getColor(requireContext(),ColorRes3.white))


    }

    private fun selectItem(circleView:CircleBorderView){

        circleView.setBorderColor(ContextCompat.getColor(requireContext(),ColorRes3.btn_theme_color))
        circleView.setBackgroundColor(ContextCompat.getColor(requireContext(),ColorRes3.btn_theme_color))


    }
    private fun unSelectItem(circleView:CircleBorderView){

        circleView.setBorderColor(ContextCompat.getColor(requireContext(), ColorRes3.black))
        circleView.setBackgroundColor(ContextCompat.getColor(requireContext(),ColorRes3.white))



    }

    private fun updatePinUI() {
        val binding = binding
        // In confirm mode this restores the prompt text and colour that onValidationFailed turned
        // red; entry mode never shows that error.
        if(isConfirmingCode){
             binding.tvContent.text = getString(StringIds2.thermostat_please_confirm_your_passcode)
            binding.tvContent.setTextColor(ContextCompat.getColor(requireContext(), ColorRes3.heading_color))
        }


        // The count of filled circles equals the buffer length. For example, length 2 fills
        // circles 1 and 2 and outlines circles 3 and 4 in black.
        when (pinCode.length) {
            0 ->{
                unSelectItem(binding.circleView1)
                unSelectItem(binding.circleView2)
                unSelectItem(binding.circleView3)
                unSelectItem(binding.circleView4)


            }
            1 ->{
                selectItem(binding.circleView1)
                unSelectItem(binding.circleView2)
                unSelectItem(binding.circleView3)
                unSelectItem(binding.circleView4)

            }
            2->{
                selectItem(binding.circleView1)
                selectItem(binding.circleView2)
                unSelectItem(binding.circleView3)
                unSelectItem(binding.circleView4)

            }
            3->{


                selectItem(binding.circleView1)
                selectItem(binding.circleView2)
                selectItem(binding.circleView3)
                unSelectItem(binding.circleView4)

            }
            4->{

                selectItem(binding.circleView1)
                selectItem(binding.circleView2)
                selectItem(binding.circleView3)
                selectItem(binding.circleView4)

            }
        }
    }

    private fun validateAndNavigate() {
        if (pinCode.length == 4) {
            if (isConfirmingCode) {
                // When oldPinCode is null, a complete entry is neither accepted nor cleared, so
                // the user can only delete digits.
                if (oldPinCode != null) {
                    if (pinCode.toString() == oldPinCode) {
                        val resultBundle = Bundle().apply {
                            putString("code", pinCode.toString()) // ✅ Send the new pin
                        }
                        // The result goes out under the request key "pin", with the confirmed
                        // digits under "code".
                        FragmentResults.setFragmentResult(this, "pin", resultBundle)
                        // Passing false pops every destination above lockFragment but keeps
                        // lockFragment itself, so it becomes the visible screen.
                        findNavController().popBackStack(
                            ResourceIds3.lockFragment,
                            false
                        ) // ✅ Back to LockFragment
                    } else {
                        pinCode.clear()
                        onValidationFailed()
                    }
                }
            } else {
                // In entry mode the first four digits travel on as the "code" argument, and the
                // confirm step compares its own entry against them.
                val action =
                    PinCodeFragmentDirections.actionPinCodeFragmentToConfirmPinCodeFragment()
                action.arguments.putBoolean("isConfirmCode", true)
                action.arguments.putBoolean("isDeviceNewThermostat", isDeviceNewThermostat)
                action.arguments.putString("code", pinCode.toString())
                findNavController().navigate(action)
            }
        }
    }
}
