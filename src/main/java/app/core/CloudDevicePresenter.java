/*
 * Sends a thermostat's device details and address to the cloud as a weather request, then reports
 * the outcome to a ThermostatDeviceView. sendToCloud stores the device in _entityDevice before
 * sending, and the failure, retry and success callbacks pass that stored device back to the view.
 * Every callback dismisses the progress bar.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.model.WeatherAddress;
import android.content.Context;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.network.request.ReqWeather;

public class CloudDevicePresenter implements CloudSender, RecordUpdateListener {
    private Context _context;
    ThermostatDeviceView view;
    DeviceModal modal;
    private NetworkClient networkClient;
    private EntityDeviceBasicInfoCopy _entityDevice;

    public CloudDevicePresenter(Context context, DeviceModal modal, ThermostatDeviceView view) {
        this._context = context;
        this.view = view;
        this.modal = modal;
        // The client receives this presenter as its callback target, so network results come back
        // through the methods below.
        networkClient = new NetworkClient(_context, this);
    }

    @Override
    public void sendToCloud(EntityDeviceBasicInfoCopy device, WeatherAddress entityWeatherObj,
                            boolean isLastUpdate) {
        view.onProgressBarDisplay(false, EnumAddDeviceType.THERMOSTAT);
        // Kept so the asynchronous callbacks can report which device the request was for. A second
        // send before the reply arrives replaces it.
        _entityDevice = device;

        ReqWeather reqWeather = new ReqWeather();
        reqWeather.setMacAddress(device.getMacAddress());
        reqWeather.setDeviceId(device.getDeviceId());
        reqWeather.setDeviceTypeVersion(device.getDeviceTypeVersion());
        reqWeather.setDeviceCreatedAt(device.getCreatedAt());
        reqWeather.setFwVersion(device.getFwVersion());

        ReqWeather.innerReqWeather reqWeatherInnerObj =
                new ReqWeather.innerReqWeather();
        reqWeatherInnerObj.setLabel(entityWeatherObj.getLabel());
        reqWeatherInnerObj.setAddress(entityWeatherObj.getAddress());
        reqWeatherInnerObj.setApartment(entityWeatherObj.getSuit());
        reqWeatherInnerObj.setCityName(entityWeatherObj.getCity());
        reqWeatherInnerObj.setState(entityWeatherObj.getState());
        reqWeatherInnerObj.setZipCode(entityWeatherObj.getZipCode());
        // Unlike the other address fields, the country comes from the device record, not from the
        // address object.
        reqWeatherInnerObj.setCountry(device.getCountryName());
        reqWeatherInnerObj.setAddress_sourceAppType(entityWeatherObj.getAddressSourceType());
        reqWeatherInnerObj.setAddressSource(entityWeatherObj.getAddressSource());

        reqWeather.setReqInnerWeatherObj(reqWeatherInnerObj);
        // Flag 1 tags this request, and onSuccessRetrofit only acts when that same flag comes
        // back.
        networkClient.sendWeatherReq(reqWeather, 1);
    }

    @Override
    public <T> void onSuccessRetrofit(Object call, NetworkReqType errorInfo, int flag,
                                      T response) {
        view.onProgressBarDismiss();
        // A success with any other flag, or with a null response, only dismisses progress and
        // tells the view nothing.
        if (flag == 1) {
            if (response != null) {
                response.toString();
                view.onCloudSuccess("success", 1, _entityDevice);

            }
        }
    }

    @Override
    public void onFailedRetrofit(NetworkReqType errorInfo, int flag, String msg) {
        view.onProgressBarDismiss();
        // Code 2 marks a failure for the view, while success is reported with 1.
        view.onCloudFailed(msg, 2, _entityDevice);
    }

    @Override
    public void onRetry(NetworkReqType errorInfo, int RetryCode, String msg) {
        view.onProgressBarDismiss();
        // A retry notice is reported to the view exactly like a failure.
        view.onCloudFailed(msg, 2, _entityDevice);
    }

    @Override
    public void onRedirect() {
        // The cast requires the context to implement AppBaseProvider, otherwise it throws
        // ClassCastException.
        view.onProgressBarDismiss();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType errorInfo, int errorType,
                                      boolean isPasswordResetSuccess, String userPEmail, int reqType) {
        // The progress bar is dismissed, and nothing else is done for this callback.
        view.onProgressBarDismiss();
    }
}
