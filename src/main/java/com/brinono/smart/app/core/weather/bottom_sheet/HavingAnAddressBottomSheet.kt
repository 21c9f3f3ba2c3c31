/*
 * Bottom sheet that lists saved addresses and hands the chosen one to a HavingAnAddressCallBack.
 * The list, callback and styling flag come through the secondary constructor, not fragment
 * arguments, so an instance created with the no-arg constructor shows no list and reports nowhere.
 * Setup runs in onViewCreated: the sheet is forced fully expanded, styled, wired up, filled, and
 * Continue starts disabled. Picking a row stores it and enables Continue, which closes the sheet
 * and passes the address to addAddresses. The add-new row closes the sheet and calls
 * addNewAddresses, and Cancel only closes. Back and outside touches do not close it.
 */
package com.brinono.smart.app.core.weather.bottom_sheet

import android.app.Dialog
import android.content.DialogInterface.OnKeyListener
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.brinono.smart.app.core.R
import com.brinono.smart.app.core.callbacks.HavingAnAddressCallBack
import com.brinono.smart.app.core.dagger.db.entities.AddressModel
import com.brinono.smart.app.core.databinding.BottomSheetHavingAddressBinding
import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.weather.bottom_sheet.adapter.AddressAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

class HavingAnAddressBottomSheet() : BottomSheetDialogFragment() {
    /**
     * Inflated on first access from the fragment's layoutInflater; onCreateView returns its root,
     * and every later use refers to that same view tree.
     */
    private val binding: BottomSheetHavingAddressBinding by lazy {
        BottomSheetHavingAddressBinding.inflate(layoutInflater)
    }
    private var allAddress: MutableList<AddressModel>? = null
    private var havingAnAddressCallBack: HavingAnAddressCallBack? = null
    private var isCameFromRegistration = false
    /**
     * Stays null until a row is chosen; Continue is disabled until then.
     */
    private var selectedAddress: WeatherAddress? = null

    constructor(
        allAddress: MutableList<AddressModel>,
        havingAnAddressCallBack: HavingAnAddressCallBack,
        isCameFromRegistration: Boolean
    ): this() {
        this.allAddress = allAddress
        this.havingAnAddressCallBack = havingAnAddressCallBack
        this.isCameFromRegistration = isCameFromRegistration
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogThemeForCompose
        )


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; making it
        // non-cancelable stops back and outside touches from closing it.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setDismissWithAnimation(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Consume the back key release so the sheet is closed only through its buttons
        requireDialog().setOnKeyListener(OnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                return@OnKeyListener true
            }
            false
        })

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full screen, anchored at the bottom; done in onStart,
        // when the window exists.
        with(dialog?.window) {
            this?.let {
                it.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                it.setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Material sheet container is looked up by its library id; the !! throws if the dialog
        // has no such view.
        val bottomSheet = dialog?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )!!
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Setting the peek height to the full display height means even a collapsed sheet
            // shows entirely.
            peekHeight = resources.displayMetrics.heightPixels
            this.state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = true
            isDraggable = true
            skipCollapsed = false
        }
        // Continue is disabled last, after the list is attached, so it stays off until the adapter
        // reports a selection.
        changeTheme(isCameFromRegistration)
        listeners()
        recyclerViewSetUpData()
        checkButton(false)
    }

    /**
     * true gives white text on the black background with the colorButton fill; false gives dull
     * black text, the light background and a rounded colorPrimary button.
     */
    private fun changeTheme(isScreenFlag: Boolean) {
        activity?.let {
            if (!isScreenFlag) {
                binding.btnContinue.setCornerRadius(100)
                binding.tvHaveAddressTitle.setTextColor(
                    ContextCompat.getColor(it,
                        R.color.black_dull
                    )
                )
                binding.tvHaveAddressDescription.setTextColor(
                    ContextCompat.getColor(it,
                        R.color.black_dull
                    )
                )
                binding.bgCllHavingAddress.setBackgroundResource(R.drawable.bottom_sheet_bg)
                binding.btnContinue.setTextColor(ContextCompat.getColor(it,
                    R.color.white
                ))
                binding.btnContinue.setBackgroundColor(ContextCompat.getColor(
                    it,
                    R.color.colorPrimary
                ))
            } else {
                binding.tvHaveAddressTitle.setTextColor(ContextCompat.getColor(it,
                    R.color.white
                ))
                binding.tvHaveAddressDescription.setTextColor(ContextCompat.getColor(it,
                    R.color.white
                ))
                binding.bgCllHavingAddress.setBackgroundResource(R.drawable.bottom_sheet_bg_black)
                binding.btnContinue.setTextColor(ContextCompat.getColor(it,
                    R.color.white
                ))
                binding.btnContinue.setBackgroundColor(ContextCompat.getColor(
                    it,
                    R.color.colorButton
                ))
            }
        }
    }

    /**
     * A disabled button is also dimmed to 30% opacity so its state is visible.
     */
    private fun checkButton(isEnable: Boolean) {
        if (!isEnable) {
            binding.btnContinue.alpha = 0.3f
        } else {
            binding.btnContinue.alpha = 1.0f
        }
        binding.btnContinue.isEnabled = isEnable

    }

    private fun listeners() {
        // The sheet closes before the callback runs; with no selection, it only closes.
        binding.btnContinue.setSafeOnClickListener {
            requireDialog().dismiss()
            selectedAddress?.let {
                havingAnAddressCallBack?.addAddresses(it)
            }
        }
        binding.btnCancel.setSafeOnClickListener {
            requireDialog().dismiss()
        }
    }

    private fun recyclerViewSetUpData() {
        // With no list, no adapter is made, every setter below is skipped, and the list shows
        // nothing.
        val mAdapter = allAddress?.let { AddressAdapter(it) }
        mAdapter?.setIsCameFromRegistration(isCameFromRegistration)
        binding.rcvForHavingAddress.adapter = mAdapter
        // Each pick overwrites the previous one, so Continue sends the last row chosen.
        mAdapter?.setAddressSelection {
            selectedAddress = it
            val selectedAddressString = Gson().toJson(it).toString()
            StringBuilder().append("recyclerViewSetUpData: ").append(selectedAddressString)
            checkButton(true)
        }
        // Closes the sheet before asking the callback for a new address, so it is not left on
        // screen behind that flow.
        mAdapter?.setAddNewAddress {
            requireDialog().dismiss()
            havingAnAddressCallBack?.addNewAddresses()
        }
    }

}
