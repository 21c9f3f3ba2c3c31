/*
 * Declares the operations on GroupInfo rows: inserts, deletes, lookups and updates keyed by a
 * group id or a user id. These include per-user counts and name lists, and raising or lowering a
 * group's device count by a given amount.
 */
package app.core;

import java.util.List;

/**
 * Storage contract for GroupInfo rows of tbl_group; GroupDaoImpl implements it.
 */
public interface GroupDao {
    void insert(GroupInfo groups);
    void insertAll(List<GroupInfo> groups);
    int deleteAll();
    int deleteGroup(GroupInfo groups);
    int deleteGroupViaId(String groupId);
    void deleteViaRequestStatus(String userId);
    List<String> getAllGroupName(String userId);
    GroupInfo getGroupEntity(String groupId);
    List<GroupInfo> getGroupsByUserId(String userId);
    int getTotalGroups(String userId);
    void setRequestStatus(int status, String user_id);
    void updateDecrementOfGroupDeviceCount(String groupId, int count);
    void updateGroup(GroupInfo device);
    void updateGroupViaGroupID(int isFahrenheit, String groupId, String groupType);
    void updateIncrementOfGroupDeviceCount(String groupId, int count);
}
