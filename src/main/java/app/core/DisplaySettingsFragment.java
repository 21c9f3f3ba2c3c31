/*
 * Display settings screen for a non-thermostat device, with a standby switch, brightness and
 * idle-brightness seek bars, and an idle-timeout picker. onViewCreated observes the
 * activity-scoped DeviceViewModel. The first device it reports is kept, and its settings are
 * clamped and shown. Each user change goes out as a short action string: H0 or H1 for the switch,
 * H2 for brightness, H3 for idle brightness, H4 for the timeout. Each send starts a 5-second
 * timer. If a successful display reply for the same MAC address arrives, the timer is cancelled.
 * Otherwise, and whenever Wi-Fi is off or the device is offline, the stored settings are reloaded
 * from the local database.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitScreenDisplaySettings;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.prettydialog.DualPickerDialog;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumVMState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;

public class DisplaySettingsFragment extends BaseFragment2 implements AppAlertDisplay, DualViewSelectionListener, IMqttMessagingProtocolReceiver {

    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;

    private StandbySettingsBindingBase binding;
    /**
     * Set once by the first onDeviceReady call and never replaced; every read of the mini-split
     * settings goes through it.
     */
    private ApplianceRulesController entityDevice;
    private int defaultBrightnessVal = 20;
    private DeviceViewModel ctrlDeviceViewModel;
    private ProgressDialogs appProgressDialogs;
    private Context _context;
    private boolean lastEnabled = false;
    /**
     * Chosen per device in onDeviceReady. When true, outgoing messages also carry the SETTING
     * command.
     */
    private boolean isFormatAccordingToNewDevice = false;
    /**
     * Offset between the stored brightness and the seek bar progress. A stored brightness of 55
     * shows as progress 35.
     */
    private int BRIGHTNESS_THRESHOLD = 20;
    /**
     * Offset between the stored idle brightness and the seek bar progress. A stored value of 15
     * shows as progress 10.
     */
    private int IDLE_THRESHOLD = 5;
    /**
     * Replaced by the device's own type in onDeviceReady. The send calls use it to compute their
     * isCvm flag.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;


    // Reloads the cached display settings when the device does not confirm in time
    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long l) {

        }

        // Runs only if the timer was started and not cancelled within 5 seconds. It is cancelled
        // by a matching successful reply in onUpdateViewAfterReceivedMsgFromDev and by onPause.
        @Override
        public void onFinish() {
            initDisplaySettings(true);
        }
    };

    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(_context);
    }

    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.str_display));

        if (((ToolbarActivity) _context).getSupportActionBar() == null)
            return;
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
        // Injection must happen here, before onViewCreated reads factory.
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_max_screen_display, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseSettings();
        initToolBar();
        initViewListener();

        // Scoped to the activity, so this fragment shares one DeviceViewModel with the activity's
        // other fragments.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (entityDevice, enumVMState) -> {  //not work for thermostat
            // Thermostat devices are ignored; every other device is treated as an
            // ApplianceRulesController.
            if (!entityDevice.isDeviceThermostat()) { //not for thermostat
                onDeviceReady((ApplianceRulesController) entityDevice, enumVMState);
            }
        });
    }

    private void setIdleScreenTimeout(){
        // Raises the stored timeout to at least 20 before showing it. A stored 10 becomes 20 and
        // displays as "20" followed by the seconds label.
        entityDevice.entityDeviceMiniSplit.setIdleScreenTimeout(Math.max(entityDevice.entityDeviceMiniSplit.getIdleScreenTimeout(), 20));
        binding.tvStandbyTimeoutValue.setText(String.format("%s %s",entityDevice.entityDeviceMiniSplit.getIdleScreenTimeout(), _context.getResources().getString(R.string.dev_pre_second)));
    }

    /**
     * With fromLocalCache true, the four display values are first copied from the saved row for
     * this MAC address, if one exists. With false, the values already on the device model are
     * used. Either way, the values are then clamped and pushed into the views.
     */
    private void initDisplaySettings(boolean fromLocalCache) {
        if (entityDevice == null) return;

        if (fromLocalCache) {
            MiniSplitScreenDisplaySettings setting = deviceRepository
                    .getDeviceDao()
                    .fetchMiniSplitDisplaySetting(entityDevice.deviceBasicInfo.getMacAddress());

            if (setting != null) {
                entityDevice.entityDeviceMiniSplit.setScreenDisplayValue(setting.getScreenDisplayValue());
                entityDevice.entityDeviceMiniSplit.setBrightnessValue(setting.getBrightnessValue());
                entityDevice.entityDeviceMiniSplit.setIdleScreenTimeout(setting.getIdleScreenTimeout());
                entityDevice.entityDeviceMiniSplit.setIdleByBrightnessValue(setting.getIdleByBrightnessValue());
            }
        }


        // Keeps idle brightness within 5 to 30, which is exactly the range the idle seek bar
        // (IDLE_THRESHOLD plus progress 0 to 25) can show.
        if (entityDevice.entityDeviceMiniSplit.getIdleByBrightnessValue() > 30) {
            entityDevice.entityDeviceMiniSplit.setIdleByBrightnessValue(30);
        } else if (entityDevice.entityDeviceMiniSplit.getIdleByBrightnessValue() < 5) {
            entityDevice.entityDeviceMiniSplit.setIdleByBrightnessValue(5);
        }

        // Keeps brightness within 20 to 90, matching BRIGHTNESS_THRESHOLD plus progress 0 to 70. A
        // stored 95 becomes 90, and a stored 10 becomes 20.
        if (entityDevice.entityDeviceMiniSplit.getBrightnessValue() > 90) {
            entityDevice.entityDeviceMiniSplit.setBrightnessValue(90);
        } else if (entityDevice.entityDeviceMiniSplit.getBrightnessValue() < 20) {
            entityDevice.entityDeviceMiniSplit.setBrightnessValue(20);
        }

        // The switch is on for any value above 0, but the standby group shows only for exactly 1.
        // A value of 2 therefore gives a checked switch with the group hidden.
        binding.scStandby.setChecked(entityDevice.entityDeviceMiniSplit.getScreenDisplayValue() > 0);
        binding.grpStandBy.setVisibility(entityDevice.entityDeviceMiniSplit.getScreenDisplayValue() == 1 ? View.VISIBLE : View.GONE);

        initBrightnessValue();
    }


    private void initBrightnessValue() {
        requireActivity().runOnUiThread(new Runnable() {
            public void run() {

            }
        });
        // The max of 70 and the offset of 20 map the bar's range onto brightness 20 to 90.
        // Brightness 90 gives progress 70.
        binding.seekArcBrightness.setMax(70);
        binding.seekArcBrightness.setProgress(entityDevice.entityDeviceMiniSplit.getBrightnessValue() - BRIGHTNESS_THRESHOLD);

        binding.seekArcIdle.setMax(25);
        binding.seekArcIdle.setProgress(entityDevice.entityDeviceMiniSplit.getIdleByBrightnessValue() - IDLE_THRESHOLD);

        setIdleScreenTimeout();
    }


    /**
     * Offers five timeout choices, i times 10 for i from 2 to 6: 20, 30, 40, 50 and 60 seconds.
     * The dialog opens preset to the current timeout, and this fragment receives the choice
     * through onDualViewValueSelected.
     */
    private void generateTimeout() {
        List<RuleItem> listData = new ArrayList<>();
        for (int i = 2; i <= 6; i++) {
            RuleItem entity = new RuleItem();
            int timeOut = i * 10;
            entity.setOriginalValue(timeOut + "");
            entity.setDisplayValue(timeOut + "");
            entity.setCurDisplayType(EnumMTFSType.STAND_BY_SCREEN_TIMER);
            entity.setType(4);
            listData.add(entity);
        }

        DualPickerDialog dualPickerDialog = new DualPickerDialog(_context)
                .initSingleView(_context.getString(R.string.str_custom_time_active_screen),
                        getString(R.string.dev_pre_second),
                        entityDevice.entityDeviceMiniSplit.getIdleScreenTimeout() + "",
                        listData, EnumMTFSType.STAND_BY_SCREEN_TIMER, EnumComfyType.NONE, this);
        dualPickerDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer and clearing the receive callback keeps a late reply or a cache
        // reload from touching this fragment while it is paused.
        if (countDownTimer != null) countDownTimer.cancel();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    @Override
    public <T> void dismissWithContinueButton(T t, EnumAppAlertAction action, String... customData) {

    }

    @Override
    public <T> void dismissWithOkButton(T t, EnumAppAlertAction action, String... customData) {

    }

    @Override
    public <T> void dismissWithCancelButton(T t, EnumAppAlertAction action, String... customData) {

    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String source, String msgCode, String mac_id, boolean success) {
        if (entityDevice == null) return;

        // The timer is cancelled only by a successful display reply for this device's MAC. Any
        // other reply leaves it running, so the settings are reloaded when it finishes.
        if (entityDevice.deviceBasicInfo.getMacAddress().equals(mac_id)){
            if (msgCode.equals(DeviceMessageType.MSG_DEV_DISPLAY.name()) && success){
                if(countDownTimer!=null) countDownTimer.cancel();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers for device replies while visible; onPause clears the registration.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);

    }

    @Override
    public void onDualViewValueSelected(RuleItem selectedValue, RuleItem selectedComfyValue, EnumMTFSType enumType, EnumComfyType comfyType, boolean isCanceled) {
        // Sends H4 plus the chosen seconds and updates the model only when it is sent, e.g. "40"
        // becomes "H440". parseInt gets only the integer strings built in generateTimeout.
        doDisplayAction(selectedValue.getOriginalValue());
    }

    private void initViewListener() {
        binding.seekArcBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from initBrightnessValue arrive with fromUser
                // false, so they do not write back into the model.
                if (fromUser)
                    entityDevice.entityDeviceMiniSplit.setBrightnessValue(progress + BRIGHTNESS_THRESHOLD);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends once, when the drag ends, never for each step. Progress 35 stores
                // brightness 55 and sends "H255".
                displaySettings("H2" + entityDevice.entityDeviceMiniSplit.getBrightnessValue());
            }
        });

        binding.seekArcIdle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (b)
                    entityDevice.entityDeviceMiniSplit.setIdleByBrightnessValue(progress + IDLE_THRESHOLD);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress 10 stores idle brightness 15 and sends "H315".
                displaySettings("H3" + entityDevice.entityDeviceMiniSplit.getIdleByBrightnessValue());
            }
        });

        binding.scStandby.setOnCheckedChangeListener((compoundButton, b) -> {
            // isPressed filters out setChecked calls from initDisplaySettings, so only a real tap
            // sends H0 or H1.
            if (compoundButton.isPressed()) {
                doDisplayAction();
            }
        });

        binding.viewTimeoutSelector.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                generateTimeout();
            }
        });

    }


    private void doDisplayAction() {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            // A device status of 0 counts as offline. The view is then reverted from the cache
            // instead of sending.
            if ((entityDevice.deviceBasicInfo.getDeviceStatus() == 0)) {
                showOfflineMsg(_context);
                initDisplaySettings(true);
                return;
            }

            // The standby group is shown or hidden right away from the switch state, before any
            // reply arrives. If no reply confirms within 5 seconds, the timer reloads the stored
            // state.
            binding.grpStandBy.setVisibility(binding.scStandby.isChecked() ? View.VISIBLE : View.GONE);
            turnDisplay(binding.scStandby.isChecked() ? "H1" : "H0");
        } else {
            showNetworkError(_context);
            initDisplaySettings(true);
        }
    }

    private void doDisplayAction(String action) {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if ((entityDevice.deviceBasicInfo.getDeviceStatus() == 0)) {
                showOfflineMsg(_context);
                initDisplaySettings(true);
                return;
            }

            // The model and label are updated before the message is sent. setIdleScreenTimeout
            // then applies its minimum of 20.
            entityDevice.entityDeviceMiniSplit.setIdleScreenTimeout(Integer.parseInt(action));
            setIdleScreenTimeout();
            turnDisplay("H4" + action);
        } else {
            showNetworkError(_context);
            initDisplaySettings(true);
        }
    }

    private void displaySettings(String action) {
        // Registers the callback again for each send so that the confirming reply reaches this
        // fragment.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if ((entityDevice.deviceBasicInfo.getDeviceStatus() == 0)) {
                showOfflineMsg(_context);
                initDisplaySettings(true);
                return;
            }
            try {

                // The two branches differ only in whether the message carries the SETTING command;
                // MAC, action string and mobile device id are the same.
                if (isFormatAccordingToNewDevice) {

                    ActionMessage deviceProtocol = new ActionMessage.MqttMessageBuilder()
                            .withCommand(EnumMyRulesCommands.SETTING.getCommand())
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionString(action, CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(
                                    entityDevice.deviceBasicInfo.getDeviceTypeVersion(),
                                    entityDevice.deviceBasicInfo.getFwVersion()
                            ), entityDevice.deviceBasicInfo.getMacAddress())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(),
                                    entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build();

                    DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, deviceProtocol.getJSonValue(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()),false);
                } else {

                    ActionMessage deviceProtocol = new ActionMessage.MqttMessageBuilder()
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionString(action, CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(
                                    entityDevice.deviceBasicInfo.getDeviceTypeVersion(),
                                    entityDevice.deviceBasicInfo.getFwVersion()
                            ), entityDevice.deviceBasicInfo.getMacAddress())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(),
                                    entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build();

                    DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, deviceProtocol.getJSonValue(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()),false);
                }

                // Starts only after a successful send. If building or sending throws, the
                // exception is printed and no revert is scheduled.
                countDownTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            initDisplaySettings(true);
            showNetworkError(_context);
        }
    }

    private void turnDisplay(String action) {
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        // Unlike displaySettings, this starts the timer before building the message. A failed send
        // therefore still reloads the cached settings after 5 seconds.
        countDownTimer.start();

        try {
            ActionMessage deviceProtocol;
            if (isFormatAccordingToNewDevice) {

                deviceProtocol = new ActionMessage.MqttMessageBuilder()
                        .withCommand(EnumMyRulesCommands.SETTING.getCommand())
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(action, CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(
                                entityDevice.deviceBasicInfo.getDeviceTypeVersion(),
                                entityDevice.deviceBasicInfo.getFwVersion()
                        ), entityDevice.deviceBasicInfo.getMacAddress())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(),
                                entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build();
            } else {
                deviceProtocol = new ActionMessage.MqttMessageBuilder()
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(action, CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(
                                entityDevice.deviceBasicInfo.getDeviceTypeVersion(),
                                entityDevice.deviceBasicInfo.getFwVersion()
                        ), entityDevice.deviceBasicInfo.getMacAddress())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(),
                                entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build();
            }
            // Records the device with DeviceActionManager before the message is sent.
            DeviceActionManager.getInstance().addControlAction(this.entityDevice);
            DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, deviceProtocol.getJSonValue(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()),false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the first device reported is kept; it also fixes the device type and message format.
     * Later reports reinitialise the views from the kept model only when the state is
     * STAT_RESET_UI.
     */
    private void onDeviceReady(ApplianceRulesController entityDevice, EnumVMState enumVMState) {
        if (this.entityDevice == null) {
            this.entityDevice = entityDevice;
            this.enumAddDeviceType = this.entityDevice.deviceBasicInfo.getIsCurDeviceType();
            initDisplaySettings(false);
            isFormatAccordingToNewDevice = this.entityDevice.deviceBasicInfo.willWorkWithNewDeviceFormat();
        } else {
            if (enumVMState == EnumVMState.STAT_RESET_UI) {
                initDisplaySettings(false);
            }
        }
    }


}
