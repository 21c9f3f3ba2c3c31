/*
 * Gives modifier nodes empty defaults for the positioning, drawing and semantics callbacks, so a
 * subclass overrides only the hooks it uses.
 */
package app.core;

public abstract class BaseModifierNode extends ModifierNode implements
        GlobalPositionAwareModifierNode,
        DrawModifierNode,
        SemanticsApplier {
    public static final int $stable = 0;

    @Override
    public void onGloballyPositioned(LayoutCoordinates layoutCoordinates) {
        //default NO-OP
    }

    @Override
    public void draw(DrawScope drawScope) {
        //default NO-OP
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        //default NO-OP
    }

    /**
     * Each subclass must define how it refreshes itself from the text field context, state,
     * coordinates provider and light-theme flag.
     */
    public abstract void update(TextFieldContext textFieldContext,
                         TextFieldState textFieldState,
                         NodeCoordinatesProvider nodeCoordinatesProvider,
                         boolean isLightTheme);
}
