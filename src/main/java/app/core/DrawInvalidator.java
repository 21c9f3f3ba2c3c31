/*
 * Invalidates the layer of a draw node's coordinator, and does nothing while the node is detached.
 */
package app.core;

public abstract class DrawInvalidator {
    public static final void invalidateDraw( DrawModifierNode _this) {
        if (_this.getNode().isAttached()) {
            DelegatableNode_.requireCoordinator_64DMado(_this, NodeKind.constructor_impl(1)).invalidateLayer();
        }
    }
}
