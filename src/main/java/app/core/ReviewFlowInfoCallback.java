/*
 * Handles the bundle reply for a launch-review-flow info request by releasing the pending task
 * through the client's service connector, then logging the event.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

class ReviewFlowInfoCallback extends ReviewCallback {

        final ReviewClient client;

        final EventLogger eventLogger;

        final TaskCompletionSource taskSource;

        ReviewFlowInfoCallback(ReviewClient client, EventLogger eventLogger, TaskCompletionSource taskSource) {
            this.client = client;
            this.eventLogger = eventLogger;
            this.taskSource = taskSource;
        }

        @Override
        public void onBundle(Bundle bundle) {
            // When the connector is null the task is not released, but the log entry is still
            // written.
            ServiceConnector service = this.client.serviceConnector;
            if (service != null) {
                service.releaseTask(this.taskSource);
            }
            this.eventLogger.log("onGetLaunchReviewFlowInfo");
        }

    }
