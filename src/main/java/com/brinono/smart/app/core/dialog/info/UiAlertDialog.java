/*
 * Shows Android dialogs that let the signed-in user change their email, password or full name,
 * plus two plain message dialogs. Each edit dialog reads current values from the preference helper
 * that the passed Context exposes as an AppBaseProvider, checks the input when the positive button
 * is clicked, and sends one request through NetworkClient. A RecordUpdateListener then dismisses
 * the shared progress dialog, writes the accepted value back to preferences and reports the result
 * through the caller's IOn*Change callback. A redirect result clears the login flags and hands
 * control to the hosting HomeScreenCallBack. Callers must pass a Context that is an Activity
 * implementing AppBaseProvider and HomeScreenCallBack; the password flow also needs an Activity
 * that implements CoreComponentProvider.
 */
package com.brinono.smart.app.core.dialog.info;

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

import com.brinono.smart.app.core.R;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.HomeScreenCallBack;
import com.brinono.smart.app.core.consts.AppMode;
import com.brinono.smart.app.core.dagger.CoreComponentProvider;
import app.core.ChangePassBinding;
import app.core.ForgetPassBinding;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.IOnContactChange;
import com.brinono.smart.app.core.enums.IOnEmailChange;
import com.brinono.smart.app.core.enums.IOnPasswordChange;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import app.core.Sha256Utils;
import com.brinono.smart.app.core.network.request.ReqChangeProfile;
import com.brinono.smart.app.core.network.request.ReqChangePwd;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResChangePwd;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtilsCore;
import com.brinono.smart.app.core.utils.CustomToast;
import com.brinono.smart.app.metadata.databinding.DialogChangeFullNameBinding;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import org.jetbrains.annotations.Nullable;

/**
 * Static helpers only; the class keeps no per-dialog instance, so state that spans a request lives
 * in the two static fields.
 */
public class UiAlertDialog {
    /**
     * Set only by changeEmailDialog's catch block, to the text of the caught exception.
     */
    private static String message;
    /**
     * Progress dialog shared by the email, password and name flows. Each flow assigns it just
     * before its request, and each callback dismisses whichever instance the field holds when the
     * response arrives.
     */
    static ProgressDialogs dialog;

