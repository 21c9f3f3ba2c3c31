/*
 * Shows and edits the signed-in user's profile (first and last name, email, phone, password, and a
 * profile or cover picture). It reads current values from the app preference helper and writes
 * them back only after the server confirms. Text edits start in a one-field dialog, return through
 * dismissWithOkButton to a request method that keeps the new value in a field, and go out through
 * NetworkClient with a numeric request code; onSuccessRetrofit switches on that code to save the
 * value and refresh the views. Pictures go from the camera or gallery to the cropper, then to an
 * S3 upload that uses credentials fetched at start-up under code 2, and finally to updateProfile
 * under code 1. The isProfilePic flag, set when a picture change starts, decides the upload name
 * and which URL is saved, so it must not change before code 1 returns.
 */
package com.brinono.app.cielohome.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.databinding.ProfileFragmentBinding;
import com.brinono.app.cielohome.interfaces.IOnUserGetProfile;
import app.core.AddDeviceUtils;
import com.brinono.smart.app.core.async.AsyncDispatcher;
import com.brinono.smart.app.core.async.IAsync;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.picture.IGalleryCallback;
import com.brinono.smart.app.core.consts.AppMode;
import com.brinono.smart.app.core.dialog.info.UiAlertDialog;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.IOnContactChange;
import com.brinono.smart.app.core.enums.IOnEmailChange;
import com.brinono.smart.app.core.enums.IOnPasswordChange;
import com.brinono.smart.app.core.gallery.GalleryFragment;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqChangeProfile;
import com.brinono.smart.app.core.network.request.ReqChangePwd;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResChangePwd;
import com.brinono.smart.app.core.network.response.ResUserInfo;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.uiviews.UIAlertDialogWithClicks;
import com.brinono.smart.app.core.uiviews.crop.CropImage;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ConnectionDetector;
import com.brinono.smart.app.core.utils.CustomToast;
import com.brinono.smart.app.core.utils.FragmentUtil;
import app.core.SingleClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Acts as its own listener for clicks, alert dialog buttons, gallery picks and network results, so
 * every callback below reads and writes the same instance fields. Some callbacks cast the host
 * context: to HomeActivity after picture, email and name updates, and to AppBaseProvider in
 * onRedirect. The host activity therefore has to be both, or those casts throw ClassCastException.
 */
