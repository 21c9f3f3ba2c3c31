package app.core;

/**
 * Cards of the control bottom sheet that FeatureRenderer can resolve for a mini split.
 */
public enum FeatureType {
    LED,
    FREEZE_POINT,
    TURBO,
    COMFY,
    COMFY_MAX,
    TIMER,
    FOLLOW_ME,
    BREEZ_AWAY,
    ECO_MODE,
    CUSTOM_DRY,
    SELF_CLEAN
}
