/*
 * Requests review info asynchronously, then launches the review flow on an activity using that
 * info.
 */
package app.core;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
     Task<IntentParcelable> requestReviewFlow();

     Task<Void> launchReviewFlow(Activity activity, IntentParcelable reviewInfo);
}
