/*
 * Fetches appliance details, code records and base-string records from DAOs, and prepares each
 * record it returns for callers. For each record it copies either the "new" variant or the old
 * variant of code, constructed base string and CZ3 into the working fields. The choice comes from
 * deviceBasicInfo.isNewBaseStringMethod() on the controller passed in, so callers can read the
 * working fields whatever the method. getApplianceCodeSpecificToMode chooses between the first two
 * candidate records. It does this by matching a code extracted from text against the appliance
 * rules looked up with each candidate's value as the mode. The DAOs given to the constructor are
 * also passed to the superclass and exposed through getters.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;

import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;

public class ApplianceManager extends ApplianceRepository {
    /**
     * These hold the same DAO instances handed to super. The methods below and the getters use
     * them.
     */
    private ApplianceCodesDao applianceCodesDao;
    private ApplianceDao applianceDao;
    private ApplianceRulesDao applianceRulesDao;
    private ApplianceMultiBaseStringDao multiBaseStringDao;

    public ApplianceManager(ApplianceDao applianceDao, ApplianceCodesDao applianceCodesDao, ApplianceRulesDao applianceRulesDao, ApplianceMultiBaseStringDao applianceMultiBaseStringDao) {
        super(applianceDao, applianceCodesDao, applianceRulesDao, applianceMultiBaseStringDao);
        this.applianceDao = applianceDao;
        this.applianceCodesDao = applianceCodesDao;
        this.applianceRulesDao = applianceRulesDao;
        this.multiBaseStringDao = applianceMultiBaseStringDao;
    }

    // Collects the characters of text whose position in baseString holds marker.
    private String getCode(int applianceId, char marker, String text, String baseString) {
        // Any exception, such as baseString being shorter than text or a null input, is logged
        // with applianceId and yields "". The result is never null. Example: text "abcd",
        // baseString "TFTF", marker 'T' gives "ac".
        try {
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < text.length(); index++) {
                if (baseString.charAt(index) == marker) {
                    builder.append(text.charAt(index));
                }
            }
            return builder.toString();
        } catch (Exception unused) {
            FirebaseCrashlytics.getInstance().log("Exception in fetching code from working " + applianceId);
            return "";
        }
    }

    /**
     * Returns true only when the code extracted from text matches one segment of the model rules
     * for applianceId and mode. Example: model rules "12:x:34", UI rules "vanish:a:b", text
     * "1a2b", baseString "TFTF" gives "12" and so true.
     */
    private boolean getCodeViaApplianceRule(int applianceId, String mode, String text, String baseString) {
        String[] modelSegments;
        EntityApplianceRules applianceRules = this.applianceRulesDao.getApplianceRules(applianceId, mode);
        // The result is false when no rules row exists for this appliance and mode, or when its
        // model rules are null.
        if (applianceRules == null || applianceRules.getModelRules() == null || (modelSegments = applianceRules.getModelRules().split(":")) == null) {
            return false;
        }
        String[] uiSegments = applianceRules.getUiRules().split(":");
        // Both rule strings need at least three colon-separated segments, because segments 0 and 2
        // are read below. For example, "12:x" fails here.
        if (uiSegments == null || modelSegments.length <= 2 || uiSegments.length <= 2) {
            return false;
        }
        // A "vanish" first UI segment compares the T-marked characters with model segment 0.
        // Otherwise a "vanish" third UI segment compares the F-marked characters with model
        // segment 2. Example: UI "a:b:vanish", model "12:x:34", text "a3b4", base "TFTF" gives
        // "34" and so true. With neither segment set to "vanish" there is no match.
        if (uiSegments[0].equals("vanish")) {
            String code = getCode(applianceId, 'T', text, baseString);
            return code != null && code.equals(modelSegments[0]);
        } else if (!uiSegments[2].equals("vanish")) {
            return false;
        } else {
            String code2 = getCode(applianceId, 'F', text, baseString);
            return code2 != null && code2.equals(modelSegments[2]);
        }
    }

    /**
     * The Edge type wins regardless of includeExtraFanSpeed. Otherwise includeExtraFanSpeed
     * chooses the full list over the one without extra fan speed.
     */
    public List<EntityApplianceMin> getAllAppliance(boolean includeExtraFanSpeed, EnumAddDeviceType enumAddDeviceType) {
        return enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE ? this.applianceDao.getAllAppliancesForEdge() : includeExtraFanSpeed ? this.applianceDao.getAllAppliances() : this.applianceDao.getAllAppliancesWithoutExtraFanSpeed();
    }

    /**
     * Looks up one record by code and type for the controller's appliance. The new-code query is
     * used when the new base-string method is on, and the old-code query otherwise; the matching
     * fields become the working ones. When the query finds nothing the result is null and nothing
     * is set.
     */
    public ApplianceRecord getApplianceCode(ApplianceRulesController applianceRulesController, String code, String type) {
        if (applianceRulesController.deviceBasicInfo.isNewBaseStringMethod()) {
            ApplianceRecord applianceNewCodes = this.applianceCodesDao.getApplianceNewCodes(code, type, applianceRulesController.entityDeviceMiniSplit.getApplianceId());
            if (applianceNewCodes != null) {
                applianceNewCodes.setWorkingCode(applianceNewCodes.getNewCode());
                applianceNewCodes.setWorkingBaseString(applianceNewCodes.getNewConstructedBaseString());
                applianceNewCodes.setWorkingCZ3(applianceNewCodes.getNewCZ3());
            }
            return applianceNewCodes;
        }
        ApplianceRecord applianceOldCodes = this.applianceCodesDao.getApplianceOldCodes(code, type, applianceRulesController.entityDeviceMiniSplit.getApplianceId());
        if (applianceOldCodes != null) {
            applianceOldCodes.setWorkingCode(applianceOldCodes.getCode());
            applianceOldCodes.setWorkingBaseString(applianceOldCodes.getConstructedBaseString());
            applianceOldCodes.setWorkingCZ3(applianceOldCodes.getCZ3());
        }
        return applianceOldCodes;
    }

    /**
     * Returns null only when the DAO gives no candidates, or when a null entry is chosen.
     * Otherwise it returns a record whose working fields have been set according to the method
     * flag.
     */
    public ApplianceRecord getApplianceCodeSpecificToMode(ApplianceRulesController applianceRulesController, String code, String type, String text, String baseString) {
        List<ApplianceRecord> applianceCodesList = this.applianceCodesDao.getApplianceCodesList(code, type, applianceRulesController.entityDeviceMiniSplit.getApplianceId());
        if (applianceCodesList == null || applianceCodesList.isEmpty()) {
            return null;
        }
        // With two or more candidates, the first is chosen if its value, used as the rules mode,
        // matches. Failing that, the second is chosen if it matches. A single candidate skips both
        // checks, and entries past the second are never tried. Example: [A "cool", B "heat"] where
        // only the "heat" rules match selects B.
        ApplianceRecord applianceRecord = (applianceCodesList.size() <= 1 || !getCodeViaApplianceRule(applianceRulesController.entityDeviceMiniSplit.getApplianceId(), applianceCodesList.get(0).getValue(), text, baseString)) ? (applianceCodesList.size() <= 1 || !getCodeViaApplianceRule(applianceRulesController.entityDeviceMiniSplit.getApplianceId(), applianceCodesList.get(1).getValue(), text, baseString)) ? null : applianceCodesList.get(1) : applianceCodesList.get(0);
        // When nothing matches, the first candidate is the fallback, so a non-empty list yields a
        // record unless its first entry is null.
        if (applianceRecord == null) {
            applianceRecord = applianceCodesList.get(0);
        }
        if (applianceRecord == null) {
            return null;
        }
        // Under the new method the rule-chosen record itself gets the new fields as its working
        // fields.
        if (applianceRulesController.deviceBasicInfo.isNewBaseStringMethod()) {
            applianceRecord.setWorkingCode(applianceRecord.getNewCode());
            applianceRecord.setWorkingBaseString(applianceRecord.getNewConstructedBaseString());
            applianceRecord.setWorkingCZ3(applianceRecord.getNewCZ3());
            return applianceRecord;
        }
        // In the old method the record chosen above is not used. The old codes are fetched again
        // by code and type alone, ignoring the rule-based choice.
        ApplianceRecord applianceOldCodes = this.applianceCodesDao.getApplianceOldCodes(code, type, applianceRulesController.entityDeviceMiniSplit.getApplianceId());
        if (applianceOldCodes != null) {
            applianceOldCodes.setWorkingCode(applianceOldCodes.getCode());
            applianceOldCodes.setWorkingBaseString(applianceOldCodes.getConstructedBaseString());
            applianceOldCodes.setWorkingCZ3(applianceOldCodes.getCZ3());
        }
        return applianceOldCodes;
    }

    public ApplianceRecord getApplianceCodeViaValue(ApplianceRulesController applianceRulesController, String type, String value) {
        // The DAO receives value before type.
        ApplianceRecord applianceCodesViaValue = this.applianceCodesDao.getApplianceCodesViaValue(value, type, applianceRulesController.entityDeviceMiniSplit.getApplianceId());
        // Null from the query is returned as is. Otherwise the record gets the same new-or-old
        // working-field copy as in getApplianceCode. Here both variants come from this one query
        // by value.
        if (applianceCodesViaValue != null) {
            if (applianceRulesController.deviceBasicInfo.isNewBaseStringMethod()) {
                applianceCodesViaValue.setWorkingCode(applianceCodesViaValue.getNewCode());
                applianceCodesViaValue.setWorkingBaseString(applianceCodesViaValue.getNewConstructedBaseString());
                applianceCodesViaValue.setWorkingCZ3(applianceCodesViaValue.getNewCZ3());
            } else {
                applianceCodesViaValue.setWorkingCode(applianceCodesViaValue.getCode());
                applianceCodesViaValue.setWorkingBaseString(applianceCodesViaValue.getConstructedBaseString());
                applianceCodesViaValue.setWorkingCZ3(applianceCodesViaValue.getCZ3());
            }
        }
        return applianceCodesViaValue;
    }

    public ApplianceCodesDao getApplianceCodesDao() {
        return this.applianceCodesDao;
    }

    public ApplianceDao getApplianceDao() {
        return this.applianceDao;
    }

    /**
     * Loads the detail for the controller's appliance and decorates it only when isDetailDone is
     * 1. If the detail is not done, it is returned undecorated. If no detail exists, the result is
     * null.
     */
    public EntityAppliance getApplianceEntity(ApplianceRulesController applianceRulesController, int i) {
        EntityAppliance applianceDetail = this.applianceDao.getApplianceDetail(applianceRulesController.entityDeviceMiniSplit.getApplianceId());
        if (applianceDetail != null && applianceDetail.getIsDetailDone() == 1) {
            if (applianceRulesController.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                // The range is written as min:max: "60:86" when the appliance is Fahrenheit and
                // "16:30" when it is Celsius. It is overwritten only for equipment protocol 2.
                applianceDetail.setApplianceTemp(applianceDetail.isApplianceFahrenheit() ? "60:86" : "16:30");
            }
            // The index i selects which base-string record of this appliance is attached. The
            // entity-taking overload always uses 0.
            ApplianceStatus2 multiBaseString = this.multiBaseStringDao.getMultiBaseString(applianceRulesController.entityDeviceMiniSplit.getApplianceId(), i);
            if (applianceRulesController.deviceBasicInfo.isNewBaseStringMethod()) {
                multiBaseString.setWorkingBaseString(multiBaseString.getNewBaseString());
                multiBaseString.setWorkingBtStringLength(multiBaseString.getNewBtStringLength());
                multiBaseString.setWorkingConstructedLength(multiBaseString.getNewConstructedLength());
                multiBaseString.setWorkingCZ3(multiBaseString.getNewCZ3());
            } else {
                multiBaseString.setWorkingBaseString(multiBaseString.getBaseString());
                multiBaseString.setWorkingBtStringLength(multiBaseString.getBtStringLength());
                multiBaseString.setWorkingConstructedLength(multiBaseString.getConstructedLength());
                multiBaseString.setWorkingCZ3(multiBaseString.getCZ3());
            }
            applianceDetail.setMultiBaseString(multiBaseString);
        }
        return applianceDetail;
    }

    public ApplianceMultiBaseStringDao getApplianceMultiBaseStringDao() {
        return this.multiBaseStringDao;
    }

    public EntityApplianceRules getApplianceRules(int i, String str) {
        return this.applianceRulesDao.getApplianceRules(i, str);
    }

    public ApplianceRulesDao getApplianceRulesDao() {
        return this.applianceRulesDao;
    }

    /**
     * Fetches every base-string record of the appliance and returns them in a new list, in the
     * order the DAO gives. Each record gets its working fields from the new or old values
     * according to the controller's method flag.
     */
    public List<ApplianceStatus2> getMultiStrings(ApplianceRulesController applianceRulesController) {
        List<ApplianceStatus2> multiBaseString = this.multiBaseStringDao.getMultiBaseString(applianceRulesController.entityDeviceMiniSplit.getApplianceId());
        ArrayList arrayList = new ArrayList();
        for (ApplianceStatus2 applianceStatus2 : multiBaseString) {
            if (applianceRulesController.deviceBasicInfo.isNewBaseStringMethod()) {
                applianceStatus2.setWorkingBaseString(applianceStatus2.getNewBaseString());
                applianceStatus2.setWorkingBtStringLength(applianceStatus2.getNewBtStringLength());
                applianceStatus2.setWorkingConstructedLength(applianceStatus2.getNewConstructedLength());
                applianceStatus2.setWorkingCZ3(applianceStatus2.getNewCZ3());
            } else {
                applianceStatus2.setWorkingBaseString(applianceStatus2.getBaseString());
                applianceStatus2.setWorkingBtStringLength(applianceStatus2.getBtStringLength());
                applianceStatus2.setWorkingConstructedLength(applianceStatus2.getConstructedLength());
                applianceStatus2.setWorkingCZ3(applianceStatus2.getCZ3());
            }
            arrayList.add(applianceStatus2);
        }
        return arrayList;
    }

    /**
     * Applies the same decoration as the id-based overload, but to a caller-supplied entity, which
     * must be non-null. It always attaches record 0. The passed object itself is modified and
     * returned.
     */
    public EntityAppliance getApplianceEntity(ApplianceRulesController applianceRulesController, EntityAppliance applianceRemoteConfig) {
        if (applianceRemoteConfig.getIsDetailDone() == 1) {
            if (applianceRulesController.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                applianceRemoteConfig.setApplianceTemp(applianceRemoteConfig.isApplianceFahrenheit() ? "60:86" : "16:30");
            }
            ApplianceStatus2 multiBaseString = this.multiBaseStringDao.getMultiBaseString(applianceRulesController.entityDeviceMiniSplit.getApplianceId(), 0);
            if (applianceRulesController.deviceBasicInfo.isNewBaseStringMethod()) {
                multiBaseString.setWorkingBaseString(multiBaseString.getNewBaseString());
                multiBaseString.setWorkingBtStringLength(multiBaseString.getNewBtStringLength());
                multiBaseString.setWorkingConstructedLength(multiBaseString.getNewConstructedLength());
                multiBaseString.setWorkingCZ3(multiBaseString.getNewCZ3());
            } else {
                multiBaseString.setWorkingBaseString(multiBaseString.getBaseString());
                multiBaseString.setWorkingBtStringLength(multiBaseString.getBtStringLength());
                multiBaseString.setWorkingConstructedLength(multiBaseString.getConstructedLength());
                multiBaseString.setWorkingCZ3(multiBaseString.getCZ3());
            }
            applianceRemoteConfig.setMultiBaseString(multiBaseString);
        }
        return applianceRemoteConfig;
    }

    /**
     * Plain lookup by appliance id. No temperature range, base-string record or working fields are
     * set.
     */
    public EntityAppliance getApplianceEntity(int i) {
        return this.applianceDao.getApplianceDetail(i);
    }
}
