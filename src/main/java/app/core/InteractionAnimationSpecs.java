/*
 * Stateless singleton that picks the enter and exit animation specs for an interaction by testing
 * its runtime type in turn.
 */
package app.core;

final class InteractionAnimationSpecs {
    public static final InteractionAnimationSpecs INSTANCE = new InteractionAnimationSpecs();

    private InteractionAnimationSpecs() {
    }

    /**
     * Press events and the three holder types all map to the same default incoming spec.
     */
    public final Vectorizer incomingAnimationSpecForInteraction(ComposeStableMarker interaction) {
        if (interaction instanceof InteractionTypes.PressEvent) {
            return AnimationSpecDefaults.DefaultIncomingSpec;
        }
        if (interaction instanceof StableEmptyHolder) {
            return AnimationSpecDefaults.DefaultIncomingSpec;
        }
        if (interaction instanceof StableHolder) {
            return AnimationSpecDefaults.DefaultIncomingSpec;
        }
        if (interaction instanceof StableMarkerHolder) {
            return AnimationSpecDefaults.DefaultIncomingSpec;
        }
        // Any other interaction, including null, yields null, so callers must handle having no
        // spec.
        return null;
    }

    public final Vectorizer outgoingAnimationSpecForInteraction(ComposeStableMarker interaction) {
        if (interaction instanceof InteractionTypes.PressEvent) {
            return AnimationSpecDefaults.DefaultOutgoingSpec;
        }
        if (interaction instanceof StableEmptyHolder) {
            return AnimationSpecDefaults.DefaultOutgoingSpec;
        }
        if (interaction instanceof StableHolder) {
            // StableHolder is the only type whose outgoing spec differs from the default; it gets
            // the hovered spec.
            return AnimationSpecDefaults.HoveredOutgoingSpec;
        }
        if (interaction instanceof StableMarkerHolder) {
            return AnimationSpecDefaults.DefaultOutgoingSpec;
        }
        return null;
    }
}
