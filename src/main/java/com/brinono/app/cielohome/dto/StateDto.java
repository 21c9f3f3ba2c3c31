/*
 * Pairs reported and desired ReportedDesiredDto values; both stay null until assigned.
 */
package com.brinono.app.cielohome.dto;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class StateDto {
    public ReportedDesiredDto reported;
    public ReportedDesiredDto desired;
}
