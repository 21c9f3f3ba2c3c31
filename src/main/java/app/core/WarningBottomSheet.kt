/*
 * Shows a warning bottom sheet with a title, a description, a list of warning lines, an optional
 * note block and an optional confirmation checkbox that gates the Next button. Callers fill it
 * through setBottomSheetData and setOnContinueClickListener before showing it. onViewCreated then
 * wires the listeners and copies the stored values into the views through initData. The
 * isFromOwnerID flag switches the note block between the gradient tint and the red tint, with a
 * matching label. Tapping Next dismisses the sheet and then runs the continue callback.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat

class WarningBottomSheet : BottomSheetDialogFragment() {

    private var title: String? = null
    private var description: String? = null
    private var noteText: String? = null
    private var confirmationText: String? = null
    private var buttonText: String? = null
    /**
     * Color resource ids, not color values: detailTextColor goes through ContextCompat.getColor in
     * initData, and both ids are handed to the list adapter.
     */
    private var counterTextColor: Int = ColorResources2.red_active
    private var detailTextColor: Int = ColorResources2.heading_sub_color
    private var isFromOwnerID: Boolean = false
    /**
     * Must be set with setOnContinueClickListener before the sheet is shown, or tapping Next
     * only closes the sheet.
     */
    private lateinit var onClick: () -> Unit
    private val adapter by lazy { CounterListAdapter() }
    private val binding by lazy { BottomSheetWarningsBinding.inflate(layoutInflater) }
    /**
     * Both default to true, so a sheet shown without setBottomSheetData shows the note block and
     * the checkbox, with Next disabled.
     */
    private var isNoteVisible: Boolean = true
    private var isConfirmationVisible: Boolean = true
    private val warningsTextList = mutableListOf<String>()

    private fun initData() {
        binding.apply {
            tvTitle.text = title
            tvContent.text = description
            btnNext.text = buttonText

            adapter.setData(warningsTextList)
            rvWarnings.adapter = adapter

            if (isNoteVisible) {
                clNote.makeVisible()
                tvNoteDesc.text = noteText
            } else {
                clNote.makeVisibilityGone()
            }

            if (isFromOwnerID) {
                clNote.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), ColorResources2.toolbar_color_gradient))
            } else {
                clNote.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), ColorResources2.red_lite))
            }

            tvNote.setTextColor(ContextCompat.getColor(requireActivity(), if (isFromOwnerID) ColorResources2.colorPrimary else ColorResources2.red_active))
            tvNote.text = if (isFromOwnerID) requireActivity().resources.getString(StringResourceIds.note) else requireActivity().resources.getString(StringResourceIds.str_warning)

            // With the checkbox shown, Next starts disabled and only a user tick enables it;
            // without the checkbox, Next is enabled at once. The box is unchecked in both cases.
            if (isConfirmationVisible) {
                cbConfirm.makeVisible()
                cbConfirm.text = confirmationText
                cbConfirm.isChecked = false
                btnNext.isEnabled = false
            } else {
                cbConfirm.isChecked = false
                cbConfirm.makeVisibilityGone()
                btnNext.isEnabled = true
            }

            tvContent.setTextColor(ContextCompat.getColor(requireContext(), detailTextColor))
            adapter.setCounterTextColor(counterTextColor)
            adapter.setDetailTextColor(detailTextColor)
        }
    }

    private fun listeners() {
        binding.apply {
            btnNext.setSafeOnClickListener {
                // The sheet is dismissed before the callback runs.
                requireDialog().dismiss()
                if (::onClick.isInitialized) onClick()
            }

            cbConfirm.setOnCheckedChangeListener { compoundButton, isChecked ->
                /**
                 * to listen to performed clicks only not programmatically ones
                 */
                if (compoundButton.isPressed) {
                    binding.btnNext.isEnabled = isChecked
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before onCreateDialog builds the
        // dialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, StyleIds2.Material3BottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded rather than at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // listeners runs before initData, so the programmatic unchecks in initData meet the
        // pressed-only check and leave Next as initData sets it.
        listeners()
        initData()
    }

    /**
     * Only stores values; they reach the views when initData runs in onViewCreated, so this must
     * be called before the sheet's view is created. The warnings are copied into the sheet's own
     * list, so later changes to the caller's list have no effect.
     */
    fun setBottomSheetData(
            title: String,
            description: String,
            isNoteVisible: Boolean,
            noteText: String?,
            isConfirmationVisible: Boolean,
            confirmationText: String?,
            buttonText: String,
            counterTextColor: Int = ColorResources2.red_active,
            detailTextColor: Int = ColorResources2.heading_sub_color,
            warningsTextList: MutableList<String>,
            isFromOwnerID: Boolean,
    ) {
        this.title = title
        this.description = description
        this.noteText = noteText
        this.buttonText = buttonText
        this.isNoteVisible = isNoteVisible
        this.isConfirmationVisible = isConfirmationVisible
        this.confirmationText = confirmationText
        this.warningsTextList.clear()
        this.warningsTextList.addAll(warningsTextList)
        this.counterTextColor = counterTextColor
        this.detailTextColor = detailTextColor
        this.isFromOwnerID = isFromOwnerID
    }

    fun setOnContinueClickListener(onClick: () -> Unit) {
        this.onClick = onClick
    }
}
