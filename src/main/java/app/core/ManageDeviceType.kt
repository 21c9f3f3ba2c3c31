package app.core

/**
 * Why the device picker of the sharing flow is open: a first share to a member, or the change of
 * an existing share (devices already shared come pre-selected).
 */
enum class ManageDeviceType {
    ADD_NEW_DEVICE,
    MANAGE_DEVICE_SHARE
}
