/*
 * Wraps an EnterInteraction as an immutable InteractionEvent and returns it unchanged from its
 * getter.
 */
package app.core;

public final class EnterState implements InteractionEvent {
    private final EnterInteraction enter;

    public EnterState(EnterInteraction enter) {
        this.enter = enter;
    }

    public final EnterInteraction getEnter() {
        return enter;
    }
}
