/*
 * Shows a bottom sheet where the user either picks one rule from a list or taps a disable card,
 * and passes that choice to a callback when Save is tapped. setComfyList and
 * setOnDoneClickListener have to be called before the view is created. At that point onViewCreated
 * applies the preset choice, gives the list to the adapter and attaches the click handlers. Two
 * fields hold the preset choice and the current choice, and Save is enabled only while they
 * differ.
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
import com.brinono.app.cielohome.databinding.BottomSheetComfySelectionBinding
import com.brinono.app.cielohome.geofence.ComfyBottomSheetActions
import com.brinono.app.cielohome.geofence.adapter.GeoFenceComfyAdapter
import com.brinono.smart.app.core.model.GenericAdapterBackground
import com.brinono.smart.app.core.network.response.ResMyRules.MyRules
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@StabilityInferred(parameters = 0)
class ComfySelectionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Receives the chosen action after Save. While it is null, Save only dismisses the sheet.
     */
    private var onDone: ((ComfyBottomSheetActions) -> Unit)? = null

    /**
     * Snapshot of the action given to setComfyList. It is compared with comfyBottomSheetActions to
     * decide whether Save is enabled.
     */
    private var comfyBottomSheetActionsOldValue: ComfyBottomSheetActions? = null
    private var comfyBottomSheetActions: ComfyBottomSheetActions? = null

    /**
     * Lazy, so onCreateView and every helper share one inflated binding for this fragment
     * instance.
     */
    private val binding by lazy {
        BottomSheetComfySelectionBinding.inflate(layoutInflater)
    }

    /**
     * Filled by setComfyList and passed to the adapter once, in setupRecycler.
     */
    private val comfyList = mutableListOf<GenericAdapterBackground<MyRules>>()

    private val comfyMaxSchAdapter by lazy {
        GeoFenceComfyAdapter()
    }

    /**
     * Uses != on the two actions, so Save is disabled when both are null or equal. For example,
     * with a preset of EnableComfy(ruleA), tapping the disable card sets DisableComfy, which
     * differs from the preset and enables Save.
     */
    private fun buttonState() {
        binding.btnSave.isEnabled =
            comfyBottomSheetActionsOldValue != comfyBottomSheetActions
    }

    private fun listeners() = binding.apply {

        // Picking a row hides the disable mark and makes the picked rule the pending action.
        comfyMaxSchAdapter.setOnItemClickListener {
            ivDisable.makeVisibilityGone()
            comfyBottomSheetActions = ComfyBottomSheetActions.EnableComfy(it)
            buttonState()
        }

        tvCancel.setSafeOnClickListener {
            requireDialog().dismiss()
        }

        // Dismisses the sheet before invoking onDone. If no action is pending, the tap does
        // nothing.
        btnSave.setSafeOnClickListener {
            comfyBottomSheetActions?.let {
                requireDialog().dismiss()
                onDone?.invoke(it)
            }
        }
        // Shows the disable mark and clears the list selection, so only one of the two choices
        // appears active.
        cardDisables.setSafeOnClickListener {
            ivDisable.makeVisible()
            comfyMaxSchAdapter.clearRecyclerSelection()
            comfyBottomSheetActions = ComfyBottomSheetActions.DisableComfy()
            buttonState()
        }
    }

    /**
     * Shows the preset: EnableComfy preselects its rule in the adapter, DoNothing changes nothing,
     * and any other action shows the disable mark. A null action skips all of this. buttonState
     * still runs, and because both fields start equal, Save starts disabled.
     */
    private fun setDefaultValues() {
        comfyBottomSheetActions?.let {
            when (it) {
                is ComfyBottomSheetActions.DoNothing -> {
                    //no action here
                }

                is ComfyBottomSheetActions.EnableComfy -> {
                    comfyMaxSchAdapter.selectedItem = it.myRules
                }

                else -> {
                    binding.apply {
                        ivDisable.makeVisible()
                    }
                }
            }
        }
        buttonState()
    }

    private fun setupRecycler() = binding.apply {
        comfyMaxSchAdapter.setData(comfyList)
        rvMaxComfy.adapter = comfyMaxSchAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * Starts expanded and sized to its content instead of in the collapsed peek state.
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
        // The !! throws if the dialog has no design_bottom_sheet view. Setting the peek height to
        // the screen height keeps even the collapsed state at full height.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behaviour = BottomSheetBehavior.from(bottomSheet!!)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        behaviour.peekHeight = resources.displayMetrics.heightPixels
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        behaviour.isHideable = true
        behaviour.isDraggable = true
        behaviour.skipCollapsed = false
        // Defaults are applied before the adapter gets its data and before the listeners are
        // attached.
        setDefaultValues()
        setupRecycler()
        listeners()
    }

    /**
     * Must be called before the view is created. The same action seeds both the current and the
     * original value, so Save starts disabled.
     */
    fun setComfyList(
        comfyList: List<GenericAdapterBackground<MyRules>>,
        comfyBottomSheetActions: ComfyBottomSheetActions?,
    ) {
        this.comfyList.clear()
        this.comfyList.addAll(comfyList)
        this.comfyBottomSheetActions = comfyBottomSheetActions
        this.comfyBottomSheetActionsOldValue = comfyBottomSheetActions
    }

    fun setOnDoneClickListener(onDone: ((ComfyBottomSheetActions) -> Unit)) {
        this@ComfySelectionBottomSheet.onDone = onDone
    }
}
