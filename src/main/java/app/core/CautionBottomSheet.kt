/*
 * Shows a caution prompt as a bottom sheet, with a warning card and body text, in a dark or light
 * color scheme, and on a continue tap hands a stored payload to a caller-supplied callback.
 * Callers configure it through the public setters before it is shown. The setters only store
 * values in fields, and onViewCreated later copies them onto the views, so calling a setter after
 * the view exists does not change what is displayed. The view binding is inflated once per
 * fragment instance and returned as the root view.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat

class CautionBottomSheet : BottomSheetDialogFragment() {


    /**
     * Inflated on first access, which is normally onCreateView. It is then kept for the fragment's
     * lifetime rather than rebuilt for each new view.
     */
    private val binding by lazy {
        BottomSheetCautionBinding.inflate(layoutInflater)
    }

    private var cautionBottomSheetCallback: CautionBottomSheetCallback? = null
    private var warning: String? = null
    private var content: String? = null
    private var isThemeBlack: Boolean = false
    /**
     * Stored as Any?, so the type given to setData is lost and the callback receives an untyped
     * value, which may be null if setData was never called.
     */
    private var data: Any? = null

    /**
     * Returns without styling when the fragment is not attached to an activity. The dark branch
     * replaces the card's background with a stroked GradientDrawable, while the light branch only
     * sets the card's background color.
     */
    private fun applyTheme() {
        val activity = activity ?: return
        if (isThemeBlack) {
            binding.cllBg.setBackgroundResource(R.drawable.bottom_sheet_black_bg)

            binding.btnCancel.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.white))
            binding.tvContent.setTextColor(ContextCompat.getColor(activity, R.color.white))

            /*Caution Card*/
            val shape2 = GradientDrawable()
            shape2.setColor(ContextCompat.getColor(activity, R.color.black))
            // Matches the card radius set after the branches, so the drawn shape lines up with the
            // card's own rounded corners.
            shape2.cornerRadius = 30f
            shape2.setStroke(4, ContextCompat.getColor(activity, R.color.yellow))
            binding.layoutCaution.cardCaution.background = shape2

            binding.layoutCaution.tvCaution.setTextColor(ContextCompat.getColor(activity,
                R.color.yellow))
            binding.layoutCaution.tvCautionContent.setTextColor(ContextCompat.getColor(activity,
                R.color.white))


        } else {
            binding.cllBg.setBackgroundResource(R.drawable.bottom_sheet_bg)
            binding.btnCancel.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.tvmaximumHeadingColor))
            binding.tvContent.setTextColor(ContextCompat.getColor(activity,
                R.color.tvmaximumHeadingColor))

            binding.layoutCaution.cardCaution.setCardBackgroundColor(ContextCompat.getColor(activity,
                R.color.yellow_light))
            binding.layoutCaution.tvCaution.setTextColor(ContextCompat.getColor(activity,
                R.color.yellow))

            binding.layoutCaution.tvCautionContent.setTextColor(ContextCompat.getColor(activity,
                R.color.heading_sub_color))

        }
        // Applied in both themes, after the branch has chosen the background.
        binding.layoutCaution.cardCaution.radius = 30f

    }

    private fun listeners() {
        binding.btnNext.setSafeOnClickListener {
            // Dismisses first, so the sheet is already closing when the caller reacts to the
            // continue tap.
            dialog?.dismiss()
            cautionBottomSheetCallback?.onContinueClickListener(data)
        }
        binding.btnCancel.setSafeOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Accepts any type, including null.
     */
    fun <T> setData(data: T) {
        this.data = data
    }
    fun setIsThemeBlack(isThemeBlack: Boolean) {
        this.isThemeBlack = isThemeBlack;
    }

    fun setCautionBottomSheetCallback(callback: CautionBottomSheetCallback) {
        this.cautionBottomSheetCallback = callback
    }

    private fun setContentText() {
        // When no content was set, tvContent keeps its text from the layout.
        content?.let {
            binding.tvContent.text = HtmlUtils.fromHtml(it, 63)
        }
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setWarning(warning: String) {
        this.warning = warning
    }

    private fun setWarningText() {
        warning?.let {
            binding.layoutCaution.tvCautionContent.text =
                HtmlUtils.fromHtml(it, 63)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, or the custom theme would
        // not apply.
        setStyle(STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        // Opens the sheet fully expanded at the height of its content, instead of in a collapsed
        // position.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isFitToContents = true
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every step reads fields filled by the setters, so those setters must be called before
        // the sheet is shown.
        applyTheme()
        setWarningText()
        setContentText()
        listeners()
    }


}
