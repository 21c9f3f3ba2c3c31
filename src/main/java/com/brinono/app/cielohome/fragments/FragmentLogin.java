/*
 * Drives the login screen. It checks the typed username and password, or gets an identity from
 * Facebook or Google, builds a ReqSignIn and sends it through NetworkClient. The Apple button
 * hands off to the host activity. NetworkClient answers through the RecordUpdateListener methods
 * here, where the apiId sent with each request picks which login type is saved before the home
 * screen loads. Facebook and Google logins both turn provider data into a UserModel and share
 * makeSocialApiCall. The context captured in onCreate must exist before onViewCreated builds the
 * network client, the progress dialogs and both SDK helpers.
 */
package com.brinono.app.cielohome.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import app.core.FragmentLoginBinding;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.app.cielohome.enumeration.EnumSocialLoginType;
import com.brinono.app.cielohome.model.UserModel;
import com.brinono.smart.app.core.async.AsyncDispatcher;
import com.brinono.smart.app.core.async.IAsync;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.core.network.response.ResSignIn;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.NetworkStatusChecker;
import com.brinono.smart.app.core.utils.LanguageHelper;
import app.core.SingleClickListener;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the NetworkClient listener for its own requests and as the alert callback for dialogs
 * from the base fragment; every cast of _context assumes the host is ActivityUserRegistration.
 */
public class FragmentLogin extends NewAcBaseFragment implements RecordUpdateListener, CallbackAppAlertBuilder {

    /**
     * Set once in onCreate from getContext(); it is read by every click handler, dialog and SDK
     * initializer, so none of them may run before onCreate.
     */
    private Context _context;

    private FragmentLoginBinding binding;

    /**
     * Request code for the Google sign-in intent; onActivityResult routes the result with code 100
     * to Google handling and every other code to the Facebook callback manager.
     */
    private int RC_SIGN_IN = 100;

    private static final String EMAIL = "email";
    private static final String USER_POSTS = "user_posts";
    private static final String AUTH_TYPE = "rerequest";
    /**
     * Format pattern for social-login passwords; the provider account id replaces %s, so id "123"
     * gives "SO_FB_GM_123_CIE".
     */
    private static final String SOCIAL_PASSWORD = "SO_FB_GM_%s_CIE";
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Created in fbInitilazer and fed by onActivityResult, so Facebook login results reach the
     * callback registered there.
     */
    private CallbackManager callbackManager;

    private GoogleSignInOptions gso;

