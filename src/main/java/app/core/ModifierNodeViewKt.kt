/*
 * Returns the Android View that hosts an attached modifier node; it throws IllegalStateException
 * when the node is detached.
 */
package app.core

import android.view.View
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner

fun DelegatableNode.requireView(): View {
  check(node.isAttached) {
    "Cannot get View because the Modifier node is not currently attached."
  }
  return requireLayoutNode().requireOwner() as View
}
