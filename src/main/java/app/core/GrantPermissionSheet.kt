/*
 * Shows a bottom sheet with a message, a grant button and a cancel control, and reports a grant
 * tap through a callback. Callers set the title, button text and callback through the setters
 * before the view is created, because onViewCreated copies them into the views once, through
 * listeners(). The dialog opens expanded, and onViewCreated also sets the peek height to the
 * display height.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brinono.app.cielohome.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GrantPermissionSheet: BottomSheetDialogFragment() {

    private var onDone: (() -> Unit)? = null
    /**
     * Inflated on first access, which happens in onCreateView. The same binding, and so the same
     * root view, is reused for the life of this fragment instance.
     */
    private val binding by lazy {
        BottomSheetPermissionBinding.inflate(layoutInflater)
    }
    private var title: String = ""
    private var btnTitle: String = ""


    /**
     * Needs the binding to exist, so it runs from onViewCreated. The grant button dismisses the
     * dialog first and then calls onDone, while cancel only dismisses. If onDone is null, a grant
     * tap just dismisses.
     */
    private fun listeners() {
        binding.tvContent.text = title
        binding.btnGrantPermission.text = btnTitle
        binding.tvCancel.setSafeOnClickListener {
            requireDialog().dismiss()
        }
        binding.btnGrantPermission.setSafeOnClickListener {
            requireDialog().dismiss()
            onDone?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.isFitToContents = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheet = dialog?.findViewById<View>(
            com.brinono.app.cielohome.R.id.design_bottom_sheet
        ) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The peek height equals the display height in pixels, for example 2400 on a screen 2400
        // pixels tall, so the collapsed state is no shorter than the screen.
        behavior.peekHeight = resources.displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.skipCollapsed = false


        listeners()
    }

    /**
     * The stored text is read only in onViewCreated, so calling this after the sheet is shown does
     * not change the button.
     */
    fun setBtnTitle(btnTitle: String) {
        this.btnTitle = btnTitle
    }

    fun setOnDoneClickListener(onDone:()->Unit){
        this.onDone = onDone
    }

    /**
     * Like setBtnTitle, this takes effect only if it is called before onViewCreated runs.
     */
    fun setTitle(title: String) {
        this.title = title
    }
}
