/*
 * Shows a confirmation bottom sheet with caller-supplied text and a button that dismisses the
 * sheet and then runs a callback, while Cancel only dismisses. setTitle, setBtnTitle and
 * setOnDoneClickListener have to be called before the view is created. listeners copies the stored
 * strings into the views only once, from onViewCreated.
 */
package com.brinono.app.cielohome.geofence.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.databinding.BottomSheetPermissionBinding
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@StabilityInferred(parameters = 0)
class PermissionBottomSheet : BottomSheetDialogFragment() {

    /**
     * While this is null, the grant button only dismisses the sheet.
     */
    private var onDone: (() -> Unit)? = null

    /**
     * Both start as empty strings and are read once when the view is created, so calling a setter
     * later does not change a sheet already on screen.
     */
    private var title = ""
    private var btnTitle = ""

    private val binding by lazy {
        BottomSheetPermissionBinding.inflate(layoutInflater)
    }

    /**
     * Besides attaching the click handlers, this copies title into the content text and btnTitle
     * into the button label.
     */
    private fun listeners() = binding.apply {
        tvContent.text = title
        btnGrantPermission.text = btnTitle
        tvCancel.setSafeOnClickListener {
            requireDialog().dismiss()
        }
        // Dismisses the sheet before invoking onDone.
        btnGrantPermission.setSafeOnClickListener {
            requireDialog().dismiss()
            onDone?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * Starts expanded and sized to content rather than in the collapsed peek state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.isFitToContents = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the dialog has no design_bottom_sheet view. The peek height equals the
        // screen height so a collapse does not shrink the sheet, and being hideable lets the user
        // drag it away.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behaviour = BottomSheetBehavior.from(bottomSheet!!)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        behaviour.peekHeight = resources.displayMetrics.heightPixels
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        behaviour.isHideable = true
        behaviour.isDraggable = true
        behaviour.skipCollapsed = false
        listeners()
    }

    fun setBtnTitle(btnTitle: String) {
        this.btnTitle = btnTitle
    }

    fun setOnDoneClickListener(onDone: (() -> Unit)) {
        this@PermissionBottomSheet.onDone = onDone
    }

    /**
     * Sets the body text shown in tvContent, which is the only place title is used.
     */
    fun setTitle(title: String) {
        this@PermissionBottomSheet.title = title
    }
}
