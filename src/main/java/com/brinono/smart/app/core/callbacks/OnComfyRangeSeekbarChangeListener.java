package com.brinono.smart.app.core.callbacks;

import app.core.ValueChangeListener;

/**
 * Listener of the comfy seek bar (ComfySeekBar): each change of the selected range with whether
 * the user made it, and the final pair.
 */
public interface OnComfyRangeSeekbarChangeListener extends ValueChangeListener {
}
