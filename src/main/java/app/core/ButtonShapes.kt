package app.core

/**
 * Component Button Shapes
 * @param shape for unPressed state of button
 * @param pressedShape for Pressed state of button
 * @param draggedShape for Dragged state of button
 * */
class ButtonShapes(
    val shape: OutlineFactory,
    val pressedShape: OutlineFactory,
    val draggedShape: OutlineFactory
) {
    /**
     * Instances are equal only when all three shapes match. hashCode combines the same three
     * fields, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ButtonShapes && shape == other.shape && pressedShape == other.pressedShape &&
                draggedShape == other.draggedShape
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + pressedShape.hashCode()
        result = 31 * result + draggedShape.hashCode()
        return result
    }
}
