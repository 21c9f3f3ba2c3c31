/*
 * Lets the user switch a device between its default picture and a custom one, and delivers a
 * custom picture both to the device and to cloud storage. A picked gallery or camera image goes
 * through the registered launchers into a 320x480 crop. The cropped bitmap is saved as a JPEG,
 * converted to an RGB565 buffer on a background task, and sent over a TCP socket in three
 * acknowledged steps. The TCP client comes from the IP and port of a UDP scan that onResume
 * starts. After the last step the JPEG is uploaded to an S3 bucket, the previous object is
 * deleted, and the new name is posted to the server as request position 1. The flags
 * shouldPicMsgAgain and isImageSendingToServer and the two retry counters are shared by these
 * callbacks and decide whether a resume rescans and whether a new connection starts a send.
 */
package app.core;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.amazonaws.services.s3.model.PutObjectRequest;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDeviceImageStatus;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.response.ResBase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.UUID;

public class ChangeImageFragment extends BaseFragment2 implements AsyncCallback,
        TcpEventListener, View.OnClickListener, RecordUpdateListener, WifiActionListener, MqttCallback, CountDownListener, AppAlertDisplay, IMqttMessagingProtocolReceiver {
    /**
     * Sub-folder appended to the public Downloads directory; saveImage writes each JPEG there.
     */
    private static final String IMAGE_DIRECTORY = "/Cielo";
    private static final String TAG = "ChangeImageFragment";
    /**
     * GALLERY is the request code that choosePhotoFromGallary starts with and that
     * onActivityResult checks; CAMERA is only checked in onActivityResult.
     */
    private int GALLERY = 1, CAMERA = 2;
    private Context _context;
    private ChangePictureFragmentBinding layoutBinding;
    private TcpClient tcpUtils;
    /**
     * imageCameraUri is the FileProvider target that the camera writes into before cropping;
     * imageToUploadUri is only read by cropImageFromCamera.
     */
    private Uri imageCameraUri, imageToUploadUri;
    private CountDownTimerCustom countDownTimerCustom;
    /**
     * The JPEG written by saveImage; sendImageToBucket uploads this file under pictureName, which
     * saveImage sets in the same call.
     */
    private File pictureFile = null;
    private String pictureName;
    /**
     * Two bytes per pixel in RGB565, filled by convert and sent whole in TCP step 2.
     */
    public byte[] rgb565ByteBuf;
    /**
     * Stays null until the view model supplies a non-thermostat device; initGui, setImage,
     * sendImage and the upload all dereference it.
     */
    private ApplianceRulesController entityDevice;
    DeviceViewModel.DeviceViewModelFactory factory;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Object name passed to updateDeviceImage; onSuccessRetrofit appends it to the bucket URL.
     */
    private String photo;
    /**
     * UDP scan attempt counter, starting at 1; onUdpSuccess and onTcpConnectedCallback reset it.
     */
    private int udpWithRetry = 1;
    /**
     * TCP attempt counter shared by onTcpConnectedCallback and onTcpFailedCallback; sends and
     * reconnects continue while it is 3 or less.
     */
    private int isImageSendRetry = 1;
    /**
     * True when no cropped picture is waiting. The crop handlers clear it, and showErrorType and
     * the network callbacks set it again. onResume only rescans while it is true, and
     * onTcpConnectedCallback only sends while it is false.
     */
    private boolean shouldPicMsgAgain = true;
    /**
     * onResume requires this to be true before it starts a UDP scan; most paths here set it to
     * true.
     */
    private boolean isImageSendingToServer = true;
    /**
     * Registered in getCameraImage from onCreateView, because the Activity Result API needs
     * launchers registered before the fragment is started.
     */
    private ActivityResultLauncher cropImage, galleryLauncher, cameraLauncher, cameraPermissions;
    String message = "";

    /**
     * Shared loader options that initGui builds; setImage uses them to show the stored custom
     * image with the placeholder drawable on loading, empty URI or failure.
     */
    @SuppressLint("StaticFieldLeak")
    public static DisplayImageOptions options;

    /**
     * Stores the device id in the arguments under AppUtils.USER_DEVICE_ID so it survives fragment
     * recreation.
     */
    public static ChangeImageFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(AppUtils.USER_DEVICE_ID, id);
        ChangeImageFragment fragment = new ChangeImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ChangeImageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        networkClient = new NetworkClient(getActivity(), this);
        appProgressDialogs = new ProgressDialogs(getActivity());
        // The factory is injected in onCreate; scoping to the activity gives this screen the same
        // DeviceViewModel instance as other fragments of that activity.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(),
                (deviceModel, result) -> {
                    // Only the first non-thermostat device is taken. Later emissions are ignored
                    // because entityDevice is then non-null, so initGui runs once per view.
                    if (entityDevice == null && !deviceModel.isDeviceThermostat()) {
                        entityDevice = (ApplianceRulesController) deviceModel;
                        initGui();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before the view exists so that factory is set when onViewCreated
        // builds the view model.
        AppController.getInstance().mAppComponents.inject(this);
        _context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every UI method uses layoutBinding, so none of them may run before this inflate.
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.changepicture_fragment,
                container, false);
        // Launchers must be registered before the fragment reaches STARTED; onCreateView is early
        // enough.
        getCameraImage();
        return layoutBinding.getRoot();
    }

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(layoutBinding.appBar.toolbar);
        // Falls back to the generic title while the device is not yet known.
        layoutBinding.appBar.txtToolBarTitle.setText((entityDevice == null) ? _context.getResources().
                getString(R.string.str_change_picture) :
                entityDevice.deviceBasicInfo.getDeviceName());
        // Hosts without a support action bar keep the toolbar but skip the title and up-button
        // settings.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) return;
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void openNextFragmentScreen() {

    }

    private void initGui() {

        try {
            // Shows one of two bundled hint images, chosen by whether the app language is "fr".
            if (LocaleUtils.getLanguage(getContext()).equals("fr"))
                AppController.getInstance().getUniversalImageLoaderInstance().displayImage("drawable://2131231114", layoutBinding.innerContent.ivimage);
            else
                AppController.getInstance().getUniversalImageLoaderInstance().displayImage("drawable://2131231186", layoutBinding.innerContent.ivimage);

            initToolBar();
            layoutBinding.innerContent.sgImageType.setTintColor(Color.parseColor("#ff0D9AD3"), Color.WHITE);
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.change_picture)
                    .showImageForEmptyUri(R.drawable.change_picture)
                    .showImageOnFail(R.drawable.change_picture)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
            layoutBinding.innerContent.rBtnDefault.setOnClickListener(this);
            layoutBinding.innerContent.cbbottomwifi.setOnClickListener(this);
            layoutBinding.innerContent.rBtnCustom.setOnClickListener(this);
            layoutBinding.innerContent.iBtnChangePicture.setOnClickListener(this);
            // The timer is created here, so the radio-button clicks in onClick depend on initGui
            // having run.
            countDownTimerCustom = new CountDownTimerCustom(this);
            // A stored value of 1 selects the default picture; any other value is treated as
            // custom.
            if (entityDevice.entityDeviceMiniSplit.getDefaultImage() == 1) {
                setImage(true);
            } else {
                setImage(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Default mode disables the picture button and dims it to half opacity. Custom mode enables it
     * and shows the stored image URL if there is one. setDefaultImage(0) changes only the
     * in-memory entity and is reached only when a URL exists.
     */
    public void setImage(boolean isDefaultImage) {
        if (isDefaultImage) {
            layoutBinding.innerContent.iBtnChangePicture.setEnabled(false);
            layoutBinding.innerContent.iBtnChangePicture.setImageResource(R.drawable.change_picture);
            layoutBinding.innerContent.rBtnDefault.setChecked(true);
            layoutBinding.innerContent.iBtnChangePicture.animate().alpha(0.5f);
            layoutBinding.innerContent.tvText.setText(getContext().getString(R.string.change_pic_str_img_disabled));
        } else {
            layoutBinding.innerContent.iBtnChangePicture.setEnabled(true);
            layoutBinding.innerContent.rBtnCustom.setChecked(true);
            layoutBinding.innerContent.iBtnChangePicture.setEnabled(true);
            layoutBinding.innerContent.tvText.setText(R.string.change_pic_str_click_msg);
            layoutBinding.innerContent.iBtnChangePicture.animate().alpha(1.0f);
            // Without a stored URL the button keeps whatever picture it already shows.
            if (entityDevice.entityDeviceMiniSplit.getDeviceImageUrl() != null) {
                entityDevice.entityDeviceMiniSplit.setDefaultImage(0);
                AppController.getInstance().getUniversalImageLoaderInstance().displayImage
                        (entityDevice.entityDeviceMiniSplit.getDeviceImageUrl(),
                                layoutBinding.innerContent.iBtnChangePicture, ChangeImageFragment.options);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rBtn_default:
                setImage(true);
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                // The default button sends action "D1" and the custom button sends "D0" over MQTT.
                // The radio state is updated locally before any reply.
                sendImage("D1");
                // When the timer finishes, onTimerFinished dismisses this progress dialog and
                // redraws the buttons from the stored getDefaultImage value.
                countDownTimerCustom.startTimerWithTime(EnumTimer.DEFAULT, 6);
                break;
            case R.id.rBtn_Custom:
                setImage(false);
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                sendImage("D0");
                countDownTimerCustom.startTimerWithTime(EnumTimer.DEFAULT, 6);
                break;
            case R.id.iBtnChangePicture:
                selectImage();
                break;
            case R.id.cbbottomwifi:
                // Lets the next onResume, after returning from Wi-Fi settings, start a fresh UDP
                // scan if no picture is waiting.
                isImageSendingToServer = true;
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
        }
    }

    /**
     * The click handler identifies the chosen row by comparing its text with the same localized
     * strings used to build the list.
     */
    private void selectImage() {
        final CharSequence[] items = {
                getString(R.string.change_pic_str_take_photo),
                getString(R.string.change_pic_str_choose_gallery),
                _context.getString(R.string.str_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.change_pic_str_add_photo);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(_context.getString(R.string.change_pic_str_take_photo))) {
                    dialog.dismiss();
                    // The camera path asks for permission first; the permission launcher's result
                    // opens the camera or offers app settings.
                    cameraPermissions.launch(Manifest.permission.CAMERA);
                } else if (items[item].equals(_context.getString(R.string.change_pic_str_choose_gallery))) {
                    galleryLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                } else if (items[item].equals(_context.getString(R.string.str_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result sets isImageSendingToServer so that the following resume may rescan.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 203 is read as a crop result through the cropper's result extra.
            // That result is then saved and sent.
            if (requestCode == 203) {
                CropImage.ActivityResult result = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        shouldPicMsgAgain = false;
                        Uri uri = result.getUriContent();
                        // MediaStore.getBitmap decodes at full size, unlike getBitmap below, which
                        // downsamples.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(_context.getContentResolver(), uri);
                        // Saving first sets pictureName and pictureFile, which the upload at the
                        // end of the TCP chain needs.
                        pictureFile = saveImage(bitmap);
                        startSendingImage(bitmap);
                    } catch (Exception e) {
                        shouldPicMsgAgain = true;
                        e.printStackTrace();
                    }
                } else if (resultCode == 204) {
                    Throwable error = result.getError();
                    ToastUtils.showToast(_context, error.getMessage());
                }
            } else if (requestCode == GALLERY) {
                if (data != null) {
                    Uri contentURI = data.getData();
                    try {
                        Bitmap bitmap = getBitmap(contentURI);
                        if (bitmap == null) {
                            ToastUtils.showToast(_context, "Failed!");
                        } else {
                            cropImageFromGallery(bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(_context, "Failed!");
                    }
                }

            } else if (requestCode == CAMERA) {
                // Relies on imageToUploadUri; when it is null, cropImageFromCamera does nothing.
                cropImageFromCamera();
            }
        } else {
            isImageSendingToServer = true;
        }
    }

    private void fetchCredentialDetail() {
        ReqNetworkCommon reqNetworkCommon = new ReqNetworkCommon();
    }

    @Override
    public void onUdpSuccess(String udpMsg) {
        String[] values = udpMsg.split(",");
        String ip = values[1];
        int port = Integer.parseInt(values[2]);
        udpWithRetry = 1;
        // An existing client is disconnected and replaced by one for the IP and port of this reply.
        if (tcpUtils != null)
            tcpUtils.disconnectSocket();
        // The fragment is passed as listener, so connection outcomes come back through
        // onTcpConnectedCallback and onTcpFailedCallback.
        tcpUtils = new TcpClient(ip, port, this);
    }

    /*
     * If there is no response from UDP, retry the scan two more times before giving up.
     */
    @Override
    public void onUdpFailed() {
        // After the last attempt, the hint image and Wi-Fi button are made visible and clickable
        // again so the user can fix the connection.
        if (udpWithRetry <= 2) {
            udpWithRetry += 1;
            new UdpDeviceScanner(getActivity(), entityDevice.deviceBasicInfo.getMacAddress(), this);
        } else {
            appProgressDialogs.dismissProgressDialog();
            layoutBinding.innerContent.ivimage.animate().alpha(1.0f);
            layoutBinding.innerContent.cbbottomwifi.animate().alpha(1.0f);
            layoutBinding.innerContent.cbbottomwifi.setClickable(true);
        }
    }

    @Override
    public void tcpMsgSent(int stepNum) {
        // After steps 0 and 1 the client reads the device's reply. Step 2 does not wait for one;
        // it feeds a literal "ack" straight into tcpMsgReceived, which starts the upload.
        switch (stepNum) {
            case 0:
                tcpUtils.receiveMsgFromDevice(0);
                break;
            case 1:
                tcpUtils.receiveMsgFromDevice(1);
                break;
            case 2:
                tcpMsgReceived("ack", stepNum);
                break;
        }
    }

    /* Starts sending a picked image once connected and hides the Wi-Fi hint views. */
    @Override
    public void onTcpConnectedCallback() {
        // A send starts only while a cropped picture is waiting and the shared counter is at most
        // 3. Starting from 1, that allows three connection-triggered sends.
        if (isImageSendRetry <= 3 && !shouldPicMsgAgain) {
            isImageSendRetry += 1;
            sendImageToDeviceViaTcp(0);
        }
        udpWithRetry = 1;
        appProgressDialogs.dismissProgressDialog();
        // Once connected, the Wi-Fi hint views are hidden and made unclickable.
        layoutBinding.innerContent.ivimage.animate().alpha(0.0f);
        layoutBinding.innerContent.ivimage.setClickable(false);
        layoutBinding.innerContent.cbbottomwifi.animate().alpha(0.0f);
        layoutBinding.innerContent.cbbottomwifi.setClickable(false);
    }

    @Override
    public void onTcpFailedCallback(int stepNum) {
        appProgressDialogs.dismissProgressDialog();
        // Failures share the counter with successful connections. At 3 it reconnects and becomes
        // 4, and the next failure shows the error, restores the hint views and resets the UDP
        // counter.
        if (isImageSendRetry <= 3) {
            isImageSendRetry += 1;
            tcpUtils.connectedWithTcp();
        } else {
            layoutBinding.innerContent.ivimage.animate().alpha(1.0f);
            layoutBinding.innerContent.cbbottomwifi.animate().alpha(1.0f);
            layoutBinding.innerContent.cbbottomwifi.setClickable(true);
            showErrorType(EnumDeviceImageStatus.IS_IMAGE_FAILED);
            udpWithRetry = 1;

        }
    }

    @Override
    public Object IdoInBackGround(Object... params) {
        return null;
    }

    @Override
    public void IOnPreExecute() {

    }

    @Override
    public void IOnPostExecute(Object result) {

    }

    /**
     * The result of this chooser arrives in the GALLERY branch of onActivityResult.
     */
    public void choosePhotoFromGallary() {
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(galleryIntent, getString(R.string.select_file)), GALLERY);
    }

    @Override
    public void tcpMsgReceived(String message, int stepNum) {
        // The step 0 reply is decrypted before checking, while the step 1 and 2 replies are
        // checked raw. Each check is a case-insensitive search for "ack", and any other reply ends
        // the send through showErrorType.
        switch (stepNum) {
            case 0:
                if (CryptoUtils.deCryptRawString(message).toLowerCase().contains("ack")) {
                    sendImageToDeviceViaTcp(1);
                } else {
                    showErrorType(EnumDeviceImageStatus.IS_IMAGE_FAILED);
                }
                break;
            case 1:
                if (message.toLowerCase().contains("ack")) {
                    sendImageToDeviceViaTcp(2);
                } else {
                    showErrorType(EnumDeviceImageStatus.IS_IMAGE_FAILED);
                }
                break;
            case 2:
                if (message.toLowerCase().contains("ack")) {
                    sendImageToBucket();
                } else {
                    showErrorType(EnumDeviceImageStatus.IS_IMAGE_FAILED);
                }
                break;
        }
    }

    /* Sends the image over TCP in steps: the encrypted "IMGS" header, a fixed
     * 4-byte message, then the RGB565 image data. */
    private void sendImageToDeviceViaTcp(int stepNum) {
        // Connectivity is checked before the socket, so a device with no network reports a network
        // error even when a socket object exists.
        if (new NetworkStatusChecker(getContext()).isConnectingToInternet()) {
            if (tcpUtils != null && tcpUtils.isSockedConnected()) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                switch (stepNum) {
                    case 0:
                        isImageSendingToServer = true;
                        String header = CryptoUtils.encryptRawString("IMGS") + "\n";
                        // Completion of each send comes back through tcpMsgSent with the same step
                        // number, which reads the device's reply to continue the chain.
                        tcpUtils.sendMsgToDevice(header, stepNum);
                        break;
                    case 1:
                        tcpUtils.sendMsgToDevice(new byte[]{0, -80, 4, 0}, stepNum);
                        break;
                    case 2:
                        tcpUtils.sendImageToDevice(rgb565ByteBuf, stepNum);
                        break;
                }
            } else {
                // A missing or disconnected socket stops the chain at whatever step was asked for.
                appProgressDialogs.dismissProgressDialog();
                showErrorType(EnumDeviceImageStatus.IS_TCP_FAILED);
            }
        } else {
            appProgressDialogs.dismissProgressDialog();
            showErrorType(EnumDeviceImageStatus.IS_NETWORK_FAILED);
        }
    }

    /**
     * Every error dismisses the progress dialog and sets shouldPicMsgAgain, so the next resume
     * rescans. Toasts go through runOnUiThread so this can be called from any thread, and nothing
     * is shown when the fragment is detached. Network failures show the internet message; all
     * other types show the image failure text.
     */
    private void showErrorType(EnumDeviceImageStatus type) {
        appProgressDialogs.dismissProgressDialog();
        shouldPicMsgAgain = true;
        switch (type) {
            case IS_NETWORK_FAILED:
                if (getActivity() == null) {
                    break;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(_context, _context.getString(R.string.error_internet));
                    }
                });
                break;
            case IS_TCP_FAILED:
                if (getActivity() == null) {
                    break;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(_context, _context.getString(R.string.image_failure));
                    }
                });
                break;
            case IS_IMAGE_FAILED:
                if (getActivity() == null) {
                    break;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(_context, _context.getString(R.string.image_failure));
                    }
                });
                break;
            default:
                if (getActivity() == null) {
                    break;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(_context, _context.getString(R.string.image_failure));
                    }
                });
                break;
        }
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType networkReqType, int reqRecordPos, boolean shouldDeleteCompleteRecord, String jsonElement, int reqType) {

    }

    @Override
    public void onRetry(NetworkReqType networkReqType, int reqRecordPos, String message) {
        // Resets the flags so the next resume rescans; the host activity must be a HomeActivity
        // for the cast to succeed.
        isImageSendingToServer = true;
        shouldPicMsgAgain = true;
        ((HomeActivity) getActivity()).showErrorDialog(message);
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public <T> void onSuccessRetrofit(Object obj, NetworkReqType networkReqType, int reqRecordPos, T response) {
        isImageSendingToServer = true;
        isImageSendRetry = 1;
        shouldPicMsgAgain = true;
        // Only request position 1, sent by updateDeviceImage, is acted on; the flags above are
        // reset for every success.
        if (reqRecordPos == 1) {
            appProgressDialogs.dismissProgressDialog();
            // photo holds only the object name, such as the MAC, "_", a millisecond timestamp and
            // ".jpg", so the full URL is the bucket URL plus that name.
            String deviceImageUrl = AppConfig.appRunningMode.getBucketUrl() + photo;
            int status = ((ResBase) response).getStatus();
            if (status == 200) {
                entityDevice.entityDeviceMiniSplit.setDeviceImageUrl(deviceImageUrl);
                // Persisting through the DAO makes the new URL available to screens that read the
                // device from the database; a status other than 200 leaves both the entity and the
                // database unchanged.
                deviceRepository.getDeviceDao().update( entityDevice.entityDeviceMiniSplit);
            }
        }
    }

    @Override
    public void onFailedRetrofit(NetworkReqType networkReqType, int reqRecordPos, String message) {
        // Unlike onRetry, this also resets the TCP attempt counter.
        isImageSendingToServer = true;
        shouldPicMsgAgain = true;
        isImageSendRetry = 1;
        ((HomeActivity) getActivity()).showErrorDialog(message);
        appProgressDialogs.dismissProgressDialog();
    }

    /* Bitmap and File are different types of data used to display an image. In that particular
    * scenario, we used bucket server for storing an image and to store image in bucket we used
    * AmazonS3Client which will be working with type File. */

    /* Uploads the saved picture to the bucket and replaces the previous device image. */
    private void sendImageToBucket() {
        try {
            // Uses the session key pair and token stored in preferences. Any failure here,
            // including rejected credentials, lands in the catch and is shown as a network
            // failure.
            AmazonS3Client s3Client = new AmazonS3Client(new BasicSessionCredentials(AppController.getInstance().mAppComponents.getAppPreferencesHelper()
                    .getAKey(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getSKey(), AppController.getInstance().mAppComponents
                    .getAppPreferencesHelper().getAwsSessionToken()));
            // The object key is pictureName from saveImage, so a picture must have been saved
            // before this runs.
            PutObjectRequest por = new PutObjectRequest(AppConfig.appRunningMode.getBucketName(), pictureName, pictureFile);
            // Public-read access lets the image loader fetch the bucket URL without credentials.
            por.setCannedAcl(CannedAccessControlList.PublicRead);
            s3Client.putObject(por);
            String profileURL = AppConfig.appRunningMode.getBucketUrl() + pictureName;
            // The old URL is evicted from both loader caches so the stale picture is not shown.
            // The old object key is everything after the last '/', so ".../AB_1.jpg" deletes
            // "AB_1.jpg".
            if (entityDevice.entityDeviceMiniSplit.getDeviceImageUrl() != null) {
                MemoryCacheUtils.removeFromCache(entityDevice.entityDeviceMiniSplit.getDeviceImageUrl(), ImageLoader.getInstance().getMemoryCache());
                DiskCacheUtils.removeFromCache(entityDevice.entityDeviceMiniSplit.getDeviceImageUrl(),
                        ImageLoader.getInstance().getDiskCache());
                s3Client.deleteObject(new DeleteObjectRequest(AppConfig.appRunningMode.getBucketName(),
                        entityDevice.entityDeviceMiniSplit.getDeviceImageUrl().substring(entityDevice.entityDeviceMiniSplit.getDeviceImageUrl().lastIndexOf('/') + 1)));
            }
            // The in-memory URL changes before the server confirms; onSuccessRetrofit sets and
            // persists it again on status 200.
            entityDevice.entityDeviceMiniSplit.setDeviceImageUrl(profileURL);
            // Only the object name is sent to the server, not the full URL.
            updateDeviceImage(pictureName);
        } catch (Exception ex) {
            showErrorType(EnumDeviceImageStatus.IS_NETWORK_FAILED);
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Converts the bitmap pixel by pixel to RGB565 with swapped byte order
     * and stores the result in rgb565ByteBuf.
     *
     * @param bitmap the image that is sent to the device
     **/

    private void convert(Bitmap bitmap) {
        // getByteCount is four bytes per pixel for ARGB_8888, so size / 4 * 2 gives two bytes per
        // pixel. A 320x480 bitmap has 614400 bytes and yields a 307200-byte buffer.
        int size = bitmap.getByteCount();
        rgb565ByteBuf = null;
        System.gc();
        rgb565ByteBuf = new byte[(size / 4) * 2];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int c = bitmap.getPixel(x, y);
                // Keeps the top 5 bits of red, 6 of green and 5 of blue. For 0xFF102030, red 0x10
                // becomes 0x1000, green 0x20 becomes 0x100 and blue 0x30 becomes 0x06, giving
                // 0x1106; white gives 0xFFFF.
                long p = ((((long) c >> 16) & 0xf8) << 8)
                        | ((((long) c >> 8) & 0xfc) << 3)
                        | ((((long) c) & 0xff) >> 3);
                // After this swap 0x1106 becomes 0x0611. Writing the low byte first stores 0x11
                // then 0x06, which is the original value high byte first.
                p = ((p & 0xff) << 8) | ((p >> 8) & 0xff); //endian change
                // Pixels are laid out row by row, so pixel (x, y) starts at byte (width * y + x) *
                // 2.
                rgb565ByteBuf[(bitmap.getWidth() * y + x) * 2] = (byte) (p & 0xff);
                rgb565ByteBuf[(bitmap.getWidth() * y + x) * 2 + 1] = (byte) ((p >> 8) & 0xff);
            }
        }
    }

    void getCameraImage() {
        // Clearing shouldPicMsgAgain marks a picture as pending, which stops onResume from
        // scanning and lets onTcpConnectedCallback send it; the catch marks it not pending again.
        // The crop output is decoded through getBitmap before being saved and sent.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                String filePath = result.getUriFilePath(requireContext(), false);
                if (filePath != null) {
                    try {
                        File file = new File(filePath);
                        Uri imageUri = Uri.fromFile(file);
                        shouldPicMsgAgain = false;
                        Bitmap bitmap = getBitmap(imageUri);
                        if (bitmap != null) {
                            pictureFile = saveImage(bitmap);
                            startSendingImage(bitmap);
                        }
                    } catch (Exception e) {
                        shouldPicMsgAgain = true;
                        e.printStackTrace();
                    }
                }
            }
        });
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), result -> {
            if (result != null) {
                onSelectFromGalleryResult(result);
            }
        });
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            // A true result means the camera wrote to imageCameraUri, which then goes through the
            // same crop as a gallery pick.
            if (result) onSelectFromGalleryResult(imageCameraUri);
        });
        cameraPermissions = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
            if (result) {
                cameraIntent();
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                openAppSettings(EnumAppAlertAction.CONFIRMATION_CAMERA, _context.getString(R.string.use_camera_question), _context.getString(R.string.use_camera_settting_desc));
            }
        });
    }

    private void cameraIntent() {
        // Each shot gets a new UUID-named file in the app's private files directory. The
        // FileProvider authority string must match the provider the app declares.
        File createFile = new File(requireActivity().getFilesDir(), String.valueOf(UUID.randomUUID()));
        Context applicationContext = requireActivity().getApplicationContext();
        Objects.requireNonNull(applicationContext);
        imageCameraUri = FileProvider.getUriForFile(applicationContext, "com.brinono.app.cielohome.fileProvider", createFile);
        cameraLauncher.launch(imageCameraUri);
    }

    /**
     * Opens the cropper on the image with rotation but no flipping, fixing the result at 320x480.
     */
    private void startCrop(Uri uri) {
        // Setting the minimum and maximum to the same values fixes the result at 320x480, matching
        // saveImage and the 307200-byte RGB565 buffer.
        CropImageOptions cropOptions = new CropImageOptions();
        cropOptions.guidelines = CropImageView.Guidelines.ON;
        cropOptions.allowRotation = true;
        cropOptions.allowFlipping = false;
        cropOptions.minCropResultWidth = cropOptions.maxCropResultWidth = 320;
        cropOptions.minCropResultHeight = cropOptions.maxCropResultHeight = 480;
        cropImage.launch(new CropImageContractOptions(uri, cropOptions));
    }

    private void onSelectFromGalleryResult(Uri imageUri) {
        startCrop(imageUri);
    }

    /**
     * Returns a new rotated bitmap; the source is left as is.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Decodes at full size and returns null when the stream cannot be opened or an IOException
     * occurs.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        try {
            InputStream iStream = context.getContentResolver().openInputStream(uri);
            if (iStream != null) {
                try {
                    return BitmapFactory.decodeStream(iStream);
                } finally {
                    iStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The image is rotated according to its EXIF orientation and then size-checked against
     * 320x480. An image narrower than 320 or shorter than 480 returns without cropping, and an
     * exact 320x480 goes straight to the crop. Larger images are scaled by (sw + sh) / 1.25. For
     * 640x960, both factors are 0.5, giving 0.8 and 512x768.
     */
    private void cropImageFromCamera() {
        if (imageToUploadUri != null) {
            getContext().getContentResolver().notifyChange(imageToUploadUri, null);
            Bitmap bitmap = getBitmap(imageToUploadUri);
            try {
                ExifInterface ei = new ExifInterface(imageToUploadUri.getPath());
                int orientation = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED);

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
            // If reading EXIF fails, the bitmap continues unrotated into the size check.
            float scaleFactorWidth = (float) 320 / bitmap.getWidth();
            float scaleFactorHeight = (float) 480 / bitmap.getHeight();
            if (scaleFactorWidth > 1 || scaleFactorHeight > 1) {
                return;
            } else if (scaleFactorWidth == 1 && scaleFactorHeight == 1) {// no need for scaling
                startCrop(getImageUri(getContext(), bitmap));
            } else if ((scaleFactorWidth > 0) && (scaleFactorHeight > 0)) {// need to scaling
                float scaleFactor = (scaleFactorWidth + scaleFactorHeight) / 1.25f;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scaleFactor), Math.round(bitmap.getHeight() * scaleFactor), true);
                startCrop(getImageUri(getContext(), bitmap));
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.profile_str_select_large_image), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses the same rules as the camera path, but a too-small image shows an error dialog instead
     * of returning silently. For 1280x960 the factors are 0.25 and 0.5, so the scale is 0.6 and
     * the result is 768x576.
     */
    private void cropImageFromGallery(Bitmap bitmap) {
        try {
            float scaleFactorWidth = (float) 320 / bitmap.getWidth();
            float scaleFactorHeight = (float) 480 / bitmap.getHeight();
            if (scaleFactorWidth > 1 || scaleFactorHeight > 1) {
                // For example, a 300-pixel-wide image gives 320 / 300 ≈ 1.07 and lands here.
                ProfileDialogs.showAltertDialog(getContext(), getContext().getString(R.string.error), getContext().getString(R.string.profile_str_select_image_of_size));
            } else if (scaleFactorWidth == 1 && scaleFactorHeight == 1) {
                startCrop(getImageUri(_context, bitmap));
            } else if (scaleFactorWidth > 0 && scaleFactorHeight > 0) {
                float RESIZE_FACTOR = (scaleFactorWidth + scaleFactorHeight) / 1.25f;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * RESIZE_FACTOR), Math.round(bitmap.getHeight() * RESIZE_FACTOR), true);
                startCrop(getImageUri(_context, bitmap));
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.profile_str_select_large_image), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 320, 480, source.getWidth(), source.getHeight(), matrix, true);
    }

    // Decodes the image, downsampled and scaled to about 600,000 pixels when it is larger.
    private Bitmap getBitmap(Uri imageUri) {
        try {
            InputStream iStream = getContext().getContentResolver().openInputStream(imageUri);
            // The first pass reads only the bounds, so no pixel memory is used, and the stream is
            // reopened for the real decode.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(iStream, null, options);
            iStream.close();
            int inSampleSize = 1;
            // Raises inSampleSize until the area divided by its square is at most 600000. For
            // 4000x3000 (12,000,000 pixels), 4 gives 750,000 and 5 gives 480,000, so the loop
            // stops at 5.
            while ((options.outWidth * options.outHeight) * (1.0 / Math.pow(inSampleSize, 2)) > 600000.0) {
                inSampleSize++;
            }
            iStream = getContext().getContentResolver().openInputStream(imageUri);
            Bitmap bitmap;
            if (inSampleSize > 1) {
                // Stepping back one keeps the decoded image above the target, so the scale step
                // shrinks it to about 600000 pixels; in the example, 4 decodes to about 1000x750.
                inSampleSize--;
                BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
                sampleOptions.inSampleSize = inSampleSize;
                Bitmap sampled = BitmapFactory.decodeStream(iStream, null, sampleOptions);
                double h = sampled.getHeight();
                double w = sampled.getWidth();
                // b is the height that keeps the aspect ratio with width times height at 600000.
                // For 1000x750, b = sqrt(450000) ≈ 670.8 and the width is ≈ 894.4, so the result
                // is 894x670.
                double b = Math.sqrt(600000.0 / (w / h));
                bitmap = Bitmap.createScaledBitmap(sampled, (int) (b / h * w), (int) b, true);
                // The intermediate sampled bitmap is released once the scaled copy exists.
                sampled.recycle();
                System.gc();
            } else {
                bitmap = BitmapFactory.decodeStream(iStream);
            }
            iStream.close();
            return bitmap;
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * Scales to exactly 320x480 whatever the aspect ratio, encodes JPEG at quality 100, and names
     * the file with the device MAC and the current milliseconds. It sets pictureName as a side
     * effect for the upload, asks the media scanner to index the file, and returns null if writing
     * fails.
     */
    public File saveImage(Bitmap myBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final int REQUIRED_WIDTH = 320, REQUIRED_HEIGHT = 480;
        myBitmap = Bitmap.createScaledBitmap(myBitmap, REQUIRED_WIDTH, REQUIRED_HEIGHT, true);
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File wallpaperDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + IMAGE_DIRECTORY);
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }
        try {
            Long tsLong = System.currentTimeMillis();
            pictureName = entityDevice.deviceBasicInfo.getMacAddress() + "_" + tsLong + ".jpg";
            File f = new File(wallpaperDirectory, pictureName);
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
                MediaScannerConnection.scanFile(_context, new String[]{f.getPath()}, new String[]{"image/jpeg"}, null);
            } finally {
                fo.close();
            }
            return f;
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * Writes to one fixed file, myImage.jpg, in the app files directory, deleting it first so each
     * crop input replaces the last. The file URI is returned even when the write failed.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = inContext.getFilesDir().toString();
        File file = new File(path + File.separator + "myImage.jpg");
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fout = null;
        try {
            file.createNewFile();
            fout = new FileOutputStream(file);
            fout.write(bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Uri.fromFile(file);
    }

    public void sendImage(String strImg) {
        try {
            // The JSON carries the mobile device id, the MAC, the action string, and a flag
            // computed from the device type version and firmware version.
            String strMessageJSON = new ActionMessage.MqttMessageBuilder()
                    .withMobileDeviceId(AppController.getInstance().getMobileDevId(),
                            entityDevice.deviceBasicInfo.isActionFromParentSide())
                    .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                    .withActionString(strImg, new DeviceInfo6.
                            Builder().withDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion())
                            .withFwVersion(entityDevice.deviceBasicInfo.getFwVersion()).build().isBI03IsOn250(),entityDevice.deviceBasicInfo.getMacAddress())
                    .Build().getJSonValue();
            // The MQTT success and failure callbacks here are empty, so the outcome only shows
            // through the timer ending.
            MqttSender.getInstance().sendMqttMsg(_context,entityDevice.deviceBasicInfo.getMacAddress(),strMessageJSON,this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMqttMsgFailed(int errorcode) {
    }

    @Override
    public void onMqttMsgSuccess() {
    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String actionName, String macId, String jsonMsgRcvd, boolean messageRcvd) {
    }

    @Override
    public void onTimerMinute(EnumTimer timeType, int timeMinutes) {
    }

    // Restores the image selection from the stored device state
    @Override
    public void onTimerFinished(EnumTimer timeType) {
        // Whatever the buttons show at this point is replaced by the state held by the stored
        // getDefaultImage value.
        appProgressDialogs.dismissProgressDialog();
        if (entityDevice.entityDeviceMiniSplit.getDefaultImage() == 1) {
            setImage(true);
        } else {
            setImage(false);
        }
    }

    @Override
    public void onTimerProgress(EnumTimer timeType, long timeMiliSeconds) {
    }

    /**
     * The bitmap is shown at once. The pre-execute step shows the wait dialog, IdoInBackGround
     * converts the bitmap to RGB565 off the UI thread, and the post-execute step starts TCP step
     * 0, so the buffer is complete before it is sent.
     */
    private void startSendingImage(Bitmap bitmap) {
        layoutBinding.innerContent.iBtnChangePicture.setImageBitmap(bitmap);
        BackgroundTaskRunner backgroundTaskRunner = new BackgroundTaskRunner("convert bitmap", new AsyncCallback() {
            @Override
            public Object IdoInBackGround(Object... params) {
                convert(bitmap);
                return null;
            }

            @Override
            public void IOnPreExecute() {
                appProgressDialogs.showProgressDialog(_context.getString(R.string.str_please_wait), false, EnumAddDeviceType.CIELO);
            }

            @Override
            public void IOnPostExecute(Object result) {
                sendImageToDeviceViaTcp(0);
            }
        });
    }

    /**
     * Copies the current name, Wi-Fi, time zone and creation fields so the server record keeps
     * them while only the image changes. Position 1 is the value onSuccessRetrofit matches, and
     * photo is kept for building the URL there.
     */
    private void updateDeviceImage(String url) {
        ReqChangeDevInfo changeDevInfo = new ReqChangeDevInfo();
        changeDevInfo.setCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt() + "");
        changeDevInfo.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        changeDevInfo.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        changeDevInfo.setWifiName(entityDevice.deviceBasicInfo.getWifiName());
        changeDevInfo.setDeviceName(entityDevice.deviceBasicInfo.getDeviceName());
        changeDevInfo.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        changeDevInfo.setDeviceImageUrl(url);
        photo = url;
        networkClient.changeDevInfo(changeDevInfo, 1);
    }

    @Override
    public void onDestroyView() {
        // Resets the counters and closes the socket so a recreated view starts from a fresh scan;
        // shouldPicMsgAgain keeps its value.
        udpWithRetry = 1;
        isImageSendingToServer = true;
        isImageSendRetry = 1;
        if (tcpUtils != null)
            tcpUtils.disconnectSocket();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume with the flag set and no image pending starts a new UDP scan from the first
        // retry. This includes returning from the picker, the camera, the cropper or Wi-Fi settings.
        if (isImageSendingToServer && shouldPicMsgAgain) {
            udpWithRetry = 1;
            isImageSendRetry = 1;
            shouldPicMsgAgain = true;
            // The scan reports back through onUdpSuccess or onUdpFailed, and the dialog shown here
            // is dismissed there or on connection.
            appProgressDialogs.showProgressDialog(_context.getString(R.string.str_please_wait), false, EnumAddDeviceType.CIELO);
            new UdpDeviceScanner(getActivity(), entityDevice.deviceBasicInfo.getMacAddress(), this);
        }
        if (AppUtils.isNetworkConnected(_context))
            fetchCredentialDetail();
    }

    @Override
    public void onRedirect() {
        // The host context must implement AppBaseProvider, which handles the move to login.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public <T> void dismissWithOkButton(T object, EnumAppAlertAction type, String... data) {

    }

    @Override
    public <T> void dismissWithContinueButton(T object, EnumAppAlertAction type, String... data) {

    }

    @Override
    public <T> void dismissWithCancelButton(T object, EnumAppAlertAction type, String... data) {

    }

    /**
     * Shows a dialog with Settings and Cancel buttons; the choice is reported to this fragment's
     * AppAlertDisplay methods with the given action type.
     */
    private void openAppSettings(EnumAppAlertAction type, String title, String desc) {
        showConfirmationDialogWithTwoButton(_context, title, desc, _context.getString(R.string.str_setting), _context.getString(R.string.str_cancel), type, this);
    }

    private void openSettings() {
        Intent locationIntent = new Intent();
        // Opens the system details screen for the given package name; NEW_TASK lets it start in
        // its own task.
        locationIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        locationIntent.setData(Uri.fromParts("package", "com.brinono.app.cielohome", null));
        locationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(locationIntent);
    }

    public void onUriReceived(Uri uri) {
        // Removes one entry from the top of ActivityBackStack before cropping the received image.
        ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);
        onSelectFromGalleryResult(uri);
    }
}
