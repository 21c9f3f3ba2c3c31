/*
 * Holds a single EndHolder, created with each modifier and handed out unchanged by getEnd, while
 * the inspector-info function goes straight to the base class. EndHolder is an inner class, so it
 * keeps a reference to its owning modifier.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Modifier element that exposes an {@link EndHolder} element.
 */
public final class FlexEndModifier extends ComposeModifierBase implements androidx.compose.ui.i.b {

    public FlexEndModifier(Function1<? super ModifierInspectorInfo, Unit> prototype) {
        super(prototype);
    }

    private final EndHolder end = new EndHolder();

    public final EndHolder getEnd() {
        return end;
    }

    public final class EndHolder implements androidx.compose.ui.i.b {
    }

}
