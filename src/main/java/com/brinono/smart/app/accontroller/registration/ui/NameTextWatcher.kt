/*
 * Forwards every edit of the name field to MiniSplitTcpDeviceNameFragment: after each change it
 * enables Next for non-empty text, then calls checkNameStillExist, which can override that with
 * the duplicate-name result.
 */
package com.brinono.smart.app.accontroller.registration.ui

import app.core.MiniSplitDeviceNameBinding

import android.text.Editable
import android.text.TextWatcher

class NameTextWatcher(
    private val binding: MiniSplitDeviceNameBinding,
    private val fragment: MiniSplitTcpDeviceNameFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            binding.btnNext.isEnabled = it.isNotEmpty()
            fragment.checkNameStillExist(s.toString())
        }
    }

}
