/*
 * Gives the app's fragments a shared base: injected data repositories, one lazily built
 * alert-dialog helper, and Bluetooth and location readiness checks with the dialogs and permission
 * requests that go with them. A subclass usually calls isEverythingReadyForAction to get an
 * EnumBleActionErrorStatus, then passes that status to showBluetoothErrorAccordingToErrorStatus,
 * which picks the matching dialog or system permission request. Denial results reported by the
 * Dexter permission library go to checkIfPermissionPermanentlyDenied, which points the user to the
 * app settings page. Dialog methods share the appAlertBuilders field, and most of them dismiss the
 * current dialog before showing a new one, so normally only one is open. onPause also dismisses
 * it.
 */
package com.brinono.app.cielohome.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.dagger.local.db.reposository.RatingAlgoRepository;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import app.core.AlertDialogHelper3;
import app.core.AppAlertDisplay;
import app.core.LocationDao;
import app.core.ManufacturerDao;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import app.core.ScheduleRepository;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import app.core.NetworkClient;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import app.core.ProgressDialogs;
import app.core.NetworkStatusChecker;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Subclasses must supply the three abstract hooks. This class declares them but never calls them,
 * so the subclass or its host decides when they run.
 */
public abstract class NewAcBaseFragment extends Fragment {

    public int PositionTAG = -1;
    /**
     * Stays null until setUpAppProgressDialog is called, so that call must come before any use.
     * Calling it again replaces the earlier instance.
     */
    public ProgressDialogs appProgressDialogs;

    /**
     * True only between onResume and onPause. Subclasses can test it before touching the UI from
     * late async callbacks.
     */
    protected boolean mIsActive = false;
    public NetworkClient networkClient;
    /**
     * Built by the first show method that needs it and reused afterwards. That lets
     * dismissAlertDialog reach the same helper that opened the current dialog.
     */
    private AlertDialogHelper3 appAlertBuilders;
    /**
     * Request codes passed to requestPermissions. The framework hands the same code back to
     * onRequestPermissionsResult, which lets a subclass tell the location request from the
     * Bluetooth request.
     */
    public final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    public final int My_BLUETOOTH_PERMISSION_CONNECT = 999;

    /**
     * This field and the other injected fields are filled by the inject call in onCreate, so they
     * are still null in a constructor or in onAttach.
     */
    @Inject
    protected DeviceRepository deviceRepository;

    @Inject
    protected RatingAlgoRepository ratingAlgoRepository;

    @Inject
    protected ApplianceRepository applianceRepository;

    @Inject
    protected ManufacturerDao manufacturerDao;

    @Inject
    protected CodesRulesRepository codesRulesRepository;

    @Inject
    protected ScheduleRepository scheduleRepository;

    @Inject
    protected LocationDao locationDao;

    /**
     * Abstract hooks each subclass must implement.
     */
    public abstract void initBaseSettings();
    public abstract void initToolBar();
    public abstract void openNextFragmentScreen();



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs before injection, so the fragment's base state exists when
        // dependencies are assigned.
        super.onCreate(savedInstanceState);

