package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.Locale

// Screen that asks the user for a template or schedule name, checks it against the names already in use
// and passes the trimmed name back to the callback.
class TemplateNameFragment() : Fragment() {

    // Caller-provided context flags and state
    private var isFromSchedule = false
    private var templateName: String? = ""
    private var callback: ScheduleFragmentListener? = null
    private var isDeviceEdge = false
    private var isComfy = false
    private var isPassFromComfyMax = false

    // Names already in use, supplied by the caller.
    private var list: MutableList<String> = mutableListOf()

    // Binding for the template name UI
    private val binding by lazy { TemplateNameBinding.inflate(layoutInflater) }

    /**
     * The primary constructor takes no arguments; this one fills the fields with the values the
     * caller supplies.
     */
    constructor(
        isFromSchedule: Boolean,
        templateName: String?,
        callback: ScheduleFragmentListener,
        scheduleList: List<String>,
        isDeviceEdge: Boolean = false,
        isPassFromComfyMax: Boolean = false
    ) : this() {
        this.isFromSchedule = isFromSchedule
        this.templateName = templateName
        this.callback = callback
        this.list.clear()
        // The names are copied into this fragment's own list, so later changes to the caller's
        // list are not seen here.
        this.list.addAll(scheduleList)
        this.isDeviceEdge = isDeviceEdge;
        // Anything not opened from a schedule is treated as Comfy, which affects the template name
        // check and the status bar colour.
        this.isComfy = !isFromSchedule
        this.isPassFromComfyMax = isPassFromComfyMax
    }

    // Validates the name while it is typed, shows the matching error and updates the Done button.
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // Surrounding spaces are ignored, so "  Home " is checked as "Home".
            val inputName = s?.trim().toString()

