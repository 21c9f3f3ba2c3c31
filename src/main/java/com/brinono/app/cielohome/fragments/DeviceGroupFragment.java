/*
 * Shows the devices of one group as a list and keeps each row in step with the local database,
 * cloud replies, MQTT reports and local broadcasts, and opens the control or setup screen for a
 * tapped device. Every load first draws rows from the database through networkRequestMapper and
 * may then ask the cloud for the group. Replies come back through onSuccessRetrofit, keyed by a
 * call code, are stored by the mapper, and return through onMapperSuccess to redraw the list and
 * fetch any missing appliance codes and rules. devModalList is the one list the adapter draws, so
 * every update edits it in place and then notifies the adapter with the row index. The
 * activity-scoped DeviceViewModel holds the device open on the control screen, and updates for
 * that device go to it as well as to its row. A long press starts a reorder mode that ends by
 * sending row priorities or by cancelling, and the all-on and all-off buttons send power actions
 * over MQTT to each eligible mini-split.
 */
package com.brinono.app.cielohome.fragments;

import app.core.DeviceModel;
import app.core.ThermostatUiController;
import app.core.ApplianceRulesController;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.CumulativeHistoryActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.adapter.AdapterHomeDevice;
import com.brinono.app.cielohome.databinding.GroupDevicesFragmentBinding;
import com.brinono.app.cielohome.enumeration.EnumHomeAdapter;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.app.cielohome.interfaces.AdapterCallBack;
import com.brinono.app.cielohome.interfaces.CallbackAdapterClickStatus;
import com.brinono.app.cielohome.interfaces.CallbackOnDragDevice;
import com.brinono.app.cielohome.interfaces.IHomeScreen;
import com.brinono.app.cielohome.interfaces.StartDragListener;
import com.brinono.app.cielohome.mappers.NetworkRequestMapper;
import com.brinono.app.cielohome.model.LoadMoreDeviceM;
import com.brinono.app.cielohome.model.LoadMoreRulesCodeM;
import com.brinono.app.cielohome.revstringgen.RevParseAc;
import com.brinono.app.cielohome.revstringgen.RevParseThermostat;
import com.brinono.app.cielohome.revstringgen.RevParseUtils;
import app.core.AddDeviceUtils;
import com.brinono.app.cielohome.utils.SimpleItemTouchHelperUtils;
import app.core.TopicFactory;
import com.brinono.smart.app.accontroller.callback.IMiniSplitHomeScreen;
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.accontroller.stgenerator.GenerateAcString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.async.AsyncDispatcher;
import com.brinono.smart.app.core.async.IAsync;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper;
import com.brinono.smart.app.core.callbacks.HomeScreenCallBack;
import com.brinono.smart.app.core.callbacks.ILoadingDialogBar;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import app.core.GroupDao;
import app.core.RatingAlgoDao;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityGroup;
import com.brinono.smart.app.core.dagger.db.entities.EntityRatingAlgo;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.dto.DeviceReportedResponce;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumDevSettingCallback;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.GroupSettingCallBack;
import com.brinono.smart.app.core.enums.IHomeScreenMqttMsgReceived;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateDefaultAppliances;
import com.brinono.smart.app.core.enums.revertActions.EnumRevertActionErrors;
import com.brinono.smart.app.core.model.home.DevModal;
import com.brinono.smart.app.core.model.revertActions.ActionSendingModel;
import com.brinono.smart.app.core.mqtt.ObMqttTopics;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.mqttcommunication.MqttSendingMsgToDevice;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.network.request.ReqDeleteDev;
import com.brinono.smart.app.core.network.request.ReqDevFpTurboCounter;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqDevicePriority;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResGetDevices;
import com.brinono.smart.app.core.network.response.ResLastEvaluatedKeyLoadMoreDevice;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.revertaction.CallbackCieloDeviceAction;
import com.brinono.smart.app.core.revertaction.GlobalActionHelpersUtils;
import com.brinono.smart.app.core.services.MQTTCommunicationUtils;
import com.brinono.smart.app.core.services.MqttUtils;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ConnectionDetector;
import com.brinono.smart.app.core.utils.CustomToast;
import app.core.NetworkStatusChecker;
import app.core.SingleClickListener;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import app.core.DeviceViewModel;
import com.brinono.smart.app.thermostat.callback.IThermostatHomeScreen;
import com.brinono.smart.app.thermostat.changewifi.ThermostatChangeWifiControlFragment;
import com.brinono.smart.app.thermostat.eco.preference.fragment.EcoPreferenceControlFragment;
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr;
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd;
import com.brinono.smart.app.thermostat.utils.ThermostatEcoUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

import timber.log.Timber;

/**
 * Acts as the group screen and as the callback target for the adapter, network client, mappers,
 * MQTT parsers, alert dialogs and revert helper, which is why it implements so many interfaces.
 * Rows use section type 1 for mini-split models (ApplianceRulesController) and section type 5 for
 * thermostat models (CieloThermostatDeviceModel). The casts throughout the class rely on that
 * pairing, so a row must never hold the other model type for its section.
 */
