/*
 * Exposes a Compose Modifier node plus two callbacks that each take a KeyEvent and return a
 * boolean.
 */
package app.core;

import android.view.KeyEvent;

public interface KeyEventHandler extends DensityLayoutObserver {
    @Override
    androidx.compose.ui.Modifier.Node getNode();

    boolean onKeyEvent_ZmokQxo(KeyEvent keyEvent);

    boolean onPreKeyEvent_ZmokQxo(KeyEvent keyEvent);
}
