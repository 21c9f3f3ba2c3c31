package app.core;

import com.brinono.smart.app.core.enums.EnumVMState;

public interface ApplianceDeviceView extends ApplianceStatusView, ApplianceDetailLoader {
    void updateMiniSplitDeviceAtPosition(EnumVMState vmState, DeviceEntity device, boolean errorAfterRefresh, boolean deviceOnlineStatusChangeFromRefresh);

    void miniSplitApplianceChanged(int position, boolean delete, String macAddress);

    @Override
    void updateDeviceBasicInfoAtPosition(EnumVMState vmState, DeviceInfo4 deviceInfo, boolean errorAfterRefresh, boolean deviceOnlineStatusChangeFromRefresh);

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

    void openScreenLessDialog(DeviceEntity deviceEntity);

    void updateBIO3FpAndTurboStatus(String macAddress, String fingerPrintSpeedType, int turboStatus, String turboStatusType);

    @Override
    void startFwProcess(DeviceInfo4 deviceInfo4);
}
