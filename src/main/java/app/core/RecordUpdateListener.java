package app.core;

import com.brinono.smart.app.core.network.EnumNetworkReqType;

/**
 * Callbacks for network request outcomes. which_api tells the implementer which request finished.
 */
public interface RecordUpdateListener {
    public void onFailedRetrofit(EnumNetworkReqType which_api, int errorStatus, String errorMessage);
    public <T> void onSuccessRetrofit(Object response, EnumNetworkReqType which_api, int stableId, T data);
    public void onRetry(EnumNetworkReqType which_api, int errorStatus, String errorMessage);
    public void onRedirect();
    public void willUserUpdatedRecord(EnumNetworkReqType which_api, int stableId, boolean isUnSetting, String lastValue, int settingTypes);
}
