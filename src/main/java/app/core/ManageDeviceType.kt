package app.core

/**
 * Why the device selection list is open: picking devices to share with a new member, or managing
 * what is already shared with one.
 */
enum class ManageDeviceType {
    ADD_NEW_DEVICE,
    MANAGE_DEVICE_SHARE
}
