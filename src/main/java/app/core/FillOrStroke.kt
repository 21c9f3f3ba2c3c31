/*
 * Wraps an Int tag as a value class with two named constants, Fill and Stroke.
 */
package app.core

@JvmInline
value class FillOrStroke internal constructor(private val value: Int) {
  companion object {
    val Fill = FillOrStroke(0)
    val Stroke = FillOrStroke(1)
  }

  public override fun toString(): String = when (this) {
    Fill -> "Fill"
    Stroke -> "Stroke"
    else -> "Unknown"
  }
}
