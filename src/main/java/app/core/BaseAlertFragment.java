/*
 * Abstract fragment base that routes every alert through one lazily created AlertDialogHelper3.
 * Each public show method returns early when the fragment has no context. Most of them then close
 * the current dialog through dismissAlertDialog, create the helper on first use, and forward their
 * arguments, often with texts filled in from StringIds2 resources. The edit-field, password and
 * PIN variants skip the dismiss step. onPause makes the root view unclickable and closes the
 * dialog, and onResume makes it clickable again. checkIfPermissionPermanentlyDenied turns a list
 * of denied permission responses into at most one settings prompt.
 */
package app.core;

import android.Manifest;
import android.content.Context;

import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import java.util.List;

public abstract class BaseAlertFragment extends BaseFragment {
    /**
     * Stays null until the first show call creates it, then is kept and reused, so later show and
     * dismiss calls reach the same helper instance; dismissAlertDialog treats null as nothing to
     * close.
     */
    private AlertDialogHelper3 appAlertBuilders;


    /**
     * Hook each subclass implements for its own setup; no method in this class calls it.
     */
    public abstract void initBaseSettings();

    /**
     * Hook each subclass implements to configure its toolbar; like initBaseSettings, it is never
     * invoked from this class.
     */
    public abstract void initToolBar();

    //******------------- error alerts -------------*******
    public void showErrorAppDialogWithSingleBtn(String title, String msg) {
        // A null context means the fragment is not attached, so the request is dropped and not
        // queued for later.
        if (getContext() == null) {
            return;
        }
        // Asks the helper to close its current dialog before requesting the new one.
        dismissAlertDialog();

        // Lazy creation: only the first show call pays for the helper, and every later call reuses
        // it.
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        appAlertBuilders.showMsgWithOkButtonMessage(getContext(), title, msg);
    }

