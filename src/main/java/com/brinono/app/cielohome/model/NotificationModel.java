/*
 * Serializable holder for a single message string, with its names kept through code shrinking.
 */
package com.brinono.app.cielohome.model;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@Keep
@KeepName
public class NotificationModel implements Serializable {
    public String message;
}
