package app.core;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;

import java.util.List;

public interface CloudCallback<T> {

    void onCloudSuccess(String message, int requestCode, T data);

    void onCloudSuccess(String message, int requestCode, List<T> dataList);

    void onCloudFailed(String message, int requestCode, T data);

    void onProgressBarDisplay(boolean show, EnumAddDeviceType deviceType);

    void onProgressBarDismiss();
}