            if (inputName.isEmpty()) {
                val error = if (isFromSchedule) {
                    String.format(resources.getString(StringResourceIds.error_schedule_name), resources.getString(StringResourceIds.schedule_label))
                } else {
                    // Template label with the first letter capitalized and the rest in lower case
                    "${String.format(resources.getString(StringResourceIds.error_schedule_name), (resources.getString(StringResourceIds.str_template_name)).substring(0, 1).uppercase(Locale.getDefault()) + (resources.getString(StringResourceIds.str_template_name)).substring(1).lowercase())}"
                }
                errorMsg(error)
            } else if (inputName.lowercase() == templateName?.lowercase()) {
                clearErrorAndHidePopup()
            } else if (isNameAlreadyTaken(inputName)) {
                val error = if (isFromSchedule) {
                    String.format(resources.getString(StringResourceIds.error_schedule_name_alerady_added), resources.getString(StringResourceIds.label).lowercase())
                } else {
                    String.format(resources.getString(StringResourceIds.error_schedule_name_alerady_added), resources.getString(StringResourceIds.str_template_name).lowercase())
                }

                errorMsg(error)
            } else {
                clearErrorAndHidePopup()

            }
            // This runs after the error decision on every change, so the Done button always
            // follows the current text.
            checkButtonState()

        }

        override fun afterTextChanged(s: Editable?) {}

    }

    // Name validation is done by TemplateRules.
    private fun isNameAlreadyTaken(inputName: String): Boolean {
        if (isFromSchedule) {
            return TemplateRules.isNameAlreadyTakenForSchedule(list, inputName)
        } else {
            return TemplateRules.isNameAlreadyTaken(isComfy, list, inputName)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure field length/allowed characters based on the calling context.
        editTextLimitForEdge()

        binding.tvTitle.text = getString(if (isFromSchedule) StringResourceIds.schedule_str_comfy_label else StringResourceIds.str_template_label)
        applyWhiteThemeForError()
        // The watcher is attached before the initial text is set, so the passed-in name is
        // validated and any error is shown at once.
        binding.edtTemplateName.addTextChangedListener(textWatcher)
        // The input filters are already installed, so this initial name also passes through the
        // character and length limits.
        binding.edtTemplateName.setText(templateName)
        binding.edtTemplateName.setSelection(binding.edtTemplateName.text?.length ?: 0)
        binding.edtTemplateName.requestFocus()

        // These listeners are attached after the field has taken focus, so that first focus does
        // not go through the focus listener.
        listener()

        // Evaluate Done button enabled state based on current content and constraints.
        checkButtonState()
    }


    private fun listener() {

        binding.btnDone.setSafeOnClickListener {
            proceedToNext()
        }

        binding.edtTemplateName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                showKeyboard()

        }

        binding.inputEdt.setEndIconOnClickListener {
            // Clear UI and allow the user to re-enter a name.
            binding.errorPopUp.root.makeVisibilityGone()
            binding.edtTemplateName.setText(null)
            hideKeypad()
            checkButtonState()
        }

        binding.topAppBar.setNavigationOnClickListener {
            ActivityBackStack.removeFromTop(requireActivity(), 1)
        }
    }

    private fun proceedToNext() {
        // The fragment returns the trimmed name to the callback and pops itself off the stack.
        val name = binding.edtTemplateName.editableText.trim().toString()
        // The trimmed name goes to the callback before this fragment is popped. With no callback,
        // the name is dropped but the screen still closes.
        callback?.onTemplateNameReceived(name)
        requireActivity().supportFragmentManager.popBackStack()

    }

    private fun hideKeypad() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.edtTemplateName.windowToken, 0)
    }

    // Edge devices and names coming from Comfy Max allow 15 characters of one set,
    // everything else allows 25 characters of another set.
    private fun editTextLimitForEdge() {

        // The Edge flag is checked first. Either flag gives 15 characters that allow "_" and "-",
        // while the default gives 25 characters that allow "/", ".", "(" and ")".
        val (maxLength, allowedChars) = if (isDeviceEdge) {
            15 to "0123456789abcdefghijklmnopqrstuvwxyz @!'_-ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        } else if (isPassFromComfyMax) {
            15 to "0123456789abcdefghijklmnopqrstuvwxyz @!'_-ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        } else {
            25 to "0123456789abcdefghijklmnopqrstuvwxyz @!'/.()ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        }

        applyInputFilter(maxLength, allowedChars)
    }

    // Installs an InputFilter that rejects input containing characters not in [allowedChars] and enforces [maxLength].
    private fun applyInputFilter(maxLength: Int, allowedChars: String) {
        val inputFilter = InputFilter { source, start, end, _, _, _ ->
            // Validate each incoming character against the allowed set.
            for (i in start until end) {
                // One disallowed character rejects the whole inserted chunk, so pasting "ab#"
                // inserts nothing.
                if (source[i] !in allowedChars) return@InputFilter ""
            }
            // Returning null keeps the input as typed.
            null
        }

        // The character filter runs before the length filter, and the counter shows the same
        // limit.
        binding.edtTemplateName.filters = arrayOf(inputFilter, InputFilter.LengthFilter(maxLength))
        binding.inputEdt.counterMaxLength = maxLength
    }


    fun errorMsg(value: String) {
        binding.errorPopUp.root.makeVisible()

        binding.errorPopUp.tvPopError.text = value
    }

    override fun onResume() {
        super.onResume()
        // Ensure status bar is updated when this fragment is shown.
        updateStatusBar(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset the status bar color when the view is destroyed.
        updateStatusBar(false)
    }

    private fun updateStatusBar(apply: Boolean) {
        // If the fragment is detached, this does nothing. The activity must implement
        // AppBaseProvider, or the cast throws.
        val actContext = activity ?: return
        (actContext as AppBaseProvider).updateStatusBarColor(
            false, ContextCompat.getColor(
                actContext,
                if (apply || isComfy || isPassFromComfyMax) {
                    ColorResources2.colorBgView1
                } else {
                    ColorResources2.frag_bg_color
                }
            )
        )
    }

    private fun applyWhiteThemeForError() {
        // White background and heading-colored text for the error popup.
        val actContext = activity ?: return
        binding.errorPopUp.cardErrorPopUp.setCardBackgroundColor(ContextCompat.getColor(actContext, android.R.color.white))
        binding.errorPopUp.tvPopError.setTextColor(ContextCompat.getColor(actContext, ColorResources2.heading_color))
    }

    private fun showKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.edtTemplateName.requestFocus()
        // Request the keyboard so it appears on programmatic focus.
        imm.showSoftInput(binding.edtTemplateName, InputMethodManager.SHOW_IMPLICIT)

    }

    // Done is enabled when the typed name is not empty and is either the current name or not already taken.
    private fun checkButtonState() {
        val inputName = binding.edtTemplateName.text?.trim().toString()
        binding.btnDone.isEnabled = inputName.isNotEmpty() &&
            (inputName.lowercase() == templateName?.lowercase() || !isNameAlreadyTaken(inputName))


    }

    private fun clearErrorAndHidePopup() {
        binding.errorPopUp.root.makeVisibilityGone()
    }

}
