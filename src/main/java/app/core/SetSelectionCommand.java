/*
 * Edit command that sets a selection range on an editing buffer, clamping both ends into the
 * buffer and putting them in order. Equality, hashing and toString depend only on start and end.
 */
package app.core;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

import kotlin.ranges.RangesKt;

public final class SetSelectionCommand implements EditCommand {
    public static final int $stable = 0;
    private final int end;
    private final int start;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        // Clamping to [0, length] lets out-of-range indexes still apply. For example, start 7 and
        // end -2 on a 5-character buffer become 5 and 0.
        int clampedStart = RangesKt.coerceIn(start, 0, buffer.getLength$ui_text());
        int clampedEnd = RangesKt.coerceIn(end, 0, buffer.getLength$ui_text());
        // A reversed range is swapped, so the buffer always receives the smaller index first.
        // Equal ends take the else branch and give a collapsed selection.
        if (clampedStart < clampedEnd) {
            buffer.setSelection$ui_text(clampedStart, clampedEnd);
        } else {
            buffer.setSelection$ui_text(clampedEnd, clampedStart);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }
        if (start != ((SetSelectionCommand) other).start) {
            return false;
        }
        if (end != ((SetSelectionCommand) other).end) {
            return false;
        }
        return true;
    }

    public final int getEnd() {
        return end;
    }

    public final int getStart() {
        return start;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since commands with the same start and end get the same hash.
        // For example, (2, 3) gives 2*31+3 = 65.
        return (start * 31) + end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
