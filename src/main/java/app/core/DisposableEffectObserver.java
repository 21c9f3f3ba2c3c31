package app.core;

import app.core.al3;
import app.core.klc;

import kotlin.jvm.functions.Function1;

/**
 * Runs the effect when remembered and disposes the result it returned when forgotten.
 */
final class DisposableEffectObserver implements klc {
    private EffectResult onDispose;
    private final Function1<al3, EffectResult> effect;

    public DisposableEffectObserver(Function1<? super al3, ? extends EffectResult> effect) {
        this.effect = (Function1<al3, EffectResult>) effect;
    }

    @Override
    public void onRemembered() {
        // The returned result is kept for onForgotten; a null result leaves nothing to dispose.
        onDispose = effect.invoke(DisposableEffects.InternalDisposableEffectScope);
    }

    @Override
    public void onForgotten() {
        EffectResult onDispose = this.onDispose;
        if (onDispose != null) {
            onDispose.dispose();
        }
        // Cleared so a repeated onForgotten does not dispose the same result twice.
        this.onDispose = null;
    }

    @Override
    public void onAbandoned() {
        // The effect never ran, so there is nothing to dispose.
    }
}
