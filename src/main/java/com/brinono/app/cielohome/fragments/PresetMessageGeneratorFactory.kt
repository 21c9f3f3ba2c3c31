/*
 * Creates a new MiniSplitPresetMessageGenerator on every call, so it can be passed wherever a
 * no-argument supplier is expected.
 */
package com.brinono.app.cielohome.fragments

import com.brinono.app.cielohome.edge.ui.helper.generator.MiniSplitPresetMessageGenerator

internal object PresetMessageGeneratorFactory : () -> MiniSplitPresetMessageGenerator {
    override fun invoke(): MiniSplitPresetMessageGenerator = MiniSplitPresetMessageGenerator()
}
