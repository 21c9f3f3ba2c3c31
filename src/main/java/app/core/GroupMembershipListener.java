package app.core;

/**
 * Told by the zone picker when a zone was created for the device, when the device was moved into
 * a zone, or when the session ended and the user must sign in again.
 */
public interface GroupMembershipListener {
    void onGroupCreated(GroupInfo groupInfo);

    void addedIntoGroup(String groupId);

    void onRedirectFromGroupToLogin();
}
