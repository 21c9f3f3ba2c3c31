package app.core

/**
 * Error sheets of the remote and appliance set-up (ErrorBottomSheet). tag is the status a unit
 * reports in MINI_NO_APPLIANCE_FOUND_ACK, which the screens also keep as the local DB status
 * (1 loaded, 2 failed).
 */
enum class DbErrorType(val tag: Int, val title: Int, val description: Int) {
    NONE(0, StringResources.reg_remote_str_not_found, StringResources.reg_remote_str_screen_error_msg),
    DB_ERROR_MANUAL_CONFIGURATION(2, StringResources.str_unable_manual_configuration, StringResources.error_str_smart_remote_new),
    PROBLEM_DETECTING_REMOTE(3, StringResources.problem_detecting_remote, StringResources.error_str_smart_remote),
    UNABLE_REMOTE_DETECTION_PROCESS(4, StringResources.problem_detecting_remote, StringResources.reg_remote_str_screen_error_msg),
    TEST_REMOTE_WARNING(-1, StringResources.test_remote, StringResources.test_remote_compatibility);

    companion object {
        // Null for a tag no sheet is defined for; callers fall back to NONE.
        fun fromTag(tag: Int): DbErrorType? = values().find { it.tag == tag }
    }
}
