package app.core;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's own pop-up dialogs (action, thermostat and picker dialogs). Subclasses set
 * their content, window size and animation themselves.
 */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }
}
