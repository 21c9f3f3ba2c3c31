/*
 * Runs as the Android application object. On creation it loads the sqlcipher native library,
 * registers itself for activity lifecycle callbacks, publishes itself as the static instance,
 * turns on Crashlytics collection, sets up AWS Pinpoint push messaging and applies the saved
 * language. Dagger builds the component in applicationInjector, and most accessors reach
 * preferences and the device repository through it, returning null, empty or false while it is
 * absent. The lifecycle callbacks keep isActivityRunning and checkActivityForNotification in step
 * with the start and home screens. The remaining fields are in-memory state that screens share
 * through getInstance, and helper methods send local broadcasts for BLE and MQTT events.
 */
package com.brinono.app;

import app.core.AddDeviceItem;
import app.core.AddDeviceUtils;
import app.core.AppComponent;
import app.core.ApplianceRulesController;
import app.core.BaseApplication;
import app.core.DaggerAppComponent;
import app.core.DeviceRepository;
import app.core.HistoryItem;
import app.core.HistoryItem2;
import com.google.gson.Gson;
import app.core.LocaleUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.core.MqttConnectionManager;
import app.core.SharedAppPreferences;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;


import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.StartActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.CumulativeHistoryM;
import com.brinono.app.cielohome.receiver.BootCompleteReceiver;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import dagger.android.AndroidInjector;

import java.util.List;
import java.util.Objects;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * onCreate registers the object as its own lifecycle callback, so the activity hooks below fire
 * for every activity in the process.
 */
