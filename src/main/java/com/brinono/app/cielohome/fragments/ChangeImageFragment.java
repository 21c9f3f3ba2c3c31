/*
 * Lets the user choose a default or custom picture for an appliance, and sends a custom picture to
 * the device over TCP, then to an S3 bucket and the backend. A picture comes from the camera or an
 * in-app gallery, is cropped, saved as a 320x480 JPEG and converted on a background task into an
 * RGB565 byte buffer. Each time the screen resumes with isImageSendingToServer set,
 * FetchCurDevInfo looks up the device address, onUdpSuccess opens a TcpUtils socket, and the send
 * runs as a three-step handshake driven by tcpMsgSent and tcpMsgReceived. After the last step the
 * JPEG is uploaded, the old object is deleted and changeDevInfo records the new name;
 * onSuccessRetrofit then stores the full URL locally. Retry counters and the shouldPicMsgAgain
 * flag are shared by these callbacks and are reset on resume, on network results and when the view
 * is destroyed.
 */
package com.brinono.app.cielohome.fragments;

import app.core.ApplianceRulesController;
import android.Manifest;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.databinding.ChangepictureFragmentBinding;
import com.brinono.smart.app.core.async.AsyncDispatcher;
import com.brinono.smart.app.core.async.IAsync;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.TcpCallback;
import com.brinono.smart.app.core.callbacks.UdpCallback;
import com.brinono.smart.app.core.callbacks.picture.IGalleryCallback;
import com.brinono.smart.app.core.consts.AppMode;
import app.core.AesConfig;
import com.brinono.smart.app.core.dialog.info.UiAlertDialog;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDeviceImageStatus;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.gallery.GalleryFragment;
import com.brinono.smart.app.core.mqttcommunication.CieloStringEncrypter;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResUserInfo;
import com.brinono.smart.app.core.services.FetchCurDevInfo;
import com.brinono.smart.app.core.services.MQTTCommunicationUtils;
import com.brinono.smart.app.core.services.TcpUtils;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.uiviews.crop.CropImage;
import com.brinono.smart.app.core.uiviews.crop.CropImageView;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CieloProductUtils;
import com.brinono.smart.app.core.utils.ConnectionDetector;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.CustomToast;
import com.brinono.smart.app.core.utils.FragmentUtil;
import com.brinono.smart.app.core.utils.LanguageHelper;
import app.core.DeviceViewModel;
import com.facebook.FacebookSdk;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import rapid.decoder.BitmapDecoder;

/**
 * Implements many callback interfaces so that the network client, TCP, UDP, MQTT, timer, gallery
 * and alert helpers can all report back to this one fragment; several of these callbacks have
 * empty bodies here.
 */
public class ChangeImageFragment extends NewAcBaseFragment implements IAsync, TcpCallback, View.OnClickListener, RecordUpdateListener, UdpCallback, MqttCommunicationCallBack, CountDownTimerCallBack, IGalleryCallback, CallbackAppAlertBuilder, IMqttMessagingProtocolReceiver {
    private static final String TAG = ChangeImageFragment.class.getSimpleName();
    /**
     * Request codes for the legacy startActivityForResult path; onActivityResult matches both, and
     * choosePhotoFromGallary launches with GALLERY.
     */
    private int GALLERY = 1, CAMERA = 2;
    private Context _context;
    /**
     * JPEG written by saveImage and uploaded by sendImageToBucket, so saveImage must finish before
     * the TCP handshake reaches its last step.
     */
    private File pictureFile = null;
    /**
     * Read only by cropImageFromCamera, which does nothing while this is null.
     */
    private Uri imageToUploadUri;
    /**
     * FileProvider URI that the TakePicture contract writes into; cameraIntent sets it just before
     * launching so the result callback can pass it to the cropper.
     */
    private Uri imageCameraUri;
    /**
     * Socket to the device, replaced in onUdpSuccess after each address lookup and closed in
     * onDestroyView.
     */
    private TcpUtils tcpUtils;
    /**
     * Counts address lookups; onUdpFailed retries only while the count is 1 or 2.
     */
    private int udpWithRetry = 1;
    /**
     * Shared by onTcpConnectedCallback and onTcpFailedCallback; each resend or reconnect they
     * allow raises it, and both stop once it passes 3.
     */
    private int isImageSendRetry = 1;
    /**
     * False only between a successful crop and the end of a send; while it is false, a fresh TCP
     * connection restarts the image handshake, and showErrorType and the network callbacks set it
     * back to true.
     */
    private boolean shouldPicMsgAgain = true;
    /**
     * When true, onResume rebuilds the TCP connection with a new address lookup; the wifi-settings
     * button and a cancelled legacy pick set it, so returning to the screen reconnects.
     */
    private boolean isImageSendingToServer = true;
    /**
     * File name that saveImage builds from the MAC address and a millisecond timestamp; reused as
     * the S3 object key and as the image value sent to the backend.
     */
    private String pictureName;
    private static final String IMAGE_DIRECTORY = "/Cielo";
    /**
     * Static so setImage can reuse the options built in initGui; they show change_picture while
     * loading, for an empty URI and on failure, and cache in memory and on disk.
     */
    public static DisplayImageOptions options;
    private CountDownTimerCustom countDownTimerCustom;
    /**
     * Pixels in RGB565, two bytes per pixel with the high byte first, filled by convert and sent
     * as handshake step 2.
     */
    public byte[] rgb565ByteBuf;
    String message = "";
    private ChangepictureFragmentBinding layoutBinding;

    /**
     * Taken from the activity's ViewModelProvider, so this fragment shares device state with other
     * screens of the same activity.
     */
    private DeviceViewModel ctrlDeviceViewModel;
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * Set once from the first non-thermostat device the view model reports; many handlers
     * dereference it, so they depend on that emission having arrived.
     */
    private ApplianceRulesController entityDevice;

