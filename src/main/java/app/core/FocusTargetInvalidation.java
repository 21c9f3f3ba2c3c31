/*
 * Static helper that asks the node's owner's focus owner to schedule invalidation of that node.
 */
package app.core;

import androidx.compose.ui.focus.FocusTargetNode;

public abstract class FocusTargetInvalidation {

    public static final void invalidateFocusTarget(FocusTargetNode node) {
        DelegatableNodes.requireOwner(node).getFocusOwner().scheduleInvalidation(node);
    }
}
