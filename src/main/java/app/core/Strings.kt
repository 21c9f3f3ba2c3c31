/*
 * Gives each UI string a distinct integer. The private constructor limits instances to the eight
 * companion constants, numbered 0 through 7, so two instances are equal only when their integers
 * match.
 */
package app.core

import kotlin.jvm.JvmInline

/**
 * Identifiers of UI strings.
 */
@JvmInline
internal value class Strings private constructor(private val value: Int) {

    @Suppress("KotlinRedundantDiagnosticSuppress")
    companion object {
        val NavigationMenu = Strings(0)
        val CloseDrawer = Strings(1)
        val CloseSheet = Strings(2)
        val DefaultErrorMessage = Strings(3)
        val ExposedDropdownMenu = Strings(4)
        val SliderRangeStart = Strings(5)
        val SliderRangeEnd = Strings(6)
        val SnackbarPaneTitle = Strings(7)
    }
}
