/*
 * Lists the Wi-Fi networks that a device being set up reports, lets the user pick one, and sends
 * that network's SSID and password to the device through the WifiConfigCommunicator singleton. On
 * later resumes it checks the phone's current Wi-Fi connection. When the SSID contains a device
 * product name, it registers a one-shot scan receiver and starts a scan. On scan results it
 * updates the toolbar title and asks the communicator for the device's list, which arrives in
 * onListWifiListReady and goes into the adapter strongest first. A row click copies the row into
 * prevWifiSelectedModel, validates it, then prompts for a password or sends an empty one;
 * onCredentialSent hands the SSID and password to the host activity and opens the next screen.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumCieloBrands;
import com.brinono.smart.app.core.enums.EnumDebugTags;
import com.brinono.smart.app.core.enums.EnumDevSettingCallback;
import com.brinono.smart.app.core.enums.EnumDeviceProductName;
import com.brinono.smart.app.core.enums.EnumDevices;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.model.WifiModel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

/**
 * Serves as the adapter's row listener, as the communicator's callback (list ready, credential
 * sent, delivery failed) and as the alert listener for dialogs built with this. onAttach requires
 * the host Context to be a DeviceScreenView, and other methods cast _context to ToolbarActivity
 * and AppBaseProvider, so the host must implement all three.
 */
public class WifiListFragment extends BaseFragment2 implements RowClickListener2, WifiSetupCallback, AppAlertDisplay {


    private EnumDevices enumDeviceType;
    private DeviceScreenView homeScreenCallBack;
    private String wifiPassword;
    private WifiListAdapter adapterDevWifiList;
    /**
     * Holds the list shown in the adapter. showMainScreen, showWifiList and newInstance replace
     * the reference rather than copying elements. It is cleared in onPause and before a retry, so
     * setUpWifiListInAdapter finds it empty until a new list arrives.
     */
    private ArrayList<WifiModel> otherWifiList = new ArrayList<>();
    private BaseWifiListBinding layoutBinding;
    public WifiModel selectedNetwork;
    /**
     * Holds the network chosen by the last row click; its router SSID is what gets sent to the
     * device and passed on to the next screen. showWifiList resets it to an empty model whenever a
     * new list is shown.
     */
    public WifiModel prevWifiSelectedModel;
    boolean wifiListSuccess = false;
    /**
     * Captured in onCreate and used for every dialog and host cast; it stays null if read before
     * onCreate.
     */
    private Context _context;
    private SpannableStringBuilder topText;
    /**
     * Stays false through the first onResume, so that pass only fills the adapter with the list
     * given to newInstance. Every later resume re-checks the connection and rescans.
     */
    private boolean isResumeStateCalled = false;
    private String toolBarTitle = "";
    private Boolean mIsActive = false;
    /**
     * Lets onPause unregister only when registered; unregistering a receiver that isn't registered
     * throws IllegalArgumentException.
     */
    private boolean isScanReceiverRegistered = false;
    private AlertDialogHelper3 appAlertBuilders = new AlertDialogHelper3();
    ProgressDialogs appProgressDialogs;


