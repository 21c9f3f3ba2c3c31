/*
 * Shows the Wi-Fi settings list for one non-thermostat device and sends a Wi-Fi disable command to
 * it over MQTT. When the view is created, the list generator and recycler layout are set up first;
 * then the activity-scoped DeviceViewModel is observed, and the first device it reports is stored
 * and used to build the menu items. The generator gets this fragment as its
 * PreferenceListCallback, and onPreferenceListReady installs the items in a new adapter. Toggling
 * "disable Wi-Fi" checks the network, asks for confirmation, sends the action and starts a 5 s
 * revert timer. A matching DEV_PLUS_WIFI_DISABLED reply, or the timer running out, rebuilds the
 * list. The MQTT receiver is registered in onResume and cleared in onPause.
 */
package app.core;

import androidx.core.content.ContextCompat;

import a.ChangeWifiFragment;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDevSettingCallback;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.weather.ThermostatWeatherFirstFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;

public class DeviceSettingFragment3 extends BaseFragment2 implements DeviceSettingListener , PreferenceListCallback , IMqttMessagingProtocolReceiver {

    private DataBindingBase5 binding;
    private Context _context;
    /**
     * Device being configured. It is null until the view model first reports a non-thermostat
     * device; after that, onDeviceReady no longer replaces it.
     */
    private ApplianceRulesController entityDevice;
    private DevSettingAdapter adapterDevSetting;
    private DevSettingListGenerator miniSplitMainNavController;

    /**
     * Items shown in the list. onPreferenceListReady replaces the whole list, and the click and
     * toggle handlers look items up by adapter position.
     */
    private List<DevSettingMenuItem> devSettingMList = new ArrayList<>();
    /**
     * updateAdapter posts through this main-looper handler, so notifyDataSetChanged runs on the UI
     * thread whichever thread calls it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    @Inject
    protected GroupDao groupDao;

    private DeviceViewModel ctrlDeviceViewModel;


    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;

    @Inject
    NetworkRequestMapper networkRequestMapper;



    public DeviceSettingFragment3() {
        // Required empty public constructor
    }

    /**
     * Registers this fragment as the MQTT receiver first, so the device's reply reaches
     * onUpdateViewAfterReceivedMsgFromDev. It then builds an action message from the device MAC,
     * the given action string and the phone's mobile device id, and passes it to sendMqttMsg.
     */
    private void disableWifi(String action){
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        if (AppUtils.isNetworkConnected(_context)) {
            try {
                ActionMessage msg = new ActionMessage.MqttMessageBuilder()
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(action, false, entityDevice.deviceBasicInfo.getMacAddress())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build();

                sendMqttMsg(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Nothing was sent, so the rows are refreshed from the current item list before the
            // no-internet error is shown.
            updateAdapter();
            ((HomeActivity) _context).showErrorMsg(Toast.LENGTH_SHORT, _context.getString(R.string.error_internet), !entityDevice.deviceBasicInfo.getGroupId().equals("-1"));
        }
    }

    /**
     * Fallback for a command with no reply. After sendMqttMsg starts it, onFinish runs 5 s later
     * (the 500 ms ticks do nothing). It reloads the stored Wi-Fi-disabled flag and rebuilds the
     * list, unless a DEV_PLUS_WIFI_DISABLED reply cancelled the timer first.
     */
    private CountDownTimer revertTimer = new CountDownTimer(5_000, 500L) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
          new BackgroundTaskRunner("fragment touch", new AsyncCallback() {
                @Override
                public void IOnPreExecute() {

                }

                @Override
                public Object IdoInBackGround(Object... objects) {
                    if (entityDevice != null) {
                        entityDevice.entityDeviceMiniSplit.setIsWifiDisabled(deviceRepository.getDeviceDao().getMiniSplitPlusWifiEnableStatus(entityDevice.deviceBasicInfo.getMacAddress()));
                    }
                    return entityDevice;
                }

                @Override
                public void IOnPostExecute(Object data) {
                    // Null means no device was loaded yet, so there is no list to rebuild.
                    if (data != null) {
                        setUpList();
                    }
                }
            });
        }
    };

