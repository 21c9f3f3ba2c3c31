/*
 * Shows a promotion popup that can only be closed through its own buttons and reports those
 * choices to a PromotionCallback. The caller sets the callback and promotion type before the
 * dialog is shown. The views are refilled on each resume. Tapping the coupon copies its code to
 * the clipboard and swaps the copy icon for a tick.
 */
package com.brinono.app.cielohome.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.brinono.app.cielohome.R
import app.core.PromotionDialogBinding
import com.brinono.smart.app.core.network.response.ResPromotionType
import com.brinono.smart.app.core.utils.setSafeOnClickListener

@StabilityInferred(parameters = 0)
class PromotionDialogFragment : DialogFragment() {
    /**
     * Stays null until setPromotionCallback is called, and the button clicks then only dismiss the
     * dialog.
     */
    private var promotionCallback: PromotionCallback? = null
    /**
     * Supplies the coupon code. When it is null the coupon text is left unchanged and a tap copies
     * an empty string.
     */
    private var promotionType: ResPromotionType? = null
    /**
     * Lazy, so the layout is inflated on first use, in onCreateDialog, and the same views are
     * reused on every later resume.
     */
    private val binding: PromotionDialogBinding by lazy {
        PromotionDialogBinding.inflate(layoutInflater)
    }

    fun setPromotionCallback(promotionCallback: PromotionCallback) {
        this.promotionCallback = promotionCallback
    }

    fun setPromotionType(promotionType: ResPromotionType?) {
        this.promotionType = promotionType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the dialog flags below, this blocks the back button and outside taps, so
        // only btnClose or btnShopNow can close the popup.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            setContentView(binding.root)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.let {
                // The transparent window background lets the layout's own shape show without the
                // default dialog frame.
                it.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so listeners and texts are set again after the app returns to the
        // foreground.
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the popup fills the screen width and
        // fits its content height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupViews() {
        binding.run {
            btnClose.setOnClickListener {
                // The dialog is dismissed before the callback runs, so the callback acts with the
                // popup already closing.
                dismiss()
                promotionCallback?.closeDialogPromotion()
            }
            btnShopNow.setOnClickListener {
                dismiss()
                promotionCallback?.openShopNowPromotion()
            }
            cllTvCoupanValue.setSafeOnClickListener {
                copyToClipboard(requireActivity(), promotionType?.promotionCode ?: "")
            }
            // Raised above sibling views so these labels draw on top of the overlapping layout.
            viewGet.bringToFront()
            tvLimitedTimeOffer.bringToFront()
            // The title string holds HTML markup, so it is converted to styled text here.
            tvTitle.text = HtmlCompat.fromHtml(getString(R.string.promotion_dialog_title), HtmlCompat.FROM_HTML_MODE_LEGACY)
            promotionType?.let {
                tvCouponValue.text = it.promotionCode
            }
        }
    }

    private fun copyToClipboard(context: Context, text: String) {
        // The icon becomes a tick on the first tap and stays a tick for the life of the view.
        binding.ivCopyIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick_white))
        if (context != null) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", text)
            clipboard.setPrimaryClip(clip)
        }
    }
}