    /**
     * Builds the email dialog prefilled with the stored email and validates it only when Done is
     * clicked. A valid address is sent lowercased in a profile update. The callback receives the
     * trimmed address as typed, while preferences keep the lowercased form.
     */
    public static void changeEmailDialog(Activity act, Context context, IOnEmailChange iref) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            ForgetPassBinding binidng = DataBindingUtil.inflate(act.getLayoutInflater(), R.layout.forget_pass, null, false);
            builder.setView(binidng.getRoot());
            builder.setTitle(null);
            binidng.title.setText(R.string.profile_str_change_email);
            builder.setCancelable(false);
            binidng.tilForgetPasstxt.setText(((AppBaseProvider) context).provideAppPreferenceHelper().getEmailId());
            // The stored email's length is used as the cursor position, so the caret sits after
            // the prefilled text.
            int measureMaxEditTextWidth = ((AppBaseProvider) context).provideAppPreferenceHelper().getEmailId().length();
            binidng.tilForgetPasstxt.setSelection(measureMaxEditTextWidth);
            // Rejects an entire insertion unless every character is in the allowed set. Pasting "a
            // b" inserts nothing, because the space fails the pattern.
            InputFilter filter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Deletions reach the filter with an empty source; returning it unchanged lets
                    // backspace work.
                    if (source.equals("")) { // for backspace
                        return source;
                    }
                    if (source.toString().matches("[a-zA-Z0-9$&+,:;=?@#|'<>.^*()%!-_/]+")) {
                        return source;
                    }
                    return "";
                }
            };
            // Caps the field at 100 characters. Both filters are set after the prefill, so the
            // prefilled text is not passed through them.
            InputFilter.LengthFilter filterstar = new InputFilter.LengthFilter(100);
            binidng.tilForgetPass.getEditText().setFilters(new InputFilter[]{filter, filterstar});
            // The empty listener still makes the builder create the Done button, which is needed
            // so getButton can return it after show().
            builder.setPositiveButton(context.getString(R.string.str_done), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });

            builder.setNegativeButton(context.getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // Replacing the button's click listener after show() stops the dialog from closing on
            // every click, so it stays open while an error is displayed.
            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The address is trimmed first, so input made only of spaces counts as empty
                    // and gets the valid-email error.
                    String email = binidng.tilForgetPass.getEditText().getText().toString().trim();
                    if (email.isEmpty()) {
                        binidng.tilForgetPass.setError(context.getResources().getString(R.string.profile_str_valid_email));
                    } else {
                        if (email.length() >= 5 && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            binidng.tilForgetPass.setError(null);

                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // This runs inside runOnUiThread, which executes at once when
                                    // called from the UI thread. That happens here, so the field
                                    // is set before the request below can complete.
                                    dialog = new ProgressDialogs(context);
                                    dialog.showProgressDialog(context.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);
                                }
                            });
                            // The contact number and image URLs are copied from preferences so the
                            // update carries the current profile alongside the new email.
                            ReqChangeProfile reqChangeProfile = new ReqChangeProfile();
                            reqChangeProfile.setContactNo(((AppBaseProvider) context).provideAppPreferenceHelper().getContactNo());
                            reqChangeProfile.setEmailId(email.toLowerCase());
                            // This uses this class's own fetchNameFromUrl, which strips the bucket
                            // prefix and the access-key query before the URLs are sent.
                            reqChangeProfile.setUserCoverUrl(fetchNameFromUrl(((AppBaseProvider) context).provideAppPreferenceHelper().getUserCoverUrl()));
                            reqChangeProfile.setUserImageUrl(fetchNameFromUrl(((AppBaseProvider) context).provideAppPreferenceHelper().getUserImageUrl()));
                            RecordUpdateListener networkResponse = new RecordUpdateListener() {
                                @Override
                                public void willUserUpdatedRecord(NetworkReqType enumNetworkReqType, int requestCode, boolean isUserUpdatedRecord, String title, int errorCode) {

                                }

                                // Casts the result to ResBase; only status 200 stores the new
                                // email and reports success, and any other status reports a
                                // generic failure message.
                                @Override
                                public <T> void onSuccessRetrofit(@Nullable Object rawData, NetworkReqType enumNetworkReqType, int requestCode, T t) {
                                    dialog.dismissProgressDialog();
                                    ResBase resChangeProfile = (ResBase) t;
                                    if (resChangeProfile.getStatus() == 200) {
                                        ((AppBaseProvider) context).provideAppPreferenceHelper().setEmailId(email.toLowerCase());
                                        iref.onEmailChangeSuccess(email);

                                    } else {
                                        iref.onEmailChangeFailure(context.getResources().getString(R.string.str_oops_problem));

                                    }
                                }

                                @Override
                                public void onFailedRetrofit(NetworkReqType enumNetworkReqType, int requestCode, String failedReason) {
                                    dialog.dismissProgressDialog();
                                    iref.onEmailChangeFailure(failedReason);

                                }

                                // A retry result is treated as a failure: the progress dialog
                                // closes and the retry message goes to the caller.
                                @Override
                                public void onRetry(NetworkReqType enumNetworkReqType, int requestCode, String retryMessage) {
                                    dialog.dismissProgressDialog();
                                    iref.onEmailChangeFailure(retryMessage);

                                }

                                // On redirect the session is ended through onRedirectToLogin
                                // instead of reporting a failure.
                                @Override
                                public void onRedirect() {
                                    dialog.dismissProgressDialog();
                                    delegateRedirectToLogin(act, context);

                                }
                            };
                            NetworkClient networkClient = new NetworkClient(context, networkResponse);
                            networkClient.updateUserProfile(reqChangeProfile, 1);
                            // The dialog closes right after the request is queued, before any
                            // response, so later results reach the user only through the callback.
                            alertDialog.dismiss();
                        } else {
                            binidng.tilForgetPass.setError(context.getResources().getString(R.string.profile_str_valid_not_email));
                        }
                    }
                }
            });
        } catch (Exception e) {
            // The try only covers building and showing the dialog; exceptions thrown later inside
            // the click listener or the network callbacks are not caught here.
            iref.onEmailChangeFailure(UiAlertDialog.message = e + "");
            if (dialog != null) {
                dialog.dismissProgressDialog();
            }
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }


    /**
     * Password dialog that checks all three fields on Update and hands the converted new password
     * to changePwdOfUser. It makes no request while any check fails.
     */
    public static void changePasswordDialog(Activity act, Context context, IOnPasswordChange iref) {

        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new AlertDialog.Builder(context);
            ChangePassBinding binding = DataBindingUtil.inflate(act.getLayoutInflater(), R.layout.change_pass, null, false);
            builder.setView(binding.getRoot());
            builder.setTitle(null);
            binding.title.setText(R.string.profile_str_change_pass);
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.str_update), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            builder.setNegativeButton(context.getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            // As in the email dialog, the listener is attached after show() so failed validation
            // keeps the dialog open.
            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each check below clears valid on its own, so one click can show errors on
                    // all three fields at once.
                    boolean valid = false;
                    String currentpass = binding.tilcurrentPass.getEditText().getText().toString();
                    String newPass = binding.tilnewPass.getEditText().getText().toString();
                    String cnfrmnewPass = binding.tilcnfrmNewPass.getEditText().getText().toString();
                    valid = true;
                    if (currentpass.length() < 5) {
                        binding.tilcurrentPass.setError(String.format(context.getResources().getString(R.string.reg_str_length_password), 5 + ""));
                        valid = false;
                    }
                    // The typed current password is passed through Sha256Utils.convertToSHA256 and
                    // compared with the stored local password, so the stored value must be in that
                    // converted form.
                    if (currentpass.length() >= 5) {
                        if (!Sha256Utils.convertToSHA256(currentpass).equals(((AppBaseProvider) context).provideAppPreferenceHelper().getLocalPwd())) {
                            binding.tilcurrentPass.setError(null);
                            binding.tilnewPass.setError(null);
                            binding.tilcurrentPass.setError(context.getString(R.string.profile_str_cur_mismatch));
                            valid = false;
                        }
                    }
                    // The length rule is 5 characters for every field; the format string is filled
                    // with the text "5".
                    if (newPass.length() < 5) {
                        binding.tilnewPass.setError(String.format(context.getResources().getString(R.string.reg_str_length_password), 5 + ""));
                        valid = false;
                    }
                    if (cnfrmnewPass.length() < 5) {
                        binding.tilcnfrmNewPass.setError(String.format(context.getResources().getString(R.string.reg_str_length_password), 5 + ""));
                        valid = false;
                    }
                    if (valid) {

                        // Runs only when every field passed, and then checks that the new password
                        // and its confirmation are identical, case included.
                        if (!newPass.equals(cnfrmnewPass)) {
                            binding.tilcnfrmNewPass.setError(context.getString(R.string.profile_str_new_pass_mismatch));

                        } else if (currentpass.equalsIgnoreCase("") || newPass.equalsIgnoreCase("") || cnfrmnewPass.equalsIgnoreCase("")) {
                            binding.tilcurrentPass.setError(context.getString(R.string.enter_currentpassword));

                        } else {
                            binding.tilcurrentPass.setError(null);
                            binding.tilnewPass.setError(null);
                            binding.tilcnfrmNewPass.setError(null);
                            alertDialog.dismiss();
                            // Only the converted new password leaves this method; the plain text
                            // is not passed on.
                            delegateChangePwd(iref, Sha256Utils.convertToSHA256(newPass), context, act);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

        }

    }

    /**
     * Package-level pass-through to changePwdOfUser.
     */
    static void delegateChangePwd(IOnPasswordChange iref, String newPass, Context context, Activity act) {
        changePwdOfUser(iref, newPass, context, act);
    }

    /**
     * Package-level pass-through to onRedirectToLogin.
     */
    static void delegateRedirectToLogin(Activity act, Context context) {
        onRedirectToLogin(act, context);
    }

    /**
     * Sends the change-password request and, on status 200, replaces the stored password and the
     * access, refresh and expiry tokens with the values from the response data.
     */
    private static void changePwdOfUser(IOnPasswordChange iref, String newPass, Context context, Activity act) {
        try {
            ReqChangePwd requestModel = new ReqChangePwd();
            requestModel.setAppVersion("6.2.4");
            requestModel.setDeviceTokenId(((AppBaseProvider) context).provideAppPreferenceHelper().getPushToken());
            // Throws ClassCastException when act does not implement CoreComponentProvider; the
            // catch below then reports the unable-to-change-password message.
            CoreComponentProvider coreComponentProvider = (CoreComponentProvider) act;
            requestModel.setDeviceType(coreComponentProvider.providePhoneName());
            requestModel.setMobileDeviceId(coreComponentProvider.provideMobileDeviceId());

            // newPass already holds the converted value, and the stored local password is sent as
            // the current one.
            requestModel.setNewPassword(newPass);
            requestModel.setUserId(((AppBaseProvider) context).provideAppPreferenceHelper().getUserId());
            requestModel.setPassword(((AppBaseProvider) context).provideAppPreferenceHelper().getLocalPwd());
            requestModel.setAppType(coreComponentProvider.providePhoneName());


            Gson jsonWs = new Gson();
            String request = jsonWs.toJson(requestModel);
            // This runs on the caller's thread, the UI thread when called from the dialog's click
            // handler, so the progress dialog is shown before the request starts.
            dialog = new ProgressDialogs(context);
            dialog.showProgressDialog(context.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);

            RecordUpdateListener networkResponse = new RecordUpdateListener() {
                @Override
                public void willUserUpdatedRecord(NetworkReqType enumNetworkReqType, int requestCode, boolean isUserUpdatedRecord, String title, int errorCode) {

                }

                @Override
                public <T> void onSuccessRetrofit(@Nullable Object rawData, NetworkReqType enumNetworkReqType, int requestCode, T t) {
                    dialog.dismissProgressDialog();
                    ResChangePwd responseModel = (ResChangePwd) t;
                    // Only status 200 updates preferences; getData() must then be non-null,
                    // because every token is read from it.
                    if (responseModel.getStatus() == 200) {
                        ((AppBaseProvider) context).provideAppPreferenceHelper().setLocalPwd(newPass);
                        ((AppBaseProvider) context).provideAppPreferenceHelper().setExpiredToken(responseModel.getData().getExpiresIn());
                        ((AppBaseProvider) context).provideAppPreferenceHelper().setAccessToken(responseModel.getData().getAccessToken());
                        ((AppBaseProvider) context).provideAppPreferenceHelper().setRefreshToken(responseModel.getData().getRefreshToken());
                        // The caller is told about success only after the new password and tokens
                        // are saved.
                        iref.onPassChangeSuccess();

                    } else {
                        iref.onPassChangeFailure(context.getResources().getString(R.string.str_oops_problem));

                    }
                }

                @Override
                public void onFailedRetrofit(NetworkReqType enumNetworkReqType, int requestCode, String failedReason) {
                    dialog.dismissProgressDialog();
                    iref.onPassChangeFailure(failedReason);
                }

                @Override
                public void onRetry(NetworkReqType enumNetworkReqType, int requestCode, String retryMessage) {
                    dialog.dismissProgressDialog();
                    iref.onPassChangeFailure(retryMessage);

                }

                @Override
                public void onRedirect() {
                    dialog.dismissProgressDialog();
                    delegateRedirectToLogin(act, context);

                }
            };
            NetworkClient networkClient = new NetworkClient(context, networkResponse);
            networkClient.changePwd(requestModel, 1);
        } catch (Exception e) {
            // Any failure while building or sending the request reports a fixed message to the
            // caller, not the exception text.
            iref.onPassChangeFailure(context.getString(R.string.unable_password));
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

    /**
     * Name dialog, prefilled unless the stored name is the "N/A" placeholder. It sends a profile
     * update only when the trimmed name is new and at least 5 characters long.
     */
    public static void changeUserName(Activity act, Context context, IOnContactChange iref) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            DialogChangeFullNameBinding binding = DataBindingUtil.inflate(act.getLayoutInflater(), R.layout.dialog_change_full_name, null, false);
            builder.setView(binding.getRoot());
            builder.setTitle(null);
            builder.setCancelable(false);
            // The "N/A" check ignores case, so "n/a" also leaves the field empty.
            if (!((AppBaseProvider) context).provideAppPreferenceHelper().getUserName().equalsIgnoreCase("N/A")) {
                binding.edtFullName.setText(((AppBaseProvider) context).provideAppPreferenceHelper().getUserName());
                binding.edtFullName.setSingleLine(true);
                // Both ends of the selection equal the name's length, which puts the caret after
                // the prefilled name.
                int measureMaxEditTextWidth = ((AppBaseProvider) context).provideAppPreferenceHelper().getUserName().length();
                binding.edtFullName.setSelection(measureMaxEditTextWidth, measureMaxEditTextWidth);
            }
            builder.setPositiveButton(context.getString(R.string.str_update), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            builder.setNegativeButton(context.getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (binding.edtFullName.getText().toString().trim().isEmpty()) {
                        binding.inputFullName.setErrorEnabled(true);
                        binding.inputFullName.setError(context.getResources().getString(R.string.reg_str_empty_full_name));
                    } else {
                        // The length is measured after trimming; "  Jo  " becomes "Jo", length 2,
                        // and gets the length error.
                        if (binding.edtFullName.getText().toString().trim().length() < 5) {
                            binding.inputFullName.setErrorEnabled(true);
                            binding.inputFullName.setError(context.getResources().getString(R.string.reg_str_length_full_name));
                        } else {
                            // A name identical to the stored one, compared case-sensitively, just
                            // closes the dialog without any request.
                            if (binding.edtFullName.getText().toString().trim().equals(((AppBaseProvider) context).provideAppPreferenceHelper().getUserName())) {
                                binding.inputFullName.setErrorEnabled(false);
                                alertDialog.dismiss();
                            } else {
                                binding.inputFullName.setErrorEnabled(false);

                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Same pattern as the email flow: runOnUiThread runs this
                                        // at once on the UI thread, so the field is set before the
                                        // request is sent.
                                        dialog = new ProgressDialogs(context);
                                        dialog.showProgressDialog(context.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);
                                    }
                                });
                                ReqChangeProfile reqChangeProfile = new ReqChangeProfile();
                                reqChangeProfile.setContactNo(((AppBaseProvider) context).provideAppPreferenceHelper().getContactNo());
                                reqChangeProfile.setEmailId(((AppBaseProvider) context).provideAppPreferenceHelper().getEmailId());
                                // The email and contact number are taken from preferences, so only
                                // the name differs from the stored profile.
                                reqChangeProfile.setUserName(binding.edtFullName.getText().toString().trim());
                                // This flow strips the URLs with AppUtilsCore.fetchNameFromUrl
                                // instead of this class's method.
                                reqChangeProfile.setUserCoverUrl(AppUtilsCore.fetchNameFromUrl(((AppBaseProvider) context).provideAppPreferenceHelper().getUserCoverUrl()));
                                reqChangeProfile.setUserImageUrl(AppUtilsCore.fetchNameFromUrl(((AppBaseProvider) context).provideAppPreferenceHelper().getUserImageUrl()));
                                RecordUpdateListener networkResponse = new RecordUpdateListener() {
                                    @Override
                                    public void willUserUpdatedRecord(NetworkReqType enumNetworkReqType, int requestCode, boolean isUserUpdatedRecord, String title, int errorCode) {

                                    }

                                    @Override
                                    public <T> void onSuccessRetrofit(@Nullable Object rawData, NetworkReqType enumNetworkReqType, int requestCode, T t) {
                                        // On status 200 the name saved to preferences is read
                                        // again from the binding's EditText, which still holds the
                                        // submitted text after the dialog is dismissed.
                                        dialog.dismissProgressDialog();
                                        ResBase resChangeProfile = (ResBase) t;
                                        if (resChangeProfile.getStatus() == 200) {
                                            ((AppBaseProvider) context).provideAppPreferenceHelper().setUserName(binding.edtFullName.getText().toString().trim());
                                            iref.onSuccess();

                                        } else {
                                            iref.onFailure(context.getResources().getString(R.string.str_oops_problem));

                                        }
                                    }

                                    @Override
                                    public void onFailedRetrofit(NetworkReqType enumNetworkReqType, int requestCode, String failedReason) {
                                        dialog.dismissProgressDialog();
                                        iref.onFailure(failedReason);

                                    }

                                    @Override
                                    public void onRetry(NetworkReqType enumNetworkReqType, int requestCode, String retryMessage) {
                                        dialog.dismissProgressDialog();
                                        iref.onFailure(retryMessage);

                                    }

                                    @Override
                                    public void onRedirect() {
                                        dialog.dismissProgressDialog();
                                        delegateRedirectToLogin(act, context);

                                    }
                                };
                                // The dialog closes as soon as the request is queued, as in the
                                // email flow.
                                NetworkClient networkClient = new NetworkClient(context, networkResponse);
                                networkClient.updateUserProfile(reqChangeProfile, 1);
                                alertDialog.dismiss();

                            }
                        }
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

    /**
     * Turns an image URL into the value sent in profile requests. It removes the current mode's
     * bucket URL if present, then drops everything from "?AWSAccessKeyId=" on. A null imageUrl
     * throws at contains().
     */
    public static String fetchNameFromUrl(String imageUrl) {

        String custom_url = imageUrl;
        // With bucket URL B, "B" + "users/a.jpg?AWSAccessKeyId=K" becomes "users/a.jpg".
        if (imageUrl.contains(AppMode.appRunningMode.getBucketUrl())) {
            custom_url = imageUrl.replace(AppMode.appRunningMode.getBucketUrl(), "");
            // split takes a regex, so the "?" is escaped. If the string has no marker, split
            // returns it whole and it passes through unchanged.
            String[] split = custom_url.split("\\?AWSAccessKeyId=");
            // If the string is only the marker, split returns an empty array, so this check keeps
            // custom_url as it was.
            if (split.length > 0) {
                custom_url = split[0];
            }
        } else {
            String[] split = imageUrl.split("\\?AWSAccessKeyId=");
            if (split.length > 0) {
                custom_url = split[0];
            }
        }
        return custom_url;
    }

    /**
     * Ends the session locally: it clears the logged-in and social sign-in flags, shows the
     * session-expired toast, then asks the host to move to login. act must implement
     * AppBaseProvider and context must implement HomeScreenCallBack.
     */
    private static void onRedirectToLogin(Activity act, Context context) {
        ((AppBaseProvider) act).provideAppPreferenceHelper().setLoggedIn(false);
        ((AppBaseProvider) act).provideAppPreferenceHelper().setSocialSignIn(false);
        CustomToast.showToast(context, context.getString(R.string.error_session_expired));
        ((HomeScreenCallBack) context).redirectToLoginFromUIAlertDialog();
    }

    /**
     * Shows a message with a single OK button; any exception while building it is logged and
     * recorded.
     */
    public static void showAlertDialogWithoutTitle(Context context, String messgae) {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            builder.setMessage(messgae);
            // A null listener is enough, because an AlertDialog button closes the dialog after its
            // listener, even when there is none.
            builder.setNegativeButton(context.getString(R.string.str_ok), null);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

    /**
     * Like showAlertDialogWithoutTitle, but with a title and the OK button in the neutral
     * position.
     */
    public static void showAltertDialog(Context context, String title, String message) {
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
