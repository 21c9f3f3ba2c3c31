/*
 * Collects the calls that MQTT message handling makes on the home screen. These cover rebuilding
 * or emptying the device list, applying a device status message to a thermostat or mini-split row,
 * reporting a parsed thermostat acknowledgement, removing devices locally or after a cloud delete,
 * starting a firmware update, editing or deleting zones, a timer-driven refresh, and the redirect
 * to login.
 */
package app.core;

import com.brinono.app.cielohome.model.LoadMoreDeviceM;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.EnumDevSettingCallback;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd;

/**
 * The screen a parsed MQTT message is shown on: its list rows, zone rows and the results a
 * thermostat reports back.
 */
public interface HomeScreenMqttListener {

    /**
     * clear chooses between replacing the list and appending loadMoreDevices; showLoader and
     * isRefreshing pass the loading state along.
     */
    void setUpDevicesInAdapter(boolean clear, LoadMoreDeviceM loadMoreDevices, boolean showLoader, boolean isRefreshing);

    void setUpWelcomeAdapterValues(boolean isEmpty);

    boolean isDeviceAndGroupValueEmpty();

    /**
     * updateCtrlVM and saveToDb let the caller decide whether the control view model and the local
     * database also receive the update.
     */
    void updateThermostatDeviceAtPosition(EnumVMState type, CieloThermostatDeviceModel device, boolean updateCtrlVM, boolean saveToDb);

    void updateThermostatDeviceStatusMsg(DeviceTypeDb deviceStat, boolean updateCtrlVM);

    void updateMiniSplitDeviceStatusMsg(DeviceTypeDb deviceStat, boolean updateCtrlVM);

    void onThermostatMsgParsedSuccessfully(CieloThermostatDeviceModel device, String ackName, ThermostatAckCmd ackCmd, boolean fromDevice);

    void openWireStatusScreen(String macAddress, String name, boolean showErrorDialog);

    /**
     * deleteFromDb chooses whether the stored record goes along with the adapter row.
     */
    void removeDeviceFromAdapter(String macAddress, boolean deleteFromDb);

    void startFwProcess(EntityDeviceBasicInfoCopy deviceInfo);

    void deletedDeviceFromCloud(EntityDeviceBasicInfoCopy device, boolean refreshList);

    void edtZone(GroupInfo group);

    /**
     * Returns the zone's current position as an int.
     */
    int edtZoneCurIndex(GroupInfo group);

    void deleteZoneRequest(GroupInfo group);

    /**
     * Varargs: any number of strings may follow the change type, including none.
     */
    void onExtraValues(EnumDevSettingCallback changeType, String... value);

    void updateHomeDueToTimer(boolean isDeviceRefresh);

    void redirectToLoginFromUIAlertDialog();
}
