/*
 * Shows one ThresholdTypeEnum, passed to the constructor, in a Material bottom sheet. The binding
 * is inflated when onCreateView first asks for it and returned as the fragment's view.
 * onViewCreated then fills the image and both texts from the enum's resource ids and wires the
 * cancel button to close the sheet. The dialog is put in the expanded state before it shows.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.smart.app.thermostat.enums.ThresholdTypeEnum
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Explains one threshold type: its icon, title and the longer description meant for this sheet.
 */
class ThresholdTypeDetailBottomSheet(private val type: ThresholdTypeEnum) : BottomSheetDialogFragment() {

    /**
     * Lazy, so inflation waits for the first access in onCreateView, when the fragment's
     * layoutInflater is available.
     */
    private val binding by lazy { BottomSheetThresholdTypeDetailBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, StyleIds2.Material3BottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded instead of stopping at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivImg.setImageResource(type.icon)
            tvTitle.text = getString(type.title)
            tvContent.text = getString(type.bottomSheetDescription)
            // dismissAllowingStateLoss does not throw if the click arrives after the fragment's
            // state has been saved.
            btnCancel.setSafeOnClickListener { dismissAllowingStateLoss() }
        }
    }
}
