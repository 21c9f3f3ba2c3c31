/*
 * Shared base for the app's screens. It tracks whether the fragment is resumed and owns one lazily
 * created AlertDialogHelper3 through which every alert is shown. It also turns Bluetooth error
 * statuses into the matching dialog, permission request or settings screen. Each show method
 * returns silently when the fragment has no context, asks the helper to dismiss whatever it is
 * showing, and then shows the new alert. Permission requests use the two request codes declared
 * here, and dialog choices come back through an AppAlertDisplay callback tagged with an
 * EnumAppAlertAction. Subclasses supply the toolbar, the base settings and next-screen navigation.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.annotation.NonNull;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;

/**
 * Purpose : Base fragment for all children , which hold common instances in the base screen
 */
public abstract class BaseAppFragment extends BaseFragment {

    /**
     * Null until setUpAppProgressDialog is called; each later call replaces the previous instance.
     */
    public ProgressDialogs appProgressDialogs;
    /**
     * True only between onResume and onPause, so subclasses can read it to skip UI work while the
     * screen is not in the foreground.
     */
    protected boolean mIsActive = false;
    /**
     * Created on first use by any show method and then reused, so dismissAlertDialog reaches the
     * dialog shown last through the same instance.
     */
    private AlertDialogHelper3 appAlertBuilders;
    /**
     * For permission
     */
    public final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Request code for the Android 12 scan-and-connect request. Like
     * MY_PERMISSIONS_REQUEST_LOCATION, it comes back in onRequestPermissionsResult, so a subclass
     * can tell which request was answered.
     */
    public final int My_BLUETOOTH_PERMISSION_CONNECT = 999;
    /**
     * for databases
     */
    protected DeviceRepository deviceRepository;

    /**
     * Dismisses the alert dialog, if any
     */
    public void dismissAlertDialog() {
        // The helper is only built by the show methods, so before the first alert there is nothing
        // to dismiss and the call does nothing.
        if (appAlertBuilders == null) {
            return;
        }
        appAlertBuilders.dismissAlertBuilderDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment contribute to the activity's options menu; without it,
        // onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The root view can be null when no view was created, hence the check; the view is made
        // non-clickable while paused.
        if (getView() != null)
            getView().setClickable(false);
        mIsActive = false;
        // Closing the alert on pause keeps a dialog from staying up over a screen that is leaving
        // the foreground.
        dismissAlertDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reverses onPause: the root view becomes clickable again and mIsActive turns true.
        if (getView() != null)
            getView().setClickable(true);
        mIsActive = true;
    }

