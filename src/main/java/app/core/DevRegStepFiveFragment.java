/*
 * Drives the final device-registration screen: it plays a connecting animation for five seconds,
 * then fades in a Done button and a success message. A mini-stat device is also resynced over BLE
 * in a fixed chain: connect or reuse the connection, sync the time, then send the temperature
 * unit. Each command is sent from the success callback of the previous one. newInstance must
 * supply the device, onCreate caches the context, and onCreateView inflates the binding before
 * initToolBar and onViewCreated use them. The host activity must be both a ToolbarActivity and an
 * AppBaseProvider, because the context is cast to each.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateDefaultAppliances;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.clj.fastble.data.BleDevice;

public class DevRegStepFiveFragment extends Fragment implements BleCallbacks {
    /**
     * Stays true until the five-second timer finishes, so onResume knows whether to replay the
     * connecting step or go straight to the success step.
     */
    private boolean isStartedFirstTime = true;
    private DevRegStepFiveBinding binding;
    private Context _context;
    /**
     * newInstance assigns these fields directly on the instance, while the arguments Bundle it
     * sets stays empty.
     */
    private ApplianceRulesController entityDevice;
    private String devTitle;
    /**
     * When false, pressing Done asks the host to check the Wi-Fi connection and retry.
     */
    private boolean isDevRegistered = false;
    /**
     * Gates the BLE resync in makeConnectionAGainWithBle; other devices skip it.
     */
    private boolean isDevMiniStat = false;
    public void initBaseSettings() {
    }

    public void onBackPressed() {
    }

    /**
     * Returns early once the fragment is detached from its activity.
     */
    private void closeAllFragments() {
        if (getActivity() == null) return;
        ((AppBaseProvider) _context).closeAllFragment();
    }

    public void openNextFragmentScreen() {
    }

    public static DevRegStepFiveFragment newInstance(ApplianceRulesController entityDevice, String devTitleStr,
                                                     boolean isDevRegistered,
                                                     boolean isDevMiniStat) {
        Bundle bundle = new Bundle();
        DevRegStepFiveFragment fragment = new DevRegStepFiveFragment();
        fragment.entityDevice = entityDevice;
        fragment.devTitle = devTitleStr;
        fragment.isDevRegistered = isDevRegistered;
        fragment.isDevMiniStat = isDevMiniStat;
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because the toolbar, animations and BLE calls all use it, and they cast it
        // to the host interfaces.
        _context = getContext();
    }

    /**
     * Needs binding to be inflated already, which is why onCreateView calls it only after
     * inflating.
     */
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        binding.appBar.txtToolBarTitle.setText(devTitle);
        // Title and home-as-up are disabled only when an action bar was actually installed.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) return;
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_dev_reg_start_process_step_five, container, false);
        initToolBar();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset whenever the view is recreated, so a fresh view starts again from the connecting
        // step.
        isStartedFirstTime = true;
        binding.btnDone.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                backToHome();
            }
        });

        // Reads entityDevice without a null check, so newInstance must have provided a device with
        // basic info and mini-split data.
        binding.imgDev2.setImageResource(AppUtils.getDeviceTypeImage(entityDevice.deviceBasicInfo.getDeviceTypeVersion(),
                entityDevice.entityDeviceMiniSplit.getAirHandlerType()));
        makeConnectionAGainWithBle();
    }

    private void backToHome() {
        closeAllFragments();
        // Only devices not yet registered trigger the host's Wi-Fi check and retry after the
        // fragments close.
        if (!isDevRegistered) {
            ((AppBaseProvider) _context)
                    .onDevicesValuesChanged(DeviceChangeType.CHECK_WI_FI_CONNECTED_AND_DO_CALL_AGAIN,
                            entityDevice);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStartedFirstTime) {
            startFirstAnimation();
            // Hides Done until the second step fades it in, and keeps the bottom line visible
            // meanwhile.
            binding.btnDone.setAlpha(0f);
            binding.txtBottomLine.setAlpha(1f);
        } else {
            startSecondStepAnimation();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopped while paused; onResume starts it again if the first step has not finished.
        countDownTimer.cancel();
    }

    /**
     * Returns true only when the type version contains "CT0"; a missing device, a null version or
     * a blank version gives false. For example, "CT01" gives true.
     */
    private boolean isThermostat() {
        if (this.entityDevice == null) return false;
        if (entityDevice.deviceBasicInfo.getDeviceTypeVersion() == null) return false;
        if (this.entityDevice.deviceBasicInfo.getDeviceTypeVersion().trim().isEmpty()) return false;
        return this.entityDevice.deviceBasicInfo.getDeviceTypeVersion().contains("CT0");
    }


    private void startFirstAnimation() {
        binding.connectingAnimation.playAnimation();
        binding.txtTitle.setText(_context.getResources().getString(R.string.dev_reg_str_dev_config));
        // The timer's onFinish moves the screen to the success step.
        countDownTimer.start();
    }

    // Keeps the connecting animation for five seconds, then switches to the success step.
    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Cleared before the second step runs, so a later onResume skips the connecting
            // animation.
            isStartedFirstTime = false;
            startSecondStepAnimation();
        }

    };

    private void startSecondStepAnimation() {
        // Runs on the UI thread because the timer callback touches views. requireActivity throws
        // if the fragment has already detached.
        requireActivity().runOnUiThread(() -> {
            // Cross-fades over one second: Done becomes visible while the bottom line disappears.
            binding.btnDone.animate().alpha(1f).setDuration(1000);
            binding.txtBottomLine.animate().alpha(0f).setDuration(1000);
            // Thermostats get a fixed message; other devices get a message formatted with the
            // device name. Both are rendered as HTML.
            if (isThermostat()) {
                binding.txtTitle.setText(Html.fromHtml(
                        _context.getResources().getString(R.string.thermo_reg_success_msg)));
            } else
                binding.txtTitle.setText(Html.fromHtml(String.format(_context.getResources().getString(R.string.dev_reg_str_dev_config_msg), entityDevice.deviceBasicInfo.getDeviceName())));
            // The looping connecting animation is paused before the tick animation plays, so only
            // one of them animates.
            binding.connectingAnimation.pauseAnimation();
            binding.animationTick.playAnimation();
        });

    }

    /**
     * The error, loader, reconnect, pin-reset, failure and firmware callbacks do nothing on this
     * screen.
     */
    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus error) {

    }

    @Override
    public void onBleDismissLoader(boolean hideLoaderOnly) {
    }

    @Override
    public void onReconnectAgain() {

    }

    @Override
    public void onBleDisplayLoader(boolean showAnimation, boolean cancellable) {

    }

    @Override
    public void onBleProcessSuccessfullyDone(int length, String address, EnumMiniStateCommands action, byte[] bigData) {
        // Each success advances the chain one step. A subscription leads to a time sync, and a
        // time sync leads to the unit command. A UNIT_CONVERSION result, or any other action, ends
        // the chain.
        if (action == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                    new CommandStringFactory.BleCommandBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(0)),
                    EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this,
                    false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());

        } else if (action == EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE) {
            // After the time sync, send the temperature unit matching the appliance
            String str = new CommandStringFactory.BleCommandBuilder().build().fetchTempConversionStr
                    (entityDevice.entityDeviceMiniSplit.getApplianceId() ==
                            EnumMiniStateDefaultAppliances.FAHRENHEIT.getApplianceId() ? (EnumMiniStateDefaultAppliances.FAHRENHEIT.getFahrenheit()) :
                            (EnumMiniStateDefaultAppliances.CELSIUS.getFahrenheit()));
            // The PIN is passed again with every command; this fragment is the callback, so its
            // result comes back to this method.
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                    str, EnumMiniStateCommands.UNIT_CONVERSION, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        }
    }

    @Override
    public void onBluetoothPinHasBeenReset() {

    }

    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors errorCode,
                            EnumMiniStateCommands action) {

    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle state, int percentage) {

    }


    /**
     * Returns without doing anything unless the device is a mini stat and has a non-blank MAC
     * address. If fastble already reports a connection, it starts at the time sync. Otherwise it
     * connects, and the subscription callback then starts the chain.
     */
    private void makeConnectionAGainWithBle() {
        if (!this.isDevMiniStat) return;
        if (entityDevice == null)
            return;
        if (entityDevice.deviceBasicInfo.getMacAddress() == null) return;
        if (entityDevice.deviceBasicInfo.getMacAddress().trim().isEmpty()) return;
        // The MAC is normalised with AppUtils.buildMacAddress for fastble's check and connect,
        // while sendMsgToBleDev receives the stored address as it is.
        boolean isConnected = com.clj.fastble.BleManager.getInstance().isConnected((AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())));
        if (isConnected) {
            BleManager.getInstance().sendMsgToBleDev(_context,
                    entityDevice.deviceBasicInfo.getMacAddress(),
                    new CommandStringFactory.BleCommandBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(0)),
                    EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE,
                    this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());

        } else
            BleManager.getInstance().connectDevice(
                    AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()), this);

    }
}
