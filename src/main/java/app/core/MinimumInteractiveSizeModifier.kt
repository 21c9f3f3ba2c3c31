/*
 * Layout modifier node that enlarges its child to at least minimumInteractiveComponentSize in each
 * dimension. It does so only while attached and while LocalMinimumInteractiveComponentEnforcement
 * is true, and it centres the child in any added space.
 */
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Node that applies minimum interactive component size
 */
class MinimumInteractiveSizeModifier :
    Modifier.Node(), ModifierLocalModifierNode, LayoutModifierNode {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val enabled = isAttached && currentValueOf(
            LocalMinimumInteractiveComponentEnforcement
        )
        val minimumSize = minimumInteractiveComponentSize
        val placeable = measurable.measure(constraints)
        val width =
            if (enabled) {
                max(placeable.width, roundToPx(minimumSize.width))
            } else {
                placeable.width
            }
        val height =
            if (enabled) max(placeable.height, roundToPx(minimumSize.height)) else placeable.height
        return layout(width, height) {
            // Centring splits the surplus evenly: a 30px-wide child in a 48px-wide layout is
            // placed at x = (48 - 30) / 2 = 9.
            placeable.place(
                ((width - placeable.width) / 2f).roundToInt(),
                ((height - placeable.height) / 2f).roundToInt()
            )
        }
    }
}
