/*
 * Static helpers build AlertDialogs that edit the signed-in user's email, password and full name,
 * plus two plain message dialogs. Each edit dialog replaces its positive button's listener after
 * show(), so a failed check keeps the dialog open. A valid entry shows a progress dialog, sends a
 * request through NetworkClient, and reports the result to the caller's callback interface. Every
 * progress dialog goes through the shared static field dialog, which each request overwrites and
 * each response callback dismisses. Preferences are reached by casting ctx to AppBaseProvider, and
 * a redirect from the network layer clears the login flags and opens the registration screen.
 */
package com.brinono.app.cielohome.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import com.brinono.app.cielohome.model.UserModel;
import app.core.AddDeviceUtils;
import app.core.AppBaseProvider;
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

public class UiAlertDialog {

    /**
     * Holds the text of the last exception caught in changeEmailDialog, which is also passed to
     * the failure callback.
     */
    private static String message;

    /**
     * A single shared field: every response callback dismisses whichever progress dialog was
     * stored here most recently.
     */
    static ProgressDialogs dialog;

    /**
     * The newPassword argument is already a SHA-256 hash, produced by changePasswordDialog once
     * all its checks pass.
     */
    static void forwardPasswordChange(IOnPasswordChange iref, String newPassword, Context ctx, Activity act) {
        changePwdOfUser(iref, newPassword, ctx, act);

    }

    /**
     * Shared by all three edit flows when the network layer reports a redirect.
     */
    static void forwardToLogin(Activity act, Context ctx){
        onRedirectToLogin(act ,ctx);
    }

    /**
     * ctx must implement AppBaseProvider and must also be an Activity, because it is cast to both
     * below.
     */
    public static void changeEmailDialog(final Activity act, final Context ctx, IOnEmailChange iref) {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            final ForgetPassBinding mViewLayout = DataBindingUtil.inflate(act.getLayoutInflater(), R.layout.forget_pass, null, false);
            builder.setView(mViewLayout.getRoot());
            builder.setTitle(null);
            mViewLayout.title.setText(R.string.profile_str_change_email);
            builder.setCancelable(false);

            // Prefills the field with the stored email and places the cursor at its end.
            mViewLayout.tilForgetPasstxt.setText(((AppBaseProvider) ctx).provideAppPreferenceHelper().getEmailId());
            int len = ((AppBaseProvider) ctx).provideAppPreferenceHelper().getEmailId().length();
            mViewLayout.tilForgetPasstxt.setSelection(len);
            InputFilter filter = new InputFilter() {


                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    if (source.equals("")) { // for backspace
                        return source;
                    }
                    // Each inserted chunk must consist entirely of allowed characters, or the
                    // whole chunk is dropped. Inside the brackets, "!-_" is a range covering every
                    // ASCII character from ! to _. A space lies below that range, so pasting "a b"
                    // inserts nothing.
                    if (source.toString().matches("[a-zA-Z0-9$&+,:;=?@#|'<>.^*()%!-_/]+")) {
                        return source;
                    }
                    return "";
                }
            };
            // Filters run in array order, so a chunk that passes the character check is then cut
            // to fit the 100-character cap.
            InputFilter[] inputFilter = new InputFilter[2];
            inputFilter[0] = filter;
            inputFilter[1] = new InputFilter.LengthFilter(100);

