/*
 * Declares callbacks for a view that shows and edits a thermostat device's comfort settings; as an
 * interface it holds no state and fixes no call order, leaving implementers to link display,
 * selection, saving and range checks.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

import java.util.List;

public interface ComfortSettingsView {
    void displaySettingsList(CieloThermostatDeviceModel device, String token, EnumMTFSType mtfsType, EnumComfyType comfyType);
    void initShortedComfortSettingList(List<ResThermostatComfortSettings> comfortSettings);
    /**
     * The interface sets no bounds on selectedIndex; any checking falls to implementers.
     */
    void initComfortSettingObj(CieloThermostatDeviceModel device, int selectedIndex);
    void onClickSaveButton(ResThermostatComfortSettings settings, CieloThermostatDeviceModel device, TimerAction timerAction);
    void verifyCoolingHeatingRanges(String rangeKey, RuleItem selectedItem, EnumMTFSType mtfsType, EnumComfyType comfyType);
}
