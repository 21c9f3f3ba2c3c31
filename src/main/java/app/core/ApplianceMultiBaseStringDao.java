/*
 * Declares storage for multi base string rows per appliance: one row is picked by appliance id and
 * key index, or all rows by appliance id alone.
 */
package app.core;

import java.util.List;

/**
 * Storage contract for tbl_multi_base_string; MultiBaseStringDaoImpl implements it.
 */
public interface ApplianceMultiBaseStringDao {
    void insert(ApplianceStatus2 multiBaseList);
    void deleteAll();
    void deleteMultiBaseStringOfThisAppliance(int applianceId);
    int isMultiBaseStringExist(int applianceId);
    ApplianceStatus2 getMultiBaseString(int applianceId, int keyIndex);
    List<ApplianceStatus2> getMultiBaseString(int applianceId);
}