    /**
     * Builds the fragment with an empty argument bundle; nothing here reads arguments back.
     */
    public static FragmentLogin newInstance() {

        Bundle args = new Bundle();

        FragmentLogin fragment = new FragmentLogin();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through data binding so the listener wiring below can reach views as binding
        // fields.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before any listener can fire, because signIn and makeSocialApiCall use the
        // networkClient and appProgressDialogs it creates.
        initBaseSettings();

        binding.viewSelectSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityUserRegistration) _context).loadSignUpFragment();
            }
        });

        binding.txtForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityUserRegistration) _context).loadForgetPassword();
            }
        });

        binding.btnCardFbLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fbSignIn();
            }
        });

        binding.btnCardGoogleLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                googleSignIn();
            }
        });

        // Uses SingleClickListener so repeated taps start only one Apple login in the host
        // activity.
        binding.btnCardAppleLogin.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ((ActivityUserRegistration)_context).doAppleLogin();
            }
        });

        // Sets up the Facebook and Google SDK objects after the buttons that use them are wired;
        // they are only used once a click happens, which comes later.
        initUI();

    }

    private void initUI() {

        fbInitilazer();
        googleInit();

        // Shows or hides the social login buttons in turn on each tap.
        binding.txtSignInOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.socialGroups.getVisibility() == View.VISIBLE) {
                    binding.socialGroups.setVisibility(View.GONE);
                } else {
                    binding.socialGroups.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.btnCardLoggedIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });

    }

    /**
     * Validates the inputs in a fixed order and stops at the first failure, showing one error
     * dialog and focusing the related field. Only then does it show a progress dialog and send a
     * normal sign-in request with apiId 0. That id routes the reply to case 0 of
     * onSuccessRetrofit.
     */
    private void signIn() {

        if (binding.edtLUsername.getText().toString().trim().isEmpty()) {

            showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.reg_str_valid_username));

            binding.inputEmail.requestFocus();

            return;

        } else {
            // Length is checked on the trimmed text, so "  abcd " (4 characters) is rejected while
            // " abcde " (5) passes.
            if (binding.edtLUsername.getText().toString().trim().length() < 5) {

                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.reg_str_length_username));

                binding.inputEmail.requestFocus();
                return;
            }
        }

        if (binding.edtLPwd.getText().toString().trim().isEmpty()) {

            showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.reg_str_valid_password));

            binding.edtLPwd.requestFocus();

            return;

        } else {
            if (binding.edtLPwd.getText().toString().trim().length() < 5) {
                // The password length message is filled with the literal "5" to match the limit
                // tested just above.
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), String.format(_context.getResources().getString(R.string.reg_str_length_password), "5"));
                binding.edtLPwd.requestFocus();
                return;
            }
        }

        // The dialog is not cancelable; it stays until one of the network callbacks dismisses it.
        appProgressDialogs.showProgressDialog(_context.getString(R.string.reg_str_logging_in), false, EnumAddDeviceType.CIELO);

        ReqSignIn signIn = new ReqSignIn();

        ReqSignIn.User user = new ReqSignIn.User();
        user.setUserId(binding.edtLUsername.getText().toString().trim());
        user.setPassword(binding.edtLPwd.getText().toString().trim());
        user.setLocale(LanguageHelper.getLanguage(_context));
        // Asks the server to include a device count with the sign-in response.
        user.setIsDeviceCountRequired(1);
        user.setBasicAppInfo(AppController.getInstance().getPhoneName(),
                AppController.getInstance().getMobileDevId());

        // Saves the trimmed password locally before the request is sent, so it is stored even if
        // the sign-in then fails.
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setLocalPwd(binding.edtLPwd.getText().toString().trim());

        signIn.setUser(user);

        String log = new Gson().toJson(signIn);

        InputMethodManager imm = (InputMethodManager) _context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for both fields, so the progress dialog and any error dialog are not
        // covered.
        imm.hideSoftInputFromWindow(binding.inputEmail.getEditText().getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.inputLPwd.getEditText().getWindowToken(), 0);

        networkClient.sendSignInCall(signIn, 0);

    }

    /**
     * Runs a Graph "me" request for the current access token after a Facebook login succeeds. The
     * result is mapped into a UserModel and passed to makeSocialApiCall. Nothing is sent when the
     * response JSON is null. A missing "id" throws JSONException, which is logged and recorded to
     * Crashlytics, and no sign-in call is made.
     */
    public void RequestData() {
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                JSONObject json = response.getJSONObject();
                try {
                    UserModel userModel = UserModel.createnewInstance();

                    if (json != null) {
                        String name = json.optString("name");
                        String email = json.optString("email");
                        // Accounts that return no email still get a non-empty value, so the
                        // request always carries an email string.
                        if (email == null || email.isEmpty()) {
                            email = "N/A";
                        }
                        String id = json.getString("id");

                        JSONObject coverJson = json.optJSONObject("cover");

                        // The cover URL is set only when the response has a "cover" object;
                        // otherwise coverImageUrl keeps its default.
                        if (coverJson != null) {
                            userModel.coverImageUrl = coverJson.optString("source");
                        }

                        // The profile picture address is built from the account id rather than
                        // read from the response.
                        String profileUrl = "https://graph.facebook.com/" + id + "/picture?type=large";

                        userModel.email.set(email);
                        userModel.userName = id;
                        userModel.profileImageUrl = profileUrl;
                        userModel.passWord = String.format(SOCIAL_PASSWORD, id + "");
                        userModel.firstName = name;

                        makeSocialApiCall(userModel, EnumSocialLoginType.FACEBOOK);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Registers a single LoginManager callback bound to callbackManager. Only success continues to
     * RequestData; cancel and error just show a toast.
     */
    public void fbInitilazer() {
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                RequestData();

            }

            @Override
            public void onCancel() {
                Toast.makeText(_context, R.string.reg_str_cancel_login, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(_context, exception.getMessage(), Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * Proceeds only while Wi-Fi is connected; otherwise it shows the internet error dialog. The
     * login call runs through AsyncDispatcher, and any exception it throws is caught and dropped.
     */
    public void fbSignIn() {

        NetworkStatusChecker internetConnectionUtils = new NetworkStatusChecker.Builder()
                .checkWifi(_context)
                .build();

        if(internetConnectionUtils.isWifiConnected()){
            new AsyncDispatcher("registration fb signin", new IAsync() {
                @Override
                public void IOnPreExecute() {
                }

                @Override
                public Object IdoInBackGround(Object... objects) {

                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    // An expired token is logged out first, so the login call starts from a clean
                    // session instead of reusing the stale token.
                    if ((accessToken != null) && accessToken.isExpired()) {
                        LoginManager.getInstance().logOut();
                    }

                    try {
                        LoginManager.getInstance().logInWithReadPermissions(getActivity(), Arrays.asList("public_profile,email"));
                    } catch (Exception e) {
                    }

                    return null;
                }

                @Override
                public void IOnPostExecute(Object o) {

                }
            });
        }else{
            showErrorAppDialogWithSingleBtn(null, _context.getString(R.string.error_internet));
        }

    }

    /**
     * Builds a client that asks for email along with the default ID and profile scopes;
     * googleSignIn depends on mGoogleSignInClient created here.
     */
    public void googleInit() {

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(_context, gso);
    }

    /**
     * Proceeds only while Wi-Fi is connected, mirroring fbSignIn.
     */
    public void googleSignIn() {

        NetworkStatusChecker internetConnectionUtils  = new NetworkStatusChecker.Builder()
                .checkWifi(_context)
                .build();

        if(internetConnectionUtils.isWifiConnected()){
            // Signs out of any cached Google account before launching the intent, so the user
            // chooses an account again.
            mGoogleSignInClient.signOut();

            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            // The result comes back through onActivityResult with RC_SIGN_IN.
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }else{
            showErrorAppDialogWithSingleBtn(null, _context.getResources().getString(R.string.error_internet));
        }
    }

    @Override
    public void initBaseSettings() {
        // Passing this as the listener is what routes the server's responses to onSuccessRetrofit,
        // onRetry, onRedirect and onFailedRetrofit.
        networkClient = new NetworkClient(_context, this);
        appProgressDialogs = new ProgressDialogs(_context);
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType type, int status, boolean userUpdated, String deviceName, int hubsCount) {

    }

    @Override
    public <T> void onSuccessRetrofit(@Nullable Object requestId, NetworkReqType type, int apiId, T response) {

        // Dismisses the dialog first, so it closes whichever branch follows.
        appProgressDialogs.dismissProgressDialog();

        // The response is cast to ResSignIn.Data for every apiId, so each request sent from here
        // must produce that type.
        ResSignIn.Data data = (ResSignIn.Data) response;

        // a required version code above 274 asks the user to upgrade the app
        switch (apiId) {

            // Each branch either asks for an app upgrade, or saves the user with its own login
            // type, marks them signed in and opens the home screen.
            case 0: // normal signIn

                if (data.getUser().getAndroidVersionCode() > 274) {

                    showUpgradeDialog();

                } else {

                    AppController.getInstance().mAppComponents.getAppPreferencesHelper()
                            .updateSignInUserInfo(data.getUser(), EnumSocialLoginType.NORMAL.getLoginType(), true);

                    // Records a LOGIN action for the signed-in user id with count 1.
                    AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(data.getUser()
                            .getUserId(), EnumRatingAlgoActionType.LOGIN, 1);

                    ((ActivityUserRegistration) _context).loadHomeScreen(true);
                }

                break;
            // Social requests pass socialLoginType.getLoginType() as their apiId, so they land in
            // cases 1 to 3 only when those login-type values match these labels.
            case 1: // Fb signIn

                if (data.getUser().getAndroidVersionCode() > 274) {

                    showUpgradeDialog();
                } else {

                    AppController.getInstance().mAppComponents.getAppPreferencesHelper()
                            .updateSignInUserInfo(data.getUser(), EnumSocialLoginType.FACEBOOK.getLoginType(), true);

                    AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(data.getUser()
                            .getUserId(), EnumRatingAlgoActionType.LOGIN, 1);

                    ((ActivityUserRegistration) _context).loadHomeScreen(true);
                }

                break;
            case 2: // google signIn

                if (data.getUser().getAndroidVersionCode() > 274) {

                    showUpgradeDialog();
                } else {

                    AppController.getInstance().mAppComponents.getAppPreferencesHelper()
                            .updateSignInUserInfo(data.getUser(), EnumSocialLoginType.GOOGLE.getLoginType(), true);

                    AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(data.getUser()
                            .getUserId(), EnumRatingAlgoActionType.LOGIN, 1);

                    ((ActivityUserRegistration) _context).loadHomeScreen(true);
                }

                break;

            // Unlike the other three cases, this branch stores the user without recording a rating
            // action.
            case 3: // Apple Login

                if (data.getUser().getAndroidVersionCode() > 274) {

                    showUpgradeDialog();

                } else {

                    AppController.getInstance().mAppComponents.getAppPreferencesHelper()
                            .updateSignInUserInfo(data.getUser(), EnumSocialLoginType.APPLE.getLoginType(), true);

                    ((ActivityUserRegistration) _context).loadHomeScreen(true);
                }

                break;
        }

    }

    /**
     * A retry notice ends the current wait and shows the server message with its first letter
     * capitalized.
     */
    @Override
    public void onRetry(NetworkReqType type, int retryCount, String message) {

        appProgressDialogs.dismissProgressDialog();
        showErrorAppDialogWithSingleBtn(null, AppUtils.capFirstCharacter(message));
    }

    @Override
    public void onRedirect() {

        appProgressDialogs.dismissProgressDialog();
    }

    /**
     * Failure is handled the same way as retry: the dialog closes and the capitalized message is
     * shown.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType type, int retryCount, String message) {

        appProgressDialogs.dismissProgressDialog();
        showErrorAppDialogWithSingleBtn(null, AppUtils.capFirstCharacter(message));
    }

    /**
     * Shared final step for Facebook and Google logins. It fills a ReqSignIn.User from the
     * UserModel and saves the password, image URLs and first name in preferences. It then sends
     * the social sign-in with the login type as apiId. Preferences are written before the response
     * arrives, so they change even if the sign-in fails.
     */
    public void makeSocialApiCall(UserModel userModel, EnumSocialLoginType socialLoginType) {

        appProgressDialogs.showProgressDialog(_context.getString(R.string.str_please_wait), false, EnumAddDeviceType.CIELO);

        ReqSignIn.User user = new ReqSignIn.User();

        ReqSignIn signIn = new ReqSignIn();

        user.setEmailId(userModel.email.get());
        user.setUserId(userModel.userName + "");
        user.setPassword(userModel.passWord);
        user.setUserName(userModel.firstName);
        user.setIsDeviceCountRequired(1);
        user.setBasicAppInfo(AppController.getInstance().getPhoneName(),
                AppController.getInstance().getMobileDevId());

        user.setSocialAccountType(socialLoginType.getLoginType());

        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setLocalPwd(userModel.passWord);

        // A null image URL is stored as an empty string, so the preference never holds a stale
        // value from an earlier account.
        if (userModel.profileImageUrl != null) {
            user.setUserImageUrl(userModel.profileImageUrl);
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setUserImageUrl(userModel.profileImageUrl);
        } else {
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setUserImageUrl("");
        }

        if (userModel.coverImageUrl != null) {
            user.setUserCoverUrl(userModel.coverImageUrl);

            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setUserCoverUrl(userModel.coverImageUrl);
        } else {
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setUserCoverUrl("");
        }

        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setFirstName(userModel.firstName);

        signIn.setUser(user);

        String log = new Gson().toJson(user);

        log += "";
        networkClient.sendSocialSignInCall(signIn, socialLoginType.getLoginType());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Google's result is recognised by RC_SIGN_IN; any other request code is handed to the
        // Facebook callback manager, whose registered callback then runs.
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled; that case shows a toast
     * with the status code and records the exception. A null account sends nothing.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {

        UserModel userModel = UserModel.createnewInstance();

        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            if (account != null) {

                String userId = account.getId();

                String fName = account.getDisplayName();

                String emailId = account.getEmail();

                String profilImgUrl = "";

                // Accounts without a photo send an empty image URL, which makeSocialApiCall stores
                // as is.
                if (account.getPhotoUrl() != null) {

                    profilImgUrl = account.getPhotoUrl().toString();
                }

                userModel.email.set(emailId);
                userModel.userName = userId;
                userModel.profileImageUrl = profilImgUrl;
                // Applies the same password pattern as Facebook, with the Google account id in
                // place of %s.
                userModel.passWord = String.format(SOCIAL_PASSWORD, userId + "");
                userModel.firstName = fName;

                makeSocialApiCall(userModel, EnumSocialLoginType.GOOGLE);
            }

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            String message = new StringBuilder().append("signInResult:failed code=").append(e.getStatusCode()).toString();
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(_context, message, Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Caching the context here, before onViewCreated, makes it available to initBaseSettings
        // and the SDK setup.
        _context = getContext();
    }

    @Override
    public <T> void dismissWithOkButton(T arg, EnumAppAlertAction enumAppAlertActionButton, String... args) {

        // Opens the app's store page. When no app can handle a market: link,
        // ActivityNotFoundException is recorded and the web store page is opened instead.
        if (enumAppAlertActionButton == EnumAppAlertAction.OPEN_PLAY_STORE_LINK) {
            String packageName = _context.getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));

            } catch (ActivityNotFoundException anfe) {

                FirebaseCrashlytics.getInstance().recordException(anfe);

                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

    /**
     * Shown when the server reports a required version code above the limit. Only the continue
     * button acts: it opens the store page through the same market-then-web fallback as
     * dismissWithOkButton.
     */
    private void showUpgradeDialog() {

        showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.upgrade_title),
                AppUtils.getMsgAccordingToDev(null, getResources().getString(R.string.upgrade_message)), getResources().getString(R.string.upgrade),
                EnumAppAlertAction.OPEN_PLAY_STORE_LINK, new CallbackAppAlertBuilder() {
                    @Override
                    public <T> void dismissWithOkButton(T arg, EnumAppAlertAction enumAppAlertActionButton, String... args) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T arg, EnumAppAlertAction enumAppAlertActionButton, String... args) {

                    }

                    @Override
                    public <T> void dismissWithContinueButton(T arg, EnumAppAlertAction enumAppAlertActionButton, String... args) {
                        if (enumAppAlertActionButton == EnumAppAlertAction.OPEN_PLAY_STORE_LINK) {
                            String packageName = _context.getPackageName();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));

                            } catch (ActivityNotFoundException anfe) {

                                FirebaseCrashlytics.getInstance().recordException(anfe);
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                            }
                        }
                    }
                });

    }

    @Override
    public <T> void dismissWithCancelButton(T arg, EnumAppAlertAction enumAppAlertActionButton, String... args) {

    }

    @Override
    public <T> void dismissWithContinueButton(T arg, EnumAppAlertAction enumAppAlertActionButton, String... args) {

    }
}
