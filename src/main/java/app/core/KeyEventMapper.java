/*
 * Declares a single-method contract that turns an Android key event into a key action.
 */
package app.core;

import android.view.KeyEvent;

public interface KeyEventMapper {

    KeyAction map_ZmokQxo(KeyEvent keyEvent);
}
