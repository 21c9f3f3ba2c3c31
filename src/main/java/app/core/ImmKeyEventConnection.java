/*
 * Overrides key sending so each key event is dispatched to this connection's view through the
 * object from requireImm, as if it came from the input method.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

class ImmKeyEventConnection extends ImmConnection {
    public ImmKeyEventConnection(View view) {
        super(view);
    }

    @Override
    public void sendKeyEvent(KeyEvent keyEvent) {
        requireImm().dispatchKeyEventFromInputMethod(getView(), keyEvent);
    }
}
