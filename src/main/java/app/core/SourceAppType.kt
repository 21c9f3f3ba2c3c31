package app.core

/**
 * The app a weather address was entered from (address_source_app_type), sent with the address.
 */
enum class SourceAppType(val value: String) {
    ANDROID(value = "Android");
}
