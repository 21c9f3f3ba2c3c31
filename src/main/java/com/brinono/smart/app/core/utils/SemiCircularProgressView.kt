/*
 * Draws a 270-degree gauge: a background track arc, a progress arc over the same rectangle, and a
 * text label at each arc end. Styling is read once from XML in init, and the setters later change
 * a field, update the matching Paint and call invalidate. Progress enters through setProgress,
 * which animates toward the target and on each frame calls updateProgressBar. That method clamps
 * the value, rebuilds the sweep-gradient shader in updateProgressShader and redraws. onDraw then
 * turns the stored progress into a sweep angle along the track.
 */
package com.brinono.smart.app.core.utils

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.core.ArrayResources
import app.core.ColorResources2
import androidx.core.content.ContextCompat
import app.core.DeviceStatusListener
import androidx.core.content.res.ResourcesCompat
import app.core.StyleableAttrs
import kotlin.math.cos
import kotlin.math.sin

class SemiCircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val TAG: String = SemiCircularProgressView::class.java.toString()


    private val backgroundPaint = android.graphics.Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private var labelPaint = android.graphics.Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }

    private var textPaint =android.graphics.Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }

    private var labelZeroPaint = android.graphics.Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }

    private var labelPaintforStatus = android.graphics.Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }


    private var labelZeroText: String ="0"
    private var label100Text: String = "100"
    private var progressColors: IntArray = intArrayOf(
        Color.RED, Color.GREEN, Color.YELLOW, Color.RED
    )

    /**
     * Angles are in degrees clockwise from 3 o'clock, so the track runs from 135 (lower left)
     * through the top to 405, which is 45 (lower right).
     */
    private val angleStart = 135f
    private val angleSweep = 270f
    private var barWidth = 30f
    private var backgroundColor = Color.LTGRAY
    private var labelTextColor = Color.DKGRAY
    private var labelTextSize = 45f
    private var labelText = ""
    private var usageLabelText = ""
    private var labelZeroTextColor = Color.BLACK
    private var labelZeroTextSize = 30f

    private val progressPaint: Paint


    private var textColorForStatus = ContextCompat.getColor(context, ColorResources2.selectedSegColorBg)
    private var progress: Int = 0  // Store progress value
    private var positions: FloatArray = floatArrayOf(0.2f, 0.5f, 0.7f, 0.9f) // Positions of colors
    /**
     * Optional; when set, it is told the target value on every animation frame.
     */
    private var progressCallBacK: DeviceStatusListener?  = null


    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.SemiCircularProgressView,
            0, 0
        )
        try {
            // Text attributes
            textPaint.color = typedArray.getColor(StyleableAttrs.SemiCircularProgressView_circular_text_color, Color.BLACK)
            textPaint.textSize = typedArray.getDimension(StyleableAttrs.SemiCircularProgressView_circular_textSize, 60f)
            // An unset style defaults to 1, so the text is bold unless XML asks for 2 (italic) or
            // another value (plain).
            when (typedArray.getInt(StyleableAttrs.SemiCircularProgressView_circular_textStyle, 1)) {
                1 -> textPaint.typeface = Typeface.DEFAULT_BOLD
                2 -> textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
                else -> textPaint.typeface = Typeface.DEFAULT
            }
            // Shadow attributes are read but not applied
            typedArray.getColor(StyleableAttrs.SemiCircularProgressView_circular_textShadowColor, Color.TRANSPARENT)
            typedArray.getDimension(StyleableAttrs.SemiCircularProgressView_circular_textShadowRadius, 0f)
            typedArray.getDimension(StyleableAttrs.SemiCircularProgressView_circular_textShadowDx, 0f)
            typedArray.getDimension(StyleableAttrs.SemiCircularProgressView_circular_textShadowDy, 0f)

            // Bar width and color
            barWidth = typedArray.getDimension(StyleableAttrs.SemiCircularProgressView_circular_barWidth, 45f)
            // Sets only the field here; the paint takes it after the try block.
            backgroundColor = typedArray.getColor(StyleableAttrs.SemiCircularProgressView_circular_backgroundColor, Color.LTGRAY)

            // Custom labels
            labelZeroText = typedArray.getString(StyleableAttrs.SemiCircularProgressView_circular_labelStartText) ?: "0"
            // A missing string attribute falls back to the literal text, not to an empty label.
            label100Text = typedArray.getString(StyleableAttrs.SemiCircularProgressView_circular_labelEndText) ?: "100"
            labelZeroTextColor = typedArray.getColor(StyleableAttrs.SemiCircularProgressView_circular_labelValueTextColor, Color.BLACK)
            labelZeroTextSize = typedArray.getDimension(StyleableAttrs.SemiCircularProgressView_circular_labelValueTextSize, 30f)

        } finally {
            // In finally, so the TypedArray is recycled even if reading an attribute throws.
            typedArray.recycle()
        }

        // Runs after the XML read, so the track uses the XML bar width, which is 45 when unset,
        // not the 30 field initializer.
        backgroundPaint.strokeWidth = barWidth
        backgroundPaint.color = backgroundColor

        // Initialize text sizes and colors for other labels
        labelPaint.textSize = labelTextSize
        labelZeroPaint.color = labelZeroTextColor
        labelPaintforStatus.color = labelTextColor
        labelPaintforStatus.textSize = labelTextSize
        labelZeroPaint.textSize = labelZeroTextSize

        // Initialize the progress paint
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // Built in init rather than at declaration so its stroke width equals the barWidth
            // just read from XML; the division by 1 leaves the value unchanged.
            strokeWidth = barWidth / 1
            strokeCap = Paint.Cap.ROUND
        }
    }

    // Function to apply color span to the text after the colon
    private fun getColoredText(text: String, color: Int): SpannableString {
        // Colors everything after the first colon: for "Status: OK" the colon is at index 6, so
        // indices 7 to 10 (" OK") get the color. With no colon, indexOf gives -1, so the span
        // starts at 0 and covers the whole text.
        val spannable = SpannableString(text)
        val startIndex = text.indexOf(":") + 1
        spannable.setSpan(
            ForegroundColorSpan(color), startIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    // A function to set the label text dynamically
    fun setLabelText(text: String, color: Int) {
        // The color goes to textColorForStatus and labelPaint through setLabelTextColor.
        labelText = text
        setLabelTextColor(color)
        invalidate() // Redraw the view to reflect changes
    }

    fun setListenerCallBack(progressCallBacK: DeviceStatusListener) {
        this.progressCallBacK = progressCallBacK
    }


    /**
     * Sets the custom font on the text and label paints.
     */
    fun setCustomFont(fontResId: Int) {
        // A null font leaves every paint unchanged. A loaded font goes to textPaint, labelPaint
        // and labelZeroPaint, but not to labelPaintforStatus.
        val typeface = ResourcesCompat.getFont(context, fontResId)
        if (typeface != null) {
            textPaint.typeface = typeface
            labelPaint.typeface = typeface
            labelZeroPaint.typeface = typeface
            invalidate()
        }
    }

    // A function to set the label text color dynamically
    private fun setLabelTextColor(color: Int) {
        textColorForStatus = color
        // Also update the color of the status text
        labelPaint.color = color
        invalidate() // Redraw the view to reflect changes
    }

    // Function to set the starting label text (0 equivalent)
    fun setLabelZeroText(text: String) {
        labelZeroText = text
        invalidate() // Redraw the view
    }

    fun setUsageLabel(label: String) {
        usageLabelText = label
        invalidate() // Redraw the view
    }

    // Function to set the ending label text (100 equivalent)
    fun setLabelHundredText(text: String) {
        label100Text = text
        invalidate() // Redraw the view
    }

    // Set text size for the status label
    fun setLabelTextSize(size: Float) {
        labelTextSize = size
        labelPaint.textSize = size
        invalidate()
    }

    /**
     * Multiplies by the display density, so 10f on a density-2.0 screen gives 20f.
     */
    private fun Float.toDp(): Float {
        return this * resources.displayMetrics.density
    }

    /**
     * Replaces View.setBackgroundColor without calling super, so it recolors the arc track rather
     * than the view's own background.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        backgroundPaint.color = color
        invalidate()
    }

    fun setTextColor(color: Int) {
        // Also stores the color in textColorForStatus, the same field that setLabelTextColor
        // writes.
        textColorForStatus = color
        textPaint.color = color
        invalidate()
    }

    fun setTextSize(size: Float) {
        // Paint text size is in pixels, not scaled units.
        textPaint.textSize = size
        invalidate()
    }

    fun setTextStyle(style: Int) {
        // Uses the same mapping as the XML textStyle attribute: 1 bold, 2 italic, anything else
        // plain.
        when (style) {
            1 -> textPaint.typeface = Typeface.DEFAULT_BOLD
            2 -> textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
            else -> textPaint.typeface = Typeface.DEFAULT
        }
        invalidate()
    }

    fun setBarWidth(width: Float) {
        // Both arcs take the new width, and onDraw also reads barWidth to shrink the radius so the
        // thicker stroke stays inside the view.
        barWidth = width
        backgroundPaint.strokeWidth = width
        progressPaint.strokeWidth = width
        invalidate()
    }

    fun setTextShadow(shadowColor: Int, radius: Float, dx: Float, dy: Float) {
        // A radius of 0 removes the shadow layer from textPaint.
        textPaint.setShadowLayer(radius, dx, dy, shadowColor)
        invalidate()
    }

    fun setProgressColors(colors: IntArray) {
        progressColors = colors
        invalidate()
    }


    // **Update the progress value and its gradient**
    private fun updateProgressBar(progress: Int) {
        // Keeps the stored value in range: 130 becomes 100 and -5 becomes 0. The shader and onDraw
        // both rely on this range.
        this.progress = progress.coerceIn(0, 100)
        updateProgressShader(this.progress)
        invalidate()
    }

    // **Set progress with animation**
    @SuppressLint("ObjectAnimatorBinding")
    fun setProgress(value: Int, duration: Long = 800) {
        // Animates from the currently stored progress, so a later call continues from wherever the
        // last frame left the gauge.
        val animator = ObjectAnimator.ofInt(this, "progress", this.progress, value).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                // Passes the final target value, not the frame value, so the callback receives the
                // same number on every frame; updateProgressBar then applies the frame value.
                progressCallBacK?.setValue(value)
                updateProgressBar(animatedValue)
            }
        }
        animator.start()
    }

    private fun updateProgressShader(progress: Int) {
        // Color array used for the progress gradient
        val colors = context.resources.getIntArray(ArrayResources.circular_view_colors)

        // Assigning color based on progress
        val startColor: Int
        val middleColor: Int
        val endColor: Int

        // Logic to decide colors based on progress
        if (progress <= 50) {
            startColor = colors[1]
            middleColor = startColor
            endColor = startColor
        }else if (progress <= 80) {
            startColor = colors[3]
            middleColor = colors[1]
            endColor = colors[2]
        } else {
            startColor = colors[1]
            middleColor = colors[2]
            endColor = colors[3]
        }


        // In the top range the array starts and ends with colors[3], so the gradient meets itself
        // without a jump at 3 o'clock, where a progress of about 83 (225 of the 270 degrees)
        // carries the arc.
        val interpolatedColors = when {
            progress <= 50 -> intArrayOf(startColor, startColor, startColor)    // Flat color until 50
            progress <= 80 -> intArrayOf(startColor, middleColor, endColor)
            else -> intArrayOf(endColor, startColor, middleColor, endColor)
        }

        // Define positions for gradient stops based on where the color changes
        val adjustedPositions = when {
            // Stops are fractions of a full circle from 3 o'clock: 0.45, 0.7 and 0.9 fall at 162,
            // 252 and 324 degrees. The arc begins at 135, between the 0 and 162 stops. Positions
            // must match the colors array in length, which each branch keeps: three and three, or
            // four and four.
            progress <= 50 -> floatArrayOf(0f, 1f, 1f)  // Flat color until 50
            progress <= 80 -> floatArrayOf(0f,0.45f, 0.7f)
            else -> floatArrayOf(0f,0.45f, 0.9f, 1f)
        }


        // The gradient center comes from the size at the moment progress changes, so it is set
        // again on each progress update.
        val shader = SweepGradient(width / 2f, height / 2f, interpolatedColors, adjustedPositions)
        progressPaint.shader = shader
        invalidate()  // Refresh the view to reflect the changes
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f
        // Subtracts half the stroke so the bar stays inside the view: in a 400x300 view with
        // barWidth 45, the radius is 150 - 22.5 = 127.5.
        var radius = minOf(width, height) / 2f - barWidth * 0.5f
        val rect = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        // Draw background arc
        canvas.drawArc(rect, angleStart, angleSweep, false, backgroundPaint)
        // Draw progress arc
        val progressSweep = progress.toFloat() / 100f * angleSweep

        // Uses the sweep computed from the clamped progress: progress 60 gives 0.6 * 270 = 162
        // degrees, so the arc ends at 297 degrees.
        canvas.drawArc(
            rect, angleStart, progressSweep, false, progressPaint
        )
        canvas.drawArc(
            rect, angleStart, progressSweep, false, progressPaint
        )
        // Custom label at the 0 end
        val labelX = centerX + radius * cos(Math.toRadians(angleStart.toDouble())).toFloat()
        // At 135 degrees, cos is about -0.707 and sin about 0.707, so the point sits lower left of
        // center on the track.
        val labelY = centerY + radius * sin(Math.toRadians(angleStart.toDouble())).toFloat()
        // The text is moved down below the arc end by half the label size plus a fixed pixel
        // offset.
        canvas.drawText(labelZeroText, labelX, labelY + labelZeroTextSize * 0.5f + 70, labelZeroPaint)

        // Custom label at the 100 end
        val label100X = centerX + radius * cos(Math.toRadians((angleStart + angleSweep).toDouble())).toFloat()
        // 135 + 270 = 405 degrees has the same cos and sin as 45, so this point mirrors the start
        // label at the lower right.
        val label100Y = centerY + radius * sin(Math.toRadians((angleStart + angleSweep).toDouble())).toFloat()
        canvas.drawText(label100Text, label100X, label100Y + labelZeroTextSize * 0.5f + 50, labelZeroPaint)
     }
}
