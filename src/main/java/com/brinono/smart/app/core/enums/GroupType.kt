/*
 * Names device groups; each constant overrides toString, so NA prints as "N/A" while the others
 * print their own names.
 */
package com.brinono.smart.app.core.enums

/**
 * Group type enum.
 */
enum class GroupType {
    THERMOSTAT {
        override fun toString(): String {
            return "THERMOSTAT"
        }
    },
    AC {
        override fun toString(): String {
            return "AC"
        }
    },
    NA {
        override fun toString(): String {
            return "N/A"
        }
    },
}