            mViewLayout.tilForgetPass.getEditText().setFilters(inputFilter);
            // The builder's button listeners stay empty because a builder button always dismisses
            // the dialog. Validation is attached at 202 instead, so an invalid entry leaves the
            // dialog open.
            builder.setPositiveButton(ctx.getString(R.string.str_done), new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.setNegativeButton(ctx.getString(R.string.str_cancel), new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            final AlertDialog alertDialog = builder.create();
            // show() must come first, because getButton has no button to return until the dialog
            // has been shown.
            alertDialog.show();
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String email = mViewLayout.tilForgetPass.getEditText().getText().toString().trim();

                    UserModel usermodel = new UserModel(false);
                    // validate email
                    if (email.isEmpty()) {
                        mViewLayout.tilForgetPass.setError(((Context) ctx).getResources().getString(R.string.profile_str_valid_email));
                    } else {
                        // An address shorter than 5 characters, for example "a@b.", fails here
                        // with the same message as a pattern mismatch.
                        if (email.length() >= 5) {
                            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                                mViewLayout.tilForgetPass.setError(null);

                                ((Activity) ctx).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog = new ProgressDialogs(ctx);
                                        dialog.showProgressDialog(ctx.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);
                                    }
                                });
                                ReqChangeProfile userProfile;
                                userProfile = new ReqChangeProfile();
                                userProfile.setContactNo(((AppBaseProvider) ctx).provideAppPreferenceHelper().getContactNo());
                                // The request and the stored preference use the lowercased
                                // address, but onEmailChangeSuccess receives the text exactly as
                                // typed.
                                userProfile.setEmailId(email.toLowerCase());
                                userProfile.setUserCoverUrl(AddDeviceUtils.fetchNameFromUrl(((AppBaseProvider) ctx).provideAppPreferenceHelper().getUserCoverUrl()));
                                userProfile.setUserImageUrl(AddDeviceUtils.fetchNameFromUrl(((AppBaseProvider) ctx).provideAppPreferenceHelper().getUserImageUrl()));

                                RecordUpdateListener commonInterface = new RecordUpdateListener() {
                                    @Override
                                    public void onFailedRetrofit(NetworkReqType enumNetworkReqType, int i, String s) {
                                        // A retry signal is handled like a failure: no new request
                                        // is sent, and the message goes to the caller.
                                        dialog.dismissProgressDialog();
                                        iref.onEmailChangeFailure(s);
                                    }

                                    @Override
                                    public void onRedirect() {
                                        dialog.dismissProgressDialog();
                                        forwardToLogin(act,ctx);
                                    }

                                    @Override
                                    public void onRetry(NetworkReqType enumNetworkReqType, int i, String s) {
                                        dialog.dismissProgressDialog();
                                        iref.onEmailChangeFailure(s);

                                    }

                                    @Override
                                    public <T> void onSuccessRetrofit(@Nullable Object o, NetworkReqType enumNetworkReqType, int i, T t) {
                                        dialog.dismissProgressDialog();
                                        ResBase response = (ResBase) t;
                                        // Only status 200 counts as success. Any other status is
                                        // reported with a generic message instead of the server's
                                        // text.
                                        if (response.getStatus().intValue() == 200) {
                                            ((AppBaseProvider) ctx).provideAppPreferenceHelper().setEmailId(email.toLowerCase());
                                            iref.onEmailChangeSuccess(email);
                                        } else {
                                            iref.onEmailChangeFailure(((Context) ctx).getResources().getString(R.string.str_oops_problem));
                                        }
                                    }

                                    @Override
                                    public void willUserUpdatedRecord(NetworkReqType enumNetworkReqType, int i, boolean b, String s, int i1) {

                                    }
                                };

                                NetworkClient mRequest = new NetworkClient(ctx, commonInterface);
                                mRequest.updateUserProfile(userProfile, 1);

                                // The edit dialog closes as soon as the request is dispatched, and
                                // the outcome reaches the caller only through iref.
                                alertDialog.dismiss();
                            } else {
                                mViewLayout.tilForgetPass.setError(((Context) ctx).getResources().getString(R.string.profile_str_valid_not_email));
                            }
                        } else {
                            mViewLayout.tilForgetPass.setError(((Context) ctx).getResources().getString(R.string.profile_str_valid_not_email));
                        }

                    }
                }
            });

        } catch (Exception e) {
            // This catch covers only building and showing the dialog. Code in the click listener
            // runs later, outside this try.
            message = "" + e;
            iref.onEmailChangeFailure(message);
            if (dialog != null) {
                dialog.dismissProgressDialog();
            }
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

        }

    }


    /**
     * The three fields are checked independently, so each one can show its own error at the same
     * time; b turns false if any check fails.
     */
    public static void changePasswordDialog(final Activity act, final Context ctx, IOnPasswordChange iref) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            final ChangePassBinding mViewLayout = DataBindingUtil.inflate(act.getLayoutInflater(), R.layout.change_pass, null, false);
            builder.setView(mViewLayout.getRoot());
            builder.setTitle(null);
            mViewLayout.title.setText(R.string.profile_str_change_pass);
            builder.setCancelable(false);
            builder.setPositiveButton(ctx.getString(R.string.str_update), new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setNegativeButton(ctx.getString(R.string.str_cancel), new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    boolean b = true;
                    // Unlike the email, the passwords are not trimmed, so spaces count toward the
                    // 5-character minimum.
                    String old = mViewLayout.tilcurrentPass.getEditText().getText().toString();

                    String newp = mViewLayout.tilnewPass.getEditText().getText().toString();
                    String newconf = mViewLayout.tilcnfrmNewPass.getEditText().getText().toString();
                    if (old.length() < 5) {
                        mViewLayout.tilcurrentPass.setError(String.format(((Context) ctx).getResources().getString(R.string.reg_str_length_password), "5"));
                        b = false;
                    }
                    if (old.length() >= 5) {
                        // The current password is checked locally, by comparing its SHA-256 hash
                        // with the stored hash. A wrong entry is therefore rejected without any
                        // network call.
                        if (!Sha256Utils.convertToSHA256(old).equals(((AppBaseProvider) ctx).provideAppPreferenceHelper().getLocalPwd())) {
                            mViewLayout.tilcurrentPass.setError(null);
                            // The new-password error is cleared here, but the length check below
                            // can set it again in the same click.
                            mViewLayout.tilnewPass.setError(null);
                            b = false;
                            mViewLayout.tilcurrentPass.setError(ctx.getString(R.string.profile_str_cur_mismatch));
                        }
                    }

                    if (newp.length() < 5) {
                        mViewLayout.tilnewPass.setError(String.format(((Context) ctx).getResources().getString(R.string.reg_str_length_password), "5"));
                        b = false;
                    }
                    if (newconf.length() < 5) {
                        mViewLayout.tilcnfrmNewPass.setError(String.format(((Context) ctx).getResources().getString(R.string.reg_str_length_password), "5"));
                        b = false;
                    }

                    if (b) {
                        // The match check runs only after every length check has passed. For
                        // example, new "12345" with confirm "12346" marks only the confirm field.
                        if (!newp.equals(newconf)) {
                            mViewLayout.tilcnfrmNewPass.setError(ctx.getString(R.string.profile_str_new_pass_mismatch));
                        } else if (!old.equalsIgnoreCase("") && !newp.equalsIgnoreCase("") && !newconf.equalsIgnoreCase("")) {
                            mViewLayout.tilcurrentPass.setError(null);
                            mViewLayout.tilnewPass.setError(null);
                            mViewLayout.tilcnfrmNewPass.setError(null);
                            alertDialog.dismiss();
                            // Only the hash of the new password leaves this dialog.
                            forwardPasswordChange(iref, Sha256Utils.convertToSHA256(newp), ctx, act);
                        } else {
                            mViewLayout.tilcurrentPass.setError(ctx.getString(R.string.enter_currentpassword));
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
     * API for change pwd
     */
    private static void changePwdOfUser(IOnPasswordChange iref, String newPassword, Context ctx, Activity act) {
        // Sends the stored hash of the current password together with the new hash. act must
        // implement CoreComponentProvider, and ctx must implement AppBaseProvider.
        try {
            ReqChangePwd report;
            report = new ReqChangePwd();
            report.setAppVersion("6.2.4");
            report.setDeviceTokenId(((AppBaseProvider) ctx).provideAppPreferenceHelper().getPushToken());
            // The phone name is sent as both the device type and the app type.
            report.setDeviceType(((CoreComponentProvider) act).providePhoneName());
            report.setMobileDeviceId(((CoreComponentProvider) act).provideMobileDeviceId());
            report.setNewPassword(newPassword);
            report.setUserId(((AppBaseProvider) ctx).provideAppPreferenceHelper().getUserId());
            report.setPassword(((AppBaseProvider) ctx).provideAppPreferenceHelper().getLocalPwd());
            report.setAppType(((CoreComponentProvider) act).providePhoneName());

            String jsonString = new Gson().toJson(report);
            dialog = new ProgressDialogs(ctx);
            // This runs on the caller's thread, which is the UI thread when it is reached from the
            // password dialog's click listener.
            dialog.showProgressDialog(ctx.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);
            RecordUpdateListener commonInterface = new RecordUpdateListener() {
                @Override
                public <T> void onSuccessRetrofit(@Nullable Object o, NetworkReqType enumNetworkReqType, int i, T t) {

                    dialog.dismissProgressDialog();
                    ResChangePwd changePwdRes = (ResChangePwd) t;
                    // On status 200, the new hash replaces the stored one, so the next password
                    // change checks the current password against it. The token expiry, access
                    // token and refresh token are all replaced with values from the response.
                    if (changePwdRes.getStatus().intValue() == 200) {
                        ((AppBaseProvider) ctx).provideAppPreferenceHelper().setLocalPwd(newPassword);
                        // reset token expiry timer
                        ((AppBaseProvider) ctx).provideAppPreferenceHelper().setExpiredToken(changePwdRes.getData().getExpiresIn());
                        // store new access and refresh tokens
                        ((AppBaseProvider) ctx).provideAppPreferenceHelper().setAccessToken(changePwdRes.getData().getAccessToken());
                        ((AppBaseProvider) ctx).provideAppPreferenceHelper().setRefreshToken(changePwdRes.getData().getRefreshToken());

                        iref.onPassChangeSuccess();
                    } else {
                        iref.onPassChangeFailure(((Context) ctx).getResources().getString(R.string.str_oops_problem));
                    }
                }

                @Override
                public void onFailedRetrofit(NetworkReqType enumNetworkReqType, int i, String s) {

                    dialog.dismissProgressDialog();
                    // Failure and retry both end in onPassChangeFailure with the network layer's
                    // message.
                    iref.onPassChangeFailure(s);
                }

                @Override
                public void onRedirect() {
                    dialog.dismissProgressDialog();
                    forwardToLogin(act,ctx);
                }

                @Override
                public void onRetry(NetworkReqType enumNetworkReqType, int i, String s) {

                    dialog.dismissProgressDialog();
                    iref.onPassChangeFailure(s);

                }

                @Override
                public void willUserUpdatedRecord(NetworkReqType enumNetworkReqType, int i, boolean b, String s, int i1) {

                }
            };
            NetworkClient mRequest = new NetworkClient(ctx, commonInterface);
            mRequest.changePwd(report, 1);

        } catch (Exception e) {
            // Errors raised while building or sending the request are reported with a fixed
            // message instead of the exception text.
            iref.onPassChangeFailure(ctx.getString(R.string.unable_password));
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Validation and the request follow the same pattern as the email dialog: the listener is
     * attached after show(), the progress dialog is shown through runOnUiThread, and the edit
     * dialog is dismissed right after dispatch.
     */
    public static void changeUserName(final Activity act, final Context ctx, final IOnContactChange iref) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            final DialogChangeFullNameBinding viewLayout = DataBindingUtil.inflate(act.getLayoutInflater(), R.layout.dialog_change_full_name, null, false);
            builder.setView(viewLayout.getRoot());
            builder.setTitle(null);
            builder.setCancelable(false);

            String content = ((AppBaseProvider) ctx).provideAppPreferenceHelper().getUserName();
            // A stored name of "N/A" is treated as having no name, so the field starts empty.
            if (!content.equalsIgnoreCase("N/A")) {
                viewLayout.edtFullName.setText(((AppBaseProvider) ctx).provideAppPreferenceHelper().getUserName());
                viewLayout.edtFullName.setSingleLine(true);
                int len = ((AppBaseProvider) ctx).provideAppPreferenceHelper().getUserName().length();
                viewLayout.edtFullName.setSelection(len, len);
            }
            builder.setPositiveButton(ctx.getString(R.string.str_update), new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setNegativeButton(ctx.getString(R.string.str_cancel), new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            // init dialog window
            final AlertDialog alertDialog = builder.create();

            // show dialog window
            alertDialog.show();
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String fullName = viewLayout.edtFullName.getText().toString().trim();
                    if (fullName.isEmpty()) {
                        viewLayout.inputFullName.setErrorEnabled(true);
                        viewLayout.inputFullName.setError(((Context) ctx).getResources().getString(R.string.reg_str_empty_full_name));
                    } else if (viewLayout.edtFullName.getText().toString().trim().length() < 5) {
                        viewLayout.inputFullName.setErrorEnabled(true);
                        viewLayout.inputFullName.setError(((Context) ctx).getResources().getString(R.string.reg_str_length_full_name));
                    } else if (viewLayout.edtFullName.getText().toString().trim().equals(((AppBaseProvider) ctx).provideAppPreferenceHelper().getUserName())) {
                        viewLayout.inputFullName.setErrorEnabled(false);
                        alertDialog.dismiss();
                    } else {
                        viewLayout.inputFullName.setErrorEnabled(false);
                        ((Activity) ctx).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog = new ProgressDialogs(ctx);
                                dialog.showProgressDialog(ctx.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);
                            }
                        });
                        ReqChangeProfile userProfile;
                        userProfile = new ReqChangeProfile();
                        userProfile.setContactNo(((AppBaseProvider) ctx).provideAppPreferenceHelper().getContactNo());
                        userProfile.setEmailId(((AppBaseProvider) ctx).provideAppPreferenceHelper().getEmailId());
                        // The request also repeats the stored contact number, email and image
                        // fields, so only the name differs from the saved profile.
                        userProfile.setUserName(fullName);
                        userProfile.setUserCoverUrl(AppUtilsCore.fetchNameFromUrl(((AppBaseProvider) ctx).provideAppPreferenceHelper().getUserCoverUrl()));
                        userProfile.setUserImageUrl(AppUtilsCore.fetchNameFromUrl(((AppBaseProvider) ctx).provideAppPreferenceHelper().getUserImageUrl()));
                        RecordUpdateListener commonInterface = new RecordUpdateListener() {
                            @Override
                            public void onFailedRetrofit(NetworkReqType enumNetworkReqType, int i, String s) {
                                dialog.dismissProgressDialog();
                                iref.onFailure(s);
                            }

                            @Override
                            public void onRedirect() {
                                dialog.dismissProgressDialog();
                                forwardToLogin(act ,ctx);
                            }

                            @Override
                            public void onRetry(NetworkReqType enumNetworkReqType, int i, String s) {
                                dialog.dismissProgressDialog();
                                iref.onFailure(s);

                            }

                            @Override
                            public <T> void onSuccessRetrofit(@Nullable Object o, NetworkReqType enumNetworkReqType, int i, T t) {
                                dialog.dismissProgressDialog();
                                ResBase upateUser = (ResBase) t;
                                // Any status other than 200 is reported with a generic message,
                                // and the stored name is left unchanged.
                                if (upateUser.getStatus().intValue() == 200) {
                                    ((AppBaseProvider) ctx).provideAppPreferenceHelper().setUserName(viewLayout.edtFullName.getText().toString().trim());
                                    iref.onSuccess();
                                } else {
                                    iref.onFailure(((Context) ctx).getResources().getString(R.string.str_oops_problem));
                                }

                            }

                            @Override
                            public void willUserUpdatedRecord(NetworkReqType enumNetworkReqType, int i, boolean b, String s, int i1) {

                            }
                        };

                        NetworkClient mRequest = new NetworkClient(ctx, commonInterface);
                        mRequest.updateUserProfile(userProfile, 1);

                        // Closing the dialog does not clear its views, so the success callback can
                        // still read the trimmed name from the field.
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
     * The login and social sign-in flags are cleared through act, which must implement
     * AppBaseProvider. The registration screen is then opened and act is finished, so going back
     * does not return to it.
     */
    private static void onRedirectToLogin(Activity act, Context ctx) {
        ((AppBaseProvider) act).provideAppPreferenceHelper().setLoggedIn(false);
        ((AppBaseProvider) act).provideAppPreferenceHelper().setSocialSignIn(false);
        CustomToast.showToast(ctx, ctx.getString(R.string.error_session_expired));
        Intent intent = new Intent(act, ActivityUserRegistration.class);
        act.startActivity(intent);
        act.finish();
    }


    /**
     * The single OK button has no listener, so tapping it only closes the dialog. Any exception is
     * logged and recorded, not rethrown.
     */
    public static void showAlertDialogWithoutTitle(Context context, String Msg) {

        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setMessage(Msg);

            builder.setNegativeButton(context.getString(R.string.str_ok), null);

            AlertDialog dialog = builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Same as showAlertDialogWithoutTitle, but with a title and a neutral OK button.
     */
    public static void showAltertDialog(Context context, String Title, String Msg) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(Title);
            builder.setMessage(Msg);

            builder.setNeutralButton(context.getString(R.string.str_ok), null);

            AlertDialog dialog = builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }




}
