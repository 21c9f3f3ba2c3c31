/*
 * Runs a four-digit PIN entry screen in two passes: a first entry and a confirmation. Keypad
 * callbacks add or remove digits in a shared buffer, and each change repaints four circle
 * indicators. On the fourth digit, the first pass opens a confirming instance and passes it the
 * code as an argument. The confirming pass compares against that argument: on a match it publishes
 * the code as the "pin" fragment result and pops back to the screen-lock destination; on a
 * mismatch it clears the buffer and marks every circle red. initGui must run before listeners so
 * the mode is known before digits arrive.
 */
package com.brinono.app.cielohome.edge.ui.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import app.core.FragmentResults
import app.core.NavigationAction
import com.brinono.app.cielohome.R
import app.core.FragmentPinCodeBinding
import com.brinono.smart.app.core.utils.CircleBorderView
import com.brinono.smart.app.core.utils.NumberKeypadView

class EdgeDevicePinCodeFragment : Fragment() {
    /**
     * Inflated on first access and kept for the fragment instance's lifetime, so onCreateView
     * hands back the same root each time it is called.
     */
    private val binding: FragmentPinCodeBinding by lazy {
        FragmentPinCodeBinding.inflate(layoutInflater)
    }

    /**
     * Digits typed so far; onNumberChanged keeps it at four characters or fewer.
     */
    private val pinCode = StringBuilder()
    /**
     * Set from the arguments only in confirming mode; it becomes null when the "code" argument is
     * absent, and then a full entry does nothing.
     */
    private var oldPinCode: String? = ""
    private var isConfirmingCode = false
    private fun selectItem(item: CircleBorderView) {
        item.setBorderColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.btn_theme_color
            )
        )
        item.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.btn_theme_color
            )
        )
    }

    private fun error(item: CircleBorderView) {
        item.setBorderColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.red_medium
            )
        )
        item.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
    }


    private fun unSelectItem(item: CircleBorderView) {
        item.setBorderColor(ContextCompat.getColor(requireContext(), R.color.black))
        item.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun onNumberChanged(number: String) {
        // Empty input is ignored and a fifth digit is dropped, so validateAndNavigate only reaches
        // a length of four once per complete entry.
        if (number.isNotEmpty() && pinCode.length < 4) {
            pinCode.append(number)
            updatePinUI()
            validateAndNavigate()
        }
    }

    /**
     * For example, a first pass of "1234" opens the confirming screen with code "1234"; typing
     * "1243" there fails the comparison, while "1234" succeeds.
     */
    private fun validateAndNavigate() {
        if (pinCode.length == 4) {
            if (isConfirmingCode) {
                // User is confirming the code
                if (oldPinCode != null) {
                    if (pinCode.toString() == oldPinCode) {
                        // PIN matches -> Success

                        val bundle = Bundle().apply {
                            putString("code", pinCode.toString())
                        }
                        // The result is set before popping, so the screen-lock destination can
                        // read "pin" once it is resumed.
                        FragmentResults.setFragmentResult(this, "pin", bundle)
                        findNavController().popBackStack(
                            R.id.edgeDeviceScreenLockFragment,
                            false,
                        )

                    } else {
                        // PIN mismatch -> Show mismatch and let the user retry
                        pinCode.clear()
                        // The circles stay red after the buffer is cleared, until the next digit
                        // calls updatePinUI and repaints them for a length of one.
                        onValidationFailed()
                    }
                }
            } else {
                // User has entered the first code
                val action: NavigationAction =
                    ConfirmPinNavigation.actionToConfirmPinCodeFragment()
                // The action's arguments are filled in before navigate so that the new instance's
                // initGui reads confirming mode and the first code.
                action.arguments.putBoolean("isConfirmCode", true)
                action.arguments.putString("code", pinCode.toString())
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Marks every circle with a red border and white fill, and replaces the heading with the
     * mismatch message in red.
     */
    private fun onValidationFailed() {
        error(binding.circleView1)
        error(binding.circleView2)
        error(binding.circleView3)
        error(binding.circleView4)

        binding.tvContent.text = getString(R.string.passcode_mismatch_please_try_again)
        binding.tvContent.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.red_medium)
        )
    }

    private fun onDeleteClick() {
        if (pinCode.isNotEmpty()) {
            // Removes only the last digit, so each delete press moves the selection back by one
            // circle.
            pinCode.deleteCharAt(pinCode.length - 1)
            updatePinUI()
        }
    }

    /**
     * In confirming mode this puts back the normal heading and color, which undoes any earlier
     * mismatch message. The when block fills the first n circles, where n is the buffer length:
     * for a length of 2, circles 1 and 2 are selected and 3 and 4 are cleared.
     */
    private fun updatePinUI() {
        // Reset color if we are starting/typing again
        if (isConfirmingCode) {
            binding.tvContent.text = getString(R.string.thermostat_please_confirm_your_passcode)
            binding.tvContent.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.heading_color)
            )
        }

        when (pinCode.length) {
            0 -> {
                unSelectItem(binding.circleView1)
                unSelectItem(binding.circleView2)
                unSelectItem(binding.circleView3)
                unSelectItem(binding.circleView4)
            }

            1 -> {
                selectItem(binding.circleView1)
                unSelectItem(binding.circleView2)
                unSelectItem(binding.circleView3)
                unSelectItem(binding.circleView4)
            }

            2 -> {
                selectItem(binding.circleView1)
                selectItem(binding.circleView2)
                unSelectItem(binding.circleView3)
                unSelectItem(binding.circleView4)
            }

            3 -> {
                selectItem(binding.circleView1)
                selectItem(binding.circleView2)
                selectItem(binding.circleView3)
                unSelectItem(binding.circleView4)
            }

            4 -> {
                selectItem(binding.circleView1)
                selectItem(binding.circleView2)
                selectItem(binding.circleView3)
                selectItem(binding.circleView4)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun initGui() {
        // getBoolean returns false when the key is missing, so an instance opened without
        // arguments behaves as the first pass.
        isConfirmingCode = requireArguments().getBoolean("isConfirmCode")
        if (isConfirmingCode) {
            oldPinCode = (requireArguments().getString("code"))
            binding.tvContent.text = getString(R.string.thermostat_please_confirm_your_passcode)
        } else {
            binding.tvContent.text = getString(R.string.thermostat_please_enter_your_passcode)
        }
    }

    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.numberKeyPad.setOnNumberClickListener(object :
            NumberKeypadView.KeypadListener {
            override fun onNumberClicked(number: String) {
                onNumberChanged(number)
            }

            override fun onDeleteClicked() {
                onDeleteClick()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGui()
        listeners()
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen, for example by popping back from the confirming screen, starts
        // again from an empty entry with all circles cleared.
        pinCode.clear()
        updatePinUI()
    }
}
