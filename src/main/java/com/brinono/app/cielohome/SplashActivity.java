/*
 * Launch screen that bounces the logo, records screen size and app version, then after a delay
 * either opens registration or signs the stored user back in. onCreate starts the animation and
 * schedules run() on splashHandler. run() picks email, Facebook, Google or Apple sign-in from the
 * session and settings, and each path builds a ReqSignIn and hands it to apiClient. Results come
 * back through the ApiResponseListener callbacks: a successful sign-in saves the user and goes
 * Home, and a version code above 158 raises the upgrade dialog. Failure or an unregistered user
 * falls back to Home or registration.
 */
package com.brinono.app.cielohome;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.animation.BounceInterpolator;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import com.brinono.app.cielohome.activities.BaseActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.api.ApiClient;
import com.brinono.app.cielohome.databinding.SplashBinding;
import com.brinono.app.cielohome.enums.AnalyticsEvent;
import com.brinono.app.cielohome.enums.DialogAction;
import com.brinono.app.cielohome.enums.SocialAccountType;
import com.brinono.app.cielohome.gcm.ScreenMetrics;
import com.brinono.app.cielohome.listeners.ApiResponseListener;
import com.brinono.app.cielohome.listeners.DialogActionListener;
import com.brinono.app.cielohome.network.request.ReqSignIn;
import com.brinono.app.cielohome.network.response.ResApplianceVersionCall;
import com.brinono.app.cielohome.network.response.ResSignIn;
import com.brinono.app.cielohome.utils.ActivityUtils;
import com.brinono.app.cielohome.utils.LocaleUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

public class SplashActivity extends BaseActivity implements Runnable, ApiResponseListener {

  SplashBinding binding;
  private Handler splashHandler;

  @Override
  protected void attachBaseContext(Context base) {
    // Wrapping the base context here, before any resources load, makes the whole activity use the
    // locale that LocaleUtils.wrap applies.
    super.attachBaseContext(LocaleUtils.wrap(base));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(SplashActivity.this,R.layout.activity_splash);

    // Registers this activity with the app component and gives ApiClient this activity as its
    // listener, so sign-in results arrive in onApiResponse, onSignInFailure and
    // onUserNotRegistered below.
    AppController.getInstance().appComponent.addListener(this);
    apiClient=new ApiClient(getApplicationContext(),this);

    Display display = getWindowManager().getDefaultDisplay();
    Point size = new Point();
    // The display size in pixels is written into the ScreenMetrics singleton, where other code can
    // read it later.
    display.getSize(size);
    int width = size.x;
    int height = size.y;

    ScreenMetrics.getInstance().height = height;
    ScreenMetrics.getInstance().width = width;
    // Copies the stored app version onto AppController before the sign-in path runs.
    AppController.getInstance().appVersion = AppController.getInstance().appComponent.getSettings().getAppVersion();
    startSplashAnimation();
  }

  @Override protected void onResume() {
    super.onResume();
    onSessionResumed();
  }

  @Override protected void onDestroy() {
    if (splashHandler != null) {
      // Removes the pending run(), so a splash destroyed within its first 1400 ms does not start
      // sign-in or navigation.
      splashHandler.removeCallbacks(this);
    }
    super.onDestroy();
  }

  @Override public void run() {

    // Logged-in users are signed in again with their stored credentials, and anyone else goes to
    // registration. Any stored social type other than Facebook or Google is sent as Apple.
    if (userSession.isLoggedIn()) {
      runOnUiThread(new Runnable() {
        @Override public void run() {
          if (userSession.isSocialLogin()) {
            if (AppController.getInstance().appComponent.getSettings()
                .getSocialType() == SocialAccountType.FACEBOOK.getValue()) {
              signInWithFacebook(SocialAccountType.FACEBOOK.getValue());
            } else {
              if (AppController.getInstance().appComponent.getSettings()
                  .getSocialType() == SocialAccountType.GOOGLE.getValue()) {
                signInWithGoogleOrApple(SocialAccountType.GOOGLE.getValue());
              } else {
                signInWithGoogleOrApple(SocialAccountType.APPLE.getValue());
              }
            }
          } else {
            signInWithEmail(SocialAccountType.NORMAL.getValue());
          }
        }
      });
    } else {
      navigateToRegistration();
    }
  }

  private void onSessionResumed() {

  }

