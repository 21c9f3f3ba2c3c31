/*
 * Callback that receives a group's info and a flag telling whether the group was newly added or
 * modified.
 */
package app.core;

public interface GroupChangeListener {
    void onGroupAddedOrModified(GroupInfo groupInfo, boolean added);
}
