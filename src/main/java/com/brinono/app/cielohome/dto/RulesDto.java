/*
 * Groups an appliance's ids with its model rules, mode, UI rules and extra AC button count.
 */
package com.brinono.app.cielohome.dto;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class RulesDto {
    public int applianceId;
    public int manufacturerId;
    public String ModelRules;
    public String Mode;
    public String UIRules;
    public int extraACButtons;
}