public class DeviceGroupFragment extends NewAcBaseFragment
        implements IAsync, AdapterCallBack,
        RecordUpdateListener, HomeScreenCallBack,
        CallbackNetworkMapper, IHomeScreen, MqttCommunicationCallBack,
        StartDragListener, CallbackAppAlertBuilder,
        CallbackOnDragDevice, IMqttMessagingProtocolReceiver, IHomeScreenMqttMsgReceived, IMiniSplitHomeScreen, IThermostatHomeScreen, ILoadingDialogBar, CallbackAdapterClickStatus, CallbackCieloDeviceAction {

    private static final String TAG = "DeviceGroupFragment";
    private GroupDevicesFragmentBinding mRootViewBinding;
    private AdapterHomeDevice adapterHomeDevice;
    /**
     * Rows drawn by adapterHomeDevice. initAdapter replaces this first list with a new one and
     * hands that instance to the adapter. Later code therefore clears and refills it, or sets
     * single entries, instead of assigning a new list, so the adapter keeps drawing the same
     * object.
     */
    private List<DevModal> devModalList = new ArrayList<>();
    /**
     * Device whose delete request is pending. deleteDevice sets it, and the reply with call code 1
     * reads it to remove that device's row.
     */
    private EntityDeviceBasicInfoCopy curEntityDevice;
    private Animation animShake;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Host activity, cast in onAttach. Timer updates are forwarded to it.
     */
    private HomeScreenCallBack homeScreenCallBack;
    private Context _context;
    /**
     * Group shown here, read from the database in onViewCreated using the id in the arguments. It
     * stays null when that id is "0".
     */
    private EntityGroup entityGroup;
    private AppPreferencesHelper appPreferencesHelper;
    /**
     * Shared view model for the device open on the control screen. onViewCreated obtains it with
     * the activity as owner, so control fragments added to the same activity get the same
     * instance.
     */
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Parsers for reported MQTT messages, one for mini-splits and one for thermostats, both
     * created in onViewCreated.
     */
    private RevParseAc revParseMiniSplit;
    private RevParseThermostat revParseThermostat;
    @Inject
    protected GroupDao groupDao;
    @Inject
    public NetworkRequestMapper networkRequestMapper;
    /**
     * Set when a thermostat tap sends a get-wire-status request from this list.
     * openWireStatusScreen reads and clears it, so only the first reply after the tap opens the
     * eco preference screen.
     */
    private boolean isGetWireStatusSendingFromHome = false;

    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;

    /**
     * Creates the fragment with the group id stored under AppUtils.USER_GROUP_ID. onViewCreated
     * reads the id back and treats a missing bundle or id as "0".
     */
    public static DeviceGroupFragment newInstance(String groupId) {
        Bundle bundle = new Bundle();
        DeviceGroupFragment deviceGroupFragment = new DeviceGroupFragment();
        bundle.putString(AppUtils.USER_GROUP_ID, groupId);
        deviceGroupFragment.setArguments(bundle);
        return deviceGroupFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement HomeScreenCallBack. Any other host makes this cast throw
        // ClassCastException when the fragment attaches.
        this.homeScreenCallBack = (HomeScreenCallBack) context;
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootViewBinding = DataBindingUtil.inflate(inflater, R.layout.group_devices_fragment, container, false);
        // Caches the context for the many later calls that need one, then injects groupDao,
        // networkRequestMapper and factory. onViewCreated uses all three, so the injection has to
        // happen here, before it runs.
        _context = getContext();
        AppController.getInstance().mAppComponents.inject(this);
        return mRootViewBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers one receiver under six actions, and onStop unregisters it for all of them in
        // one call. "event_group_screen" matches none of the named branches in the receiver, so
        // its final branch handles it.
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_group_screen"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("EVENT_VACATION_DELETE_SCHEDULE"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("EVENT_REFRESH_GRP_ADAPTER"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_ble_connection_status"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_mini_state_updated"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("EVENT_DEVICE_APPLIANCE_CHANGED"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registrations in onStart, so the receiver gets no broadcasts while the
        // fragment is stopped.
        LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Finds this group's appliances whose codes, rules, base strings or appliance entry are
     * missing locally, and fetches them. Rows are drawn first, from the given result or, when it
     * is null, from the database. The loading indicators are dismissed at that point only when
     * nothing needs fetching. When something is missing, the request goes out with call code 3 and
     * returns through onSuccessRetrofit and onMapperSuccess; otherwise the control screen gets the
     * refreshed device right away.
     */
    private void fetchCodesAndRules(LoadMoreDeviceM loadMoreDeviceM) {
        List<Integer> devAppliancesIds = deviceRepository.getDeviceDao().getDevAppliancesIds(appPreferencesHelper.getUserId(), entityGroup.getGroupId());
        // The two default temperature-unit appliances are always checked too, so their codes are
        // fetched along with the group's if missing. The list returned by the DAO must accept
        // additions.
        devAppliancesIds.add(EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId());
        devAppliancesIds.add(EnumMiniStateDefaultAppliances.FAHRENHEIT.getApplianceId());
        ReqNetworkCommon reqNetworkCommon = new ReqNetworkCommon();
        List<Integer> arrayList = new ArrayList<>();
        for (Integer num : devAppliancesIds) {
            // Only ids that validateCodeAndRulesInLocalDb reports as incomplete are requested. For
            // example, if ids 12 and 40 plus the two defaults are checked and only 40 is
            // incomplete, the request carries just [40].
            if (validateCodeAndRulesInLocalDb(num)) {
                arrayList.add(num);
            }
        }
        if (loadMoreDeviceM != null) {
            setUpDevicesInAdapter(arrayList.isEmpty(), loadMoreDeviceM, false, false);
        } else {
            setUpDevicesInAdapter(arrayList.isEmpty(), networkRequestMapper.fetchAllDevicesForCieloLinked(_context, true, entityGroup.getGroupId(), deviceRepository, groupDao, appPreferencesHelper, applianceRepository, 1), true, false);
        }
        if (!arrayList.isEmpty()) {
            reqNetworkCommon.setApplianceList(arrayList);
            networkClient.fetchCodesAndRules(reqNetworkCommon, 3);
            return;
        }
        // Reached only when nothing was missing, so the control screen is refreshed here rather
        // than after the codes arrive.
        sentGetDeviceResponseToControlScreen();
    }

    /*
     * Returns true when the appliance's codes, rules, base strings or entry are missing locally
     * (after clearing the partial data), so they have to be fetched again.
     */
    private boolean validateCodeAndRulesInLocalDb(int applianceId) {
        // If any repository or DAO is null, the check returns false and that appliance is not
        // requested.
        ApplianceRepository applianceRepository;
        if (this.codesRulesRepository != null) {
            if (this.codesRulesRepository.getApplianceRulesDao() != null) {
                if (this.codesRulesRepository.getApplianceCodesDao() != null) {
                    applianceRepository = this.applianceRepository;
                    if (applianceRepository != null && applianceRepository.getApplianceMultiBaseStringDao() != null) {
                        // Each count is 0 when that piece is missing. isApplianceExist is called
                        // with 1 as its second argument.
                        int isCodeAlreadyExist = this.codesRulesRepository.getApplianceCodesDao().isCodeAlreadyExist(applianceId);
                        int isRulesAlreadyExist = this.codesRulesRepository.getApplianceRulesDao().isRulesAlreadyExist(applianceId);
                        int isMultiBaseStringExist = this.applianceRepository.getApplianceMultiBaseStringDao().isMultiBaseStringExist(applianceId);
                        int intValue = this.applianceRepository.getApplianceDao().isApplianceExist(applianceId, 1);
                        if (isCodeAlreadyExist == 0 || isRulesAlreadyExist == 0 || intValue == 0 || isMultiBaseStringExist == 0) {
                            // Leftover pieces are removed so the refetch starts from nothing. With
                            // 3 codes, 0 rules, 2 base strings and the appliance present, the
                            // codes and base strings are deleted and true is returned.
                            if (isCodeAlreadyExist > 0) {
                                this.codesRulesRepository.getApplianceCodesDao().deleteCodesOfThisAppliance(applianceId);
                            }
                            if (isRulesAlreadyExist > 0) {
                                this.codesRulesRepository.getApplianceRulesDao().deleteRulesOfThisAppliance(applianceId);
                            }
                            if (isMultiBaseStringExist > 0) {
                                this.applianceRepository.getApplianceMultiBaseStringDao().deleteMultiBaseStringOfThisAppliance(applianceId);
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Gate checked before the control screen opens. Only the codes are counted. When they are
     * missing, the rules are deleted as well so both come back together on the next fetch, and
     * false is returned.
     */
    private boolean isCodeAndRulesAvailableForAppliance(int applianceId) {
        if (codesRulesRepository.getApplianceCodesDao().isCodeAlreadyExist(applianceId) == 0) {
            codesRulesRepository.getApplianceRulesDao().deleteRulesOfThisAppliance(applianceId);
            return false;
        }
        return true;
    }

    /**
     * Updates rows after new appliance data has been stored. For each appliance in list, every
     * mini-split row in list2 with a matching appliance id gets an appliance entity rebuilt by
     * applianceRepository. The adapter then redraws that row, with the row object passed as
     * payload. Thermostat rows and rows of other section types are filtered out before the cast.
     */
    private void syncDeviceWithLoadedAppliances(List<EntityAppliance> list, List<DevModal> list2) {

        for (EntityAppliance entityAppliance : list) {
            list2.stream()
                    .filter(objFilter -> objFilter.getSectionType() == 1 && !objFilter.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) objFilter.getEntityDevice()).entityDeviceMiniSplit.getApplianceId() == entityAppliance.getApplianceId())
                    .forEach(objForEach -> {
                        ApplianceRulesController entityDevice = (ApplianceRulesController) objForEach.getEntityDevice();
                        entityDevice.setEntityAppliance(applianceRepository.getApplianceEntity(entityDevice, entityAppliance));
                        objForEach.setEntityDevice(entityDevice);
                        int indexOf = list2.indexOf(objForEach);
                        list2.set(indexOf, objForEach);
                        adapterHomeDevice.notifyItemChanged(indexOf, objForEach);
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment to receive device reports, global action results and home-screen
        // MQTT messages. onDestroyView and onDestroy clear these registrations again.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        GlobalActionHelpersUtils.Companion.getInstance().addGroupDeviceActionCallback(this);
        MqttUtils.getInstance().updateHomeScreenCallbackMsgListener(this, true);
        // Always redraws from the database. The cloud fetch runs only when the control screen is
        // not open, so coming back from it does not start a network load. This call does not
        // dismiss the indicators.
        loadDevices(!ctrlDeviceViewModel.isCtrlScreenOpened(), false, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes two of the registrations made in onResume. The device-report callback is cleared
        // later, in onDestroy.
        GlobalActionHelpersUtils.Companion.getInstance().removeGroupDeviceActionCallback();
        MqttUtils.getInstance().updateHomeScreenCallbackMsgListener(null, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    @Override
    public void redirectToLoginFromUIAlertDialog() {
    }

    @Override
    public void onMqttMsgSuccess() {
    }

    @Override
    public void onMqttMsgFailed(int failure) {
    }

    @Override
    public void openWireStatusScreen(@NonNull String deviceId, @NonNull String jsonMessage, boolean isFromOnResume) throws JSONException {
        // The flag tells a reply to this screen's own request apart from replies that other
        // handlers expect.
        if (isGetWireStatusSendingFromHome) {
            isGetWireStatusSendingFromHome = false;
            Bundle bundle = new Bundle();
            // Tells the eco preference screen that it was opened from the home list.
            bundle.putBoolean("IS_FROM_HOME_SCREEN", true);
            Fragment fragment = new EcoPreferenceControlFragment();
            fragment.setArguments(bundle);
            new AndroidFragmentUtils(requireActivity()).addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAG_THERMOSTAT_RE_CONFIG_SETTING.getTag());
        } else {
            // With no pending request from here, the reply goes down the usual receiving path with
            // the wire-status action string.
            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(deviceId, ThermostatAckAStr.THERMOSTAT_ACTION_STRING_GET_WIRE_STATUS.getAStr(), jsonMessage, isFromOnResume);
        }
    }

    @Override
    public void displayFwErrorMsg(int errorType, boolean showDialog) {
    }

    @Override
    public void showErrorMsg(int errorType, String message, boolean showDialog) {
    }

    @Override
    public void updateFwProgress(int progress) {
    }

    @Override
    public void reconnectMqttAgain(boolean forceReconnect) {
    }

    @Override
    public void updateDeviceBasicInfoAtPosition(@NotNull EnumVMState enumVMState, @NotNull EntityDeviceBasicInfoCopy entityDeviceBasicInfoCopy, boolean isDeviceIsActive, boolean isMqttUpdate) {
        // The view model is updated only when this device is the one open on the control screen.
        if (isDeviceIsActive) {
            ctrlDeviceViewModel.updateDeviceBasicInfo(entityDeviceBasicInfoCopy, enumVMState);
        }
        // Only thermostat rows (section 5) are matched, by MAC address. The first match gets the
        // new basic info object and is redrawn. If no row matches, nothing changes.
        devModalList.stream()
                .filter(objFilter -> objFilter.getSectionType() == 5 && ((CieloThermostatDeviceModel) objFilter.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(entityDeviceBasicInfoCopy.getMacAddress()))
                .findAny()
                .ifPresent(objForEach -> {
                    if (objForEach.getEntityDevice() != null && objForEach.getEntityDevice().isDeviceThermostat()) {
                        CieloThermostatDeviceModel entityDevice = (CieloThermostatDeviceModel) objForEach.getEntityDevice();
                        entityDevice.deviceBasicInfo = entityDeviceBasicInfoCopy;
                        objForEach.setEntityDevice(entityDevice);
                    } else {
                        ApplianceRulesController entityDevice = (ApplianceRulesController) objForEach.getEntityDevice();
                        entityDevice.deviceBasicInfo = entityDeviceBasicInfoCopy;
                        objForEach.setEntityDevice(entityDevice);
                    }
                    // The same object is put back at its own index, which is also the position
                    // notifyItemChanged needs.
                    int indexOf = devModalList.indexOf(objForEach);
                    devModalList.set(indexOf, objForEach);
                    adapterHomeDevice.notifyItemChanged(indexOf);
                });
    }

    @Override
    public void updateMiniSplitDeviceAtPosition(@NotNull EnumVMState enumVMState, @NotNull ApplianceRulesController cieloMiniSplitDeviceModel, boolean isDeviceIsActive, boolean isMqttUpdate) {
        // Updates the control screen only for the active device, then replaces the whole model of
        // the mini-split row with the same MAC address. Rows are matched by MAC rather than by
        // object, so a fresh model read from the database can take the place of the listed one.
        if (isDeviceIsActive) {
            ctrlDeviceViewModel.updateCieloMiniSplitDevice(cieloMiniSplitDeviceModel, enumVMState);
        }
        devModalList.stream()
                .filter(objFilter -> objFilter.getSectionType() == 1 && ((ApplianceRulesController) objFilter.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress()))
                .findAny()
                .ifPresent(objForEach -> {
                    objForEach.setEntityDevice(cieloMiniSplitDeviceModel);
                    int indexOf = devModalList.indexOf(objForEach);
                    devModalList.set(indexOf, objForEach);
                    adapterHomeDevice.notifyItemChanged(indexOf);
                });
    }

    @Override
    public void updateThermostatDeviceAtPosition(@NotNull EnumVMState enumVMState, @NotNull CieloThermostatDeviceModel cieloThermostatDeviceModel, boolean isDeviceIsActive, boolean isMqttUpdate) {
        // Thermostat version of updateMiniSplitDeviceAtPosition: the view model is updated first
        // when the device is active, then the whole model of the matching section-5 row is
        // replaced and redrawn.
        if (isDeviceIsActive) {
            ctrlDeviceViewModel.updateCieloThermostatDevice(cieloThermostatDeviceModel, enumVMState);
        }
        devModalList.stream()
                .filter(objFilter -> objFilter.getSectionType() == 5 && ((CieloThermostatDeviceModel) objFilter.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress()))
                .findAny()
                .ifPresent(objForEach -> {
                    objForEach.setEntityDevice(cieloThermostatDeviceModel);
                    int indexOf = devModalList.indexOf(objForEach);
                    devModalList.set(indexOf, objForEach);
                    adapterHomeDevice.notifyItemChanged(indexOf);
                });
    }

    @Override
    public void removeDeviceFromAdapter(@NonNull String macAddress, boolean deleteFromDb) {
        // With deleteFromDb the local record is deleted as well; without it only the row
        // disappears.
        if (deleteFromDb) {
            deviceRepository.getDeviceDao().deleteViaMacAddress(macAddress);
        }
        // Matches either a thermostat row or a mini-split row by MAC address. Rows with no model
        // are skipped.
        devModalList.stream()
                .filter(objFilter -> objFilter.getEntityDevice() != null && ((objFilter.getSectionType() == 5 && objFilter.getEntityDevice().isDeviceThermostat() && ((CieloThermostatDeviceModel) objFilter.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(macAddress)) || (objFilter.getSectionType() == 1 && !objFilter.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) objFilter.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(macAddress))))
                .findAny()
                .ifPresent(objForEach -> {
                    // The index is taken before the removal because notifyItemRemoved needs the
                    // position the row had.
                    int indexOf = devModalList.indexOf(objForEach);
                    devModalList.remove(objForEach);
                    adapterHomeDevice.notifyItemRemoved(indexOf);
                });
        // isDeviceAndGroupValueEmpty returns false in this class, so this call shows the device
        // views and hides the empty-list view.
        setUpWelcomeAdapterValues(isDeviceAndGroupValueEmpty());
    }

    @Override
    public void loadDeviceViaMacAddress(@NotNull String macAddress, boolean showProgress, boolean deleteLocalRecord, boolean refreshControlScreen, boolean isFromMqtt) {
        // Sends a request only on Wi-Fi and only once appProgressDialogs exists, which
        // onViewCreated creates. The request goes out with call code 0.
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            ProgressDialogs appProgressDialogs = this.appProgressDialogs;
            if (appProgressDialogs != null) {
                if (showProgress) {
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                }
                if (deleteLocalRecord) {
                    deviceRepository.getDeviceDao().deleteViaMacAddress(macAddress);
                }
                ReqDevice reqDevice = new ReqDevice();
                reqDevice.setMacAddress(macAddress);
                networkClient.getDeviceInfoByMacAddress(reqDevice, 0);
            }
        } else if (!showProgress) {
            // Without Wi-Fi, the dialog is dismissed only when the caller did not ask for one to
            // be shown.
            this.appProgressDialogs.dismissProgressDialog();
        }
    }

    @Override
    public void loadApplianceDetail(final int applianceId, @NonNull final String macAddress, final boolean closeFragments, final boolean showProgress) {
        // closeFragments first closes every fragment in the host, which must be HomeActivity.
        if (closeFragments) {
            ((HomeActivity) _context).closeAllFragment();
        }

        // An appliance id of 0 falls back to reloading the whole device by MAC address, with a
        // progress dialog and with its local record deleted first.
        if (applianceId == 0) {
            loadDeviceViaMacAddress(macAddress, true, true, false, false);
        } else if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (showProgress) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            List<Integer> arrayList = new ArrayList<>();
            arrayList.add(applianceId);
            ReqNetworkCommon reqNetworkCommon = new ReqNetworkCommon();
            reqNetworkCommon.setMacAddress(macAddress);
            reqNetworkCommon.setApplianceList(arrayList);
            networkClient.loadSpecificApplianceInfo(reqNetworkCommon, 0);
        }
    }

    @Override
    public void initBaseSettings() {
    }

    /**
     * Asks whether to keep the new order when the user leaves during a drag. This fragment is the
     * callback: yes leads to onDragDone and no leads to onDragCancel, both through CONFIRM_MSG.
     */
    private void showBackUpSortMsg() {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.sort_str), _context.getString(R.string.yes),
                _context.getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, this);
    }

    /**
     * Leaves reorder mode without saving. It restores the toolbar and buttons that
     * onLongPressDeviceAdapterClicked changed and turns off dragging in the adapter.
     */
    @Override
    public void onDragCancel() {
        mRootViewBinding.appBar.txtCancelToolBar.setVisibility(View.GONE);
        mRootViewBinding.appBar.txtConfirmToolBar.setVisibility(View.GONE);
        disableAction(true);
        mRootViewBinding.appBar.imgBackArrow.setVisibility(View.VISIBLE);
        updateDragAndDrop();
    }

    /**
     * With z true, the history, all-off and all-on controls are enabled at full opacity. With z
     * false they are disabled and faded to half opacity, as during reorder mode.
     */
    private void disableAction(boolean z) {
        mRootViewBinding.imgHistory.setEnabled(z);
        mRootViewBinding.imgHistory.animate().alpha(z ? 1 : 0.5f);
        mRootViewBinding.btnAllOff.setEnabled(z);
        mRootViewBinding.btnAllOff.animate()
                .alpha(z ? 1 : 0.5f);
        mRootViewBinding.btnAllOn.setEnabled(z);
        mRootViewBinding.btnAllOn.animate()
                .alpha(z ? 1 : 0.5f);
    }

    /**
     * Called by the adapter when a drag handle is touched. Only the two listed view holder types
     * can start a drag; any other holder is ignored.
     */
    @Override
    public <T> void requestDrag(T viewHolder) {
        if (viewHolder instanceof AdapterHomeDevice.DeviceCellViewHolder) {
            mItemTouchHelper.startDrag((AdapterHomeDevice.DeviceCellViewHolder) viewHolder);
        } else if (viewHolder instanceof AdapterHomeDevice.ThermostatDeviceCellViewHolder) {
            mItemTouchHelper.startDrag((AdapterHomeDevice.ThermostatDeviceCellViewHolder) viewHolder);
        }
    }

    /**
     * z true means the group has no devices: the empty view shows and the list, action buttons and
     * history hide. z false reverses each of the four.
     */
    @Override
    public void setUpWelcomeAdapterValues(boolean z) {
        mRootViewBinding.grpDevices.setVisibility(z ? View.GONE : View.VISIBLE);
        mRootViewBinding.grpEmptyDevices.setVisibility(z ? View.VISIBLE : View.GONE);
        mRootViewBinding.grpBtnActions.setVisibility(z ? View.GONE : View.VISIBLE);
        mRootViewBinding.grpHistory.setVisibility(z ? View.GONE : View.VISIBLE);
    }

    /**
     * Stops both pull-to-refresh spinners, the one on the list and the one on the empty view,
     * whichever started the refresh.
     */
    private void refreshStopped(boolean stopped) {
        mRootViewBinding.devicePullToRefresh.setRefreshing(false);
        mRootViewBinding.emptyPullToRefresh.setRefreshing(false);
    }

    /**
     * Saves the order shown in the adapter. Each row's priority is its 1-based position, so rows
     * A, B and C after a drag are sent with priorities 1, 2 and 3, each with its MAC address and
     * creation time. The reply arrives with call code 30, which restores the toolbar and buttons.
     */
    @Override
    public void onDragDone() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        // The adapter's list is read because it holds the order after dragging.
        List<DevModal> adapterList = adapterHomeDevice.getAvailableListFromAdapter();

        List<ReqDevicePriority.Device> devices = new ArrayList<>();
        DeviceModel curDevice;
        EntityDeviceBasicInfoCopy deviceBasicInfo;
        for (int i = 0; i < adapterList.size(); i++) {
            DevModal devModal = adapterList.get(i);
            curDevice = devModal.getEntityDevice();
            // Any row other than section 1 is read as a thermostat here.
            if (devModal.getSectionType() == 1) {
                deviceBasicInfo = ((ApplianceRulesController) curDevice).deviceBasicInfo;
            } else {
                deviceBasicInfo = ((CieloThermostatDeviceModel) curDevice).deviceBasicInfo;
            }

            ReqDevicePriority.Device device = new ReqDevicePriority.Device();
            device.setDeviceCreatedAt(deviceBasicInfo.getCreatedAt());
            device.setMacAddress(deviceBasicInfo.getMacAddress());
            device.setPriority(i + 1);
            devices.add(device);
        }
        ReqDevicePriority priority = new ReqDevicePriority();
        priority.setDevices(devices);

        networkClient.devicePriority(priority, 30);

    }

    /**
     * Turns off the drag handles in the adapter and re-enables pull-to-refresh, which reorder mode
     * disables.
     */
    private void updateDragAndDrop() {
        adapterHomeDevice.updateViewAfterDrag(false);
        mRootViewBinding.devicePullToRefresh.setEnabled(true);
    }

    /**
     * Sends a priority request with no devices set, under the same call code 30 as onDragDone.
     */
    private void devicePriorityCall() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.ECO);
        ReqDevicePriority priority = new ReqDevicePriority();
        networkClient.devicePriority(priority, 30);
    }

    /**
     * Keeps the device in curEntityDevice until the reply with call code 1 arrives and removes its
     * row. The creation time is sent as a string.
     */
    private void deleteDevice(EntityDeviceBasicInfoCopy curEntityDevice) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        this.curEntityDevice = curEntityDevice;
        ReqDeleteDev reqDeleteDev = new ReqDeleteDev();
        reqDeleteDev.setCreatedAt("" + curEntityDevice.getCreatedAt());
        reqDeleteDev.setMacAddress(curEntityDevice.getMacAddress());
        networkClient.deleteDevice(reqDeleteDev, 1);
    }

    /**
     * Removes the first row whose MAC address matches. The loop returns right after removing,
     * because carrying on a for-each loop over a list after removing from it would throw
     * ConcurrentModificationException. Any row outside section 1 is read as a thermostat.
     */
    private void deleteDeviceFromAdapter(EntityDeviceBasicInfoCopy deviceBasicInfoCopy) {
        int index = 0;
        for (DevModal modal : devModalList) {
            if (modal.getSectionType() == 1) {
                if (((ApplianceRulesController) modal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceBasicInfoCopy.getMacAddress())) {
                    devModalList.remove(index);
                    adapterHomeDevice.notifyItemRemoved(index);
                    return;
                }
            } else if (((CieloThermostatDeviceModel) modal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceBasicInfoCopy.getMacAddress())) {
                devModalList.remove(index);
                adapterHomeDevice.notifyItemRemoved(index);
                return;
            }
            index++;
        }
    }

    /**
     * Updates the status, room temperature and humidity of the row with this MAC address and
     * redraws it, but only when at least one value differs. A matching row whose values are all
     * equal is passed over and the search goes on, so nothing is redrawn. For example, status 1,
     * 24 degrees and 40 percent reported again for an unchanged row leave the adapter untouched.
     * Rows outside sections 1 and 5 are skipped.
     */
    private void updateDeviceStatusInAdapter(String macAddress, int deviceStatus, int roomTemp, int roomHumidity) {
        int index = 0;
        for (DevModal modal : devModalList) {
            if (modal.getSectionType() == 1) {
                ApplianceRulesController entityDevice = (ApplianceRulesController) modal.getEntityDevice();
                if (entityDevice.deviceBasicInfo.getMacAddress().equals(macAddress)
                        && (entityDevice.deviceBasicInfo.getDeviceStatus() != deviceStatus
                        || entityDevice.deviceBasicInfo.getRoomTemp() != roomTemp
                        || entityDevice.deviceBasicInfo.getRoomHumidity() != roomHumidity)) {
                    entityDevice.deviceBasicInfo.setDeviceStatus(deviceStatus);
                    entityDevice.deviceBasicInfo.setRoomTemp(roomTemp);
                    entityDevice.deviceBasicInfo.setRoomHumidity(roomHumidity);
                    modal.setEntityDevice(entityDevice);
                    devModalList.set(index, modal);
                    if (adapterHomeDevice != null) {
                        adapterHomeDevice.notifyItemChanged(index);
                    }
                    return;
                }
            } else if (modal.getSectionType() == 5) {
                CieloThermostatDeviceModel entityDevice = (CieloThermostatDeviceModel) modal.getEntityDevice();
                if (entityDevice.deviceBasicInfo.getMacAddress().equals(macAddress)
                        && (entityDevice.deviceBasicInfo.getDeviceStatus() != deviceStatus
                        || entityDevice.deviceBasicInfo.getRoomTemp() != roomTemp
                        || entityDevice.deviceBasicInfo.getRoomHumidity() != roomHumidity)) {
                    entityDevice.deviceBasicInfo.setDeviceStatus(deviceStatus);
                    entityDevice.deviceBasicInfo.setRoomTemp(roomTemp);
                    entityDevice.deviceBasicInfo.setRoomHumidity(roomHumidity);
                    modal.setEntityDevice(entityDevice);
                    devModalList.set(index, modal);
                    if (adapterHomeDevice != null) {
                        adapterHomeDevice.notifyItemChanged(index);
                    }
                    return;
                }
            }
            index++;
        }
    }

    /**
     * Lets the adapter accept taps again. The tap handlers call it on each path that ends with an
     * error dialog and before some paths that open a screen.
     */
    private void enableClickOnListing() {
        if (adapterHomeDevice != null) {
            adapterHomeDevice.setCanClickNow(true);
        }
    }

    /**
     * Interface entry point with the same effect as enableClickOnListing.
     */
    @Override
    public void canClickAdapterRow() {
        if (adapterHomeDevice != null) {
            adapterHomeDevice.setCanClickNow(true);
        }
    }

    @Override
    public int edtZoneCurIndex(EntityGroup entityGroup) {
        return 0;
    }

    @Override
    public void deleteZoneRequest(EntityGroup entityGroup) {
    }

    @Override
    public void edtZone(EntityGroup entityGroup) {
    }

    /**
     * Always returns false here. removeDeviceFromAdapter passes the result to
     * setUpWelcomeAdapterValues.
     */
    @Override
    public boolean isDeviceAndGroupValueEmpty() {
        return false;
    }

    @Override
    public void displayBleLoaderWithBle(boolean needToLoadSettings, int settingVersion) {
    }

    @Override
    public void dismissFwProgressBar() {
    }

    /**
     * With isBmData, the host (which must be HomeActivity) shows a dialog with the appliance id,
     * the MAC address and this fragment as callback. Otherwise the appliance is reloaded without
     * closing fragments. A progress dialog is shown only when the control-screen value is exactly
     * false; a null value shows none.
     */
    @Override
    public void miniSplitApplianceChanged(final int appId, final boolean isBmData, @NonNull final String macAddress) {
        if (isBmData) {
            ((HomeActivity) _context).miniSplitChangeApplianceDialog(getString(R.string.str_important), getString(R.string.change_app_str_mqtt_changed_appliance), getString(R.string.str_ok), appId, macAddress, this);
        } else {
            loadApplianceDetail(appId, macAddress, false, Boolean.FALSE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue()));
        }
    }

    @Override
    public void onExtraValues(EnumDevSettingCallback enumDevSettingCallback, String... strArr) {
    }

    /*
     * Refreshes the listed devices on local broadcast events.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        // Vacation deletion, group refresh, BLE status and appliance change all redraw from the
        // database, with no cloud fetch and no dismissing of indicators.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && intent.getAction().equals("EVENT_VACATION_DELETE_SCHEDULE")) {
                loadDevices(false, false, false);
            } else if (intent != null && intent.getAction() != null && intent.getAction().equals("EVENT_REFRESH_GRP_ADAPTER")) {
                loadDevices(false, false, false);
            } else if (intent != null && intent.getAction() != null && intent.getAction().equals("event_ble_connection_status")) {
                loadDevices(false, false, false);
            } else if (intent != null && intent.getAction() != null && intent.getAction().equals("EVENT_DEVICE_APPLIANCE_CHANGED")) {
                loadDevices(false, false, false);
            } else if (intent != null && intent.getAction() != null && intent.getAction().equals("event_mini_state_updated")) {
                // A mini-state update carries the MAC address. The model is rebuilt from the
                // database for the current user and replaces the listed row. Handling stops
                // without change if the address is absent or blank, the repository or DAO is
                // missing, or no model is found.
                String deviceMacAddress = intent.getStringExtra("value_dev_mac_address");
                if (deviceMacAddress == null) {
                    return;
                }

                if (deviceMacAddress.trim().isEmpty()) {
                    return;
                }
                if (deviceRepository == null) {
                    return;
                }

                if (deviceRepository.getDeviceDao() == null) {
                    return;
                }

                ApplianceRulesController cieloMiniSplitDeviceModel = new MiniSplitRequestMapper().getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository,
                        deviceMacAddress, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
                if (cieloMiniSplitDeviceModel == null) {
                    return;
                }

                // The device counts as active when the view model reports it open, checked by MAC
                // address with 0 as the second argument.
                updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloMiniSplitDeviceModel, ctrlDeviceViewModel.isThisDeviceIsActiveInVM(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress(), 0), false);
            } else {
                if (intent == null) {
                    return;
                }
                // Any other action, including "event_group_screen", ends up here. A timer update
                // refreshes only the mini-split row named by device id; a thermostat result or an
                // unknown id is ignored.
                boolean fromTimer = intent.getBooleanExtra("is_from_timer", false);
                if (fromTimer) {
                    String deviceId = intent.getStringExtra("device_id");
                    DeviceModel cieloDevice = fetchDeviceFromAdapter(deviceId, 1);
                    if (cieloDevice == null) {
                        return;
                    }
                    if (cieloDevice instanceof ApplianceRulesController) {
                        ApplianceRulesController cieloMiniSplitDevice = (ApplianceRulesController) cieloDevice;
                        updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloMiniSplitDevice, ctrlDeviceViewModel.isThisDeviceIsActiveInVM(cieloMiniSplitDevice.deviceBasicInfo.getMacAddress(), 0), false);
                    }
                } else {
                    // Without the timer flag, the list is redrawn from the database and the
                    // indicators are dismissed.
                    loadDevices(false, false, true);
                }
            }
        }
    };

    @Override
    public void deleteDeviceFromControlScreen(EntityDeviceBasicInfoCopy entityDeviceBasicInfoCopy, boolean isMainTypeDevice, boolean z2) {
    }

    @Override
    public void dismissProgressDialog() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        ((AppBaseProvider) _context).dismissLoadingBars();
    }

    @Override
    public void onGroupAdapterClicked(int adapterPosition, EntityGroup entityGroup, boolean isFromEdtIcon) {
    }

    @Override
    public void onGroupValuesChanged(GroupSettingCallBack groupSettingCallBack, EntityGroup entityGroup, boolean isChanged) {
    }

    /**
     * Replaces the list contents with a load result. dismissDialogBox stops the spinners and hides
     * the loading bars first. Whether the empty view shows depends only on whether the result has
     * rows, while isWillDisplayEmptyScreenView clears the list either way.
     * isWillDisplayCumulativeIcon controls the history and action buttons.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setUpDevicesInAdapter(boolean dismissDialogBox, LoadMoreDeviceM loadMoreDeviceM, boolean isUpdateCodesAndRule, boolean isMqttUpdatedPart) {
        if (dismissDialogBox) {
            refreshStopped(false);
            dismissLoadingBars();
        }
        setUpWelcomeAdapterValues(loadMoreDeviceM.getDevModalList().isEmpty());

        if (loadMoreDeviceM.isWillDisplayEmptyScreenView()) {
            devModalList.clear();
            initDeviceControl(loadMoreDeviceM.isWillDisplayCumulativeIcon());
            adapterHomeDevice.notifyDataSetChanged();
            return;
        }
        // Clearing and refilling keeps the same list object that the adapter holds.
        devModalList.clear();
        devModalList.addAll(loadMoreDeviceM.getDevModalList());
        initDeviceControl(loadMoreDeviceM.isWillDisplayCumulativeIcon());
        // When the result needs the device timer, the host is asked to update and is passed the
        // result's isDevBreezPlus flag.
        if (loadMoreDeviceM.isDevTimerNeedToStart()) {
            updateHomeDueToTimer(loadMoreDeviceM.isDevBreezPlus());
        }

        adapterHomeDevice.notifyDataSetChanged();
    }

    /**
     * Forwards to the host activity captured in onAttach, and does nothing before attach.
     */
    @Override
    public void updateHomeDueToTimer(boolean isDevBreezPlus) {
        if (homeScreenCallBack != null) {
            homeScreenCallBack.updateHomeDueToTimer(isDevBreezPlus);
        }
    }

    /**
     * Posts its work to the UI thread, so it can be called from any thread. The history button
     * follows the flag. The action buttons hide whenever the first row is a thermostat and
     * otherwise follow the flag. For example, a list starting with a mini-split and the flag true
     * shows both; a list starting with a thermostat shows only history.
     */
    private void initDeviceControl(boolean isWillDisplayCumulativeIcon) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {

                mRootViewBinding.grpHistory.setVisibility(isWillDisplayCumulativeIcon ? View.VISIBLE : View.GONE);
                // An empty list counts as not starting with a thermostat.
                if (!devModalList.isEmpty() ? devModalList.get(0).getEntityDevice().isDeviceThermostat() : false) {
                    mRootViewBinding.grpBtnActions.setVisibility(View.GONE);
                } else {
                    mRootViewBinding.grpBtnActions.setVisibility(isWillDisplayCumulativeIcon ? View.VISIBLE : View.GONE);
                }
            });

        }
    }

    /**
     * Leaves reorder mode and resets the background colour, posted to the UI thread. It does
     * nothing until initAdapter has created the adapter.
     */
    public void setUpDevicesInAdapterOnResume() {
        if (adapterHomeDevice != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapterHomeDevice.setDevicesForDrag(false);
                    onDragCancel();
                    mRootViewBinding.childConstraintLayout.setBackgroundColor(getResources().getColor(R.color.frag_bg_white_color));
                }
            });
        }
    }

    /**
     * When a device fetch finishes without a result, the list is redrawn from the database and the
     * indicators are dismissed. Other kinds only dismiss the indicators.
     */
    @Override
    public void onMapperSuccess(EnumNetworkMapper enumNetworkMapper) {
        if (enumNetworkMapper == EnumNetworkMapper.FETCH_DEVICES) {
            loadDevices(false, false, true);
        } else {
            dismissLoadingBars();
        }
    }

    /**
     * Cloud devices have been stored, so they are drawn, their topics are subscribed, and the
     * missing codes and rules are checked. fetchCodesAndRules draws the same result again, with
     * the dismiss flag set when nothing is missing.
     */
    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper enumNetworkMapper, T result) {
        if (enumNetworkMapper == EnumNetworkMapper.FETCH_DEVICES) {
            LoadMoreDeviceM loadMoreDeviceM = (LoadMoreDeviceM) result;
            setUpDevicesInAdapter(false, loadMoreDeviceM, true, false);
            checkIfThereIsNeedToSubscribeTopic();
            fetchCodesAndRules(loadMoreDeviceM);
        } else if (enumNetworkMapper == EnumNetworkMapper.ADD_CODES_WITH_RULES) {
            LoadMoreRulesCodeM loadMoreRulesCodeM = (LoadMoreRulesCodeM) result;
            if (loadMoreRulesCodeM != null && !loadMoreRulesCodeM.getSyncAppliance().isEmpty()) {
                syncDeviceWithLoadedAppliances(loadMoreRulesCodeM.getSyncAppliance(), devModalList);
            }
            sentGetDeviceResponseToControlScreen();
            dismissLoadingBars();
        } else {
            dismissLoadingBars();
        }
    }

    /**
     * Every network error callback ends the same way: indicators dismissed and an alert with the
     * message.
     */
    @Override
    public void willUserUpdatedRecord(NetworkReqType enumNetworkReqType, int callFromWhere, boolean isAlreadyUpdated, String errorMsg, int develperDebugFlag) {
        dismissLoadingBars();
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), errorMsg, _context.getString(R.string.str_ok));
    }

    /**
     * Mapping failures carry no message, so a generic error text is shown instead.
     */
    @Override
    public void onMapperFailure(EnumNetworkMapper enumNetworkMapper) {
        dismissLoadingBars();
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.error_went_wrong), _context.getString(R.string.str_ok));
    }

    @Override
    public void onRedirect() {
        // Dismisses the dialog and hands over to the host's login redirect. The host must
        // implement AppBaseProvider.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onRetry(NetworkReqType enumNetworkReqType, int callFromWhere, String errorMsg) {
        dismissLoadingBars();
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), errorMsg, _context.getString(R.string.str_ok));
    }

    @Override
    public void onFailedRetrofit(NetworkReqType enumNetworkReqType, int callFromWhere, String errorMsg) {
        dismissLoadingBars();
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), errorMsg, _context.getString(R.string.str_ok));
    }

    /**
     * Routes each reply by the call code given when its request was sent: 2 for device lists, 3
     * for codes and rules, 1 for a deletion and 30 for priorities. Other codes, such as 0 and 20,
     * fall to the default case and do nothing here.
     */
    @Override
    public <T> void onSuccessRetrofit(@Nullable Object obj, NetworkReqType enumNetworkReqType, int callFromWhere, T t) {
        switch (callFromWhere) {
            case 2:
                if (networkRequestMapper != null) {
                    // Stores the group's devices for the current user and group. The mapper
                    // answers through onMapperSuccess with FETCH_DEVICES.
                    networkRequestMapper.deviceMapper(_context, this, EnumNetworkMapper.FETCH_DEVICES, (ResGetDevices.Data) t, deviceRepository, groupDao,
                            AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(), false , true, entityGroup.getGroupId(), applianceRepository);
                } else {
                    appProgressDialogs.dismissProgressDialog();
                }
                break;
            case 3:
                if (networkRequestMapper != null) {
                    // Stores the codes and rules. The mapper answers through onMapperSuccess with
                    // ADD_CODES_WITH_RULES.
                    networkRequestMapper.codeAndRulesMapper(this, EnumNetworkMapper.ADD_CODES_WITH_RULES, (ResApplianceDetail.Data) t, applianceRepository, null);
                } else {
                    appProgressDialogs.dismissProgressDialog();
                    setUpDevicesInAdapter(false, networkRequestMapper.fetchAllDevicesForCieloLinked(_context, true, entityGroup.getGroupId(), deviceRepository, groupDao, appPreferencesHelper, applianceRepository, 13), true, false);
                }
                // The control screen is refreshed on this code right away and again once the
                // mapper finishes.
                sentGetDeviceResponseToControlScreen();
                break;
            case 1:

                // Only the device saved by deleteDevice can be removed. When curEntityDevice is
                // null the list stays as it is.
                if (curEntityDevice != null) {
                    deleteDeviceFromAdapter(curEntityDevice);
                }
                break;
            case 30:
                // The priorities were saved. This runs the same UI steps as onDragCancel and also
                // dismisses the progress dialog.
                updateDragAndDrop();
                appProgressDialogs.dismissProgressDialog();
                mRootViewBinding.appBar.txtCancelToolBar.setVisibility(View.GONE);
                mRootViewBinding.appBar.txtConfirmToolBar.setVisibility(View.GONE);
                disableAction(true);
                mRootViewBinding.appBar.imgBackArrow.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * Keeps the control screen in step after a reload. When it is open, the view model's current
     * device is looked up in the list by MAC address and the listed copy is pushed back with
     * STAT_RESET_UI. If the view model has no value or the device is no longer listed, nothing
     * changes.
     */
    private void sentGetDeviceResponseToControlScreen() {
        if (ctrlDeviceViewModel.isCtrlScreenOpened()) {
            DeviceModel cieloDevice11 = (DeviceModel) ctrlDeviceViewModel.onDeviceReady2().getValue();
            if (cieloDevice11 != null) {
                if (cieloDevice11.isDeviceThermostat()) {
                    cieloDevice11 = fetchDeviceFromAdapter(((CieloThermostatDeviceModel) cieloDevice11).deviceBasicInfo, 5);
                    if (cieloDevice11 != null) {
                        ctrlDeviceViewModel.updateCieloThermostatDevice((CieloThermostatDeviceModel) cieloDevice11, EnumVMState.STAT_RESET_UI);
                    }
                } else {
                    cieloDevice11 = fetchDeviceFromAdapter(((ApplianceRulesController) cieloDevice11).deviceBasicInfo, 1);
                    if (cieloDevice11 != null) {
                        ctrlDeviceViewModel.updateCieloMiniSplitDevice((ApplianceRulesController) cieloDevice11, EnumVMState.STAT_RESET_UI);
                    }
                }
            }
        }
    }

    /**
     * Background half of the IAsync contract: it loads the group's devices from the database, and
     * IOnPostExecute then draws them without dismissing indicators.
     */
    @Override
    public Object IdoInBackGround(Object... objArr) {
        return networkRequestMapper.fetchAllDevicesForCieloLinked(_context, true, entityGroup.getGroupId(), deviceRepository, groupDao,
                appPreferencesHelper, applianceRepository, 1222);
    }

    @Override
    public void IOnPostExecute(Object result) {
        setUpDevicesInAdapter(false, (LoadMoreDeviceM) result, false, false);
    }

    @Override
    public void IOnPreExecute() {
    }

    @Override
    public void dismissLoadingBar(boolean isMultipleCallRequired) {
    }

    @Override
    public void dismissLoadingBars() {

        // Hides the toolbar progress, the dialog and both pull spinners, covering each indicator
        // that a load may have started.
        if (mRootViewBinding.appBar.lnrProgressBar.getVisibility() == View.VISIBLE) {
            mRootViewBinding.appBar.lnrProgressBar.setVisibility(View.GONE);
        }

        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        refreshStopped(true);
    }

    /**
     * Requests the device list with no group id set, under call code 2.
     */
    private void fetchDeviceCall() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ResLastEvaluatedKeyLoadMoreDevice lastEvaluatedKeyLoadMoreDevice = new ResLastEvaluatedKeyLoadMoreDevice();
        networkClient.fetchDeviceCall(2, lastEvaluatedKeyLoadMoreDevice);
    }

    /**
     * Handles a mini-split report. The model is chosen first. isDeviceIsActive becomes true only
     * when the control screen is open on this same device, and in that case the view model's own
     * object is updated.
     */
    @Override
    public void onMiniSplitMsgReceivedFromDevice(@NotNull DeviceReportedResponce deviceReportedResponce, @NotNull DeviceTypeDb deviceTypeDb, boolean isToUpdateBasicDevInfoOnly) throws JSONException {

        ApplianceRulesController cieloMiniSplitDeviceModel = null;
        boolean isDeviceIsActive = false;

        if (ctrlDeviceViewModel.getDevice() != null && !ctrlDeviceViewModel.getDevice().isDeviceThermostat()) {
            // With the control screen open on a mini-split, the view model's object is used
            // directly when its MAC address matches the report.
            if (Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue())) {
                cieloMiniSplitDeviceModel = (ApplianceRulesController) ctrlDeviceViewModel.getDevice();
                if (cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress())) {
                    isDeviceIsActive = true;
                } else {
                    // If no list row matches, no model is selected and the message is dropped.
                    ApplianceRulesController deviceFromAdapter = (ApplianceRulesController) fetchDeviceFromAdapter(deviceTypeDb, 1);
                    if (deviceFromAdapter != null) {
                        cieloMiniSplitDeviceModel = deviceFromAdapter;
                    } else {
                        cieloMiniSplitDeviceModel = null;
                    }
                }
            } else {
                // With a mini-split in the view model but the control screen closed, the list row
                // is used and the device is not active.
                ApplianceRulesController deviceFromAdapter = (ApplianceRulesController) fetchDeviceFromAdapter(deviceTypeDb, 1);
                if (deviceFromAdapter != null) {
                    cieloMiniSplitDeviceModel = deviceFromAdapter;
                } else {
                    cieloMiniSplitDeviceModel = null;
                }

            }
        } else {
            // When the view model holds a thermostat or nothing, the list row is the only source
            // and the device never counts as active.
            ApplianceRulesController deviceFromAdapter = (ApplianceRulesController) fetchDeviceFromAdapter(deviceTypeDb, 1);
            if (deviceFromAdapter != null) {
                cieloMiniSplitDeviceModel = deviceFromAdapter;
            } else {
                cieloMiniSplitDeviceModel = null;
            }
            isDeviceIsActive = false;
        }

        // The message is dropped when no model could be resolved, i.e. the device isn't in this
        // group's list and isn't the open mini-split.
        if (cieloMiniSplitDeviceModel == null) {
            return;
        }

        boolean isThisMyAction;
        // For a connected device with isDeviceBreezePlus set, the Wi-Fi enable status is cleared
        // in the database.
        if (deviceTypeDb.getDeviceStatus() > 0 && deviceTypeDb.isDeviceBreezePlus()) {
            deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(0, deviceTypeDb.getMacAddress());
        }
        // Status 2 is stored and shown as 1, and other values pass through unchanged. For example,
        // a report with status 2 writes 1 to both the database and the model.
        if (deviceTypeDb.getDeviceStatus() == 2) {
            deviceTypeDb.setDeviceStatus(1);
        }
        // The database gets the new status, temperature, humidity and connection type whether or
        // not the full message is parsed.
        deviceRepository.getDeviceDao().updateDeviceStatus(deviceTypeDb.getDeviceStatus(), deviceTypeDb.getRoomTemp(), deviceTypeDb.getRoomHumidity(), deviceTypeDb.getMacAddress(), deviceTypeDb.getConnectionType());
        if (isToUpdateBasicDevInfoOnly) {
            updateMiniSplitDeviceStatusMsg(deviceTypeDb, isDeviceIsActive);
        } else {

            cieloMiniSplitDeviceModel.deviceBasicInfo.setDeviceStatus(deviceTypeDb.getDeviceStatus());
            cieloMiniSplitDeviceModel.deviceBasicInfo.setRoomTemp(deviceTypeDb.getRoomTemp());
            cieloMiniSplitDeviceModel.deviceBasicInfo.setRoomHumidity(deviceTypeDb.getRoomHumidity());
            cieloMiniSplitDeviceModel.deviceBasicInfo.setConnectionType(deviceTypeDb.getConnectionType());

            // Works out, from the mobile device id and the reported command, whether the report
            // answers an action sent from this phone. The parser receives the result.
            isThisMyAction = RevParseUtils.INSTANCE.isThisMyAction(cieloMiniSplitDeviceModel.deviceBasicInfo, AppController.getInstance().getMobileDevId(), deviceReportedResponce.state, deviceReportedResponce.state.reported.CMD);

            // Parses the full report into the model, passing this fragment in for both of the
            // parser's callback parameters.
            revParseMiniSplit.parseMqttMsgReceived(appPreferencesHelper, deviceRepository, scheduleRepository, ratingAlgoRepository, applianceRepository,
                    deviceReportedResponce, cieloMiniSplitDeviceModel, isDeviceIsActive, isThisMyAction, this, this);
        }
    }

    @Override
    public void onMiniSplitMsgDesiredMsgReceived(@NotNull DeviceReportedResponce deviceReportedResponce, @NotNull DeviceTypeDb deviceTypeDb) {

    }

    @Override
    public void updateMiniSplitDeviceStatusMsg(final DeviceTypeDb deviceTypeDb, final boolean isDeviceIsActive) {
    }


    /**
     * Thermostat version of onMiniSplitMsgReceivedFromDevice with the same choice of model. Unlike
     * it, the status is stored as reported, with no mapping of 2 to 1 and no Wi-Fi flag update.
     */
    @Override
    public void onThermostatMsgReceivedFromDevice(@NotNull DeviceReportedResponce deviceReportedResponce, @NotNull DeviceTypeDb deviceTypeDb, boolean isToUpdateBasicDevInfoOnly) throws JSONException {

        CieloThermostatDeviceModel cieloThermostatDeviceModel = null;
        boolean isDeviceIsActive = false;
        if (ctrlDeviceViewModel.getDevice() != null && ctrlDeviceViewModel.getDevice().isDeviceThermostat()) {
            if (Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue())) {
                cieloThermostatDeviceModel = (CieloThermostatDeviceModel) ctrlDeviceViewModel.getDevice();
                if (cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress())) {
                    isDeviceIsActive = true;
                } else {
                    CieloThermostatDeviceModel deviceFromAdapter = (CieloThermostatDeviceModel) fetchDeviceFromAdapter(deviceTypeDb, 5);
                    if (deviceFromAdapter != null) {
                        cieloThermostatDeviceModel = deviceFromAdapter;
                    } else {
                        cieloThermostatDeviceModel = null;
                    }
                }
            } else {
                CieloThermostatDeviceModel deviceFromAdapter = (CieloThermostatDeviceModel) fetchDeviceFromAdapter(deviceTypeDb, 5);
                if (deviceFromAdapter != null) {
                    cieloThermostatDeviceModel = deviceFromAdapter;
                } else {
                    cieloThermostatDeviceModel = null;
                }

            }
        } else {
            CieloThermostatDeviceModel deviceFromAdapter = (CieloThermostatDeviceModel) fetchDeviceFromAdapter(deviceTypeDb, 5);
            if (deviceFromAdapter != null) {
                cieloThermostatDeviceModel = deviceFromAdapter;
            } else {
                cieloThermostatDeviceModel = null;
            }
            isDeviceIsActive = false;
        }

        if (cieloThermostatDeviceModel == null) {
            return;
        }

        boolean isThisAction;

        // The database gets the reported values exactly as they arrive, before any parsing.
        deviceRepository.getDeviceDao().updateDeviceStatus(deviceTypeDb.getDeviceStatus(), deviceTypeDb.getRoomTemp(), deviceTypeDb.getRoomHumidity(), deviceTypeDb.getMacAddress(), deviceTypeDb.getConnectionType());
        if (isToUpdateBasicDevInfoOnly) {
            updateThermostatDeviceStatusMsg(deviceTypeDb, isDeviceIsActive);
        } else {
            cieloThermostatDeviceModel.deviceBasicInfo.setDeviceStatus(deviceTypeDb.getDeviceStatus());
            cieloThermostatDeviceModel.deviceBasicInfo.setRoomTemp(deviceTypeDb.getRoomTemp());
            cieloThermostatDeviceModel.deviceBasicInfo.setRoomHumidity(deviceTypeDb.getRoomHumidity());
            cieloThermostatDeviceModel.deviceBasicInfo.setConnectionType(deviceTypeDb.getConnectionType());
            isThisAction = RevParseUtils.INSTANCE.isThisMyAction(cieloThermostatDeviceModel.deviceBasicInfo, AppController.getInstance().getMobileDevId(), deviceReportedResponce.state, deviceReportedResponce.state.reported.CMD);

            revParseThermostat.parseMqttMsgReceived(_context, appPreferencesHelper, deviceRepository, scheduleRepository, ratingAlgoRepository,
                    deviceReportedResponce, cieloThermostatDeviceModel, isDeviceIsActive, isThisAction, this, this);
        }
    }

    @Override
    public void onThermostatMsgParsedSuccessfully(@NotNull CieloThermostatDeviceModel cieloThermostatDeviceModel, @NotNull String msg, @NotNull ThermostatAckCmd cmd, boolean isFromDesired) {
        // A factory-reset acknowledgement removes the thermostat's row and its database record.
        // Other parsed messages change nothing here.
        if (cmd == ThermostatAckCmd.CMD_SETTING_ACK && msg.equals(ThermostatAckCmd.CMD_SETTING_FACTORY_RESET_MSG.getAckName())) {
            removeDeviceFromAdapter(cieloThermostatDeviceModel.deviceBasicInfo.getMacAddress(), true);
        }
    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(@NotNull String deviceId, @NotNull String aStr, @NotNull String message, boolean isFromDesiredObj) {
        // A wire-status reply dismisses any loading shown for it. Other replies are ignored here.
        if (aStr.equals(ThermostatAckAStr.THERMOSTAT_ACTION_STRING_GET_WIRE_STATUS.getAStr())) {
            dismissLoadingBars();
        }
    }

    @Override
    public void updateThermostatDeviceStatusMsg(final DeviceTypeDb deviceTypeDb, final boolean isDeviceIsActive) {
    }


    /**
     * Requests this group's devices from the cloud under call code 2, and returns without a
     * request when no group is loaded.
     */
    private void loadDataFromCloudViaGroupId(boolean showTitleSpinningOnly) {
        if (entityGroup == null) {
            return;
        }
        ResLastEvaluatedKeyLoadMoreDevice devReq = new ResLastEvaluatedKeyLoadMoreDevice();
        devReq.setGroupId(entityGroup.getGroupId());
        // showTitleSpinningOnly is true for pull-to-refresh, whose spinner is already showing, so
        // nothing else is shown. Otherwise a list with rows gets the small toolbar progress and an
        // empty list gets the blocking dialog.
        if (!showTitleSpinningOnly) {
            if (!devModalList.isEmpty()) {
                if (mRootViewBinding.appBar.lnrProgressBar.getVisibility() == View.GONE) {
                    mRootViewBinding.appBar.lnrProgressBar.setVisibility(View.VISIBLE);
                }
            } else {
                if (mRootViewBinding.appBar.lnrProgressBar.getVisibility() == View.VISIBLE) {
                    mRootViewBinding.appBar.lnrProgressBar.setVisibility(View.GONE);
                }
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
        }
        networkClient.fetchDeviceCall(2, devReq);
    }

    @Override
    public void openNextFragmentScreen() {
    }

    @Override
    public void showMsgDialog(String message, int pageNumber, boolean isLogout) {
        // Forwards to the host, which must be HomeActivity, and does nothing once detached.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).showMsgDialog(message, pageNumber, isLogout);
        }
    }

    public void showErrorDialog(String message) {
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), message, _context.getString(R.string.str_ok));
    }

    /**
     * Cleans up after a device is removed in the cloud. The local record is deleted, and the
     * group's unit flag is set to -1 when no devices remain for that user and group. The device's
     * bridge, heartbeat and TLS topics are then unsubscribed. The list is redrawn only for
     * removals that come from rules, and only once the adapter exists.
     */
    @Override
    public void deletedDeviceFromCloud(EntityDeviceBasicInfoCopy deviceBasicInfoCopy, boolean isFromMyRules) {
        deviceRepository.getDeviceDao().deleteViaMacAddress(deviceBasicInfoCopy.getMacAddress());
        if (deviceRepository.getDeviceDao().getTotalDevicesWithGroupId(deviceBasicInfoCopy.getUserId(), entityGroup.getGroupId()) == 0) {
            entityGroup.setIsFahrenheit(-1);
            groupDao.updateGroup(entityGroup);
        }

        List<String> topicList = new ArrayList<>();
        topicList.add(TopicFactory.getBridgeTopic(deviceBasicInfoCopy.getMacAddress(), false));
        topicList.add(TopicFactory.getHeartBeatTopic(deviceBasicInfoCopy.getMacAddress(), false));
        topicList.add(TopicFactory.getTlsTopic(deviceBasicInfoCopy.getMacAddress()));
        MqttUtils.getInstance().unSubscribedTopics(topicList, false);

        if (adapterHomeDevice != null && isFromMyRules) {
            loadDevices(false, false, true);
        }
    }

    @Override
    public void sendFwSuccessCall(@NotNull ApplianceRulesController cieloMiniSplitDeviceModel) {

    }

    @Override
    public void sendDevBleSettingToCloud(@NotNull ApplianceRulesController cieloMiniSplitDeviceModel) {

    }

    @Override
    public void sendDevActionCall(@Nullable List<ReqBleActions.Actions> list, @NonNull ApplianceRulesController cieloMiniSplitDeviceModel) {

    }

    @Override
    public void reqForMiniStatFw(@NonNull ApplianceRulesController cieloMiniSplitDeviceModel) {

    }

    @Override
    public void onDeviceSharingStatus(boolean isGetSyncStatus, @NonNull String macAddress) {

    }

    @Override
    public void notifyToCloudIfVocationStateChange(int oldVacationStatus, int newVacationStatus, ApplianceRulesController cieloMiniSplitDeviceModel) {
    }

    @Override
    public void onReportedTestReceived() {
    }

    @Override
    public void onUpdateDeviceBasicInfo(EnumVMState enumVMState, EntityDeviceBasicInfoCopy entityDeviceBasicInfoCopy, boolean isDeviceIsActive, boolean isMqttUpdate) {
    }

    /**
     * Sends the counter to the cloud under call code 20, which falls to the default case in
     * onSuccessRetrofit.
     */
    @Override
    public void updateBIO3FpAndTurboStatus(@NonNull String deviceId, @NonNull String macAddress, int counterValue, @NonNull String counterName) {
        ReqDevFpTurboCounter reqDevFpTurboCounter = new ReqDevFpTurboCounter();
        reqDevFpTurboCounter.setCounterName(counterName);
        reqDevFpTurboCounter.setCounterValue(counterValue);
        reqDevFpTurboCounter.setDeviceId(deviceId);
        reqDevFpTurboCounter.setMacAddress(macAddress);
        networkClient.updateDevFpTurboCounter(reqDevFpTurboCounter, 20);
    }


    /**
     * Enters reorder mode. It shows cancel and confirm, shakes the list, hides the back arrow,
     * disables the group buttons, turns on drag handles and disables pull-to-refresh until
     * updateDragAndDrop turns it back on. A long press during a drag is ignored.
     */
    @Override
    public void onLongPressDeviceAdapterClicked() {
        if (adapterHomeDevice.isDragAndDropInProgress()) {
            return;
        }

        mRootViewBinding.appBar.txtCancelToolBar.setVisibility(View.VISIBLE);
        mRootViewBinding.appBar.txtConfirmToolBar.setVisibility(View.VISIBLE);
        mRootViewBinding.rcvDevices.startAnimation(animShake);
        mRootViewBinding.appBar.imgBackArrow.setVisibility(View.GONE);
        disableAction(false);
        adapterHomeDevice.setDevicesForDrag(true);
        mRootViewBinding.devicePullToRefresh.setEnabled(false);
    }

    @Override
    public void onMiniSplitAdapterClicked(EnumHomeAdapter enumHomeAdapter, ApplianceRulesController cieloMiniSplitDeviceModel, EntityGroup group, int adapterPosition, boolean clickFlag) {
        // Default settings: the view model receives the device first, then the settings screen
        // opens for its MAC address.
        if (enumHomeAdapter == EnumHomeAdapter.OPEN_DEFAULT_SETTING_SCREEN) {
            ctrlDeviceViewModel.updateCieloMiniSplitDevice(cieloMiniSplitDeviceModel, EnumVMState.STAT_RESET_UI);
            new AndroidFragmentUtils(getActivity()).addFragment(FragmentDefaultDevSettings.newInstance(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress(), false),
                    R.id.fragContainer, EnumFragmentTags.FRAGMENT_DEV_DEFAULT_SETTING_SCREEN.getTag());
        } else if (enumHomeAdapter == EnumHomeAdapter.CONTROL_SCREEN) {
            // Control screen path. The view model receives the device before any check, and only
            // devices with authentic status go further; for any other device nothing more happens
            // here.
            EnumVMState enumVMState = EnumVMState.STAT_RESET_UI;
            ctrlDeviceViewModel.updateCieloMiniSplitDevice(cieloMiniSplitDeviceModel, enumVMState);
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDeviceAuthenticStatus()) {
                // A device marked as needing pull-to-refresh shows the not-synced error instead of
                // opening.
                if (cieloMiniSplitDeviceModel.deviceBasicInfo.getIsPullToRefreshRequired() == 1) {
                    enableClickOnListing();
                    showErrorDialog(getString(R.string.dev_reg_app_not_sync));
                } else if (isCodeAndRulesAvailableForAppliance(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId())) {
                    if (applianceRepository.getApplianceDao().getApplianceTurboStatus(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId()) == 1) {
                        String applianceTurboConfig = applianceRepository.getApplianceDao().getApplianceTurboConfig(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId());
                        // The turbo duration is parsed from the appliance's stored config string.
                        // A value of 0 turns off the expiry check below.
                        int turboConfigTime = new FpAndTurboUtils.Builder().withConfigVal(applianceTurboConfig).build().getTurboConfigTime();
                        // Turbo is switched off locally once its configured duration has elapsed
                        if (turboConfigTime > 0 && AppUtils.getRemainingTimeInMinute(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTurboInitiatedTime(), AppUtils.getCurrentTimeStamp()) / 60 >= turboConfigTime) {
                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                            deviceRepository.getDeviceDao().update(cieloMiniSplitDeviceModel.entityDeviceMiniSplit);
                            updateMiniSplitDeviceAtPosition(enumVMState, cieloMiniSplitDeviceModel, false, false);
                        }
                    }
                    // Makes sure the device's bridge topic is subscribed, then gives the view
                    // model the whole list.
                    checkIfTopicListIfFull(cieloMiniSplitDeviceModel.deviceBasicInfo);
                    ctrlDeviceViewModel.setListOfDevice(devModalList);
                    // For the one product type compared here, an unset air handler type or
                    // mini-split type (0) sends the user to indoor type selection instead of
                    // control.
                    if (cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceType().equals(EnumCieloProduct.BREEZI.getCieloProductType())
                            && (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getAirHandlerType() == 0 || cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMiniSplitType() == 0)) {
                        enableClickOnListing();
                        RegSelectIndoorTypeFragment fragment = RegSelectIndoorTypeFragment.Companion.newInstance(false, true,
                                cieloMiniSplitDeviceModel.deviceBasicInfo.getGroupId(), null, null, cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress());
                        new AndroidFragmentUtils(getActivity()).addFragment(fragment, R.id.fragContainer, RegSelectIndoorTypeFragment.class.getName());
                    } else {
                        // Otherwise the control fragment opens with this fragment as its adapter
                        // callback.
                        ControllerMainFragmentTemp controllerMainFragment = new ControllerMainFragmentTemp();
                        controllerMainFragment.onAdapterAttachCallback(this);
                        new AndroidFragmentUtils(getActivity()).addFragment(controllerMainFragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_MAIN_CONTROL_SCREEN.getTag());
                    }
                } else {
                    // Missing codes lead to the same not-synced error.
                    enableClickOnListing();
                    showErrorDialog(getString(R.string.dev_reg_app_not_sync));
                }
            }
        }
    }

    /**
     * The checks run in order and the first one that fails decides: not synced with the cloud,
     * pull-to-refresh required, Wi-Fi not configured, then equipment. Equipment 0 sends a
     * get-wire-status request over MQTT and sets the flag that openWireStatusScreen reads. Any
     * value other than 0 and 2, for example 1, opens the control screen. A value of 2 opens
     * nothing.
     */
    @Override
    public void onThermostatAdapterClicked(EnumHomeAdapter enumHomeAdapter, CieloThermostatDeviceModel cieloThermostatDeviceModel, EntityGroup group, int adapterPosition, boolean clickFlag) {
        if (enumHomeAdapter == EnumHomeAdapter.THERMOSTAT_CONTROL_SCREEN) {
            ctrlDeviceViewModel.updateCieloThermostatDevice(cieloThermostatDeviceModel, EnumVMState.STAT_RESET_UI);
            if (cieloThermostatDeviceModel.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
                enableClickOnListing();
                showErrorDialog(getString(R.string.home_str_sync_msg));
            } else if (cieloThermostatDeviceModel.deviceBasicInfo.getIsPullToRefreshRequired() == 1) {
                enableClickOnListing();
                showErrorDialog(getString(R.string.dev_reg_app_not_sync));
            } else if (cieloThermostatDeviceModel.deviceThermostat.getWifiConfigured() == 0) {
                enableClickOnListing();
                new AndroidFragmentUtils(getActivity()).addFragment(new ThermostatChangeWifiControlFragment(), R.id.fragContainer,
                        EnumFragmentTags.FRAG_THERMOSTAT_CHANGE_WIFI_SCREEN.getTag());
            } else if (cieloThermostatDeviceModel.deviceThermostat.getEquipmentConfigured() == 0) {
                isGetWireStatusSendingFromHome = true;
                enableClickOnListing();
                String getWireStatusMsg = ThermostatEcoUtils.INSTANCE.getGetWireStatusMsg(cieloThermostatDeviceModel.deviceBasicInfo, AppController.getInstance().getMobileDevId());
                MqttSendingMsgToDevice.INSTANCE.sendMsgToDevice(cieloThermostatDeviceModel.deviceBasicInfo, getWireStatusMsg, true, true);
            } else if (cieloThermostatDeviceModel.deviceThermostat.getEquipmentConfigured() != 2) {
                ControllerMainFragmentTemp controllerMainFragment = new ControllerMainFragmentTemp();
                ctrlDeviceViewModel.setListOfDevice(devModalList);
                controllerMainFragment.onAdapterAttachCallback(this);
                new AndroidFragmentUtils(getActivity()).addFragment(controllerMainFragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_MAIN_CONTROL_SCREEN.getTag());
            }
        }
    }

    @Override
    public void initToolBar() {
        ((AppCompatActivity) _context).setSupportActionBar(mRootViewBinding.appBar.toolbar);
        // The host must be an AppCompatActivity, since it takes this fragment's toolbar as its
        // action bar. The title is the group name, or the app name when no group is loaded.
        mRootViewBinding.appBar.txtToolBarTitle
                .setText(entityGroup == null ? _context.getResources().getString(R.string.app_name) : entityGroup.getGroupName());

        if (((AppCompatActivity) _context).getSupportActionBar() != null) {
            ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            // During a drag, the back arrow asks about the unsaved order; otherwise it goes back.
            mRootViewBinding.appBar.imgBackArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapterHomeDevice.isDragAndDropInProgress()) {
                        showBackUpSortMsg();
                    } else {
                        getActivity().onBackPressed();
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing bundle and a missing id both give "0", which closes the fragments instead of
        // loading a group. The listeners and adapter below are still set up in that case.
        String groupIdFromArg = getArguments() != null ? getArguments().getString(AppUtils.USER_GROUP_ID, "0") : "0";
        if (groupIdFromArg.equals("0")) {
            closeAllFragmentsWithNewMethod();
        } else {
            // Everything in this branch has to be ready before onResume, which loads devices and
            // reads the view model.
            entityGroup = groupDao.getGroupEntity(groupIdFromArg);
            revParseMiniSplit = new RevParseAc();
            revParseThermostat = new RevParseThermostat();
            initToolBar();
            // Both pull listeners behave the same. With internet they start a forced cloud fetch
            // that shows only the pull spinner; offline, the spinner stops and an error dialog
            // opens.
            mRootViewBinding.devicePullToRefresh.setOnRefreshListener(() -> {
                if (isConnectWithInternet()) {
                    loadDevices(true, true, false);
                } else {
                    mRootViewBinding.devicePullToRefresh.setRefreshing(false);
                    showMsgDialog(getString(R.string.error_internet), 100, true);
                }
            });
            mRootViewBinding.emptyPullToRefresh.setOnRefreshListener(() -> {
                if (isConnectWithInternet()) {
                    loadDevices(true, true, false);
                } else {
                    mRootViewBinding.emptyPullToRefresh.setRefreshing(false);
                    showMsgDialog(getString(R.string.error_internet), 100, true);
                }
            });
            // The network client is given this fragment as its listener.
            appProgressDialogs = new ProgressDialogs(getContext());
            networkClient = new NetworkClient(getContext(), this);
            appPreferencesHelper = AppController.getInstance().mAppComponents.getAppPreferencesHelper();
            ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        }

        // Confirm shows the back arrow again and saves the order; cancel discards it.
        mRootViewBinding.appBar.txtConfirmToolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRootViewBinding.appBar.imgBackArrow.setVisibility(View.VISIBLE);
                onDragDone();
            }
        });

        mRootViewBinding.appBar.txtCancelToolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDragCancel();
            }
        });


        // Shake animation played on the list when reorder mode starts.
        animShake = AnimationUtils.loadAnimation(_context, R.anim.anim_shake);

        // Must run before any load, because loads notify adapterHomeDevice.
        initAdapter();

        mRootViewBinding.imgHistory.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openCumulativeHistory();
            }
        });
        mRootViewBinding.btnAllOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                allOffAction();
            }
        });
        mRootViewBinding.btnAllOn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                allOnAction();
            }
        });
    }

    @Override
    public void openCumulativeHistory() {
        Intent intent = new Intent(_context, CumulativeHistoryActivity.class);
        // The history screen receives the group id in the "groupId" extra.
        intent.putExtra("groupId", entityGroup.getGroupId());
        startActivity(intent);
    }

    /**
     * Turns on every eligible mini-split after confirmation. An empty list shows a toast and no
     * internet shows an error, both without a dialog. The dialog has its own callback, so its
     * CONFIRM_MSG never reaches this fragment's dismissWithOkButton, which would start onDragDone.
     */
    private void allOnAction() {
        if (devModalList.size() == 0) {
            CustomToast.showToast(getContext(), getString(R.string.nodeviceon_message));
        } else {
            if (new ConnectionDetector(_context).isConnectingToInternet()) {
                showConfirmationDialogWithTwoButton(_context, getString(R.string.zone_str_turn_on_all_title),
                        getString(R.string.zone_str_turn_on_all_msg), getContext().getString(R.string.yes),
                        getContext().getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                            @Override
                            public <T> void dismissWithOkButton(T t, EnumAppAlertAction enumAppAlertAction, String... extras) {
                                continueOnAction();
                            }

                            @Override
                            public <T> void dismissWithCancelButton(T t, EnumAppAlertAction enumAppAlertAction, String... extras) {

                            }

                            @Override
                            public <T> void dismissWithContinueButton(T t, EnumAppAlertAction enumAppAlertAction, String... extras) {

                            }
                        });
            } else {
                showErrorDialog(_context.getString(R.string.no_internet));
            }
        }
    }


    /**
     * Off counterpart of allOnAction, with the same checks and its own dialog callback.
     */
    private void allOffAction() {
        if (devModalList.isEmpty()) {
            CustomToast.showToast(getContext(), getString(R.string.nodeviceoff_message));
        } else {
            if (new ConnectionDetector(_context).isConnectingToInternet()) {
                showConfirmationDialogWithTwoButton(_context, getString(R.string.zone_str_turn_off_all_title),
                        getString(R.string.zone_str_tun_off_all_msg), getContext().getString(R.string.yes),
                        getContext().getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                            @Override
                            public <T> void dismissWithOkButton(T t, EnumAppAlertAction enumAppAlertAction, String... extras) {
                                continueOffAction();
                            }

                            @Override
                            public <T> void dismissWithCancelButton(T t, EnumAppAlertAction enumAppAlertAction, String... extras) {

                            }

                            @Override
                            public <T> void dismissWithContinueButton(T t, EnumAppAlertAction enumAppAlertAction, String... extras) {

                            }
                        });
            } else {
                showErrorDialog(_context.getString(R.string.no_internet));
            }
        }
    }

    private void continueOnAction() {
        // The background loop walks a copy, so a reload that clears and refills devModalList on
        // the UI thread cannot change the list while it is being walked. The models inside are
        // still shared with the rows.
        final List<DevModal> devModalSnapshot = new ArrayList<>(devModalList);
        new AsyncDispatcher("Device group fragment", new IAsync() {
            @Override
            public Object IdoInBackGround(Object... objArr) {
                // Acts only on mini-split rows with a non-zero appliance id.
                for (DevModal modal : devModalSnapshot) {
                    if (modal.getSectionType() == 1) {
                        ApplianceRulesController miniSplitDeviceModel = (ApplianceRulesController) modal.getEntityDevice();
                        if (miniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId() != 0) {
                            // A device on vacation is skipped. If it is the only row, the loop
                            // returns true so the vacation alert shows; with more rows it is just
                            // skipped and the others are still switched.
                            if (miniSplitDeviceModel.deviceBasicInfo.isVacationApplied()) {
                                if (devModalSnapshot.size() == 1) {
                                    return true;
                                } else {
                                    continue;
                                }
                            }
                            // Only connected devices (status 1) that are off are switched on.
                            if (miniSplitDeviceModel.deviceBasicInfo.getDeviceStatus() == 1 && miniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("off")) {
                                // Runs once the action string is ready, then builds and sends the
                                // MQTT message. It reads the device from the loop variable, not
                                // from its own parameter.
                                IOnBaseStringListener2 listner = new IOnBaseStringListener2() {
                                    @Override
                                    public void onBaseStringReady(@NotNull ApplianceRulesController cieloMiniSplitDeviceModel, @NotNull MiniSplitActionDetail miniSplitActionDetail, @NotNull EnumRulesUtils enumRulesUtils, @NotNull String encryptedMsg, int countIndex, @NotNull String cs0Value, @NotNull String cs1Value, @NotNull String extraValue) {
                                        try {
                                            EnumAddDeviceType plugType = miniSplitDeviceModel.deviceBasicInfo.getIsCurDeviceType();
                                            boolean isMSpace = plugType.isCvm(miniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion());

                                            String msgToSend;
                                            // Devices that pass isBI03IsOn250 for their type
                                            // version and firmware get a message keyed by message
                                            // id, with the action string flagged true. Other
                                            // devices get a message keyed by MAC address that
                                            // carries CS0 and CS1 values, each followed by a comma
                                            // when willAddCommaAtEndOfString says so.
                                            if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(miniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion(), miniSplitDeviceModel.deviceBasicInfo.getFwVersion())) {
                                                msgToSend = new MqttMsgHelper.Builder().withMsgId(miniSplitDeviceModel.deviceBasicInfo.getMacAddress()).withMobileDeviceId(AppController.getInstance().getMobileDevId(), miniSplitDeviceModel.deviceBasicInfo.isActionFromParentSide())
                                                        .withActionSource("/Collective Control", true).withActionString(encryptedMsg, true).withCommand(EnumMyRulesCommands.ACTION.getCommand()).Build().getJSonValue();

                                            } else {
                                                boolean isAppendCommaWithString = CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(miniSplitDeviceModel);
                                                msgToSend = new MqttMsgHelper.Builder().withMac(miniSplitDeviceModel.deviceBasicInfo.getMacAddress()).withMobileDeviceId(AppController.getInstance().getMobileDevId(), miniSplitDeviceModel.deviceBasicInfo.isActionFromParentSide())
                                                        .withActionSource("/Collective Control", true).withActionString(encryptedMsg, false).withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                                        .withCS0(cs0Value, isAppendCommaWithString).withCS1(cs1Value, isAppendCommaWithString).Build().getJSonValue();
                                            }

                                            // isMSpace, from the device type and its version, is
                                            // passed along with the connection type and the
                                            // message. The success and failure callbacks have
                                            // empty bodies.
                                            MQTTCommunicationUtils.getInstance().sendMqttMsg(_context, isMSpace, miniSplitDeviceModel.deviceBasicInfo.getConnectionType(), miniSplitDeviceModel.deviceBasicInfo.getMacAddress(), msgToSend, new MqttCommunicationCallBack() {
                                                @Override
                                                public void onMqttMsgSuccess() {

                                                }

                                                @Override
                                                public void onMqttMsgFailed(int failure) {

                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onErrorGeneratingString(@NotNull ApplianceRulesController cieloMiniSplitDeviceModel, @NotNull EnumRulesUtils enumRulesUtils) {

                                    }
                                };
                                // Offline at this point, the power field keeps its value, while
                                // the redraw and string generation below still run.
                                if (new ConnectionDetector(getContext()).isConnectingToInternet()) {
                                    // Flips the stored power, here from off to on, so that both
                                    // the row and the generated string carry the new state.
                                    miniSplitDeviceModel.entityDeviceMiniSplit.setPower(miniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("on") ? "off" : "on");

                                    // For the BLE version checked here, protocol 2 clears away,
                                    // eco, custom dry, active clean and turbo, and protocol 1
                                    // clears only turbo.
                                    if (miniSplitDeviceModel.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                                        if (miniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2)
                                        {
                                            miniSplitDeviceModel.entityDeviceMiniSplit.setDevBreezAway(0);
                                            miniSplitDeviceModel.entityDeviceMiniSplit.setDevEcoMode(0);
                                            miniSplitDeviceModel.entityDeviceMiniSplit.setDevCustomDry(0);
                                            miniSplitDeviceModel.entityDeviceMiniSplit.setDevActiveClean(0);
                                            miniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                                        } else if (miniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 1) {
                                            miniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                                        }
                                    }
                                }
                                // Redraws the row on the UI thread at the index found by MAC
                                // address.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (adapterHomeDevice != null) {
                                            adapterHomeDevice.notifyItemChanged(getItemAtIndex(miniSplitDeviceModel.deviceBasicInfo.getMacAddress()));
                                        }
                                    }
                                });
                                // When a range rule exists, the set temperature is clamped into
                                // its limits before the string is generated. For example, 30 with
                                // limits of 18 and 26 becomes 26.
                                if (isRuleAvailable(miniSplitDeviceModel)) {
                                    int lastOnValuePlaceHolder = getRangeTemp(miniSplitDeviceModel);
                                    miniSplitDeviceModel.entityDeviceMiniSplit.setTemp(lastOnValuePlaceHolder);

                                }
                                // Generates the power action string for all rules. The listener
                                // above then builds and sends the message.
                                new GenerateAcString2(DeviceGroupFragment.this.getContext(), listner, applianceRepository).generateActionString(EnumRulesUtils.ALL, EnumAcActionPerformed.POWER, miniSplitDeviceModel, miniSplitDeviceModel.entityDeviceMiniSplit);
                            }
                        }
                    }
                }
                // null means no vacation alert, and IOnPostExecute returns early on it.
                return null;
            }

            @Override
            public void IOnPostExecute(Object o) {
                if (o == null) {
                    return;
                }
                // true comes only from the single-row vacation case.
                if (((boolean) o)) {
                    AddDeviceUtils.showPrettyDialogMsg(_context, _context.getResources().getString(R.string.enable_vocation_schedule_alert_msg));
                }

            }

            @Override
            public void IOnPreExecute() {

            }
        });
    }

    /**
     * Switches off each connected, powered-on mini-split in the background, following the same
     * steps as continueOnAction. It returns false when done, which shows no alert.
     */
    private void continueOffAction() {
        if (adapterHomeDevice != null) {
            new AsyncDispatcher("Device group fragment", new IAsync() {
                @Override
                public Object IdoInBackGround(Object... objArr) {
                    for (DevModal modal : devModalList) {

                        if (modal.getSectionType() == 1) {
                            ApplianceRulesController miniSplitDeviceModel = (ApplianceRulesController) modal.getEntityDevice();
                            if (miniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId() != 0) {
                                if (miniSplitDeviceModel.deviceBasicInfo.isVacationApplied()) {
                                    if (devModalList.size() == 1) {
                                        return true;
                                    } else {
                                        continue;
                                    }
                                }

                                if (miniSplitDeviceModel.deviceBasicInfo.getDeviceStatus() == 1) {
                                    if (miniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("on")) {

                                        // For the product type compared here, the active preset is
                                        // reset to 0 and disableComfyMaxInMyRulesList is applied
                                        // to the device's rules before switching off.
                                        if (miniSplitDeviceModel.deviceBasicInfo.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
                                            miniSplitDeviceModel.entityDeviceMiniSplit.setActivePresetId(0);
                                            MyDevRule myRules = new MyDevRule.MyDevRuleBuilder().build();
                                            myRules.disableComfyMaxInMyRulesList(miniSplitDeviceModel.entityDeviceMiniSplit);
                                        }
                                        IOnBaseStringListener2 listner = new IOnBaseStringListener2() {
                                            @Override
                                            public void onBaseStringReady(@NotNull ApplianceRulesController cieloMiniSplitDeviceModel, @NotNull MiniSplitActionDetail miniSplitActionDetail, @NotNull EnumRulesUtils enumRulesUtils, @NotNull String actionString, int countIndex, @NotNull String cs0Value, @NotNull String cs1Value, @NotNull String extraValue) {
                                                try {
                                                    EnumAddDeviceType plugType = miniSplitDeviceModel.deviceBasicInfo.getIsCurDeviceType();
                                                    boolean isMSpace = plugType.isCvm(miniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion());
                                                    String msgToCielo;
                                                    // Uses the same two message shapes as
                                                    // continueOnAction, with the mobile device id added
                                                    // last.
                                                    if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(miniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion(), miniSplitDeviceModel.deviceBasicInfo.getFwVersion())) {
                                                        msgToCielo = new MqttMsgHelper.Builder().withMsgId(miniSplitDeviceModel.deviceBasicInfo.getMacAddress()).withActionString(actionString, true)
                                                                .withActionSource("/Collective Control", true).withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), miniSplitDeviceModel.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue();
                                                    } else {
                                                        boolean isAppendCommaWithString = CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(miniSplitDeviceModel);
                                                        msgToCielo = new MqttMsgHelper.Builder().withMac(miniSplitDeviceModel.deviceBasicInfo.getMacAddress()).withActionString(actionString, false)
                                                                .withActionSource("/Collective Control", true).withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                                                .withCS0(cs0Value, isAppendCommaWithString).withCS1(cs1Value, isAppendCommaWithString)
                                                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), miniSplitDeviceModel.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue();
                                                    }

                                                    MQTTCommunicationUtils.getInstance().sendMqttMsg(_context, isMSpace, miniSplitDeviceModel.deviceBasicInfo.getConnectionType(), miniSplitDeviceModel.deviceBasicInfo.getMacAddress(), msgToCielo, new MqttCommunicationCallBack() {
                                                        @Override
                                                        public void onMqttMsgSuccess() {

                                                        }

                                                        @Override
                                                        public void onMqttMsgFailed(int failure) {

                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }

                                            @Override
                                            public void onErrorGeneratingString(@NotNull ApplianceRulesController cieloMiniSplitDeviceModel, @NotNull EnumRulesUtils enumRulesUtils) {

                                            }
                                        };

                                        if (new ConnectionDetector(getContext()).isConnectingToInternet()) {
                                            // Flips on to off before sending. The BLE resets below
                                            // match the ones in continueOnAction.
                                            miniSplitDeviceModel.entityDeviceMiniSplit.setPower(miniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("on") ? "off" : "on");

                                            if (miniSplitDeviceModel.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                                                if (miniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                                                    miniSplitDeviceModel.entityDeviceMiniSplit.setDevBreezAway(0);
                                                    miniSplitDeviceModel.entityDeviceMiniSplit.setDevEcoMode(0);
                                                    miniSplitDeviceModel.entityDeviceMiniSplit.setDevCustomDry(0);
                                                    miniSplitDeviceModel.entityDeviceMiniSplit.setDevActiveClean(0);
                                                    miniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                                                } else if (miniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 1) {
                                                    miniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                                                }
                                            }
                                        }
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (adapterHomeDevice != null) {
                                                    adapterHomeDevice.notifyItemChanged(getItemAtIndex(miniSplitDeviceModel.deviceBasicInfo.getMacAddress()));
                                                }
                                            }
                                        });
                                        // Applies the same range clamp as in continueOnAction
                                        // before generating the string.
                                        if (isRuleAvailable(miniSplitDeviceModel)) {
                                            int lastOnValuePlaceHolder = getRangeTemp(miniSplitDeviceModel);
                                            miniSplitDeviceModel.entityDeviceMiniSplit.setTemp(lastOnValuePlaceHolder);
                                        }
                                        new GenerateAcString2(DeviceGroupFragment.this.getContext(), listner, applianceRepository).generateActionString(EnumRulesUtils.ALL, EnumAcActionPerformed.POWER, miniSplitDeviceModel, miniSplitDeviceModel.entityDeviceMiniSplit);
                                    }
                                }
                            }
                        }
                    }
                    // false, like null, shows no alert.
                    return false;
                }

                @Override
                public void IOnPostExecute(Object o) {
                    if (o == null) {
                        return;
                    }
                    if (((boolean) o)) {
                        AddDeviceUtils.showPrettyDialogMsg(_context, _context.getResources().getString(R.string.enable_vocation_schedule_alert_msg));
                    }
                }

                @Override
                public void IOnPreExecute() {

                }
            });
        }
    }

    /*
     * Clamps the current temperature into the range rule limits, if the device has any.
     */
    private int getRangeTemp(ApplianceRulesController devModal) {
        // All three start at the current temperature, so without a range rule the value comes back
        // unchanged.
        int rangeTemp = devModal.entityDeviceMiniSplit.getTemp();
        int lowerLimitTemp = devModal.entityDeviceMiniSplit.getTemp();
        int upperLimitTemp = devModal.entityDeviceMiniSplit.getTemp();
        String jsonString = devModal.entityDeviceMiniSplit.getMyRules();

        // An empty rules string leaves both limits at the current temperature.
        if (!jsonString.isEmpty()) {
            ResMyRules.MyRules[] myRulesArr = AppUtils.convertStringToObjects(jsonString);
            if (myRulesArr != null && myRulesArr.length > 0) {
                for (ResMyRules.MyRules myRule : myRulesArr) {
                    if (myRule != null) {
                        if (myRule.getRuleType() == AppUtils.TYPE_RANGE) {
                            for (ResMyRules.ActionList act : myRule.getStatus()) {
                                // A subtype of "lower", in any letter case, sets the lower limit,
                                // and any other subtype sets the upper limit. With several range
                                // rules, later values overwrite earlier ones.
                                if (act.getSubType().equalsIgnoreCase("lower")) {
                                    lowerLimitTemp = AppUtils.convertStringToInt(act.getLimit());
                                } else {
                                    upperLimitTemp = AppUtils.convertStringToInt(act.getLimit());
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, with limits 18 and 26, a temperature of 17 gives 18, 30 gives 26, and 22
        // stays 22.
        if (devModal.entityDeviceMiniSplit.getTemp() < lowerLimitTemp) {
            rangeTemp = lowerLimitTemp;
        } else if (devModal.entityDeviceMiniSplit.getTemp() > upperLimitTemp) {
            rangeTemp = upperLimitTemp;
        }
        return rangeTemp;
    }

    /**
     * True when the stored rules contain at least one rule of range type. An empty string, or no
     * rules parsed, gives false. The on and off actions use it to decide whether getRangeTemp
     * should clamp.
     */
    private boolean isRuleAvailable(ApplianceRulesController miniSplitDeviceModel) {
        String jsonString = miniSplitDeviceModel.entityDeviceMiniSplit.getMyRules();
        boolean isRangeTypeAvailable = false;
        if (!jsonString.isEmpty()) {
            ResMyRules.MyRules[] myRulesArr = AppUtils.convertStringToObjects(jsonString);
            if (myRulesArr != null && myRulesArr.length > 0) {

                for (ResMyRules.MyRules myRule : myRulesArr) {
                    if (myRule != null) {
                        if (myRule.getRuleType() == AppUtils.TYPE_RANGE) {
                            isRangeTypeAvailable = true;
                        }
                    }
                }
            }
        }
        return isRangeTypeAvailable;
    }

    /**
     * Position of the first mini-split or thermostat row with this MAC address. When no row
     * matches, the loop runs to the end and the list size is returned; for a three-row list that
     * is 3.
     */
    private int getItemAtIndex(String macAddress) {
        int itemIndex = 0;
        for (DevModal modal : devModalList) {
            if (modal.getSectionType() == 1) {
                if (((ApplianceRulesController) modal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(macAddress)) {
                    break;
                }
            } else if (modal.getSectionType() == 5) {
                if (((CieloThermostatDeviceModel) modal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(macAddress)) {
                    break;
                }
            }

            itemIndex++;
        }
        return itemIndex;
    }

    private void initAdapter() {
        // A new list is created and passed to the adapter, which keeps it, so devModalList must
        // stay this object for the adapter to see changes.
        devModalList = new ArrayList<>();
        adapterHomeDevice = new AdapterHomeDevice(_context, devModalList, this, this, true);
        LinearLayoutManager manager = new LinearLayoutManager(_context);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRootViewBinding.rcvDevices.setLayoutManager(manager);
        mRootViewBinding.rcvDevices.setAdapter(adapterHomeDevice);

        // The touch helper's callback works on the adapter and reports drag events to this
        // fragment. requestDrag later starts drags through mItemTouchHelper.
        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperUtils(adapterHomeDevice, this);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRootViewBinding.rcvDevices);
    }

    /**
     * Reached from the sort question in showBackUpSortMsg: answering no discards the new order.
     */
    @Override
    public <T> void dismissWithCancelButton(T entity, EnumAppAlertAction enumAppAlertAction, String... strArr) {
        if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            onDragCancel();
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T entity, EnumAppAlertAction enumAppAlertAction, String... strArr) {
    }

    /**
     * Answering yes to the sort question saves the order through onDragDone.
     */
    @Override
    public <T> void dismissWithOkButton(T entity, EnumAppAlertAction enumAppAlertAction, String... strArr) {
        if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            onDragDone();
        }
    }

    /**
     * During a drag, back asks about the order instead of leaving. Otherwise the host clears its
     * buffer and pops the back stack; the host must be HomeActivity.
     */
    public void onBackPressed() {

        if (adapterHomeDevice.isDragAndDropInProgress()) {
            showBackUpSortMsg();
        } else {
            ((HomeActivity) _context).clearAllBuffer(false);
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Finds the model of the row in the given section whose device id matches. Thermostat and
     * mini-split rows are cast according to their own flag, and rows without a model are skipped.
     * Returns null when no row matches.
     */
    private DeviceModel fetchDeviceFromAdapter(String deviceId, int sectionType) {
        DevModal adapterDevice = devModalList.stream().filter(objFilter -> (objFilter.getEntityDevice() != null) &&
                ((objFilter.getSectionType() == sectionType && objFilter.getEntityDevice().isDeviceThermostat() && ((CieloThermostatDeviceModel) objFilter.getEntityDevice()).deviceBasicInfo.getDeviceId().equals(deviceId)) ||
                        (objFilter.getSectionType() == sectionType && !objFilter.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) objFilter.getEntityDevice()).deviceBasicInfo.getDeviceId().equals(deviceId)))).findAny().orElse(null);
        if (adapterDevice == null) {
            return null;
        } else {
            if (adapterDevice.getSectionType() == sectionType && adapterDevice.getEntityDevice() != null) {
                return adapterDevice.getEntityDevice();
            } else {
                return null;
            }
        }
    }

    /**
     * Same lookup as the device-id version, but matched by MAC address.
     */
    private DeviceModel fetchDeviceFromAdapter(DeviceTypeDb deviceTypeDb, int sectionType) {
        DevModal adapterDevice = devModalList.stream().filter(objFilter -> (objFilter.getEntityDevice() != null) &&
                ((objFilter.getSectionType() == sectionType && objFilter.getEntityDevice().isDeviceThermostat() && ((CieloThermostatDeviceModel) objFilter.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress())) ||
                        (objFilter.getSectionType() == sectionType && !objFilter.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) objFilter.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress())))).findAny().orElse(null);
        if (adapterDevice == null) {
            return null;
        } else {
            if (adapterDevice.getSectionType() == sectionType && adapterDevice.getEntityDevice() != null) {
                return adapterDevice.getEntityDevice();
            } else {
                return null;
            }
        }
    }


    /**
     * Draws the group from the database every time. ctrlUiUpdate decides whether the indicators
     * are dismissed, and topics are then subscribed. With isForceFetch the cloud is asked too, and
     * isPullToRefresh keeps extra indicators from showing. For example, pull-to-refresh passes
     * true, true, false: local draw, no dismiss, then a cloud fetch with only the pull spinner.
     */
    private void loadDevices(boolean isForceFetch, boolean isPullToRefresh, boolean ctrlUiUpdate) {
        LoadMoreDeviceM loadMoreDeviceM = networkRequestMapper.fetchAllDevicesForCieloLinked(_context, true, entityGroup.getGroupId(), deviceRepository, groupDao, appPreferencesHelper, applianceRepository, 1222);
        setUpDevicesInAdapter(ctrlUiUpdate, loadMoreDeviceM, false, false);
        checkIfThereIsNeedToSubscribeTopic();
        if (isForceFetch) {
            loadDataFromCloudViaGroupId(isPullToRefresh);
        }
    }

    /**
     * Uses section 5 for thermostats and 1 for mini-splits, matching the row types.
     */
    @Override
    public void onGlobalActionFired(@NonNull DeviceTypeDb deviceTypeDb) {
        refreshAdapter(deviceTypeDb, deviceTypeDb.isDeviceThermostat() ? 5 : 1);
    }

    /**
     * For each device, only the newest pending action is reverted, taken from the last entry of
     * its TreeMap, which has the greatest key. Devices with a connection type above 0 while the
     * bridge is connected are skipped, as are devices whose group id is "-1". Any exception stops
     * the loop and is logged to Crashlytics.
     */
    @Override
    public void onGlobalActionReverted(@NonNull HashMap<String, TreeMap<Long, ActionSendingModel>> actionSendingModelHashMap, @NonNull EnumRevertActionErrors revertErrorEnum) {
        try {
            for (Map.Entry<String, TreeMap<Long, ActionSendingModel>> hashmap : actionSendingModelHashMap.entrySet()) {
                if (hashmap.getValue().isEmpty() || hashmap.getValue().lastEntry() == null) {
                    continue;
                }
                ActionSendingModel actionSendingModel = Objects.requireNonNull(hashmap.getValue().lastEntry()).getValue();
                if ((actionSendingModel.getDevice().getConnectionType() > 0 && MqttUtils.getInstance().isBridgeConnected())
                        || actionSendingModel.getDevice().getGroupId().equals("-1")) {
                    continue;
                }
                proceedToRevertProcess(actionSendingModel.getDevice());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Exception on global revert in group");
        }
    }

    /**
     * Records the revert for the rating algorithm, then rolls back the listed model. A
     * REVERTED_ACTION entry is inserted when none exists yet, or when the device's action time is
     * later than the stored rating time; an earlier or equal time adds nothing.
     */
    private void proceedToRevertProcess(DeviceTypeDb deviceTypeDb) {
        DeviceModel cieloDevice = null;

        RatingAlgoDao ratingAlgoDao = ratingAlgoRepository.getRatingAlgoDao();
        if (ratingAlgoDao != null) {
            EntityRatingAlgo mRatingAlgoActionData = ratingAlgoDao.getSingleActionWithType(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.REVERTED_ACTION.getType());
            if (mRatingAlgoActionData != null) {
                if (deviceTypeDb.getActionTimeStamp() > mRatingAlgoActionData.getUserRatingTimeStamp()) {
                    ratingAlgoRepository.insertRatingAlgoAction(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.REVERTED_ACTION, 1);
                }
            } else {
                ratingAlgoRepository.insertRatingAlgoAction(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.REVERTED_ACTION, 1);
            }
        }
        // Decides whether the control screen also gets the rolled-back model.
        boolean isDeviceOpenInVM = isCtrlVMIsActive(deviceTypeDb);
        if (deviceTypeDb.isDeviceThermostat()) {
            // Thermostats are reloaded from the database and their UI settings reset. Nothing
            // happens when either the record or the row is missing.
            ThermostatUiController deviceThermostat = deviceRepository.getThermostatDeviceDao().getThermostatViaMacAddress(deviceTypeDb.getMacAddress());
            if (deviceThermostat != null) {
                cieloDevice = fetchDeviceFromAdapter(deviceTypeDb, 5);
                if (cieloDevice != null && cieloDevice.isDeviceThermostat()) {
                    CieloThermostatDeviceModel cieloThermostatDeviceModel = (CieloThermostatDeviceModel) cieloDevice;
                    cieloThermostatDeviceModel.deviceThermostat = deviceThermostat;
                    cieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(_context, cieloThermostatDeviceModel.deviceBasicInfo);
                    updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloThermostatDeviceModel, isDeviceOpenInVM, false);
                }
            }
        } else {
            cieloDevice = fetchDeviceFromAdapter(deviceTypeDb, 1);
            if (cieloDevice != null) {
                ApplianceRulesController cieloMiniSplitDeviceModel = (ApplianceRulesController) cieloDevice;
                // Mini-splits get back the action detail stored before the action. When no detail
                // is stored, the row is left as it is.
                MiniSplitActionDetail miniSplitActionDetail = deviceRepository.getDeviceDao().fetchOldActionDetail(deviceTypeDb.getMacAddress());
                if (miniSplitActionDetail != null) {
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMiniSplitActionDetail(miniSplitActionDetail);
                    updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloMiniSplitDeviceModel, isDeviceOpenInVM, false);
                }
            }
        }
    }

    /**
     * Redraws the row that matches the device's MAC address in the given section, first resetting
     * a thermostat row's UI settings. If no row matches, nothing changes.
     */
    private void refreshAdapter(@NonNull DeviceTypeDb deviceTypeDb, int deviceType) {
        Optional<DevModal> deviceLocalData = devModalList.stream()
                .filter(objFilter -> (objFilter.getEntityDevice() != null) && ((objFilter.getSectionType() == deviceType && objFilter.getEntityDevice().isDeviceThermostat() && ((CieloThermostatDeviceModel) objFilter.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress())) || (objFilter.getSectionType() == deviceType && !objFilter.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) objFilter.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress()))))
                .findAny();
        deviceLocalData.ifPresent(devModal -> {
            if (devModal.getSectionType() == 5 && devModal.getEntityDevice() != null && devModal.getEntityDevice().isDeviceThermostat()) {
                CieloThermostatDeviceModel mCieloThermostatDeviceModel = (CieloThermostatDeviceModel) devModal.getEntityDevice();
                mCieloThermostatDeviceModel.deviceThermostat.resetThermostatUISettings(_context, mCieloThermostatDeviceModel.deviceBasicInfo);
            }

            int index = devModalList.indexOf(devModal);
            devModalList.set(index, devModal);
            adapterHomeDevice.notifyItemChanged(devModalList.indexOf(devModal));
        });
    }

    /**
     * True only when the control-screen value is true and the view model's device has the same MAC
     * address.
     */
    private boolean isCtrlVMIsActive(@NonNull DeviceTypeDb deviceTypeDb) {
        boolean isDeviceIsActive = false;
        if (Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue())) {
            DeviceModel mDevice = ctrlDeviceViewModel.getDevice();
            if (mDevice != null) {
                if (mDevice.isDeviceThermostat()) {
                    isDeviceIsActive = ((CieloThermostatDeviceModel) mDevice).deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress());
                } else {
                    isDeviceIsActive = ((ApplianceRulesController) mDevice).deviceBasicInfo.getMacAddress().equals(deviceTypeDb.getMacAddress());
                }
            }
        }


        return isDeviceIsActive;
    }

    private boolean isConnectWithInternet() {
        return new ConnectionDetector(_context).isConnectingToInternet();
    }

    /*
     * Subscribes this group's topics, replacing older subscriptions when the 50-topic limit is reached.
     */
    private void checkIfThereIsNeedToSubscribeTopic() {
        // Worked example: with 44 topics subscribed the limit is 6, so four needed topics are each
        // subscribed unless they already are. Nine needed topics give remainingDiff 3: three old
        // topics are fetched, the first three new topics replace them one for one, and the other
        // six are subscribed.
        List<String> needToSubscribeTopic = getAllGroupTopic();
        int limit = 50 - ObMqttTopics.INSTANCE.getTopicSubscriberLength();
        // With no room left, for example 50 topics subscribed, as many old topics as needed are
        // fetched and swapped one for one, but only when the counts match. Otherwise the loop
        // breaks at once and nothing changes.
        if (limit <= 0) {
            List<String> fetchSubscribedTopic = ObMqttTopics.INSTANCE.fetchSubscribeTopic(needToSubscribeTopic.size());
            int topicIndex = 0;
            for (String it : fetchSubscribedTopic) {
                if (fetchSubscribedTopic.size() == needToSubscribeTopic.size()) {
                    if (!ObMqttTopics.INSTANCE.isTopicSubscribed(needToSubscribeTopic.get(topicIndex))) {
                        MqttUtils.getInstance().unSubscribedTopic(it, needToSubscribeTopic.get(topicIndex));
                    }
                    topicIndex++;
                } else {
                    break;
                }
            }
            return;
        }

        if (needToSubscribeTopic.size() < limit) {
            Timber.tag("mqtt").d("limit is remaining full");
            for (String newTopic : needToSubscribeTopic) {
                if (!ObMqttTopics.INSTANCE.isTopicSubscribed(newTopic)) {
                    MqttUtils.getInstance().subscribedTopics(newTopic);
                }
            }
        } else {
            int remainingDiff = needToSubscribeTopic.size() - limit;
            List<String> oldSubscribedTopic = ObMqttTopics.INSTANCE.fetchSubscribeTopic(remainingDiff);
            Timber.tag("mqtt").d("remaining limit" + remainingDiff + " and more length "+needToSubscribeTopic.size());
            for (int j = 0; j < needToSubscribeTopic.size(); j++) {
                if (j < oldSubscribedTopic.size()) {
                    if (!ObMqttTopics.INSTANCE.isTopicSubscribed(needToSubscribeTopic.get(j))) {
                        MqttUtils.getInstance().unSubscribedTopic(oldSubscribedTopic.get(j), needToSubscribeTopic.get(j));
                    }
                } else {
                    if (!ObMqttTopics.INSTANCE.isTopicSubscribed(needToSubscribeTopic.get(j))) {
                        MqttUtils.getInstance().subscribedTopics(needToSubscribeTopic.get(j));
                    }
                }
            }
        }
    }

    /**
     * Builds the topic list for every row and registers each topic in ObMqttTopics as it goes.
     * Devices for which subscribeCvmTopic is true add their bridge and desired topics only when
     * not yet subscribed. Other devices always add the bridge topic, plus heartbeat and TLS topics
     * for the one product type compared here. Every row must have a model.
     */
    private List<String> getAllGroupTopic() {
        List<String> tempTopicList = new ArrayList<>();
        for (DevModal modal : devModalList) {
            DeviceTypeDb deviceTypeDb = null;
            if (modal.getEntityDevice().isDeviceThermostat()) {
                deviceTypeDb = ((CieloThermostatDeviceModel) modal.getEntityDevice()).deviceBasicInfo;
            } else {
                deviceTypeDb = ((ApplianceRulesController) modal.getEntityDevice()).deviceBasicInfo;
            }

            if (CieloMiniSplitProductsUtils.INSTANCE.subscribeCvmTopic(deviceTypeDb.getDeviceType(), deviceTypeDb.getDeviceTypeVersion())) {
                String cvmTopic = TopicFactory.getBridgeTopic(deviceTypeDb.getMacAddress(), true);
                if (!ObMqttTopics.INSTANCE.isTopicSubscribed(cvmTopic)) {
                    ObMqttTopics.INSTANCE.addTopic(TopicFactory.getBridgeTopic(deviceTypeDb.getMacAddress(), true));
                    tempTopicList.add(TopicFactory.getBridgeTopic(deviceTypeDb.getMacAddress(), true));
                }

                String cvmDesiredTopic = TopicFactory.getTopicForDesired(deviceTypeDb.getMacAddress(), true);
                if (!ObMqttTopics.INSTANCE.isTopicSubscribed(cvmDesiredTopic)) {
                    ObMqttTopics.INSTANCE.addTopic(cvmDesiredTopic);
                    tempTopicList.add(cvmDesiredTopic);
                }

            } else {
                ObMqttTopics.INSTANCE.addTopic(TopicFactory.getBridgeTopic(deviceTypeDb.getMacAddress(), false));
                tempTopicList.add(TopicFactory.getBridgeTopic(deviceTypeDb.getMacAddress(), false));
                if (deviceTypeDb.getDeviceType().equals(EnumCieloProduct.BREEZI.getCieloProductType())) {
                    ObMqttTopics.INSTANCE.addTopic(TopicFactory.getHeartBeatTopic(deviceTypeDb.getMacAddress(), false));
                    ObMqttTopics.INSTANCE.addTopic(TopicFactory.getTlsTopic(deviceTypeDb.getMacAddress()));
                    tempTopicList.add(TopicFactory.getHeartBeatTopic(deviceTypeDb.getMacAddress(), false));
                    tempTopicList.add(TopicFactory.getTlsTopic(deviceTypeDb.getMacAddress()));
                }
            }
        }
        return tempTopicList;
    }

    /**
     * Topic set for one device: the true-flag bridge and heartbeat topics when subscribeCvmTopic
     * holds, otherwise the false-flag bridge and heartbeat topics plus the TLS topic.
     */
    private List<String> getSingleTopicMacAddress(String macAddress, String deviceType, String deviceTypeVersion) {
        List<String> topicList = new ArrayList<>();
        if (CieloMiniSplitProductsUtils.INSTANCE.subscribeCvmTopic(deviceType, deviceTypeVersion)) {
            topicList.add(TopicFactory.getBridgeTopic(macAddress, true));
            topicList.add(TopicFactory.getHeartBeatTopic(macAddress, true));
        } else {
            topicList.add(TopicFactory.getBridgeTopic(macAddress, false));
            topicList.add(TopicFactory.getHeartBeatTopic(macAddress, false));
            topicList.add(TopicFactory.getTlsTopic(macAddress));
        }
        return topicList;
    }

    /**
     * Makes sure one device's bridge topic is subscribed before its control screen opens. The
     * count is read before the topic is added. At 49 or fewer the topic is subscribed directly, so
     * 49 becomes a fiftieth subscription; at 50 or more, the topic from fetchLastTopicKey is
     * swapped out for the new one.
     */
    private void checkIfTopicListIfFull(EntityDeviceBasicInfoCopy deviceTypeDb) {

        int limit = ObMqttTopics.INSTANCE.getTopicSubscriberLength();
        String topic = TopicFactory.getBridgeTopic(deviceTypeDb.getMacAddress(), false);
        // isNewTopicWillSubscribed selects the true-flag variant of the bridge topic.
        if (deviceTypeDb.isNewTopicWillSubscribed()) {
            topic = TopicFactory.getBridgeTopic(deviceTypeDb.getMacAddress(), true);
        }
        if (!ObMqttTopics.INSTANCE.isTopicSubscribed(topic)) {
            ObMqttTopics.INSTANCE.addTopic(topic);
            if (limit <= 49) {
                MqttUtils.getInstance().subscribedTopics(topic);
            } else {
                MqttUtils.getInstance().unSubscribedTopic(ObMqttTopics.INSTANCE.fetchLastTopicKey(), topic);
            }
        }
    }
}
