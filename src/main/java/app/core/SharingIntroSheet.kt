/*
 * Shows a bottom sheet with an introductory description about sharing and two buttons: Accept and
 * Cancel. Both buttons close the sheet. Accept also calls explore() on the SharingCallback, but
 * only if one was registered first. The dialog is made non-cancelable. The sheet is forced open at
 * full screen height once its view exists, and only then are the click listeners attached and the
 * text filled in.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SharingIntroSheet : BottomSheetDialogFragment() {

    /**
     * Inflated on first access, which happens in onCreateView; later uses in onViewCreated reuse
     * the same view tree.
     */
    private val binding: IntroBottomSheetBinding by lazy {
        IntroBottomSheetBinding.inflate(layoutInflater)
    }

    private fun initData() {
        // The second string resource is substituted into the format placeholders of the first.
        val description= String.format(
            resources.getString(R.string.str_intro_sharing_description),
            resources.getString(R.string.cielo)
        )
        binding.tvContent.text=description
    }

    private fun listeners(){
        binding.btnAccept.setSafeOnClickListener {
            requireDialog().dismiss()
            // The isInitialized check lets Accept work as a plain close when no callback was set,
            // instead of throwing UninitializedPropertyAccessException.
            if (::callBackListener.isInitialized) callBackListener.explore()
        }

        binding.btnCancel.setSafeOnClickListener {
            requireDialog().dismiss()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is the normal dialog style; only the custom theme changes the appearance.
        setStyle(0, R.style.CustomBottomSheetDialogThemeForCompose)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Together with setCanceledOnTouchOutside(false), a tap outside the sheet cannot cancel
        // it, so the buttons are the way to close it.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setDismissWithAnimation(true)
        return bottomSheetDialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Consume the back key release so the sheet is not dismissed by it
        requireDialog().setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        val bottomSheet = dialog?.findViewById<View>(com.karumi.dexter.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A peek height equal to the screen height in pixels means even a collapsed sheet shows
        // its full content; combined with isHideable false, dragging cannot hide it.
        behavior.peekHeight = resources.displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        behavior.isDraggable = true
        behavior.skipCollapsed = false
        listeners()
        initData()
    }

    /**
     * setonAcceptClickListener must be called before Accept is tapped, or Accept only closes
     * the sheet.
     */
    private lateinit var callBackListener: SharingCallback

    fun setonAcceptClickListener(callBackListener: SharingCallback) {
        this.callBackListener = callBackListener
    }
}
