/*
 * Forwards every edit of the name field to the fragment's duplicate check.
 */
package com.brinono.app.cielohome.edge.ui.preferences

import android.text.Editable
import android.text.TextWatcher
import app.core.MiniSplitDeviceNameBinding2

class EdgeNameTextWatcher(
    private val binding : MiniSplitDeviceNameBinding2,
    private val fragment: EdgeDeviceNameV2Fragment
) : TextWatcher {

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {

    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {

    }

    /**
     * Next is enabled for any non-empty text, but checkNameStillExist runs afterwards and sets the
     * final button state.
     */
    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            binding.btnNext.isEnabled = editable.isNotEmpty()
            fragment.checkNameStillExist(editable.toString())
        }

    }
}
