/*
 * Hosts the sign-in screens. One container swaps between the login, sign-up and forgot-password
 * fragments, and the activity also runs social sign-in, including the Firebase Apple provider
 * flow. A social sign-in builds a UserModel from the Firebase user. makeSocialApiCall turns it
 * into a ReqSignIn, stores profile fields in preferences and hands it to NetworkClient, which
 * answers through the RecordUpdateListener callbacks. On success the returned user data is saved,
 * a handoff link in the response may be parsed into a uid, and HomeActivity replaces this
 * activity. The uid and type passed in the launching intent are kept in fields and take priority
 * over the server link.
 */
package com.brinono.app.cielohome.activities;

import app.core.AlertDialogBaseActivity;
import app.core.AppAlertDisplay;
import app.core.AppUtils;
import app.core.NetworkClient;
import app.core.BuildInfo;
import app.core.NetworkStatusChecker;
import androidx.core.content.ContextCompat;
import app.core.ForgetPasswordFragment;
import com.google.gson.Gson;
import app.core.LocaleUtils;
import app.core.ProgressDialogs;
import app.core.LoginFragment;
import app.core.LoginType;
import app.core.NetworkReqType;
import app.core.OAuthCredential;
import com.google.firebase.auth.OAuthProvider;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import app.core.RecordUpdateListener;
import app.core.SignUpFragment;
import app.core.ToastUtils;
import app.core.UserRegistrationBinding;
import com.google.firebase.auth.AuthResult;
import app.core.WidgetPreferences;

