/*
 * Row styles for settings lists. Each holds a background resource id: CENTRAL a color, SPACER the
 * value 0.
 */
package com.brinono.smart.app.thermostat.enums

import app.core.ColorResources
import core.DrawableResources

enum class ItemTypesEnum(val background: Int) {
    HEADER(DrawableResources.device_preference_header_bg),
    CENTRAL(ColorResources.white),
    FOOTER(DrawableResources.device_preference_footer_bg),
    INDIVIDUAL(DrawableResources.device_preference_individual_bg),
    SPACER(0)
}
