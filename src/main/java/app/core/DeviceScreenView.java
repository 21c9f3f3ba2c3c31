/*
 * Defines the callbacks a device screen implements, extending DeviceAdapterView. The methods
 * marked @Override redeclare members of that parent interface. The others add device info updates,
 * group setting changes, firmware progress, result and error reporting, BLE loader display, cloud
 * and action calls for a selected ApplianceRulesController, and screen dismissal. It holds only
 * abstract methods, so each implementer decides the threading and order of these calls.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.EnumDevSettingCallback;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.GroupSettingCallBack;
import com.brinono.smart.app.core.network.request.ReqBleActions;

import java.util.List;

public interface DeviceScreenView extends DeviceAdapterView {

    @Override
    void startFwProcess(EntityDeviceBasicInfoCopy deviceInfo);

    @Override
    void dismissLoadingBars();

    @Override
    void removeDeviceFromAdapter(String deviceMacAddress, boolean makeHeaderVisible);

    @Override
    void dismissFwProgressBar();


    /**
     * Has the same parameters as updateDeviceBasicInfoAtPosition, but it is declared here and not
     * inherited.
     */
    void onUpdateDeviceBasicInfo(EnumVMState enumVMState, EntityDeviceBasicInfoCopy deviceInfoModelClass, boolean isForStateUpdate, boolean scrolled);

    @Override
    void updateDeviceBasicInfoAtPosition(EnumVMState enumVMState, EntityDeviceBasicInfoCopy deviceInfoModelClass, boolean isForStateUpdate, boolean scrolled);

    void onGroupValuesChanged(GroupSettingCallBack groupSettingCallBack, GroupInfo groupInfo, boolean isFavUnFavAction);

    void reqForMiniStatFw(ApplianceRulesController selectedAppliance);

    void updateFwProgress(int progress);

    void displayFwErrorMsg(int reason, boolean allowedRetry);

    void sendFwSuccessCall(ApplianceRulesController selectedAppliance);

    void sendDevBleSettingToCloud(ApplianceRulesController selectedAppliance);

    void sendDevActionCall(List<ReqBleActions.Actions> action, ApplianceRulesController selectedAppliance);

    /**
     * The varargs parameter lets callers pass zero or more strings, which the implementation
     * receives as an array that may be empty.
     */
    void onExtraValues(EnumDevSettingCallback enumDevSettingCallback, String... values);


    void redirectToLoginFromUIAlertDialog();

    void deleteDeviceFromControlScreen(EntityDeviceBasicInfoCopy deviceInfoModelClass, final boolean checkForGateway, boolean isForControlScreen);

    void updateHomeDueToTimer(boolean refreshAdapter);

    void displayBleLoaderWithBle(boolean bleRetryView, int failureType);

    @Override
    void loadDeviceViaMacAddress(String macAddress, boolean fromViewModel, boolean makeItGlobal, boolean isFwResult, final boolean isFetchViaDB);

    void showErrorMsg(int result, String errorMsg, boolean finishAbility);

    void notifyToCloudIfVocationStateChange(int prevVacationStatus, int currentVacationStatus, ApplianceRulesController selectedAppliance);

    /**
     * Takes a finish flag, unlike the no-argument dismissLoadingBars inherited from
     * DeviceAdapterView.
     */
    void dismissLoadingBar(boolean finish);
}
