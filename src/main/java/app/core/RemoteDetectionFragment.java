/*
 * Runs remote detection for a mini-split device and moves it through phases driven by device
 * messages and one countdown timer. The device comes from the activity-scoped view model. MQTT
 * replies arrive in onUpdateViewAfterReceivedMsgFromDev, and each reply restarts or stops the
 * timer. The timer's start value (5, 30, 60 or 120 seconds) tells onFinish which phase timed out.
 * The last step either fetches codes and rules for the detected appliance or reloads the device by
 * MAC from the cloud. The results come back through onSuccessRetrofit and the mapper callbacks,
 * and end in finishRemoteDetectionProcess or openNextFragmentScreen. The MQTT receiver is
 * registered in onResume and cleared in onPause and onDestroyView, and onPause also sends REMOTE:0
 * when REMOTE:1 had been sent.
 */
package app.core;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;

public class RemoteDetectionFragment extends BaseFragment2 implements ReportListener, RecordUpdateListener, MapperCallback, IMqttMessagingProtocolReceiver, AppAlertDisplay {

    /**
     * Binding for fragment_remote_step_two, set in onCreateView and read by the toolbar, image and
     * instruction-text updates.
     */
    private RemoteStepTwoBinding binding;

    /**
     * Captured in onCreate and cast to HomeActivity, ToolbarActivity and AppBaseProvider in
     * different places, so the host activity must be all of these or the casts throw.
     */
    private Context _context;
    /**
     * The one active timer; resetCounter cancels any running instance before starting a new one,
     * so only one phase deadline exists at a time.
     */
    private CountDownTimer countDownTimer;
    /**
     * Seconds of the current timer and also the phase key read in onFinish: 5 after sending
     * REMOTE:1, 30 after remote timing arrives, 60 after the DB file is sent, 120 after REMOTE:1
     * is acknowledged or on a fresh resume.
     */
    private long counter = 5;
    /**
     * Comma-separated appliance ids taken from device messages after the separator string; an
     * empty value leads openNextFragmentScreen to close all fragments instead of showing
     * suggestions.
     */
    private String suggestedApplianceStr = "";

    /**
     * Supplied through setRemoteScreenCallback; it receives remoteTimeFinished(2) when the 120 s
     * phase ends and remoteTimeFinished(1) when the 5 s resends run out.
     */
    private RemoteScreenCallback remoteScreenCallback;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * The device under detection; it stays null until the view model first delivers a
     * non-thermostat device. Methods that send messages or load by MAC read it directly, so they
     * must only run after onDeviceReady.
     */
    private ApplianceRulesController entityDevice;
    /**
     * Read from the device info; picks the retry path on 30 s timeouts and REMOTE:0 replies, and
     * supplies isCvm when messages are sent.
     */
    private EnumAddDeviceType enumAddDeviceType;

    /**
     * Set in onPause and cleared in onDestroy; while true, onResume resends REMOTE:1 instead of
     * starting the 120 s phase.
     */
    private boolean isFromResume = false;

    /**
     * Injected factory for the activity-scoped DeviceViewModel built in onViewCreated.
     */
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;

    private DeviceScreenView homeScreenCallBack;
    /**
     * Turns cloud responses into local database rows and reports back through onMapperSuccess or
     * onMapperFailure.
     */
    @Inject
    NetworkRequestMapper networkRequestMapper;

    @Inject
    public GroupDao groupDao;

    /**
     * Counts REMOTE:1 sends on 5 s timeouts. It starts at 1 and a resend happens while it is at
     * most 3, so the values 1, 2 and 3 each allow one resend and 4 gives up; onResume and the
     * dialog continue buttons reset it to 1.
     */
    private int maximumRetry = 1;

    /**
     * Set in onDeviceReady and passed on to the manual appliance screen.
     */
    private boolean isFromGrp;
    /**
     * True when the device arrived with appliance id 0; passed to the suggested-appliance screen.
     */
    private boolean isChangeApplianceFirstTime = false;

    private int localDbStatus = 0;

    /**
     * Counts REMOTE:1 resends made with isRetryTime true; isRetryCompleted becomes true at 2. It
     * is reset in onResume and when the not-found dialog opens.
     */
    private int breezLiteRetryCounter = 0;
    /**
     * Appliance id reported by the device or read from the reloaded device; proceedToLastStep acts
     * on it only when it is above 0.
     */
    private int detectedApplianceId = 0;

    public RemoteDetectionFragment() {
    }

