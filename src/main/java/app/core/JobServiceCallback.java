/*
 * Declares callbacks for handling an Intent and for finishing or cancelling jobs.
 */
package app.core;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallback {
  void handleIntent(Intent intent);

  void jobFinished(JobParameters params, boolean needsReschedule);

  boolean cancelJob(int jobId);
}
