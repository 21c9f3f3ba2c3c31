/*
 * Runs the sign-in and sign-up screen. Typed credentials are validated into a UserModel, wrapped
 * in a ReqSignIn and sent through apiClient, and onApiResponse saves the returned user and opens
 * HomeActivity. Facebook, Google and Apple sign-in each gather profile values into a UserModel and
 * meet in handleSocialSignIn, which stores session data and sends the request. The isSignInMode
 * flag, changed only by setSignInMode, decides which fields show and how clicks, editor actions
 * and back presses behave. onCreate must bind the layout and create apiClient before setupViews
 * wires listeners and starts the entry animations. Between onStart and onStop, a connectivity
 * receiver may start RegistrationIntentService.
 */
package com.brinono.app.cielohome.activities;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.api.ApiClient;
import com.brinono.app.cielohome.databinding.ActivityRegistrationBinding;
import com.brinono.app.cielohome.enums.AnalyticsEvent;
import com.brinono.app.cielohome.enums.DialogAction;
import com.brinono.app.cielohome.enums.SocialAccountType;
import com.brinono.app.cielohome.gcm.PlayServicesChecker;
import com.brinono.app.cielohome.gcm.RegistrationIntentService;
import com.brinono.app.cielohome.gcm.ScreenMetrics;
import com.brinono.app.cielohome.listeners.ApiResponseListener;
import com.brinono.app.cielohome.listeners.DialogActionListener;
import com.brinono.app.cielohome.listeners.ResponseListener;
import com.brinono.app.cielohome.model.UserModel;
import com.brinono.app.cielohome.network.request.ReqSignIn;
import com.brinono.app.cielohome.network.response.ResSignIn;
import com.brinono.app.cielohome.tasks.BackgroundTask;
import com.brinono.app.cielohome.tasks.BackgroundTaskCallback;
import com.brinono.app.cielohome.uiviews.DialogUtils;
import com.brinono.app.cielohome.uiviews.ToastUtils;
import com.brinono.app.cielohome.utils.LocaleUtils;
import com.brinono.app.cielohome.utils.NetworkUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click, editor-action and API-response listener for its own views and requests. Every
 * server reply, success or failure, comes back through the callback methods below. Each of those
 * callbacks dismisses progressDialog first.
 */
public class RegistrationActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener, TextView.OnEditorActionListener, ResponseListener, ApiResponseListener {


    /**
     * Points at this activity. Dialogs, toasts, network checks and startActivity calls use this
     * field as their Context.
     */
    public Context context = this;
    /**
     * Created in initFacebookLogin. onActivityResult forwards every result whose request code is
     * not the Google one to this manager, so the manager must exist before any result arrives.
     */
    CallbackManager callbackManager;
    /**
     * Set by networkReceiver when it starts RegistrationIntentService. onStop reads it so it stops
     * the service only after this activity has started it, then resets it to false.
     */
    private boolean serviceStarted = false;
    // Google SignIn
    private int googleSignInRequestCode = 100;
    /**
     * Built once in initGoogleClient and passed to GoogleSignIn.getClient.
     */
    private GoogleSignInOptions googleSignInOptions;
    /**
     * Supplies the sign-in Intent for startGoogleSignIn. It is null until initGoogleClient has run
     * from setupViews.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Several paths replace this holder with a fresh instance before filling it: both validators,
     * the Google handler and the Facebook profile callback. The Apple flow builds its own local
     * UserModel instead.
     */
    private UserModel userModel;
    /**
     * Starts true. onEditorAction uses it to pick the next field to focus, onClick uses it to
     * choose login or sign-up, and onBackPressed uses it to leave sign-up mode instead of closing
     * the screen.
     */
    private boolean isSignInMode = true;
    /**
     * Assigned in onCreate by DataBindingUtil. Every view access goes through binding.content, so
     * no method that touches views may run before that assignment.
     */
    private ActivityRegistrationBinding binding;

    // Firebase auth...
    private FirebaseAuth firebaseAuth;

    /**
     * Assigned in signInWithApple with the email and name scopes. startAppleSignIn builds the
     * provider from it, so it needs signInWithApple to have run first.
     */
    private OAuthProvider.Builder appleProvider;


    /**
     * Clears the error text on all six input layouts. setSignInMode calls it on every mode switch,
     * so no error from one form shows on the other.
     */
    private void clearErrors() {
        binding.content.tilUserName.setError(null);
        binding.content.tilFullName.setError(null);
        binding.content.tilEmail.setError(null);
        binding.content.tilPassword.setError(null);
        binding.content.tilSignUpPassword.setError(null);
        binding.content.tilRepPassword.setError(null);
    }

    /**
     * Adds CHANGING animations to the root layout, so the visibility swaps in setSignInMode
     * animate the size changes of the containers. It needs lnrRoot to already have a
     * LayoutTransition from the layout; otherwise getLayoutTransition returns null.
     */
    private void enableLayoutTransitions() {
        LayoutTransition transition =  binding.content.lnrRoot.getLayoutTransition();
        transition.enableTransitionType(LayoutTransition.CHANGING);
    }

