package app.core;

/**
 * Listener for the app's alert dialogs: the name the screens implement. The three dismiss
 * methods (cancel, continue, OK) are those of AppAlertDisplay, which the dialog helpers take.
 */
public interface AlertDialogListener extends AppAlertDisplay {
}
