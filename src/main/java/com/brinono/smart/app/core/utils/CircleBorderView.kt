package com.brinono.smart.app.core.utils

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.core.StyleableAttrs
import kotlin.math.min

class CircleBorderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Default colors and sizes
    private var borderColor: Int = Color.BLACK
    private var backgroundColor: Int = Color.WHITE
    private var borderWidth: Float = 5f

    private val paint: Paint = Paint()

    init {
        // Retrieve the custom attributes from XML
        setupAttributes(attrs)

        // Setup initial paint properties
        setupPaint()
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.CircleBorderView)
        borderColor = typedArray.getColor(StyleableAttrs.CircleBorderView_borderColor, Color.BLACK)
        backgroundColor = typedArray.getColor(StyleableAttrs.CircleBorderView_backgroundColor, Color.WHITE)
        borderWidth = typedArray.getDimension(StyleableAttrs.CircleBorderView_borderWidth, 5f)
        typedArray.recycle()
    }

    private fun setupPaint() {
        paint.isAntiAlias = true
        paint.color = borderColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth
    }

    override fun onDraw(canvas: Canvas) {
        // Calculate the radius based on the smaller dimension
        val radius = min(width, height) / 2
        val cx = width / 2f
        val cy = height / 2f

        // Draw the filled background of the circle
        paint.color = backgroundColor
        // One paint serves both passes, so colour and style are reset before each circle.
        paint.style = Paint.Style.FILL
        // The radius comes from integer division, so an odd side loses half a pixel: 101 gives 50.
        canvas.drawCircle(cx, cy, radius.toFloat(), paint)

        // Draw the circle border
        paint.color = borderColor
        paint.style = Paint.Style.STROKE
        // The stroke is centred on the path, so the radius shrinks by half the border width to
        // keep the outer edge inside the view. A 100x80 view with width 5 draws at 37.5 and
        // reaches 40.
        canvas.drawCircle(cx, cy, radius - borderWidth / 2, paint)
    }

    /**
     * super is not called, so only the circle fill changes, not the view's background drawable.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        invalidate() // Redraw the view with the new background color
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        paint.color = color
        invalidate() // Redraw the view with the new border color
    }

    fun setBorderWidth(width: Float) {
        borderWidth = width
        paint.strokeWidth = width
        invalidate() // Redraw the view with the new border width
    }

    fun setTint(color: Int) {
        borderColor = color
        paint.color = color
        backgroundColor = color // Use the same color for background
        invalidate() // Redraw the view with the new tint
    }
}
