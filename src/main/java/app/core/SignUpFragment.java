/*
 * Collects an email, a first and last name and a password entered twice, validates them in a fixed
 * order and sends a sign-up request through a network client. onViewCreated runs initBaseSettings
 * before wiring the buttons, because createAccount and every network callback use the client and
 * progress dialog it creates. The one request uses serial 0, which onSuccessRetrofit switches on.
 * A successful response either shows an upgrade prompt or stores the user and opens the home
 * screen, with any handoff link. Failure and retry callbacks close the progress dialog and show
 * the server's message.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.network.request.ReqSignIn;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;

/**
 * This fragment is passed as the listener when initBaseSettings builds NetworkClient, so the
 * network result methods below receive the sign-up outcome; it also serves as an AppAlertDisplay
 * for alert buttons.
 */
public class SignUpFragment extends BaseFragment2 implements RecordUpdateListener, AppAlertDisplay {

    /**
     * Taken from getContext in onCreate and used by every later step, including casts to the host
     * activity, so it is null before onCreate runs.
     */
    private Context _context;

    /**
     * Set in onCreateView; the click handlers and createAccount read it, so they must not run
     * before the view exists.
     */
    private FragmentSignUpBinding binding;

    public static SignUpFragment newInstance(){
        // The arguments bundle is empty; nothing in this class reads fragment arguments.
        Bundle args = new Bundle();
        SignUpFragment fragment = new SignUpFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_sign_up, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the listeners are set, since a click reaches createAccount, which needs
        // networkClient and appProgressDialogs.
        initBaseSettings();

        binding.viewSelectSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityUserRegistration) getActivity()).loadLoginFragment(true);
            }
        });
        binding.btnCardLoggedIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createAccount();
            }
        });
    }


    @Override
    public void initBaseSettings() {
        // Both objects are created with this fragment's context, and the client reports back to
        // this fragment.
        networkClient = new NetworkClient(_context, this);
        appProgressDialogs = new ProgressDialogs(_context);
    }

    @Override
    public void initToolBar() {


    }

    @Override
    public void openNextFragmentScreen() {

    }

    private void createAccount() {
        // The request is sent only when the checker reports Wi-Fi connected; otherwise an untitled
        // internet error is shown and no field is checked.
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            // Checks stop at the first failure: each failing branch shows its message, moves focus
            // to the offending input and returns without sending anything.
            if (binding.edtEmail.getText().toString().isEmpty()) {
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.reg_str_valid_email));
                binding.inputEmail.requestFocus();
            } else if (binding.edtEmail.getText().toString().trim().length() < 5 || !Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.getText().toString().trim()).matches()) {
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.reg_str_valid_email));
                binding.inputEmail.requestFocus();
            } else if (binding.edtFirstName.getText().toString().isEmpty()) {
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.profile_str_fname_required));
                binding.inputFirstName.requestFocus();
            } else if (binding.edtFirstName.getText().toString().trim().length() < 2) {
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.profile_str_fname_required));
                binding.inputFirstName.requestFocus();
            } else if (binding.edtLastName.getText().toString().isEmpty()) {
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.profile_str_lname_required));
                binding.inputLastName.requestFocus();
            } else if (binding.edtLastName.getText().toString().trim().length() < 2) {
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.profile_str_lname_required));
                binding.inputLastName.requestFocus();
            } else if (binding.edtPwd.getText().toString().trim().isEmpty()) {
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.reg_str_valid_password));
                binding.inputPwd.requestFocus();
            } else if (binding.edtPwd.getText().toString().trim().length() < 8) {
                // The minimum length "8" is formatted into the localized message and must stay in
                // step with the numeric check above.
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), String.format(_context.getResources().getString(R.string.reg_str_length_password), "8"));
                binding.inputPwd.requestFocus();
            } else if (binding.edtCPwd.getText().toString().trim().isEmpty()) {
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.reg_str_valid_password));
                binding.edtCPwd.requestFocus();
            } else if (binding.edtCPwd.getText().toString().trim().length() < 8) {
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), String.format(_context.getResources().getString(R.string.reg_str_length_password), "8"));
                binding.edtCPwd.requestFocus();
            } else if (!binding.edtPwd.getText().toString().trim().equals(binding.edtCPwd.getText().toString().trim())) {
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.reg_str_pwd_not_match));
                binding.edtCPwd.requestFocus();
            } else {
                // Shown before the request; every network callback below dismisses it first, so
                // each path out of the request closes it.
                appProgressDialogs.showProgressDialog(_context.getString(R.string.str_please_wait), false, EnumAddDeviceType.CIELO);


                // Only the SHA-256 hash of the trimmed password is put in the request; the same
                // hash is saved locally through setLocalPwd before the call is sent.
                final String hashPwd = Sha256Utils.convertToSHA256(binding.edtPwd.getText().toString().trim());
                ReqSignIn.User reqUser = new ReqSignIn.User();
                reqUser.setFirstName(binding.edtFirstName.getText().toString().trim());
                reqUser.setLastName(binding.edtLastName.getText().toString().trim());
                reqUser.setLocale(LocaleUtils.getLanguage(_context));
                reqUser.setBasicAppInfo(AppController.getInstance().getPhoneName(), AppController.getInstance().getMobileDevId());
                reqUser.setPassword(hashPwd);
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().setLocalPwd(hashPwd);
                reqUser.setEmailId(binding.edtEmail.getText().toString().trim());
                reqUser.setParentUser("");
                ReqSignIn reqSignIn = new ReqSignIn();
                reqSignIn.setUser(reqUser);
                // Serial 0 is the value onSuccessRetrofit switches on; a different serial here
                // would make the success handler do nothing after closing the dialog.
                networkClient.sendSignUpCall(reqSignIn, 0);
            }
        } else {
            showErrorAppDialogWithSingleBtn(null, _context.getResources().getString(R.string.error_internet));
        }

    }

    @Override
    public <T> void onSuccessRetrofit(Object request, NetworkReqType reqType, int serial, T responseBody) {
        appProgressDialogs.dismissProgressDialog();
        // The body is cast before the serial is checked, so a response of any other type throws
        // ClassCastException here.
        ResSignIn.Data resSignIn = (ResSignIn.Data) responseBody;
        switch (serial) {
            case 0:
                // updated user

                if (resSignIn.getUser().getAndroidVersionCode() > 331) {
                    showUpgradeDialog();
                } else {
                    // Saves the signed-in user with the normal login type and the server
                    // timestamp, then records a login action for that user id.
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().updateSignInUserInfo(resSignIn.getUser(), LoginType.NORMAL.getLoginType(), false, resSignIn.getCurrentTs());
                    AppController.getInstance().mAppComponents.getRatingAlgoRepository()
                            .insertRatingAlgoAction(resSignIn.getUser().getUserId(), EnumRatingAlgoActionType.LOGIN, 1);
                    Pair<Integer, String> link = handleDeepLink(resSignIn.getUser().getProHandoffDevicesLink());
                    // With a matching handoff link, the home screen gets the uid and the value 1
                    // from the pair; otherwise it is loaded with no link and 0.
                    if (link != null){
                        ((ActivityUserRegistration)
                                _context).loadHomeScreen(true, true, link.second, link.first);
                    } else {
                        ((ActivityUserRegistration)
                                _context).loadHomeScreen(true, false, null, 0);
                    }
                    // The social token id is cleared only after the home screen has been
                    // requested.
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper()
                            .setSocialTokenId("");
                }
                break;
        }
    }

    /**
     * Returns null for a null or empty link, or when the scheme is not BuildInfo.https or the path
     * does not contain BuildInfo.auth_handoff. Otherwise it returns the pair (1, value of the
     * BuildInfo.uid query parameter), and that value is null if the parameter is absent.
     */
    private Pair<Integer, String> handleDeepLink(String deepLink) {
        Uri deepLinkUrl = null;
        if (deepLink != null && !deepLink.isEmpty()) {
            deepLinkUrl = Uri.parse(deepLink);
        }

        if (deepLinkUrl != null) {
            final String scheme = deepLinkUrl.getScheme();
            final String host = deepLinkUrl.getHost();
            final String path = deepLinkUrl.getPath();

            if (BuildInfo.https.equals(scheme) &&
                    path.contains(BuildInfo.auth_handoff)) {
                return new Pair<>(1, deepLinkUrl.getQueryParameter(BuildInfo.uid));
            }

        }

        return null;
    }


    /**
     * The upgrade alert uses its own listener, not this fragment, so only its continue button
     * acts, and only for OPEN_PLAY_STORE_LINK.
     */
    private void showUpgradeDialog() {
        showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.upgrade_title),
                AppUtils.getMsgAccordingToDev(null, getResources().getString(R.string.upgrade_message)),
                getResources().getString(R.string.upgrade), EnumAppAlertAction.OPEN_PLAY_STORE_LINK, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithOkButton(T dialog, EnumAppAlertAction actionDone, String... args) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T dialog, EnumAppAlertAction actionDone, String... args) {

                    }

                    @Override
                    public <T> void dismissWithContinueButton(T dialog, EnumAppAlertAction actionDone, String... args) {
                        if (EnumAppAlertAction.OPEN_PLAY_STORE_LINK == actionDone) {
                            final String appPackageName = _context.getPackageName();
                            try {
                                // Tries the store app's market: URI first. If no activity can
                                // handle it, the exception is reported to Crashlytics and the http
                                // store page is opened instead.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                                startActivity(intent);

                            } catch (ActivityNotFoundException anfe) {
                                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(anfe);
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));

                            }
                        }
                    }
                });
    }

    /**
     * Like onFailedRetrofit: closes the progress dialog, then shows the error text with its first
     * character capitalized and no title.
     */
    @Override
    public void onRetry(NetworkReqType reqType, int serial, String errorMsg) {
        appProgressDialogs.dismissProgressDialog();
        showErrorAppDialogWithSingleBtn(null, AppUtils.capFirstCharacter(errorMsg));
    }

    @Override
    public void onFailedRetrofit(NetworkReqType reqType, int serialNo, String errorMsg) {
        appProgressDialogs.dismissProgressDialog();
        showErrorAppDialogWithSingleBtn(null, AppUtils.capFirstCharacter(errorMsg));

    }

    @Override
    public void onRedirect() {

    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int serial, boolean isUserRecordUpdated, String errorMsg, int httpCode) {

    }

    /**
     * Handles the same OPEN_PLAY_STORE_LINK action as the upgrade dialog's listener, but for the
     * OK button of alerts that report back to this fragment.
     */
    @Override
    public <T> void dismissWithOkButton(T dialog, EnumAppAlertAction actionDone, String... args) {
        if (actionDone == EnumAppAlertAction.OPEN_PLAY_STORE_LINK) {
            final String appPackageName = _context.getPackageName();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                startActivity(intent);

            } catch (ActivityNotFoundException anfe) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(anfe);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));

            }
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T dialog, EnumAppAlertAction actionDone, String... args) {

    }

    @Override
    public <T> void dismissWithContinueButton(T dialog, EnumAppAlertAction actionDone, String... args) {

    }
}
