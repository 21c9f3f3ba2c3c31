/*
 * Pairs reported and desired copies of the same field set; both start null.
 */
package com.brinono.smart.app.core.dto;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class StateDto {
   public ReportedDesiredDto reported;
   public ReportedDesiredDto desired;
}
