/*
 * Combines the device, error, alert and cloud callback contracts into one view interface. Their
 * methods are restated with T tied to this interface's type parameter, so an implementer handles
 * one response type throughout.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.EnumVMState;

import java.util.List;

public interface ThermostatDeviceView<T>
        extends DeviceView<T>, ErrorView, AppAlertDisplay, CloudCallback<T> {

    /**
     * E is chosen per call, so any object type can accompany the action and the optional string
     * values.
     */
    @Override
    <E> void dismissWithCancelButton(E object, EnumAppAlertAction action, String... values);

    @Override
    <E> void dismissWithContinueButton(E object, EnumAppAlertAction action, String... values);

    @Override
    <E> void dismissWithOkButton(E object, EnumAppAlertAction action, String... values);

    @Override
    void onCloudFailed(String tag, int requestCode, T response);

    @Override
    void onCloudSuccess(String tag, int requestCode, T response);

    /**
     * List overload of onCloudSuccess; Java picks between the two by the static type of the
     * response argument.
     */
    @Override
    void onCloudSuccess(String tag, int requestCode, List<T> response);

    @Override
    void onDisplayListReady(List<RuleItem> items, String title, EnumMTFSType mtfsType, EnumComfyType comfyType);

    @Override
    void onProgressBarDismiss();

    @Override
    void onProgressBarDisplay(boolean show, EnumAddDeviceType deviceType);

    @Override
    void onUIError(EnumThermostatErrors errorType, int errorCode, String errorMessage);

    @Override
    void onDeviceReady(T object, EnumVMState eventType);
}
