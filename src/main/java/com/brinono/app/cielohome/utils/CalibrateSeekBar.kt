package com.brinono.app.cielohome.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import app.core.ValueChangeListener2
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener

/**
 * Seek bar of the calibration and display-brightness screens. Besides the plain SeekBar calls it
 * takes a value range (minimum, maximum, start value; negative minimums allowed), set through the
 * builder calls and applied with apply(), and reports values in that range: each change to the
 * change listener, the value the user lets go at to the final-value listener.
 */
class CalibrateSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    private var minValue = 0
    private var maxValue = 100
    private var startValue = 0
    private var changeListener: ValueChangeListener2? = null
    private var finalValueListener: OnSeekbarFinalValueListener? = null
    private var plainListener: SeekBar.OnSeekBarChangeListener? = null

    init {
        super.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                changeListener?.valueChanged(progress + minValue)
                plainListener?.onProgressChanged(seekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                plainListener?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                finalValueListener?.finalValue(seekBar.progress + minValue)
                plainListener?.onStopTrackingTouch(seekBar)
            }
        })
    }

    fun setMinValue(value: Number): CalibrateSeekBar = apply { minValue = value.toInt() }

    fun setMaxValue(value: Number): CalibrateSeekBar = apply { maxValue = value.toInt() }

    fun setMinStartValue(value: Number): CalibrateSeekBar = apply { startValue = value.toInt() }

    // Puts the range and start value in place; a start value outside the range is clamped.
    fun apply() {
        max = maxValue - minValue
        progress = startValue.coerceIn(minValue, maxValue) - minValue
    }

    fun setOnSeekbarChangeListener(listener: ValueChangeListener2?) {
        changeListener = listener
    }

    fun setOnSeekbarFinalValueListener(listener: OnSeekbarFinalValueListener?) {
        finalValueListener = listener
    }

    override fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        plainListener = listener
    }
}
