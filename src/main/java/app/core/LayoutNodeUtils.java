/*
 * Helpers on a pointer input node: one gets its layout coordinates through its coordinator, one
 * reports whether it is attached.
 */
package app.core;

public abstract class LayoutNodeUtils {
    public static final LayoutCoordinates getLayoutCoordinates(PointerInputNode node) {
        return CoordinatorUtils.requireCoordinator_64DMado(node, NodeKind.constructor_impl(16));
    }

    public static final boolean isAttached(PointerInputNode node) {
        return node.getNode().isAttached();
    }
}