    private void cancelRevertTimer(){
        if(revertTimer!=null){
            revertTimer.cancel();
        }
    }

    /**
     * The first call stores the device, sets the toolbar title and builds the list. Later calls
     * only react to STAT_RESET_UI, which regenerates the list from the newly reported controller
     * while entityDevice stays unchanged.
     */
    private void onDeviceReady(ApplianceRulesController ctrlApplianceRules, EnumVMState nextState) {
        if (entityDevice == null ) {
            entityDevice = ctrlApplianceRules;
            initToolBar();
            setUpList();
        } else {
            if (nextState == EnumVMState.STAT_RESET_UI) {
                if(miniSplitMainNavController!=null) {
                    miniSplitMainNavController.generateChangeWifiForOldMiniSplits(_context, ctrlApplianceRules, this);
                }
            }
        }
    }


    private void onDeviceStateChanged(DeviceModel ctrlDeviceModel, EnumVMState state) {
            // Thermostats are ignored. Every other model is cast to ApplianceRulesController, so a
            // non-thermostat of another type would throw ClassCastException here.
            if(!ctrlDeviceModel.isDeviceThermostat()) {
                onDeviceReady((ApplianceRulesController) ctrlDeviceModel, state);
            }
    }

    private void openAddLocationScreen() {

        // Tells the weather fragment whether this device already has a weather location, then
        // opens it in fragContainer.
        ThermostatWeatherFirstFragment fragInst = ThermostatWeatherFirstFragment.newInstance(entityDevice.deviceBasicInfo.getDeviceWeatherLocation()!=null);

        new PresetEditorLauncher(getActivity(), fragInst, R.id.fragContainer, true);

    }

    /**
     * Stamps the message time on the device, then sends only when deviceStatus is above 0. At 0 or
     * below, the rows are refreshed and an unable-to-perform error is shown instead. Any exception
     * is printed and swallowed.
     */
    private void sendMqttMsg(ActionMessage data) {
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        try {
            long currentTimeStamp = data.getTimeStamp();
            entityDevice.deviceBasicInfo.setActionTimeStamp(currentTimeStamp);
            if (entityDevice.deviceBasicInfo.getDeviceStatus() > 0) {
                if(revertTimer!=null){
                    // Cancelling before start restarts the 5 s window, so a second command pushes
                    // the revert back instead of running two countdowns.
                    revertTimer.cancel();
                    revertTimer.start();
                }
                DeviceMessageSender.INSTANCE.sendMsgToDevice(entityDevice.deviceBasicInfo,data.getJSonValue(), false,false);

            } else {
                updateAdapter();
                ((HomeActivity) _context).showErrorMsg(Toast.LENGTH_SHORT, _context.getString(R.string.control_str_unable_to_perform), !entityDevice.deviceBasicInfo.getGroupId().equals("-1"));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * Asks the generator to rebuild the menu items for the stored device, with this fragment as
     * the callback. The timer, the MQTT reply, the dialog Continue buttons and the first device
     * load all refresh through here.
     */
    private void setUpList() {


        miniSplitMainNavController.generateChangeWifiForOldMiniSplits(_context, entityDevice, this);
    }

    /**
     * Creates a fresh adapter over the current list each time. updateAdapter then notifies
     * whichever adapter was created last.
     */
    private void setUpListInAdapter() {

        adapterDevSetting = new DevSettingAdapter(devSettingMList, this);
        binding.devSettingRecView.setAdapter(adapterDevSetting);
    }

    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.devSettingRecView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Makes the same generator call as setUpList; it runs when the user answers No to the disable
     * confirmation.
     */
    private void setUpWifiList() {


        miniSplitMainNavController.generateChangeWifiForOldMiniSplits(_context, entityDevice, this);
    }


    /**
     * Null or whitespace-only input becomes AppUtils.EMPTY_SPACE. Anything else comes back
     * untrimmed, so " ab " stays " ab ".
     */
    public String trimStrValue(String val) {
        if (val == null) {
            return AppUtils.EMPTY_SPACE;
        } else {
            if (val.trim().isEmpty()) {
                return AppUtils.EMPTY_SPACE;
            } else {
                return val;
            }
        }
    }

    /**
     * Only type 5 (unable to perform) and type 6 (no internet) show a dialog; actionType is not
     * read. Both dialogs rebuild the list when dismissed with Continue.
     */
    private void showDialog(int type, int actionType) {
        switch (type) {

            case 5:
                showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithOkButton(T obj, EnumAppAlertAction buttonTag, String... msgTag) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T obj, EnumAppAlertAction buttonTag, String... msgTag) {

                    }

                    @Override
                    public <T> void dismissWithContinueButton(T obj, EnumAppAlertAction buttonTag, String... msgTag) {
                        if (buttonTag== EnumAppAlertAction.CONTINUE_PROCESS) {
                            setUpList();
                        }
                    }
                });

                break;
            case 6:
                showAlertWithMsgUsingContinueBtn(_context.getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithOkButton(T obj, EnumAppAlertAction buttonTag, String... msgTag) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T obj, EnumAppAlertAction buttonTag, String... msgTag) {

                    }

                    @Override
                    public <T> void dismissWithContinueButton(T obj, EnumAppAlertAction buttonTag, String... msgTag) {
                        if (buttonTag== EnumAppAlertAction.CONTINUE_PROCESS) {
                            setUpList();
                        }
                    }
                });