public class FragmentProfile extends NewAcBaseFragment implements View.OnClickListener,
        IOnPasswordChange, IOnEmailChange, IOnUserGetProfile, IOnContactChange, RecordUpdateListener, CallbackAppAlertBuilder, IGalleryCallback {


    public static final int MY_PERMISSIONS_REQUEST_STORAGE = 123;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 124;
    private int REQUEST_CAMERA = 12032, SELECT_FILE = 10923;
    /**
     * REQ_PERMISSION_CODE_FOR_CAMERA equals the literal 2296 case handled in
     * onRequestPermissionsResult, so changing one of them requires changing the other.
     */
    private int REQ_PERMISSION_CODE_FOR_CAMERA = 2296, REQ_PERMISSION_CODE_FOR_GALLERY = 2295;
    /**
     * isProfilePic is true for a profile picture and false for a cover picture. It is set before
     * selectImage and read again after the upload, where it picks the file name suffix, the URL
     * field and the preference that the code 1 response updates.
     */
    private boolean isCamerSelected = false, isProfilePic = false;
    /**
     * completePhtoPah holds the full bucket URL of the last upload. The upload step writes it, and
     * the post step copies it into profileUrl or coverUrl. message carries the last error text
     * passed to onFailure.
     */
    private String completePhtoPah = null, message = "";
    public Context _context;
    /**
     * profileUrl and coverUrl start as null, and while null, updateProfile resends the stored
     * picture names. fname, lname, number, password and email hold the value sent in a pending
     * request until onSuccessRetrofit saves it on status 200.
     */
    private String profileUrl = null, fname, lname, number, oldPath, password, email;
    private String coverUrl = null;
    /**
     * Image loader settings: options shows the user_profile drawable and options2 the default_bg
     * drawable while loading, for an empty URI and on failure, with both memory and disk caching
     * on.
     */
    DisplayImageOptions options, options2;
    private ProfileFragmentBinding layoutBinding;
    /**
     * All four launchers are registered in initGui. cameraLauncher takes a photo into
     * imageCameraUri, the two permission launchers gate the camera and gallery flows, and
     * cropImage runs the cropper whose output file is uploaded.
     */
    private ActivityResultLauncher<Uri> cameraLauncher;
    /**
     * Target file of the current camera capture. It is kept in the instance state bundle so the
     * TakePicture callback still has the URI to crop if the fragment is recreated while the camera
     * app is in front.
     */
    private Uri imageCameraUri;
    /**
     * Source image for onCaptureImageResult; while it is null that method does nothing.
     */
    Uri imageToUploadUri;
    private ActivityResultLauncher<String> cameraPermissions;
    private ActivityResultLauncher<String> galleryPermissions;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;

    public FragmentProfile() {
        this.PositionTAG = 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
        // Restores the pending camera URI under the same "imageCameraUri" key that
        // onSaveInstanceState writes, so the cameraLauncher callback crops the photo taken before
        // recreation instead of receiving null.
        if (savedInstanceState != null) imageCameraUri = savedInstanceState.getParcelable("imageCameraUri");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate; a mismatch would lose the capture target
        // after recreation.
        outState.putParcelable("imageCameraUri", imageCameraUri);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through data binding. initGui has to run after this because it reaches every
        // view through layoutBinding. It also registers the result launchers, which the AndroidX
        // API allows only before the fragment is started; onCreateView runs early enough for that.
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false);
        initGui();
        return layoutBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes email, phone and subtitle from preferences on every resume, so values changed
        // while the fragment was hidden or paused appear again.
        setData(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo());
    }

    @Override
    public void initBaseSettings() {

    }

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments
     * back.
     */
    public static FragmentProfile newInstance() {
        Bundle bundle = new Bundle();
        FragmentProfile fragment = new FragmentProfile();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void initToolBar() {

    }

    /**
     * Builds the screen once per view creation. It sets the image options, applies read-only mode
     * for social sign-in, and shows names and picture from preferences. It then creates the
     * network client and progress dialog, wires click listeners and result launchers, and starts
     * the credential fetch whose response supplies the S3 keys for later uploads.
     */
    private void initGui() {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.user_profile)
                .showImageForEmptyUri(R.drawable.user_profile)
                .showImageOnFail(R.drawable.user_profile)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();


        options2 = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_bg)
                .showImageForEmptyUri(R.drawable.default_bg)
                .showImageOnFail(R.drawable.default_bg)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // Accounts flagged as social sign-in cannot change the picture, password, email, phone,
        // names or subtitle here, so every editable row is disabled before any listener is
        // attached.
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

        // Loads the stored picture URL straight away, before any network call, so the current
        // image shows while the credential request runs.
        updateProfileImage();

        // The client reports back to this fragment's RecordUpdateListener methods. Both the client
        // and the progress dialog must exist before fetchCredentialDetail below, which shows the
        // dialog and sends request code 2.
        networkClient = new NetworkClient(getContext(), this);
        appProgressDialogs = new ProgressDialogs(getActivity());



        // Crop result from the cropper: getUriFilePath with false returns a local file path, which
        // is handed to the upload. A failed or cancelled crop, or a null path, uploads nothing and
        // leaves the screen unchanged.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                String filePath = result.getUriFilePath(requireContext(), false);
                if (null != filePath) {
                    updateImageAfterCropping(filePath);
                }
            }

        });

        // Each text row opens a one-field dialog. The EnumAppAlertAction passed to the dialog
        // comes back through dismissWithOkButton, which picks the matching request method.
        // SingleClickListener is used for every row.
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

        // Back pops the fragment back stack when a fragment manager is attached; with none, the
        // tap does nothing.
        layoutBinding.imgBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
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

        // Tapping the profile image sets isProfilePic before the image source dialog opens, so the
        // later upload is named and stored as a profile picture. When offline, an alert is shown
        // and no picker opens.
        layoutBinding.profileImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (new ConnectionDetector(_context).isConnectingToInternet()) {
                    isProfilePic = true;
                    selectImage();
                } else {
                    UIAlertDialogWithClicks.showAltertDialogOnlyPositive(_context, "", _context.getString(R.string.error_internet), _context.getString(R.string.str_ok), null);
                }

            }
        });
        // Runs on every view creation so the S3 key, secret and session token in preferences are
        // refreshed before the user can start an upload.
        fetchCredentialDetail();


        // After a denied camera request, a false shouldShowRequestPermissionRationale means the
        // system will not show its prompt again. In that case the user is offered the settings
        // screen through a confirmation dialog carrying CONFIRMATION_CAMERA. A denial that can
        // still be asked again just ends the flow.
        cameraPermissions = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
           if (isGranted){
              cameraIntent();
           }else{
               if (!shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA))
                   openAppSettings(EnumAppAlertAction.CONFIRMATION_CAMERA, _context.getString(R.string.use_camera_question), _context.getString(R.string.use_camera_settting_desc));

           }
        });

        galleryPermissions = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
           // The permission name is recomputed with the same SDK 33 cutoff that selectImage used,
           // so the rationale check asks about the permission that was actually requested:
           // READ_MEDIA_IMAGES on 33 and above, READ_EXTERNAL_STORAGE below.
           String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES:Manifest.permission.READ_EXTERNAL_STORAGE;
           if (isGranted) galleryIntent();
           else{
               if (!shouldShowRequestPermissionRationale(permission))
                   openAppSettings(EnumAppAlertAction.CONFIRMATION_GALLERY, _context.getString(R.string.use_gallery_question), _context.getString(R.string.use_gallery_settting_desc));

           }
        });
        // TakePicture writes into imageCameraUri and reports true once the photo is saved. The
        // photo then enters the cropper exactly like a gallery pick. A false result does nothing.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), isSaved -> {
            if (isSaved){
                onSelectFromGalleryResult(imageCameraUri);
            }
        });

    }



    /**
     * Shows the progress dialog, then requests basic user info under code 2. The progress dialog
     * is dismissed by whichever of onSuccessRetrofit, onFailedRetrofit or onRetry answers.
     */
    private void fetchCredentialDetail() {
        appProgressDialogs.showProgressDialog(_context.getResources().getString(R.string.str_please_wait), false, EnumAddDeviceType.CIELO);
        ReqNetworkCommon requestModel = new ReqNetworkCommon();
        networkClient.getBasicUserInfo(requestModel, 2);
    }

    /**
     * Picasso shows user_profile until the stored URL loads. It is called again after a code 1
     * success, so the new URL just saved to preferences is displayed.
     */
    private void updateProfileImage() {
        Picasso.get()
                .load(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl())
                .placeholder(R.drawable.user_profile)
                .into(layoutBinding.profileImage);
    }


    /**
     * The tapped option is matched by comparing its label to the same string resources, so the
     * three labels must stay distinct. The camera option requests CAMERA. The gallery option
     * requests READ_MEDIA_IMAGES on SDK 33 and above and READ_EXTERNAL_STORAGE below; both results
     * return to the launchers registered in initGui.
     */
    private void selectImage() {

        final CharSequence[] items = {getString(R.string.change_pic_str_take_photo), getString(R.string.change_pic_str_choose_gallery),
                _context.getString(R.string.str_cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.change_pic_str_add_photo);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(_context.getString(R.string.change_pic_str_take_photo))) {
                    dialog.dismiss();
                    cameraPermissions.launch(Manifest.permission.CAMERA);
                } else if (items[item].equals(_context.getString(R.string.change_pic_str_choose_gallery))) {
                   if (Build.VERSION.SDK_INT >= 33)
                     galleryPermissions.launch(Manifest.permission.READ_MEDIA_IMAGES);
                   else  galleryPermissions.launch(Manifest.permission.READ_EXTERNAL_STORAGE);

                } else if (items[item].equals(_context.getString(R.string.str_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }





    /**
     * From SDK 30 only read access to external storage is checked. Below 30, both read and write
     * must be granted. Returns true only when every checked permission is granted.
     */
    private boolean checkLocalStoragePermission() {
        if (Build.VERSION.SDK_INT >= 30) {
            int result = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

            if (result == PackageManager.PERMISSION_GRANTED) {

                return true;

            } else {

                return false;

            }
        } else {
            int result = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int result1 = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED) {

                return true;

            } else {

                return false;

            }
        }
    }

    /**
     * Requests through Dexter the same permission sets that checkLocalStoragePermission checks.
     * When all are granted, the camera path also needs CAMERA: it opens the camera if CAMERA is
     * held, and otherwise requests it after a short delay. The gallery path opens the gallery. A
     * permanent storage denial leads to no action here.
     */
    private void loadLocalStoragePermission(final boolean isCamera) {
        if (Build.VERSION.SDK_INT >= 30) {
            Dexter.withActivity(getActivity())
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                if (isCamera) {
                                    if (checkCameraPermission()) {
                                        cameraIntent();
                                    } else {
                                        askCameraPermissionAfter100Seconds();
                                    }
                                } else {
                                    galleryIntent();
                                }
                            }
                            if (report.isAnyPermissionPermanentlyDenied()) {
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continuing without a custom rationale lets the system prompt appear
                            // directly whenever Dexter would otherwise pause for one.
                            token.continuePermissionRequest();
                        }
                    }).onSameThread()
                    .check();

        } else {
            Dexter.withActivity(getActivity())
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                if (isCamera) {
                                    if (checkCameraPermission()) {
                                        cameraIntent();
                                    } else {
                                        askCameraPermissionAfter100Seconds();
                                    }
                                } else {

                                    galleryIntent();

                                }
                            }

                            if (report.isAnyPermissionPermanentlyDenied()) {
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).onSameThread()
                    .check();
        }
    }

    /**
     * Posts loadCameraPermission 100 milliseconds later on the current thread's Looper, so the
     * camera request starts only after the storage listener callback has returned.
     */
    private void askCameraPermissionAfter100Seconds() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCameraPermission();
            }
        }, 100);
    }

    /**
     * Opens the gallery at once when storage access is held. Otherwise it requests storage access,
     * and the Dexter listener opens the gallery after a full grant.
     */
    private void uploadImageViaGallery() {
        if (checkLocalStoragePermission()) {
            isCamerSelected = false;
            galleryIntent();
        } else {
            loadLocalStoragePermission(false);
        }
    }

    /**
     * The camera flow needs storage access first and CAMERA second. Each missing permission is
     * requested in that order, and the camera opens only once both are held.
     */
    private void proceedUploadCameraPermission() {
        if (checkLocalStoragePermission()) {//storage permission already given
            if (checkCameraPermission()) {//camera permission already given
                cameraIntent();
            } else {
                loadCameraPermission();
            }
        } else {
            loadLocalStoragePermission(true);
        }
    }

    private boolean checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * Unlike the storage request, a permanent CAMERA denial sends the user to the app's system
     * details page, since the system will not show the prompt again. A full grant opens the camera
     * right away.
     */
    private void loadCameraPermission() {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            cameraIntent();
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            openSettings();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).onSameThread()
                .check();

    }

    /**
     * Opens the system details page for the package named by the literal. FLAG_ACTIVITY_NEW_TASK
     * starts it as its own task.
     */
    private void openSettings() {

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.brinono.app.cielohome", null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }



    /**
     * Each capture gets a fresh random UUID file name in the app's private files directory, so a
     * new photo is written to a new file. The FileProvider authority string must match a provider
     * declared for this app, or getUriForFile throws. The URI is kept in imageCameraUri for the
     * launcher callback and the saved state.
     */
    private void cameraIntent() {
        File file = new File(requireActivity().getFilesDir(), String.valueOf(UUID.randomUUID()));
        imageCameraUri = FileProvider.getUriForFile(Objects.requireNonNull(requireActivity().getApplicationContext()), "com.brinono.app.cielohome.fileProvider", file);
        cameraLauncher.launch(imageCameraUri);
    }

    /**
     * Adds GalleryFragment on top in fragContainer with this fragment as its callback; the chosen
     * image comes back through onUriReceived.
     */
    private void galleryIntent() {
        GalleryFragment galleryFragment = new GalleryFragment(this);
        new AndroidFragmentUtils(requireActivity()).addFragment(galleryFragment, R.id.fragContainer, GalleryFragment.class.getName());
    }



    /**
     * Framework permission result path. Code 2296 opens the camera if CAMERA is now granted and
     * otherwise asks again through Dexter. Code 2297 opens the gallery whatever the grant results
     * say, and any other code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2296:
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    cameraIntent();
                } else {
                    loadCameraPermission();
                }
                break;
            case 2297:
                galleryIntent();
                break;
            default:
                break;
        }
    }

    /**
     * Inserts the bitmap into the shared MediaStore images collection, titled with the
     * profile_str_title string, and parses the returned content URI string. synchronized
     * serializes concurrent calls on this fragment instance.
     */
    public synchronized Uri getImageUri(Context inContext, Bitmap inImage) {
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, getString(R.string.profile_str_title), null);
        return Uri.parse(path);
    }

    /**
     * decodes the image behind the uri, scaled down to about 1.2 megapixels when it is larger
     */
    private Bitmap getBitmap(Uri uri) {
        // The stream is opened twice. The first pass uses inJustDecodeBounds to read only the
        // width and height, and the second decodes pixels, because the first stream has already
        // been consumed.
        try {
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            // Finds the smallest integer scale whose square brings the pixel count to 1,200,000 or
            // less. For 4000x3000 (12,000,000 pixels), scale 2 gives 3,000,000, scale 3 about
            // 1,333,333 and scale 4 gives 750,000, so the loop stops at 4. An image already at or
            // under the limit keeps scale 1 and is decoded as is.
            int scale = 1;
            while (options.outWidth * options.outHeight * (1.0 / Math.pow(scale, 2.0)) > 1200000) {
                scale++;
            }

            in = getContext().getContentResolver().openInputStream(uri);
            Bitmap bitmap;
            if (scale > 1) {
                // Steps back one scale so the sampled decode stays above the target size and can
                // then be shrunk to it exactly. The 4000x3000 example decodes with inSampleSize 3,
                // which the decoder may round down to a power of two.
                scale--;
                BitmapFactory.Options scaleOptions = new BitmapFactory.Options();
                scaleOptions.inSampleSize = scale;
                Bitmap sampled = BitmapFactory.decodeStream(in, null, scaleOptions);

                int height = sampled.getHeight();
                double width = sampled.getWidth();
                // Solves x times y equals 1,200,000 while x divided by y keeps the sampled aspect
                // ratio: y = sqrt(1,200,000 / (width/height)) and x = y / height * width. For a
                // 2000x1500 sample the ratio is about 1.333, y is about 948.7 and x about 1264.9,
                // giving a 1264x948 bitmap. width is a double, so the ratio is not integer
                // division.
                double y = Math.sqrt(1200000 / (width / height));
                double x = (y / height) * width;

                bitmap = Bitmap.createScaledBitmap(sampled, (int) x, (int) y, true);
                // Releases the sampled bitmap once the scaled copy exists, so only one large
                // bitmap stays in memory.
                sampled.recycle();
                System.gc();
            } else {
                bitmap = BitmapFactory.decodeStream(in);
            }
            in.close();
            return bitmap;
        } catch (IOException e) {
            // An unreadable or missing URI is reported to Crashlytics and yields null.
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    private void onCaptureImageResult(Intent data) {
        // Does nothing when imageToUploadUri is null. On SDK 29 and above it starts the older crop
        // screen directly on that URI. Below 29 it decodes a scaled bitmap, writes a file,
        // publishes the bitmap through getImageUri and crops that MediaStore copy. Both paths
        // return through onActivityResult.
        if (imageToUploadUri != null){
        if (Build.VERSION.SDK_INT >= 29){
            CropImage.activity(imageToUploadUri).setGuidelines(com.brinono.smart.app.core.uiviews.crop.CropImageView.Guidelines.ON)
                    .start(requireActivity(), this);
        }else{
            getContext().getContentResolver().notifyChange(imageToUploadUri,null);
            Bitmap thumbnail = getBitmap(imageToUploadUri);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            String s = new String(imageToUploadUri.toString());
            // Takes the text after the first colon as a file path, so file:/data/x.jpg gives
            // /data/x.jpg. A URI string with no colon makes the index 1 access throw
            // ArrayIndexOutOfBoundsException.
            String[] separated = s.split(":");
            File destination = new File(String.valueOf(separated[1]));
            FileOutputStream fo;

            try {
                destination.createNewFile();

                fo = new FileOutputStream(destination);
                fo.write(bytes.toByteArray());
                fo.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (IOException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }


            try {
                Uri imgCameraUri = getImageUri(getContext(), thumbnail);

                // Blocks the calling thread for 1.5 seconds between inserting the image and
                // starting the crop screen.
                Thread.sleep(1500);

                CropImage.activity(imgCameraUri).setGuidelines(com.brinono.smart.app.core.uiviews.crop.CropImageView.Guidelines.ON)
                        .start(getContext(), this);
            } catch (Exception e2) {
                e2.printStackTrace();

            }
        }}
    }



    private void onSelectFromGalleryResult(Uri uri) {
        // Gallery picks and camera captures both enter the cropper here with default
        // CropImageOptions. The result arrives in the cropImage callback registered in initGui.
        cropImage.launch(new CropImageContractOptions(uri,new CropImageOptions()));
    }


    /**
     * Uploads the cropped file at the given path to S3, then sends the new object key to the
     * server through updateProfile. The S3 client reads the key, secret and session token that the
     * code 2 response stored. An upload made before that response uses whatever credentials
     * preferences already hold.
     */
    private void updateImageAfterCropping(String uri) {
        new AsyncDispatcher("fragment Profile", new IAsync() {

            @Override
            public void IOnPreExecute() {
                appProgressDialogs.showProgressDialog(getString(R.string.uploading), false, EnumAddDeviceType.CIELO);
            }

            @Override
            public Object IdoInBackGround(Object... objects) {
                if (new ConnectionDetector(_context).isConnectingToInternet()) {
                    try {
                        AmazonS3Client s3Client = new AmazonS3Client(new BasicSessionCredentials(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getAKey(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getSKey(),AppController.getInstance().mAppComponents.getAppPreferencesHelper().getAwsSessionToken()));

                        Long mSec = System.currentTimeMillis();
                        String extra_str = "";
                        //banner images get a "banner" suffix
                        if (!isProfilePic) extra_str = "banner";
                        // The object key is the user id, an underscore and the current
                        // milliseconds, plus the banner suffix for covers, so each upload gets a
                        // new key. For user u7 at millis 1234, a profile picture is u7_1234.jpg
                        // and a cover u7_1234banner.jpg. completePhtoPah prepends the bucket URL
                        // to that key.
                        String fileName = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId() + "_" + mSec + extra_str + ".jpg";
                        completePhtoPah = AppMode.appRunningMode.getBucketUrl() + fileName;
                        PutObjectRequest por = new PutObjectRequest(AppMode.appRunningMode.getBucketName(), fileName, new File(uri));
                        // PublicRead makes the object readable at its plain bucket URL, which is
                        // the URL later saved to preferences and loaded by Picasso.
                        por.setCannedAcl(CannedAccessControlList.PublicRead);
                        s3Client.putObject(por);

                    } catch (Exception e) {
                        // Upload errors dismiss the progress dialog, show a toast on the UI thread
                        // through the host activity, and are printed and recorded to Crashlytics.
                        appProgressDialogs.dismissProgressDialog();
                        ((Activity) _context).runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(_context, getActivity().getResources().getString(R.string.error_unable_picture), Toast.LENGTH_LONG).show();
                            }
                        });

                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    //no internet connection
                    message = _context.getString(R.string.no_internet);
                    ((Activity) _context).runOnUiThread(() -> onFailure(message));
                    // Returning a ConnectException tells IOnPostExecute that the offline case was
                    // already reported, so it only dismisses the progress dialog.
                    return new ConnectException();
                }
                return null;
            }

            @Override
            public void IOnPostExecute(Object response) {
                if (response instanceof ConnectException) {
                    appProgressDialogs.dismissProgressDialog();
                } else {
                    // Keeps the full URL in the field for the picture type chosen at the start.
                    // updateProfile strips the bucket prefix before sending, and the code 1
                    // response adds it back.
                    if (isProfilePic) {

                        profileUrl = completePhtoPah;
                    } else {

                        coverUrl = completePhtoPah;
                    }

                    // The profile request goes out from here after a second connectivity check.
                    // Any exception while building it dismisses the dialog, is shown as
                    // unable_photo and is recorded.
                    try{
                        if (new ConnectionDetector(_context).isConnectingToInternet()) {
                            updateProfile();
                        } else {
                            //no internet connection
                            message = _context.getString(R.string.no_internet);
                            onFailure(message);
                            appProgressDialogs.dismissProgressDialog();
                        }
                    }catch (Exception e){
                        appProgressDialogs.dismissProgressDialog();
                        message = _context.getString(R.string.unable_photo);
                        onFailure(message);

                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }});
    }

    /**
     * Handles the views that route their clicks to this fragment. The cover photo branch clears
     * isProfilePic, so its upload gets the banner suffix and is saved as the cover URL. Name,
     * email and password open UiAlertDialog variants whose results return through the
     * IOnUserGetProfile, IOnEmailChange and IOnPasswordChange callbacks below.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            //updating profile image
            case R.id.profile_image:
                if (new ConnectionDetector(_context).isConnectingToInternet()) {
                    isProfilePic = true;
                    selectImage();
                } else {
                    UIAlertDialogWithClicks.showAltertDialogOnlyPositive(_context, "", _context.getString(R.string.error_internet), _context.getString(R.string.str_ok), null);
                }

                break;

            case R.id.ivCoverPhoto:
                if (new ConnectionDetector(_context).isConnectingToInternet()) {
                    isProfilePic = false;
                    selectImage();
                } else {
                    UIAlertDialogWithClicks.showAltertDialogOnlyPositive(_context, "", _context.getString(R.string.error_internet), _context.getString(R.string.str_ok), null);
                }
                break;

            //update name
            case R.id.lnr_full_name:
                UiAlertDialog.changeUserName(getActivity(), _context, this);

                break;

            //update email
            case R.id.tvEmail:
                UiAlertDialog.changeEmailDialog(getActivity(), _context, this);

                break;

            //update password
            case R.id.llpassword:
                UiAlertDialog.changePasswordDialog(getActivity(), _context, this);
                break;
        }
    }

    /**
     * this method is used to set other detail in UI
     *
     * @param email   email id
     * @param contact contact number
     */
    public void setData(String email, String contact) {
        // The email is passed to AppUtils.truncateStr with a limit of 35 before display; the
        // contact number is shown as given.
        layoutBinding.txtEmailVal.setText(AppUtils.truncateStr(email, 35));
        layoutBinding.txtPhoneVal.setText(contact);

        // The subtitle shows the user id when there is no first name and the account is not social
        // sign-in. Otherwise it shows first and last name joined by a space, each passed through
        // AppUtils.removeNAFromStr.
        if (AppUtils.isEmpty(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName()) && !AppController.getInstance().mAppComponents.getAppPreferencesHelper().isSocialSignIn()) {
            layoutBinding.txtSubTitle.setText(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
        } else {
            layoutBinding.txtSubTitle.setText(AppUtils.removeNAFromStr(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName()) + " " + AppUtils.removeNAFromStr(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName()));
        }

    }

    @Override
    public void onSuccess() {
        // Profile dialog success: reloads email and phone from preferences rather than using
        // dialog input, then confirms with an alert.
        setData(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo());
        UIAlertDialogWithClicks.showAltertDialogOnlyPositive(_context, "", getString(R.string.profile_updated_successfully), _context.getString(R.string.str_ok), null);
    }

    @Override
    public void onFailure(String message) {
        // Shared failure alert, with the failure string as title. Also used for offline errors
        // during an upload.
        UIAlertDialogWithClicks.showAltertDialogOnlyPositive(_context, _context.getString(R.string.failure), message, _context.getString(R.string.str_ok), null);
    }

    @Override
    public void onPassChangeSuccess() {
        // Password dialog success only informs the user; no field or preference is changed here.
        UIAlertDialogWithClicks.showAltertDialogOnlyPositive(_context, getString(R.string.str_success), getString(R.string.profile_str_pass_success_msg), _context.getString(R.string.str_ok), null);
    }

    @Override
    public void onPassChangeFailure(String message) {
        UIAlertDialogWithClicks.showAltertDialogOnlyPositive(_context, _context.getString(R.string.failure), message, _context.getString(R.string.str_ok), null);
    }

    @Override
    public void onEmailChangeSuccess(String email) {
        // Shows the email just returned by the dialog, not the stored one, together with the
        // stored contact number.
        setData(email, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo());
        UIAlertDialogWithClicks.showAltertDialogOnlyPositive(_context, "", getString(R.string.profile_updated_successfully), _context.getString(R.string.str_ok), null);

    }

    @Override
    public void onEmailChangeFailure(String message) {
        UIAlertDialogWithClicks.showAltertDialogOnlyPositive(_context, _context.getString(R.string.failure), message, _context.getString(R.string.str_ok), null);
    }

    @Override
    public void onRedirect() {
        // Dismisses any open progress dialog before handing control to the host's redirectToLogin;
        // the host must implement AppBaseProvider.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void success() {
        // Clears the email and phone text. The subtitle is still recomputed from preferences
        // inside setData.
        setData("", "");
    }

    @Override
    public void failure(String message) {
        UIAlertDialogWithClicks.showAltertDialogOnlyPositive(_context, _context.getString(R.string.failure), message, _context.getString(R.string.str_ok), null);
    }

    private void openPhoneUpdateDialog() {
        // Prefilled with the stored contact number. Confirming returns UPDATE_PHONE_NUMBER to
        // dismissWithOkButton with the entry in args[0].
        showAppDialogWithEdtFieldUsingTitle(_context, _context.getResources().getString(R.string.profile_str_update_contact_updated), "",
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo(),
                _context.getResources().getString(R.string.profile_str_update_contact),
                _context.getResources().getString(R.string.str_update),
                _context.getResources().getString(R.string.str_cancel), EnumAppAlertAction.UPDATE_PHONE_NUMBER, this);
    }

    private void openPasswordUpdateDialog() {
        // Opens with empty fields. Confirming returns USER_CHANGE_PWD, and dismissWithOkButton
        // reads the new password from args[1].
        showAppDialogWithEdtFieldUsingTitle(_context, _context.getResources().getString(R.string.profile_str_change_pass),
                "", "", "", _context.getResources().getString(R.string.str_update),
                _context.getResources().getString(R.string.str_cancel), EnumAppAlertAction.USER_CHANGE_PWD, this);
    }

    private void openEmailUpdateDialog() {
        // Prefilled with the stored email. Confirming returns USER_UPDATE_EMAIL_ADDRESS, and the
        // entry in args[0] goes to reqForUpdatingEmail.
        showAppDialogWithEdtFieldUsingTitle(_context, _context.getResources().getString(R.string.profile_str_change_email), "",
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId(),
                _context.getResources().getString(R.string.email),
                _context.getResources().getString(R.string.str_update),
                _context.getResources().getString(R.string.str_cancel), EnumAppAlertAction.USER_UPDATE_EMAIL_ADDRESS, this);

    }

    private void openFirstNameDialog() {
        // Prefilled with the stored first name. Its action, USER_FIRST_NAME, makes
        // reqForUpdatingFirstName replace only the first name.
        showAppDialogWithEdtFieldUsingTitle(_context, _context.getResources().getString(R.string.profile_str_fname_updated), "",
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName(),
                _context.getResources().getString(R.string.reg_str_profile_first_name),
                _context.getResources().getString(R.string.str_update),
                _context.getResources().getString(R.string.str_cancel), EnumAppAlertAction.USER_FIRST_NAME, this);
    }

    private void openLastNameDialog() {
        // Prefilled with the stored last name. USER_SECOND_NAME sends the same request method with
        // isFirstName false, so only the last name changes.
        showAppDialogWithEdtFieldUsingTitle(_context, _context.getResources().getString(R.string.profile_str_lname_updated), "",
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName(),
                _context.getResources().getString(R.string.reg_str_profile_last_name),
                _context.getResources().getString(R.string.str_update),
                _context.getResources().getString(R.string.str_cancel), EnumAppAlertAction.USER_SECOND_NAME, this);
    }

    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAppAlertAction, String... args) {

    }

    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAppAlertAction, String... args) {
        // Routes each confirmed dialog by its action. Field updates start a network request, and
        // the two CONFIRMATION actions from the permission callbacks open the app settings page.
        // Password reads args[1] and every other update args[0], so the dialog must supply at
        // least that many values. Any other action is ignored.
        if (enumAppAlertAction == EnumAppAlertAction.UPDATE_PHONE_NUMBER) {
            //api call to update phone number
            reqForUpdatingPhone(args[0]);
        } else if (enumAppAlertAction == EnumAppAlertAction.USER_CHANGE_PWD) {
            //api call to update password
            reqForUpdatingPwd(args[1]);
        } else if (enumAppAlertAction == EnumAppAlertAction.USER_UPDATE_EMAIL_ADDRESS) {
            //api call to update email
            reqForUpdatingEmail(args[0]);
        } else if (enumAppAlertAction == EnumAppAlertAction.USER_FIRST_NAME) {
            //api call to update first name
            reqForUpdatingFirstName(args[0], true);
        } else if (enumAppAlertAction == EnumAppAlertAction.USER_SECOND_NAME) {
            //api call to update last name
            reqForUpdatingFirstName(args[0], false);
        } else if (enumAppAlertAction == EnumAppAlertAction.CONFIRMATION_CAMERA){
            openAppSettingScreen();
        }else if (enumAppAlertAction == EnumAppAlertAction.CONFIRMATION_GALLERY){
            openAppSettingScreen();
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAppAlertAction, String... args) {

    }

    private void reqForUpdatingPhone(String str_new_no) {
        // Sends the whole profile with only the contact number changed. Names and email come from
        // preferences, and both picture URLs are reduced by AddDeviceUtils.fetchNameFromUrl.
        // number holds the new value until request code 3 succeeds and saves it.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        number = str_new_no;
        ReqChangeProfile reqChangeProfile = new ReqChangeProfile();
        reqChangeProfile.setContactNo(str_new_no);
        reqChangeProfile.setFirstName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
        reqChangeProfile.setLastName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName());
        reqChangeProfile.setEmailId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId());
        reqChangeProfile.setUserCoverUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserCoverUrl()));
        reqChangeProfile.setUserImageUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl()));
        networkClient.updateUserProfile(reqChangeProfile, 3);
    }


    private void reqForUpdatingPwd(String pwd) {
        // Sends the stored local password as the current one and pwd as the new one, together with
        // push token, phone name and mobile device id. password is kept so that request code 4
        // saves it locally only after the server accepts it.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        password = pwd;
        ReqChangePwd ap = new ReqChangePwd();
        ap.setAppVersion("6.2.4");
        ap.setDeviceTokenId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPushToken());
        ap.setDeviceType(AppController.getInstance().getPhoneName());
        ap.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        ap.setNewPassword(pwd);
        ap.setUserId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
        ap.setPassword(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLocalPwd());
        ap.setAppType(AppController.getInstance().getPhoneName());
        Gson gson = new Gson();
        String json = gson.toJson(ap);
        networkClient.changePwd(ap, 4);
    }


    private void reqForUpdatingEmail(String email) {
        // The email is sent lower-cased, while this.email keeps the text as typed; code 5
        // lower-cases it again when saving.
        this.email = email;
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqChangeProfile reqChangeProfile = new ReqChangeProfile();
        reqChangeProfile.setContactNo(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo());
        reqChangeProfile.setEmailId(email.toLowerCase());
        reqChangeProfile.setFirstName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
        reqChangeProfile.setLastName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName());
        reqChangeProfile.setUserCoverUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserCoverUrl()));
        reqChangeProfile.setUserImageUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl()));
        networkClient.updateUserProfile(reqChangeProfile, 5);
    }


    private void reqForUpdatingFirstName(String str_new_no, boolean isFirstName) {
        // One method serves both name fields. isFirstName picks which name takes the new value,
        // and the other is read from preferences; fname and lname keep the pair for code 6 to
        // save. The contact number finally sent is the stored one, because the later setContactNo
        // replaces the value taken from number.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        if (isFirstName) {
            this.fname = str_new_no;
            this.lname = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName();
        } else {
            this.fname = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName();
            this.lname = str_new_no;
        }
        ReqChangeProfile reqChangeProfile = new ReqChangeProfile();
        reqChangeProfile.setContactNo(number);
        if (isFirstName) {
            reqChangeProfile.setFirstName(str_new_no);
            reqChangeProfile.setLastName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName());
        } else {
            reqChangeProfile.setFirstName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
            reqChangeProfile.setLastName(str_new_no);
        }
        reqChangeProfile.setContactNo(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo());
        reqChangeProfile.setEmailId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId());
        reqChangeProfile.setUserCoverUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserCoverUrl()));
        reqChangeProfile.setUserImageUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl()));
        networkClient.updateUserProfile(reqChangeProfile, 6);
    }

    /**
     * Sends a picture change under request code 1. The contact number is read from the phone text
     * view and the other text fields from preferences. For the picture type being changed, a null
     * URL resends both stored names; otherwise the bucket URL prefix is removed so only the object
     * key is sent. The other picture keeps its stored name.
     */
    private void updateProfile() {
        ReqChangeProfile reqChangeProfile = new ReqChangeProfile();
        reqChangeProfile.setContactNo(layoutBinding.txtPhoneVal.getText().toString());
        reqChangeProfile.setEmailId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId());
        reqChangeProfile.setFirstName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
        reqChangeProfile.setLastName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName());
        if (isProfilePic) {
            if (profileUrl == null) {
                reqChangeProfile.setUserCoverUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserCoverUrl()));
                reqChangeProfile.setUserImageUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl()));
            } else {
                if (profileUrl.contains(AppMode.appRunningMode.getBucketUrl())) {
                    // Overwrites the field with the stripped key, so bucketUrl + u7_1234.jpg
                    // becomes u7_1234.jpg. Code 1 later puts the bucket URL back in front when
                    // saving to preferences.
                    profileUrl = profileUrl.replace(AppMode.appRunningMode.getBucketUrl(), "");
                }
                reqChangeProfile.setUserCoverUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserCoverUrl()));
                reqChangeProfile.setUserImageUrl(profileUrl);
            }

        } else {
            if (coverUrl == null) {
                reqChangeProfile.setUserCoverUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserCoverUrl()));
                reqChangeProfile.setUserImageUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl()));
            } else {
                if (coverUrl.contains(AppMode.appRunningMode.getBucketUrl())) {
                    coverUrl = coverUrl.replace(AppMode.appRunningMode.getBucketUrl(), "");
                }
                reqChangeProfile.setUserCoverUrl(coverUrl);
                reqChangeProfile.setUserImageUrl(AddDeviceUtils.fetchNameFromUrl(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl()));
            }


        }
        Gson gson = new Gson();
        String json = gson.toJson(reqChangeProfile);

        networkClient.updateUserProfile(reqChangeProfile, 1);
    }

    @Override
    public void openAppSettingScreen() {
        // Opens this app's system details page using the activity's own package name. It is
        // reached from the settings confirmation dialogs after a permanent camera or gallery
        // denial.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        getActivity().startActivity(intent);

    }

    private void openAppSettings(EnumAppAlertAction action, String title, String msg) {
        // Two-button confirmation. The settings button returns the given action to
        // dismissWithOkButton, which opens the settings page; cancel reaches the empty
        // dismissWithCancelButton.
        showConfirmationDialogWithTwoButton(_context, title, msg,
                _context.getString(R.string.str_setting), _context.getString(R.string.str_cancel),action, this);

    }

    //success retrofit
    @Override
    public <T> void onSuccessRetrofit(@org.jetbrains.annotations.Nullable Object tag, NetworkReqType reqType, int requestCode, T clsType) {
        // Every response first dismisses the progress dialog. The switch then matches the code
        // chosen when the request was sent: 2 credential fetch, 1 picture update, 3 phone, 4
        // password, 5 email, 6 name. Unknown codes are ignored.
        appProgressDialogs.dismissProgressDialog();
        switch (requestCode) {
            case 2:
                ResUserInfo infoRes = (ResUserInfo) clsType;
                if (infoRes.getStatus() == 200) {
                    // Stores the access key, secret key and session token that later S3 uploads
                    // read from preferences. A non-200 status shows the server message as a toast
                    // instead.
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setAKey(infoRes.getData().getProdAwsAccessKey());
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setSKey(infoRes.getData().getProdAwsSecretKey());
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setAwsSessionToken(infoRes.getData().getSessionToken());
                } else {
                    CustomToast.showToast(_context, infoRes.getMessage());
                }
                break;

            case 1:
                ResBase removeShareRes = (ResBase) clsType;
                if (removeShareRes.getStatus() == 200) {
                    // Rebuilds the stored URL from the bucket URL and the key that was sent, for
                    // example bucketUrl + u7_1234.jpg, then refreshes the picture and the host's
                    // slider. A non-200 status changes nothing and shows nothing.
                    if (isProfilePic) AppController.getInstance().mAppComponents.getAppPreferencesHelper().setUserImageUrl(AppMode.appRunningMode.getBucketUrl() + profileUrl);
                    else AppController.getInstance().mAppComponents.getAppPreferencesHelper().setUserCoverUrl(AppMode.appRunningMode.getBucketUrl() + coverUrl);
                    updateProfileImage();
                    ((HomeActivity)_context).updateImagesToSlider();
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.str_success), _context.getResources().getString(R.string.profile_updated_successfully), _context.getResources().getString(R.string.str_ok));
                }
                break;

            case 3:
                ResBase phoneUpdate = (ResBase) clsType;
                if (phoneUpdate.getStatus() == 200) {
                    //updating phone number
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setContactNo(number);
                    layoutBinding.txtPhoneVal.setText(number);
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.str_success), _context.getResources().getString(R.string.profile_updated_successfully), _context.getResources().getString(R.string.str_ok));
                } else {
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.error), _context.getResources().getString(R.string.str_oops_problem), _context.getString(R.string.str_ok));
                }
                break;

            case 4:
                ResChangePwd resAddChild = (ResChangePwd) clsType;
                if (resAddChild.getStatus() == 200) {
                    //storing the new password and tokens
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setLocalPwd(password);
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setExpiredToken(resAddChild.getData().getExpiresIn());
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setAccessToken(resAddChild.getData().getAccessToken());
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setRefreshToken(resAddChild.getData().getRefreshToken());
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.str_success), _context.getResources().getString(R.string.profile_str_pass_success_msg), _context.getResources().getString(R.string.str_ok));
                } else {
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.error), _context.getResources().getString(R.string.unable_password), _context.getString(R.string.str_ok));
                }
                break;

            case 5:
                ResBase emailRespMod = (ResBase) clsType;
                if (emailRespMod.getStatus() == 200) {
                    // Saves the email lower-cased and refreshes the text with the typed form. The
                    // drawer is refreshed after either outcome.
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setEmailId(email.toLowerCase());
                    setData(email, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getContactNo());
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.str_success), _context.getResources().getString(R.string.profile_updated_successfully), _context.getString(R.string.str_ok));
                } else {
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.error), _context.getResources().getString(R.string.str_oops_problem), _context.getResources().getString(R.string.str_ok));
                }
                ((HomeActivity) _context).updateLeftDrawerValue();

                break;

            case 6:
                ResBase firstRespMod = (ResBase) clsType;
                if (firstRespMod.getStatus() == 200) {
                    // Saves both names from fname and lname, updates the two name rows and
                    // recomputes the subtitle with the same rule as setData. The drawer is
                    // refreshed after either outcome.
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setFirstName(fname);
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setLastName(lname);
                    layoutBinding.txtFnameVal.setText(fname);

                    layoutBinding.txtLnameVal.setText(AppUtils.removeNAFromStr(lname));

                    if (AppUtils.isEmpty(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName()) && !AppController.getInstance().mAppComponents.getAppPreferencesHelper().isSocialSignIn()) {
                        layoutBinding.txtSubTitle.setText(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
                    } else {
                        layoutBinding.txtSubTitle.setText(AppUtils.removeNAFromStr(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName()) + " " + AppUtils.removeNAFromStr(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLastName()));
                    }
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.str_success), _context.getResources().getString(R.string.profile_updated_successfully), _context.getResources().getString(R.string.str_ok));
                } else {
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.error), _context.getResources().getString(R.string.str_oops_problem), _context.getResources().getString(R.string.str_ok));
                }
                ((HomeActivity) _context).updateLeftDrawerValue();

                break;
        }
    }

    @Override
    public void onFailedRetrofit(NetworkReqType reqType, int requestCode, String msg) {
        // A failed request of any code dismisses the progress dialog and shows the message. No
        // pending field value is saved.
        appProgressDialogs.dismissProgressDialog();
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), msg, _context.getString(R.string.str_ok));
    }

    @Override
    public void onRetry(NetworkReqType reqType, int requestCode, String msg) {
        // Handled the same way as a failure: the dialog is closed and the message shown, and
        // nothing is resent from here.
        appProgressDialogs.dismissProgressDialog();
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), msg, _context.getString(R.string.str_ok));
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int requestCode, boolean userInfoUpdated, String token, int errorCode) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the older crop screen started by onCaptureImageResult. Only an OK result for
        // request 203 is processed, and its output is uploaded and sent exactly as in
        // updateImageAfterCropping.
        super.onActivityResult(requestCode, resultCode, data);

        // 203: crop activity request code
        if (resultCode == Activity.RESULT_OK && requestCode == 203) {
            com.brinono.smart.app.core.uiviews.crop.CropImageView.CropResult result = CropImage.getActivityResult(data);
            if ((resultCode == Activity.RESULT_OK)) {
                Uri resultUri = result.getUri();
                new AsyncDispatcher("fragment Profile", new IAsync() {

                    @Override
                    public void IOnPreExecute() {
                        appProgressDialogs.showProgressDialog(getString(R.string.uploading), false, EnumAddDeviceType.CIELO);
                    }

                    @Override
                    public Object IdoInBackGround(Object... objects) {
                        if (new ConnectionDetector(_context).isConnectingToInternet()) {
                            try {
                                AmazonS3Client s3Client = new AmazonS3Client(new BasicSessionCredentials(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getAKey(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getSKey(),AppController.getInstance().mAppComponents.getAppPreferencesHelper().getAwsSessionToken()));

                                Long mSec = System.currentTimeMillis();
                                String extra_str = "";
                                //banner images get a "banner" suffix
                                if (!isProfilePic) extra_str = "banner";
                                String fileName = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId() + "_" + mSec + extra_str + ".jpg";
                                completePhtoPah = AppMode.appRunningMode.getBucketUrl() + fileName;
                                // The crop result URI string is turned into a java.net.URI and
                                // then a File, which requires a file: URI. A malformed string
                                // takes the URISyntaxException branch, and another scheme throws
                                // from the File constructor into the general catch.
                                PutObjectRequest por = new PutObjectRequest(AppMode.appRunningMode.getBucketName(), fileName, new File(new URI(resultUri.toString())));
                                por.setCannedAcl(CannedAccessControlList.PublicRead);
                                s3Client.putObject(por);

                            } catch (URISyntaxException e) {
                                appProgressDialogs.dismissProgressDialog();
                                ((Activity) _context).runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(_context, getActivity().getResources().getString(R.string.error_unable_picture), Toast.LENGTH_LONG).show();
                                    }
                                });

                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            } catch (Exception e) {
                                appProgressDialogs.dismissProgressDialog();
                                ((Activity) _context).runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(_context, getActivity().getResources().getString(R.string.error_unable_picture), Toast.LENGTH_LONG).show();
                                    }
                                });

                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else {
                            //no internet connection
                            message = _context.getString(R.string.no_internet);
                            ((Activity) _context).runOnUiThread(() -> onFailure(message));
                            return new ConnectException();
                        }
                        return null;
                    }

                    @Override
                    public void IOnPostExecute(Object response) {
                        // ConnectException again marks the offline case already reported during
                        // upload; any other result stores the URL and sends updateProfile.
                        if (response instanceof ConnectException) {
                            appProgressDialogs.dismissProgressDialog();
                        } else {
                            if (isProfilePic) {

                                profileUrl = completePhtoPah;
                            } else {

                                coverUrl = completePhtoPah;
                            }

                            try{
                                if (new ConnectionDetector(_context).isConnectingToInternet()) {
                                    updateProfile();
                                } else {
                                    //no internet connection
                                    message = _context.getString(R.string.no_internet);
                                    onFailure(message);
                                    appProgressDialogs.dismissProgressDialog();
                                }
                            }catch (Exception e){
                                appProgressDialogs.dismissProgressDialog();
                                message = _context.getString(R.string.unable_photo);
                                onFailure(message);

                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }});

            } else if (resultCode == 204) {
                result.getError();
            }
        }

    }

    @Override
    public void onUriReceived(Uri uri) {
        // Removes one fragment from the top, the gallery added by galleryIntent, before the chosen
        // image goes to the cropper.
        FragmentUtil.INSTANCE.removeFromTop(requireActivity(),1);
        onSelectFromGalleryResult(uri);
    }
}
