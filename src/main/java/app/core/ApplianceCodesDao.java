/*
 * Declares lookups over IR code rows, each scoped by an appliance id. Most also take a type
 * string, so the same code or value under different types resolves to different rows. Single-row
 * lookups return one record or one string value instead of a list.
 */
package app.core;

import java.util.List;

/**
 * Storage contract for the IR codes of tbl_appliance_codes; ApplianceCodeDaoImpl implements it.
 */
public interface ApplianceCodesDao {
    void insert(ApplianceRecord record);
    void deleteAll();
    void deleteCodesOfThisAppliance(int applianceId);
    List<ApplianceRecord> getApplianceCodes(int applianceId);
    List<ApplianceRecord> getApplianceCodesList(String code, String type, int applianceId);
    ApplianceRecord getApplianceCodesViaValue(String value, String type, int applianceId);
    ApplianceRecord getApplianceNewCodes(String newCode, String type, int applianceId);
    ApplianceRecord getApplianceOldCodes(String newCode, String type, int applianceId);
    String getTempCode(int applianceId, String oldCodes, String type);
    String getValueFromNewCode(int Id, String newCodes, String type);
    String getValueFromOldCode(int Id, String newCodes, String type);
    int isCodeAlreadyExist(int applianceId);
}
