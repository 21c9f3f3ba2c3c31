/*
 * Static helpers for Android KeyEvents: testing the soft-keyboard flag, comparing an event's key
 * with a native key code, and creating the default text-field key handler.
 */
package app.core;

import android.view.KeyEvent;

public abstract class KeyEventUtils {
   // Accessor for callers outside this class
   public static final boolean _access$isKeyCode_YhN2O0w(KeyEvent event, int keyCode) {
      return isKeyCode_YhN2O0w(event, keyCode);
   }

   public static final TextFieldKeyEventHandler createTextFieldKeyEventHandler() {
      return (TextFieldKeyEventHandler)(new TextFieldKeyEventHandlerImpl());
   }

   public static final boolean isFromSoftKeyboard_ZmokQxo(KeyEvent event) {
      boolean result;
      // 2 is KeyEvent.FLAG_SOFT_KEYBOARD
      if ((event.getFlags() & 2) == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static final boolean isKeyCode_YhN2O0w(KeyEvent event, int keyCode) {
      boolean result;
      // Maps the event to its key, converts that key back to a native key code, and returns true
      // only on exact equality with keyCode.
      if (app.core.NativeKeyKt.getNativeKeyCode_YVgTNJs(app.core.KeyEventUtilsKt.getKey_ZmokQxo(event)) == keyCode) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
