/*
 * Binds one appliance to its mini split device data and builds the SetpointLimits for it.
 * setEntityAppliance stores the appliance and configures fresh limits from it and from the
 * device's rules configuration. It then reads the appliance's rules through ApplianceRulesDao:
 * each rule whose UI part starts with "vanish" hides its mode in the limits. Unless the model part
 * is "default", the rule also fetches a temperature code for that mode through ApplianceCodesDao.
 * The public deviceBasicInfo and entityDeviceMiniSplit fields are read during configuration and by
 * isDeviceShared, so they must be assigned first.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.Objects;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;

public class ApplianceRulesController implements DeviceModel {
    public EntityDeviceBasicInfoCopy deviceBasicInfo;
    public EntityDeviceMiniSplitCopy entityDeviceMiniSplit;
    private EntityAppliance entityAppliance;
    private SetpointLimits applianceUi;

    private boolean actionSentToDevice = false;

    /**
     * Splits on ':' and falls back to {"default"} for null, empty or separator-only input. For
     * example, "vanish:x" gives ["vanish","x"], while ":" splits to an empty array and so also
     * yields ["default"].
     */
    private String[] safeSplit(String value) {
        if (value == null || value.isEmpty()) {
            return new String[]{"default"};
        }
        String[] parts = value.split(":");
        return parts.length > 0 ? parts : new String[]{"default"};
    }

    /**
     * Looks up the "temp" code of the given model for this appliance and stores its integer value
     * in the limits field for the mode. A missing record or value, or a mode outside the five
     * handled ones, leaves the limits unchanged.
     */
    private void setTempValueForMode(String modelName, String mode, ApplianceCodesDao codesDao) {
        ApplianceRecord record = codesDao.getApplianceNewCodes(modelName, "temp", entityAppliance.getApplianceId());
        if (record != null && record.getValue() != null) {
            int temp = AppUtils.convertStringToInt(record.getValue());
            switch (mode) {
                case "on":
                    applianceUi.setTempValOnTurboRule(temp);
                    break;
                case "freezepoint":
                    applianceUi.setTempValOnFpRule(temp);
                    break;
                case "fan":
                    applianceUi.setTempValOnFanRule(temp);
                    break;
                case "auto":
                    applianceUi.setTempValOnAutoRule(temp);
                    break;
                case "dry":
                    applianceUi.setTempValOnDryRule(temp);
                    break;
            }
        }
    }

    public SetpointLimits getApplianceUi() {
        // Built here only when none exists; setEntityAppliance always leaves an instance, so this
        // path runs only if that method was never called.
        if (applianceUi == null) {
            applianceUi = new SetpointLimits();
            // Screenless appliances are configured with a null rules configuration instead of the
            // mini split's.
            applianceUi.configureApplianceUi(entityAppliance, entityAppliance.isApplianceScreeLess() ? null : entityDeviceMiniSplit.getMyRulesConfiguration());
        }
        return applianceUi;
    }

    public EntityAppliance getEntityAppliance() {
        return entityAppliance;
    }

    public boolean isActionSentToDevice() {
        return actionSentToDevice;
    }

    @Override
    public boolean isDeviceShared() {
        // An owner id of "-1" means not shared; any other value, null included, counts as shared.
        return !Objects.equals(deviceBasicInfo.getOwnerId(), "-1");
    }

    @Override
    public boolean isDeviceThermostat() {
        return false;
    }

    /**
     * Rebuilds the limits from the appliance alone, discarding any vanish flags and temperatures
     * applied from the rules.
     */
    public void resetApplianceUi() {
        applianceUi = new SetpointLimits();
        applianceUi.configureApplianceUi(entityAppliance, entityAppliance.isApplianceScreeLess() ? null : entityDeviceMiniSplit.getMyRulesConfiguration());
    }

    public void setActionSentToDevice(boolean actionSentToDevice) {
        this.actionSentToDevice = actionSentToDevice;
    }

    public void setEntityAppliance(EntityAppliance entityAppliance, ApplianceRulesDao applianceRulesDao, ApplianceCodesDao applianceCodesDao) {
        this.entityAppliance = entityAppliance;
        // The limits are replaced before the early returns, so a null or incomplete appliance
        // still leaves an unconfigured instance behind.
        applianceUi = new SetpointLimits();
        //if the details are not done then do not configure the appliance;
        if (entityAppliance == null || entityAppliance.getIsDetailDone() == 0) return;
        //now configure the ui...
        applianceUi.configureApplianceUi(entityAppliance, entityDeviceMiniSplit.getMyRulesConfiguration());
        // Without both DAOs, only the base configuration is kept.
        if (applianceRulesDao == null || applianceCodesDao == null) return;
        List<EntityApplianceRules> rulesList = applianceRulesDao.getAllApplianceRules(entityAppliance.getApplianceId());
        if (rulesList == null || rulesList.isEmpty()) return;
        // Any exception stops the loop; rules applied before it stay in effect, and the failure is
        // only logged with the appliance id.
        try {
            for (EntityApplianceRules rule : rulesList) {
                String[] uiRules = safeSplit(rule.getUiRules());
                String[] modelRules = safeSplit(rule.getModelRules());
                // Only rules whose first UI token is "vanish" change the limits; for example,
                // uiRules "vanish:x" with mode "fan" sets the fan vanish flag.
                if (!"vanish".equals(uiRules[0])) continue;
                String mode = rule.getMode();
                // A first model token of "default", which is also what a missing model rule
                // yields, skips the temperature lookup; otherwise that token is used as the model
                // name.
                boolean isDefault = "default".equals(modelRules[0]);
                // Modes outside these five cases are ignored.
                switch (mode) {
                    case "on":
                        applianceUi.setTurboRuleVanish(true);
                        if (!isDefault) setTempValueForMode(modelRules[0], "on", applianceCodesDao);
                        break;
                    case "freezepoint":
                        applianceUi.setFpRuleVanish(true);
                        if (!isDefault) setTempValueForMode(modelRules[0], "freezepoint", applianceCodesDao);
                        break;
                    case "fan":
                        applianceUi.setFanRuleVanish(true);
                        if (!isDefault) setTempValueForMode(modelRules[0], "fan", applianceCodesDao);
                        break;
                    case "auto":
                        applianceUi.setAutoRuleVanish(true);
                        if (!isDefault) setTempValueForMode(modelRules[0], "auto", applianceCodesDao);
                        break;
                    case "dry":
                        applianceUi.setDryRuleVanish(true);
                        if (!isDefault) setTempValueForMode(modelRules[0], "dry", applianceCodesDao);
                        break;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Unable to configure appliance! " + entityAppliance.getApplianceId());
        }
    }
}
