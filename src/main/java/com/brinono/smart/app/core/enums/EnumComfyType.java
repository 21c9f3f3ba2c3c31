/*
 * Constants carry no fields, so only identity and declaration order tell them apart.
 */
package com.brinono.smart.app.core.enums;

/**
 * Type of comfort setting
 */
public enum EnumComfyType {
    TYPE_UPPER_LIMIT,
    TYPE_LOWER_LIMIT,
    NONE,
    LOCATION_ARRIVE,
    LOCATION_LEAVE,
    LOCATION_ARRIVE_DATE,
    LOCATION_LEAVE_DATE,
    LOCATION_ARRIVE_TIME,
    LOCATION_LEAVE_TIME;
}