  /**
   * Builds the social sign-in request from the stored session. The email is set only when the
   * session holds one, so a null email leaves that field unset, and the device count is always
   * requested.
   */
  private void signInWithFacebook(int accountType) {
    showProgress();
    ReqSignIn request;
    ReqSignIn.User user = new ReqSignIn.User();
     request = new ReqSignIn();
    if (userSession.getEmailId()!=null){  //check if email is present otherwise not
      user.setEmailId(userSession.getEmailId());
    }
    user.setUserId(userSession.getUserId());
    user.setPassword(userSession.getPassword());
    user.setUserName(userSession.getUserName());
    user.setIsDeviceCountRequired(1);
    user.setLocale(LocaleUtils.getLocale(this));
    user.setSocialAccountType(accountType);
    request.setUser(user);
    String json = "";
    Gson gson = new Gson();
    json = json+gson.toJson(request);
    apiClient.socialSignIn(request,accountType);
  }

  private void showProgress() {
  }

  private void hideProgress() {
  }

  /**
   * Clears activities above Home if it is already in the stack and marks the launch as coming from
   * splash. Finishing the splash keeps Back from returning to it, and the slide animation is set
   * right after startActivity so that it applies to this transition.
   */
  private void navigateToHome() {
    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("isFromSplashOrLogin",true);
    startActivity(intent);
    finish();
    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
  }

