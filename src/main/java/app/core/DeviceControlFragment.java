/*
 * Shows and drives the control screen for one selected device, either a thermostat or a
 * mini-split-style appliance, held in the activity-scoped DeviceViewModel. The first device the
 * view model emits builds the GUI: it picks a child control fragment, a settings-list generator
 * and the top-bar list of the other home devices. Bottom-navigation taps swap child fragments
 * through loadFragment, which records the current ScreenType. That state, together with the
 * current mode string, decides the spinner, the device dropdown and the app-bar, bottom-bar and
 * status-bar colours. Local broadcasts registered in onResume and removed in onPause update the
 * mode, firmware version, device list and active-clean overlay. Drawer entries, alert buttons, BLE
 * results and network results lead to moveToNextScreen or dismissWithOkButton, which push
 * full-screen fragments into the activity container or send device and network commands.
 */
package app.core;

import com.brinono.app.cielohome.edge.ui.preferences.BreezEdgePreferenceFragment;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.model.multizone.MultiZoneReqDevices;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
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
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;
import com.clj.fastble.data.BleDevice;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import com.google.gson.Gson;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brinono.smart.app.core.utils.CoroutineInfiniteTimerCallback;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implements many listener interfaces so that child fragments, adapters, alert dialogs, the BLE
 * handler, the network client and global holders can all call back into this one instance, passed
 * as this.
 */
