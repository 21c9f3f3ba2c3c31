/*
 * Shows a promotion as a dialog the user cannot cancel, with a coupon code to copy and close and
 * shop-now buttons that dismiss it and then tell the PromotionListener which was chosen. The
 * caller sets the promotion and callback before showing. The lazily inflated binding becomes the
 * dialog's content in onCreateDialog, and its views are wired in onResume.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.network.response.ResPromotionType
import androidx.core.content.ContextCompat as ColorUtils

class PromotionDialogFragment : DialogFragment() {

    private var promotionCallback: PromotionListener? = null

    fun setPromotionCallback(promotionCallback: PromotionListener) {
        this.promotionCallback = promotionCallback
    }

    private val binding: PromotionDialogBinding by lazy {
        PromotionDialogBinding.inflate(
            layoutInflater
        )
    }

    private var resPromotion: ResPromotionType? = null

    fun setPromotionType(resPromotion: ResPromotionType?) {
        this.resPromotion = resPromotion
    }

    /**
     * The icon turns into a tick even when context is null, though the copy is then skipped.
     */
    private fun copyToClipboard(context: Context?, text: String) {
        binding.ivCopyIcon.setImageDrawable(ColorUtils.getDrawable(context, R.drawable.ic_tick_white))
        context?.let {
            val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", text)
            clipboard.setPrimaryClip(clip)
        }
    }


    private fun setupViews() {
        binding.btnClose.setOnClickListener {
            dismiss()
            promotionCallback?.closeDialogPromotion()
        }
        binding.btnShopNow.setOnClickListener {
            dismiss()
            promotionCallback?.openShopNowPromotion()
        }
        binding.cllTvCoupanValue.setSafeOnClickListener {
            // With no promotion set, an empty string is copied.
            copyToClipboard(requireActivity(), resPromotion?.promotionCode ?: "")
        }
        // Raising these two views keeps them drawn above their siblings in the layout.
        binding.viewGet.bringToFront()
        binding.tvLimitedTimeOffer.bringToFront()
        binding.tvTitle.text = getString(R.string.promotion_dialog_title).fromHtml(0)
        resPromotion?.let {
            binding.tvCouponValue.text = it.promotionCode
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks dismissal by the back button; the dialog itself also blocks outside taps below.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; listeners and texts are just set again, so repeating it does no
        // harm.
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists: full screen width, height fitted to the
        // content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
