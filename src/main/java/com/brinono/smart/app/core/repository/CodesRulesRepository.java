package com.brinono.smart.app.core.repository;

import app.core.ApplianceCodesDao;
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;

/**
 * Holds the appliance codes and rules DAOs for the screens that apply UI rules, and reads a code's
 * value from the new or the old code column, chosen by the device's isNewBaseStringMethod.
 */
public class CodesRulesRepository {

    private ApplianceCodesDao applianceCodesDao;
    private ApplianceRulesDao applianceRulesDao;

    public CodesRulesRepository(ApplianceCodesDao applianceCodesDao, ApplianceRulesDao applianceRulesDao) {
        this.applianceCodesDao = applianceCodesDao;
        this.applianceRulesDao = applianceRulesDao;
    }

    public ApplianceCodesDao getApplianceCodesDao() {
        return applianceCodesDao;
    }

    public ApplianceRulesDao getApplianceRulesDao() {
        return applianceRulesDao;
    }

    /**
     * Returns the value stored for the code of the given type, or null when no row matches.
     */
    public String getCodeValue(EntityDeviceBasicInfoCopy deviceBasicInfo, int applianceId, String code, String type) {
        if (deviceBasicInfo.isNewBaseStringMethod()) {
            return applianceCodesDao.getValueFromNewCode(applianceId, code, type);
        }
        return applianceCodesDao.getValueFromOldCode(applianceId, code, type);
    }
}
