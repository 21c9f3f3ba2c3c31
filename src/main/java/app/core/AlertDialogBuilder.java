/*
 * Collects dialog settings through chained setters that each store one value and return the same
 * builder, then build() hands them all to a new AppAlertDialog. build() reads the fields at the
 * moment it is called, so every setter meant to affect a dialog must run before build(). Fields
 * whose setters are never called reach the dialog as null or false, or as the two enum defaults
 * below.
 */
package app.core;

import android.content.Context;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;

import java.util.List;

public class AlertDialogBuilder {

    private Context context;

    private List<String> nameOfList;
    private String title;
    private String subtitle;
    private String okLabel;
    private String koLabel;

    private String defaultValue;
    private String defaultHint;
    private boolean cancelable;
    private boolean isNewMethod;

    private int color;

    private AppAlertClickListener positiveListener;
    private AppAlertClickListener negativeListener;

    private EnumAppAlertAction enumAppAlertAction = EnumAppAlertAction.IGNORE;   //default is nothing, Ignore...
    /**
     * The device type passed to the dialog is CIELO unless setAddDeviceType replaces it.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    //AlertDialog 만들기
    public AppAlertDialog build() {
        // Title, subtitle, action, cancelable flag, default value, hint and device type go through
        // the constructor; the rest are applied by setters on the new dialog.
        AppAlertDialog alertDialog = new AppAlertDialog(context, title, subtitle, enumAppAlertAction,
                cancelable, defaultValue, defaultHint, enumAddDeviceType);
        // Each button gets the label and listener stored by the matching setter, so a button whose
        // setter was never called receives a null label and a null listener.
        alertDialog.setNegative(koLabel, negativeListener);
        alertDialog.setPositive(okLabel, positiveListener);
        alertDialog.setNewPassword(isNewMethod);
        alertDialog.setListOfNames(nameOfList);
        return alertDialog;
    }

    public AlertDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Label and listener are stored together, so one call configures the whole positive button.
     */
    public AlertDialogBuilder setPositiveListener(String okLabel, AppAlertClickListener listener) {
        this.positiveListener = listener;
        this.okLabel = okLabel;
        return this;
    }

    public AlertDialogBuilder setNegativeListener(String koLabel, AppAlertClickListener listener) {
        this.negativeListener = listener;
        this.koLabel = koLabel;
        return this;
    }

    public AlertDialogBuilder setPositiveButtonColor(int color) {
        this.color = color;
        return this;
    }

    public AlertDialogBuilder setAppAlertType(EnumAppAlertAction type) {
        this.enumAppAlertAction = type;
        return this;
    }

    public AlertDialogBuilder setAddDeviceType(EnumAddDeviceType type) {
        this.enumAddDeviceType = type;
        return this;
    }

    public AlertDialogBuilder setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public AlertDialogBuilder setDefaultHint(String defaultHint) {
        this.defaultHint = defaultHint;
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * The list is handed to the dialog by setListOfNames in build().
     */
    public AlertDialogBuilder setDevList(List<String> list) {
        this.nameOfList = list;
        return this;
    }

    /**
     * Forwarded to the dialog's setNewPassword in build().
     */
    public AlertDialogBuilder setNewMethod(boolean isNew){
        this.isNewMethod = isNew;
        return this;
    }

}
