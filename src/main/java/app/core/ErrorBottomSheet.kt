/*
 * Shows an error as a bottom sheet whose texts and buttons depend on a DbErrorType. Its colors
 * follow isFromHomeScreen. onCreate sets the style, and onCreateDialog makes the sheet open
 * expanded and unable to be swiped away or cancelled by an outside tap. onViewCreated wires the
 * buttons and then fills the views through one shared lazily inflated binding. The retry and phone
 * callbacks are optional and come from setters, while the continue callback is required at
 * construction.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat

/**
 * errorType picks the title, description and visible buttons, isFromHomeScreen picks one of two
 * color sets, and onContinueClick runs after btnBackHome dismisses the sheet.
 */
class ErrorBottomSheet(
    private val errorType: DbErrorType, val isFromHomeScreen: Boolean,
    private val onContinueClick: () -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Inflated on first access, which is onCreateView returning its root, so every later method
     * works on that same view tree.
     */
    val binding: ErrorSheetBinding by lazy {
        ErrorSheetBinding.inflate(layoutInflater)
    }

    /**
     * Both stay null until their setters are called; a tap then only dismisses the sheet, since
     * the invoke is skipped.
     */
    private var onRetryClick: (() -> Unit)? = null
    private var onPhoneCall: (() -> Unit)? = null


    private fun initView() {
        applyTheme()
        // errorType supplies string resource ids, resolved through the activity, so the view must
        // be attached when this runs.
        binding.tvTitleError.text = requireActivity().getString(errorType.title)
        binding.tvTitleErrorDescription.text = requireActivity().getString(errorType.description)

        // The caution text is filled for every type, but only the TEST_REMOTE_WARNING branch below
        // makes cardCaution visible; the other branches leave it as it is.
        binding.tvCautionContent.text = String.format(
            resources.getString(StringIds.testing_remote_warning),
            resources.getString(StringIds.cielo)
        )


        // For TEST_REMOTE_WARNING, retry, image and support card are hidden, caution and cancel
        // are shown, and btnBackHome is relabelled; any type not named here falls to the last
        // branch, which shows retry and image and hides cancel.
        if (errorType == DbErrorType.TEST_REMOTE_WARNING) {
            binding.btnRetry.makeVisibilityGone()
            binding.imgError.makeVisibilityGone()
            binding.cardSupport.makeVisibilityGone()
            binding.cardCaution.makeVisible()
            binding.btnCancel.makeVisible()
            binding.btnBackHome.text = getString(StringIds.continue_)
        } else if (errorType == DbErrorType.PROBLEM_DETECTING_REMOTE) {
            binding.btnRetry.makeVisibilityGone()
            binding.btnCancel.makeVisible()
            binding.imgError.makeVisibilityGone()
        } else if (errorType == DbErrorType.DB_ERROR_MANUAL_CONFIGURATION) {
            binding.btnRetry.makeVisibilityGone()
            binding.btnCancel.makeVisible()
            binding.imgError.makeVisible()
        } else {
            binding.btnRetry.makeVisible()
            binding.btnCancel.makeVisibilityGone()
            binding.imgError.makeVisible()
        }

        // Runs for every type, so the support texts are set even when cardSupport was hidden
        // above.
        setCustomerSupport()
    }

    /**
     * Every handler dismisses before invoking its callback, and the safe call on dialog lets a tap
     * with no dialog still reach the callback.
     */
    private fun listeners() {
        binding.btnBackHome.setSafeOnClickListener {
            dialog?.dismiss()
            onContinueClick()
        }
        binding.btnRetry.setSafeOnClickListener {
            dialog?.dismiss()
            onRetryClick?.invoke()
        }
        binding.btnCancel.setSafeOnClickListener {
            dialog?.dismiss()
        }
        binding.ivPhone.setSafeOnClickListener {
            dialog?.dismiss()
            onPhoneCall?.invoke()
        }
    }

    /**
     * Rebuilt on each access as three "label: value" lines joined by newlines, with no trailing
     * newline after the website line.
     */
    private val customerSupportString: String
        get() = (getString(StringIds.str_phone) + ": " + getString(StringIds.help_line_5) + "\n"
                + getString(StringIds.email) + ": " + getString(StringIds.help_line_4) + "\n"
                + getString(StringIds.help_str_website) + ": "
                + getString(StringIds.support_cielo_wigle))


    private fun setCustomerSupport() {
        binding.tvSupport.text = resources.getString(StringIds.customer_support)
        binding.tvSupportDetail.text = customerSupportString
    }


    /**
     * Each view takes the first color when isFromHomeScreen is false and the second when it is
     * true; if the fragment has no activity, the let block skips all of them.
     */
    fun applyTheme() {
        with(binding) {
            activity?.let {
                tvTitleError.setTextColor(
                    ContextCompat.getColor(it, if (!isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color)
                )

                btnCancel.setTextColor(
                    ContextCompat.getColor(it, if (!isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.btn_theme_color)
                )

                tvSupport.setTextColor(
                    ContextCompat.getColor(it, if (!isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color)
                )

                tvSupportHours.setTextColor(
                    ContextCompat.getColor(it, if (!isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.colorScreenSubBg)
                )

                tvSupportHours.backgroundTintList = ContextCompat.getColorStateList(
                    it,
                    if (!isFromHomeScreen) ColorRes.colorScreenSubBg else ColorRes.colorBgView1
                )

                tvSupportDetail.setTextColor(
                    ContextCompat.getColor(it, if (!isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color)
                )

                tvTitleErrorDescription.setTextColor(
                    ContextCompat.getColor(it, if (!isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color)
                )

                container.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(it, if (!isFromHomeScreen) ColorRes.colorScreenSubBg else ColorRes.colorBgView1)
                )

                imgError.setColorFilter(
                    ContextCompat.getColor(it, if (!isFromHomeScreen) ColorRes.card_bg_support else ColorRes.heading_detail_color),
                    PorterDuff.Mode.SRC_IN
                )

                btnBackHome.setBackgroundColor(
                    ContextCompat.getColor(it, if (!isFromHomeScreen) ColorRes.btn_color_light_bottom_sheet else ColorRes.btn_theme_color)
                )

                // getDimension returns pixels as a float, and toInt truncates them for
                // setCornerRadius; retry below uses the same two sizes.
                btnBackHome.setCornerRadius(resources.getDimension(if (!isFromHomeScreen) DimensionIds._10sdp else DimensionIds._50sdp).toInt())

                btnRetry.setBackgroundColor(
                    ContextCompat.getColor(it, if (!isFromHomeScreen) ColorRes.btn_color_light_bottom_sheet else ColorRes.btn_theme_color)
                )

                btnRetry.setCornerRadius(resources.getDimension(if (!isFromHomeScreen) DimensionIds._10sdp else DimensionIds._50sdp).toInt())

                cardSupport.setCardBackgroundColor(
                    ContextCompat.getColor(it, if (!isFromHomeScreen) ColorRes.card_bg_support else ColorRes.card_bg_color)
                )



                ivPhone.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(it, if (!isFromHomeScreen) ColorRes.colorScreenSubBg else ColorRes.colorBgView1))

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or the custom theme
        // is not applied.
        setStyle(STYLE_NORMAL, StyleResources.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds; behavior is set
        // before the dialog is returned and shown.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isFitToContents = true
        dialog.behavior.isHideable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater argument is not used; the lazy binding inflates from the fragment's own
        // layoutInflater.
        return binding.root
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, after onCreateView returned the binding root, so listeners
        // and initView touch the same views.
        listeners()
        initView()
    }

    /**
     * Replaces any callback set earlier; set it before the user can tap ivPhone.
     */
    fun setOnPhoneCallListener(onPhoneCall: () -> Unit) {
        this.onPhoneCall = onPhoneCall
    }

    /**
     * Replaces any earlier retry callback; it is reached only when btnRetry is visible, that is,
     * for types in the final branch of initView.
     */
    fun setOnRetryClickListener(onRetryClick: () -> Unit) {
        this.onRetryClick = onRetryClick
    }

}
