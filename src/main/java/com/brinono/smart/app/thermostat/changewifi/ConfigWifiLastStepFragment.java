/*
 * Runs the last step of moving a thermostat to a new Wi-Fi network over Bluetooth: it asks the
 * device for nearby networks, shows them in a list, collects a password when one is needed, and
 * sends SSID and password to the device. Once the device answers, it also records the new network
 * with the server. The flow is driven by the tag on the single process button, which picks the
 * next action, together with a countdown timer that limits how long the fragment waits for the
 * device's "SettingsAck" message. BLE events arrive through the DeviceState callback, which is
 * registered in onResume and cleared in onDestroyView. The device model comes from DeviceViewModel
 * and must arrive before the success, close and server paths run, because all of them dereference
 * it.
 */
package com.brinono.smart.app.thermostat.changewifi;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import app.core.DeviceState;
import app.core.ActivityBackStack;
import app.core.NetworkClient;
import app.core.AppAlertDisplay;
import app.core.AppBaseProvider;
import app.core.AppUtils;
import app.core.BaseAlertFragment;
import app.core.BleActionSender;
import com.clj.fastble.data.BleDevice;
import app.core.BleListener;
import app.core.BluetoothMessagingModel;
import app.core.NetworkStatusChecker;
import app.core.ColorResources3;
import androidx.core.content.ContextCompat;
import app.core.CredentialsFragment;
import app.core.DeviceChangeType;
import app.core.DeviceInfo5;
import app.core.DeviceModel;
import app.core.DeviceViewModel;
import app.core.DrawableIds4;
import app.core.FragmentConfigWifiLastStepBinding;
import app.core.FragmentNavigator;
import app.core.HtmlUtils;
import app.core.ProgressDialogs;
import app.core.NavigationHelper;
import app.core.NetworkReqType;
import app.core.ResourceIds3;
import app.core.RecordUpdateListener;
import app.core.RowClickListener2;
import app.core.SingleClickListener;
import app.core.StringIds2;
import app.core.WifiListAdapter;
import app.core.WifiSsidMonitor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.model.WifiModel;
import com.brinono.smart.app.core.network.request.ReqChangeWifiDevInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the listener for row clicks, alert buttons, network results, BLE events and MQTT-style
 * device messages, so each of those subsystems calls back into this one fragment.
 */
public class ConfigWifiLastStepFragment extends BaseAlertFragment implements RowClickListener2, AppAlertDisplay, RecordUpdateListener, BleListener, IMqttMessagingProtocolReceiver
{
    /**
     * Rebuilt each time a non-empty scan result arrives, then attached to rcvWifiList.
     */
    private WifiListAdapter adapterDevWifiList;
    /**
     * The button tag values are compared in btnProcessClick; "4" is only acted on if some other
     * code sets it, because no shown path assigns TAG_BUTTON_RECONNECT_4.
     */
    private final String TAG_BUTTON_SCANNING_1 = "1";
    private final String TAG_BUTTON_API_CALL_2 = "2";
    private final String TAG_BUTTON_CLOSE_SCREEN_3 = "3";
    private final String TAG_BUTTON_CONTINUE_DEVICE_NAME_STATUS_5 = "5";
    private final String TAG_BUTTON_RECONNECT_4 = "4";
    /**
     * Filled once, by the first thermostat model that DeviceViewModel emits; later emissions never
     * replace it.
     */
    private CieloThermostatDeviceModel entityDeviceForChangeWifi;
    private NetworkClient networkClient;
    private WifiSsidMonitor wifiRegisterBroadcast;
    /**
     * Holds the list passed to onScanningBleWifiList by reference, so sorting and reordering here
     * change that same list.
     */
    private List<WifiModel> wifiModels = new ArrayList<>();
    /**
     * A detached copy of the chosen row, made in setPrevWifiSelectedModel, so that editing its
     * SSID never changes the list entry.
     */
    private WifiModel prevWifiSelectedModel;
    private FragmentConfigWifiLastStepBinding binding;
    private ProgressDialogs appProgressDialogs;
    private DeviceInfo5 bleDevM;
    private Context _context;
    /**
     * Password sent with the next SSID; it is reset to empty for open networks so that an earlier
     * password is not reused.
     */
    private String passwordStrVal = "";
    private DeviceViewModel ctrlDeviceViewModel;
    DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * True from the moment an SSID is sent until the ack arrives or the retries run out; onFinish
     * checks it to decide whether to report failure.
     */
    private boolean willWaitingForSettingAck = false;
    CountDownTimer countDownTimer;
    /**
     * Counts how many times the countdown has been restarted for the current send;
     * startBleWifiProcess resets it to 0.
     */
    private int retryCounter;
    /**
     * 1 * 60 * 1000 = 60000 ms, so each countdown round lasts one minute.
     */
    private long seconds = 1 * 60 * 1000;

