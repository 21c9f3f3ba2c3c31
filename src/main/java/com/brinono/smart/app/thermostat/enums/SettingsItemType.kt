/*
 * Sealed row kinds: Background sets only background, Title sets only title, and Spacer leaves both
 * null.
 */
package com.brinono.smart.app.thermostat.enums

sealed class SettingsItemType(val background: Int? = null, val title: Int? = null) {

    data class Background(val backgroundDrawable: Int) : SettingsItemType(background = backgroundDrawable)

    data class Title(val titleString: Int) : SettingsItemType(title = titleString)

    object Spacer : SettingsItemType()
}
