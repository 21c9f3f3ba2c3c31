/*
 * Backspace edit for a Compose text buffer, choosing one of three deletions by buffer state; all
 * instances are interchangeable, since equals and hashCode depend only on the class.
 */
package app.core;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

import kotlin.jvm.internal.Reflection;

public final class BackspaceCommand implements EditCommand {
    public static final int $stable = 0;

    @Override // app.core.EditCommand
    public void applyTo(EditingBuffer buffer) {
        // An active composition is removed first; a cursor of -1 marks a selection; otherwise text
        // before a non-zero cursor goes, and cursor 0 does nothing.
        if (buffer.hasComposition$ui_text()) {
            buffer.delete$ui_text(buffer.getCompositionStart$ui_text(), buffer.getCompositionEnd$ui_text());
        } else if (buffer.getCursor$ui_text() == -1) {
            // Both ends are read before setCursor, because setting the cursor collapses the
            // selection to that one point.
            int selectionStart = buffer.getSelectionStart$ui_text();
            int selectionEnd = buffer.getSelectionEnd$ui_text();
            buffer.setCursor$ui_text(buffer.getSelectionStart$ui_text());
            buffer.delete$ui_text(selectionStart, selectionEnd);
        } else if (buffer.getCursor$ui_text() != 0) {
            // Deletes from the preceding break up to the cursor; e.g. cursor 5 with break 3
            // removes offsets 3 and 4.
            buffer.delete$ui_text(GraphemeBreaks.findPrecedingBreak(buffer.toString(), buffer.getCursor$ui_text()), buffer.getCursor$ui_text());
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BackspaceCommand;
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(BackspaceCommand.class).hashCode();
    }

    @Override
    public String toString() {
        return "BackspaceCommand()";
    }
}
