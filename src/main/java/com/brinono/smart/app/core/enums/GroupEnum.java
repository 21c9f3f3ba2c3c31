/*
 * Two data-free modes, ADD and EDIT, told apart by name and ordinal.
 */
package com.brinono.smart.app.core.enums;

public enum GroupEnum {
    ADD,
    EDIT
}
