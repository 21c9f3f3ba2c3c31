package app.core;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitScreenDisplaySettings;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet of the BRIGHTNESS settings row (LED brightness) of one non-thermostat device,
 * opened by DeviceSettingFragment and DeviceSettingFragment4 with the device id. It sends the
 * display commands DevDisplayFragment sends over the network: on gives "H2" plus the brightness,
 * off gives "H0", and a released slider gives "H2" plus its value. Without a successful
 * MSG_DEV_DISPLAY reply within 5 s the stored settings are shown again.
 */
public class BrightnessDialogFragment extends BottomSheetDialogFragment implements IMqttMessagingProtocolReceiver {

    /**
     * The slider starts at 0, so progress is the brightness minus this minimum: 5..100 maps to
     * progress 0..95, the range DevDisplayFragment gives its brightness bar.
     */
    private static final int BRIGHTNESS_MIN = 5;
    private static final int BRIGHTNESS_MAX = 100;

    private BrightnessFragmentBinding binding;
    private ApplianceRulesController entityDevice;
    private Context _context;
    private String deviceId = "0";
    private boolean isFormatAccordingToNewDevice = false;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    // Reloads the stored display settings when the device does not confirm in time
    private final CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            initDisplaySettings(true);
        }
    };

    /**
     * The device id is the only argument; a missing id or "0" closes the sheet.
     */
    public static BrightnessDialogFragment newInstance(String deviceId) {
        Bundle args = new Bundle();
        args.putString(AppUtils.USER_DEVICE_ID, deviceId);
        BrightnessDialogFragment fragment = new BrightnessDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _context = getContext();
        binding = BrightnessFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            deviceId = getArguments().getString(AppUtils.USER_DEVICE_ID, "0");
        }
        if (deviceId == null || deviceId.equals("0")) {
            dismiss();
            return;
        }
        initViewListener();
        // Scoped to the activity, so the sheet sees the device of the settings screen below it.
        DeviceViewModel ctrlDeviceViewModel = new ViewModelProvider(requireActivity()).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceModel, state) -> {
            if (!deviceModel.isDeviceThermostat()) {
                onDeviceReady((ApplianceRulesController) deviceModel, state);
            }
        });
    }

    private void onDeviceReady(ApplianceRulesController device, EnumVMState state) {
        // Only the device the sheet was opened for is taken; later emissions render it again
        // only when they ask for a UI reset.
        if (entityDevice == null) {
            if (!deviceId.equals(device.deviceBasicInfo.getDeviceId())) return;
            entityDevice = device;
            enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            isFormatAccordingToNewDevice = entityDevice.deviceBasicInfo.willWorkWithNewDeviceFormat();
            initDisplaySettings(false);
        } else if (state == EnumVMState.STAT_RESET_UI) {
            initDisplaySettings(false);
        }
    }

    private void initDisplaySettings(boolean isToFetchFromTable) {
        if (entityDevice == null || binding == null) return;
        if (isToFetchFromTable && _context instanceof AppBaseProvider) {
            MiniSplitScreenDisplaySettings setting = ((AppBaseProvider) _context).provideDeviceRepository()
                    .getDeviceDao().fetchMiniSplitDisplaySetting(entityDevice.deviceBasicInfo.getMacAddress());
            if (setting != null) {
                entityDevice.entityDeviceMiniSplit.setScreenDisplayValue(setting.getScreenDisplayValue());
                entityDevice.entityDeviceMiniSplit.setBrightnessValue(setting.getBrightnessValue());
            }
        }
        int brightness = Math.max(BRIGHTNESS_MIN, Math.min(entityDevice.entityDeviceMiniSplit.getBrightnessValue(), BRIGHTNESS_MAX));
        binding.seekArc.setMax(BRIGHTNESS_MAX - BRIGHTNESS_MIN);
        binding.seekArc.setProgress(brightness - BRIGHTNESS_MIN);
        binding.txtBrightness.setText(String.valueOf(brightness));
        binding.toggle.check(entityDevice.entityDeviceMiniSplit.getScreenDisplayValue() == 1 ? R.id.rdo_turn_on : R.id.rdo_turn_off);
    }

    private void initViewListener() {
        binding.seekArc.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) binding.txtBrightness.setText(String.valueOf(progress + BRIGHTNESS_MIN));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (entityDevice == null) return;
                // Sent once on release; e.g. brightness 45 sends "H245".
                entityDevice.entityDeviceMiniSplit.setBrightnessValue(seekBar.getProgress() + BRIGHTNESS_MIN);
                doDisplayAction("H2" + entityDevice.entityDeviceMiniSplit.getBrightnessValue());
            }
        });
        // Click listeners react to taps only, so check() from initDisplaySettings sends nothing.
        binding.rdoTurnOn.setOnClickListener(v -> {
            if (entityDevice != null && entityDevice.entityDeviceMiniSplit.getScreenDisplayValue() != 1) {
                entityDevice.entityDeviceMiniSplit.setScreenDisplayValue(1);
                doDisplayAction("H2" + entityDevice.entityDeviceMiniSplit.getBrightnessValue());
            }
        });
        binding.rdoTurnOff.setOnClickListener(v -> {
            if (entityDevice != null && entityDevice.entityDeviceMiniSplit.getScreenDisplayValue() == 1) {
                entityDevice.entityDeviceMiniSplit.setScreenDisplayValue(0);
                doDisplayAction("H0");
            }
        });
    }

    private void doDisplayAction(String actionString) {
        if (!new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            new AlertDialogHelper3().showMsgWithOkButtonMessage(_context, _context.getString(R.string.error), _context.getString(R.string.error_internet));
            initDisplaySettings(true);
            return;
        }
        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
            new AlertDialogHelper3().showMsgWithOkButtonMessage(_context, _context.getString(R.string.device_offline), _context.getString(R.string.control_str_unable_to_perform));
            initDisplaySettings(true);
            return;
        }
        // Registered before sending so the reply reaches onUpdateViewAfterReceivedMsgFromDev.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        countDownTimer.start();
        try {
            ActionMessage.MqttMessageBuilder builder = new ActionMessage.MqttMessageBuilder();
            // The newer format only adds the SETTING command.
            if (isFormatAccordingToNewDevice) {
                builder.withCommand(EnumMyRulesCommands.SETTING.getCommand());
            }
            ActionMessage actionMessage = builder.withMac(entityDevice.deviceBasicInfo.getMacAddress())
                    .withActionString(actionString
                            , CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion()), entityDevice.deviceBasicInfo.getMacAddress())
                    .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                    .Build();
            DeviceActionManager.getInstance().addControlAction(entityDevice);
            DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, actionMessage.getJSonValue(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String message, String msgType, String macAddress, boolean isAckSuccess) {
        // Only a successful display reply of this device stops the reload timer.
        if (entityDevice != null && entityDevice.deviceBasicInfo.getMacAddress().equals(macAddress)
                && msgType.equals(DeviceMessageType.MSG_DEV_DISPLAY.name()) && isAckSuccess) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        countDownTimer.cancel();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }
}
