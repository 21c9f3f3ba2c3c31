/*
 * Interface joining ApplianceStatusView and ApplianceDetailLoader into one type and adding
 * device-level callbacks keyed by list position or MAC address string. Methods marked @Override
 * restate parent signatures without changing them, so one implementation satisfies all three
 * types.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.EnumVMState;

public interface ApplianceDeviceView extends ApplianceStatusView, ApplianceDetailLoader {
    /**
     * Takes the same state and two refresh flags as updateDeviceBasicInfoAtPosition, but with an
     * ApplianceRulesController in place of an EntityDeviceBasicInfoCopy.
     */
    void updateMiniSplitDeviceAtPosition(EnumVMState vmState, ApplianceRulesController device, boolean errorAfterRefresh, boolean deviceOnlineStatusChangeFromRefresh);

    void miniSplitApplianceChanged(int position, boolean delete, String macAddress);

    @Override
    void updateDeviceBasicInfoAtPosition(EnumVMState vmState, EntityDeviceBasicInfoCopy deviceInfo, boolean errorAfterRefresh, boolean deviceOnlineStatusChangeFromRefresh);

    @Override
    void loadDeviceViaMacAddress(String macAddress, boolean jumpDeviceView, boolean deleteFlag, boolean createFlag, boolean requestData);

    @Override
    void removeDeviceFromAdapter(String macAddress, boolean createFlag);

    @Override
    void dismissLoadingBars();

    @Override
    void loadApplianceDetail(int position, String macAddress, boolean appDeviceCall, boolean callDeviceInfo);

    @Override
    void dismissFwProgressBar();

    void openScreenLessDialog(ApplianceRulesController deviceEntity);

    void updateBIO3FpAndTurboStatus(String macAddress, String fingerPrintSpeedType, int turboStatus, String turboStatusType);

    @Override
    void startFwProcess(EntityDeviceBasicInfoCopy deviceInfo4);
}
