/*
 * Shows a bottom sheet that asks whether an equipment test worked, then switches to a pass or fail
 * panel depending on the answer. The host sets callbacks through the on...ButtonClickListener
 * setters. Each callback is lateinit, so it must be set before its button is tapped. onViewCreated
 * fills the question panel from the test enum, fills the fail panel's support contact text, then
 * wires the buttons. Yes and No call the host callback and switch panels, either Continue button
 * dismisses the dialog and then calls the continue callback, and Cancel calls the abort callback.
 */
package com.brinono.smart.app.thermostat.eco.preference.bottom_sheet

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.smart.app.core.enums.EquipmentTestsEnum
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.thermostat.R
import com.brinono.smart.app.thermostat.databinding.BottomSheetTestEquipmentResultResponseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class TestEquipmentResultResponseBottomSheet(
    private val equipmentTestsEnum: EquipmentTestsEnum,
    private val isFanAvailable: Boolean
) : BottomSheetDialogFragment() {

    /**
     * Inflated from the fragment's layoutInflater on first access and then reused, so onCreateView
     * and every later binding access see the same view tree.
     */
    private val binding: BottomSheetTestEquipmentResultResponseBinding by lazy {
        BottomSheetTestEquipmentResultResponseBinding.inflate(layoutInflater)
    }

    /**
     * These are lateinit with no default, so tapping a button whose callback was never set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onPositiveClick: () -> Unit
    private lateinit var onNegativeClick: () -> Unit
    private lateinit var onContinueClick: () -> Unit
    private lateinit var onCancelClick: () -> Unit
    private lateinit var onAbortClick: () -> Unit

    fun onPositiveButtonClickListener(onPositiveClick: () -> Unit) {
        this.onPositiveClick = onPositiveClick
    }

    fun onNegativeButtonClickListener(onNegativeClick: () -> Unit) {
        this.onNegativeClick = onNegativeClick
    }

    fun onContinueButtonClickListener(onContinueClick: () -> Unit) {
        this.onContinueClick = onContinueClick
    }

    fun onCancelButtonClickListener(onCancelClick: () -> Unit) {
        this.onCancelClick = onCancelClick
    }

    fun onAbortButtonClickListener(onAbortClick: () -> Unit) {
        this.onAbortClick = onAbortClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.Material3BottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).let {
                // The sheet opens fully expanded, and with dragging and hiding turned off the user
                // cannot swipe it away.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
                behavior.isHideable = false
            }
        }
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

        when (equipmentTestsEnum) {
            EquipmentTestsEnum.HEATING_STAGE_1, EquipmentTestsEnum.HEATING_STAGE_2 -> {
                // For heating stage 1 or 2 with a fan, the enum's own text, button label and image
                // are used. Without a fan, the test's title is formatted into the
                // heat-pump-without-fan question, and the button label and boiler image are taken
                // from the auxiliary heat stage 1 entry instead.
                if (isFanAvailable) {
                    binding.layoutQuestion.tvTitle.text =
                        getString(equipmentTestsEnum.bottomSheetDesc)
                    binding.layoutQuestion.btnYes.text =
                        getString(equipmentTestsEnum.bottomSheetButtonText)
                    binding.layoutQuestion.imgDetail.setImageResource(equipmentTestsEnum.bottomSheetImage)
                } else {
                    binding.layoutQuestion.tvTitle.text =
                        String.format(
                            getString(R.string.heat_pump_without_fan_question),
                            getString(equipmentTestsEnum.title)
                        )
                    binding.layoutQuestion.btnYes.text =
                        getString(EquipmentTestsEnum.AUX_STAGE_1.bottomSheetButtonText)
                    binding.layoutQuestion.imgDetail.setImageResource(R.drawable.ic_test_boiler)
                }
            }
            else -> {
                binding.layoutQuestion.tvTitle.text =
                    getString(equipmentTestsEnum.bottomSheetDesc)
                binding.layoutQuestion.btnYes.text =
                    getString(equipmentTestsEnum.bottomSheetButtonText)
                binding.layoutQuestion.imgDetail.setImageResource(equipmentTestsEnum.bottomSheetImage)
            }
        }
        // Button listeners and support text are set up on each view creation, after the question
        // panel is filled.
        listeners()
        contactSupport()
    }

    private fun contactSupport() {
        binding.layoutFail.apply {
            tvSupport.text = resources.getString(R.string.customer_support)
            // The fail panel hides its equipment-type group and shows only the general support
            // group, using the false branch of getCustomerSupportString.
            groupEquipmentType.makeVisibilityGone()
            grpSupport.makeVisible()
            tvSupportDetail.text = getCustomerSupportString(false)
        }
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in. The user still places
            // the call, so no call permission is needed.
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(intent)
        } catch (ex: Exception) {
            // Any failure to start the dialer, such as no app handling the intent, is recorded to
            // Crashlytics instead of crashing the sheet.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

    }

    /**
     * Builds three "label: value" lines for phone, email and website, joined by newlines with no
     * trailing newline. Passing true picks the equipment helpline contacts and false picks the
     * general support contacts.
     */
    private fun getCustomerSupportString(isEquipmentDialog: Boolean): String {
        return StringBuilder().apply {
            if (isEquipmentDialog) {
                append(getString(R.string.str_phone)).append(": ")
                append(getString(R.string.mrcool_equipment_helpline)).append("\n")
                append(getString(R.string.email)).append(": ")
                append(getString(R.string.mrcool_equipment_email)).append("\n")
                append(getString(R.string.help_str_website)).append(": ")
                append(getString(R.string.support_mrcool_website))
            } else {
                append(getString(R.string.str_phone)).append(": ")
                append(getString(R.string.help_line_5)).append("\n")
                append(getString(R.string.email)).append(": ")
                append(getString(R.string.help_line_4)).append("\n")
                append(getString(R.string.help_str_website)).append(": ")
                append(getString(R.string.support_cielo_wigle))
            }
        }.toString()
    }

    private fun listeners() {
        binding.apply {
            // Yes shows only the pass panel and No shows only the fail panel. In both, the host
            // callback runs before the panels switch.
            layoutQuestion.btnYes.setSafeOnClickListener {
                onPositiveClick()
                layoutQuestion.root.makeVisibilityGone()
                layoutPass.root.makeVisible()
                layoutFail.root.makeVisibilityGone()
            }

            layoutQuestion.btnNo.setSafeOnClickListener {
                onNegativeClick()
                layoutQuestion.root.makeVisibilityGone()
                layoutPass.root.makeVisibilityGone()
                layoutFail.root.makeVisible()
            }

            layoutFail.btnContinue.setSafeOnClickListener {
                // The dialog is dismissed before the continue callback runs, so the callback sees
                // the sheet already closing.
                requireDialog().dismiss()
                onContinueClick()
            }

            layoutPass.btnContinue.setSafeOnClickListener {
                requireDialog().dismiss()
                onContinueClick()
            }

            // Cancel only calls the abort callback and does not dismiss the dialog itself.
            btnCancel.setSafeOnClickListener {
                onAbortClick()
            }

            // The two phone icons dial the same general and equipment helpline numbers that appear
            // in the support text.
            layoutFail.ivPhone.setSafeOnClickListener {
                dialPhoneNumber(getString(R.string.help_line_5))
            }

            layoutFail.ivPhoneEquipment.setSafeOnClickListener {
                dialPhoneNumber(getString(R.string.mrcool_equipment_helpline))
            }
        }
    }
}
