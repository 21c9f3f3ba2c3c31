/*
 * Shows an About screen with the app version and a feedback entry, and also handles replies for
 * notification-status and alert-filter updates. Tapping the feedback row, or creating the fragment
 * with willAskFeedback true, opens a text-entry dialog; its OK button comes back through
 * dismissWithOkButton into submitFeedback, which sends a ReqFeedback through the NetworkClient.
 * The client reports results through the RecordUpdateListener callbacks, keyed by the integer
 * action passed with each request: action 1 leads to onSuccess, 2 to filterSuccess and 3 to the
 * feedback alerts. Each callback first dismisses the progress dialog that the request opened, then
 * picks a success or failure alert.
 */
package com.brinono.app.cielohome.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.StartActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.databinding.FragmentSettingsAboutUsBinding;
import com.brinono.app.cielohome.interfaces.IOnFeedbackCall;
import com.brinono.app.cielohome.interfaces.IOnNotificationChange;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqAlertFilter;
import com.brinono.smart.app.core.network.request.ReqFeedback;
import com.brinono.smart.app.core.network.response.ResBase;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.uiviews.UIAlertDialogWithClicks;
import com.brinono.smart.app.core.utils.LanguageHelper;
import app.core.SingleClickListener;

public final class FragmentSettingsAboutUs extends NewAcBaseFragment implements IOnFeedbackCall, RecordUpdateListener, IOnNotificationChange, CallbackAppAlertBuilder {
    /**
     * Value saved as the app notification status when a status-200 reply arrives for action 1.
     */
    private int enable;
    private static final String TAG = "FragmentSettings";
    private FragmentSettingsAboutUsBinding layoutBidning;
    private Context _context;
    private int selecteIndex = 0;
    /**
     * Kept after updateEmailFilterAlert so filterSuccess can copy the sent flags into preferences
     * once the server answers with status 200; it is null until the first filter update.
     */
    private ReqAlertFilter reqAlertFilter;
    /**
     * Created with the fragment, so it posts to the looper of the thread that constructed the
     * fragment; only changeLanguage uses it.
     */
    Handler handler = new Handler();
   /**
    * Set only by newInstance and not stored in the arguments bundle; when true, initGui opens the
    * feedback dialog as soon as the view is built.
    */
   private boolean willAskFeedback=false;

    public FragmentSettingsAboutUs() {

        PositionTAG = 2;
    }

