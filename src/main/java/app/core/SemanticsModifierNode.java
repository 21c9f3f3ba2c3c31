/*
 * Compose modifier node whose applySemantics adds nothing, leaving the receiver's semantics
 * unchanged.
 */
package app.core;

public final class SemanticsModifierNode extends androidx.compose.ui.i.c implements SemanticsApplier {
    public static final int $stable = 8;

    @Override // app.core.SemanticsApplier
    public void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
    }
}
