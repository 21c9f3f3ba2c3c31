package app.core;

/**
 * Which flow a unit reports it is in when the app reads its clock during BLE setup: the normal
 * setup, its own setup wizard, pro access mode, or a failed read.
 */
public enum FlowState {
    NORMAL_FLOW,
    WIZARD_FLOW,
    PRO_ACCESS_ENABLED,
    FAILED
}
