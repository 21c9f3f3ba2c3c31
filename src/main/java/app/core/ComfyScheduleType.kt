package app.core

/**
 * The comfy rule kinds a range check is made for: the rule type the check compares (the
 * AppUtils.TYPE_COMFY* codes) and the name the out-of-range message shows.
 */
enum class ComfyScheduleType(val scheduleType: Int, val str: String) {
    COMFY_TEMPERATURE(AppUtils.TYPE_COMFY, "Comfy Temperature"),
    COMFY_HUMIDITY(AppUtils.TYPE_COMFY_HUMIDITY, "Comfy Humidity"),
    MAX_COMFY(AppUtils.TYPE_COMFY_MAX, "Comfy Max")
}
