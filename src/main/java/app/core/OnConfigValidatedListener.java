/*
 * Callback that receives the result of a configuration check: a success flag, the chosen WireItem
 * list, an accessory selection and an equipment error.
 */
package app.core;

import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum;
import com.brinono.smart.app.thermostat.enums.EnumConfigEquipmentError;

import java.util.List;

public interface OnConfigValidatedListener {

    void onValidated(boolean configSuccess, List<WireItem> selectedTerminalList, AccessorySelectionEnum accessorySelectionEnum, EnumConfigEquipmentError configEquipmentError);

}
