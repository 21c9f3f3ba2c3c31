/*
 * Pairs a NotificationCategory with an enabled switch. A fresh object has a null category and is
 * disabled until its setters are called.
 */
package com.brinono.app.cielohome.model;

import app.core.NotificationCategory;

public class UserNotificationM {

    private NotificationCategory enumUserNotification;
    private boolean enabled;

    public NotificationCategory getEnumUserNotification() {
        return enumUserNotification;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnumUserNotification(NotificationCategory enumUserNotification) {
        this.enumUserNotification = enumUserNotification;
    }
}
