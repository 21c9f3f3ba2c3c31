/*
 * Shows a bottom sheet that asks whether an equipment test worked and then swaps in a pass panel
 * or a fail panel. The caller registers its callbacks through the setter methods before the sheet
 * is shown. Tapping Yes or No runs the matching callback and switches which of the three inner
 * layouts is visible. Continue on either result panel dismisses the dialog and then runs the
 * continue callback, while the top cancel button runs only the abort callback. The fail panel also
 * lists support contacts, and its phone icons open the dialer.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.smart.app.core.enums.EquipmentTestsEnum
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class EquipmentTestBottomSheet(private val equipmentTestsEnum: EquipmentTestsEnum, private val isFanAvailable: Boolean) :
    BottomSheetDialogFragment() {
    /**
     * Inflated on first access in onCreateView and reused after that, so the texts set in
     * onViewCreated and the click listeners all work on the same view tree.
     */
    private val binding: EquipmentTestBinding by lazy {
        EquipmentTestBinding.inflate(layoutInflater)
    }
    /**
     * All of these callbacks are lateinit. Calling one before its setter has run throws
     * UninitializedPropertyAccessException, so the caller must register them before the user can
     * tap a button.
     */
    private lateinit var onContinueClick: () -> Unit
    private lateinit var onPositiveClick: () -> Unit
    private lateinit var onNegativeClick: () -> Unit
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
        // This runs in onCreate, before onCreateDialog builds the dialog, so the dialog picks up
        // this theme.
        setStyle(STYLE_NORMAL, StyleIds2.Material3BottomSheetStyle)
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
        // Heating stages without a fan get a different question. The test's own title is inserted
        // into a format string, and the button text and image are taken from AUX_STAGE_1 and a
        // fixed boiler drawable rather than from this test.
        when (equipmentTestsEnum) {
            EquipmentTestsEnum.HEATING_STAGE_1, EquipmentTestsEnum.HEATING_STAGE_2 -> {
                if (isFanAvailable) {
                    binding.layoutQuestion.tvTitle.text =
                        getString(equipmentTestsEnum.bottomSheetDesc)
                    binding.layoutQuestion.btnYes.text =
                        getString(equipmentTestsEnum.bottomSheetButtonText)
                    binding.layoutQuestion.imgDetail.setImageResource(equipmentTestsEnum.bottomSheetImage)

                } else {
                    binding.layoutQuestion.tvTitle.text =
                        String.format(getString(StringIds.heat_pump_without_fan_question), getString(equipmentTestsEnum.title))
                    binding.layoutQuestion.btnYes.text =
                        getString(EquipmentTestsEnum.AUX_STAGE_1.bottomSheetButtonText)
                    binding.layoutQuestion.imgDetail.setImageResource(DrawableRes.ic_test_boiler)


                }
            }

            else -> {
                binding.layoutQuestion.tvTitle.text = getString(equipmentTestsEnum.bottomSheetDesc)
                binding.layoutQuestion.btnYes.text =
                    getString(equipmentTestsEnum.bottomSheetButtonText)
                binding.layoutQuestion.imgDetail.setImageResource(equipmentTestsEnum.bottomSheetImage)
            }
        }

        // This runs after the when block, so the padding (in pixels) applies whichever branch set
        // the image.
        if (equipmentTestsEnum == EquipmentTestsEnum.HUMIDIFIER || equipmentTestsEnum == EquipmentTestsEnum.DE_HUMIDIFIER) {
            binding.layoutQuestion.imgDetail.setPadding(150, 150, 150, 150)
        }
        // This runs only after all the question texts are set. It wires the buttons and fills the
        // support text on the fail panel.
        listeners()
        contactSupport()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens fully expanded and cannot be dragged or swiped away.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable = false
        dialog.behavior.isHideable = false
        return dialog
    }

    /**
     * Hides the equipment contact group and shows the general support group. Passing false selects
     * the general contact values.
     */
    private fun contactSupport() {
        binding.layoutFail.tvSupport.text = resources.getString(StringIds.customer_support)
        binding.layoutFail.groupEquipmentType.makeVisibilityGone()
        binding.layoutFail.grpSupport.makeVisible()
        binding.layoutFail.tvSupportDetail.text = getCustomerSupportString(false)
    }


    /**
     * Builds three lines of the form "label: value", separated by newlines, for phone, email and
     * website. The flag picks which set of contact values follows the labels.
     */
    private fun getCustomerSupportString(isEquipmentSupport: Boolean): String {
        val stringBuilder = StringBuilder()
        if (isEquipmentSupport) {
            stringBuilder.append(getString(StringIds.str_phone))
                .append(": ")
                .append(getString(StringIds.mrcool_equipment_helpline))
                .append("\n")
                .append(getString(StringIds.email))
                .append(": ")
                .append(getString(StringIds.mrcool_equipment_email))
                .append("\n")
                .append(getString(StringIds.help_str_website))
                .append(": ")
                .append(getString(StringIds.support_mrcool_website))
        } else {
            stringBuilder.append(getString(StringIds.str_phone))
                .append(": ")
                .append(getString(StringIds.help_line_5))
                .append("\n")
                .append(getString(StringIds.email))
                .append(": ")
                .append(getString(StringIds.help_line_4))
                .append("\n")
                .append(getString(StringIds.help_str_website))
                .append(": ")
                .append(getString(StringIds.support_cielo_wigle))
        }
        return stringBuilder.toString()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. Any
     * exception from starting it, such as no dialer app, is sent to Crashlytics instead of
     * crashing the app.
     */
    private fun dialPhoneNumber(phoneNumber: String?) {
        try {
            val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(dialIntent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun listeners() {
        // The callback runs first, and then the question layout is hidden and only the pass layout
        // is shown.
        binding.layoutQuestion.btnYes.setSafeOnClickListener {
            onPositiveClick()
            binding.layoutQuestion.root.makeVisibilityGone()
            binding.layoutPass.root.makeVisible()
            binding.layoutFail.root.makeVisibilityGone()
        }
        binding.layoutQuestion.btnNo.setSafeOnClickListener {
            onNegativeClick()
            binding.layoutQuestion.root.makeVisibilityGone()
            binding.layoutPass.root.makeVisibilityGone()
            binding.layoutFail.root.makeVisible()
        }
        // The dialog is dismissed before the continue callback runs, on both result panels.
        binding.layoutFail.btnContinue.setSafeOnClickListener {
            requireDialog().dismiss()
            onContinueClick()
        }
        binding.layoutPass.btnContinue.setSafeOnClickListener {
            requireDialog().dismiss()
            onContinueClick()
        }
        // This calls onAbortClick and does not dismiss the sheet itself.
        binding.btnCancel.setSafeOnClickListener {
            onAbortClick()
        }

        // Each phone icon dials the same string resource that supplies that phone value in the
        // support text.
        binding.layoutFail.ivPhone.setSafeOnClickListener {
            dialPhoneNumber(getString(StringIds.help_line_5))
        }
        binding.layoutFail.ivPhoneEquipment.setSafeOnClickListener {
            dialPhoneNumber(getString(StringIds.mrcool_equipment_helpline))
        }
    }
}
