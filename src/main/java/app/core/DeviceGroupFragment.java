/*
 * Shows the devices of one group as a list and keeps that list in step with the local database,
 * the cloud and MQTT traffic, turning taps on each row into device commands. On resume it rebuilds
 * the rows from the database and subscribes the group's MQTT topics within a cap of 50. It may
 * also ask the cloud for the group's devices under request code 2, after which the mapper
 * callbacks refresh the rows and fetch missing appliance codes and rules under request code 3.
 * Device reports arrive through the receiver callbacks and are matched to a row by MAC address and
 * section type, 1 for mini-split rows and 5 for thermostat rows. Each report is written to the
 * database before the row is redrawn. User actions mark a device as having an action in flight,
 * build an action string through helper classes, then queue or send the message; drag-and-drop
 * reorders rows and uploads priorities under request code 30.
 */
package app.core;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityRatingAlgo;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper;
import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.CumulativeHistoryActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.LoadMoreDeviceM;
import com.brinono.app.cielohome.model.LoadMoreRulesCodeM;
import com.brinono.app.cielohome.widgets.MiniSplitWidgetProvider;
import com.brinono.app.cielohome.widgets.ThermostatWidgetProvider;
import com.brinono.smart.app.core.dto.DeviceReportedResponce;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumDevSettingCallback;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumRevertActionType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.GroupSettingCallBack;
import com.brinono.smart.app.core.enums.GroupType;
import com.brinono.smart.app.core.enums.IHomeScreenMqttMsgReceived;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateDefaultAppliances;
import com.brinono.smart.app.core.enums.revertActions.EnumRevertActionErrors;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.network.request.ReqDeleteDev;
import com.brinono.smart.app.core.network.request.ReqDevFpTurboCounter;
import com.brinono.smart.app.core.network.request.ReqDevice;
import com.brinono.smart.app.core.network.request.ReqDevicePriority;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.network.response.ResGetDevices;
import com.brinono.smart.app.core.network.response.ResLastEvaluatedKeyLoadMoreDevice;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings;
import com.brinono.smart.app.thermostat.enums.EnumThermostatActionTypes;
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr;
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.IntStream;

import javax.inject.Inject;

import kotlin.Unit;
import timber.log.Timber;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;

/**
 * Fragment that implements many callback interfaces at once; several of them have empty bodies
 * here, while the active ones route into the shared devModalList, adapterHomeDevice and
 * ctrlDeviceViewModel. Because network, mapper, MQTT and dialog results all land on this one
 * object, request codes and enum values are what tell the callbacks apart.
 */
public class DeviceGroupFragment extends BaseFragment2 implements AsyncCallback, HomeClickListener, RecordUpdateListener, DeviceScreenView, MapperCallback, IMqttMessagingProtocolReceiver, MqttCallback, DragStartListener, AppAlertDisplay, DeviceAdapterLongPressListener, IHomeScreenMqttMsgReceived, ApplianceDeviceView, HomeScreenMqttListener, LoadingDialog, AdapterRowClickListener, ApplianceActionListener, ThermostatActionListener, ActionStringListener {

    private static final String TAG = "DeviceGroupFragment";
    /**
     * Rows shown by adapterHomeDevice: section type 1 rows hold an ApplianceRulesController and
     * type 5 rows hold a thermostat model. After initAdapter the field is never reassigned, only
     * cleared, filled, set or removed from in place, so it stays the instance handed to the
     * adapter and row indexes here match adapter positions.
     */
    private List<DeviceListItem> devModalList = new ArrayList<>();
    /**
     * Adjusts set points on the row models and owns two kinds of timers: an action-listen timer
     * keyed by MAC address that delays sending a temperature change, and an auto-clicked timer
     * keyed by adapter position that folds thermostat panels back after a while.
     */
    private SpSetpointController deviceHomeActions;
    /**
     * Assigned in onViewCreated and only read as a null check in onBaseStringReady, where a
     * non-null value lets mini-split action messages go into ActionQueue.
     */
    private MiniStatReqHelper miniStatReqHelper;
    /**
     * Parses incoming thermostat reports in onThermostatMsgReceivedFromDevice, with this fragment
     * passed as the callback for its results.
     */
    private ThermostatMsgParser revParseThermostat;
    /**
     * Taken from getContext in onCreateView and used in place of requireContext throughout. It is
     * also cast to ToolbarActivity, HomeActivity and AppBaseProvider, so the host activity has to
     * be each of these or those casts throw.
     */
    private Context _context;
    /**
     * Host activity seen as a DeviceScreenView; set in onAttach and used only to forward
     * updateHomeDueToTimer.
     */
    private DeviceScreenView homeScreenCallBack;
    private HomeDeviceAdapter adapterHomeDevice;
    /**
     * Attached to the device list in initAdapter; requestDrag starts drags through it for the two
     * view holder types the adapter uses.
     */
    private ItemTouchHelper mItemTouchHelper;
    @Inject
    protected GroupDao groupDao;
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * Device whose cloud delete is pending; deleteDevice sets it and the request code 1 success
     * branch removes its row.
     */
    private EntityDeviceBasicInfoCopy curEntityDevice;
    /**
     * Built in onViewCreated with this fragment as its listener, so the strings it generates come
     * back through onBaseStringReady or onErrorGeneratingString.
     */
    private DefaultStringGenerator actionHelperForMiniSplit;
    /**
     * Group loaded from groupDao in onViewCreated; its id scopes every local device fetch and the
     * cloud device request. It stays null when the fragment was opened without a group id.
     */
    private GroupInfo entityGroup;
    private SharedAppPreferences appPreferencesHelper;
    /**
     * Parses incoming mini-split reports in onMiniSplitMsgReceivedFromDevice.
     */
    private BaseStringParser revParseMiniSplit;
    /**
     * Shake animation played on the list when drag mode starts.
     */
    private Animation animShake;
    /**
     * Thermostat action string builder; this fragment is passed to it on each call, so results
     * arrive in onActionStringReady.
     */
    private ThermostatActionHelper actionHelperForThermostatStat;
    /**
     * Taken from the activity-scoped ViewModelProvider, so the control screen opened from here
     * shares the same instance and sees the device objects pushed into it.
     */
    private DeviceViewModel ctrlDeviceViewModel;
    private BaseDeviceListBinding mRootViewBinding;
    /**
     * Ids of home screen widgets from both widget providers, rebuilt on each onResume and passed
     * into every device fetch from networkRequestMapper. On newer Android versions it comes from
     * Stream.toList, which is unmodifiable, so nothing may add to it after onResume builds it.
     */
    private List<Integer> widgetIdList = new ArrayList<>();
    private AppWidgetManager appWidgetManager;
    /**
     * Component names of the two widget providers, used in onResume to look up their widget ids.
     */
    private ComponentName appThermostatComponentName, appMiniSplitComponentName;


    @Inject
    public NetworkRequestMapper networkRequestMapper;

    /**
     * Set just before the home screen asks a thermostat for its wire status, so the wire status
     * reply opens the preference screen once instead of being passed on as a normal update.
     */
    private boolean isGetWireStatusSendingFromHome = false;


