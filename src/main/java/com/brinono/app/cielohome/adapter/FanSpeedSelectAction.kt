/*
 * Fan-speed click handler: stores the chosen option's originalValue as the preset's fanSpeed, then
 * fires the adapter's optional change callback.
 */
package com.brinono.app.cielohome.adapter

import com.brinono.app.cielohome.model.MiniSplitPresetEdit
import com.brinono.smart.app.core.model.MTFSModel

class FanSpeedSelectAction(
    val item: MiniSplitPresetEdit,
    val adapter: MiniSplitPresetEditAdapter
) : Function1<MTFSModel, Unit> {
    override fun invoke(i: MTFSModel) {
        item.fanSpeed = i.originalValue
        adapter.onValueChange?.invoke()
    }
}
