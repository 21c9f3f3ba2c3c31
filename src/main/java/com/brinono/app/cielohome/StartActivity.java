/*
 * Splash entry screen that decides where a launch goes next. onCreate registers the local MQTT
 * reconnect receiver and a notification-permission launcher. initGui then animates the logo and
 * schedules run() on the main handler, either directly after 1400 ms or, on Android 13+, from the
 * permission callback. run() sends a sign-in or token-refresh request through NetworkClient for a
 * logged-in user, and the RecordUpdateListener callbacks route to HomeActivity or
 * ActivityUserRegistration. Deep-link state in paramValue1, deepLinkingType and isFromLink is
 * shared across these steps and is carried as extras into whichever screen opens.
 */
package com.brinono.app.cielohome;

import app.core.AlertDialogBaseActivity;
import app.core.AppAlertDisplay;
import app.core.AppConstants;
import app.core.AppUtils;
import app.core.BuildInfo;
import androidx.core.content.ContextCompat;
import app.core.DeviceAvailabilityChecker;
import app.core.FileStorage;
import app.core.LocaleUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.core.LoginType;
import app.core.MqttConnectionManager;
import app.core.MqttReconnectReceiver;
import app.core.NetworkClient;
import app.core.NetworkReqType;
import app.core.RatingManager;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import app.core.RecordUpdateListener;
import app.core.SharedAppPreferences;
import app.core.SplashLayoutBinding;
import app.core.WidgetPreferences;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.NotificatioMainModel;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.core.network.response.ResApplianceVersionCall;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

/**
 * Implements Runnable so the activity itself is the delayed task posted to startHandler; onDestroy
 * removes it by that same reference.
 */
public class StartActivity extends AlertDialogBaseActivity implements RecordUpdateListener, Runnable {

    @Inject
    SharedAppPreferences appPreferencesHelper;
    @Inject
    RatingManager ratingAlgoRepository;
    SplashLayoutBinding layoutBindng;
    /**
     * uid query value from the last matching deep link, forwarded as the uid extra; stays null
     * when no link matched.
     */
    private String paramValue1 = null;
    /**
     * 0 for an auth_sharing link, 1 for auth_handoff; the default 0 is also what is sent when no
     * link matched.
     */
    private int deepLinkingType = 0;
    /**
     * 1 when the link came from the sign-in response rather than the launch intent's data,
     * otherwise 0.
     */
    private int isFromLink = 0;
    private NetworkClient networkClient;
    private MqttReconnectReceiver mqttBroadcastReceiver;
    private LocalBroadcastManager localBroadcastManager;
    private ActivityResultLauncher<String> notificationPermissions;
    /**
     * Main-looper handler, so the posted run() executes on the UI thread; it is also the handler
     * that onDestroy clears.
     */
    private final Handler startHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets LocaleUtils wrap the base context before it is attached, so every resource lookup
        // in this activity goes through the returned context.
        super.attachBaseContext(LocaleUtils.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set; it only acts when the activity was opened from a
        // notification tap.
        clearNotificationsIfNeeded();
        layoutBindng = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        networkClient = new NetworkClient(this.getApplicationContext(), this);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        mqttBroadcastReceiver = new MqttReconnectReceiver();
        IntentFilter filter = new IntentFilter("event_reconnect_mqtt_server");
        // Stays registered until onDestroy; reconnectMqtt in onResume broadcasts this same action
        // string.
        localBroadcastManager.registerReceiver(mqttBroadcastReceiver, filter);
        dismissSplashScreen();
        AppController.getInstance().IS_FIRST_TRY_FOR_BROKER = true;
        DeviceAvailabilityChecker.INSTANCE.clearList();
        // Must come before initGui, which launches this request on Android 13+;
        // registerForActivityResult also has to be called while the activity is still being
        // created.
        notificationPermissionRegister();
        initGui();
    }

