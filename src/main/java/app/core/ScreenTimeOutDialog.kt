/*
 * Shows a bottom sheet where the user picks a screen timeout from a number picker and passes the
 * choice to a listener. Picker positions index into the options list: a scroll stores that
 * option's value in timerValue, and Apply maps the value back to an index to find its fanTimeType.
 * Apply stays enabled only while the selection differs from the starting value. setTimerValue
 * should run before the view is created, and setonAcceptClickListener before Apply is tapped.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brinono.app.cielohome.R
import app.core.BottomSheetScreenTimeoutBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Class to setup screen timeout bottom sheet.
 */
class ScreenTimeOutDialog : BottomSheetDialogFragment() {

    /**
     * Lateinit, so tapping Apply before setonAcceptClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callBackListener: ScreenTimeoutListener


    private val binding by lazy { BottomSheetScreenTimeoutBinding.inflate(layoutInflater) }

    /**
     * Picker position i always refers to element i of this list.
     */
    private val screenTimeOutHelper by lazy { ScreenSettings.setScreenTimeOutValues() }


    /**
     * Holds the option value of the current choice, not a picker index.
     */
    private var timerValue = 0
    private var oldTimerValue = 0


    private fun checkButtonState() {
        // For example, starting at 30 and scrolling back to 30 leaves Apply disabled.
        binding.btnApply.isEnabled = timerValue != oldTimerValue
    }

    private fun initData() {
        setupPicker(screenTimeOutHelper)
        val selectedIndex =
            ScreenSettings.getIndexForScreenTimeOutValue(timerValue)
        // NumberPicker does not fire its change listener for a value set in code, so timerValue
        // keeps the starting value here.
        binding.hoursPicker.value = selectedIndex
        checkButtonState()
    }

    private fun listeners() {
        binding.hoursPicker.setOnValueChangedListener { _, _, newVal ->
            onTimerValueChange(newVal)
        }
        binding.btnApply.setSafeOnClickListener {
            val selectedIndex = ScreenSettings.getIndexForScreenTimeOutValue(timerValue)
            // When the value has no matching option, the listener is skipped but the sheet still
            // closes.
            if (selectedIndex in screenTimeOutHelper.indices) {
                val selectedType = screenTimeOutHelper[selectedIndex].fanTimeType
                callBackListener.screenTimeOut(
                    timerValue,
                    selectedType
                )
            }
            requireDialog().dismiss()
        }
        binding.btnCancel.setSafeOnClickListener {
            requireDialog().dismiss()
        }
    }

    private fun onTimerValueChange(newVal: Int) {
        timerValue = screenTimeOutHelper[newVal].value
        checkButtonState()
    }

    private fun setupPicker(list: List<ScreenSettings.ScreenTimeOutOption>) {
        val formattedList = list.map { it.getDisplayedValue(requireActivity()) }
        // Clearing displayedValues first keeps the new min and max from being checked against an
        // older, shorter array.
        binding.hoursPicker.displayedValues = null
        binding.hoursPicker.minValue = 0
        binding.hoursPicker.maxValue = formattedList.lastIndex
        binding.hoursPicker.wrapSelectorWheel = false
        binding.hoursPicker.displayedValues = formattedList.toTypedArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeForCompose)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.apply {
            // With cancel disabled and the back key consumed, only the two buttons close the
            // sheet.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            dismissWithAnimation = true
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Consume the back key release so the sheet is not closed by it
        requireDialog().setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet: FrameLayout? =
            dialog?.findViewById(com.karumi.dexter.R.id.design_bottom_sheet)
        // The non-null assertion throws if the dialog or its sheet container is missing.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A peek height equal to the screen height shows the whole sheet.
        behavior.peekHeight = resources.displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.skipCollapsed = false
        listeners()
        initData()
    }

    /**
     * Set the current timeout value shown by the picker.
     */
    fun setTimerValue(value: Int) {
        // Setting both values keeps Apply disabled until the user picks something different.
        oldTimerValue = value
        timerValue = value
    }

    /**
     * Sets the listener notified when a timeout is applied.
     */
    fun setonAcceptClickListener(callBackListener: ScreenTimeoutListener) {
        this.callBackListener = callBackListener
    }
}
