/*
 * Invalidates focus targets beneath a focus-properties node by a depth-first walk over the Compose
 * modifier tree, using an explicit stack instead of recursion. Aggregate kind masks let whole
 * subtrees without focus targets be skipped, and delegating nodes are expanded to reach the focus
 * target nodes inside them.
 */
package app.core;

import androidx.compose.ui.focus.FocusTargetNode;

public abstract class FocusUtils {
    // Walks the node's descendants and invalidates every focus target among them.
    public static final void invalidateFocusProperties(FocusPropertiesModifierNode focusPropertiesModifierNode) {
        // Bit mask for the focus-target node kind, tested against kind sets below.
        int focusTargetKind = NodeKind.constructor_impl(1024);
        // Traversal is only allowed on an attached node; otherwise an IllegalStateException is
        // thrown before any work.
        if (!focusPropertiesModifierNode.getNode().isAttached()) {
            Preconditions8.throwIllegalStateException("visitChildren called on an unattached node");
        }
        // Stack of nodes still to visit, created with an initial array of 16 slots.
        ObjectVector stack = new ObjectVector(new androidx.compose.ui.Modifier.Node[16], 0);
        androidx.compose.ui.Modifier.Node child = focusPropertiesModifierNode.getNode().getChild$ui_release();
        // With no chained child, the walk starts at the child layout nodes instead of inside this
        // node's chain.
        if (child == null) {
            CoordinatorUtils.addLayoutNodeChildren(stack, focusPropertiesModifierNode.getNode(), false);
        } else {
            stack.add(child);
        }
        while (stack.getSize() != 0) {
            androidx.compose.ui.Modifier.Node node = (androidx.compose.ui.Modifier.Node) stack.removeAt(stack.getSize() - 1);
            // If the aggregate child mask lacks the focus-target bit, this chain is skipped and
            // the walk continues with its layout children.
            if ((node.getAggregateChildKindSet$ui_release() & focusTargetKind) == 0) {
                CoordinatorUtils.addLayoutNodeChildren(stack, node, false);
            } else {
                // Walks down the chain to the first node carrying the bit; the break below ends
                // the walk there, so its layout children are never pushed.
                for (; node != null; node = node.getChild$ui_release()) {
                    if ((node.getKindSet$ui_release() & focusTargetKind) != 0) {
                        ObjectVector delegateStack = null;
                        while (node != null) {
                            if (node instanceof FocusTargetNode) {
                                FocusTargetInvalidation.invalidateFocusTarget((FocusTargetNode) node);
                            } else {
                                // A delegating node is expanded: one matching delegate replaces
                                // node and the loop retries it, while several are pushed on
                                // delegateStack. Example: delegates A (no bit), B, C push B then
                                // C, which pop as C first, then B.
                                if ((node.getKindSet$ui_release() & focusTargetKind) != 0 && (node instanceof DelegatingModifierNode)) {
                                    androidx.compose.ui.Modifier.Node delegate = ((DelegatingModifierNode) node).getDelegate$ui_release();
                                    int matchCount = 0;
                                    while (delegate != null) {
                                        if ((delegate.getKindSet$ui_release() & focusTargetKind) == 0) {
                                            delegate = delegate.getChild$ui_release();
                                        } else {
                                            matchCount++;
                                            if (matchCount == 1) {
                                                node = delegate;
                                                delegate = delegate.getChild$ui_release();
                                            } else {
                                                if (delegateStack == null) {
                                                    delegateStack = new ObjectVector(new androidx.compose.ui.Modifier.Node[16], 0);
                                                }
                                                if (node != null) {
                                                    delegateStack.add(node);
                                                    node = null;
                                                }
                                                delegateStack.add(delegate);
                                                delegate = delegate.getChild$ui_release();
                                            }
                                        }
                                    }
                                    if (matchCount == 1) {
                                        continue;
                                    }
                                }
                            }
                            node = CoordinatorUtils.pop(delegateStack);
                        }
                        break;
                    }
                }
            }
        }
    }
}
