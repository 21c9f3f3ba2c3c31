/*
 * Task continuation that turns a finished task's Bundle into NotificationData when it carries an
 * Intent under "notification_data".
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class NotificationDataContinuation implements Continuation {
    public static final NotificationDataContinuation INSTANCE = new NotificationDataContinuation();

    private NotificationDataContinuation() {
    }

    @Override
    public final Object then(Task task) {
        // getResult is called without checking the task, so the task must have finished
        // successfully with a non-null Bundle.
        Bundle bundle = (Bundle) task.getResult();
        Intent intent = (Intent) bundle.getParcelable("notification_data");
        // A missing or null intent yields null instead of a NotificationData.
        return intent != null ? new NotificationData(intent) : null;
    }
}
