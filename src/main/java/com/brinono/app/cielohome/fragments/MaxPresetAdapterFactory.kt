/*
 * Creates a new MaxPresetAdapter on every call, so it can serve as a lazy initializer.
 */
package com.brinono.app.cielohome.fragments

import com.brinono.app.cielohome.adapter.MaxPresetAdapter

internal object MaxPresetAdapterFactory : () -> MaxPresetAdapter {
    override fun invoke(): MaxPresetAdapter = MaxPresetAdapter()
}
