/*
 * Static helpers that read the key code, the event type, the Unicode character and the Alt, Ctrl,
 * Meta and Shift modifier state from an Android KeyEvent.
 */
package app.core;

import android.view.KeyEvent;

public abstract class KeyEventUtilsKt {
    public static final long getKey_ZmokQxo(KeyEvent event) {
        // Wraps the raw platform key code as a long key value through NativeKeyKt.Key.
        return NativeKeyKt.Key(event.getKeyCode());
    }

    public static final int getType_ZmokQxo(KeyEvent event) {
        // Maps the platform action (0 = down, 1 = up) to the key event type.
        switch (event.getAction()) {
            case 0:
                return KeyPress.Companion.getKeyDown_CS__XNY();
            case 1:
                return KeyPress.Companion.getKeyUp_CS__XNY();
            // Any other action, such as ACTION_MULTIPLE (2), maps to the unknown type.
            default:
                return KeyPress.Companion.getUnknown_CS__XNY();
        }
    }

    public static final int getUtf16CodePoint_ZmokQxo(KeyEvent event) {
        // KeyEvent.getUnicodeChar yields 0 when the key produces no printable character.
        return event.getUnicodeChar();
    }

    public static final boolean isAltPressed_ZmokQxo(KeyEvent event) {
        return event.isAltPressed();
    }

    public static final boolean isCtrlPressed_ZmokQxo(KeyEvent event) {
        return event.isCtrlPressed();
    }

    public static final boolean isMetaPressed_ZmokQxo(KeyEvent event) {
        return event.isMetaPressed();
    }

    public static final boolean isShiftPressed_ZmokQxo(KeyEvent event) {
        return event.isShiftPressed();
    }
}
