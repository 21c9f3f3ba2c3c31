/*
 * Obtains a reCAPTCHA tasks client by passing the application and API key straight to
 * Recaptcha.fetchTaskClient and returning its Task.
 */
package app.core;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;

final class RecaptchaTasksProvider implements RecaptchaProvider{
  @Override
  public final Task<RecaptchaTasksClient> fetchTaskClient(Application application, String apiKey) {
    return Recaptcha.fetchTaskClient(application,  apiKey);
  }
}