    public void showErrorAppDialogWithSingleBtn(String title, String msg, String buttonTitle, EnumAppAlertAction appAlertAction) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(), title, msg, buttonTitle);
    }

    /**
     * While paused, taps on the root view are blocked and any open alert is closed; onResume lifts
     * the tap block.
     */
    @Override
    public void onPause() {
        super.onPause();
        // getView is null before the view is created or after it is destroyed, hence the check.
        if (getView() != null) {
            getView().setClickable(false);
        }
        dismissAlertDialog();
    }

    /**
     * Re-enables taps that onPause disabled; a dialog closed in onPause is not reopened here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            getView().setClickable(true);
        }
    }

    //******------------- network error alerts -------------*******
    public void showNetworkError(Context context) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        // The dialog is built on getContext(), but its texts come from the passed context, so that
        // argument must be non-null.
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(),
                context.getString(StringIds2.error),
                context.getString(StringIds2.error_internet));
    }

    /**
     * Same texts as the one-argument form, but with a continue-style str_ok button, the
     * WILL_BACK_TO_SCREEN action, and the caller's appAlertDisplay handed to the helper.
     */
    public void showNetworkError(Context context, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        // The button label uses the fragment's own getString, which relies on the attachment
        // checked above.
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(),
                context.getString(StringIds2.error),
                context.getString(StringIds2.error_internet), getString(StringIds2.str_ok),
                EnumAppAlertAction.WILL_BACK_TO_SCREEN, appAlertDisplay);
    }

    /**
     * Shows the same error and error_internet texts as showNetworkError(Context).
     */
    public void showMqttConnectionError(Context context) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        appAlertBuilders.showMsgWithOkButtonMessage(getContext(),
                context.getString(StringIds2.error),
                context.getString(StringIds2.error_internet));
    }

    //******------------- offline error alerts -------------*******
    public void showOfflineMsg(Context context) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        // Title device_offline, body control_str_unable_to_perform, with a single OK button from
        // the helper.
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(),
                context.getString(StringIds2.device_offline),
                context.getString(StringIds2.control_str_unable_to_perform));
    }

    /**
     * Continue-button form of showOfflineMsg, using the same WILL_BACK_TO_SCREEN action as the
     * network variant.
     */
    public void showOfflineMsg(Context context, AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(),
                context.getString(StringIds2.device_offline),
                context.getString(StringIds2.control_str_unable_to_perform),
                context.getString(StringIds2.str_ok),
                EnumAppAlertAction.WILL_BACK_TO_SCREEN, appAlertDisplay);
    }

    //******------------- ble error alerts -------------*******
    public void showBleConnectionError(Context context, String title, String msg,
                                       AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        // The dialog is built on the passed context, not getContext(); the Retry and Cancel labels
        // and the BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION action are fixed whatever the
        // caller passes.
        appAlertBuilders.showConfirmationDialogWithTwoButton(context, title, msg,
                context.getString(StringIds2.str_retry),
                context.getString(StringIds2.str_cancel),
                EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION,
                appAlertDisplay);
    }

    //******------------- permission alerts -------------*******
    private void showPermissionSettingDialog(Context context, String message,
                                             AppAlertDisplay appAlertDisplay) {
        // Goes through the public two-button method, so it gets the same attachment check and
        // dismiss step. The positive button is str_setting with OPEN_PHONE_SETTING_SCREEN, and the
        // negative button is str_ok.
        showConfirmationDialogWithTwoButton(context,
                context.getString(StringIds2.str_warning),
                message, context.getString(StringIds2.str_setting),
                context.getString(StringIds2.str_ok),
                EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN,
                appAlertDisplay);
    }

    //******------------- common alerts -------------*******
    public void showConfirmationDialogWithTwoButton(Context context,
                                                    String title,
                                                    String message,
                                                    String positiveButtonTitle,
                                                    String negativeButtonTitle,
                                                    EnumAppAlertAction appAlertAction,
                                                    AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        // Every argument passes through unchanged, including the caller's context in place of
        // getContext().
        appAlertBuilders.showConfirmationDialogWithTwoButton(context,
                title, message, positiveButtonTitle,
                negativeButtonTitle, appAlertAction, appAlertDisplay);
    }

    /**
     * Does nothing until a show method has created the helper. onPause calls it, as does each show
     * method except the edit-field, password and PIN ones.
     */
    public void dismissAlertDialog() {
        if (appAlertBuilders == null) {
            return;
        }
        appAlertBuilders.dismissAlertBuilderDialog();
    }

    /**
     * Generic variant: Tclass and the information array go to the helper untouched, so their
     * meaning is defined there.
     */
    public <T> void showConfirmationDialogWithTwoButton(Context context, T Tclass,
                                                        String[] information,
                                                        String title, String message,
                                                        String actionTitle, String closeTitle,
                                                        EnumAppAlertAction appAlertAction,
                                                        AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        appAlertBuilders.showConfirmationDialogWithTwoButton(context, Tclass, information,
                title, message, actionTitle,
                closeTitle, appAlertAction, appAlertDisplay);
    }

    /**
     * Single-button form of the confirmation dialog; no negative title is passed.
     */
    public void showConfirmationDialogWithTwoButton(Context context,
                                                    String title,
                                                    String message,
                                                    String positiveButtonTitle,
                                                    EnumAppAlertAction appAlertAction,
                                                    AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        appAlertBuilders.showConfirmationDialogWithTwoButton(context,
                title, message, positiveButtonTitle,
                appAlertAction, appAlertDisplay);
    }

    /**
     * Continue-button alert with an explicit label; without a context parameter, it always builds
     * on getContext().
     */
    public void showAlertWithMsgUsingContinueBtn(String title, String msg, String buttonTitle,
                                                 EnumAppAlertAction appAlertAction,
                                                 AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(),
                title, msg, buttonTitle, appAlertAction, appAlertDisplay);
    }

    /**
     * Same as the overload above but without a button label, which leaves the label to the helper.
     */
    public void showAlertWithMsgUsingContinueBtn(String title, String msg,
                                                 EnumAppAlertAction appAlertAction,
                                                 AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(),
                title, msg, appAlertAction, appAlertDisplay);
    }

    /**
     * Explicit button title plus action and display callback, all forwarded to the helper's
     * matching overload.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String msg, String buttonTitle,
                                            EnumAppAlertAction appAlertAction,
                                            AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(),
                title, msg, buttonTitle, appAlertAction, appAlertDisplay);
    }

    /**
     * Only title and message are given; the helper chooses the button text and behaviour.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String msg) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(),
                title, msg);
    }

    /**
     * Adds only a button title; no action or callback is passed.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String msg, String buttonTitle) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(),
                title, msg, buttonTitle);
    }

    /**
     * isCancelAvailable and the action are forwarded as they are; this class does not interpret
     * them.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String msg, boolean isCancelAvailable,
                                            EnumAppAlertAction appAlertAction) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }

        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(),
                title, msg, isCancelAvailable, appAlertAction);
    }

    /**
     * Unlike most methods here, the edit-field variants do not call dismissAlertDialog first, and
     * they build on the passed context.
     */
    public void showAppDialogWithEdtField(Context context, String title, String message,
                                          String hint, String posTitle, String negTitle,
                                          EnumAppAlertAction appAlertAction,
                                          AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithAskNameField(context, title, message,
                hint, posTitle, negTitle, appAlertAction,
                appAlertDisplay);
    }

    /**
     * Adds a list of strings that is handed to the helper unchanged.
     */
    public void showAppDialogWithEdtField(Context context, String title, String message,
                                          String hint, String posTitle, String negTitle,
                                          List<String> list, EnumAppAlertAction appAlertAction,
                                          AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithAskNameField(context, title, message,
                hint, posTitle, negTitle, list, appAlertAction,
                appAlertDisplay);
    }

    /**
     * title_2 is a second title string, forwarded unchanged.
     */
    public void showAppDialogWithEdtField(Context context, String title, String message,
                                          String hint, String posTitle, String negTitle,
                                          String title_2,
                                          EnumAppAlertAction appAlertAction,
                                          AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithAskNameField(context, title, message,
                hint, posTitle, negTitle, title_2, appAlertAction,
                appAlertDisplay);
    }

    /**
     * Combines the title_2 and list variants; both are forwarded as given.
     */
    public void showAppDialogWithEdtField(Context context, String title, String message,
                                          String hint, String posTitle, String negTitle,
                                          String title_2, List<String> list,
                                          EnumAppAlertAction appAlertAction,
                                          AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithAskNameField(context, title, message,
                hint, posTitle, negTitle, title_2, list,
                appAlertAction, appAlertDisplay);
    }

    /**
     * Same arguments as the title_2 edit-field overload, but it calls the helper's
     * showAppDialogWithEdtFieldUsingTitle instead.
     */
    public void showAppDialogWithEdtFieldUsingTitle(Context context, String title, String message,
                                                    String hint, String posTitle, String negTitle,
                                                    String title_2,
                                                    EnumAppAlertAction appAlertAction,
                                                    AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAppDialogWithEdtFieldUsingTitle(context, title, message,
                hint, posTitle, negTitle, title_2, appAlertAction,
                appAlertDisplay);
    }

    /**
     * Password-field dialog; isPrivatePwd is forwarded to the helper without being checked here.
     */
    public void showAppDialogWithEdtPwdField(Context context, String title, String message,
                                             boolean isPrivatePwd,
                                             EnumAppAlertAction appAlertAction,
                                             AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithPwdEditTextField(context, title, message,
                isPrivatePwd, appAlertAction, appAlertDisplay);
    }

    /**
     * Same as showAppDialogWithEdtPwdField, plus a hint string for the field.
     */
    public void showAppDialogWithEdtPwdFieldWithHint(Context context, String title, String message,
                                                     String hint, boolean isPrivatePwd,
                                                     EnumAppAlertAction appAlertAction,
                                                     AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithPwdEditTextFieldWithHint(context, title, message,
                hint, isPrivatePwd, appAlertAction,
                appAlertDisplay);
    }

    /**
     * Only the action and callback are supplied; every text comes from the helper.
     */
    public void showBluetoothPinDialog(Context context,
                                       EnumAppAlertAction appAlertAction,
                                       AppAlertDisplay appAlertDisplay) {
        if (getContext() == null) {
            return;
        }

        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showBluetoothPinAlert(context, appAlertAction, appAlertDisplay);
    }

    public void checkIfPermissionPermanentlyDenied(Context context,
                                                   List<PermissionDeniedResponse> permissionDeniedResponses,
                                                   AppAlertDisplay appAlertDisplay) {
        // The flags start false and only ever flip to true, so a permission listed twice has no
        // extra effect.
        boolean isLocationPermissionPermanentlyDenied = false,
                isBluetoothScanPermissionDenied = false, isBluetoothConnectPermissionDenied = false;

        for (PermissionDeniedResponse permissionDeniedResponse : permissionDeniedResponses) {
            // Ordinary denials are ignored; only permanent ones lead to the settings prompt.
            if (permissionDeniedResponse.isPermanentlyDenied()) {
                // Names are compared case-insensitively with the Manifest constants, and any other
                // permission sets no flag.
                if (Manifest.permission.BLUETOOTH_SCAN.equalsIgnoreCase
                        (permissionDeniedResponse.getPermissionName())) {
                    isBluetoothScanPermissionDenied = true;
                } else if (Manifest.permission.BLUETOOTH_CONNECT.equalsIgnoreCase
                        (permissionDeniedResponse.getPermissionName())) {
                    isBluetoothConnectPermissionDenied = true;
                } else if (Manifest.permission.ACCESS_FINE_LOCATION.equalsIgnoreCase
                        (permissionDeniedResponse.getPermissionName())) {
                    isLocationPermissionPermanentlyDenied = true;
                }
            }
        }

        // Location, scan and connect all permanently denied gives reg_both_permission_denied.
        // Location and scan alone give reg_location_permission_denied, since the first branch
        // needs all three. Scan alone gives reg_bluetooth_permission_denied. An empty list shows
        // nothing.
        if (isLocationPermissionPermanentlyDenied && isBluetoothScanPermissionDenied
                && isBluetoothConnectPermissionDenied) {
            showPermissionSettingDialog(context,
                    context.getString(StringIds2.reg_both_permission_denied),
                    appAlertDisplay);
        } else if (isLocationPermissionPermanentlyDenied) {
            showPermissionSettingDialog(context,
                    context.getString(StringIds2.reg_location_permission_denied),
                    appAlertDisplay);
        } else if (isBluetoothScanPermissionDenied || isBluetoothConnectPermissionDenied) {
            showPermissionSettingDialog(context,
                    context.getString(StringIds2.reg_bluetooth_permission_denied),
                    appAlertDisplay);
        }
    }
}