    public ConfigWifiLastStepFragment()
    {
        // The countdown ticks every 1000 ms, showing the seconds left, and restarts until
        // retryCounter passes 4. Starting from 0 there are six one-minute rounds (the first plus
        // restarts at 0..4), so failure is reported after about six minutes.
        countDownTimer = new CountDownTimer(seconds, 1000)
        {

            @Override
            public void onTick(long millisUntilFinished)
            {
                // Integer division drops the milliseconds, e.g. 59400 ms left shows 59.
                setCounter(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish()
            {
                // Checked before the ack flag, so a timer that finishes with retryCounter at 4 or
                // less always restarts, whether or not an ack is still awaited.
                if (retryCounter <= 4)
                {
                    startTimeAgain();
                } else if (willWaitingForSettingAck)
                {
                    failedWaitingAckSetting();
                }

            }
        };
    }

    @Override
    public void initToolBar()
    {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Seeds bleDevM from the shared state before the BLE callback is registered in onResume;
        // setUpImageAccordingToDeviceType needs it.
        onBleModelUpdated(DeviceState.INSTANCE.getBleDevModel());
        // This client is replaced in initBaseSettings by one that reports back to this fragment,
        // and changeDevWifi uses that later instance.
        networkClient = ((AppBaseProvider) _context).provideNetworkClient();
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // The activity-scoped view model is shared with the other steps of the flow; only a
        // thermostat model is accepted here, and only while none is stored yet.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceModel, deviceState) ->
        {
            if (((DeviceModel) deviceModel).isDeviceThermostat() && entityDeviceForChangeWifi == null)
            {
                entityDeviceForChangeWifi = (CieloThermostatDeviceModel) deviceModel;
            }
        });

        binding.tvSubHeading.setText(HtmlUtils.fromHtml(_context.getString(StringIds2.lite_change_pwd_msg_2), Html.FROM_HTML_MODE_COMPACT));

        wifiRegisterBroadcast = new WifiSsidMonitor(requireActivity());
        initToolBar();
        initRcv();
        initBaseSettings();
        initViewBeforeScanningWifi();
        initHiddenNetworkResponse();
        // The password returned by the ask-password screen is stored and then used at once to send
        // the SSID; the listener is bound to this fragment's lifecycle.
        getParentFragmentManager().setFragmentResultListener("ASK_SSID_PASSWORD", this, (requestKey, result) -> onPasswordReceived(passwordStrVal = result.getString("ssidPassword")));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ((AppBaseProvider) _context).updateStatusBarColor(false, ContextCompat.getColor(_context, ColorResources3.grey2));
        // Registered here and unregistered in onPause, so SSID updates are received only while the
        // screen is in front.
        wifiRegisterBroadcast.registerLocalBroadcast();
        // From this point BLE and device-message callbacks reach this fragment; onDestroyView
        // clears the callback again.
        DeviceState.INSTANCE.setCallback(this);
    }

    @Override
    public void onPause()
    {
        wifiRegisterBroadcast.unRegisterLocalBroadcast();
        super.onPause();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Stops the countdown so that onFinish cannot touch views after the binding's view has
        // gone.
        countDownTimer.cancel();
        DeviceState.INSTANCE.setCallback(null);
    }

    @Override
    public void onDestroy()
    {
        // Separate from the pause and resume pairing: this final unregister happens only when the
        // fragment itself is destroyed.
        wifiRegisterBroadcast.unregisterReceiver();
        super.onDestroy();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentConfigWifiLastStepBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        _context = getContext();
    }

    private void initViewListener()
    {
        // The process button has no action of its own; btnProcessClick reads the button's current
        // tag to decide what to do.
        binding.btnProcess.setOnClickListener(v -> btnProcessClick());
        // Rescanning first resets the view, which sets the scanning tag, so the following
        // btnProcessClick always starts a new scan.
        binding.btnReScanWifi.setOnClickListener(new SingleClickListener()
        {
            @Override
            public void onSingleClick(View view)
            {
                initViewBeforeScanningWifi();
                btnProcessClick();
            }
        });
    }

    private void startWifiScanningView()
    {
        binding.wifiScanningView.playAnimation();
        // Scanning is begun by sending ACTION_MTU_REQUEST to the device; the network list comes
        // back later through onScanningBleWifiList.
        sendScanMsgToBle();
    }

    private void setButtonStatus(String buttonStatus, String buttonName)
    {
        // The tag selects the button's next action and the text is its visible label; both must be
        // updated together.
        binding.btnProcess.setTag(buttonStatus);
        binding.btnProcess.setText(buttonName);
    }

    /**
     * Returns the screen to its initial state: scanning animation shown but paused, list hidden,
     * and the button showing "scan" with tag "1".
     */
    private void initViewBeforeScanningWifi()
    {
        binding.tvHeading.setText(HtmlUtils.fromHtml(getString(StringIds2.br_ba_btn_scan_wifi), Html.FROM_HTML_MODE_COMPACT));
        binding.tvSubHeading.setText(HtmlUtils.fromHtml(getString(StringIds2.lite_change_pwd_msg_2), Html.FROM_HTML_MODE_COMPACT));
        setButtonStatus(TAG_BUTTON_SCANNING_1, getString(StringIds2.br_ba_btn_scan_wifi));

        binding.rcvWifiListCardView.setVisibility(View.GONE);
        binding.btnReScanWifi.setVisibility(View.GONE);
        binding.wifiScanningView.setVisibility(View.VISIBLE);
        binding.wifiScanningView.pauseAnimation();
        if (binding.btnProcess.getVisibility() == View.GONE || binding.btnProcess.getVisibility() == View.INVISIBLE)
        {
            binding.btnProcess.setVisibility(View.VISIBLE);
        }
        if (binding.animatedProcessView.getVisibility() == View.VISIBLE)
        {
            binding.animatedProcessView.setVisibility(View.GONE);
            binding.animatedProcessView.pauseAnimation();
        }
        if (binding.deviceImgResource.getVisibility() == View.VISIBLE)
        {
            binding.deviceImgResource.setVisibility(View.GONE);
        }
        if (binding.tvCounterTimeView.getVisibility() == View.VISIBLE)
        {
            binding.tvCounterTimeView.setVisibility(View.GONE);
        }
        if (binding.animatedSuccessView.getVisibility() == View.VISIBLE)
        {
            binding.animatedSuccessView.setVisibility(View.GONE);
            binding.animatedSuccessView.pauseAnimation();
        }
    }

    /**
     * Shows the network list and the rescan button and hides the process button, so a tap on a row
     * is the only way forward from here.
     */
    private void initViewAfterScanWifiList()
    {
        binding.wifiScanningView.pauseAnimation();
        binding.wifiScanningView.setVisibility(View.GONE);
        binding.btnProcess.setVisibility(View.GONE);
        binding.rcvWifiListCardView.setVisibility(View.VISIBLE);
        binding.btnReScanWifi.setVisibility(View.VISIBLE);

        binding.tvHeading.setText(HtmlUtils.fromHtml(getString(StringIds2.str_choose_network), Html.FROM_HTML_MODE_COMPACT));
        // The sub-heading text depends on whether the add-device type matches THERMOSTAT, by
        // comparing device-type strings.
        if (DeviceState.INSTANCE.getEnumAddDeviceType().getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()))
        {
            binding.tvSubHeading.setText(HtmlUtils.fromHtml(getString(StringIds2.str_wifi_msg_detail_thermostat), Html.FROM_HTML_MODE_COMPACT));
        } else
        {
            binding.tvSubHeading.setText(HtmlUtils.fromHtml(getString(StringIds2.str_wifi_msg_detail), Html.FROM_HTML_MODE_COMPACT));
        }


        if (binding.animatedProcessView.getVisibility() == View.VISIBLE)
        {
            binding.animatedProcessView.setVisibility(View.GONE);
            binding.animatedProcessView.pauseAnimation();
        }
        if (binding.deviceImgResource.getVisibility() == View.VISIBLE)
        {
            binding.deviceImgResource.setVisibility(View.GONE);
        }
        if (binding.tvCounterTimeView.getVisibility() == View.VISIBLE)
        {
            binding.tvCounterTimeView.setVisibility(View.GONE);
        }
        if (binding.animatedSuccessView.getVisibility() == View.VISIBLE)
        {
            binding.animatedSuccessView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the success state. Each caller shown here passes false for isChangeWifiAgain, so the
     * button branch runs only when the button is hidden or invisible.
     */
    private void initViewAfterSuccessProcess(String headingStr, String subHeadingStr, boolean isChangeWifiAgain, String buttonName)
    {
        binding.tvHeading.setText(HtmlUtils.fromHtml(headingStr, Html.FROM_HTML_MODE_COMPACT));
        binding.tvSubHeading.setText(HtmlUtils.fromHtml(subHeadingStr, Html.FROM_HTML_MODE_COMPACT));

        if (binding.wifiScanningView.getVisibility() == View.VISIBLE)
        {
            binding.wifiScanningView.setVisibility(View.GONE);
            binding.wifiScanningView.pauseAnimation();
        }
        binding.rcvWifiListCardView.setVisibility(View.GONE);
        binding.btnReScanWifi.setVisibility(View.GONE);
        // The tag and label are changed only when the button's visibility actually changes, so a
        // button that is already visible keeps any tag a caller set before.
        if (isChangeWifiAgain)
        {
            if (binding.btnProcess.getVisibility() == View.VISIBLE)
            {
                binding.btnProcess.setVisibility(View.GONE);
                setButtonStatus(TAG_BUTTON_API_CALL_2, getString(StringIds2.br_ba_btn_scan_wifi));
            }
        } else
        {
            // After a BLE send the button is INVISIBLE, so this branch makes it visible with tag
            // "3" and the given label, which overwrites any earlier setButtonStatus.
            if (binding.btnProcess.getVisibility() == View.GONE || binding.btnProcess.getVisibility() == View.INVISIBLE)
            {
                binding.btnProcess.setVisibility(View.VISIBLE);
                binding.btnProcess.setTag(TAG_BUTTON_CLOSE_SCREEN_3);
                setButtonStatus(TAG_BUTTON_CLOSE_SCREEN_3, buttonName);
            }
        }
        if (binding.animatedProcessView.getVisibility() == View.VISIBLE)
        {
            binding.animatedProcessView.setVisibility(View.INVISIBLE);
            binding.animatedProcessView.pauseAnimation();
        }
        // The device image is loaded only once, the first time it is hidden; after that it stays
        // as set.
        if (binding.deviceImgResource.getVisibility() == View.GONE)
        {
            setUpImageAccordingToDeviceType();
        }
        if (binding.tvCounterTimeView.getVisibility() == View.VISIBLE)
        {
            binding.tvCounterTimeView.setVisibility(View.GONE);
        }
        if (binding.animatedSuccessView.getVisibility() == View.GONE)
        {
            binding.animatedSuccessView.setVisibility(View.VISIBLE);
            binding.animatedSuccessView.playAnimation();
        }
    }

    /**
     * Shows the "working" state: progress animation, device image and countdown text, with the
     * button made INVISIBLE rather than GONE so the layout keeps its space. shouldShowCounterView
     * is not read.
     */
    private void initViewAfterStartingBleProcess(String headingStr, String subHeadingStr, boolean shouldShowCounterView)
    {
        binding.tvHeading.setText(HtmlUtils.fromHtml(headingStr, Html.FROM_HTML_MODE_COMPACT));
        binding.tvSubHeading.setText(HtmlUtils.fromHtml(subHeadingStr, Html.FROM_HTML_MODE_COMPACT));

        if (binding.wifiScanningView.getVisibility() == View.VISIBLE)
        {
            binding.wifiScanningView.setVisibility(View.GONE);
            binding.wifiScanningView.pauseAnimation();
        }
        binding.rcvWifiListCardView.setVisibility(View.GONE);
        binding.btnReScanWifi.setVisibility(View.GONE);

        // An invisible button can't be tapped, which stops a second send while the device is still
        // being configured.
        if (binding.btnProcess.getVisibility() == View.VISIBLE)
        {
            binding.btnProcess.setVisibility(View.INVISIBLE);
        }
        if (binding.animatedProcessView.getVisibility() == View.GONE || binding.animatedProcessView.getVisibility() == View.INVISIBLE)
        {
            binding.animatedProcessView.setVisibility(View.VISIBLE);
            binding.animatedProcessView.playAnimation();
        }
        if (binding.deviceImgResource.getVisibility() == View.GONE)
        {
            setUpImageAccordingToDeviceType();
        }
        if (binding.tvCounterTimeView.getVisibility() == View.GONE)
        {
            binding.tvCounterTimeView.setVisibility(View.VISIBLE);
        }
        if (binding.animatedSuccessView.getVisibility() == View.VISIBLE)
        {
            binding.animatedSuccessView.setVisibility(View.GONE);
            binding.animatedSuccessView.pauseAnimation();
        }

    }

    private void setCounter(long time)
    {
        // The format string receives whole seconds, e.g. 42 for 42000 ms left.
        binding.tvCounterTimeView.setText(String.format(_context.getString(StringIds2.br_ba_ap_time_counter), (int) time));
    }

    private void initHiddenNetworkResponse()
    {
        String REQUEST_KEY = "connect";
        // Listens on the activity's fragment manager for "connect" results carrying a typed SSID
        // and password; it is bound to the view lifecycle so it stops when the view is destroyed.
        requireActivity().getSupportFragmentManager().setFragmentResultListener(REQUEST_KEY, getViewLifecycleOwner(), (requestKey, result) ->
        {
            // An empty or missing name means nothing happens, and the password is not stored
            // either.
            String ssid = result.getString("name", "");
            if (!ssid.isEmpty())
            {
                // The first scanned network serves as a template for the manual SSID, which copies
                // its other fields; with an empty list the previous selection, if there is one, is
                // reused instead.
                if (wifiModels.size() > 0)
                {
                    setPrevWifiSelectedModel(wifiModels.get(0));
                    prevWifiSelectedModel.setRouterSSID(ssid);
                    prevWifiSelectedModel.setSSID(ssid);
                }
                passwordStrVal = result.getString("password", "");
                // With no scan results and no earlier selection, nothing is sent, because
                // sendSSIDToDevice needs a selected model.
                if (prevWifiSelectedModel != null)
                {
                    prevWifiSelectedModel.setSSID(ssid);
                    sendSSIDToDevice();
                }
            }
        });
    }

    private void openChangeNameDeviceScreen()
    {
        NavigationHelper.INSTANCE.findNavController(binding.getRoot()).navigate(ResourceIds3.action_move_to_thermostat_device_name);
    }

    /**
     * Resets the retry count and marks the ack as awaited before the timer starts, so onFinish
     * sees a fresh wait for each SSID send.
     */
    private void startBleWifiProcess()
    {
        retryCounter = 0;
        willWaitingForSettingAck = true;
        countDownTimer.start();
    }

    /**
     * Called from onFinish; the counter goes up before the restart, so the check there moves
     * toward the failure branch.
     */
    private void startTimeAgain()
    {
        ++retryCounter;
        countDownTimer.start();
    }

    /**
     * The device confirmed the settings: the timer is stopped and the flag cleared first, so a
     * pending onFinish can't report failure as well.
     */
    private void successWaitingAckSetting()
    {
        countDownTimer.cancel();
        willWaitingForSettingAck = false;
        successCaseOfWifi();
        // Runs after successCaseOfWifi so that tag "5" replaces the close tag the success view may
        // set; the next tap then opens the device-name screen.
        setButtonStatus(TAG_BUTTON_CONTINUE_DEVICE_NAME_STATUS_5, _context.getString(StringIds2.continu));

    }

    /**
     * Reached when no ack arrived after all rounds. It shows the same success view as an ack, but
     * the button closes the screen instead of going to naming.
     */
    private void failedWaitingAckSetting()
    {
        countDownTimer.cancel();
        willWaitingForSettingAck = false;
        successCaseOfWifi();
        setButtonStatus(TAG_BUTTON_CLOSE_SCREEN_3, _context.getString(StringIds2.continu));

    }

    /**
     * Fills the success message with the device name, so entityDeviceForChangeWifi must be set by
     * this point.
     */
    private void successCaseOfWifi()
    {
        initViewAfterSuccessProcess(_context.getString(StringIds2.ls_str1),
                String.format(_context.getString(StringIds2.reg_change_wifi_success_msg), entityDeviceForChangeWifi.deviceBasicInfo.getDeviceName())
                , false, getString(StringIds2.str_done));
    }

    /**
     * Chooses the action from the button tag. No tag or "1" scans, "2" calls the server, "3"
     * closes, "5" opens naming and "4" reconnects over BLE; any other tag closes the screen.
     */
    private void btnProcessClick()
    {
        Object tag = binding.btnProcess.getTag();
        if (tag == null)
        {
            startWifiScanningView();
        } else
        {
            if (tag.equals(TAG_BUTTON_SCANNING_1))
            {
                startWifiScanningView();
            } else if (tag.equals(TAG_BUTTON_API_CALL_2))
            {
                changeDevWifi();
            } else if (tag.equals(TAG_BUTTON_CLOSE_SCREEN_3))
            {
                closeScreen();
            } else if (tag.equals(TAG_BUTTON_CONTINUE_DEVICE_NAME_STATUS_5))
            {
                openChangeNameDeviceScreen();
            } else if (tag.equals(TAG_BUTTON_RECONNECT_4))
            {
                sendConnectingBleDeviceMsg();
            }else{
                closeScreen();
            }
        }
    }

    private void closeScreen()
    {
        //close screen
        if (entityDeviceForChangeWifi.isHandsOffProcessInProgress())
        {
            // While a hands-off process is running on the device, closing is refused silently, and
            // the tap does nothing.
            return;
        }
        // Removes one entry from the activity back stack.
        ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);

    }

    private void initRcv()
    {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(_context);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcvWifiList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void initBaseSettings()
    {
        // Both the progress dialog and the network client are built against _context, which
        // onCreate sets, so this must run after onCreate.
        appProgressDialogs = new ProgressDialogs(_context);
        // This client has the fragment as its listener, so onSuccessRetrofit, onFailedRetrofit and
        // onRetry are called here.
        networkClient = new NetworkClient(_context, this);
        initRcv();
        initViewListener();
    }

    @Override
    public <T> void onClickRcvRow(T item, int position)
    {
        // The last row does not select a network: it opens CredentialsFragment in the fragment
        // container. Results under the "connect" key are handled by initHiddenNetworkResponse.
        if (position == wifiModels.size() - 1)
        {
            CredentialsFragment ft = new CredentialsFragment();
            (new FragmentNavigator(requireActivity())).addFragment(ft, ResourceIds3.fragContainer, CredentialsFragment.class.getName());
        } else
        {
            setPrevWifiSelectedModel((WifiModel) item);
            // Locked networks go to the password screen with the SSID, and its answer comes back
            // through the "ASK_SSID_PASSWORD" listener; open networks are sent at once with an
            // empty password.
            if (prevWifiSelectedModel.isLocked())
            {
                Bundle bnd = new Bundle();
                bnd.putString("wifiSSID", prevWifiSelectedModel.getSSID());
                NavigationHelper.INSTANCE.findNavController(binding.getRoot()).navigate(ResourceIds3.action_step_to_ask_password, bnd);
            } else
            {
                passwordStrVal = "";
                sendSSIDToDevice();
            }
        }
    }

    private void onPasswordReceived(String password)
    {
        // Stores the password again even though the listener has already assigned it, so the
        // method also works when called directly.
        passwordStrVal = password;
        sendSSIDToDevice();
    }

    private void sendSSIDToDevice()
    {
        // The payload is "SSID2:" followed by the SSID, the fixed separator literal and the
        // password. For an open network the password part is empty, so the payload ends with the
        // separator.
        String deviceMacAddressBase2 = "SSID2:";
        String ssid = prevWifiSelectedModel.getSSID();
        String sendingStr = deviceMacAddressBase2 + ssid;
        String sendingStrPswdPart = sendingStr + "-acme-acme--acme" + passwordStrVal;
        // Starts the ack wait before the message is sent, so an ack that arrives quickly is still
        // matched while the flag is true.
        startBleWifiProcess();
        initViewAfterStartingBleProcess(getString(StringIds2.str_hold_on), String.format(_context.getString(StringIds2.br_ba_connecting_with_wifi), prevWifiSelectedModel.getSSID()), false);
        sendSSIDMsgToBle(sendingStrPswdPart);
    }

    private void setPrevWifiSelectedModel(WifiModel wifiModel)
    {
        // Builds a new model and copies each field, so that later SSID edits (the hidden-network
        // path) never change the entry shown in the list.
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

        // TO SEND TO BLE Router ssid and SSID will be same
        prevWifiSelectedModel.setRouterSSID(prevWifiSelectedModel.getSSID());
    }

    @Override
    public void onBleCommunication(boolean isBusy)
    {
        // Disables the button while BLE is busy and shows it at half opacity.
        binding.btnProcess.setEnabled(!isBusy);
        binding.btnProcess.setAlpha(isBusy ? 0.5f : 1f);
    }

    private void sendScanMsgToBle()
    {
        BluetoothMessagingModel messagingModel = new BluetoothMessagingModel(EnumMiniStateCommands.ACTION_MTU_REQUEST, "");
        BleActionSender.INSTANCE.sendActionToBle(messagingModel);
    }

    private void sendSSIDMsgToBle(String ssidPasswdStr)
    {
        // Carries the combined SSID and password string built in sendSSIDToDevice.
        BluetoothMessagingModel messagingModel = new BluetoothMessagingModel(EnumMiniStateCommands.CMD_SENDING_SSID_TO_DEVICE, ssidPasswdStr);
        BleActionSender.INSTANCE.sendActionToBle(messagingModel);
    }

    private void sendConnectingBleDeviceMsg()
    {
        // Asks for a BLE connection only, with no payload; this is the action for the reconnect
        // tag.
        BluetoothMessagingModel messagingModel = new BluetoothMessagingModel(EnumMiniStateCommands.ACTION_BLE_CONNECT_ONLY, "");
        BleActionSender.INSTANCE.sendActionToBle(messagingModel);
    }

    private void displayAppProgressBar()
    {
        if (null != appProgressDialogs)
        {
            // Shows a non-cancellable progress dialog styled for CIELO. The null check avoids a
            // crash when initBaseSettings has not run yet.
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }
    }

    private void dismissAppProgressBar()
    {
        if (null != appProgressDialogs)
        {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int apiIndex, boolean isRefreshing, String message, int isSuccess)
    {
    }

    @Override
    public void onRedirect()
    {
        // Dismisses any progress dialog before handing control to the provider's login redirect.
        dismissAppProgressBar();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onFailedRetrofit(NetworkReqType reqType, int apiIndex, String message)
    {
        // A failed server call stops the ack countdown and offers a retry alert; the alert action
        // is FW_DISPLAY_ERROR_MSG.
        dismissAppProgressBar();
        countDownTimer.cancel();
        showAlertWithMsgAndBtnTitle(_context.getString(StringIds2.error), message, _context.getString(StringIds2.str_retry), EnumAppAlertAction.FW_DISPLAY_ERROR_MSG, this);
    }

    @Override
    public void onRetry(NetworkReqType reqType, int apiIndex, String message)
    {
        countDownTimer.cancel();
        showAlertWithMsgAndBtnTitle(_context.getString(StringIds2.error), message, _context.getString(StringIds2.str_retry), EnumAppAlertAction.FW_DISPLAY_ERROR_MSG, this);
    }

    @Override
    public <T> void onSuccessRetrofit(Object object, NetworkReqType reqType, int apiIndex, T extraData)
    {
        // The server accepted the change, so the local model is marked as online and
        // Wi-Fi-configured (both set to 1), and the change is then announced through the provider.
        entityDeviceForChangeWifi.deviceBasicInfo.setDeviceStatus(1);
        entityDeviceForChangeWifi.deviceBasicInfo.setIsWifiConfigured(1);
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.WIFI_CONFIGURED, entityDeviceForChangeWifi, true);
        // Set before successCaseOfWifi. If the button was hidden, the success view then rewrites
        // it to tag "3" with the str_done label, so "continue" stays only when the button was
        // already visible.
        setButtonStatus(TAG_BUTTON_CLOSE_SCREEN_3, getString(StringIds2.continu));
        countDownTimer.cancel();
        successCaseOfWifi();
    }

    private void changeDevWifi()
    {
        // The SSID is URI-encoded before it is stored and sent, e.g. "Home Net" becomes
        // "Home%20Net".
        String encodedName = Uri.encode(prevWifiSelectedModel.getSSID());
        entityDeviceForChangeWifi.deviceBasicInfo.setWifiName(encodedName);
        ReqChangeWifiDevInfo changeWifiDevInfo = new ReqChangeWifiDevInfo();
        changeWifiDevInfo.setCreatedAt("" + entityDeviceForChangeWifi.deviceBasicInfo.getCreatedAt());
        changeWifiDevInfo.setDeviceTimeZone(AppUtils.displayTimeZoneId());
        changeWifiDevInfo.setDeviceTimeZoneName(AppUtils.displayTimeZoneName());
        changeWifiDevInfo.setDeviceId(entityDeviceForChangeWifi.deviceBasicInfo.getDeviceId());
        changeWifiDevInfo.setDeviceName(entityDeviceForChangeWifi.deviceBasicInfo.getDeviceName());
        changeWifiDevInfo.setMacAddress(entityDeviceForChangeWifi.deviceBasicInfo.getMacAddress());
        changeWifiDevInfo.setWifiName(entityDeviceForChangeWifi.deviceBasicInfo.getWifiName());
        // The request carries device identity, the phone's current time zone id and name, the
        // encoded Wi-Fi name and a fixed image file name.
        changeWifiDevInfo.setDeviceImageUrl("default_banner.jpg");
        // Call the API only while the phone is on Wi-Fi
        NetworkStatusChecker networkChecker = new NetworkStatusChecker.Builder().checkWifi(_context).build();
        // With the phone on Wi-Fi the request goes out as API index 2 and the result arrives in
        // onSuccessRetrofit or onFailedRetrofit. Otherwise the change is only announced locally
        // and the success view is shown at once.
        if (networkChecker.isWifiConnected())
        {
            networkClient.changeThermostatDevWifi(changeWifiDevInfo, 2);
        } else
        {
            ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.WIFI_CONFIGURED, entityDeviceForChangeWifi, true);
            // Builds the same success text as successCaseOfWifi, but inline, and passes it to the
            // success view.
            String msg = "" + _context.getString(StringIds2.reg_change_wifi_success_msg);
            msg = String.format(msg, entityDeviceForChangeWifi.deviceBasicInfo.getDeviceName());
            initViewAfterSuccessProcess(_context.getString(StringIds2.ls_str1), msg, false, getString(StringIds2.str_done));
        }
    }

    /*------------------------ ALERT VIEW DISPLAY AND ACTIONS / START -----------------*/

    @Override
    public <T extends Object> void dismissWithContinueButton(T object, EnumAppAlertAction alertAction, String... args)
    {
        // Both alert actions handled here pop this fragment from the parent back stack; other
        // actions are ignored.
        if(alertAction == EnumAppAlertAction.RETURN_BACK_T0_PREVIOUS_SCREEN)
        {
            getParentFragmentManager().popBackStack();
        }else if (alertAction == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION)
        {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public <T extends Object> void dismissWithCancelButton(T object, EnumAppAlertAction alertAction, String... args)
    {

    }

    @Override
    public <T extends Object> void dismissWithOkButton(T object, EnumAppAlertAction alertAction, String... args)
    {
        if(alertAction == EnumAppAlertAction.CONNECT_WITH_WIFI)
        {
            // A password that is blank after trimming, e.g. "   ", is rejected with a
            // wrong-password alert. A valid one is kept untrimmed, so " pw " is sent with its
            // spaces.
            if (args[0].trim().isEmpty())
            {
                showAlertWithMsgAndBtnTitle(_context.getString(StringIds2.error), getString(StringIds2.dev_reg_str_wrong_pwd), getString(StringIds2.str_ok));
            } else
            {
                passwordStrVal = args[0];
                sendSSIDToDevice();
            }
        }
    }

    /*------------------------ ALERT VIEW DISPLAY AND ACTIONS / END -----------------*/

    /*---------  Wifi List Display lOGIC ---------*/
    private void setUpWifiListInAdapter()
    {
        // An empty list leaves the current adapter in place. onScanningBleWifiList resets to the
        // scanning view in that case anyway.
        if (wifiModels.size() > 0)
        {
            // Move the currently connected network to the top, otherwise sort by signal strength
            if (!TextUtils.isEmpty(wifiRegisterBroadcast.getSSID()))
            {
                // If the phone is on a network that the scan also found, that network is moved to
                // the top. If the phone's SSID is known but missing from the scan, the list keeps
                // the order it arrived in and is not sorted.
                if (containsSSID(wifiModels, wifiRegisterBroadcast.getSSID()))
                {
                    modifyWifiList(wifiModels, wifiRegisterBroadcast.getSSID());
                }
            } else
            {
                // With no current SSID, the list is sorted by signal level, highest first.
                Collections.sort(wifiModels, new WifiSignalComparator());
            }

            // The adapter gets the same list object, so the row positions in onClickRcvRow match
            // indices in wifiModels.
            adapterDevWifiList = new WifiListAdapter(wifiModels, this);
            adapterDevWifiList.setBlackTheme(false);

            binding.rcvWifiList.setAdapter(adapterDevWifiList);
        }
    }

    /**
     * @return whether the wifi list contains a network with the given ssid
     */
    public boolean containsSSID(List<WifiModel> wifiList, String ssid)
    {

        // Exact, case-sensitive SSID match, so "home" does not match "Home".
        for (WifiModel wifiModel : wifiList)
        {
            if (wifiModel.getSSID().equals(ssid))
            {
                return true;
            }
        }

        return false;
    }

    public void modifyWifiList(List<WifiModel> wifiList, String ssid)
    {
        // The loop walks a copy while the original list is changed, which avoids a
        // ConcurrentModificationException when entries are removed and added.
        List<WifiModel> wifiListCopy = new ArrayList<>(wifiList); // Create a copy of the wifiList

        for (WifiModel model : wifiListCopy)
        {// After updating the original wifiList Loop at wifiListCopy so that we can't get Concurrent Modification Exception
            if (model.getSSID().equals(ssid))
            {
                // When the match is already at index 0, it stays there and the remaining entries
                // are sorted by signal instead.
                if (!wifiList.isEmpty() && model.equals(wifiList.get(0)))
                {
                    // Example with signal levels: [A:2, B:1, C:3] with A connected and already
                    // first becomes [A, C, B]. Only the subList view is sorted, which reorders the
                    // backing list in place.
                    Collections.sort(wifiList.subList(1, wifiList.size()), new WifiSignalComparator());
                } else
                {
                    // Example: [A:2, B:1, C:3] with B connected becomes [B, A, C], and the other
                    // entries are not re-sorted.
                    wifiList.remove(model);
                    wifiList.add(0, model);
                }
            }
        }

        // The passed list itself is modified in place
    }

    private class WifiSignalComparator implements Comparator<WifiModel>
    {
        @Override
        public int compare(WifiModel model1, WifiModel model2)
        {
            // Arguments are swapped to give descending order, so a level of 4 sorts before 2.
            return Integer.compare(model2.getSignalLevel(), model1.getSignalLevel());
        }
    }

    /*Wifi LIST DISPLAY LOGIC END */


    /*------- BLE LISTENER FROM DeviceState.INSTANCE.setCallback() ---------------------*/
    @Override
    public void onBleModelUpdated(DeviceInfo5 device)
    {
        // Replaces the stored BLE model with each update from the shared state; the device image
        // reads its broadcast name.
        this.bleDevM = device;
    }

    @Override
    public void onBleConnectionStatus(boolean isConnected)
    {

    }

    @Override
    public void onScanningStatus(boolean isScanningOn)
    {
    }

    @Override
    public void onScanningBleList(List<BleDevice> devList)
    {
    }

    @Override
    public void onScanningBleWifiList(List<WifiModel> list)
    {
        // The list is stored before the empty check, so an empty scan also clears the list that
        // row clicks and the hidden-network path read.
        this.wifiModels = list;
        // An empty result returns to the pre-scan view so the user can scan again; any other
        // result fills and shows the list.
        if (null != list && list.size() == 0)
        {
            initViewBeforeScanningWifi();
        } else
        {
            setUpWifiListInAdapter();
            initViewAfterScanWifiList();
        }

    }

    @Override
    public void onBleMsgReceived(String msgType)
    {
        // "n/a" and "(CCP)" are ignored, "(WCP)" leads to the server update, "(T)" re-shows the
        // working view, and any other message type resets to the pre-scan view.
        switch (msgType)
        {
            case "n/a":
            case "(CCP)":
                break;
            case "(WCP)":
                // May be reached without a button tap; it needs both prevWifiSelectedModel and
                // entityDeviceForChangeWifi to be set.
                changeDevWifi();
                break;
            case "(T)":
                // Reads the SSID from prevWifiSelectedModel, so this message type is only handled
                // after a network has been chosen.
                initViewAfterStartingBleProcess(getString(StringIds2.str_hold_on), String.format(_context.getString(StringIds2.br_ba_connecting_with_wifi), prevWifiSelectedModel.getSSID()), false);
                break;
            default:
                // An unlisted message type discards the current progress view and shows the scan
                // button again.
                initViewBeforeScanningWifi();
                break;
        }
    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String message, String messageType, String macAddress, boolean isSuccess)
    {
        // Only an exact MAC match together with the "SettingsAck" type ends the wait; messages of
        // other types or from other devices are ignored.
        if (macAddress.equals(entityDeviceForChangeWifi.deviceBasicInfo.getMacAddress()) && messageType.equals("SettingsAck"))
        {
            successWaitingAckSetting();
        }
    }

    private void setUpImageAccordingToDeviceType()
    {
        // Lowercasing with Locale.ENGLISH makes the substring checks case-insensitive and
        // independent of the device locale.
        String broadCastName = bleDevM.getDeviceBroadcastName().toLowerCase(Locale.ENGLISH);
        int id;
        // Checks run in order and the first match wins, e.g. "ABC_MST05" lowercases to "abc_mst05"
        // and takes the second branch before "cst" is tested.
        if (broadCastName.contains("te01"))
        {
            id = DrawableIds4.teo1_white;
        } else if (broadCastName.contains("mst04") || broadCastName.contains("mst05"))
        {
            id = DrawableIds4.mrcool_mst_white;

        } else if (broadCastName.contains("mst06"))
        {
            id = DrawableIds4.thermostat_icon_mrcool;
        } else if (broadCastName.contains("cst"))
        {
            id = DrawableIds4.thermostat_icon;
        } else
        {
            // With no known substring, the image depends on whether the add-device type is
            // THERMOSTAT.
            id = DeviceState.INSTANCE.getEnumAddDeviceType().getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) ?
                    DrawableIds4.thermostat_icon : DrawableIds4.teo2_black;
        }

        // The image is set on the UI thread, so the method can also be called from a non-UI
        // thread.
        requireActivity().runOnUiThread(() ->
        {
            binding.deviceImgResource.setImageResource(id);
            binding.deviceImgResource.setVisibility(View.VISIBLE);
        });
    }

}
