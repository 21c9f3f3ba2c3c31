package app.core

/**
 * Which list an AC control bottom sheet shows; AcBottomSheetAdapter picks its row layout from it.
 */
enum class AcBottomSheetSetting {
    NONE,
    MODE,
    FAN,
    SWING,
    DUAL_SWING,
    PRESETS,
    COMFY,
    COMFY_MAX,
    DUAL_COMFY
}
