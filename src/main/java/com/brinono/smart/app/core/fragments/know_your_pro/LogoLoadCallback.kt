/*
 * Picasso callback that hides the screen's progress bar once the logo load ends, whether it
 * succeeded or failed.
 */
package com.brinono.smart.app.core.fragments.know_your_pro

import android.view.View
import app.core.KnowYourProScreenBinding

class LogoLoadCallback(private val binding: KnowYourProScreenBinding) : com.squareup.picasso.Callback {
    override fun onSuccess() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onError(e: Exception?) {
        binding.progressBar.visibility = View.GONE
    }
}
