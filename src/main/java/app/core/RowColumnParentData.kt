/*
 * Mutable per-child layout settings: weight, fill flag, optional cross-axis alignment and flow
 * data.
 */
package app.core

import androidx.compose.foundation.layout.CrossAxisAlignment

data class RowColumnParentData(
  var weight: Float = 0f,
  var fill: Boolean = true,
  var crossAxisAlignment: CrossAxisAlignment? = null,
  var flowLayoutData: FlowLayoutData? = null
)
