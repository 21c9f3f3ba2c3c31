/*
 * Turns key events into code points and joins a dead key with the key pressed after it, using the
 * platform's dead-character table. The only state is the dead key waiting to be combined, so
 * events must be fed in the order they arrive.
 */
package app.core;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyHandler {
    public static final int $stable = 8;
    private Integer deadKeyCode;

    public final Integer consume_ZmokQxo(KeyEvent keyEvent) {
        int utf16CodePoint = KeyEventUtilsKt.getUtf16CodePoint_ZmokQxo(keyEvent);
        // A set high bit marks a dead key, and masking with MAX_VALUE keeps only the accent's code
        // point.
        boolean isDeadKey = (Integer.MIN_VALUE & utf16CodePoint) != 0;
        Integer deadChar = null;
        if (isDeadKey) {
            this.deadKeyCode = Integer.valueOf(utf16CodePoint & Integer.MAX_VALUE);
            // A dead key produces no character yet, so the caller receives null and must wait for
            // the next key.
            return null;
        }
        if (this.deadKeyCode == null) {
            return Integer.valueOf(utf16CodePoint);
        }
        Integer codePoint = Integer.valueOf(utf16CodePoint);
        Integer pendingDeadKey = this.deadKeyCode;
        this.deadKeyCode = null;
        Integer combined = Integer.valueOf(KeyCharacterMap.getDeadChar(pendingDeadKey.intValue(), codePoint.intValue()));
        // getDeadChar returns 0 when the accent and this key have no combined form, so the plain
        // code point is returned and the pending accent is dropped.
        if (combined.intValue() != 0) {
            deadChar = combined;
        }
        return Integer.valueOf(deadChar != null ? deadChar.intValue() : utf16CodePoint);
    }
}
