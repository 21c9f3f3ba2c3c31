/*
 * Creates child compositions for a layout node. Both factories wrap the node with the same
 * createApplier call and pass the parent context on; one builds a pausable composition, the other
 * a reusable one.
 */
package app.core;

public abstract class SubcompositionFactory {
    public static final PausableComposition createPausableSubcomposition(LayoutTreeNode layoutNode, CompositionContext parent) {
        return PausableCompositions.PausableComposition(androidx.compose.ui.platform.b0.createApplier(layoutNode), parent);
    }

    public static final Composition createSubcomposition(LayoutTreeNode layoutNode, CompositionContext parent) {
        return Compositions.ReusableComposition(androidx.compose.ui.platform.b0.createApplier(layoutNode), parent);
    }
}