public class AppController extends BaseApplication implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "AppController";
    public int AppTagCounter = 0;
    /**
     * Assigned in onCreate, so getInstance returns null until that has run.
     */
    private static AppController mInstance;
    /**
     * Created on the first getUniversalImageLoaderInstance call and reused after that.
     */
    private static ImageLoader loader;
    /**
     * Created once by getPinpointManager; later calls return this same manager.
     */
    private static PinpointManager pinpointManager;

    private ReqRegisterDev reqRegisterDev;

    private AddDeviceItem addCieloDeviceM;

    // Placeholder until the Android ID has been read
    private String mobileDevId = "123456789";

    private List<HistoryItem> historyHeaders;

    private List<HistoryItem2> historyModelSetHeaderList;

    /**
     * Written by setLocalDummyDevice and read back by getDummyLocalDev1.
     */
    private ApplianceRulesController dummyCieloMiniSplitModel;

    private boolean willScreenKeepOn;
    /**
     * Sentinel value: getPhoneName replaces it with the device model on its first call.
     */
    private String deviceName = "no_name";
    public boolean IS_CODE_AND_RULES_CALL_ALREADY_SEND = true;
    public boolean IS_ON_SUGGESTED_SCREEN = false;
    private boolean IS_ON_RESUME = false;
    public String curMacAddress = "1234567890";
    public boolean willGetAgainStat = true;
    public boolean IS_FIRST_TRY_FOR_BROKER = true;
    public int ANY_CLOUD_CALL_WAS_SUCCESSFUL = 0;
    public KeyManagerFactory keyManagerFactory;
    public TrustManagerFactory keyTrustManager;

    private List<CumulativeHistoryM> cumulativeHistoryMList;

    public boolean isActivityRunning = false;
    public boolean checkActivityForNotification = false;

    public boolean isHistoryScreenOpened = false;

    public boolean willMakeBleConnection = false;
    public boolean willGoBackIfBatteryIssueFromBleDev = false;

    /**
     * Null until applicationInjector builds the component, which is why most accessors below check
     * it before use.
     */
    public AppComponent mAppComponents;
    public Gson gson = new Gson();

    /**
     * The lock only covers the read of mInstance; the field is written in onCreate.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Builds an AWSConfiguration from the context and starts asynchronous AWSMobileClient
     * initialization. It then creates the PinpointManager from the same configuration and asks
     * Firebase for the push token. When the token arrives, it is stored in preferences and
     * registered with Pinpoint's notification client.
     */
    public static PinpointManager getPinpointManager(final Context applicationContext) {
        if (pinpointManager == null) {
            final AWSConfiguration awsConfig = new AWSConfiguration(applicationContext);
            AWSMobileClient.getInstance().initialize(applicationContext, awsConfig, new Callback<UserStateDetails>() {
                @Override
                public void onResult(UserStateDetails userStateDetails) {
                    Objects.toString(userStateDetails.getUserState());
                }

                @Override
                public void onError(Exception e) {
                    // Initialization failures only go to Crashlytics; the manager below is still
                    // created.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            });

            // Runs straight after initialize is called and does not wait for its callback to
            // report a result.
            final PinpointConfiguration config = new PinpointConfiguration(applicationContext, AWSMobileClient.getInstance(), awsConfig);
            pinpointManager = new PinpointManager(config);

            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    task.getException();
                } else {
                    // Get new FCM registration token
                    String token = task.getResult();
                    // Goes through getInstance(), so it relies on onCreate having assigned
                    // mInstance before the token arrives.
                    getInstance().mAppComponents.getAppPreferencesHelper().setPushToken(token);
                    pinpointManager.getNotificationClient().registerDeviceToken(token);
                }
            });
        }
        return pinpointManager;
    }

    /**
     * Configures caching in memory and on disk, placeholder images for empty URIs and for loading,
     * and a 500 ms fade-in. RGB_565 stores 2 bytes per pixel instead of the 4 bytes of ARGB_8888,
     * so a 100x100 image takes 20,000 bytes rather than 40,000.
     */
    public static ImageLoader getUniversalImageLoaderInstance() {
        if (loader == null) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageForEmptyUri(R.drawable.ic_timeline_person)
                    .showImageOnLoading(R.drawable.transparentimage)
                    .displayer(new FadeInBitmapDisplayer(500))
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();

            // Reads mInstance, so this must not be called before onCreate.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(mInstance.getApplicationContext())
                    .defaultDisplayImageOptions(options)
                    .build();

            // The library keeps a single ImageLoader; the null check above means init runs once.
            loader = ImageLoader.getInstance();
            loader.init(config);
        }
        return loader;
    }

    @Override
    protected AndroidInjector applicationInjector() {
        // The component is kept in mAppComponents so the accessors in this class can reach
        // preferences and the repository.
        mAppComponents = DaggerAppComponent
                .builder()
                .application(this)
                .build();
        return mAppComponents;
    }

    /**
     * If an item was stored with setAddCieloDeviceM, it is returned and type is ignored. Otherwise
     * a new item is built from type on every call.
     */
    public AddDeviceItem getAddCieloDeviceM(EnumAddDeviceType type) {
        if (addCieloDeviceM == null)
            return AddDeviceUtils.getCieloDeviceModel(this, type);
        else
            return addCieloDeviceM;

    }

    @Override
    public SharedAppPreferences getAppPreferencesHelper() {
        return (mAppComponents == null) ? null : mAppComponents.getAppPreferencesHelper();
    }

    /**
     * Only setAppRunning changes this flag; the lifecycle callbacks do not touch it.
     */
    public boolean getAppRunning() {
        return IS_ON_RESUME;
    }

    public List<CumulativeHistoryM> getCumulativeHistoryState() {
        return cumulativeHistoryMList;
    }

    @Override
    public DeviceRepository getDeviceRepository() {
        return (mAppComponents == null) ? null : mAppComponents.getDeviceRepository();
    }

    public ApplianceRulesController getDummyLocalDev1() {
        return dummyCieloMiniSplitModel;
    }

    public List<HistoryItem> getHistory() {
        return historyHeaders;
    }

    public List<HistoryItem2> getHistoryModelSetHeaderList() {
        return historyModelSetHeaderList;
    }

    public ReqRegisterDev getLocalRequest() {
        return reqRegisterDev;
    }

    /**
     * While the field still holds the sentinel, reads ANDROID_ID from secure settings and saves it
     * in preferences. Any exception is printed, and whatever the field holds at that point is
     * returned.
     */
    public String getMobileDevId() {
        try {
            if (mobileDevId.equalsIgnoreCase("123456789")) {
                mobileDevId = Settings.Secure.getString(
                        getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                getInstance().mAppComponents.getAppPreferencesHelper().setMobileDeviceId(mobileDevId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mobileDevId;
    }

    public String getPhoneName() {
        try {
            // The first call caches Build.MODEL and returns it; later calls return the cached
            // model.
            if (deviceName.equalsIgnoreCase("no_name")) {
                return deviceName = Build.MODEL;
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
        return deviceName;
    }

    @Override
    public String getCurrentUserId() {
        // Returns an empty string rather than null while the component or its preferences are not
        // ready.
        if (mAppComponents == null) {
            return "";
        }

        if (mAppComponents.getAppPreferencesHelper() == null) {
            return "";
        }

        return mAppComponents.getAppPreferencesHelper().getUserId();
    }

    @Override
    public Boolean isActivityRunning() {
        return isActivityRunning;
    }

    @Override
    public boolean isUserLoggedIn() {
        // Reports not logged in until both the component and its preferences exist.
        if (mAppComponents == null) {
            return false;
        }

        if (mAppComponents.getAppPreferencesHelper() == null) {
            return false;
        }

        return mAppComponents.getAppPreferencesHelper().isLoggedIn();
    }

    public boolean isWillScreenKeepOn() {
        return willScreenKeepOn;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Both the start and home screens mark the app as running, but only the home screen sets
        // the notification flag.
        if (activity instanceof StartActivity || activity instanceof HomeActivity) {
            isActivityRunning = true;
            if (activity instanceof HomeActivity) {
                checkActivityForNotification = true;
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the home screen's destruction clears the flags; destroying the start screen leaves
        // them as they are.
        if (activity instanceof HomeActivity) {
            isActivityRunning = false;
            checkActivityForNotification = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pausing the home screen clears the running flag but keeps checkActivityForNotification,
        // which only destruction resets.
        if (activity instanceof HomeActivity) {
            isActivityRunning = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof StartActivity || activity instanceof HomeActivity) {
            isActivityRunning = true;
            if (activity instanceof HomeActivity) {
                checkActivityForNotification = true;
            }
        }
        // Every resumed activity, of any kind, hands the MQTT manager the application context.
        MqttConnectionManager.getInstance().setContext(this.getApplicationContext());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof StartActivity || activity instanceof HomeActivity) {
            isActivityRunning = true;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate() {
        // super.onCreate runs before the rest of the setup.
        super.onCreate();
        // All steps share one catch, so an exception skips the remaining ones. If the exception
        // comes before the assignment, mInstance stays null.
        try {
            System.loadLibrary("sqlcipher");
            registerActivityLifecycleCallbacks(this);
            mInstance = this;

            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            // Called after mInstance is set, because the token callback reaches the preferences
            // through getInstance().
            getPinpointManager(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Placed outside the try, so the language is applied even when the setup above fails.
        LocaleUtils.updateLanguage(this, LocaleUtils.getLanguage(this));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Cancels the notification with this id, then cancels all remaining ones. Both lookups get
        // the same system service.
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(0x46b5);

        NotificationManager mNotificationManager2 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager2.cancelAll();
    }

    @Override
    public String provideMobileDeviceId() {
        // Returns the same value as getMobileDevId, including its lazy lookup on the first call.
        return getMobileDevId();
    }

    @Override
    public String providePhoneName() {
        return getPhoneName();
    }

    public void sendBootLoaderReceiver(boolean willSendIntent, String action) {
        // An explicit intent addressed to BootCompleteReceiver. The action is set only when
        // willSendIntent is true, and otherwise the broadcast goes out with no action.
        Intent intent = new Intent(this, BootCompleteReceiver.class);
        if (willSendIntent)
            intent.setAction(action);
        sendBroadcast(intent);
    }

    public void sendBroadCastToSubscriber() {
        // An in-process broadcast with no extras, delivered only to receivers registered for this
        // action through LocalBroadcastManager.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("event_ble_connection_status"));
    }

    @Override
    public void sendMqttBroadcastMsg(int mqttType, String... tempBleActiveStatus) {
        // The varargs arrive as a String array and are stored under "mqtt-msg", next to the int
        // "mqtt-type". For example, sendMqttBroadcastMsg(2, "a") carries 2 and {"a"}.
        Intent mqttIntent = new Intent("event_mqtt_reported_desired");
        mqttIntent.putExtra("mqtt-type", mqttType);
        mqttIntent.putExtra("mqtt-msg", tempBleActiveStatus);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(mqttIntent);
    }

    public void setAddCieloDeviceM(AddDeviceItem addCieloDeviceM) {
        // Once set, this item is returned by getAddCieloDeviceM for every type; setting it back to
        // null brings back the per-call build.
        this.addCieloDeviceM = addCieloDeviceM;
    }

    public void setAppRunning(boolean appRunning) {
        IS_ON_RESUME = appRunning;
    }

    public void setCumulativeHistoryStat(List<CumulativeHistoryM> cumulativeHistoryMList) {
        this.cumulativeHistoryMList = cumulativeHistoryMList;
    }

    public void setHistory(List<HistoryItem> historyHeaders) {
        this.historyHeaders = historyHeaders;
    }

    public void setHistoryModelSetHeaderList(List<HistoryItem2> historyModelSetHeaderList) {
        this.historyModelSetHeaderList = historyModelSetHeaderList;
    }

    public void setLocalDummyDevice(ApplianceRulesController dummyLocalDevice) {
        this.dummyCieloMiniSplitModel = dummyLocalDevice;
    }

    public void setReqRegisterDev(ReqRegisterDev reqRegisterDev) {
        this.reqRegisterDev = reqRegisterDev;
    }

    @Override
    public void setWillScreenKeepOn(boolean willScreenKeepOn) {
        this.willScreenKeepOn = willScreenKeepOn;
    }

    @Override
    public Boolean willBridgeConnect() {
        // Unlike the other accessors, this one does not check for null, so the component and its
        // preferences must already exist.
        return mAppComponents.getAppPreferencesHelper().getIsBridgeWillConnect();
    }
}
