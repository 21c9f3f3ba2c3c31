/*
 * Shows a bottom sheet for a BleResultCode error that the user cannot swipe, tap or back-key away.
 * It is themed light or dark from DeviceState.isFromWifi. The caller passes the result code, the
 * message texts and a callback through the secondary constructor. onViewCreated then colours the
 * sheet, wires both buttons and fills the content from the code. Reconnect dismisses the sheet and
 * runs the callback, back-home dismisses it and asks the host activity to close all fragments, and
 * dismissForcefully lets outside code close it.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat
import app.core.BleResultCode

class BleErrorBottomSheet2() : BottomSheetDialogFragment() {

    /**
     * Inflated lazily on first access in onCreateView; the same binding object is returned if the
     * view is created again.
     */
    val binding: DeviceRegErrorBottomSheetBinding by lazy {
        DeviceRegErrorBottomSheetBinding.inflate(layoutInflater)
    }
    private var errorType: BleResultCode? = null
    private var onFailedTimer: (() -> Unit)? = null
    /**
     * True from onViewCreated until onDismiss; callers can read it but only this class writes it.
     */
    var alreadyOpened = false
        private set
    /**
     * Set by both buttons and by dismissForcefully; onButtonClicked checks it before running
     * onFailedTimer.
     */
    private var isDismissedViaButton = false
    private var doesShoesRetryButton = true


    companion object {
        const val TAG = "DeviceBleError"

    }


    /**
     * These values live only in fields. A fragment rebuilt by the framework through the empty
     * constructor has errorType, errorList and onFailedTimer null and doesShoesRetryButton true.
     */
    constructor(
        errorType: BleResultCode,
        errorList: List<String>,
        doesShoesRetryButton: Boolean = true,
        onFailedTimer: () -> Unit

    ) : this() {
        this.errorType = errorType
        this.errorList = errorList
        this.onFailedTimer = onFailedTimer
        this.doesShoesRetryButton = doesShoesRetryButton

    }


    private var errorList: List<String>? = null





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded and, with isHideable false, cannot be swiped away. Outside taps are
        // ignored too, so together with the back-key listener the buttons and dismissForcefully
        // are what close it here.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isFitToContents = true
        dialog.behavior.isHideable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Consume the released back key so the sheet is not closed by it
        requireDialog().setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        alreadyOpened = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(DeviceState.isFromWifi) {
            applyWhiteTheme()
        } else {
            applyBlackTheme()
        }

        binding.btnReconnect.setVisibility(doesShoesRetryButton)
        binding.btnReconnect.setSafeOnClickListener {
            isDismissedViaButton = true
            onButtonClicked()
        }

        binding.btnBackHome.setSafeOnClickListener {
            isDismissedViaButton = true
            // Dismisses first, then casts the activity; a host that does not implement
            // AppBaseProvider throws ClassCastException here.
            dialog?.dismiss()
            (requireActivity() as AppBaseProvider).closeAllFragment()
        }

        alreadyOpened = true
        initMainView()

    }


    private fun applyWhiteTheme() {
        binding.apply {
            // Skipped when the fragment has no activity, which leaves the layout's own colours in
            // place.
            activity?.let { activity ->
                btnCancel.setTextColor(ContextCompat.getColor(activity, ColorRes.heading_color))
                tvTitleError.setTextColor(ContextCompat.getColor(activity, ColorRes.heading_color))
                tvTitleErrorDescription.setTextColor(ContextCompat.getColor(activity, ColorRes.heading_color))
                tvTitleErrorMethod.setTextColor(ContextCompat.getColor(activity, ColorRes.heading_color))
                imgErrorNoWifi.setColorFilter(ContextCompat.getColor(activity, ColorRes.btn_theme_color))
                clParent.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(activity, ColorRes.colorBgView1))
            }
        }

    }

    private fun applyBlackTheme() {
        binding.apply {
            activity?.let { activity ->
                btnCancel.setTextColor(ContextCompat.getColor(activity, ColorRes.tvColorWhite))
                tvTitleError.setTextColor(ContextCompat.getColor(activity, ColorRes.tvColorWhite))
                tvTitleErrorDescription.setTextColor(ContextCompat.getColor(activity, ColorRes.tvColorWhite))
                tvTitleErrorMethod.setTextColor(ContextCompat.getColor(activity, ColorRes.tvColorWhite))
                imgErrorNoWifi.setColorFilter(ContextCompat.getColor(activity, ColorRes.white))
                clParent.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        activity,
                        ColorRes.colorScreenSubBg
                    )
                )
            }
        }
    }


    private fun initMainView() {
        // The cancel button is hidden for every error type. Only BLE_WIFI_FAILED fills in text and
        // image; any other code leaves the layout as inflated.
        binding.btnCancel.visibility = View.GONE

        when (errorType) {
            BleResultCode.BLE_WIFI_FAILED -> {
                initBleFailed()
            }

            else -> {

            }
        }
    }

    private fun initBleFailed() {
        // Expects the title at index 0 and an HTML description at index 1. A shorter list throws
        // IndexOutOfBoundsException, and a null list sets both texts to null.
        binding.tvTitleError.text = errorList?.get(0)
        binding.tvTitleErrorDescription.text =
            errorList?.get(1)?.let { HtmlUtils.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }
        binding.lottieAnimation.visibility = View.GONE
        binding.imgErrorNoWifi.visibility = View.VISIBLE
        binding.btnBackHome.visibility = View.VISIBLE
        binding.imgErrorNoWifi.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                DrawableRes.svg_main_errorgrey
            )
        )

    }

    private fun onButtonClicked() {
        if (isDismissedViaButton) {
            // Dismisses before invoking the callback, so onFailedTimer runs while the sheet is
            // already closing.
            dialog?.dismiss()
            onFailedTimer?.invoke()
        }
    }

    fun dismissForcefully() {
        isDismissedViaButton = true
        // Unlike dismiss, this still works after the host has saved its state; it does not run
        // onFailedTimer.
        dismissAllowingStateLoss()
    }

}