        //Tell the system we have an options menu
        setHasOptionsMenu(true);
        AppController.getInstance().mAppComponents.inject(this);



    }

    /**
     * Hides the all-on and all-off actions from whatever menu has already been inflated. The null
     * checks matter because a given screen's menu may not contain those items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem mItemAllOn = menu.findItem(R.id.action_all_on);
        if(mItemAllOn!= null) {
            mItemAllOn.setVisible(false);
        }
        MenuItem mItemAllOff = menu.findItem(R.id.action_all_off);
        if(mItemAllOff!= null) {
            mItemAllOff.setVisible(false);
        }

    }

    /**
     * A clickable root view consumes touches so they do not reach views behind it. Clearing the
     * flag while paused stops the hidden screen from swallowing taps meant for the screen now in
     * front.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(getView() != null){
            getView().setClickable(false);
        }
        mIsActive = false;

        // Closes any open dialog so it does not stay on screen or outlive the paused fragment.
        dismissAlertDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getView() != null) {
            getView().setClickable(true);
        }
        mIsActive = true;

    }

    /**
     * Pass a context with a window, such as the host activity, because the helper is built around
     * it.
     */
    public void setUpAppProgressDialog(Context mContext){
        appProgressDialogs = new ProgressDialogs(mContext);
    }

    /**
     * The show methods share one pattern. They return silently when the fragment is detached
     * (getContext is null), dismiss the current dialog, create the helper if needed, then
     * delegate. A detached caller therefore gets no dialog and no callback.
     */
    public void showAlertWithMsgAndBtnTitle(String  message, String buttonTitle){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(), message, buttonTitle);
    }

    /**
     * Same flow as above with an added title.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String message, String buttonTitle){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(), title, message, buttonTitle);
    }

    /**
     * The enum action is handed back through the callback, so one AppAlertDisplay can tell which
     * dialog was closed.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String message, String buttonTitle, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(), title, message, buttonTitle, enumAppAlertAction, callbackAppAlertBuilder);
    }

    /**
     * isCancel and the action are forwarded unchanged to the helper.
     */
    public void showAlertWithMsgAndBtnTitle(String title, String message, boolean isCancel, EnumAppAlertAction enumAppAlertAction){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(), title, message, isCancel, enumAppAlertAction);
    }

    /**
     * Continue-button variant. The callback receives enumAppAlertAction when the button is
     * pressed.
     */
    public void showAlertWithMsgUsingContinueBtn(String message, String buttonTitle, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(), message, buttonTitle, enumAppAlertAction, callbackAppAlertBuilder);
    }

    public void showAlertWithMsgUsingContinueBtn(String title, String message, String buttonTitle, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(), title, message, buttonTitle, enumAppAlertAction, callbackAppAlertBuilder);
    }

    /**
     * Single OK-style message dialog that shows the message and button title passed in.
     */
    public void showErrorAppDialogWithSingleBtn(String message, String buttonTitle){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(), message, buttonTitle);
    }

    /**
     * Delegates to the helper's titled alert with the given title, message and button title.
     */
    public void showErrorAppDialogWithSingleBtn(String title, String message, String buttonTitle, EnumAppAlertAction enumAppAlertAction){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgAndBtnTitle(getContext(), title, message, buttonTitle);
    }


    /**
     * The guard checks the fragment's own context, but the dialog is built with the passed
     * mContext. The caller must pass a context that can still show windows.
     */
    public void showConfirmationDialogWithTwoButton(Context mContext, String message, String positiveBtnTitle, String negativeBtnTitle, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(mContext, message, positiveBtnTitle, negativeBtnTitle, enumAppAlertAction, callbackAppAlertBuilder);
    }

    public void showConfirmationDialogWithTwoButton(Context mContext, String title, String message, String positiveBtnTitle, String negativeBtnTitle, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(mContext, title, message, positiveBtnTitle, negativeBtnTitle, enumAppAlertAction, callbackAppAlertBuilder);
    }

    /**
     * The generic object and extra strings are passed through, so the callback's object and
     * extraValues arguments can carry the item the dialog is about.
     */
    public <T> void showConfirmationDialogWithTwoButton(Context mContext, T object, String[] extra, String title, String message, String positiveBtnTitle, String negativeBtnTitle, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(mContext, object, extra, title, message, positiveBtnTitle, negativeBtnTitle, enumAppAlertAction, callbackAppAlertBuilder);
    }

    /**
     * Uses the shared error title and internet error text from mContext's resources in a plain OK
     * dialog.
     */
    public void showNetworkError(Context mContext){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(), mContext.getString(R.string.error), mContext.getString(R.string.error_internet));
    }

    /**
     * Same text as above, but with a continue button and WILL_BACK_TO_SCREEN. The callback can
     * leave the screen after the user acknowledges.
     */
    public void showNetworkError(Context mContext, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(), mContext.getString(R.string.error), mContext.getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.WILL_BACK_TO_SCREEN, callbackAppAlertBuilder);
    }

    /**
     * Shows the same error and error_internet strings as showNetworkError, in an OK dialog.
     */
    public void showMqttConnectionError(Context mContext){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(), mContext.getString(R.string.error), mContext.getString(R.string.error_internet));
    }


    /**
     * Show Alert Message Dialog anywhere using Context
     * */
    public void showBleConnectionError(Context mContext, String title, String message, AppAlertDisplay callbackAppAlertBuilder){
        // Retry and cancel buttons with BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION. This lets
        // the callback treat this failure apart from the BLUETOOTH_CONNECTION_FAILED dialog.
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(mContext, title, message, mContext.getString(R.string.str_retry), mContext.getString(R.string.str_cancel), EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION, callbackAppAlertBuilder);

    }

    /**
     * Unlike the alerts above, the edit-field variants do not call dismissAlertDialog first. They
     * open over whatever the helper is already showing.
     */
    public void showAppDialogWithEdtFieldUsingTitle(Context mContext, String title, String message, String edtHint, String fieldTitle, String positiveBtnTile, String negativeBtnTitle, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAppDialogWithEdtFieldUsingTitle(mContext, title, message, edtHint, fieldTitle, positiveBtnTile, negativeBtnTitle, enumAppAlertAction, callbackAppAlertBuilder);
    }

    public void showAppDialogWithEdtField(Context mContext, String title, String message, String edtHint, String positiveBtnTile, String negativeBtnTitle, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithAskNameField(mContext, title, message, edtHint, positiveBtnTile, negativeBtnTitle, enumAppAlertAction, callbackAppAlertBuilder);
    }

    /**
     * defaultNamg is forwarded as is to the helper's name-field dialog.
     */
    public void showAppDialogWithEdtField(Context mContext, String title, String message, String edtHint, String positiveBtnTile, String negativeBtnTitle, String defaultNamg, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithAskNameField(mContext, title, message, edtHint, positiveBtnTile, negativeBtnTitle, defaultNamg, enumAppAlertAction, callbackAppAlertBuilder);
    }

    /**
     * timeZoneList is forwarded alongside the text field, and the helper uses it in the dialog.
     */
    public void showAppDialogWithEdtField(Context mContext, String title, String message, String edtHint, String positiveBtnTile, String negativeBtnTitle, List<String> timeZoneList, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithAskNameField(mContext, title, message, edtHint, positiveBtnTile, negativeBtnTitle, timeZoneList, enumAppAlertAction, callbackAppAlertBuilder);
    }

    public void showAppDialogWithEdtField(Context mContext, String title, String message, String edtHint, String positiveBtnTile, String negativeBtnTitle, String defaultNamg, List<String> timeZoneList, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithAskNameField(mContext, title, message, edtHint, positiveBtnTile, negativeBtnTitle, defaultNamg, timeZoneList, enumAppAlertAction, callbackAppAlertBuilder);
    }

    /**
     * isShowPlain is forwarded to the helper and controls how the password field is shown.
     */
    public void showAppDialogWithEdtPwdField(Context mContext, String title, String message, boolean isShowPlain, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithPwdEditTextField(mContext, title, message, isShowPlain, enumAppAlertAction, callbackAppAlertBuilder);
    }

    public void showAppDialogWithEdtPwdFieldWithHint(Context mContext, String title, String message, String edtHint, boolean isShowPlain, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertDialogWithPwdEditTextFieldWithHint(mContext, title, message, edtHint, isShowPlain, enumAppAlertAction, callbackAppAlertBuilder);
    }

    /**
     * addDeviceType must be non-null, because getDeviceType is called on it. When its device-type
     * string equals SMART_REMOTE's, the dialog shows the smart-remote detail text. Any other type
     * gets bluetooth_error_title and bluetooth_error_msg_one. addDeviceType is forwarded so the
     * retry callback knows which device failed.
     */
    public void showBluetoothConnectionFailed(Context mContext, EnumAddDeviceType addDeviceType, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        if(addDeviceType.getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())){
            appAlertBuilders.showConfirmationDialogWithTwoButton(mContext, addDeviceType == EnumAddDeviceType.SMART_REMOTE ? mContext.getString(R.string.bluetooth_sr_error_title) : mContext.getString(R.string.bluetooth_error_title), addDeviceType.getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ?  mContext.getString(R.string.bluetooth_sr_error_detail) : mContext.getString(R.string.bluetooth_error_msg_one), mContext.getString(R.string.str_retry), mContext.getString(R.string.str_cancel), addDeviceType, EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED, callbackAppAlertBuilder);
        }else{
            appAlertBuilders.showConfirmationDialogWithTwoButton(mContext, mContext.getString(R.string.bluetooth_error_title), addDeviceType.getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType()) ?  mContext.getString(R.string.bluetooth_sr_error_detail) : mContext.getString(R.string.bluetooth_error_msg_one), mContext.getString(R.string.str_retry), mContext.getString(R.string.str_cancel), addDeviceType, EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED, callbackAppAlertBuilder);
        }
    }

    /**
     * Enable and cancel buttons with BLUETOOTH_ENABLE_STATUS. The callback decides what enabling
     * means, for example calling openBlueToothConnection.
     */
    public void showBluetoothErrorMsg(Context mContext, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showConfirmationDialogWithTwoButton(mContext, mContext.getString(R.string.reg_disabled_bluetooth), mContext.getString(R.string.reg_mini_connectivity_failure), mContext.getString(R.string.str_enabled), mContext.getString(R.string.str_cancel), EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS, callbackAppAlertBuilder);
    }

    /**
     * Continue-button variant of the offline notice. WILL_BACK_TO_SCREEN lets the callback
     * navigate away after the user taps OK.
     */
    public void showOfflineMsg(Context mContext, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(getContext(), mContext.getString(R.string.device_offline), mContext.getString(R.string.control_str_unable_to_perform), mContext.getString(R.string.str_ok), EnumAppAlertAction.WILL_BACK_TO_SCREEN, callbackAppAlertBuilder);
    }

    /**
     * Plain OK variant with no callback, for screens that stay open after the notice.
     */
    public void showOfflineMsg(Context mContext){
        if(getContext() == null) {
            return;
        }
        dismissAlertDialog();
        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showMsgWithOkButtonMessage(getContext(), mContext.getString(R.string.device_offline), mContext.getString(R.string.control_str_unable_to_perform));
    }

    /**
     * Close App Base(Active/Current) Fragment Screens
     * */
    public void closeAllFragmentsWithNewMethod(){
        if(getActivity() == null) {
            return;
        }
        // Fragment transactions must run on the main thread, so the pop is posted there. The
        // fragment manager is re-checked inside the runnable because the fragment may detach
        // before it runs.
        getActivity().runOnUiThread(() -> {

            if (getFragmentManager() == null) {
                return;
            }
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on this manager's back
            // stack, not just the top one.
            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
    }

    private void closeFragment(boolean isParent){
        if(isParent){
            getParentFragmentManager().popBackStack();
        }else{
            getChildFragmentManager().popBackStack();
        }
    }

    /**
     * No-op until some show method has created the helper.
     */
    public void dismissAlertDialog(){
        if(appAlertBuilders == null){
            return;
        }
        appAlertBuilders.dismissAlertBuilderDialog();
    }

    /**
     * For App Bluetooth Connection
     * */
    public EnumBleActionErrorStatus isEverythingReadyForAction(Context mContext, BleDevice bleDevice){
        if(mContext == null){
            return EnumBleActionErrorStatus.ERROR_DEFAULT;
        }
        EnumBleActionErrorStatus enumBleActionErrorStatus = EnumBleActionErrorStatus.SUCCESS;

        int CURRENT_API_VERSION = Build.VERSION.SDK_INT;

        if (CURRENT_API_VERSION >= Build.VERSION_CODES.O_MR1) {
            if (isGpsConnected(mContext)) {
                // 0 is PackageManager.PERMISSION_GRANTED, so this branch is taken when fine
                // location has not been granted.
                if (!(ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == 0)) {
                    enumBleActionErrorStatus = EnumBleActionErrorStatus.ERROR_LOCATION;
                    return enumBleActionErrorStatus;
                } else {
                    if (CURRENT_API_VERSION >= Build.VERSION_CODES.S) {
                        if (!((ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) == 0) && (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == 0))) {
                            enumBleActionErrorStatus = EnumBleActionErrorStatus.BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED;
                            return enumBleActionErrorStatus;
                        }
                    }
                    if (BleManager.getInstance().isBlueEnable()) {
                        // A null device counts as a connection failure, so callers must pass the
                        // device they intend to talk to, not null, to get SUCCESS.
                        if (bleDevice != null) {
                            if (!BleManager.getInstance().isConnected(bleDevice)) {
                                enumBleActionErrorStatus = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                            }
                        } else {
                            enumBleActionErrorStatus = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                        }

                    } else {
                        enumBleActionErrorStatus = EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED;
                    }
                }
            } else {
                enumBleActionErrorStatus = EnumBleActionErrorStatus.ERROR_GPS;
            }
        }else
        {
            // Below API 27 no runtime permissions are checked. Only location services, the adapter
            // and the device connection decide the result.
            if(isGpsConnected(mContext)){
                if(BleManager.getInstance().isBlueEnable()) {
                    if(bleDevice != null) {
                        if(!BleManager.getInstance().isConnected(bleDevice)) {
                            enumBleActionErrorStatus = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                        }
                    }else{
                        enumBleActionErrorStatus = EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
                    }

                }else{
                    enumBleActionErrorStatus = EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED;
                }
            }else{
                enumBleActionErrorStatus = EnumBleActionErrorStatus.ERROR_GPS;
            }
        }

        return enumBleActionErrorStatus;
    }

    /**
     * Returns true if either the GPS or the network location provider is enabled, so network-only
     * location still counts. A provider check that throws is logged to Crashlytics and treated as
     * disabled.
     */
    public boolean isGpsConnected(Context mContext){
        if(mContext == null){
            return false;
        }
        boolean gps_enabled = false;
        boolean network_enabled = false;
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if(lm == null) {
            return false;
        }
        try { gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER); } catch(Exception ex) { FirebaseCrashlytics.getInstance().recordException(ex); }
        try { network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER); } catch(Exception ex) { FirebaseCrashlytics.getInstance().recordException(ex); }
        return gps_enabled || network_enabled;
    }

    /**
     * Re-reads both providers and shows the dialog only when both are off. The dialog is posted to
     * the main looper, so this method can be reached from a background callback.
     */
    private void showLocServicesDialog(Context mContext){

        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if(lm == null) {
            return;
        }

        boolean gps_enabled = false;
        boolean network_enabled = false;

        try{ gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER); } catch(Exception ex) { FirebaseCrashlytics.getInstance().recordException(ex); }
        try{ network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER); } catch(Exception ex) { FirebaseCrashlytics.getInstance().recordException(ex); }

        if (!gps_enabled && !network_enabled) {
            new Handler(Looper.getMainLooper()).post(() -> showConfirmationDialogWithTwoButton(mContext, getString(R.string.enablegps_locationsensing), mContext.getString(R.string.yes), mContext.getString(R.string.str_cancel), EnumAppAlertAction.TRY_AGAIN, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithCancelButton(T object, EnumAppAlertAction enumAppAlertAction, String... extraValues) {
                    if(enumAppAlertAction == EnumAppAlertAction.TRY_AGAIN){
                        // CLOSE CURRENT SCREEN
                        NewAcBaseFragment.this.getFragmentManager().popBackStack();
                    }
                }

                @Override
                public <T> void dismissWithOkButton(T object, EnumAppAlertAction enumAppAlertAction, String... extraValues) {
                    if(enumAppAlertAction == EnumAppAlertAction.TRY_AGAIN){
                        if(getActivity() == null){
                            return;
                        }
                        // OPEN LOCATION SETTING
                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        getActivity().startActivity(myIntent);

                    }

                }

                @Override
                public <T> void dismissWithContinueButton(T object, EnumAppAlertAction enumAppAlertAction, String... extraValues) {

                }
            }));
        }
    }

    /**
     * The activity argument is only null-checked. The settings screen is started from this
     * fragment.
     */
    public void openBlueToothConnection(Activity activity){

        if(activity == null) {
            return;
        }
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    /**
     * For Permission
     * */
    public List<String> checkAllPermissionDeniedForBle(Context mContext){
        List<String> deniedPermissions = new ArrayList<>();
        if(mContext == null) {
            return deniedPermissions;
        }

        int CURRENT_API_VERSION = Build.VERSION.SDK_INT;

        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deniedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (CURRENT_API_VERSION >= Build.VERSION_CODES.S) {
            if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(Manifest.permission.BLUETOOTH_SCAN);
            }
            if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(Manifest.permission.BLUETOOTH_CONNECT);
            }
        }

        return deniedPermissions;
    }

    public List<String> checkAllPermissionGrantedForBle(Context mContext){
        List<String> grantedPermissions = new ArrayList<>();
        if(mContext == null) {
            return grantedPermissions;
        }
        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            grantedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return grantedPermissions;
    }

    /**
     * When the stored never-ask-again flag is set, an in-app yes/no dialog is shown with
     * ASK_PHONE_PERMISSION and the callback chooses what to do. Otherwise the system prompt is
     * requested under MY_PERMISSIONS_REQUEST_LOCATION, with the result delivered to
     * onRequestPermissionsResult.
     */
    private void showPermissionDialog(Context mContext, AppAlertDisplay callbackAppAlertBuilder){
        if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getNeverAskAgainLocPermission()) {
            showConfirmationDialogWithTwoButton(mContext, getString(R.string.dev_wifi_per_msg), mContext.getString(R.string.yes), mContext.getString(R.string.no), EnumAppAlertAction.ASK_PHONE_PERMISSION, callbackAppAlertBuilder);
        }else {

            if(getActivity() == null) {
                return;
            }
            if(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    /**
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist only from API 31, hence the annotation. Both are
     * requested together, and the result returns under My_BLUETOOTH_PERMISSION_CONNECT.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    private void showBluetoothPermission(){

        if(getActivity() == null) {
            return;
        }
        requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, My_BLUETOOTH_PERMISSION_CONNECT);
    }

    /**
     * Maps a status from isEverythingReadyForAction to one user-facing step. SUCCESS,
     * ERROR_DEFAULT and any status not listed show nothing. mContext must be non-null for the
     * branches that read strings from it. Example: ERROR_BLUETOOTH_DISABLED leads to
     * showBluetoothErrorMsg, whose callback receives BLUETOOTH_ENABLE_STATUS.
     */
    public void showBluetoothErrorAccordingToErrorStatus(EnumBleActionErrorStatus enumBleActionErrorStatus, Context mContext, EnumAddDeviceType addDeviceType, AppAlertDisplay callbackAppAlertBuilder){
        if(enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS){
            return;
        }
        if(enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_MOBILE_BLUETOOTH_NOT_SUPPORTED){
            showAlertWithMsgAndBtnTitle(mContext.getString(R.string.str_important),
                    mContext.getString(R.string.phone_not_support_bluetooth_msg),
                    mContext.getString(R.string.str_ok));
        }else if(enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED){
            showBluetoothConnectionFailed(mContext, addDeviceType, callbackAppAlertBuilder);
        }else if(enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED){
            showBluetoothErrorMsg(mContext, callbackAppAlertBuilder);
        }else if(enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_GPS){
            // The location-services dialog uses its own internal callback, so
            // callbackAppAlertBuilder is not notified on this path.
            showLocServicesDialog(mContext);
        }else if(enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_LOCATION){
            showPermissionDialog(mContext, callbackAppAlertBuilder);
        }else if(enumBleActionErrorStatus == EnumBleActionErrorStatus.BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED){
            // Re-checks the API level because showBluetoothPermission may only run on API 31 and
            // above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                showBluetoothPermission();
            }
        }

    }

    /**
     * Only permanently denied entries count, and names are matched case-insensitively. Priority:
     * all three permanently denied shows the combined message; otherwise location alone wins;
     * otherwise either Bluetooth permission shows the Bluetooth message; otherwise nothing is
     * shown. Example: location and scan permanently denied with connect only denied once leads to
     * the location message, not the combined one.
     */
    public void checkIfPermissionPermanentlyDenied(Context mContext, List<PermissionDeniedResponse> deniedPermissionList, AppAlertDisplay callbackAppAlertBuilder){
        boolean isLocationPermissionPermanentDenied = false;
        boolean isBluetoothScanPermissionPermanenetDenied = false;
        boolean isBluetoothConnectPermissionPermanenetDenied = false;

        //?CHECK IF THEIR PERMISSION IS PERMANENTLY DENIED
        for(PermissionDeniedResponse denyStatus : deniedPermissionList){
            /**We check here if user choose (Never Ask Again) then we take this decision */
            if(denyStatus.isPermanentlyDenied()){
                if(Manifest.permission.BLUETOOTH_SCAN.equalsIgnoreCase(denyStatus.getPermissionName())) {
                    isBluetoothScanPermissionPermanenetDenied = true;
                } else if(Manifest.permission.BLUETOOTH_CONNECT.equalsIgnoreCase(denyStatus.getPermissionName())) {
                    isBluetoothConnectPermissionPermanenetDenied = true;
                } else if(Manifest.permission.ACCESS_FINE_LOCATION.equalsIgnoreCase(denyStatus.getPermissionName())) {
                    isLocationPermissionPermanentDenied = true;
                }
            }
        }

        //? WHAT SHOULD WE DO NOW IF PERMISSIONS DENIED ??
        //IF BOTH COME FALSE THEN PERMISSION GRANTED AND NO NEED TO ASK FOR PERMISSION
        if(isLocationPermissionPermanentDenied && isBluetoothScanPermissionPermanenetDenied && isBluetoothConnectPermissionPermanenetDenied) {
            //IF BOTH COME TRUE WE SHOW BOTH PERMISSION ALERT DIALOG
            showPermissionSettingDialog(mContext, mContext.getString(R.string.reg_both_permission_denied), callbackAppAlertBuilder);
        }else if(isLocationPermissionPermanentDenied) {
            showPermissionSettingDialog(mContext, mContext.getString(R.string.reg_location_permission_denied), callbackAppAlertBuilder);
        }else if(isBluetoothScanPermissionPermanenetDenied || isBluetoothConnectPermissionPermanenetDenied){
            showPermissionSettingDialog(mContext, mContext.getString(R.string.reg_bluetooth_permission_denied), callbackAppAlertBuilder);
        }
    }

    /**
     * Settings and OK buttons with OPEN_PHONE_SETTING_SCREEN. The callback can respond by calling
     * openAppSettingScreen.
     */
    private void showPermissionSettingDialog(Context mContext, String msg, AppAlertDisplay callbackAppAlertBuilder){
        showConfirmationDialogWithTwoButton(mContext, mContext.getString(R.string.str_warning), msg, mContext.getString(R.string.str_setting), mContext.getString(R.string.str_ok), EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN, callbackAppAlertBuilder);
    }

    /**
     * Call this only while attached, because getActivity is dereferenced without a null check. The
     * package URI makes the system open this app's own details page, where permissions can be
     * changed.
     */
    public void openAppSettingScreen(){
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        getActivity().startActivity(intent);
    }



    /**
     * Like the edit-field dialogs, this one does not dismiss an existing dialog first.
     */
    public void showBluetoothPinDialog(Context mContext, EnumAppAlertAction enumAppAlertAction, AppAlertDisplay callbackAppAlertBuilder){
        if(getContext() == null) {
            return;
        }

        if(appAlertBuilders == null){
            appAlertBuilders = new AlertDialogHelper3();
        }
        appAlertBuilders.showBluetoothPinAlert(mContext, enumAppAlertAction, callbackAppAlertBuilder);
    }

    /**
     * Trigger Event based on miniState updated from device
     * */
    public void triggerMiniStatEvent(String deviceMacAdd) {
        Intent intent = new Intent("event_mini_state_updated");
        intent.putExtra("value_dev_mac_address", deviceMacAdd);
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }

    /**
     * Matching is a case-insensitive substring test on the identifier, which must be non-null.
     * Breez Max accepts _bm01, _bm02 or the product type string. For example, AC_BM01_X lowercases
     * to ac_bm01_x and matches. Other types match only their own getIdentifier value, and that
     * value must itself be lowercase to ever match.
     */
    public boolean checkIdentifier(String identifier, EnumAddDeviceType addDeviceType) {
        if(addDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            return containsAnyIdentifier(identifier, "_bm01", "_bm02", EnumCieloProduct.MRCOOL_BREEZ_MAX.getCieloProductType());
        }

        return identifier.toLowerCase().contains(addDeviceType.getIdentifier());
    }

    /**
     * Returns on the first hit, and returns false for an empty list. Only str is lowercased, so
     * each identifier passed in must already be lowercase.
     */
    private static boolean containsAnyIdentifier(String str, String... identifiers) {
        for(String identifier : identifiers) {
            if(str.toLowerCase().contains(identifier)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns isWifiConnected from a NetworkStatusChecker built with only checkWifi, so the answer
     * reflects the Wi-Fi check rather than other network types.
     */
    protected boolean checkInternet(Context mContext){
        return new NetworkStatusChecker.Builder().checkWifi(mContext).build().isWifiConnected();
    }
}
