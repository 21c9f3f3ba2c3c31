/*
 * Three item kinds with no data; only identity tells them apart.
 */
package com.brinono.smart.app.core.enums;

public enum AddressItemType {
    ADDRESS(),
    ADD_BUTTON(),
    EDIT_BUTTON();
}
