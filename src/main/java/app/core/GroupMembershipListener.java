package app.core;

/**
 * Told by the zone picker when a zone was created for the device, when the device joined or left
 * a zone, when a zone request failed, or when the session ended and the user must sign in again.
 */
public interface GroupMembershipListener {
    void onGroupCreated(GroupInfo groupInfo);

    void onRedirectFromGroupToLogin();

    void addedIntoGroup(String groupId);

    void removedFromGroup();

    void showErrorMsg(String msg);
}
