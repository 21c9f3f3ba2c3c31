package app.core;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.EnumVMState;

import java.util.List;

/**
 * Gathers four view and callback interfaces into one, redeclaring their methods here.
 */
public interface ThermostatDeviceView
        extends DeviceView, ErrorView, IMqttMessagingProtocolReceiver, CloudCallback {

    @Override
    void dismissWithCancelButton(Object object, EnumAppAlertAction action, String... values);

    @Override
    void dismissWithContinueButton(Object object, EnumAppAlertAction action, String... values);

    @Override
    void dismissWithOkButton(Object object, EnumAppAlertAction action, String... values);

    @Override
    void onCloudFailed(String tag, int requestCode, Object response);

    @Override
    void onCloudSuccess(String tag, int requestCode, Object response);

    /**
     * Overloads the Object version. An argument whose static type is List selects this more
     * specific method, not the Object one.
     */
    @Override
    void onCloudSuccess(String tag, int requestCode, List response);

    /**
     * items is a raw List, so element types are not checked at compile time.
     */
    @Override
    void onDisplayListReady(List items, String title, EnumMTFSType mtfsType, EnumComfyType comfyType);

    @Override
    void onProgressBarDismiss();

    @Override
    void onProgressBarDisplay(boolean show, EnumAddDeviceType deviceType);

    @Override
    void onUIError(EnumThermostatErrors errorType, int errorCode, String errorMessage);

    @Override
    void onDeviceReady(Object object, EnumVMState eventType);
}
