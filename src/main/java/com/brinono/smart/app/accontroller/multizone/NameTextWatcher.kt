/*
 * Watches the group name field and, after each edit, shows a minimum-length error when the trimmed
 * text is shorter than 4 characters. It then asks the fragment to re-evaluate its Next button.
 */
package com.brinono.smart.app.accontroller.multizone

import android.text.Editable
import android.text.TextWatcher
import app.core.FragmentMultiZoneMetaDataBinding
import app.core.StringIds

class NameTextWatcher(
    private val binding: FragmentMultiZoneMetaDataBinding,
    private val fragment: MultiZoneMetaDataFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val text = it.toString().trim()
            if (text.length < 4) {
                // Uses the same 4-character trimmed rule as validateButton, so the error and the
                // disabled button always agree.
                binding.tilName.error = fragment.getString(StringIds.minimum_4_characters_required)
            } else {
                binding.tilName.error = null
            }
            fragment.validateButton()
        }
    }
}
