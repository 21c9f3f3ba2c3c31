/*
 * Lets a hosted screen reach shared services and report device and group changes without depending
 * on the activity class itself. Screens call the provide methods to borrow the repositories,
 * preferences, network client and fragment manager. They call the change methods so the host can
 * update its device and group lists, status bar and error messages.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import androidx.fragment.app.FragmentManager;

import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.GroupSettingCallBack;

/**
 * What the home activity offers the screens it hosts: its shared objects, the device list
 * updates, the status bar, leaving to the login screen.
 */
public interface AppBaseProvider {

    String provideMobileDeviceId();

    DeviceRepository provideDeviceRepository();

    SharedAppPreferences provideAppPreferenceHelper();

    NetworkClient provideNetworkClient();

    FragmentManager provideFragmentManager();

    ScheduleRepository provideAppSchedulerHelper();

    DeviceModel getEntityDeviceFromVM();

    boolean isDeviceAndGroupValueEmpty();

    boolean isCodeAndRulesAvailableForAppliance(int model);

    /**
     * This form takes an appliance rules model and no refresh flag; the overload below takes a
     * thermostat model plus shouldRefresh.
     */
    void onDevicesValuesChanged(DeviceChangeType changeType, ApplianceRulesController controlDeviceModal);

    void onDevicesValuesChanged(DeviceChangeType changeType, CieloThermostatDeviceModel controlDeviceModal, boolean shouldRefresh);

    void onBasicDevicesValuesChanged(DeviceChangeType changeType, EntityDeviceBasicInfoCopy controlDeviceModal, boolean shouldRefresh);

    /**
     * updateCtrlVM and saveToDb are separate switches, so a caller can ask for one without the
     * other.
     */
    void onUpdateDeviceBasicInfo(EnumVMState type, EntityDeviceBasicInfoCopy deviceBasicInfo, boolean updateCtrlVM, boolean saveToDb);

    void onGroupValuesChanged(DeviceChangeType changeType, GroupInfo controlDeviceModal);

    void onGroupValuesChanged(GroupSettingCallBack changeType, GroupInfo controlDeviceModal, boolean shouldRefresh);

    void beginRegistration(boolean isEditApp);

    void closeAllFragment();

    void dismissLoadingBars();

    void showErrorMsg(int source, String msg, boolean shouldClose);

    void updateStatusBarColor(boolean shouldChangeBackground, int drawable);

    void updateStatusBarTheme(boolean shouldChangeBackground, int color);

    void redirectToLogin();
}
