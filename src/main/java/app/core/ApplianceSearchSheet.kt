/*
 * Shows a bottom sheet that lists makers or appliances from DataMappingHolder.dataMappingModels,
 * filters that list as the user types, and passes a tapped row back to callbackRcv. When the view
 * is created, initView picks one of two lazily built adapters by category and connects the search
 * box to that adapter's filter. applyTheme then colors the text and backgrounds according to
 * isEndButtonVisible. A row click runs through the inner relay, which dismisses the sheet before
 * forwarding the item. onCreateDialog and onStart both force the sheet into the expanded state,
 * and onStart also stretches it to full height.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Filterable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ApplianceSearchSheet(val callbackRcv: ManufacturerRowCallback) : BottomSheetDialogFragment() {
    /**
     * Inflated on first access and then held for this fragment instance; onCreateView returns its
     * root.
     */
    val binding: BottomSheetSearchBinding by lazy {
        BottomSheetSearchBinding.inflate(layoutInflater)
    }
    /**
     * Both adapters get the selected item name (empty when there is no model) and a flag that is
     * true only when isEndButtonVisible is exactly false, so a null model gives false; being lazy,
     * only the adapter that initView installs is ever built.
     */
    val adapter: ApplianceAdapter by lazy {
        ApplianceAdapter(
            searchVal =  DataMappingHolder.dataMappingModels?.selectedItemName ?: "",
            requireActivity(),
            DataMappingHolder.dataMappingModels?.isEndButtonVisible == false,
            rowClickRelay()
        )
    }
    val manufacturerAdapter: ManufacturerAdapter by lazy {
        ManufacturerAdapter(
            searchVal =  DataMappingHolder.dataMappingModels?.selectedItemName ?: "",
            requireActivity(),
            DataMappingHolder.dataMappingModels?.isEndButtonVisible == false,
            rowClickRelay()
        )
    }

    /**
     * Full display height in pixels, used in onStart as the peek height so even the peeked sheet
     * spans the screen.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = resources.displayMetrics
        return displayMetrics.heightPixels
    }

    private fun initView() {
        // With no model present, neither list nor search watcher is set up; only the cancel button
        // below is wired.
        DataMappingHolder.dataMappingModels?.let {
            binding.tvTitleError.text = getString(it.headerTextId)
            binding.tvTitleErrorDescription.text = getString(it.subHeaderTextId)

            // Makers are listed through ManufacturerAdapter, which relays its rows as type 1.
            if (it.category == DeviceCategory.MANUFACTURER) {
                manufacturerAdapter.setData(it.listOfManufacturer)
                binding.rcvListing.adapter = manufacturerAdapter
            } else {
                adapter.setUpData(it.listOfAppliance)
                binding.rcvListing.adapter = adapter
            }


            binding.edtSearchItem.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                }

                // Casting whatever adapter is installed, rather than naming one, lets this single
                // watcher filter either list on every keystroke.
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    (binding.rcvListing.adapter as Filterable).filter.filter(charSequence)
                }

                override fun afterTextChanged(editable: Editable) {

                }

            })
        }

        binding.btnCancel.setSafeOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Each adapter gets its own instance; dismissing first means the caller receives the row and
     * position only once the sheet is already closing.
     */
    private inner class rowClickRelay : ManufacturerRowCallback {
        override fun <T> onClickRcvRow(anyData: T, position: Int) {
            dialog?.dismiss()
            callbackRcv.onClickRcvRow(anyData, position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style must be in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Opens expanded, cannot be dragged away as hidden, but a touch outside still cancels it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isFitToContents = true
        dialog.behavior.isHideable = false
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    class SheetStateListener : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * Every color choice takes the first resource when isEndButtonVisible is false and the second
     * otherwise, a null model included; nothing is recolored if the fragment has no activity.
     */
    private  fun applyTheme(){
        val mContext = activity
        if (mContext != null) {
            binding.tvTitleError.setTextColor(mContext.getColor(
                if (DataMappingHolder.dataMappingModels?.isEndButtonVisible == false) R.color.tvColorWhite else R.color.heading_color
            )
            )
            binding.tvTitleErrorDescription.setTextColor(mContext.getColor(
                if (DataMappingHolder.dataMappingModels?.isEndButtonVisible == false) R.color.tvColorWhite else R.color.heading_color
            )
            )
            binding.btnCancel.setTextColor(mContext.getColor(
                if (DataMappingHolder.dataMappingModels?.isEndButtonVisible == false) R.color.tvColorWhite else R.color.heading_color
            )
            )

            binding.edtSearchItem.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(
                if (DataMappingHolder.dataMappingModels?.isEndButtonVisible == false) R.color.bg_color_sheet_for_black else R.color.bg_color_sheet_search))
            binding.edtSearchItem.setTextColor(requireContext().getColor(
                if (DataMappingHolder.dataMappingModels?.isEndButtonVisible == false) R.color.tvColorWhite else R.color.heading_color))

            binding.container.backgroundTintList = ColorStateList.valueOf(
                mContext.getColor(
                    if (DataMappingHolder.dataMappingModels?.isEndButtonVisible == false) R.color.colorScreenSubBg else R.color.colorBgView1
                )
            )
        }
    }

    /**
     * Both steps touch binding views, so they run only once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        applyTheme()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the design_bottom_sheet container exists only once the dialog is
        // showing; MATCH_PARENT height plus the full-height peek keep the sheet filling the
        // screen.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.peekHeight = getWindowHeight()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(SheetStateListener())
    }
}
