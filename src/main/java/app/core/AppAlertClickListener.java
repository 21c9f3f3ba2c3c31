package app.core;

import com.brinono.smart.app.core.enums.EnumAppAlertAction;

/**
 * A button of an AppAlertDialog was tapped; args carries what the dialog's input field held.
 */
public interface AppAlertClickListener {
    void onClick(AppAlertDialog dialog, EnumAppAlertAction action, String... args);
}