    /**
     * Stores the group id under AppUtils.USER_GROUP_ID. onViewCreated treats a missing id as "0"
     * and closes the fragments instead of loading a group.
     */
    public static DeviceGroupFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        DeviceGroupFragment fragment = new DeviceGroupFragment();
        args.putString(AppUtils.USER_GROUP_ID, groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void openCumulativeHistory() {
        // Opens the cumulative history for the whole group; entityGroup must be loaded for the id
        // lookup.
        Intent accIntent = new Intent(_context, CumulativeHistoryActivity.class);
        accIntent.putExtra("groupId", entityGroup.getGroupId());
        startActivity(accIntent);
    }

    @Override
    public void openNextFragmentScreen() {}

    /**
     * Reconciles the group's topics with the subscription cap of 50 in TopicRegistry, either
     * subscribing new topics directly or swapping out already registered ones through
     * unSubscribedTopic, which takes an old topic and its replacement. A topic is only acted on
     * when isTopicSubscribed is false for it at that moment.
     */
    private void checkIfThereIsNeedToSubscribeTopic() {

        // Built before the count is read, so the addTopic calls made while collecting happen
        // before getTopicSubscriberLength runs.
        List<String> topicList = getAllGroupTopic();

        // Free slots under the cap; for example 45 registered topics leave 5, and 52 leave -3,
        // which takes the full branch below.
        int remainingLimitToOver = 50 - TopicRegistry.INSTANCE.getTopicSubscriberLength();
        // Cap reached: fetch as many existing topics as there are new ones and swap them one for
        // one, so with 4 new topics, 4 old ones are fetched and new topic k replaces old topic k.
        // If fewer topics come back than requested, the loop breaks on its first pass and nothing
        // is swapped.
        if (remainingLimitToOver <= 0) {
            List<String> fetchSubscribeTopic = TopicRegistry.INSTANCE.fetchSubscribeTopic((topicList.size()));
            int k = 0;
            for (String subscriberTopic : fetchSubscribeTopic) {
                if (fetchSubscribeTopic.size() == topicList.size()){
                    if (!(TopicRegistry.INSTANCE.isTopicSubscribed(topicList.get(k)))) {
                        MqttConnectionManager.getInstance().unSubscribedTopic(subscriberTopic, topicList.get(k));
                    }
                    k += 1;
                }
                else {
                    break;
                }
            }
        } else {
            // Room for every topic, e.g. 40 registered leaves 10 free and 6 new topics are
            // subscribed directly. The comparison is strict, so 10 topics with 10 free slots go to
            // the branch below.
            if ((topicList.size()) < remainingLimitToOver) {
                Timber.tag("mqtt").d("limit is remaining full");
                for (String channelName : topicList) {
                    if (!(TopicRegistry.INSTANCE.isTopicSubscribed(channelName))) {
                        MqttConnectionManager.getInstance().subscribedTopics(channelName);
                    }
                }
            } else {
                // Not enough room: pendingLimit old topics are swapped for the first new topics
                // and the rest are subscribed normally. Example: 45 registered leaves 5 free; 8
                // new topics give pendingLimit 3, so topics 0 to 2 replace three fetched topics
                // and topics 3 to 7 are subscribed. When the list size equals the free count,
                // pendingLimit is 0 and every topic is subscribed.
                int pendingLimit = (topicList.size()) - remainingLimitToOver;
                List<String> fetchSubscribeTopic = TopicRegistry.INSTANCE.fetchSubscribeTopic(pendingLimit);
                Timber.tag("mqtt").d("remaining limit" + pendingLimit + " and more length " + topicList.size());
                for (int i = 0; i < topicList.size(); i++) {
                    if (i < fetchSubscribeTopic.size()) {
                        if (!(TopicRegistry.INSTANCE.isTopicSubscribed(topicList.get(i)))) {
                            MqttConnectionManager.getInstance().unSubscribedTopic(fetchSubscribeTopic.get(i), topicList.get(i));
                        }
                    } else {
                        if (!(TopicRegistry.INSTANCE.isTopicSubscribed(topicList.get(i)))) {
                            MqttConnectionManager.getInstance().subscribedTopics(topicList.get(i));
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes sure one device's bridge topic is registered and subscribed before its control screen
     * opens.
     */
    private void checkIfTopicListIfFull(EntityDeviceBasicInfoCopy deviceBasicInfo) {
        // Read before addTopic runs, so the direct subscribe happens while at most 49 topics were
        // registered, that is, before this one would pass the cap of 50.
        int topicSubscriberLength = TopicRegistry.INSTANCE.getTopicSubscriberLength();
        String bridgeTopic = TopicFactory.getBridgeTopic(deviceBasicInfo.getMacAddress(), false);
        // isNewTopicWillSubscribed picks the variant of the bridge topic built with true instead
        // of false.
        if (deviceBasicInfo.isNewTopicWillSubscribed()) {
            bridgeTopic = TopicFactory.getBridgeTopic(deviceBasicInfo.getMacAddress(), true);
        }
        if (!TopicRegistry.INSTANCE.isTopicSubscribed(bridgeTopic)) {
            TopicRegistry.INSTANCE.addTopic(bridgeTopic);
            if (topicSubscriberLength <= 49) {
                MqttConnectionManager.getInstance().subscribedTopics(bridgeTopic);
            } else {
                // Limit reached: swap out the last subscribed topic for this one
                MqttConnectionManager.getInstance().unSubscribedTopic(TopicRegistry.INSTANCE.fetchLastTopicKey(), bridgeTopic);
            }
        }
    }

    /**
     * Collects the topics every row needs and registers each one in TopicRegistry as it goes,
     * returning them for checkIfThereIsNeedToSubscribeTopic.
     */
    private List<String> getAllGroupTopic() {
        List<String> topicList = new ArrayList<>();
        for (DeviceListItem deviceModal : devModalList) {
            EntityDeviceBasicInfoCopy deviceBasicInfo;
            // Rows are cast by the model's own thermostat flag rather than by section type; any
            // row that is not a thermostat is treated as an ApplianceRulesController.
            if (deviceModal.getEntityDevice().isDeviceThermostat())
                deviceBasicInfo = ((CieloThermostatDeviceModel) deviceModal.getEntityDevice()).deviceBasicInfo;
            else
                deviceBasicInfo = ((ApplianceRulesController) deviceModal.getEntityDevice()).deviceBasicInfo;

            // Devices for which subscribeCvmTopic holds use the true variant of the bridge topic
            // plus a desired topic, and each is added only if it is not already subscribed.
            if (DeviceFeatureSupport.INSTANCE.subscribeCvmTopic(deviceBasicInfo.getDeviceType(), deviceBasicInfo.getDeviceTypeVersion())) {
                String bridgeTopic = TopicFactory.getBridgeTopic(deviceBasicInfo.getMacAddress(), true);
                if (!TopicRegistry.INSTANCE.isTopicSubscribed(bridgeTopic)) {
                    TopicRegistry.INSTANCE.addTopic(TopicFactory.getBridgeTopic(deviceBasicInfo.getMacAddress(), true));
                    topicList.add(TopicFactory.getBridgeTopic(deviceBasicInfo.getMacAddress(), true));
                }
                String topicForDesired = TopicFactory.getTopicForDesired(deviceBasicInfo.getMacAddress(), true);
                if (!TopicRegistry.INSTANCE.isTopicSubscribed(topicForDesired)) {
                    TopicRegistry.INSTANCE.addTopic(topicForDesired);
                    topicList.add(topicForDesired);
                }
                // Skips the legacy topic set below for these devices.
                continue;
            }
            // Added without the subscription check used above, so legacy bridge topics are
            // returned on every call; the caller's isTopicSubscribed check is what decides whether
            // anything is sent.
            TopicRegistry.INSTANCE.addTopic(TopicFactory.getBridgeTopic(deviceBasicInfo.getMacAddress(), false));
            topicList.add(TopicFactory.getBridgeTopic(deviceBasicInfo.getMacAddress(), false));
            // One product type also gets a heartbeat topic and a TLS topic.
            if (deviceBasicInfo.getDeviceType().equals(EnumCieloProduct.BREEZI.getCieloProductType())) {
                TopicRegistry.INSTANCE.addTopic(TopicFactory.getHeartBeatTopic(deviceBasicInfo.getMacAddress(), false));
                TopicRegistry.INSTANCE.addTopic(TopicFactory.getTlsTopic(deviceBasicInfo.getMacAddress()));
                topicList.add(TopicFactory.getHeartBeatTopic(deviceBasicInfo.getMacAddress(), false));
                topicList.add(TopicFactory.getTlsTopic(deviceBasicInfo.getMacAddress()));
            }
        }
        return topicList;
    }

    /**
     * Builds the topic set for a single device: the true-variant bridge and heartbeat topics when
     * subscribeCvmTopic holds, otherwise the false-variant bridge and heartbeat topics plus the
     * TLS topic.
     */
    private List<String> getSingleTopicMacAddress(String macAddress, String deviceType, String deviceTypeVersion) {
        List<String> topicList = new ArrayList<>();
        if (DeviceFeatureSupport.INSTANCE.subscribeCvmTopic(deviceType, deviceTypeVersion)) {
            topicList.add(TopicFactory.getBridgeTopic(macAddress, true));
            topicList.add(TopicFactory.getHeartBeatTopic(macAddress, true));
            return topicList;
        }
        topicList.add(TopicFactory.getBridgeTopic(macAddress, false));
        topicList.add(TopicFactory.getHeartBeatTopic(macAddress, false));
        topicList.add(TopicFactory.getTlsTopic(macAddress));
        return topicList;
    }

    /**
     * Finds the appliances of this group whose codes, rules or related records are missing
     * locally, refreshes the rows, and then either requests the missing data from the cloud or
     * pushes the current rows to an open control screen.
     */
    private void fetchCodesAndRules(LoadMoreDeviceM loadMoreDeviceM) {
        // Appliance ids of the user's devices in this group.
        List<Integer> applianceIdList =
                deviceRepository.getDeviceDao().getDevAppliancesIds(appPreferencesHelper.getUserId(), entityGroup.getGroupId());


        // The Celsius and Fahrenheit default appliances are always appended, so their local data
        // is checked along with the group's own appliances.
        applianceIdList.add(EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId());
        applianceIdList.add(EnumMiniStateDefaultAppliances.FAHRENHEIT.getApplianceId());

        ReqNetworkCommon body = new ReqNetworkCommon();

        /* filtering appliance ids list on the basis of
        code and rules not available*/

        List<Integer> applianceIdFilterList = new ArrayList<>();

        // validateCodeAndRulesInLocalDb returns true when something has to be fetched, so this
        // loop keeps only the ids that are incomplete locally.
        for (int applianceId : applianceIdList) {
            boolean codeAndRules = validateCodeAndRulesInLocalDb(applianceId);
            if (codeAndRules)
                applianceIdFilterList.add(applianceId);
        }

        // The refresh spinner and loading bars are stopped only when nothing needs fetching, which
        // leaves them running while the codes request is out. A list from the caller is reused;
        // otherwise the rows are read again from the database and marked as coming from the cloud.
        if (loadMoreDeviceM != null) {
            setUpDevicesInAdapter(applianceIdFilterList.isEmpty(), loadMoreDeviceM, false, false);
        } else {

            LoadMoreDeviceM moreDeviceM = networkRequestMapper.fetchAllDevicesForCieloLinked(_context, widgetIdList, true, entityGroup.getGroupId(), deviceRepository, groupDao, appPreferencesHelper, applianceRepository, 1);
            setUpDevicesInAdapter(applianceIdFilterList.isEmpty(), moreDeviceM, true, false);
        }

        // Request code 3 brings the response back to onSuccessRetrofit, which hands it to
        // codeAndRulesMapper.
        if (!applianceIdFilterList.isEmpty()) {
            body.setApplianceList(applianceIdFilterList);
            networkClient.fetchCodesAndRules(body, 3);
        } else
            sentGetDeviceResponseToControlScreen();
    }

    /**
     * Returns false when a repository or DAO is missing or when codes, rules, the multi-base
     * string and the appliance row all exist; the appliance check passes 1 as its second argument.
     * Otherwise it deletes whatever partial records exist and returns true. Example: 3 code rows
     * and 0 rule rows delete the codes and return true. The appliance row itself is never deleted
     * here.
     */
    private boolean validateCodeAndRulesInLocalDb(int applianceId) {
        if (codesRulesRepository != null && codesRulesRepository.getApplianceRulesDao() != null
                && codesRulesRepository.getApplianceCodesDao() != null) {
            if (applianceRepository != null && applianceRepository.getApplianceMultiBaseStringDao() != null) {
                int isCodeExist = codesRulesRepository.getApplianceCodesDao().isCodeAlreadyExist(applianceId);
                int isRulesExist = codesRulesRepository.getApplianceRulesDao().isRulesAlreadyExist(applianceId);
                int isMultiBaseStringExist = applianceRepository.getApplianceMultiBaseStringDao().isMultiBaseStringExist(applianceId);
                int isApplianceExist = applianceRepository.getApplianceDao().isApplianceExist(applianceId, 1);
                // Any part missing: clear the partial local data so the appliance gets fetched again
                if (isCodeExist == 0 || isRulesExist == 0 || isApplianceExist == 0 || isMultiBaseStringExist == 0) {
                    if (isCodeExist > 0)
                        codesRulesRepository.getApplianceCodesDao().deleteCodesOfThisAppliance(applianceId);
                    if (isRulesExist > 0)
                        codesRulesRepository.getApplianceRulesDao().deleteRulesOfThisAppliance(applianceId);
                    if (isMultiBaseStringExist > 0)
                        applianceRepository.getApplianceMultiBaseStringDao().deleteMultiBaseStringOfThisAppliance(applianceId);
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Confirmation shown when leaving during a drag. It uses CONFIRM_MSG with this fragment as
     * listener, so Yes reaches dismissWithOkButton and saves the order through onDragDone, and No
     * reaches dismissWithCancelButton and discards it through onDragCancel.
     */
    private void showBackUpSortMsg() {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.sort_str), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, this);
    }


    /**
     * Despite its name, passing true enables the history, all-off and all-on buttons and passing
     * false disables them, fading them to half alpha.
     */
    private void disableAction(boolean enable) {

        mRootViewBinding.imgHistory.setEnabled(enable);
        mRootViewBinding.imgHistory.animate().alpha(enable ? 1.0f : .5f);

        mRootViewBinding.btnAllOff.setEnabled(enable);
        mRootViewBinding.btnAllOff.animate().alpha(enable ? 1.0f : .5f);

        mRootViewBinding.btnAllOn.setEnabled(enable);
        mRootViewBinding.btnAllOn.animate().alpha(enable ? 1.0f : .5f);

    }

    @Override
    public void IOnPreExecute() {

    }

    /**
     * Background half of this fragment's AsyncCallback: reads the group's rows from the database,
     * and IOnPostExecute then shows them without stopping any refresh.
     */
    @Override
    public Object IdoInBackGround(Object... objects) {
        return networkRequestMapper.fetchAllDevicesForCieloLinked(_context, widgetIdList, true, entityGroup.getGroupId(), deviceRepository, groupDao, appPreferencesHelper, applianceRepository, 1222);
    }

    @Override
    public void IOnPostExecute(Object o) {
        LoadMoreDeviceM mDeviceM = (LoadMoreDeviceM) o;
        setUpDevicesInAdapter(false, mDeviceM, false, false);
    }

    @Override
    public void edtZone(GroupInfo entityGroup) {

    }

    @Override
    public int edtZoneCurIndex(GroupInfo entityGroup) {
        return 0;
    }

    @Override
    public void deleteZoneRequest(GroupInfo entityGroupCopy) {

    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }


    /**
     * Removes the group callbacks registered in onResume so ActionQueue and the MQTT manager stop
     * calling into a view that no longer exists.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ActionQueue.Companion.getInstance().removeGroupDeviceActionCallback();
        MqttConnectionManager.getInstance().updateHomeScreenCallbackMsgListener(null,true);
    }


    /**
     * Sets the toolbar title to the group name, or to the app name when no group was loaded, and
     * wires the back arrow.
     */
    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(mRootViewBinding.appBar.toolbar);
        mRootViewBinding.appBar.txtToolBarTitle.setText(entityGroup == null ? _context.getResources().getString(com.karumi.dexter.R.string.app_name) : entityGroup.getGroupName());
        // Without an action bar the method returns here, leaving the back arrow with no click
        // listener.
        if (((ToolbarActivity) _context).getSupportActionBar() == null)
            return;
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        mRootViewBinding.appBar.imgBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A back tap during a drag asks whether to keep the new order instead of leaving.
                if (adapterHomeDevice.isDragAndDropInProgress()) {
                    showBackUpSortMsg();
                } else {
                    DeviceGroupFragment.this.getActivity().onBackPressed();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DeviceScreenView or this cast throws as the fragment
        // attaches.
        homeScreenCallBack = (DeviceScreenView) context;
    }

    /**
     * Called by the host for the system back button; outside a drag it clears the activity's
     * buffers and pops this fragment off the back stack.
     */
    public void onBackPressed() {
        if (adapterHomeDevice.isDragAndDropInProgress()) {
            showBackUpSortMsg();
        } else {
            ((HomeActivity) _context).clearAllBuffer(false);
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens here, before onViewCreated reads groupDao and the injected factory.
        mRootViewBinding = DataBindingUtil.inflate(inflater, R.layout.group_devices_fragment, container, false);
        _context = getContext();
        AppController.getInstance().mAppComponents.inject(this);
        return mRootViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The widget manager and component names set up here are read in onResume to rebuild
        // widgetIdList.
        appWidgetManager = AppWidgetManager.getInstance(_context);

        appMiniSplitComponentName =
                new ComponentName(_context, MiniSplitWidgetProvider.class);

        appThermostatComponentName =
                new ComponentName(_context, ThermostatWidgetProvider.class);

        // These helpers are created before the group id check, so they exist even when the
        // fragment closes itself right away.
        actionHelperForThermostatStat = new ThermostatPlusActionHelper();
        actionHelperForMiniSplit = new DefaultStringGenerator(_context, this, applianceRepository);
        deviceHomeActions = new SpSetpointController();

        miniStatReqHelper = new MiniStatReqHelper();

        String groupId;
        if (getArguments() != null) {
            groupId = getArguments().getString(AppUtils.USER_GROUP_ID, "0");
        } else {
            groupId = "0";
        }

        // With no group id the fragments are closed, and entityGroup, networkClient,
        // appPreferencesHelper and ctrlDeviceViewModel stay unset; the listeners and adapter below
        // are still set up.
        if (groupId.equals("0")) {
            closeAllFragmentsWithNewMethod();
        } else {
            entityGroup = groupDao.getGroupEntity(groupId);
            revParseMiniSplit = new BaseStringParser();
            revParseThermostat = new ThermostatMsgParser();

            initToolBar();

            // Both pull-to-refresh views reload from the database and call the cloud. Passing true
            // for showLoadingBar makes loadDataFromCloudViaGroupId skip its own indicator, because
            // the swipe spinner is already showing.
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

            appProgressDialogs = new ProgressDialogs(getContext());
            // The client receives this fragment as its callback, and the request codes used here
            // route its results inside onSuccessRetrofit.
            networkClient = new NetworkClient(getContext(), this);

            appPreferencesHelper = AppController.getInstance().mAppComponents.getAppPreferencesHelper();
            // Activity scope lets this fragment and the control screen share one DeviceViewModel.
            ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);

        }

        // Confirm restores the back arrow and uploads the order; the rest of the toolbar is reset
        // when request 30 succeeds.
        mRootViewBinding.appBar.txtConfirmToolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRootViewBinding.appBar.imgBackArrow.setVisibility(View.VISIBLE);
                onDragDone();
            }
        });
        // Cancel reloads the stored order and leaves drag mode.
        mRootViewBinding.appBar.txtCancelToolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDragCancel();
            }
        });
        animShake = AnimationUtils.loadAnimation(_context, R.anim.anim_shake);
        // initAdapter runs after the group check on both paths, so adapterHomeDevice exists even
        // when no group was loaded.
        initAdapter();
        mRootViewBinding.imgHistory.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCumulativeHistory();
            }
        });

        mRootViewBinding.btnAllOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                allOffAction();
            }
        });
        mRootViewBinding.btnAllOn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                allOnAction();
            }
        });
    }


    /**
     * Builds the adapter over devModalList with this fragment as both click and long-press
     * listener, and attaches drag support through ListDragSwipeCallback.
     */
    private void initAdapter() {
        devModalList = new ArrayList<>();
        adapterHomeDevice = new HomeDeviceAdapter(_context, devModalList, this, this,true);
        LinearLayoutManager llmDevice = new LinearLayoutManager(_context);
        llmDevice.setOrientation(LinearLayoutManager.VERTICAL);
        // No item animator, so the frequent notifyItemChanged calls from device reports redraw
        // rows without change animations.
        mRootViewBinding.rcvDevices.setItemAnimator(null);
        mRootViewBinding.rcvDevices.setLayoutManager(llmDevice);
        mRootViewBinding.rcvDevices.setAdapter(adapterHomeDevice);
        ListDragSwipeCallback callback = new ListDragSwipeCallback(adapterHomeDevice, this);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRootViewBinding.rcvDevices);
    }

    /**
     * Posted to the UI thread, so the visibility set here replaces what setUpWelcomeAdapterValues
     * set earlier in the same refresh.
     */
    private void initDeviceControl(boolean displayCumulativeIcon) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                Group grpHistory = mRootViewBinding.grpHistory;
                grpHistory.setVisibility(displayCumulativeIcon ? View.VISIBLE : View.GONE);
                GroupType groupType = entityGroup.getGroupTypeForEnums();
                // Thermostat groups never show the all-on and all-off buttons; for other group
                // types they follow the same flag as the history icon.
                if (groupType == GroupType.THERMOSTAT) {
                    mRootViewBinding.grpBtnActions.setVisibility(View.GONE);
                    return;
                }
                mRootViewBinding.grpBtnActions.setVisibility(displayCumulativeIcon ? View.VISIBLE : View.GONE);
            });
        }
    }

    private boolean isConnectWithInternet() {
        // Checks for any internet connection, unlike the Wi-Fi-only checks used when loading
        // appliance or device details.
        return new NetworkStatusChecker(_context).isConnectingToInternet();
    }

    /**
     * Enters drag mode: toolbar confirm and cancel appear, the list shakes, the back arrow and
     * action buttons are disabled, and pull-to-refresh is turned off so a reload cannot replace
     * the rows mid-drag. A second long press during a drag is ignored.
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

    /**
     * Only the two row holder types start a drag; any other holder is ignored.
     */
    @Override
    public <T> void requestDrag(T viewHolder) {
        if (viewHolder instanceof HomeDeviceAdapter.MiniSplitViewHolder) {
            mItemTouchHelper.startDrag((HomeDeviceAdapter.MiniSplitViewHolder) viewHolder);
        } else if (viewHolder instanceof HomeDeviceAdapter.ThermostatViewHolder)
            mItemTouchHelper.startDrag((HomeDeviceAdapter.ThermostatViewHolder) viewHolder);
    }

    /**
     * Uploads the adapter's current order as priorities numbered from 1 under request code 30.
     * Example: rows [thermostat, mini-split, mini-split] send priorities 1, 2 and 3 for those
     * MACs. Section type 1 is read as a mini-split and every other type as a thermostat.
     */
    @Override
    public void onDragDone() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        List<DeviceListItem> cieloMiniDevModalList = adapterHomeDevice.getAvailableListFromAdapter();
        List<ReqDevicePriority.Device> cieloDeviceModalList = new ArrayList<>();
        int priorityNumber = 0;
        for (DeviceListItem deviceModal : cieloMiniDevModalList) {

            EntityDeviceBasicInfoCopy deviceEntity;
            if (deviceModal.getSectionType() == 1)
                deviceEntity = ((ApplianceRulesController) deviceModal.getEntityDevice()).deviceBasicInfo;
            else
                deviceEntity = ((CieloThermostatDeviceModel) deviceModal.getEntityDevice()).deviceBasicInfo;

            ReqDevicePriority.Device model = new ReqDevicePriority.Device();
            model.setDeviceCreatedAt(deviceEntity.getCreatedAt());
            model.setMacAddress(deviceEntity.getMacAddress());
            model.setPriority(++priorityNumber);
            cieloDeviceModalList.add(model);
        }
        ReqDevicePriority reqDevicePriority = new ReqDevicePriority();
        reqDevicePriority.setDevices(cieloDeviceModalList);
        networkClient.devicePriority(reqDevicePriority, 30);
    }

    /**
     * Leaves drag mode and reloads the rows from the database, discarding any order the user
     * dragged into place.
     */
    @Override
    public void onDragCancel() {
        mRootViewBinding.appBar.txtCancelToolBar.setVisibility(View.GONE);
        mRootViewBinding.appBar.txtConfirmToolBar.setVisibility(View.GONE);
        disableAction(true);
        mRootViewBinding.appBar.imgBackArrow.setVisibility(View.VISIBLE);
        LoadMoreDeviceM mDeviceM = networkRequestMapper.fetchAllDevicesForCieloLinked(_context, widgetIdList, true, entityGroup.getGroupId(), deviceRepository, groupDao, appPreferencesHelper, applianceRepository, 1222);
        setUpDevicesInAdapter(false, mDeviceM, false, false);
        updateDragAndDrop();
    }

    /**
     * Lets the adapter leave its drag layout and turns pull-to-refresh back on; used after both
     * cancel and a saved order.
     */
    private void updateDragAndDrop() {
        adapterHomeDevice.updateViewAfterDrag(false);
        mRootViewBinding.devicePullToRefresh.setEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onRetry(NetworkReqType networkReqType, int errorCode, String errorMsg) {
        // Clears every loading indicator before showing the error text as it was received.
        dismissLoadingBars();
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), errorMsg, _context.getString(R.string.str_ok));
    }


    /**
     * Only the codes count decides the result; when no codes exist, any rules left for the
     * appliance are deleted as well and false is returned.
     */
    private boolean isCodeAndRulesAvailableForAppliance(int applianceId) {
        // 0 means data not exist otherwise greater than 0
        int isCodeExist = codesRulesRepository.getApplianceCodesDao().isCodeAlreadyExist(applianceId);
        if (isCodeExist == 0) {
            codesRulesRepository.getApplianceRulesDao().deleteRulesOfThisAppliance(applianceId);
            return false;
        }
        return true;
    }

    /**
     * Consumes the flag set in onThermostatAdapterClicked: the first wire status reply after a
     * home screen request opens the thermostat preference screen, and any other reply is passed on
     * as a normal device update.
     */
    @Override
    public void openWireStatusScreen(String groupId, String deviceId, boolean value) {

        if (isGetWireStatusSendingFromHome) {
            isGetWireStatusSendingFromHome = false;
            Bundle args = new Bundle();
            args.putBoolean("IS_FROM_HOME_SCREEN", true);
            Fragment fragment = new ThermostatPreferenceFragment();
            fragment.setArguments(args);
            new FragmentNavigator(requireActivity())
                    .addFragment(
                            fragment,
                            R.id.fragContainer,
                            EnumFragmentTags.FRAG_THERMOSTAT_RE_CONFIG_SETTING.getTag()
                    );
        } else
            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(groupId, ThermostatAckAStr.THERMOSTAT_ACTION_STRING_GET_WIRE_STATUS.getAStr(), deviceId, value);

    }

    /**
     * Routes results by request code: 2 is the group device list, 3 is codes and rules, 1 is a
     * device delete and 30 is a priority upload. Other codes, such as 0 and 20 used elsewhere
     * here, have no branch and are ignored.
     */
    @Override
    public <T> void onSuccessRetrofit(Object headerValue, NetworkReqType networkReqType, int requestCode, T response) {
        if (requestCode == 2) {
            // The device data is mapped into the database, and the mapper reports back through
            // onMapperSuccess with FETCH_DEVICES.
            if (networkRequestMapper != null)
                networkRequestMapper.deviceMapper(_context, this, EnumNetworkMapper.FETCH_DEVICES, (ResGetDevices.Data) response, deviceRepository, groupDao, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(), false, true, entityGroup.getGroupId(), applianceRepository, widgetIdList);
            else
                appProgressDialogs.dismissProgressDialog();
        } else if (requestCode == 3) {
            if (networkRequestMapper != null)
                networkRequestMapper.codeAndRulesMapper(this, EnumNetworkMapper.ADD_CODES_WITH_RULES, (ResApplianceDetail.Data) response, applianceRepository, null);
            else {
                appProgressDialogs.dismissProgressDialog();
                LoadMoreDeviceM mDeviceM = networkRequestMapper.fetchAllDevicesForCieloLinked(_context, widgetIdList, true, entityGroup.getGroupId(), deviceRepository, groupDao, appPreferencesHelper, applianceRepository, 13);
                setUpDevicesInAdapter(false, mDeviceM, true, false);
            }
            // Pushes the current rows to an open control screen; onMapperSuccess does this again
            // once the codes are mapped.
            sentGetDeviceResponseToControlScreen();
        } else if (requestCode == 1) {
            if (curEntityDevice != null)
                deleteDeviceFromAdapter(curEntityDevice);
        } else if (requestCode == 30) {

            // A saved order leaves drag mode and writes the new priorities locally in adapter
            // order, numbering every row from 1. For example, rows [mini-split, thermostat,
            // mini-split] get 1, 2 and 3; rows of any other section type still use up a number
            // without being stored.
            updateDragAndDrop();
            appProgressDialogs.dismissProgressDialog();
            mRootViewBinding.appBar.txtCancelToolBar.setVisibility(View.GONE);
            mRootViewBinding.appBar.txtConfirmToolBar.setVisibility(View.GONE);
            disableAction(true);
            int priorityNumber = 0;
            for (DeviceListItem deviceModal : adapterHomeDevice.getAvailableListFromAdapter()) {
                priorityNumber += 1;
                if (deviceModal.getSectionType() == 1) {
                    ApplianceRulesController entityDeviceMiniSplit = (ApplianceRulesController) deviceModal.getEntityDevice();
                    entityDeviceMiniSplit.deviceBasicInfo.setPriorityNumber(priorityNumber);
                    deviceRepository.getDeviceDao().updateAllPriorityNumber(entityDeviceMiniSplit.deviceBasicInfo.getPriorityNumber(), entityDeviceMiniSplit.deviceBasicInfo.getId());
                }
                else if (deviceModal.getSectionType() == 5){
                    CieloThermostatDeviceModel entityDevice = (CieloThermostatDeviceModel) deviceModal.getEntityDevice();
                    entityDevice.deviceBasicInfo.setPriorityNumber(priorityNumber);
                    deviceRepository.getDeviceDao().updateAllPriorityNumber(entityDevice.deviceBasicInfo.getPriorityNumber(), entityDevice.deviceBasicInfo.getId());
                }
            }

            mRootViewBinding.appBar.imgBackArrow.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onFailedRetrofit(NetworkReqType networkReqType, int requestCode, String errorMsg) {
        // Same handling as onRetry: clear the indicators and show the error message.
        dismissLoadingBars();
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), errorMsg, _context.getString(R.string.str_ok));
    }

    @Override
    public void onPhoneNoInternet() {
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_info_history), getString(R.string.error_internet), _context.getString(R.string.str_ok));
    }


    /**
     * Removes a device deleted in the cloud from the database, unsubscribes its topics and reloads
     * the list.
     */
    @Override
    public void deletedDeviceFromCloud(EntityDeviceBasicInfoCopy entityDevice, boolean willRefreshList) {
        deviceRepository.getDeviceDao().deleteViaMacAddress(entityDevice.getMacAddress());
        int deviceComing = deviceRepository.getDeviceDao().getTotalDevicesWithGroupId(entityDevice.getUserId(), entityGroup.getGroupId());
        // No device left in the group: reset the group's degree unit to -1
        if (deviceComing == 0) {
            entityGroup.setIsFahrenheit(-1);
            groupDao.updateGroup(entityGroup);
        }

        List<String> topicList = new ArrayList<>();
        // Only the false variant of the bridge and heartbeat topics is listed here, together with
        // the TLS topic.
        topicList.add(TopicFactory.getBridgeTopic(entityDevice.getMacAddress(),false));
        topicList.add(TopicFactory.getHeartBeatTopic(entityDevice.getMacAddress(),false));
        topicList.add(TopicFactory.getTlsTopic(entityDevice.getMacAddress()));
        MqttConnectionManager.getInstance().unSubscribedTopics(topicList,false);

        // Reloads from the database only, without a cloud call, and stops any refresh spinner.
        if (adapterHomeDevice != null && willRefreshList)
            loadDevices(false, false, true);
    }

    @Override
    public void dismissFwProgressBar() {

    }

    @Override
    public void dismissProgressDialog() {
        // Also clears the host activity's loading bars; this cast requires an AppBaseProvider
        // host.
        if (appProgressDialogs != null)
            appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).dismissLoadingBars();
    }

    /**
     * Cancel on the sort confirmation discards the dragged order.
     */
    @Override
    public <T> void dismissWithCancelButton(T stringActionPerformed, EnumAppAlertAction action, String... args) {
        if (action == EnumAppAlertAction.CONFIRM_MSG)
            onDragCancel();
    }

    @Override
    public <T> void dismissWithContinueButton(T stringActionPerformed, EnumAppAlertAction action, String... args) {

    }

    /**
     * OK on the sort confirmation saves the dragged order; the all-on and all-off dialogs use
     * their own listeners and never reach this.
     */
    @Override
    public <T> void dismissWithOkButton(T stringActionPerformed, EnumAppAlertAction action, String... args) {
        if (action == EnumAppAlertAction.CONFIRM_MSG)
            onDragDone();
    }

    @Override
    public void onRedirect() {
        // A redirect from the network layer drops the progress dialog and sends the user to login
        // through the host activity.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onMapperSuccess(EnumNetworkMapper mapperType) {
        // A plain FETCH_DEVICES success reloads rows from the database and stops the refresh; any
        // other mapper type just clears the indicators.
        if (mapperType == EnumNetworkMapper.FETCH_DEVICES) {
            loadDevices(false, false, true);
        } else
            dismissLoadingBars();
    }

    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper mapperType, T response) {
        // FETCH_DEVICES with a result shows the rows, subscribes their topics, then checks for
        // missing appliance data using the same LoadMoreDeviceM.
        if (mapperType == EnumNetworkMapper.FETCH_DEVICES) {
            LoadMoreDeviceM mDeviceM = (LoadMoreDeviceM) response;
            setUpDevicesInAdapter(false, mDeviceM, true, false);
            checkIfThereIsNeedToSubscribeTopic();
            fetchCodesAndRules(mDeviceM);
        } else if (mapperType == EnumNetworkMapper.ADD_CODES_WITH_RULES) {
            // Codes and rules arrived: rows whose appliance id appears in the synced list get the
            // new appliance entity before the control screen is refreshed.
            LoadMoreRulesCodeM deviceMRulesM = (LoadMoreRulesCodeM) response;

            if (deviceMRulesM != null && !deviceMRulesM.getSyncAppliance().isEmpty()) {
                syncDeviceWithLoadedAppliances(deviceMRulesM.getSyncAppliance(), devModalList);
            }
            sentGetDeviceResponseToControlScreen();
            dismissLoadingBars();
        } else
            dismissLoadingBars();
    }

    @Override
    public void onMapperFailure(EnumNetworkMapper mapperType) {
        // Mapper failures all show one generic error, whatever the mapper type.
        dismissLoadingBars();
        String error = _context.getString(R.string.error_went_wrong);
        String titleInfo = _context.getString(R.string.error);
        showAlertWithMsgAndBtnTitle(titleInfo, error, _context.getString(R.string.str_ok));
    }


    /**
     * When the control screen is open, it finds the row matching the control screen's device by
     * MAC and section type, 5 for a thermostat and 1 otherwise, and pushes that row object into
     * the view model with STAT_RESET_UI.
     */
    private void sentGetDeviceResponseToControlScreen() {
        if (ctrlDeviceViewModel.isCtrlScreenOpened()) {
            DeviceModel deviceModal = (DeviceModel) ctrlDeviceViewModel.onDeviceReady2().getValue();
            if (deviceModal != null) {
                if (deviceModal.isDeviceThermostat()) {
                    DeviceModel thermostatDevice = fetchDeviceFromAdapter(((CieloThermostatDeviceModel)deviceModal).deviceBasicInfo, 5);
                    if (thermostatDevice != null){
                        ctrlDeviceViewModel.updateCieloThermostatDevice((CieloThermostatDeviceModel) thermostatDevice, EnumVMState.STAT_RESET_UI);
                    }
                }
                else {
                    DeviceModel miniSplitDevice = fetchDeviceFromAdapter(((ApplianceRulesController) deviceModal).deviceBasicInfo, 1);
                    if (miniSplitDevice != null)
                        ctrlDeviceViewModel.updateCieloMiniSplitDevice((ApplianceRulesController) miniSplitDevice, EnumVMState.STAT_RESET_UI);
                }
            }
        }
    }

    @Override
    public void dismissLoadingBars() {
        // Hides the toolbar progress strip, the progress dialog and both swipe spinners.
        if (mRootViewBinding.appBar.lnrProgressBar.getVisibility() == View.VISIBLE)
            mRootViewBinding.appBar.lnrProgressBar.setVisibility(View.GONE);
        if (appProgressDialogs != null)
            appProgressDialogs.dismissProgressDialog();
        refreshStopped(true);
    }

    /**
     * Finds a row by device id among rows of the given section type and returns its device model,
     * or null when none matches. findAny gives no order guarantee if two rows share an id.
     */
    private DeviceModel fetchDeviceFromAdapter(String deviceId, int viewType) {
        DeviceListItem deviceListItem = devModalList.stream()
                .filter(deviceModal ->
                        deviceModal.getEntityDevice() != null && (deviceModal.getSectionType() == viewType && deviceModal.getEntityDevice().isDeviceThermostat() && ((CieloThermostatDeviceModel) deviceModal.getEntityDevice()).deviceBasicInfo.getDeviceId().equals(deviceId)
                                || deviceModal.getSectionType() == viewType && !deviceModal.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) deviceModal.getEntityDevice()).deviceBasicInfo.getDeviceId().equals(deviceId)))
                .findAny().orElse(null);

        if (deviceListItem == null)
            return null;
        else {
            if (deviceListItem.getSectionType() == viewType && deviceListItem.getEntityDevice() != null)
                return deviceListItem.getEntityDevice();
            return null;
        }
    }

    /**
     * Same search as above but matched by MAC address, used for incoming device reports and
     * reverts.
     */
    private DeviceModel fetchDeviceFromAdapter(DeviceTypeDb deviceState, int viewType) {
        DeviceListItem deviceListItem= devModalList.stream()
                .filter(deviceModal ->
                        deviceModal.getEntityDevice() != null && (deviceModal.getSectionType() == viewType && deviceModal.getEntityDevice().isDeviceThermostat() && ((CieloThermostatDeviceModel) deviceModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceState.getMacAddress()) || deviceModal.getSectionType() == viewType && !deviceModal.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) deviceModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceState.getMacAddress())))
                .findAny().orElse(null);

        if (deviceListItem == null)
            return null;
        else {
            if (deviceListItem.getSectionType() == viewType && deviceListItem.getEntityDevice() != null)
                return deviceListItem.getEntityDevice();
            return null;
        }
    }

    @Override
    public void canClickAdapterRow() {
        // Lets the adapter accept row taps again.
        if (adapterHomeDevice != null) {
            adapterHomeDevice.setCanClickNow(true);
        }
    }

    @Override
    public void onGroupAdapterClicked(int position, GroupInfo groupInfo, boolean longPressedTrue) {

    }

    @Override
    public void onGroupValuesChanged(GroupSettingCallBack callBack, GroupInfo groupInfo, boolean value) {

    }

    /**
     * With willOpenAppliances set, all fragments are closed first. A non-zero appliance id
     * requests that appliance's details for the given MAC under request code 0, and only when
     * Wi-Fi is connected; an id of 0 reloads the whole device by MAC, deleting its local row
     * first.
     */
    @Override
    public void loadApplianceDetail(int applianceId, String macAddress, boolean willOpenAppliances, boolean showLoadingBar) {
        if (willOpenAppliances) {
            ((HomeActivity) _context).closeAllFragment();
        }
        if (applianceId != 0) {
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                if (showLoadingBar)
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                List<Integer> applianceList = new ArrayList<>();
                applianceList.add(applianceId);
                ReqNetworkCommon body = new ReqNetworkCommon();
                body.setMacAddress(macAddress);
                body.setApplianceList(applianceList);
                networkClient.loadSpecificApplianceInfo(body, 0);
            }
        }else {
            loadDeviceViaMacAddress(macAddress,true,true,false,false);
        }
    }

    @Override
    public void miniSplitApplianceChanged(int newApplianceId, boolean shouldShowDialog, String macAddress) {

        // The dialog path lets the host activity ask the user first; otherwise details load right
        // away, with a loading bar only when the control screen's open state is exactly FALSE. A
        // null state counts as not FALSE.
        if (shouldShowDialog) {
            ((HomeActivity) _context).miniSplitChangeApplianceDialog(getString(R.string.str_important), getString(R.string.change_app_str_mqtt_changed_appliance), getString(R.string.str_ok), newApplianceId, macAddress, this);
        } else {
            loadApplianceDetail(newApplianceId, macAddress, false, Boolean.FALSE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue()));
        }
    }

    @Override
    public void notifyToCloudIfVocationStateChange(int vacationState, int applianceId, ApplianceRulesController miniSplitDevice) {

    }


    /**
     * Toggles a mini-split's power from its row. Offline devices are ignored, a lost MQTT
     * connection shows the no-internet alert, and a device with an action already in flight
     * ignores the tap.
     */
    @Override
    public void onMiniSplitPowerClicked(ApplianceRulesController miniSplitDevice, int position) {
        if (miniSplitDevice.deviceBasicInfo.isDeviceOffline())
            return;

        if (!MqttConnectionManager.getInstance().isMqttConnected().isConnected()) {
            onPhoneNoInternet();
        } else {
            if (miniSplitDevice.isActionSentToDevice()) {
                return;
            }

            // One device family always drops its active preset on a power toggle. Another keeps it
            // only when the active preset's mode is "smart mode", and also keeps it when no preset
            // in its list has the active id.
            if (miniSplitDevice.deviceBasicInfo.isDeviceBreezeMax()) {
                miniSplitDevice.entityDeviceMiniSplit.setActivePresetId(0);
            }else if (miniSplitDevice.deviceBasicInfo.isDeviceBreezEdge()){
                ResBreezMaxPreset resBreezMaxPreset = null;
                for (var preset : miniSplitDevice.entityDeviceMiniSplit.getResBreezMaxList()) {
                    if (miniSplitDevice.entityDeviceMiniSplit.getActivePresetId() == preset.getPresetId()) {
                        resBreezMaxPreset = preset;
                        break;
                    }
                }

                if (resBreezMaxPreset != null && !Objects.equals(resBreezMaxPreset.getMode(), "smart mode")) {
                    miniSplitDevice.entityDeviceMiniSplit.setActivePresetId(0);
                }
            }
            String power = miniSplitDevice.entityDeviceMiniSplit.getPower();
            // Any value other than "off" becomes "off", so only an exact "off" turns the device
            // on.
            miniSplitDevice.entityDeviceMiniSplit.setPower(power.equals("off") ? "on" : "off");
            // The in-flight flag is set and the row redrawn before the string is built, so the row
            // shows the pending state and further taps are ignored until the flag clears.
            miniSplitDevice.setActionSentToDevice(true);
            adapterHomeDevice.notifyItemChanged(position);
            generateStringForMiniSplit(miniSplitDevice,EnumAcActionPerformed.POWER);
        }
    }


    /**
     * Raises or lowers a mini-split set point with the same offline, MQTT and in-flight guards as
     * the power button.
     */
    @Override
    public void onMiniSplitUpDownTempClicked(ApplianceRulesController miniSplitDevice, int position, boolean isUpArrowClicked) {
        if (miniSplitDevice.deviceBasicInfo.isDeviceOffline()){
            return;
        }

        if (!MqttConnectionManager.getInstance().isMqttConnected().isConnected()) {
            onPhoneNoInternet();
        } else {
            if (miniSplitDevice.isActionSentToDevice()) {
                return;
            }

            // An appliance without a screen that has never been synced first opens a dialog asking
            // for its current temperature; once synced, each tap is sent at once with the
            // direction stored on the entity.
            if (miniSplitDevice.getEntityAppliance().isApplianceScreeLess()) {
                if (miniSplitDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {
                    openScreenDialog(miniSplitDevice);
                } else {
                    deviceHomeActions.handleMiniSplitSp(miniSplitDevice,isUpArrowClicked);
                    miniSplitDevice.setActionSentToDevice(true);
                    miniSplitDevice.entityDeviceMiniSplit.setIncremented(isUpArrowClicked);
                    adapterHomeDevice.notifyItemChanged(position);
                    generateStringForMiniSplit(miniSplitDevice,EnumAcActionPerformed.TEMP);
                }
            }else {
                // Other appliances change the set point on the row at once but send only when the
                // action-listen timer for this MAC fires, so the value at that moment is what goes
                // out.
                deviceHomeActions.handleMiniSplitSp(miniSplitDevice,isUpArrowClicked);
                adapterHomeDevice.notifyItemChanged(position);
                deviceHomeActions.startActionListenTimer(miniSplitDevice.deviceBasicInfo.getMacAddress(), () -> {
                    // A BLE-version device using equipment protocol 2 may need the eco
                    // confirmation before its temperature is sent.
                    if (miniSplitDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && miniSplitDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                        checkBi11TempBeforeSentItToDevice(miniSplitDevice, position);
                    } else {
                        miniSplitDevice.setActionSentToDevice(true);
                        adapterHomeDevice.notifyItemChanged(position);
                        generateStringForMiniSplit(miniSplitDevice,EnumAcActionPerformed.TEMP);
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * With eco mode on, a set point below 75 on a Fahrenheit appliance or below 24 otherwise needs
     * confirmation. Example: eco on, Fahrenheit, temperature 72, so the dialog appears. Continue
     * turns eco off and sends; cancel restores the last stored temperature from the database and
     * clears the in-flight flag without sending. In every other case the temperature is sent
     * directly.
     */
    private void checkBi11TempBeforeSentItToDevice(ApplianceRulesController miniSplitDevice, int adapterPosition) {
        if (miniSplitDevice.entityDeviceMiniSplit.getDevEcoMode() > 0) {
            int tempToCheck = miniSplitDevice.getEntityAppliance().isApplianceFahrenheit() ? 75 : 24;
            if (miniSplitDevice.entityDeviceMiniSplit.getTemp() < tempToCheck) {
                showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), getString(R.string.eco_disable_pop_up), getString(R.string.continu), getString(R.string.str_cancel), EnumAppAlertAction.DISABLE_ECO_MODE_ON_TEMP_CHANGE, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithOkButton(T stringActionPerformed, EnumAppAlertAction action2, String... args2) {
                        miniSplitDevice.setActionSentToDevice(true);
                        adapterHomeDevice.notifyItemChanged(adapterPosition);
                        miniSplitDevice.entityDeviceMiniSplit.setDevEcoMode(0);
                        generateStringForMiniSplit(miniSplitDevice, EnumAcActionPerformed.TEMP);
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T stringActionPerformed, EnumAppAlertAction action2, String... args2) {
                    }

                    @Override
                    public <T> void dismissWithCancelButton(T stringActionPerformed, EnumAppAlertAction action2, String... args2) {
                        int lastTempWork = deviceRepository.getDeviceDao().lastTempAction(miniSplitDevice.deviceBasicInfo.getMacAddress());
                        miniSplitDevice.entityDeviceMiniSplit.setTemp(lastTempWork);
                        miniSplitDevice.setActionSentToDevice(false);
                        adapterHomeDevice.notifyItemChanged(adapterPosition);
                    }
                });

            } else {
                miniSplitDevice.setActionSentToDevice(true);
                adapterHomeDevice.notifyItemChanged(adapterPosition);
                generateStringForMiniSplit(miniSplitDevice, EnumAcActionPerformed.TEMP);
            }
        } else {
            miniSplitDevice.setActionSentToDevice(true);
            adapterHomeDevice.notifyItemChanged(adapterPosition);
            generateStringForMiniSplit(miniSplitDevice, EnumAcActionPerformed.TEMP);
        }
    }

    /**
     * Applies the side effects an action has on the entity, then builds the action string from a
     * deep copy. A temperature change clears the active preset and may leave freeze point
     * (restoring the mode saved before it) or turn turbo off, each only when the appliance
     * displays that feature, the current state matches and its remote config says the action
     * disables it.
     */
    private void generateStringForMiniSplit(ApplianceRulesController miniSplitDevice, EnumAcActionPerformed actionPerformed) {
        if (actionPerformed == EnumAcActionPerformed.TEMP) {
            miniSplitDevice.entityDeviceMiniSplit.setActivePresetId(0);
            if (miniSplitDevice.getEntityAppliance().getIsFreezePointDisplay() == 1
                    && miniSplitDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())
                    && miniSplitDevice.getEntityAppliance().checkRemoteConfig("temp", RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
                miniSplitDevice.entityDeviceMiniSplit.setMode(miniSplitDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            }
            if (miniSplitDevice.getEntityAppliance().getIsTurboDisplay() == 1
                    && miniSplitDevice.entityDeviceMiniSplit.getTurbo().equals("on")
                    && miniSplitDevice.getEntityAppliance().checkRemoteConfig("temp", RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
                miniSplitDevice.entityDeviceMiniSplit.setTurbo("off");
            }
            miniSplitDevice.entityDeviceMiniSplit.setLastActionType(0);
        } else if (actionPerformed == EnumAcActionPerformed.POWER) {
            // A power toggle always clears eco, away and custom dry, and turns turbo off for one
            // device type; the turbo and freeze point exits below apply only when the device is
            // now on.
            miniSplitDevice.entityDeviceMiniSplit.setDevEcoMode(0);
            miniSplitDevice.entityDeviceMiniSplit.setDevBreezAway(0);
            miniSplitDevice.entityDeviceMiniSplit.setDevCustomDry(0);
            if (miniSplitDevice.deviceBasicInfo.isDeviceBreezi()) {
                miniSplitDevice.entityDeviceMiniSplit.setTurbo("off");
            }
            if (miniSplitDevice.entityDeviceMiniSplit.getPower().equals("on")) {
                if (miniSplitDevice.getEntityAppliance().getIsTurboDisplay() == 1
                        && miniSplitDevice.entityDeviceMiniSplit.getTurbo().equals("on")
                        && miniSplitDevice.getEntityAppliance().checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
                    miniSplitDevice.entityDeviceMiniSplit.setTurbo("off");
                }
                if (miniSplitDevice.getEntityAppliance().getIsFreezePointDisplay() == 1
                        && miniSplitDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())
                        && miniSplitDevice.getEntityAppliance().checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
                    miniSplitDevice.entityDeviceMiniSplit.setMode(miniSplitDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                }
            }
            miniSplitDevice.entityDeviceMiniSplit.setLastActionType(0);
            if (miniSplitDevice.getEntityAppliance().checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION)) {
                miniSplitDevice.entityDeviceMiniSplit.setDevFollowMe(0);
            }
            // Turning off a device of the current type checked here also clears its comfy setting,
            // unless the model check below holds and no preset is active.
            if (miniSplitDevice.entityDeviceMiniSplit.getPower().equals("off")
                    && miniSplitDevice.deviceBasicInfo.getIsCurDeviceType() == EnumAddDeviceType.SMART_BREEZ_MAX
                    && (!miniSplitDevice.deviceBasicInfo.isBreezeMax113() || miniSplitDevice.entityDeviceMiniSplit.getActivePresetId() > 0)) {
                miniSplitDevice.entityDeviceMiniSplit.setComfyMaxEnabled(0);
            }
        }
        // The copy is taken before setWithScheduleAndComfy(false), so the copy passed on keeps the
        // previous value of that flag while the live entity has it cleared.
        MiniSplitActionDetail deepCopy = miniSplitDevice.entityDeviceMiniSplit.getDeepCopy();
        miniSplitDevice.entityDeviceMiniSplit.setWithScheduleAndComfy(false);
        actionHelperForMiniSplit.generateActionString(EnumRulesUtils.UPPER, actionPerformed, miniSplitDevice, deepCopy);
    }


    /**
     * Opens the temperature sync dialog only when the child fragment manager has no back stack
     * entries; the range passed is the lower and upper cool limits joined by a colon.
     */
    protected void openScreenDialog(ApplianceRulesController cieloMiniSplitDeviceModel) {
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            ScreenLessTempDialog dialogScreenLess = new ScreenLessTempDialog();
            dialogScreenLess.setCancelable(false);
            dialogScreenLess.setScreenLessRange(cieloMiniSplitDeviceModel.getApplianceUi().getLowerCoolLimit() + ":" + cieloMiniSplitDeviceModel.getApplianceUi().getUpperCoolLimit());
            dialogScreenLess.setUpValues(cieloMiniSplitDeviceModel.deviceBasicInfo.getIsFahrenheit(), String.valueOf(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp()), new TempAdjustListener() {
                @Override
                public void onSetTempAdjusted(String temperature) {
                    dialogScreenLess.dismiss();
                    // The dialog is expected to return a whole number string, since parseInt
                    // throws on anything else.
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(Integer.parseInt(temperature));
                    cieloMiniSplitDeviceModel.setActionSentToDevice(true);
                    updateMiniSplitDeviceAtPosition(EnumVMState.STAT_MY_ACTION,cieloMiniSplitDeviceModel,false,false);
                    // Built as SYNC_AC_SCREEN_LESS so onBaseStringReady prefixes the string with
                    // "S3" and marks the source as a state sync.
                    actionHelperForMiniSplit.generateActionString(EnumRulesUtils.SYNC_AC_SCREEN_LESS, EnumAcActionPerformed.TEMP,
                            cieloMiniSplitDeviceModel, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDeepCopy());

                }
            });
            dialogScreenLess.show(getChildFragmentManager(), "screenless_dialog");
        }
    }

    /**
     * Unlike openScreenDialog, this version is cancelable, has no back stack check and only
     * updates the row; it builds no action string.
     */
    @Override
    public void openScreenLessDialog(ApplianceRulesController cieloMiniSplitDeviceModel) {
        ScreenLessTempDialog dialogScreenLess = new ScreenLessTempDialog();
        dialogScreenLess.setScreenLessRange(cieloMiniSplitDeviceModel.getApplianceUi().getLowerCoolLimit() + ":" + cieloMiniSplitDeviceModel.getApplianceUi().getUpperCoolLimit());
        dialogScreenLess.setUpValues(cieloMiniSplitDeviceModel.deviceBasicInfo.getIsFahrenheit(), String.valueOf(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp()), new TempAdjustListener() {
            @Override
            public void onSetTempAdjusted(String temperature) {
                dialogScreenLess.dismiss();
                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(Integer.parseInt(temperature));
                cieloMiniSplitDeviceModel.setActionSentToDevice(true);
                updateMiniSplitDeviceAtPosition(EnumVMState.STAT_MY_ACTION,cieloMiniSplitDeviceModel,false,false);
            }
        });
        dialogScreenLess.show(getChildFragmentManager(), "screenless_dialog");
    }

    /**
     * Handles a mini-split row tap: the default settings screen opens directly, while the control
     * screen opens only for authenticated devices whose local data is complete.
     */
    @Override
    public void onMiniSplitAdapterClicked(Screen screenName, ApplianceRulesController miniSplitDevice, GroupInfo groupInfo, int position, boolean longPressedTrue) {

        if (screenName == Screen.OPEN_DEFAULT_SETTING_SCREEN) {

            ctrlDeviceViewModel.updateCieloMiniSplitDevice(miniSplitDevice, EnumVMState.STAT_RESET_UI);
            new FragmentNavigator(getActivity())
                    .addFragment(
                            DevDefaultSettingsFragment.newInstance(miniSplitDevice.deviceBasicInfo.getMacAddress(), false),
                            R.id.fragContainer,
                            EnumFragmentTags.FRAGMENT_DEV_DEFAULT_SETTING_SCREEN.getTag()
                    );
        } else if (screenName == Screen.CONTROL_SCREEN) {
            // The view model receives the device before any check, so it holds this device even
            // when the screen does not open.
            ctrlDeviceViewModel.updateCieloMiniSplitDevice(miniSplitDevice, EnumVMState.STAT_RESET_UI);
            if (miniSplitDevice.deviceBasicInfo.isDeviceAuthenticStatus()) {


                // A device flagged for pull-to-refresh must be refreshed before its control screen
                // can open.
                if (miniSplitDevice.deviceBasicInfo.getIsPullToRefreshRequired() == 1) {
                    enableClickOnListing();
                    showErrorDialog(getString(R.string.dev_reg_app_not_sync));
                    return;
                }

                boolean isCodeExist = isCodeAndRulesAvailableForAppliance(miniSplitDevice.entityDeviceMiniSplit.getApplianceId());

                if (isCodeExist) {
                    // Turbo is switched off on entry once its configured time has run out. The
                    // value from getRemainingTimeInMinute is divided by 60 before the comparison;
                    // for example 180 gives 3, so with a turbo time of 2 turbo is turned off,
                    // saved to the database and redrawn.
                    boolean isProTurboEnable = applianceRepository.getApplianceDao().getApplianceTurboStatus(miniSplitDevice.entityDeviceMiniSplit.getApplianceId()) == 1;
                    if (isProTurboEnable) {
                        String applianceTurboConfig = applianceRepository.getApplianceDao().getApplianceTurboConfig(miniSplitDevice.entityDeviceMiniSplit.getApplianceId());
                        ThermostatConfigParser applianceParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(applianceTurboConfig).build();
                        int turboTime = applianceParser.getTurboConfigTime();
                        if (turboTime > 0) {
                            int diff = AppUtils.getRemainingTimeInMinute(miniSplitDevice.entityDeviceMiniSplit.getTurboInitiatedTime(), AppUtils.getCurrentTimeStamp()) / 60;
                            if (diff >= turboTime) {
                                miniSplitDevice.entityDeviceMiniSplit.setTurbo("off");
                                deviceRepository.getDeviceDao().update(miniSplitDevice.entityDeviceMiniSplit);
                                updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, miniSplitDevice, false, false);
                            }
                        }
                    }
                    // The bridge topic is subscribed and the full row list handed to the view
                    // model before navigating.
                    checkIfTopicListIfFull(miniSplitDevice.deviceBasicInfo);
                    ctrlDeviceViewModel.setListOfDevice(devModalList);
                    // For one product type an air handler type or mini-split type of 0 sends the
                    // user to the air handler setup screen instead of the control screen.
                    if (miniSplitDevice.deviceBasicInfo.getDeviceType().equals(EnumCieloProduct.BREEZI.getCieloProductType()) && (miniSplitDevice.entityDeviceMiniSplit.getAirHandlerType() == 0 || miniSplitDevice.entityDeviceMiniSplit.getMiniSplitType() == 0)) {
                        enableClickOnListing();
                        AirHandlerTypeFragment airHandlerFragment = AirHandlerTypeFragment.Companion
                                .newInstance(
                                        false,
                                        true,
                                        miniSplitDevice.deviceBasicInfo.getGroupId(),
                                        null,
                                        null,
                                        miniSplitDevice.deviceBasicInfo.getMacAddress()
                                );

                        new FragmentNavigator(getActivity())
                                .addFragment(
                                        airHandlerFragment,
                                        R.id.fragContainer,
                                        AirHandlerTypeFragment.class.getName()
                                );
                    } else {
                        DeviceControlFragment controlFragment = new DeviceControlFragment();
                        // The control screen gets this fragment as its adapter callback, so its
                        // changes can come back to these rows.
                        controlFragment.onAdapterAttachCallback(DeviceGroupFragment.this);
                        new FragmentNavigator(getActivity())
                                .addFragment(
                                        controlFragment,
                                        R.id.fragContainer,
                                        EnumFragmentTags.FRAGMENT_MAIN_CONTROL_SCREEN.getTag()
                                );
                    }
                } else {
                    // Missing codes block the control screen and show the not-synced message.
                    enableClickOnListing();
                    showErrorDialog(getString(R.string.dev_reg_app_not_sync));
                }


            }
        }
    }

    /**
     * Handles a thermostat row tap: the settings screen opens directly, while the control screen
     * requires the device to be synced with the cloud, not waiting for pull-to-refresh, Wi-Fi
     * configured and equipment configured.
     */
    @Override
    public void onThermostatAdapterClicked(Screen screenName, CieloThermostatDeviceModel thermostatDevice, GroupInfo groupInfo, int position, boolean longPressedTrue) {

        if (screenName == Screen.OPEN_DEFAULT_SETTING_SCREEN) {
            ctrlDeviceViewModel.updateCieloThermostatDevice(thermostatDevice, EnumVMState.STAT_RESET_UI);
            new FragmentNavigator(getActivity())
                    .addFragment(
                            DevDefaultSettingsFragment.newInstance(thermostatDevice.deviceBasicInfo.getMacAddress(), false),
                            R.id.fragContainer,
                            EnumFragmentTags.FRAGMENT_DEV_DEFAULT_SETTING_SCREEN.getTag()
                    );
        } else if (screenName == Screen.THERMOSTAT_CONTROL_SCREEN) {
            ctrlDeviceViewModel.updateCieloThermostatDevice(thermostatDevice, EnumVMState.STAT_RESET_UI);


            if (thermostatDevice.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
                enableClickOnListing();
                showErrorDialog(getString(R.string.home_str_sync_msg));
                return;
            }

            if (thermostatDevice.deviceBasicInfo.getIsPullToRefreshRequired() == 1) {
                enableClickOnListing();
                showErrorDialog(getString(R.string.dev_reg_app_not_sync));
                return;
            }

            // An unconfigured Wi-Fi opens the change Wi-Fi screen instead.
            if (thermostatDevice.deviceBasicInfo.getIsWifiConfigured() == 0) {
                enableClickOnListing();
                new FragmentNavigator(getActivity())
                        .addFragment(
                                new ChangeWifiFragment(),
                                R.id.fragContainer,
                                EnumFragmentTags.FRAG_THERMOSTAT_CHANGE_WIFI_SCREEN.getTag()
                        );
            } else if (thermostatDevice.deviceThermostat.getEquipmentConfigured() == 0) {
                // Unconfigured equipment triggers a wire status request to the device; the flag
                // makes the reply open the preference screen through openWireStatusScreen.
                isGetWireStatusSendingFromHome = true;
                enableClickOnListing();
                String msgStr = WireMessageHelper.INSTANCE.getGetWireStatusMsg(thermostatDevice.deviceBasicInfo, AppController.getInstance().getMobileDevId());
                DeviceMessageSender.INSTANCE.sendMsgToDevice(thermostatDevice.deviceBasicInfo, msgStr, true, true);
            } else if (thermostatDevice.deviceThermostat.getEquipmentConfigured() != 2) {
                DeviceControlFragment controlFragment = new DeviceControlFragment();
                ctrlDeviceViewModel.setListOfDevice(devModalList);
                controlFragment.onAdapterAttachCallback(DeviceGroupFragment.this);
                new FragmentNavigator(getActivity())
                        .addFragment(
                                controlFragment,
                                R.id.fragContainer,
                                EnumFragmentTags.FRAGMENT_MAIN_CONTROL_SCREEN.getTag()
                        );
            }
        }
    }

    /**
     * Sends a mode change from the row. The auto-clicked timer for this position is cancelled
     * first so the mode panel does not fold while the command is going out.
     */
    @Override
    public void onThermostatModeClicked(CieloThermostatDeviceModel thermostatDevice, int position, ThermostatViewState thermostatViewState) {

        if (thermostatDevice.deviceBasicInfo.isDeviceOffline()) {
            return;
        }
        if (!MqttConnectionManager.getInstance().isMqttConnected().isConnected()) {
            onPhoneNoInternet();
        } else {
            if (thermostatViewState.isActionSentToDevice()) {
                return;
            }

            deviceHomeActions.cancelAutoClickedTimer(position);
            thermostatViewState.setActionSentToDevice(true);
            adapterHomeDevice.notifyItemChanged(position);
            generateStringForThermostat(thermostatDevice, thermostatViewState, EnumAcActionPerformed.MODE);
        }
    }

    /**
     * Shows the heat set point (active point 1) or the cool set point (active point 2) in place of
     * the auto pair, then starts a timer that resets the active point to 0 and redraws the row.
     * Only the MQTT connection and the in-flight flag are checked here.
     */
    @Override
    public void onThermostatAutoSpClicked(int temperatureUnit, HomeDeviceAdapter.ThermostatViewHolder thermostatView, int position, boolean heatButtonClicked, ThermostatViewState thermostatViewState) {
        if (MqttConnectionManager.getInstance().isMqttConnected().isConnected()) {

            if (thermostatViewState.isActionSentToDevice()) {
                return;
            }
            if (heatButtonClicked) {
                thermostatViewState.setActivePoint(1);
                thermostatView.getRowThermostatDeviceBinding().spSettings.tvSp.setText(String.format("%s%s", ThermostatMessageParser.INSTANCE.getThermostatSetPoint(temperatureUnit, String.valueOf(thermostatViewState.getAutoHeatSetPointVal())), _context.getString(R.string.temp_sign_degree)));
                thermostatView.getRowThermostatDeviceBinding().spSettings.grpAuto.setVisibility(View.GONE);
                thermostatView.getRowThermostatDeviceBinding().spSettings.grpSettings.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(_context, R.anim.slide_from_top);
                thermostatView.getRowThermostatDeviceBinding().spSettings.cardDec.startAnimation(anim);
            } else {
                thermostatViewState.setActivePoint(2);
                thermostatView.getRowThermostatDeviceBinding().spSettings.tvSp.setText(String.format("%s%s", ThermostatMessageParser.INSTANCE.getThermostatSetPoint(temperatureUnit, String.valueOf(thermostatViewState.getAutoCoolSetPointVal())), _context.getString(R.string.temp_sign_degree)));
                thermostatView.getRowThermostatDeviceBinding().spSettings.grpAuto.setVisibility(View.GONE);
                thermostatView.getRowThermostatDeviceBinding().spSettings.grpSettings.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(_context, R.anim.slide_from_bottom);
                thermostatView.getRowThermostatDeviceBinding().spSettings.cardInc.startAnimation(anim);
            }
            adapterHomeDevice.notifyItemChanged(position);
            deviceHomeActions.startAutoClickedTimer(position, () -> {
                thermostatViewState.setActivePoint(0);
                adapterHomeDevice.notifyItemChanged(position);
                return Unit.INSTANCE;
            });
        } else {
            onPhoneNoInternet();
        }

    }

    /**
     * Starts the auto-clicked timer that later hides the mode list and shows the row's main layout
     * again.
     */
    @Override
    public void onThermostatModeListenActive(HomeDeviceAdapter.ThermostatViewHolder thermostatView, int position) {
        deviceHomeActions.startAutoClickedTimer(position, () -> {
            thermostatView.getRowThermostatDeviceBinding().rcvModes.setVisibility(View.GONE);
            thermostatView.getRowThermostatDeviceBinding().mainConstraintLayout.setVisibility(View.VISIBLE);
            adapterHomeDevice.notifyItemChanged(position);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onThermostatMsgParsedSuccessfully(CieloThermostatDeviceModel thermostatDevice, String ackName, ThermostatAckCmd ackCmd, boolean value) {
        // A factory reset acknowledgement removes the thermostat's row and, since true is passed,
        // its local database row.
        if (ackCmd == ThermostatAckCmd.CMD_SETTING_ACK && ackName.equals(ThermostatAckCmd.CMD_SETTING_FACTORY_RESET_MSG.getAckName())) {
            removeDeviceFromAdapter(thermostatDevice.deviceBasicInfo.getMacAddress(), true);
        }
    }

    /**
     * Changes a thermostat set point locally and sends it when the action-listen timer for this
     * MAC fires; the auto-clicked timer is cancelled first so the open panel stays visible.
     */
    @Override
    public void onThermostatUpDownTempClicked(CieloThermostatDeviceModel thermostatDevice, int position, boolean isUpArrowClicked, ThermostatViewState thermostatViewState) {

        if (thermostatDevice.deviceBasicInfo.isDeviceOffline())
            return;

        if (!MqttConnectionManager.getInstance().isMqttConnected().isConnected()) {
            onPhoneNoInternet();
        } else {
            if (thermostatViewState.isActionSentToDevice()) {
                return;
            }

            deviceHomeActions.cancelAutoClickedTimer(position);
            deviceHomeActions.handleThermostatSp(thermostatDevice, isUpArrowClicked,thermostatViewState);
            adapterHomeDevice.notifyItemChanged(position);
            deviceHomeActions.startActionListenTimer(thermostatDevice.deviceBasicInfo.getMacAddress(), () -> {
                thermostatViewState.setActionSentToDevice(true);
                adapterHomeDevice.notifyItemChanged(position);
                generateStringForThermostat(thermostatDevice, thermostatViewState, EnumAcActionPerformed.TEMP);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void deleteDeviceFromControlScreen(EntityDeviceBasicInfoCopy entityDevice, boolean isThisInternetDevice, boolean isCtrlVmActive) {

    }

    /**
     * Starts a cloud delete under request code 1 and remembers the device so the success branch
     * can remove its row.
     */
    private void deleteDevice(EntityDeviceBasicInfoCopy entityDevice) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        this.curEntityDevice = entityDevice;
        ReqDeleteDev body = new ReqDeleteDev();
        body.setCreatedAt(entityDevice.getCreatedAt() + "");
        body.setMacAddress(entityDevice.getMacAddress());
        networkClient.deleteDevice(body, 1);
    }

    /**
     * Stops both swipe spinners, whichever list or empty view was being pulled.
     */
    private void refreshStopped(boolean showErrorView) {
        mRootViewBinding.devicePullToRefresh.setRefreshing(false);
        mRootViewBinding.emptyPullToRefresh.setRefreshing(false);
    }

    private void enableClickOnListing() {
        if (adapterHomeDevice != null)
            adapterHomeDevice.setCanClickNow(true);
    }

    /**
     * Fetches one device by MAC under request code 0 when Wi-Fi is connected.
     */
    @Override
    public void loadDeviceViaMacAddress(String macAddress, boolean showLoadingBar, boolean shouldDeleteDevice, boolean fromControlScreen, boolean fromBleCall) {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (appProgressDialogs != null) {
                if (showLoadingBar)
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

                // When requested, the local row is deleted before the request is sent.
                if (shouldDeleteDevice)
                    deviceRepository.getDeviceDao().deleteViaMacAddress(macAddress);
                ReqDevice deviceByMacBody = new ReqDevice();
                deviceByMacBody.setMacAddress(macAddress);

                networkClient.getDeviceInfoByMacAddress(deviceByMacBody, 0);
            }

        } else if (!showLoadingBar)
            appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void initBaseSettings() {
    }

    @Override
    public boolean isDeviceAndGroupValueEmpty() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the device message callback that onResume registered.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    /**
     * Rebuilds widget ids, registers this fragment with the device message, action queue and home
     * screen MQTT listeners, then loads rows. The cloud is called only when the control screen is
     * not open.
     */
    @Override
    public void onResume() {
        super.onResume();

        widgetIdList = new ArrayList<>();
        int[] mCieloDeviceIdArrays = appWidgetManager.getAppWidgetIds(appMiniSplitComponentName);
        int[] mCieloThermostatArrays = appWidgetManager.getAppWidgetIds(appThermostatComponentName);
        // On newer versions the ids come from a stream into an unmodifiable list; older versions
        // add them to the fresh ArrayList.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            widgetIdList = IntStream.concat(Arrays.stream(mCieloDeviceIdArrays), Arrays.stream(mCieloThermostatArrays)).boxed().toList();
        } else {
            for (int appWidgetId : mCieloDeviceIdArrays)
                widgetIdList.add(appWidgetId);
            for (int appWidgetId : mCieloThermostatArrays)
                widgetIdList.add(appWidgetId);
        }
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        ActionQueue.Companion.getInstance().addGroupDeviceActionCallback(this);
        MqttConnectionManager.getInstance().updateHomeScreenCallbackMsgListener(this,true);
        loadDevices(!ctrlDeviceViewModel.isCtrlScreenOpened(), false, false);
    }

    /**
     * Always shows database rows first and makes sure their topics are subscribed, then optionally
     * asks the cloud for the group's devices under request code 2.
     */
    private void loadDevices(boolean callCloudApi, boolean showLoadingBar, boolean willFromRefresh) {
        LoadMoreDeviceM moreDeviceM = networkRequestMapper.fetchAllDevicesForCieloLinked(_context, widgetIdList, true, entityGroup.getGroupId(), deviceRepository, groupDao, appPreferencesHelper, applianceRepository, 1222);
        setUpDevicesInAdapter(willFromRefresh, moreDeviceM, false, false);
        checkIfThereIsNeedToSubscribeTopic();
        if (callCloudApi) {
            loadDataFromCloudViaGroupId(showLoadingBar);
        }
    }

    /**
     * One receiver is registered for six actions; the single unregister in onStop removes it for
     * all of them.
     */
    @Override
    public void onStart() {
        super.onStart();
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
        LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Requests the group's devices from the cloud. When the caller shows no loading bar, a
     * non-empty list gets the thin toolbar strip and an empty list gets the full progress dialog.
     */
    private void loadDataFromCloudViaGroupId(boolean showLoadingBar) {
        if (entityGroup == null)
            return;
        ResLastEvaluatedKeyLoadMoreDevice body = new ResLastEvaluatedKeyLoadMoreDevice();
        body.setGroupId(entityGroup.getGroupId());
        if (!showLoadingBar) {
            if (!devModalList.isEmpty()) {
                if (mRootViewBinding.appBar.lnrProgressBar.getVisibility() == View.GONE)
                    mRootViewBinding.appBar.lnrProgressBar.setVisibility(View.VISIBLE);
            } else {

                if (mRootViewBinding.appBar.lnrProgressBar.getVisibility() == View.VISIBLE)
                    mRootViewBinding.appBar.lnrProgressBar.setVisibility(View.GONE);
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
        }
        networkClient.fetchDeviceCall(2, body);
    }

    /**
     * Same request code as the group fetch, but the body carries no group id.
     */
    private void fetchDeviceCall() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        networkClient.fetchDeviceCall(2, new ResLastEvaluatedKeyLoadMoreDevice());
    }



    /**
     * Applies a mini-split report. The target is the control screen's device when that screen
     * shows this MAC, otherwise the matching type 1 row; a report for a device with no row is
     * dropped.
     */
    @Override
    public void onMiniSplitMsgReceivedFromDevice(DeviceReportedResponce response, DeviceTypeDb deviceState, boolean updateToDbOnly) {
        ApplianceRulesController curMiniSplitDevice = null;
        boolean isCtrlActive = false;

        // Sharing the control screen's object when the MAC matches keeps the screen and the list
        // updating one instance.
        if (ctrlDeviceViewModel.getDevice() != null && !ctrlDeviceViewModel.getDevice().isDeviceThermostat() && Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue())) {
            curMiniSplitDevice = (ApplianceRulesController) ctrlDeviceViewModel.getDevice();
            if (curMiniSplitDevice.deviceBasicInfo.getMacAddress().equals(deviceState.getMacAddress())) {
                isCtrlActive = true;
            } else {
                DeviceModel deviceModal = fetchDeviceFromAdapter(deviceState, 1);
                curMiniSplitDevice = (ApplianceRulesController) deviceModal;
            }
        } else {
            DeviceModel deviceModal = fetchDeviceFromAdapter(deviceState, 1);
            if(deviceModal != null)
                curMiniSplitDevice = (ApplianceRulesController) deviceModal;
        }

        if (curMiniSplitDevice == null)
            return;


        // A connected device of one type has its Wi-Fi enable status set to 0 in the database.
        if (deviceState.getDeviceStatus() > 0 && deviceState.isDeviceBreezePlus()) {
            deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(0, deviceState.getMacAddress());
        }

        // Status 2 is stored and shown as 1.
        if (deviceState.getDeviceStatus() == 2)
            deviceState.setDeviceStatus(1);

        //Update to db
        deviceRepository.getDeviceDao().updateDeviceStatus(deviceState.getDeviceStatus(), deviceState.getRoomTemp(), deviceState.getRoomHumidity(), deviceState.getMacAddress(), deviceState.getConnectionType());

        // updateToDbOnly copies only the status fields onto the row; otherwise the status fields
        // go onto the model and the full report is parsed.
        if (updateToDbOnly) {
            updateMiniSplitDeviceStatusMsg(deviceState, isCtrlActive);
        } else {

            curMiniSplitDevice.deviceBasicInfo.setDeviceStatus(deviceState.getDeviceStatus());
            curMiniSplitDevice.deviceBasicInfo.setRoomTemp(deviceState.getRoomTemp());
            curMiniSplitDevice.deviceBasicInfo.setRoomHumidity(deviceState.getRoomHumidity());
            curMiniSplitDevice.deviceBasicInfo.setConnectionType(deviceState.getConnectionType());

            // Tells the parser whether this report answers an action sent from this phone, judged
            // from the mobile device id and the reported command.
            boolean isThisMyAction = MyActionChecker.INSTANCE.isThisMyAction(curMiniSplitDevice.deviceBasicInfo, AppController.getInstance().getMobileDevId(), response.state, response.state.reported.CMD);

            revParseMiniSplit.parseMqttMsgReceived(appPreferencesHelper, deviceRepository, scheduleRepository, ratingAlgoRepository, applianceRepository, response, curMiniSplitDevice, isCtrlActive, isThisMyAction, DeviceGroupFragment.this, this);

        }
    }

    /**
     * Applies a thermostat report the same way as the mini-split version, but keeps status 2 as it
     * is and always writes the status to the database before branching.
     */
    @Override
    public void onThermostatMsgReceivedFromDevice(DeviceReportedResponce response, DeviceTypeDb deviceState, boolean updateToDbOnly) {
        CieloThermostatDeviceModel curThermostatDevice = null;
        boolean isCtrlActive = false;

        if (ctrlDeviceViewModel.getDevice() != null && ctrlDeviceViewModel.getDevice().isDeviceThermostat() && Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue())) {
            curThermostatDevice = (CieloThermostatDeviceModel) ctrlDeviceViewModel.getDevice();
            if (curThermostatDevice.deviceBasicInfo.getMacAddress().equals(deviceState.getMacAddress())) {
                isCtrlActive = true;
            } else {
                DeviceModel deviceModal = fetchDeviceFromAdapter(deviceState, 5);
                curThermostatDevice = (CieloThermostatDeviceModel) deviceModal;
            }

        } else {
            DeviceModel deviceModal = fetchDeviceFromAdapter(deviceState, 5);
            if(deviceModal != null)
                curThermostatDevice = (CieloThermostatDeviceModel) deviceModal;
        }

        if (curThermostatDevice == null)
            return;
        //Update to db
        deviceRepository.getDeviceDao().updateDeviceStatus(deviceState.getDeviceStatus(), deviceState.getRoomTemp(), deviceState.getRoomHumidity(), deviceState.getMacAddress(), deviceState.getConnectionType());
        if (updateToDbOnly) {
            updateThermostatDeviceStatusMsg(deviceState, isCtrlActive);
        } else {

            curThermostatDevice.deviceBasicInfo.setDeviceStatus(deviceState.getDeviceStatus());
            curThermostatDevice.deviceBasicInfo.setRoomTemp(deviceState.getRoomTemp());
            curThermostatDevice.deviceBasicInfo.setRoomHumidity(deviceState.getRoomHumidity());
            curThermostatDevice.deviceBasicInfo.setConnectionType(deviceState.getConnectionType());
            boolean isThisMyAction = MyActionChecker.INSTANCE.isThisMyAction(curThermostatDevice.deviceBasicInfo, AppController.getInstance().getMobileDevId(), response.state, response.state.reported.CMD);

            revParseThermostat.parseMqttMsgReceived(_context, appPreferencesHelper, deviceRepository, scheduleRepository, ratingAlgoRepository, response, curThermostatDevice, isCtrlActive, isThisMyAction, DeviceGroupFragment.this, this);

        }
    }

    @Override
    public void onMiniSplitMsgDesiredMsgReceived(DeviceReportedResponce response, DeviceTypeDb deviceState) {

    }

    @Override
    public void onReportedTestReceived() {

    }

    @Override
    public void onUpdateDeviceBasicInfo(EnumVMState state, EntityDeviceBasicInfoCopy deviceBasicInfo, boolean isCtrlVm, boolean willUpdateToDbRequired) {

    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String mac, String msg, String ackString, boolean isGpActionResponse) {
        // A wire status reply ends the loading state started by the request.
        if (msg.equals(ThermostatAckAStr.THERMOSTAT_ACTION_STRING_GET_WIRE_STATUS.getAStr()))
            dismissLoadingBars();
    }

    /**
     * Asks for confirmation before turning on every mini-split in the group; with no rows it shows
     * a toast and without internet an error.
     */
    private void allOnAction() {
        if (devModalList.size() == 0) {
            ToastUtils.showToast(getContext(), getString(R.string.nodeviceon_message));
        } else {

            if (new NetworkStatusChecker(_context).isConnectingToInternet()) {
                showConfirmationDialogWithTwoButton(_context, getString(R.string.zone_str_turn_on_all_title), getString(R.string.zone_str_turn_on_all_msg), getContext().getString(R.string.yes), getContext().getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithOkButton(T stringActionPerformed, EnumAppAlertAction action, String... args) {
                        continueOnAction();
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T stringActionPerformed, EnumAppAlertAction action2, String... args2) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T stringActionPerformed, EnumAppAlertAction action, String... args) {
                    }
                });
            } else {
                String error = _context.getString(R.string.no_internet);
                showErrorDialog(error);
            }
        }
    }

    /**
     * Sends power-on to each eligible mini-split on a background task, one message per device
     * directly through MqttSender.
     */
    private void continueOnAction() {

        // The copy keeps the loop stable if devModalList is refilled while the task runs.
        List<DeviceListItem> devicesSnapshot = new ArrayList<>(devModalList);
        new BackgroundTaskRunner("Device group fragment", new AsyncCallback() {
            @Override
            public void IOnPreExecute() {
            }

            @Override
            public Object IdoInBackGround(Object... objects) {

                // A row is eligible when it is a mini-split with a non-zero appliance id, not on
                // vacation, connected (status 1) and currently off.
                for (DeviceListItem devModel : devicesSnapshot) {
                    if (devModel.getSectionType() == 1) {
                        ApplianceRulesController cieloMiniSplitDeviceModel = (ApplianceRulesController) devModel.getEntityDevice();
                        if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId() != 0) {

                            // Devices on vacation are skipped; when the whole group has exactly
                            // one device and it is on vacation, the task returns true so the
                            // vacation alert is shown. With two devices, one on vacation, the
                            // other is still turned on and no alert appears.
                            if (cieloMiniSplitDeviceModel.deviceBasicInfo.isVacationApplied()) {
                                if (devModalList.size() == 1)
                                    return true;
                                continue;
                            }

                            if (cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceStatus() == 1) {
                                if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("off")) {

                                    // Runs once the generator has a string: builds the action
                                    // message in one of two formats and sends it straight over
                                    // MQTT, without ActionQueue and with empty result callbacks.
                                    ActionStringListener stringReadyCallback = new ActionStringListener() {
                                        @Override
                                        public void onBaseStringReady(ApplianceRulesController ul, MiniSplitActionDetail miniSplitDetail, EnumRulesUtils value, String baseNonUpperString, int acId, String acNameStr, String myRulesAcStateStr, String cs2) {
                                            try {
                                                EnumAddDeviceType deviceType = cieloMiniSplitDeviceModel.deviceBasicInfo.getIsCurDeviceType();
                                                String jSonValue;

                                                // When isBI03IsOn250 holds, the message carries a
                                                // message id and the true-format action string;
                                                // otherwise it carries the MAC and the CS0 and CS1
                                                // fields, whose trailing comma depends on
                                                // willAddCommaAtEndOfString.
                                                if (DeviceFeatureSupport.INSTANCE.isBI03IsOn250(cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion(),cieloMiniSplitDeviceModel.deviceBasicInfo.getFwVersion())){
                                                    ActionMessage mqttMessageHelper =
                                                            new ActionMessage.MqttMessageBuilder()
                                                                    .withMsgId(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress(), false)
                                                                    .withMobileDeviceId(AppController.getInstance().getMobileDevId(), cieloMiniSplitDeviceModel.deviceBasicInfo.isActionFromParentSide())
                                                                    .withActionSource("/Collective Control", true)
                                                                    .withActionString(baseNonUpperString, true, cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress())
                                                                    .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                                                    .Build();
                                                    jSonValue = mqttMessageHelper.getJSonValue();
                                                }else {
                                                    boolean isForWifi = DeviceFeatureSupport.INSTANCE.willAddCommaAtEndOfString(cieloMiniSplitDeviceModel);
                                                    ActionMessage mqttMessageHelper = new ActionMessage.MqttMessageBuilder()
                                                            .withMac(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress())
                                                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), cieloMiniSplitDeviceModel.deviceBasicInfo.isActionFromParentSide())
                                                            .withActionSource("/Collective Control", true)
                                                            .withActionString(baseNonUpperString, false, cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress())
                                                            .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                                            .withCS0(acNameStr, isForWifi)
                                                            .withCS1(myRulesAcStateStr, isForWifi)
                                                            .Build();
                                                    jSonValue = mqttMessageHelper.getJSonValue();
                                                }
                                                MqttSender.getInstance().sendMqttMsg(
                                                        _context,
                                                        deviceType.isCvm(cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion()),
                                                        cieloMiniSplitDeviceModel.deviceBasicInfo.getConnectionType(),
                                                        cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress(),
                                                        jSonValue,
                                                        new MqttCallback() {
                                                            @Override
                                                            public void onMqttMsgSuccess() {

                                                            }

                                                            @Override
                                                            public void onMqttMsgFailed(int what) {

                                                            }
                                                        }
                                                );

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onErrorGeneratingString(ApplianceRulesController cieloMiniSplitDeviceModel, EnumRulesUtils onlyDevice) {

                                        }
                                    };
                                    // Without internet the power value is not toggled, but the
                                    // string below is still built from the unchanged state.
                                    if (new NetworkStatusChecker(getContext()).isConnectingToInternet()) {

                                        // Only devices that are off reach this point, so the
                                        // toggle turns them on.
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("on") ? "off" : "on");

                                        // BLE-version devices on equipment protocol 2 also clear
                                        // away, eco, custom dry and active clean and turn turbo
                                        // off; protocol 1 only turns turbo off.
                                        if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDevMrCoolBreeziBleVersion()){
                                            if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevBreezAway(0);
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevEcoMode(0);
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevCustomDry(0);
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevActiveClean(0);
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                                            } else if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 1) {
                                                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                                            }
                                        }
                                    }

                                    // The row redraw is posted to the UI thread; getItemAtIndex
                                    // returns the list size when the MAC is no longer in the list.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (adapterHomeDevice != null)
                                                adapterHomeDevice.notifyItemChanged(getItemAtIndex(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress()));
                                        }
                                    });
                                    // A range rule clamps the temperature into its limits before
                                    // sending.
                                    boolean hasRuleAvailable = isRuleAvailable(cieloMiniSplitDeviceModel);
                                    if (hasRuleAvailable) {
                                        int temp = getRangeTemp(cieloMiniSplitDeviceModel);
                                        cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(temp);
                                    }
                                    // A new generator per device gets the callback above and works
                                    // on the live entity, not a deep copy.
                                    new DefaultStringGenerator(DeviceGroupFragment.this.getContext(), stringReadyCallback, applianceRepository).generateActionString(EnumRulesUtils.ALL, EnumAcActionPerformed.POWER, cieloMiniSplitDeviceModel, cieloMiniSplitDeviceModel.entityDeviceMiniSplit);
                                }
                            }
                        }
                    }
                }
                // null means no vacation alert.
                return null;
            }

            @Override
            public void IOnPostExecute(Object o) {
                if (o != null) {
                    boolean isVocationGotCrazy = (boolean) o;
                    if (isVocationGotCrazy) {
                        AddDeviceUtils.showPrettyDialogMsg(_context, _context.getResources().getString(R.string.enable_vocation_schedule_alert_msg));
                    }
                }
            }
        });
    }

    /**
     * Same confirmation flow as allOnAction, for turning every device off.
     */
    private void allOffAction() {
        if (devModalList.isEmpty()) {
            ToastUtils.showToast(getContext(), getString(R.string.nodeviceoff_message));
        } else {
            if (new NetworkStatusChecker(_context).isConnectingToInternet()) {
                showConfirmationDialogWithTwoButton(_context, getString(R.string.zone_str_turn_off_all_title), getString(R.string.zone_str_tun_off_all_msg), getContext().getString(R.string.yes), getContext().getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithOkButton(T stringActionPerformed, EnumAppAlertAction action, String... args) {
                        continueOffAction();
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T stringActionPerformed, EnumAppAlertAction action2, String... args2) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T stringActionPerformed, EnumAppAlertAction action, String... args) {
                    }
                });
            } else {
                String error = _context.getString(R.string.no_internet);
                showErrorDialog(error);
            }
        }
    }

    /**
     * Mirrors continueOnAction for devices that are on: it toggles them off and sends each message
     * straight over MQTT.
     */
    private void continueOffAction() {
        if (adapterHomeDevice != null) {

            List<DeviceListItem> devicesSnapshot = new ArrayList<>(devModalList);
            new BackgroundTaskRunner("Device group fragment", new AsyncCallback() {
                @Override
                public void IOnPreExecute() {
                }

                @Override
                public Object IdoInBackGround(Object... objects) {

                    for (DeviceListItem devModel : devicesSnapshot) {


                        if (devModel.getSectionType() == 1) {
                            ApplianceRulesController cieloMiniSplitDeviceModel = (ApplianceRulesController) devModel.getEntityDevice();

                            if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId() != 0) {
                                if (cieloMiniSplitDeviceModel.deviceBasicInfo.isVacationApplied()) {
                                    if (devModalList.size() == 1)
                                        return true;
                                    continue;
                                }
                                if (cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceStatus() == 1) {
                                    String power = cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower();
                                    if (power.equals("on")) {
                                        // For the device type compared here, turning off also
                                        // clears the active preset and disables the comfy setting
                                        // in its rules list.
                                        if (cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setActivePresetId(0);
                                            MyRulesManager.INSTANCE.disableComfyMaxInMyRulesList(cieloMiniSplitDeviceModel.entityDeviceMiniSplit);
                                        }

                                        ActionStringListener stringReadyCallback = new ActionStringListener() {
                                            @Override
                                            public void onBaseStringReady(ApplianceRulesController miniSplitApplianceDevice, MiniSplitActionDetail miniSplitDetail, EnumRulesUtils value, String baseNonUpperString, int acId, String acNameStr, String myRulesAcStateStr, String cs2) {
                                                try {
                                                    EnumAddDeviceType deviceType = cieloMiniSplitDeviceModel.deviceBasicInfo.getIsCurDeviceType();
                                                    String jSonValue;

                                                    if (DeviceFeatureSupport.INSTANCE.isBI03IsOn250(cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion(),cieloMiniSplitDeviceModel.deviceBasicInfo.getFwVersion())){
                                                        ActionMessage mqttMessageHelper =
                                                                new ActionMessage.MqttMessageBuilder()
                                                                        .withMsgId(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress(), false)
                                                                        .withActionString(baseNonUpperString, true, cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress())
                                                                        .withActionSource("/Collective Control", true)
                                                                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                                                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), cieloMiniSplitDeviceModel.deviceBasicInfo.isActionFromParentSide())
                                                                        .Build();
                                                        jSonValue = mqttMessageHelper.getJSonValue();
                                                    }else {
                                                        boolean isForWifi = DeviceFeatureSupport.INSTANCE.willAddCommaAtEndOfString(cieloMiniSplitDeviceModel);
                                                        ActionMessage mqttMessageHelper = new ActionMessage.MqttMessageBuilder()
                                                                .withMac(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress())
                                                                .withActionString(baseNonUpperString, false, cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress())
                                                                .withActionSource("/Collective Control", true)
                                                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                                                .withCS0(acNameStr, isForWifi)
                                                                .withCS1(myRulesAcStateStr, isForWifi)
                                                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), cieloMiniSplitDeviceModel.deviceBasicInfo.isActionFromParentSide())
                                                                .Build();
                                                        jSonValue = mqttMessageHelper.getJSonValue();
                                                    }
                                                    MqttSender.getInstance().sendMqttMsg(
                                                            _context,
                                                            deviceType.isCvm(cieloMiniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion()),
                                                            cieloMiniSplitDeviceModel.deviceBasicInfo.getConnectionType(),
                                                            cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress(),
                                                            jSonValue,
                                                            new MqttCallback() {
                                                                @Override
                                                                public void onMqttMsgSuccess() {

                                                                }

                                                                @Override
                                                                public void onMqttMsgFailed(int what) {

                                                                }
                                                            }
                                                    );

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onErrorGeneratingString(ApplianceRulesController cieloMiniSplitDeviceModel, EnumRulesUtils onlyDevice) {

                                            }
                                        };
                                        if (new NetworkStatusChecker(getContext()).isConnectingToInternet()) {

                                            // Only devices that are on reach this point, so the
                                            // toggle turns them off.
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setPower(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("on") ? "off" : "on");

                                            if (cieloMiniSplitDeviceModel.deviceBasicInfo.isDevMrCoolBreeziBleVersion()){
                                                if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevBreezAway(0);
                                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevEcoMode(0);
                                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevCustomDry(0);
                                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setDevActiveClean(0);
                                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                                                } else if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 1) {
                                                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                                                }
                                            }
                                        }

                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (adapterHomeDevice != null)
                                                    adapterHomeDevice.notifyItemChanged(getItemAtIndex(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress()));
                                            }
                                        });
                                        boolean hasRuleAvailable = isRuleAvailable(cieloMiniSplitDeviceModel);
                                        if (hasRuleAvailable) {
                                            int temp = getRangeTemp(cieloMiniSplitDeviceModel);
                                            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setTemp(temp);
                                        }

                                        new DefaultStringGenerator(DeviceGroupFragment.this.getContext(), stringReadyCallback, applianceRepository).generateActionString(EnumRulesUtils.ALL, EnumAcActionPerformed.POWER, cieloMiniSplitDeviceModel, cieloMiniSplitDeviceModel.entityDeviceMiniSplit);
                                    }
                                }
                            }
                        }
                    }
                    // false means the loop finished without triggering the single-device vacation
                    // alert.
                    return false;
                }

                @Override
                public void IOnPostExecute(Object o) {
                    if (o != null) {
                        boolean isVocationGotCrazy = (boolean) o;
                        if (isVocationGotCrazy) {
                            AddDeviceUtils.showPrettyDialogMsg(_context, _context.getResources().getString(R.string.enable_vocation_schedule_alert_msg));
                        }
                    }
                }
            });


        }
    }

    /**
     * True when the stored rules string parses to at least one rule of type AppUtils.TYPE_RANGE;
     * an empty string or no such rule gives false.
     */
    private boolean isRuleAvailable(ApplianceRulesController cieloMiniSplitDeviceModel) {
        boolean hasRulesAvailable = false;
        String stringRules = cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMyRules();
        if (!stringRules.isEmpty()) {
            ResMyRules.MyRules[] myRules = AppUtils.convertStringToObjects(stringRules);
            if (myRules != null && myRules.length > 0) {
                for (ResMyRules.MyRules myRules1 : myRules) {
                    if (myRules1 != null) {
                        if (myRules1.getRuleType() == AppUtils.TYPE_RANGE) {
                            hasRulesAvailable = true;
                        }
                    }
                }

                return hasRulesAvailable;
            }
        }
        return false;
    }



    /**
     * Position of the row with this MAC among type 1 and type 5 rows. Example: [mini A, thermostat
     * B] with B's MAC gives 1; an unknown MAC gives the list size, 2 here.
     */
    private int getItemAtIndex(String macAddress) {

        int idx = 0;
        for (DeviceListItem devModel : devModalList) {
            if (devModel.getSectionType() == 1) {
                if (((ApplianceRulesController) devModel.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(macAddress))
                    break;
            } else if (devModel.getSectionType() == 5) {
                if (((CieloThermostatDeviceModel) devModel.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(macAddress))
                    break;
            }
            idx++;
        }
        return idx;
    }

    /**
     * Clamps the current temperature into the limits of the range rules, and returns it unchanged
     * when there are none, since both limits start at it. Example: temperature 30 with a lower
     * limit of 18 and an upper limit of 26 gives 26.
     */
    private int getRangeTemp(ApplianceRulesController cieloMiniSplitDeviceModel) {
        int temp = cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp();
        int minTemp = cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp();
        int maxTemp = cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp();
        String stringRules = cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getMyRules();
        if (!stringRules.isEmpty()) {
            ResMyRules.MyRules[] myRules = AppUtils.convertStringToObjects(stringRules);
            if (myRules != null && myRules.length > 0) {
                for (ResMyRules.MyRules myRules1 : myRules) {
                    if (myRules1 != null) {
                        if (myRules1.getRuleType() == AppUtils.TYPE_RANGE) {
                            // Any sub type other than "lower", compared ignoring case, is read as
                            // the upper limit; with several range rules the last limit seen wins.
                            for (ResMyRules.ActionList status : myRules1.getStatus()) {
                                if (status.getSubType().equalsIgnoreCase("lower")) {
                                    minTemp = AppUtils.convertStringToInt(status.getLimit());
                                } else {
                                    maxTemp = AppUtils.convertStringToInt(status.getLimit());
                                }
                            }
                        }
                    }
                }
            }
        }

        if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp() < minTemp) {
            temp = minTemp;
        } else if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getTemp() > maxTemp) {
            temp = maxTemp;
        }

        return temp;
    }

    /**
     * Sends an empty priority list under request code 30, so its success also runs the drag-finish
     * handling in onSuccessRetrofit.
     */
    private void devicePriorityCall() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.ECO);
        ReqDevicePriority levelApplyBody = new ReqDevicePriority();
        networkClient.devicePriority(levelApplyBody, 30);
    }


    /**
     * For every synced appliance, each type 1 row with that appliance id gets a fresh appliance
     * entity with its rules and codes DAOs, then is redrawn with the row as payload.
     */
    private void syncDeviceWithLoadedAppliances(List<EntityAppliance> appliances, List<DeviceListItem> devModels) {
        for (EntityAppliance appliance : appliances) {
            devModels.stream().filter(deviceModal -> deviceModal.getSectionType() == 1 && !deviceModal.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) deviceModal.getEntityDevice()).entityDeviceMiniSplit.getApplianceId() == appliance.getApplianceId())
                    .forEach(deviceModal -> {
                        ApplianceRulesController cieloMiniSplitDeviceModel = (ApplianceRulesController) deviceModal.getEntityDevice();
                        cieloMiniSplitDeviceModel.setEntityAppliance(applianceRepository.getApplianceEntity(cieloMiniSplitDeviceModel, appliance), applianceRepository.getApplianceRulesDao(), applianceRepository.getApplianceCodesDao());
                        deviceModal.setEntityDevice(cieloMiniSplitDeviceModel);
                        int index = devModels.indexOf(deviceModal);
                        devModels.set(index, deviceModal);
                        adapterHomeDevice.notifyItemChanged(index, deviceModal);
                    });
        }
    }


    /**
     * Receives mini-split action strings from actionHelperForMiniSplit, counts the action for the
     * rating algorithm and queues the resulting MQTT message. Exceptions are only printed, so a
     * failure here leaves the in-flight flag set.
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController ul, MiniSplitActionDetail miniSplitDetail, EnumRulesUtils value, String baseNonUpperString, int acId, String acNameStr, String acStateStr, String cs2) {
        try {
            if (ul != null) {
                AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(ul.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.TOTAL_ACTIONS, 1);
                ActionMessage mqttMessageHelper;
                // The screenless sync is sent with "S3" before the string and "/StateSync" as its
                // source.
                if (value == EnumRulesUtils.SYNC_AC_SCREEN_LESS) {
                    String actionString = "S3" + baseNonUpperString;
                    boolean isForWifi = DeviceFeatureSupport.INSTANCE.willAddCommaAtEndOfString(ul);
                    mqttMessageHelper = new ActionMessage.MqttMessageBuilder()
                            .withMac(ul.deviceBasicInfo.getMacAddress())
                            .withActionString(actionString, false, ul.deviceBasicInfo.getMacAddress())
                            .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                            .withActionSource("/StateSync", true)
                            .withCS0(acNameStr, isForWifi)
                            .withCS1(acStateStr, isForWifi)
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), ul.deviceBasicInfo.isActionFromParentSide())
                            .Build();

                } else {
                    // When isBI03IsOn250 holds, the message has no MAC, CS fields or source;
                    // otherwise the MAC and the CS0 and CS1 fields are added.
                    if (DeviceFeatureSupport.INSTANCE.isBI03IsOn250(ul.deviceBasicInfo.getDeviceTypeVersion(),ul.deviceBasicInfo.getFwVersion()))
                        mqttMessageHelper =  new ActionMessage.MqttMessageBuilder()
                                .withActionString(baseNonUpperString,true, ul.deviceBasicInfo.getMacAddress())
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), ul.deviceBasicInfo.isActionFromParentSide())
                                .Build();
                    else {
                        boolean isForWifi = DeviceFeatureSupport.INSTANCE.willAddCommaAtEndOfString(ul);
                        mqttMessageHelper = new ActionMessage.MqttMessageBuilder()
                                .withMac(ul.deviceBasicInfo.getMacAddress())
                                .withActionString(baseNonUpperString, false, ul.deviceBasicInfo.getMacAddress())
                                .withCS0(acNameStr, isForWifi)
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), ul.deviceBasicInfo.isActionFromParentSide())
                                .withCS1(acStateStr, isForWifi)
                                .Build();
                    }
                }
                if (miniStatReqHelper != null) {
                    // ActionQueue gets the current temperature, the JSON and the message timestamp
                    // as a normal action for this device type.
                    ActionQueue.Companion.getInstance().addActionInQueueTest(ul.entityDeviceMiniSplit.getTemp(),
                            ul.deviceBasicInfo,
                            mqttMessageHelper.getJSonValue(),
                            mqttMessageHelper.getTimeStamp(),
                            EnumRevertActionType.ACTION_NORMAL,
                            ul.deviceBasicInfo.getIsCurDeviceType());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeviceSharingStatus(boolean status, String deviceId) {

    }

    @Override
    public void onDeviceHandsOffCompleted(List<String> deviceIdList) {

    }

    /**
     * When no action string could be built, the last stored action detail is restored onto the
     * entity, the in-flight flag is cleared and the row is redrawn, so the user's change is rolled
     * back.
     */
    @Override
    public void onErrorGeneratingString(ApplianceRulesController cieloMiniSplitDeviceModel, EnumRulesUtils onlyDevice) {
        if (cieloMiniSplitDeviceModel != null) {
            MiniSplitActionDetail oldActionDetail = deviceRepository.getDeviceDao().fetchOldActionDetail(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress());
            if (oldActionDetail != null) {
                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMiniSplitActionDetail(oldActionDetail);
                cieloMiniSplitDeviceModel.setActionSentToDevice(false);
                updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE,cieloMiniSplitDeviceModel,false,false);
            }
        }
    }

    /**
     * Counts the thermostat action for the rating algorithm and queues it as a normal action.
     */
    @Override
    public void onActionStringReady(CieloThermostatDeviceModel thermostatDevice, ThermostatViewState thermostatViewState, String baseNonUpperString, long timeStamp, EnumMTFSType type) {
        AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(thermostatDevice.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.TOTAL_ACTIONS, 1);
        ActionQueue.Companion.getInstance().addActionInQueue(thermostatDevice.deviceBasicInfo,
                baseNonUpperString,
                timeStamp,
                EnumRevertActionType.ACTION_NORMAL,
                thermostatDevice.deviceBasicInfo.getIsCurDeviceType(), false);
    }

    @Override
    public void onActionStringFailed() {

    }

    @Override
    public void onMqttMsgSuccess() {

    }

    @Override
    public void onMqttMsgFailed(int what) {

    }

    /**
     * After a global action, the matching row is redrawn; thermostat rows rebuild their UI
     * settings first.
     */
    @Override
    public void onGlobalActionFired(DeviceTypeDb deviceState) {

        int adapterIndex =  deviceState.isDeviceThermostat() ? 5 : 1;
        refreshAdapter(deviceState, adapterIndex);

    }

    /**
     * For each device with reverted actions, looks at the newest record, which is the last entry
     * of its TreeMap and so the highest timestamp key. Devices with a connection type above 0
     * while the bridge is connected, and devices in group "-1", are skipped; the rest roll back.
     * Exceptions are only logged to Crashlytics.
     */
    @Override
    public void onGlobalActionReverted(HashMap<String, TreeMap<Long, ActionRecord>> hashMap, EnumRevertActionErrors errors) {
        try {
            for (Map.Entry<String, TreeMap<Long, ActionRecord>> entry : hashMap.entrySet()) {
                if (!entry.getValue().isEmpty() && entry.getValue().lastEntry() != null) {
                    Map.Entry<Long, ActionRecord> item = entry.getValue().lastEntry();
                    ActionRecord listItem = item.getValue();
                    if ((listItem.getDevice().getConnectionType() > 0 && MqttConnectionManager.getInstance().isBridgeConnected())
                            || listItem.getDevice().getGroupId().equals("-1")) {

                    } else {
                        proceedToRevertProcess(listItem.getDevice());
                    }
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("Exception on global revert in group");
        }
    }

    /**
     * Counts a reverted action, then restores the device's last stored state onto its row and,
     * when the control screen shows this device, onto the view model.
     */
    private void proceedToRevertProcess(DeviceTypeDb deviceState) {
        RatingAlgoDao ratingAlgoDao = ratingAlgoRepository.getRatingAlgoDao();
        if (ratingAlgoDao != null) {
            EntityRatingAlgo entry = ratingAlgoDao.getSingleActionWithType(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.REVERTED_ACTION.getType());
            if (entry != null) {
                // Only a revert newer than the last rating timestamp counts, e.g. an action at 200
                // against a rating at 150 is counted, while one at 100 is not; with no rating
                // entry every revert counts.
                if (deviceState.getActionTimeStamp() > entry.getUserRatingTimeStamp()) {
                    ratingAlgoRepository.insertRatingAlgoAction(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.REVERTED_ACTION, 1);
                }
            } else {
                ratingAlgoRepository.insertRatingAlgoAction(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.REVERTED_ACTION, 1);
            }
        }
        var isCtrlVmActive = isCtrlVMIsActive(deviceState);
        if (!deviceState.isDeviceThermostat()) {
            DeviceModel deviceModal = fetchDeviceFromAdapter(deviceState, 1);
            if (deviceModal != null) {
                ApplianceRulesController cieloMiniSplitDeviceModel = (ApplianceRulesController) deviceModal;
                MiniSplitActionDetail oldActionDetail = deviceRepository.getDeviceDao().fetchOldActionDetail(deviceState.getMacAddress());
                if (oldActionDetail != null) {
                    cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setMiniSplitActionDetail(oldActionDetail);
                    updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloMiniSplitDeviceModel, isCtrlVmActive, false);
                }
            }
        } else {
            // Thermostats take their whole UI controller from the database and rebuild the view
            // settings before the row is redrawn.
            ThermostatUiController thermostatUiController = deviceRepository.getThermostatDeviceDao().getThermostatViaMacAddress(deviceState.getMacAddress());
            if (thermostatUiController != null) {
                DeviceModel deviceModal = fetchDeviceFromAdapter(deviceState, 5);
                if (deviceModal != null && deviceModal.isDeviceThermostat()) {
                    CieloThermostatDeviceModel thermostatDevice = (CieloThermostatDeviceModel) deviceModal;
                    thermostatDevice.deviceThermostat = thermostatUiController;
                    thermostatDevice.deviceThermostat.resetThermostatUISettings(_context, thermostatDevice.deviceBasicInfo, false);

                    updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, thermostatDevice, isCtrlVmActive, false);
                }
            }
        }
    }

    /**
     * True only when the control screen is open and showing a device with this MAC; a closed
     * screen or a missing device gives false.
     */
    private boolean isCtrlVMIsActive(DeviceTypeDb deviceState) {
        boolean isCtrlScreenOpened = Boolean.TRUE.equals(ctrlDeviceViewModel.getControlScreenOpened().getValue());
        if (isCtrlScreenOpened) {
            DeviceModel deviceModal = ctrlDeviceViewModel.getDevice();
            if (deviceModal != null) {
                if (deviceModal.isDeviceThermostat()) {
                    return ((CieloThermostatDeviceModel) deviceModal).deviceBasicInfo.getMacAddress().equals(deviceState.getMacAddress());
                }
                else {
                    return ((ApplianceRulesController) deviceModal).deviceBasicInfo.getMacAddress().equals(deviceState.getMacAddress());
                }
            }
            return false;
        }
        return isCtrlScreenOpened;
    }

    /**
     * Prepares thermostat settings for a temperature or mode change and builds the action string.
     * On new firmware either action drops hold; a temperature change also leaves any active preset
     * for the manual settings with id 0.
     */
    private void generateStringForThermostat(CieloThermostatDeviceModel thermostatDevice, ThermostatViewState viewState, EnumAcActionPerformed value) {
        if (value == EnumAcActionPerformed.TEMP) {
            ResThermostatPreferenceSettings preferenceSettings = thermostatDevice.deviceThermostat.getResThermostatPreferenceSettings();
            ResThermostatEquipmentSettings equipmentSettings = thermostatDevice.deviceThermostat.getResThermostatEquipmentSettings();
            if (viewState.isThisNewFirmware()) {
                preferenceSettings.setHoldSettingsActive(0);
                viewState.setHoldSettings(ThermostatBaseSettings.HoldSettings.NO_HOLD);
            }
            if (preferenceSettings.getActivePresetId() > 0) {
                ResThermostatComfortSettings comfortSettings = preferenceSettings.getManualSettings();
                comfortSettings.setId(0);
                viewState.setResThermostatComfortSettings(comfortSettings);
            }
            preferenceSettings.setActivePresetId(0);
            // The fan shown follows the stored fan setting when the equipment lets the user see
            // it, and shows auto otherwise.
            if (equipmentSettings.isFanWillDisplayForUser()) {
                viewState.setWillFanHide(false);
                viewState.setFanSettings(ThermostatBaseSettings.getFanById(preferenceSettings.getFan()));
            } else {
                viewState.setWillFanHide(true);
                viewState.setFanSettings(ThermostatBaseSettings.Fan.FAN_AUTO);
            }
            thermostatDevice.deviceThermostat.setResThermostatPreferenceSettings(preferenceSettings);
            actionHelperForThermostatStat.generateThermostatActionString(EnumThermostatActionTypes.ACTION_THERMOSTAT_TEMPERATURE, thermostatDevice, viewState, EnumMTFSType.SET_POINT, this);
        } else if (value == EnumAcActionPerformed.MODE) {
            if (viewState.isThisNewFirmware()) {
                ResThermostatPreferenceSettings preferenceSettings = thermostatDevice.deviceThermostat.getResThermostatPreferenceSettings();
                preferenceSettings.setHoldSettingsActive(0);
                viewState.setHoldSettings(ThermostatBaseSettings.HoldSettings.NO_HOLD);
                thermostatDevice.deviceThermostat.setResThermostatPreferenceSettings(preferenceSettings);
            }
            actionHelperForThermostatStat.generateThermostatActionString(EnumThermostatActionTypes.ACTION_THERMOSTAT_MODE, thermostatDevice, viewState, EnumMTFSType.MODE, this);
        }
    }

    /**
     * Copies status, humidity, temperature and connection type from a report onto the thermostat
     * row, and onto the view model when the control screen shows this device.
     */
    @Override
    public void updateThermostatDeviceStatusMsg(DeviceTypeDb deviceState, boolean isCtrlActive) {
        if (isCtrlActive)
            ctrlDeviceViewModel.updateDeviceBasicInfo(deviceState);

        devModalList.stream().filter(deviceModal -> deviceModal.getEntityDevice() != null && deviceModal.getSectionType() == 5 && deviceModal.getEntityDevice().isDeviceThermostat() && ((CieloThermostatDeviceModel) deviceModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceState.getMacAddress()))
                .findAny()
                .ifPresent(deviceModal -> {
                    CieloThermostatDeviceModel mItem =  (CieloThermostatDeviceModel) deviceModal.getEntityDevice();
                    mItem.deviceBasicInfo.setDeviceStatus(deviceState.getDeviceStatus());
                    mItem.deviceBasicInfo.setRoomHumidity(deviceState.getRoomHumidity());
                    mItem.deviceBasicInfo.setRoomTemp(deviceState.getRoomTemp());
                    mItem.deviceBasicInfo.setConnectionType(deviceState.getConnectionType());
                    deviceModal.setEntityDevice(mItem);

                    // Update device items in list
                    final int index = devModalList.indexOf(deviceModal);
                    // Setting the row back at its own index keeps the list unchanged while the
                    // adapter redraws that position.
                    devModalList.set(index, deviceModal);
                    adapterHomeDevice.notifyItemChanged(devModalList.indexOf(deviceModal));
                });
    }

    /**
     * Same as the thermostat version but also copies the outdoor temperature, and a connected
     * device has its Wi-Fi disabled flag cleared.
     */
    @Override
    public void updateMiniSplitDeviceStatusMsg(DeviceTypeDb deviceState, boolean isCtrlActive) {
        if (isCtrlActive) {
            ctrlDeviceViewModel.updateDeviceBasicInfo(deviceState);
        }
        devModalList.stream().filter(deviceModal -> deviceModal.getEntityDevice() != null && deviceModal.getSectionType() == 1 && !deviceModal.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) deviceModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceState.getMacAddress()))
                .findAny()
                .ifPresent(deviceModal -> {
                    ApplianceRulesController mItem = (ApplianceRulesController) deviceModal.getEntityDevice();
                    mItem.deviceBasicInfo.setDeviceStatus(deviceState.getDeviceStatus());
                    if (deviceState.getDeviceStatus() > 0)
                        mItem.entityDeviceMiniSplit.setIsWifiDisabled(0);
                    mItem.deviceBasicInfo.setOutDoorTemp(deviceState.getOutDoorTemp());
                    mItem.deviceBasicInfo.setRoomHumidity(deviceState.getRoomHumidity());
                    mItem.deviceBasicInfo.setRoomTemp(deviceState.getRoomTemp());
                    mItem.deviceBasicInfo.setConnectionType(deviceState.getConnectionType());
                    deviceModal.setEntityDevice(mItem);

                    // Update device items in list
                    final int index = devModalList.indexOf(deviceModal);
                    devModalList.set(index, deviceModal);
                    adapterHomeDevice.notifyItemChanged(devModalList.indexOf(deviceModal));
                });
    }

    /**
     * Redraws the row of the given section type and MAC; thermostat rows rebuild their UI settings
     * first.
     */
    private void refreshAdapter(DeviceTypeDb deviceState ,int mEnumGroupCopyAdapterTypes) {
        devModalList.stream()
                .filter(device ->
                        device.getEntityDevice() != null && (device.getSectionType() ==  mEnumGroupCopyAdapterTypes && device.getEntityDevice().isDeviceThermostat() && (((CieloThermostatDeviceModel) device.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceState.getMacAddress()))
                                || device.getSectionType() ==  mEnumGroupCopyAdapterTypes && !device.getEntityDevice().isDeviceThermostat() && (((ApplianceRulesController) device.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceState.getMacAddress()))))
                .findAny()
                .ifPresent(device -> {
                    if (device.getSectionType() == 5){
                        if (device.getEntityDevice() != null && device.getEntityDevice().isDeviceThermostat()) {
                            CieloThermostatDeviceModel entityDevice = (CieloThermostatDeviceModel) device.getEntityDevice();
                            entityDevice.deviceThermostat.resetThermostatUISettings(_context, entityDevice.deviceBasicInfo, false);
                        }
                    }
                    final int index = devModalList.indexOf(device);
                    devModalList.set(index, device);
                    adapterHomeDevice.notifyItemChanged(devModalList.indexOf(device));
                });
    }

    /**
     * Handles the local broadcasts registered in onStart.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Vacation deletes, refresh requests, BLE connection changes and appliance changes
            // reload rows from the database only, without a cloud call.
            if (intent != null && intent.getAction() != null && intent.getAction().equals("EVENT_VACATION_DELETE_SCHEDULE")) {
                loadDevices(false, false, false);
            } else if (intent != null && intent.getAction() != null && intent.getAction().equals("EVENT_REFRESH_GRP_ADAPTER")) {

                loadDevices(false, false, false);
            } else if (intent != null && intent.getAction() != null && intent.getAction().equals("event_ble_connection_status")) {
                loadDevices(false, false, false);
            } else if (intent != null && intent.getAction() != null && intent.getAction().equals("EVENT_DEVICE_APPLIANCE_CHANGED")) {
                loadDevices(false, false, false);
            } else if (intent != null && intent.getAction() != null && intent.getAction().equals("event_mini_state_updated")) {

                // A mini-split state change rebuilds that device from the database and redraws its
                // row, updating the view model when that device is active there.
                String macAddress = intent.getStringExtra("value_dev_mac_address");

                if (macAddress != null && !macAddress.trim().isEmpty() && deviceRepository != null && deviceRepository.getDeviceDao() != null) {

                    ApplianceRulesController entityMiniSplit = new MiniSplitRequestMapper().getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, macAddress, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
                    if (entityMiniSplit != null)
                        updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, entityMiniSplit,ctrlDeviceViewModel.isThisDeviceIsActiveInVM(entityMiniSplit.deviceBasicInfo.getMacAddress(),0), false);
                }

            } else if (intent != null) {
                // Any other registered action, here event_group_screen, reloads all rows unless it
                // came from a timer, in which case only the mini-split with the given device id is
                // redrawn.
                boolean isFromTimer = intent.getBooleanExtra("is_from_timer", false);
                if (!isFromTimer)
                    loadDevices(false, false, true);
                else {
                    String deviceId = intent.getStringExtra("device_id");

                    DeviceModel deviceModal = fetchDeviceFromAdapter(deviceId, 1);

                    if (deviceModal != null && deviceModal instanceof ApplianceRulesController) {
                        ApplianceRulesController cieloMiniSplitDeviceModel = (ApplianceRulesController) deviceModal;
                        updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloMiniSplitDeviceModel,ctrlDeviceViewModel.isThisDeviceIsActiveInVM(cieloMiniSplitDeviceModel.deviceBasicInfo.getMacAddress(),0), false);
                    }
                }
            }
        }
    };


    @Override
    public void onExtraValues(EnumDevSettingCallback key, String... value) {

    }

    @Override
    public void updateHomeDueToTimer(boolean willRefreshData) {
        // Forwards to the host activity's timer handling.
        if (homeScreenCallBack != null)
            homeScreenCallBack.updateHomeDueToTimer(willRefreshData);
    }



    /**
     * Leaves drag mode and reloads the stored order on the UI thread, then resets the background
     * color.
     */
    public void setUpDevicesInAdapterOnResume() {
        if (adapterHomeDevice != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapterHomeDevice.setDevicesForDrag(false);
                    DeviceGroupFragment.this.onDragCancel();
                    mRootViewBinding.childConstraintLayout.setBackgroundColor(ContextCompat.getColor(_context, R.color.frag_bg_white_color));
                }
            });
        }
    }

    /**
     * Replaces every row with the fetched list and redraws the whole adapter. willStopRefresh
     * stops the spinners and loading bars first.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void setUpDevicesInAdapter(boolean willStopRefresh, LoadMoreDeviceM loadMoreDeviceM, boolean isFromCloud, boolean isFromBle) {
        if (willStopRefresh) {
            refreshStopped(false);
            dismissLoadingBars();
        }
        // Empty or non-empty visibility is set first; initDeviceControl then posts its own
        // visibility for the history and action groups.
        setUpWelcomeAdapterValues(loadMoreDeviceM.getDevModalList().isEmpty());
        initDeviceControl(loadMoreDeviceM.isWillDisplayCumulativeIcon());
        // The empty screen clears all rows and returns before any timer check.
        if (loadMoreDeviceM.isWillDisplayEmptyScreenView()) {
            devModalList.clear();
            adapterHomeDevice.notifyDataSetChanged();
            return;
        }
        devModalList.clear();
        devModalList.addAll(loadMoreDeviceM.getDevModalList());
        // Some fetched devices need the host's timer; the flag passed tells it whether to refresh
        // data.
        if (loadMoreDeviceM.isDevTimerNeedToStart()) {
            updateHomeDueToTimer(loadMoreDeviceM.isDevBreezPlus());
        }
        adapterHomeDevice.notifyDataSetChanged();
    }

    @Override
    public void setUpWelcomeAdapterValues(boolean isEmpty) {
        // Shows the device list or the empty view, and sets the action and history groups to
        // match.
        mRootViewBinding.grpDevices.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mRootViewBinding.grpEmptyDevices.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mRootViewBinding.grpBtnActions.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mRootViewBinding.grpHistory.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    public void showErrorDialog(String message) {
        // Shows the message with a generic error title.
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), message, _context.getString(R.string.str_ok));
    }

    @Override
    public void showErrorMsg(int errorCode, String message, boolean value) {

    }

    @Override
    public void sendDevActionCall(List<ReqBleActions.Actions> lstItem, ApplianceRulesController cieloMiniSplitDeviceModel) {

    }

    @Override
    public void reqForMiniStatFw(ApplianceRulesController cieloMiniSplitDeviceModel) {

    }

    @Override
    public void sendFwSuccessCall(ApplianceRulesController cieloMiniSplitDeviceModel) {

    }

    @Override
    public void updateFwProgress(int currentProgress) {

    }

    @Override
    public void showMsgDialog(String message, int msgTime, boolean isValid) {
        // Delegates to the host; getActivity must be a HomeActivity.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).showMsgDialog(message, msgTime, isValid);
        }
    }

    @Override
    public void startFwProcess(EntityDeviceBasicInfoCopy entityDevice) {
        // Starting a firmware process asks the host timer to update without refreshing data.
        updateHomeDueToTimer(false);
    }

    @Override
    public void updateDeviceBasicInfoAtPosition(EnumVMState state, EntityDeviceBasicInfoCopy deviceBasicInfo, boolean isCtrlVm, boolean willUpdateToDbRequired) {
        if (isCtrlVm) {
            ctrlDeviceViewModel.updateDeviceBasicInfo(deviceBasicInfo, state);
        }
        devModalList.stream()
                .filter(devModal -> devModal.getSectionType() == 5 && ((CieloThermostatDeviceModel) devModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceBasicInfo.getMacAddress()))
                .findAny()
                .ifPresent(device -> {
                    if (device.getEntityDevice() != null && device.getEntityDevice().isDeviceThermostat()) {
                        CieloThermostatDeviceModel entityDevice = (CieloThermostatDeviceModel) device.getEntityDevice();
                        entityDevice.deviceBasicInfo = deviceBasicInfo;
                        device.setEntityDevice(entityDevice);
                    } else {
                        ApplianceRulesController entityDevice = (ApplianceRulesController) device.getEntityDevice();
                        entityDevice.deviceBasicInfo = deviceBasicInfo;
                        device.setEntityDevice(entityDevice);
                    }
                    final int index = devModalList.indexOf(device);
                    devModalList.set(index, device);
                    adapterHomeDevice.notifyItemChanged(devModalList.indexOf(device));
                });
    }

    @Override
    public void updateMiniSplitDeviceAtPosition(EnumVMState state, ApplianceRulesController deviceModal, boolean isCtrlVm, boolean willUpdateToDbRequired) {

        if (isCtrlVm){
            ctrlDeviceViewModel.updateCieloMiniSplitDevice(deviceModal, state);
        }
        devModalList.stream()
                .filter(devModal -> devModal.getSectionType() == 1 && ((ApplianceRulesController) devModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(deviceModal.deviceBasicInfo.getMacAddress()))
                .findAny()
                .ifPresent(device -> {
                    device.setEntityDevice(deviceModal);
                    final int index = devModalList.indexOf(device);
                    devModalList.set(index, device);
                    adapterHomeDevice.notifyItemChanged(devModalList.indexOf(device));

                });
    }

    @Override
    public void updateThermostatDeviceAtPosition(EnumVMState state, CieloThermostatDeviceModel thermostatDevice, boolean isCtrlVm, boolean willUpdateToDbRequired) {
        if (isCtrlVm) {
            ctrlDeviceViewModel.updateCieloThermostatDevice(thermostatDevice, state);
        }
        devModalList.stream()
                .filter(devModal -> devModal.getSectionType() == 5 && ((CieloThermostatDeviceModel) devModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(thermostatDevice.deviceBasicInfo.getMacAddress()))
                .findAny()
                .ifPresent(device -> {
                    device.setEntityDevice(thermostatDevice);
                    final int index = devModalList.indexOf(device);
                    devModalList.set(index, device);
                    adapterHomeDevice.notifyItemChanged(devModalList.indexOf(device));
                });
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType networkReqType, int requestCode, boolean value, String errorMsg, int errorCode) {
        // Clears indicators and shows the error returned for a record update.
        dismissLoadingBars();
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), errorMsg, _context.getString(R.string.str_ok));
    }



    @Override
    public void updateBIO3FpAndTurboStatus(String deviceId, String macAddress, int percentage, String type) {

        ReqDevFpTurboCounter body = new ReqDevFpTurboCounter();
        body.setCounterName(type);
        body.setCounterValue(percentage);
        body.setDeviceId(deviceId);
        body.setMacAddress(macAddress);
        networkClient.updateDevFpTurboCounter(body, 20);
    }


    @Override
    public void removeDeviceFromAdapter(String macAddress,boolean shouldDeleteCloud) {
        if (shouldDeleteCloud)
            deviceRepository.getDeviceDao().deleteViaMacAddress(macAddress);
        devModalList.stream()
                .filter(deviceModal -> deviceModal.getEntityDevice() != null && (deviceModal.getSectionType() == 5 && deviceModal.getEntityDevice().isDeviceThermostat() && ((CieloThermostatDeviceModel)deviceModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(macAddress) ||  deviceModal.getSectionType() == 1 && !deviceModal.getEntityDevice().isDeviceThermostat() && ((ApplianceRulesController) deviceModal.getEntityDevice()).deviceBasicInfo.getMacAddress().equals(macAddress)))
                .findAny()
                .ifPresent(deviceModal -> {
                    // Update device items in list
                    final int index = devModalList.indexOf(deviceModal);
                    // The index is read before removal so notifyItemRemoved gets the row's old
                    // position.
                    devModalList.remove(deviceModal);
                    adapterHomeDevice.notifyItemRemoved(index);
                });
        setUpWelcomeAdapterValues(isDeviceAndGroupValueEmpty());
    }

    /**
     * Removes the first row with this MAC; type 1 rows are read as mini-splits and every other
     * type as thermostats.
     */
    private void deleteDeviceFromAdapter(EntityDeviceBasicInfoCopy entityDevice) {
        int idx = 0;
        for (DeviceListItem deviceModal : devModalList) {
            if (deviceModal.getSectionType() == 1){
                if ((((ApplianceRulesController) deviceModal.getEntityDevice()).deviceBasicInfo.getMacAddress()).equals(entityDevice.getMacAddress())) {
                    // The loop breaks right after the removal, so the for-each iterator is never
                    // advanced after the list changes.
                    devModalList.remove(idx);
                    adapterHomeDevice.notifyItemRemoved(idx);
                    break;
                }
            }
            else {
                if ((((CieloThermostatDeviceModel) deviceModal.getEntityDevice()).deviceBasicInfo.getMacAddress()).equals(entityDevice.getMacAddress())) {
                    devModalList.remove(idx);
                    adapterHomeDevice.notifyItemRemoved(idx);
                    break;
                }
            }
            idx++;
        }
    }

    @Override
    public void reconnectMqttAgain(boolean isFromRetryButton) {

    }

    @Override
    public void redirectToLoginFromUIAlertDialog() {

    }


    @Override
    public void dismissLoadingBar(boolean dismissValue) {

    }

    @Override
    public void displayFwErrorMsg(int mapperError, boolean showSupport) {

    }

    @Override
    public void displayBleLoaderWithBle(boolean shouldSendBleAgain, int curStep) {

    }

    @Override
    public void sendDevBleSettingToCloud(ApplianceRulesController miniSplitDeviceModel) {

    }

}
