/*
 * Abstract base that receives Bluetooth operation callbacks and, through the NetworkClient it
 * builds with itself as listener, network request callbacks. It turns both into loading-bar and
 * error events on the optional _callbackBleBaseOperation. Subclasses supply the three sending
 * steps (to the device, and to the cloud before or after it), success handling, firmware progress
 * and reconnects. Network error reports carry whatever _enumCrudOperation and _enumLastBleAction
 * hold when the callback fires. Every forwarding method checks the listener for null first, so
 * events are dropped until it is assigned.
 */
package app.core;

import android.content.Context;

import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.clj.fastble.data.BleDevice;

public abstract class BaseBleOperation implements BleCallbacks, RecordUpdateListener {
    public Context _context;
    public BleActionModal _myBluetoothSendingMsgModal;

    public NetworkClient _networkClient;

    /**
     * Passed unchanged into onNetworkError by onFailedRetrofit and onRetry; it stays null unless a
     * subclass assigns it.
     */
    public TimerAction _enumCrudOperation;
    /**
     * Starts at SyncMode.DEFAULT; nothing in this class changes it.
     */
    public SyncMode _enumBleCloudOperation = SyncMode.DEFAULT;
    public EnumLastBleAction _enumLastBleAction;

    /**
     * Receives all loader and error events; while null, every forwarding method here does nothing.
     */
    public AlertDismissListener _callbackBleBaseOperation;

    public boolean lastCheckBeforeSendToCloud;


    //sending msgs configuration


    abstract void onSendingMsgToBleDevice();

    abstract void onSendingMsgToCloudBeforeBle();

    abstract void onSendingMsgToCloudAfterBle();

    BaseBleOperation(Context context, BleActionModal myBluetoothSendingMsgModal) {
        this._myBluetoothSendingMsgModal = myBluetoothSendingMsgModal;
        // Passing this means network outcomes come back through onFailedRetrofit, onRetry,
        // onSuccessRetrofit, willUserUpdatedRecord and onRedirect below.
        this._networkClient = new NetworkClient(context, this);
        this._context = context;

    }

    /**
     * Bluetooth process has been successfully done
     *
     * @param dataSize
     * @param key
     * @param bleResponse
     * @param dataSave
     */
    @Override
    public abstract void onBleProcessSuccessfullyDone(int dataSize, String key, EnumMiniStateCommands bleResponse, byte[] dataSave);


    @Override
    public abstract void onBluetoothPinHasBeenReset();


    @Override
    public void onBleDismissLoader(boolean dismissLoader) {
        // A false flag leaves the loader as it is; only true hides it.
        if (dismissLoader && _callbackBleBaseOperation != null) {
            _callbackBleBaseOperation.onLoadingBarEnd();
            // hide loader when the bluetooth process is final
        }
    }


    @Override
    public void onBleDisplayLoader(boolean displayLoader, boolean powerMiniFunction) {
        if (displayLoader && _callbackBleBaseOperation != null) {
            _callbackBleBaseOperation.onLoadingBarStart(powerMiniFunction);
        }
    }


    @Override
    public void onBleFailed(BleDevice device, EnumMyBluetoothConnectionErrors error, EnumMiniStateCommands bleResponse) {
        // The loader is closed before the error is reported, so the error is never shown over a
        // running loader.
        if (_callbackBleBaseOperation != null) {
            _callbackBleBaseOperation.onLoadingBarEnd();
            _callbackBleBaseOperation.onBleConnectionError(device, error);
        }

    }

    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus error) {
        if (_callbackBleBaseOperation != null) {
            _callbackBleBaseOperation.onLoadingBarEnd();
            // System errors carry no device, so null is passed in the device slot.
            _callbackBleBaseOperation.onBleActionError(null, error);

        }
    }


    @Override
    public abstract void onBackgroundFwProcess(EnumFwSendingBle enumFwStage, int progressFileIndex);


    /**
     * Network request has failed
     *
     * @param networkOperation
     * @param responseCode
     * @param message
     */
    @Override
    public void onFailedRetrofit(NetworkReqType networkOperation, int responseCode, String message) {
        if (_callbackBleBaseOperation != null) {
            _callbackBleBaseOperation.onLoadingBarEnd();
            _callbackBleBaseOperation.onNetworkError(_enumCrudOperation, _enumLastBleAction, responseCode, message);

        }
    }

    @Override
    public void onRetry(NetworkReqType networkOperation, int retryCount, String willRetryInterval) {
        if (_callbackBleBaseOperation != null) {
            _callbackBleBaseOperation.onLoadingBarEnd();
            // A retry is reported through the same onNetworkError as a failure, with retryCount in
            // the response-code position and willRetryInterval as the message.
            _callbackBleBaseOperation.onNetworkError(_enumCrudOperation, _enumLastBleAction, retryCount, willRetryInterval);

        }
    }


    /**
     * Network request has succeeded
     *
     * @param response
     * @param networkReqType
     * @param wasRecordUpdated
     * @param message
     */
    @Override
    public abstract <T> void onSuccessRetrofit(Object response, NetworkReqType networkReqType, int wasRecordUpdated, T message);


    @Override
    public void willUserUpdatedRecord(NetworkReqType networkOperation, int loginUser, boolean tokenExpired, String token, int wasRecordUpdated) {
        if (_callbackBleBaseOperation != null) {
            // Only the loader is closed; the token, login and record-update arguments are not used
            // here.
            _callbackBleBaseOperation.onLoadingBarEnd();

        }
    }


    @Override
    public void onRedirect() {
        if (_callbackBleBaseOperation != null) {
            _callbackBleBaseOperation.onLoadingBarEnd();
            _callbackBleBaseOperation.onRedirectToHome();
        }
    }


    @Override
    public abstract void onReconnectAgain();
}
