package app.core;

/**
 * Request helper for mini-stat units, created by the device list (DeviceGroupFragment); nothing
 * in the app calls a member of it.
 */
public class MiniStatReqHelper {
}
