/*
 * Holds a ripple color and an optional alpha with value-style equality: two instances are equal
 * when both fields match, and hashCode combines them with the usual 31 multiplier.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.material.ripple.RippleAlpha

class RippleConfiguration(
    val color: Color = Color.Unspecified,
    val rippleAlpha: RippleAlpha? = null
) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RippleConfiguration) return false

                if (color != other.color) return false
                if (rippleAlpha != other.rippleAlpha) return false

                return true
            }

            override fun hashCode(): Int {
                var result = color.hashCode()
                // A null rippleAlpha adds 0, so two configurations that both leave alpha unset
                // hash alike and stay consistent with equals.
                result = 31 * result + (rippleAlpha?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "RippleConfiguration(color=$color, rippleAlpha=$rippleAlpha)"
            }
        }