    /**
     * Unregisters itself on the first scan broadcast, so one startScan leads to at most one fetch.
     * It then refreshes the title from the current SSID and asks the device for its network list.
     */
    private final BroadcastReceiver mWifiScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (mWifiScanReceiver != null) {
                if(getActivity()!=null) {
                    getActivity().unregisterReceiver(mWifiScanReceiver);
                    isScanReceiverRegistered = false;
                }
            }
            updateInitToolBar();
            fetchWifiList();
        }
    };

    /**
     * The SSID is read only when the supplicant state maps to CONNECTED or OBTAINING_IPADDR.
     * Otherwise the placeholder stays, so toLowerCase never runs on null; quotes are trimmed
     * before the brand test.
     */
    private boolean checkDeviceConnectedWithCielo() {
        String ssid = "No Name";
        if (getActivity() != null) {
            final WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                WifiInfo connection = wifiManager.getConnectionInfo();
                if (connection != null) {
                    final NetworkInfo.DetailedState connectionState = WifiInfo.getDetailedStateOf(connection.getSupplicantState());
                    if (connectionState == NetworkInfo.DetailedState.CONNECTED ||
                            connectionState == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        ssid = connection.getSSID();
                        ssid = StringUtils.trimQuotes(ssid);
                    }
                }
            }
        }
        return  (ssid.toLowerCase().contains(EnumCieloBrands.CIELO.getBrand())||ssid.toLowerCase().contains(EnumCieloBrands.MRCOOL_SMARTHVAC.getBrand()));
    }


    /**
     * Chooses which failure to show. If the phone's SSID contains the device prefix, the phone is
     * on the device's access point and a retry dialog appears. Any other name, or no connection,
     * gives the error dialog that closes the screen. The SSID here still carries its quotes, which
     * doesn't affect contains.
     */
    private void checkDeviceConnectivity() {

        String wifiName = getWifiName();
        if (wifiName != null && !wifiName.isEmpty()) {

            if (wifiName.toLowerCase().contains("cielo_")) {
                unableToConnectWithDevice();
            } else {
                unableToConnectedWithCielo();
            }

        } else {
            unableToConnectedWithCielo();
        }
    }


    /**
     * Passes isRetry true, so pressing OK pops this screen off ActivityBackStack.
     */
    private void unableToConnectedWithCielo() {
        showErrorDialog(AppUtils.getMsgAccordingToDev(null, getString(R.string.notconnectedtocieloap)), true);
    }


    /**
     * Runs on each resume after the first. If the SSID contains a product name, it rescans.
     * Otherwise checkDeviceConnectivity shows one of two dialogs; note it tests the prefix, not
     * the product name.
     */
    private void cieloDeviceState() {
        String wifiName = getWifiName(getContext());
        if (wifiName != null) {
            if (wifiName.toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName()) ||
                    wifiName.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName()))
                scanWifiNetworks();
            else
                checkDeviceConnectivity();
        } else {
            checkDeviceConnectivity();
        }
    }

    private void continueNextStep() {

        appProgressDialogs.dismissProgressDialog();
        String wifiName = getWifiName(getContext());
        if (wifiName != null && !wifiName.isEmpty()) {

            if (wifiName.toLowerCase().contains("cielo_") ||
                    wifiName.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
                if (otherWifiList.size() > 0) {
                    showWifiList(otherWifiList);
                } else {
                    showRetryDialog(AppUtils.getMsgAccordingToDev(null, getContext().getString(R.string.dev_reg_str_unable_to_connect) ), true);
                }
            } else {
                showErrorDialog(AppUtils.getMsgAccordingToDev(null, getString(R.string.notconnectedtocieloap) ), true);
            }

        } else {
            showErrorDialog(AppUtils.getMsgAccordingToDev(null, getString(R.string.notconnectedtocieloap)), true);
        }
    }


    /**
     * Try again in this dialog clears the list and rechecks the connection through
     * reContinueProcess.
     */
    private void unableToConnectWithDevice() {
        showRetryDialog(AppUtils.getMsgAccordingToDev(null, getContext().getString(R.string.dev_reg_str_unable_to_connect)), true);
    }


    /**
     * Handles alerts shown with this as listener: RETURN_BACK_T0_PREVIOUS_SCREEN pops one entry
     * from ActivityBackStack, and every other action is ignored.
     */
    @Override
    public <T> void dismissWithContinueButton(T element, EnumAppAlertAction enumAppAlertAction, String... msg) {

        if (enumAppAlertAction == EnumAppAlertAction.RETURN_BACK_T0_PREVIOUS_SCREEN) {
            ActivityBackStack.INSTANCE.removeFromTop(requireActivity(),1);
        }

    }

    @Override
    public <T> void dismissWithCancelButton(T element, EnumAppAlertAction enumAppAlertAction, String... msg) {

    }


    /**
     * Posting to the main looper lets callers on any thread show the dialog; it appears after the
     * current message finishes. Try again clears the list and reruns the connection check, while
     * Cancel pops the screen.
     */
    private void showRetryDialog(String msg, boolean isRetry) {

        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = () -> {

            appAlertBuilders.showConfirmationDialogWithTwoButton(_context, msg, _context.getString(R.string.try_again), _context.getString(R.string.str_cancel), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithContinueButton(T element, EnumAppAlertAction enumAppAlertAction, String... msg) {

                }

                @Override
                public <T> void dismissWithCancelButton(T element, EnumAppAlertAction enumAppAlertAction, String... msg) {
                    ActivityBackStack.INSTANCE.removeFromTop(requireActivity(),1);
                }

                @Override
                public <T> void dismissWithOkButton(T element, EnumAppAlertAction enumAppAlertAction, String... msg) {
                    // Empties the current list before rescanning; showMainScreen supplies the
                    // fresh one.
                    otherWifiList.clear();
                    reContinueProcess();
                }
            });

        };
        mainHandler.post(myRunnable);
    }

    /**
     * Rescans only when the SSID contains the device prefix; otherwise it dismisses any progress
     * dialog first, so the error isn't hidden behind a spinner.
     */
    private void reContinueProcess() {

        String wifiName = getWifiName(getContext());
        if (wifiName != null && !wifiName.isEmpty()) {

            if (wifiName.toLowerCase().contains("cielo_")) {
                scanWifiNetworks();
            } else {
                if (appProgressDialogs != null) {
                    appProgressDialogs.dismissProgressDialog();
                }
                showErrorDialog(AppUtils.getMsgAccordingToDev(null, getString(R.string.notconnectedtocieloap) ), true);
            }

        } else {
            if (appProgressDialogs != null) {
                appProgressDialogs.dismissProgressDialog();
            }
            showErrorDialog(AppUtils.getMsgAccordingToDev(null, getString(R.string.notconnectedtocieloap) ), true);
        }
    }

    /**
     * On OK, isRetry true pops the screen and false rebuilds the adapter. Every caller in this
     * class passes true, so OK always leaves the screen.
     */
    private void showErrorDialog(String msg, boolean isRetry) {

        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = () -> {

            appAlertBuilders.showAlertWithMsgUsingContinueBtn(_context, msg, _context.getString(R.string.str_ok), EnumAppAlertAction.RETURN_BACK_T0_PREVIOUS_SCREEN, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithContinueButton(T element, EnumAppAlertAction enumAppAlertAction, String... msg) {
                    if (isRetry) {
                        ActivityBackStack.INSTANCE.removeFromTop(requireActivity(),1);
                    } else {
                        setUpWifiListInAdapter();
                    }
                }

                @Override
                public <T> void dismissWithCancelButton(T element, EnumAppAlertAction enumAppAlertAction, String... msg) {

                }

                @Override
                public <T> void dismissWithOkButton(T element, EnumAppAlertAction enumAppAlertAction, String... msg) {

                }
            });
        };
        mainHandler.post(myRunnable);

    }


    /**
     * Sorts the list in place, strongest first, and binds a new adapter. An empty list leaves the
     * existing adapter untouched. Example: signal levels 2, 4, 1 are shown as 4, 2, 1.
     */
    private void setUpWifiListInAdapter() {

        if (!otherWifiList.isEmpty()) {
            Collections.sort(otherWifiList, new SignalLevelComparator());
            adapterDevWifiList = new WifiListAdapter(otherWifiList, this);
            layoutBinding.rcvWifiList.setAdapter(adapterDevWifiList);
        }
    }

    private class SignalLevelComparator implements Comparator<WifiModel> {
        @Override
        public int compare(WifiModel t1, WifiModel t2) {
            // Swapping the arguments makes the order descending; Integer.compare avoids the
            // overflow a subtraction could give.
            return Integer.compare(t2.getSignalLevel(), t1.getSignalLevel());
        }
    }

    @Override
    public void onMsgDeliveryFailed(boolean isFailed) {
        // A failed delivery only removes the progress dialog; no message is shown, and the user
        // stays on the list.
        appProgressDialogs.dismissProgressDialog();
    }


    @Override
    public void onCredentialSent() {
        String debugTag = EnumDebugTags.TAG_TCP.getTag();

        appProgressDialogs.dismissProgressDialog();
        setUpNextScreen();

    }


    /**
     * Reports WIFI_RECONNECT with the router SSID and password to the host before navigating. It
     * needs prevWifiSelectedModel set by a row click.
     */
    private void setUpNextScreen() {
        if (homeScreenCallBack != null)
            homeScreenCallBack.onExtraValues(EnumDevSettingCallback.WIFI_RECONNECT, prevWifiSelectedModel.getRouterSSID(), wifiPassword);
        openNextFragmentScreen();
    }


    /**
     * Returns silently when the fragment is detached. Otherwise it adds the naming screen on top
     * with the selected network, tagged as step four.
     */
    @Override
    public void openNextFragmentScreen() {

        if (getActivity() == null)
            return;

        FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());

        fragmentNavigator.addFragment(
                DeviceNameFragment2.newInstance(prevWifiSelectedModel, null,false),
                R.id.fragContainer,
                EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FOUR.getTag());


    }

    private void initGui() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutBinding.rcvWifiList.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity isn't a DeviceScreenView.
        this.homeScreenCallBack = (DeviceScreenView) context;
    }


    /**
     * Copies the row field by field into a fresh model, so later edits such as setSSID in
     * sendCredentialToDevice never touch the adapter's item.
     */
    @Override
    public <T> void onClickRcvRow(T element, int position) {
        WifiModel wifiModel = (WifiModel) element;
        prevWifiSelectedModel = new WifiModel();
        prevWifiSelectedModel.setRouterSSID(wifiModel.getRouterSSID());
        prevWifiSelectedModel.setSSID(wifiModel.getSSID());
        prevWifiSelectedModel.setBSSID(wifiModel.getBSSID());
        prevWifiSelectedModel.setCapabilities(wifiModel.getCapabilities());
        prevWifiSelectedModel.setLevel(wifiModel.getLevel());
        prevWifiSelectedModel.setTimestamp(wifiModel.getTimestamp());
        prevWifiSelectedModel.setDeviceIcon(wifiModel.getDeviceIcon());
        prevWifiSelectedModel.setLocked(wifiModel.isLocked());
        prevWifiSelectedModel.setSignalLevel(wifiModel.getSignalLevel());
        prevWifiSelectedModel.setMacAddress(wifiModel.getMacAddress());
        prevWifiSelectedModel.setDeviceType(wifiModel.getDeviceType());

        // Replaces the copied router SSID with the row's SSID, so the value validated and sent is
        // always the network's SSID.
        prevWifiSelectedModel.setRouterSSID(prevWifiSelectedModel.getSSID());
        // This is the first of two SSID checks; ssid_Validation runs again in sendCredentialToDev.
        if (AppUtils.SSIDValidation(prevWifiSelectedModel.getRouterSSID(), WifiConfigCommunicator.getInstance().isDeviceOnNewMethod())) {
            // A locked network opens a password dialog tagged CONNECT_WITH_WIFI, which returns the
            // text as msg[0] in dismissWithOkButton. An open network sends an empty password
            // directly.
            if (prevWifiSelectedModel.isLocked()) {
                appAlertBuilders.showAlertDialogWithPwdEditTextFieldWithHint(_context, prevWifiSelectedModel.getSSID(), _context.getResources().getString(R.string.dev_reg_str_enter_pwd), _context.getResources().getString(R.string.dev_reg_str_plz_enter_pwd),WifiConfigCommunicator.getInstance().isDeviceOnNewMethod(), EnumAppAlertAction.CONNECT_WITH_WIFI, this);
            } else {
                sendCredentialToDev("");
            }
        } else {
            appAlertBuilders.showAlertWithMsgAndBtnTitle(_context, _context.getString(R.string.dev_wifi_name_not_supported), _context.getString(R.string.str_ok));
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = this.getContext();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dev_reg_start_process_three, container, false);
        return layoutBinding.getRoot();

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creates the progress dialog helper before anything else, since later callbacks dismiss
        // it without null checks.
        initBaseSettings();
        initToolBar();
        initGui();

    }


    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(_context);

    }


    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(layoutBinding.appBar.toolbar);
        layoutBinding.appBar.txtToolBarTitle.setText(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle());

        // Without an action bar the title text is still set, but the up arrow and title flags are
        // skipped.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) {
            return;
        }

        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public void onListWifiListReady(ArrayList<WifiModel> wifiList) {
        // Called by the communicator with the device's list. showMainScreen also dismisses the
        // progress dialog, so the second dismissal is harmless.
        appProgressDialogs.dismissProgressDialog();
        showMainScreen(wifiList);

    }

    private void showMainScreen(ArrayList<WifiModel> wifiList) {
        appProgressDialogs.dismissProgressDialog();
        // Keeps the caller's list object. An empty list offers a retry instead of showing a blank
        // screen.
        otherWifiList = wifiList;

        if (otherWifiList.size() > 0) {

            showWifiList(otherWifiList);

        } else {
            showRetryDialog(AppUtils.getMsgAccordingToDev(null, getContext().getString(R.string.dev_reg_str_unable_to_connect)), true);
        }

    }

    private void showWifiList(ArrayList<WifiModel> wifiList) {
        // Drops any earlier selection so a new list starts with nothing chosen.
        prevWifiSelectedModel = new WifiModel();
        otherWifiList = wifiList;
        setUpWifiListInAdapter();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes the device TCP session, the scan receiver and the dialogs before clearing the
        // list. A scan finishing while paused then can't trigger a fetch or a dialog.
        WifiConfigCommunicator.getInstance().closeTcpProcess();
        mIsActive = false;
        if (isScanReceiverRegistered && getActivity() != null) {
            getActivity().unregisterReceiver(mWifiScanReceiver);
            isScanReceiverRegistered = false;
        }
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        appAlertBuilders.dismissAlertBuilderDialog();
        otherWifiList.clear();
        AppUtils.hideKeyboard(getContext(), getView());
    }


    @Override
    public void onResume() {
        super.onResume();
        mIsActive = true;
        // Acts only when the top back-stack entry carries the step-three tag.
        // Objects.requireNonNull throws if that entry has no name.
        FragmentManager fm = ((AppBaseProvider) _context).provideFragmentManager();

        if (fm.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry backEntry = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);
            String currFrag = backEntry.getName();
            Objects.requireNonNull(currFrag);
            if (currFrag.equals(EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_THREE.getTag())) {
                // First resume: the list from newInstance fills the adapter and no scan runs.
                // Later resumes: onPause emptied the list, so this does nothing and the device
                // state check rescans.
                setUpWifiListInAdapter();
                if (isResumeStateCalled) {
                    cieloDeviceState();
                }
                isResumeStateCalled = true;
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the password and closes the TCP session when the view goes, even if onPause
        // already closed it.
        wifiPassword = null;
        WifiConfigCommunicator.getInstance().closeTcpProcess();
    }

    private void sendCredentialToDevice() {

        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        // Hides the keyboard left open by the password dialog.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(layoutBinding.getRoot().getWindowToken(), 0);

        // getWifiName returns the SSID in quotes. When it contains a product name, the quotes are
        // stripped and the result is stored as the model's SSID; the router SSID sent below is
        // unchanged.
        String wifiName = getWifiName();
        if (wifiName != null && (wifiName.toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName()) ||
                wifiName.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName()))) {
            String removInvertedts = wifiName.replace("\"", "");
            prevWifiSelectedModel.setSSID(removInvertedts.trim());
        }


        // The result returns through onCredentialSent on success or onMsgDeliveryFailed on
        // failure.
        WifiConfigCommunicator.getInstance().sendWifiPwdToCieloDevice(prevWifiSelectedModel.getRouterSSID(), wifiPassword, this);
    }


    /**
     * Returns the SSID as WifiInfo reports it, with double quotes around UTF-8 names. It returns
     * null when detached, when Wi-Fi is off, or when the state is neither CONNECTED nor
     * OBTAINING_IPADDR.
     */
    private String getWifiName() {

        String ssid = null;
        if (getActivity() != null) {
            final WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                WifiInfo connection = wifiManager.getConnectionInfo();
                if (connection != null) {
                    final NetworkInfo.DetailedState connectionState = WifiInfo.getDetailedStateOf(connection.getSupplicantState());
                    if (connectionState == NetworkInfo.DetailedState.CONNECTED ||
                            connectionState == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        ssid = connection.getSSID();
                    }
                }
            }
        }
        return ssid;

    }


    /**
     * Same check using the WifiManager from the given Context instead of the application context;
     * a null context gives null.
     */
    private String getWifiName(Context context) {
        String ssid = null;
        if (context != null) {
            final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                WifiInfo connection = wifiManager.getConnectionInfo();
                if (connection != null) {
                    final NetworkInfo.DetailedState connectionState = WifiInfo.getDetailedStateOf(connection.getSupplicantState());
                    if (connectionState == NetworkInfo.DetailedState.CONNECTED ||
                            connectionState == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        ssid = connection.getSSID();
                    }
                }
            }
        }
        return ssid;

    }


    @Override
    public <T> void dismissWithOkButton(T element, EnumAppAlertAction enumAppAlertAction, String... msg) {
        // Only the password dialog's action sends credentials; msg[0] is the entered text, which
        // may be empty.
        if (enumAppAlertAction == EnumAppAlertAction.CONNECT_WITH_WIFI) {
            sendCredentialToDev(msg[0]);
        }
    }

    private void sendCredentialToDev(String password) {

        // Runs the second SSID check before touching Wi-Fi state. A failure shows the
        // unsupported-name message and sends nothing.
        boolean ssidValidation = ssid_Validation(prevWifiSelectedModel.getRouterSSID());
        if (ssidValidation) {
            wifiListSuccess = false;

            final WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                // Reads the SSID without checking the connection state, unlike getWifiName;
                // trimQuotes strips the quotes before the product-name test.
                String connectionSSID = wifiManager.getConnectionInfo().getSSID();

                connectionSSID = StringUtils.trimQuotes(connectionSSID);
                if (connectionSSID.toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName()) || connectionSSID.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
                    validateWifiDetails(password);
                } else {
                    if (appProgressDialogs != null) {
                        appProgressDialogs.dismissProgressDialog();
                    }
                    showErrorDialog(AppUtils.getMsgAccordingToDev(null, getString(R.string.notconnectedtocieloap) ), true);
                }
            } else {
                if (appProgressDialogs != null) {
                    appProgressDialogs.dismissProgressDialog();
                }
                showErrorDialog(AppUtils.getMsgAccordingToDev(null, getString(R.string.notconnectedtocieloap)), true);
            }
        } else {
            if (appProgressDialogs != null) {
                appProgressDialogs.dismissProgressDialog();
            }
            appAlertBuilders.showMsgWithOkButtonMessage(_context, getString(R.string.dev_wifi_name_not_supported));
        }
    }

    private void scanWifiNetworks() {
        final WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Registers the receiver before startScan so the results broadcast can't arrive first and
        // be missed.
        getActivity().registerReceiver(mWifiScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        isScanReceiverRegistered = true;
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        wifiManager.startScan();
    }


    private void fetchWifiList() {
        // The device's answer comes back through onListWifiListReady.
        WifiConfigCommunicator.getInstance().fetchWifiList(this);
    }


    /**
     * Calls Spinner's non-public onDetachedFromWindow through reflection. Any exception, such as
     * the method being absent, is printed and swallowed.
     */
    public static void hideSpinnerDropDown(Spinner spinner) {
        try {
            //Get the "onDetachedFromWindow" method
            Method m = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            m.setAccessible(true);
            m.invoke(spinner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateInitToolBar() {
        // Starts empty rather than null, so the lowercase test is always safe. When there's no
        // matching connection, the empty title makes updateHeaderTitle fall back to the default.
        String ssid = "";
        if(getActivity()!=null) {
            final WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                WifiInfo connection = wifiManager.getConnectionInfo();
                if (connection != null) {
                    final NetworkInfo.DetailedState connectionState = WifiInfo.getDetailedStateOf(connection.getSupplicantState());
                    if (connectionState == NetworkInfo.DetailedState.CONNECTED ||
                            connectionState == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        ssid = connection.getSSID();
                        ssid = StringUtils.trimQuotes(ssid);
                    }
                }
            }
        }

        if (ssid.toLowerCase().contains(EnumDeviceProductName.CIELO.getProductName()) ||
                ssid.toLowerCase().contains(EnumDeviceProductName.SMARTHVAC.getProductName())) {
            toolBarTitle = ssid;
        } else {
            toolBarTitle = "";
        }
        updateHeaderTitle();
    }

    /**
     * A null or blank title shows the default add-device title. Otherwise decideName builds the
     * text, which is also saved as resTitle on the shared AppController item, so other code
     * reading that item sees it.
     */
    private void updateHeaderTitle() {
        if (toolBarTitle == null) {
            layoutBinding.appBar.txtToolBarTitle.setText(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle());
        } else {
            if (toolBarTitle.trim().isEmpty()) {
                layoutBinding.appBar.txtToolBarTitle.setText(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle());
            } else {
                String tmpTitle = toolBarTitle;
                tmpTitle = AppUtils.decideName(tmpTitle, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle(), _context);
                AddDeviceItem addCieloDeviceItemM = AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO);
                addCieloDeviceItemM.setResTitle(tmpTitle);
                AppController.getInstance().setAddCieloDeviceM(addCieloDeviceItemM);
                layoutBinding.appBar.txtToolBarTitle.setText(tmpTitle);
            }
        }
    }

    private void validateWifiDetails(String password) {
        wifiPassword = password;
        // A locked network with an empty password shows the wrong-password alert and sends
        // nothing. Any non-empty text is sent as it is.
        if (prevWifiSelectedModel.isLocked() && wifiPassword.isEmpty()) {
            appAlertBuilders.showAlertWithMsgAndBtnTitle(_context, getString(R.string.dev_reg_str_wrong_pwd), getString(R.string.str_ok));
        } else {
            sendCredentialToDevice();
        }
    }

    /**
     * The list and device type are set on fields, not in the arguments Bundle, which stays empty.
     */
    public static WifiListFragment newInstance(ArrayList<WifiModel> wifiList, EnumDevices enumDeviceType) {
        Bundle args = new Bundle();
        WifiListFragment fragment = new WifiListFragment();
        fragment.otherWifiList = wifiList;
        fragment.enumDeviceType = enumDeviceType;
        fragment.setArguments(args);
        return fragment;
    }

    // Rejects empty SSIDs, and SSIDs with \ ' , : ; or " unless the device uses the new method
    public boolean ssid_Validation(String ssidName) {

        // Null fails before trim would throw.
        if (ssidName == null)
            return false;

        if (ssidName.trim().isEmpty())
            return false;

        // On the new method the empty branch falls through to true. Example: "Home;Net" gives
        // false on the old method and true on the new one.
        if (ssidName.contains("\\") ||
                ssidName.contains("'") ||
                ssidName.contains(",") ||
                ssidName.contains(":") ||
                ssidName.contains(";") ||
                ssidName.contains("\""))
            if (WifiConfigCommunicator.getInstance().isDeviceOnNewMethod()) {

            } else
                return false;


        return true;
    }
}
