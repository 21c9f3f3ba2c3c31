/*
 * Lets the signed-in user view and edit their first and last name, email, phone and password, and
 * replace their profile photo. Stored values live in the app preferences that AppController holds.
 * Each edit opens an input dialog tagged with an EnumAppAlertAction, and dismissWithOkButton
 * routes the entered text to a reqForUpdating method. That method keeps the pending value in a
 * field, shows the progress dialog and sends a request tagged with a numeric code, which
 * onSuccessRetrofit switches on; for names, email, phone and password the pending value reaches
 * preferences only on status 200. A new photo goes from camera or gallery to the crop step, then a
 * request for an upload URL (code 2), a PUT of the file, and a profile update carrying the new
 * image name (code 1).
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.brinono.app.AppController;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.IOnContactChange;
import com.brinono.smart.app.core.enums.IOnEmailChange;
import com.brinono.smart.app.core.enums.IOnPasswordChange;
import com.brinono.smart.app.core.network.request.ReqChangeProfile;
import com.brinono.smart.app.core.network.request.ReqChangePwd;
import com.brinono.smart.app.core.network.request.ReqPostProfileName;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResChangePwd;
import com.brinono.smart.app.core.network.response.ResUserInfo;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.Picasso;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import com.google.gson.Gson;

public class ProfileFragment extends BaseFragment2 implements View.OnClickListener, IOnPasswordChange, IOnEmailChange, ResultCallback4, IOnContactChange, RecordUpdateListener, AppAlertDisplay, BaseView {

    /**
     * Set in onCreate from getContext(). Later code casts it to Activity, HomeActivity and
     * AppBaseProvider, so the host must satisfy each cast that a path reaches.
     */
    public Context _context;
    /**
     * Email sent by the latest email update; case 5 reads it back to store its lowercase form once
     * the server answers 200.
     */
    private String email;
    /**
     * Phone sent by the latest phone update; case 3 writes it to preferences and to the phone row
     * on status 200.
     */
    private String number;
    /**
     * SHA-256 hash of the new password, kept so case 4 can store it as the local password after a
     * 200.
     */
    private String password;
    private ProfileEditBindingBase layoutBinding;
    private String fname;
    private String lname;
    /**
     * Image loader options that fall back to the user_profile drawable while loading, for an empty
     * URI and on failure, caching in memory and on disk; options2 does the same with default_bg.
     */
    DisplayImageOptions options;
    DisplayImageOptions options2;
    /**
     * FileProvider URI that the camera writes into. It is saved in onSaveInstanceState and
     * restored in onCreate so the TakePicture callback can still find the photo if the fragment is
     * recreated while the camera is open.
     */
    private Uri imageCameraUri;
    /**
     * Cropped image that sendToS3Bucket uploads. It is set before fetchCredentialDetail asks for
     * the upload URL, so the file is in place when case 2 starts the upload.
     */
    private File imageProfileFile;
    /**
     * Crop launcher; its result path feeds updateImageAfterCropping, which starts the upload
     * chain.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage;

    /**
     * The camera and gallery launchers both end in onSelectFromGalleryResult, so images from
     * either source share the crop step.
     */
    private ActivityResultLauncher<Uri> cameraLauncher;
    private ActivityResultLauncher<PickVisualMediaRequest> galleryLauncher;
    Uri imageToUploadUri;

    public ProfileFragment() {
        PositionTAG = 1;
    }
    /**
     * Builds a fresh path in the app's private files directory, named by a random UUID so each
     * capture gets its own file, and wraps it in a FileProvider content URI that the camera app is
     * given to write to. The URI is stored in imageCameraUri before launch so the TakePicture
     * callback knows where the photo is.
     */
    private void cameraIntent() {
        File tempDir  = new File(requireActivity().getFilesDir(), String.valueOf(UUID.randomUUID()));
        imageCameraUri = FileProvider.getUriForFile(Objects.requireNonNull(requireActivity().getApplicationContext()), "com.brinono.app.cielohome.fileProvider", tempDir);

        // Launch camera
        cameraLauncher.launch(imageCameraUri);
    }
    /**
     * Shows the progress dialog, which stays open through the upload until case 1 or an error path
     * closes it. It then asks the server for an upload URL for a name built as
     * userId_timestamp.jpeg; for example, user id u42 and time stamp T give u42_T.jpeg. The answer
     * arrives in onSuccessRetrofit as code 2.
     */
    private void fetchCredentialDetail() {
        appProgressDialogs.showProgressDialog(_context.getResources().getString(R.string.str_please_wait), false, EnumAddDeviceType.CIELO);
        ReqPostProfileName reqPostProfileName = new ReqPostProfileName();
        reqPostProfileName.setUserImageUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId()  + "_" + AppUtils.getCurrentTimeStamp() + ".jpeg");
        networkClient.getUrlForImage(reqPostProfileName, 2);
    }

    /**
     * Fills the screen from preferences and wires every control. For social sign-in accounts, the
     * photo, the name, email, phone and password rows and the subtitle are disabled, so none of
     * their click handlers run. It then creates the network client and progress dialog that all
     * request methods use, and registers the crop, gallery and camera launchers; onCreateView
     * calls this before the fragment starts, which registerForActivityResult requires.
     */
    private void initGui() {
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.user_profile).showImageForEmptyUri(R.drawable.user_profile).showImageOnFail(R.drawable.user_profile).cacheInMemory(true).cacheOnDisk(true).build();
        options2 = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_bg).showImageForEmptyUri(R.drawable.default_bg).showImageOnFail(R.drawable.default_bg).cacheInMemory(true).cacheOnDisk(true).build();
        if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().isSocialSignIn()) {
            layoutBinding.profileImage.setEnabled(false);
            layoutBinding.viewSelectPwdState.setEnabled(false);
            layoutBinding.viewSelectEmailState.setEnabled(false);
            layoutBinding.viewSelectPhoneState.setEnabled(false);
            layoutBinding.viewSelectLNameState.setEnabled(false);
            layoutBinding.viewSelectFnameState.setEnabled(false);
            layoutBinding.txtSubTitle.setEnabled(false);
        }
        layoutBinding.txtFnameVal.setText(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
        layoutBinding.txtLnameVal.setText(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName());
        updateProfileImage();

        // Created before any listener below can fire, so every request method finds networkClient
        // and appProgressDialogs already set.
        networkClient = new NetworkClient(getContext(), this);
        appProgressDialogs = new ProgressDialogs(getActivity());

        // On success, the cropped file's path starts the upload. A failed or cancelled crop, or a
        // null path, leaves the current photo as it is.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                String uriFilePath = result.getUriFilePath(requireContext(),false);
                if(uriFilePath!=null){
                    updateImageAfterCropping(uriFilePath);
                }
            }

        });
        layoutBinding.viewSelectPhoneState.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openPhoneUpdateDialog();
            }
        });

        layoutBinding.viewSelectEmailState.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openEmailUpdateDialog();
            }
        });
        layoutBinding.viewSelectPwdState.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openPasswordUpdateDialog();
            }
        });
        layoutBinding.imgBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // getFragmentManager is null once the fragment is detached, so the back tap then
                // does nothing instead of failing.
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
            }
        });

        layoutBinding.viewSelectFnameState.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openFirstNameDialog();
            }
        });
        layoutBinding.viewSelectLNameState.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openLastNameDialog();

            }
        });
        layoutBinding.profileImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The internet check runs before the picker because every picked image goes on to
                // an upload; without a connection the user only sees an alert.
                if (!new NetworkStatusChecker(_context).isConnectingToInternet()) {
                    DialogHelper2.showAltertDialogOnlyPositive(_context, "", _context.getString(R.string.error_internet), _context.getString(R.string.str_ok), null);
                    return;
                }
                selectImage();
            }
        });

        // Setup media picker launcher
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // PickVisualMedia returns null when the user backs out, so only a real pick reaches
            // the crop step.
            if (uri != null) {
                onSelectFromGalleryResult(uri);
            }
        });

        // Setup camera launcher
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
            // TakePicture reports only success; the photo itself is at imageCameraUri, which
            // cameraIntent set just before launch.
            if (success) {

                onSelectFromGalleryResult(imageCameraUri);
            }
        });
    }

    /**
     * Asks for the camera permission through Dexter. The rationale case just continues the
     * request, a full grant starts the camera, and a permanent denial opens the app's system
     * settings page, since the prompt can no longer be shown.
     */
    private void loadCameraPermission() {
        Dexter.withActivity(getActivity()).withPermissions("android.permission.CAMERA").withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    cameraIntent();
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    openSettings();
                }
            }
        }).onSameThread().check();

    }

    /**
     * Attaches an empty argument bundle; nothing in this fragment reads its arguments.
     */
    public static ProfileFragment newInstance() {
        final Bundle args = new Bundle();
        final ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Every image source (gallery, camera and onUriReceived) passes through here into the crop
     * launcher with default CropImageOptions. The crop result then continues in cropImage's
     * callback.
     */
    private void onSelectFromGalleryResult(Uri resultUri){
        cropImage.launch(new CropImageContractOptions(
                resultUri,
                new CropImageOptions()
        ));
    }


    /**
     * Shows a two-button dialog with the given action and this fragment as listener. When the
     * positive button reports CONFIRMATION_CAMERA or CONFIRMATION_GALLERY, dismissWithOkButton
     * opens the app settings screen.
     */
    private void openAppSettings(EnumAppAlertAction action, String title, String desc) {
        showConfirmationDialogWithTwoButton(_context, title,
                desc, _context.getString(R.string.str_setting), _context.getString(R.string.str_cancel), action, this);
    }

    /**
     * Pre-filled with the stored email. The action USER_UPDATE_EMAIL_ADDRESS makes
     * dismissWithOkButton send objects[0] to reqForUpdatingEmail.
     */
    private void openEmailUpdateDialog() {
        showAppDialogWithEdtFieldUsingTitle(_context, _context.getResources().getString(R.string.profile_str_change_email),
                "", AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId(),
                _context.getResources().getString(R.string.email), _context.getResources().getString(R.string.str_update),
                _context.getResources().getString(R.string.str_cancel), EnumAppAlertAction.USER_UPDATE_EMAIL_ADDRESS, this);
    }

    /**
     * The first-name and last-name dialogs share reqForUpdatingFirstName; their action decides
     * which name the entered text replaces.
     */
    private void openFirstNameDialog() {
        showAppDialogWithEdtFieldUsingTitle(_context, _context.getResources().getString(R.string.profile_str_fname_updated),
                "", AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName(), _context.getResources().getString(R.string.reg_str_profile_first_name),
                _context.getResources().getString(R.string.str_update), _context.getResources().getString(R.string.str_cancel), EnumAppAlertAction.USER_FIRST_NAME, this);

    }

    private void openLastNameDialog() {
        showAppDialogWithEdtFieldUsingTitle(_context, _context.getResources().getString(R.string.profile_str_lname_updated),
                "", AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName(), _context.getResources().getString(R.string.reg_str_profile_last_name),
                _context.getResources().getString(R.string.str_update), _context.getResources().getString(R.string.str_cancel), EnumAppAlertAction.USER_SECOND_NAME, this);

    }

    /**
     * Opens with empty fields; dismissWithOkButton takes the new password from objects[1].
     */
    private void openPasswordUpdateDialog() {
        showAppDialogWithEdtFieldUsingTitle(_context, _context.getResources().getString(R.string.profile_str_change_pass),
                "", "", "", _context.getResources().getString(R.string.str_update),
                _context.getResources().getString(R.string.str_cancel), EnumAppAlertAction.USER_CHANGE_PWD, this);
    }

    /**
     * Pre-filled with the stored contact number; confirming leads to reqForUpdatingPhone through
     * UPDATE_PHONE_NUMBER.
     */
    private void openPhoneUpdateDialog() {
        showAppDialogWithEdtFieldUsingTitle(_context, _context.getResources().getString(R.string.profile_str_update_contact_updated),
                "", AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo(), _context.getResources().getString(R.string.profile_str_update_contact),
                _context.getResources().getString(R.string.str_update), _context.getResources().getString(R.string.str_cancel), EnumAppAlertAction.UPDATE_PHONE_NUMBER, this);
    }

    /**
     * Opens the system details page for a fixed package name; FLAG_ACTIVITY_NEW_TASK starts the
     * settings screen in its own task.
     */
    private void openSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.brinono.app.cielohome", null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void reqForUpdatingEmail(String email) {
        this.email = email;
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqChangeProfile reqChangeProfile = new ReqChangeProfile();
        reqChangeProfile.setContactNo(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo());
        reqChangeProfile.setEmailId(email.toLowerCase());
        reqChangeProfile.setFirstName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
        reqChangeProfile.setLastName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName());
        reqChangeProfile.setUserCoverUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl()));
        reqChangeProfile.setUserImageUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl()));
        networkClient.updateUserProfile(reqChangeProfile, 5);
    }

    /**
     * Handles both name fields: isFirstNameUpdate chooses which one takes name, and the other keeps
     * its stored value. fname and lname hold the pending pair for case 6, which writes them to
     * preferences only on status 200.
     */
    private void reqForUpdatingFirstName(String name, boolean isFirstNameUpdate) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        if (isFirstNameUpdate) {
            fname = name;
            lname = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName();
        } else {
            fname = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName();
            lname = name;

        }
        ReqChangeProfile reqChangeProfile = new ReqChangeProfile();
        reqChangeProfile.setContactNo(number);
        // The request uses name directly and reads the other name from preferences, giving the
        // same pair as fname and lname. For example, changing the last name to Lee while the
        // stored first name is Ana sends Ana and Lee.
        if (isFirstNameUpdate) {
            reqChangeProfile.setFirstName(name);
            reqChangeProfile.setLastName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName());
        } else {
            reqChangeProfile.setFirstName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
            reqChangeProfile.setLastName(name);
        }

        // Contact, email and image are taken from preferences so that only the name changes on the
        // server.
        reqChangeProfile.setContactNo(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo());
        reqChangeProfile.setEmailId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId());
        reqChangeProfile.setUserCoverUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl()));
        reqChangeProfile.setUserImageUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl()));
        networkClient.updateUserProfile(reqChangeProfile, 6);
    }

    /**
     * Stores the new number in number before sending so case 3 can apply it after a 200; email,
     * names and image come from preferences.
     */
    private void reqForUpdatingPhone(String phone) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        this.number = phone;
        ReqChangeProfile reqChangeProfile = new ReqChangeProfile();
        reqChangeProfile.setContactNo(phone);
        reqChangeProfile.setFirstName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
        reqChangeProfile.setLastName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName());
        reqChangeProfile.setEmailId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId());
        reqChangeProfile.setUserCoverUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl()));
        reqChangeProfile.setUserImageUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl()));
        networkClient.updateUserProfile(reqChangeProfile, 3);
    }

    /**
     * Only the SHA-256 hash of the new password leaves the device. The old password sent is the
     * stored local password, which case 4 also sets to a hash, so both values in the request have
     * the same form. Push token, device details and user id go along with them.
     */
    private void reqForUpdatingPwd(String newPass) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        password = Sha256Utils.convertToSHA256(newPass);
        ReqChangePwd reqChangePwd = new ReqChangePwd();
        reqChangePwd.setAppVersion("6.7.2");
        reqChangePwd.setDeviceTokenId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPushToken());
        reqChangePwd.setDeviceType(AppController.getInstance().getPhoneName());
        reqChangePwd.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqChangePwd.setNewPassword(password);
        reqChangePwd.setUserId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
        reqChangePwd.setPassword(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLocalPwd());
        reqChangePwd.setAppType(AppController.getInstance().getPhoneName());
        Gson jsonConverter = new Gson();
        jsonConverter.toJson(reqChangePwd);
        // On a 200, case 4 stores the new hash along with the access, refresh and expiry values
        // from the response.
        networkClient.changePwd(reqChangePwd, 4);
    }

    /**
     * Finds the tapped item by comparing its text with the same string resources used to build the
     * list. Take photo calls cameraIntent, choose from gallery launches the image-only media
     * picker, and cancel just closes the dialog.
     */
    private void selectImage() {
        final CharSequence[] items = {getString(R.string.change_pic_str_take_photo), getString(R.string.change_pic_str_choose_gallery), _context.getString(R.string.str_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.change_pic_str_add_photo);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(_context.getString(R.string.change_pic_str_take_photo))) {
                    dialog.dismiss();
                    cameraIntent();
                } else if (items[item].equals(_context.getString(R.string.change_pic_str_choose_gallery))) {
                    galleryLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());

                } else if (items[item].equals(_context.getString(R.string.str_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Sends the cropped JPEG with an HTTP PUT to the upload URL from case 2, then passes the view
     * URL to updateProfile. The blocking execute call runs on a new thread so it stays off the
     * main thread. A refused or failed upload closes the progress dialog and shows the error on
     * the main thread.
     */
    private void sendToS3Bucket(String url, final String u_url) {
        final OkHttpClient client = new OkHttpClient();
        // The body is the cropped file sent as image/jpeg, so imageProfileFile must already be set
        // by the crop step.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), imageProfileFile);
        Request request = new Request.Builder().url(url).put(requestBody).build();
        new Thread(() -> {
            try {
                if (client.newCall(request).execute().isSuccessful()) {
                    // Only a successful response goes on to updateProfile, with u_url as the view
                    // URL; url serves only for the upload.
                    updateProfile(u_url);
                } else {
                    ((Activity) _context).runOnUiThread(() -> {
                        appProgressDialogs.dismissProgressDialog();
                        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.error_went_wrong), _context.getString(R.string.str_ok));
                    });
                }
            } catch (IOException e) {
                e.printStackTrace();
                ((Activity) _context).runOnUiThread(() -> {
                    appProgressDialogs.dismissProgressDialog();
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(R.string.error_went_wrong), _context.getString(R.string.str_ok));
                });
            }
        }).start();
    }


    /**
     * Keeps the cropped file for the later upload, then starts the chain by asking for the upload
     * URL.
     */
    private void updateImageAfterCropping(String path) {
        imageProfileFile = new File(path);
        fetchCredentialDetail();
    }

    /**
     * The image URL is written to preferences before the server answers. The rest of the profile
     * goes along unchanged: contact is read back from the screen, email and names from
     * preferences.
     */
    private void updateProfile(String imgUrl) {
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setUserImageUrl(imgUrl);
        // Only the name that fetchNameFromUrl takes from the view URL is sent, as both cover and
        // image.
        String url = AddDeviceUtils.fetchNameFromUrl(imgUrl);
        ReqChangeProfile reqChangeProfile = new ReqChangeProfile();
        reqChangeProfile.setContactNo(layoutBinding.txtPhoneVal.getText().toString());
        reqChangeProfile.setEmailId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId());
        reqChangeProfile.setFirstName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
        reqChangeProfile.setLastName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName());
        reqChangeProfile.setUserCoverUrl(url);
        reqChangeProfile.setUserImageUrl(url);
        // On a 200, case 1 reloads the photo from the URL stored above and refreshes the home
        // slider.
        networkClient.updateUserProfile(reqChangeProfile, 1);
    }


    /**
     * Picasso shows the user_profile drawable until the stored image URL loads.
     */
    private void updateProfileImage() {
        Picasso.get().load(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl()).placeholder(R.drawable.user_profile).into(layoutBinding.profileImage);

    }

    @Override
    public <T> void dismissWithCancelButton(T tag, EnumAppAlertAction eAction, String... objects) {

    }

    @Override
    public <T> void dismissWithContinueButton(T tag, EnumAppAlertAction eAction, String... objects) {

    }

    /**
     * Routes the positive button of each dialog this fragment opens by its action. objects holds
     * the dialog's entered values: index 0 for phone, email and names, index 1 for the new
     * password. Actions not listed here do nothing.
     */
    @Override
    public <T> void dismissWithOkButton(T tag, EnumAppAlertAction eAction, String... objects) {
        if (eAction == EnumAppAlertAction.UPDATE_PHONE_NUMBER) {
            reqForUpdatingPhone(objects[0]);
        } else if (eAction == EnumAppAlertAction.USER_CHANGE_PWD) {
            reqForUpdatingPwd(objects[1]);
        } else if (eAction == EnumAppAlertAction.USER_UPDATE_EMAIL_ADDRESS) {
            reqForUpdatingEmail(objects[0]);
        } else if (eAction == EnumAppAlertAction.USER_FIRST_NAME) {
            reqForUpdatingFirstName(objects[0], true);
        } else if (eAction == EnumAppAlertAction.USER_SECOND_NAME) {
            reqForUpdatingFirstName(objects[0], false);
        } else if(eAction== EnumAppAlertAction.CONFIRMATION_CAMERA){
            openAppSettingScreen();
        } else if(eAction== EnumAppAlertAction.CONFIRMATION_GALLERY){
            openAppSettingScreen();
        }
    }

    @Override
    public void failure(String error) {
        DialogHelper2.showAltertDialogOnlyPositive(_context, _context.getString(R.string.failure), error, _context.getString(R.string.str_ok), null);
    }

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void initToolBar() {

    }


    /**
     * Older crop path: a RESULT_OK result for request code 203 turns the crop result into
     * imageProfileFile and starts the same upload as updateImageAfterCropping.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 203: crop request, 204: crop error result
        if (resultCode == Activity.RESULT_OK && requestCode == 203) {
            CropImage.ActivityResult result = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUriContent();
                imageProfileFile = new File(String.valueOf(resultUri));
                fetchCredentialDetail();
            } else if (resultCode == 204) {
                result.getError();
            }
        }

    }

    /**
     * Handles taps for views that register this fragment as their listener. The cover photo and
     * profile image cases repeat the internet check before selectImage. Password, email and
     * full-name taps open ProfileDialogs, passing this fragment as the callback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCoverPhoto:
                if (!new NetworkStatusChecker(_context).isConnectingToInternet()) {
                    DialogHelper2.showAltertDialogOnlyPositive(_context, "", _context.getString(R.string.error_internet), _context.getString(R.string.str_ok), null);
                    return;
                }
                selectImage();
                break;
            case R.id.llpassword:
                ProfileDialogs.changePasswordDialog(getActivity(), _context, this);
                break;

            case R.id.profile_image:
                if (!new NetworkStatusChecker(_context).isConnectingToInternet()) {
                    DialogHelper2.showAltertDialogOnlyPositive(_context, "", _context.getString(R.string.error_internet), _context.getString(R.string.str_ok), null);
                    return;
                }
                selectImage();
                break;
            case R.id.tvEmail:
                ProfileDialogs.changeEmailDialog(getActivity(), _context, this);
                break;
            case R.id.lnr_full_name:
                ProfileDialogs.changeUserName(getActivity(), _context, this);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken here, before onCreateView runs initGui, so every use of _context finds it set.
        _context = getContext();
        if (savedInstanceState != null) imageCameraUri = savedInstanceState.getParcelable("imageCameraUri");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps imageCameraUri across recreation; without it, a photo taken after the fragment was
        // rebuilt would have no URI to crop.
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageCameraUri", imageCameraUri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initGui, which reads and wires its views.
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false);
        initGui();
        return layoutBinding.getRoot();
    }


    @Override
    public void onEmailChangeFailure(String message) {
        DialogHelper2.showAltertDialogOnlyPositive(_context, _context.getString(R.string.failure), message, _context.getString(R.string.str_ok), null);
    }

    @Override
    public void onEmailChangeSuccess(String email) {
        // Shows the new email with the stored phone; preferences are not written here.
        setData(email, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo());
        DialogHelper2.showAltertDialogOnlyPositive(_context, "", getString(R.string.profile_updated_successfully), _context.getString(R.string.str_ok), null);

    }

    @Override
    public void onFailedRetrofit(NetworkReqType networkReqType, int apiCode, String message) {
        // A failed request closes the progress dialog that its reqFor method opened and shows the
        // message.
        appProgressDialogs.dismissProgressDialog();
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error),message, _context.getString(R.string.str_ok) );
    }

    @Override
    public void onFailure(String message) {
        DialogHelper2.showAltertDialogOnlyPositive(_context, _context.getString(R.string.failure), message, _context.getString(R.string.str_ok), null);
    }

    @Override
    public void onPassChangeFailure(String message) {
        DialogHelper2.showAltertDialogOnlyPositive(_context, _context.getString(R.string.failure), message, _context.getString(R.string.str_ok), null);

    }

    @Override
    public void onPassChangeSuccess() {
        DialogHelper2.showAltertDialogOnlyPositive(_context, getString(R.string.str_success), getString(R.string.profile_str_pass_success_msg), _context.getString(R.string.str_ok), null);
    }

    /**
     * _context must be an AppBaseProvider, or this cast throws ClassCastException.
     */
    @Override
    public void onRedirect() {
        // The dialog is closed before handing control to the host's login redirect.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider)_context).redirectToLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes email, phone and subtitle from preferences each time the screen becomes
        // visible, including after a return from settings.
        setData(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo());
    }

    @Override
    public void onRetry(NetworkReqType networkReqType, int apiCode, String message) {
        // Handled like a failure: the dialog closes and the message is shown.
        appProgressDialogs.dismissProgressDialog();
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), message, _context.getString(R.string.str_ok));
    }

    @Override
    public void onSuccess() {
        // Redraws from preferences, so it shows whatever values were stored before this call.
        setData(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo());
        DialogHelper2.showAltertDialogOnlyPositive(_context, "", getString(R.string.profile_updated_successfully), _context.getString(R.string.str_ok), null);
    }

    @Override
    public <T> void onSuccessRetrofit(Object Tag, NetworkReqType networkReqType, int apiCode, T response) {
        // Handles each request code: 1 photo update, 2 upload URL, 3 phone, 4 password, 5 email, 6
        // name. Every case closes the progress dialog except a successful case 2, which keeps it
        // open for the upload. The response is cast by code: ResUserInfo for 2, ResChangePwd for 4
        // and ResBase for the rest, so each code must arrive with its matching type.
        switch (apiCode) {
            case 5:
                appProgressDialogs.dismissProgressDialog();
                if (((ResBase) response).getStatus() == 200) {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setEmailId(email.toLowerCase());
                    setData(email, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo());
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.str_success), _context.getResources().getString(R.string.profile_updated_successfully),
                            _context.getResources().getString(R.string.str_ok));
                } else {
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.error), _context.getResources().getString(R.string.str_oops_problem), _context.getResources().getString(R.string.str_ok));
                }
                 ((HomeActivity)_context).updateLeftDrawerValue();
                break;
            case 2:
                ResUserInfo userInfoData = (ResUserInfo) response;
                if (userInfoData.getStatus() == 200) {
                    // The dialog stays open here; sendToS3Bucket's error paths or the later case 1
                    // close it.
                    sendToS3Bucket(userInfoData.getData().getUploadImageUrl(), userInfoData.getData().getGetImageUrl());
                } else {
                    appProgressDialogs.dismissProgressDialog();
                    ToastUtils.showToast(_context, userInfoData.getMessage());
                }

                break;

            case 1:
                appProgressDialogs.dismissProgressDialog();
                if (((ResBase) response).getStatus() == 200) {
                    // Reloads from preferences, where updateProfile already stored the new view
                    // URL.
                    updateProfileImage();
                    ((HomeActivity) _context).updateImagesToSlider();
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.str_success), _context.getResources().getString(R.string.profile_updated_successfully)
                            , _context.getResources().getString(R.string.str_ok));
                }
                break;
            case 4:
                appProgressDialogs.dismissProgressDialog();
                ResChangePwd resChangePwd = (ResChangePwd) response;
                if (resChangePwd.getStatus() == 200) {
                    // The stored local password becomes the new hash, and the session tokens are
                    // replaced by those issued with the change.
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setLocalPwd(password);
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setExpiredToken(resChangePwd.getData().getExpiresIn());
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setAccessToken(resChangePwd.getData().getAccessToken());
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setRefreshToken(resChangePwd.getData().getRefreshToken());
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.str_success), _context.getResources().getString(R.string.profile_str_pass_success_msg)
                            , _context.getResources().getString(R.string.str_ok));
                } else {
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.error), _context.getResources().getString(R.string.unable_password), _context.getString(R.string.str_ok));
                }

                break;
            case 3:
                appProgressDialogs.dismissProgressDialog();
                if (((ResBase) response).getStatus() == 200) {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setContactNo(number);
                    layoutBinding.txtPhoneVal.setText(number);
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.str_success), _context.getResources().getString(R.string.profile_updated_successfully),
                            _context.getResources().getString(R.string.str_ok));
                } else {
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.error), _context.getResources().getString(R.string.str_oops_problem), _context.getString(R.string.str_ok));
                }
                break;
            case 6:
                appProgressDialogs.dismissProgressDialog();
                if (((ResBase) response).getStatus() == 200) {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setFirstName(fname);
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setLastName(lname);
                    layoutBinding.txtFnameVal.setText(fname);
                    layoutBinding.txtLnameVal.setText(AppUtils.removeNAFromStr(lname));
                    // The subtitle shows the full name when a first name is stored or the account
                    // uses social sign-in. Otherwise, for example with an empty first name on an
                    // email account, it falls back to the user id.
                    if (!AppUtils.isEmpty(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName()) || AppController.getInstance().mAppComponents.getAppPreferencesHelper().isSocialSignIn())
                        layoutBinding.txtSubTitle.setText(AppUtils.removeNAFromStr(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName())+ " " +
                                AppUtils.removeNAFromStr(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName()));
                    else
                        layoutBinding.txtSubTitle.setText(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());

                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.str_success), _context.getResources().getString(R.string.profile_updated_successfully),
                            _context.getResources().getString(R.string.str_ok));
                } else {
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.error), _context.getResources().getString(R.string.str_oops_problem), _context.getResources().getString(R.string.str_ok));
                }
                ((HomeActivity)_context).updateLeftDrawerValue();
                break;

        }
    }
    @Override
    public void willUserUpdatedRecord(NetworkReqType networkReqType, int i, boolean z, String str, int i2) {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    /**
     * Fills email (through AppUtils.truncateStr with limit 35), phone and the subtitle. The
     * subtitle follows the same rule as case 6 and reads names from preferences, not from the
     * arguments.
     */
    public void setData(String email, String phone) {
        layoutBinding.txtEmailVal.setText(AppUtils.truncateStr(email, 35));
        layoutBinding.txtPhoneVal.setText(phone);
        if (!AppUtils.isEmpty(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName()) || AppController.getInstance().mAppComponents.getAppPreferencesHelper().isSocialSignIn())
        layoutBinding.txtSubTitle.setText(AppUtils.removeNAFromStr(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName())+ " " +
                AppUtils.removeNAFromStr(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName()));
        else
            layoutBinding.txtSubTitle.setText(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
    }

    @Override
    public void success() {
        // Clears the email and phone rows; the subtitle is still rebuilt from preferences.
        setData("", "");
    }
    /**
     * Takes an image URI from outside the launchers, removes the top entry through
     * NavigationHelper, then sends the image to the crop step.
     */
    public void onUriReceived(Uri uri) {

        NavigationHelper.INSTANCE.removeFromTop(requireActivity(),1);


        onSelectFromGalleryResult(uri);

    }
    @Override
    public void openAppSettingScreen() {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        getActivity().startActivity(intent);
    }
}
