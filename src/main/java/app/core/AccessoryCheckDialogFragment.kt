/*
 * Shows a bottom sheet with a yes/no question and passes the answer to a registered listener,
 * dismissing itself on any button. The caller sets the listener, and optionally the theme flag,
 * before the view is created. onCreate applies the sheet style. onCreateDialog and onViewCreated
 * keep the sheet expanded and not hideable, and onViewCreated then wires the buttons and applies
 * colours. Touches outside the sheet are ignored and back key-up events are consumed.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat

class AccessoryCheckDialogFragment : BottomSheetDialogFragment() {

    /**
     * Nullable, so clicks before a listener is set just dismiss the sheet and notify no one.
     */
    private var accessoryCheckCallback: AccessoryCheckListener? = null
    /**
     * Lazy, so the layout is inflated on first access in onCreateView; listeners and applyTheme
     * then work on those same views.
     */
    private val binding by lazy { AccessoryCheckBinding.inflate(layoutInflater) }
    /**
     * Defaults to true, which makes applyTheme do nothing; calling setApplyThemeColor with no
     * argument sets it to false and turns the recolouring on.
     */
    private var applyFromRegistrationScreen: Boolean = true

    private fun applyTheme() {
        if (!applyFromRegistrationScreen) {
            // Returns without recolouring if the fragment has no activity at this point.
            val context = activity ?: return
            binding.apply {
                cllBg.setBackgroundResource(R.drawable.bottom_sheet_bg)
                btnCancel.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_dull
                    )
                )
                tvDescription.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black_dull
                    )
                )
                btnYes.setCornerRadius(100)
                btnNo.setCornerRadius(100)
                btnYes.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
                btnNo.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red_lite
                    )
                )
                btnNo.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red_medium
                    )
                )

            }
        }
    }


    private fun listeners() {
        binding.btnYes.setSafeOnClickListener {
            // The sheet is dismissed before the listener is called; the No button follows the same
            // order.
            dialog?.dismiss()
            accessoryCheckCallback?.onAccessoryCheckYesButtonClick()
        }
        binding.btnNo.setSafeOnClickListener {
            dialog?.dismiss()
            accessoryCheckCallback?.onAccessoryCheckNoButtonClick()
        }
        // Cancel only dismisses and calls neither listener method.
        binding.btnCancel.setSafeOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Only takes effect if called before onViewCreated, because applyTheme reads the flag only
     * there.
     */
    fun setApplyThemeColor(applyFromRegistrationScreen: Boolean = false){
        this.applyFromRegistrationScreen = applyFromRegistrationScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because onCreateDialog, which runs later, builds the dialog with this theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment's own onCreateDialog returns a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isFitToContents = true
        dialog.behavior.isHideable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireDialog works here because the dialog is created before the view. Only a back
        // key-up returns true and is consumed; the key-down returns false and passes on.
        requireDialog().setOnKeyListener { dialogInterface, keyCode, event ->
            var action = false
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    action = true
                }
            }
            action
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        // The !! fails with a NullPointerException if there is no dialog or it lacks the Material
        // sheet container.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behaviour = BottomSheetBehavior.from<FrameLayout>(bottomSheet!!)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        // Decide the height of the dialog.
        // This should cover it’s full-screen, including the coordinator_layout and frame layout
        behaviour.peekHeight = resources.displayMetrics.heightPixels
        // The expanded state is set again after changing the peek height.
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        // onViewCreated runs after onCreateDialog, so this keeps the earlier isHideable =
        // false.
        behaviour.isHideable = false
        // The sheet is draggable but not hideable, so a drag cannot dismiss it. A full-screen peek
        // height applies when it is collapsed.
        behaviour.isDraggable = true
        behaviour.skipCollapsed = false
        // Runs after the layout is attached, so both steps act on the visible views.
        listeners()
        applyTheme()
    }

    /**
     * Replaces any earlier listener.
     */
    fun setAccessoryCheckCallback(accessoryCheckCallback: AccessoryCheckListener) {
        this.accessoryCheckCallback = accessoryCheckCallback
    }
}
