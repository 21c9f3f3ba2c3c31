/*
 * Builds a phone-style number pad: the view inflates its own layout, then fills a grid inside it
 * with keys 1 to 9, a blank cell, 0 and a delete key, in that order. Digit taps pass the key text
 * to a single KeypadListener, and delete calls it separately. setOnNumberClickListener must run
 * before any key is tapped, because every click handler reads that listener.
 */
package com.brinono.smart.app.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.DrawableIds2
import app.core.FontResources
import androidx.core.content.res.ResourcesCompat
import app.core.LayoutIds2
import app.core.ResourceIds2

class NumberKeypadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    /**
     * Read in every click handler; a tap before setOnNumberClickListener has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onNumberClickListener: KeypadListener

    interface KeypadListener {
        fun onNumberClicked(number: String)
        fun onDeleteClicked()
    }

    init {
        // Initialize the view layout
        initializeView(context)
    }

    /**
     * An empty string makes a blank filler cell: it gets text, padding and font, but no
     * background, text color or click listener, so it only keeps the later keys in their grid
     * positions.
     */
    private fun addButton(number: String) {
        val button = TextView(context).apply {
            text = number
            gravity = Gravity.CENTER
            textSize = 20f
            setPadding(5, 20, 5, 20)
            typeface = ResourcesCompat.getFont(context, FontResources.montserrat_medium)
            if(number.isNotEmpty()) {
                setBackgroundResource(DrawableIds2.number_keypad_button)
                setTextColor(ContextCompat.getColor(context,android.R.color.black))
                setOnClickListener {
                    onNumberClickListener.onNumberClicked(number)
                }
            }
        }

        val layoutParams = GridLayout.LayoutParams().apply {
            // UNDEFINED lets the grid place each cell in the order it is added, and weight 1 gives
            // every key an equal share of its row and column.
            columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
        }

        button.layoutParams = layoutParams
        // Throws if the inflated layout has no grid with this id.
        findViewById<GridLayout>(ResourceIds2.buttonsLayout)!!.addView(button)
    }

    // Method to add the delete button
    private fun addDeleteButton() {
        val deleteButton = ImageView(context).apply {
            setImageResource(DrawableIds2.ic_del_key)
            setBackgroundResource(DrawableIds2.number_keypad_button)
            setColorFilter(ContextCompat.getColor(context,android.R.color.black))
            setOnClickListener {
                onNumberClickListener.onDeleteClicked()
            }
        }

        val layoutParams = GridLayout.LayoutParams().apply {
            columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
        }

        deleteButton.layoutParams = layoutParams
        findViewById<GridLayout>(ResourceIds2.buttonsLayout)!!.addView(deleteButton)
    }

    private fun initializeView(context: Context) {
        // Attaches the inflated layout to this view first, because both add methods look up the
        // inner grid by id.
        LayoutInflater.from(context).inflate(LayoutIds2.view_number_keypad, this, true)

        for (i in 1..9) {
            addButton(i.toString())
        }
        addButton("")
        addButton("0")
        addDeleteButton()
    }

    fun setOnNumberClickListener(listener: KeypadListener) {
        this.onNumberClickListener = listener
    }
}