    public ChangeImageFragment() {
    }

    /**
     * Puts the device id into the fragment arguments under AppUtils.USER_DEVICE_ID.
     */
    public static ChangeImageFragment newInstance(String userDeviceId) {
        Bundle bundle = new Bundle();
        bundle.putString(AppUtils.USER_DEVICE_ID, userDeviceId);
        ChangeImageFragment controlfragment = new ChangeImageFragment();
        controlfragment.setArguments(bundle);
        return controlfragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills factory, which onViewCreated needs to build the view model.
        AppController.getInstance().mAppComponents.inject(this);
        // This is the hosting activity; initToolBar casts it to AppCompatActivity and onRedirect
        // casts it to AppBaseProvider.
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.changepicture_fragment, container, false);
        // A fragment must register activity-result launchers before it is started, so
        // getCameraImage runs while the view is created.
        getCameraImage();
        return layoutBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize the network client and progress dialogs
        networkClient = new NetworkClient(getActivity(), this);
        appProgressDialogs = new ProgressDialogs(getActivity());

        // Initialize the ViewModel
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);

        // Build the screen once the first non-thermostat device is ready
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceModel, state) -> {
            // The null check keeps later emissions from rebuilding the screen or swapping in
            // another device.
            if (entityDevice == null && !deviceModel.isDeviceThermostat()) {
                entityDevice = (ApplianceRulesController) deviceModel;
                initGui();
            }
        });
    }


    /**
     * Fills the fixed parts of the screen, wires the click listeners and the timer, then shows the
     * stored choice; any exception is reported to Crashlytics and the fragment is popped from the
     * back stack.
     */
    private void initGui() {
        try {
            // French selects a localized illustration; every other language gets the default one.
            if (LanguageHelper.getLanguage(getContext()).equals("fr")) {
                AppController.getInstance().getUniversalImageLoaderInstance().displayImage("drawable://" + R.drawable.change_picture_gas_fr, layoutBinding.innerContent.ivimage);
            } else {
                AppController.getInstance().getUniversalImageLoaderInstance().displayImage("drawable://" + R.drawable.change_picture_gas, layoutBinding.innerContent.ivimage);
            }
            initToolBar();
            layoutBinding.innerContent.sgImageType.setTintColor(Color.parseColor("#ff0D9AD3"), Color.WHITE);
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.change_picture)
                    .showImageForEmptyUri(R.drawable.change_picture)
                    .showImageOnFail(R.drawable.change_picture).cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
            layoutBinding.innerContent.rBtnDefault.setOnClickListener(this);
            layoutBinding.innerContent.cbbottomwifi.setOnClickListener(this);
            layoutBinding.innerContent.rBtnCustom.setOnClickListener(this);
            layoutBinding.innerContent.iBtnChangePicture.setOnClickListener(this);
            countDownTimerCustom = new CountDownTimerCustom(this);
            // A stored default-image flag of 1 selects the default picture; any other value shows
            // the custom one.
            if (entityDevice.entityDeviceMiniSplit.getDefaultImage() == 1)
                setImage(true);
            else setImage(false);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void initToolBar() {
        ((AppCompatActivity) _context).setSupportActionBar(layoutBinding.appBar.toolbar);
        // The title is the device name once entityDevice is set, and the generic change-picture
        // string otherwise.
        layoutBinding.appBar.txtToolBarTitle.setText(entityDevice == null ? _context.getResources().getString(R.string.str_change_picture) : entityDevice.deviceBasicInfo.getDeviceName());
        // Returns early when no support action bar exists, which avoids null dereferences in the
        // calls below.
        if (((AppCompatActivity) _context).getSupportActionBar() == null)
            return;
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public Object IdoInBackGround(Object... objects) {
        return null;
    }

    @Override
    public void IOnPreExecute() {

    }

    @Override
    public void IOnPostExecute(Object result) {

    }

    @Override
    public void tcpMsgSent(int actionType) {
        // Called after a handshake step has been written. Steps 0 and 1 then wait for the device
        // reply, while step 2 reads nothing and is treated as acknowledged at once, which leads on
        // to the bucket upload.
        switch (actionType) {
            case 0:
                tcpUtils.receiveMsgFromDevice(0);
                break;
            case 1:
                tcpUtils.receiveMsgFromDevice(1);
                break;
            case 2:
                tcpMsgReceived("ack", actionType);
                break;
        }
    }

    @Override
    public void tcpMsgReceived(String data, int actionType) {
        // Advances the handshake: a reply containing "ack" in any case starts the next step, and
        // any other reply ends the send with IS_IMAGE_FAILED. For example, "ACK" after step 1
        // lowercases to "ack" and starts step 2.
        switch (actionType) {
            case 0:
                // Only the reply to step 0 is decrypted; replies to steps 1 and 2 are checked as
                // plain text.
                String dataValue = CieloStringEncrypter.deCryptRawString(data);
                if (dataValue.toLowerCase().contains("ack"))
                    sendImageToDeviceViaTcp(1);
                else {
                    showErrorType(EnumDeviceImageStatus.IS_IMAGE_FAILED);
                }
                break;
            case 1:
                if (data.toLowerCase().contains("ack")) {
                    sendImageToDeviceViaTcp(2);
                } else {
                    showErrorType(EnumDeviceImageStatus.IS_IMAGE_FAILED);
                }
                break;
            case 2:
                if (data.toLowerCase().contains("ack")) {
                    sendImageToBucket();
                } else
                    showErrorType(EnumDeviceImageStatus.IS_IMAGE_FAILED);
                break;
        }
    }

    @Override
    public void onTcpConnectedCallback() {
        // A connection made while a cropped image is pending (shouldPicMsgAgain false) restarts
        // the handshake at step 0, provided the shared retry counter has not passed 3.
        if (isImageSendRetry <= 3 && !shouldPicMsgAgain) {
            isImageSendRetry++;
            sendImageToDeviceViaTcp(0);
        }
        udpWithRetry = 1;
        appProgressDialogs.dismissProgressDialog();
        // Once connected, the illustration and the wifi-settings button fade out and stop taking
        // taps; onTcpFailedCallback and onUdpFailed bring them back.
        layoutBinding.innerContent.ivimage.animate().alpha(0);
        layoutBinding.innerContent.ivimage.setClickable(false);
        layoutBinding.innerContent.cbbottomwifi.animate().alpha(0);
        layoutBinding.innerContent.cbbottomwifi.setClickable(false);
    }

    @Override
    public void onTcpFailedCallback(int actionType) {
        appProgressDialogs.dismissProgressDialog();
        // Starting from 1, failures at 1, 2 and 3 each reconnect and raise the counter, so the
        // fourth failure in a row restores the controls and shows the error.
        if (isImageSendRetry <= 3) {
            isImageSendRetry++;
            tcpUtils.reconnectAgain();
        } else {
            layoutBinding.innerContent.ivimage.animate().alpha(1);
            layoutBinding.innerContent.cbbottomwifi.animate().alpha(1);
            layoutBinding.innerContent.cbbottomwifi.setClickable(true);
            showErrorType(EnumDeviceImageStatus.IS_IMAGE_FAILED);
            udpWithRetry = 1;
        }
    }

    @Override
    public void onTimerMinute(EnumTimer enumTimer, int value) {

    }

    @Override
    public void onTimerProgress(EnumTimer enumTimer, long value) {

    }

    @Override
    public void onTimerFinished(EnumTimer enumTimer) {
        // Fires when the timer started by the default or custom button ends; it closes the
        // progress dialog and redraws the radio buttons from the stored default-image flag.
        appProgressDialogs.dismissProgressDialog();
        if (entityDevice.entityDeviceMiniSplit.getDefaultImage() == 1)
            setImage(true);
        else
            setImage(false);
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType nwReqType, int reqID, boolean isSuccess, String msg, int status) {

    }

    @Override
    public <T> void dismissWithCancelButton(T o, EnumAppAlertAction enumAppAlertAction, String... values) {

    }

    @Override
    public <T> void dismissWithContinueButton(T o, EnumAppAlertAction enumAppAlertAction, String... values) {

    }

    @Override
    public <T> void dismissWithOkButton(T o, EnumAppAlertAction enumAppAlertAction, String... values) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iBtnChangePicture:
                selectImage();
                break;
            // Choosing custom sends action string D0 over MQTT and starts the timer that later
            // closes the progress dialog.
            case R.id.rBtn_Custom:
                setImage(false);
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                sendImage("D0");
                countDownTimerCustom.startTimerWithTime(EnumTimer.DEFAULT, 6);
                break;
            // Choosing default does the same with action string D1.
            case R.id.rBtn_default:
                setImage(true);
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                sendImage("D1");
                countDownTimerCustom.startTimerWithTime(EnumTimer.DEFAULT, 6);
                break;
            case R.id.cbbottomwifi:
                // Marks the screen so that onResume reconnects once the user comes back from the
                // system wifi settings.
                isImageSendingToServer = true;
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Returns counters and flags to their starting values and closes the socket, so a
        // recreated view starts with a fresh connection.
        udpWithRetry = 1;
        isImageSendingToServer = true;
        isImageSendRetry = 1;
        if (tcpUtils != null) {
            tcpUtils.disconnectSocket();
        }
        super.onDestroyView();
    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(@NonNull String types, @NonNull String msgValue, @NonNull String src, boolean isUnsolicitedMsg) {

    }

    @Override
    public void onMqttMsgSuccess() {

    }

    @Override
    public void onMqttMsgFailed(final int errMsg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Legacy result path: GALLERY decodes and sizes the picked image, CAMERA processes a
        // captured one, and request code 203 reads a finished crop with
        // CropImage.getActivityResult and sends it. Any result other than RESULT_OK sets
        // isImageSendingToServer, so the next onResume reconnects.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 203) {
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Marks an image as pending before sending; the catch sets the flag back
                        // so a later reconnect does not resend.
                        shouldPicMsgAgain = false;
                        Uri resultUri = result.getUri();
                        Bitmap bitmapCam = MediaStore.Images.Media.getBitmap(_context.getContentResolver(), resultUri);
                        // saveImage gets the cropped bitmap as it is and does its own scaling to
                        // 320x480 for the JPEG.
                        pictureFile = saveImage(bitmapCam);
                        startSendingImage(bitmapCam);
                    } catch (Exception e) {
                        shouldPicMsgAgain = true;
                        e.printStackTrace();
                    }
                } else if (resultCode == 204) {
                    Throwable error = result.getError();
                    CustomToast.showToast(_context, error.getMessage());
                }
            } else if (requestCode == GALLERY) {
                if (data != null) {
                    Uri contentURI = data.getData();
                    try {
                        // getBitmap returns null when the image cannot be read, which ends in a
                        // "Failed!" toast.
                        Bitmap bitmapGallery = getBitmap(contentURI);
                        if (bitmapGallery == null) {
                            CustomToast.showToast(_context, "Failed!");
                        } else {
                            cropImageFromGallery(bitmapGallery);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CustomToast.showToast(_context, "Failed!");
                    }
                }
            } else if (requestCode == CAMERA) {
                cropImageFromCamera();
            }
        } else
            isImageSendingToServer = true;
    }

    /**
     * Shows the picture on the change button at once, converts it to RGB565 on a background task
     * behind a progress dialog, and starts handshake step 0 only after the buffer is filled,
     * because step 2 sends rgb565ByteBuf.
     */
    private void startSendingImage(Bitmap finalBitmap) {
        layoutBinding.innerContent.iBtnChangePicture.setImageBitmap(finalBitmap);
        new AsyncDispatcher("convert bitmap", new IAsync() {
            @Override
            public Object IdoInBackGround(Object... objects) {
                convert(finalBitmap);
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

    public void sendImage(String actionString) {
        try {
            // Builds an MQTT payload with the mobile device id, the device MAC and the action
            // string; the product builder's isBI03IsOn250 result, computed from the type version
            // and firmware version, goes along with the action string. Exceptions are only
            // printed.
            MqttMsgHelper mqttMsgPayLoad = new MqttMsgHelper.Builder()
                    .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                    .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                    .withActionString(actionString, new CieloProductUtils.CieloProductBuilder()
                            .withDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion())
                            .withFwVersion(entityDevice.deviceBasicInfo.getFwVersion())
                            .build().isBI03IsOn250()
                    ).Build();
            String jsonToSend = mqttMsgPayLoad.getJSonValue();
            MQTTCommunicationUtils.getInstance().sendMqttMsg(_context, entityDevice.deviceBasicInfo.getMacAddress(), jsonToSend, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes only the screen and, on the custom side, the model's default flag; it sends nothing
     * to the device.
     */
    public void setImage(boolean isDefaultImage) {
        if (isDefaultImage) {
            // Default mode disables the change button and dims it to half opacity.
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
            layoutBinding.innerContent.iBtnChangePicture.animate().alpha(1);
            // Custom mode shows the stored image URL with the shared display options and sets the
            // default flag to 0; without a stored URL the button keeps its current picture.
            if (entityDevice.entityDeviceMiniSplit.getDeviceImageUrl() != null) {
                entityDevice.entityDeviceMiniSplit.setDefaultImage(0);
                AppController.getInstance().getUniversalImageLoaderInstance().displayImage(
                        entityDevice.entityDeviceMiniSplit.getDeviceImageUrl(),
                        layoutBinding.innerContent.iBtnChangePicture, options);
            }
        }
    }

    private void sendImageToBucket() {
        try {
            // Uploads the saved JPEG under pictureName to the current app mode's bucket with
            // public-read access, using session credentials from the preferences helper. If an
            // older image URL exists, it is dropped from the image loader's memory and disk caches
            // and its object is deleted. Any exception shows IS_NETWORK_FAILED and is reported to
            // Crashlytics.
            AmazonS3Client s3Client = new AmazonS3Client(new BasicSessionCredentials(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getAKey(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getSKey(), AppController.getInstance().mAppComponents.getAppPreferencesHelper().getAwsSessionToken()));
            AesConfig appRunningMode = AppMode.appRunningMode;
            PutObjectRequest putObjectRequest = new PutObjectRequest(appRunningMode.getBucketName(), pictureName, pictureFile);
            putObjectRequest.setCannedAcl(CannedAccessControlList.PublicRead);
            s3Client.putObject(putObjectRequest);
            // A key K becomes the bucket URL followed by K; the delete below reverses this by
            // removing the bucket URL from the old address to recover its key.
            String fullUrl = appRunningMode.getBucketUrl() + pictureName;
            if (entityDevice.entityDeviceMiniSplit.getDeviceImageUrl() != null) {
                MemoryCacheUtils.removeFromCache(entityDevice.entityDeviceMiniSplit.getDeviceImageUrl(), ImageLoader.getInstance().getMemoryCache());
                DiskCacheUtils.removeFromCache(entityDevice.entityDeviceMiniSplit.getDeviceImageUrl(), ImageLoader.getInstance().getDiskCache());
                s3Client.deleteObject(new DeleteObjectRequest(appRunningMode.getBucketName(), entityDevice.entityDeviceMiniSplit.getDeviceImageUrl().replace(appRunningMode.getBucketUrl(), "")));
            }
            entityDevice.entityDeviceMiniSplit.setDeviceImageUrl(fullUrl);
            // Only the file name goes to the backend; onSuccessRetrofit adds the bucket URL again.
            updateDeviceImage(pictureName);
        } catch (Exception e) {
            showErrorType(EnumDeviceImageStatus.IS_NETWORK_FAILED);
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void sendImageToDeviceViaTcp(int actionType) {
        // Checks internet access and then the socket before every step: no connection shows
        // IS_NETWORK_FAILED, and an absent or closed socket shows IS_TCP_FAILED. Step 0 sends the
        // encrypted command IMGS followed by a newline, step 1 a fixed four-byte message as raw
        // bytes, and step 2 the RGB565 buffer.
        if (new ConnectionDetector(getContext()).isConnectingToInternet()) {
            if (tcpUtils != null && tcpUtils.isSockedConnected()) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                switch (actionType) {
                    case 0:
                        isImageSendingToServer = true;
                        String msg = CieloStringEncrypter.encryptRawString("IMGS") + "\n";
                        tcpUtils.sendMsgToDevice(msg, 0);
                        break;
                    case 1:
                        byte[] mesg = {0, (byte) 0xB0, 0x4, 0x0};
                        tcpUtils.sendMsgToDevice(mesg, 1);
                        break;
                    case 2:
                        tcpUtils.sendImageToDevice(rgb565ByteBuf, actionType);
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

    private void showErrorType(EnumDeviceImageStatus isNetworkFailed) {
        // Closing the dialog and setting shouldPicMsgAgain comes first, so a later reconnect will
        // not resend the image. Toasts go through runOnUiThread, so callers need not be on the
        // main thread, and nothing is shown while the fragment is detached. IS_NETWORK_FAILED
        // shows the internet error; every other status shows image_failure.
        appProgressDialogs.dismissProgressDialog();
        shouldPicMsgAgain = true;
        switch (isNetworkFailed) {
            case IS_TCP_FAILED:
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CustomToast.showToast(_context, _context.getString(R.string.image_failure));
                        }
                    });
                break;
            case IS_NETWORK_FAILED:
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CustomToast.showToast(_context, _context.getString(R.string.error_internet));
                        }
                    });
                break;
            case IS_IMAGE_FAILED:
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CustomToast.showToast(_context, _context.getString(R.string.image_failure));
                        }
                    });
                break;
            default:
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CustomToast.showToast(_context, _context.getString(R.string.image_failure));
                        }
                    });
                break;
        }
    }

    @Override
    public void onUdpSuccess(String data) {
        // Needs a comma-separated reply with at least three fields: the server address at index 1
        // and the port at index 2, so "a,host,5000" connects to host on port 5000. Any old socket
        // is closed before the new TcpUtils takes its place.
        String[] splitData = data.split(",");
        String serverAddress = splitData[1];
        int serverPort = Integer.parseInt(splitData[2]);
        udpWithRetry = 1;
        if (tcpUtils != null) {
            tcpUtils.disconnectSocket();
        }
        tcpUtils = new TcpUtils(serverAddress, serverPort, this);
    }

    @Override
    public void onUdpFailed() {
        // With the counter at 1 it retries and becomes 2, at 2 it retries and becomes 3, and at 3
        // it gives up, closes the dialog and restores the faded controls.
        if (udpWithRetry <= 2) {
            udpWithRetry++;
            new FetchCurDevInfo(getActivity(), entityDevice.deviceBasicInfo.getMacAddress(), this);
        } else {
            appProgressDialogs.dismissProgressDialog();
            layoutBinding.innerContent.ivimage.animate().alpha(1);
            layoutBinding.innerContent.cbbottomwifi.animate().alpha(1);
            layoutBinding.innerContent.cbbottomwifi.setClickable(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isImageSendingToServer) {
            udpWithRetry = 1;
            isImageSendRetry = 1;
            shouldPicMsgAgain = true;
            appProgressDialogs.showProgressDialog(_context.getString(R.string.str_please_wait), false, EnumAddDeviceType.CIELO);
            new FetchCurDevInfo(getActivity(), entityDevice.deviceBasicInfo.getMacAddress(), this);
        }
        // Credentials are refreshed on every resume that has network, apart from the reconnect;
        // the id 2 response stores the keys that sendImageToBucket reads later.
        if (AppUtils.isNetworkConnected(_context)) {
            fetchCredentialDetail();
        }
    }

    // Requests storage and camera permissions, then opens the picture chooser
    private void loadPermission() {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            selectImage();
                        }
                        // Checked separately from the grant result, so a permanent denial opens
                        // the app settings.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            openSettings();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without showing a rationale to the user.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        CustomToast.showToast(FacebookSdk.getApplicationContext(), "Error occurred! ");
                    }
                })
                .onSameThread()
                .check();
    }

    private void openSettings() {
        // Opens the system details page for the app's own package; FLAG_ACTIVITY_NEW_TASK starts
        // it as a separate task.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", "com.brinono.app.cielohome", null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void selectImage() {
        // The tapped entry is matched by its text against the same string resources, so the labels
        // must stay distinct. Photo requests the camera permission; gallery requests
        // READ_MEDIA_IMAGES on Android 13 and later and READ_EXTERNAL_STORAGE before that; cancel
        // only dismisses.
        final CharSequence[] items = {getString(R.string.change_pic_str_take_photo), getString(R.string.change_pic_str_choose_gallery), _context.getString(R.string.str_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.change_pic_str_add_photo);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(_context.getString(R.string.change_pic_str_take_photo))) {
                    dialog.dismiss();
                    cameraPermissions.launch(Manifest.permission.CAMERA);
                } else if (items[item].equals(_context.getString(R.string.change_pic_str_choose_gallery))) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        galleryPermissions.launch(Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        galleryPermissions.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                } else if (items[item].equals(_context.getString(R.string.str_cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Launchers registered in getCameraImage; the permission launchers lead to the gallery or the
     * camera, and both paths end in cropImage.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<String> galleryPermissions;
    private ActivityResultLauncher<Uri> cameraLauncher;
    private ActivityResultLauncher<String> cameraPermissions;

    void getCameraImage() {
        // Registers all four launchers: permission results open the gallery fragment or the
        // camera, a taken photo and a gallery pick both go to the cropper, and a successful crop
        // is decoded, saved and sent to the device.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                Context appContext = requireContext();
                String uriFilePath = result.getUriFilePath(appContext, false);

                if (uriFilePath != null) {
                    File file = new File(uriFilePath);
                    Uri imageUri = Uri.fromFile(file);
                    try {
                        shouldPicMsgAgain = false;
                        Bitmap bitmap = getBitmap(imageUri);
                        // A decode failure ends this path here without a toast.
                        if (bitmap == null) return;
                        // The device gets the bitmap scaled to 320x480, while the bucket gets the
                        // 320x480 JPEG written here.
                        pictureFile = saveImage(bitmap);
                        startSendingImage(Bitmap.createScaledBitmap(bitmap, 320, 480, true));
                    } catch (Exception e) {
                        shouldPicMsgAgain = true;
                        e.printStackTrace();
                    }
                }
            }
        });

        galleryPermissions =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                    String permission;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permission = Manifest.permission.READ_MEDIA_IMAGES;
                    } else {
                        permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                    }
                    if (isGranted) {
                        galleryIntent();
                    } else {
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            // Permanently denied: offer to open the app settings
                            openAppSettings(EnumAppAlertAction.CONFIRMATION_GALLERY, _context.getString(R.string.use_gallery_question), _context.getString(R.string.use_gallery_settting_desc));
                        }
                    }
                });

        cameraLauncher =
                registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
                            // The camera wrote into imageCameraUri, so that URI goes straight to
                            // the cropper; a cancelled capture does nothing.
                            if (result) {
                                onSelectFromGalleryResult(imageCameraUri);
                            }
                        }
                );

        cameraPermissions =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                    if (isGranted) {
                        cameraIntent();
                    } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        // Permanently denied: offer to open the app settings
                        openAppSettings(EnumAppAlertAction.CONFIRMATION_CAMERA, _context.getString(R.string.use_camera_question), _context.getString(R.string.use_camera_settting_desc));
                    }
                });
    }

    private void openAppSettings(EnumAppAlertAction enumAppAlertAction, String title, String msg) {
        // Shows a confirmation with Settings and Cancel buttons; the choice comes back through the
        // CallbackAppAlertBuilder methods of this fragment.
        showConfirmationDialogWithTwoButton(_context, title, msg, _context.getString(R.string.str_setting), _context.getString(R.string.str_cancel), enumAppAlertAction, this);
    }

    private void galleryIntent() {
        // Adds the in-app gallery on top of fragContainer with this fragment as its callback;
        // onUriReceived removes it again.
        GalleryFragment galleryFragment = new GalleryFragment(this);
        AndroidFragmentUtils fragmentUtils = new AndroidFragmentUtils(requireActivity());
        fragmentUtils.addFragment(galleryFragment, R.id.fragContainer, GalleryFragment.class.getName());
    }

    private void cameraIntent() {
        // Every capture gets a new random file name in the app's private files directory, exposed
        // through the app's FileProvider authority so the camera app can write to it.
        String fileName = String.valueOf(UUID.randomUUID());
        File newFile = new File(requireActivity().getFilesDir(), fileName);
        imageCameraUri = FileProvider.getUriForFile(requireActivity().getApplicationContext(), "com.brinono.app.cielohome.fileProvider", newFile);
        cameraLauncher.launch(imageCameraUri);
    }

    public void choosePhotoFromGallary() {
        // Legacy picker: the chosen content URI comes back through onActivityResult under GALLERY.
        Intent getImageFromGalleryIntent = new Intent();
        getImageFromGalleryIntent.setType("image/*");
        getImageFromGalleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(getImageFromGalleryIntent, getString(R.string.select_file)), GALLERY);
    }

    @Override
    public void onFailedRetrofit(NetworkReqType enumNetworkReqType, int id, String message) {
        // Resets the send state and shows the message through the host activity, which this cast
        // requires to be a HomeActivity.
        isImageSendingToServer = true;
        shouldPicMsgAgain = true;
        isImageSendRetry = 1;
        ((HomeActivity) getActivity()).showErrorDialog(message);
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public <T> void onSuccessRetrofit(@Nullable Object o, NetworkReqType enumNetworkReqType, int id, T t) {
        isImageSendingToServer = true;
        isImageSendRetry = 1;
        shouldPicMsgAgain = true;
        // Request id 1 is the image change sent by updateDeviceImage; id 2 is the user info asked
        // for by fetchCredentialDetail.
        switch (id) {
            case 1:
                appProgressDialogs.dismissProgressDialog();
                ResBase baseRes = ((ResBase) t);
                if (baseRes.getStatus() == 200) {
                    // photo holds the file name sent in updateDeviceImage, so this rebuilds the
                    // URL that sendImageToBucket set and saves it through the device DAO.
                    String fullUrl = AppMode.appRunningMode.getBucketUrl() + photo;
                    entityDevice.entityDeviceMiniSplit.setDeviceImageUrl(fullUrl);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                }
                break;
            case 2:
                ResUserInfo userInfo = ((ResUserInfo) t);
                if (userInfo.getStatus() == 200) {
                    // Only the access and secret keys are stored; this response does not update
                    // the session token that sendImageToBucket also reads.
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setAKey(userInfo.getData().getProdAwsAccessKey());
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setSKey(userInfo.getData().getProdAwsSecretKey());
                } else {
                    CustomToast.showToast(_context, userInfo.getMessage());
                }
                break;
        }
    }

    @Override
    public void onRetry(NetworkReqType enumNetworkReqType, int id, String message) {
        isImageSendingToServer = true;
        shouldPicMsgAgain = true;
        ((HomeActivity) getActivity()).showErrorDialog(message);
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onRedirect() {
        // The hosting context must implement AppBaseProvider for this cast.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    private void updateDeviceImage(String s) {
        // Copies the device's basic info into the request, so the record is sent again unchanged
        // apart from the image, which is the bare file name; createdAt is sent as a string.
        ReqChangeDevInfo reqChangeDevInfo = new ReqChangeDevInfo();
        reqChangeDevInfo.setCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt() + "");
        reqChangeDevInfo.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqChangeDevInfo.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqChangeDevInfo.setWifiName(entityDevice.deviceBasicInfo.getWifiName());
        reqChangeDevInfo.setDeviceName(entityDevice.deviceBasicInfo.getDeviceName());
        reqChangeDevInfo.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        reqChangeDevInfo.setDeviceImageUrl(s);
        photo = s;
        networkClient.changeDevInfo(reqChangeDevInfo, 1);
    }

    private void fetchCredentialDetail() {
        ReqNetworkCommon reqNetworkCommon = new ReqNetworkCommon();
        // Uses request id 2, which onSuccessRetrofit handles by storing the returned keys.
        networkClient.getBasicUserInfo(reqNetworkCommon, 2);
    }

    private String photo;

    @Override
    public void onUriReceived(@NonNull Uri imageUri) {
        // Removes the gallery fragment that galleryIntent added before cropping the chosen image.
        FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
        onSelectFromGalleryResult(imageUri);
    }

    private void onSelectFromGalleryResult(Uri data) {
        // This path uses default CropImageOptions with no 320x480 limit; the size is fixed
        // afterwards, when the crop result is scaled and saved.
        CropImageContractOptions options = new CropImageContractOptions(data, new CropImageOptions());
        cropImage.launch(options);
    }

    private void cropImageFromCamera() {
        // Reads the captured image, turns it upright from its EXIF orientation tag, then sizes it
        // like cropImageFromGallery; an image smaller than 320x480 in either direction is not
        // passed to the cropper.
        if (imageToUploadUri != null) {
            Uri selectedImage = imageToUploadUri;
            // Tells observers of the URI that its content has changed before it is read.
            getContext().getContentResolver().notifyChange(
                    selectedImage, null);
            Bitmap reducedSizeBitmap = getBitmap(imageToUploadUri);
            try {
                Bitmap rotatedBitmap = null;
                // EXIF is read from the URI path; if that throws, the bitmap stays unrotated.
                ExifInterface ei = new ExifInterface(imageToUploadUri.getPath());
                int orientation = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotatedBitmap = rotateImage(reducedSizeBitmap, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotatedBitmap = rotateImage(reducedSizeBitmap, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotatedBitmap = rotateImage(reducedSizeBitmap, 270);
                        break;
                    case ExifInterface.ORIENTATION_NORMAL:
                    default:
                        rotatedBitmap = reducedSizeBitmap;
                }
                reducedSizeBitmap = rotatedBitmap;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            int requiredWidth = 320;
            int requiredHeight = 480;
            float imageWidth = reducedSizeBitmap.getWidth();
            float imageHeight = reducedSizeBitmap.getHeight();
            float widthRatio = requiredWidth / imageWidth;
            float heightRatio = requiredHeight / imageHeight;
            if (!(widthRatio > 1) && !(heightRatio > 1)) {
                if (widthRatio == 1 && heightRatio == 1) {
                    Uri uri = getImageUri(getContext(), reducedSizeBitmap);
                    CropImage.activity(uri).setAllowFlipping(false).setAllowRotation(true).setGuidelines(CropImageView.Guidelines.ON).setMinCropResultSize(320, 480).setMaxCropResultSize(320, 480).start(_context, this);
                } else if (widthRatio > 0 && heightRatio > 0) {
                    // For example, 1280x1920 gives ratios 0.25 and 0.25, so scaleBy is 0.4 and the
                    // cropper gets 512x768; its result is held at exactly 320x480.
                    float scaleBy = (widthRatio + heightRatio) / 1.25f;
                    Bitmap scaled = BitmapDecoder.from(reducedSizeBitmap).scaleBy(scaleBy).decode();
                    Uri uri = getImageUri(getContext(), scaled);
                    CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).setMinCropResultSize(320, 480).setMaxCropResultSize(320, 480).setAllowFlipping(false).setAllowRotation(true).start(_context, this);
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.profile_str_select_large_image), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void cropImageFromGallery(Bitmap bitmap) {
        // Sets a minimum of 320x480. Each ratio is target size over actual size, so a value above
        // 1 means the image is too small in that direction and an error dialog appears. An exact
        // 320x480 image goes to the cropper as it is, and a larger one is first scaled by the sum
        // of the ratios divided by 1.25.
        try {
            int requiredWidth = 320;
            int requiredHeight = 480;
            float imageWidth = bitmap.getWidth();
            float imageHeight = bitmap.getHeight();
            float widthRatio = requiredWidth / imageWidth;
            float heightRatio = requiredHeight / imageHeight;
            if ((widthRatio > 1) || (heightRatio > 1)) {
                UiAlertDialog.showAltertDialog(getContext(), getContext().getString(R.string.error), getContext().getString(R.string.profile_str_select_image_of_size));
            } else if (widthRatio == 1 && heightRatio == 1) {
                Uri uri = getImageUri(_context, bitmap);
                // Equal minimum and maximum crop sizes make the crop exactly 320x480; the result
                // comes back to this fragment's onActivityResult.
                CropImage.activity(uri).setAllowRotation(true).setAllowFlipping(false).setGuidelines(CropImageView.Guidelines.ON).setMinCropResultSize(320, 480).setMaxCropResultSize(320, 480).start(_context, this);
            } else if (widthRatio > 0 && heightRatio > 0) {
                // For example, 640x960 gives 0.5 + 0.5 = 1.0, so scaleBy is 0.8 and 512x768
                // reaches the cropper; 1000x1000 gives 0.32 + 0.48 = 0.8, so scaleBy is 0.64 and
                // 640x640 reaches it.
                float scaleBy = (widthRatio + heightRatio) / 1.25f;
                Bitmap scaled = BitmapDecoder.from(bitmap).scaleBy(scaleBy).decode();
                Uri uri = getImageUri(_context, scaled);
                CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).setMinCropResultSize(320, 480).setMaxCropResultSize(320, 480).setAllowRotation(true).setAllowFlipping(false).start(_context, this);
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.profile_str_select_large_image), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Writes the bitmap as a quality-100 JPEG to one fixed file, myImage.jpg in the app's files
     * directory, deleting the old copy first; each call overwrites the file the previous crop
     * used.
     */
    public Uri getImageUri(Context context, Bitmap image) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = context.getFilesDir() + File.separator + "myImage.jpg";
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fo = null;
        try {
            file.createNewFile();
            fo = new FileOutputStream(file);
            fo.write(bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * Keeps decoded images near 600,000 pixels. A bounds-only decode reads the size, then the real
     * decode samples down and the result is rescaled to about 600,000 pixels with the same aspect
     * ratio. Any IOException is reported to Crashlytics and gives null.
     */
    private Bitmap getBitmap(Uri path) {
        Bitmap bitmap = null;
        try {
            InputStream in = getContext().getContentResolver().openInputStream(path);
            BitmapFactory.Options op = new BitmapFactory.Options();
            op.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this decode returns no bitmap and only fills outWidth
            // and outHeight, so the stream is closed and opened again for the real decode.
            bitmap = BitmapFactory.decodeStream(in, null, op);
            in.close();
            int scale = 1;
            // scale grows until width times height divided by scale squared is at most 600,000.
            while ((op.outWidth * op.outHeight) * (1 / Math.pow(scale, 2)) > 600000) {
                scale++;
            }
            in = getContext().getContentResolver().openInputStream(path);
            if (scale > 1) {
                // For 4000x3000 (12,000,000 pixels), scale 4 leaves 750,000 and scale 5 leaves
                // 480,000, so the loop stops at 5 and the decode samples by 4 to give 1000x750;
                // the resize then makes about 894x670.
                scale--;
                op = new BitmapFactory.Options();
                op.inSampleSize = scale;
                bitmap = BitmapFactory.decodeStream(in, null, op);
                // y is the height at which width times height equals 600,000 for the decoded
                // aspect ratio, and x is the matching width.
                double y = Math.sqrt(600000 / (((double) bitmap.getWidth()) / bitmap.getHeight()));
                double x = (y / bitmap.getHeight()) * bitmap.getWidth();
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) x, (int) y, true);
                bitmap.recycle();
                bitmap = scaledBitmap;
                System.gc();
            } else {
                // Images at or below 600,000 pixels decode at full size.
                bitmap = BitmapFactory.decodeStream(in);
            }
            in.close();
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
        return bitmap;
    }

    /**
     * Decodes at full size with no scaling; returns null when the stream cannot be opened or an
     * IOException occurs.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri contentUri) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
            if (inputStream != null) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Packs each pixel into 16-bit RGB565, keeping the top 5 bits of red and blue and the top 6
     * bits of green, and stores it high byte first, row by row. The buffer is half the bitmap's
     * byte count, which is two bytes per pixel for a four-byte-per-pixel bitmap: 320x480 gives
     * 614,400 / 2 = 307,200 bytes.
     */
    private void convert(Bitmap bitmap) {
        int convertedBitmapMemSize = bitmap.getByteCount();
        rgb565ByteBuf = null;
        System.gc();
        rgb565ByteBuf = new byte[convertedBitmapMemSize / 4 * 2];
        for (int j = 0; j < bitmap.getHeight(); j++) {
            for (int i = 0; i < bitmap.getWidth(); i++) {
                // getPixel returns an ARGB value; the masks below drop the alpha byte.
                long pixel = bitmap.getPixel(i, j);
                int red = (int) (pixel >> 16) & 0xFF;
                int green = (int) (pixel >> 8) & 0xFF;
                int blue = (int) (pixel) & 0xFF;
// Convert to RGB565
                long convert = (blue >> 3) | ((green & 0xFC) << 3) | ((red & 0xF8) << 8);
                // Pure red gives convert 0xF800, swapped to 0x00F8, so F8 is stored first and then
                // 00; pure blue gives 0x001F, stored as 00 and then 1F.
                long revertedConverted = ((convert & 0x00FF) << 8) | ((convert >> 8) & 0xFF);
// Copy the pixel to array
                rgb565ByteBuf[(j * bitmap.getWidth() + i) * 2 + 0] = (byte) (revertedConverted & 0x00FF); // 8 LSBs
                rgb565ByteBuf[(j * bitmap.getWidth() + i) * 2 + 1] = (byte) ((revertedConverted >> 8) & 0xFF); // 8 MSBs
            }
        }
    }

    /**
     * Returns a new, filtered bitmap rotated by the given angle; 90 or 270 degrees swap width and
     * height.
     */
    public static Bitmap rotateImage(Bitmap src, float degree) {
// create new matrix object
        Matrix matrix = new Matrix();
// setup rotation degree
        matrix.postRotate(degree);
// return new bitmap rotated using matrix
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    private Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        int x = 320;
        int y = 480;
        return Bitmap.createBitmap(source, x, y, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Scales to exactly 320x480 whatever the input aspect ratio, writes a quality-100 JPEG under
     * Downloads/Cielo named from the MAC and the current milliseconds, and asks the media scanner
     * to index it. pictureName is set here for sendImageToBucket and updateDeviceImage; an
     * IOException makes it return null.
     */
    public File saveImage(Bitmap image) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Bitmap b1 = Bitmap.createScaledBitmap(image, 320, 480, true);
        b1.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File wallpaperDirectory
                = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + IMAGE_DIRECTORY);
// have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }
        try {
            Long tsLong = System.currentTimeMillis();
            pictureName = entityDevice.deviceBasicInfo.getMacAddress() + "_" + tsLong + ".jpg";
            File f = new File(wallpaperDirectory, pictureName);
            f.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(f)) {
                fo.write(bytes.toByteArray());
                MediaScannerConnection.scanFile(_context,
                        new String[]{f.getPath()},
                        new String[]{"image/jpeg"}, null);
            }
            return f;
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return null;
    }
}
