/*
 * Drives the home screen: onCreate wires the activity_home binding, the device list adapter, the
 * drawer rows and the MQTT listeners, then loadDevices draws the rows stored in the database
 * before asking the cloud. The cloud's list is mapped by networkRequestMapper, whose
 * onMapperSuccess draws the rows again, asks for any appliance codes and rules still missing and
 * may offer the rating prompt. A tap on a row's control marks the row waiting, has a helper build
 * the action string, and queues the message built from it in ActionQueue. Delete, unlink and zone
 * requests keep their target in curEntityDevice or curZone until the reply arrives, and screens
 * opened through addFragment go over fragContainer with their tag as the back-stack name.
 */
package com.brinono.app.cielohome.activities;

import app.core.DeviceScreenView;
import app.core.AboutUsFragment;
import app.core.FragmentNavigator;
import app.core.ActionMessage;
import app.core.ActionQueue;
import app.core.ActionStringListener;
import app.core.AirHandlerTypeFragment;
import app.core.DeviceNavigator;
import app.core.HelpFragment;
import app.core.LanguageSettingsFragment;
import app.core.LinkIntroFragment;
import app.core.NavSettingsAdapter;
import app.core.SharingIntroSheet;
import app.core.NotificationSettingsFragment;
import app.core.ProfileFragment;
import app.core.OnRatingAskListener;
import app.core.RatingAskDialogFragment;
import app.core.ResultCode;
import app.core.BuildInfo;
import android.content.ActivityNotFoundException;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;
import app.core.AdapterRowClickListener;
import app.core.AppAlertDisplay;
import app.core.ApplianceRulesController;
import app.core.BaseStringParser;
import com.brinono.smart.app.accontroller.remote.fragments.RemoteControlFragment;
import app.core.DevActionStore;
import app.core.DeviceFeatureSupport;
import app.core.DeviceChangeType;
import app.core.DefaultStringGenerator;
import app.core.DeviceControlFragment;
import app.core.DevDefaultSettingsFragment;
import app.core.DeviceGroupFragment;
import app.core.DeviceListItem;
import app.core.DeviceMessageSender;
import app.core.DeviceModel;
import app.core.DeviceRepository;
import app.core.DeviceViewModel;
import app.core.GroupInfo;
import app.core.HomeCallback;
import app.core.HomeClickListener;
import app.core.HomeContentBinding2;
import app.core.HomeDeviceAdapter;
import app.core.LocationDao;
import app.core.LogoutMessageListener;
import app.core.MapperCallback;
import app.core.ApiRequestType;
import app.core.MqttConnectionManager;
import app.core.NetworkClient;
import app.core.NetworkReqType;
import app.core.ProgressDialogs;
import app.core.RecordUpdateListener;
import app.core.ScheduleDao;
import app.core.ScheduleRepository;
import app.core.Screen;
import app.core.ScreenLessTempDialog;
import app.core.ZoneGroupFragment;
import com.brinono.smart.app.accontroller.multizone.MultiZoneNavControlFragment;
import app.core.SharedAppPreferences;
import app.core.SpSetpointController;
import app.core.ThermostatActionHelper;
import app.core.ThermostatActionListener;
import app.core.ThermostatPlusActionHelper;
import app.core.ThermostatMsgParser;
import app.core.ThermostatViewState;
import app.core.TimelineDao;
import app.core.ToolbarActivity;
import app.core.TopicFactory;
import app.core.TopicRegistry;
import app.core.TopicStatusUpdate;
import app.core.TopicSubscriptionListener;
import app.core.VacationUtils;
import app.core.ViewDataBinding2;
import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.dialog.PromotionCallback;
import com.brinono.app.cielohome.dialog.PromotionDialogFragment;
import com.brinono.app.cielohome.feature_transfer_user_social_account.util.PromotionDialogUtil;
import com.brinono.app.cielohome.fragments.FragmentAddDeviceProcess;
import com.brinono.app.cielohome.model.LoadMoreDeviceM;
import com.brinono.app.cielohome.widgets.MiniSplitWidgetProvider;
import com.brinono.app.cielohome.widgets.ThermostatWidgetProvider;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.thermostat.enums.ThermostatAckAStr;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResApplianceSync;
import com.brinono.smart.app.core.network.response.ResGetDevices;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMacAddresses;
import com.brinono.smart.app.core.dto.DeviceReportedResponce;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumDevSettingCallback;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumRevertActionType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumTopicStatus;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateDefaultAppliances;
import com.brinono.smart.app.core.enums.GroupSettingCallBack;
import com.brinono.smart.app.core.enums.GroupEnum;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.network.request.ReqDeleteDev;
import com.brinono.smart.app.core.network.request.ReqDeleteZone;
import com.brinono.smart.app.core.network.request.ReqDevBleSettings;
import com.brinono.smart.app.core.network.request.ReqFirmwareUpdate;
import com.brinono.smart.app.core.network.request.ReqLogout;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqUnlinkDevice;
import com.brinono.smart.app.core.network.request.ReqVocationState;
import com.brinono.smart.app.core.network.request.HandHandOff;
import com.brinono.smart.app.core.network.request.ReqProInfo;
import com.brinono.smart.app.core.network.response.ResProID;
import com.brinono.smart.app.core.network.response.ResProDetails;
import com.brinono.smart.app.core.network.request.RequestPromotionType;
import com.brinono.smart.app.core.network.response.ResPromotionModel;
import com.brinono.smart.app.core.network.request.ShareDeviceRequestInfoModel;
import com.brinono.smart.app.core.network.response.ResLastEvaluatedKeyLoadMoreDevice;
import com.brinono.smart.app.thermostat.enums.EnumThermostatActionTypes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * The home screen. It shows the user's devices and groups (rows kept by HomeDeviceBaseActivity),
 * the left drawer, and hosts every device screen in R.id.fragContainer. Cloud replies come back
 * through onSuccessRetrofit, told apart by the request codes below; MQTT reports reach the base
 * class through MqttConnectionManager.
 */
