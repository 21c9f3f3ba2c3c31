/*
 * Bottom sheet that shows two option grids, swing and internal swing, each backed by a
 * SelectionAdapter over its own copy of the lists given to the secondary constructor. On view
 * creation, setupData builds each grid, or hides its section when its list is empty. It also picks
 * each grid's column count from the appliance's tray flags. listeners then wires the clicks. A
 * click reports the item to swingSelectionInterface with a flag telling which grid it came from,
 * then updates that grid's adapter. The cancel button dismisses the dialog.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SwingBottomSheet() : BottomSheetDialogFragment() {

    private val swingData = ArrayList<RuleItem>()
    /**
     * The list's structure is copied here, so later changes to the caller's list do not reach the
     * grids.
     */
    private val swingInternalData = ArrayList<RuleItem>()

    /**
     * Adapters stay null when their list is empty, because setupSwingData and
     * setupSwingInternalData then skip creating them.
     */
    private var swingAdapter: SelectionAdapter? = null
    private var swingInternalAdapter: SelectionAdapter? = null

    private var acBottomSheetEnumSetting: AcBottomSheetSetting = AcBottomSheetSetting.NONE

    private lateinit var swingSelectionInterface: SelectionListener2
    /**
     * Inflated on first access, which happens in onCreateView, and reused for the fragment's
     * lifetime.
     */
    private val binding: BottomSheetSwingBinding by lazy {
        BottomSheetSwingBinding.inflate(layoutInflater)
    }

    /**
     * Set only by the secondary constructor. A sheet created through the no-arg constructor leaves
     * it uninitialized, which onViewCreated checks.
     */
    private lateinit var entityAppliance: EntityAppliance

    constructor(
        swingData: List<RuleItem>,
        swingInternalData: List<RuleItem>,
        entityAppliance: EntityAppliance,
        acBottomSheetEnumSetting: AcBottomSheetSetting,
        swingSelectionInterface: SelectionListener2
    ) : this() {
        this.swingData.apply {
            clear()
            addAll(swingData)
        }

        this.swingInternalData.apply {
            clear()
            addAll(swingInternalData)
        }

        this.swingSelectionInterface = swingSelectionInterface
        this.acBottomSheetEnumSetting = acBottomSheetEnumSetting
        this.entityAppliance = entityAppliance
    }

    private fun listeners() {
        // false marks a choice from the swing grid, and true in the next listener marks the
        // internal grid. If an adapter was never created, its listener is simply not attached.
        swingAdapter?.setOnItemClickListener { item, position ->
            swingSelectionInterface.onSwingSelectionListener(item, false)
            swingAdapter?.updateAdapter(position)
        }

        swingInternalAdapter?.setOnItemClickListener { item, position ->
            swingSelectionInterface.onSwingSelectionListener(item, true)
            swingInternalAdapter?.updateAdapter(position)
        }
        binding.btnCancel.setSafeOnClickListener {
            requireDialog().dismiss()
        }
    }

    private fun setupData() {

        // When either tray is shown, each grid gets 1 column if its own tray is shown and 3
        // otherwise. Example: swing tray shown and internal not gives swing 1 column and internal
        // 3. When neither tray is shown, both grids get 3 columns.
        if (entityAppliance.doesShowSwingTray() || entityAppliance.doesShowInternalSwingTray()) {
            val isShowSwingVertically = !entityAppliance.doesShowSwingTray()
            val isShowSwingInternalVertically = !entityAppliance.doesShowInternalSwingTray()
            setupSwingData(isShowSwingVertically)
            setupSwingInternalData(isShowSwingInternalVertically)
        } else {
            setupSwingData(true)
            setupSwingInternalData(true)
        }
    }

    private fun setupSwingData(isShowVertically : Boolean) {
        if (swingData.isEmpty()) {
            // The whole section is hidden rather than showing an empty grid.
            binding.clSwing.makeVisibilityGone()
        } else {
            binding.clSwing.makeVisible()
            val span = if (isShowVertically) {
                3
            } else {
                1
            }
            binding.rvSwing.layoutManager = GridLayoutManager(
                requireContext(),
               span
            )
            swingAdapter = SelectionAdapter(
                data = swingData,
                context = requireActivity()
            )
            // The adapter is told whether the swing tray is shown, the same flag that chose the
            // column count above.
            swingAdapter?.setShowTray(entityAppliance.doesShowSwingTray())
            binding.rvSwing.adapter = swingAdapter
        }
    }


    private fun setupSwingInternalData(isShowVertically: Boolean) {
        if (swingInternalData.isEmpty()) {
            binding.clSwingInternal.makeVisibilityGone()
        } else {
            binding.clSwingInternal.makeVisible()
            val span = if (isShowVertically) 3 else 1
            binding.rvSwingInternal.layoutManager = GridLayoutManager(
                requireContext(),
                span
            )
            swingInternalAdapter = SelectionAdapter(
                data = swingInternalData,
                context = requireActivity()
            )
            swingInternalAdapter?.setShowTray(entityAppliance.doesShowInternalSwingTray())
            binding.rvSwingInternal.adapter = swingInternalAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeForCompose)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val sheetBehavior = dialog.behavior
        // The sheet opens fully expanded instead of at its collapsed peek height.
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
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
        // Without an appliance, setup is skipped entirely so that reading the lateinit field does
        // not throw. The grids then stay unpopulated.
        if (this::entityAppliance.isInitialized) {
            setupData()
            // Must run after setupData, because the adapters it wires are created there.
            listeners()
        }
    }

}
