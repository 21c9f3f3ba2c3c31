package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes

import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum
import com.brinono.smart.app.thermostat.enums.SettingsEnum
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat

/**
 * Shows info regarding the Setting which it was given as an argument
 * @param [type] Setting Type Deatils to be displayed
 * */
class EquipmentSettingInfoSheet(private val type: EquipmentSettingEnum, private val settingsEnum: SettingsEnum, private val isFromInfo: Boolean = false) :
    BottomSheetDialogFragment() {

    private lateinit var onClick: () -> Unit


    val binding: EquipmentSettingInfoSheetBinding by lazy {
        EquipmentSettingInfoSheetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens fully expanded rather than at its peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.isFitToContents = true
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
        initThermostatInfoTypeView(type)
    }

    /**
     * Sets the callback invoked when the save button is clicked
     * */
    fun setOnSaveClickListener(onClick: () -> Unit) {
        this.onClick = onClick
    }

    /**
     * To set View details
     * @param [type] setting to be displayed
     * */
    private fun initThermostatInfoTypeView(type: EquipmentSettingEnum) {
        with(binding) {
            tvTitle.text = requireActivity().resources.getString(type.title)
            tvHeading1.text = requireActivity().resources.getString(type.info)
            // The help icon is used when opened from info, and the warning icon otherwise.
            setImageDrawable(if (isFromInfo) DrawableIncludes.ic_help else DrawableIncludes.ic_warning_error)

            when {
                // This branch must stay ahead of the importantMsg check. Stage-2 temperature
                // difference under auxiliary heat hides the pop-up even when the type has a
                // message.
                type == EquipmentSettingEnum.TEMPERATURE_DIFFERENCE_STAGE_2 && settingsEnum == SettingsEnum.AUXILIARY_HEAT -> binding.errorPopUp.cardErrorPopUp.makeVisibilityGone()


                // An importantMsg of 0 means the type has no message resource, so the pop-up is
                // hidden.
                type.importantMsg != 0 -> {
                    /*To set Important msg Text*/
                    if (type == EquipmentSettingEnum.MAXIMUM_RUNTIME_FOR_STAGE_1) {
                        // This message is a format string whose placeholder takes the aux-control
                        // label for auxiliary heat and the stage-control label for any other
                        // setting.
                        setPopUpText(
                            String.format(
                                getString(type.importantMsg),
                                if (settingsEnum == SettingsEnum.AUXILIARY_HEAT) getString(
                                    R.string.thermostat_aux_control
                                ) else getString(R.string.thermostat_stage_control)
                            )
                        )
                    } else setPopUpText(requireContext().getString(type.importantMsg))
                    errorPopUp.cardErrorPopUp.makeVisible()
                }

                else -> {
                    binding.errorPopUp.cardErrorPopUp.makeVisibilityGone()

                }
            }

            when {
                type.doesShowOutDoorTemp -> {
                    if (isFromInfo) binding.btnSave.makeInVisible() else binding.btnSave.makeVisible()
                }

                else -> binding.btnSave.makeInVisible()
            }
        }


    }

    /**
     * to add top margins to textView
     * @param view class view
     * */
    private fun setMarginTextView(view: TextView) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelSize(R.dimen._5sdp)
        view.layoutParams = params
    }

    /**
     * @param [resId] drawable res id to be set imageView
     * */
    private fun setImageDrawable(@DrawableRes resId: Int) {
        binding.ivImg.setImageDrawable(ContextCompat.getDrawable(requireActivity(), resId))
    }

    /**
     * @param [popUpText] pop up text content
     * */
    private fun setPopUpText(popUpText: String) {
        with(binding.errorPopUp) {
            setMarginTextView(tvPopError)
            // The text is parsed as HTML, so message strings may carry markup.
            tvPopError.text = HtmlUtils.fromHtml(popUpText, 0)
            tvPopTitle.text = resources.getString(R.string.str_important)
            tvPopTitle.isAllCaps = true
        }
    }


    /**
     * To set listeners
     * */

    private fun listeners() {
        binding.btnCancel.setSafeOnClickListener {
            // Dismissing while allowing state loss lets cancel work even after the fragment's
            // state has been saved.
            dismissAllowingStateLoss()
        }
        binding.btnSave.setSafeOnClickListener {
            // The sheet is dismissed before the callback runs, so the callback never sees this
            // sheet still showing.
            requireDialog().dismiss()
            // onClick is lateinit, so setOnSaveClickListener must be called before the save button
            // can be clicked, or save only closes the sheet. Save is only shown when
            // type.doesShowOutDoorTemp is true and isFromInfo is false.
            if (::onClick.isInitialized) onClick()
        }
    }


}
