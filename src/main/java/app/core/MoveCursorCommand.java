/*
 * Edit command that moves the buffer cursor a signed number of grapheme breaks. Positive amounts
 * move forward and negative amounts move backward, stopping early once no further break exists.
 */
package app.core;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

/** Moves the cursor from the selection start by the given number of breaks. */
public final class MoveCursorCommand implements EditCommand {
  /**
   * Signed step count; zero leaves the cursor exactly at the selection start.
   */
  private final int amount;

  public MoveCursorCommand(int amount) {
    this.amount = amount;
  }

  public final int getAmount() {
    return amount;
  }

  @Override
  public void applyTo(EditingBuffer buffer) {
    // An unset cursor starts at the selection start.
    if (buffer.getCursor$ui_text() == -1) {
      buffer.setCursor$ui_text(buffer.getSelectionStart$ui_text());
    }

    // Stepping always counts from the selection start, even when the cursor was already set
    // elsewhere.
    int resultCursor = buffer.getSelectionStart$ui_text();
    String text = buffer.toString();
    if (amount > 0) {
      for (int i = 0; i < amount; i += 1) {
        int target = GraphemeBreaks.findFollowingBreak(text, resultCursor);
        // If each character is its own grapheme, amount 5 on a 3-character text starting at 0
        // stops at 3.
        if (target == -1) {
          break;
        }
        resultCursor = target;
      }
    } else {
      for (int i = 0; i < -amount; i += 1) {
        int target = GraphemeBreaks.findPrecedingBreak(text, resultCursor);
        if (target == -1) {
          break;
        }
        resultCursor = target;
      }
    }

    buffer.setCursor$ui_text(resultCursor);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MoveCursorCommand)) {
      return false;
    }

    MoveCursorCommand o = (MoveCursorCommand) other;
    return amount == o.amount;
  }

  @Override
  public int hashCode() {
    // Equal amounts give equal hashes, which keeps this consistent with equals.
    return amount;
  }

  @Override
  public String toString() {
    return "MoveCursorCommand(amount=" + amount + ")";
  }
}
