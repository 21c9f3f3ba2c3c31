/*
 * Collects email, first name, last name, password and confirmation on a sign-up form, validates
 * them in a fixed order, and sends a ReqSignIn through NetworkClient with action 0. The reply
 * returns through onSuccessRetrofit, which either asks the user to upgrade the app or saves the
 * returned user to preferences, records a login rating action and tells the host to load the home
 * screen. Failures and retries both dismiss progress and show the server message. The host
 * activity must be an ActivityUserRegistration, because the click handler and the success path
 * cast to it.
 */
package com.brinono.app.cielohome.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import app.core.FragmentSignUpBinding;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.app.cielohome.enumeration.EnumSocialLoginType;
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
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FragmentSignUp extends NewAcBaseFragment implements RecordUpdateListener, CallbackAppAlertBuilder {
    private Context _context;
    private FragmentSignUpBinding binding;


    /**
     * The arguments bundle stays empty; the fragment needs no input to start.
     */
    public static FragmentSignUp newInstance() {
        Bundle args = new Bundle();
        FragmentSignUp fragment = new FragmentSignUp();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached context is reused by every dialog, every validation message and the cast to
        // ActivityUserRegistration on success.
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before any click so that createAccount and the network callbacks find
        // networkClient and appProgressDialogs set.
        initBaseSettings();

        // Asks the host activity to load the login fragment, passing true.
        binding.viewSelectSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((ActivityUserRegistration) getActivity()).loadLoginFragment(true);
            }
        });

        binding.btnCardLoggedIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAccount();
            }
        });
    }

    @Override
    public void initBaseSettings() {

        networkClient = new NetworkClient(_context, this);
        appProgressDialogs = new ProgressDialogs(_context);
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType what, int action, boolean isEqual, String response, int position) {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void onFailedRetrofit(NetworkReqType what, int action, String response) {

        // The server response is shown with its first character capitalized by
        // AppUtils.capFirstCharacter, in an untitled single-button dialog.
        appProgressDialogs.dismissProgressDialog();
        showErrorAppDialogWithSingleBtn(null, AppUtils.capFirstCharacter(response));
    }

    @Override
    public void onRedirect() {

    }

    @Override
    public void onRetry(NetworkReqType what, int action, String response) {

        // Same handling as onFailedRetrofit; nothing is resent.
        appProgressDialogs.dismissProgressDialog();
        showErrorAppDialogWithSingleBtn(null, AppUtils.capFirstCharacter(response));
    }

    @Override
    public <T> void onSuccessRetrofit(@org.jetbrains.annotations.Nullable Object request, NetworkReqType what, int action, T response) {

        appProgressDialogs.dismissProgressDialog();
        // The response is cast to ResSignIn.Data before the action is checked, so a reply of
        // another type would throw here even for actions other than 0.
        ResSignIn.Data resSignIn = ((ResSignIn.Data) response);

        // The user's Android version code is compared with 274: a value of 275 opens the upgrade
        // dialog and stops, while 274 or less continues the sign-in.
        if (action == 0) {
            // the server requires a newer app build than this one
            if (resSignIn.getUser().getAndroidVersionCode() > 274) {
                showUpgradeDialog();
            } else {
                // Saves the returned user as a normal, non-social login, passing false as the last
                // argument.
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().updateSignInUserInfo(resSignIn.getUser(), EnumSocialLoginType.NORMAL.getLoginType(), false);
                // Records one LOGIN action for this user id in the rating repository.
                AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(resSignIn.getUser().getUserId(), EnumRatingAlgoActionType.LOGIN, 1);
                ((ActivityUserRegistration) _context).loadHomeScreen(true);
            }
        }
    }

    private void createAccount() {

        // The connectivity test is checkWifi followed by isWifiConnected; when it reports false,
        // no field is validated and the no-internet dialog is shown.
        boolean isInternetConnect = new NetworkStatusChecker.Builder().checkWifi(_context)
                .build().isWifiConnected();

        if (isInternetConnect) {

            // Checks run in order and stop at the first failure, each showing one error and
            // focusing the matching input: email, first name, last name, password, confirmation,
            // then the match check.
            if (binding.edtEmail.getText().toString().isEmpty()) {

                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.reg_str_valid_email));
                binding.inputEmail.requestFocus();
            } else if (binding.edtEmail.getText().toString().trim().length() < 5 || !Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.getText().toString().trim()).matches()) {

                // Reached when the trimmed email is shorter than 5 characters or fails
                // Patterns.EMAIL_ADDRESS; "a@b" has length 3 and lands here before the pattern is
                // tried.
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.reg_str_valid_email));
                binding.inputEmail.requestFocus();
            } else if (binding.edtFirstName.getText().toString().isEmpty()) {

                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.profile_str_fname_required));
                binding.inputFirstName.requestFocus();
            } else if (binding.edtFirstName.getText().toString().trim().length() < 2) {

                // Catches one-character or all-space names, because the empty check above tests
                // untrimmed text: "  " trims to length 0 and "A" has length 1.
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.profile_str_fname_required));
                binding.inputFirstName.requestFocus();
            } else if (binding.edtLastName.getText().toString().isEmpty()) {

                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.profile_str_lname_required));
                binding.inputLastName.requestFocus();
            } else if (binding.edtLastName.getText().toString().trim().length() < 2) {

                // Same two-step rule as the first name, with the last-name message.
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.profile_str_lname_required));
                binding.inputLastName.requestFocus();
            } else if (binding.edtPwd.getText().toString().trim().isEmpty()) {

                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.reg_str_valid_password));
                binding.inputPwd.requestFocus();
            } else if (binding.edtPwd.getText().toString().trim().length() < 5) {

                // The minimum length 5 is also passed into the reg_str_length_password format
                // string, so the check and the message must change together.
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), String.format(_context.getResources().getString(R.string.reg_str_length_password), "5"));
                binding.inputPwd.requestFocus();
            } else if (binding.edtCPwd.getText().toString().trim().isEmpty()) {

                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.reg_str_valid_password));
                binding.edtCPwd.requestFocus();
            } else if (binding.edtCPwd.getText().toString().trim().length() < 5) {

                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), String.format(_context.getResources().getString(R.string.reg_str_length_password), "5"));
                binding.edtCPwd.requestFocus();
            } else if (!binding.edtPwd.getText().toString().trim().equals(binding.edtCPwd.getText().toString().trim())) {

                // Passwords are compared after trimming, so "abcde " and "abcde" count as equal,
                // and the trimmed value is what gets sent.
                showErrorAppDialogWithSingleBtn(_context.getResources().getString(R.string.error), getString(R.string.reg_str_pwd_not_match));
                binding.edtCPwd.requestFocus();
            } else {
                // Progress stays up until onSuccessRetrofit, onFailedRetrofit or onRetry dismisses
                // it.
                appProgressDialogs.showProgressDialog(_context.getString(R.string.str_please_wait), false, EnumAddDeviceType.CIELO);
                ReqSignIn.User requestUser = new ReqSignIn.User();
                requestUser.setFirstName(binding.edtFirstName.getText().toString().trim());
                requestUser.setLastName(binding.edtLastName.getText().toString().trim());
                requestUser.setLocale(LanguageHelper.getLanguage(_context));
                requestUser.setBasicAppInfo(AppController.getInstance().getPhoneName(), AppController.getInstance().getMobileDevId());
                requestUser.setPassword(binding.edtPwd.getText().toString().trim());
                // The trimmed password is also written to preferences through setLocalPwd before
                // the request is sent, whatever the server answers.
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().setLocalPwd(binding.edtPwd.getText().toString().trim());
                requestUser.setEmailId(binding.edtEmail.getText().toString().trim());
                requestUser.setParentUser("");

                ReqSignIn signIn = new ReqSignIn();
                signIn.setUser(requestUser);

                // Action 0 is the only code that onSuccessRetrofit acts on.
                networkClient.sendSignUpCall(signIn, 0);
            }

        } else {
            showErrorAppDialogWithSingleBtn(null, _context.getResources().getString(R.string.error_internet));
        }
    }


    /**
     * The upgrade alert's continue button is handled by its own anonymous callback, not by this
     * fragment's dismissWithOkButton; it first tries the market: URI and, if no activity can
     * handle it, records the exception with Crashlytics and opens the web store page instead.
     */
    private void showUpgradeDialog() {
        showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.upgrade_title), AppUtils.getMsgAccordingToDev(null, getResources().getString(R.string.upgrade_message)),
                getResources().getString(R.string.upgrade), EnumAppAlertAction.OPEN_PLAY_STORE_LINK, new CallbackAppAlertBuilder() {
                    @Override
                    public <T> void dismissWithOkButton(T parameter, EnumAppAlertAction action, String... values) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T parameter, EnumAppAlertAction action, String... values) {

                    }

                    @Override
                    public <T> void dismissWithContinueButton(T parameter, EnumAppAlertAction action, String... values) {
                        if (EnumAppAlertAction.OPEN_PLAY_STORE_LINK == action) {
                            final String appPackageName = _context.getPackageName();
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
     * Applies the same market-then-web fallback when a dialog that uses this fragment as its
     * callback is dismissed with OK for OPEN_PLAY_STORE_LINK.
     */
    @Override
    public <T> void dismissWithOkButton(T parameter, EnumAppAlertAction action, String... values) {
        if (action == EnumAppAlertAction.OPEN_PLAY_STORE_LINK) {
            final String appPackageName = _context.getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                FirebaseCrashlytics.getInstance().recordException(anfe);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T parameter, EnumAppAlertAction action, String... values) {

    }

    @Override
    public <T> void dismissWithContinueButton(T parameter, EnumAppAlertAction action, String... values) {

    }
}
