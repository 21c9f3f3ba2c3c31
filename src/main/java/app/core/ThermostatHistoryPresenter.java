package app.core;

import android.content.Context;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;

import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.response.ResHistory;

import java.util.List;

/**
 * Shows a thermostat's history from the local repository, refreshes it from the cloud when Wi-Fi
 * is up, and reloads the local copy once the server response has been written to the history
 * table.
 */
public class ThermostatHistoryPresenter
        implements DevHistoryApi, RecordUpdateListener, MapperCallback, HistoryListCallback {

    private Context context;
    private ThermostatHistoryView view;
    private HistoryRepository historyRepository;
    private NetworkClient networkClient;
    private NetworkRequestMapper networkRequestMapper;
    private EntityDeviceBasicInfoCopy entityDevice;
    private int humidifierSupport = 0 ;
    private int auxSupport = 0 ;

    public ThermostatHistoryPresenter(Context context, ThermostatHistoryView view, HistoryRepository repository) {
        this.context = context;
        this.view = view;
        this.historyRepository = repository;
        this.networkClient = new NetworkClient(context, this);
        this.networkRequestMapper = new NetworkRequestMapper();
    }

    /**
     * Must run before loadDevHistoryFromCloud, because the cloud request and the later callbacks
     * read entityDevice and the two support flags stored here.
     */
    @Override
    public void fetchDevHistory(EntityDeviceBasicInfoCopy device, int humidifierSupport ,int auxSupport) {
        this.humidifierSupport = humidifierSupport ;
        this.auxSupport = auxSupport ;
        this.entityDevice = device;
        historyRepository.getThermostatHistoryWithNewStyle(device, context, true, humidifierSupport , auxSupport,this);
    }

    @Override
    public void loadDevHistoryFromCloud(long timeInMillis, LoadType mode) {
        NetworkChecker networkChecker = new NetworkChecker.Builder()
                .checkWifi(context).build();

        // Only Wi-Fi is checked. Without Wi-Fi no request is sent, the progress bar is dismissed
        // and the no-internet error is shown.
        if (networkChecker.isWifiConnected()) {
            view.onProgressBarDisplay(mode);
            ReqNetworkCommon reqDeviceSyncHistory = new ReqNetworkCommon();
            reqDeviceSyncHistory.setCurTimeStamp(timeInMillis);
            reqDeviceSyncHistory.setDeviceId(entityDevice.getDeviceId());
            reqDeviceSyncHistory.setMacAddress(entityDevice.getMacAddress());
            reqDeviceSyncHistory.setDeviceCreatedAt(entityDevice.getCreatedAt());
            // A retain timestamp of 0 counts as unset, so the device's creation time is sent in
            // its place.
            reqDeviceSyncHistory.setRetainCreatedAt(entityDevice.getRetainCreatedAt() == 0 ? entityDevice.getCreatedAt() : entityDevice.getRetainCreatedAt());
            reqDeviceSyncHistory.setTimeZoneName(entityDevice.getDeviceTimeZoneName());
            reqDeviceSyncHistory.setDeviceTypeVersion(entityDevice.getDeviceTypeVersion());
            reqDeviceSyncHistory.setOwner_id(entityDevice.getOwnerId());
            // AUTO_LOAD is sent as 1 and every other mode as 2.
            networkClient.fetchThermostatHistory(reqDeviceSyncHistory, mode == LoadType.AUTO_LOAD ? 1 : 2);
        } else {
            view.onProgressBarDismiss();
            view.onUIError(EnumThermostatErrors.ERROR_NO_INTERNET, 3, null);
        }
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int errorCode, boolean unAuthorized, String errorBody, int userId) {
    }

    @Override
    public <T> void onSuccessRetrofit(Object object, NetworkReqType reqType, int statusCode, T mapper) {
        // Only status codes 1 and 2 store the response as ADD_HISTORY rows, keyed by the device's
        // local id, device id and time zone.
        if (statusCode == 1 || (statusCode == 2 && networkRequestMapper != null)) {
            networkRequestMapper.syncHistory(this,
                    EnumNetworkMapper.ADD_HISTORY,
                    (ResHistory) mapper,
                    historyRepository.getHistoryNewDao(),
                    entityDevice.getId(),
                    entityDevice.getDeviceId(),
                    entityDevice.getDeviceTimeZoneName());
        }
    }

    @Override
    public void onFailedRetrofit(NetworkReqType reqType, int statusCode, String errorMessage) {
        view.onProgressBarDismiss();
    }

    /**
     * The context must be an AppBaseProvider, or this cast throws ClassCastException.
     */
    @Override
    public void onRedirect() {
        view.onProgressBarDismiss();
        ((AppBaseProvider)context).redirectToLogin();
    }

    @Override
    public void onListReceived(List<HistoryItem> list, boolean shouldAutoLoad) {
        view.onHistoryLoadedDone(list, shouldAutoLoad);
    }

    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper networkMapper, T mapper) {
        view.onProgressBarDismiss();
    }

    @Override
    public void onMapperFailure(EnumNetworkMapper mapper) {
        view.onProgressBarDismiss();
    }

    /**
     * Only ADD_HISTORY triggers the reload, with false where the first load passed true, and only
     * that mapper dismisses the progress bar here.
     */
    @Override
    public void onMapperSuccess(EnumNetworkMapper mapper) {
        if (mapper == EnumNetworkMapper.ADD_HISTORY) {
            historyRepository.getThermostatHistoryWithNewStyle(entityDevice, context, false, humidifierSupport , auxSupport,this);
            view.onProgressBarDismiss();
        }
    }

    @Override
    public void onRetry(NetworkReqType networkReqType, int statusCode, String errorMessage) {
        view.onProgressBarDismiss();
    }
}