import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.UserModel;
import com.brinono.app.cielohome.widgets.MiniSplitWidgetProvider;
import com.brinono.app.cielohome.widgets.ThermostatWidgetProvider;
import com.brinono.app.cielohome.widgets.WidgetConfigHelper;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public class ActivityUserRegistration extends AlertDialogBaseActivity implements View.OnClickListener, RecordUpdateListener {

    /**
     * Set to false here and not written by any of this activity's methods; loadLoginFragment and
     * loadHomeScreen take their own parameters of the same name, which shadow it.
     */
    boolean isForLogin = false;

    private UserRegistrationBinding userRegistrationBinding;
    /**
     * Built in clearWidgetIds and used to look up the widget ids registered for each widget
     * provider.
     */
    protected ComponentName miniSplitAppComponentName;
    protected ComponentName thermostatAppComponentName;
    /**
     * Overwritten in onCreate by the "uid" extra, which may be null, so readers must check for
     * null as well as blank.
     */
    private String deepLinkingValue = "";
    /**
     * Taken from the "deepLinkingType" extra, with 0 when the extra is absent; it is forwarded to
     * HomeActivity only when deepLinkingValue is non-blank.
     */
    private int deepLinkingType = 0;

    private ProgressDialogs appProgressDialogs;
    private NetworkClient networkClient;

    /**
     * Both firebaseAuth and provider stay null until initAppleAuthProvider runs. signInWithApple
     * and startAppleLogin dereference them, so they must only be reached through that method.
     */
    private FirebaseAuth firebaseAuth;
    private OAuthProvider.Builder provider;

    /**
     * Format pattern with a single %s. The Apple flows fill it with the derived userName to build
     * the password field sent in the sign-in request.
     */
    private static final String SOCIAL_PASSWORD = "SO_FB_GM_%s_CIE";


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleUtils before the activity attaches it, so resources
        // and getString calls resolve against the context that helper returns.
        super.attachBaseContext(LocaleUtils.onAttach(newBase));
    }

    /**
     * Despite the name, no ids are removed. Every widget registered for either provider has its
     * message set to the str_logged_in text, with true passed for mini-split widgets and false for
     * thermostat widgets.
     */
    private void clearWidgetIds() {
        miniSplitAppComponentName = new ComponentName(this, MiniSplitWidgetProvider.class);
        thermostatAppComponentName = new ComponentName(this, ThermostatWidgetProvider.class);

        // Returns an empty array when no widget of that provider is placed, so the matching loop
        // below simply does nothing.
        int[] allWidgetIds = AppWidgetManager.getInstance(ActivityUserRegistration.this).getAppWidgetIds(miniSplitAppComponentName);
        int[] allThermostatWidgetIds = AppWidgetManager.getInstance(ActivityUserRegistration.this).getAppWidgetIds(thermostatAppComponentName);

        for (int widgetId : allWidgetIds) {
            WidgetConfigHelper.INSTANCE.updateWidgetErrorMsg(ActivityUserRegistration.this, AppWidgetManager.getInstance(ActivityUserRegistration.this),
                    getString(R.string.str_logged_in), widgetId, true);
        }

        for (int widgetId : allThermostatWidgetIds) {
            WidgetConfigHelper.INSTANCE.updateWidgetErrorMsg(ActivityUserRegistration.this, AppWidgetManager.getInstance(ActivityUserRegistration.this),
                    getString(R.string.str_logged_in), widgetId, false);
        }
    }

    /**
     * Sizes the bottom spacer view to the navigation bar only on API 35 and above; older versions
     * hide the spacer instead.
     */
    private void edgeToEdgeScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Posted so it runs after the root view is attached; getRootWindowInsets can return
            // null before that, which the check below guards against.
            userRegistrationBinding.getRoot().post(() -> {
                WindowInsets rootInsets = userRegistrationBinding.getRoot().getRootWindowInsets();
                if (rootInsets != null) {
                    int navBarHeight = rootInsets.getInsets(WindowInsets.Type.navigationBars()).bottom;
                    int statusBarHeight = rootInsets.getInsets(WindowInsets.Type.statusBars()).top;

                    // The spacer becomes exactly as tall as the bottom navigation bar inset. For
                    // example, a 48 px inset gives a 48 px bar pinned to the parent bottom by the
                    // rule below.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, navBarHeight);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    userRegistrationBinding.bottomNavigationBar.setLayoutParams(layoutParams);
                }
            });
        } else {
            userRegistrationBinding.bottomNavigationBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The switch has no cases, so clicks routed to this listener have no effect.
        switch (view.getId()) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userRegistrationBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_registration);

        appProgressDialogs = new ProgressDialogs(this);
        // The activity passes itself as the listener, so sign-in results come back through
        // onSuccessRetrofit, onRetry, onFailedRetrofit and onRedirect below.
        networkClient = new NetworkClient(this, this);

        Intent intent = getIntent();
        // Marks the stored session as logged out as soon as this screen opens. It is set again
        // only through updateSignInUserInfo after a successful sign-in.
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setLoggedIn(false);

        deepLinkingValue = intent.getStringExtra("uid");
        deepLinkingType = intent.getIntExtra("deepLinkingType", 0);

        fetchPushToken();

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Clears the translucent-status flag, then asks for a stable full-screen layout, so
        // content is drawn behind the status bar without the translucent scrim.
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(attributes);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // After a configuration change the FragmentManager restores the current fragment by
        // itself. Loading the login fragment again would replace a restored sign-up or
        // forgot-password screen.
        if (savedInstanceState == null) {
            // Passing false picks the right_enter/left_out animation pair used for forward
            // navigation.
            loadLoginFragment(false);
        }

        edgeToEdgeScreen();

        clearWidgetIds();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered in onStart and unregistered in onStop. The two calls must
        // stay paired, because unregistering a receiver that was never registered throws.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mConnReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(mConnReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //Check the network status
    private final BroadcastReceiver mConnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on every connectivity broadcast while the activity is started. A connected or
            // connecting network triggers fetchPushToken, but only when the stored push token is
            // null or equal to AppUtils.EMPTY_VALUES.
            ConnectivityManager connectivityManager;
            NetworkInfo activeNetInfo;
            connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
                if (null == AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPushToken()
                        || AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPushToken().equals(AppUtils.EMPTY_VALUES))
                    fetchPushToken();
            }
        }
    };

    /**
     * set forget password fragment to fragment view with animation
     */
    public void loadForgetPassword() {
        // Posted to the UI thread so fragments can call this from background callbacks; replace
        // removes whatever fragment currently fills the container.
        runOnUiThread(() -> {
            FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
            fragment.setCustomAnimations(R.anim.right_enter, R.anim.left_out);
            fragment.replace(R.id.container, ForgetPasswordFragment.newInstance(), EnumFragmentTags.FORGET_PASSWORD.getTag()).commit();
        });
    }

    /**
     * Open the home screen, passing along the pending deep link if any.
     */
    public void loadHomeScreen(boolean isForLogin, boolean fromWeb, String uid, int deepLinkingType) {
        // The isForLogin and fromWeb parameters are not read here. Only uid and deepLinkingType
        // reach the intent, and only when the activity's own deep link is blank.
        Intent intent = new Intent(ActivityUserRegistration.this, HomeActivity.class);

        // The intent's deep link takes priority. Launched with uid "abc" and type 2, HomeActivity
        // gets "abc", 2 and fromLink 0. Otherwise it gets the arguments, for example "x", 1 and
        // fromLink 1 from a handoff link, or null, 0 and fromLink 1 with no link.
        if (deepLinkingValue != null && !deepLinkingValue.trim().isEmpty()) {
            intent.putExtra("uid", deepLinkingValue);
            intent.putExtra("deepLinkingType", this.deepLinkingType);
            intent.putExtra("fromLink", 0);
        } else {
            intent.putExtra("uid", uid);
            intent.putExtra("deepLinkingType", deepLinkingType);
            intent.putExtra("fromLink", 1);
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity on the back stack and removes
        // any activities above it instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
        // Called after finish, which already overrode the transition with 0, 0; this later call
        // asks for the slide animations instead.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void fetchPushToken() {
    }

    /**
     * set login fragment to fragment view with animation
     */
    public void loadLoginFragment(boolean isForLogin) {
        // The flag only chooses the animation. True plays left_enter/right_out, which
        // onBackPressed uses to return from sign-up or forgot password; false plays the forward
        // pair.
        runOnUiThread(() -> {
            FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
            if (isForLogin) {
                fragment.setCustomAnimations(R.anim.left_enter, R.anim.right_out);
            } else {
                fragment.setCustomAnimations(R.anim.right_enter, R.anim.left_out);
            }
            fragment.replace(R.id.container, LoginFragment.newInstance(), EnumFragmentTags.LOGIN.getTag()).commit();
        });
    }

    /**
     * set sign-up fragment to fragment view with animation
     */
    public void loadSignUpFragment() {
        runOnUiThread(() -> {
            FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
            fragment.setCustomAnimations(R.anim.right_enter, R.anim.left_out);
            fragment.replace(R.id.container, SignUpFragment.newInstance(), EnumFragmentTags.SIGN_UP.getTag()).commit();
        });
    }


    /**
     * Make Sign In / Sign Up service call
     */
    public void makeSocialApiCall(UserModel userModel, LoginType socialLoginType) {
        // The progress dialog shown here is dismissed by whichever listener callback the network
        // client invokes: onSuccessRetrofit, onRetry, onFailedRetrofit or onRedirect.
        appProgressDialogs.showProgressDialog(getString(R.string.str_please_wait), false, EnumAddDeviceType.CIELO);
        ReqSignIn.User user = new ReqSignIn.User();
        ReqSignIn reqSignIn = new ReqSignIn();
        user.setEmailId(userModel.email.get());
        // String concatenation turns a null userName into the text "null" rather than passing
        // null.
        user.setUserId("" + userModel.userName);
        user.setPassword(userModel.passWord);

        if (userModel.social_token != null) {
            user.setSocialToken(userModel.social_token);
            // The social token is written to preferences only when present; otherwise whatever
            // token was stored before is left unchanged.
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setSocialTokenId(userModel.social_token);
        }

        user.setUserName(userModel.firstName);

        user.setIsDeviceCountRequired(1);
        user.setSocialAccountType(socialLoginType.getLoginType());
        user.setBasicAppInfo(AppController.getInstance().getPhoneName(), AppController.getInstance().getMobileDevId());
        // The password, image URL and first name are saved to preferences before the network call,
        // so they stay stored even if the sign-in then fails.
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setLocalPwd(userModel.passWord);

        if (userModel.profileImageUrl != null) {
            user.setUserImageUrl(userModel.profileImageUrl);
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setUserImageUrl(userModel.profileImageUrl);
        } else {
            // A missing profile image is stored as an empty string, clearing any image URL kept
            // from an earlier account.
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setUserImageUrl("");
        }

        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setFirstName(userModel.firstName);
        reqSignIn.setUser(user);

        Gson converter = new Gson();
        String logRequest = converter.toJson(user);
        // The login type value is passed both inside the request and separately to the client.
        networkClient.sendSocialSignInCall(reqSignIn, socialLoginType.getLoginType());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the login fragment, found by its tag; when another
        // fragment is showing, the result goes nowhere beyond the base class.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(EnumFragmentTags.LOGIN.getTag());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {
        Fragment signUpFragment = getSupportFragmentManager().findFragmentByTag(EnumFragmentTags.SIGN_UP.getTag());
        Fragment forgetPasswordFragment = getSupportFragmentManager().findFragmentByTag(EnumFragmentTags.FORGET_PASSWORD.getTag());

        // Sign-up and forgot password both return to login with the backward animation, so back
        // never leaves the activity from those screens; only from login does it finish.
        if (signUpFragment != null) {
            loadLoginFragment(true);
        } else if (forgetPasswordFragment != null) {
            loadLoginFragment(true);
        } else {
            finish();
        }
    }

    /**
     * Start the Apple login
     */
    public void doAppleLogin() {
        initAppleAuthProvider();
    }

    /**
     * Set up the Apple OAuth provider and sign in, if the network is available.
     */
    private void initAppleAuthProvider() {
        // The Apple flow starts only when the checker built with checkWifi reports
        // isWifiConnected. Otherwise an internet error dialog is shown and the Firebase fields
        // stay unset.
        if (new NetworkStatusChecker.Builder().checkWifi(this).build().isWifiConnected()) {
            firebaseAuth = FirebaseAuth.getInstance();
            // The email and name scopes ask the provider for those profile fields, which later
            // fill the UserModel's email and firstName.
            provider = OAuthProvider.newBuilder("apple.com");
            ArrayList<String> scopes = new ArrayList<>();
            scopes.add("email");
            scopes.add("name");
            provider.setScopes(scopes);
            signInWithApple();
        } else {
            showErrorAppDialogWithSingleBtn(null, getString(R.string.error_internet));
        }
    }

    @Override
    public void onRetry(NetworkReqType nFor, int errorCode, String msg) {
        // onRetry and onFailedRetrofit behave the same: they close the progress dialog and show
        // the message with its first character capitalised.
        appProgressDialogs.dismissProgressDialog();
        showErrorAppDialogWithSingleBtn(null, AppUtils.capFirstCharacter(msg));
    }

    @Override
    public void onFailedRetrofit(NetworkReqType nFor, int errorCode, String msg) {
        appProgressDialogs.dismissProgressDialog();
        showErrorAppDialogWithSingleBtn(null, AppUtils.capFirstCharacter(msg));
    }

    @Override
    public <T> void onSuccessRetrofit(Object requestData, NetworkReqType nFor, int msgType, T responseBuilder) {
        appProgressDialogs.dismissProgressDialog();
        // Every handled msgType casts the response to ResSignIn.Data. A msgType other than 0, 2 or
        // 3 only dismisses the dialog and stays on this screen.
        ResSignIn.Data data = (ResSignIn.Data) responseBuilder;
        switch (msgType) {
            // Case 0 records the account as LoginType.NORMAL. It alone also stores the refresh
            // token, access token and expiry for the widgets, and it does so before the version
            // check, so they are kept even when the upgrade dialog blocks sign-in.
            case 0:

                WidgetPreferences.INSTANCE.setWidgetRefreshToken(this, data.getUser().getRefreshToken());
                WidgetPreferences.INSTANCE.setWidgetAccessToken(this, data.getUser().getAccessToken());
                WidgetPreferences.INSTANCE.setWidgetExpireTime(this, data.getUser().getExpiresIn());

                // When the server reports an Android version code above 331, the user is sent to
                // the upgrade dialog instead: nothing is stored in preferences and the home screen
                // is not opened.
                if (data.getUser().getAndroidVersionCode() > 331) {
                    showUpgradeDialog();
                } else {
                    int loginType = LoginType.NORMAL.getLoginType();
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().updateSignInUserInfo(data.getUser(), loginType, true, data.getCurrentTs());

                    AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(data.getUser().getUserId(), EnumRatingAlgoActionType.LOGIN, 1);
                    // A handoff link that parses gives (1, uid); loadHomeScreen receives uid as
                    // the second element and type 1 as the first.
                    Pair<Integer, String> pairDeepLinkingId = handleDeepLink(data.getUser().getProHandoffDevicesLink());
                    if (pairDeepLinkingId != null) {
                    loadHomeScreen(true, true, pairDeepLinkingId.second, pairDeepLinkingId.first);
                    } else {
                        loadHomeScreen(true, false, null, 0);
                    }
                }
                break;
            // Case 2 follows the same steps as case 0 but records LoginType.GOOGLE and stores no
            // widget tokens.
            case 2:

                if (data.getUser().getAndroidVersionCode() > 331) {
                    showUpgradeDialog();
                } else {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().updateSignInUserInfo(data.getUser(), LoginType.GOOGLE.getLoginType(), true, data.getCurrentTs());
                    AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(data.getUser().getUserId(), EnumRatingAlgoActionType.LOGIN, 1);
                    Pair<Integer, String> pairDeepLinkingId = handleDeepLink(data.getUser().getProHandoffDevicesLink());
                    if (pairDeepLinkingId != null) {
                        loadHomeScreen(true, true, pairDeepLinkingId.second, pairDeepLinkingId.first);
                    } else {
                        loadHomeScreen(true, false, null, 0);
                    }
                }
                break;
            // Case 3 records LoginType.APPLE and, unlike cases 0 and 2, does not insert the
            // rating-algorithm LOGIN action.
            case 3:

                if (data.getUser().getAndroidVersionCode() > 331) {
                    showUpgradeDialog();
                } else {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().updateSignInUserInfo(data.getUser(), LoginType.APPLE.getLoginType(), true, data.getCurrentTs());
                    Pair<Integer, String> pairDeepLinkingId = handleDeepLink(data.getUser().getProHandoffDevicesLink());
                    if (pairDeepLinkingId != null) {
                        loadHomeScreen(true, true, pairDeepLinkingId.second, pairDeepLinkingId.first);
                    } else {
                        loadHomeScreen(true, false, null, 0);
                    }
                }
                break;
        }
    }

    /**
     * Returns a (type, uid) pair only for a URL whose scheme equals BuildInfo.https and whose path
     * contains BuildInfo.auth_handoff; the type is always 1 and the uid is read from the
     * BuildInfo.uid query parameter, which may be null. Null, empty or non-matching URLs return
     * null.
     */
    private Pair<Integer, String> handleDeepLink(String url) {
        Uri data = null;
        if (url != null && !url.isEmpty()) data = Uri.parse(url);

        if (data != null) {
            String schemeString = data.getScheme();
            String hostString = data.getHost();
            String pathString = data.getPath();

            if (BuildInfo.https.equals(schemeString) && pathString.contains(BuildInfo.auth_handoff)) {
                return new Pair<Integer, String>(1, data.getQueryParameter(BuildInfo.uid));
            }
        }
        return null;
    }

    private void showUpgradeDialog() {
        // Only the continue button does anything; the ok and cancel handlers are empty, so
        // choosing them just closes the dialog.
        showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.upgrade_title), AppUtils.getMsgAccordingToDev(null, getResources().getString(R.string.upgrade_message)),
                getResources().getString(R.string.upgrade), EnumAppAlertAction.OPEN_PLAY_STORE_LINK,
                new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithOkButton(T clickedKey, EnumAppAlertAction alertAction, String... msgData) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T clickedKey, EnumAppAlertAction alertAction, String... msgData) {

                    }

                    @Override
                    public <T> void dismissWithContinueButton(T clickedKey, EnumAppAlertAction alertAction, String... msgData) {
                        if (EnumAppAlertAction.OPEN_PLAY_STORE_LINK == alertAction) {
                            final String appPackageName = getPackageName();

                            try {
                                // Tries the store app's market URI first. If no activity can
                                // handle it, the exception is sent to Crashlytics and the
                                // BuildInfo.app_url_play_store prefix plus the package name is
                                // opened instead.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                FirebaseCrashlytics.getInstance().recordException(anfe);
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BuildInfo.app_url_play_store + appPackageName)));
                            }
                        }
                    }
                });
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType nFor, int msgCode, boolean isFromLocalData, String response, int sharingImpactSize) {
        //No implementation
    }

    @Override
    public void onRedirect() {
        // Only closes the progress dialog; no navigation or message follows here.
        appProgressDialogs.dismissProgressDialog();
    }

    private void signInWithApple() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        // Signs out any current Firebase user first, so the result below always comes from a fresh
        // Apple sign-in.
        FirebaseAuth.getInstance().signOut();
        // getPendingAuthResult is non-null when a provider sign-in is already in progress, for
        // example after the activity was recreated during it. That pending result is used instead
        // of starting a second flow.
        Task<AuthResult> pendingResultTask = firebaseAuth.getPendingAuthResult();
        if (pendingResultTask != null) {
            pendingResultTask.addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                @Override
                public void onSuccess(AuthResult authResult) {
                    FirebaseUser user = authResult.getUser();
                    if (user != null) {
                        UserModel userModel = new UserModel();
                        // Appending "" turns a missing email into the text "null" instead of null.
                        String email = user.getEmail() + "";
                        userModel.setEmail(email);
                        userModel.firstName = user.getDisplayName() != null ? user.getDisplayName() : "";

                        String userName;
                        // With more than one provider entry, the uid of the entry at index 1
                        // becomes the username; otherwise the Firebase uid is used. The same value
                        // fills the SOCIAL_PASSWORD pattern on the next lines.
                        if (user.getProviderData().size() > 1) {
                            userName = user.getProviderData().get(1).getUid();
                        } else {
                            userName = user.getUid();
                        }
                        userModel.userName = userName;
                        userModel.passWord = String.format(SOCIAL_PASSWORD, userName);

                        // The cast assumes the credential is this OAuthCredential type, and
                        // getCredential is dereferenced without a null check.
                        OAuthCredential oAuthCredential = (OAuthCredential) authResult.getCredential();
                        String idToken = oAuthCredential.getIdToken();
                        if (idToken != null) {
                            userModel.social_token = idToken;
                        }
                        makeSocialApiCall(userModel, LoginType.APPLE);
                    } else {
                        // A pending result with no user, or a failed one, falls back to starting a
                        // new provider flow; the progress dialog stays up for it.
                        restartAppleLogin();
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    restartAppleLogin();
                }
            });
        } else {
            // No pending result, so start the sign-in flow.
            startAppleLogin();
        }
    }

    private void restartAppleLogin() {
        startAppleLogin();
    }

    private void startAppleLogin() {
        // Needs firebaseAuth and provider from initAppleAuthProvider. Success builds the UserModel
        // the same way as the pending-result path; a null user or a failure closes the dialog and
        // shows the cancelled-login toast.
        firebaseAuth.startActivityForSignInWithProvider(/* activity= */this, provider.build())
                .addOnSuccessListener(
                        new OnSuccessListener<AuthResult>() {
                            @Override
                            public void onSuccess(AuthResult authResult) {
                                FirebaseUser user = authResult.getUser();
                                // The credential is cast before the user null check, so it happens
                                // even when no user is returned.
                                OAuthCredential oAuthCredential = (OAuthCredential) authResult.getCredential();
                                if (user != null) {
                                    UserModel userModel = new UserModel();
                                    String email = user.getEmail() + "";
                                    userModel.setEmail(email);
                                    userModel.firstName = user.getDisplayName() != null ? user.getDisplayName() : "";
                                    String userName;
                                    if (user.getProviderData().size() > 1) {
                                        userName = user.getProviderData().get(1).getUid();
                                    } else {
                                        userName = user.getUid();
                                    }
                                    userModel.userName = userName;
                                    userModel.passWord = String.format(SOCIAL_PASSWORD, userName);

                                    if (oAuthCredential.getIdToken() != null) {
                                        userModel.social_token = oAuthCredential.getIdToken();
                                    }
                                    makeSocialApiCall(userModel, LoginType.APPLE);
                                } else {
                                    appProgressDialogs.dismissProgressDialog();
                                    ToastUtils.showToast(ActivityUserRegistration.this, ActivityUserRegistration.this.getString(R.string.reg_str_cancel_login));
                                }
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                appProgressDialogs.dismissProgressDialog();
                                ToastUtils.showToast(ActivityUserRegistration.this, ActivityUserRegistration.this.getString(R.string.reg_str_cancel_login));
                            }
                        });
    }

    @Override
    public void finish() {
        super.finish();
        // Disables the exit animation for every finish; loadHomeScreen overrides the transition
        // again after calling finish.
        overridePendingTransition(0, 0);
    }

    public void updateStatusBarColor() {
        Window window = getWindow();
        // Looks up the transparent colour resource and applies it to the status bar.
        int colorToSet = ContextCompat.getColor(this, R.color.transparent);
        window.setStatusBarColor(colorToSet);
    }
}
