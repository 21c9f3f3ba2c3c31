/*
 * Declares a Compose modifier local carrying an optional BeyondBoundsLayout, which defaults to
 * null when no ancestor provides one.
 */
package app.core

import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf

public val ModifierLocalBeyondBoundsLayout: ProvidableModifierLocal<BeyondBoundsLayout?> = modifierLocalOf<BeyondBoundsLayout?> { null }
