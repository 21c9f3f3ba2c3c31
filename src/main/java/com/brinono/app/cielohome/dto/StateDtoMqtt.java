/*
 * Pairs reported state, typed as ReportedDesiredDto from the core package, with a desired
 * ReportedDtoWithChangeWifi command.
 */
package com.brinono.app.cielohome.dto;

import androidx.annotation.Keep;

import com.brinono.smart.app.core.dto.ReportedDesiredDto;
import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class StateDtoMqtt {
    public ReportedDesiredDto reported;
    public ReportedDtoWithChangeWifi desired;
}
