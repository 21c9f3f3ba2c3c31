/*
 * Forwards each edit of the name field to the fragment: Next is first enabled for any non-empty
 * text, then checkNameStillExist decides the final button state, the error pop-up and the checked
 * chip.
 */
package com.brinono.smart.app.accontroller.preferences

import android.text.Editable
import android.text.TextWatcher
import app.core.MiniSplitDeviceNameBinding2

class NameTextWatcher(
    private val binding: MiniSplitDeviceNameBinding2,
    private val myFragment: DeviceNameV2MiniSplitAcFragment
) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            binding.btnNext.isEnabled = it.isNotEmpty()
            myFragment.checkNameStillExist(it.toString())
        }
    }
}
