package com.brinono.smart.app.core.enums

/**
 * This is revert action type used to update UI on action failed.
 */
enum class EnumRevertActionType {
    /**
     * ACTION_NORMAL is the only revert type declared here.
     */
    ACTION_NORMAL,
}
