/*
 * Shows the given modes in a bottom sheet list and reports a tapped mode to the listener before
 * closing the sheet. onCreate applies the sheet theme, and onCreateDialog opens the sheet already
 * expanded. onCreateView returns the lazily inflated binding root. onViewCreated attaches the
 * click handler and then fills the list.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ModeSelectionSheet(
    private val modes: List<RuleItem>,
    private val modeListener: ModeSelectionListener
) : BottomSheetDialogFragment() {

    private val binding: ModeSelectionBinding by lazy {
        ModeSelectionBinding.inflate(layoutInflater)
    }

    private val adapter: ModeSelectAdapter by lazy { ModeSelectAdapter() }

    /** The mode selected as the sheet opens (the adapter marks a picked row selected before it calls back). */
    private val selected = modes.firstOrNull { it.isSelected }

    private fun listeners() {
        with(binding) {
            adapter.setOnItemClickListener {
                // The check is by reference, so tapping the mode that was selected at opening only
                // dismisses the sheet; if no mode was flagged, every tap calls back.
                if (it !== selected)
                    modeListener.onModeSelection(it)
                requireDialog().dismiss()
            }
        }
    }

    private fun setupRecycler() {
        val ui = binding
        adapter.setData(modes)
        ui.rvModes.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, ThemeResources.CustomBottomSheetDialogThemeForCompose)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Starting expanded shows the full list without a drag first.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
        setupRecycler()
    }
}
