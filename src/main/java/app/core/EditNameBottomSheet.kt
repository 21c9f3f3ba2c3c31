/*
 * Builds its views in code, with no layout file: a text field above a full-width Done button in a
 * padded vertical LinearLayout. Nothing is checked while the user types; the name is checked only
 * when Done is tapped, and only an accepted name reaches onNameChange.
 */
package app.core

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.brinono.app.cielohome.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks for a new preset name, starting from the current one. Done passes the trimmed name on and
 * closes the sheet; an empty name, or one of the other presets' names (any case), is refused with
 * a message on the field.
 */
class EditNameBottomSheet(
    private val currentTitle: String?,
    private val takenNames: List<String>,
    private val onNameChange: (String) -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Starts with the current title, or empty when that is null, with the cursor placed after
        // its last character.
        val edtName = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            setText(currentTitle.orEmpty())
            setSelection(text.length)
        }
        val btnSave = Button(context).apply {
            setText(R.string.done)
            setOnClickListener {
                // Trimmed first, so "  Eco " is checked and passed on as "Eco", and a field of
                // only spaces counts as empty.
                val name = edtName.text.toString().trim()
                when {
                    name.isEmpty() -> edtName.error = getString(R.string.dev_str_name_require)
                    // Ignores case, so "eco" is refused when takenNames holds "Eco".
                    takenNames.any { it.equals(name, ignoreCase = true) } ->
                        edtName.error = getString(R.string.dev_str_name_already_exist)
                    else -> {
                        // The new name is handed on before the sheet closes.
                        onNameChange(name)
                        dismiss()
                    }
                }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = resources.getDimensionPixelSize(DimenIds._16sdp)
            setPadding(padding, padding, padding, padding)
            addView(edtName, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(btnSave, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
