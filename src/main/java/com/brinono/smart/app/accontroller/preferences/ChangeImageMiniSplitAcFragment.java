/*
 * Lets the user show either a default or a custom picture for a mini-split device, and pushes a
 * custom picture to the device and to cloud storage. The device comes from the first
 * non-thermostat model that the shared view model emits. A custom picture is picked with the
 * camera or the gallery, cropped, saved as a 320x480 JPEG and converted to RGB565. It then goes to
 * the device over TCP in three acknowledged steps, once a UDP scan has found the device's address.
 * After the last step the JPEG is uploaded to S3 with credentials from the user-info request
 * (responseId 2), and the device record is updated through changeDevInfo (responseId 1). The retry
 * counters and the two boolean flags are shared by the UDP, TCP, network and lifecycle callbacks,
 * so they decide whether a connection starts a transfer and whether a resume starts a new scan.
 */
package com.brinono.smart.app.accontroller.preferences;

import androidx.activity.result.ActivityResultLauncher;
import app.core.AlertDialogHelper3;
import app.core.NetworkClient;
import app.core.AppAlertDisplay;
import app.core.AppBaseProvider;
import app.core.AppConfig;
import app.core.AppUtils;
import app.core.DeviceInfo6;
import app.core.ApplianceRulesController;
import app.core.AsyncCallback;
import app.core.BackgroundTaskRunner;
import app.core.BaseFragment;
import app.core.CountDownListener;
import app.core.CountDownTimerCustom;
import com.canhub.cropper.CropImageContractOptions;
import app.core.CryptoUtils;
import app.core.DeviceInfoProvider;
import app.core.DeviceMessageSender;
import app.core.DeviceModel;
import app.core.DeviceRepository;
import app.core.DeviceViewModel;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import app.core.DrawableIds;
import app.core.FragmentNavigator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import app.core.NetworkStatusChecker;
import app.core.ProgressDialogs;
import app.core.LocaleUtils;
import androidx.activity.result.PickVisualMediaRequest;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import app.core.MiniSplitAcFragmentBinding;
import com.brinono.app.AppController;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import app.core.ActionMessage;
import app.core.NetworkReqType;
import androidx.activity.result.contract.ActivityResultContracts;
import app.core.ProfileDialogs;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import app.core.StringIds;
import app.core.TcpClient;
import app.core.TcpEventListener;
import app.core.ToastUtils;
import app.core.UdpDeviceScanner;
import app.core.ViewIds3;
import app.core.WifiActionListener;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDeviceImageStatus;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResUserInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Acts as its own listener for the network client, the TCP client, the UDP scanner, the countdown
 * timer, the alert dialogs and the MQTT receiver, so results from all of them come back to methods
 * of this class.
 */
