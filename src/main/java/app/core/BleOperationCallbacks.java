/*
 * Declares two generic callbacks for Bluetooth LE work, each taking a TimerAction, an
 * ApplianceRulesController and typed varargs. The start callback also gets a sync mode, an alert
 * listener and the last BLE action.
 */
package app.core;

import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;

public interface BleOperationCallbacks {
    <T> void onStartBleOperation(app.core.TimerAction applianceMiniSplitCoolCLDRuleController, ApplianceRulesController
      applianceRulesController, app.core.SyncMode syncMode, AlertDismissListener alertDismissListener, EnumLastBleAction lastBleAction, T... params) ;

    <T> void syncBleOperationProcessIfRequire(app.core.TimerAction applianceMiniSplitCoolCLDRuleController, ApplianceRulesController
      applianceRulesController, T... params) ;
}