    /**
     * The flag is written directly on the new instance, and the arguments bundle stays empty.
     */
    public static FragmentSettingsAboutUs newInstance(boolean willAskFeedback) {
        Bundle args = new Bundle();
        FragmentSettingsAboutUs fragment = new FragmentSettingsAboutUs();
        fragment.willAskFeedback=willAskFeedback;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here and reused for every dialog, string lookup and cast to the host activity in
        // later callbacks.
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_about_us, container, false);
        return layoutBidning.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initToolBar needs the binding from onCreateView, and initBaseSettings must run before
        // initGui because initGui may open the feedback dialog, whose submission uses
        // appProgressDialogs and networkClient.
        initToolBar();
        initBaseSettings();
        initGui();
    }

    private void initGui() {
        // The version text is a literal here and the same literal is sent in submitFeedback, so
        // both must change together.
        layoutBidning.aboutUsVersion.setText("6.2.4");
        layoutBidning.lnrFeedback.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showFeedbackDialog();
            }
        });
        if(willAskFeedback) showFeedbackDialog();
    }

    @Override
    public void initBaseSettings() {
        // The client reports every result back to this fragment's RecordUpdateListener callbacks.
        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);
    }

    /**
     * On OK this starts StartActivity and finishes the host, which must be a HomeActivity or the
     * cast throws; if the fragment is already detached, only the new activity is started.
     */
    private void restartApp() {
        UIAlertDialogWithClicks.showAlertDialog(_context, getString(R.string.st_str_change_lang_msg), _context.getString(R.string.str_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(_context, StartActivity.class);
                startActivity(i);
                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).supportFinishAfterTransition();
                }
            }
        });
    }

    private void showFeedbackDialog() {
        // Opens an edit-field dialog with empty starting text; the SEND_FEEDBACK_DIALOG tag is
        // what dismissWithOkButton checks to treat the typed text as feedback.
        showAppDialogWithEdtFieldUsingTitle(_context, _context.getString(R.string.st_str_enter_feedback), "", null, null, _context.getString(R.string.str_submit), _context.getString(R.string.str_cancel), EnumAppAlertAction.SEND_FEEDBACK_DIALOG, this);
    }

    private void submitFeedback(final String message) {
        // This progress dialog stays up until a network callback (success, failure, retry or
        // redirect) dismisses it.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqFeedback reqFeedback = new ReqFeedback();
        reqFeedback.setApplicationType(NetworkClient.getApplicationType());
        reqFeedback.setApplicationVersion("6.2.4");
        // Email and user id come from stored preferences rather than user input, so the request
        // carries whatever the preferences hold.
        reqFeedback.setEmailId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId());
        reqFeedback.setMessage(message);
        reqFeedback.setUserId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
        // request code 3: feedback submission
        networkClient.sendFeedbackReq(reqFeedback, 3);
    }

    /**
     * Cancel and continue need no handling here; only the OK button of the feedback dialog
     * triggers work.
     */
    @Override
    public <T> void dismissWithCancelButton(T parameter, EnumAppAlertAction action, String... values) {

    }

    @Override
    public <T> void dismissWithContinueButton(T parameter, EnumAppAlertAction action, String... values) {

    }

    /**
     * Shows a blocking progress dialog, builds the filter request from the two flags plus the
     * stored user id and device id, and keeps it in reqAlertFilter for filterSuccess.
     */
    private void updateEmailFilterAlert(int phoneAlert,int emailAlert) {
        appProgressDialogs.showProgressDialog(_context.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);
        reqAlertFilter = new ReqAlertFilter();
        reqAlertFilter.setUserId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
        reqAlertFilter.setIsFilterAlertEnabled(phoneAlert);
        reqAlertFilter.setIsFilterEmailEnabled(emailAlert);
        reqAlertFilter.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        // request code 2: alert filter update
        networkClient.updateAlertFilters(reqAlertFilter, 2);
    }


    @Override
    public <T> void dismissWithOkButton(T parameter, EnumAppAlertAction action, String... values) {
        // values[0] is the text entered in the feedback dialog; OK presses for any other action
        // are ignored.
        if (action == EnumAppAlertAction.SEND_FEEDBACK_DIALOG) {
            submitFeedback(values[0]);
        }
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType what, int action, boolean isEqual, String response, int position) {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void initToolBar() {
        ((AppCompatActivity) _context).setSupportActionBar(layoutBidning.appBar.toolbar);
        layoutBidning.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.str_about));
        // Without an action bar, only the custom title is set and the home-as-up arrow is skipped.
        if (((AppCompatActivity) _context).getSupportActionBar() == null)
            return;

        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any fragment tagged "TAG" every time this screen pauses.
        removeSearchableDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFailedRetrofit(NetworkReqType what, int action, String response) {
        appProgressDialogs.dismissProgressDialog();
        // Feedback failures (action 3) show the server's response text; every other action shows a
        // fixed unable-to-update message and ignores the response.
        if (action == 3) {
            onSubmitFailure(response);
        } else {
            onFailure(response);
        }

    }

    @Override
    public void onFailure(String response) {
        // The response argument is not displayed; the message is always the same string resource.
        showAlertWithMsgAndBtnTitle(getString(R.string.schedule_str_unable_to_update), _context.getString(R.string.str_ok));
    }

    public void removeSearchableDialog() {
        Fragment fragment = getFragmentManager().findFragmentByTag("TAG");
        // Removes the fragment only while it is still added; commit is asynchronous, so the
        // removal happens on the fragment manager's next pass.
        if (null != fragment && fragment.isAdded()) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public void onRedirect() {
        // The host must implement AppBaseProvider, since it is cast to that type to go to the
        // login screen.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onRetry(NetworkReqType what, int action, String response) {
        appProgressDialogs.dismissProgressDialog();
        // Routed exactly like onFailedRetrofit; no automatic retry happens here.
        if (action == 3) {
            onSubmitFailure(response);
        } else {
            onFailure(response);
        }
    }

    @Override
    public void onSubmitFailure(String response) {
        showAlertWithMsgAndBtnTitle(response, _context.getString(R.string.str_ok));
    }

    @Override
    public void onSubmitSuccess() {
        showAlertWithMsgAndBtnTitle(getString(R.string.st_str_thanks_feedback), _context.getString(R.string.str_ok));
    }

    @Override
    public void onSuccess() {
        // Reached for action 1 replies with status 200: stores enable as the notification status,
        // then confirms with an alert.
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setAppNotificationStatus(enable);
        showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.notification_saved), _context.getResources().getString(R.string.str_ok));
    }

    public void  changeLanguage(final String language){
        // The 100 ms delay defers the locale update and restart prompt to a later message on the
        // handler's looper instead of running them inside the caller.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LanguageHelper.updateLanguage(_context, language);
                restartApp();
            }
        },100);

    }

    private void filterSuccess() {
        // Guards against a status-200 action 2 reply when no filter request was built in this
        // fragment instance.
        if(reqAlertFilter==null) return;
        // Stores the flags that were sent, not values read back from the response.
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setFilterEmailAlertNotificationStatus(reqAlertFilter.getIsFilterEmailEnabled());
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setFilterAlertNotificationStatus(reqAlertFilter.getIsFilterAlertEnabled());
    }


    @Override
    public <T> void onSuccessRetrofit(@org.jetbrains.annotations.Nullable Object request, NetworkReqType what, int action, T response) {
        // Progress is dismissed for every action, including unknown ones, which then do nothing
        // else.
        appProgressDialogs.dismissProgressDialog();

        // Every branch casts the response to ResBase and treats only status 200 as success; for
        // example, status 500 with action 2 shows the oops alert and leaves preferences unchanged.
        if (action == 1) {
            if (((ResBase) response).getStatus() == 200) {
                onSuccess();
            } else {
                // Non-200 replies for actions 1 and 2 go to onFailure, which ignores the message
                // passed here.
                onFailure(getActivity().getResources().getString(R.string.str_oops_problem));
            }

        } else if (action == 2) {
            if (((ResBase) response).getStatus() == 200) {
                filterSuccess();
            } else {
                onFailure(getActivity().getResources().getString(R.string.str_oops_problem));
            }

        } else if (action == 3) {
            if (((ResBase) response).getStatus() == 200) {
                onSubmitSuccess();
            } else {
                onSubmitFailure(_context.getString(R.string.str_oops_problem));
            }
        }
    }
    
}