    public void openAppSettingScreen() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI built from the host package name makes system settings open this app's
        // own details page. The fragment must be attached, because getActivity() is used without a
        // check.
        Uri uri = Uri.fromParts("package",
                getActivity().getPackageName(), null);
        intent.setData(uri);
        getActivity().startActivity(intent);
    }

    public abstract void initBaseSettings();

    public abstract void initToolBar();

    public void openBlueToothConnection(Activity mActivity) {
        // The activity argument is only checked for null; the intent itself is started through the
        // fragment.
        if (mActivity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }

    /**
     * Setup progress dialog
     */
    public void setUpAppProgressDialog(Context mContext) {
        // Must run before appProgressDialogs is used, since the field is otherwise null.
        appProgressDialogs = new ProgressDialogs(mContext);
    }

    /**
     * Shows an alert with a title and a message.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String msg) {
        // Returning on a null context skips the alert while the fragment is detached, because the
        // dialog is built on getContext().
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(), title, msg);
    }

    /*
     * Shows a Bluetooth connection error with retry and cancel buttons
     * */
    public void showBleConnectionError(Context mContext, String title, String msg,
                                       AppAlertDisplay displayInterface) {
        // getContext() serves only as the attachment check; the dialog and its labels use the
        // passed mContext. The BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION tag lets
        // displayInterface tell this retry/cancel alert apart from others.
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(
                mContext, title, msg, mContext.getString(StringResourceIds.str_retry),
                mContext.getString(StringResourceIds.str_cancel),
                EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION,
                displayInterface);
    }

    /**
     * Show a Bluetooth device connection failed
     * */
    public void showBluetoothConnectionFailed(Context context, EnumAddDeviceType deviceType, AppAlertDisplay displayInterface) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        // The branch is chosen by comparing device-type strings, so any type whose string equals
        // SMART_REMOTE's gets the smart-remote detail text. Inside the branch, the smart-remote
        // title is used only when deviceType is the SMART_REMOTE constant itself. deviceType must
        // not be null.
        if (deviceType.getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
            appAlertBuilders.showConfirmationDialogWithTwoButton(
                    context, context.getString(deviceType == EnumAddDeviceType.SMART_REMOTE ? StringResourceIds.bluetooth_sr_error_title : StringResourceIds.bluetooth_error_title),
                    context.getString(StringResourceIds.bluetooth_sr_error_detail),
                    context.getString(StringResourceIds.str_retry),
                    context.getString(StringResourceIds.str_cancel), deviceType, EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED, displayInterface);
        } else {
            // Here the string comparison has already failed, so the ternary picks
            // bluetooth_error_msg_one under the generic title; deviceType is handed on with the
            // alert.
            appAlertBuilders.showConfirmationDialogWithTwoButton(
                    context, context.getString(StringResourceIds.bluetooth_error_title),
                    context.getString(deviceType.getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ? StringResourceIds.bluetooth_sr_error_detail : StringResourceIds.bluetooth_error_msg_one),
                    context.getString(StringResourceIds.str_retry),
                    context.getString(StringResourceIds.str_cancel), deviceType, EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED
                    , displayInterface);
        }
    }

    /**
     * Error Actions
     */
    public void showBluetoothErrorAccordingToErrorStatus(@NonNull EnumBleActionErrorStatus bleActionErrorStatus, Context context, EnumAddDeviceType deviceType, AppAlertDisplay displayInterface) {
        // SUCCESS needs no alert, and any status not matched below also shows nothing.
        if (bleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS)
            return;
        // Each status maps to one reaction. Not-supported shows an OK alert, a failed connection
        // and disabled Bluetooth show two-button dialogs, ERROR_GPS checks the location providers,
        // and ERROR_LOCATION runs the location permission flow.
        if (bleActionErrorStatus == EnumBleActionErrorStatus.ERROR_MOBILE_BLUETOOTH_NOT_SUPPORTED) {
            showAlertWithMsgAndBtnTitle(context.getString(StringResourceIds.str_important), context.getString(StringResourceIds.phone_not_support_bluetooth_msg), context.getString(StringResourceIds.str_ok));
        } else if (bleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            showBluetoothConnectionFailed(context,deviceType, displayInterface);
        } else if (bleActionErrorStatus == EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED) {
            showBluetoothErrorMsg(context,displayInterface);
        } else if (bleActionErrorStatus == EnumBleActionErrorStatus.ERROR_GPS) {
            showLocServicesDialog(context);
        } else if (bleActionErrorStatus == EnumBleActionErrorStatus.ERROR_LOCATION) {
            showPermissionDialog(context,displayInterface);
        } else if (bleActionErrorStatus == EnumBleActionErrorStatus.BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED) {
            // The scan and connect runtime permissions exist from API 31 (Android 12), so on older
            // releases this status produces no prompt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                showBluetoothPermission();
        }
    }

    /**
     * Bluetooth permission for Android12
     */
    private void showBluetoothPermission(){
        // requestPermissions needs the fragment attached to a host, so a detached fragment skips
        // the request.
        if (getActivity() == null) {
            return;
        }
        // Both permissions are asked for in one request, so the result for
        // My_BLUETOOTH_PERMISSION_CONNECT carries two grant entries.
        requestPermissions(new String[]{
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
        }, My_BLUETOOTH_PERMISSION_CONNECT);
    }


    /**
     * Shows a message that Bluetooth is disabled
     * */
    public void showBluetoothErrorMsg(Context context,AppAlertDisplay displayInterface) {
        // Uses str_enabled as the positive label and tags the alert BLUETOOTH_ENABLE_STATUS, so
        // displayInterface can react to the enable choice.
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(
                context, context.getString(StringResourceIds.reg_disabled_bluetooth),
                context.getString(StringResourceIds.reg_mini_connectivity_failure),
                context.getString(StringResourceIds.str_enabled),
                context.getString(StringResourceIds.str_cancel), EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS
                , displayInterface);
    }


    /**
     * Show an two button alert using msg and btn title.
     *
     * @param mContext                of AlertDialogHelper3 Context
     * @param title                   of AlertDialogHelper3 title
     * @param message                 of AlertDialogHelper3 message
     * @param btnTitleFirst           of AlertDialogHelper3 btnTitleFirst
     * @param btnTitleSecond          of AlertDialogHelper3 btnTitleSecond
     * @param whichAlert              of AlertDialogHelper3 whichAlert
     */
    public void showConfirmationDialogWithTwoButton(@NonNull Context mContext, @NonNull String title,
                                                    @NonNull String message,
                                                    @NonNull String btnTitleFirst,
                                                    @NonNull String btnTitleSecond,
                                                    @NonNull EnumAppAlertAction whichAlert, AppAlertDisplay displayInterface) {
        // Pass-through with the usual detach check and dismiss-first step; whichAlert tags the
        // dialog for displayInterface.
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(mContext, title, message, btnTitleFirst, btnTitleSecond,
                whichAlert, displayInterface);
    }

    /**
     * Show the dialog with only OK Button and Message.
     *
     * @param title   of Message
     * @param message of Message
     */
    public void showErrorAppDialogWithSingleBtn(String title, String message) {
        // OK-only variant with no callback, shown on the fragment's own context.
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(), title, message);
    }

    /**
     * Uses the same error and error_internet strings as showNetworkError(Context). The labels come
     * from the passed context, while the dialog uses getContext().
     */
    public void showMqttConnectionError(Context context) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(), context.getString(StringResourceIds.error),
                context.getString(StringResourceIds.error_internet));
    }

    /**
     * OK-only network alert with no callback; the overload that takes AppAlertDisplay reports the
     * dismissal back.
     */
    public void showNetworkError(Context context) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(), context.getString(StringResourceIds.error),
                context.getString(StringResourceIds.error_internet));
    }


    /**
     * Offline alert with only an OK button and no callback, so nothing follows when it closes.
     */
    public void showOfflineMsg(Context context) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(), context.getString(StringResourceIds.device_offline),
                context.getString(StringResourceIds.control_str_unable_to_perform));
    }


    /**
     * Open Next Screen
     */
    public abstract void openNextFragmentScreen();

    /**
     * Show custom alert with message and Set btn title.
     *
     * @param title                   of AlertDialogHelper3 title
     * @param message                 of AlertDialogHelper3 message
     * @param btnTitle                of AlertDialogHelper3 btnTitle
     */
    public void showAlertWithMsgAndBtnTitle(@NonNull String title, @NonNull String message,
                                            @NonNull String btnTitle) {
        // Like the two-argument version, but with a button label chosen by the caller.
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(), title, message, btnTitle);
    }

    /**
     * Show an two button alert using msg and btn title.
     *
     * @param mContext                of AlertDialogHelper3 Context
     * @param title                   of AlertDialogHelper3 title
     * @param message                 of AlertDialogHelper3 message
     * @param btnTitle                of AlertDialogHelper3 btnTitle
     * @param whichAlert              of AlertDialogHelper3 whichAlert
     */
    public void showConfirmationDialogWithTwoButton(@NonNull Context mContext, @NonNull String title,
                                                    @NonNull String message,
                                                    @NonNull String btnTitle,
                                                    @NonNull EnumAppAlertAction whichAlert, AppAlertDisplay displayInterface) {
        // Overload with a single button title; which buttons appear is left to the matching helper
        // overload.
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(mContext, title, message, btnTitle,
                whichAlert, displayInterface);
    }


    /**
     * Unlike showNetworkError(Context), this one uses a continue button tagged WILL_BACK_TO_SCREEN
     * and reports the dismissal through interfaceInstance.
     */
    public void showNetworkError(Context context, AppAlertDisplay interfaceInstance) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        // The OK label comes from the fragment's getString, which needs an attached fragment; the
        // null-context check above ensures that.
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(), context.getString(StringResourceIds.error),
                context.getString(StringResourceIds.error_internet),
                getString(StringResourceIds.str_ok), EnumAppAlertAction.WILL_BACK_TO_SCREEN, interfaceInstance);
    }

    /**
     * Continue-button form of showOfflineMsg, tagged WILL_BACK_TO_SCREEN so the callback can leave
     * the screen.
     */
    public void showOfflineMsg(Context context, AppAlertDisplay interfaceInstance) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(), context.getString(StringResourceIds.device_offline),
                context.getString(StringResourceIds.control_str_unable_to_perform),
                context.getString(StringResourceIds.str_ok),
                EnumAppAlertAction.WILL_BACK_TO_SCREEN, interfaceInstance);
    }

    /**
     * Generic form that hands data and extra to the helper alongside the alert, with the same
     * detach check and dismiss-first step.
     */
    public <T> void showConfirmationDialogWithTwoButton(@NonNull Context mContext, T data, String[] extra, @NonNull String title,
                                                        @NonNull String message,
                                                        @NonNull String btnTitleFirst,
                                                        @NonNull String btnTitleSecond,
                                                        @NonNull EnumAppAlertAction whichAlert, AppAlertDisplay displayInterface) {
        if (getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if (appAlertBuilders == null) {
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(mContext, data, extra, title, message, btnTitleFirst, btnTitleSecond,
                whichAlert, displayInterface);
    }


    /**
     * For permission for Enable Location
     */

    private void showPermissionDialog(final Context context, AppAlertDisplay displayInterface) {
        // The context must implement AppBaseProvider, since it is cast to reach the stored
        // never-ask-again flag.
        boolean neverAskAgainLocPermission = ((AppBaseProvider) context).provideAppPreferenceHelper().getNeverAskAgainLocPermission();
        if (neverAskAgainLocPermission) {
            // Once the user has chosen never-ask-again, the system prompt no longer appears, so a
            // yes/no in-app dialog tagged ASK_PHONE_PERMISSION is shown instead.
            showConfirmationDialogWithTwoButton(
                    context, getString(StringResourceIds.dev_wifi_per_msg),
                    context.getString(StringResourceIds.yes),
                    context.getString(StringResourceIds.no), EnumAppAlertAction.ASK_PHONE_PERMISSION
                    , displayInterface);
        } else {

            if (getActivity() == null) {
                return;
            }
            // Both branches send the same ACCESS_FINE_LOCATION request with code
            // MY_PERMISSIONS_REQUEST_LOCATION, so the rationale check does not change the outcome.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    private void showLocServicesDialog(final Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        // A null LocationManager ends the check with no dialog.
        if (lm == null) {
            return;
        }
        try {
            // A provider query that throws is recorded to Crashlytics and counted as disabled,
            // because the flag stays false.
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {

            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        }
        boolean finalGps_enabled = gps_enabled;
        boolean finalNetwork_enabled = network_enabled;
        // The prompt appears only when both GPS and network location are off; either one enabled
        // is enough. Posting to the main looper puts the dialog on the UI thread, whatever thread
        // called this method.
        if (!finalGps_enabled && !finalNetwork_enabled) {
            new Handler(Looper.getMainLooper()).post(() ->
                    showConfirmationDialogWithTwoButton(
                            context, getString(StringResourceIds.enablegps_locationsensing),
                            context.getString(StringResourceIds.yes),
                            context.getString(StringResourceIds.str_cancel), EnumAppAlertAction.TRY_AGAIN,
                            new AppAlertDisplay() {
                                // Yes opens the system location source settings, provided the
                                // fragment is still attached when the button is pressed.
                                @Override
                                public <T> void dismissWithOkButton(T t, EnumAppAlertAction whichAlert, String... posTitle) {
                                    if (whichAlert == EnumAppAlertAction.TRY_AGAIN) {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        getActivity().startActivity(myIntent);
                                    }
                                }

                                // Cancel pops the fragment back stack and leaves this screen.
                                @Override
                                public <T> void dismissWithCancelButton(T t, EnumAppAlertAction whichAlert, String... posTitle) {
                                    if (whichAlert == EnumAppAlertAction.TRY_AGAIN) {
                                        getFragmentManager().popBackStack();
                                    }
                                }

                                // This alert has no continue button, so nothing is done here.
                                @Override
                                public <T> void dismissWithContinueButton(T t, EnumAppAlertAction whichAlert, String... posTitle) {

                                }
                            }));
        }
    }

}