    /**
     * cancel keeps onFinish from running, so no phase action follows; the reference stays set and
     * resetCounter replaces it later.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Re-registers this fragment as the MQTT receiver and sends REMOTE:0 if REMOTE:1 had been
     * sent. It then tells the host about the device, with a forced adapter refresh when no
     * appliance entity exists and an appliance change otherwise, before opening the next screen. A
     * null device closes all fragments.
     */
    private void finishRemoteDetectionProcess(ApplianceRulesController device) {
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        sendMqttMsgRemote0();

        if (device != null) {
            if (device.getEntityAppliance() == null) {
                ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, device);
            } else {
                ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.APPLIANCE_CHANGED_FROM_USER_SIDE, device);
            }
            openNextFragmentScreen();
        } else
            ((HomeActivity) _context).closeAllFragment();
    }

    private List<Integer> getSuggestedApplianceList() {
        List<Integer> applianceTypeList = new ArrayList<>();

        if (!suggestedApplianceStr.trim().isEmpty()) {
            // split the items
            String[] listOfDevice = suggestedApplianceStr.split(",");

            for (String singleDevice : listOfDevice) {
                if (applianceRepository.getApplianceEntity(Integer.parseInt(singleDevice)) == null)
                    applianceTypeList.add(AppUtils.convertStringToInt(singleDevice));
            }
        }

        return applianceTypeList;
    }

    /**
     * Looks up each comma-separated id in the local appliance table and keeps the ones found, so
     * "12,40" with only 12 stored yields one entry. Integer.parseInt throws on an item that is not
     * a plain number, such as " 40". A blank string gives an empty list.
     */
    private List<EntityApplianceMin> getSuggestedApplianceListForDisplay() {
        List<EntityApplianceMin> applianceTypeList = new ArrayList<>();

        if (!suggestedApplianceStr.trim().isEmpty()) {
            // split the items
            String[] listOfDevice = suggestedApplianceStr.split(",");

            for (String singleDevice : listOfDevice) {
                EntityApplianceMin temp = applianceRepository.getApplianceDao().getSingleApplianceMin(Integer.parseInt(singleDevice));

                if (temp != null) {
                    applianceTypeList.add(temp);
                }
            }
        }

        return applianceTypeList;
    }

    /**
     * After two retry sends the SMART_BREEZ_LITE path stops resending and shows the not-found
     * dialog.
     */
    private boolean isRetryCompleted() {
        return breezLiteRetryCounter >= 2;
    }

    /**
     * Asks the cloud for the device by its MAC. The reply comes back to onSuccessRetrofit with the
     * same code: 2 replaces the local record, and 3 takes the failed-scenario path.
     */
    private void loadDeviceCall(boolean isNeedToShow, int networkReqCode) {

        if (isNeedToShow)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

        ReqDevice reqDevices = new ReqDevice();
        reqDevices.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqDevices.setCreatedAt(reqDevices.getCreatedAt());

        networkClient.getDeviceInfoByMacAddress(reqDevices, networkReqCode);
    }

    /**
     * Called once, because the observer in onViewCreated only calls it while entityDevice is null.
     * It derives the group flag, device type, first-time flag, image, text and toolbar title from
     * the delivered device.
     */
    private void onDeviceReady(ApplianceRulesController entityDevice) {
        this.entityDevice = entityDevice;

        isFromGrp = !entityDevice.deviceBasicInfo.getGroupId().equals("-1");

        enumAddDeviceType = this.entityDevice.deviceBasicInfo.getIsCurDeviceType();

        syncImageAccordingToDeviceType();

        // appliance id 0 means no appliance has been set on this device yet
        isChangeApplianceFirstTime = this.entityDevice.entityDeviceMiniSplit.getApplianceId() == 0;

        initToolBar();
    }

    /**
     * Clears the mini-split process flag and the MQTT receiver so that late device messages are
     * not handled here, then replaces this fragment with the manual appliance screen for the
     * device's MAC.
     */
    private void openChangeManuallyChangeAppliance() {
        MqttReceivingMsgToDevice.INSTANCE.updateStatusOfMiniSplitRemoteProcess(false);
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);

        FragmentNavigator navigator = new FragmentNavigator(getActivity());
        navigator.replaceFragment(ChangeApplianceFragment.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), isFromGrp, false, ""), R.id.fragContainer, EnumFragmentTags.FRAGMENT_CHANGE_APPLIANCE_MANUALLY.getTag());
    }

    /**
     * When an appliance is asked for and the detected id is positive, it refetches codes and rules
     * if the local detail is not in sync (the query returns 0). Otherwise it finishes with the
     * given device, or reloads by MAC with code 3 when no device is given. With a detected id of 0
     * it does nothing. When no appliance is asked for, it stops the timer and reloads with code 3.
     */
    private void proceedToLastStep(boolean isAskForAppliance, ApplianceRulesController device) {
        if (isAskForAppliance) {
            if (detectedApplianceId > 0) {
                if (applianceRepository.getApplianceDao().isApplianceDetailSyncWithLocalData(detectedApplianceId) == 0) {
                    // Removing the stored strings, codes and rules for the id first means the rows
                    // kept for it come only from the fetch that follows.
                    applianceRepository.getApplianceMultiBaseStringDao().deleteMultiBaseStringOfThisAppliance(detectedApplianceId);
                    codesRulesRepository.getApplianceCodesDao().deleteCodesOfThisAppliance(detectedApplianceId);
                    codesRulesRepository.getApplianceRulesDao().deleteRulesOfThisAppliance(detectedApplianceId);

                    List<Integer> applianceList = new ArrayList<>();
                    applianceList.add(detectedApplianceId);
                    setUpCodesAndRules(applianceList);
                } else if (device != null) {
                    finishRemoteDetectionProcess(device);
                } else {
                    loadDeviceCall(false, 3);
                }
            }

        } else {
            cancelCountDownTimer();
            // Example: the 60 s timer ends and calls this with false, which loads with code 3.
            // onSuccessRetrofit then syncs as FETCH_DEVICE_AFTER_FAILED_SCENARIO, and
            // onMapperSuccess reads the appliance id and calls back here with true and the new
            // device.
            loadDeviceCall(false, 3);
        }
    }

    /**
     * Replaces any running timer with one lasting c seconds that ticks every second, and stores c
     * in counter for onFinish to read; with c = 30 it finishes after 30 000 ms.
     */
    private void resetCounter(long c) {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        counter = c;

        // the counter value tells which step has timed out when the timer finishes
        countDownTimer = new CountDownTimer(counter * 1000, 1000) {

            @Override
            public void onFinish() {
                // 120 s phase: it reports remoteTimeFinished(2) and pops this fragment only when a
                // callback was set; without one nothing happens.
                if ((getCounter(RemoteDetectionFragment.this) == 120L)) {

                    if (remoteCallbackOf(RemoteDetectionFragment.this) != null) {
                        remoteCallbackOf(RemoteDetectionFragment.this).remoteTimeFinished(2);

                        // go back by popping this fragment from the back stack
                        ((HomeActivity) contextOf(RemoteDetectionFragment.this)).getSupportFragmentManager().popBackStack();
                    }

                } else if ((getCounter(RemoteDetectionFragment.this) == 30L)) {

                    // check network availability
                    if (new NetworkStatusChecker(contextOf(RemoteDetectionFragment.this)).isConnectingToInternet()) {

                        // 30 s phase with internet: SMART_BREEZ_LITE resends REMOTE:1 as a retry
                        // until two retries are done and then shows the not-found dialog, which
                        // other types show at once. Without internet the error dialog shows
                        // instead.
                        if ((deviceTypeOf(RemoteDetectionFragment.this) == EnumAddDeviceType.SMART_BREEZ_LITE)) {

                            if (isRetryDone(RemoteDetectionFragment.this)) {
                                RemoteDetectionFragment.this.showDialogFor(RemoteDetectionFragment.this, 4);
                            } else
                                RemoteDetectionFragment.this.sendMqttMsg(true);

                        } else
                            RemoteDetectionFragment.this.showDialogFor(RemoteDetectionFragment.this, 4);

                    } else
                        RemoteDetectionFragment.this.showDialogFor(RemoteDetectionFragment.this, 1);

                } else if ((getCounter(RemoteDetectionFragment.this) == 5L)) {
                    // 5 s phase: each resend that passes the checks in sendMqttMsg restarts this 5
                    // s timer. When maximumRetry has passed 3, the callback is told
                    // remoteTimeFinished(1) and this fragment is popped.
                    if (maximumRetryOf(RemoteDetectionFragment.this) <= 3) {
                        setMaximumRetry(RemoteDetectionFragment.this, maximumRetryOf(RemoteDetectionFragment.this) + 1);
                        sendMqttMsg(false);
                    } else {
                        remoteCallbackOf(RemoteDetectionFragment.this).remoteTimeFinished(1);

                        // go back by popping this fragment from the back stack
                        ((HomeActivity) contextOf(RemoteDetectionFragment.this)).getSupportFragmentManager().popBackStack();
                    }
                } else if ((getCounter(RemoteDetectionFragment.this) == 60L)) {
                    // The 60 s phase ended without a DB result, so the last step runs without
                    // asking for an appliance and reloads the device with code 3.
                    continueToLastStep(RemoteDetectionFragment.this, false, null);
                }

            }

            @Override
            public void onTick(long millisUntilFinished) {
                getCounter(RemoteDetectionFragment.this);
            }
        }.start();

    }

    /**
     * Sets the center image on the UI thread; it returns without effect once the fragment is
     * detached and getActivity() is null.
     */
    private void
    resourcesImage(int resouceImage) {

        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> binding.centerImg.setImageResource(resouceImage));
    }

    /**
     * Builds one of three REMOTE:1 payload formats, chosen by the firmware support checks. It
     * registers this fragment for replies, shows the wait dialog and starts the 5 s phase, then
     * sends. Without internet it shows the error dialog instead, and isRetryTime counts the send
     * toward the two-retry limit.
     */
    private void sendMqttMsg(boolean isRetryTime) {

        // check internet here
        if (new NetworkStatusChecker(_context).isConnectingToInternet()) {
            // An offline device aborts before the retry counter rises, so a send that never
            // happens is not counted as a retry.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context, this);
                return;
            }

            try {
                String payloadBuilder;

                if (isRetryTime)
                    breezLiteRetryCounter++;

                // The first format adds a message id and passes true to withActionString; the
                // second uses the "Remote" command with action "1"; all other devices get
                // "REMOTE:1" with the MAC.
                if (DeviceFeatureSupport.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion()))
                    payloadBuilder = new ActionMessage
                            .MqttMessageBuilder()
                            .withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), false)
                            .withActionString("REMOTE:1", true, entityDevice.deviceBasicInfo.getMacAddress())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build()
                            .getJSonValue();
                else if (DeviceFeatureSupport.INSTANCE.isRemote0And1MsgMsgInLiteDevFormat(entityDevice))
                    payloadBuilder = new ActionMessage.MqttMessageBuilder()
                            .withCommand("Remote")
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionString("1", false, entityDevice.deviceBasicInfo.getMacAddress())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build()
                            .getJSonValue();
                else
                    payloadBuilder = new ActionMessage.MqttMessageBuilder()
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionString("REMOTE:1", false, entityDevice.deviceBasicInfo.getMacAddress())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build()
                            .getJSonValue();

                // Register here on startup is user click to publish.
                MqttReceivingMsgToDevice.INSTANCE.initCallback(this);

                // The 5 s phase starts here; unless a timing or REMOTE:1 reply resets the timer
                // first, onFinish resends or gives up.
                appProgressDialogs.showProgressDialog(_context.getString(R.string.str_please_wait), false, EnumAddDeviceType.CIELO);
                resetCounter(5L);

                DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, payloadBuilder, enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // open dialog here
            showDialog(1);
        }

    }

    /**
     * Mirrors sendMqttMsg with action 0 in the same three formats, and returns unless REMOTE:1 was
     * sent earlier. It starts no timer, shows no wait dialog, registers no receiver, and sends
     * nothing without internet.
     */
    private void sendMqttMsgRemote0() {

        // remote:0 is only sent when remote:1 was sent to the device before
        if (!MqttReceivingMsgToDevice.INSTANCE.isMiniSplitRemote1SentToDevice())
            return;

        // check internet here
        if (new NetworkStatusChecker(_context).isConnectingToInternet()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context, this);
                return;
            }

            try {
                String payloadBuilder;

                if (DeviceFeatureSupport.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion()))
                    payloadBuilder = new ActionMessage
                            .MqttMessageBuilder()
                            .withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), false)
                            .withActionString("REMOTE:0", true, entityDevice.deviceBasicInfo.getMacAddress())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build()
                            .getJSonValue();
                else if (DeviceFeatureSupport.INSTANCE.isRemote0And1MsgMsgInLiteDevFormat(entityDevice))
                    payloadBuilder = new ActionMessage.MqttMessageBuilder()
                            .withCommand("Remote")
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionString("0", false, entityDevice.deviceBasicInfo.getMacAddress())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build()
                            .getJSonValue();
                else
                    payloadBuilder = new ActionMessage.MqttMessageBuilder()
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionString("REMOTE:0", false, entityDevice.deviceBasicInfo.getMacAddress())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build()
                            .getJSonValue();

                DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, payloadBuilder, enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Stores the id from a registration response and runs the last step, asking for the appliance.
     */
    private void setUpAppliance(int applianceID) {
        detectedApplianceId = applianceID;
        proceedToLastStep(true, null);
    }

    /**
     * Requests codes and rules for the given ids with request code 1. onSuccessRetrofit maps the
     * result as ADD_CODES_WITH_RULES, and that mapping's success opens the next screen.
     */
    private void setUpCodesAndRules(List<Integer> suggestedIdsList) {
        appProgressDialogs.showProgressDialog(_context.getString(R.string.str_please_wait), false, EnumAddDeviceType.CIELO);

        ReqNetworkCommon resNetworkCommon = new ReqNetworkCommon();
        resNetworkCommon.setApplianceList(suggestedIdsList);
        networkClient.fetchCodesAndRules(resNetworkCommon, 1);
    }

    /**
     * Installs the binding's toolbar as the action bar with up navigation and no default title,
     * because initToolBar writes the title into its own text view.
     */
    private void setUpToolBarToActionBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);

        if (((ToolbarActivity) _context).getSupportActionBar() == null)
            return;

        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Type 1 is the internet error alert: its continue button dismisses progress, resets
     * maximumRetry to 1 and stops the timer. Type 4 is the remote-not-found dialog: its cancel
     * button resends REMOTE:1 as a non-retry send, and its continue and ok buttons stop everything
     * and open the manual appliance screen. Any other type shows nothing.
     */
    private void showDialog(int dialogType) {
        if (dialogType == 1) {
            showAlertWithMsgUsingContinueBtn(
                    _context.getString(R.string.error),
                    _context.getString(R.string.error_internet),
                    _context.getString(R.string.str_ok),
                    EnumAppAlertAction.CONTINUE_PROCESS,
                    new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithCancelButton(T dataObj, EnumAppAlertAction appAlertActionType, String... buttonTitles) {

                        }

                        @Override
                        public <T> void dismissWithContinueButton(T dataObj, EnumAppAlertAction appAlertActionType, String... buttonTitles) {
                            if (appAlertActionType == EnumAppAlertAction.CONTINUE_PROCESS) {

                                if (appProgressDialogs != null)
                                    appProgressDialogs.dismissProgressDialog();

                                RemoteDetectionFragment.setMaximumRetry(RemoteDetectionFragment.this, 1);
                                RemoteDetectionFragment.cancelTimer(RemoteDetectionFragment.this);
                            }
                        }

                        @Override
                        public <T> void dismissWithOkButton(T dataObj, EnumAppAlertAction appAlertActionType, String... buttonTitles) {

                        }
                    });

        } else if (dialogType == 4) {

            // Clearing the counter lets a later 30 s timeout or REMOTE:0 after a resend use two
            // fresh retries.
            breezLiteRetryCounter = 0;

            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.error),
                    _context.getString(R.string.reg_remote_str_not_found),
                    _context.getString(R.string.proceed),
                    _context.getString(R.string.str_retry),
                    EnumAppAlertAction.CONTINUE_PROCESS,
                    new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithCancelButton(T dataObj, EnumAppAlertAction appAlertActionType, String... buttonTitles) {
                            sendMqttMsg(false);
                        }

                        @Override
                        public <T> void dismissWithContinueButton(T dataObj, EnumAppAlertAction appAlertActionType, String... buttonTitles) {
                            if (appAlertActionType == EnumAppAlertAction.CONTINUE_PROCESS) {

                                if (appProgressDialogs != null)
                                    appProgressDialogs.dismissProgressDialog();

                                RemoteDetectionFragment.setMaximumRetry(RemoteDetectionFragment.this, 1);
                                RemoteDetectionFragment.cancelTimer(RemoteDetectionFragment.this);
                                RemoteDetectionFragment.openChangeAppliance(RemoteDetectionFragment.this);
                            }
                        }

                        @Override
                        public <T> void dismissWithOkButton(T dataObj, EnumAppAlertAction appAlertActionType, String... buttonTitles) {
                            if (appAlertActionType == EnumAppAlertAction.CONTINUE_PROCESS) {

                                if (appProgressDialogs != null)
                                    appProgressDialogs.dismissProgressDialog();

                                RemoteDetectionFragment.setMaximumRetry(RemoteDetectionFragment.this, 1);
                                RemoteDetectionFragment.cancelTimer(RemoteDetectionFragment.this);
                                RemoteDetectionFragment.openChangeAppliance(RemoteDetectionFragment.this);
                            }
                        }
                    });

        }
    }

    /**
     * Shows the processing dialog on the UI thread and does nothing once detached.
     */
    private void showLoadingBar() {
        if (getActivity() == null)
            return;

        getActivity().runOnUiThread(() -> appProgressDialogs.showProgressDialog(getString(R.string.str_processing), false, EnumAddDeviceType.CIELO));
    }

    /**
     * Shown only when the device acknowledges REMOTE:1 after a retry send.
     */
    private void showSignalReceivedPopUp() {
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.reg_again_verification),
                _context.getString(R.string.str_ok),
                true,
                EnumAppAlertAction.BUTTON_HIDE_TYPE);
    }

    /**
     * Matches the device type string, ignoring case, against the known product types and sets the
     * image and the instruction text. The text is the matching type's title inserted into the
     * pointing format and combined with the broadcast name. Unmatched types keep the layout's
     * image and text.
     */
    private void syncImageAccordingToDeviceType() {

        if (getActivity() == null)
            return;

        getActivity().runOnUiThread(() -> {
            // Both of these types use the same image; only the title in the text differs.
            if (entityDevice.deviceBasicInfo.getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_BASIC.getCieloProductType())
                    || entityDevice.deviceBasicInfo.getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_ECO.getCieloProductType())
            ) {
                resourcesImage(EnumCieloProduct.BREEZ_BASIC.getFirstRemoteImage());

                if (entityDevice.deviceBasicInfo.getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_BASIC.getCieloProductType())) {

                    binding.txtDetails.setText(
                            AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),
                                    String.format(_context.getString(R.string.reg_remote_str_point), _context.getString(EnumAddDeviceType.CIELO_BREEZ.getResTitle()))
                            ));
                } else
                    binding.txtDetails.setText(
                            AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),
                                    String.format(_context.getString(R.string.reg_remote_str_point), _context.getString(EnumAddDeviceType.ECO.getResTitle()))
                            ));


            } else if (entityDevice.deviceBasicInfo.getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_PLUS.getCieloProductType())) {

                resourcesImage(R.drawable.ic_svg_breez_plus_outline_remote);
                binding.txtDetails.setText(
                        AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),
                                String.format(_context.getString(R.string.reg_remote_str_point), _context.getString(EnumAddDeviceType.PLUS.getResTitle()))
                        ));

            } else if (entityDevice.deviceBasicInfo.getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())) {
                resourcesImage(R.drawable.svg_breez_basic_tile);
                binding.txtDetails.setText(
                        AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),
                                String.format(_context.getString(R.string.reg_remote_str_point), _context.getString(EnumAddDeviceType.SMART_BREEZ_LITE.getResTitle()))
                        ));
            } else if (entityDevice.deviceBasicInfo.getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
                resourcesImage(R.drawable.svg_breez_max_left_tile);

                binding.txtDetails.setText(
                        AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),
                                String.format(_context.getString(R.string.reg_remote_str_point), _context.getString(EnumAddDeviceType.SMART_BREEZ_MAX.getResTitle()))
                        ));

            }
        });

    }

    @Override
    public <T> void dismissWithCancelButton(T object, EnumAppAlertAction appAlertActionType, String... buttonTitles) {

    }

    /**
     * Of the fragment's own alerts, only WILL_BACK_TO_SCREEN acts, by popping the back stack.
     */
    @Override
    public <T> void dismissWithContinueButton(T object, EnumAppAlertAction appAlertActionType, String... buttonTitles) {

        if (appAlertActionType == EnumAppAlertAction.WILL_BACK_TO_SCREEN) {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public <T> void dismissWithOkButton(T dataObj, EnumAppAlertAction appAlertActionType, String... buttonTitles) {
    }

    /**
     * Creates the progress dialog and the network client that reports to this fragment;
     * onViewCreated calls it before any network call or dialog use.
     */
    @Override
    public void initBaseSettings() {
        // create progress dialog
        appProgressDialogs = new ProgressDialogs(getActivity());
        networkClient = new NetworkClient(_context, this);
    }

    /**
     * Shows the first title when there is no device yet or its appliance id is 0, and the
     * change-appliance title otherwise; onDeviceReady calls it again once the device is known.
     */
    @Override
    public void initToolBar() {

        if (entityDevice == null)
            binding.appBar.txtToolBarTitle.setText(_context.getResources()
                    .getString(R.string.reg_remote_str_screen_title_1));
        else if (entityDevice.entityDeviceMiniSplit.getApplianceId() == 0) {
            binding.appBar.txtToolBarTitle.setText(_context.getResources()
                    .getString(R.string.reg_remote_str_screen_title_1));
        } else {
            binding.appBar.txtToolBarTitle.setText(_context.getResources()
                    .getString(R.string.dev_st_str_change_appliance));
        }
    }

    /**
     * The host must implement DeviceScreenView, or the cast throws a ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeScreenCallBack = ((DeviceScreenView) context);
    }

    /**
     * Injects dependencies, then marks mini-split remote detection as in progress; onResume checks
     * this flag before doing any detection work.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getInstance().mAppComponents.inject(this);
        MqttReceivingMsgToDevice.INSTANCE.updateStatusOfMiniSplitRemoteProcess(true);

        _context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remote_step_two, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFromResume = false;
    }

    /**
     * Ends the process flag and drops the MQTT receiver so that device messages stop reaching this
     * fragment once its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MqttReceivingMsgToDevice.INSTANCE.updateStatusOfMiniSplitRemoteProcess(false);
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    /**
     * Any failed request, whatever its type or code, dismisses progress and shows the internet
     * error dialog.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType networkReqType, int requestCode, String tag) {
        // hide progress dialog
        appProgressDialogs.dismissProgressDialog();

        // open dialog here
        showDialog(1);
    }

    /**
     * Any mapping failure closes all fragments.
     */
    @Override
    public void onMapperFailure(EnumNetworkMapper networkMapperType) {
        ((HomeActivity) _context).closeAllFragment();
    }

    /**
     * Only ADD_APPLIANCE and ADD_CODES_WITH_RULES open the next screen; FETCH_DEVICES and other
     * types only dismiss progress.
     */
    @Override
    public void onMapperSuccess(EnumNetworkMapper networkMapperType) {
        appProgressDialogs.dismissProgressDialog();

        switch (networkMapperType) {
            case FETCH_DEVICES:
                break;
            case ADD_APPLIANCE:
            case ADD_CODES_WITH_RULES:
                appProgressDialogs.dismissProgressDialog();
                openNextFragmentScreen();
                break;
        }
    }

    /**
     * Detaches the receiver, dialogs and timer, and marks isFromResume so that onResume resends
     * REMOTE:1. It then sends REMOTE:0 if REMOTE:1 had been sent and removes the remote screen
     * callback.
     */
    @Override
    public void onPause() {
        super.onPause();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
        dismissAlertDialog();
        appProgressDialogs.dismissProgressDialog();
        cancelCountDownTimer();
        isFromResume = true;
        sendMqttMsgRemote0();
        MqttConnectionManager.getInstance().destroyRemoteScreenCallBack();
    }

    /**
     * Dismisses progress and hands control to the host's login redirect.
     */
    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    /**
     * Report types 5 and 6 set localDbStatus and stop the timer, type 7 only stops it, and all
     * other types are ignored.
     */
    @Override
    public void onReportedReceive(int deviceMessageType, String... receivedData) {

        switch (deviceMessageType) {
            case 5:
            case 6:
                localDbStatus = 1;
                // falls through

            case 7:
                cancelCountDownTimer();
                break;
        }
    }

    /**
     * Registers the receiver and clears the retry counter. Only while the process flag is set and
     * the device is known does it reset maximumRetry and register the remote screen callback. It
     * then either resends REMOTE:1 when returning from pause or starts the 120 s phase.
     */
    @Override
    public void onResume() {
        super.onResume();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        breezLiteRetryCounter = 0;

        if (MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {

            if (entityDevice == null)
                return;

            maximumRetry = 1;
            // callback open here
            MqttConnectionManager.getInstance().setRemoteScreenCallBack(this);

            if (isFromResume) {

                if (appProgressDialogs != null)
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

                sendMqttMsg(false);
                return;
            }

            resetCounter(120L);
        }
    }

    /**
     * Handled the same as a failed request: progress is dismissed and the internet error dialog
     * shows.
     */
    @Override
    public void onRetry(NetworkReqType networkReqType, int requestCode, String tag) {

        // hide progress dialog
        appProgressDialogs.dismissProgressDialog();

        // open dialog here
        showDialog(1);
    }

    /**
     * Code 1 carries codes and rules for the mapper. Codes 2 and 3 carry the device by MAC: status
     * 200 syncs it as FETCH_DEVICES for 2 or FETCH_DEVICE_AFTER_FAILED_SCENARIO for 3, and any
     * other status shows a retry alert. All other codes are ignored.
     */
    @Override
    public <T> void onSuccessRetrofit(Object obj, NetworkReqType networkReqType, int requestCode, T tag) {

        if (requestCode == 1) {
            networkRequestMapper.codeAndRulesMapper(this, EnumNetworkMapper.ADD_CODES_WITH_RULES, (ResApplianceDetail.Data) tag, applianceRepository, null);
        } else if (requestCode == 2
                || requestCode == 3) {
            ResGetDeviceByMac response = (ResGetDeviceByMac) tag;

            if (response.getStatus() == 200) {

                // For code 2 the local record for the MAC is deleted first, so the sync writes the
                // device afresh.
                if (requestCode == 2)
                    deviceRepository.getDeviceDao().deleteViaMacAddress(this.entityDevice.deviceBasicInfo.getMacAddress());

                networkRequestMapper.syncDeviceByMacWithCloud(this,
                        requestCode == 2 ? EnumNetworkMapper.FETCH_DEVICES : EnumNetworkMapper.FETCH_DEVICE_AFTER_FAILED_SCENARIO, response.getData(),
                        deviceRepository, applianceRepository, false);

            } else {
                appProgressDialogs.dismissProgressDialog();
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error),
                        _context.getString(R.string.error_went_wrong),
                        _context.getString(R.string.str_retry)
                );
            }
        }
    }

    /**
     * Ignores messages that arrive before the device is known or carry another MAC. Each message
     * type then restarts or stops the timer, which moves the flow to its next phase.
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String receivedMsgFromDevice, String deviceMessageType, String currentOpenDeviceId, boolean isSentMsgSuccess) {

        if (entityDevice == null || !entityDevice.deviceBasicInfo.getMacAddress().equals(currentOpenDeviceId))
            return;

        // Timing received: any alert left from a retry is hidden, the processing dialog shows and
        // the 30 s phase begins.
        if (deviceMessageType.equals(DeviceMessageType.MSG_REMOTE_TIMING_RECEIVED.name())) {
            if (breezLiteRetryCounter > 0)
                dismissAlertDialog();

            showLoadingBar();
            resetCounter(30);
        } else if (deviceMessageType.equals(DeviceMessageType.MSG_REMOTE_1_RECEIVED.name())) {
            // REMOTE:1 acknowledged: the 120 s phase begins, and after a retry the confirmation
            // popup shows.
            resetCounter(120);
            appProgressDialogs.dismissProgressDialog();

            if (breezLiteRetryCounter > 0)
                showSignalReceivedPopUp();
        } else if (deviceMessageType.equals(DeviceMessageType.MSG_REMOTE_0_RECEIVED.name())) {

            // REMOTE:0 from the device: SMART_BREEZ_LITE resends as a retry while under two, so a
            // counter of 0 resends (1), 1 resends (2), and 2 shows the not-found dialog; other
            // types show the dialog at once.
            cancelCountDownTimer();

            if (RemoteDetectionFragment.this.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_LITE) {

                if (RemoteDetectionFragment.this.isRetryCompleted()) {

                    appProgressDialogs.dismissProgressDialog();
                    showDialog(4);
                } else
                    sendMqttMsg(true);

            } else {
                appProgressDialogs.dismissProgressDialog();
                showDialog(4);
            }

        } else if (deviceMessageType.equals(DeviceMessageType.MSG_REGISTRATION_RESPONSE.name())) {
            // Registration response: the text before the separator string is the appliance id, and
            // a second part, when present, replaces the suggestions. A non-numeric id is only
            // printed, with the timer already stopped, so nothing further happens.
            if (!receivedMsgFromDevice.isEmpty()) {
                cancelCountDownTimer();
                String[] data = receivedMsgFromDevice.split("j4ckbl9j41to");

                if (data.length > 1) {
                    if (data[1].isEmpty()) {
                        suggestedApplianceStr = "";
                    } else {
                        suggestedApplianceStr = data[1];
                    }
                }

                try {
                    setUpAppliance(Integer.parseInt(data[0]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (deviceMessageType.equals(DeviceMessageType.MSG_DB_FILE_SENT_TO_DEVICE.name())) {

            // DB file sent: the 60 s phase begins and the id and suggestions are read the same
            // way. A non-numeric id stops the timer and progress and reports the exception to
            // Crashlytics.
            resetCounter(60L);

            // message holds the appliance id and optionally the suggested appliance list
            if (!receivedMsgFromDevice.isEmpty()) {
                String[] data = receivedMsgFromDevice.split("j4ckbl9j41to");

                if (data.length > 1) {
                    if (data[1].isEmpty()) {
                        suggestedApplianceStr = "";
                    } else {
                        suggestedApplianceStr = data[1];
                    }
                }

                try {
                    detectedApplianceId = Integer.parseInt(data[0]);
                } catch (Exception e) {
                    cancelCountDownTimer();
                    appProgressDialogs.dismissProgressDialog();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        } else if (deviceMessageType.equals(DeviceMessageType.MSG_DB_DONE.name())) {
            // DB done and DB failed both run the last step with the stored detected id; only done
            // sets localDbStatus.
            localDbStatus = 1;
            cancelCountDownTimer();
            proceedToLastStep(true, null);
        } else if (deviceMessageType.equals(DeviceMessageType.MSG_DB_FAILED.name())) {
            cancelCountDownTimer();
            proceedToLastStep(true, null);
        }
    }

    /**
     * Keeps the screen on, sets up dialogs, the network client and the toolbar, then observes the
     * activity-scoped view model. The first non-thermostat device becomes the subject; later
     * deliveries and thermostats are ignored.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null && getActivity().getWindow() != null)
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AppController.getInstance().setWillScreenKeepOn(true);

        initBaseSettings();
        setUpToolBarToActionBar();

        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory)
                .get(DeviceViewModel.class);

        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceModel, listUpdate) -> {

            if (!deviceModel.isDeviceThermostat()) {
                if (RemoteDetectionFragment.this.entityDevice == null) {
                    RemoteDetectionFragment.this.onDeviceReady((ApplianceRulesController) deviceModel);
                }
            }
        });
    }

    /**
     * Ends the process flag and removes the remote callback, and does only that when detached. It
     * then adds the suggested-appliance screen when any suggested id exists locally, and closes
     * all fragments otherwise.
     */
    @Override
    public void openNextFragmentScreen() {
        MqttReceivingMsgToDevice.INSTANCE.updateStatusOfMiniSplitRemoteProcess(false);
        MqttConnectionManager.getInstance().destroyRemoteScreenCallBack();

        if (getActivity() == null)
            return;

        List<EntityApplianceMin> applianceList = getSuggestedApplianceListForDisplay();

        if (!applianceList.isEmpty()) {

            if (getActivity() != null) {
                FragmentNavigator navigator = new FragmentNavigator(getActivity());
                navigator.addFragment(
                        SuggestedApplianceFragment.newInstance(applianceList, isChangeApplianceFirstTime),
                        R.id.fragContainer,
                        EnumFragmentTags.FRAGMENT_SUGGESTED_REMOTE_SCREEN.getTag()
                );
            }

        } else
            ((HomeActivity) _context).closeAllFragment();
    }

    /**
     * Must be set for the 120 s and 5 s timeouts to notify the caller; the 120 s branch checks for
     * null.
     */
    public void setRemoteScreenCallback(RemoteScreenCallback remoteScreenCallback) {
        this.remoteScreenCallback = remoteScreenCallback;
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType networkReqType, int code, boolean successType, String msg, int id) {

    }

    /**
     * FETCH_DEVICES passes the refreshed device to finishRemoteDetectionProcess. The
     * failed-scenario type takes the appliance id from the reloaded device and runs the last step
     * with it. Any other type reloads by MAC with code 2, whose sync returns here as
     * FETCH_DEVICES.
     */
    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper networkMapperType, T mapperType) {
        appProgressDialogs.dismissProgressDialog();

        if (networkMapperType == EnumNetworkMapper.FETCH_DEVICES) {
            RemoteDetectionFragment.this.finishRemoteDetectionProcess((ApplianceRulesController) mapperType);
        } else if (networkMapperType == EnumNetworkMapper.FETCH_DEVICE_AFTER_FAILED_SCENARIO) {

            ApplianceRulesController newDevice = ((ApplianceRulesController) mapperType);
            detectedApplianceId = newDevice.entityDeviceMiniSplit.getApplianceId();

            RemoteDetectionFragment.this.proceedToLastStep(true, newDevice);
        } else {
            RemoteDetectionFragment.this.loadDeviceCall(false, 2);
        }
    }

    /**
     * This and the static helpers below forward to instance members; the timer and dialog
     * callbacks call them with the enclosing fragment.
     */
    private static void cancelTimer(RemoteDetectionFragment fragment) {
        fragment.cancelCountDownTimer();
    }

    private static boolean isRetryDone(RemoteDetectionFragment fragment) {
        return fragment.isRetryCompleted();
    }

    private static Context contextOf(RemoteDetectionFragment fragment) {
        return fragment._context;
    }

    private static EnumAddDeviceType deviceTypeOf(RemoteDetectionFragment fragment) {
        return fragment.enumAddDeviceType;
    }

    private static int maximumRetryOf(RemoteDetectionFragment fragment) {
        return fragment.maximumRetry;
    }

    private static long getCounter(RemoteDetectionFragment fragment) {
        return fragment.counter;
    }

    private static RemoteScreenCallback remoteCallbackOf(RemoteDetectionFragment fragment) {
        return fragment.remoteScreenCallback;
    }

    private static void setMaximumRetry(RemoteDetectionFragment fragment, int maximumRetry) {
        fragment.maximumRetry = maximumRetry;
    }

    private static void continueToLastStep(RemoteDetectionFragment fragment, boolean isUserGetSuccess, ApplianceRulesController device) {
        fragment.proceedToLastStep(isUserGetSuccess, device);
    }

    private static void showDialogFor(RemoteDetectionFragment fragment, int type) {
        fragment.showDialog(type);
    }

    private static void openChangeAppliance(RemoteDetectionFragment fragment) {
        fragment.openChangeManuallyChangeAppliance();
    }
}
