/*
 * Selection states with integer codes; NONE and NOT_SELECTED share code 0.
 */
package com.brinono.smart.app.core.enums.accessory

enum class AccessorySelectionEnum(val typeCode: Int) {

    NONE(0),
    SELECTED(1),
    NOT_SELECTED(0);

}
