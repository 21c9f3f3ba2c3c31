/*
 * Three data-free constants, V_DEFAULT, V_241 and V_241_240, told apart only by name and ordinal.
 */
package com.brinono.smart.app.core.enums;

public enum EnumMrCoolBreeZiVType {
    V_DEFAULT ,
    V_241 ,
    V_241_240 ;
}