public class DeviceControlFragment extends BaseAppFragment implements BottomNavigationView.OnNavigationItemSelectedListener,
    DeviceSelectionListener, DeviceNavigator, AppAlertDisplay, FragmentManager.OnBackStackChangedListener, BleCallbacks.BleLoadingListener,
    NavListListener, UiUpdateListener, FinishListener, RecordUpdateListener, DevNavigator,
    CoroutineInfiniteTimerCallback {

  /**
   * Volatile so that the double-checked creation in getNetworkClient publishes a fully built
   * client to every thread that reads it.
   */
  private volatile NetworkClient networkClient;
  /**
   * Holds the background filter subscription started by loadTopBarDeviceList; each new call
   * overwrites it, and onDestroyView disposes the last one.
   */
  private Disposable disposable;
  private ControllerFragmentBinding binding;
  private Context _context;
  private DeviceListAdapter5 adapterCtrlDevices;
  /**
   * Starts as CONTROL_SCREEN and is changed only by loadFragment; the spinner, list toggling and
   * colour rules all branch on it.
   */
  private ScreenType enumCtrlCurState = ScreenType.CONTROL_SCREEN;
  /**
   * Mode string fed to AppUtils.getBgColorCodeViaMode for the colours; it is replaced by the
   * bottom-panel broadcast and by updateUiFromChildView.
   */
  private String mode = "cool";
  private DeviceViewModel ctrlDeviceViewModel;
  /**
   * Passed to ViewModelProvider in onViewCreated, so it must be assigned before the view is
   * created.
   */
  DeviceViewModel.DeviceViewModelFactory factory;
  /**
   * Other home devices for the dropdown, with the current device filtered out;
   * loadTopBarDeviceList replaces the whole list on each run.
   */
  private List<DeviceListItem> entityDevicesList = new ArrayList<>();
  /**
   * Set by the view-model observer; null until the first emission, so handlers that dereference it
   * depend on that emission having happened.
   */
  private DeviceModel entityDevice;
  private EntityDeviceBasicInfoCopy entityDeviceBasicInfo;
  /**
   * Only assigned for non-thermostat devices; Wi-Fi registration and multi-zone removal read it,
   * so those paths need a non-thermostat device.
   */
  private EntityDeviceMiniSplitCopy entityDeviceMiniSplitCopy;
  /**
   * Main-looper handler used as the RxJava observe scheduler and for the delayed navigation and UI
   * repaint posts.
   */
  private Handler handler = new Handler(Looper.getMainLooper());

  /**
   * True only when the current device is a non-thermostat that passes the BLE mini-stat check; it
   * hides the drawer icon and timeline tab and turns history into settings.
   */
  private boolean isDevMiniStat;

  private AdapterRowClickListener callbackAdapterClickStatus;
  private BleDeviceSyncHandler myBluetoothSendingMsgManager;
  private Dialog dialogInformation;
  private DevNavListSource iMainNavController;
  private boolean isFromGrp = false;
  private boolean willFanOpenHide = false;
  /**
   * An int used as a flag: 1 means non-control screens still tint the status bar from the mode.
   * The broadcast sets it, and loadFragment resets it to 0 on every screen change.
   */
  private int willChangeActionBarColorOnTherScreen = 0;

  /**
   * Accessory type from the thermostat equipment settings. With 0 the info dialog hides the row,
   * with 1 it shows the humidifier label, and with any other positive value it shows the
   * dehumidifier label.
   */
  private int humidifierSupport = 0;
  /**
   * Guards initGui so only the first device emission builds the screen; choosing another device
   * from the dropdown clears it, so the next emission rebuilds.
   */
  private boolean isUiHasBeenSet = false;

  /**
   * Builds a new, non-cancelable dialog on each call and stores it in the field, so the OK button,
   * which dismisses that stored dialog, is the only way to close it.
   */
  private void ShowInfoDialogBox(Context context) {
    dialogInformation = new Dialog(context);
    dialogInformation.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialogInformation.setContentView(R.layout.thermostat_hisotry_popup);
    Button btn_ok = (Button) dialogInformation.findViewById(R.id.btn_ok);
    LinearLayout layoutHumidifier = (LinearLayout) dialogInformation.findViewById(R.id.humidifierSupport);
    // Example: an accessory type of 2 makes the row visible with the dehumidifier title; a type of
    // 0 keeps the row as the layout defines it.
    if (humidifierSupport > 0) {
      layoutHumidifier.setVisibility(View.VISIBLE);
      TextView textView = (TextView) dialogInformation.findViewById(R.id.tvHumidifierSupportTitle);
      textView.setText(humidifierSupport == 1 ? _context.getText(R.string.humidifier) : _context.getText(R.string.dehumidifier));
    }
    dialogInformation.setCancelable(false);
    dialogInformation.setCanceledOnTouchOutside(false);
    dialogInformation.show();
    // The transparent background is applied after show, when the dialog window is known to exist.
    dialogInformation.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    btn_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialogInformation.dismiss();
      }
    });
  }

  /**
   * True when the device's multi-zone split id is the string "-1"; the non-thermostat overload of
   * generateNavList receives it.
   */
  private boolean multiZoneSplitId = false;

  /**
   * Formats the time elapsed since the stored start as HH : MM : SS, with hours wrapping at 24.
   * Example: 3725 elapsed seconds gives 3725 % 60 = 5, (3725 / 60) % 60 = 2 and 3725 / 3600 = 1,
   * shown as "01 : 02 : 05".
   */
  private void calculateTimerForActiveClean() {
    long startingTime = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getActiveCleanElapsedTime();
    // Both the device timestamp and the stored start are treated as seconds by the arithmetic
    // below.
    long processingDuration = (DateUtils.getUnixTimeStampOfDevice() - startingTime);
    long second = (processingDuration % 60);
    long minute = ((processingDuration / 60) % 60);
    long hour = ((processingDuration / (60 * 60)) % 24);
    binding.layoutActiveClean.tvCounter.setText(timeLengthChecker(hour) + " : " +
        timeLengthChecker(minute) + " : " + timeLengthChecker(second));
  }

  /**
   * A single receiver serves all five actions registered in onResume; each branch compares the
   * action string, and any other action does nothing.
   */
  private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Intents without an action are dropped before the string comparisons below, which would
      // otherwise dereference null.
      if (intent == null || intent.getAction() == null) {
        return;
      }
      if (intent.getAction()
          .equals("EVENT_SCHEDULE_LIST_UPDATE")) {
        // Schedule child screens use this extra to decide whether the add button in the app bar is
        // visible; a missing extra hides it.
        boolean willPlusIconDisplay = intent.getBooleanExtra("WILL_PLUS_ICON_DISPLAY", false);
        if (willPlusIconDisplay) {
          binding.appBar.txtAddDev.setVisibility(View.VISIBLE);
        } else {
          binding.appBar.txtAddDev.setVisibility(View.GONE);
        }
      } else if (intent.getAction().equals("EVENT_CONTROL_BOTTOM_PANEL_UPDATE")) {
        String deviceMacAddress = intent.getStringExtra("value_dev_mac_address");
        willChangeActionBarColorOnTherScreen = intent.getIntExtra("value_dev_mode_on_other_screen", 0);
        // Only stores mode and repaints when the broadcast is for the device shown. The other-screen
        // flag is stored for any device, so the next repaint uses it.
        if (deviceMacAddress != null && !deviceMacAddress.trim().isEmpty() && entityDevice != null &&
            entityDeviceBasicInfo.getMacAddress().equals(deviceMacAddress)) {
          mode = intent.getStringExtra("value_dev_mode");
          //update the background
          updateActionBarColor(mode, false);
        }
      } else if (intent.getAction().equals("event_device_firmware_updated")) {
        // Only the matching device is updated: its in-memory firmware version changes and the
        // drawer list's layout manager is set up again.
        String deviceMacAddress = intent.getStringExtra("value_dev_mac_address");
        String fwVersion = intent.getStringExtra("value_fw_version");
        if (deviceMacAddress != null && !deviceMacAddress.trim().isEmpty() && entityDevice != null &&
            entityDeviceBasicInfo.getMacAddress().equals(deviceMacAddress)) {
          entityDeviceBasicInfo.setFwVersion(fwVersion);
          initDrawerSettingItems();
        }
      } else if (intent.getAction().equals("event_update_home_device_call_response")) {
        // The home device list changed, so the dropdown is filtered and rebuilt in the background.
        setUpList();
      } else if (intent.getAction().equals("EVENT_ACTIVE_CLEAN")) {
        // While the active-clean overlay is shown, the status bar is black. Hiding the overlay
        // restores the mode colours through updateActionBarColor.
        boolean willShow = intent.getBooleanExtra("WILL_SHOW_LAYOUT", false);
        if (willShow) {
          ((HomeActivity) _context).updateStatusBarColor(false,
              ContextCompat.getColor(_context, R.color.black));
          binding.layoutActiveClean.getRoot().setVisibility(View.VISIBLE);
        } else {
          updateActionBarColor(mode, false);
          binding.layoutActiveClean.getRoot().setVisibility(View.GONE);
        }
      }
    }
  };

  /**
   * Starts the registration flow in change-Wi-Fi form. The flow receives a Gson JSON snapshot of
   * the device's broadcast name, name, both MAC addresses and type, plus the mini-split and
   * air-handler types.
   */
  private void changeDeviceWifiCall() {
    DeviceInfo5 entity = new DeviceInfo5();
    entity.setDeviceBroadcastName(entityDeviceBasicInfo.getBroadcastName());
    entity.setDeviceName(entityDeviceBasicInfo.getDeviceName());
    entity.setMacAddress(entityDeviceBasicInfo.getMacAddress());
    entity.setBleMacAddress(entityDeviceBasicInfo.getBleMacAddress());
    entity.setDeviceType(entityDeviceBasicInfo.getDeviceType());
    Gson jsonConverter = new Gson();
    String item = jsonConverter.toJson(entity);
    // The mini-split fields read here are null for thermostats, so this call needs a
    // non-thermostat device.
    BleRegistrationFragment bleRegistrationFragment = BleRegistrationFragment.Companion.newInstance(
        entityDeviceBasicInfo.getDeviceType(), true, item,
        entityDeviceMiniSplitCopy.getMiniSplitType(), entityDeviceMiniSplitCopy.getAirHandlerType(),
        false, false);
    // Added to the activity's fragContainer, above this fragment, rather than to this fragment's
    // child container.
    new FragmentNavigator(getActivity()).addFragment(bleRegistrationFragment, R.id.fragContainer,
        EnumFragmentTags.FRAG_REG_BLE_WIFI_STEP_THREE.getTag());
  }

  /**
   * Creates the client lazily with this as its callback, so results come back to
   * onSuccessRetrofit, onFailedRetrofit and onRetry. requireActivity throws if the fragment is
   * detached.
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
   * Triggered by the control_screen_action_callback fragment result; true hides the settings icon
   * and false shows it.
   */
  private void hideImgSettingIcon(boolean b) {
    binding.appBar.imgOpenDrawer.setVisibility(b ? View.GONE : View.VISIBLE);
  }

  /**
   * For a null or empty list it only hides the spinner and keeps any earlier adapter. Otherwise it
   * shows the spinner and installs a fresh adapter with a vertical layout manager each time.
   * Errors are printed and swallowed.
   */
  private void initDisplayList(List<DeviceListItem> list) {
    try {
      if (list == null) {
        binding.appBar.btnSpinner.setVisibility(View.GONE);
        return;
      } else if (list.isEmpty()) {
        binding.appBar.btnSpinner.setVisibility(View.GONE);
        return;
      } else {
        binding.appBar.btnSpinner.setVisibility(View.VISIBLE);
      }
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
      linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
      adapterCtrlDevices = new DeviceListAdapter5(list, this, _context);
      binding.rcvDevList.setLayoutManager(linearLayoutManager);
      binding.rcvDevList.setAdapter(adapterCtrlDevices);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only installs the vertical layout manager; the adapter is attached later in onNavListReady.
   */
  private void initDrawerSettingItems() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    binding.listingView.setLayoutManager(linearLayoutManager);
  }

  /**
   * Thermostats use the plain overload. Other devices also pass the multi-zone flag, so the
   * generator can vary the entries with multi-zone membership. Nothing happens before a device
   * exists.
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
   * Wires every toolbar, drawer, overlay and bottom-bar listener. If the activity has no support
   * action bar after setSupportActionBar, it returns early and none of the later listeners or the
   * progress dialog are set up.
   */
  private void initUiListener() {
    binding.appBar.toolbar.setVisibility(View.VISIBLE);
    ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
    if (((ToolbarActivity) _context).getSupportActionBar() == null) {
      return;
    }
    ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
    //init the back icon
    ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    binding.appBar.toolbar.setNavigationOnClickListener(
        new SingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            closeFragment();
          }
        });
    binding.appBar.imgInfo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ShowInfoDialogBox(_context);
      }
    });
    // Registered on the parent manager so that returning to this screen repaints colours;
    // onDestroyView removes it.
    getParentFragmentManager().addOnBackStackChangedListener(
        this);
    //init callback for tab changes
    binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
    binding.bottomNavigation.setOnApplyWindowInsetsListener(null);
    // Later BLE and network callbacks use appProgressDialogs, so they rely on this line having
    // run.
    appProgressDialogs = new ProgressDialogs(getContext());
    // The global keep-screen-on request is consumed once: the window flag is cleared and the
    // global is reset to false.
    if (AppController.getInstance().isWillScreenKeepOn()) {
      if (getActivity() != null) {
        if (getActivity().getWindow() != null) {
          getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
      }
      AppController.getInstance().setWillScreenKeepOn(false);
    }
    binding.appBar.txtAddDev.setOnClickListener(
        new SingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            openNextFragmentScreen();
          }
        });
    binding.appBar.imgOpenDrawer.setOnClickListener(
        new SingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            // Dereferences entityDevice, so a tap before the first device emission would fail;
            // thermostats open thermostat preferences, all others open device preferences.
            if (entityDevice.isDeviceThermostat()) {
              moveToNextScreen(EnumDevNavSettings.THERMOSTAT_PREFERENCE);
            } else {
              moveToNextScreen(EnumDevNavSettings.DEV_PREFERENCE);
            }

          }
        });
    binding.navHeader.crossImg.setOnClickListener(
        new SingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
          }
        });
    binding.appBar.txtToolBarTitle.setOnClickListener(
        new SingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            // The title and the spinner both toggle the dropdown, and both do nothing until at
            // least one other device exists.
            if (entityDevicesList == null) {
              return;
            }
            if (entityDevicesList.isEmpty()) {
              return;
            }

            toggleRcvList();
          }
        });

    binding.appBar.btnSpinner.setOnClickListener(
        new SingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            if (entityDevicesList == null) {
              return;
            }
            if (entityDevicesList.isEmpty()) {
              return;
            }
            toggleRcvList();
          }
        });


    // The dimmed overlay behind the dropdown closes it when tapped.
    binding.viewListingScreen.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (binding.rcvDevList.getVisibility() == View.VISIBLE) {
              viewGoneAnimator(binding.rcvDevList);
            }
          }
        });

    // Locked closed so it cannot be swiped open; the code still calls closeDrawer on it in several
    // places.
    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    binding.layoutActiveClean.ivBack.setOnClickListener(
        new SingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            closeFragment();
          }
        });

    binding.layoutActiveClean.btnAbort.setOnClickListener(
        new SingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            showSelfCleanAbortWarning();
          }
        });

  }

  /**
   * True only when the top entry of the parent back stack carries the main-control tag; a missing
   * manager, an empty stack or an empty name give false.
   */
  private boolean isControlOrMainFragmentOpened() {
    if (getFragmentManager() == null) {
      return false;
    }

    if (getFragmentManager().getBackStackEntryCount() == 0) {
      return false;
    }

    String curFragTag = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 1).getName();
    if (curFragTag == null) {
      return false;
    }
    if (curFragTag.isEmpty()) {
      return false;
    }
    return curFragTag.equals(EnumFragmentTags.FRAGMENT_MAIN_CONTROL_SCREEN.getTag());
  }

  /**
   * Refreshes only the spinner's visibility, without rebuilding the adapter: it is visible on the
   * control screen when other devices exist and hidden everywhere else.
   */
  private void initDisplayList() {
    if (enumCtrlCurState == ScreenType.CONTROL_SCREEN) {
      if (entityDevicesList == null) {
        binding.appBar.btnSpinner.setVisibility(View.GONE);
        return;
      } else if (entityDevicesList.isEmpty()) {
        binding.appBar.btnSpinner.setVisibility(View.GONE);
        return;
      }
      //means we are on control screen and there are devices to display
      binding.appBar.btnSpinner.setVisibility(View.VISIBLE);
    } else {
      binding.appBar.btnSpinner.setVisibility(View.GONE);
    }
  }

  /**
   * Order matters: the state is stored before the switch and before updateActionBarColor, because
   * both read enumCtrlCurState. Always returns true, so the bottom bar marks the tapped item as
   * selected.
   */
  private boolean loadFragment(Fragment frag, ScreenType target, boolean willFanOpenHide) {
    // Resets the flag so each new screen starts with the default colour rule until a broadcast
    // sets it again.
    this.willChangeActionBarColorOnTherScreen = 0;
    binding.lnrProgressBar.setVisibility(View.GONE);
    this.enumCtrlCurState = target;
    switch (target) {
      case CONTROL_SCREEN:
        initDisplayList();
        if (isDevMiniStat) {
          binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
        }
        // Sets the toolbar title to the device name, shortened by AppUtils.lengthOfTitle, or to
        // the app name when no device exists yet.
        binding.appBar.txtToolBarTitle.setText(entityDevice == null ? _context.getResources().getString(com.karumi.dexter.R.string.app_name) : AppUtils.lengthOfTitle(entityDeviceBasicInfo.getDeviceName()));
        break;
      case DEVICE_SETTING_SCREEN:
      case TIMELINE_SCREEN:
      case HISTORY_SCREEN:
      case E_SAVER_SCREEN:
      case SCHEDULE_SCREEN:
        // Non-control screens have no device dropdown, so the spinner, list and overlay are all
        // hidden.
        binding.appBar.btnSpinner.setVisibility(View.GONE);
        if (binding.rcvDevList.getVisibility() == View.VISIBLE) {
          binding.rcvDevList.setVisibility(View.GONE);
        }
        if (binding.viewListingScreen.getVisibility() == View.VISIBLE) {
          binding.viewListingScreen.setVisibility(View.GONE);
        }
        break;
      default:
        break;
    }
    updateActionBarColor(mode, willFanOpenHide);
    FragmentManager childFragmentManager = getChildFragmentManager();
    // Uses replace without a back-stack entry, so the back button never steps through earlier
    // bottom-tab screens.
    childFragmentManager
        .beginTransaction()
        .replace(R.id.fragmentControlContainer, frag,
            frag.getClass().getName())
        .commit();
    return true;
  }

  /**
   * Reads the list on the caller thread, filters it on the IO scheduler and delivers the result on
   * the main thread through handler.post. It keeps section-type-5 thermostats and section-type-1
   * non-thermostats whose MAC differs from the current device. Example: thermostat A, current
   * split B and split C give A and C.
   */
  private void loadTopBarDeviceList() {
    try {
      List<DeviceListItem> listOfHomeDevices = ctrlDeviceViewModel.getListOfHomeDevices();
      disposable =
          Observable
              .fromCallable(
                  () -> listOfHomeDevices.stream()
                      .filter(
                          b -> {
                            // The cast is safe because the stream element type already is
                            // DeviceListItem; it adds nothing.
                            DeviceListItem a = ((DeviceListItem) b);
                            return ((a.getSectionType() == 5
                                && (a.getEntityDevice()).isDeviceThermostat()
                                && !((CieloThermostatDeviceModel) a.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(entityDeviceBasicInfo.getMacAddress()))
                                || (a.getSectionType() == 1
                                && !(a.getEntityDevice()).isDeviceThermostat()
                                && !((ApplianceRulesController) a.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(entityDeviceBasicInfo.getMacAddress())));
                          })
                      .collect(Collectors.toList())
              )
              .subscribeOn(Schedulers.io())  //perform work on Thread
              .observeOn(Schedulers.from(handler::post)) // get callback on main thread
              .subscribe(
                  item -> {
                    // fromCallable emits once and then completes, so the completion handler always
                    // sees the list stored here; on an error only the spinner visibility is
                    // refreshed.
                    entityDevicesList = item;
                  },
                  error -> initDisplayList(),
                  () -> {
                    initDisplayList(entityDevicesList);
                  });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Dispatches one drawer or preference entry. Most entries add a fragment to the activity
   * container under a fixed tag. Delete, Wi-Fi change on some devices and multi-zone exit first
   * open a two-button dialog whose OK button reaches dismissWithOkButton. Values not matched here
   * do nothing.
   */
  private void moveToNextScreen(EnumDevNavSettings position) {
    if (position == EnumDevNavSettings.DEV_PREFERENCE) {
      if (entityDeviceBasicInfo.isDeviceBreezEdge()) {
        BreezEdgePreferenceFragment miniSplitPreferenceFragment = new BreezEdgePreferenceFragment();
        new FragmentNavigator(getActivity()).addFragment(miniSplitPreferenceFragment, R.id.fragContainer, EnumFragmentTags.FRAG_DEVICE_CONTROL_MINI_SPLIT.getTag());
      } else {
        PreferencesControlFragment fragment = PreferencesControlFragment.Companion.newInstance(isFromGrp);
        new FragmentNavigator(getActivity()).addFragment(fragment, R.id.fragContainer,
            EnumFragmentTags.FRAG_DEVICE_CONTROL_MINI_SPLIT.getTag());
      }
    } else if (position == EnumDevNavSettings.DEV_APPLIANCE) {
      // A device not yet synced with the cloud gets an alert instead of the appliance screen.
      if (entityDeviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
        showAlertWithMsgAndBtnTitle(getString(R.string.home_str_app_not_synced_msg), _context.getString(R.string.str_ok));
        return;
      }
      if (getActivity() != null) {
        ((HomeActivity) getActivity()).changeApplianceOpenFragment(entityDeviceBasicInfo, isFromGrp);
      }
    } else if (position == EnumDevNavSettings.DEV_SYNC_AC) {
      SyncDeviceFragment fragment = new SyncDeviceFragment();
      new FragmentNavigator(getActivity()).addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_SYNC_STATE.getTag());
    } else if (position == EnumDevNavSettings.DEV_WIFI) {
      // Three cases: BLE-plus-Wi-Fi devices go straight to registration. Devices whose type
      // version passes isDeviceBi11rBi12 ask for confirmation first when their status is 1, and
      // otherwise go to registration. All others open DeviceSettingFragment3.
      if (entityDeviceBasicInfo.isBleAndWifiDevice()) {
        changeDeviceWifiCall();
      } else if (DeviceFeatureSupport.INSTANCE.isDeviceBi11rBi12(entityDeviceBasicInfo.getDeviceTypeVersion())) {
        if (entityDeviceBasicInfo.getDeviceStatus() == 1) {
          showConfirmationDialogWithTwoButton(_context,
              _context.getString(R.string.str_change_wifi),
              _context.getResources().getString(R.string.str_change_wifi_mini_split_description_msg), _context.getString(R.string.yes), _context.getString(R.string.no),
              EnumAppAlertAction.CHANGE_WI_FI, this);
        } else {
          changeDeviceWifiCall();
        }
      } else {
        DeviceSettingFragment3 fragment = new DeviceSettingFragment3();
        new FragmentNavigator(getActivity()).addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_CHANGE_WIFI_SCREEN.getTag());
      }
    } else if (position == EnumDevNavSettings.DEV_DELETE) {
      showConfirmationDialogWithTwoButton(_context,
          _context.getString(R.string.dev_st_str_confirm_delete),
          _context.getString(R.string.dev_st_str_del_msg_updated), _context.getString(R.string.str_remove), _context.getString(R.string.str_cancel),
          EnumAppAlertAction.DELETE_DEVICE, this);
    } else if (position == EnumDevNavSettings.DEV_INFO) {
      ((HomeActivity) _context).updateStatusBarColor(true, 0);
      DevAboutSettingsFragment2 fragment = DevAboutSettingsFragment2.newInstance(entityDeviceBasicInfo.getMacAddress(), false);
      new FragmentNavigator(getActivity()).addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_DEVICE_ABOUT_US.getTag());
    } else if (position == EnumDevNavSettings.THERMOSTAT_Fan_Control) {
      ((HomeActivity) _context).updateStatusBarColor(true, 0);
    } else if (position == EnumDevNavSettings.DEV_COMFY_SETTING) {
      ((HomeActivity) _context).updateStatusBarColor(true, 0);
      Fragment targetFragment = ThermostatComfySettingFragment.newInstance();
      new FragmentNavigator(getActivity()).addFragment(targetFragment, R.id.fragContainer, EnumFragmentTags.Fragment_Thermostat_Comfort_Setting.getTag());
    } else if (position == EnumDevNavSettings.THERMOSTAT_WIFI) {
      ChangeWifiFragment fragment = new ChangeWifiFragment();
      // The new Wi-Fi screen receives the colour of the current mode before it is added.
      int currentBgColor = AppUtils.getBgColorCodeViaMode(_context, mode);
      fragment.changeStatusBarColor(currentBgColor);
      new FragmentNavigator(getActivity()).addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAG_THERMOSTAT_CHANGE_WIFI_SCREEN.getTag());
    } else if (position == EnumDevNavSettings.THERMOSTAT_PREFERENCE) {
      // Does nothing for non-thermostats, even when reached through navigate.
      if (entityDevice.isDeviceThermostat()) {
        ThermostatPreferenceFragment frag = new ThermostatPreferenceFragment();
        new FragmentNavigator(getActivity()).addFragment(frag, R.id.fragContainer, EnumFragmentTags.FRAG_ECO_PREFERENCE_CONTROL.getTag());
      }
    } else if (position == EnumDevNavSettings.PRESET) {
      ((HomeActivity) _context).updateStatusBarColor(true, 0);
      BreezMaxPresetFragment frag = new BreezMaxPresetFragment();
      new FragmentNavigator(getActivity()).addFragment(frag, R.id.fragContainer, BreezMaxPresetFragment.class.getName());
    } else if (position == EnumDevNavSettings.REMOVE_FROM_MULTI_ZONE) {
      showConfirmationDialogWithTwoButton(_context,
          _context.getString(R.string.remove_from_multi_zone),
          getString(R.string.remove_dev_multi_zone_desc),
          _context.getString(R.string.str_remove),
          _context.getString(R.string.str_cancel),
          EnumAppAlertAction.EXIT_MULTI_ZONE,
          this);
    }
  }

  /**
   * Runs only for mini-stat devices, away from the control tab, with no firmware process running.
   * A pending global willMakeBleConnection is consumed once and skips this sync. The handler is
   * built lazily and reused.
   */
  private void onBleStatSyncWithDev() {
    if (isDevMiniStat && enumCtrlCurState != ScreenType.CONTROL_SCREEN && BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.NONE) {
      AppUtils.logMsg("TAG_BLE_FAILED", "On main fragment Resume method called");
      if (AppController.getInstance().willMakeBleConnection) {
        AppController.getInstance().willMakeBleConnection = false;
        return;
      }
      if (myBluetoothSendingMsgManager == null) {
        myBluetoothSendingMsgManager = new BleDeviceSyncHandler(_context, new BleActionModal());
      }
      // The cast holds because isDevMiniStat is only set true in the non-thermostat branch of the
      // observer.
      myBluetoothSendingMsgManager.onStatSyncWithBle((ApplianceRulesController) entityDevice, this);
    }
  }

  /**
   * Posts a visibility change only when the state actually differs, and only while attached to an
   * activity.
   */
  private void onDeviceAppProgressBar(boolean isAdd) {
    if (isAdd) {
      if (binding.lnrProgressBar.getVisibility() == View.GONE && getActivity() != null) {
        getActivity().runOnUiThread(
            () -> binding.lnrProgressBar.setVisibility(View.VISIBLE)
        );
      }
    } else {
      if (binding.lnrProgressBar.getVisibility() == View.VISIBLE && getActivity() != null) {
        getActivity().runOnUiThread(
            () -> binding.lnrProgressBar.setVisibility(View.GONE)
        );
      }
    }
  }

  /**
   * Builds a multi-zone update that removes just this device and sends it with request position 1,
   * which onSuccessRetrofit matches. The created-at string must parse as a long, or Long.parseLong
   * throws.
   */
  private void removeMultiZoneApiCall() {
    MultiZoneModel zoneModel = new MultiZoneModel();
    zoneModel.setCreatedAt(Long.parseLong(entityDeviceMiniSplitCopy.getMultiZoneCreatedAt()));
    zoneModel.setMultiZoneSplitID(entityDeviceMiniSplitCopy.getMultiZoneSplitId());
    MultiZoneReqDevices deviceInfo = new MultiZoneReqDevices(entityDeviceBasicInfo.getCreatedAt(), entityDeviceBasicInfo.getDeviceTypeVersion(), entityDeviceBasicInfo.getMacAddress());
    ArrayList<MultiZoneReqDevices> arrayList = new ArrayList<>();
    arrayList.add(deviceInfo);
    zoneModel.setRemoveDevices(arrayList);
    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
    getNetworkClient().updateMultiZone(1, zoneModel);
  }

  /**
   * The drawer icon changes at once. The menu edits are posted to the bottom bar's queue. For
   * mini-stat devices the timeline item is hidden, and the history item is relabelled as settings,
   * which onNavigationItemSelected then routes to DeviceSettingFragment.
   */
  private void setUpBottomBarAccordingToDevStat() {
    binding.appBar.imgOpenDrawer.setVisibility(isDevMiniStat ? View.GONE : View.VISIBLE);
    binding.bottomNavigation.post(() -> {
      if (isDevMiniStat) {
        binding.bottomNavigation.getMenu().findItem(R.id.navigation_timeline).setVisible(false);
        MenuItem item = binding.bottomNavigation.getMenu().findItem(R.id.navigation_history);
        item.setIcon(R.drawable.ic_svg_nav_setting);
        item.setTitle(R.string.str_setting);
      } else {
        initDrawerSettingItems();
      }
    });
  }

  /**
   * Skips the background list load when the fragment is no longer attached.
   */
  private void setUpList() {
    if (getActivity() == null) {
      return;
    }
    loadTopBarDeviceList();
  }

  /**
   * Only value 1 is handled: it shows the unable-to-connect error, worded for the device's
   * broadcast name.
   */
  private void showDialog(int value) {
    switch (value) {
      case 1:
        showAlertWithMsgAndBtnTitle(getString(R.string.error),
            AppUtils.getMsgAccordingToDev(entityDeviceBasicInfo.getBroadcastName(),
                getContext().getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok));
        break;
      default:
        break;
    }
  }

  private void showSelfCleanAbortWarning() {
    showConfirmationDialogWithTwoButton(_context,
        getString(R.string.str_warning),
        getString(R.string.abort_self_clean_warning),
        getString(R.string.str_btn_timer_stop),
        getString(R.string.str_dismiss),
        EnumAppAlertAction.ABORT_ACTIVE_CLEAN_WARNING,
        this);
  }

  /**
   * Checks only for a Wi-Fi connection before asking the activity to call the unlink API; without
   * Wi-Fi it shows the network error.
   */
  private void startUnlinkingProcess() {
    NetworkStatusChecker checker = new NetworkStatusChecker.Builder().checkWifi(_context).build();
    if (checker.isWifiConnected()) {
      // handle the internet on click action
      ((HomeActivity) _context).unlinkedDeviceApiCall(entityDeviceBasicInfo);
    } else {
      showNetworkError(_context);
    }
  }

  /**
   * Pads single-digit values with a leading zero: 5 gives "05" and 12 stays "12".
   */
  private String timeLengthChecker(long time) {
    String timer;
    if (String.valueOf(time).length() == 1) {
      timer = "0" + time;
    } else {
      timer = String.valueOf(time);
    }
    return timer;
  }

  /**
   * Closing works from any screen; opening is allowed only on the control screen, together with
   * the dimming overlay.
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
   * Always repaints the bottom bar first. On the control screen, the app bar and nav view take the
   * mode colour, and so does the status bar when the main-control entry is on top. On other
   * screens, flag 1 tints only the status bar, and otherwise the app bar is reset to primary and
   * the status bar to its default.
   */
  private void updateActionBarColor(String mode, boolean isFromChildView) {
    updatedColorUiState(mode);
    if (enumCtrlCurState == ScreenType.CONTROL_SCREEN) {
      // only runs in DevControlFragments screens.
      binding.appBar.appBarLayout.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, mode));
      binding.navView.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, mode));
      if (isControlOrMainFragmentOpened()) {
        ((HomeActivity) _context).updateStatusBarColor(false, AppUtils.getBgColorCodeViaMode(_context, mode));
      }
    } else {
      if (willChangeActionBarColorOnTherScreen == 1) {
        ((HomeActivity) _context).updateStatusBarColor(false, AppUtils.getBgColorCodeViaMode(_context, mode));
      } else {
        binding.appBar.appBarLayout.setBackgroundColor(ContextCompat.getColor(_context, R.color.colorPrimary));
        ((HomeActivity) _context).updateStatusBarColor(true, 0);
      }
    }
  }

  /**
   * Hides the view immediately, with no animation, and always hides the dimming overlay as well.
   */
  private void viewGoneAnimator(View view) {
    binding.viewListingScreen.setVisibility(View.GONE);
    view.setVisibility(View.GONE);
  }

  private void viewVisibleAnimator(View view) {
    view.setVisibility(View.VISIBLE);
  }

  /**
   * Sends the WiFiReset command only with Wi-Fi and a device status of 1. The eight-second timer
   * starts before the send; errors while building or sending are printed and swallowed.
   */
  void changeWifiMqttMsg() {
    NetworkStatusChecker checker = new NetworkStatusChecker.Builder().checkWifi(_context).build();
    if (checker.isWifiConnected()) {
      if (entityDeviceBasicInfo.getDeviceStatus() == 1) {
        TimerHolder.INSTANCE.getEightSecondTimer().start();
        try {
          String finalCmd = new ActionMessage.MqttMessageBuilder().withMac(entityDeviceBasicInfo.getMacAddress()).
              withActionSource("Android", false).
              withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDeviceBasicInfo.isActionFromParentSide()).
              withCommand("WiFiReset").Build().
              getJSonValue();
          DeviceMessageSender.INSTANCE.sendMsgToDevice(entityDeviceBasicInfo, finalCmd, true, true);
        } catch (Exception e) {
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
   * A thermostat control child handles back itself; any other child pops the activity's back
   * stack, closing this screen.
   */
  public void closeFragment() {
    Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer);
    if (fragment instanceof ThermostatControlFragment) {
      ((ThermostatControlFragment) fragment).onBackPress();
      return;
    }
    ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
  }

  @Override
  public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... values) {

  }

  @Override
  public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... values) {

  }

  /**
   * DELETE_DEVICE is checked separately from the chain below and matches none of its branches, so
   * only one action runs per tap.
   */
  @Override
  public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... values) {
    if (action == EnumAppAlertAction.DELETE_DEVICE) {
      ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
      ((HomeActivity) _context).deleteDeviceFromControlScreen(entityDeviceBasicInfo, true, false);
    }
    if (action == EnumAppAlertAction.THERMOSTAT_UNLINK_DEVICE) {
      binding.drawerLayout.closeDrawer(GravityCompat.END);
      startUnlinkingProcess();
    } else if (action == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
      onBleStatSyncWithDev();
    } else if (action == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
      openBlueToothConnection(getActivity());
    } else if (action == EnumAppAlertAction.CHANGE_WI_FI) {
      changeWifiMqttMsg();
    } else if (action == EnumAppAlertAction.EXIT_MULTI_ZONE) {
      removeMultiZoneApiCall();
    } else if (action == EnumAppAlertAction.ABORT_ACTIVE_CLEAN_WARNING) {
      // Only broadcasts the abort request; the active-clean overlay hides when an
      // EVENT_ACTIVE_CLEAN broadcast arrives with the show flag false.
      Intent intent = new Intent("EVENT_ABORT_SELF_CLEAN");
      LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
    }
  }

  @Override
  public void initBaseSettings() {

  }

  /**
   * Requires entityDevice and its basic info. The generator must be chosen before initNavList uses
   * it, and loadFragment sets the screen state before the list and bottom-bar setup read it.
   */
  protected void initGui() {
    // Shown here first; setUpBottomBarAccordingToDevStat hides it again for mini-stat devices.
    binding.appBar.imgOpenDrawer.setVisibility(View.VISIBLE);
    //load Default Fragment
    if (entityDevice.isDeviceThermostat()) {
      iMainNavController = new ThermostatSettingListGenerator();
      ThermostatControlFragment thermostatControlFragment = ThermostatControlFragment.newInstance();
      loadFragment(thermostatControlFragment, ScreenType.CONTROL_SCREEN, false);
    } else {
      iMainNavController = new DevSettingListGenerator();
      if (entityDeviceBasicInfo.isDeviceBreezEdge()) {
        loadFragment(new MiniSplitControlFragment(), ScreenType.CONTROL_SCREEN, true);
      } else if (entityDeviceBasicInfo.isMiniSplitOnlyBle()) {
        loadFragment(new MiniSplitControlFragment3(), ScreenType.CONTROL_SCREEN, true);
      } else {
        loadFragment(new MiniSplitControlFragment2(), ScreenType.CONTROL_SCREEN, true);
      }
    }
    initNavList();
    initToolBar();
    setUpList();
    setUpBottomBarAccordingToDevStat();
  }

  @Override
  public void initToolBar() {
    binding.appBar.txtToolBarTitle.setText(entityDevice == null ? _context.getResources().getString(com.karumi.dexter.R.string.app_name) : AppUtils.lengthOfTitle(entityDeviceBasicInfo.getDeviceName()));
  }

  @Override
  public void navigate(EnumDevNavSettings settings) {
    moveToNextScreen(settings);
  }

  /**
   * Stored so that onDestroyView can re-enable row clicks in the adapter that opened this screen.
   */
  public void onAdapterAttachCallback(AdapterRowClickListener callback) {
    this.callbackAdapterClickStatus = callback;
  }

  /**
   * Repaints the colours when the main-control entry becomes the top of the back stack again, for
   * example after a pushed settings screen is popped.
   */
  @Override
  public void onBackStackChanged() {
    if (getFragmentManager() == null) {
      return;
    }
    if (getFragmentManager().getBackStackEntryCount() == 0) {
      return;
    }
    String curFragTag = getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 1).getName();
    if (curFragTag == null) {
      return;
    }
    if (curFragTag.isEmpty()) {
      return;
    }

    if (curFragTag.equals(EnumFragmentTags.FRAGMENT_MAIN_CONTROL_SCREEN.getTag())) {
      updateActionBarColor(mode, false);
    }
  }

  /**
   * Ignored while detached or while the activity is not running. The firmware loading bar is
   * dismissed first, with true passed when the ST firmware process is running, and then the error
   * for the reported status is shown.
   */
  @Override
  public void onBleDeviceFailed(EnumLastBleAction callFor, EnumBleActionErrorStatus errorType) {
    if (getActivity() == null) {
      return;
    }
    if (!AppController.getInstance().isActivityRunning) {
      return;
    }
    if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS ||
        BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
      ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
    }
    showBluetoothErrorAccordingToErrorStatus(errorType, _context, entityDeviceBasicInfo.getIsCurDeviceType(), this);
  }

  @Override
  public void onBleLoadingBarStatus(EnumLastBleAction reqSource, final boolean display, boolean willDisplayNoBle) {
    if (getActivity() == null) {
      return;
    }
    if (display) {
      appProgressDialogs.showProgressDialog(null, willDisplayNoBle, entityDeviceBasicInfo.getIsCurDeviceType());
    } else {
      appProgressDialogs.dismissProgressDialog();
    }
  }

  /**
   * The error shown is worked out again from BleManager's readiness check for this device's
   * address, not taken from the failedStatus argument.
   */
  @Override
  public void onBleProcessFailed(BleDevice device, EnumLastBleAction requestFor, EnumMyBluetoothConnectionErrors failedStatus, EnumMiniStateCommands miniStateCommands) {
    if (getActivity() == null) {
      return;
    }
    if (!AppController.getInstance().isActivityRunning) {
      return;
    }
    if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS ||
        BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
      ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
    }
    EnumBleActionErrorStatus actionStatus = BleManager.getInstance().isEverythingReadyForAction(_context,
        AppUtils.buildMacAddress(entityDeviceBasicInfo.getMacAddress()));
    showBluetoothErrorAccordingToErrorStatus(actionStatus, _context, entityDeviceBasicInfo.getIsCurDeviceType(), this);
  }

  /**
   * Assumes the result is an ApplianceRulesController and hands it to the typed overload at the
   * end of the class.
   */
  @Override
  public void onBleProcessSuccess(EnumLastBleAction requestFor, Object result) {
    onBleProcessSuccess(requestFor, (ApplianceRulesController) result);
  }

  /**
   * Unlinking needs confirmation. Every other entry closes the drawer and navigates 280 ms later,
   * unless the fragment is already detached.
   */
  @Override
  public void onClickRcvNavItem(EnumDevNavSettings position) {
    if (position == EnumDevNavSettings.THERMOSTAT_UNLINK_DEVICE) {
      showConfirmationDialogWithTwoButton(_context,
          _context.getString(R.string.str_important),
          _context.getString(R.string.str_thermostat_unlink_confirm_msg),
          _context.getString(R.string.str_unlink), _context.getString(R.string.str_cancel),
          EnumAppAlertAction.THERMOSTAT_UNLINK_DEVICE, this);
    } else { // for other items
      binding.drawerLayout.closeDrawer(GravityCompat.END);
      if (getActivity() == null) {
        return;
      }
      handler.postDelayed(() -> moveToNextScreen(position)
          , 280);
    }
  }

  /**
   * The context is captured once here and later cast to HomeActivity, ToolbarActivity and
   * AppBaseProvider, so the host activity must implement all three.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _context = getContext();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.controller_fragment, container, false);
    AppUtils.getCurrentTimeStampInMilliSeconds();
    return binding.getRoot();
  }

  /**
   * Undoes what onResume and onViewCreated set up: it restores the default status bar, releases
   * BLE view state for mini-stat devices, re-enables adapter clicks, cancels the timer, clears the
   * global callbacks and disposes the list subscription.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (getActivity() != null) {
      ((HomeActivity) _context).updateStatusBarColor(true, 0);
    }
    if (isDevMiniStat) {
      BleManager.getInstance().destroyView();
    }
    AppController.getInstance().willGetAgainStat = true;
    if (callbackAdapterClickStatus != null) {
      callbackAdapterClickStatus.canClickAdapterRow();
    }
    // Paired with the true set in onResume, so the view model knows when the control screen is
    // showing.
    ctrlDeviceViewModel.getControlScreenOpened().setValue(false);
    TimerHolder.INSTANCE.getEightSecondTimer().cancel();
    ChildViewUiUpdater.INSTANCE.addCallback(null);
    getParentFragmentManager().removeOnBackStackChangedListener(this);
    try {
      if (disposable != null) {
        if (!disposable.isDisposed()) {
          disposable.dispose();
        }
      }
    } catch (Exception e) {
      e.getMessage();
    }

    NavigationCallbackHolder.INSTANCE.setCallbackInitiateForNavigation(null);

  }

  /**
   * Network failures close any progress dialog and show the server message in a plain alert.
   */
  @Override
  public void onFailedRetrofit(final NetworkReqType requestFor, final int failedCode, String errorMsg) {
    appProgressDialogs.dismissProgressDialog();
    new AlertDialogHelper3().showAlertWithMsgAndBtnTitle(requireContext(), errorMsg, getString(R.string.str_ok));
  }

  @Override
  public void onFinish() {
    // the wait timer ran out before the device answered
    DeviceMessageSender.INSTANCE.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER);
    // Code 1 selects the unable-to-connect error in showDialog.
    showDialog(1);
  }

  /**
   * A selection with appliance id 0 is ignored. Otherwise the GUI guard is cleared, so the next
   * view-model emission for the new device rebuilds the screen.
   */
  @Override
  public void onMiniSplitSelected(ApplianceRulesController miniSplitDevice) {
    if (miniSplitDevice.entityDeviceMiniSplit.getApplianceId() == 0) {
      return;
    }
    isUiHasBeenSet = false;
    viewGoneAnimator(binding.rcvDevList);
    ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, miniSplitDevice);
  }

  @Override
  public void onNavListReady(List<EnumDevNavSettings> list) {
    NavSettingsAdapter adapter = new NavSettingsAdapter(list, this, entityDeviceBasicInfo);
    binding.listingView.setAdapter(adapter);
  }

  /**
   * Returns true when a new child is loaded, which marks the item as selected. It returns false
   * when that screen is already showing, which leaves the selection unchanged. Each tab sets its
   * own toolbar icon visibility first.
   */
  @Override
  @SuppressLint("NonConstantResourceId")
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      case R.id.navigation_control:
        binding.appBar.imgInfo.setVisibility(View.GONE);
        AppController.getInstance().willGetAgainStat = false;
        if (isDevMiniStat) {
          binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
        } else {
          binding.appBar.imgOpenDrawer.setVisibility(View.VISIBLE);
        }
        binding.appBar.txtAddDev.setVisibility(View.GONE);
        // Reselecting the control tab only refreshes the spinner and keeps the current child
        // fragment.
        if (enumCtrlCurState == ScreenType.CONTROL_SCREEN) {
          initDisplayList();
          return false;
        }
        if (entityDevice.isDeviceThermostat()) {
          return loadFragment(ThermostatControlFragment.newInstance(), ScreenType.CONTROL_SCREEN, false);
        } else if (entityDeviceBasicInfo.isDeviceBreezEdge()) {
          return loadFragment(new MiniSplitControlFragment(), ScreenType.CONTROL_SCREEN, false);
        } else if (entityDeviceBasicInfo.isMiniSplitOnlyBle()) {
          return loadFragment(new MiniSplitControlFragment3(), ScreenType.CONTROL_SCREEN, false);
        } else {
          return loadFragment(new MiniSplitControlFragment2(), ScreenType.CONTROL_SCREEN, false);
        }
      case R.id.navigation_esaver:
        binding.appBar.imgInfo.setVisibility(View.GONE);
        binding.lnrProgressBar.setVisibility(View.GONE);
        binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
        binding.appBar.txtAddDev.setVisibility(View.GONE);
        if (enumCtrlCurState == ScreenType.E_SAVER_SCREEN) {
          return false;
        } else {
          return loadFragment(entityDevice.isDeviceThermostat() ? new EsaverFragment() : new EsaverFragment2(),
              ScreenType.E_SAVER_SCREEN, false);
        }
      case R.id.navigation_history:
        binding.lnrProgressBar.setVisibility(View.GONE);
        binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
        binding.appBar.txtAddDev.setVisibility(View.GONE);
        if (enumCtrlCurState == ScreenType.HISTORY_SCREEN) {
          return false;
        }
        // For mini-stat devices the history item acts as the settings item, so it opens the device
        // settings screen.
        if (isDevMiniStat) {
          if (enumCtrlCurState == ScreenType.DEVICE_SETTING_SCREEN) {
            return false;
          } else {
            DeviceSettingFragment frag = DeviceSettingFragment.newInstance(entityDeviceBasicInfo.getMacAddress(),
                DevMenuType.DEVICE_MINI_STAT, isFromGrp);
            return loadFragment(frag, ScreenType.DEVICE_SETTING_SCREEN, false);
          }
        }
        if (entityDevice.isDeviceThermostat()) {
          binding.appBar.imgInfo.setVisibility(View.VISIBLE);
          return loadFragment(new ThermostatHistoryFragment(), ScreenType.HISTORY_SCREEN, false);
        } else {
          binding.appBar.imgInfo.setVisibility(View.GONE);
          return loadFragment(HistoryGraphFragment.newInstance(entityDeviceBasicInfo.getMacAddress(), true), ScreenType.HISTORY_SCREEN, false);
        }
      case R.id.navigation_schedule:
        if (enumCtrlCurState == ScreenType.SCHEDULE_SCREEN) {
          return false;
        }
        binding.appBar.imgInfo.setVisibility(View.GONE);
        binding.lnrProgressBar.setVisibility(View.GONE);
        binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
        binding.appBar.txtAddDev.setVisibility(View.GONE);
        // Thermostats get ScheduleListFragment2; otherwise edge-type devices get ScheduleFragment
        // and the rest get ScheduleListFragment. The add button stays hidden until the schedule
        // broadcast shows it.
        return entityDevice.isDeviceThermostat() ? loadFragment(ScheduleListFragment2.Companion.newInstance(entityDeviceBasicInfo.getMacAddress()), ScreenType.SCHEDULE_SCREEN, false) :
            (entityDeviceBasicInfo.isDeviceBreezEdge() ? loadFragment(new ScheduleFragment(), ScreenType.SCHEDULE_SCREEN, false) :
                loadFragment(new ScheduleListFragment(), ScreenType.SCHEDULE_SCREEN, false));
      case R.id.navigation_timeline:
        binding.appBar.imgInfo.setVisibility(View.GONE);
        binding.lnrProgressBar.setVisibility(View.GONE);
        binding.appBar.imgOpenDrawer.setVisibility(View.GONE);
        binding.appBar.txtAddDev.setVisibility(View.GONE);
        if (enumCtrlCurState == ScreenType.TIMELINE_SCREEN) {
          return false;
        }

        return entityDevice.isDeviceThermostat() ?
            loadFragment(ThermostatTimelineFragment.newInstance(entityDeviceBasicInfo.getMacAddress()), ScreenType.TIMELINE_SCREEN, false) :
            loadFragment(new TimelineFragment(), ScreenType.TIMELINE_SCREEN, false);
      default:
        return false;
    }
  }

  /**
   * Unregisters the receiver from every filter at once and drops the timer callback, so no ticks
   * or broadcasts reach a paused screen.
   */
  @Override
  public void onPause() {
    super.onPause();
    if (mMessageReceiver != null) {
      LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
    }
    TimerHolder.INSTANCE.setTimerInitCallback(null);
  }

  @Override
  public void onRedirect() {

  }

  /**
   * The same receiver is registered once per action filter; onPause's single unregister removes
   * all five registrations.
   */
  @Override
  public void onResume() {
    super.onResume();
    LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("EVENT_SCHEDULE_LIST_UPDATE"));
    LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("EVENT_CONTROL_BOTTOM_PANEL_UPDATE"));
    LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_device_firmware_updated"));
    LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_update_home_device_call_response"));
    LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("EVENT_ACTIVE_CLEAN"));
    AppController.getInstance().willGetAgainStat = true;
    onBleStatSyncWithDev();
    // The true value is set back to false in onDestroyView.
    ctrlDeviceViewModel.getControlScreenOpened().setValue(true);
    TimerHolder.INSTANCE.setTimerInitCallback(this);
    ChildViewUiUpdater.INSTANCE.addCallback(this);

    NavigationCallbackHolder.INSTANCE.setCallbackInitiateForNavigation(this);
  }

  @Override
  public void onRetry(NetworkReqType requestFor, int code, String msg) {
    appProgressDialogs.dismissProgressDialog();
    new AlertDialogHelper3().showAlertWithMsgAndBtnTitle(requireContext(), msg, getString(R.string.str_ok));
  }

  /**
   * Saves only the device id, under AppUtils.USER_DEVICE_ID, and only when a device has loaded.
   */
  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    if (entityDeviceBasicInfo != null) {
      outState.putString(AppUtils.USER_DEVICE_ID, entityDeviceBasicInfo.getDeviceId());
    }
  }

  /**
   * Position 1 is the multi-zone removal. When the response confirms removal, the stored and
   * in-memory split ids become "-1", the refreshed device is pushed to the host and every fragment
   * is closed.
   */
  @Override
  public <T> void onSuccessRetrofit(Object obj, NetworkReqType requestFor, int position, T anything) {
    appProgressDialogs.dismissProgressDialog();
    if (position == 1) {
      ResponseMultiZone response = (ResponseMultiZone) anything;
      if (response.getData().isDeviceListRemoved()) {
        deviceRepository.getDeviceDao().updateMultiZoneId(String.valueOf(-1), entityDeviceBasicInfo.getMacAddress(), "0");
        //Update it local dev
        entityDeviceMiniSplitCopy.setMultiZoneSplitId(String.valueOf(-1));
        ApplianceRulesController miniSplitDevice = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(entityDeviceBasicInfo.getMacAddress(), entityDeviceBasicInfo.getUserId());
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, miniSplitDevice);
        ((AppBaseProvider) _context).closeAllFragment();
      }
    }
  }

  @Override
  public void onThermostatSelected(CieloThermostatDeviceModel entityDeviceThermostat) {
    isUiHasBeenSet = false;
    viewGoneAnimator(binding.rcvDevList);
    ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDeviceThermostat, false);
  }

  @Override
  public void onTimeStart() {

  }

  @Override
  public void onTimerEnd() {
  }

  /**
   * Redraws the active-clean counter on each timer tick.
   */
  @Override
  public void onTimerTick() {
    calculateTimerForActiveClean();
  }

  /**
   * The view model is scoped to the activity, so this screen shares device state with other
   * screens. Each emission stores the device, its basic info and the flags; the GUI is built only
   * once, while the title is set on every emission.
   */
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
    ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (entityDeviceBaseModel, obj) -> {
      entityDevice = (DeviceModel) entityDeviceBaseModel;
      if (entityDevice.isDeviceThermostat()) {
        entityDeviceBasicInfo = ((CieloThermostatDeviceModel) entityDevice).deviceBasicInfo;
        isDevMiniStat = false;
        ResThermostatEquipmentSettings resThermostatEquipmentSettings = ((CieloThermostatDeviceModel) entityDevice).deviceThermostat.getResThermostatEquipmentSettings();
        if (resThermostatEquipmentSettings != null) {
          humidifierSupport = resThermostatEquipmentSettings.getAccessoryType();
        }
      } else {
        entityDeviceBasicInfo = ((ApplianceRulesController) entityDevice).deviceBasicInfo;
        entityDeviceMiniSplitCopy = ((ApplianceRulesController) entityDevice).entityDeviceMiniSplit;
        // Compares the split id string with "-1"; a null split id would throw here.
        multiZoneSplitId = entityDeviceMiniSplitCopy.getMultiZoneSplitId().equals("-1");
        // A thermostat emitted later clears this flag in the other branch.
        isDevMiniStat = entityDeviceBasicInfo.isMrCoolMiniStatDevBle();
      }
      if (!isUiHasBeenSet) {
        isUiHasBeenSet = true;
        initGui();
      }
      binding.appBar.txtToolBarTitle.setText(entityDevice == null ? _context.getResources().
          getString(com.karumi.dexter.R.string.app_name) : entityDeviceBasicInfo.getDeviceName());
    });
    ctrlDeviceViewModel.onLoadingGetDeviceByMacAddress().observe(getViewLifecycleOwner(), this::onDeviceAppProgressBar);
    /*init common data*/
    initDrawerSettingItems();
    BleManager.getInstance().setDeviceCommunicationType(false);

    // Listens on the activity's manager, so any screen can hide or show the settings icon by
    // posting this result key.
    requireActivity().getSupportFragmentManager().
        setFragmentResultListener("control_screen_action_callback", getViewLifecycleOwner(),
            (key, result) -> {
              if (key.equals("control_screen_action_callback")) {
                hideImgSettingIcon(result.getBoolean("willHideSettingImg", false));
              }
            });

    // Runs last, after the view model, drawer and result listener are set up.
    initUiListener();

  }

  /**
   * Asks the schedule child, through a local broadcast, to open its create screen.
   */
  @Override
  public void openNextFragmentScreen() {
    LocalBroadcastManager.getInstance(_context).sendBroadcast(new Intent("OPEN_CREATE_SCHEDULE_SCREEN"));
  }

  /**
   * Stores the mode at once and posts the repaint to the main thread. The repaint is skipped while
   * the active-clean overlay is visible, so its black status bar is kept.
   */
  @Override
  public void updateUiFromChildView(String mode) {
    this.mode = mode;
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (binding.layoutActiveClean.getRoot().getVisibility() == View.VISIBLE) {
          //means active clean screen is visible , we do not need to update others views
        } else {
          updateActionBarColor(mode, false);
        }
      }
    });
  }

  /**
   * The bottom bar takes the mode colour only on the control screen and the primary colour on
   * every other screen.
   */
  public void updatedColorUiState(String modeFromChild) {
    if (enumCtrlCurState == ScreenType.CONTROL_SCREEN) {
      //update color for control screen only
      binding.bottomNavigation.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, modeFromChild));
    } else {
      binding.bottomNavigation.setBackgroundColor(ContextCompat.getColor(_context, R.color.colorPrimary));
    }
  }

  @Override
  public void willUserUpdatedRecord(NetworkReqType requestFor, int position, boolean isSuccess, String errorMsg, int failedCode) {

  }

  /**
   * After a background BLE sync it saves the basic info and broadcasts the state change. The
   * progress dialog is dismissed for every action, unless the fragment is detached.
   */
  public void onBleProcessSuccess(EnumLastBleAction requestFor, ApplianceRulesController entityDevice) {
    if (getActivity() == null) {
      return;
    }
    if (requestFor == EnumLastBleAction.ON_DEV_SYNC_WITH_BLE) {
      //means the sync with ble after going background request is completed
      deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
      LocalBroadcastManager.getInstance(_context).sendBroadcast(new Intent("event_ble_stat_change_after_background"));
    }
    appProgressDialogs.dismissProgressDialog();
  }
}
