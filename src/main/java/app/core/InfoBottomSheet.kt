/*
 * Shows up to four pieces of text in an expanded bottom sheet and hides each one that is null.
 * setData keeps the texts in fields and also writes them into the fragment's arguments. onCreate
 * reads them back from those arguments, so the texts return when the fragment is recreated from
 * its arguments. onViewCreated then fills the views: the title as plain text and the other three
 * rendered from HTML, with themeColor switching the background and text colours.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat

/**
 * Explains a setting: a title, the explanation, an optional "important" pop-up and an optional
 * note. Each part left null is hidden. Call setData before the sheet is shown.
 */
class InfoBottomSheet : BottomSheetDialogFragment() {

    private val binding by lazy { BottomSheetInfoBinding.inflate(layoutInflater) }

    private var title: String? = null
    private var content: String? = null
    private var importantMsg: String? = null
    private var note: String? = null

    /**
     * True for the registration screens' light sheet; false keeps the default colours.
     */
    var themeColor: Boolean = false

    fun setData(title: String?, content: String?, importantMsg: String? = null, note: String? = null) {
        this.title = title
        this.content = content
        this.importantMsg = importantMsg
        this.note = note
        // Reuses an existing arguments bundle, keeping any keys already in it, or creates one and
        // attaches it.
        val args = arguments ?: Bundle().also { arguments = it }
        args.putString(ARG_TITLE, title)
        args.putString(ARG_CONTENT, content)
        args.putString(ARG_IMPORTANT_MSG, importantMsg)
        args.putString(ARG_NOTE, note)
    }

    private companion object {
        const val ARG_TITLE = "info_title"
        const val ARG_CONTENT = "info_content"
        const val ARG_IMPORTANT_MSG = "info_important_msg"
        const val ARG_NOTE = "info_note"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the sheet theme in onCreate, before onCreateDialog builds the dialog that uses
        // it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Overwrites the fields with the stored arguments; a key that is absent reads back as null
        // and hides its part.
        arguments?.let {
            title = it.getString(ARG_TITLE)
            content = it.getString(ARG_CONTENT)
            importantMsg = it.getString(ARG_IMPORTANT_MSG)
            note = it.getString(ARG_NOTE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded and sized to its content rather than stopping at a peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isFitToContents = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Only the title is plain text; the content, the important message and the note go
            // through HtmlUtils.fromHtml with flags 0.
            if (title == null) tvTitle.makeVisibilityGone() else tvTitle.text = title
            if (content == null) tvContent.makeVisibilityGone() else tvContent.text = HtmlUtils.fromHtml(content, 0)
            if (importantMsg == null) {
                errorPopUp.cardErrorPopUp.makeVisibilityGone()
            } else {
                // The pop-up heading is the fixed "important" string; only its body comes from
                // importantMsg.
                errorPopUp.tvPopTitle.text = getString(R.string.str_important)
                errorPopUp.tvPopError.text = HtmlUtils.fromHtml(importantMsg, 0)
            }
            if (note == null) {
                layoutInfo.clNote.makeVisibilityGone()
            } else {
                layoutInfo.tvNoteDesc.text = HtmlUtils.fromHtml(note, 0)
            }
            // themeColor is read only here, so it takes effect only if it is set before the view
            // is created.
            if (themeColor) {
                cllBg.setBackgroundResource(R.drawable.bottom_sheet_bg)
                tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_dull))
                tvContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_dull))
            }
            // dismissAllowingStateLoss closes the sheet even after the host's state has been
            // saved, instead of throwing.
            btnCancel.setSafeOnClickListener { dismissAllowingStateLoss() }
        }
    }
}
