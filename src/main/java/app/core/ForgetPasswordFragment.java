/*
 * Screen that lets a user ask for a password reset by email. onCreate stores the context,
 * onCreateView inflates the binding, and onViewCreated builds the network client and progress
 * dialog before wiring two buttons: one sends the hosting registration activity back to its login
 * fragment, the other runs sendResetLink. That method checks Wi-Fi, validates the typed address
 * and sends a ReqForgetPwd through the client, which was created with this fragment as its
 * listener. Each result callback below closes the progress dialog and shows a single-button
 * message.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.network.request.ReqForgetPwd;

public class ForgetPasswordFragment extends BaseFragment2 implements RecordUpdateListener {

    private ForgetPasswordBinding4 binding;
    private Context _context;

    /**
     * Package-level static accessors let the anonymous click listeners reach the private context
     * and the private sendResetLink.
     */
    static Context contextOf(ForgetPasswordFragment fragment) {
        return fragment._context;
    }

    static void triggerResetLink(ForgetPasswordFragment fragment) {
        fragment.sendResetLink();
    }

    /**
     * An empty arguments bundle is attached, because the fragment takes no parameters.
     */
    public static ForgetPasswordFragment newInstance() {
        Bundle args = new Bundle();
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = this.getContext();
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initBaseSettings() {
        // Runs from onViewCreated, after onCreate has set _context; the fragment is passed as the
        // listener for request results.
        networkClient =new NetworkClient(_context,this);
        appProgressDialogs =new ProgressDialogs(_context);
    }

    @Override
    public void onRedirect() {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forget_pwd, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the buttons are wired, since sendResetLink uses networkClient and
        // appProgressDialogs.
        initBaseSettings();
        // The click handler casts the context to ActivityUserRegistration, so the fragment must be
        // hosted by that activity or the click throws ClassCastException.
        binding.viewSelectSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActivityUserRegistration)contextOf(ForgetPasswordFragment.this)).loadLoginFragment(true);
            }
        });
        binding.btnResetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ForgetPasswordFragment.triggerResetLink(ForgetPasswordFragment.this);
            }
        });
    }

    private void sendResetLink() {
        NetworkStatusChecker networkChecker =new NetworkStatusChecker.Builder()
                .checkWifi(_context)
                .build();
        // Only Wi-Fi is checked; without it the internet error is shown and nothing is sent.
        if(networkChecker.isWifiConnected()) {
            // Blank input, after trimming, gets the same message as a malformed address, and focus
            // moves to the email field.
            if (binding.edtEmail.getText().toString().trim().isEmpty()) {
                showErrorAppDialogWithSingleBtn(null, _context.getResources().getString(R.string.reg_str_valid_email));
                binding.inputEmail.requestFocus();
            } else if ((binding.edtEmail.getText().toString().trim().length() >= 5) && Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.getText().toString().trim()).matches()) {

                appProgressDialogs.showProgressDialog(null, false,EnumAddDeviceType.CIELO);
                ReqForgetPwd reqForgetPwd=new ReqForgetPwd();
                reqForgetPwd.setEmailId(binding.edtEmail.getText().toString().trim());
                // The request carries the language that LocaleUtils returns for this context.
                reqForgetPwd.setLocale(LocaleUtils.getLanguage(_context));
                appProgressDialogs.showProgressDialog(null, false,EnumAddDeviceType.CIELO);
                // The progress dialog stays up until one of the callbacks below dismisses it.
                networkClient.forgetPwd(reqForgetPwd, 1);
            } else {
                showErrorAppDialogWithSingleBtn(null, _context.getResources().getString(R.string.reg_str_valid_email));
                binding.inputEmail.requestFocus();
            }
        }else {
            showErrorAppDialogWithSingleBtn(null, _context.getResources().getString(R.string.error_internet));
        }
    }

    @Override
    public <T> void onSuccessRetrofit(Object responseObject, NetworkReqType reqType, int statusCode, T expDTO) {
        // Any success gives the same confirmation text, whatever the response body or status code.
        appProgressDialogs.dismissProgressDialog();
        showErrorAppDialogWithSingleBtn(null, _context.getResources().getString(R.string.forgotpwd_successfully));
    }

    @Override
    public void onFailedRetrofit(NetworkReqType reqType, int position, String error) {
        appProgressDialogs.dismissProgressDialog();
        // The client's error text is shown as it is.
        showErrorAppDialogWithSingleBtn(null, error);
    }
    @Override
    public void onRetry(NetworkReqType reqType, int retryCount, String errorLog) {
        // A retry notice is handled like a failure: the dialog closes and the log text is shown.
        appProgressDialogs.dismissProgressDialog();
        showErrorAppDialogWithSingleBtn(null, errorLog);
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int position, boolean isTestMode, String request, int type) {

    }
}
