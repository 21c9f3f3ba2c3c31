/*
 * After each edit, enables the fragment's next button for any non-empty text and then calls its
 * checkNameStillExist, which may disable the button again for duplicate, short or unchanged names.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import android.text.Editable
import android.text.TextWatcher
import app.core.DeviceNameBinding2

class NameTextWatcher(
    private val binding: DeviceNameBinding2, private val caller: DeviceNameFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            binding.btnNext.isEnabled = editable.isNotEmpty()
            caller.checkNameStillExist(editable.toString())
        }
    }
}
