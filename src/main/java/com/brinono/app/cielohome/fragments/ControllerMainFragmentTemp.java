/*
 * Hosts the device control screen for the currently selected thermostat or mini split, and
 * switches a child control, e-saver, history, schedule, timeline or settings fragment under a
 * bottom navigation bar. The activity-scoped DeviceViewModel pushes the device into onViewCreated,
 * which records its basic info and, the first time, calls initGui to choose the nav controller,
 * load the right control fragment, fill the side drawer and start loading the top-bar list of
 * other home devices. Mode colors reach the app bar, bottom bar and status bar from local
 * broadcasts, from child views through ChildViewUiUpdater, and from back-stack changes. Drawer
 * items open further screens or confirmation alerts, and the OK answers come back through
 * dismissWithOkButton. BLE state sync, MQTT Wi-Fi reset, the multi-zone removal request and the
 * active-clean timer report back through the callback interfaces this fragment implements.
 */
package com.brinono.app.cielohome.fragments;

import app.core.DeviceModel;
import app.core.ApplianceRulesController;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.adapter.AdapterCtrlDevices;
import com.brinono.app.cielohome.adapter.AdapterDevDrawerSettingsControl;
import com.brinono.app.cielohome.databinding.ControllerFragmentBinding;
import com.brinono.app.cielohome.edge.ui.controller.MiniSplitEdgeController;
import com.brinono.app.cielohome.edge.ui.preferences.EdgeControllerDevicePreferenceFragment;
import com.brinono.app.cielohome.edge.ui.schedule.list.EdgeScheduleListFragment;
import app.core.ScreenType;
import com.brinono.app.cielohome.enumeration.EnumDevMenu;
import com.brinono.app.cielohome.fragments.history.FragmentOuterHistory;
import com.brinono.app.cielohome.fragments.schedule.list.ScheduleListV2Fragment;
import com.brinono.app.cielohome.interfaces.CallbackAdapterClickStatus;
import com.brinono.app.cielohome.interfaces.CallbackNavDev;
import com.brinono.app.cielohome.thermostat.comfort.listing.FragmentThermostatComfortSetting;
import com.brinono.app.cielohome.thermostat.control.FragmentThermostatControl;
import com.brinono.app.cielohome.thermostat.history.FragmentThermostatHistory;
import com.brinono.app.cielohome.thermostat.schedule_v2.view_schedule.ThermostatViewScheduleV2Fragment;
import com.brinono.app.cielohome.thermostat.timeLine.FragmentThermostatTimeLine;
import com.brinono.app.cielohome.utils.TimerCallBack;
import com.brinono.app.cielohome.utils.TimerSingleton;
import com.brinono.smart.app.accontroller.maincontroller.MiniSplitMainNavController;
import com.brinono.smart.app.accontroller.preferences.DevicePreferencesControlMiniSplitFragment;
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitRegistrationControlFragment;
import com.brinono.smart.app.core.alerts.AppAlertBuilders;
import app.core.AppBaseProvider;
import app.core.BleManager;
import com.brinono.smart.app.core.bluetooth.BleDevM;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.home.EnumHomeAdapterState;
import com.brinono.smart.app.core.callbacks.maincontroller.CallbackDeviceListController;
import com.brinono.smart.app.core.callbacks.maincontroller.IMainNavController;
import com.brinono.smart.app.core.callbacks.maincontroller.IMainNavListControllerCallback;
import app.core.UiUpdateListener;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMessagingProtocol;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;
import com.brinono.smart.app.core.fragments.BaseMainControllerFragment;
import com.brinono.smart.app.core.model.MyBluetoothSendingMsgManager;
import com.brinono.smart.app.core.model.MyBluetoothSendingMsgModal;
import com.brinono.smart.app.core.model.home.DevModal;
import com.brinono.smart.app.core.model.multizone.MultiZone;
import com.brinono.smart.app.core.model.multizone.MultiZoneReqDevices;
import app.core.ResponseMultiZone;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.mqttcommunication.MqttSendingMsgToDevice;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import app.core.ChildViewUiUpdater;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CoroutineInfiniteTimerCallback;
import app.core.DateUtils;
import app.core.NetworkStatusChecker;
import app.core.SingleClickListener;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import app.core.DeviceViewModel;
import com.brinono.smart.app.thermostat.changewifi.ThermostatChangeWifiControlFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.EcoPreferenceControlFragment;
import com.brinono.smart.app.thermostat.maincontroller.navlist.ThermostatMainNavController;
import com.clj.fastble.data.BleDevice;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Serves as the callback target for many parties at once: bottom navigation, the device-list
 * adapter, drawer items, alerts, the parent back stack, BLE communication, the network client,
 * child views and two timers. Every callback works on fields that the view-model observer in
 * onViewCreated fills in.
 */
