/*
 * Repository over four Room-style DAOs that loads appliance records, multi-base-string rows and
 * rules for a mini-split device. Each lookup copies either the "new" or the old code, base string,
 * CZ3 and length fields into the record's working fields, chosen by the device's
 * isNewBaseStringMethod flag, so callers can read the working fields without knowing which method
 * the device uses. When several codes match a mode, getCodeViaApplianceRule picks one by comparing
 * characters filtered from a combined string against the model rules. The DAOs are also exposed
 * through getters for direct queries.
 */
package com.brinono.smart.app.accontroller.repositories;

import app.core.ApplianceRulesController;
import app.core.ApplianceCodesDao;
import app.core.ApplianceDao;
import app.core.ApplianceMultiBaseStringDao;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import app.core.ApplianceRecord;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;
import app.core.ApplianceStatus2;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApplianceRepository {

    private ApplianceDao applianceDao;
    private ApplianceCodesDao applianceCodesDao;
    private ApplianceRulesDao applianceRulesDao;
    private ApplianceMultiBaseStringDao multiBaseStringDao;

    @Inject
    public ApplianceRepository(ApplianceDao applianceDao, ApplianceCodesDao applianceCodesDao, ApplianceRulesDao applianceRulesDao, ApplianceMultiBaseStringDao applianceMultiBaseStringDao) {
        this.applianceDao = applianceDao;
        this.applianceCodesDao = applianceCodesDao;
        this.applianceRulesDao = applianceRulesDao;
        this.multiBaseStringDao = applianceMultiBaseStringDao;
    }

    /**
     * Keeps the characters of combine whose position in zeroes equals charToCheck; e.g. combine
     * "ABCD", zeroes "TFTF", charToCheck 'T' gives "AC".
     */
    private String getCode(int applianceId, char charToCheck, String combine, String zeroes) {
        try {
            StringBuilder stringBuilderFinalWorkingCode = new StringBuilder();
            // The loop runs over combine's length, so if zeroes is shorter, charAt throws and the
            // catch returns an empty string.
            for (int index = 0; index < combine.length(); index++) {
                char currChar = zeroes.charAt(index);

                if (currChar == charToCheck) {
                    char char2 = combine.charAt(index);
                    stringBuilderFinalWorkingCode.append(char2);
                }
            }
            return stringBuilderFinalWorkingCode.toString();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Exception in fetching code from working " + applianceId);
            return "";
        }
    }

    /**
     * Returns true only when the rules for this appliance and mode match the filtered characters;
     * a missing rule, null model rules or too few segments all give false.
     */
    private boolean getCodeViaApplianceRule(int applianceId, String modeValue, String combineBaseString, String cz3ZeroString) {
        EntityApplianceRules entityApplianceRules = applianceRulesDao.getApplianceRules(applianceId, modeValue);
        if (entityApplianceRules != null && entityApplianceRules.getModelRules()!= null) {
            // Both model and UI rules are ':'-separated, and at least three segments are needed in
            // each before positions 0 and 2 are used.
            String[] splitBEntFEntLogic = entityApplianceRules.getModelRules().split(":");
            String[] uiSplitBEntFEntLogic = entityApplianceRules.getUiRules().split(":");
            if (splitBEntFEntLogic.length > 2 && uiSplitBEntFEntLogic.length > 2) {
                // A "vanish" marker in the first UI segment selects the 'T' positions and the
                // first model segment; e.g. model "10:x:01", combine "1001", zeroes "TFTF" filters
                // to "10" and returns true.
                if (uiSplitBEntFEntLogic[0].equals("vanish")) {
                    String bEntLogic = splitBEntFEntLogic[0];
                    String workingLogic = getCode(applianceId, 'T', combineBaseString, cz3ZeroString);
                    return workingLogic.equals(bEntLogic);
                } else if (uiSplitBEntFEntLogic[2].equals("vanish")) {
                    String fEntLogic = splitBEntFEntLogic[2];
                    String workingLogic = getCode(applianceId, 'F', combineBaseString, cz3ZeroString);
                    return workingLogic.equals(fEntLogic);
                }
            }
        }
        return false;
    }

    /**
     * Edge devices get their own list regardless of isCoilSen; otherwise isCoilSen chooses between
     * the full list and the one without the extra fan speed.
     */
    public List<EntityApplianceMin> getAllAppliance(boolean isCoilSen, EnumAddDeviceType enumAddDeviceType) {
        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
            return applianceDao.getAllAppliancesForEdge();
        } else {
            if (isCoilSen) {
                return applianceDao.getAllAppliances();
            }else {
                return applianceDao.getAllAppliancesWithoutExtraFanSpeed();
            }

        }
    }

    /**
     * Single lookup by mode and value for the device's appliance id; returns null when no row is
     * found, otherwise the record with its working fields filled.
     */
    public ApplianceRecord getApplianceCode(ApplianceRulesController cieloMiniSplitDeviceModel, String mode, String value) {
        ApplianceRecord mapper = null;
        // The new method reads the code from a separate DAO query rather than just swapping fields
        // on one record.
        if (cieloMiniSplitDeviceModel.deviceBasicInfo.isNewBaseStringMethod()) {
            mapper = applianceCodesDao.getApplianceNewCodes(mode, value, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId());
            if (mapper != null) {
                mapper.setWorkingCode(mapper.getNewCode());
                mapper.setWorkingBaseString(mapper.getNewConstructedBaseString());
                mapper.setWorkingCZ3(mapper.getNewCZ3());
            }
        } else {
            mapper = applianceCodesDao.getApplianceOldCodes(mode, value, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId());
            if (mapper != null) {
                mapper.setWorkingCode(mapper.getCode());
                mapper.setWorkingBaseString(mapper.getConstructedBaseString());
                mapper.setWorkingCZ3(mapper.getCZ3());
            }
        }
        return mapper;

    }


    /**
     * Picks one code among the rows matching value and mode; an empty or null result gives null.
     */
    public ApplianceRecord getApplianceCodeSpecificToMode(ApplianceRulesController cieloMiniSplitDeviceModel, String value, String mode, String modeValue, String cz3ZeroString) {
        ApplianceRecord mapper = null;
        List<ApplianceRecord> listMapper = applianceCodesDao.getApplianceCodesList(value, mode, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId());
        if(listMapper == null )
            return mapper;
        if (!listMapper.isEmpty()) {
            // With two or more matches, only the first two are tried against the appliance rules,
            // each using that row's own value as the rule mode; if neither rule passes, the first
            // row is used.
            if (listMapper.size() > 1) {
                // modeValue is passed as the combined string and cz3ZeroString as the position
                // mask filtered by getCode.
                boolean getModeValue = getCodeViaApplianceRule(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId(), listMapper.get(0).getValue(), modeValue, cz3ZeroString);
                if (getModeValue) {
                    mapper = listMapper.get(0);
                } else {
                    boolean getModeValue2 = getCodeViaApplianceRule(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId(), listMapper.get(1).getValue(), modeValue, cz3ZeroString);
                    if (getModeValue2) {
                        mapper = listMapper.get(1);
                    }
                }
            }
            if (mapper == null) {
                mapper = listMapper.get(0);
            }

            if (mapper == null) {
                return null;
            }
            // Only the new-method path keeps the record chosen above; the old-method path below
            // runs a fresh old-codes query and returns its result, which may be null.
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.isNewBaseStringMethod()) {
                mapper.setWorkingCode(mapper.getNewCode());
                mapper.setWorkingBaseString(mapper.getNewConstructedBaseString());
                mapper.setWorkingCZ3(mapper.getNewCZ3());
            } else {
                mapper = applianceCodesDao.getApplianceOldCodes(value, mode, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId());
                if (mapper != null) {
                    mapper.setWorkingCode(mapper.getCode());
                    mapper.setWorkingBaseString(mapper.getConstructedBaseString());
                    mapper.setWorkingCZ3(mapper.getCZ3());
                }
            }


        }

        return mapper;

    }


    /**
     * Same working-field copy as getApplianceCode, but the record comes from the value-based DAO
     * query; null passes straight through.
     */
    public ApplianceRecord getApplianceCodeViaValue(ApplianceRulesController cieloMiniSplitDeviceModel, String value, String mode) {
        ApplianceRecord mapper = null;
        mapper = applianceCodesDao.getApplianceCodesViaValue(mode, value, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId());
        if (mapper != null) {
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.isNewBaseStringMethod()) {
                mapper.setWorkingCode(mapper.getNewCode());
                mapper.setWorkingBaseString(mapper.getNewConstructedBaseString());
                mapper.setWorkingCZ3(mapper.getNewCZ3());
            } else {
                mapper.setWorkingCode(mapper.getCode());
                mapper.setWorkingBaseString(mapper.getConstructedBaseString());
                mapper.setWorkingCZ3(mapper.getCZ3());
            }
        }

        return mapper;
    }

    public ApplianceCodesDao getApplianceCodesDao() {
        return applianceCodesDao;
    }

    public ApplianceDao getApplianceDao() {
        return applianceDao;
    }

    /**
     * Loads the appliance by the device's appliance id; a null record or one with isDetailDone
     * other than 1 is returned without changes.
     */
    public EntityAppliance getApplianceEntity(ApplianceRulesController cieloMiniSplitDeviceModel, int fanSpeed) {
        EntityAppliance mapper = applianceDao.getApplianceDetail(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId());
        if (mapper != null && mapper.getIsDetailDone() == 1) {
            // For equipment protocol 2 the temperature range string is replaced by a fixed range
            // in the appliance's unit, e.g. "60:86" when it is Fahrenheit.
            if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                mapper.setApplianceTemp(mapper.isApplianceFahrenheit() ? "60:86" : "16:30");
            }

            // The multi-base-string row is picked by appliance id and the given fan speed, then
            // has its working fields filled before being attached to the appliance.
            ApplianceStatus2 applianceMultiBaseString = multiBaseStringDao.getMultiBaseString(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId(), fanSpeed);

            if (cieloMiniSplitDeviceModel.deviceBasicInfo.isNewBaseStringMethod()) {
                applianceMultiBaseString.setWorkingBaseString(applianceMultiBaseString.getNewBaseString());
                applianceMultiBaseString.setWorkingBtStringLength(applianceMultiBaseString.getNewBtStringLength());
                applianceMultiBaseString.setWorkingConstructedLength(applianceMultiBaseString.getNewConstructedLength());
                applianceMultiBaseString.setWorkingCZ3(applianceMultiBaseString.getNewCZ3());
            } else {
                applianceMultiBaseString.setWorkingBaseString(applianceMultiBaseString.getBaseString());
                applianceMultiBaseString.setWorkingBtStringLength(applianceMultiBaseString.getBtStringLength());
                applianceMultiBaseString.setWorkingConstructedLength(applianceMultiBaseString.getConstructedLength());
                applianceMultiBaseString.setWorkingCZ3(applianceMultiBaseString.getCZ3());
            }

            mapper.setMultiBaseString(applianceMultiBaseString);
        }
        return mapper;
    }

    public ApplianceMultiBaseStringDao getApplianceMultiBaseStringDao() {
        return multiBaseStringDao;
    }

    public EntityApplianceRules getApplianceRules(int applianceId, String mode) {
        return applianceRulesDao.getApplianceRules(applianceId, mode);
    }

    public ApplianceRulesDao getApplianceRulesDao() {
        return applianceRulesDao;
    }

    /**
     * Loads every multi-base-string row for the device's appliance and fills the working fields of
     * each; the entities are changed in place and added to a new list in query order.
     */
    public List<ApplianceStatus2> getMultiStrings(ApplianceRulesController cieloMiniSplitDeviceModel) {
        List<ApplianceStatus2> listMultiBaseEntity = multiBaseStringDao.getMultiBaseString(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId());
        List<ApplianceStatus2> listMultiBaseEntity2 = new ArrayList<>();

        for (ApplianceStatus2 entityMultiBaseString : listMultiBaseEntity) {
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.isNewBaseStringMethod()) {
                entityMultiBaseString.setWorkingBaseString(entityMultiBaseString.getNewBaseString());
                entityMultiBaseString.setWorkingBtStringLength(entityMultiBaseString.getNewBtStringLength());
                entityMultiBaseString.setWorkingConstructedLength(entityMultiBaseString.getNewConstructedLength());
                entityMultiBaseString.setWorkingCZ3(entityMultiBaseString.getNewCZ3());
            } else {
                entityMultiBaseString.setWorkingBaseString(entityMultiBaseString.getBaseString());
                entityMultiBaseString.setWorkingBtStringLength(entityMultiBaseString.getBtStringLength());
                entityMultiBaseString.setWorkingConstructedLength(entityMultiBaseString.getConstructedLength());
                entityMultiBaseString.setWorkingCZ3(entityMultiBaseString.getCZ3());
            }
            listMultiBaseEntity2.add(entityMultiBaseString);
        }
        return listMultiBaseEntity2;
    }

    /**
     * Like the fan-speed overload, but works on an appliance already loaded by the caller, which
     * must not be null, and always uses fan speed 0 for the multi-base-string lookup.
     */
    public EntityAppliance getApplianceEntity(ApplianceRulesController cieloMiniSplitDeviceModel, EntityAppliance applianceById) {
        if (applianceById.getIsDetailDone() == 1) {
            if (cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                applianceById.setApplianceTemp(applianceById.isApplianceFahrenheit() ? "60:86" : "16:30");
            }
            // The appliance id comes from the device model, not from applianceById, so the two are
            // expected to match.
            ApplianceStatus2 applianceMultiBaseString = multiBaseStringDao.getMultiBaseString(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId(), 0);
            if (cieloMiniSplitDeviceModel.deviceBasicInfo.isNewBaseStringMethod()) {
                applianceMultiBaseString.setWorkingBaseString(applianceMultiBaseString.getNewBaseString());
                applianceMultiBaseString.setWorkingBtStringLength(applianceMultiBaseString.getNewBtStringLength());
                applianceMultiBaseString.setWorkingConstructedLength(applianceMultiBaseString.getNewConstructedLength());
                applianceMultiBaseString.setWorkingCZ3(applianceMultiBaseString.getNewCZ3());
            } else {
                applianceMultiBaseString.setWorkingBaseString(applianceMultiBaseString.getBaseString());
                applianceMultiBaseString.setWorkingBtStringLength(applianceMultiBaseString.getBtStringLength());
                applianceMultiBaseString.setWorkingConstructedLength(applianceMultiBaseString.getConstructedLength());
                applianceMultiBaseString.setWorkingCZ3(applianceMultiBaseString.getCZ3());
            }
            applianceById.setMultiBaseString(applianceMultiBaseString);
        }
        return applianceById;
    }

    /**
     * Raw DAO lookup with no working-field setup and no multi-base-string attached.
     */
    public EntityAppliance getApplianceEntity(int applianceId) {
        return applianceDao.getApplianceDetail(applianceId);
    }
}