                break;

        }
    }

    private void showMsgDialog(int actionType) {
        switch (actionType) {
            // Yes sends the "4DISABLE" action through disableWifi. No rebuilds the list via
            // setUpWifiList. Other actionType values show nothing.
            case 1:
                showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.dev_st_str_wifi_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithOkButton(T obj, EnumAppAlertAction buttonTag, String... msgTag) {

                        if(buttonTag== EnumAppAlertAction.CONFIRM_MSG){
                            disableWifi("4DISABLE");
                        }
                    }

                    @Override
                    public <T> void dismissWithCancelButton(T obj, EnumAppAlertAction buttonTag, String... msgTag) {
                        if(buttonTag== EnumAppAlertAction.CONFIRM_MSG){
                            setUpWifiList();
                        }
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T obj, EnumAppAlertAction buttonTag, String... msgTag) {

                    }
                });


                break;
        }
    }


    private void updateAdapter() {
        // Skipped before the first adapter exists or when the fragment is no longer attached to an
        // activity.
        if (adapterDevSetting != null && getActivity() != null)
            handler.post(() -> adapterDevSetting.notifyDataSetChanged());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated uses factory to build the view model.
        AppController.getInstance().mAppComponents.inject(this);
        _context = getContext();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void initToolBar() {
        // Shows the generic device Wi-Fi title until a device is loaded, then the device name.
        binding.appBar.txtToolBarTitle.setText(entityDevice == null ? _context.getResources().getString(R.string.dev_st_str_dev_wifi) : entityDevice.deviceBasicInfo.getDeviceName());

    }


    @Override
    public void initBaseSettings() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // Without a support action bar this returns early, so the generator, progress dialogs and
        // layout manager are not created.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) return;
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        miniSplitMainNavController = new DevSettingListGenerator();
        appProgressDialogs = new ProgressDialogs(_context);
        setUpRecyclerView();
    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String productId,String messageType,String macAddress,boolean isFromKirigami) {
        // Acts only on DEV_PLUS_WIFI_DISABLED for this device's MAC. The revert timer is cancelled
        // only when isFromKirigami is true; otherwise it still fires later and rebuilds the list a
        // second time.
        if(entityDevice!=null && entityDevice.deviceBasicInfo.getMacAddress().equals(macAddress)){
            if(messageType.equals(DeviceMessageType.DEV_PLUS_WIFI_DISABLED.name())){
                if(isFromKirigami) {
                    cancelRevertTimer();
                }
                setUpList();
            }
        }
    }

    @Override
    public void showMsg(int dialogType, String message) {

    }

    @Override
    public void openNextFragmentScreen() {

    }



    /**
     * Only DISABLE_WIFI is handled, and status is not read.
     */
    @Override
    public void onCheckedByMenuType(EnumDevSettingCallback menuType, boolean status) {
        // This path checks wifi with NetworkStatusChecker, while onCheckedChangeListener checks
        // internet with NetworkStatusChecker. Both lead to the same confirmation or no-internet alert.
        if (menuType == EnumDevSettingCallback.DISABLE_WIFI) {
                boolean isWifiConnected = new NetworkStatusChecker.Builder()
                        .checkWifi(_context)
                        .build().isWifiConnected();
                if (isWifiConnected) {
                    showMsgDialog(1);
                } else {
                    showDialog(6, 1);
                }
        }
    }

    @Override
    public void onClickDevMenu(int position) {

      // The position must index the same list the adapter was built from, and a null menu type
      // throws through requireNonNull. Only CHANGE_WIFI opens a screen, and it passes the device
      // MAC to it.
      EnumDevSettingCallback mode  = devSettingMList.get(position).getMenuType();
            switch (Objects.requireNonNull(mode)) {
                case CHANGE_WIFI:
                    ChangeWifiFragment fragmentChangeWifi = ChangeWifiFragment.newInstance(entityDevice.deviceBasicInfo.getMacAddress());

                    new PresetEditorLauncher(getActivity(), fragmentChangeWifi, R.id.fragContainer);
                    break;

            }
    }

    @Override
    public void onClickWarningIcon(EnumDevSettingCallback menuType) {

    }

    @Override
    public void onCheckedChangeListener(boolean isChecked, int position) {
        // isChecked is not read, so switching either way leads to the same disable confirmation
        // when online.
        EnumDevSettingCallback mode = devSettingMList.get(position).getMenuType();
        switch (Objects.requireNonNull(mode)) {
                case DISABLE_WIFI:
                    boolean isWifiConnected = new NetworkStatusChecker(_context).isConnectingToInternet();
                    if (!isWifiConnected) {
                        showDialog(6, 1);
                    } else {
                        showMsgDialog(1);

                    }
                    break;


        }
    }



    @Override
    public void onPreferenceListReady(List<DevSettingMenuItem> devSettingMenuItemList) {
        // Keeps the generator's list reference without copying it, then rebuilds the adapter so
        // clicks index exactly what is displayed.
        devSettingMList = devSettingMenuItemList;
        setUpListInAdapter();
    }

    @Override
    public void onPreferenceListReadyCopy(List<DeviceListItem3> deviceListItems) {

    }


    @Override
    public void onPreferenceListReadyForEdge(List<DeviceListItem3> list) {

    }

    void updateStatusBar(int color1) {
        ((AppBaseProvider) _context).updateStatusBarColor(false,ContextCompat.getColor(requireActivity(),color1));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseSettings();
        // The provider is scoped to the activity, so fragments in that activity share this
        // DeviceViewModel instance.
        ctrlDeviceViewModel =  new ViewModelProvider(requireActivity(),factory).get(DeviceViewModel.class);
        // Observed with the view lifecycle owner; every emission goes through
        // onDeviceStateChanged.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(),(o,state)->{
            onDeviceStateChanged((DeviceModel) o,state);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissAlertDialog();
        // Clears the shared MQTT receiver while the fragment is paused; onResume registers it
        // again.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Switches to the theme color while visible; onDestroyView sets it back to colorBgView1.
        updateStatusBar(R.color.btn_theme_color);
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending revert, so its onFinish cannot rebuild the list after the view is gone.
        cancelRevertTimer();
        updateStatusBar(R.color.colorBgView1);
    }






}
