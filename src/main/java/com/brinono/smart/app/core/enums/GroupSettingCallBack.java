/*
 * Two data-free outcome constants, GROUP_CRATED and GROUP_UPDATED, with no fields or methods.
 */
package com.brinono.smart.app.core.enums;

public enum GroupSettingCallBack {
    GROUP_CRATED,
    GROUP_UPDATED
}