  private void navigateToRegistration() {
    // Waits a further 1500 ms, so registration opens about 2.9 s after launch (1400 + 1500 ms).
    // The logo view is shared with the registration screen under the transition name imageLogo,
    // and the splash is not finished here.
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        ActivityOptionsCompat options = ActivityOptionsCompat
            .makeSceneTransitionAnimation(SplashActivity.this,
                binding.content.imageLogo, "imageLogo");
        Intent intent =
            new Intent(SplashActivity.this, ActivityUserRegistration.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ContextCompat.startActivity(SplashActivity.this, intent, options.toBundle());
      }
    }, 1500);
  }

  private void startSplashAnimation() {
    ActivityUtils.applyTheme(SplashActivity.this);
    // Animates the logo back to 0 degrees of rotation over 1000 ms with a bounce. Because run() is
    // scheduled at 1400 ms, the bounce finishes before sign-in or navigation starts.
    binding.content.imageLogo.animate().rotation(0.0f)
        .setInterpolator(new BounceInterpolator())
        .setDuration(1000)
        .start();

    splashHandler = new Handler();
    splashHandler.postDelayed(this, 1400);
  }

  @Override public void onNetworkAvailable() {

  }

  @Override public <T> void onApiResponse(int API_NAME, T responseData) {

    // 0: email, 1: Facebook, 2: Google, 3: Apple sign-in, 4: appliance versions
    switch (API_NAME) {
      case 4:
        hideProgress();
        ResApplianceVersionCall.Data response = (ResApplianceVersionCall.Data) responseData;
        // Removes every dot from the manufacture DB version before storing it, so 1.2.3 becomes
        // 123.
        userSession.setManufactureDbVersion(response.getManufactureDbVersion().replace(".",""));
        break;

      case 3:
        ResSignIn.Data data = (ResSignIn.Data) responseData;

        // A returned Android version code above 158 blocks entry: the user is not saved and only
        // the upgrade dialog shows. Otherwise the Apple user is saved and Home opens, but unlike
        // the other sign-in cases no login analytics event is logged.
        if (data.getUser().getAndroidVersionCode()>158){
          hideProgress();
          showUpgradeDialog();
        }else {
          userSession.saveUser(data.getUser(), SocialAccountType.APPLE.getValue(),true);
          hideProgress();
          navigateToHome();
        }

        break;

      // Email sign-in runs the same version check. On success the user is saved as a normal
      // account, one LOGIN event is logged for the user id, and Home opens.
      case 0:
        data = (ResSignIn.Data) responseData;

        if (data.getUser().getAndroidVersionCode()>158){
          hideProgress();
          showUpgradeDialog();
        }else {
          userSession.saveUser(data.getUser(), SocialAccountType.NORMAL.getValue(),true);
          AppController.getInstance().appComponent.getAnalytics()      //Analytics count
              .logEvent(data.getUser().getUserId(), AnalyticsEvent.LOGIN, 1);
          hideProgress();
          navigateToHome();
        }

        break;
      // Facebook result, handled like the email case but saved with the Facebook account type.
      case 1:
        data = (ResSignIn.Data) responseData;

        if (data.getUser().getAndroidVersionCode()>158){
          hideProgress();
          showUpgradeDialog();
        }else {
          userSession.saveUser(data.getUser(), SocialAccountType.FACEBOOK.getValue(),true);
          AppController.getInstance().appComponent.getAnalytics()      //Analytics count
              .logEvent(data.getUser().getUserId(), AnalyticsEvent.LOGIN, 1);
          hideProgress();
          navigateToHome();
        }

        break;
      // Google result, handled like the email case but saved with the Google account type.
      case 2:
        data = (ResSignIn.Data) responseData;

        if (data.getUser().getAndroidVersionCode()>158){
          hideProgress();
          showUpgradeDialog();
        }else {
          userSession.saveUser(data.getUser(), SocialAccountType.GOOGLE.getValue(),true);
          AppController.getInstance().appComponent.getAnalytics()      //Analytics count
              .logEvent(data.getUser().getUserId(), AnalyticsEvent.LOGIN, 1);
          hideProgress();
          navigateToHome();
        }
        break;
    }
  }

  /**
   * Offers an upgrade through the single action OPEN_PLAY_STORE_LINK. Cancelling or dismissing
   * does nothing, which leaves the splash on screen.
   */
  private void showUpgradeDialog() {
    showDialog(getResources().getString(R.string.upgrade_title),
        getResources().getString(R.string.upgrade_message),
        getResources().getString(R.string.upgrade),
        DialogAction.OPEN_PLAY_STORE_LINK, new DialogActionListener() {
          @Override
          public <T> void onDialogAction(T data, DialogAction action, String... args) {
            if (DialogAction.OPEN_PLAY_STORE_LINK == action) {
              final String appPackageName = getPackageName();
              try {
                startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
              } catch (android.content.ActivityNotFoundException anfe) {
                FirebaseCrashlytics.getInstance().recordException(anfe);
                startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
              }
            }
          }
          @Override
          public <T> void onDialogCancel(T data, DialogAction action, String... args) {
          }
          @Override
          public <T> void onDialogDismiss(T data, DialogAction action, String... args) {
          }
        });
  }

  @Override
  public void onSignInFailure(int api_name, String errorMessage) {
    // A user still marked logged in goes Home on the stored session.
    hideProgress();

    if (userSession.isLoggedIn()) {
      navigateToHome();
    } else {
      navigateToRegistration();
    }
  }

  /**
   * Email sign-in sends only the user id, password, locale, account type and device-count flag.
   * Unlike the social requests, it carries no email or user name.
   */
  private void signInWithEmail(int accountType){
    showProgress();
    ReqSignIn.User user = new ReqSignIn.User();
    user.setUserId(userSession.getUserId());
    user.setPassword(userSession.getPassword());
    user.setLocale(LocaleUtils.getLocale(this));
    user.setSocialAccountType(accountType);
    user.setIsDeviceCountRequired(1);
    ReqSignIn request = new ReqSignIn();
    request.setUser(user);
    apiClient.signIn(request,accountType);
  }

  /**
   * Shared by Google and Apple, this builds the same request as the Facebook path, with the email
   * set only when present. The request goes through socialSignIn with the given account type.
   */
  private void signInWithGoogleOrApple(int accountType) {
    showProgress();
    ReqSignIn request;
    ReqSignIn.User user = new ReqSignIn.User();
     request = new ReqSignIn();
    user.setUserId(userSession.getUserId());
    user.setPassword(userSession.getPassword());
    user.setSocialAccountType(accountType);
    if (userSession.getEmailId() != null){  //check if emailId is null else assign it
      user.setEmailId(userSession.getEmailId());
    }
    user.setUserName(userSession.getUserName());
    user.setIsDeviceCountRequired(1);
    user.setLocale(LocaleUtils.getLocale(this));
    request.setUser(user);
    String json = "";
    Gson gson = new Gson();
    json = json+gson.toJson(request);
    apiClient.socialSignIn(request,accountType);
  }

  @Override public void onUserNotRegistered(int api_name, String errorMessage) {
    // Every sign-in path, Apple included, goes to registration here.
    hideProgress();
    navigateToRegistration();
  }

  @Override
  public void onResultStatus(int API_NAME, boolean result, String data, int messageId) {

  }
}
