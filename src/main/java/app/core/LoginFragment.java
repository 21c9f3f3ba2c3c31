/*
 * Login screen that signs a user in with a username and password or with a Google account, and
 * passes Apple login to the hosting activity. Typed input or the Google sign-in result becomes a
 * ReqSignIn request sent through networkClient. The reply reaches onSuccessRetrofit, which
 * branches on the caller type. That branch either saves the signed-in user to app preferences and
 * opens the home screen, or shows an upgrade dialog. The context, binding, network client and
 * progress dialog are set up across onCreate, onCreateView and onViewCreated, and the click
 * handlers rely on that order having finished.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import com.brinono.app.cielohome.model.UserModel;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;

public class LoginFragment extends BaseFragment2 implements RecordUpdateListener,AppAlertDisplay {

    /**
     * Captured from getContext() in onCreate and used for resources, system services and casts to
     * ActivityUserRegistration, so those handlers assume the host is that activity.
     */
    private Context context;
    /**
     * Built in googleInit, which runs from initUI during onViewCreated; googleSignIn needs it to
     * exist before it is used.
     */
    private GoogleSignInClient mGoogleSignInClient;
    private GoogleSignInOptions gso;
    /**
     * Request code for the Google sign-in intent; onActivityResult handles only results that carry
     * this code.
     */
    private int RC_SIGN_IN=100;
    /**
     * Format for the password sent for social logins, filled with the Google account id; an id of
     * 42 gives SO_FB_GM_42_CIE.
     */
    private static final String SOCIAL_PASSWORD = "SO_FB_GM_%s_CIE";
    private static final String EMAIL = "email";
    private static final String USER_POSTS = "user_posts";
    private static final String AUTH_TYPE = "rerequest";
    /**
     * Layout binding created in onCreateView; every view access here goes through it, so it is
     * usable only after the view is inflated.
     */
    private FragmentLoginBinding binding;

    /**
     * Reads the completed Google sign-in task. When it returns an account, the id, display name,
     * email, photo URL and ID token are copied into a new UserModel and the Google social login
     * starts. The account id is used both as the user name and to build the social password. A
     * failed task throws ApiException, which is caught, and nothing else happens: no progress
     * dialog and no message.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        UserModel userModel=UserModel.createnewInstance();
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                String personId = account.getId();
                String personName = account.getDisplayName();
                String email = account.getEmail();
                String token = account.getIdToken();
                String url;
                // The photo URL may be absent; an empty string is stored instead, so
                // makeSocialApiCall gets a non-null URL and saves that empty value.
                url = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "";
                userModel.email.set(email);
                userModel.userName = personId;
                userModel.profileImageUrl = url;
                userModel.passWord = String.format(SOCIAL_PASSWORD, personId);
                userModel.firstName = personName;
                // The ID token is copied only when present; makeSocialApiCall then sends it and
                // stores it as the social token id.
                if (token != null) {
                    userModel.social_token = token;
                }
                makeSocialApiCall(userModel,LoginType.GOOGLE);
            }


        } catch (ApiException e) {

            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            e.getStatusCode();
        }
    }

    /**
     * Creates the Google client and wires the sign-in options toggle and the login button; called
     * at the end of onViewCreated.
     */
    private void initUI(){
        googleInit();
       binding.txtSignInOptions.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Toggles the social login group: VISIBLE becomes GONE, and any other state (GONE
               // or INVISIBLE) becomes VISIBLE.
               if(binding.socialGroups.getVisibility()==View.VISIBLE){
                   binding.socialGroups.setVisibility(View.GONE);
               }
               else{
                   binding.socialGroups.setVisibility(View.VISIBLE);
               }
           }
       });

        binding.btnCardLoggedIn.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {signIn();}
                });
    }

    /**
     * The retry and failure paths end the same way: the spinner shown by signIn or
     * makeSocialApiCall is dismissed and the message is shown with its first letter capitalised.
     */
    @Override
    public void onRetry(NetworkReqType networkReqType, int callerType, String msg) {
        appProgressDialogs.dismissProgressDialog();
        showErrorAppDialogWithSingleBtn(null, AppUtils.capFirstCharacter(msg));
    }

    @Override
    public void onFailedRetrofit(NetworkReqType networkReqType, int callerType, String msg) {
        appProgressDialogs.dismissProgressDialog();
        showErrorAppDialogWithSingleBtn(null, AppUtils.capFirstCharacter(msg));
    }



    /**
     * Creates the fragment with an empty arguments bundle; this class reads no arguments.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }




    /**
     * Shown instead of finishing login when the server's Android version code is above 331. The
     * continue button opens the app's Play Store page with the market scheme. If no activity can
     * handle that, it logs the exception to Crashlytics and opens the web URL. Cancel and OK do
     * nothing here.
     */
    private void showUpgradeDialog() {
        showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.upgrade_title), AppUtils.getMsgAccordingToDev(null, getResources().getString(R.string.upgrade_message)), getResources().getString(R.string.upgrade), EnumAppAlertAction.OPEN_PLAY_STORE_LINK, new AppAlertDisplay() {
            @Override public <T> void dismissWithCancelButton(T t, EnumAppAlertAction enumAppAlertAction, String... params) { }
            @Override public <T> void dismissWithOkButton(T t, EnumAppAlertAction enumAppAlertAction, String... params) { }
            @Override public <T> void dismissWithContinueButton(T t, EnumAppAlertAction enumAppAlertAction, String... params) {
                if (EnumAppAlertAction.OPEN_PLAY_STORE_LINK == enumAppAlertAction) {
                    final String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        FirebaseCrashlytics.getInstance().recordException(anfe);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            }
        });
    }
    /**
     * Checks the typed credentials, then sends a password sign-in. The checks run in order and
     * stop at the first failure: empty user name, user name under 5 characters after trimming,
     * empty password, password under 5 characters. For example "  abcd " trims to 4 characters and
     * fails the length check, while "abcde" passes.
     */
    private void signIn() {
        if (binding.edtLUsername.getText().toString().trim().isEmpty()) {
            showErrorAppDialogWithSingleBtn(context.getResources().getString(R.string.error), getString(R.string.reg_str_valid_username));

            // Both user name errors move focus to the inputEmail view.
            binding.inputEmail.requestFocus();
            return;
        } else if (binding.edtLUsername.getText().toString().trim().length() < 5) {
            showErrorAppDialogWithSingleBtn(context.getResources().getString(R.string.error), getString(R.string.reg_str_length_username));
            binding.inputEmail.requestFocus();
            return;
        } else if (binding.edtLPwd.getText().toString().trim().isEmpty()) {
            showErrorAppDialogWithSingleBtn(context.getResources().getString(R.string.error), getString(R.string.reg_str_valid_password));
            binding.edtLPwd.requestFocus();
            return;
        } else if (binding.edtLPwd.getText().toString().trim().length() < 5) {
            String pwd_length_error = context.getResources().getString(R.string.reg_str_length_password);
            // The length message is a format string; the minimum of 5 is inserted as text and must
            // match the check above.
            pwd_length_error = String.format(pwd_length_error, "5");
            showErrorAppDialogWithSingleBtn(context.getResources().getString(R.string.error), pwd_length_error);
            binding.edtLPwd.requestFocus();
            return;
        }
        appProgressDialogs.showProgressDialog(context.getString(R.string.reg_str_logging_in), false, EnumAddDeviceType.CIELO);

        // Only the SHA-256 of the trimmed password is sent, and that same hash is saved locally
        // through setLocalPwd before the request goes out.
        String strPassword = Sha256Utils.convertToSHA256(binding.edtLPwd.getText().toString().trim());

        ReqSignIn.User user = new ReqSignIn.User();
        user.setUserId(binding.edtLUsername.getText().toString().trim());
        user.setPassword(strPassword);
        user.setLocale(LocaleUtils.getLanguage(context));
        // Asks the server to include the device count in the sign-in response.
        user.setIsDeviceCountRequired(1);
        user.setBasicAppInfo(AppController.getInstance().getPhoneName(),
            AppController.getInstance().getMobileDevId());

        AppController.getInstance().mAppComponents.getAppPreferencesHelper().
            setLocalPwd(strPassword);
        ReqSignIn request = new ReqSignIn();
        request.setUser(user);
        // Hides the soft keyboard for both input fields before the request is sent.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(binding.inputEmail.getEditText().getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(binding.inputLPwd.getEditText().getWindowToken(), 0);

        // The 0 passed here matches the case 0 branch in onSuccessRetrofit.
        networkClient.sendSignInCall(request, 0);
    }

    /**
     * Handles a successful sign-in; the result is cast to ResSignIn.Data and callerType picks the
     * login kind. Each branch checks the Android version code first: above 331, only the upgrade
     * dialog appears and the user is not saved. Otherwise the user is saved with its login type
     * and the server timestamp, and the home screen loads, with a handoff uid when handleDeepLink
     * finds one. Caller types other than 0, 2 and 3 only dismiss the dialog.
     */
    @Override
    public <T> void onSuccessRetrofit(Object o, NetworkReqType networkReqType, int callerType, T responseResult) {
        appProgressDialogs.dismissProgressDialog();
        ResSignIn.Data user = (ResSignIn.Data) responseResult;
        switch (callerType) {
            // Password login. The widget refresh token, access token and expiry are saved before
            // the version check, so they are kept even when the upgrade dialog is shown. This
            // branch also records a LOGIN rating action and clears the stored social token id
            // after loading home.
            case 0:
                WidgetPreferences.INSTANCE.setWidgetRefreshToken(context, user.getUser().getRefreshToken());
                WidgetPreferences.INSTANCE.setWidgetAccessToken(context, user.getUser().getAccessToken());
                WidgetPreferences.INSTANCE.setWidgetExpireTime(context, user.getUser().getExpiresIn());
                if (user.getUser().getAndroidVersionCode() > 331) {
                    showUpgradeDialog();
                } else {
                    AppController.getInstance().mAppComponents.
                        getAppPreferencesHelper().updateSignInUserInfo(user.getUser(),
                        LoginType.NORMAL.getLoginType(), true, user.getCurrentTs());
                    // Record the login in the rating algorithm repository
                    AppController.getInstance().mAppComponents.getRatingAlgoRepository().
                        insertRatingAlgoAction(user.getUser().getUserId(), EnumRatingAlgoActionType.LOGIN, 1);
                    final Pair<Integer, String> deepLinkData = handleDeepLink(user.getUser().getProHandoffDevicesLink());
                    // A handoff link loads home with the uid and the value 1 from handleDeepLink;
                    // otherwise home loads with no link data and 0.
                    if (deepLinkData != null) {
                        ((ActivityUserRegistration) context).loadHomeScreen(true, true, deepLinkData.second, deepLinkData.first);
                    } else {
                        ((ActivityUserRegistration) context).loadHomeScreen(true, false, null, 0);
                    }
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setSocialTokenId("");
                }
                break;
            // Google login branch: saved as GOOGLE, with no widget tokens. The social token id
            // stored by makeSocialApiCall is left in place.
            case 2:
                if (user.getUser().getAndroidVersionCode() > 331) {
                    showUpgradeDialog();
                }
                else {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().updateSignInUserInfo(user.getUser(), LoginType.GOOGLE.getLoginType(), true, user.getCurrentTs());
                    // Record the login in the rating algorithm repository
                    AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(user.getUser().getUserId(), EnumRatingAlgoActionType.LOGIN, 1);
                    Pair<Integer, String> deepLinkData = handleDeepLink(user.getUser().getProHandoffDevicesLink());
                    if (deepLinkData != null) {
                        ((ActivityUserRegistration) context).loadHomeScreen(true, true, deepLinkData.second, deepLinkData.first);
                    } else {
                        ((ActivityUserRegistration) context).loadHomeScreen(true, false, null, 0);
                    }
                }
                break;
            // Apple login branch: saved as APPLE; unlike the other two branches, it records no
            // rating action.
            case 3:
                if (user.getUser().getAndroidVersionCode() > 331) {
                    showUpgradeDialog();
                }
                else {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().
                        updateSignInUserInfo(user.getUser(),
                            LoginType.APPLE.getLoginType(), true, user.getCurrentTs());
                    final Pair<Integer, String> deepLinkData = handleDeepLink(user.getUser().getProHandoffDevicesLink());
                    if (deepLinkData != null) {
                        ((ActivityUserRegistration) context).loadHomeScreen(true, true, deepLinkData.second, deepLinkData.first);
                    } else {
                        ((ActivityUserRegistration) context).loadHomeScreen(true, false, null, 0);
                    }
                }
                break;
        }
    }

    /**
     * Extracts an auth handoff uid from the link the server sends. Null or empty input gives null.
     * A link qualifies only when its scheme equals BuildInfo.https and its path contains
     * BuildInfo.auth_handoff. The result is then the pair (1, value of the BuildInfo.uid query
     * parameter), and that value is null when the parameter is absent. Any other link gives null.
     */
    private Pair<Integer, String> handleDeepLink(String deepLinkUrl) {
        Uri deepLinkData = null;
        if (deepLinkUrl != null && !deepLinkUrl.isEmpty()) {
            deepLinkData = Uri.parse(deepLinkUrl);
        }
        if(deepLinkData != null) {
            String scheme = deepLinkData.getScheme();
            String underlyingHost = deepLinkData.getHost();
            String data = deepLinkData.getPath();
            if(BuildInfo.https.equals(scheme)
                    && data.contains(BuildInfo.auth_handoff)) {
                return new Pair<>(1,
                        deepLinkData.getQueryParameter(BuildInfo.uid));
            }
        }
        return null;
    }
    /**
     * Configures Google sign-in to request an ID token for BuildInfo.client_id plus the email
     * address, and creates the client that googleSignIn uses.
     */
    public void googleInit(){
        gso = new GoogleSignInOptions.Builder(com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(BuildInfo.client_id).requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
    }

    /**
     * Starts Google sign-in only when NetworkStatusChecker reports Wi-Fi connected; otherwise
     * shows the internet error. Signs out of any cached Google account before getting the sign-in
     * intent. The result comes back through onActivityResult.
     */
    public void googleSignIn(){

        if(new NetworkStatusChecker.Builder().checkWifi(context).build().isWifiConnected()) {
            mGoogleSignInClient.signOut();
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }else{

            showErrorAppDialogWithSingleBtn(null, context.getResources().getString(R.string.error_internet));
        }
    }




    /**
     * Creates the network client, passing this fragment, and the progress dialog helper that each
     * request path shows and the response callbacks dismiss. Runs first in onViewCreated, before
     * any button is wired.
     */
    @Override
    public void initBaseSettings() {
        networkClient = new NetworkClient(context, this);
        appProgressDialogs = new ProgressDialogs(context);
    }

    @Override
    public void initToolBar() {

    }

    /**
     * Builds and sends a social sign-in from the UserModel. type.getLoginType() is both the
     * account type in the request and the value passed to sendSocialSignInCall. Before sending, it
     * saves the social token (when present), the password, the image URL (an empty string when
     * null) and the first name in app preferences, so these are stored whatever the call's
     * outcome.
     */
    public void makeSocialApiCall(UserModel userModel,LoginType type){
        appProgressDialogs.showProgressDialog(context.getString(R.string.str_please_wait), false, EnumAddDeviceType.CIELO);
        ReqSignIn.User user = new ReqSignIn.User();
        ReqSignIn request = new ReqSignIn();
        user.setEmailId((String) userModel.email.get());
        // The concatenation turns a null user name into the text "null" instead of passing null.
        user.setUserId(userModel.userName+"");
        user.setPassword(userModel.passWord);
        user.setUserName(userModel.firstName);
        if (userModel.social_token != null) {
            user.setSocialToken(userModel.social_token);
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().
                setSocialTokenId(userModel.social_token);
        }
        user.setIsDeviceCountRequired(1);
        user.setBasicAppInfo(AppController.getInstance().getPhoneName(),
            AppController.getInstance().getMobileDevId());
        user.setSocialAccountType(type.getLoginType());
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().
            setLocalPwd(userModel.passWord);

        if(userModel.profileImageUrl!=null) {
            user.setUserImageUrl(userModel.profileImageUrl);
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().
                setUserImageUrl(userModel.profileImageUrl);
        }else {
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().
                setUserImageUrl("");
        }
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setFirstName(userModel.firstName);
        request.setUser(user);
        Gson jsonConverter = new Gson();
        jsonConverter.toJson(user); // Converting user into json

        networkClient.sendSocialSignInCall(request, type.getLoginType());
    }

    /**
     * Sets up the network client first, then wires the sign-up, forgot-password, Google and Apple
     * buttons, and finally calls initUI. Sign-up, forgot-password and Apple login are handed to
     * the hosting ActivityUserRegistration.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseSettings();
        binding.viewSelectSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActivityUserRegistration) context).
                        loadSignUpFragment();
            }
        });

        binding.txtForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActivityUserRegistration) context).
                        loadForgetPassword();
            }
        });
        binding.btnCardGoogleLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                googleSignIn();
            }
        });

        binding.btnCardAppleLogin.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ((ActivityUserRegistration) context).
                        doAppleLogin();
            }
        });

        initUI();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

    /**
     * Caches the context before the view is created; the later handlers read this field.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    /**
     * Handles only results for RC_SIGN_IN; the Google task is read from the returned intent and
     * passed to handleSignInResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

     if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * Only dismisses the progress dialog.
     */
    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public <T> void dismissWithCancelButton(T t, EnumAppAlertAction enumAppAlertAction, String... params) { }
    /**
     * OK on an OPEN_PLAY_STORE_LINK alert opens the Play Store page, falling back to the web page
     * when no activity handles the market scheme; other actions are ignored.
     */
    @Override
    public <T> void dismissWithOkButton(T t, EnumAppAlertAction enumAppAlertAction, String... params) {
        if (EnumAppAlertAction.OPEN_PLAY_STORE_LINK == enumAppAlertAction) {
            final String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                FirebaseCrashlytics.getInstance().recordException(anfe);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
    }
    @Override
    public <T> void dismissWithContinueButton(T t, EnumAppAlertAction enumAppAlertAction, String... params) { }

    @Override
    public void willUserUpdatedRecord(NetworkReqType networkReqType, int type, boolean isUpdated, String msg, int userId) {

    }
}
