package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.EnumVMState;

/**
 * Row-level callbacks of a screen that lists devices: a row's basic info changed, a device is
 * fetched again or removed, and the loaders and firmware progress are closed.
 */
public interface ApplianceStatusView {

    void updateDeviceBasicInfoAtPosition(EnumVMState vmState, EntityDeviceBasicInfoCopy deviceInfo, boolean updateCtrlVM, boolean saveToDb);

    void loadDeviceViaMacAddress(String macAddress, boolean showLoadingBar, boolean deleteFirst, boolean viaLogin, boolean loginRequired);

    void removeDeviceFromAdapter(String macAddress, boolean deleteFromDb);

    void dismissLoadingBars();

    void dismissFwProgressBar();

    void startFwProcess(EntityDeviceBasicInfoCopy deviceInfo);
}
