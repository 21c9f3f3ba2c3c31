/*
 * Shows the fields of one ResProDetails record (company, name, logo, phone contact and email) in a
 * bottom sheet and reports the user's yes or no choice to a DetailsCallback. The second
 * constructor stores the record and callback. Android then calls onCreate to set the theme,
 * onCreateDialog to configure the sheet, onCreateView to hand back the lazily inflated binding,
 * and onViewCreated to wire the buttons and fill the views through setUpInfo. The alreadyOpened
 * flag is set in onViewCreated and cleared again in onDismiss. With the no-argument constructor
 * both the record and the callback stay null.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.smart.app.core.network.response.ResProDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso
import androidx.compose.ui.text.intl.Locale as AppLocale
import androidx.compose.ui.text.toUpperCase

class ProDetailsBottomSheet : BottomSheetDialogFragment {
    /**
     * Outside code can read this flag, but only this class sets it.
     */
    var alreadyOpened: Boolean = false
        private set
    private var isDismissedViaButton = false
    private var resProDetails: ResProDetails? = null
    private var callback: DetailsCallback? = null
    /**
     * The binding is inflated on first access. onCreateView, setUpInfo and LogoLoadCallback all
     * use this same instance, so the first read must happen once layoutInflater is available.
     */
    val binding: ProInfoBinding by lazy {
        ProInfoBinding.inflate(layoutInflater)
    }
    companion object {
        const val TAG = "DeviceBleError"
    }

    /**
     * Leaves resProDetails and callback null, so setUpInfo shows the fallback preview instead of a
     * logo and button clicks notify no one.
     */
    constructor()

    constructor(callback: DetailsCallback, proDetail: ResProDetails) {
        this.resProDetails = proDetail
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )

    }

    // Hides the progress bar once the logo has loaded or failed to load
    class LogoLoadCallback(private val binding: ProInfoBinding) : com.squareup.picasso.Callback {
        override fun onSuccess() {
            binding.progressBar.visibility = View.GONE
        }

        override fun onError(e: Exception?) {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens fully expanded, sizes itself to its content, and cannot be hidden by
        // dragging or by tapping outside, so the user leaves it through the two buttons.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isFitToContents = true
        dialog.behavior.isHideable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether it comes from a button or not.
        alreadyOpened = false
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnYes.setSafeOnClickListener {
            isDismissedViaButton = true
        }
        binding.btnYes.setSafeOnClickListener {
            // Dismisses before notifying the callback; allowing state loss avoids an exception if
            // the fragment's state has already been saved.
            dismissAllowingStateLoss()
            callback?.onBtnClicked(true)
        }
        binding.btnNo.setSafeOnClickListener {
            dismissAllowingStateLoss()
            callback?.onBtnClicked(false)
        }
        alreadyOpened = true
        setUpInfo()
    }

    private fun setUpInfo() {
        val binding = this.binding
        // The company text is set only when it is non-empty; otherwise the layout's own text
        // stays.
        if (resProDetails?.company.isNullOrEmpty().not()) {
            binding.tvCompanyName.text = resProDetails?.company
        }
        // Builds the phone label by upper-casing the str_phone string in the current locale and
        // appending a colon; it becomes the prefix of the contact line below.
        val proPhone =
            "${getString(StringResourceIds.str_phone).toUpperCase(AppLocale.current)}:"
        val proName = "${resProDetails?.firstName} ${resProDetails?.lastName}"
        binding.tvProName.text = proName
        val imageUrl = resProDetails?.imagePreSignedUrl
        // With a logo URL, the preview view is hidden and the spinner stays visible until
        // LogoLoadCallback hides it on success or on error.
        if (imageUrl.isNullOrEmpty().not()) {
            binding.proPreview.visibility = View.GONE
            // Wait for layout so the container size is known before resizing the logo
            binding.ivLogoContainer.post {
                val width = binding.ivLogoContainer.width
                val height = binding.ivLogoContainer.height
                // Resizing to the container's measured size with centerInside keeps the logo's
                // aspect ratio while fitting it inside the container.
                Picasso.get().load(resProDetails?.imagePreSignedUrl)
                    .resize(width, height)
                    .centerInside()
                    .into(binding.ivLogo, LogoLoadCallback(binding))
            }

        } else {
            // Without a URL there is nothing to load, so the logo and spinner are hidden and the
            // preview is shown instead.
            binding.ivLogo.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.proPreview.visibility = View.VISIBLE
        }
        // The contact is first converted with toString, so any value whose text is non-empty is
        // shown after the phone label.
        if (resProDetails?.contact?.toString().isNullOrEmpty().not()) {
            binding.tvProContact.text = "$proPhone ${resProDetails?.contact}"
        }
        if (resProDetails?.email.isNullOrEmpty().not()) {
            // The email view is made visible only here, so it appears only when an email is
            // present.
            binding.tvProEMAIL.visibility = View.VISIBLE
            binding.tvProEMAIL.text = "${context?.getString(StringResourceIds.email)}: ${resProDetails?.email?:null}"
        }
    }
}
