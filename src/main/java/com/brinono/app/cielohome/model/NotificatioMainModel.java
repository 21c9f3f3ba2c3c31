/*
 * Serializable holder of a mutable linked list of pending strings, which starts empty for each new
 * instance.
 */
package com.brinono.app.cielohome.model;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;
import java.util.LinkedList;

@Keep
@KeepName
public class NotificatioMainModel implements Serializable {
    public LinkedList<String> notificationsPending = new LinkedList<>();
}
