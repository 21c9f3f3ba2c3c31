/*
 * Shows the about screen: a fixed version label and a feedback row that opens a text-input dialog,
 * whose text is sent through the fragment's NetworkClient with the result reported in an alert.
 * The fragment is its own network callback. onSuccessRetrofit, onRetry and onFailedRetrofit each
 * dismiss the shared progress dialog, then route by request code: 1 goes to onSuccess/onFailure, 2
 * to filterSuccess/onFailure, and 3 (feedback) to onSubmitSuccess/onSubmitFailure. onCreate must
 * cache the Context before onViewCreated runs initToolBar, initBaseSettings and initGui. The
 * network client and progress dialog built in initBaseSettings must exist before any request or
 * callback uses them.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.StartActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.network.request.ReqAlertFilter;
import com.brinono.smart.app.core.network.request.ReqFeedback;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.app.cielohome.databinding.FragmentSettingsAboutUsBinding;

public final class AboutUsFragment extends BaseFragment2
    implements SubmitCallback, RecordUpdateListener, RequestCallback, AppAlertDisplay {

    private static final String TAG = "FragmentSettings";
    private Context _context;
    private int selecteIndex = 0;
    /**
     * Created with the fragment, so posted work runs on the Looper of the thread that constructed
     * it; changeLanguage uses it to delay the locale switch.
     */
    Handler handler = new Handler();

    private FragmentSettingsAboutUsBinding layoutBidning;
    /**
     * Set only by newInstance and kept in this field rather than the arguments Bundle; initGui
     * reads it to decide whether to open the feedback dialog at once.
     */
    private boolean willAskFeedback = false;

    public AboutUsFragment() {
        PositionTAG = 2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later method reads _context instead of calling getContext again, so they all
        // depend on this having run while attached.
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment framework adds the returned root itself;
        // the binding is kept for initGui and initToolBar.
        layoutBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_about_us, container, false);
        return layoutBidning.getRoot();
    }

    public static AboutUsFragment newInstance(boolean willAskFeedbackDefault) {

        Bundle args = new Bundle();

        AboutUsFragment fragment = new AboutUsFragment();
        fragment.willAskFeedback = willAskFeedbackDefault;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        initBaseSettings();
        initGui();
    }

    private void initGui() {
        // The same literal is sent as the application version in submitFeedback, so both must
        // change together to stay in step.
        layoutBidning.aboutUsVersion.setText("6.7.2");
        // Tapping the feedback row opens the same dialog that initGui shows automatically when
        // willAskFeedback is true.
        layoutBidning.lnrFeedback.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showFeedbackDialog();
            }
        });
        if (willAskFeedback) {
            showFeedbackDialog();
        }
    }

    public void changeLanguage(String lan) {
        // Waits 100 ms, applies the new locale to the cached Context, then asks the user to
        // restart so the change takes effect.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LocaleUtils.updateLanguage(_context, lan);
                restartApp();
            }
        }, 100);
    }

    private void restartApp() {
        // On OK, starts StartActivity and then finishes the host; the cast requires the host to be
        // a HomeActivity, and the null check skips finishing once detached.
        DialogHelper2.showAlertDialog(_context, getString(R.string.st_str_change_lang_msg), _context.getString(R.string.str_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(_context, StartActivity.class);
                startActivity(intent);

                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).supportFinishAfterTransition();
                }
            }
        });
    }


    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(layoutBidning.appBar.toolbar);
        layoutBidning.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.str_about));
        if (((ToolbarActivity) _context).getSupportActionBar() == null) {
            return;
        }
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(_context);
        // Passing this as the callback is what sends every request result to onSuccessRetrofit,
        // onRetry, onFailedRetrofit or onRedirect.
        networkClient = new NetworkClient(_context, this);
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType networkReqType, int requestCode, boolean w, String msg, int position) {

    }

    @Override
    public <T> void onSuccessRetrofit(Object request, NetworkReqType networkReqType, int requestCode, T response) {
        // Dismissed before branching, so the dialog closes even for a request code not listed
        // here. Each listed branch casts the response to ResBase and treats status 200 as success;
        // for example, code 3 with status 500 calls onSubmitFailure with the generic problem text.
        appProgressDialogs.dismissProgressDialog();
        if (requestCode == 1) {
            if (((ResBase) response).getStatus().intValue() == 200) {
                onSuccess();
            } else {
                onFailure(getActivity().getResources().getString(R.string.str_oops_problem));
            }
            return;
        } else if (requestCode == 2) {
            if (((ResBase) response).getStatus().intValue() == 200) {
                filterSuccess();
            } else
                onFailure(getActivity().getResources().getString(R.string.str_oops_problem));
            return;
        } else if (requestCode == 3) {
            if (((ResBase) response).getStatus().intValue() == 200) {
                onSubmitSuccess();
            } else {
                onSubmitFailure(_context.getString(R.string.str_oops_problem));
            }
        }

    }

    @Override
    public void onRetry(NetworkReqType networkReqType, int requestCode, String msg) {
        appProgressDialogs.dismissProgressDialog();
        // Feedback failures show the given msg directly, while other codes go to onFailure, which
        // shows a fixed message instead.
        if (requestCode == 3) {
            onSubmitFailure(msg);
        } else {
            onFailure(msg);
        }
    }

    @Override
    public void onFailedRetrofit(NetworkReqType networkReqType, int requestCode, String msg) {
        appProgressDialogs.dismissProgressDialog();
        if (requestCode == 3) {
            onSubmitFailure(msg);
        } else {
            onFailure(msg);
        }
    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    private int enable;

    @Override
    public void onSuccess() {
        // Stores enable as the notification status, then shows the saved alert.
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setAppNotificationStatus(enable);
        showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.notification_saved), _context.getResources().getString(R.string.str_ok));
    }

    @Override
    public void onFailure(String errorCode) {
        // errorCode is not shown; the user always sees the fixed unable-to-update text.
        showAlertWithMsgAndBtnTitle(getString(R.string.schedule_str_unable_to_update), _context.getString(R.string.str_ok));
    }

    /**
     * Holds the last filter request so filterSuccess can store exactly the values the server
     * accepted.
     */
    private ReqAlertFilter reqAlertFilter;

    //Call Filter Alert API
    private void updateEmailFilterAlert(int alertFilter, int emailFilter) {
        // Shows a progress dialog and sends the request with code 2, which onSuccessRetrofit
        // routes to filterSuccess when the status is 200.
        appProgressDialogs.showProgressDialog(_context.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);

        reqAlertFilter = new ReqAlertFilter();

        reqAlertFilter.setUserId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
        reqAlertFilter.setIsFilterAlertEnabled(alertFilter);
        reqAlertFilter.setIsFilterEmailEnabled(emailFilter);

        reqAlertFilter.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        networkClient.updateAlertFilters(reqAlertFilter, 2);
    }


    private void filterSuccess() {

        // Returns without writing preferences when no filter request has been built.
        if (reqAlertFilter == null) return;

        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setFilterEmailAlertNotificationStatus(reqAlertFilter.getIsFilterEmailEnabled());
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setFilterAlertNotificationStatus(reqAlertFilter.getIsFilterAlertEnabled());

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the dialog fragment tagged "TAG" so it is not left in the fragment manager while
        // the screen is paused.
        removeSearchableDialog();
    }

    public void removeSearchableDialog() {
        Fragment prev = getFragmentManager().findFragmentByTag("TAG");
        if (prev != null && prev.isAdded()) {
            getFragmentManager().beginTransaction().remove(prev).commit();
        }
    }

    @Override
    public void openNextFragmentScreen() {

    }

    private void showFeedbackDialog() {
        // Passes this as the AppAlertDisplay with the SEND_FEEDBACK_DIALOG action, so Submit comes
        // back through dismissWithOkButton.
        showAppDialogWithEdtFieldUsingTitle(_context, _context.getString(R.string.st_str_enter_feedback), "", null, null, _context.getString(R.string.str_submit), _context.getString(R.string.str_cancel), EnumAppAlertAction.SEND_FEEDBACK_DIALOG, this);
    }

    @Override
    public <T> void dismissWithOkButton(T object, EnumAppAlertAction action, String... reasonText) {
        if (action == EnumAppAlertAction.SEND_FEEDBACK_DIALOG) {
            // Only the first reasonText entry is read; it holds the text typed into the dialog.
            String feedbackStr = reasonText[0];
            submitFeedback(feedbackStr);
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T object, EnumAppAlertAction action, String... reasonText) {

    }

    @Override
    public <T> void dismissWithContinueButton(T object, EnumAppAlertAction action, String... reasonText) {

    }

    private void submitFeedback(String message) {
        // The progress dialog has no message; every network callback dismisses it.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqFeedback reqFeedback = new ReqFeedback();
        reqFeedback.setApplicationType(NetworkClient.getApplicationType());
        reqFeedback.setApplicationVersion("6.7.2");
        reqFeedback.setEmailId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId());
        reqFeedback.setMessage(message);
        reqFeedback.setUserId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());

        // Code 3 makes every callback use the submit success and failure paths.
        networkClient.sendFeedbackReq(reqFeedback, 3);
    }

    @Override
    public void onSubmitSuccess() {
        showAlertWithMsgAndBtnTitle(getString(R.string.st_str_thanks_feedback), _context.getString(R.string.str_ok));
    }

    @Override
    public void onSubmitFailure(String errorCode) {
        // Unlike onFailure, this shows the passed text as the message.
        showAlertWithMsgAndBtnTitle(errorCode, _context.getString(R.string.str_ok));
    }

}
