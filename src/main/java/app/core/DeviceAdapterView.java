package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.EnumVMState;

public interface DeviceAdapterView {

    void startFwProcess(EntityDeviceBasicInfoCopy deviceInfo);

    void dismissLoadingBars();

    /**
     * Takes the device with this mac address off the list; makeHeaderVisible shows the list header
     * again.
     */
    void removeDeviceFromAdapter(String deviceMacAddress, boolean makeHeaderVisible);

    void dismissFwProgressBar();

    void updateDeviceBasicInfoAtPosition(EnumVMState enumVMState, EntityDeviceBasicInfoCopy deviceInfoModelClass, boolean isForStateUpdate, boolean scrolled);

    void loadDeviceViaMacAddress(String macAddress, boolean fromViewModel, boolean makeItGlobal, boolean isFwResult, boolean isFetchViaDB);
}