    /**
     * Runs for each CONNECTIVITY_ACTION broadcast while it is registered, from onStart to onStop.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Starts as connected and is cleared when there is no active network, or the active
            // one is neither connected nor connecting.
            boolean networkConnected = true;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
                networkConnected = false;
            }

            // Starts RegistrationIntentService only when the device is online, no user is in the
            // session store, and the Play services check passes. Each qualifying broadcast calls
            // startService again.
            if(networkConnected){
                if(AppController.getInstance().appDependencies.getSessionStore().getUser() ==null){
                    PlayServicesChecker playServicesChecker = new PlayServicesChecker();
                    if(playServicesChecker.checkPlayServices(RegistrationActivity.this)){
                        // Recorded so onStop knows to stop the service it started.
                        serviceStarted = true;
                        Intent i = new Intent(RegistrationActivity.this, RegistrationIntentService.class);
                        startService(i);
                    }
                }
            }

        }
    };

    /**
     * Turns the Google sign-in Task into a UserModel and hands it to handleSocialSignIn as GOOGLE.
     * getResult throws ApiException when sign-in failed or was cancelled. In that case the
     * exception is recorded and its code is shown in a toast, and no request is sent.
     */
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        // A fresh holder, so values left over from an earlier typed or social attempt cannot leak
        // into this request.
        userModel =UserModel.createnewInstance();
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // If the account is null, nothing is sent and no progress dialog has been shown yet,
            // so the screen stays as it was.
            if (account != null) {
                String name = account.F();
                String firstName = account.A();
                String email = account.B();
                String imageUrl = "";
                // imageUrl stays empty unless account.H() is non-null. That keeps profileImageUrl
                // non-null, so handleSocialSignIn takes its non-null branch and stores the value
                // as it is.
                if(account.H() !=null) {
                    imageUrl = account.H().toString();
                }

                userModel.email.f(email);
                userModel.userName = name;
                userModel.profileImageUrl = imageUrl;
                // The password is not typed by the user. It is formatted from name with a fixed
                // template, so the same name always produces the same password string for the
                // server.
                userModel.passWord = String.format("SO_FB_GM_%s_CIE","" + name);
                userModel.firstName = firstName;

                handleSocialSignIn(userModel, SocialAccountType.GOOGLE);
            }

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            String message = "signInResult:failed code=" + e.a();
            // Crashlytics gets the exception, and the user sees the status code that ApiException
            // carried.
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Plays the staggered entry sequence. Flip animations start on the logo at 800 ms, on the
     * sign-in header at 1000 ms and on the title at 1200 ms. At 1500 ms the sign-up link and
     * forgot-password text fade in, the footer flips, and a posted runnable slides the panels into
     * place. Each flipped view's alpha is set to 1 before its animation starts, so it is visible
     * once the animation draws it.
     */
    private void startAnimations() {
        Animation animation = AnimationUtils.loadAnimation(RegistrationActivity.this, R.anim.flip);
        animation.setStartOffset(800);
        binding.content.logoView.setAlpha(1.0f);
        binding.content.logoView.startAnimation(animation);

        Animation animation3 = AnimationUtils.loadAnimation(RegistrationActivity.this, R.anim.flip);
        animation3.setStartOffset(1000);
        binding.content.lnrSignInHeader.setAlpha(1.0f);
        binding.content.lnrSignInHeader.startAnimation(animation3);

        Animation animation1 = AnimationUtils.loadAnimation(RegistrationActivity.this, R.anim.flip);
        animation1.setStartOffset(1200);
        binding.content.titleView.setAlpha(1.0f);
        binding.content.titleView.startAnimation(animation1);


        Animation animation2 = AnimationUtils.loadAnimation(RegistrationActivity.this, R.anim.fade_in);
        animation2.setStartOffset(1500);
        binding.content.lnrSignUp.startAnimation(animation2);
        // The same Animation instance drives both views, so they fade in together.
        binding.content.txtForgetPwd.startAnimation(animation2);

        // Posted at 1500 ms to line up with the fade and footer start offsets above. It runs on
        // the main thread because the Handler is created there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // welcomeView was shifted left by one screen width in onCreate. With a width of
                // 1080, it sits at -1080; animating from 0 to +1080 with fillAfter leaves it drawn
                // at 0, so it slides in from the left.
                TranslateAnimation translateAnim = new TranslateAnimation(0.0f, ScreenMetrics.getInstance().width, 0.0f, 0.0f );
                translateAnim.setFillAfter(true);
                translateAnim.setDuration(400);
                binding.content.welcomeView.startAnimation(translateAnim);

                // Moves the social-login panel on screen at the same moment as the form.
                // setSignInMode skips this call on the initial state because this runnable does
                // it.
                animateFormIn();

                TranslateAnimation translateAnim1 = new TranslateAnimation(0.0f, -ScreenMetrics.getInstance().width, 0.0f, 0.0f);
                translateAnim1.setFillAfter(true);
                translateAnim1.setDuration(400);
                binding.content.lnrForm.startAnimation(translateAnim1);
            }
        }, 1500);

        // The footer flips in at the same 1500 ms offset used by the delayed runnable.
        Animation animation4 = AnimationUtils.loadAnimation(RegistrationActivity.this, R.anim.flip);
        animation4.setStartOffset(1500);
        binding.content.signInFooter.setAlpha(1.0f);
        binding.content.signInFooter.startAnimation(animation4);

        // These three listeners, together with the two password listeners in setupViews, send the
        // keyboard action to onEditorAction, which chains focus from field to field.
        binding.content.tilRepPassword.getEditText().setOnEditorActionListener(this);
        binding.content.tilUserName.getEditText().setOnEditorActionListener(this);
        binding.content.tilEmail.getEditText().setOnEditorActionListener(this);

    }


    /**
     * Entry point for the Apple button. It must run before startAppleSignIn, because that method
     * uses the firebaseAuth and appleProvider assigned here.
     */
    private void signInWithApple() {
        // Startup code
        firebaseAuth = FirebaseAuth.getInstance();
        // The provider id string selects Apple as the OAuth provider for Firebase.
        appleProvider = OAuthProvider.newBuilder("apple.com");
        // Ask Apple for the user's e-mail and name
        ArrayList<String> scopes = new ArrayList<String>() {
            {
                add("email");
                add("name");
            }
        };
        appleProvider.setScopes(scopes);
        // A pending sign-in result is checked first. A new provider flow is started only if there
        // is no pending result, or if it fails.
        checkPendingAppleSignIn();
    }


    /**
     * Wires the whole screen once from onCreate. It prepares the UI, creates the Facebook and
     * Google clients, attaches watchers and click listeners, and ends by starting the animations.
     * The click listeners are set before the animations start, so the buttons respond while views
     * are still animating in.
     */
    private void setupViews() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                prepareUi(context);
            }
        });

        // Keeps the keyboard hidden when the screen opens, even though input fields are present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The Facebook callback and Google client are created here, so they are ready before any
        // click can start a social sign-in.
        initFacebookLogin();
        initGoogleClient();




        // Both password fields report their keyboard action to onEditorAction.
        binding.content.tilPassword.getEditText().setOnEditorActionListener(this);
        binding.content.tilSignUpPassword.getEditText().setOnEditorActionListener(this);
        // This watcher and the four after it each do the same for their own field. After an edit,
        // setErrorEnabled(false) is called when L() returns true, which removes the error shown by
        // the last validation.
        binding.content.tilUserName.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {

                if (binding.content.tilUserName.L()) {
                    binding.content.tilUserName.setErrorEnabled(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.content.tilPassword.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {

                if (binding.content.tilPassword.L()) {
                    binding.content.tilPassword.setErrorEnabled(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.content.tilSignUpPassword.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {

                if (binding.content.tilSignUpPassword.L()) {
                    binding.content.tilSignUpPassword.setErrorEnabled(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.content.tilRepPassword.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {

                if (binding.content.tilRepPassword.L()) {
                    binding.content.tilRepPassword.setErrorEnabled(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.content.tilEmail.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {

                if (binding.content.tilEmail.L()) {
                    binding.content.tilEmail.setErrorEnabled(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });



        // Both action buttons and the mode links share onClick, which checks the network before
        // acting on the view id.
        binding.content.btnLoginReq.setOnClickListener(this);
        binding.content.btnSignUpreq.setOnClickListener(this);

        binding.content.lnrSignUp.setOnClickListener(this);
        binding.content.txtForgetPwd.setOnClickListener(this);
        binding.content.lnrSignIn.setOnClickListener(this);
        binding.content.rltApple.setOnClickListener(this);
        binding.content.rltFacebook.setOnClickListener(this);
        binding.content.rltGoogle.setOnClickListener(this);

        // Runs last, after every listener used during the animation has been attached.
        startAnimations();
    }

    /**
     * The extra tells HomeActivity that it was opened from login.
     */
    private void openHomeActivity() {
        Intent in = new Intent(this, HomeActivity.class);
        in.putExtra("isFromSplashOrLogin", true);
        context.startActivity(in);
        // finish removes this screen from the back stack, so Back from home does not return here.
        finish();
        // Called after finish, so the slide animation replaces the default transition for this
        // switch.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Switches between the sign-in and sign-up forms by toggling visibility, and stores the mode
     * in isSignInMode. isInitialState is true only from onCreate. In that case no animation plays,
     * and lnrSignIn and txtForgetPwd keep their visibility from the layout.
     */
    private void setSignInMode(boolean enabled, boolean isInitialState) {
        this.isSignInMode = enabled;

        // Sign-in mode hides the email, full name and repeat-password rows. It shows only the
        // login button and brings back the sign-up link, header and footer.
        if(enabled) {
            clearErrors();

            // When returning from sign-up, the social panel slides back in, the sign-in link hides
            // and forgot-password shows again.
            if(!isInitialState) {
                animateFormIn();
                binding.content.lnrSignIn.setVisibility(View.GONE);
                binding.content.txtForgetPwd.setVisibility(View.VISIBLE);
            }

            binding.content.lnrEmail.setVisibility(View.GONE);
            binding.content.lnrFullName.setVisibility(View.GONE);
            binding.content.lnrRepPassword.setVisibility(View.GONE);
            binding.content.lnrForm.setVisibility(View.VISIBLE);

            binding.content.btnLoginReq.setVisibility(View.VISIBLE);
            binding.content.btnSignUpreq.setVisibility(View.GONE);

            binding.content.lnrSignUp.setVisibility(View.VISIBLE);
            binding.content.lnrSignInHeader.setVisibility(View.VISIBLE);
            binding.content.signUpTitle.setVisibility(View.GONE);
            binding.content.signInFooter.setVisibility(View.VISIBLE);


        }
        else {
            // Sign-up mode shows the extra rows and the sign-up button. It hides the sign-in
            // header and footer, and animateFormOut slides the social-login panel off screen.
            clearErrors();
            animateFormOut();

            binding.content.lnrEmail.setVisibility(View.VISIBLE);
            binding.content.lnrFullName.setVisibility(View.VISIBLE);
            binding.content.lnrRepPassword.setVisibility(View.VISIBLE);
            binding.content.lnrForm.setVisibility(View.VISIBLE);


            binding.content.btnLoginReq.setVisibility(View.GONE);
            binding.content.btnSignUpreq.setVisibility(View.VISIBLE);

            binding.content.lnrSignIn.setVisibility(View.VISIBLE);
            binding.content.lnrSignUp.setVisibility(View.GONE);
            binding.content.txtForgetPwd.setVisibility(View.GONE);

            binding.content.lnrSignInHeader.setVisibility(View.GONE);
            binding.content.signUpTitle.setVisibility(View.VISIBLE);
            binding.content.signInFooter.setVisibility(View.GONE);
        }
    }

    /**
     * Shows errorMessage in a message dialog whose only action closes it.
     */
    private void showErrorDialog(String errorMessage) {
        DialogUtils.showMessageDialog(this, null, errorMessage, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }

        });
    }

    /**
     * Shown when the server reports a version code above the accepted one. Its positive action
     * opens the app's store listing.
     */
    private void showUpgradeDialog() {
        showActionDialog(getResources().getString(R.string.upgrade_title),
                getResources().getString(R.string.upgrade_message),
                getResources().getString(R.string.upgrade),
                DialogAction.OPEN_PLAY_STORE_LINK, new DialogActionListener() {
                    @Override
                    public <T> void onPositiveClick(T data, DialogAction dialogAction, String... args) {
                        // Only the OPEN_PLAY_STORE_LINK action passed above is handled; the
                        // negative and neutral actions do nothing.
                        if (DialogAction.OPEN_PLAY_STORE_LINK == dialogAction) {
                            final String appPackageName = getPackageName();
                            try {
                                // Tries the market scheme first. If no app can handle it, the
                                // catch records the error and opens the same package id as a web
                                // page.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                FirebaseCrashlytics.b().recordException(anfe);
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                        }
                    }

                    @Override
                    public <T> void onNegativeClick(T data, DialogAction dialogAction, String... args) {

                    }

                    @Override
                    public <T> void onNeutralClick(T data, DialogAction dialogAction, String... extras) {

                    }
                });
    }

    /**
     * Sends the typed username and password only when validateSignInFields passes. That validation
     * fills userModel, which the request reads. The request goes out with request type 0, so the
     * success reply is handled in case 0 of onApiResponse. Server failures come back through
     * onServerError or onLoginFailed, both of which dismiss the progress dialog.
     */
    private void attemptLogin() {
        // On failure the validator has already set error text on the offending fields, and nothing
        // is sent.
        if (validateSignInFields()) {
            progressDialog.show(context.getString(R.string.reg_str_logging_in));
            binding.content.tilUserName.setError(null);
            binding.content.edtSignUpPwd.setError(null);

            ReqSignIn.User signInRequest = new ReqSignIn.User();
            // userName and passWord are the trimmed values that validateSignInFields just stored.
            signInRequest.setUserId(userModel.userName);
            signInRequest.setPassword(userModel.passWord);
            signInRequest.setLocale(LocaleUtils.getLocale(this));



            // The password is saved to SessionPreferences before the server replies, so it is
            // stored even if the login then fails.
            SessionPreferences.setPassword(userModel.passWord);



            ReqSignIn req1 = new ReqSignIn();
            req1.setUser(signInRequest);
            Gson gson = new Gson();
            String jsonCartList = gson.toJson(req1);

            // The keyboard is hidden for both fields, so the progress dialog and any error dialog
            // are not covered.
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(binding.content.tilPassword.getEditText().getWindowToken(), 0);
            inputManager.hideSoftInputFromWindow(binding.content.tilUserName.getEditText().getWindowToken(), 0);

            // The 0 here is the request type passed back to onApiResponse.
            apiClient.loginUser(req1, 0);
        }
    }

    /**
     * Looks for an Apple sign-in result already pending in FirebaseAuth before starting a new
     * provider flow. The progress dialog is shown first. It is dismissed either by the API
     * callbacks after handleSocialSignIn, or by startAppleSignIn's failure paths.
     */
    private void checkPendingAppleSignIn(){
        progressDialog.show(null);
        FirebaseAuth.getInstance().e();
        Task<AuthResult> pendingAuthResult =  firebaseAuth.c();
        // Without a pending task, control goes straight to startAppleSignIn.
        if(pendingAuthResult !=null){

            pendingAuthResult.addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                        @Override
                        public void onSuccess(AuthResult authResult) {

                            FirebaseUser firebaseUser = authResult.s();
                            // A null user from a pending result is treated like no result, and a
                            // fresh Apple flow starts.
                            if(firebaseUser !=null){
                                UserModel user = new UserModel();
                                user.setEmail("" + firebaseUser.B());
                                user.firstName = firebaseUser.A()!=null?firebaseUser.A():"";

                                String displayId = "";
                                // When F() holds more than one entry, displayId comes from c() of
                                // the entry at index 1; otherwise from the user's own c(). For
                                // example, with two entries, the second entry's c() becomes
                                // userName.
                                if(firebaseUser.F().size() > 1){
                                    UserInfo provider = firebaseUser.F().get(1);
                                    displayId = provider.c();
                                }else{
                                    displayId = firebaseUser.c();
                                }
                                user.userName= displayId;

                                // The server password comes from displayId through the same fixed
                                // template used for Google and Facebook.
                                user.passWord = String.format("SO_FB_GM_%s_CIE","" + displayId);

                                // Sends the request as APPLE, so onApiResponse receives the APPLE
                                // code as its request type.
                                handleSocialSignIn(user, SocialAccountType.APPLE);
                            }else{
                                startAppleSignIn();
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // A failed pending result falls back to a fresh provider sign-in
                            // rather than showing an error.
                            startAppleSignIn();
                        }
                    });
        }else{
            // No pending task exists, so the Apple provider flow starts directly.
            startAppleSignIn();
        }

    }



    /**
     * Sends the registration form only when validateSignUpFields passes; that validator fills
     * userModel with the username, email and password. signUpUser is given request type 0, the
     * same as login, so a successful sign-up is saved as a NORMAL account in onApiResponse and
     * opens HomeActivity.
     */
    private void attemptSignUp() {
        if(validateSignUpFields()) {
            progressDialog.show(context.getString(R.string.str_please_wait));
            ReqSignIn.User signUpRequest = new ReqSignIn.User();
            signUpRequest.setUserId(userModel.userName);
            signUpRequest.setLocale(LocaleUtils.getLocale(this));
            signUpRequest.setPassword(userModel.passWord);
            // As with login, the password is stored before the server answers.
            SessionPreferences.setPassword(userModel.passWord);
            signUpRequest.setEmailId(userModel.email.e());
            // Sign-up from this screen always sends an empty parent user.
            signUpRequest.setParentUser("");
            // The full name is read straight from the field because the validator only checks it
            // and does not copy it into userModel.
            signUpRequest.setUserName(binding.content.edtFullName.getText().toString().trim());


            ReqSignIn req1 = new ReqSignIn();
            req1.setUser(signUpRequest);
            // Request type 0 sends the reply through the same branch of onApiResponse as a login.
            apiClient.signUpUser(req1, 0);
        }
    }

    /**
     * Slides the social-login panel from one screen width to the left back to its resting offset.
     * That offset was set to one screen width in onCreate, so the panel ends off screen while
     * fillAfter holds it there.
     */
    private void animateFormOut() {
        TranslateAnimation translateAnim = new TranslateAnimation(-ScreenMetrics.getInstance().width, 0.0f, 0.0f, 0.0f);
        translateAnim.setFillAfter(true);
        translateAnim.setDuration(400);
        binding.content.lnrSocialLogin.startAnimation(translateAnim);
    }

    /**
     * The reverse of animateFormOut. The panel rests one screen width to the right, and animating
     * from 0 to minus the width, held by fillAfter, draws it at 0, on screen.
     */
    private void animateFormIn() {
        TranslateAnimation translateAnim = new TranslateAnimation(0.0f, -ScreenMetrics.getInstance().width, 0.0f, 0.0f);
        translateAnim.setFillAfter(true);
        translateAnim.setDuration(400);
        binding.content.lnrSocialLogin.startAnimation(translateAnim);
    }

    /**
     * Opens the Apple provider flow through FirebaseAuth. It depends on signInWithApple having
     * assigned firebaseAuth and appleProvider.
     */
    private void startAppleSignIn(){
        // On success, the same displayId and password rules as checkPendingAppleSignIn build a
        // local UserModel and send it as APPLE.
        firebaseAuth.startActivityForSignInWithProvider(this, appleProvider.build())
                .addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                    @Override
                    public void onSuccess(AuthResult authResult) {
                        // Sign-in successful!
                        String message = "activitySignIn:onSuccess:" + authResult.s();
                        FirebaseUser firebaseUser = authResult.s();
                        // The UserModel fields are filled the same way as in
                        // checkPendingAppleSignIn, so both Apple paths send identical requests for
                        // the same account.
                        if(firebaseUser !=null){
                            UserModel user = new UserModel();
                            user.setEmail(""+firebaseUser.B());
                            user.firstName = firebaseUser.A()!=null?firebaseUser.A():"";

                            String displayId = "";
                            if(firebaseUser.F().size() > 1){
                                UserInfo provider = firebaseUser.F().get(1);
                                displayId = provider.c();
                            }else{
                                displayId = firebaseUser.c();
                            }
                            user.userName = displayId;
                            user.passWord = String.format("SO_FB_GM_%s_CIE","" + displayId);

                            handleSocialSignIn(user, SocialAccountType.APPLE);
                        }else{
                            // A success without a user is shown to the user as a cancelled login,
                            // and the progress dialog opened in checkPendingAppleSignIn is
                            // dismissed.
                            progressDialog.dismiss();
                            Toast.makeText(context,R.string.reg_str_cancel_login,Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {

                        // A failure, including the user closing the provider screen, dismisses
                        // progress and shows the cancelled-login toast.
                        progressDialog.dismiss();
                        Toast.makeText(context,R.string.reg_str_cancel_login,Toast.LENGTH_LONG).show();
                    }
                });

    }



    /**
     * Checks the username and password fields, marking each invalid one with an error, and returns
     * whether both passed. Both fields are always checked, so all errors show at once. Values are
     * trimmed and must be non-empty and at least five characters long. For example, "abcd" gets
     * the length error, while "  abcde " passes as "abcde".
     */
    private boolean validateSignInFields() {
        boolean valid = true;

        // Each call starts from a fresh holder, so only values from this attempt are stored.
        userModel =UserModel.createnewInstance();

        // An empty field gets the "valid username" message; a short one gets the length message.
        if (binding.content.tilUserName.getEditText().getText().toString().trim().isEmpty()) {
            binding.content.tilUserName.setErrorEnabled(true);
            binding.content.tilUserName.setError(getString(R.string.reg_str_valid_username));
            valid = false;
        } else if (binding.content.tilUserName.getEditText().getText().toString().trim().length() < 5){
            binding.content.tilUserName.setErrorEnabled(true);
            binding.content.tilUserName.setError(getString(R.string.reg_str_length_username));
            valid = false;
        } else {
            // Only a passing value is copied into userModel.
            userModel.setUserName(binding.content.tilUserName.getEditText().getText().toString().trim());
            binding.content.tilPassword.setErrorEnabled(false);
        }

        // The password follows the same empty and length rules as the username.
        if (binding.content.tilPassword.getEditText().getText().toString().trim().isEmpty()) {
            binding.content.tilPassword.setErrorEnabled(true);
            binding.content.tilPassword.setError(getString(R.string.reg_str_valid_password));
            valid = false;
        } else if (binding.content.tilPassword.getEditText().getText().toString().trim().length() < 5){
            binding.content.tilPassword.setErrorEnabled(true);
            binding.content.tilPassword.setError(getString(R.string.reg_str_length_password));
            valid = false;
        } else {
            userModel.setPassword(binding.content.tilPassword.getEditText().getText().toString().trim());
            binding.content.tilPassword.setErrorEnabled(false);
        }
        return valid;
    }

    /**
     * Validates the five sign-up fields and returns false if any fails, marking each failing
     * field. Every field is checked on every call. The username, full name and both passwords must
     * be at least five trimmed characters. The email must also match Patterns.EMAIL_ADDRESS. A
     * final check adds a mismatch error when both passwords are present but differ.
     */
    private boolean validateSignUpFields() {
        boolean valid = true;
        // A fresh holder per attempt. The username, email and password are copied into it only
        // when their checks pass.
        userModel = UserModel.createnewInstance();

        if (binding.content.tilUserName.getEditText().getText().toString().trim().isEmpty()) {
            binding.content.tilUserName.setErrorEnabled(true);
            binding.content.tilUserName.setError(getString(R.string.reg_str_valid_username));
            valid = false;
        } else if (binding.content.tilUserName.getEditText().getText().toString().trim().length() < 5) {
            binding.content.tilUserName.setErrorEnabled(true);
            binding.content.tilUserName.setError(getString(R.string.reg_str_length_username));
            valid = false;
        } else {
            userModel.setUserName(binding.content.tilUserName.getEditText().getText().toString().trim());
            binding.content.tilUserName.setErrorEnabled(false);
        }

        // The full name is validated but not stored in userModel; attemptSignUp reads it from the
        // field itself.
        if (binding.content.edtFullName.getText().toString().trim().isEmpty()) {
            binding.content.tilFullName.setErrorEnabled(true);
            binding.content.tilFullName.setError(getString(R.string.reg_str_empty_full_name));
            valid = false;
        } else if (binding.content.edtFullName.getText().toString().trim().length() < 5){
            binding.content.tilFullName.setErrorEnabled(true);
            binding.content.tilFullName.setError(getString(R.string.reg_str_length_full_name));
            valid = false;
        } else {
            binding.content.tilFullName.setErrorEnabled(false);
        }

        // The three email conditions share one message. "a@b" fails the length check; "abcdef" is
        // long enough but fails the pattern.
        if (binding.content.tilEmail.getEditText().getText().toString().trim().isEmpty() ||
                binding.content.tilEmail.getEditText().getText().toString().trim().length() < 5 ||
                !Patterns.EMAIL_ADDRESS.matcher(binding.content.tilEmail.getEditText().getText().toString().trim()).matches()) {
            binding.content.tilEmail.setErrorEnabled(true);
            binding.content.tilEmail.setError(getString(R.string.reg_str_valid_email));
            valid = false;
        } else {
            userModel.setEmail(binding.content.tilEmail.getEditText().getText().toString().trim());
            binding.content.tilEmail.setErrorEnabled(false);
        }

        if (binding.content.tilSignUpPassword.getEditText().getText().toString().trim().isEmpty()) {
            binding.content.tilSignUpPassword.setErrorEnabled(true);
            binding.content.tilSignUpPassword.setError(getString(R.string.reg_str_valid_password));
            valid = false;
        } else if (binding.content.tilSignUpPassword.getEditText().getText().toString().trim().length() < 5){
            binding.content.tilSignUpPassword.setErrorEnabled(true);
            binding.content.tilSignUpPassword.setError(getString(R.string.reg_str_length_password));
            valid = false;
        } else {
            userModel.setPassword(binding.content.tilSignUpPassword.getEditText().getText().toString().trim());
            binding.content.tilSignUpPassword.setErrorEnabled(false);
        }

        // The repeat password gets the same empty and length checks as the first password.
        if (binding.content.tilRepPassword.getEditText().getText().toString().trim().isEmpty()) {
            binding.content.tilRepPassword.setErrorEnabled(true);
            binding.content.tilRepPassword.setError(getString(R.string.reg_str_valid_password));
            valid = false;
        } else if (binding.content.tilRepPassword.getEditText().getText().toString().trim().length() < 5){
            binding.content.tilRepPassword.setErrorEnabled(true);
            binding.content.tilRepPassword.setError(getString(R.string.reg_str_length_password));
            valid = false;
        } else {
            userModel.setRepeatPassword(binding.content.tilRepPassword.getEditText().getText().toString().trim());
            binding.content.tilRepPassword.setErrorEnabled(false);
        }

        // Runs after the length checks, so a mismatch error replaces any message set just above
        // for tilRepPassword. For example, "secret1" and "secret2" both pass length, but are not
        // equal after trimming, so the mismatch error is shown.
        if (!binding.content.tilSignUpPassword.getEditText().getText().toString().trim().isEmpty() &&
                !binding.content.tilRepPassword.getEditText().getText().toString().isEmpty() && !binding.content.tilSignUpPassword.getEditText().getText().toString().trim().equals(binding.content.tilRepPassword.getEditText().getText().toString().trim())) {
            binding.content.tilRepPassword.setErrorEnabled(true);
            binding.content.tilRepPassword.setError(getString(R.string.reg_str_pwd_not_match));
            valid = false;
        }
        return valid;
    }

    // <Loginwithfacebook>
    @Override
    public void onLoginFailed(int requestCode, String failureMessage) {
        // The progress dialog is dismissed before the failure message is shown in a dialog.
        progressDialog.dismiss();
        showErrorDialog(failureMessage);
    }


    /**
     * Creates callbackManager and registers the Facebook login callback on it. onActivityResult
     * must forward results to this manager for the callback to fire.
     */
    public void initFacebookLogin(){
        callbackManager = CallbackManager.Factory.create();
        // Success leads to fetchFacebookProfile; cancel and error only show a toast and send
        // nothing to the server.
        LoginManager.e().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onCancel()
                    {
                        // No progress dialog is open at this point in the Facebook flow, so there
                        // is nothing to dismiss.
                        Toast.makeText(context,R.string.reg_str_cancel_login,Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(FacebookException exception)
                    {
                        Toast.makeText(context,exception.getMessage(),Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(LoginResult loginResult) {

                        // Only after the profile is fetched does handleSocialSignIn run and the
                        // request go out.
                        fetchFacebookProfile();
                    }
                });
    }

    /**
     * Starts Facebook login when the device is online; otherwise it shows a no-internet alert.
     */
    public void signInWithFacebook() {

        NetworkUtils networkUtils = new NetworkUtils(this.context);
        if(networkUtils.isConnected()) {
            // The login calls run inside a BackgroundTask; its pre- and post-execute steps are
            // empty.
            new BackgroundTask("registration fb signin", new BackgroundTaskCallback() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public Object doInBackground(Object... params) {
                    // When AccessToken.g() returns a token, LoginManager.e().k() runs before
                    // j(...) is called with this activity and the permission list.
                    AccessToken facebookAccessToken = AccessToken.g();
                    if (facebookAccessToken != null) {
                        LoginManager.e().k();
                    }

                    LoginManager.e().j(RegistrationActivity.this, Arrays.asList("public_profile, email"));
                    return null;
                }

                @Override
                public void onPostExecute(Object data) {

                }
            });
        }
        else{
            // The offline alert uses the error title and the no-internet message.
            DialogUtils.showAlert(this.context, this.context.getString(R.string.error_internet),
                    this.context.getResources().getString(R.string.no_internet), this.context.getString(R.string.str_ok), null);
        }

    }
    // </Loginwithfacebook>

    // <LoginWIthGoogle>
    public void initGoogleClient(){
        // Options are built from GoogleSignInOptions.r with b(). a() then produces the
        // GoogleSignInOptions stored in the field.
        GoogleSignInOptions.Builder gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.r)
                .b();
        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInOptions = gso.a();
        // The client is kept, so startGoogleSignIn can ask it for a sign-in Intent later.
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
    }

    /**
     * Launches the Google sign-in screen. Its result returns through onActivityResult under
     * googleSignInRequestCode.
     */
    public void startGoogleSignIn() {
        // Request code 100 is the value onActivityResult compares against to route the result to
        // handleGoogleSignInResult.
        startActivityForResult(googleSignInClient.getSignInIntent(), googleSignInRequestCode);
    }
    // </LoginWIthGoogle>

    public void handleSocialSignIn(UserModel userModel, SocialAccountType socialAccountType) {

        // Shared by the Google, Facebook and Apple paths. It builds one ReqSignIn from the filled
        // UserModel, saves the password, first name and image URLs to SessionPreferences, then
        // sends the request. The account type's code is used both in the body and as the request
        // type, so onApiResponse's switch receives that code. The progress dialog opened here is
        // dismissed by whichever API callback answers.
        progressDialog.show(context.getString(R.string.str_please_wait));

        ReqSignIn.User signUpRequest = new ReqSignIn.User();
        ReqSignIn req1 = new ReqSignIn();

        signUpRequest.setEmailId(userModel.email.e());
        signUpRequest.setUserId("" + userModel.userName);
        signUpRequest.setPassword(userModel.passWord);
        signUpRequest.setUserName(userModel.firstName);
        signUpRequest.setSocialAccountType(socialAccountType.getCode());

        SessionPreferences.setPassword(userModel.passWord);
        // A null profile URL leaves the request field unset and stores an empty string in the
        // session instead.
        if (userModel.profileImageUrl != null) {
            signUpRequest.setUserImageUrl(userModel.profileImageUrl);
            SessionPreferences.setProfileImageUrl(userModel.profileImageUrl);
        } else {
            SessionPreferences.setProfileImageUrl("");
        }

        // The cover URL follows the same rule as the profile URL; only the Facebook path may set
        // it.
        if (userModel.coverImageUrl != null) {
            signUpRequest.setUserCoverUrl(userModel.coverImageUrl);
            SessionPreferences.setCoverImageUrl(userModel.coverImageUrl);
        } else {
            SessionPreferences.setCoverImageUrl("");
        }
        // The session keeps the first name whatever the response is.
        SessionPreferences.setFirstName(userModel.firstName);

        req1.setUser(signUpRequest);
        Gson gson = new Gson();
        String jsonCartList = gson.toJson(signUpRequest);
        // The code from socialAccountType is passed as requestType, and onApiResponse branches on
        // it.
        apiClient.socialSignIn(req1, socialAccountType.getCode());
    }

    /**
     * Handles a successful sign-in, sign-up or social sign-in reply. The progress dialog is
     * dismissed first. A user whose version code is above 158 (for example 159) gets the upgrade
     * dialog and stays here; 158 or less is saved with its account type and moves on to
     * HomeActivity. A request type with no matching case does nothing beyond dismissing the
     * dialog.
     */
    @Override
    public <T> void onApiResponse(int requestType, T response) {
        progressDialog.dismiss();
        // The cast assumes every response reaching this listener is a ResSignIn.Data; any other
        // type throws ClassCastException.
        ResSignIn.Data resSignIn = (ResSignIn.Data) response;

        // 0: login, 1: Facebook, 2: Google, 3: Apple
        switch (requestType) {
            case 0:
                // Requests from attemptLogin and attemptSignUp both arrive here, so both are saved
                // as NORMAL accounts.
                if (resSignIn.getUser().getAndroidVersionCode() > 158) {
                    // upgrade dialog
                    showUpgradeDialog();
                } else {
                    // The user is saved before the analytics event and navigation, so the session
                    // already holds the user when HomeActivity starts.
                    SessionPreferences.saveUser(resSignIn.getUser(), SocialAccountType.NORMAL.getCode(), true);
                    AppController.getInstance().appDependencies.getAnalytics().logEvent(resSignIn.getUser().getUserId(), AnalyticsEvent.LOGIN, 1);
                    openHomeActivity();
                }
                break;
            case 1:
                if (resSignIn.getUser().getAndroidVersionCode() > 158) {
                    // upgrade dialog
                    showUpgradeDialog();
                } else {
                    SessionPreferences.saveUser(resSignIn.getUser(), SocialAccountType.FACEBOOK.getCode(), true);
                    AppController.getInstance().appDependencies.getAnalytics().logEvent(resSignIn.getUser().getUserId(), AnalyticsEvent.LOGIN, 1);
                    openHomeActivity();
                }
                break;
            case 2:
                if (resSignIn.getUser().getAndroidVersionCode() > 158) {
                    // upgrade dialog
                    showUpgradeDialog();
                } else {
                    SessionPreferences.saveUser(resSignIn.getUser(), SocialAccountType.GOOGLE.getCode(), true);
                    AppController.getInstance().appDependencies.getAnalytics().logEvent(resSignIn.getUser().getUserId(), AnalyticsEvent.LOGIN, 1);
                    openHomeActivity();
                }
                break;
            case 3:
                if (resSignIn.getUser().getAndroidVersionCode() > 158) {
                    // upgrade dialog
                    showUpgradeDialog();
                } else {
                    SessionPreferences.saveUser(resSignIn.getUser(), SocialAccountType.APPLE.getCode(), true);
                    // In this branch the user is saved and HomeActivity opens with no analytics
                    // call.
                    openHomeActivity();
                }
                break;

        }
    }

    /**
     * Wraps the base context with LocaleUtils before the activity uses it. Resources and getString
     * then follow the app's locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // This must happen in attachBaseContext, because the context is fixed before onCreate
        // runs.
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    /**
     * Both toast callbacks dismiss progress first, so the dialog never stays up behind a message.
     */
    @Override
    public void showErrorToast(String message) {
        progressDialog.dismiss();
        ToastUtils.showToast(context,message);
    }

    /**
     * The info toast is shown the same way as an error toast.
     */
    @Override
    public void showInfoToast(String message) {
        progressDialog.dismiss();
        ToastUtils.showToast(context,message);
    }

    /**
     * Routes activity results. Google sign-in results are matched by googleSignInRequestCode;
     * every other result goes to the Facebook callbackManager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // getSignedInAccountFromIntent wraps the result in a Task. handleGoogleSignInResult throws
        // and catches ApiException from it when sign-in did not succeed.
        if(requestCode == googleSignInRequestCode){
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        }else {
            // As facebook SDK handle Facebook sign in
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The order matters. The binding is set before any view access, apiClient is created before
     * any request can be made, and setSignInMode runs before setupViews so the first frame shows
     * the sign-in form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FacebookSdk.z(getApplicationContext());

        super.onCreate(savedInstanceState);

        // Data binding inflates the layout and returns the binding every other method reads.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_registration);
        // The form and social-login panels start one screen width to the right, and the welcome
        // view one width to the left. startAnimations and animateFormIn translate them back into
        // view.
        binding.content.lnrForm.setTranslationX(ScreenMetrics.getInstance().width);
        binding.content.lnrSocialLogin.setTranslationX(ScreenMetrics.getInstance().width);
        binding.content.welcomeView.setTranslationX(-ScreenMetrics.getInstance().width);

        // Registers this activity with the app-wide dependencies.
        AppController.getInstance().appDependencies.registerActivity(this);

        // Api client
        apiClient = new ApiClient(getApplicationContext(), this);

        enableLayoutTransitions();

        // Initial state: sign-in fields only, with no animation, because startAnimations brings
        // the panels in.
        setSignInMode(true, true);
        // Listeners are attached and the animations are started only after the mode is set.
        setupViews();
    }




    /**
     * Moves focus to the next field when the keyboard action fires. Returning true consumes the
     * action; false leaves it to the default handling. In sign-in mode, username goes to password.
     * In sign-up mode the chain is username, full name, email, sign-up password, then repeat
     * password.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int id = v.getId();
        switch (id) {
            // Which field follows the username depends on the current mode.
            case R.id.aET_UserName:
                if (isSignInMode) {
                    binding.content.tilPassword.requestFocus();
                } else {
                    binding.content.edtFullName.requestFocus();
                }
                return true;

            // Full name and email only chain in sign-up mode; in sign-in mode they return false,
            // so the system handles the action.
            case R.id.edt_full_name:
                if (isSignInMode) {
                    return false;
                }
                binding.content.edtEmail.requestFocus();
                return true;

            case R.id.aEt_Email:
                if (isSignInMode) {
                    return false;
                }
                binding.content.tilSignUpPassword.requestFocus();
                return true;

            // The sign-up password always moves to the repeat field, whatever the mode.
            case R.id.edt_sign_up_pwd:
                binding.content.tilRepPassword.requestFocus();
                return true;

            // The last field in the chain returns false, so the keyboard's own action runs.
            case R.id.aET_repPassword:
                return false;

            default:
                return false;
        }
    }

    /**
     * Part of ResponseListener; it does nothing here.
     */
    @Override
    public void onFinished() {

    }

    /**
     * Status updates from requests are ignored on this screen.
     */
    @Override
    public void onStatusChanged(int requestType, boolean confirmed, String message, int statusCode) {

    }


    /**
     * Central click handler. Every action, including switching between sign-in and sign-up, first
     * checks the network. When offline, only the no-internet alert is shown.
     */
    @Override
    public void onClick(View v) {

        NetworkUtils networkUtils = new NetworkUtils(this.context);

        // A new NetworkUtils is built per click, so the check reflects the connection state at
        // click time.
        if(networkUtils.isConnected()) {
            switch (v.getId()) {

                // The sign-up link switches to sign-up mode with animation; the sign-in link
                // reverses it.
                case R.id.lnrSignUp:

                    setSignInMode(false, false);
                    break;

                case R.id.txtForgetPwd:

                    // This activity is passed as the context and as the listener arguments of the
                    // forgot-password dialog.
                    ToastUtils.showForgotPasswordDialog(this,
                            this,
                            this.context.getString(R.string.forget_str_title),
                            this);

                    break;

                case R.id.lnrSignIn:
                    setSignInMode(true, false);
                    break;

                case R.id.btnSignUpreq:
                    attemptSignUp();
                    break;

                case R.id.rltFacebook:

                    signInWithFacebook();
                    break;

                case R.id.rltGoogle:
                    startGoogleSignIn();
                    break;

                case R.id.rltApple:

                    signInWithApple();
                    break;

                // The login button picks between login and sign-up from isSignInMode.
                case R.id.btnLoginReq:
                    if (isSignInMode) {
                        attemptLogin();
                    } else {
                        attemptSignUp();
                    }
                    break;

            }
        }
        else{
            // Offline clicks only show the internet error alert, with an empty title.
            DialogUtils.showAlert(this.context, "", this.context.getString(R.string.error_internet),
                    this.context.getString(R.string.str_ok), null);
        }

    }


    /**
     * Back from sign-up returns to the sign-in form; back from sign-in leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // setSignInMode is called with isInitialState false, so the social panel animates back in.
        if(!isSignInMode) {
            setSignInMode(true, false);
        }
        else super.onBackPressed();
    }

    /**
     * Listens for connectivity changes while the activity is started; onStop unregisters the
     * receiver.
     */
    @Override
    protected void onStart() {
        super.onStart();

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with the unregisterReceiver in onStop, so the receiver is registered at most once
        // per start.
        registerReceiver(networkReceiver, filter);
    }

    /**
     * Unregisters the network receiver and stops RegistrationIntentService when this activity
     * started it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Runs unconditionally, which relies on onStart having registered the receiver.
        unregisterReceiver(networkReceiver);
        PlayServicesChecker playServicesChecker = new PlayServicesChecker();
        // The service is stopped only when the Play services check passes and serviceStarted is
        // set; the flag is reset before stopService.
        if(playServicesChecker.checkPlayServices(this)){
            if(serviceStarted) {
                serviceStarted = false;
                stopService(new Intent(this, RegistrationIntentService.class));
            }
        }
    }

    /**
     * Dismisses progress and shows the server message in a dialog, capitalized by capitalizeWords.
     */
    @Override
    public void onServerError(int requestType, String errorMessage) {

        progressDialog.dismiss();
        // capitalizeWords returns an empty string for a null or empty message, so the dialog gets
        // a string in every case.
        showErrorDialog(capitalizeWords(errorMessage));
    }

    /**
     * Loads the Facebook profile for the token from AccessToken.g(), then sends it through
     * handleSocialSignIn as FACEBOOK. The JSON is read from response.h(). The callback's own
     * object argument is not read.
     */
    public void fetchFacebookProfile() {
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.g(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // If this JSON is null, userModel is still reset, but no request is sent.
                        JSONObject data = response.h();

                        try {
                            // A fresh holder for this profile, replacing any earlier attempt's
                            // values.
                            userModel =UserModel.createnewInstance();
                            if (data != null) {

                                String name = data.optString("name");
                                String email = data.optString("email");
                                // optString returns an empty string for a missing key, so an
                                // absent email is sent as "N/A".
                                if (email == null || email.isEmpty()) {
                                    email = "N/A";
                                }

                                // getString throws JSONException when "id" is missing. The catch
                                // records it, and no request is sent.
                                String fbId = data.getString("id");

                                // add cover image to the profile

                                JSONObject cover = data.optJSONObject("cover");
                                // A cover image is stored only when the profile JSON contains a
                                // cover object.
                                if (cover != null) {
                                  userModel.coverImageUrl =  cover.optString("source");
                                }

                                // The profile image URL is built from the Facebook id, not taken
                                // from the response.
                                String imageUrl = "https://graph.facebook.com/" + fbId + "/picture?type=large";

                                userModel.email.f(email);
                                userModel.userName = fbId;
                                userModel.profileImageUrl = imageUrl;
                                // The Facebook id is both the username and the input to the fixed
                                // password template.
                                userModel.passWord = String.format("SO_FB_GM_%s_CIE","" + fbId);
                                userModel.firstName = name;
                                handleSocialSignIn(userModel, SocialAccountType.FACEBOOK);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.b().recordException(e);

                        }
                    }
                });
        // The "fields" parameter lists the profile values requested: id, name, email and picture.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,picture");
        request.setParameters(parameters);
        request.i();
    }

    /**
     * Capitalizes the first letter of the message, or of each side of a "/" split. For example,
     * "invalid user/password" becomes "Invalid user/Password". Only the first two parts are kept,
     * so "a/b/c" becomes "A/B". Null or empty input returns "".
     */
    public String capitalizeWords(String input){
       // The empty check comes first, so substring(0,1) is never called on an empty message.
       if(input!=null && input.length() !=0) {
            String[] sc= input.split("/");
            // A single part means no "/" split occurred, so the whole input is capitalized once.
            if(sc.length > 1){
                return sc[0].toString().substring(0,1).toUpperCase()+sc[0].substring(1) + "/" +
                        sc[1].toString().substring(0,1).toUpperCase()+sc[1].substring(1);
            }else{
                // Only the first character changes; the rest of the message keeps its case.
                return input.substring(0,1).toUpperCase()+input.substring(1);
            }
        }else{
            return "";
        }
    }

    /**
     * Required by GoogleApiClient.OnConnectionFailedListener; it does nothing, so connection
     * failures are not shown on this screen.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
