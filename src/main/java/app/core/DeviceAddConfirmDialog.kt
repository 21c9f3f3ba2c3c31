/*
 * Shows a bottom sheet that the user can leave only through one of its three buttons, with a
 * message naming the record's owner. The dialog cannot be cancelled, and the sheet is held fully
 * expanded. setDate and setonAcceptClickListener put the record and callback into fields before
 * the view exists. onViewCreated then locks the sheet, wires the buttons and fills the message.
 * Each button dismisses the sheet and then reports the choice to the callback, if one is set.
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
import androidx.core.text.HtmlCompat.fromHtml
import com.brinono.app.cielohome.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeviceAddConfirmDialog : BottomSheetDialogFragment() {

    private var callBackListener: ConfirmationCallback? = null
    private var uidModelDecrypt: OwnershipRecord? = null
    private var _binding: ShareAddDeviceBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeForCompose)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With both flags false, neither the back key nor a tap outside the sheet closes it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.dismissWithAnimation = true
        return dialog

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ShareAddDeviceBottomSheetBinding.inflate(inflater, container, false)

        // Returns true only for the back-key release, which marks that event as handled.
        dialog?.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
        return binding.root
    }

    /**
     * Any state other than expanded, such as dragging or collapsed, is set straight back to
     * expanded.
     */
    private class ExpandedStateEnforcer(
        private val behavior: BottomSheetBehavior<FrameLayout>
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the callback so it is not called or held after the fragment detaches.
        callBackListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetDialog = dialog
        // If the sheet container is not found, the expanded-state locking below is skipped.
        val bottomSheet = bottomSheetDialog
            ?.findViewById<FrameLayout>(com.karumi.dexter.R.id.design_bottom_sheet)

        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)

            // OPEN AT FULL HEIGHT DIRECTLY

            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Prevent hiding the sheet
            behavior.isHideable = false

            // Disable dragging
            behavior.isDraggable = false

            // Block "collapsed" transition at start
            behavior.skipCollapsed = true

            // Force the sheet back to expanded whenever its state changes
            behavior.addBottomSheetCallback(ExpandedStateEnforcer(behavior))
        }

        listeners()
        // Reads the record passed to setDate, so that call must come before the view is created.
        initData()

    }


    private fun initData() {
        binding.apply {
            // If no record was set, or it has a null owner name, the app name is used instead.
            val ownerName = if (uidModelDecrypt?.ownerName != null) {
                uidModelDecrypt?.ownerName
            } else {
                resources.getString(com.karumi.dexter.R.string.app_name)
            }
            var content: String = getString(R.string.str_device_adding_msg)
            content = String.format(
                content,
                ownerName
            )
            // Mode 0 parses the formatted string as HTML, so markup in the string resource is
            // rendered.
            tvContent.text = fromHtml(content, 0)

        }

    }


    private fun listeners() {
        binding.apply {
            // Accept reports true to accept, while reject and cancel call their own methods
            // without an argument.
            btnAccept.setSafeOnClickListener {
                dismiss()
                callBackListener?.accept(true)

            }
            btnReject.setSafeOnClickListener {
                dismiss()
                callBackListener?.reject()
            }
            btnCancel.setSafeOnClickListener {
                dismiss()
                callBackListener?.dismiss()
            }
        }
    }


    fun setDate(uidModelDecrypt: OwnershipRecord) {
        this.uidModelDecrypt = uidModelDecrypt
    }


    fun setonAcceptClickListener(callBackListener: ConfirmationCallback) {
        // Without this call the buttons only dismiss the sheet.
        this.callBackListener = callBackListener
    }

}