public class ControllerMainFragmentTemp extends BaseMainControllerFragment implements BottomNavigationView.OnNavigationItemSelectedListener,
        CallbackDeviceListController,
        CallbackNavDev,
        CallbackAppAlertBuilder,
        FragmentManager.OnBackStackChangedListener,
        CallbackMyBlueToothCommunication.CallbackView<ApplianceRulesController>, IMainNavListControllerCallback, UiUpdateListener, TimerCallBack, RecordUpdateListener, CoroutineInfiniteTimerCallback {

    /**
     * Injected factory for the DeviceViewModel that onViewCreated obtains with the activity as
     * owner, so this fragment shares that view model with the activity's other fragments.
     */
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;
    private ControllerFragmentBinding binding;
    private EntityDeviceBasicInfoCopy entityDeviceBasicInfo;
    private EntityDeviceMiniSplitCopy entityDeviceMiniSplitCopy;
    private DeviceModel entityDevice;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Tracks which child screen is in fragmentControlContainer. loadFragment sets it, the
     * bottom-navigation handler reads it to skip reloading the current screen, and the color and
     * list methods read it to pick mode colors or the primary color.
     */
    private ScreenType enumCtrlCurState = ScreenType.CONTROL_SCREEN;
    private Disposable disposable;
    private boolean isUiHasBeenSet;
    private boolean isDevMiniStat;
    /**
     * Last known mode tag, passed to AppUtils.getBgColorCodeViaMode to color the bars. Broadcasts
     * and updateUiFromChildView overwrite it. It starts as "cool" until a real value arrives.
     */
    private String mode = "cool";
    /**
     * When it is 1, updateActionBarColor lets the status bar follow the mode even off the control
     * screen. loadFragment resets it to 0 each time a child screen is loaded.
     */
    private int willChangeActionBarColorOnTherScreen = 0;
    private MyBluetoothSendingMsgManager myBluetoothSendingMsgManager;
    private Dialog dialogInformation;
    /**
     * Main-looper handler used to deliver the device-list result, to post color updates from child
     * views, and to delay drawer navigation.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private CallbackAdapterClickStatus callbackAdapterClickStatus;
    /**
     * Other home devices shown in the top-bar dropdown. loadTopBarDeviceList replaces it, and the
     * title and spinner click handlers ignore taps while it is null or empty.
     */
    private List<DevModal> entityDevicesList = new ArrayList<>();
    private boolean isFromGrp = false, willFanOpenHide = false;
    private AdapterCtrlDevices adapterCtrlDevices;
    private Context _context;
    /**
     * True when the mini split's multi-zone split id equals "-1". It is passed to the mini-split
     * nav controller when the drawer items are built.
     */
    private boolean multiZoneSplitId;
    private IMainNavController iMainNavController;
    /**
     * Declared volatile so the double-checked creation in getNetworkClient publishes a fully built
     * client to any thread that reads it.
     */
    private volatile NetworkClient networkClient;

    /**
     * Registered for five actions in onResume and unregistered in onPause, so broadcasts sent
     * while the fragment is paused are not seen here.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (intent.getAction() == null) {
                return;
            }
            // The WILL_PLUS_ICON_DISPLAY extra shows or hides the add button, whose click
            // broadcasts OPEN_CREATE_SCHEDULE_SCREEN through openNextFragmentScreen.
            if (intent.getAction().equals("EVENT_SCHEDULE_LIST_UPDATE")) {
                if (intent.getBooleanExtra("WILL_PLUS_ICON_DISPLAY", false)) {
                    binding.appBar.txtAddDev.setVisibility(View.VISIBLE);
                } else {
                    binding.appBar.txtAddDev.setVisibility(View.GONE);
                }
            } else if (intent.getAction().equals("EVENT_CONTROL_BOTTOM_PANEL_UPDATE")) {
                String macAddress = intent.getStringExtra("value_dev_mac_address");
                // mode and the other-screen flag are stored before the MAC checks below, so they
                // change even when the broadcast carries no MAC or names another device.
                mode = intent.getStringExtra("value_dev_mode");
                willChangeActionBarColorOnTherScreen = intent.getIntExtra("value_dev_mode_on_other_screen", 0);
                if (macAddress == null) {
                    return;
                }
                if (macAddress.trim().isEmpty()) {
                    return;
                }
                // entityDevice and entityDeviceBasicInfo are assigned together in the view-model
                // observer, so a non-null entityDevice means the basic info can be read.
                if (entityDevice == null) {
                    return;
                }
                // Only a broadcast for this screen's own MAC recolors the bars.
                if (entityDeviceBasicInfo.getMacAddress().equals(macAddress)) {
                    updateActionBarColor(mode, false);
                }
            } else if (intent.getAction().equals("event_device_firmware_updated")) {
                String macAddress = intent.getStringExtra("value_dev_mac_address");
                String fwVersion = intent.getStringExtra("value_fw_version");
                if (macAddress == null) {
                    return;
                }
                if (macAddress.trim().isEmpty()) {
                    return;
                }
                if (entityDevice == null) {
                    return;
                }
                // Stores the new firmware version on the shared basic-info object for this device,
                // then resets the drawer list's layout manager.
                if (entityDeviceBasicInfo.getMacAddress().equals(macAddress)) {
                    entityDeviceBasicInfo.setFwVersion(fwVersion);
                    initDrawerSettingItems();
                }
            } else if (intent.getAction().equals("event_update_home_device_call_response")) {
                // Reloads the top-bar list of other devices after the home device list has been
                // refreshed elsewhere.
                setUpList();
            } else if (intent.getAction().equals("EVENT_ACTIVE_CLEAN")) {
                // While active clean runs, the status bar turns black and the active-clean layout
                // covers the screen. Hiding it restores the current mode colors.
                if (intent.getBooleanExtra("WILL_SHOW_LAYOUT", false)) {
                    if (getActivity() != null) {
                        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(_context, R.color.black));
                    }
                    binding.layoutActiveClean.getRoot().setVisibility(View.VISIBLE);
                } else {
                    updateActionBarColor(mode, false);
                    binding.layoutActiveClean.getRoot().setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Shows the history info popup. It can't be cancelled by back or by an outside tap, so only
     * its OK button dismisses it. The window background is made transparent after show.
     */
    private void ShowInfoDialogBox(Context context) {

        dialogInformation = new Dialog(context);
        dialogInformation.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInformation.setContentView(R.layout.thermostat_hisotry_popup);
        Button btn_ok = dialogInformation.findViewById(R.id.btn_ok);
        dialogInformation.setCancelable(false);
        dialogInformation.setCanceledOnTouchOutside(false);
        dialogInformation.show();
        dialogInformation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogInformation.dismiss();

            }
        });

    }

    /**
     * Formats the time elapsed since the stored active-clean start as "HH : MM : SS". For example,
     * a diff of 3725 seconds gives 5 seconds, 62 % 60 = 2 minutes and 1 hour, shown as "01 : 02 :
     * 05". Hours wrap at 24, so 90000 seconds shows as hour 01. onTimerTick calls this on each
     * tick.
     */
    private void calculateTimerForActiveClean() {
        long activeCleanStartTime = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getActiveCleanElapsedTime();
        long diff = DateUtils.getUnixTimeStampOfDevice() - activeCleanStartTime;
        long seconds = diff % 60;
        long minutes = (diff / 60) % 60;
        long hours = (diff / 3600) % 24;
        String s = timeLengthChecker(hours) + " : " + timeLengthChecker(minutes) + " : " + timeLengthChecker(seconds);
        binding.layoutActiveClean.tvCounter.setText(s);
    }

    /**
     * Opens the BLE/Wi-Fi registration flow for this device. It describes the device as a BleDevM
     * serialized to JSON with Gson and passes that JSON together with the mini-split and
     * air-handler types. Because it reads entityDeviceMiniSplitCopy, which is set only for
     * non-thermostat devices, it is reached only from the mini-split Wi-Fi branches of
     * moveToNextScreen.
     */
    private void changeDeviceWifiCall() {
        BleDevM bleDevM = new BleDevM();
        bleDevM.setDeviceBroadcastName(entityDeviceBasicInfo.getBroadcastName());
        bleDevM.setDeviceName(entityDeviceBasicInfo.getDeviceName());
        bleDevM.setMacAddress(entityDeviceBasicInfo.getMacAddress());
        bleDevM.setBleMacAddress(entityDeviceBasicInfo.getBleMacAddress());
        bleDevM.setDeviceType(entityDeviceBasicInfo.getDeviceType());

        Gson gson = new Gson();
        String curDevJson = gson.toJson(bleDevM);


        MiniSplitRegistrationControlFragment hvacRegistrationControlFragment = MiniSplitRegistrationControlFragment.Companion.newInstance(entityDeviceBasicInfo.getDeviceType(),
                true, curDevJson, this.entityDeviceMiniSplitCopy.getMiniSplitType(), entityDeviceMiniSplitCopy.getAirHandlerType());
        new AndroidFragmentUtils(getActivity()).addFragment(hvacRegistrationControlFragment, R.id.fragContainer, EnumFragmentTags.FRAG_REG_BLE_WIFI_STEP_THREE.getTag());
    }

    /**
     * Builds the NetworkClient on first use, with this fragment as the listener for
     * onSuccessRetrofit, onFailedRetrofit and onRetry. The second null check inside the lock stops
     * two threads that both passed the first check from each creating a client.
     */
    private NetworkClient getNetworkClient() {
        if (networkClient == null) {
            synchronized (this) {
                if (networkClient == null) {
                    networkClient = new NetworkClient(requireActivity(), this);

                }
            }
        }
        return networkClient;
    }

    /**
     * Driven by the "control_screen_action_callback" fragment result that a child screen can send.
     */
    private void hideImgSettingIcon(boolean willHide) {
        binding.appBar.imgOpenDrawer.setVisibility(willHide ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the dropdown button and attaches a fresh AdapterCtrlDevices when the list has items,
     * and hides the button for null or empty input. loadFragment passes null to hide it on every
     * screen except control. Any exception here is printed and otherwise ignored.
     */
    private void initDisplayList(List<DevModal> entityDeviceList) {
        try {
            if (entityDeviceList == null) {
                binding.appBar.btnSpinner.setVisibility(View.GONE);
            } else {
                if (entityDeviceList.isEmpty()) {
                    binding.appBar.btnSpinner.setVisibility(View.GONE);
                } else {
                    binding.appBar.btnSpinner.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    adapterCtrlDevices = new AdapterCtrlDevices(entityDeviceList, this, _context);
                    binding.rcvDevList.setLayoutManager(linearLayoutManager);
                    binding.rcvDevList.setAdapter(adapterCtrlDevices);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets only the vertical layout manager. The drawer's adapter is attached later in
     * onNavListReady, once the nav controller has built its item list.
     */
    private void initDrawerSettingItems() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listingView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Thermostats build their drawer items from the basic info alone. Mini splits also pass the
     * multi-zone flag. Either way the result arrives in onNavListReady. Nothing is built until the
     * view-model observer has set entityDevice.
     */
    private void initNavList() {
        if (entityDevice == null) {
            return;
        }
        if (entityDevice.isDeviceThermostat()) {
            iMainNavController.generateNavList(entityDeviceBasicInfo, this);
        } else {
            iMainNavController.generateNavList(entityDeviceBasicInfo, multiZoneSplitId, this);

        }

    }

    /**
     * Wires the toolbar, drawer, dropdown, info icon and active-clean controls. The casts assume
     * the host context is an AppCompatActivity.
     */
    private void initUiListener() {
        binding.appBar.toolbar.setVisibility(View.VISIBLE);
        ((AppCompatActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // If the activity has no support action bar, the method returns here and none of the
        // listeners below, nor the progress dialog, are set up.
        if (((AppCompatActivity) _context).getSupportActionBar() == null) {
            return;
        }
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.appBar.toolbar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                closeFragment();
            }
        });

        binding.appBar.imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowInfoDialogBox(_context);

            }
        });

        // Lets onBackStackChanged restore the mode colors when the stack returns to this screen.
        // onDestroyView removes the listener.
        getParentFragmentManager().addOnBackStackChangedListener(this);
        // Item taps are handled in onNavigationItemSelected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
        binding.bottomNavigation.setOnApplyWindowInsetsListener(null);
        appProgressDialogs = new ProgressDialogs(getContext());
        // A keep-screen-on request left by another screen is dropped here: the window flag is
        // cleared and the app-wide flag reset, so this happens once per request.
        if (AppController.getInstance().isWillScreenKeepOn()) {
            if (getActivity() != null) {
                if (getActivity().getWindow() != null) {
                    getActivity().getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
            AppController.getInstance().setWillScreenKeepOn(false);
        }
        binding.appBar.txtAddDev.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openNextFragmentScreen();
            }
        });

        binding.appBar.imgOpenDrawer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                binding.drawerLayout.openDrawer(GravityCompat.END);
            }
        });

        binding.navHeader.crossImg.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            }
        });


        // The title and the spinner button both toggle the device dropdown, and both do nothing
        // while the list of other devices is null or empty.
        binding.appBar.txtToolBarTitle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                if (entityDevicesList == null) {
                    return;
                }
                if (entityDevicesList.isEmpty()) {
                    return;
                }
                toggleRcvList();
            }
        });

        binding.appBar.btnSpinner.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (entityDevicesList == null) {
                    return;
                }
                if (entityDevicesList.isEmpty()) {
                    return;
                }
                toggleRcvList();
            }
        });

        // The overlay behind the dropdown closes the list when tapped outside it.
        binding.viewListingScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.rcvDevList.getVisibility() == View.VISIBLE) {
                    viewGoneAnimator(binding.rcvDevList);
                }
            }
        });

        // With the drawer locked closed, swiping can't open it. Only the settings icon opens it,
        // through openDrawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        /**
         * On click event of active clean screen
         */
        binding.layoutActiveClean.ivBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                closeFragment();
            }
        });

        // Abort asks for confirmation first. The OK answer is handled as
        // ABORT_ACTIVE_CLEAN_WARNING in dismissWithOkButton, which broadcasts
        // EVENT_ABORT_SELF_CLEAN.
        binding.layoutActiveClean.btnAbort.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showSelfCleanAbortWarning();
            }
        });
    }

    /**
     * True only when the top entry of the fragment manager's back stack is tagged as the main
     * control screen. An empty stack or a null or empty name gives false. updateActionBarColor
     * uses this to decide whether to touch the status bar.
     */
    private boolean isControlOrMainFragmentOpened() {
        if (getFragmentManager() == null) {
            return false;
        } else {
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                return false;
            }
            String stackTagName = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 1).getName();
            if (stackTagName == null) {
                return false;
            }
            if (stackTagName.isEmpty()) {
                return false;
            }
            return stackTagName.equals(EnumFragmentTags.FRAGMENT_MAIN_CONTROL_SCREEN.getTag());
        }
    }

    /**
     * Switches the child screen in fragmentControlContainer and records its type before
     * recoloring, because updateActionBarColor branches on enumCtrlCurState. The other-screen
     * color flag is reset to 0 first, so a screen other than control falls back to the primary
     * color unless a later broadcast sets the flag again. Returns true so the bottom-navigation
     * handler can pass it straight through as the item-selected result.
     */
    private boolean loadFragment(Fragment fragment, ScreenType enumCtrlCurState, boolean willControlScreenOpen) {
        willChangeActionBarColorOnTherScreen = 0;
        binding.lnrProgressBar.setVisibility(View.GONE);
        this.enumCtrlCurState = enumCtrlCurState;
        switch (enumCtrlCurState) {
            case CONTROL_SCREEN:
                // Back on the control screen, the dropdown button reappears only if other devices
                // are loaded, and the title goes back to the device name, or the app name when no
                // device is known yet.
                initDisplayList();
                if (isDevMiniStat) {
                    binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
                }
                String title = (entityDevice == null) ? _context.getResources().getString(R.string.app_name) : AppUtils.lengthOfTitle(entityDeviceBasicInfo.getDeviceName());
                binding.appBar.txtToolBarTitle.setText(title);
                break;

            case E_SAVER_SCREEN:
            case HISTORY_SCREEN:
            case TIMELINE_SCREEN:
            case SCHEDULE_SCREEN:
            case DEVICE_SETTING_SCREEN:
                // On the other screens the dropdown button, the list and its overlay are all
                // hidden, because toggleRcvList won't reopen them off the control screen.
                initDisplayList(null);
                if (binding.rcvDevList.getVisibility() == View.VISIBLE) {
                    binding.rcvDevList.setVisibility(View.GONE);
                }
                if (binding.viewListingScreen.getVisibility() == View.VISIBLE) {
                    binding.viewListingScreen.setVisibility(View.GONE);
                }
                break;
        }
        updateActionBarColor(mode, willControlScreenOpen);
        // Each child screen is tagged with its class name, and replace removes the previous child.
        // commit is asynchronous, so the new fragment appears after this method returns.
        getChildFragmentManager().beginTransaction().replace(R.id.fragmentControlContainer, fragment, fragment.getClass().getName()).commit();
        return true;
    }

    /**
     * Collects the home's other devices for the dropdown. The filter runs on the IO scheduler, and
     * results come back on the main thread through the handler. onNext stores the list and
     * onComplete shows it, while an error only refreshes the spinner state. The list from the view
     * model is read on the calling thread before the stream starts. The subscription is kept in
     * disposable so onDestroyView can cancel it.
     */
    private void loadTopBarDeviceList() {
        try {
            List<DevModal> deviceModal = ctrlDeviceViewModel.getListOfHomeDevices();
            // keeps the other thermostats (section 5) and mini splits (section 1) of the home
            disposable = Observable.fromCallable(() -> deviceModal.stream()
                    .filter(data -> (data.getSectionType() == 5 && data.getEntityDevice().isDeviceThermostat()
                            && !((CieloThermostatDeviceModel) data.getEntityDevice()).deviceBasicInfo.getMacAddress()
                            .equals(entityDeviceBasicInfo.getMacAddress())
                            || data.getSectionType() == 1 && !data.getEntityDevice().isDeviceThermostat() && !((ApplianceRulesController) data.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(entityDeviceBasicInfo.getMacAddress())))
                    .collect(Collectors.toList())
            )
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.from(handler::post))
                    .subscribe(result -> {
                                // With && binding tighter than ||, an entry is kept when it is a
                                // section-5 thermostat or a section-1 non-thermostat whose MAC
                                // differs from this screen's device, so the current device never
                                // lists itself.
                                entityDevicesList = result;
                            }
                            , throwable -> {
                                initDisplayList();
                            }
                            , () -> {
                                initDisplayList(entityDevicesList);
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs 280 ms after a drawer item is tapped (see onClickRcvNavItem). It opens the matching
     * full-screen fragment in fragContainer or asks for confirmation first. Delete, Wi-Fi change
     * on some mini splits, and multi-zone removal only raise alerts; their OK answers are handled
     * in dismissWithOkButton. The casts assume the host is HomeActivity.
     */
    private void moveToNextScreen(EnumDevNavSettings enumDevNavSettings) {
        if (enumDevNavSettings == EnumDevNavSettings.DEV_PREFERENCE) {
            ((HomeActivity) _context).updateStatusBarColor();

            if (entityDeviceBasicInfo.isDeviceBreezEdge()) {
                EdgeControllerDevicePreferenceFragment df = new EdgeControllerDevicePreferenceFragment();
                new AndroidFragmentUtils(getActivity()).addFragment(df, R.id.fragContainer, EnumFragmentTags.FRAG_DEVICE_CONTROL_MINI_SPLIT.getTag());
            } else {
                DevicePreferencesControlMiniSplitFragment df = DevicePreferencesControlMiniSplitFragment.Companion.newInstance(isFromGrp);
                new AndroidFragmentUtils(getActivity()).addFragment(df, R.id.fragContainer, EnumFragmentTags.FRAG_DEVICE_CONTROL_MINI_SPLIT.getTag());
            }

        } else if (enumDevNavSettings == EnumDevNavSettings.DEV_APPLIANCE) {
            // A device not yet synced with the cloud (flag 0) gets an alert instead of the
            // appliance screen.
            if (entityDeviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
                showAlertWithMsgAndBtnTitle(getString(R.string.home_str_app_not_synced_msg), _context.getString(R.string.str_ok));
            } else {
                if (getActivity() == null) {
                    return;
                }
                ((HomeActivity) getActivity()).changeApplianceOpenFragment(entityDeviceBasicInfo, isFromGrp);
            }

        } else if (enumDevNavSettings == EnumDevNavSettings.DEV_SYNC_AC) {
            ((HomeActivity) _context).updateStatusBarColor();
            new AndroidFragmentUtils(getActivity()).addFragment(new FragmentSyncDevice(), R.id.fragContainer, EnumFragmentTags.FRAGMENT_SYNC_STATE.getTag());
        } else if (enumDevNavSettings == EnumDevNavSettings.DEV_WIFI) {
            ((HomeActivity) _context).updateStatusBarColor();
            if (this.entityDeviceBasicInfo.isBleAndWifiDevice()) {
                changeDeviceWifiCall();
            } else {
                // A device type version accepted by CieloMiniSplitProductsUtils.isDeviceBi11rBi12
                // asks for confirmation when its status is 1, and otherwise goes straight to the
                // BLE/Wi-Fi registration flow. Other versions open FragmentDeviceSetting.
                if (CieloMiniSplitProductsUtils.INSTANCE.isDeviceBi11rBi12(entityDeviceBasicInfo.getDeviceTypeVersion())) {
                    if (this.entityDeviceBasicInfo.getDeviceStatus() == 1) {
                        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_change_wifi), _context.getResources().getString(R.string.str_change_wifi_mini_split_description_msg),
                                _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CHANGE_WI_FI, this);
                    } else {
                        changeDeviceWifiCall();
                    }
                } else {
                    FragmentDeviceSetting deviceSetting = new FragmentDeviceSetting();
                    new AndroidFragmentUtils(getActivity()).addFragment(deviceSetting, R.id.fragContainer, EnumFragmentTags.FRAGMENT_CHANGE_WIFI_SCREEN.getTag());
                }

            }
        } else if (enumDevNavSettings == EnumDevNavSettings.DEV_DELETE) {
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.dev_st_str_confirm_delete), _context.getString(R.string.dev_st_str_del_msg_updated),
                    _context.getString(R.string.str_remove), _context.getString(R.string.str_cancel), EnumAppAlertAction.DELETE_DEVICE, this);
        } else if (enumDevNavSettings == EnumDevNavSettings.DEV_INFO) {
            ((HomeActivity) _context).updateStatusBarColor();
            FragmentDevAboutSettings fragmentDevAboutSettings = FragmentDevAboutSettings.newInstance(this.entityDeviceBasicInfo.getMacAddress(), false);
            new AndroidFragmentUtils(getActivity()).addFragment(fragmentDevAboutSettings, R.id.fragContainer, EnumFragmentTags.FRAGMENT_DEVICE_ABOUT_US.getTag());
        } else if (enumDevNavSettings == EnumDevNavSettings.THERMOSTAT_Fan_Control) {
            ((HomeActivity) _context).updateStatusBarColor();

        } else if (enumDevNavSettings == EnumDevNavSettings.DEV_COMFY_SETTING) {
            ((HomeActivity) _context).updateStatusBarColor();
            new AndroidFragmentUtils(getActivity()).addFragment(FragmentThermostatComfortSetting.newInstance(), R.id.fragContainer, EnumFragmentTags.Fragment_Thermostat_Comfort_Setting.getTag());
        } else if (enumDevNavSettings == EnumDevNavSettings.THERMOSTAT_WIFI) {
            ThermostatChangeWifiControlFragment thermostatChangeWifiControlFragment = new ThermostatChangeWifiControlFragment();
            // The Wi-Fi change screen is given the current mode color for its status bar, unlike
            // the other screens, which reset it through HomeActivity.
            thermostatChangeWifiControlFragment.changeStatusBarColor(AppUtils.getBgColorCodeViaMode(_context, mode));
            new AndroidFragmentUtils(getActivity()).addFragment(thermostatChangeWifiControlFragment, R.id.fragContainer, EnumFragmentTags.FRAG_THERMOSTAT_CHANGE_WIFI_SCREEN.getTag());
        } else if (enumDevNavSettings == EnumDevNavSettings.THERMOSTAT_PREFERENCE) {

            // The eco preference screen opens only when the current device is a thermostat.
            if (entityDevice.isDeviceThermostat()) {
                EcoPreferenceControlFragment ecoPreferenceControlFragment = new EcoPreferenceControlFragment();
                new AndroidFragmentUtils(getActivity()).addFragment(ecoPreferenceControlFragment, R.id.fragContainer, EnumFragmentTags.FRAG_ECO_PREFERENCE_CONTROL.getTag());
            }
        } else if (enumDevNavSettings == EnumDevNavSettings.PRESET) {
            ((HomeActivity) _context).updateStatusBarColor();
            MaxPresetFragment maxPresetFragment = new MaxPresetFragment();
            new AndroidFragmentUtils(getActivity()).addFragment(maxPresetFragment, R.id.fragContainer, MaxPresetFragment.class.getName());
        } else if (enumDevNavSettings == EnumDevNavSettings.REMOVE_FROM_MULTI_ZONE) {
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.remove_from_multi_zone), getString(R.string.remove_dev_multi_zone_desc),
                    _context.getString(R.string.str_remove), _context.getString(R.string.str_cancel), EnumAppAlertAction.EXIT_MULTI_ZONE, this);
        }
    }

    /**
     * Pulls the ministat state over BLE when the view resumes. It runs only for ministat devices,
     * only when the screen shown is not control, and only when no firmware process is running. A
     * pending willMakeBleConnection flag is consumed once instead of syncing. Otherwise the
     * message manager is created on first use and the sync result returns through
     * onBleProcessSuccess or onBleProcessFailed.
     */
    private void onBleStatSyncWithDev() {
        if (isDevMiniStat) {
            if (enumCtrlCurState != ScreenType.CONTROL_SCREEN) {

                EnumCurFwProcessStatus enumCurFwProcessStatus = BleManager.getInstance().getCurModuleFwDevProcess();
                if (enumCurFwProcessStatus != EnumCurFwProcessStatus.NONE) {
                    return;
                }
                AppUtils.logMsg("INVALID_CALLBACK_ACTION", "On main fragment Resume method called");
                if (AppController.getInstance().willMakeBleConnection) {
                    AppController.getInstance().willMakeBleConnection = false;
                } else {
                    if (myBluetoothSendingMsgManager == null) {
                        myBluetoothSendingMsgManager = new MyBluetoothSendingMsgManager(_context, new MyBluetoothSendingMsgModal());
                    }
                    ApplianceRulesController model = (ApplianceRulesController) entityDevice;
                    myBluetoothSendingMsgManager.onStatSyncWithBle(model, this);
                }

            }
        }
    }

    /**
     * Driven by the view model's loading LiveData. Visibility changes only when it differs from
     * the wanted state, and the change is posted to the UI thread.
     */
    private void onDeviceAppProgressBar(boolean willShow) {
        if (willShow) {
            if (binding.lnrProgressBar.getVisibility() == View.GONE) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> binding.lnrProgressBar.setVisibility(View.VISIBLE));
                }

            }
        } else {
            if (binding.lnrProgressBar.getVisibility() == View.VISIBLE) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> binding.lnrProgressBar.setVisibility(View.GONE));
                }

            }
        }
    }

    /**
     * Opens the fragment in fragContainer under the FRAGMENT_DEV_PREFERENCE tag from a task
     * started with CompletableFuture.runAsync.
     */
    private void openNextScreen(Fragment fragment) {

        if (getActivity() == null) {
            return;
        }
        CompletableFuture.runAsync(() -> {
            new AndroidFragmentUtils(getActivity()).addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_DEV_PREFERENCE.getTag());
        });

    }

    /**
     * Asks the server to remove this one device from its multi-zone group. The stored created-at
     * string is parsed with Long.parseLong, so a value that isn't a number throws
     * NumberFormatException before any request is sent. Request code 1 is how onSuccessRetrofit
     * recognizes the reply, and the progress dialog shown here is dismissed by whichever network
     * callback arrives.
     */
    private void removeMultiZoneApiCall() {

        MultiZone multiZone = new MultiZone();
        multiZone.setCreatedAt(Long.parseLong(entityDeviceMiniSplitCopy.getMultiZoneCreatedAt()));
        multiZone.setMultiZoneSplitID(entityDeviceMiniSplitCopy.getMultiZoneSplitId());
        MultiZoneReqDevices multiZoneReqDevices = new MultiZoneReqDevices(entityDeviceBasicInfo.getCreatedAt(),
                entityDeviceBasicInfo.getDeviceTypeVersion(),
                entityDeviceBasicInfo.getMacAddress());
        ArrayList<MultiZoneReqDevices> removeDevices = new ArrayList<>();
        removeDevices.add(multiZoneReqDevices);
        multiZone.setRemoveDevices(removeDevices);
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        getNetworkClient().updateMultiZone(1, multiZone);
    }

    /**
     * Ministat devices get their own bottom menu and no drawer icon. Other devices get the
     * standard menu and the drawer. The menu is cleared before inflating so repeated calls don't
     * stack items.
     */
    private void setUpBottomBarAccordingToDevStat() {

        if (isDevMiniStat) {
            binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
            binding.bottomNavigation.getMenu().clear();
            binding.bottomNavigation.inflateMenu(R.menu.menu_control_view_ministat);
        } else {
            binding.appBar.imgOpenDrawer.setVisibility(View.VISIBLE);
            binding.bottomNavigation.getMenu().clear();
            binding.bottomNavigation.inflateMenu(R.menu.menu_control_view);
            initDrawerSettingItems();

        }


    }

    /**
     * Skips the reload once the fragment is detached from its activity.
     */
    private void setUpList() {
        if (getActivity() == null) {
            return;
        }
        loadTopBarDeviceList();
    }

    /**
     * Only type 1, the unable-to-connect error sent by the eight-second timer's onFinish, shows
     * anything. Other values are ignored.
     */
    private void showDialog(int dialogType) {
        if (dialogType == 1) {
            showAlertWithMsgAndBtnTitle(getString(R.string.error), AppUtils.getMsgAccordingToDev(entityDeviceBasicInfo.getBroadcastName(),
                    getContext().getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok));
        }
    }

    private void showSelfCleanAbortWarning() {
        showConfirmationDialogWithTwoButton(_context, getString(R.string.str_warning), getString(R.string.abort_self_clean_warning),
                getString(R.string.str_btn_timer_stop), getString(R.string.str_dismiss), EnumAppAlertAction.ABORT_ACTIVE_CLEAN_WARNING, this);
    }

    /**
     * The unlink request is sent through HomeActivity only while the phone is on Wi-Fi. Otherwise
     * a network error is shown.
     */
    private void startUnlinkingProcess() {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            ((HomeActivity) _context).unlinkedDeviceApiCall(entityDeviceBasicInfo);
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Left-pads single-character values with a zero, so 5 becomes "05" and 12 stays "12". A value
     * such as -5 already has two characters and is returned as is.
     */
    private String timeLengthChecker(long time) {
        String mTime = String.valueOf(time);
        if (mTime.length() == 1) {
            return "0" + time;
        } else {
            return mTime;
        }
    }

    /**
     * Closing works on any screen, but opening only on the control screen, so the dropdown can't
     * appear over history, schedule or the other tabs.
     */
    private void toggleRcvList() {
        if (binding.rcvDevList.getVisibility() == View.VISIBLE) {
            viewGoneAnimator(binding.rcvDevList);
            binding.viewListingScreen.setVisibility(View.GONE);
        } else {
            if (enumCtrlCurState == ScreenType.CONTROL_SCREEN) {
                viewVisibleAnimator(binding.rcvDevList);
                binding.viewListingScreen.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Picks bar colors from the screen type. On the control screen the app bar, drawer and bottom
     * bar take the mode color, and the status bar does too when the main control entry is on top
     * of the back stack. Off the control screen, flag 1 recolors only the status bar. Otherwise
     * the app bar, bottom bar and status bar go back to colorPrimary. For example, mode "cool" on
     * the history tab with the flag at 0 gives colorPrimary everywhere.
     */
    private void updateActionBarColor(String mode, boolean willControllerOpen) {
        updatedColorUiState(mode);
        if (enumCtrlCurState == ScreenType.CONTROL_SCREEN) {
            binding.appBar.appBarLayout.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, mode));
            binding.navView.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, mode));
            if (isControlOrMainFragmentOpened()) {
                if (getActivity() != null) {
                    getActivity().getWindow().setStatusBarColor(AppUtils.getBgColorCodeViaMode(_context, mode));
                }
            }
        } else if (willChangeActionBarColorOnTherScreen == 1) {
            if (getActivity() != null) {
                getActivity().getWindow().setStatusBarColor(AppUtils.getBgColorCodeViaMode(_context, mode));
            }
        } else {

            binding.appBar.appBarLayout.setBackgroundColor(_context.getResources().getColor(R.color.colorPrimary));
            if (getActivity() != null) {
                getActivity().getWindow().setStatusBarColor(_context.getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    /**
     * Hides the overlay together with the view, so closing the list never leaves the overlay
     * blocking taps.
     */
    private void viewGoneAnimator(View view) {
        binding.viewListingScreen.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }

    private void viewVisibleAnimator(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the "WiFiReset" MQTT command when the phone is on Wi-Fi and the device status is 1.
     * Status other than 1 shows the offline message, and no Wi-Fi shows a network error. A
     * JSONException while building the message is printed and nothing is sent.
     */
    void changeWifiMqttMsg() {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (entityDeviceBasicInfo.getDeviceStatus() == 1) {

                try {
                    MqttMsgHelper mqttMsgHelper = new MqttMsgHelper.Builder()
                            .withMac(entityDeviceBasicInfo.getMacAddress())
                            .withActionSource("Android", false)
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDeviceBasicInfo.isActionFromParentSide()).withCommand("WiFiReset").Build();
                    String msg = mqttMsgHelper.getJSonValue();
                    MqttSendingMsgToDevice.INSTANCE.sendMsgToDevice
                            (entityDeviceBasicInfo, msg, true, true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }

    }

    /**
     * Gives the thermostat control fragment the first chance to handle back. Any other child
     * screen makes the activity pop its back stack.
     */
    public void closeFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer);
        if (fragment instanceof FragmentThermostatControl) {
            ((FragmentThermostatControl) fragment).onBackPress();
        } else {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Handles the OK button of every alert raised with this fragment as the callback.
     */
    @Override
    public <T> void dismissWithOkButton(T value, EnumAppAlertAction action, String... args) {
        // DELETE_DEVICE has its own if and no branch in the chain below, so only this block runs
        // for it: the screen is popped first, then HomeActivity deletes the device.
        if (action == EnumAppAlertAction.DELETE_DEVICE) {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
            ((HomeActivity) _context).deleteDeviceFromControlScreen(this.entityDeviceBasicInfo, true, false);
        }
        // Unlink confirmation closes the drawer, which stays open while the alert shows, then
        // starts the Wi-Fi-checked unlink.
        if (action == EnumAppAlertAction.THERMOSTAT_UNLINK_DEVICE) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
            startUnlinkingProcess();
        } else if (action == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            // A BLE failure alert answered with OK retries the state sync.
            onBleStatSyncWithDev();
        }
        /**
         * enable bluetooth in mobile
         */
        else if (action == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (action == EnumAppAlertAction.CHANGE_WI_FI) {
            // The eight-second timer starts before the MQTT message is sent, only when the phone
            // is on Wi-Fi and the device is online. If it runs out, onFinish closes the MQTT
            // progress and shows the unable-to-connect dialog. onDestroyView cancels the timer.
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()
                    && entityDeviceBasicInfo.getDeviceStatus() == 1) {
                TimerSingleton.INSTANCE.getEightSecondTimer().start();
            }
            changeWifiMqttMsg();
        } else if (action == EnumAppAlertAction.EXIT_MULTI_ZONE) {
            // Sends the multi-zone removal request. The result is handled in onSuccessRetrofit or
            // in the failure callbacks.
            removeMultiZoneApiCall();
        } else if (action == EnumAppAlertAction.ABORT_ACTIVE_CLEAN_WARNING) {
            // The active-clean owner listens for this broadcast. The layout is hidden only when
            // that side later sends EVENT_ACTIVE_CLEAN without WILL_SHOW_LAYOUT.
            Intent intent = new Intent(new Intent("EVENT_ABORT_SELF_CLEAN"));
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
        }

    }

    /**
     * Called once per device from the view-model observer. It sets the nav controller for the
     * device family, loads the control fragment (thermostat, Breez edge, BLE-only mini split or
     * generic AC), then builds the drawer items, title, dropdown list and bottom menu. Both
     * initNavList and setUpBottomBarAccordingToDevStat read isDevMiniStat and the multi-zone flag,
     * so the observer must set those first.
     */
    protected void initGui() {
        binding.appBar.imgOpenDrawer.setVisibility(View.VISIBLE);
        if (entityDevice.isDeviceThermostat()) {
            iMainNavController = new ThermostatMainNavController();
            loadFragment(FragmentThermostatControl.newInstance(), ScreenType.CONTROL_SCREEN, false);

        } else {
            iMainNavController = new MiniSplitMainNavController();
            if (entityDeviceBasicInfo.isDeviceBreezEdge()) {
                loadFragment(new MiniSplitEdgeController(), ScreenType.CONTROL_SCREEN, true);
            } else if (entityDeviceBasicInfo.isMiniSplitOnlyBle()) {
                loadFragment(new FragmentMiniSplitController(), ScreenType.CONTROL_SCREEN, true);
            } else {
                loadFragment(new FragmentAc(), ScreenType.CONTROL_SCREEN, true);
            }

        }
        initNavList();
        initToolBar();
        setUpList();
        setUpBottomBarAccordingToDevStat();
    }

    @Override
    public void initToolBar() {
        // The title is shortened with AppUtils.lengthOfTitle here, while the observer in
        // onViewCreated sets the full device name after initGui returns.
        String title = (entityDevice == null) ? _context.getResources().getString(R.string.app_name) : AppUtils.lengthOfTitle(entityDeviceBasicInfo.getDeviceName());
        binding.appBar.txtToolBarTitle.setText(title);
    }

    /**
     * Stores the adapter callback so onDestroyView can let the home list accept row clicks again.
     */
    public void onAdapterAttachCallback(CallbackAdapterClickStatus callbackAdapterClickStatus) {
        this.callbackAdapterClickStatus = callbackAdapterClickStatus;
    }


    /**
     * Registered in initUiListener. When the main control entry is back on top of the stack, the
     * mode colors that pushed screens replaced are put back.
     */
    @Override
    public void onBackStackChanged() {
        if (getFragmentManager() == null) {
            return;
        }
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            return;
        }
        String stackTagName = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 1).getName();
        if (stackTagName == null) {
            return;
        }
        if (stackTagName.isEmpty()) {
            return;
        }
        if (stackTagName.equals(EnumFragmentTags.FRAGMENT_MAIN_CONTROL_SCREEN.getTag())) {
            updateActionBarColor(mode, false);
        }


    }

    /**
     * Ignored while detached or while the app isn't running. A firmware update in progress has its
     * loading bar dismissed first, and the flag says whether it is the FW_ST process. Then the
     * reported error status picks the alert.
     */
    @Override
    public void onBleDeviceFailed(EnumLastBleAction action, EnumBleActionErrorStatus enumRequestStatus) {
        if (getActivity() == null) {
            return;
        }
        if (AppController.getInstance().isActivityRunning) {
            if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS
                    || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                ((HomeActivity) _context).dismissLoadingBar(
                        BleManager.getInstance()
                                .getCurModuleFwDevProcess() ==
                                EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
            }

            showBluetoothErrorAccordingToErrorStatus(enumRequestStatus, _context, entityDeviceBasicInfo.getIsCurDeviceType(), this);
        }

    }

    /**
     * Shows or hides the shared progress dialog for BLE work. willDismiss is passed through as the
     * dialog's dismiss setting, along with the current device type.
     */
    @Override
    public void onBleLoadingBarStatus(EnumLastBleAction action, boolean willShow, boolean willDismiss) {

        if (getActivity() == null) {
            return;
        }
        if (willShow) {
            appProgressDialogs.showProgressDialog(null, willDismiss,
                    entityDeviceBasicInfo.getIsCurDeviceType());
        } else {
            appProgressDialogs.dismissProgressDialog();
        }

    }

    /**
     * Unlike onBleDeviceFailed, this ignores the failure details it receives and recomputes the
     * status with BleManager.isEverythingReadyForAction for this device's formatted MAC, so the
     * alert reflects the current Bluetooth readiness.
     */
    @Override
    public void onBleProcessFailed(BleDevice bleDevice, EnumLastBleAction lastBleAction, EnumMyBluetoothConnectionErrors myBluetoothConnectionErrors, EnumMiniStateCommands miniStateCommands) {
        if (getActivity() == null) {
            return;
        }
        if (AppController.getInstance().isActivityRunning) {
            if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS
                    || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance()
                        .getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
            }

            EnumBleActionErrorStatus enumRequestStatus =
                    BleManager.getInstance()
                            .isEverythingReadyForAction(_context,
                                    AppUtils.buildMacAddress(entityDeviceBasicInfo.getMacAddress()));

            showBluetoothErrorAccordingToErrorStatus(enumRequestStatus, _context, entityDeviceBasicInfo.getIsCurDeviceType(), this);

        }

    }

    /**
     * Unlink asks first and keeps the drawer open. Every other item closes the drawer and
     * navigates 280 ms later on the main handler.
     */
    @Override
    public void onClickRcvNavItem(EnumDevNavSettings enumDevNavSettings) {
        if (enumDevNavSettings == EnumDevNavSettings.THERMOSTAT_UNLINK_DEVICE) {
            showConfirmationDialogWithTwoButton(_context,
                    _context.getString(R.string.str_important),
                    _context.getString(R.string.str_thermostat_unlink_confirm_msg),
                    _context.getString(R.string.str_unlink),
                    _context.getString(R.string.str_cancel),
                    EnumAppAlertAction.THERMOSTAT_UNLINK_DEVICE,
                    this);
        } else {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
            if (getActivity() == null) {
                return;
            }
            handler.postDelayed(() -> moveToNextScreen(enumDevNavSettings), 280);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caches the host context. Later code casts it to AppCompatActivity, HomeActivity and
        // AppBaseProvider, so the host activity must be all three.
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout. The view model, observers and listeners are attached in
        // onViewCreated, once the view lifecycle owner exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_fragment, container, false);
        StringBuilder s = new StringBuilder();
        s.append(AppUtils.getCurrentTimeStampInMilliSeconds()).append(" before");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Undoes what the view set up: the status bar goes back to colorPrimary, the ministat BLE
        // view is released, home-list rows are clickable again, the view model is told the control
        // screen closed, the eight-second timer is cancelled, the child-view and back-stack
        // callbacks are removed, and a device-list load still running is disposed.
        super.onDestroyView();
        if (getActivity() != null) {
            getActivity().getWindow().setStatusBarColor(_context.getResources().getColor(R.color.colorPrimary));
        }
        if (isDevMiniStat) {
            BleManager.getInstance().destroyView();
        }
        AppController.getInstance().willGetAgainStat = true;
        if (callbackAdapterClickStatus != null) {
            callbackAdapterClickStatus.canClickAdapterRow();
        }
        ctrlDeviceViewModel.getControlScreenOpened().setValue(false);
        TimerSingleton.INSTANCE.getEightSecondTimer().cancel();
        ChildViewUiUpdater.INSTANCE.addCallback(null);
        getParentFragmentManager().removeOnBackStackChangedListener(this);
        try {
            if (disposable != null) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }


    }

    /**
     * A failed network call, including the multi-zone removal, closes the progress dialog and
     * shows the message it carries.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType enumNetworkReqType, int i, String s) {
        // dismiss progress dialog
        appProgressDialogs.dismissProgressDialog();
        AppAlertBuilders alertBuilders = new AppAlertBuilders();
        alertBuilders.showAlertWithMsgAndBtnTitle(requireContext(), s, getString(R.string.str_ok));
    }


    /**
     * Called when the eight-second timer runs out. It ends the MQTT progress as closed by the
     * timer and shows the unable-to-connect alert.
     */
    @Override
    public void onFinish() {
        MqttSendingMsgToDevice.INSTANCE.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER);
        showDialog(1);
    }

    @Override
    public void onMiniSplitSelected(@NonNull ApplianceRulesController modal) {
        // A mini split with appliance id 0 is ignored: the dropdown stays open and nothing is
        // refreshed.
        if (modal.entityDeviceMiniSplit.getApplianceId() == 0) {
            return;
        }
        // Clearing isUiHasBeenSet makes the observer in onViewCreated run initGui again when the
        // view model publishes the newly selected device after this refresh request.
        isUiHasBeenSet = false;
        viewGoneAnimator(binding.rcvDevList);
        ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, modal);
    }

    @Override
    public void onNavListReady(@NonNull List<EnumDevNavSettings> devNavSettingsList) {
        // The nav controller's item list arrives here and becomes the drawer adapter. Taps come
        // back through onClickRcvNavItem.
        AdapterDevDrawerSettingsControl adapterDevDrawerSettingsControl =
                new AdapterDevDrawerSettingsControl(devNavSettingsList, this, entityDeviceBasicInfo);
        binding.listingView.setAdapter(adapterDevDrawerSettingsControl);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each case hides the icons that don't belong to the target tab, then returns
        // loadFragment's true. When the tab is already showing, the case breaks and the method
        // returns false, which tells BottomNavigationView not to mark the item as selected.
        switch (item.getItemId()) {

            case R.id.navigation_control: {
                binding.appBar.imgInfo.setVisibility(View.GONE);
                // Set false here and back to true in onResume and onDestroyView.
                AppController.getInstance().willGetAgainStat = false;
                if (isDevMiniStat) {
                    binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
                } else {
                    binding.appBar.imgOpenDrawer.setVisibility(View.VISIBLE);
                }
                binding.appBar.txtAddDev.setVisibility(View.GONE);
                if (enumCtrlCurState == ScreenType.CONTROL_SCREEN) {
                    // Already on the control screen: only the dropdown button state is refreshed,
                    // and no fragment is reloaded.
                    initDisplayList();
                } else {

                    if (entityDevice.isDeviceThermostat()) {
                        return loadFragment(FragmentThermostatControl.newInstance(), ScreenType.CONTROL_SCREEN, false);
                    } else if (entityDeviceBasicInfo.isDeviceBreezEdge()) {
                        return loadFragment(new MiniSplitEdgeController(), ScreenType.CONTROL_SCREEN, false);
                    } else if (entityDeviceBasicInfo.isMiniSplitOnlyBle()) {
                        return loadFragment(new FragmentMiniSplitController(), ScreenType.CONTROL_SCREEN, false);
                    } else {
                        return loadFragment(new FragmentAc(), ScreenType.CONTROL_SCREEN, false);
                    }

                }
            }
            break;

            case R.id.navigation_esaver: {
                binding.appBar.imgInfo.setVisibility(View.GONE);
                binding.lnrProgressBar.setVisibility(View.GONE);
                binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
                binding.appBar.txtAddDev.setVisibility(View.GONE);
                if (enumCtrlCurState == ScreenType.E_SAVER_SCREEN) {
                    //do nothing
                } else {
                    // Thermostats and other devices have separate e-saver fragments.
                    Fragment curFragment = entityDevice.isDeviceThermostat() ? new FragmentThermostatEsaver() : new FragmentEsaver();
                    return loadFragment(curFragment, ScreenType.E_SAVER_SCREEN, false);
                }
            }
            break;

            case R.id.navigation_history: {
                binding.lnrProgressBar.setVisibility(View.GONE);
                binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
                binding.appBar.txtAddDev.setVisibility(View.GONE);
                if (enumCtrlCurState == ScreenType.HISTORY_SCREEN) {
                    //do nothing
                } else {
                    if (entityDevice.isDeviceThermostat()) {
                        // The history info icon, which opens ShowInfoDialogBox, is shown only for
                        // thermostat history.
                        binding.appBar.imgInfo.setVisibility(View.VISIBLE);
                        return loadFragment(FragmentThermostatHistory.newInstance(this.entityDeviceBasicInfo.getMacAddress()), ScreenType.HISTORY_SCREEN, false);
                    } else {
                        binding.appBar.imgInfo.setVisibility(View.GONE);
                        return loadFragment(FragmentOuterHistory.newInstance(entityDeviceBasicInfo.getMacAddress(), true),
                                ScreenType.HISTORY_SCREEN, false);
                    }

                }
            }
            break;

            case R.id.navigation_schedule: {
                if (enumCtrlCurState == ScreenType.SCHEDULE_SCREEN) {
                    //do nothing
                } else {
                    binding.appBar.imgInfo.setVisibility(View.GONE);
                    binding.lnrProgressBar.setVisibility(View.GONE);
                    binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
                    binding.appBar.txtAddDev.setVisibility(View.GONE);
                    if (entityDevice.isDeviceThermostat()) {
                        return loadFragment(ThermostatViewScheduleV2Fragment.Companion.newInstance(this.entityDeviceBasicInfo.getMacAddress()), ScreenType.SCHEDULE_SCREEN, false);

                    } else {
                        // Breez edge devices use their own schedule list, and all other mini
                        // splits use ScheduleListV2Fragment.
                        if (entityDeviceBasicInfo.isDeviceBreezEdge()) {
                            return loadFragment(new EdgeScheduleListFragment(), ScreenType.SCHEDULE_SCREEN, false);
                        }
                        return loadFragment(new ScheduleListV2Fragment(), ScreenType.SCHEDULE_SCREEN, false);
                    }

                }
            }
            break;

            case R.id.navigation_setting: {

                binding.lnrProgressBar.setVisibility(View.GONE);
                binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
                binding.appBar.txtAddDev.setVisibility(View.GONE);
                if (enumCtrlCurState == ScreenType.DEVICE_SETTING_SCREEN) {
                    //do nothing
                } else {

                    // This tab loads the ministat settings screen for whatever device is shown.
                    return loadFragment(FragmentMiniStatDevSetting.newInstance(entityDeviceBasicInfo.getMacAddress(), EnumDevMenu.DEVICE_MINI_STAT, isFromGrp),
                            ScreenType.DEVICE_SETTING_SCREEN, false);

                }
            }
            break;

            case R.id.navigation_timeline: {

                binding.appBar.imgInfo.setVisibility(View.GONE);
                binding.lnrProgressBar.setVisibility(View.GONE);
                binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
                binding.appBar.txtAddDev.setVisibility(View.GONE);
                if (enumCtrlCurState == ScreenType.TIMELINE_SCREEN) {
                    //do nothing
                } else {
                    if (entityDevice.isDeviceThermostat()) {
                        return loadFragment(FragmentThermostatTimeLine.newInstance(this.entityDeviceBasicInfo.getMacAddress()), ScreenType.TIMELINE_SCREEN, false);

                    } else {
                        return loadFragment(new FragmentTimeline(), ScreenType.TIMELINE_SCREEN, false);
                    }

                }
            }
            break;
        }
        return false;
    }

    @Override
    public void onPause() {

        // Pairs with onResume: the receiver stops getting broadcasts, and the timer singleton
        // drops this callback so onTimerTick doesn't fire while paused.
        super.onPause();
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
        }
        TimerSingleton.INSTANCE.setTimerInitCallback(null);

    }

    @Override
    public void onResume() {
        super.onResume();

        // The same receiver instance is registered once for each of the five actions that its
        // onReceive handles.
        LocalBroadcastManager.getInstance(_context).
                registerReceiver(mMessageReceiver,
                        new IntentFilter("EVENT_SCHEDULE_LIST_UPDATE"));

        LocalBroadcastManager.getInstance(_context).
                registerReceiver(mMessageReceiver, new IntentFilter("EVENT_CONTROL_BOTTOM_PANEL_UPDATE"));

        LocalBroadcastManager.getInstance(_context).
                registerReceiver(mMessageReceiver,
                        new IntentFilter("event_device_firmware_updated"));

        LocalBroadcastManager.getInstance(_context).
                registerReceiver(mMessageReceiver,
                        new IntentFilter("event_update_home_device_call_response"));

        LocalBroadcastManager.getInstance(_context).
                registerReceiver(mMessageReceiver,
                        new IntentFilter("EVENT_ACTIVE_CLEAN"));
        AppController.getInstance().willGetAgainStat = true;
        // The BLE state sync runs on every resume, and onBleStatSyncWithDev decides whether to
        // act.
        onBleStatSyncWithDev();
        ctrlDeviceViewModel.getControlScreenOpened().setValue(true);
        TimerSingleton.INSTANCE.setTimerInitCallback(this);
        // From here child screens can push mode changes through updateUiFromChildView, until
        // onDestroyView clears the callback.
        ChildViewUiUpdater.INSTANCE.addCallback(this);
    }

    /**
     * Handled the same way as onFailedRetrofit: close the progress dialog and show the message.
     */
    @Override
    public void onRetry(NetworkReqType enumNetworkReqType, int i, String s) {
        // dismiss progress dialog
        appProgressDialogs.dismissProgressDialog();
        AppAlertBuilders alertBuilders = new AppAlertBuilders();
        alertBuilders.showAlertWithMsgAndBtnTitle(requireContext(), s, getString(R.string.str_ok));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The device id is saved only once a device has been received from the view model.
        if (entityDeviceBasicInfo != null) {
            outState.putString(AppUtils.USER_DEVICE_ID, entityDeviceBasicInfo.getDeviceId());
        }

    }


    @Override
    public void openNextFragmentScreen() {

        // Broadcasts the request so the schedule screen that listens for it opens its create view.
        Intent intent = new Intent(new Intent("OPEN_CREATE_SCHEDULE_SCREEN"));
        LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);
    }

    @Override
    public <T> void onSuccessRetrofit(@org.jetbrains.annotations.Nullable Object value, NetworkReqType enumNetworkReqType, int i, T result) {
        // The progress dialog is closed for every reply, but only request code 1, the multi-zone
        // removal, is acted on.
        appProgressDialogs.dismissProgressDialog();

        if (i == 1) {
            if (((ResponseMultiZone) result).getData().isDeviceListRemoved()) {
                // When the server confirms removal, the stored row and the in-memory copy both get
                // split id "-1", the same value onViewCreated treats as not in a multi-zone. The
                // device is then reloaded from the DAO, the home adapter is forced to refresh, and
                // all fragments close.
                deviceRepository.getDeviceDao().updateMultiZoneId("-1",
                        entityDeviceBasicInfo.getMacAddress(), "0");
                entityDeviceMiniSplitCopy.setMultiZoneSplitId("-1");
                ApplianceRulesController modalClass = deviceRepository.getDeviceDao()
                        .getCieloMiniSplitDevice(entityDeviceBasicInfo.getMacAddress(), entityDeviceBasicInfo.getUserId());

                ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.REFRESH_ADAPTER_FORCEFULLY, modalClass);
                ((AppBaseProvider) _context).closeAllFragment();
            }
        }

    }

    @Override
    public void onThermostatSelected(@NonNull CieloThermostatDeviceModel modal) {
        // Same flow as onMiniSplitSelected, without the appliance-id check, and with an extra
        // false argument to the refresh.
        isUiHasBeenSet = false;
        viewGoneAnimator(binding.rcvDevList);
        ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, modal, false);
    }

    @Override
    public void onTimerTick() {
        // The timer singleton calls this on each tick while the fragment is resumed, so the
        // active-clean counter updates live.
        calculateTimerForActiveClean();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Everything below needs the view lifecycle owner, so it runs here rather than in
        // onCreateView.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // Runs for each device the view model publishes. It splits the model into basic info and,
        // for mini splits, the mini-split entity, the multi-zone flag and the ministat flag. These
        // must be set before initGui, which reads them. initGui runs only while isUiHasBeenSet is
        // false, so later updates for the same device only refresh the title.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (cieloDevice, state) -> {
            entityDevice = cieloDevice;
            if (entityDevice.isDeviceThermostat()) {
                entityDeviceBasicInfo = ((CieloThermostatDeviceModel) entityDevice).deviceBasicInfo;
                this.isDevMiniStat = false;
            } else {
                entityDeviceBasicInfo = ((ApplianceRulesController) entityDevice).deviceBasicInfo;
                entityDeviceMiniSplitCopy = ((ApplianceRulesController) entityDevice).entityDeviceMiniSplit;
                multiZoneSplitId = entityDeviceMiniSplitCopy.getMultiZoneSplitId().equals("-1");
                this.isDevMiniStat = entityDeviceBasicInfo.isMrCoolMiniStatDevBle();
            }

            if (!isUiHasBeenSet) {
                isUiHasBeenSet = true;
                initGui();
            }
            String title = (entityDevice == null) ? _context.getResources().getString(R.string.app_name) : entityDeviceBasicInfo.getDeviceName();
            binding.appBar.txtToolBarTitle.setText(title);

        });

        ctrlDeviceViewModel.onLoadingGetDeviceByMacAddress().observe(getViewLifecycleOwner(), aBoolean -> onDeviceAppProgressBar(aBoolean));

        // Sets up the drawer list now. Its adapter arrives later in onNavListReady.
        initDrawerSettingItems();
        BleManager.getInstance().setDeviceCommunicationType(false);


        // Listens on the activity's fragment manager, so a child screen can hide or show the
        // settings icon by sending the "control_screen_action_callback" result with a
        // willHideSettingImg boolean.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("control_screen_action_callback", getViewLifecycleOwner(), (requestKey, result) -> {
            if (requestKey.equals("control_screen_action_callback")) {
                hideImgSettingIcon(result.getBoolean("willHideSettingImg", false));
            }
        });
        initUiListener();
    }

    @Override
    public void updateUiFromChildView(@Nullable String modeTag) {
        // The mode is stored at once, but the recolor is posted to the main thread and skipped
        // while the active-clean layout is visible, so the black status bar set for active clean
        // stays.
        mode = modeTag;
        handler.post(() -> {
            if (binding.layoutActiveClean.getRoot().getVisibility() != View.VISIBLE) {
                updateActionBarColor(modeTag, false);
            }
        });


    }

    @Override
    public void onTimerEnd() {

    }

    @Override
    public void onTimeStart() {

    }


    /**
     * The bottom bar takes the mode color only on the control screen, and colorPrimary on every
     * other tab.
     */
    public void updatedColorUiState(String userMode) {
        if (enumCtrlCurState == ScreenType.CONTROL_SCREEN) {
            /// control screen
            binding.bottomNavigation.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, userMode));
        } else {
            ///// not control screen
            binding.bottomNavigation.setBackgroundColor(_context.getResources().getColor(R.color.colorPrimary));
        }


    }

    @Override
    public void onBleProcessSuccess(EnumLastBleAction enumLastBleAction, ApplianceRulesController miniSplitModal) {
        if (getActivity() == null) {
            return;
        }

        // After a BLE state sync, the refreshed basic info is written to the database and other
        // screens are told through event_ble_stat_change_after_background. The progress dialog is
        // closed for every successful action.
        if (enumLastBleAction == EnumLastBleAction.ON_DEV_SYNC_WITH_BLE) {
            deviceRepository.getDeviceDao().update(miniSplitModal.deviceBasicInfo);

            LocalBroadcastManager.getInstance(_context)
                    .sendBroadcast(new Intent("event_ble_stat_change_after_background"));
        }
        appProgressDialogs.dismissProgressDialog();
    }

    /**
     * Shows the dropdown button only on the control screen and only when other devices are loaded.
     * This overload leaves the adapter as it is.
     */
    private void initDisplayList() {
        if (enumCtrlCurState == ScreenType.CONTROL_SCREEN) {

            if (entityDevicesList == null) {
                binding.appBar.btnSpinner.setVisibility(View.GONE);
            } else {
                if (entityDevicesList.isEmpty()) {
                    binding.appBar.btnSpinner.setVisibility(View.GONE);
                } else {
                    binding.appBar.btnSpinner.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.appBar.btnSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRedirect() {

    }

    /**
     * Cancel and continue answers to alerts raised here take no action. Only OK is handled, in
     * dismissWithOkButton.
     */
    @Override
    public <T> void dismissWithCancelButton(T value, EnumAppAlertAction action, String... args) {

    }

    @Override
    public <T> void dismissWithContinueButton(T value, EnumAppAlertAction action, String... args) {

    }

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType enumNetworkReqType, int i, boolean b, String s, int i1) {
    }
}