public class ChangeImageMiniSplitAcFragment extends BaseFragment
        implements AsyncCallback, TcpEventListener, View.OnClickListener, RecordUpdateListener, WifiActionListener, CountDownListener,
        AppAlertDisplay, IMqttMessagingProtocolReceiver {

    private Context _context;
    private ApplianceRulesController entityDevice;
    private File pictureFile = null;
    public static DisplayImageOptions options;
    private String pictureName;
    /**
     * Request codes for the older startActivityForResult path; choosePhotoFromGallary uses GALLERY
     * and onActivityResult compares against both.
     */
    private int GALLERY = 1, CAMERA = 2;
    /**
     * Sub-folder of the public Downloads directory where saveImage writes each cropped JPEG before
     * it is uploaded.
     */
    private final static String IMAGE_DIRECTORY = "/Cielo";
    /**
     * Filled by convert with two bytes per pixel and read by the third TCP step; it is replaced
     * for each new picture.
     */
    public byte[] rgb565ByteBuf;
    /**
     * Null until onUdpSuccess builds a client for the scanned host and port, so every TCP step
     * first checks it for null.
     */
    private TcpClient tcpUtils;
    private ActivityResultLauncher<String> cameraPermissions;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<PickVisualMediaRequest> galleryLauncher;
    private ActivityResultLauncher<Uri> cameraLauncher;
    /**
     * imageCameraUri is set by cameraIntent before the camera opens, and onCameraResult reads it
     * once the photo is taken.
     */
    private Uri imageCameraUri, imageToUploadUri;
    /**
     * Picture name sent in the last changeDevInfo request; onSuccessRetrofit appends it to the
     * bucket URL before saving the record.
     */
    private String photo;
    /**
     * Both counters start at 1: UDP scans are retried while udpWithRetry <= 2, and TCP attempts
     * while isImageSendRetry <= 3.
     */
    private int udpWithRetry = 1, isImageSendRetry = 1;
    /**
     * shouldPicMsgAgain is false only while a freshly cropped image waits to be sent, and only
     * then does a TCP connection start a transfer. isImageSendingToServer being true makes the
     * next onResume start a new UDP scan.
     */
    private boolean shouldPicMsgAgain = true, isImageSendingToServer = true;
    private static final String TAG = "ChangeImageFragment";
    private CountDownTimerCustom countDownTimerCustom;
    private MiniSplitAcFragmentBinding layoutBinding;

    @Inject
    ProgressDialogs appProgressDialogs;
    @Inject
    NetworkClient networkClient;
    @Inject
    DeviceRepository deviceRepository;
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;
    private DeviceViewModel ctrlDeviceViewModel;
    String message = "";

    /**
     * Stores the device id under AppUtils.USER_DEVICE_ID in the fragment arguments.
     */
    public static ChangeImageMiniSplitAcFragment newInstance(String deviceId) {
        ChangeImageMiniSplitAcFragment fragment = new ChangeImageMiniSplitAcFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AppUtils.USER_DEVICE_ID, deviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field because the TCP, network, dialog and background callbacks all need a
        // context and read this one.
        _context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutBinding = MiniSplitAcFragmentBinding.inflate(getLayoutInflater());

        // Launchers must be registered before the fragment is started, and registering them while
        // the view is built meets that rule.
        getCameraImage();
        return layoutBinding.getRoot();
    }

    void getCameraImage() {
        // Register the activity result callbacks for cropping, gallery, camera and camera permission.
        cropImage = registerForActivityResult(new CropImageContract(), (result) -> onCropResult((CropImageView.CropResult) result));
        // Each launcher routes to one handler: permission leads to the camera, and both the camera
        // and the gallery lead to the cropper, whose result reaches onCropResult.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), (uri) -> onGalleryUriResult((Uri) uri));
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), (success) -> onCameraResult((Boolean) success));
        cameraPermissions = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (granted) -> onCameraPermissionResult((Boolean) granted));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the injected client and progress dialogs with instances built for the current
        // activity.
        networkClient = new NetworkClient(getActivity(), this);
        appProgressDialogs = new ProgressDialogs(getActivity());

        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // The observer runs on every emission, but onDeviceChanged keeps only the first
        // non-thermostat model.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (rlDeviceModel, viewModelState) -> onDeviceChanged((DeviceModel) rlDeviceModel, viewModelState));
    }


    private void onDeviceChanged(DeviceModel rlDeviceModel, EnumVMState viewModelState) {
        // entityDevice is set once, so later emissions neither replace it nor call initGui again;
        // the cast assumes every non-thermostat model here is an ApplianceRulesController.
        if (entityDevice == null && !rlDeviceModel.isDeviceThermostat()) {
            entityDevice = (ApplianceRulesController) rlDeviceModel;
            initGui();
        }
    }

    private void initGui() {
        try {
            if (LocaleUtils.getLanguage(getContext()).equals("fr")) {
                String imageUrl = "drawable://" + DrawableIds.change_breeze_image_fr;
                AppController.getUniversalImageLoaderInstance().displayImage(imageUrl, layoutBinding.innerContent.ivimage);
            } else {
                String imageUrl = "drawable://" + DrawableIds.dev_change_img;
                AppController.getUniversalImageLoaderInstance().displayImage(imageUrl, layoutBinding.innerContent.ivimage);
            }

            initToolBar();
            layoutBinding.innerContent.sgImageType.setTintColor(Color.parseColor("#ff0D9AD3"), Color.WHITE);

            // Shared options for loading the custom picture in setImage; the change_picture
            // placeholder is shown while it loads, for an empty URI and on failure.
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(DrawableIds.change_picture) // resource or drawable
                    .showImageForEmptyUri(DrawableIds.change_picture) // resource or drawable
                    .showImageOnFail(DrawableIds.change_picture) // resource or drawable
                    .cacheInMemory(true).cacheOnDisk(true).build();

            // Click listeners and the timer are created only here, after the device is known,
            // because onClick reads entityDevice and countDownTimerCustom.
            layoutBinding.innerContent.rBtnDefault.setOnClickListener(this);
            layoutBinding.innerContent.cbbottomwifi.setOnClickListener(this);
            layoutBinding.innerContent.rBtnCustom.setOnClickListener(this);
            layoutBinding.innerContent.iBtnChangePicture.setOnClickListener(this);
            countDownTimerCustom = new CountDownTimerCustom(this);
            // A stored defaultImage of 1 means the default picture is active; any other value
            // selects the custom one.
            if (entityDevice.entityDeviceMiniSplit.getDefaultImage() == 1) {
                setImage(true);
            } else
                setImage(false);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public void initToolBar() {
        layoutBinding.topAppBar.setNavigationOnClickListener(v -> onNavigationClick(v));
    }

    private void onNavigationClick(View v) {
        NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resets every retry counter and the pending flag, then starts a UDP scan for the device's
        // MAC address. The scanner gets this fragment as its listener, and onUdpFailed builds a
        // new one in the same way for each retry.
        if (isImageSendingToServer) {
            udpWithRetry = 1;
            isImageSendRetry = 1;
            shouldPicMsgAgain = true;
            // The dialog stays up until a TCP connection succeeds, the UDP retries run out, or a
            // later step dismisses it.
            appProgressDialogs.showProgressDialog(_context.getString(StringIds.str_please_wait), false, EnumAddDeviceType.CIELO);
            UdpDeviceScanner udpDeviceScanner = new UdpDeviceScanner(getActivity(), entityDevice.deviceBasicInfo.getMacAddress(), this);
        }
        if (AppUtils.isNetworkConnected(_context)) {
            // Requests the user info that carries the storage keys, which must be stored before
            // sendImageToBucket reads them.
            fetchCredentialDetail();
        }
        // This fragment receives MQTT callbacks only while it is resumed; onPause clears the
        // registration.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);


    }

    /**
     * responseId 2 tells onSuccessRetrofit to store the S3 access key, secret key and session
     * token from the reply.
     */
    private void fetchCredentialDetail() {
        ReqNetworkCommon request = new ReqNetworkCommon();
        networkClient.getBasicUserInfo(request, 2);
    }

    @Override
    public void onPause() {
        super.onPause();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);

    }

    /**
     * Resets the counters and drops the socket so the next view starts a fresh handshake. tcpUtils
     * itself is kept until the next successful scan replaces it.
     */
    @Override
    public void onDestroyView() {
        udpWithRetry = 1;
        isImageSendingToServer = true;
        isImageSendRetry = 1;
        if (tcpUtils != null) {
            tcpUtils.disconnectSocket();
        }
        super.onDestroyView();
    }

    public void initBaseSettings() {

    }

    public void openNextFragmentScreen() {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // The default and custom buttons each update the screen, send an action to the device
        // ("D1" or "D0") and start a 6-second timer. When that timer ends, onTimerFinished redraws
        // the screen from the stored defaultImage flag.
        if (viewId == ViewIds3.iBtnChangePicture) {
            selectImage();
        } else if (viewId == ViewIds3.rBtn_default) {
            setImage(true);
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            sendImage("D1");
            countDownTimerCustom.startTimerWithTime(EnumTimer.DEFAULT, 6);
        } else if (viewId == ViewIds3.rBtn_Custom) {
            setImage(false);
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            sendImage("D0");
            countDownTimerCustom.startTimerWithTime(EnumTimer.DEFAULT, 6);
        } else if (viewId == ViewIds3.cbbottomwifi) {
            // Setting the flag means that returning from the Wi-Fi settings screen triggers a new
            // UDP scan in onResume.
            isImageSendingToServer = true;
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        }
    }

    @Override
    public void tcpMsgSent(int type) {
        // Once step 0 (IMGS) or step 1 (header) has been written, the client waits for the
        // device's reply of the same type. Once step 2 (the pixel data) has been written, it is
        // treated as acknowledged at once, which moves straight on to the upload.
        switch (type) {
            case 1: // image header sent
                tcpUtils.receiveMsgFromDevice(1);
                break;
            case 0: // image-on message sent
                tcpUtils.receiveMsgFromDevice(0);
                break;
            case 2: // image data sent
                tcpMsgReceived("ack", type);
                break;
        }
    }

    @Override
    public void tcpMsgReceived(String msg, int type) {
        // Steps form a chain: an ack for 0 sends 1, an ack for 1 sends 2, and an ack for 2 uploads
        // to the bucket. Only the step-0 reply is decrypted before the case-insensitive "ack"
        // substring test. Any other reply ends the chain with the image-failure toast.
        switch (type) {
            case 0:
                if (CryptoUtils.deCryptRawString(msg).toLowerCase().contains("ack")) {
                    sendImageToDeviceViaTcp(1);
                } else
                    showErrorType(EnumDeviceImageStatus.IS_IMAGE_FAILED);
                break;
            case 1:
                if (msg.toLowerCase().contains("ack")) {
                    sendImageToDeviceViaTcp(2);
                } else
                    showErrorType(EnumDeviceImageStatus.IS_IMAGE_FAILED);
                break;
            case 2:
                if (msg.toLowerCase().contains("ack")) {
                    sendImageToBucket();
                } else
                    showErrorType(EnumDeviceImageStatus.IS_IMAGE_FAILED);
                break;
        }
    }


    @Override
    public void onTcpConnectedCallback() {
        // A connection starts a transfer only when a cropped image is pending and attempts remain.
        // From 1, the counter allows attempts at 1, 2 and 3. Without a pending image, the
        // connection only hides the Wi-Fi help.
        if (isImageSendRetry <= 3 && !shouldPicMsgAgain) {
            isImageSendRetry++;
            sendImageToDeviceViaTcp(0);
        }
        udpWithRetry = 1;
        appProgressDialogs.dismissProgressDialog();

        // Hides the Wi-Fi guidance image and button and makes them unclickable while the device is
        // reachable.
        layoutBinding.innerContent.ivimage.animate().alpha(0f);
        layoutBinding.innerContent.ivimage.setClickable(false);

        layoutBinding.innerContent.cbbottomwifi.animate().alpha(0);
        layoutBinding.innerContent.cbbottomwifi.setClickable(false);

    }


    @Override
    public void onTcpFailedCallback(int msgCount) {
        appProgressDialogs.dismissProgressDialog();
        // Reconnects with the same counter that limits sends: from 1, failures at 1, 2 and 3
        // reconnect, and the fourth restores the Wi-Fi guidance and shows the failure toast.
        if (isImageSendRetry <= 3) {
            isImageSendRetry++;
            tcpUtils.connectedWithTcp();
        } else {
            layoutBinding.innerContent.ivimage.animate().alpha(1f);
            layoutBinding.innerContent.cbbottomwifi.animate().alpha(1f);
            layoutBinding.innerContent.cbbottomwifi.setClickable(true);
            showErrorType(EnumDeviceImageStatus.IS_IMAGE_FAILED);
            udpWithRetry = 1;

        }

    }


    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int responseId,
                                      boolean webServiceStatus, String message, int status) {

    }

    @Override
    public <T> void onSuccessRetrofit(Object sender, NetworkReqType reqType, int responseId, final T responseObj) {
        // Any response clears the pending state, so the next onResume scans again and a new crop
        // is needed before another transfer.
        isImageSendingToServer = true;
        isImageSendRetry = 1;
        shouldPicMsgAgain = true;
        // For the changeDevInfo reply (id 1) with status 200, the full URL (bucket URL + photo) is
        // stored on the entity and written through the DAO. For the user-info reply (id 2) with
        // status 200, the three storage keys go to the app preferences.
        if (responseId == 1) {
            appProgressDialogs.dismissProgressDialog();
            if (((ResBase) responseObj).getStatus() == 200) {
                String bucketUrl = AppConfig.appRunningMode.getBucketUrl() + photo;
                entityDevice.entityDeviceMiniSplit.setDeviceImageUrl(bucketUrl);
                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
            }
        } else if (responseId == 2 && ((ResBase) responseObj).getStatus() == 200) {
            // the storage credentials that sendImageToBucket reads
            ResUserInfo.Data keys = ((ResUserInfo) responseObj).getData();
            ((AppBaseProvider) _context).provideAppPreferenceHelper().setAKey(keys.getProdAwsAccessKey());
            ((AppBaseProvider) _context).provideAppPreferenceHelper().setSKey(keys.getProdAwsSecretKey());
            ((AppBaseProvider) _context).provideAppPreferenceHelper().setAwsSessionToken(keys.getSessionToken());
        }
    }

    @Override
    public void onFailedRetrofit(NetworkReqType reqType, int responseId, String message) {

        // Clears the pending state and shows the server's message in a single-button dialog.
        isImageSendingToServer = true;
        shouldPicMsgAgain = true;
        isImageSendRetry = 1;
        new AlertDialogHelper3().showAlertWithMsgAndBtnTitle(_context, message, getString(StringIds.str_ok));
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onRetry(NetworkReqType reqType, int responseId, String message) {
        // Unlike onFailedRetrofit, this leaves isImageSendRetry as it is.
        isImageSendingToServer = true;
        shouldPicMsgAgain = true;
        new AlertDialogHelper3().showAlertWithMsgAndBtnTitle(_context, message, getString(StringIds.str_ok));
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onRedirect() {
        // The host context must implement AppBaseProvider, which handles the redirect to login.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String macAddress, String action, String value, boolean isSuccess) {

    }

    /**
     * Sends the URI straight to the cropper, the same path the gallery and camera results take.
     */
    public void onUriReceived(Uri uri) {
        onSelectFromGalleryResult(uri);
    }

    @Override
    public void onUdpFailed() {
        // The first scan runs with the counter at 1, so failures at 1 and 2 start the second and
        // third scans. The failure at 3 gives up and restores the Wi-Fi guidance.
        if (udpWithRetry <= 2) {
            udpWithRetry++;
            UdpDeviceScanner udpDeviceScanner = new UdpDeviceScanner(getActivity(), entityDevice.deviceBasicInfo.getMacAddress(), this);
        } else {
            appProgressDialogs.dismissProgressDialog();
            layoutBinding.innerContent.ivimage.animate().alpha(1f);
            layoutBinding.innerContent.cbbottomwifi.animate().alpha(1f);
            layoutBinding.innerContent.cbbottomwifi.setClickable(true);

        }
    }

    @Override
    public void onUdpSuccess(String ip) {
        String[] ipAddr = ip.split(",");
        String getIp = ipAddr[1];
        int getPort = Integer.parseInt(ipAddr[2]);
        udpWithRetry = 1;
        // A client that outlives onDestroyView is disconnected and replaced by one for the newly
        // scanned host and port.
        if (tcpUtils != null) {
            tcpUtils.disconnectSocket();
        }
        tcpUtils = new TcpClient(getIp, getPort, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other result sets the flag so that the next onResume scans
        // again.
        if (resultCode == -1) {
            // Result of the older crop activity under request code 203, carried as a
            // CropImage.ActivityResult extra.
            if (requestCode == 203) {
                CropImage.ActivityResult result = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
                if (resultCode == -1) {
                    try {
                        // Marks the image as pending before saving and sending, and clears that
                        // mark again if any step throws.
                        shouldPicMsgAgain = false;
                        Uri resultUri = result.getUriContent();
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(_context.getContentResolver(), resultUri);
                        pictureFile = saveImage(bitmap);
                        startSendingImage(bitmap);
                    } catch (Exception ex) {
                        shouldPicMsgAgain = true;
                        ex.printStackTrace();
                    }
                } else if (resultCode == 204) {
                    Throwable error = result.getError();
                    ToastUtils.showToast(_context, error.getMessage());
                }

            } else if (requestCode == GALLERY) {
                // The older gallery chooser: the picked image is decoded at a reduced size and
                // checked against 320x480 before cropping.
                if (data != null) {
                    Uri contentURI = data.getData();
                    try {
                        Bitmap bitmap = getBitmap(contentURI);
                        if (bitmap == null) {
                            ToastUtils.showToast(_context, "Failed!");
                        } else
                            cropImageFromGallery(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(_context, "Failed!");
                    }
                }
            } else if (requestCode == CAMERA) {
                // The older camera path, which rotates by EXIF orientation and then applies the
                // same size checks.
                cropImageFromCamera();
            }
        } else {
            isImageSendingToServer = true;
        }
    }

    /**
     * Clears the pending flag so a new crop is needed before another transfer. The toast goes
     * through runOnUiThread, so callers on any thread can use it, and it is skipped when the
     * fragment has no activity. IS_NETWORK_FAILED shows the internet error; every other status
     * shows the image-failure text.
     */
    private void showErrorType(EnumDeviceImageStatus types) {
        appProgressDialogs.dismissProgressDialog();
        shouldPicMsgAgain = true;
        switch (types) {
            case IS_NETWORK_FAILED:
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(_context, _context.getString(StringIds.error_internet));
                        }
                    });
                }


                break;
            default:
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(_context, _context.getString(StringIds.image_failure));
                        }
                    });
                }
                break;
        }
    }

    /**
     * The chosen item is matched by its label text, so the three labels must stay distinct.
     */
    private void selectImage() {
        CharSequence[] items = {getString(StringIds.change_pic_str_take_photo), getString(StringIds.change_pic_str_choose_gallery),
                _context.getString(StringIds.str_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(StringIds.change_pic_str_add_photo);

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (items[item].equals(_context.getString(StringIds.change_pic_str_take_photo))) {
                    dialog.dismiss();
                    // The camera opens only after onCameraPermissionResult sees the permission
                    // granted.
                    cameraPermissions.launch(Manifest.permission.CAMERA);
                } else if (items[item].equals(_context.getString(StringIds.change_pic_str_choose_gallery))) {
                    galleryLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                } else if (items[item].equals(_context.getString(StringIds.str_cancel))) {
                    dialog.dismiss();
                }


            }
        });
        builder.show();
    }

    private void galleryIntent() {
        galleryLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }


    /**
     * On denial, the settings dialog appears only when no rationale should be shown. When a
     * rationale should be shown, nothing happens and the user can tap again.
     */
    private void onCameraPermissionResult(Boolean hasPermission) {
        if (hasPermission) cameraIntent();
        else {
            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            if (!showRationale) {
                openAppSettings(EnumAppAlertAction.CONFIRMATION_CAMERA, _context.getString(StringIds.use_camera_question), _context.getString(StringIds.use_camera_settting_desc));
            }
        }
    }

    /**
     * Two-button confirmation reported back to this fragment through its AppAlertDisplay methods.
     */
    private void openAppSettings(EnumAppAlertAction type, String title, String msg) {
        AlertDialogHelper3 dialogHelper = new AlertDialogHelper3();
        dialogHelper.showConfirmationDialogWithTwoButton(_context, title, msg, _context.getString(StringIds.str_setting), _context.getString(StringIds.str_cancel), type, this);
    }

    private void cameraIntent() {
        // Creates a randomly named file in the app's files directory and exposes it through the
        // FileProvider authority so the camera app can write into it. The URI is kept for
        // onCameraResult.
        File imageFile = new File(requireActivity().getFilesDir(), String.valueOf(UUID.randomUUID()));
        Uri uri = FileProvider.getUriForFile(Objects.requireNonNull(requireActivity().getApplicationContext()), "com.brinono.app.cielohome" + ".fileProvider", imageFile);
        imageCameraUri = uri;
        cameraLauncher.launch(uri);
    }

    public void choosePhotoFromGallary() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        // The result returns to onActivityResult under the GALLERY request code.
        startActivityForResult(Intent.createChooser(intent, getString(com.brinono.app.cielohome.R.string.select_file)), GALLERY);
    }

    private void onCameraResult(Boolean success) {
        // The photo was written to imageCameraUri, and it is cropped just like a gallery pick.
        if (success) onSelectFromGalleryResult(imageCameraUri);
    }


    private void onCropResult(CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            Uri uriContent = null;
            // Reads the cropped file's path; without one, nothing is sent.
            String uriFilePath = result.getUriFilePath(requireContext(), false);
            if (uriFilePath != null) {
                try {
                    uriContent = Uri.fromFile(new File(uriFilePath));
                    // Marks the image as pending so a TCP connection, or the send started below,
                    // carries it to the device.
                    shouldPicMsgAgain = false;
                    Bitmap bitmap = getBitmap(uriContent);
                    if (bitmap != null) {
                        // The saved JPEG, for the bucket, and the converted pixels, for the
                        // device, are both produced at 320x480, whatever aspect the crop has.
                        pictureFile = saveImage(bitmap);
                        startSendingImage(Bitmap.createScaledBitmap(bitmap, 320, 480, true));
                    }
                } catch (Exception e) {
                    shouldPicMsgAgain = true;
                    e.printStackTrace();
                }

            }


        }

    }

    private void onGalleryUriResult(Uri uri) {
        if (uri != null) onSelectFromGalleryResult(uri);
    }

    private void onSelectFromGalleryResult(Uri selectedImage) {
        // Default crop options, so this path does not fix the output size as startCrop does.
        cropImage.launch(new CropImageContractOptions(selectedImage, new CropImageOptions()));
    }

    public void setImage(boolean isDefaultImage) {
        // The default choice greys out and disables the picture button. The custom choice enables
        // it, loads the stored URL when there is one, and sets defaultImage to 0 on the entity
        // without saving it.
        if (isDefaultImage) {

            layoutBinding.innerContent.iBtnChangePicture.setEnabled(false);
            layoutBinding.innerContent.iBtnChangePicture.setImageResource(DrawableIds.change_picture);
            layoutBinding.innerContent.rBtnDefault.setChecked(true);
            layoutBinding.innerContent.iBtnChangePicture.animate().alpha(0.5f);
            layoutBinding.innerContent.tvText.setText(getContext().getString(StringIds.change_pic_str_img_disabled));
        } else {
            layoutBinding.innerContent.iBtnChangePicture.setEnabled(true);
            layoutBinding.innerContent.rBtnCustom.setChecked(true);
            layoutBinding.innerContent.iBtnChangePicture.setEnabled(true);
            layoutBinding.innerContent.tvText.setText(StringIds.change_pic_str_click_msg);
            layoutBinding.innerContent.iBtnChangePicture.animate().alpha(1.0f);
            if (entityDevice.entityDeviceMiniSplit.getDeviceImageUrl() != null) {
                entityDevice.entityDeviceMiniSplit.setDefaultImage(0);
                ImageLoader.getInstance().displayImage(entityDevice.entityDeviceMiniSplit.getDeviceImageUrl(), layoutBinding.innerContent.iBtnChangePicture, options);
            }

        }
    }

    /**
     * Decodes in two passes so a large photo never has to be fully decoded: the first pass reads
     * only the size, and the second decodes a reduced image that is then scaled to about 600,000
     * pixels.
     */
    private Bitmap getBitmap(Uri imageUri) {
        Bitmap resizedBitmap = null;

        try {
            InputStream in = getContext().getContentResolver().openInputStream(imageUri);

            // decode image size (decode metadata only, not the whole image)
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            // decode full image pre-resized
            in = getContext().getContentResolver().openInputStream(imageUri);

            int scale = 1;
            // Raises the scale until pixels / scale² <= 600,000. For 4000x3000 (12,000,000),
            // scales 1 to 4 stay above the limit and 5 gives 480,000, so the loop stops at 5.
            while ((options.outWidth * options.outHeight) * (1 / Math.pow(scale, 2)) > 600_000) {
                scale++;
            }

            if (scale > 1) {
                // Steps back one, so the sampled image stays above the limit and is only shrunk
                // afterwards. Continuing the example, 4 samples 4000x3000 down to 1000x750
                // (750,000 px).
                scale--;

                BitmapFactory.Options o2 = new BitmapFactory.Options();
                o2.inSampleSize = scale;
                resizedBitmap = BitmapFactory.decodeStream(in, null, o2);

                // compute max width and height
                double maxHeight = Math.sqrt(600_000 / ((double) resizedBitmap.getWidth() / resizedBitmap.getHeight()));
                // Keeps the aspect ratio at about 600,000 pixels: for 1000x750, maxHeight =
                // sqrt(600,000 / 1.333) ≈ 670.8 and maxWidth ≈ 894.4, giving 894x670.
                double maxWidth = maxHeight / resizedBitmap.getHeight() * resizedBitmap.getWidth();

                // resize to lower sample size
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(resizedBitmap, (int) maxWidth, (int) maxHeight, true);
                // Frees the sampled bitmap at once, since only the scaled copy is returned.
                resizedBitmap.recycle();
                System.gc();
                resizedBitmap = scaledBitmap;

            } else {
                // An image already within 600,000 pixels is decoded at full size.
                resizedBitmap = BitmapFactory.decodeStream(in);
            }

            in.close();

        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // An I/O failure is reported and returns null; callers treat null as a failed pick.
            return null;
        }

        return resizedBitmap;
    }

    /**
     * Decodes the whole image without downsampling and returns null when the stream can't be
     * opened or reading fails.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in != null) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void cropImageFromCamera() {
        Uri contentURI = imageToUploadUri;
        if (contentURI != null) {
            getContext().getContentResolver().notifyChange(imageToUploadUri, null);
            Bitmap bitmap = getBitmap(imageToUploadUri);

            try {
                // Reads the orientation from the file path's EXIF data; a failure leaves the
                // bitmap unrotated.
                ExifInterface ei = new ExifInterface(contentURI.getPath());
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                switch (orientation) {

                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bitmap = rotateImage(bitmap, 90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bitmap = rotateImage(bitmap, 180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bitmap = rotateImage(bitmap, 270);
                        break;


                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A scale above 1 means the image is smaller than 320x480 and is refused. An image of
            // exactly 320x480 is cropped as it is. Any other image is scaled by (widthScale +
            // heightScale) / 1.25: 640x960 gives 0.5 and 0.5, so 0.8, so 512x768.
            float widthScale = 320.0f / bitmap.getWidth();
            float heightScale = 480.0f / bitmap.getHeight();
            if (widthScale > 1.0f || heightScale > 1.0f) {
                ProfileDialogs.showAltertDialog(
                        getContext(),
                        getString(StringIds.error),
                        getString(StringIds.profile_str_select_image_of_size));
            } else if (widthScale == 1.0f && heightScale == 1.0f) {

                startCrop(getImageUri(getContext(), bitmap));

            } else if (widthScale > 0.0f && heightScale > 0.0f) {
                float scale = (widthScale + heightScale) / 1.25f;

                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
                startCrop(getImageUri(getContext(), bitmap));

            } else
                Toast.makeText(getContext(), getContext().getString(StringIds.profile_str_select_large_image), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens the cropper on the image with rotation but no flipping, fixing the result at 320x480.
     */
    private void startCrop(Uri uri) {
        // The cropped result returns through the cropImage launcher to onCropResult.
        CropImageOptions cropOptions = new CropImageOptions();
        cropOptions.guidelines = CropImageView.Guidelines.ON;
        cropOptions.allowRotation = true;
        cropOptions.allowFlipping = false;
        cropOptions.minCropResultWidth = cropOptions.maxCropResultWidth = 320;
        cropOptions.minCropResultHeight = cropOptions.maxCropResultHeight = 480;
        cropImage.launch(new CropImageContractOptions(uri, cropOptions));
    }

    private void cropImageFromGallery(Bitmap bitmap) {
        try {


            // Same size rules as the camera path: 1000x1500 gives 0.32 and 0.32, so (0.64) / 1.25
            // = 0.512, so 512x768 before cropping.
            float widthScale = 320.0f / bitmap.getWidth();
            float heightScale = 480.0f / bitmap.getHeight();
            if (widthScale > 1.0f || heightScale > 1.0f) {
                ProfileDialogs.showAltertDialog(
                        getContext(),
                        getContext().getString(StringIds.error),
                        getContext().getString(StringIds.profile_str_select_image_of_size));
            } else if (widthScale == 1.0f && heightScale == 1.0f) {

                Uri uriImage = getImageUri(_context, bitmap);
                startCrop(uriImage);


            } else if (widthScale > 0.0f && heightScale > 0.0f) {
                float scale = (widthScale + heightScale) / 1.25f;

                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
                startCrop(getImageUri(_context, bitmap));
            } else
                Toast.makeText(getContext(), getContext().getString(StringIds.profile_str_select_large_image), Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            // Any failure while scaling or writing the temporary file is reported and the pick is
            // dropped.
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }


    }

    private void startSendingImage(Bitmap bitmapImage) {
        // Shows the preview at once, then runs convert through a BackgroundTaskRunner and starts
        // TCP step 0 when IOnPostExecute fires, so rgb565ByteBuf is filled before any step that
        // sends it.
        layoutBinding.innerContent.iBtnChangePicture.setImageBitmap(bitmapImage);


        new BackgroundTaskRunner("convert bitmap", new AsyncCallback() {
            @Override
            public void IOnPreExecute() {
                appProgressDialogs.showProgressDialog(_context.getString(StringIds.str_please_wait), false, EnumAddDeviceType.CIELO);
            }

            @Override
            public void IOnPostExecute(Object result) {
                sendImageToDeviceViaTcp(0);
            }

            @Override
            public Object IdoInBackGround(Object... obj) {
                convert(bitmapImage);
                return null;
            }
        });

    }


    // Converts the bitmap to byte-swapped RGB565 pixel data in rgb565ByteBuf.
    private void convert(Bitmap image) {
        // getByteCount is four bytes per pixel for an ARGB_8888 bitmap, so dividing by 4 and
        // doubling gives two bytes per pixel: 320x480 gives 614,400 bytes and a 307,200-byte
        // buffer.
        int numberOfPixels = image.getByteCount();

        long swappedPixel = 0;
        long rgb565Pixel = 0;

        // Drops the previous buffer before allocating the new one, so both are not kept at once.
        rgb565ByteBuf = null;
        System.gc();
        rgb565ByteBuf = new byte[(numberOfPixels / 4) * 2];
        for (int h = 0; h < image.getHeight(); h++) {
            for (int w = 0; w < image.getWidth(); w++) {
                long data = image.getPixel(w, h);
                int red = (int) (data >> 16 & 0x000000FF);
                // Keeps the top 5 bits of red in bits 15-11, the top 6 bits of green in bits 10-5
                // and the top 5 bits of blue in bits 4-0. Pure red 0xFF0000 becomes 0xF800.
                red = (red & 0xf8) << 8;
                int green = (int) (data >> 8 & 0x000000FF);
                green = (green & 0xfc) << 3;
                int blue = (int) (data & 0x000000FF);
                blue = (blue) >> 3;
                rgb565Pixel = red | green | blue;
                // The swap and the two stores leave the high byte first, so pure red is written as
                // 0xF8 then 0x00, and each pixel sits at index (w + h * width) * 2.
                swappedPixel = (((int) (rgb565Pixel & 0x000000FF) << 8) | ((int) (rgb565Pixel >> 8 & 0x000000FF)));
                rgb565ByteBuf[(w + h * image.getWidth()) * 2] = (byte) (swappedPixel & 0x000000FF);
                rgb565ByteBuf[(w + h * image.getWidth()) * 2 + 1] = (byte) ((swappedPixel >> 8) & 0x000000FF);
            }
        }

    }

    private void sendImageToDeviceViaTcp(int type) {
        NetworkStatusChecker cd = new NetworkStatusChecker(getContext());
        // Each step needs both connectivity and an open socket; a missing socket gives
        // IS_TCP_FAILED, which shows the image-failure toast.
        if (cd.isConnectingToInternet()) {
            if (tcpUtils != null && tcpUtils.isSockedConnected()) {

                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);


                switch (type) {
                    case 0://  when send image on

                        // Set again so that leaving and returning during a transfer starts a fresh
                        // scan.
                        isImageSendingToServer = true;

                        String imagOnPckt = "IMGS";
                        // The IMGS command is encrypted and ended with a newline before sending.
                        imagOnPckt = CryptoUtils.encryptRawString(imagOnPckt);
                        imagOnPckt += "\n";
                        tcpUtils.sendMsgToDevice(imagOnPckt, type);
                        break;
                    case 1://  when send image header
                        // 0x00 0xB0 0x04 0x00
                        byte[] responPacket = new byte[]{0x00, (byte) 0xB0, 0x04, 0x00};

                        tcpUtils.sendMsgToDevice(responPacket, type);
                        break;
                    case 2:// set image
                        // Sends the whole RGB565 buffer; tcpMsgSent then treats this step as
                        // acknowledged.
                        tcpUtils.sendImageToDevice(rgb565ByteBuf, type);

                        break;
                }
            } else {
                appProgressDialogs.dismissProgressDialog();
                showErrorType(EnumDeviceImageStatus.IS_TCP_FAILED);
            }
        } else {
            appProgressDialogs.dismissProgressDialog();
            showErrorType(EnumDeviceImageStatus.IS_NETWORK_FAILED);
        }


    }

    private void sendImageToBucket() {
        try {
            // Builds the client from the session credentials stored in onSuccessRetrofit, then
            // uploads pictureFile as public-read under pictureName.
            AmazonS3Client s3Client = new AmazonS3Client(new BasicSessionCredentials(
                    ((AppBaseProvider) _context).provideAppPreferenceHelper().getAKey(),
                    ((AppBaseProvider) _context).provideAppPreferenceHelper().getSKey(),
                    ((AppBaseProvider) _context).provideAppPreferenceHelper().getAwsSessionToken()));
            PutObjectRequest putObjectRequest = new PutObjectRequest(AppConfig.appRunningMode.getBucketName(), pictureName, pictureFile);
            putObjectRequest.setCannedAcl(CannedAccessControlList.PublicRead);
            s3Client.putObject(putObjectRequest);
            String imageUrl = AppConfig.appRunningMode.getBucketUrl() + pictureName;
            // The old object's key is its URL without the bucket URL prefix: bucket URL +
            // "ab_1.jpg" gives "ab_1.jpg". The cached copies are removed first so the image loader
            // fetches the new picture.
            if (entityDevice.entityDeviceMiniSplit.getDeviceImageUrl() != null) {
                // drop cached copies and the previous image from the bucket
                MemoryCacheUtils.removeFromCache(entityDevice.entityDeviceMiniSplit.getDeviceImageUrl(), ImageLoader.getInstance().getMemoryCache());
                DiskCacheUtils.removeFromCache(entityDevice.entityDeviceMiniSplit.getDeviceImageUrl(), ImageLoader.getInstance().getDiskCache());
                s3Client.deleteObject(new DeleteObjectRequest(AppConfig.appRunningMode.getBucketName(), entityDevice.entityDeviceMiniSplit.getDeviceImageUrl().replace(AppConfig.appRunningMode.getBucketUrl(), "")));
            }
            entityDevice.entityDeviceMiniSplit.setDeviceImageUrl(imageUrl);
            updateDeviceImage(pictureName);
        } catch (Exception ex) {
            // Any upload or delete failure shows the internet error toast and is reported to
            // Crashlytics.
            showErrorType(EnumDeviceImageStatus.IS_NETWORK_FAILED);
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Sends the bare picture name, not the full URL, together with the device's basic info; the
     * reply comes back as responseId 1.
     */
    private void updateDeviceImage(String photo) {
        ReqChangeDevInfo reqChangeDevInfo = new ReqChangeDevInfo();
        reqChangeDevInfo.setCreatedAt("" + entityDevice.deviceBasicInfo.getCreatedAt());
        reqChangeDevInfo.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqChangeDevInfo.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqChangeDevInfo.setWifiName(entityDevice.deviceBasicInfo.getWifiName());
        reqChangeDevInfo.setDeviceName(entityDevice.deviceBasicInfo.getDeviceName());
        reqChangeDevInfo.setDeviceImageUrl(photo);
        this.photo = photo;
        networkClient.changeDevInfo(reqChangeDevInfo, 1);
    }

    /**
     * Scales to 320x480, encodes a quality-100 JPEG, and writes it as <MAC>_<millis>.jpg in the
     * Downloads sub-folder, then has the media scanner index it. It sets pictureName, which
     * sendImageToBucket and updateDeviceImage use, and returns null on an I/O error.
     */
    public File saveImage(Bitmap finalBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        finalBitmap = Bitmap.createScaledBitmap(finalBitmap, 320, 480, true);
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        File wallpaperDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + IMAGE_DIRECTORY);
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }

        try {
            Long currentMillis = System.currentTimeMillis();
            pictureName = entityDevice.deviceBasicInfo.getMacAddress() + "_" + currentMillis + ".jpg";
            File f = new File(wallpaperDirectory, pictureName);
            f.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(f)) {
                fo.write(bytes.toByteArray());
                MediaScannerConnection.scanFile(_context, new String[]{f.getPath()}, new String[]{"image/jpeg"}, null);
            }

            String str = f.getAbsolutePath();

            return f;
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a JSON payload with the mobile device id, the MAC address, the action and the
     * isBI03IsOn250 flag from the device's type and firmware versions, then hands it to
     * DeviceMessageSender. Any failure is only printed.
     */
    public void sendImage(String action) {
        try {
            String payload = new ActionMessage.MqttMessageBuilder()
                    .withMobileDeviceId(((DeviceInfoProvider) requireActivity().getApplicationContext()).provideMobileDeviceId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                    .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                    .withActionString(action, new DeviceInfo6.Builder()
                            .withDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion())
                            .withFwVersion(entityDevice.deviceBasicInfo.getFwVersion())
                            .build().isBI03IsOn250(), entityDevice.deviceBasicInfo.getMacAddress()).Build().getJSonValue();
            DeviceMessageSender.INSTANCE.sendMsgToDevice(entityDevice.deviceBasicInfo, payload, false, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each call overwrites the same myImage.jpg in the app's files directory, so only the latest
     * image is kept. The file URI is returned even if the write failed.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = inContext.getFilesDir() + File.separator + "myImage" + ".jpg";
        File file = new File(path);

        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            fos.write(bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return Uri.fromFile(file);
    }

    /**
     * Rotates with filtering into a new bitmap; 90 and 270 degrees swap width and height.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    public void IOnPreExecute() {

    }

    @Override
    public Object IdoInBackGround(Object... obj) {
        return null;
    }

    @Override
    public void IOnPostExecute(Object result) {

    }

    @Override
    public void onTimerProgress(EnumTimer requestType, long millisUntilFinished) {
    }

    /**
     * Runs when the 6-second timer from onClick ends: it closes the dialog and redraws the screen
     * from the stored defaultImage flag.
     */
    @Override
    public void onTimerFinished(EnumTimer requestType) {
        appProgressDialogs.dismissProgressDialog();
        if (entityDevice.entityDeviceMiniSplit.getDefaultImage()==1) {
            setImage(true);
        } else
            setImage(false);


    }

    @Override
    public void onTimerMinute(EnumTimer requestType, int min) {

    }


    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction type, String... values) {

    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction type, String... values) {

    }

    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction type, String... values) {

    }
}