    private void dismissSplashScreen() {
        // getSplashScreen exists only from API 31, so older versions keep the default splash exit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getSplashScreen().setOnExitAnimationListener(splashScreenView -> {
                // Slides the system splash up by its own height over 10 ms; for example, a 2400 px
                // tall view moves from 0 to -2400.
                final ObjectAnimator slideUp = ObjectAnimator.ofFloat(splashScreenView,
                        View.TRANSLATION_Y,
                        0f,
                        -splashScreenView.getHeight());
                slideUp.setInterpolator(new AnticipateInterpolator());
                slideUp.setDuration(10L);
                slideUp.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // Removing the view on animation end is what actually dismisses the
                            // splash.
                            splashScreenView.remove();
                        }
                    }
                });
                slideUp.start();
            });
        }
    }

    private void clearNotificationsIfNeeded() {
        // getBooleanExtra defaults to false, so only launches that set FROM_NOTIFICATION clear
        // anything.
        if (getIntent() != null && getIntent().getBooleanExtra("FROM_NOTIFICATION", false)) {
            try {
                // Reads the stored notification model, empties its pending list and writes it back
                // under the same key; a null result is left alone.
                NotificatioMainModel notificationMainObj = (NotificatioMainModel) FileStorage.getInstance(this).deSerialize("notifxx");
                if (notificationMainObj != null) {
                    notificationMainObj.notificationsPending.clear();
                    FileStorage.getInstance(this).serialize("notifxx", notificationMainObj);
                }
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending run() so a destroyed activity does not start sign-in or navigate.
        startHandler.removeCallbacks(this);
        if (mqttBroadcastReceiver != null)
            localBroadcastManager.unregisterReceiver(mqttBroadcastReceiver);
    }

    /**
     * Returns (type, uid) for an https link: type 0 when the path contains auth_sharing, type 1
     * when it contains auth_handoff, otherwise null. The launch intent's data takes priority, and
     * link is parsed only when the intent carries none. For example, with no intent data and a
     * non-empty handoff link, isFromLink becomes 1 and the pair is (1, that link's uid value).
     */
    private Pair<Integer, String> handleDeepLink(String link, boolean isFromLoginResponse) {
        // Reset on every call, so a call that finds neither intent data nor a link clears a flag
        // set by an earlier call.
        isFromLink = 0;
        Uri data = getIntent().getData();
        if (data == null && !(link == null || link.isEmpty())) {
            isFromLink = 1;
            data = Uri.parse(link);
        }

        if (data != null) {
            String scheme = data.getScheme();
            String host = data.getHost();
            String path = data.getPath();
            if (BuildInfo.https.equals(scheme)) {
                if (path.contains(BuildInfo.auth_sharing)) {
                    // Only this branch writes paramValue1 directly; callers overwrite it from the
                    // returned pair anyway.
                    paramValue1 = data.getQueryParameter(BuildInfo.uid);
                    return new Pair<>(0, paramValue1);
                } else if (path.contains(BuildInfo.auth_handoff)) {
                    return new Pair<>(1, data.getQueryParameter(BuildInfo.uid));
                }
            }
        }
        return null;
    }

    private void initGui() {
        showCustomUI();
        layoutBindng.innerContent.imgCieloLogo.setImageResource(R.drawable.ic_cielo_icon);
        // The logo starts turned 90 degrees and bounces back to upright over 1000 ms.
        layoutBindng.innerContent.imgCieloLogo.setRotation(90f);
        layoutBindng.innerContent.imgCieloLogo.animate().rotation(0f)
                .setInterpolator(new BounceInterpolator())
                .setDuration(1000).start();
        // On Android 13+ the 1400 ms delay is posted from the permission callback instead, so
        // run() starts only after the user answers the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissions.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            startHandler.postDelayed(this, 1400);
        }
        // Runs synchronously on the main thread, while run() is queued at least 1400 ms later on
        // the same looper, so the deep-link fields are set before any navigation reads them.
        Pair<Integer, String> deepLinkAction = handleDeepLink(null, false);
        if (deepLinkAction != null) {
            deepLinkingType = deepLinkAction.first;
            paramValue1 = deepLinkAction.second;
        }
    }

    private boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("emulator")
                || Build.MODEL.contains("Android SDK built")
                || Build.MODEL.contains("sdk_gphone")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * For a logged-in user, passes the user id to MqttConnectionManager and picks a request:
     * social sign-ins refresh a token, others resend the stored credentials. Without a login it
     * goes to registration.
     */
    @Override
    public void run() {
        if (appPreferencesHelper.isLoggedIn()) {
            MqttConnectionManager.getInstance().setUpUserId(appPreferencesHelper.getUserId());
            // runOnUiThread executes the block immediately here, because startHandler already runs
            // this method on the main looper.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (appPreferencesHelper.isSocialSignIn()) {
                        // Any social login type other than GOOGLE is handled as APPLE.
                        if (appPreferencesHelper.getLoginType() == LoginType.GOOGLE.getLoginType()) {
                            makeSocialAPIsCall(LoginType.GOOGLE.getLoginType());
                        } else {
                            makeSocialAPIsCall(LoginType.APPLE.getLoginType());
                        }
                    } else {
                        loginCall(LoginType.NORMAL.getLoginType());
                    }
                }
            });
        } else {
            openRegistrationActivity();
        }
    }

    /**
     * Builds a sign-in request from the stored user id and local password, the current language
     * and the device name and id. socialType is both set on the request and passed to
     * sendSignInCall.
     */
    private void loginCall(int socialType) {
        ReqSignIn.User user = new ReqSignIn.User();
        user.setUserId(appPreferencesHelper.getUserId());
        user.setPassword(appPreferencesHelper.getLocalPwd());
        user.setLocale(LocaleUtils.getLanguage(this));
        user.setSocialAccountType(socialType);
        user.setIsDeviceCountRequired(1);
        user.setBasicAppInfo(AppController.getInstance().getPhoneName(), AppController.getInstance().getMobileDevId());
        ReqSignIn request = new ReqSignIn();
        request.setUser(user);
        networkClient.sendSignInCall(request, socialType);
    }

    private void makeSocialAPIsCall(int socialType) {
        networkClient.refreshToken(5);
    }

    private void notificationPermissionRegister() {
        // run() is scheduled 1400 ms later whether or not permission was granted, so a denial does
        // not block startup.
        notificationPermissions = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (isGranted) -> {
            startHandler.postDelayed(StartActivity.this, 1400);
        });
    }

    private void reconnectMqtt() {
        // Handled by the MqttReconnectReceiver registered in onCreate, and by any other receiver
        // of this action on the local broadcast manager.
        final Intent intent = new Intent("event_reconnect_mqtt_server");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Routes by responseCode. Code 0 saves a NORMAL login, 2 a GOOGLE login and 3 an APPLE login;
     * 5 goes home directly; 4 stores the manufacturer DB version. Codes 0, 2 and 3 show the
     * upgrade dialog instead of continuing when the server's Android version code is above 331.
     */
    @Override
    public <T> void onSuccessRetrofit(Object httpUrl, NetworkReqType reqType, int responseCode, T type) {
        ResSignIn.Data data = type instanceof ResSignIn.Data ? (ResSignIn.Data) type : null;
        // Sets the cloud-call flag to 2 on success, where onRetry sets it to 1.
        AppController.getInstance().ANY_CLOUD_CALL_WAS_SUCCESSFUL = 2;
        switch (responseCode) {
            case 0:
                // Tokens are copied to widget preferences before the version check, so they are
                // saved even when the upgrade dialog stops navigation.
                WidgetPreferences.INSTANCE.setWidgetRefreshToken(this, data.getUser().getRefreshToken());
                WidgetPreferences.INSTANCE.setWidgetAccessToken(this, data.getUser().getAccessToken());
                WidgetPreferences.INSTANCE.setWidgetExpireTime(this, data.getUser().getExpiresIn());
                if (data.getUser().getAndroidVersionCode() > 331) {
                    showUpgradeDialog();
                } else {
                    // When the launch intent had no data, a handoff link in the sign-in response
                    // supplies the deep link and isFromLink becomes 1.
                    if (data.getUser().getProHandoffDevicesLink() != null) {
                        Pair<Integer, String> deepLInk = handleDeepLink(data.getUser().getProHandoffDevicesLink(), true);
                        if (deepLInk != null) {
                            deepLinkingType = deepLInk.first;
                            paramValue1 = deepLInk.second;
                        }
                    }
                    appPreferencesHelper.updateSignInUserInfo(data.getUser(), LoginType.NORMAL.getLoginType(), true, data.getCurrentTs());
                    ratingAlgoRepository.insertRatingAlgoAction(data.getUser().getUserId(), EnumRatingAlgoActionType.LOGIN, 1);
                    openHomeActivity(0);
                }
                break;
            case 2:
                if (data.getUser().getAndroidVersionCode() > 331) {
                    showUpgradeDialog();
                } else {
                    appPreferencesHelper.updateSignInUserInfo(data.getUser(), LoginType.GOOGLE.getLoginType(), true, data.getCurrentTs());
                    ratingAlgoRepository.insertRatingAlgoAction(data.getUser().getUserId(), EnumRatingAlgoActionType.LOGIN, 1);
                    openHomeActivity(0);
                }
                break;
            case 5:
                ratingAlgoRepository.insertRatingAlgoAction(appPreferencesHelper.getUserId(), EnumRatingAlgoActionType.LOGIN, 1);
                openHomeActivity(0);
                break;
            case 3:
                // The Apple path records no rating action, unlike codes 0 and 2.
                if (data.getUser().getAndroidVersionCode() > 331) {
                    showUpgradeDialog();
                } else {
                    appPreferencesHelper.updateSignInUserInfo(data.getUser(), LoginType.APPLE.getLoginType(), true, data.getCurrentTs());
                    openHomeActivity(0);
                }
                break;
            case 4:
                ResApplianceVersionCall.Data dataModel = (ResApplianceVersionCall.Data) type;
                // Dots are removed before storing, so a version such as 1.2.3 is saved as 123.
                appPreferencesHelper.setManufacturerVersion(dataModel.getManufactureDbVersion().replace(".", ""));
                break;
        }
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int code, boolean flag, String message, int type) {

    }

    @Override
    public void onRetry(NetworkReqType reqType, int responseCode, String throwable) {
        // Code 3 leaves the screen in place. Any other code sends a logged-in user home with
        // loggedInWithoutInternet set to 1, and everyone else to registration.
        AppController.getInstance().ANY_CLOUD_CALL_WAS_SUCCESSFUL = 1;
        if (responseCode != 3) {
            if (appPreferencesHelper.isLoggedIn()) {
                openHomeActivity(1);
            } else {
                openRegistrationActivity();
            }
        }
    }

    @Override
    public void onFailedRetrofit(NetworkReqType reqType, int responseCode, String throwable) {
        // Any failure except code 3 goes to registration, even for a logged-in user.
        if (responseCode != 3) {
            openRegistrationActivity();
        }
    }

    @Override
    public void onRedirect() {

    }

    /**
     * isNetworkNotAvailable is 0 after a successful call and 1 from onRetry. NEW_TASK with
     * CLEAR_TASK makes HomeActivity the only activity in its task, so Back cannot return here.
     */
    private void openHomeActivity(int isNetworkNotAvailable) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("isFromSplashOrLogin", true);
        intent.putExtra("uid", paramValue1);
        intent.putExtra("deepLinkingType", deepLinkingType);
        intent.putExtra("loggedInWithoutInternet", isNetworkNotAvailable);
        intent.putExtra("fromLink", isFromLink);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Waits 1500 ms, then opens registration with a shared-element transition on the logo named
     * imageLogo. finishAfterTransition lets that animation run before this activity closes.
     */
    private void openRegistrationActivity() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        StartActivity.this,
                        layoutBindng.innerContent.imgCieloLogo,
                        "imageLogo");
                Intent intent = new Intent(StartActivity.this, ActivityUserRegistration.class);
                intent.putExtra("uid", paramValue1);
                intent.putExtra("deepLinkingType", deepLinkingType);
                ContextCompat.startActivity(StartActivity.this, intent, options.toBundle());
                finishAfterTransition();
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        }, 1500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: it sets the global version string and then requests an MQTT
        // reconnect.
        AppConstants.APPLICATION_VERSION = "6.7.2";
        reconnectMqtt();
    }

    private void showCustomUI() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Lays content out behind the status and navigation bars while keeping the insets stable.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * The continue button opens the store listing through the market scheme. If no app handles
     * that, the exception goes to Crashlytics and the web store URL is opened instead. Cancel and
     * OK do nothing.
     */
    private void showUpgradeDialog() {
        showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.upgrade_title),
                AppUtils.getMsgAccordingToDev(null, getResources().getString(R.string.upgrade_message)), getResources().getString(R.string.upgrade), EnumAppAlertAction.OPEN_PLAY_STORE_LINK,
                new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithContinueButton(T object, EnumAppAlertAction enumAppAlertAction, String... args) {
                        if (EnumAppAlertAction.OPEN_PLAY_STORE_LINK.equals(enumAppAlertAction)) {
                            String appPackageName = getPackageName();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                FirebaseCrashlytics.getInstance().recordException(anfe);
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BuildInfo.app_url_play_store + appPackageName)));
                            }
                        }
                    }

                    @Override
                    public <T> void dismissWithCancelButton(T object, EnumAppAlertAction enumAppAlertAction, String... args) {

                    }

                    @Override
                    public <T> void dismissWithOkButton(T object, EnumAppAlertAction enumAppAlertAction, String... args) {

                    }
                });
    }

}
