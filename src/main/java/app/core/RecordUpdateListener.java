/*
 * Callbacks for network request outcomes: failure, success with request type, id and payload,
 * retry, redirect, and a record-update notice that carries the previous value and a setting type.
 */
package app.core;

public interface RecordUpdateListener {
    public void onFailedRetrofit(NetworkReqType which_api, int errorStatus, String errorMessage);
    public <T> void onSuccessRetrofit(Object response, NetworkReqType which_api, int stableId, T data);
    public void onRetry(NetworkReqType which_api, int errorStatus, String errorMessage);
    public void onRedirect();
    public void willUserUpdatedRecord(NetworkReqType which_api, int stableId, boolean isUnSetting, String lastValue, int settingTypes);
}