public class HomeActivity extends HomeDeviceBaseActivity implements RecordUpdateListener, MapperCallback,
        HomeClickListener, AdapterRowClickListener, ToolbarActivity, HomeCallback, TopicSubscriptionListener, DeviceScreenView, DeviceNavigator, LogoutMessageListener, OnRatingAskListener,
        ActionStringListener, ThermostatActionListener {

    // Request codes of the calls sent from this screen.
    private static final int REQ_FETCH_DEVICES = 2;
    /**
     * All fourteen request codes, 1 to 14, differ from one another, so the switch in
     * onSuccessRetrofit sends each reply to one case; a new code needs a free value or its reply
     * lands in another request's case.
     */
    private static final int REQ_CODES_RULES = 3;
    private static final int REQ_DELETE_DEVICE = 1;
    private static final int REQ_UNLINK_DEVICE = 4;
    private static final int REQ_DELETE_ZONE = 5;
    private static final int REQ_LOGOUT = 6;
    private static final int REQ_BLE_SETTINGS = 7;
    private static final int REQ_BLE_ACTIONS = 8;
    private static final int REQ_VACATION_STATE = 12;
    private static final int REQ_FW_STATUS = 10;
    private static final int REQ_SHARE_RESPONSE = 11;
    private static final int REQ_PRO_INFO = 13;
    private static final int REQ_HAND_OFF = 14;
    // The help screen asks for the appliance sync under this code.
    private static final int REQ_SYNC_APPLIANCES = 9;

    LocationDao locationDao;
    TimelineDao timelineDao;
    ScheduleDao scheduleDao;
    DevActionStore devActionsDao;

    /**
     * The activity_home binding set in onCreate; every view this screen touches is reached through
     * it, the home rows through mainContent.homeContent.
     */
    private ViewDataBinding2 binding;
    /**
     * Ids of the mini split and thermostat home-screen widgets, refilled in place on every
     * onResume and handed to the mapper calls that store device lists.
     */
    private final List<Integer> widgetIdList = new ArrayList<>();
    /**
     * The device a delete or unlink request is pending for; the REQ_DELETE_DEVICE and
     * REQ_UNLINK_DEVICE replies remove its row. Only one is kept, so a second request sent before
     * the first reply replaces it.
     */
    private EntityDeviceBasicInfoCopy curEntityDevice;
    /**
     * The zone last opened for editing or deletion; the REQ_DELETE_ZONE reply removes this zone's
     * row.
     */
    private GroupInfo curZone;
    // The action strings of the rows' controls (they come back in onBaseStringReady / onActionStringReady).
    private DefaultStringGenerator actionHelperForMiniSplit;
    /**
     * Built as a ThermostatPlusActionHelper; sendThermostatAction passes this activity with each
     * request, and the string comes back in onActionStringReady.
     */
    private ThermostatActionHelper actionHelperForThermostatStat;

    // Extras put by StartActivity.openHomeActivity.
    private String deepLinkUid;
    /**
     * 0 for a share invitation, 1 for a pro hand-off; an absent extra also reads as 0, so a link
     * uid with no type is treated as an invitation.
     */
    private int deepLinkingType;
    /**
     * Non-zero when the sign-in happened without internet; onCreate then makes no cloud call at
     * all.
     */
    private int loggedInWithoutInternet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Home's screens and sheets take their data and callbacks from their callers, so none can be rebuilt from saved
        // state: restored after the system ended the app, Home opens afresh (a turn of the phone keeps them: the manifest)
        super.onCreate(null);
        // setContentView inflates activity_home and returns its binding; all the view wiring below
        // needs it first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        Intent intent = getIntent();
        deepLinkUid = intent.getStringExtra("uid");
        deepLinkingType = intent.getIntExtra("deepLinkingType", 0);
        loggedInWithoutInternet = intent.getIntExtra("loggedInWithoutInternet", 0);

        // The widget manager and both provider component names are kept in fields so onResume can
        // read both widget kinds' ids each time Home returns.
        appWidgetManager = AppWidgetManager.getInstance(this);
        miniSplitAppComponentName = new ComponentName(this, MiniSplitWidgetProvider.class);
        thermostatAppComponentName = new ComponentName(this, ThermostatWidgetProvider.class);

        // SpSetpointController steps the set points and runs the tap timers used by the row
        // handlers; the mini split generator is built with this activity for its first two
        // arguments.
        deviceHomeActions = new SpSetpointController();
        actionHelperForMiniSplit = new DefaultStringGenerator(this, this, applianceRepository);
        actionHelperForThermostatStat = new ThermostatPlusActionHelper();
        revParseMiniSplit = new BaseStringParser();
        revParseThermostat = new ThermostatMsgParser();
        // One ProgressDialogs serves this screen and is also handed to DeviceMessageSender, so
        // both show their progress through the same instance.
        appProgressDialogs = new ProgressDialogs(this);
        DeviceMessageSender.INSTANCE.setProgressDialogs(appProgressDialogs);
        // NetworkClient is built with this activity for both arguments; its replies are handled by
        // onSuccessRetrofit, onFailedRetrofit, onRetry and onRedirect.
        networkClient = new NetworkClient(this, this);
        // The view model is scoped to this activity through the injected factory; it is the
        // instance the row taps and openControlScreen feed.
        ctrlDeviceViewModel = new ViewModelProvider(this, factory).get(DeviceViewModel.class);

        HomeContentBinding2 content = binding.mainContent.homeContent;
        // The adapter is given devModalList; the code here changes that list and then calls the
        // matching notify method on the adapter.
        adapterHomeDevice = new HomeDeviceAdapter(this, devModalList, this, null, false);
        // With no item animator, notifyItemChanged redraws a row in place with no change
        // animation, though rows are redrawn on every tap and wait.
        content.rcvHome.setItemAnimator(null);
        content.rcvHome.setLayoutManager(new LinearLayoutManager(this));
        content.rcvHome.setAdapter(adapterHomeDevice);
        // A pull on either list, the one with devices or the empty one, reloads with a cloud call
        // and no dialog, its spinner being the indicator; dismissLoadingBars stops both spinners.
        content.pullToRefresh.setOnRefreshListener(() -> loadDevices(true, false));
        content.emptyPullToRefreshLayout.setOnRefreshListener(() -> loadDevices(true, false));

        // The menu icon opens the drawer from the start edge.
        binding.mainContent.imgMenuSettings.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        // "Add device" of the toolbar and of the empty home open the device-type chooser.
        binding.mainContent.txtAddDev.setOnClickListener(v -> beginRegistration(false));
        content.btnAddDev.setOnClickListener(v -> beginRegistration(false));
        // The logout icon and the logout text below both call logOut.
        binding.imgLogout.setOnClickListener(v -> logOut());
        // The multi-zone card opens the user's multi-zone groups (the primary navigation fragment, so its screens take Back first).
        binding.cardMultiZone.getRoot().setOnClickListener(v -> new FragmentNavigator(this).addFragment(new MultiZoneNavControlFragment(), R.id.fragContainer, MultiZoneNavControlFragment.class.getName()));
        binding.txtLogout.setOnClickListener(v -> logOut());
        // The left drawer's rows (onClickRcvNavItem).
        binding.listingView.setLayoutManager(new LinearLayoutManager(this));
        // The drawer rows in display order; onClickRcvNavItem opens a screen for each of them but
        // MANAGE_DEVICE, which falls to the default case and returns to Home.
        binding.listingView.setAdapter(new NavSettingsAdapter(Arrays.asList(EnumDevNavSettings.MANAGE_DEVICE, EnumDevNavSettings.CIELO_LINKED,
                EnumDevNavSettings.ACCOUNT, EnumDevNavSettings.NOTIFICATION, EnumDevNavSettings.LANGUAGE, EnumDevNavSettings.HELP,
                EnumDevNavSettings.ABOUT, EnumDevNavSettings.SHARE_DEVICE), this, null));

        // The three MQTT listeners set here are cleared in onDestroy; the home listener is set
        // again in onResume and set to null in redirectToLogin.
        MqttConnectionManager.getInstance().updateHomeScreenCallbackMsgListener(this, false);
        MqttConnectionManager.getInstance().setMqttUtilsListener(this);
        // Below, the launch ends with at most one prompt: the share invitation, the pro lookup or
        // the promotion, and none after an offline sign-in. Example: a type-1 link with a uid asks
        // for the pro's details and skips the promotion on this launch.
        MqttConnectionManager.getInstance().setOnLogoutMessageListener(this);
        // A client still connected from an earlier sign-in of this run (log out, then another sign-in) connects no
        // more, so the user's own topic is subscribed here; a (re)connect subscribes it in unRegisterTopic.
        if (MqttConnectionManager.getInstance().isMqttConnected().isConnected())
            registerWithSingleTopic(TopicFactory.getNameTopic(appPreferencesHelper.getUserId()));
        // A sign-in made without internet shows what the database holds and asks the cloud later.
        loadDevices(loggedInWithoutInternet == 0, true);
        // Deep link type 0: an invitation to devices another user shares (StartActivity.handleDeepLink).
        if (deepLinkingType == 0 && deepLinkUid != null && loggedInWithoutInternet == 0)
            answerShareInvitation();
        // Type 1: a pro hands the devices set up for this user over (the pro's id is the link's uid).
        else if (deepLinkingType == 1 && deepLinkUid != null && loggedInWithoutInternet == 0)
            networkClient.getProIdDetails(new ReqProInfo(deepLinkUid, null), REQ_PRO_INFO);
        else if (loggedInWithoutInternet == 0)
            offerPromotion();
    }

    /** Asks whether to take the devices from the pro; accepting proceeds with the hand-off. */
    private void answerHandOff(ResProDetails pro) {
        // A missing first or last name counts as empty and trim drops the space left over, so a
        // pro with only a last name is sent with no leading space; the name goes into the hand-off
        // request.
        String proName = ((pro.getFirstName() == null ? "" : pro.getFirstName()) + " " + (pro.getLastName() == null ? "" : pro.getLastName())).trim();
        // Accept shows the progress dialog and sends the hand-off with the link's uid and this
        // user's email and id; its REQ_HAND_OFF reply reloads the list from the cloud. Decline and
        // the third button do nothing.
        showConfirmationDialogWithTwoButton(this, getString(R.string.pro_confirm_title), getString(R.string.pro_confirm_description),
                getString(R.string.str_accept), getString(R.string.str_decline), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithOkButton(T value, EnumAppAlertAction alertAction, String... args) {
                        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                        networkClient.proceedHandOff(REQ_HAND_OFF, new HandHandOff(proName, deepLinkUid,
                                appPreferencesHelper.getEmailId(), appPreferencesHelper.getUserId(), null));
                    }

                    @Override
                    public <T> void dismissWithCancelButton(T value, EnumAppAlertAction alertAction, String... args) {
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T value, EnumAppAlertAction alertAction, String... args) {
                    }
                });
    }

    /**
     * The promotion that came with the sign-in is offered as often as PromotionDialogUtil allows;
     * its coupon comes from the cloud (POST /promotion/1) and is shown in PromotionDialogFragment.
     */
    private void offerPromotion() {
        // Nothing is asked when no promotion id is stored or PromotionDialogUtil says no; the
        // reply arrives as LOAD_PROMOTIONS and goes to showPromotion, and a failed load is dropped
        // in onFailedRetrofit.
        if (!appPreferencesHelper.getPromotionId().isEmpty() && PromotionDialogUtil.INSTANCE.willShowDialog(appPreferencesHelper)) {
            RequestPromotionType request = new RequestPromotionType();
            request.setPromotionID(appPreferencesHelper.getPromotionId());
            networkClient.promotionType(request);
        }
    }

    /**
     * The rate-the-app prompt (RatingAskDialogFragment, answered in onRatingAskStatus): when the cloud asks it of
     * this user, the user has not declined it for good, and the rating rules (RatingManager) let it through,
     * counting the days from the first listed unit's registration.
     */
    private void offerRating() {
        // Long.MAX_VALUE marks that no row held a device, which keeps the prompt from showing for
        // an empty or zone-only list. Example: rows registered at 500 and 300 leave 300.
        long firstRegistered = Long.MAX_VALUE;
        for (DeviceListItem item : devModalList) {
            // Rows without a device, the zone rows, are skipped; the cast picks the thermostat or
            // mini split model to reach its deviceBasicInfo.
            if (item.getEntityDevice() != null)
                firstRegistered = Math.min(firstRegistered, (item.getEntityDevice().isDeviceThermostat()
                        ? ((CieloThermostatDeviceModel) item.getEntityDevice()).deviceBasicInfo
                        : ((ApplianceRulesController) item.getEntityDevice()).deviceBasicInfo).getCreatedAt());
        }
        // The cheap checks come first; the tag lookup keeps a second prompt from opening over one
        // still showing, and the repository's answer must be exactly SUCCESS.
        if (appPreferencesHelper.isRatingRequired() && !appPreferencesHelper.isNeverAskAgain() && firstRegistered != Long.MAX_VALUE
                && getSupportFragmentManager().findFragmentByTag(RatingAskDialogFragment.class.getName()) == null
                && ratingAlgoRepository.willShowRatingDialog(appPreferencesHelper.getUserId(), firstRegistered) == ResultCode.SUCCESS)
            new RatingAskDialogFragment().show(getSupportFragmentManager(), RatingAskDialogFragment.class.getName());
    }

    /** Yes opens the app's page in the store (its web page on a phone without the store app); no starts the prompt's wait again. */
    @Override
    public void onRatingAskStatus(boolean rate) {
        if (rate) {
            try {
                // The store app is tried first; ActivityNotFoundException means no app takes that
                // link, and the same package is opened on the web instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BuildInfo.app_url_play_store + getPackageName())));
            }
        } else
            ratingAlgoRepository.updateRatingAlgoTimeStamp(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.DIALOG_WHEN_APPEAR);
    }

    /**
     * Shows the coupon from the LOAD_PROMOTIONS reply; closing does nothing more, and shop now
     * opens the shop page in a browser.
     */
    private void showPromotion(ResPromotionModel promotion) {
        PromotionDialogFragment dialog = new PromotionDialogFragment();
        dialog.setPromotionType(promotion.getData());
        dialog.setPromotionCallback(new PromotionCallback() {
            @Override
            public void closeDialogPromotion() {
            }

            @Override
            public void openShopNowPromotion() {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/products/")));
            }
        });
        dialog.show(getSupportFragmentManager(), PromotionDialogFragment.class.getName());
    }

    /**
     * Asks whether to take the shared devices; accepting answers the invitation (link status 1)
     * and the devices come with the next list load.
     */
    private void answerShareInvitation() {
        // Accept sends the answer with status 1 for the link's uid and this user's name, and the
        // REQ_SHARE_RESPONSE reply reloads the list from the cloud; decline sends nothing.
        showConfirmationDialogWithTwoButton(this, getString(R.string.str_invitation), getString(R.string.str_invitation_msg_detail),
                getString(R.string.str_accept), getString(R.string.str_decline), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithOkButton(T value, EnumAppAlertAction alertAction, String... args) {
                        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                        networkClient.shareDevicesInfo(new ShareDeviceRequestInfoModel(deepLinkUid, appPreferencesHelper.getUserName(), 1), REQ_SHARE_RESPONSE);
                    }

                    @Override
                    public <T> void dismissWithCancelButton(T value, EnumAppAlertAction alertAction, String... args) {
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T value, EnumAppAlertAction alertAction, String... args) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Widget ids are read again on each return, as widgets can be added or removed while Home
        // is away; the list is cleared first so no id is counted twice.
        widgetIdList.clear();
        for (int id : appWidgetManager.getAppWidgetIds(miniSplitAppComponentName))
            widgetIdList.add(id);
        for (int id : appWidgetManager.getAppWidgetIds(thermostatAppComponentName))
            widgetIdList.add(id);
        // The home message listener is registered again each time Home comes to the front, not
        // only in onCreate.
        MqttConnectionManager.getInstance().updateHomeScreenCallbackMsgListener(this, false);
        // the actions sent to the units are told here (onGlobalActionFired, onGlobalActionReverted)
        ActionQueue.Companion.getInstance().addGroupDeviceActionCallback(this);
    }

    @Override
    protected void onDestroy() {
        // The three listeners set in onCreate are cleared here, before the activity is torn down.
        MqttConnectionManager.getInstance().updateHomeScreenCallbackMsgListener(null, false);
        MqttConnectionManager.getInstance().destroyMqttUtilsListener();
        MqttConnectionManager.getInstance().destroyOnLogoutMessageListener();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes Back first; only with it closed does Back reach the fragment back
        // stack and then the activity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Draws the database rows first, then asks the cloud for the device list (GET device/group);
     * the reply is mapped into the database and drawn again in onMapperSuccess.
     */
    private void loadDevices(boolean callCloudApi, boolean showLoadingBar) {
        // The rows are drawn from the database at once; the other arguments carry the widget ids
        // and the repositories the rows are read from.
        setUpDevicesInAdapter(false, networkRequestMapper.fetchAllDevicesForCieloLinked(this, widgetIdList,
                false, "-1", deviceRepository, groupDao, appPreferencesHelper, applianceRepository, 10), false, false);
        // With callCloudApi false the list is only redrawn from the database; the mapper callbacks
        // use that form, so a mapped reply never starts another fetch.
        if (callCloudApi) {
            // An empty list gets the full dialog, a list on screen only the thin toolbar bar.
            if (!devModalList.isEmpty())
                binding.mainContent.lnrProgressBar.setVisibility(View.VISIBLE);
            else if (showLoadingBar)
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            // The reply comes back under REQ_FETCH_DEVICES and goes to deviceMapper.
            networkClient.fetchDeviceCall(REQ_FETCH_DEVICES, new ResLastEvaluatedKeyLoadMoreDevice());
        }
    }

    /** A row of the left drawer: Home itself, or the account's screen opened over it. */
    @Override
    public void onClickRcvNavItem(EnumDevNavSettings item) {
        // The drawer closes first in every case, even when the choice only opens a sheet or
        // returns to Home.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        Fragment screen;
        switch (item) {
            case CIELO_LINKED:
                screen = new LinkIntroFragment(false);
                break;
            case ACCOUNT:
                screen = new ProfileFragment();
                break;
            case NOTIFICATION:
                screen = NotificationSettingsFragment.newInstance(false, false);
                break;
            case LANGUAGE:
                screen = LanguageSettingsFragment.newInstance();
                break;
            case HELP:
                screen = HelpFragment.newInstance(false, false);
                break;
            case ABOUT:
                screen = AboutUsFragment.newInstance(false);
                break;
            case SHARE_DEVICE:
                // The intro's accept opens sharing: the members, then add member, devices and invitation (Back steps through them).
                SharingIntroSheet intro = new SharingIntroSheet();
                intro.setonAcceptClickListener(() -> new FragmentNavigator(this).addFragment(NavHostFragment.create(R.navigation.nav_share_devices),
                        R.id.fragContainer, EnumFragmentTags.FRAGMENT_SHARE_DEVICE.getTag()));
                intro.show(getSupportFragmentManager(), SharingIntroSheet.class.getName());
                return;
            default:
                // MANAGE_DEVICE lands here: the inclusive pop with a null name removes every entry
                // of the back stack, leaving Home itself.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
        }
        // Each screen is tagged with its class name, which addFragment also uses as its back-stack
        // entry name.
        addFragment(screen, screen.getClass().getName());
    }

    private void addFragment(Fragment fragment, String tag) {
        // add, not replace, so Home's views stay under the new screen; the tag is also the
        // back-stack entry name that isCurrentScreenActive compares and that Back pops one at a
        // time.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragContainer, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    // ------------------------------------------------------------------ list

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void setUpDevicesInAdapter(boolean clear, LoadMoreDeviceM loadMoreDevices, boolean showLoader, boolean isRefreshing) {
        // clear only hides the loaders, as when a cloud reply is drawn; the list itself is rebuilt
        // from loadMoreDevices every time.
        if (clear) {
            dismissLoadingBars();
        }
        devModalList.clear();
        // When the mapper asks for the empty screen, the list stays empty whatever it holds, and
        // the welcome view shows.
        if (!loadMoreDevices.isWillDisplayEmptyScreenView()) {
            devModalList.addAll(loadMoreDevices.getDevModalList());
        }
        setUpWelcomeAdapterValues(devModalList.isEmpty());
        adapterHomeDevice.setWillDisplayCumulativeIcon(loadMoreDevices.isWillDisplayCumulativeIcon());
        // Topics are subscribed after the list is filled, so the devices new in this load get
        // their report topics.
        subscribeDeviceTopics();
        // When a device timer is due, updateHomeDueToTimer redraws from the database, but only if
        // isDevBreezPlus is true.
        if (loadMoreDevices.isDevTimerNeedToStart()) {
            updateHomeDueToTimer(loadMoreDevices.isDevBreezPlus());
        }
        // One full notify, as rows may have been added, removed or moved.
        adapterHomeDevice.notifyDataSetChanged();
    }

    @Override
    public void setUpWelcomeAdapterValues(boolean addNewVal) {
        // An empty list hides the device group and shows the empty-screen group; a non-empty one
        // the reverse.
        binding.mainContent.homeContent.grpDevices.setVisibility(addNewVal ? View.GONE : View.VISIBLE);
        binding.mainContent.homeContent.grpEmptyScreen.setVisibility(addNewVal ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isDeviceAndGroupValueEmpty() {
        return devModalList.isEmpty();
    }

    @Override
    public void updateHomeDueToTimer(boolean isDeviceRefresh) {
        // Only a database redraw; no cloud call is made.
        if (isDeviceRefresh)
            loadDevices(false, false);
    }

    @Override
    public void canClickAdapterRow() {
        // Lets the adapter take row taps again; the mini split handler calls it before a set-up
        // screen or the sync error, but not before the control screen.
        adapterHomeDevice.setCanClickNow(true);
    }

    /**
     * Every zone row tap, short or long, opens the zone's default settings screen, where it can be
     * edited or deleted.
     */
    @Override
    public void onGroupAdapterClicked(int position, GroupInfo groupInfo, boolean longPressed) {
        // the zone row's settings icon: the zone's edit and delete
        addFragment(DevDefaultSettingsFragment.newInstance(groupInfo.getGroupId(), true), EnumFragmentTags.FRAGMENT_DEV_DEFAULT_SETTING_SCREEN.getTag());
    }

    @Override
    public void onMiniSplitAdapterClicked(Screen screen, ApplianceRulesController minisplit, GroupInfo groupInfo, int position, boolean longPressed) {
        // A tap in the group screen opens that group's device screen and skips every check on the
        // unit below.
        if (screen == Screen.GROUP_SCREEN) {
            addFragment(DeviceGroupFragment.newInstance(groupInfo.getGroupId()), DeviceGroupFragment.class.getName());
            return;
        }
        // The view model takes the tapped unit before any check, even when the unit turns out not
        // to be authentic.
        ctrlDeviceViewModel.updateCieloMiniSplitDevice(minisplit, EnumVMState.STAT_RESET_UI);
        // A unit that is not authentic stops here, with no message.
        if (!minisplit.deviceBasicInfo.isDeviceAuthenticStatus())
            return;
        // As a zone's rows: the unit synced and its appliance's codes here, then a new indoor unit's
        // air-handler and unit type asked first (the control screen opens once they are saved).
        // A unit whose AC's remote was never picked (appliance 0, the row's "Configure") gets the
        // remote's set-up first, opened from Home rather than from the appliance setting.
        if (minisplit.deviceBasicInfo.getIsPullToRefreshRequired() != 1 && minisplit.entityDeviceMiniSplit.getApplianceId() == 0) {
            // The order of the branches decides: a unit with no appliance picked goes to the
            // remote set-up even without codes, and the sync error is only for a picked appliance.
            // Example: appliance 0 with flag 0 opens the remote set-up; appliance 0 with flag 1
            // shows the sync error.
            canClickAdapterRow();
            addFragment(RemoteControlFragment.Companion.newInstance(true, false, minisplit.deviceBasicInfo.autoDetectionAvailable()),
                    EnumFragmentTags.FRAG_REG_REMOTE_DETECTION_STEP_ONE.getTag());
        } else if (minisplit.deviceBasicInfo.getIsPullToRefreshRequired() == 1 || !isCodeAndRulesAvailableForAppliance(minisplit.entityDeviceMiniSplit.getApplianceId())) {
            // Reached when the unit still needs a pull-to-refresh or its appliance has no codes;
            // in the second case isCodeAndRulesAvailableForAppliance has also deleted that
            // appliance's rules.
            canClickAdapterRow();
            showErrorDialog(getString(R.string.dev_reg_app_not_sync));
        } else if (minisplit.deviceBasicInfo.getDeviceType().equals(EnumCieloProduct.BREEZI.getCieloProductType())
                && (minisplit.entityDeviceMiniSplit.getAirHandlerType() == 0 || minisplit.entityDeviceMiniSplit.getMiniSplitType() == 0)) {
            // Only the BREEZI product type is asked; either value still 0 opens the chooser, and
            // onBasicDevicesValuesChanged opens the control screen once both are saved.
            canClickAdapterRow();
            addFragment(AirHandlerTypeFragment.Companion.newInstance(false, true, minisplit.deviceBasicInfo.getGroupId(), null, null,
                    minisplit.deviceBasicInfo.getMacAddress()), AirHandlerTypeFragment.class.getName());
        } else
            openControlScreen();
    }

    @Override
    public void onThermostatAdapterClicked(Screen screen, CieloThermostatDeviceModel device, GroupInfo groupInfo, int position, boolean isExpanded) {
        // Thermostats skip every set-up check and open the control screen straight away.
        ctrlDeviceViewModel.updateCieloThermostatDevice(device, EnumVMState.STAT_RESET_UI);
        openControlScreen();
    }

    private void openControlScreen() {
        // The control screen gets the whole home list through the view model and this activity as
        // its adapter callback before it is added.
        ctrlDeviceViewModel.setListOfDevice(devModalList);
        DeviceControlFragment controlFragment = new DeviceControlFragment();
        controlFragment.onAdapterAttachCallback(this);
        addFragment(controlFragment, EnumFragmentTags.FRAGMENT_MAIN_CONTROL_SCREEN.getTag());
    }

    @Override
    public void onAdapterRefreshFromMainCallback(ApplianceRulesController entityDevice) {
        // A unit changed in the control screen redraws its home row with
        // STAT_DEVICE_STATUS_UPDATED.
        updateMiniSplitDeviceAtPosition(EnumVMState.STAT_DEVICE_STATUS_UPDATED, entityDevice, false, false);
    }

    /** A row's control acts on an online unit with no action of the row waiting; without MQTT the user is told. */
    private boolean canActOnRow(EntityDeviceBasicInfoCopy info, boolean actionWaiting) {
        // An offline unit is refused silently, missing MQTT shows the network error, and a row
        // already waiting is refused silently too. Example: an online unit with MQTT up and no
        // action waiting passes.
        if (info.isDeviceOffline())
            return false;
        if (!MqttConnectionManager.getInstance().isMqttConnected().isConnected()) {
            onPhoneNoInternet();
            return false;
        }
        return !actionWaiting;
    }

    @Override
    public void onMiniSplitPowerClicked(ApplianceRulesController minisplit, int position) {
        if (!canActOnRow(minisplit.deviceBasicInfo, minisplit.isActionSentToDevice()))
            return;
        // only an exact "off" turns the unit on
        minisplit.entityDeviceMiniSplit.setPower(minisplit.entityDeviceMiniSplit.getPower().equals("off") ? "on" : "off");
        sendMiniSplitAction(minisplit, position, EnumAcActionPerformed.POWER);
    }

    @Override
    public void onMiniSplitUpDownTempClicked(ApplianceRulesController minisplit, int selectedPosition, boolean isUpClicked) {
        if (!canActOnRow(minisplit.deviceBasicInfo, minisplit.isActionSentToDevice()))
            return;
        // An AC without a screen takes its set point a step a tap, once the set point it has is known
        // (asked first).
        boolean screenLess = minisplit.getEntityAppliance().isApplianceScreeLess();
        // Example: a screen-less AC not yet synced opens the set-point dialog instead of stepping;
        // once synced, each tap goes out at once with no timer.
        if (screenLess && minisplit.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {
            openScreenDialog(minisplit);
            return;
        }
        deviceHomeActions.handleMiniSplitSp(minisplit, isUpClicked);
        // setIncremented records the tap's direction along with the stepped set point.
        minisplit.entityDeviceMiniSplit.setIncremented(isUpClicked);
        if (screenLess) {
            sendMiniSplitAction(minisplit, selectedPosition, EnumAcActionPerformed.TEMP);
            return;
        }
        // An AC with a screen only redraws its row now; the set point goes out when the timer
        // ends.
        adapterHomeDevice.notifyItemChanged(selectedPosition);
        // taps within the wait add up: the set point the row then shows goes out once
        deviceHomeActions.startActionListenTimer(minisplit.deviceBasicInfo.getMacAddress(), () -> {
            sendMiniSplitAction(minisplit, selectedPosition, EnumAcActionPerformed.TEMP);
            return Unit.INSTANCE;
        });
    }

    /** The row waits for the unit's answer while the action's string is made (onBaseStringReady sends it). */
    private void sendMiniSplitAction(ApplianceRulesController minisplit, int position, EnumAcActionPerformed action) {
        // The waiting flag is set before the string is built, so canActOnRow refuses further taps
        // on this row until the flag is cleared.
        minisplit.setActionSentToDevice(true);
        adapterHomeDevice.notifyItemChanged(position);
        // The rule set UPPER and the action name choose the string; the generator answers in
        // onBaseStringReady, or in onErrorGeneratingString when it cannot build one.
        actionHelperForMiniSplit.generateActionString(EnumRulesUtils.UPPER, action, minisplit, minisplit.entityDeviceMiniSplit.getDeepCopy());
    }

    @Override
    public void onBaseStringReady(ApplianceRulesController minisplit, MiniSplitActionDetail actionDetail, EnumRulesUtils rulesUtils, String baseString, int number, String acName, String acState, String thirdPart) {
        EntityDeviceBasicInfoCopy info = minisplit.deviceBasicInfo;
        // Each action sent counts once toward the rating rules.
        ratingAlgoRepository.insertRatingAlgoAction(info.getUserId(), EnumRatingAlgoActionType.TOTAL_ACTIONS, 1);
        // The command and this phone's id come first; what follows depends on whether it is a sync
        // and on the unit's type version and firmware.
        ActionMessage.MqttMessageBuilder message = new ActionMessage.MqttMessageBuilder()
                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), info.isActionFromParentSide());
        // a screen-less AC's sync goes as "S3" and the string, a state sync, with its MAC and checksums
        boolean sync = rulesUtils == EnumRulesUtils.SYNC_AC_SCREEN_LESS;
        if (sync)
            message.withActionSource("/StateSync", true);
        // these units take the string alone; the others with their MAC and the string's checksums
        if (!sync && DeviceFeatureSupport.INSTANCE.isBI03IsOn250(info.getDeviceTypeVersion(), info.getFwVersion()))
            message.withActionString(baseString, true, info.getMacAddress());
        else {
            // willAddCommaAtEndOfString gives, for this unit, the flag passed with both checksums.
            boolean isForWifi = DeviceFeatureSupport.INSTANCE.willAddCommaAtEndOfString(minisplit);
            message.withMac(info.getMacAddress()).withActionString(sync ? "S3" + baseString : baseString, false, info.getMacAddress())
                    .withCS0(acName, isForWifi).withCS1(acState, isForWifi);
        }
        // The built message's JSON and timestamp go to the action queue together with the unit's
        // set point and device type.
        ActionMessage built = message.Build();
        ActionQueue.Companion.getInstance().addActionInQueueTest(minisplit.entityDeviceMiniSplit.getTemp(), info, built.getJSonValue(),
                built.getTimeStamp(), EnumRevertActionType.ACTION_NORMAL, info.getIsCurDeviceType());
    }

    /** No string for the action: the row shows what the unit last had again. */
    @Override
    public void onErrorGeneratingString(ApplianceRulesController minisplit, EnumRulesUtils rulesUtils) {
        // A null unit or no stored action detail leaves the row as it is.
        MiniSplitActionDetail last = minisplit == null ? null : deviceRepository.getDeviceDao().fetchOldActionDetail(minisplit.deviceBasicInfo.getMacAddress());
        if (last != null) {
            // The stored detail replaces the unsent one, the waiting flag is cleared, and the row
            // is redrawn with STAT_IGNORE.
            minisplit.entityDeviceMiniSplit.setMiniSplitActionDetail(last);
            minisplit.setActionSentToDevice(false);
            updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, minisplit, false, false);
        }
    }

    /** Auto mode: the set point tapped (1 heat, 2 cool) takes the +/- buttons until the row's wait brings both back. */
    @Override
    public void onThermostatAutoSpClicked(int temperatureUnit, HomeDeviceAdapter.ThermostatViewHolder holder, int position, boolean heatClicked, ThermostatViewState viewState) {
        // Without MQTT nothing is selected and only the network error shows; a row already waiting
        // ignores the tap.
        if (!MqttConnectionManager.getInstance().isMqttConnected().isConnected())
            onPhoneNoInternet();
        else if (!viewState.isActionSentToDevice()) {
            viewState.setActivePoint(heatClicked ? 1 : 2);
            adapterHomeDevice.notifyItemChanged(position);
            // The timer is keyed by the row's position; when it ends, the active point goes back
            // to 0 and the row is redrawn.
            deviceHomeActions.startAutoClickedTimer(position, () -> {
                viewState.setActivePoint(0);
                adapterHomeDevice.notifyItemChanged(position);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onThermostatModeClicked(CieloThermostatDeviceModel itemDevice, int selectedOption, ThermostatViewState viewState) {
        if (!canActOnRow(itemDevice.deviceBasicInfo, viewState.isActionSentToDevice()))
            return;
        // Any running selection timer is cancelled before the mode goes out.
        deviceHomeActions.cancelAutoClickedTimer(selectedOption);
        sendThermostatAction(itemDevice, selectedOption, viewState, EnumThermostatActionTypes.ACTION_THERMOSTAT_MODE, EnumMTFSType.MODE);
    }

    /** The row's mode list closes again a while after it opened. */
    @Override
    public void onThermostatModeListenActive(HomeDeviceAdapter.ThermostatViewHolder holder, int layoutPos) {
        // When the timer ends the mode list is hidden, the row's main layout shown again and the
        // row redrawn.
        deviceHomeActions.startAutoClickedTimer(layoutPos, () -> {
            holder.getRowThermostatDeviceBinding().rcvModes.setVisibility(View.GONE);
            holder.getRowThermostatDeviceBinding().mainConstraintLayout.setVisibility(View.VISIBLE);
            adapterHomeDevice.notifyItemChanged(layoutPos);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onThermostatUpDownTempClicked(CieloThermostatDeviceModel itemDevice, int selectedPosition, boolean isUpClicked, ThermostatViewState viewState) {
        if (!canActOnRow(itemDevice.deviceBasicInfo, viewState.isActionSentToDevice()))
            return;
        // The selection timer is cancelled, the set point stepped and the row redrawn before the
        // send timer starts.
        deviceHomeActions.cancelAutoClickedTimer(selectedPosition);
        deviceHomeActions.handleThermostatSp(itemDevice, isUpClicked, viewState);
        adapterHomeDevice.notifyItemChanged(selectedPosition);
        // taps within the wait add up: the set point the row then shows goes out once
        deviceHomeActions.startActionListenTimer(itemDevice.deviceBasicInfo.getMacAddress(), () -> {
            sendThermostatAction(itemDevice, selectedPosition, viewState, EnumThermostatActionTypes.ACTION_THERMOSTAT_TEMPERATURE, EnumMTFSType.SET_POINT);
            return Unit.INSTANCE;
        });
    }

    private void sendThermostatAction(CieloThermostatDeviceModel thermostat, int position, ThermostatViewState viewState, EnumThermostatActionTypes action, EnumMTFSType type) {
        // Same order as the mini split: the row waits first, then the string is built; this
        // activity is passed as listener and gets the string in onActionStringReady.
        viewState.setActionSentToDevice(true);
        adapterHomeDevice.notifyItemChanged(position);
        actionHelperForThermostatStat.generateThermostatActionString(action, thermostat, viewState, type, this);
    }

    @Override
    public void onActionStringReady(CieloThermostatDeviceModel device, ThermostatViewState viewState, String actionString, long timeStamp, EnumMTFSType type) {
        ratingAlgoRepository.insertRatingAlgoAction(device.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.TOTAL_ACTIONS, 1);
        // Thermostat actions go through addActionInQueue rather than the mini split's
        // addActionInQueueTest, with no set point and false as the last argument.
        ActionQueue.Companion.getInstance().addActionInQueue(device.deviceBasicInfo, actionString, timeStamp, EnumRevertActionType.ACTION_NORMAL,
                device.deviceBasicInfo.getIsCurDeviceType(), false);
    }

    @Override
    public void onActionStringFailed() {
    }

    /** The home's energy history: every unit's (CumulativeHistoryActivity's group "-1"). */
    @Override
    public void openCumulativeHistory() {
        startActivity(new Intent(this, CumulativeHistoryActivity.class));
    }

    @Override
    public void onPhoneNoInternet() {
        showNetworkError();
    }

    // ------------------------------------------------------------------ cloud replies

    @Override
    public <T> void onSuccessRetrofit(Object response, NetworkReqType whichApi, int requestCode, T data) {
        // Replies to the base class's reloads of one device (loadDeviceViaMacAddress,
        // loadApplianceDetail): the appliance's codes and rules are stored for that MAC; a device
        // fetched again comes with the next list load.
        if (whichApi == NetworkReqType.APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE) {
            // Here response carries the MAC and is passed as the mapper's last argument, where the
            // REQ_CODES_RULES case passes null.
            networkRequestMapper.codeAndRulesMapper(this, EnumNetworkMapper.ADD_CODES_WITH_RULES, (ResApplianceDetail.Data) data,
                    applianceRepository, (String) response);
            return;
        } else if (whichApi == NetworkReqType.LOAD_PROMOTIONS) {
            showPromotion((ResPromotionModel) data);
            return;
        } else if (whichApi == NetworkReqType.FETCH_DEVICE_VIA_MAC_ADDRESS) {
            // A device fetched by MAC leads to a full list load with a cloud call.
            loadDevices(true, false);
            return;
        } else if (requestCode == ApiRequestType.REQ_DEVICES_BY_MAC_ADDRESSES.getType()) {
            // the devices a pro handed over (onDeviceHandsOffCompleted), stored and drawn as a list load
            networkRequestMapper.parseDeviceByMacAddresses(this, this, EnumNetworkMapper.FETCH_DEVICES, (ResGetDeviceByMacAddresses.Data) data,
                    deviceRepository, groupDao, applianceRepository, appPreferencesHelper, widgetIdList);
            return;
        }
        switch (requestCode) {
            case REQ_FETCH_DEVICES:
                // the whole home (not one MAC's load): the zones are stored too
                networkRequestMapper.deviceMapper(this, this, EnumNetworkMapper.FETCH_DEVICES, (ResGetDevices.Data) data,
                        deviceRepository, groupDao, appPreferencesHelper.getUserId(), false, false, "-1", applianceRepository, widgetIdList);
                break;
            case REQ_DELETE_DEVICE:
            case REQ_UNLINK_DEVICE:
                // Delete and unlink both remove the pending device's row; with curEntityDevice
                // null nothing is removed.
                dismissLoadingBars();
                if (curEntityDevice != null)
                    deletedDeviceFromCloud(curEntityDevice, true);
                break;
            case REQ_DELETE_ZONE:
                dismissLoadingBars();
                if (curZone != null)
                    removeGroupFromAdapter(curZone.getGroupId(), true);
                break;
            case REQ_LOGOUT:
                dismissLoadingBars();
                // A successful logout ends on the sign-in screen.
                redirectToLogin();
                break;
            case REQ_SHARE_RESPONSE:
            case REQ_HAND_OFF:
                loadDevices(true, false);
                break;
            case REQ_PRO_INFO:
                // The pro's details arrive first; the hand-off question is asked only then, with
                // the name taken from them.
                answerHandOff(((ResProID) data).getResProDetails());
                break;
            case REQ_CODES_RULES:
                // The fetched codes and rules are stored; the mapper's ADD_CODES_WITH_RULES
                // success redraws the rows from the database.
                networkRequestMapper.codeAndRulesMapper(this, EnumNetworkMapper.ADD_CODES_WITH_RULES, (ResApplianceDetail.Data) data,
                        applianceRepository, null);
                break;
            case REQ_SYNC_APPLIANCES:
                // the cloud's whole list (the call names no ids): rows it no longer holds go
                networkRequestMapper.applianceMapper(this, (ResApplianceSync.Data) data, applianceRepository.getApplianceDao(), manufacturerDao,
                        EnumNetworkMapper.SYNC_APPLIANCE_MANUALLY, true);
                break;
            default:
                // Of this screen's codes, BLE settings, BLE actions, vacation state and firmware
                // status land here and only hide the loaders.
                dismissLoadingBars();
                break;
        }
    }

    @Override
    public void onFailedRetrofit(NetworkReqType whichApi, int errorStatus, String errorMessage) {
        // The loaders are hidden first on every failure, the promotion's included.
        dismissLoadingBars();
        // A promotion that can't be loaded is simply not offered.
        if (whichApi == NetworkReqType.LOAD_PROMOTIONS)
            return;
        // A failed logout still signs the user out on this phone.
        if (errorStatus == REQ_LOGOUT) {
            redirectToLogin();
            return;
        }
        // Any other failure shows the server's message in an error alert.
        showAlertWithMsgAndBtnTitle(getString(R.string.error), errorMessage, getString(R.string.str_ok));
    }

    @Override
    public void onRetry(NetworkReqType whichApi, int errorStatus, String errorMessage) {
        // The retry notice is shown like a failure; the request is not sent again from here.
        dismissLoadingBars();
        showAlertWithMsgAndBtnTitle(getString(R.string.error), errorMessage, getString(R.string.str_ok));
    }

    @Override
    public void onRedirect() {
        // The loaders are hidden, then redirectToLogin signs the user out on this phone.
        dismissLoadingBars();
        redirectToLogin();
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType whichApi, int stableId, boolean isUnSetting, String lastValue, int settingTypes) {
        // A record update reply only hides the loaders.
        dismissLoadingBars();
    }

    @Override
    public void onMapperSuccess(EnumNetworkMapper mapperType) {
        // Neither case calls the cloud for the list, so a mapped reply cannot start another list
        // fetch.
        if (mapperType == EnumNetworkMapper.FETCH_DEVICES)
            loadDevices(false, false);
        else if (mapperType == EnumNetworkMapper.SYNC_APPLIANCE_MANUALLY)
            // the synced rows replaced the appliances' details: their codes and rules are fetched again
            fetchCodesAndRules();
        dismissLoadingBars();
    }

    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper mapperType, T data) {
        if (mapperType == EnumNetworkMapper.FETCH_DEVICES) {
            // The mapped list is drawn with clear true, which hides the loaders; then the missing
            // appliance data is asked for and the rating prompt may be offered.
            setUpDevicesInAdapter(true, (LoadMoreDeviceM) data, false, false);
            fetchCodesAndRules();
            offerRating();
        } else if (mapperType == EnumNetworkMapper.ADD_CODES_WITH_RULES) {
            // The rows are rebuilt from the database, which now holds the appliances' rules.
            loadDevices(false, false);
        }
        dismissLoadingBars();
    }

    @Override
    public void onMapperFailure(EnumNetworkMapper mapperType) {
        dismissLoadingBars();
        // Any mapping failure shows the generic error message.
        showAlertWithMsgAndBtnTitle(getString(R.string.error), getString(R.string.error_went_wrong), getString(R.string.str_ok));
    }

    // ------------------------------------------------------------------ calls only this screen makes

    /**
     * Log out: tells the cloud which phone leaves (the push token is dropped there), then opens
     * the sign-in screen whatever the answer.
     */
    private void logOut() {
        // The body carries the user id, the push token and this phone's id; the reply under
        // REQ_LOGOUT leads to redirectToLogin.
        ReqLogout.User user = new ReqLogout.User();
        user.setUserId(appPreferencesHelper.getUserId());
        ReqLogout.Installations installations = new ReqLogout.Installations();
        installations.setDeviceTokenId(appPreferencesHelper.getPushToken());
        installations.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        ReqLogout req = new ReqLogout();
        req.setUser(user);
        req.setInstallations(installations);
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        networkClient.logOut(req, REQ_LOGOUT);
    }

    public void unlinkedDeviceApiCall(EntityDeviceBasicInfoCopy entityDevice) {
        // Kept in curEntityDevice so the REQ_UNLINK_DEVICE reply knows which row to remove.
        curEntityDevice = entityDevice;
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        networkClient.unLinkedDevice(REQ_UNLINK_DEVICE, new ReqUnlinkDevice().createRequestUnlinkDeviceModel(entityDevice));
    }

    @Override
    public void deleteDeviceFromControlScreen(EntityDeviceBasicInfoCopy controlDeviceModal, boolean controlDeviceHandsOff, boolean currentControlDeviceWasUnlinked) {
        // A unit already unlinked only leaves the list; no delete request is sent.
        if (currentControlDeviceWasUnlinked) {
            removeDeviceFromAdapter(controlDeviceModal.getMacAddress(), true);
            return;
        }
        curEntityDevice = controlDeviceModal;
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqDeleteDev body = new ReqDeleteDev();
        // createdAt is sent as text.
        body.setCreatedAt(controlDeviceModal.getCreatedAt() + "");
        body.setMacAddress(controlDeviceModal.getMacAddress());
        networkClient.deleteDevice(body, REQ_DELETE_DEVICE);
    }

    @Override
    public void deletedDeviceFromCloud(EntityDeviceBasicInfoCopy mDevice, boolean fromMain) {
        // The row with that MAC leaves the list.
        removeDeviceFromAdapter(mDevice.getMacAddress(), true);
    }

    @Override
    public void edtZone(GroupInfo mGroup) {
        curZone = mGroup;
        // The edit screen's callback stores the group in the database, then updates and redraws
        // its zone row when found; a zone no longer listed is only stored.
        addFragment(ZoneGroupFragment.newInstance(mGroup, GroupEnum.EDIT, true, (group, forEdit) -> {
            groupDao.updateGroup(group);
            int row = edtZoneCurIndex(group);
            if (row >= 0) {
                devModalList.get(row).setEntityGroup(group);
                adapterHomeDevice.notifyItemChanged(row);
            }
        }), EnumFragmentTags.FRAGMENT_CREATE_EDIT_ZONE.getTag());
    }

    @Override
    public void deleteZoneRequest(GroupInfo mGroup) {
        // Kept for the REQ_DELETE_ZONE reply, which removes this zone's row.
        curZone = mGroup;
        ReqDeleteZone body = new ReqDeleteZone();
        body.setGroupId(mGroup.getGroupId());
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        networkClient.delete(body, REQ_DELETE_ZONE);
    }

    @Override
    public int edtZoneCurIndex(GroupInfo mGroup) {
        for (int i = 0; i < devModalList.size(); i++) {
            DeviceListItem item = devModalList.get(i);
            // Only zone rows, section type 2, that carry a group with the same group id match; the
            // caller gets -1 when none does.
            if (item.getSectionType() == 2 && item.getEntityGroup() != null && item.getEntityGroup().getGroupId().equals(mGroup.getGroupId()))
                return i;
        }
        return -1;
    }

    @Override
    public void notifyToCloudIfVocationStateChange(int szUserId, int mVocationStat, ApplianceRulesController mDeviceModel) {
        // Callers pass the vacation's enabled flag first and its running state second (2: ended).
        ReqVocationState body = new ReqVocationState();
        body.setDeviceId(mDeviceModel.deviceBasicInfo.getDeviceId());
        body.setMacAddress(mDeviceModel.deviceBasicInfo.getMacAddress());
        body.setScheduleId(VacationUtils.getVacationValViaIndex(mDeviceModel.deviceBasicInfo.getLastVacationDetail(),
                EnumVocationScheduleIndex.VACATION_SCHEDULE_ID.getIndex()));
        body.setIsEnabled(szUserId);
        body.setIsRunning(mVocationStat);
        // Milliseconds down to whole seconds: 5,999 ms gives 5.
        body.setLastUpdatedAt(System.currentTimeMillis() / 1000);
        networkClient.updateVocationState(body, REQ_VACATION_STATE);
    }

    @Override
    /**
     * Reports what a unit reached over BLE holds (its settings, room readings and last actions) to
     * the cloud.
     */
    public void sendDevBleSettingToCloud(ApplianceRulesController mApplianceDevice) {
        // The unit's numeric settings go as text through String.valueOf; the values read with
        // plain getters, such as battery voltage, pin and the last power, mode, temp, fan and
        // swing, go as stored.
        EntityDeviceMiniSplitCopy miniSplit = mApplianceDevice.entityDeviceMiniSplit;

        ReqDevBleSettings.DeviceSettings settings = new ReqDevBleSettings.DeviceSettings();
        settings.setBatteryVoltage(miniSplit.getDevBatteryVoltage());
        settings.setBluetoothPin(miniSplit.getBluetoothPin());
        settings.setBrightnessValue(String.valueOf(miniSplit.getBrightnessValue()));
        settings.setDisplayPreference(String.valueOf(miniSplit.getDevDisplayPreference()));
        settings.setIsBleAlwaysEnabled(String.valueOf(miniSplit.getDevBleSettings()));
        settings.setPowerSaving(String.valueOf(miniSplit.getDevPowerSaving()));
        settings.setScreenDisplayValue(String.valueOf(miniSplit.getScreenDisplayValue()));
        // The temperature unit comes from the basic info's Fahrenheit flag, not from the mini
        // split row.
        settings.setTemperatureUnit(String.valueOf(mApplianceDevice.deviceBasicInfo.getIsFahrenheit()));

        ReqDevBleSettings.LatEnvVar envVar = new ReqDevBleSettings.LatEnvVar();
        envVar.setHumidity(String.valueOf(mApplianceDevice.deviceBasicInfo.getRoomHumidity()));
        envVar.setTemperature(String.valueOf(mApplianceDevice.deviceBasicInfo.getRoomTemp()));

        ReqDevBleSettings.LatestActions actions = new ReqDevBleSettings.LatestActions();
        actions.setActionSource(miniSplit.getLastActionSource());
        actions.setPower(miniSplit.getLastPowerAction());
        actions.setMode(miniSplit.getLastModeAction());
        actions.setTemp(miniSplit.getLastTempAction());
        actions.setFanspeed(miniSplit.getLastFanSpeedAction());
        actions.setSwing(miniSplit.getLastSwingAction());
        actions.setFollowMe(String.valueOf(miniSplit.getLastFollowMeAction()));
        actions.setSleep(String.valueOf(miniSplit.getLastSleepAction()));
        // The last actions' timestamp is the row's lastUpdatedAt.
        actions.setTimestamp(miniSplit.getLastUpdatedAt());

        ReqDevBleSettings body = new ReqDevBleSettings();
        body.setDeviceId(mApplianceDevice.deviceBasicInfo.getDeviceId());
        body.setMacAddress(mApplianceDevice.deviceBasicInfo.getMacAddress());
        body.setLastDeviceSync(miniSplit.getLastDeviceSync());
        body.setDeviceSettings(settings);
        body.setLatEnvVar(envVar);
        body.setLatestActions(actions);
        // The reply comes back under REQ_BLE_SETTINGS and only hides the loaders.
        networkClient.saveDevBleSettings(body, REQ_BLE_SETTINGS);
    }

    @Override
    public void sendDevActionCall(List updatedStat, ApplianceRulesController mApplianceDevice) {
        ReqBleActions body = new ReqBleActions();
        body.setMacAddress(mApplianceDevice.deviceBasicInfo.getMacAddress());
        // The sync time is this phone's clock in seconds; the actions list is passed on as given.
        body.setLastDeviceSync(System.currentTimeMillis() / 1000);
        body.setActions(updatedStat);
        networkClient.saveBleActionToCloud(body, REQ_BLE_ACTIONS);
    }

    @Override
    public void reqForMiniStatFw(ApplianceRulesController mDeviceModel) {
        ReqFirmwareUpdate body = new ReqFirmwareUpdate();
        body.setDeviceId(mDeviceModel.deviceBasicInfo.getDeviceId());
        body.setMacAddress(mDeviceModel.deviceBasicInfo.getMacAddress());
        networkClient.getFotatStatusCall(body, REQ_FW_STATUS);
    }

    @Override
    public void sendFwSuccessCall(ApplianceRulesController mDeviceModel) {
        // After a firmware update the loader is hidden and the unit is fetched again by MAC; that
        // FETCH_DEVICE_VIA_MAC_ADDRESS reply then reloads the whole list.
        dismissFwProgressBar();
        loadDeviceViaMacAddress(mDeviceModel.deviceBasicInfo.getMacAddress(), false, false, false, false);
    }

    public void changeApplianceOpenFragment(EntityDeviceBasicInfoCopy entityDeviceBasicInfo, boolean isFromGrp) {
        // The same remote set-up as an unconfigured row, but with true as its second argument and
        // the change-appliance tag; onMiniSplitAdapterClicked opens it with false.
        addFragment(RemoteControlFragment.Companion.newInstance(true, true, entityDeviceBasicInfo.autoDetectionAvailable()),
                EnumFragmentTags.FRAGMENT_CHANGE_APPLIANCE_MANUALLY.getTag());
    }

    /**
     * Syncs the appliance and manufacturer lists (help screen, "sync AC remote"); the answer comes
     * back under the given request code, then the home's appliances get their codes and rules again.
     */
    public void syncApplianceManually(int requestCode) {
        // The user's appliance ids go as BigDecimal; unlike appliancesMissingCodesAndRules, the
        // two default appliances are not added.
        List<BigDecimal> applianceIds = new ArrayList<>();
        for (int applianceId : deviceRepository.getDeviceDao().getDevAppliancesIds(appPreferencesHelper.getUserId(), "-1"))
            applianceIds.add(BigDecimal.valueOf(applianceId));
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        // With REQ_SYNC_APPLIANCES the reply is mapped as SYNC_APPLIANCE_MANUALLY, whose success
        // fetches codes and rules again.
        networkClient.sendApplianceCall(applianceIds, requestCode);
    }

    /**
     * True when some appliance of the home's devices lacks its codes, rules, base strings or
     * appliance row here, so its devices cannot be controlled until they are synced.
     */
    public boolean getTotalAppliance() {
        // Not a plain query: like fetchCodesAndRules, it clears the partial data of each
        // incomplete appliance.
        return !appliancesMissingCodesAndRules().isEmpty();
    }

    /**
     * Appliance ids (the two default ones included) whose local data is incomplete; partial data of
     * such an appliance is cleared so that the next fetch stores a whole set.
     */
    private List<Integer> appliancesMissingCodesAndRules() {
        List<Integer> applianceIds = deviceRepository.getDeviceDao().getDevAppliancesIds(appPreferencesHelper.getUserId(), "-1");
        // The Celsius and Fahrenheit default appliances are checked every time, even with no
        // device listed.
        applianceIds.add(EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId());
        applianceIds.add(EnumMiniStateDefaultAppliances.FAHRENHEIT.getApplianceId());
        List<Integer> missing = new ArrayList<>();
        for (int applianceId : applianceIds) {
            int isCodeExist = codesRulesRepository.getApplianceCodesDao().isCodeAlreadyExist(applianceId);
            int isRulesExist = codesRulesRepository.getApplianceRulesDao().isRulesAlreadyExist(applianceId);
            int isMultiBaseStringExist = applianceRepository.getApplianceMultiBaseStringDao().isMultiBaseStringExist(applianceId);
            int isApplianceExist = applianceRepository.getApplianceDao().isApplianceExist(applianceId, 1);
            // All four parts must exist; a single one missing marks the appliance incomplete.
            if (isCodeExist == 0 || isRulesExist == 0 || isApplianceExist == 0 || isMultiBaseStringExist == 0) {
                // Example: codes present and rules absent deletes the codes and lists the id; the
                // appliance row itself is never deleted here.
                if (isCodeExist > 0)
                    codesRulesRepository.getApplianceCodesDao().deleteCodesOfThisAppliance(applianceId);
                if (isRulesExist > 0)
                    codesRulesRepository.getApplianceRulesDao().deleteRulesOfThisAppliance(applianceId);
                if (isMultiBaseStringExist > 0)
                    applianceRepository.getApplianceMultiBaseStringDao().deleteMultiBaseStringOfThisAppliance(applianceId);
                missing.add(applianceId);
            }
        }
        return missing;
    }

    /**
     * After the device list is mapped: asks the cloud (GET config/v5/sync/db/10) for the appliances
     * whose codes and rules are not here yet.
     */
    private void fetchCodesAndRules() {
        List<Integer> missing = appliancesMissingCodesAndRules();
        // Nothing is sent when every set is whole; otherwise the reply comes back under
        // REQ_CODES_RULES.
        if (!missing.isEmpty()) {
            ReqNetworkCommon body = new ReqNetworkCommon();
            body.setApplianceList(missing);
            networkClient.fetchCodesAndRules(body, REQ_CODES_RULES);
        }
    }

    public void clearAllBuffer(boolean refresh) {
        // true redraws from the database only; false does nothing.
        if (refresh)
            loadDevices(false, false);
    }

    public void removeFromTop(int count) {
        FragmentManager fm = getSupportFragmentManager();
        // popBackStack after the state is saved would throw, so nothing is popped then. The pops
        // are queued, so the entry count does not fall while the loop runs: count 3 with 2 entries
        // pops 2.
        if (fm.isStateSaved()) return;
        for (int i = 0; i < count && i < fm.getBackStackEntryCount(); i++) {
            fm.popBackStack();
        }
    }

    public boolean isCurrentScreenActive(EnumFragmentTags tag) {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        // True when the top back-stack entry's name equals the tag, which addFragment uses as that
        // name; an empty stack gives false.
        return count > 0 && tag.getTag().equals(fm.getBackStackEntryAt(count - 1).getName());
    }

    @Override
    protected void openScreenDialog(ApplianceRulesController mDevice) {
        // the unit's control screen already open takes the device and asks there; Home, with no screen on top, asks itself
        if (ctrlDeviceViewModel.isDeviceActiveInCtrl(mDevice.deviceBasicInfo.getMacAddress()))
            ctrlDeviceViewModel.updateCieloMiniSplitDevice(mDevice, EnumVMState.STAT_MY_ACTION);
        else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // Only with no screen over Home; with a screen on top and the unit not in the control
            // screen, no dialog is shown.
            ScreenLessTempDialog dialog = new ScreenLessTempDialog();
            dialog.setCancelable(false);
            // The range is the appliance's cool limits joined by a colon: 16 and 30 give "16:30".
            dialog.setScreenLessRange(mDevice.getApplianceUi().getLowerCoolLimit() + ":" + mDevice.getApplianceUi().getUpperCoolLimit());
            dialog.setUpValues(mDevice.deviceBasicInfo.getIsFahrenheit(), String.valueOf(mDevice.entityDeviceMiniSplit.getTemp()), temperature -> {
                dialog.dismiss();
                // The picked value is parsed as a whole number and becomes the set point; the row
                // waits and is redrawn, and the string is built as a screen-less sync.
                mDevice.entityDeviceMiniSplit.setTemp(Integer.parseInt(temperature));
                mDevice.setActionSentToDevice(true);
                updateMiniSplitDeviceAtPosition(EnumVMState.STAT_MY_ACTION, mDevice, false, false);
                actionHelperForMiniSplit.generateActionString(EnumRulesUtils.SYNC_AC_SCREEN_LESS, EnumAcActionPerformed.TEMP, mDevice, mDevice.entityDeviceMiniSplit.getDeepCopy());
            });
            dialog.show(getSupportFragmentManager(), "screenless_dialog");
        }
    }

    @Override
    public void openWireStatusScreen(String mMac, String name, boolean showErrorDialog) {
        // The flag is reset before the report is handed on.
        isGetWireStatusSendingFromHome = false;
        // the wire report (mMac holds its AStr, name the unit's MAC) goes to the screen waiting for it, as DeviceGroupFragment hands it on
        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(mMac, ThermostatAckAStr.THERMOSTAT_ACTION_STRING_GET_WIRE_STATUS.getAStr(), name, showErrorDialog);
    }

    @Override
    void proceedToNextSharingDevStatus(boolean isOn) {
        // Any sharing status change reloads the list with a cloud call.
        loadDevices(true, false);
    }

    @Override
    public void beginRegistration(boolean isEditApp) {
        // Every screen over Home is closed first, so the chooser sits directly on Home.
        closeAllFragment();
        // The device-type chooser the registration flows start from.
        addFragment(FragmentAddDeviceProcess.newInstance(), EnumFragmentTags.FRAGMENT_ADD_DEVICE_PROCESS.getTag());
    }

    @Override
    public boolean isCodeAndRulesAvailableForAppliance(int model) {
        // Only the codes are checked; with none, the rules are deleted too, so no rules remain
        // without codes.
        if (codesRulesRepository.getApplianceCodesDao().isCodeAlreadyExist(model) == 0) {
            codesRulesRepository.getApplianceRulesDao().deleteRulesOfThisAppliance(model);
            return false;
        }
        return true;
    }

    // ------------------------------------------------------------------ loaders, alerts, bars

    @Override
    public void dismissLoadingBar(boolean showOnLoading) {
        // Hides the loaders only when showOnLoading is false; true leaves them up.
        if (!showOnLoading)
            dismissLoadingBars();
    }

    @Override
    public void dismissLoadingBars() {
        // Hides all four indicators, the toolbar bar, both pull-to-refresh spinners and the
        // dialog; with nothing showing, it changes nothing.
        binding.mainContent.lnrProgressBar.setVisibility(View.GONE);
        binding.mainContent.homeContent.pullToRefresh.setRefreshing(false);
        binding.mainContent.homeContent.emptyPullToRefreshLayout.setRefreshing(false);
        // appProgressDialogs is assigned in onCreate; the check covers a call made before that.
        if (appProgressDialogs != null)
            appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void displayBleLoaderWithBle(boolean isScanning, int msgId) {
        // msgId is a string resource shown as the dialog's text while scanning; when scanning
        // stops, the loaders are hidden.
        if (isScanning)
            appProgressDialogs.showProgressDialog(getString(msgId), false, EnumAddDeviceType.CIELO);
        else
            dismissLoadingBars();
    }

    @Override
    public void updateFwProgress(int percentage) {
        updateFwStProgress(percentage);
    }

    public void updateFwStProgress(int percentage) {
        // Each report shows the dialog again with the percentage as its text: 42 gives "42%".
        appProgressDialogs.showProgressDialog(percentage + "%", false, EnumAddDeviceType.CIELO);
    }

    @Override
    public void dismissFwProgressBar() {
        dismissFwProgressDialog();
    }

    public void dismissFwProgressDialog() {
        dismissLoadingBars();
    }

    @Override
    public void displayFwErrorMsg(int type, boolean showBtnAlways) {
        // Whatever the type, the generic error message is shown.
        dismissFwProgressDialog();
        showErrorAppDialogWithSingleBtn(getString(R.string.error), getString(R.string.error_went_wrong));
    }

    @Override
    public void showErrorMsg(int source, String msg, boolean shouldClose) {
        // With shouldClose, every screen over Home closes once the alert is up.
        dismissLoadingBars();
        showErrorAppDialogWithSingleBtn(getString(R.string.error), msg);
        if (shouldClose)
            closeAllFragment();
    }

    public void showErrorDialog(String message) {
        showAlertWithMsgAndBtnTitle(getString(R.string.error), message, getString(R.string.str_ok));
    }

    @Override
    public void showMsgDialog(String msg, int id, boolean val) {
        // The message is shown with an empty title.
        showAlertWithMsgAndBtnTitle("", msg, getString(R.string.str_ok));
    }

    @Override
    public void updateStatusBarColor(boolean shouldChangeBackground, int color) {
        // Callers pass a colour value (ContextCompat.getColor, the mode's colour), not a resource id.
        if (shouldChangeBackground)
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        else if (color != 0)
            getWindow().setStatusBarColor(color);
    }

    /**
     * Sets the given colour as it is, whatever the flag.
     */
    @Override
    public void updateStatusBarTheme(boolean shouldChangeBackground, int color) {
        getWindow().setStatusBarColor(color);
    }

    public void updateLeftDrawerValue() {
        // invalidateAll on the drawer header's binding schedules a rebind, so the header shows its
        // current values; updateImagesToSlider does the same.
        binding.navHeader.invalidateAll();
    }

    public void updateImagesToSlider() {
        binding.navHeader.invalidateAll();
    }

    @Override
    public void redirectToLoginFromUIAlertDialog() {
        redirectToLogin();
    }

    @Override
    public void redirectToLogin() {
        // The logged-in and social sign-in flags are cleared before the screen changes.
        appPreferencesHelper.setLoggedIn(false);
        appPreferencesHelper.setSocialSignIn(false);
        MqttConnectionManager.getInstance().updateHomeScreenCallbackMsgListener(null, false);
        // the account's own topic is left, or its cloud messages (a Logout) would reach the next account signed in here
        MqttConnectionManager.getInstance().unSubscribedTopics(Arrays.asList(TopicFactory.getNameTopic(appPreferencesHelper.getUserId())), false);
        Intent intent = new Intent(this, ActivityUserRegistration.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so Back from sign-in cannot
        // return to Home; finish ends this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** The cloud ended this account's session (MQTT "Logout"): back to the sign-in screen. */
    @Override
    public void LogoutMessageReceived(DeviceReportedResponce response) {
        redirectToLogin();
    }

    @Override
    public void reconnectMqttAgain(boolean connectWithDelay) {
        // Without the delay flag a client is still trying (the manager asks instead of building a
        // second one), so it is left to its retries. With it, the manager has stopped the retries:
        // a fresh client connects a moment later (by the bridge once the broker was given up).
        if (!connectWithDelay)
            return;
        // The new client starts 1000 ms later on the main thread, after the manager is set back to
        // its connect mode.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            MqttConnectionManager.getInstance().setDefaultToConnectMode();
            MqttConnectionManager.getInstance().reconnectMqtt();
        }, 1000);
    }

    // ------------------------------------------------------------------ MQTT topics

    /** A (re)connected client: the user's own topic, then the topics of every listed device. */
    @Override
    public void unRegisterTopic(boolean publishAppStatus) {
        // The user's topic is subscribed on every call; the device topics skip those the registry
        // already reports as subscribed.
        registerWithSingleTopic(TopicFactory.getNameTopic(appPreferencesHelper.getUserId()));
        subscribeDeviceTopics();
    }

    @Override
    public void registerWithSingleTopic(String topic) {
        // The topic is recorded in TopicRegistry before the subscribe is sent; onTopicSubscription
        // then stores the broker's status for it.
        TopicRegistry.INSTANCE.addTopic(topic);
        MqttConnectionManager.getInstance().subscribedTopics(topic);
    }

    @Override
    public void onTopicSubscription(String topic, EnumTopicStatus status) {
        TopicRegistry.INSTANCE.updateTopic(topic, new TopicStatusUpdate(status));
    }

    /** Report topics of the listed devices (the newer scheme's bridge and desired topics, else bridge, heartbeat and TLS). */
    private void subscribeDeviceTopics() {
        // Without a connection nothing is subscribed; unRegisterTopic subscribes these once the
        // client connects.
        if (!MqttConnectionManager.getInstance().isMqttConnected().isConnected())
            return;
        for (DeviceListItem item : devModalList) {
            // Zone rows carry no device and get no topics.
            if (item.getEntityDevice() == null)
                continue;
            EntityDeviceBasicInfoCopy info = item.getEntityDevice().isDeviceThermostat()
                    ? ((CieloThermostatDeviceModel) item.getEntityDevice()).deviceBasicInfo
                    : ((ApplianceRulesController) item.getEntityDevice()).deviceBasicInfo;
            List<String> topics = new ArrayList<>();
            // Each unit's topics are keyed by its MAC: two for the newer scheme, three for the
            // older one.
            if (DeviceFeatureSupport.INSTANCE.subscribeCvmTopic(info.getDeviceType(), info.getDeviceTypeVersion())) {
                topics.add(TopicFactory.getBridgeTopic(info.getMacAddress(), true));
                topics.add(TopicFactory.getTopicForDesired(info.getMacAddress(), true));
            } else {
                topics.add(TopicFactory.getBridgeTopic(info.getMacAddress(), false));
                topics.add(TopicFactory.getHeartBeatTopic(info.getMacAddress(), false));
                topics.add(TopicFactory.getTlsTopic(info.getMacAddress()));
            }
            for (String topic : topics)
                if (!TopicRegistry.INSTANCE.isTopicSubscribed(topic))
                    registerWithSingleTopic(topic);
        }
    }

    // ------------------------------------------------------------------ changes from other screens

    @Override
    public void onDevicesValuesChanged(DeviceChangeType changeType, ApplianceRulesController controlDeviceModal) {
        // REFRESH_ADAPTER_FORCEFULLY comes with no device (its callers pass null)
        String mac = controlDeviceModal == null ? null : controlDeviceModal.deviceBasicInfo.getMacAddress();
        // Changes that rebuild the list stop here; every other kind redraws the unit's row, with
        // the refresh flag set only for REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER.
        if (!onListChanged(changeType, mac))
            updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, controlDeviceModal,
                    changeType == DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, false);
        // the control screen open under the screen that changed its appliance takes the device with the new one
        else if (changeType == DeviceChangeType.APPLIANCE_CHANGED_FROM_USER_SIDE && ctrlDeviceViewModel.isDeviceActiveInCtrl(mac))
            ctrlDeviceViewModel.updateCieloMiniSplitDevice(controlDeviceModal, EnumVMState.STAT_RESET_UI);
    }

    @Override
    public void onDevicesValuesChanged(DeviceChangeType changeType, CieloThermostatDeviceModel controlDeviceModal, boolean shouldRefresh) {
        // The same split as the mini split version; shouldRefresh is passed on to the row redraw.
        if (!onListChanged(changeType, controlDeviceModal.deviceBasicInfo.getMacAddress()))
            updateThermostatDeviceAtPosition(EnumVMState.STAT_RESET_UI, controlDeviceModal, shouldRefresh, false);
    }

    @Override
    public void onBasicDevicesValuesChanged(DeviceChangeType changeType, EntityDeviceBasicInfoCopy controlDeviceModal, boolean shouldRefresh) {
        // the air-handler and unit type asked before an AC's control screen are saved (MiniSplitUnitFragment): it opens now
        if (changeType == DeviceChangeType.INDOOR_CALLBACK_BREEZI)
            openControlScreen();
        else if (!onListChanged(changeType, controlDeviceModal.getMacAddress()))
            onUpdateDeviceBasicInfo(EnumVMState.STAT_RESET_UI, controlDeviceModal, shouldRefresh, true);
    }

    /**
     * Changes that add or remove rows rebuild the list (a removed device leaves it first); the
     * others only redraw the device's row. True when the list was rebuilt.
     */
    private boolean onListChanged(DeviceChangeType changeType, String macAddress) {
        switch (changeType) {
            // Removal is local: the row leaves and no list is fetched.
            case REMOVE_DEVICE:
            case REMOVE_DEVICE_WITHOUT_BACK:
                removeDeviceFromAdapter(macAddress, true);
                return true;
            case NEW_DEVICE_ADDED:
            case GROUP_CRATED:
            case DEVICE_MOVED_TO_ZONE:
            case REMOVE_DEVICE_FROM_ZONE:
            case REFRESH_ADAPTER_FORCEFULLY:
            case APPLIANCE_CHANGED_FROM_USER_SIDE:
                // Kinds that add or move rows, or change a unit's appliance, reload with a cloud
                // call.
                loadDevices(true, false);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onExtraValues(EnumDevSettingCallback changeType, String... value) {
    }

    @Override
    public void onGroupValuesChanged(DeviceChangeType changeType, GroupInfo controlDeviceModal) {
        // This kind of zone change redraws from the database only.
        loadDevices(false, false);
    }

    @Override
    public void onGroupValuesChanged(GroupSettingCallBack changeType, GroupInfo controlDeviceModal, boolean shouldRefresh) {
        // shouldRefresh decides whether the cloud is asked as well.
        loadDevices(shouldRefresh, false);
    }

    // ------------------------------------------------------------------ providers

    @Override
    public DeviceRepository provideDeviceRepository() {
        // The getters hand screens the instances this activity holds, so their calls go through
        // the same repositories, preferences and NetworkClient.
        return deviceRepository;
    }

    @Override
    public SharedAppPreferences provideAppPreferenceHelper() {
        return appPreferencesHelper;
    }

    @Override
    public NetworkClient provideNetworkClient() {
        return networkClient;
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public DeviceModel getEntityDeviceFromVM() {
        // The device the view model holds now, as the row taps above set it.
        return ctrlDeviceViewModel.getDevice();
    }

    @Override
    public ScheduleRepository provideAppSchedulerHelper() {
        return scheduleRepository;
    }
}
