/*
 * Builds and runs the profile-edit dialogs for email, password and full name, plus two plain
 * message dialogs. Each edit dialog is shown first, and then its positive button gets a
 * View.OnClickListener. That ordering lets failed validation keep the dialog open. Valid input
 * shows a progress dialog held in the shared static dialog field, builds a request, and sends it
 * through NetworkClient. A RecordUpdateListener dismisses the progress dialog and reports to the
 * caller's callback interface, or calls onRedirectToLogin when asked to redirect. Callers must
 * pass a context that is an AppBaseProvider and an Activity; the password flow also needs a
 * DeviceInfoProvider activity, and redirects need a DeviceScreenView.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.IOnContactChange;
import com.brinono.smart.app.core.enums.IOnEmailChange;
import com.brinono.smart.app.core.enums.IOnPasswordChange;
import com.brinono.smart.app.core.network.request.ReqChangeProfile;
import com.brinono.smart.app.core.network.request.ReqChangePwd;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResChangePwd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

public class ProfileDialogs {

    /**
     * Shared by all three edit flows. Each request replaces it, and every listener callback
     * dismisses whichever instance is stored here when the callback runs.
     */
    static ProgressDialogs dialog;
    /**
     * Written only by changeEmailDialog's catch block, which stores the exception text here while
     * passing it to the failure callback.
     */
    private static String message;


    /**
     * Prefills the field with the stored email and puts the cursor at its end. Only after
     * validation passes does it send a profile update with the lowercased new email. The dialog
     * closes as soon as the request is sent, and the outcome arrives later through iref.
     */
    public static void changeEmailDialog(Activity act, Context context, IOnEmailChange iref) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            ForgetPassBinding binding = DataBindingUtil.inflate(act.getLayoutInflater(),
                    R.layout.forget_pass, null, false);
            builder.setView(binding.getRoot());
            builder.setTitle(null);
            binding.title.setText(R.string.profile_str_change_email);
            builder.setCancelable(false);
            binding.tilForgetPasstxt.setText(((AppBaseProvider) context).provideAppPreferenceHelper().getEmailId());
            int cursorPosition=((AppBaseProvider) context).provideAppPreferenceHelper().getEmailId().length();
            binding.tilForgetPasstxt.setSelection(cursorPosition);

            // The first filter accepts an inserted chunk only if every character in it matches the
            // class; otherwise it returns "" and drops the whole chunk. So one disallowed
            // character in a paste rejects the entire paste. An empty source is let through so
            // deletions still work.
            InputFilter[] filters = new InputFilter[2];
            filters[0] = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    if (source.equals("") || source.toString()
                            .matches("[a-zA-Z0-9$&+,:;=?@#|'<>.^*()%!-_/]+")) {
                        return source;
                    }
                    return "";
                }
            };
            // Caps the text at 100 characters. setFilters replaces any filters the layout already
            // set on this EditText.
            filters[1] = new InputFilter.LengthFilter(100);
            binding.tilForgetPass.getEditText().setFilters(filters);
            // These DialogInterface listeners only create the buttons. A button using such a
            // listener would close the dialog on every click, so the real handler is attached to
            // the button itself after show.
            builder.setPositiveButton(context.getString(R.string.str_done), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {

                }
            });
            builder.setNegativeButton(context.getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // getButton returns null until the dialog has been shown, so this lookup must follow
            // show().
            Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String email = binding.tilForgetPass.getEditText().getText().toString().trim();
                    // Checks run on the trimmed text. Empty input gets one message; anything
                    // shorter than 5 characters or not matching Patterns.EMAIL_ADDRESS gets the
                    // other. For example, "a@b" has length 3 and fails on length before the
                    // pattern is tried.
                    if (email.isEmpty()) {
                        binding.tilForgetPass.setError(context.getResources().getString(R.string.profile_str_valid_email));
                    } else if ((email.length() < 5) || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        binding.tilForgetPass.setError(context.getResources().getString(R.string.profile_str_valid_not_email));
                    } else {
                        binding.tilForgetPass.setError(null);
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                dialog = new ProgressDialogs(context);
                                dialog.showProgressDialog(context.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);
                            }
                        });
                        // The request carries the stored contact number, the lowercased email, and
                        // cover and image names. Both names come from the stored user image URL
                        // through fetchNameFromUrl.
                        ReqChangeProfile reqChangeProfile=new ReqChangeProfile();
                        reqChangeProfile.setContactNo(((AppBaseProvider) context).provideAppPreferenceHelper().getContactNo());
                        reqChangeProfile.setEmailId(email.toLowerCase());
                        reqChangeProfile.setUserCoverUrl(fetchNameFromUrl(((AppBaseProvider) context).provideAppPreferenceHelper().getUserImageUrl()));
                        reqChangeProfile.setUserImageUrl(fetchNameFromUrl(((AppBaseProvider) context).provideAppPreferenceHelper().getUserImageUrl()));

                    RecordUpdateListener listener = new RecordUpdateListener() {
                        @Override
                        public <T> void onSuccessRetrofit(Object request, NetworkReqType networkReqType, int taskId, T response) {

                            // Only status 200 counts as success, and only then is the lowercased
                            // email saved. The success callback receives the trimmed email as
                            // typed, not lowercased.
                            dialog.dismissProgressDialog();
                            ResBase responseUpdateProfile = (ResBase) response;
                            if (responseUpdateProfile.getStatus() == 200) {
                                ((AppBaseProvider) context).provideAppPreferenceHelper().setEmailId(email.toLowerCase());
                                iref.onEmailChangeSuccess(email);

                            } else
                                iref.onEmailChangeFailure(context.getResources().getString(R.string.str_oops_problem));

                        }

                        @Override
                        public void onFailedRetrofit(NetworkReqType networkReqType, int taskId, String
                                message) {
                            dialog.dismissProgressDialog();
                            iref.onEmailChangeFailure(message);
                        }

                        @Override
                        public void willUserUpdatedRecord(NetworkReqType networkReqType, int taskId, boolean
                                isGroupHugReceived, String message, int page) {

                        }

                        // A retry signal is reported to the caller as a failure with the given
                        // message; no request is resent here.
                        @Override
                        public void onRetry(NetworkReqType networkReqType, int taskId, String
                                message) {
                            dialog.dismissProgressDialog();
                            iref.onEmailChangeFailure(message);
                        }

                        // Means the session ended: login state is cleared and the user is sent to
                        // the login screen instead of receiving a callback.
                        @Override
                        public void onRedirect() {
                            dialog.dismissProgressDialog();
                            onRedirectToLogin(act, context);
                        }
                    };
                    NetworkClient apiRequestHandler = new NetworkClient(context, listener);
                    apiRequestHandler.updateUserProfile(reqChangeProfile, 1);

                    // Runs right after the request is handed to NetworkClient, without waiting for
                    // a response.
                    alertDialog.dismiss();
                }
            }
            });


        } catch (Exception e) {
            // Covers only failures while the dialog is being built and shown; exceptions thrown
            // later inside the click listener run outside this try. The exception text is reported
            // through the callback and stored in message.
            iref.onEmailChangeFailure(message = "" + e);
            if (dialog != null)
                dialog.dismissProgressDialog();
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The current password is checked locally by comparing its SHA-256 with the stored local
     * password before any request is made. The dialog closes and changePwdOfUser runs only when
     * every check passes.
     */
    public static void changePasswordDialog(Activity act, Context context, final IOnPasswordChange iref) {

        try {


            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            ChangePassBinding binding = DataBindingUtil.inflate(act.getLayoutInflater(),
                    R.layout.change_pass, null, false);
            builder.setView(binding.getRoot());
            builder.setTitle(null);
            binding.title.setText(R.string.profile_str_change_pass);
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.str_update), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                }
            });
            builder.setNegativeButton(context.getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Unlike the email and name flows, the passwords are not trimmed, so spaces
                    // count toward length and matching.
                    String currentPwd = binding.tilcurrentPass.getEditText().getText().toString();
                    String newPwd = binding.tilnewPass.getEditText().getText().toString();
                    String cnfrNewPwd = binding.tilcnfrmNewPass.getEditText().getText().toString();

                    boolean isValid = true;

                    // A current password shorter than 5 gets the length error. Otherwise its
                    // SHA-256 must equal the stored local password, or the mismatch error is
                    // shown.
                    if (currentPwd.length() < 5) {
                        isValid = false;
                        binding.tilcurrentPass.setError(String.format(context.getResources().getString(R.string.reg_str_length_password), "5"));
                    }
                    else if ((currentPwd.length() >=5) && !Sha256Utils.convertToSHA256(currentPwd).equals(((AppBaseProvider) context).provideAppPreferenceHelper().getLocalPwd())) {

                        binding.tilcurrentPass.setError(null);
                        binding.tilnewPass.setError(null);
                        isValid = false;
                        binding.tilcurrentPass.setError(context.getString(R.string.profile_str_cur_mismatch));
                    }

                    // The new and confirm fields are checked independently of the current one, so
                    // every failing field shows its error on the same click. For example, current
                    // "abc", new "abcdef" and confirm "ab" flag current and confirm, and the click
                    // returns at the isValid check.
                    if (newPwd.length() < 5) {
                        isValid = false;
                        binding.tilnewPass.setError(String.format(context.getResources().getString(R.string.reg_str_length_password), "5"));
                    }

                    if (cnfrNewPwd.length() < 5) {
                        isValid = false;
                        binding.tilcnfrmNewPass.setError(String.format(context.getResources().getString(R.string.reg_str_length_password), "5"));
                    }

                    if (!isValid)
                        return;
                    else if (!newPwd.equals(cnfrNewPwd)) {
                        isValid = false;
                        binding.tilcnfrmNewPass.setError(context.getString(R.string.profile_str_new_pass_mismatch));
                        return;
                    }
                    if (currentPwd.equalsIgnoreCase("") || newPwd.equalsIgnoreCase("") || cnfrNewPwd.equalsIgnoreCase("")) {
                        isValid = false;
                        binding.tilcurrentPass.setError(context.getString(R.string.enter_currentpassword));
                        return;
                    }
                    // Clears all three errors before closing, then hands only the new password on;
                    // the current one is not needed because the stored hash is sent instead.
                    binding.tilcurrentPass.setError(null);
                    binding.tilnewPass.setError(null);
                    binding.tilcnfrmNewPass.setError(null);
                    alertDialog.dismiss();
                    changePwdOfUser(iref, newPwd, context, act);


                }

            });


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds the change-password request and sends it through NetworkClient. The new password is
     * sent as a SHA-256 hash, and the stored local hash stands in for the current password. The
     * push token and user id come from preferences, and the device fields come from the activity
     * as a DeviceInfoProvider. Any exception while building or sending reports the generic
     * unable-password message to _iref.
     */
    private static void changePwdOfUser(final IOnPasswordChange _iref, String newPwd, Context context, Activity activity) {
        try {
            final ReqChangePwd reqChangePwd = new ReqChangePwd();
            reqChangePwd.setAppVersion(AppConstants.APPLICATION_VERSION);
            final String newPwdSHA256 = Sha256Utils.convertToSHA256(newPwd);
            String deviceType = ((DeviceInfoProvider) activity).providePhoneName();
            reqChangePwd.setDeviceTokenId(((AppBaseProvider) context).provideAppPreferenceHelper().getPushToken());
            reqChangePwd.setDeviceType(deviceType);
            String mobileDeviceId = ((DeviceInfoProvider) activity).provideMobileDeviceId();
            reqChangePwd.setMobileDeviceId(mobileDeviceId);
            reqChangePwd.setNewPassword(newPwdSHA256);
            reqChangePwd.setUserId(((AppBaseProvider) context).provideAppPreferenceHelper().getUserId());
            reqChangePwd.setPassword(((AppBaseProvider) context).provideAppPreferenceHelper().getLocalPwd());
            // Device type and app type are both filled from providePhoneName.
            reqChangePwd.setAppType(((DeviceInfoProvider) activity).providePhoneName());

            Gson jsonConverter = new Gson();
            jsonConverter.toJson(reqChangePwd);


            // Shown directly, with no runOnUiThread, because the caller runs on the UI thread from
            // the button click.
            dialog = new ProgressDialogs(context);
            dialog.showProgressDialog(context.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);


            RecordUpdateListener recordUpdateListener = new RecordUpdateListener() {
                @Override
                public <T> void onSuccessRetrofit(Object request, NetworkReqType networkReqType, int taskId, T response) {

                    dialog.dismissProgressDialog();
                    ResChangePwd resChangePwd = (ResChangePwd) response;
                    // On status 200 the new hash becomes the local password, so the next
                    // current-password check compares against it. The expiry, access and refresh
                    // tokens from the response data are stored before the caller hears of success.
                    if (resChangePwd.getStatus() == 200) {
                        ((AppBaseProvider) context).provideAppPreferenceHelper().setLocalPwd(newPwdSHA256);

                        ((AppBaseProvider) context).provideAppPreferenceHelper().setExpiredToken(resChangePwd.getData().getExpiresIn());
                        ((AppBaseProvider) context).provideAppPreferenceHelper().setAccessToken(resChangePwd.getData().getAccessToken());
                        ((AppBaseProvider) context).provideAppPreferenceHelper().setRefreshToken(resChangePwd.getData().getRefreshToken());
                        _iref.onPassChangeSuccess();
                    } else
                        _iref.onPassChangeFailure(context.getResources().getString(R.string.str_oops_problem));

                }

                @Override
                public void onFailedRetrofit(NetworkReqType networkReqType, int taskId, String errorMessage) {
                    dialog.dismissProgressDialog();
                    _iref.onPassChangeFailure(errorMessage);

                }

                @Override
                public void willUserUpdatedRecord(NetworkReqType networkReqType, int taskId, boolean isGroupHugReceived, String message, int page) {

                }

                @Override
                public void onRetry(NetworkReqType networkReqType, int taskId, String errorMessage) {
                    dialog.dismissProgressDialog();
                    _iref.onPassChangeFailure(errorMessage);
                }

                @Override
                public void onRedirect() {
                    dialog.dismissProgressDialog();
                    onRedirectToLogin(activity, context);
                }
            };
            NetworkClient apiRequestHandler = new NetworkClient(context, recordUpdateListener);
            apiRequestHandler.changePwd(reqChangePwd, 1);


        } catch (Exception e) {
            _iref.onPassChangeFailure(context.getString(R.string.unable_password));
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Prefills the stored name unless it equals "N/A" (ignoring case) and puts the cursor at its
     * end. After validation it sends a profile update carrying the new name. Exceptions while
     * building the dialog are only logged, with no callback to iref.
     */
    public static void changeUserName(Activity act, Context context, IOnContactChange iref) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            ChangeFullNameDialogBinding binding = DataBindingUtil.inflate(act.getLayoutInflater(),
                    R.layout.dialog_change_full_name, null, false);
            builder.setView(binding.getRoot());
            builder.setTitle(null);
            builder.setCancelable(false);
            if (!((AppBaseProvider) context).provideAppPreferenceHelper().getUserName().equalsIgnoreCase("N/A")) {
                binding.edtFullName.setText(((AppBaseProvider) context).provideAppPreferenceHelper().getUserName());
                binding.edtFullName.setSingleLine(true);
                int cursorPosition=((AppBaseProvider) context).provideAppPreferenceHelper().getUserName().length();
                binding.edtFullName.setSelection(cursorPosition,cursorPosition);
            }
            builder.setPositiveButton(context.getString(R.string.str_update), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {

                }
            });
            builder.setNegativeButton(context.getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run on the trimmed text: empty input gets one error, and fewer than 5
                    // characters gets another. A name equal to the stored one, compared
                    // case-sensitively, closes the dialog with no request. For example, a stored
                    // "John Smith" and a typed " John Smith " trim to the same value, so the
                    // dialog just closes.
                    if (binding.edtFullName.getText().toString().trim().isEmpty()) {
                        binding.inputFullName.setErrorEnabled(true);
                        binding.inputFullName.setError(context.getResources().getString(R.string.reg_str_empty_full_name));
                    } else if (binding.edtFullName.getText().toString().trim().length() < 5) {
                        binding.inputFullName.setErrorEnabled(true);
                        binding.inputFullName.setError(context.getResources().getString(R.string.reg_str_length_full_name));
                    } else if (binding.edtFullName.getText().toString().trim().equals(((AppBaseProvider) context).provideAppPreferenceHelper().getUserName())) {
                        binding.inputFullName.setErrorEnabled(false);
                        alertDialog.dismiss();
                    } else {
                        binding.inputFullName.setErrorEnabled(false);
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                dialog = new ProgressDialogs(context);
                                dialog.showProgressDialog(context.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);
                            }
                        });
                        // The request reuses the stored contact number, email and image-derived
                        // names, so only the user name changes.
                        ReqChangeProfile reqChangeProfile=new ReqChangeProfile();
                        reqChangeProfile.setContactNo(((AppBaseProvider) context).provideAppPreferenceHelper().getContactNo());
                        reqChangeProfile.setEmailId(((AppBaseProvider) context).provideAppPreferenceHelper().getEmailId());
                        reqChangeProfile.setUserName(binding.edtFullName.getText().toString().trim());
                        reqChangeProfile.setUserCoverUrl(fetchNameFromUrl(((AppBaseProvider) context).provideAppPreferenceHelper().getUserImageUrl()));
                        reqChangeProfile.setUserImageUrl(fetchNameFromUrl(((AppBaseProvider) context).provideAppPreferenceHelper().getUserImageUrl()));



                        RecordUpdateListener listener = new RecordUpdateListener() {
                            @Override
                            public void willUserUpdatedRecord(NetworkReqType networkReqType, int taskId, boolean
                                    isGroupHugReceived, String message, int page) {

                            }

                            @Override
                            public <T> void onSuccessRetrofit(Object request, NetworkReqType networkReqType, int taskId, T message) {

                                dialog.dismissProgressDialog();
                                ResBase responseUpdateProfile = (ResBase) message;
                                if (responseUpdateProfile.getStatus() == 200) {
                                    ((AppBaseProvider) context).provideAppPreferenceHelper().setUserName(binding.edtFullName.getText().toString().trim());
                                    iref.onSuccess();
                                } else
                                    iref.onFailure(context.getResources().getString(R.string.str_oops_problem));

                            }

                            @Override
                            public void onFailedRetrofit(NetworkReqType networkReqType, int taskId, String
                                    message) {
                                dialog.dismissProgressDialog();
                                iref.onFailure(message);

                            }

                            @Override
                            public void onRetry(NetworkReqType networkReqType, int taskId, String
                                    message) {
                                dialog.dismissProgressDialog();
                                iref.onFailure(message);
                            }

                            @Override
                            public void onRedirect() {
                                dialog.dismissProgressDialog();
                                onRedirectToLogin(act, context);
                            }
                        };
                        NetworkClient apiRequestHandler = new NetworkClient(context, listener);
                        apiRequestHandler.updateUserProfile(reqChangeProfile, 1);
                        alertDialog.dismiss();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * First removes every occurrence of the running mode's bucket URL, then keeps only the part
     * before the first "?AWSAccessKeyId=" (the question mark is escaped because split takes a
     * regex). For example, bucket prefix + "folder/a.jpg?AWSAccessKeyId=X" becomes "folder/a.jpg".
     * split drops trailing empty pieces, so a string that is only the delimiter yields zero
     * pieces, and the else branch returns it unchanged. A null _url throws at contains.
     */
    public static String fetchNameFromUrl(String _url) {
        String tempUrl;
        if (_url.contains(AppConfig.appRunningMode.getBucketUrl())) {
            tempUrl = _url.replace(AppConfig.appRunningMode.getBucketUrl(), "");
            if (tempUrl.split("\\?AWSAccessKeyId=").length > 0)
                return tempUrl.split("\\?AWSAccessKeyId=")[0];
            else
                return tempUrl;
        } else {
            if (_url.split("\\?AWSAccessKeyId=").length > 0)
                return _url.split("\\?AWSAccessKeyId=")[0];
            else
                return _url;
        }
    }

    /**
     * Clears both the logged-in and social sign-in flags before showing the session-expired toast.
     * It then asks the context, cast to DeviceScreenView, to go to login. act must be an
     * AppBaseProvider.
     */
    private static void onRedirectToLogin(Activity act, Context context) {
        ((AppBaseProvider) act).provideAppPreferenceHelper().setLoggedIn(false);
        ((AppBaseProvider) act).provideAppPreferenceHelper().setSocialSignIn(false);
        ToastUtils.showToast(context, context.getString(R.string.error_session_expired));
        ((DeviceScreenView) context).redirectToLoginFromUIAlertDialog();
    }

    /**
     * Shows only a message with an OK button; the null listener still lets the button close the
     * dialog.
     */
    public static void showAlertDialogWithoutTitle(Context context, final String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(message);
            builder.setNegativeButton(context.getString(R.string.str_ok), null);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Same as the untitled variant, but with a title and with OK placed as the neutral button.
     */
    public static void showAltertDialog(Context context, final String title, final String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setNeutralButton(context.getString(R.string.str_ok), null);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
