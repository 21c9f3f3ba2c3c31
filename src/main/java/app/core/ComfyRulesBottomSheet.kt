/*
 * Shows a bottom sheet where the user picks one rule from a list or a separate disable card, and
 * reports that choice to a callback when Save is tapped. The caller passes the list and the
 * starting choice through setComfyList before the view is created, because onViewCreated reads
 * them to fill the list and preselect an entry. The current choice is kept in one field, and Save
 * is enabled only while it differs from the starting choice. Cancel closes the sheet without
 * calling the callback.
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

class ComfyRulesBottomSheet : BottomSheetDialogFragment() {
    private val binding by lazy {
        BottomSheetComfySelectionBinding.inflate(layoutInflater)
    }
    /**
     * Stays null until setOnDoneClickListener is called; without it, Save still closes the sheet
     * but reports nothing.
     */
    private var onDone: ((selected: ComfyBottomSheetActions) -> Unit)? = null
    private val comfyList = mutableListOf<ComfyItem>()
    private val comfyMaxSchAdapter by lazy { MyRulesAdapter() }
    private var comfyBottomSheetActions: ComfyBottomSheetActions? = null
    /**
     * Holds the choice passed to setComfyList and is never changed later, so buttonState can
     * compare the current choice against it.
     */
    private var comfyBottomSheetActionsOldValue: ComfyBottomSheetActions? = null

    private fun buttonState() = apply {
        binding.btnSave.isEnabled = comfyBottomSheetActionsOldValue != comfyBottomSheetActions

    }

    private fun listeners() {
        comfyMaxSchAdapter.setOnItemClickListener {
            binding.ivDisable.makeVisibilityGone()
            comfyBottomSheetActions = ComfyBottomSheetActions.ComfyRuleAction(it)
            buttonState()
        }

        binding.tvCancel.setSafeOnClickListener {
            requireDialog().dismiss()
        }

        binding.btnSave.setSafeOnClickListener {
            // If nothing is chosen, Save does nothing. The dialog is closed before the callback
            // runs.
            comfyBottomSheetActions?.let {
                requireDialog().dismiss()
                onDone?.invoke(it)
            }
        }

        // Choosing disable clears the list's selection and marks the disable card, so only one of
        // the two appears selected.
        binding.cardDisables.setSafeOnClickListener {
            binding.ivDisable.makeVisible()
            comfyMaxSchAdapter.clearRecyclerSelection()
            comfyBottomSheetActions = ComfyBottomSheetActions.ComfyNoneAction()
            buttonState()
        }
    }

    /**
     * A ComfyNoneAction or any other type that is not default or rule shows the disable mark. A
     * null starting choice preselects nothing, and Save starts disabled because both fields are
     * null.
     */
    private fun setDefaultValues() = apply {
        comfyBottomSheetActions?.let {
            when (it) {
                is ComfyBottomSheetActions.ComfyDefaultAction -> {
                    // Nothing to preselect for the default action
                }

                is ComfyBottomSheetActions.ComfyRuleAction -> {
                    comfyMaxSchAdapter.setSelectedItem(it.myRules)
                }

                else -> {
                    binding.ivDisable.makeVisible()
                }
            }
        }
        buttonState()
    }

    private fun setupRecycler() = apply {
        comfyMaxSchAdapter.setData(comfyList)
        binding.rvMaxComfy.adapter = comfyMaxSchAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.isFitToContents = true

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Material dialog's sheet container is looked up here; the !! throws if no dialog
        // exists. Setting peekHeight to the full screen height makes even the collapsed state show
        // the whole sheet.
        val bottomSheetContainer = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer!!)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.peekHeight = this.resources.displayMetrics.heightPixels
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.isDraggable = true
        bottomSheetBehavior.isSkipCollapsed = false

        setDefaultValues()
        setupRecycler()
        listeners()
    }

    fun setComfyList(
        comfyList: List<ComfyItem>,
        comfyBottomSheetActions: ComfyBottomSheetActions?
    ) {
        // The list is cleared first, so the new items replace the old ones instead of being added
        // after them. Both choice fields get the same value, so Save starts disabled.
        this.comfyList.clear()
        this.comfyList.addAll(comfyList)
        this.comfyBottomSheetActions = comfyBottomSheetActions
        this.comfyBottomSheetActionsOldValue = comfyBottomSheetActions
    }

    fun setOnDoneClickListener(onDone: (selected: ComfyBottomSheetActions) -> Unit) {
        this.onDone = onDone
    }
}
