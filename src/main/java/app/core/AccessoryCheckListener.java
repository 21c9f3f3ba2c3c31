/*
 * Callbacks for the no and yes buttons of an accessory check prompt.
 */
package app.core;

public interface AccessoryCheckListener {
    void onAccessoryCheckNoButtonClick();

    void onAccessoryCheckYesButtonClick();
}
