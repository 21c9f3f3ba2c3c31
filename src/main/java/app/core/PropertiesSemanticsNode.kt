/*
 * Applies its semantics properties after every ancestor matched by AncestorPredicate has obtained
 * semantics through this receiver, and makes those ancestors release semantics when the node
 * detaches.
 */
package app.core

import androidx.compose.ui.Modifier

/**
 * A [Modifier.Node] that represents an element with given [semantics properties][properties].
 */
internal class PropertiesSemanticsNode(
    var properties: SemanticsPropertyReceiver.() -> Unit
) : Modifier.Node(), SemanticsApplier {
    override fun SemanticsPropertyReceiver.applySemantics() {
        traverseAncestors(AncestorPredicate) {
            (it as ParentSemanticsNode).obtainSemantics(this)
            false
        }
        properties()
    }

    override fun onDetach() {
        super.onDetach()
        traverseAncestors(AncestorPredicate) {
            (it as ParentSemanticsNode).releaseSemantics()
            false
        }
    }
}
