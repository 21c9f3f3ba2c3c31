/*
 * Shows a material bottom sheet whose view is a reset layout, inflated once per fragment instance
 * and reused. The dialog opens expanded instead of at peek height. The continue callback is held
 * only in memory, so a sheet the system recreates has no callback until the host sets one again.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Confirms the factory reset: what the reset clears, read from its layout. Next closes the sheet and runs the continue listener.
 */
class FactoryResetBottomSheet : BottomSheetDialogFragment() {

    /**
     * Must be set with setOnContinueClickListener before the sheet is shown.
     */
    private lateinit var onClick: () -> Unit
    /**
     * Lazy, so layoutInflater is first read when onCreateView asks for the root, after the
     * fragment is attached.
     */
    private val binding by lazy { BottomSheetResetBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, StyleIds2.Material3BottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Set before the dialog is returned and shown, so a tall sheet opens in full.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setSafeOnClickListener {
            requireDialog().dismiss()
            // The isInitialized check turns a missing listener into a no-op instead of an
            // UninitializedPropertyAccessException.
            if (::onClick.isInitialized) onClick()
        }
    }

    fun setOnContinueClickListener(onClick: () -> Unit) {
        this.onClick = onClick
    }
}
