/*
 * Helpers for a text field selection menu: reverse swaps the two ends of a packed text range,
 * logDebug discards its message, and menuItem wraps a menu action.
 */
package app.core;

import app.core.ize;
import app.core.k4f;
import app.core.o5f;

import androidx.compose.ui.text.TextRangeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class TextFieldSelectionMenuKt {
    private static final String DEBUG_TAG = "TextFieldSelectionState";
    private static final boolean DEBUG = false;

    // Swaps start and end of a packed text range.
    private static final long reverse(long textFieldCharSequence) {
        return TextRangeKt.TextRange(k4f.getEnd_impl(textFieldCharSequence), k4f.getStart_impl(textFieldCharSequence));
    }

    static final void logDebug(Function0<String> msg) {
    }

    /**
     * Returns null for a disabled item; otherwise the returned action runs operation first and
     * only then updates the toolbar state on the receiver to desiredState.
     */
    public static final Function0<Unit> menuItem(ize $this$menuItem, boolean enabled, o5f desiredState, Function0<Unit> operation) {
        if (!enabled) {
            return null;
        }
        return () -> {
            operation.invoke();
            $this$menuItem.updateTextToolbarState(desiredState);
            return Unit.INSTANCE;
        };
    }
}
