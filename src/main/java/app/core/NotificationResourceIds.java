/*
 * Holds one fixed integer resource id; the class cannot be instantiated.
 */
package app.core;

public final class NotificationResourceIds {
    public static final int status_bar_notification_info_maxnum = 2131492941;

    private NotificationResourceIds() {
    }
}
